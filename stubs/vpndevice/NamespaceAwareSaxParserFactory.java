// Stand-in for the device's XML parser factory: Android's SAX parser reports element local names,
// which the SVG library reads; the JVM's default one reports them only when namespace-aware.
// The tests and the start command select it with -Djavax.xml.parsers.SAXParserFactory.
package vpndevice;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

public class NamespaceAwareSaxParserFactory extends SAXParserFactory {
    private final SAXParserFactory platform = SAXParserFactory.newDefaultInstance();

    public NamespaceAwareSaxParserFactory() {
        platform.setNamespaceAware(true);
    }

    @Override
    public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
        // Settings made here by setNamespaceAware or setValidating never reach these parsers.
        return platform.newSAXParser();
    }

    @Override
    public void setFeature(String name, boolean value)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        platform.setFeature(name, value);
    }

    @Override
    public boolean getFeature(String name)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        return platform.getFeature(name);
    }
}
