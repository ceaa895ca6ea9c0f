/*
 * Converts between XML text and the DadosretornoLoginType tree. unmarshal validates the input
 * against retorno_login.xsd from the classpath, reads it through a StAX reader with DTD and
 * external entities turned off, and returns the value inside the root element. marshal wraps the
 * object in the DadosretornoLogin element through ObjectFactory and writes indented text.
 */
package br.com.mivalin.biblioteca.acesso.retorno;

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
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

public class RetornoMarshalUnMarshal {
	private static final String	pacoteXsd	= "/br/com/mivalin/biblioteca/acesso/xsd/";

	public static Schema obterSchema(String recurso) throws Exception
	{
		// The path starts with a slash, so the resource is looked up from the classpath root
		// rather than from this class's package.
		URL url = RetornoMarshalUnMarshal.class.getResource(pacoteXsd + recurso);
		return SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(url);
	}

	public DadosretornoLoginType unmarshal(String xml) throws Exception
	{
		// The context is built from the whole package name, so the element declarations in
		// ObjectFactory are registered along with the classes.
		JAXBContext jaxbContext = JAXBContext.newInstance(DadosretornoLoginType.class.getPackage().getName());

		Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

		Schema schema = RetornoMarshalUnMarshal.obterSchema("retorno_login.xsd");
		unmarshaller.setSchema(schema);

		// Reader without DTD and external entity support, so the received XML cannot pull in outside content
		XMLInputFactory xmlInputFactory = XMLInputFactory.newFactory();
		xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
		xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);

		// The cast assumes the root element is DadosretornoLogin. A root that maps to a class such
		// as RetornoLogin comes back as that class itself, and this cast then throws
		// ClassCastException.
		@SuppressWarnings("unchecked")
		JAXBElement<DadosretornoLoginType> elementoRetorno = (JAXBElement<DadosretornoLoginType>) unmarshaller.unmarshal(xmlInputFactory.createXMLStreamReader(new StringReader(xml)));

		return elementoRetorno.getValue();
	}

	public static String marshal(DadosretornoLoginType dadosretornoLoginType) throws JAXBException
	{
		try
		{
			ObjectFactory factory = new ObjectFactory();
			JAXBElement<DadosretornoLoginType> consultaElement = factory.createDadosretornoLogin(dadosretornoLoginType);

			JAXBContext jaxbContext = JAXBContext.newInstance(DadosretornoLoginType.class);

			Marshaller marshaller = jaxbContext.createMarshaller();

			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			// Output goes to a StringWriter, so this setting only names the encoding in the XML
			// declaration of the returned string.
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "ISO-8859-1");
			StringWriter writer = new StringWriter();
			marshaller.marshal(consultaElement, writer);
			return writer.toString();
		} catch (PropertyException e)
		{
			throw e;
		} catch (JAXBException e)
		{
			throw e;
		}
	}

}
