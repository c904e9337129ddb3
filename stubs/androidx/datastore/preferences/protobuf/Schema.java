// Stands for the protobuf library's Schema: writes a message's fields through a field writer.
package androidx.datastore.preferences.protobuf;

import app.wrapper.TaggedWrapper;

public interface Schema {

    void writeTo(Object message, TaggedWrapper writer);
}
