/*
 * Validates the file named by Arguments.file against the XML Schema in the classpath resource
 * SystemConfiguration.testScheme, and only a file that passes is then parsed with SAX, its events
 * going to PP1Handler. A schema, I/O or parser-setup error prints the file with the message and
 * ends the JVM with exit code 2.
 */
package telrifen.osnova.xml;

import telrifen.osnova.Arguments;
import telrifen.osnova.ITestSet;
import telrifen.osnova.config.SystemConfiguration;

import java.io.File;
import java.io.IOException;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

// test set read from the XML file given with -f
public final class SchemeTestSet implements ITestSet {

	@Override
	public void tests() {
		File file = new File(Arguments.file);
		try {
			// a Validator with no ErrorHandler throws on every schema error
			SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
					.newSchema(SchemeTestSet.class.getResource("/" + SystemConfiguration.testScheme))
					.newValidator().validate(new StreamSource(file));
			SAXParserFactory.newInstance().newSAXParser().parse(file, new PP1Handler());
		} catch (SAXException | IOException | ParserConfigurationException e) {
			System.out.println(file + ": " + e.getMessage());
			System.exit(2);
		}
	}
}
