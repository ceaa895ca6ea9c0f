/*
 * Runs the SOAP clients of the two remote services against a local server whose replies the tests
 * expect in the form operation(argument). This lets each test check which remote operation a
 * client method reaches and that the text arrives intact. Endpoints come from system properties
 * set once before any client is built. Unreachable addresses and the wrong service path are
 * expected to surface as RemoteException.
 */
package br.com.mivalin.biblioteca.integracao;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.com.mivalin.biblioteca.integracao.siat.AppWSProxy;
import br.com.mivalin.biblioteca.integracao.siat.BaseMarshalUnmarshal;
import br.com.mivalin.biblioteca.integracao.siat.ClienteServicoSiat;
import br.com.mivalin.biblioteca.integracao.sim.ClienteServico;
import br.com.mivalin.biblioteca.integracao.sim.IntegracaoPortTypeProxy;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import substituto.ServidorSoap;

public class IntegracaoTest {

	/**
	 * Shared by all tests; it is started once in iniciar and stopped in parar.
	 */
	private static ServidorSoap servidor;
	private static String siat;
	private static String sim;

	@BeforeAll
	static void iniciar() throws Exception {
		// The URLs are built from the port reported by getPorta, so they can only be formed after
		// the server exists.
		servidor = new ServidorSoap(0);
		siat = "http://127.0.0.1:" + servidor.getPorta() + "/siat";
		sim = "http://127.0.0.1:" + servidor.getPorta() + "/sim";
		// Clients created without an address are expected to read these properties, so the
		// properties must be set before any test builds a client;
		// appWSProxyEncaminhaTodasAsOperacoes checks this through getEndpoint.
		System.setProperty("ITBI.URL.SIAT", siat);
		System.setProperty("SPF.URL.SIM", sim);
	}

	@AfterAll
	static void parar() {
		servidor.parar();
	}

	@Test
	public void clienteServicoSiat() throws Exception {
		ClienteServicoSiat cliente = new ClienteServicoSiat();
		// Each client method is expected to call a differently named remote operation; for
		// example, enviaTransmissao reaches gravaCalculoITBI.
		assertEquals("gravaCalculoITBI(<itbi>1</itbi>)", cliente.enviaTransmissao("<itbi>1</itbi>"));
		assertEquals("avaliarImovel(imovel 7)", cliente.avaliaImovel("imovel 7"));
		assertEquals("consultaPagamento(guia 3)", cliente.consultaPagamento("guia 3"));
		assertEquals("verificaCadastro(cadastro 9)", cliente.consultaCadastroPossuiDebito("cadastro 9"));
		assertEquals("gravaGuiaDamXML(dam)", cliente.gravaGuiaDam("dam"));
		assertEquals("processaArquivoAutoInfracaoV1(auto)", cliente.lancaDebitoAutoInfracao("auto"));
		assertEquals("averbaImovel(averbacao)", cliente.enviaAverbacao("averbacao"));

		ClienteServicoSiat outroEndereco = new ClienteServicoSiat();
		// Port 1 on the loopback address is used as an address where no server answers. The
		// overload that takes a URL uses that address for that call only, and the next call with
		// siat succeeds on the same client.
		assertThrows(RemoteException.class, () -> outroEndereco.lancaDebitoAutoInfracao("auto", "http://127.0.0.1:1/siat"));
		assertEquals("processaArquivoAutoInfracaoV1(auto 2)", outroEndereco.lancaDebitoAutoInfracao("auto 2", siat));
		// mensagem nula: o servidor não consegue ler o pedido e responde com falha SOAP
		assertThrows(RemoteException.class, () -> cliente.enviaTransmissao(null));
	}

	@Test
	public void appWSProxyEncaminhaTodasAsOperacoes() throws Exception {
		AppWSProxy proxy = new AppWSProxy();
		assertEquals(siat, proxy.getEndpoint());
		int operacoes = 0;
		// Every declared method with exactly one declared exception and a String return is treated
		// as a one-argument remote operation and called with "m" plus a counter.
		// getDeclaredMethods has no fixed order, so the expected echo uses the same counter value
		// instead of a fixed list of names.
		for (Method metodo : AppWSProxy.class.getDeclaredMethods()) {
			if (metodo.getExceptionTypes().length == 1 && metodo.getReturnType() == String.class) {
				assertEquals(metodo.getName() + "(m" + operacoes + ")", metodo.invoke(proxy, "m" + operacoes), metodo.getName());
				operacoes++;
			}
		}
		// Exactly 31 operations must match, so adding or removing such a method changes this
		// count.
		assertEquals(31, operacoes);
		// The Object[] result is expected to hold the operation name followed by each value of the
		// semicolon-separated argument.
		assertArrayEquals(new Object[] { "consultaExtratoDebito", "2019", "2020" }, proxy.consultaExtratoDebito("2019;2020"));

		// A proxy built with an explicit address does not take the system property, and
		// setEndpoint later redirects the same instance.
		AppWSProxy parado = new AppWSProxy("http://127.0.0.1:1/siat");
		assertThrows(RemoteException.class, () -> parado.emiteCertidao("x"));
		parado.setEndpoint(siat);
		assertEquals("emiteCertidao(x)", parado.emiteCertidao("x"));
		// o binding do SIAT no endereço do SIM: falha SOAP
		parado.setEndpoint(sim);
		assertThrows(RemoteException.class, () -> parado.emiteCertidao("x"));
	}

	@Test
	public void sim() throws Exception {
		assertEquals("integracao(<auto>5</auto>)", new ClienteServico().lancaDebitoAutoInfracao("<auto>5</auto>"));
		// The ampersand must be escaped in the XML request and come back unescaped, so this checks
		// that the text survives the round trip.
		assertEquals("integracao(a & b)", new IntegracaoPortTypeProxy().integracao("a & b"));
		// The SIM proxy pointed at the SIAT path fails, which mirrors the case in
		// appWSProxyEncaminhaTodasAsOperacoes.
		IntegracaoPortTypeProxy proxy = new IntegracaoPortTypeProxy(siat);
		assertThrows(RemoteException.class, () -> proxy.integracao("x"));
		proxy.setEndpoint(sim);
		assertEquals("integracao(x)", proxy.integracao("x"));
	}

	@Test
	public void obtemXsdDoClasspath() throws Exception {
		// An anonymous subclass with identity marshal and unmarshal is needed only to reach
		// obtemXsd; the schema is named by a classpath folder and a file name.
		BaseMarshalUnmarshal<String> leitor = new BaseMarshalUnmarshal<String>("/br/com/mivalin/biblioteca/acesso/xsd/", "retorno_logoff.xsd") {
			public String marshal(String objeto) { return objeto; }
			public String unmarshal(String xml) { return xml; }
		};
		assertNotNull(leitor.obtemXsd());
		// validate throws a SAXException if the sample document does not match the schema, which
		// fails the test.
		leitor.obtemXsd().newValidator().validate(new StreamSource(new StringReader(
				"<DadosretornoLogOff><retornoLogOff><codigo>1</codigo><descricao>ok</descricao><idUsuario>maria</idUsuario>"
						+ "<tokenSessao>5</tokenSessao></retornoLogOff></DadosretornoLogOff>")));
	}
}
