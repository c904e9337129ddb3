// Stands for the Kotlin runtime's continuation object: it keeps the result it was completed with.
package E3;

public class o_2 implements d3.a_2 {

    public boolean completed;
    public Object result;

    @Override
    public void c(Object result) {
        this.result = result;
        completed = true;
    }
}
