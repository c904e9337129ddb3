// Stands for the protobuf library's AbstractMessageLite: the base of generated messages.
package androidx.datastore.preferences.protobuf;

public abstract class AbstractMessageLite {
}
