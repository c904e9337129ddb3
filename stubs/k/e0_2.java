// Stands for an appcompat widget interface whose methods the wrapper does not use.
package k;

public interface e0_2 {
}
