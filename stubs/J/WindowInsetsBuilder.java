// Stands for the core library's window insets builder (before API 30).
package J;

public class WindowInsetsBuilder {
}
