/*
 * Converts between XML text and a DadosretornoLogOffType tree. unmarshal builds a JAXB context
 * from the package and validates against retorno_logoff.xsd, which obterSchema loads from the
 * classpath. It reads the text through a StAX reader with DTDs and external entities turned off.
 * marshal goes the other way: it wraps the object in its DadosretornoLogOff element and writes
 * indented text. Each call builds its own context and schema, so nothing is shared between calls.
 */
package br.com.mivalin.biblioteca.acesso.retornologoff;

import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

public class RetornoLogOffMarshalUnMarshal {
    
	/**
	 * Classpath folder holding the XSD files. The leading slash makes getResource resolve from the
	 * classpath root rather than from this class's package.
	 */
	private static final String pacoteXsd = "/br/com/mivalin/biblioteca/acesso/xsd/";
	
	/**
	 *
	 * @param recurso
	 * @return
	 * @throws Exception
	 */
	public static Schema obterSchema(String recurso) throws Exception {

		URL url = RetornoLogOffMarshalUnMarshal.class.getResource(pacoteXsd + recurso);

		SchemaFactory sf = SchemaFactory
				.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		// The schema is compiled afresh from the resolved URL on every call.
		return sf.newSchema(url);
	}

	/**
	 * 
	 * @param xml
	 * @return
	 * @throws Exception
	 */
	public DadosretornoLogOffType unmarshal(String xml) throws Exception {
		// Naming the package makes JAXB read this package's ObjectFactory, which declares the
		// DadosretornoLogOff element needed to recognise the document root.
		JAXBContext jaxbContext = JAXBContext.newInstance(DadosretornoLogOffType.class.getPackage().getName());
		Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
		Schema schema = obterSchema("retorno_logoff.xsd");
		unmarshaller.setSchema(schema);
		// DTDs and external entities are not resolved
		XMLInputFactory inputFactory = XMLInputFactory.newFactory();
		inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
		inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		XMLStreamReader reader = inputFactory.createXMLStreamReader(new StringReader(xml));
		 // The root must be DadosretornoLogOff. That element is declared only through
		 // ObjectFactory, so JAXB returns it wrapped in a JAXBElement. A retornoLogOff root would
		 // come back as a bare RetornoLogOff, and this cast would throw ClassCastException.
		 @SuppressWarnings("unchecked")
		JAXBElement<DadosretornoLogOffType> elementoRetorno = (JAXBElement<DadosretornoLogOffType>) unmarshaller.unmarshal(reader);

		return elementoRetorno.getValue();
	}
	
	/**
	 * 
	 * @param dadosretornoLogOffType
	 * @return
	 */
	public static String marshal(DadosretornoLogOffType dadosretornoLogOffType) throws JAXBException {
		try {
			ObjectFactory factory = new ObjectFactory();
			// The element name and empty namespace travel inside the JAXBElement, so the bound
			// type does not need its own root annotation.
			JAXBElement<DadosretornoLogOffType> consultaElement = factory.createDadosretornoLogOff(dadosretornoLogOffType);

			JAXBContext context = JAXBContext.newInstance(DadosretornoLogOffType.class);
			Marshaller marshaller = context.createMarshaller();

			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			// This sets the encoding named in the XML declaration; the value returned is still a
			// Java String, not encoded bytes.
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "ISO-8859-1");

			// Write to StringWriter
			StringWriter stringWriter = new StringWriter();
			marshaller.marshal(consultaElement, stringWriter);
			return stringWriter.toString();
		} catch (PropertyException e) {
			throw e;
		} catch (JAXBException e) {
			throw e;
		}

	}
}
