/*
 * Integration tests that drive AcessoUnico against two local ServidorAcesso instances, one plain
 * HTTP and one HTTPS, started once in iniciar and stopped in parar. Every test builds its own
 * AcessoUnico through acesso, which copies the server's URL constants and adds the system code and
 * any switches, so tests share the servers but no client state. They cover login variants, the
 * password reminder, logoff, access validation, the portal menu, proxy and HTTPS transport, and
 * marshal round trips of the retorno XML types.
 */
package br.com.mivalin.biblioteca.acesso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.mivalin.biblioteca.acesso.esquecisenha.DadosretornoEsqueciSenhaType;
import br.com.mivalin.biblioteca.acesso.esquecisenha.RetornoEsqueciSenha;
import br.com.mivalin.biblioteca.acesso.esquecisenha.RetornoEsqueciSenhaMarshalUnMarshal;
import br.com.mivalin.biblioteca.acesso.login.AcessoUnico;
import br.com.mivalin.biblioteca.acesso.login.Login2VO;
import br.com.mivalin.biblioteca.acesso.login.LoginCertificadoVO;
import br.com.mivalin.biblioteca.acesso.login.LoginVO;
import br.com.mivalin.biblioteca.acesso.login.LogoffVO;
import br.com.mivalin.biblioteca.acesso.login.MenuBase;
import br.com.mivalin.biblioteca.acesso.login.ValidacaoVO;
import br.com.mivalin.biblioteca.acesso.retorno.RetornoMarshalUnMarshal;
import br.com.mivalin.biblioteca.acesso.retornologoff.DadosretornoLogOffType;
import br.com.mivalin.biblioteca.acesso.retornologoff.RetornoLogOffMarshalUnMarshal;
import br.com.mivalin.biblioteca.acesso.retornomenu.RetornoMenuMarshalUnMarshal;
import br.com.mivalin.biblioteca.acesso.retornovalida.RetornoValidaAcessoMarshalUnMarshal;

import java.io.File;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import substituto.ServidorAcesso;

public class AcessoUnicoTest {

	/**
	 * Shared login for the first fixture user; its password and municipality code must match that
	 * user's record in iniciar.
	 */
	private static final LoginVO MARIA = new LoginVO("maria", "segredo", "3550308", "127.0.0.1");
	private static ServidorAcesso http;
	private static ServidorAcesso https;
	private static String dominio;

	@BeforeAll
	static void iniciar() throws Exception {
		// Fixture records are semicolon-separated: login, password, display name, municipality
		// code and the phrase that esqueciMinhaSenha returns, as the assertions below expect.
		List<String> usuarios = Arrays.asList("maria;segredo;Maria Souza;3550308;Meu primeiro gato",
				"jose;cafe;José Eça Araújo;3550308;Pão de queijo com café");
		// Port 0 is passed and the real port is read back with getPorta, so dominio can only be
		// built after the server starts.
		http = new ServidorAcesso(0, usuarios, null, null);
		dominio = "http://127.0.0.1:" + http.getPorta();

		File keystore = new File("target/acesso-teste.p12");
		// An old keystore is removed first because keytool refuses to generate a key pair under an
		// alias that already exists in the file.
		keystore.delete();
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias",
				"acesso", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2",
				"-storetype", "PKCS12", "-keystore", keystore.getPath(), "-storepass", "senha123").inheritIO().start();
		// A nonzero keytool exit stops the setup before any server tries to load a missing
		// keystore.
		assertEquals(0, keytool.waitFor());
		// Trust store properties are set before the first HTTPS connection, because the default
		// SSL context reads them once when first created; the self-signed certificate then
		// validates.
		System.setProperty("javax.net.ssl.trustStore", keystore.getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", "senha123");
		https = new ServidorAcesso(0, usuarios, keystore.getPath(), "senha123");
	}

	@AfterAll
	static void parar() {
		http.parar();
		https.parar();
	}

	/**
	 * Copies URLS so per-test changes never touch the shared map, fixes SISTEMA_SIGLA to ERP and
	 * adds the varargs as key/value pairs; acesso("HTTPS_UTILIZA", "S") adds one entry, and an odd
	 * count throws ArrayIndexOutOfBoundsException.
	 */
	private static AcessoUnico acesso(String... flags) {
		Map<String, String> constantes = new HashMap<String, String>(ServidorAcesso.URLS);
		constantes.put("SISTEMA_SIGLA", "ERP");
		for (int i = 0; i < flags.length; i += 2) {
			constantes.put(flags[i], flags[i + 1]);
		}
		return new AcessoUnico(constantes);
	}

