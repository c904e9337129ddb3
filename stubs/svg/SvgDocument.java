// Stand-in for the SVG library's document; hands on to AndroidSVG.
package svg;

import android.graphics.Picture;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public final class SvgDocument {
    private final SVG svg;

    private SvgDocument(SVG svg) {
        this.svg = svg;
    }

    public static SvgDocument fromString(String text) throws SVGParseException {
        return new SvgDocument(SVG.getFromString(text));
    }

    public Picture renderToPicture() {
        return svg.renderToPicture();
    }
}
