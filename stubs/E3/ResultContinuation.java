// Stands for the Kotlin runtime's continuation object: it keeps the result it was completed with.
package E3;

public class ResultContinuation implements d3.Continuation {

    public boolean completed;
    public Object result;

    @Override
    public void resumeWith(Object result) {
        this.result = result;
        completed = true;
    }
}
