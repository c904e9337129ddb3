// Stands for the core library's window insets builder for API 30 and later.
package J;

public class x_2 extends w_2 {
}
