/*
 * Stand-in for the two tax services the integracao clients call (SIAT and SIM), which can't be
 * had. One HTTP server on 127.0.0.1 serves the SIAT binding (RPC/encoded, namespace
 * urn:WebServiceGTM) at /siat and the SIM binding (document/literal wrapped, namespace
 * http://integracao.example) at /sim. It reads the operation and its one string message from the
 * SOAP body and answers "<operação>(<mensagem>)"; consultaExtratoDebito answers an array with the
 * operation name followed by the message's pieces split on ';'. A request it cannot read gets a
 * SOAP fault. Start:
 *   java -cp <classpath> substituto.ServidorSoap <porta>
 * then -DITBI.URL.SIAT=http://127.0.0.1:<porta>/siat and -DSPF.URL.SIM=http://127.0.0.1:<porta>/sim.
 */
package substituto;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ServidorSoap {

	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String SIAT = "urn:WebServiceGTM";
	private static final String SIM = "http://integracao.example";
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	private final HttpServer servidor;

	public ServidorSoap(int porta) throws Exception {
		servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
		servidor.createContext("/siat", troca -> atender(troca, SIAT));
		servidor.createContext("/sim", troca -> atender(troca, SIM));
		servidor.start();
	}

	public int getPorta() {
		return servidor.getAddress().getPort();
	}

	public void parar() {
		servidor.stop(0);
	}

	public static void main(String[] args) throws Exception {
		System.out.println("Servidor SOAP em 127.0.0.1:" + new ServidorSoap(Integer.parseInt(args[0])).getPorta());
	}

	private void atender(HttpExchange troca, String namespace) {
		String resposta;
		int status = 200;
		try {
			String[] pedido = lerPedido(troca.getRequestBody(), namespace);
			String operacao = pedido[0], mensagem = pedido[1];
			String resultado = operacao + "(" + mensagem + ")";
			if (namespace.equals(SIM)) {
				resposta = "<ns:" + operacao + "Response xmlns:ns=\"" + SIM + "\"><ns:return>" + escapar(resultado)
						+ "</ns:return></ns:" + operacao + "Response>";
			} else {
				String retorno;
				if (operacao.equals("consultaExtratoDebito")) {
					String[] itens = (operacao + ";" + mensagem).split(";");
					StringBuilder array = new StringBuilder();
					for (String item : itens) {
						array.append("<item xsi:type=\"xsd:string\">").append(escapar(item)).append("</item>");
					}
					retorno = "<" + operacao + "Return xsi:type=\"soapenc:Array\" soapenc:arrayType=\"xsd:string[" + itens.length
							+ "]\">" + array + "</" + operacao + "Return>";
				} else {
					retorno = "<" + operacao + "Return xsi:type=\"xsd:string\">" + escapar(resultado) + "</" + operacao + "Return>";
				}
				resposta = "<ns1:" + operacao + "Response soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:ns1=\""
						+ SIAT + "\">" + retorno + "</ns1:" + operacao + "Response>";
			}
		} catch (Exception e) {
			status = 500;
			resposta = "<soapenv:Fault><faultcode>soapenv:Client</faultcode><faultstring>" + escapar(String.valueOf(e.getMessage()))
					+ "</faultstring></soapenv:Fault>";
		}
		byte[] corpo = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + SOAP
				+ "\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"" + XSI
				+ "\" xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\"><soapenv:Body>" + resposta
				+ "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
		try {
			troca.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
			troca.sendResponseHeaders(status, corpo.length);
			troca.getResponseBody().write(corpo);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			troca.close();
		}
	}

	/** Devolve {operação, mensagem} do corpo SOAP, ou falha se o pedido não for desse binding. */
	private static String[] lerPedido(InputStream corpo, String namespace) throws Exception {
		DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
		fabrica.setNamespaceAware(true);
		fabrica.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Element envelope = fabrica.newDocumentBuilder().parse(corpo).getDocumentElement();
		Element operacao = primeiroFilho(primeiroFilho(envelope, SOAP, "Body"), namespace, null);
		Element parametro = primeiroFilho(operacao, null, null);
		if ("true".equals(parametro.getAttributeNS(XSI, "nil"))) {
			throw new IllegalArgumentException("Mensagem ausente em " + operacao.getLocalName());
		}
		return new String[] { operacao.getLocalName(), parametro.getTextContent() };
	}

	private static Element primeiroFilho(Element pai, String namespace, String nome) {
		for (Node no = pai.getFirstChild(); no != null; no = no.getNextSibling()) {
			if (no instanceof Element && (namespace == null || namespace.equals(no.getNamespaceURI()))
					&& (nome == null || nome.equals(no.getLocalName()))) {
				return (Element) no;
			}
		}
		throw new IllegalArgumentException("Pedido SOAP ilegível: falta " + (nome != null ? nome : "elemento") + " em " + pai.getLocalName());
	}

	private static String escapar(String texto) {
		return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
