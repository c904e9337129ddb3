// Stands for the analytics service's consent sources and the letter each one shows as.
package q1;

public enum ConsentSource {
    UNSET('-'),
    API('a'),
    MANIFEST('m'),
    INITIALIZATION('i'),
    TCF('t');

    public final char letter;

    ConsentSource(char letter) {
        this.letter = letter;
    }
}