	@Test
	public void loginDevolveMenusEDadosDaSessao() throws Exception {
		AcessoUnico acesso = acesso();
		List<MenuBase> menus = acesso.login(dominio, MARIA);
		assertEquals(1, menus.size());
		assertEquals("ERP", menus.get(0).getTitulo());
		// The menu tree is three levels deep: top item, its first child, and that child's first
		// grandchild, whose title and path carry the user's name and login.
		MenuBase neto = menus.get(0).getFilhos().get(0).getFilhos().get(0);
		assertEquals("Dados de Maria Souza", neto.getTitulo());
		assertEquals("/ERP/usuarios/maria", neto.getCaminhoUrl());
		assertTrue(acesso.isUsuarioAutenticado());
		assertTrue(acesso.hasSessionToken());
		assertEquals("Maria Souza", acesso.getNomeUsuario());
		assertEquals("maria", acesso.getInformacoesLogin().getIdUsuario());
		assertTrue(acesso.getDataUltimoAcesso().matches("\\d\\d/\\d\\d/\\d{4} .*"));
		// Session length is reported in both units: 30 minutes is 30 × 60 = 1800 seconds.
		assertEquals(30, acesso.getTempoMaximoSessaoEmMinutos());
		assertEquals(1800, acesso.getTempoMaximoSessaoEmSegundos());
		// The session token just issued validates for the same system code set in acesso.
		assertTrue(acesso.validaAcesso(dominio, new ValidacaoVO("maria", acesso.getSessionToken().toString(), "ERP")));

		// acentos chegam certos com a JVM em UTF-8 (argLine do surefire)
		acesso.login(dominio, new LoginVO("jose", "cafe", "3550308", "127.0.0.1"));
		assertEquals("José Eça Araújo", acesso.getNomeUsuario());
	}

	@Test
	public void loginRecusadoNaoAutentica() throws Exception {
		AcessoUnico acesso = acesso();
		// A rejected password yields an empty menu list, not null, and leaves no token; an empty
		// login is refused as well.
		assertTrue(acesso.login(dominio, new LoginVO("maria", "errada", "3550308", "127.0.0.1")).isEmpty());
		assertFalse(acesso.isUsuarioAutenticado());
		assertFalse(acesso.hasSessionToken());
		acesso.login(dominio, new LoginVO("", "segredo", "3550308", "127.0.0.1"));
		assertFalse(acesso.isUsuarioAutenticado());
	}

	@Test
	public void loginCertificadoUsaNomeDoCertificado() throws Exception {
		AcessoUnico acesso = acesso();
		LoginCertificadoVO certificado = new LoginCertificadoVO("127.0.0.1", "3550308", "maria", "MARIA SOUZA (ICP)", "maria@exemplo");
		assertEquals(1, acesso.loginCertificado(dominio, new LoginVO("maria", "", "3550308", "127.0.0.1"), certificado).size());
		assertTrue(acesso.isUsuarioAutenticado());
		// The display name comes from the certificate data, not from the registered record.
		assertEquals("MARIA SOUZA (ICP)", acesso.getNomeUsuario());
	}

	@Test
	public void login2EnviaPost() throws Exception {
		AcessoUnico acesso = acesso();
		List<MenuBase> menus = acesso.login2(dominio, new Login2VO("maria", "segredo", "3550308", "127.0.0.1", "FISCAL"));
		// The top menu title follows the sistema field of Login2VO instead of SISTEMA_SIGLA, and a
		// later failed login on the same instance clears authentication.
		assertEquals("FISCAL", menus.get(0).getTitulo());
		assertTrue(acesso.isUsuarioAutenticado());
		acesso.login2(dominio, new Login2VO("maria", "errada", "3550308", "127.0.0.1", "FISCAL"));
		assertFalse(acesso.isUsuarioAutenticado());
	}

	@Test
	public void esqueciMinhaSenha() {
		assertEquals("Meu primeiro gato", acesso().esqueciMinhaSenha(dominio, "maria", "3550308"));
		assertEquals("Pão de queijo com café", acesso().esqueciMinhaSenha(dominio, "jose", "3550308"));
		// An unknown login returns null rather than an empty phrase.
		assertNull(acesso().esqueciMinhaSenha(dominio, "joao", "3550308"));
	}

	@Test
	public void logoffEncerraASessao() throws Exception {
		AcessoUnico acesso = acesso();
		acesso.login(dominio, MARIA);
		String token = acesso.getSessionToken().toString();
		assertTrue(acesso.logoff(dominio, new LogoffVO("maria", token)));
		// Logoff succeeds once per token; a second call with the same token returns false, and
		// validation then reports the closed session.
		assertFalse(acesso.logoff(dominio, new LogoffVO("maria", token)));

		ValidacaoVO validacao = new ValidacaoVO("maria", token, "ERP");
		assertFalse(acesso.validaAcesso(dominio, validacao));
		assertEquals("Sessao invalida ou encerrada", validacao.getDescricaoErro());
	}

	@Test
	public void validaAcessoDeOutraAplicacao() throws Exception {
		AcessoUnico acesso = acesso();
		acesso.login(dominio, MARIA);
		ValidacaoVO validacao = new ValidacaoVO("maria", acesso.getSessionToken().toString(), "RH");
		// A live token still fails for a system the user is not released for, with an error
		// description and no action set.
		assertFalse(acesso.validaAcesso(dominio, validacao));
		assertEquals("Aplicacao nao liberada para o usuario", validacao.getDescricaoErro());
		assertFalse(validacao.hasAcao());
	}

