// Stand-in for the JSON library's builder; hands on to Gson, taking field names from @JsonField.
package json;

import com.google.gson.GsonBuilder;

import jsonannotations.JsonField;

public final class JsonMapper {
    /** Escapes HTML characters in the output when on. */
    public boolean optionEnabled = true;

    public JsonDecoder build() {
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(field -> {
            JsonField name = field.getAnnotation(JsonField.class);
            return name != null ? name.value() : field.getName();
        });
        if (!optionEnabled) {
            builder.disableHtmlEscaping();
        }
        return new JsonDecoder(builder.create());
    }
}
