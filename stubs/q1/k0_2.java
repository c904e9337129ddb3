// Stands for a lock object of the analytics service (the caller calls it a semaphore).
package q1;

public class k0_2 {
}
