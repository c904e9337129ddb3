// Stands for the protobuf library's Schema: writes a message's fields through a field writer.
package androidx.datastore.preferences.protobuf;

import app.wrapper.TaggedWrapper;

public interface a0_2 {

    void h(Object message, TaggedWrapper writer);
}
