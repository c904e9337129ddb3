// Stand-in for the Kotlin runtime's base of references that may carry a bound receiver.
package references;

public abstract class ReceiverReference {
    public final Object receiver;

    protected ReceiverReference(Object receiver) {
        this.receiver = receiver;
    }
}
