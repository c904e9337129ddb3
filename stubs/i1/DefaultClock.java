// Stands for Google's default clock; its callers read the system clocks directly.
package i1;

public class DefaultClock {
}
