// Stands for the Kotlin runtime's continuation: c(result) resumes it with the result.
package d3;

public interface a_2 {

    void c(Object result);
}
