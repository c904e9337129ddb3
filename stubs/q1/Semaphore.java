// Stands for a lock object of the analytics service.
package q1;

public class Semaphore {
}