	@Test
	public void menuAcessosDoPortal() throws Exception {
		AcessoUnico login = acesso();
		login.login(dominio, MARIA);
		AcessoUnico portal = acesso();
		// A second instance authenticates from the first one's token alone; without a token the
		// menu is empty and nothing is authenticated.
		LoginCertificadoVO dados = new LoginCertificadoVO(login.getSessionToken().toString(), "127.0.0.1", "", "", "3550308",
				"maria", "Maria Souza", "", "", "30");
		List<MenuBase> menus = portal.menuAcessos(dominio, dados);
		assertEquals("Portal ERP de Maria Souza", menus.get(0).getTitulo());
		assertTrue(portal.isUsuarioAutenticado());

		AcessoUnico semSessao = acesso();
		assertTrue(semSessao.menuAcessos(dominio, new LoginCertificadoVO("127.0.0.1", "3550308", "maria", "", "")).isEmpty());
		assertFalse(semSessao.isUsuarioAutenticado());
	}

	@Test
	public void transportePorProxyEHttps() throws Exception {
		// nada escuta em 127.0.0.1:1: só o proxy faz a requisição chegar ao servidor
		AcessoUnico proxy = acesso("PROXY_UTILIZA", "S", "PROXY_URL", "127.0.0.1", "PROXY_PORTA", String.valueOf(http.getPorta()));
		proxy.login("http://127.0.0.1:1", MARIA);
		assertTrue(proxy.isUsuarioAutenticado());

		// Relies on the trust store set in iniciar to accept the test server's self-signed
		// certificate.
		AcessoUnico seguro = acesso("HTTPS_UTILIZA", "S");
		seguro.login("https://127.0.0.1:" + https.getPorta(), MARIA);
		assertTrue(seguro.isUsuarioAutenticado());
	}

	@Test
	public void marshalEUnmarshalDosCincoRetornos() throws Exception {
		// The four calls fill the retorno objects read back below; accented values are then
		// written into them so each round trip checks character handling, while the fifth type is
		// built by hand.
		AcessoUnico acesso = acesso();
		acesso.login(dominio, MARIA);
		String token = acesso.getSessionToken().toString();
		acesso.validaAcesso(dominio, new ValidacaoVO("maria", token, "ERP"));
		acesso.menuAcessos(dominio, new LoginCertificadoVO(token, "", "", "", "3550308", "maria", "", "", "", ""));
		acesso.logoff(dominio, new LogoffVO("maria", token));
		// o XML de marshal declara ISO-8859-1; o unmarshal lê os acentos certos com a JVM em UTF-8
		acesso.getInformacoesLogin().setNomeUsuario("Conceição");
		acesso.getDadosRetornoLogoff().getRetornoLogOff().setDescricao("Sessão encerrada");
		acesso.getDadosretornoValidaAcessoType().getRetornoValidaAcesso().setCodigoAplicacao("Gestão");
		acesso.getDadosRetornoMenu().getRetornoMenu().getListaAcessosUsuario().getMenu().get(0).setCaminhoUrl("/portal/Ação");

		assertEquals("Conceição", new RetornoMarshalUnMarshal().unmarshal(RetornoMarshalUnMarshal.marshal(acesso.getDadosRetorno()))
				.getRetornoLogin().getInformacoesLogin().getNomeUsuario());
		DadosretornoLogOffType logoff = new RetornoLogOffMarshalUnMarshal().unmarshal(RetornoLogOffMarshalUnMarshal.marshal(acesso.getDadosRetornoLogoff()));
		// Code 1 is what a successful logoff leaves in its retorno.
		assertEquals(BigInteger.ONE, logoff.getRetornoLogOff().getCodigo());
		assertEquals("Sessão encerrada", logoff.getRetornoLogOff().getDescricao());
		assertEquals("Gestão", new RetornoValidaAcessoMarshalUnMarshal().unmarshal(
				RetornoValidaAcessoMarshalUnMarshal.marshal(acesso.getDadosretornoValidaAcessoType())).getRetornoValidaAcesso().getCodigoAplicacao());
		assertEquals("/portal/Ação", new RetornoMenuMarshalUnMarshal().unmarshal(RetornoMenuMarshalUnMarshal.marshal(acesso.getDadosRetornoMenu()))
				.getRetornoMenu().getListaAcessosUsuario().getMenu().get(0).getCaminhoUrl());

		RetornoEsqueciSenha esqueci = new RetornoEsqueciSenha();
		esqueci.setCodigo(BigInteger.ONE);
		esqueci.setDescricao("Frase de segurança");
		esqueci.setIdMunicipio(new BigInteger("3550308"));
		esqueci.setIdUsuario("maria");
		DadosretornoEsqueciSenhaType dados = new DadosretornoEsqueciSenhaType();
		dados.setRetornoEsqueciSenha(esqueci);
		assertEquals("Frase de segurança", new RetornoEsqueciSenhaMarshalUnMarshal().unmarshal(RetornoEsqueciSenhaMarshalUnMarshal.marshal(dados))
				.getRetornoEsqueciSenha().getDescricao());
	}
}
