package br.com.mivalin.biblioteca.acesso.esquecisenha;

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

public class RetornoEsqueciSenhaMarshalUnMarshal {

    private static final String pacoteXsd = "/br/com/mivalin/biblioteca/acesso/xsd/";


    public static Schema obterSchema(String recurso) throws Exception {
		
	URL url = RetornoEsqueciSenhaMarshalUnMarshal.class.getResource(pacoteXsd + recurso);

	SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
	return schemaFactory.newSchema(url);
    }


    public DadosretornoEsqueciSenhaType unmarshal(String docXML) throws Exception {

	/* Create the proper JAXBContext for unpacking the XML document.
	 * Then, create the appropriate Unmarshaller object for it. */
	JAXBContext jaxbContext = JAXBContext.newInstance(DadosretornoEsqueciSenhaType.class.getPackage().getName());
	Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

	Schema schema = obterSchema("retorno_esqueciminhasenha.xsd");
	unmarshaller.setSchema(schema);// Validate the XML document against
				       // the chosen schema

	/* Parse without DTDs or external entities. */
	XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
	xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
	xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
	XMLStreamReader xmlStreamReader = xmlInputFactory.createXMLStreamReader(new StringReader(docXML));

	/* Unmarshal the XML document. */
	@SuppressWarnings("unchecked")
	JAXBElement<DadosretornoEsqueciSenhaType> elementoRetorno = (JAXBElement<DadosretornoEsqueciSenhaType>) unmarshaller
	    .unmarshal(xmlStreamReader);

	return elementoRetorno.getValue();
    }

    /**
	 * Método para geração do XML, passando parâmetro com dados da consulta.
	 * 
	 * @param dadosretornoEsqueciSenhaType
	 */
    public static String marshal(DadosretornoEsqueciSenhaType dadosretornoEsqueciSenhaType) throws JAXBException {
	try {
	    /* Create a new instance of JAXB Object Factory. */
	    ObjectFactory objectFactory = new ObjectFactory();

	    /* Create an instance of JAXBElement. */
	    JAXBElement<DadosretornoEsqueciSenhaType> consultaElement = objectFactory
		.createDadosretornoEsqueciSenha(dadosretornoEsqueciSenhaType);

	    /* Create a new instance of JAXB Context. */
	    JAXBContext jaxbContext = JAXBContext.newInstance(DadosretornoEsqueciSenhaType.class);

	    /*
	     * Obtain an instance of Marshaller object from the JAXB Context. This
	     * object will convert the Java object into XML document.
	     */
	    Marshaller marshaller = jaxbContext.createMarshaller();

	    /* Set Marshaller properties. */
	    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
	    marshaller.setProperty(Marshaller.JAXB_ENCODING, "ISO-8859-1");

	    //Criacao do StringWriter
	    StringWriter writer = new StringWriter();
			
	    //Escrever o XML no StringWriter
	    marshaller.marshal(consultaElement, writer);
			
	    //Obter a String do XML a partir do StringWriter
	    return writer.toString();

	} catch (PropertyException e) {
	    throw e;
	} catch (JAXBException e) {
	    throw e;
	}
    }
}
