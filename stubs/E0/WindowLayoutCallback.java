// Stands for the window library's callback for window layout values (a Kotlin function).
package E0;

public interface WindowLayoutCallback {

    void invoke(Object value);
}
