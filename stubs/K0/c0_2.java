// Stands for a library element with a name and an id (c).
package K0;

public class c0_2 extends e0_2 {

    private final String name;
    public final int c;

    public c0_2(String name, int id) {
        this.name = name;
        this.c = id;
    }

    @Override
    public String o() {
        return name;
    }
}
