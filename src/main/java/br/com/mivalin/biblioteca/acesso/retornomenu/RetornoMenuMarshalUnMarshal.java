/*
 * Converts between XML text and the menu return data. unmarshal reads a string through a StAX
 * reader with DTDs and external entities turned off, checks it against a schema that obterSchema
 * loads from the classpath, and unwraps the root element. marshal wraps the data in a root element
 * and writes it as indented text. Every call builds its own context, schema and (un)marshaller, so
 * no state is shared between calls.
 */
package br.com.mivalin.biblioteca.acesso.retornomenu;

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

public class RetornoMenuMarshalUnMarshal {

    /**
     * The leading slash makes getResource resolve from the classpath root rather than relative to
     * this class's package.
     */
    private final static String pacoteXsd = "/br/com/mivalin/biblioteca/acesso/xsd/";

    public static Schema obterSchema(String recurso) throws Exception {
        URL url = RetornoMenuMarshalUnMarshal.class.getResource(pacoteXsd + recurso);
        return SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(url);
    }

    /**
     * The context is built from a package name, so JAXB finds the bound classes through that
     * package's ObjectFactory or jaxb.index. Because the unmarshaller carries a schema, a document
     * that breaks it raises an exception instead of returning partial data.
     */
    public DadosretornoMenuType unmarshal(final String xml) throws Exception {
        //Cria o contexto e inicializa o Unmarshaller
        final JAXBContext jaxbContext = JAXBContext.newInstance(DadosretornoMenuType.class.getPackage().getName());
        final Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        //Seta o schema de validação
        final Schema schema = obterSchema("retorno_login_portal.xsd");

        unmarshaller.setSchema(schema);
        //Lê a String como XML sem processar DTD nem entidades externas
        final XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
        xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        final XMLStreamReader xmlStreamReader = xmlInputFactory.createXMLStreamReader(new StringReader(xml));
        // The cast holds only when the root element comes back as a JAXBElement; a root bound to a
        // class with its own root annotation returns unwrapped, and the cast throws
        // ClassCastException.
        final JAXBElement<DadosretornoMenuType> elementoRetorno = (JAXBElement<DadosretornoMenuType>) unmarshaller.unmarshal(xmlStreamReader);
        return elementoRetorno.getValue();
    }

    public static String marshal(final DadosretornoMenuType dadosretornoMenuType) throws JAXBException {
        try {
            final ObjectFactory factory = new ObjectFactory();
            final JAXBElement<DadosretornoMenuType> consultaElement = factory.createDadosretornoMenu(dadosretornoMenuType);
            final JAXBContext jaxbContext = JAXBContext.newInstance(DadosretornoMenuType.class);
            final Marshaller marshaller = jaxbContext.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            // This only labels the XML header; the returned String holds characters, so whoever
            // turns it into bytes must use ISO-8859-1 for the header to be true.
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "ISO-8859-1");
            final StringWriter writer = new StringWriter();
            marshaller.marshal(consultaElement, writer);
            return writer.toString();
        } catch (final PropertyException e) {
            throw e;
        } catch (final JAXBException e) {
            throw e;
        }
    }
}
