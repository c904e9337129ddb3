// Stands for a library interface that the wrapper's kind 5 holds.
package l2;

public interface v0_2 {
}
