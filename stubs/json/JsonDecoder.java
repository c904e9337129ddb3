// Stand-in for the JSON library's codec; hands on to Gson (numbers in a Map come back as Double).
package json;

import com.google.gson.Gson;

public final class JsonDecoder {
    private final Gson gson;

    public JsonDecoder() {
        this(new Gson());
    }

    JsonDecoder(Gson gson) {
        this.gson = gson;
    }

    public <T> T decode(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String encode(Object value) {
        return gson.toJson(value);
    }
}
