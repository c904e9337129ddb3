// Stands for the Kotlin runtime's continuation: resumeWith(result) resumes it with the result.
package d3;

public interface Continuation {

    void resumeWith(Object result);
}
