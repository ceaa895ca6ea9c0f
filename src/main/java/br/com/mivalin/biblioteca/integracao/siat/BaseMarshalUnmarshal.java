/*
 * Base for converters between objects of type T and XML strings. It holds the classpath location
 * of an XSD and loads it as a W3C XML Schema. obtemXsd returns null when building the URL or
 * parsing the schema throws.
 */
package br.com.mivalin.biblioteca.integracao.siat;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBException;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

public abstract class BaseMarshalUnmarshal<T> {
	private String pacoteXsd;
	private String nomeXsd;
	
	
	public BaseMarshalUnmarshal(String pacoteXsd, String nomeXsd) {
		this.pacoteXsd = pacoteXsd;
		this.nomeXsd = nomeXsd;
	}
	
	public Schema obtemXsd() {
		URL url = null;
		Schema schema = null;
		
		try {
			// The resource path is pacoteXsd and nomeXsd joined directly, so pacoteXsd must end
			// with any separator it needs.
			url = new URL(getClass().getResource(pacoteXsd+nomeXsd).toString());

			schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(url);
		} catch (MalformedURLException | SAXException e) {
			
		}
		
		return schema;
	}

	public abstract String marshal(T objeto) throws JAXBException;
	
	public abstract T unmarshal(String xml) throws JAXBException;
}
