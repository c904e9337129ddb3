// Stands for the core library's font info: its weight and whether it is italic.
package B;

public class FontInfo {

    public final int weight;
    public final boolean italic;

    public FontInfo(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
