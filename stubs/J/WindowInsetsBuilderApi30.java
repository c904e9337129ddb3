// Stands for the core library's window insets builder for API 30 and later.
package J;

public class WindowInsetsBuilderApi30 extends WindowInsetsBuilder {
}
