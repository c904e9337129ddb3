// Stands for a library's holder of three values (first, second, third).
package f;

public class Triple {

    public Object first;
    public Object second;
    public Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
