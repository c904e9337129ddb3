// Stands for the core library's font style extractor: the weight and italic flag of a font.
package C;

public interface n_2 {

    int m(Object font);

    boolean n(Object font);
}
