// Stands for the analytics service's consent sources; m is the letter each one shows as.
package q1;

public enum i_2 {
    UNSET('-'),
    API('a'),
    MANIFEST('m'),
    INITIALIZATION('i'),
    TCF('t');

    public final char m;

    i_2(char letter) {
        this.m = letter;
    }
}
