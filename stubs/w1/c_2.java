// Stands for a library's view handler.
package w1;

public class c_2 {
}
