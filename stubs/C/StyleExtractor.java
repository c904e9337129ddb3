// Stands for the core library's font style extractor: the weight and italic flag of a font.
package C;

public interface StyleExtractor {

    int getWeight(Object font);

    boolean isItalic(Object font);
}
