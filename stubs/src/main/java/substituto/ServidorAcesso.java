/*
 * Stand-in for the single sign-on server that AcessoUnico calls; the real one can't be had. It
 * keeps a few users (login;senha;nome;municipio;frase de segurança, one a line), issues session
 * tokens and answers each path of the URL templates below with the XML the server sends,
 * built with the library's own JAXB classes. It serves HTTP, or HTTPS with a keystore, and also
 * answers requests sent to it as an HTTP proxy (absolute URI). It answers in UTF-8, accented
 * names and phrases too; AcessoUnico reads them right on a JVM in UTF-8 or ISO-8859-1. Start:
 *   java -cp <classpath> substituto.ServidorAcesso <porta> <arquivo de usuários> [keystore.p12 senha]
 */
package substituto;

import br.com.mivalin.biblioteca.acesso.esquecisenha.RetornoEsqueciSenha;
import br.com.mivalin.biblioteca.acesso.retorno.Filhos;
import br.com.mivalin.biblioteca.acesso.retorno.InformacoesLogin;
import br.com.mivalin.biblioteca.acesso.retorno.ListaAcessosUsuario;
import br.com.mivalin.biblioteca.acesso.retorno.Menu;
import br.com.mivalin.biblioteca.acesso.retorno.Netos;
import br.com.mivalin.biblioteca.acesso.retorno.RetornoLogin;
import br.com.mivalin.biblioteca.acesso.retornologoff.RetornoLogOff;
import br.com.mivalin.biblioteca.acesso.retornomenu.RetornoMenu;
import br.com.mivalin.biblioteca.acesso.retornovalida.RetornoValidaAcesso;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class ServidorAcesso {

	/** Modelos de URL (constantes do AcessoUnico) que este servidor atende. */
	public static final Map<String, String> URLS = new HashMap<String, String>();
	static {
		String login = "usuario=<USUARIO>&senha=<SENHA>&municipio=<MUNICIPIO>&sistema=<SISTEMA>&ip=<IPUSUARIO>";
		URLS.put("CONTROLE_ACESSO_LOGIN_URL", "/acesso/login?" + login);
		URLS.put("CONTROLE_ACESSO_LOGIN_CERT_URL", "/acesso/loginCertificado?" + login);
		URLS.put("CONTROLE_ACESSO_LOGIN2_URL", "/acesso/login2");
		URLS.put("CONTROLE_ACESSO_ESQUECI_SENHA_URL", "/acesso/esqueciSenha?login=<LOGIN>&municipio=<MUNICIPIO>");
		URLS.put("CONTROLE_ACESSO_LOGOFF_URL", "/acesso/logoff?usuario=<USUARIO>&token=<TOKEN>");
		URLS.put("CONTROLE_ACESSO_VALIDA_URL", "/acesso/validaAcesso?usuario=<USUARIO>&token=<TOKEN>&aplicacao=<APLICACAO>");
		URLS.put("CONTROLE_ACESSO_MENUACESSOS_URL", "/acesso/menuAcessos?usuario=<USUARIO>&municipio=<MUNICIPIO>&sistema=<SISTEMA>&token=<TOKEN>");
	}

	private static final int TEMPO_SESSAO = 30;

	/** login -> {senha, nome, municipio, frase} */
	private final Map<String, String[]> usuarios = new HashMap<String, String[]>();
	/** token -> {login, sistema} */
	private final Map<BigInteger, String[]> sessoes = new ConcurrentHashMap<BigInteger, String[]>();
	private final Map<String, String> ultimosAcessos = new ConcurrentHashMap<String, String>();
	private final SecureRandom aleatorio = new SecureRandom();
	private final HttpServer servidor;

	public ServidorAcesso(int porta, List<String> linhasUsuarios, String keystore, String senhaKeystore) throws Exception {
		for (String linha : linhasUsuarios) {
			String[] campos = linha.split(";", -1);
			if (campos.length == 5) {
				usuarios.put(campos[0], new String[] { campos[1], campos[2], campos[3], campos[4] });
			}
		}
		InetSocketAddress endereco = new InetSocketAddress("127.0.0.1", porta);
		if (keystore == null) {
			servidor = HttpServer.create(endereco, 0);
		} else {
			KeyStore ks = KeyStore.getInstance("PKCS12");
			try (InputStream in = new FileInputStream(keystore)) {
				ks.load(in, senhaKeystore.toCharArray());
			}
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, senhaKeystore.toCharArray());
			SSLContext ssl = SSLContext.getInstance("TLS");
			ssl.init(kmf.getKeyManagers(), null, null);
			HttpsServer https = HttpsServer.create(endereco, 0);
			https.setHttpsConfigurator(new HttpsConfigurator(ssl));
			servidor = https;
		}
		servidor.createContext("/acesso/", this::atender);
		servidor.start();
	}

	public int getPorta() {
		return servidor.getAddress().getPort();
	}

	public void parar() {
		servidor.stop(0);
	}

	public static void main(String[] args) throws Exception {
		List<String> linhas = Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8);
		ServidorAcesso s = new ServidorAcesso(Integer.parseInt(args[0]), linhas, args.length > 3 ? args[2] : null,
				args.length > 3 ? args[3] : null);
		System.out.println("Servidor de acesso em 127.0.0.1:" + s.getPorta());
	}

	private void atender(HttpExchange troca) {
		try {
			Map<String, String> p = parametros(troca.getRequestURI().getRawQuery());
			String operacao = troca.getRequestURI().getPath().substring("/acesso/".length());
			int status = 200;
			Object resposta;
			if (operacao.equals("login2")) {
				JSONObject json = new JSONObject(new String(lerTudo(troca.getRequestBody()), StandardCharsets.UTF_8));
				resposta = login(json.optString("usuario"), json.optString("senha"), json.optString("codigoMunicipio"),
						json.optString("sistema"), true);
			} else if (operacao.equals("login") || operacao.equals("loginCertificado")) {
				// no login por certificado, o certificado do cliente já identificou o usuário
				resposta = login(p.get("usuario"), p.get("senha"), p.get("municipio"), p.get("sistema"), operacao.equals("login"));
			} else if (operacao.equals("esqueciSenha")) {
				RetornoEsqueciSenha r = new RetornoEsqueciSenha();
				String[] u = usuario(p.get("login"), p.get("municipio"));
				r.setCodigo(u == null ? BigInteger.ZERO : BigInteger.ONE);
				r.setDescricao(u == null ? "Usuario nao encontrado" : u[3]);
				r.setIdMunicipio(new BigInteger(p.get("municipio").matches("\\d+") ? p.get("municipio") : "0"));
				r.setIdUsuario(p.get("login"));
				status = u == null ? 404 : 200;
				resposta = r;
			} else if (operacao.equals("logoff")) {
				RetornoLogOff r = new RetornoLogOff();
				BigInteger token = token(p.get("token"));
				boolean ativa = sessaoDo(p.get("usuario"), token) != null;
				if (ativa) {
					sessoes.remove(token);
				}
				r.setCodigo(ativa ? BigInteger.ONE : BigInteger.ZERO);
				r.setDescricao(ativa ? "Sessao encerrada" : "Sessao nao encontrada");
				r.setIdUsuario(ncName(p.get("usuario")));
				r.setTokenSessao(token);
				resposta = r;
			} else if (operacao.equals("validaAcesso")) {
				RetornoValidaAcesso r = new RetornoValidaAcesso();
				BigInteger token = token(p.get("token"));
				String[] sessao = sessaoDo(p.get("usuario"), token);
				String erro = sessao == null ? "Sessao invalida ou encerrada"
						: !sessao[1].equals(p.get("aplicacao")) ? "Aplicacao nao liberada para o usuario" : null;
				r.setCodigo(erro == null ? BigInteger.ONE : BigInteger.ZERO);
				r.setCodigoAplicacao(ncName(p.get("aplicacao")));
				r.setDescricao(erro == null ? "Acesso liberado" : erro);
				r.setIdUsuario(ncName(p.get("usuario")));
				r.setTokenSessao(token);
				r.setAcao("");
				resposta = r;
			} else if (operacao.equals("menuAcessos")) {
				RetornoMenu r = new RetornoMenu();
				String[] sessao = sessaoDo(p.get("usuario"), token(p.get("token")));
				r.setCodigo(sessao == null ? "0" : "1");
				r.setDescricao(sessao == null ? "Sessao invalida ou encerrada" : "Menu do portal");
				br.com.mivalin.biblioteca.acesso.retornomenu.ListaAcessosUsuario lista = new br.com.mivalin.biblioteca.acesso.retornomenu.ListaAcessosUsuario();
				if (sessao != null) {
					br.com.mivalin.biblioteca.acesso.retornomenu.Menu menu = new br.com.mivalin.biblioteca.acesso.retornomenu.Menu();
					menu.setCodigo(p.get("sistema"));
					menu.setPai("portal");
					menu.setTitulo("Portal " + p.get("sistema") + " de " + usuarios.get(sessao[0])[1]);
					menu.setCaminhoUrl("/portal/" + p.get("sistema"));
					lista.getMenu().add(menu);
				}
				r.setListaAcessosUsuario(lista);
				resposta = r;
			} else {
				troca.sendResponseHeaders(404, -1);
				return;
			}
			StringWriter xml = new StringWriter();
			Marshaller marshaller = JAXBContext.newInstance(resposta.getClass()).createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
			marshaller.marshal(resposta, xml);
			byte[] corpo = ("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" + xml).getBytes(StandardCharsets.UTF_8);
			troca.getResponseHeaders().set("Content-Type", "application/xml; charset=UTF-8");
			troca.sendResponseHeaders(status, corpo.length);
			troca.getResponseBody().write(corpo);
		} catch (Exception e) {
			e.printStackTrace();
			try {
				troca.sendResponseHeaders(500, -1);
			} catch (Exception ignorada) {
			}
		} finally {
			troca.close();
		}
	}

	private RetornoLogin login(String login, String senha, String municipio, String sistema, boolean conferirSenha) {
		String[] u = usuario(login, municipio);
		boolean autenticado = u != null && (!conferirSenha || u[0].equals(senha));
		RetornoLogin r = new RetornoLogin();
		r.setCodigo(autenticado ? "1" : "0");
		r.setDescricao(autenticado ? "Login efetuado" : "Usuario ou senha invalidos");
		InformacoesLogin info = new InformacoesLogin();
		info.setDataUltimoAcesso("");
		info.setTempoSessao(BigInteger.ZERO);
		ListaAcessosUsuario lista = new ListaAcessosUsuario();
		if (autenticado) {
			BigInteger token = new BigInteger(62, aleatorio);
			sessoes.put(token, new String[] { login, sistema });
			String agora = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
			// The first login of a user reports the current time as its last access, since no
			// earlier one is kept; the map lives only in memory.
			String anterior = ultimosAcessos.put(login, agora);
			info.setDataUltimoAcesso(anterior == null ? agora : anterior);
			info.setIdUsuario(login);
			info.setNomeUsuario(u[1]);
			info.setTempoSessao(BigInteger.valueOf(TEMPO_SESSAO));
			info.setTokenSessao(token);
			// um menu do sistema, com um filho e um neto
			Menu menu = new Menu();
			menu.setCodigo("1");
			menu.setPai("raiz");
			menu.setTitulo(sistema);
			Filhos filho = new Filhos();
			filho.setCodigo("1.1");
			filho.setPai("m1");
			filho.setTitulo("Cadastros");
			Netos neto = new Netos();
			neto.setCodigo("1.1.1");
			neto.setPai("m1.1");
			neto.setTitulo("Dados de " + u[1]);
			neto.setCaminhoUrl("/" + sistema + "/usuarios/" + login);
			neto.setSigiloso(BigInteger.ZERO);
			filho.getNetos().add(neto);
			menu.getFilhos().add(filho);
			lista.getMenu().add(menu);
		}
		r.setInformacoesLogin(info);
		r.setListaAcessosUsuario(lista);
		return r;
	}

	private String[] usuario(String login, String municipio) {
		String[] u = usuarios.get(login);
		return u != null && u[2].equals(municipio) ? u : null;
	}

	private String[] sessaoDo(String login, BigInteger token) {
		String[] sessao = sessoes.get(token);
		return sessao != null && sessao[0].equals(login) ? sessao : null;
	}

	private static BigInteger token(String valor) {
		return valor != null && valor.matches("\\d+") ? new BigInteger(valor) : BigInteger.ZERO;
	}

	/** O esquema pede um NCName: um campo vazio vai como "desconhecido". */
	private static String ncName(String valor) {
		return valor == null || valor.isEmpty() ? "desconhecido" : valor;
	}

	private static Map<String, String> parametros(String query) throws Exception {
		Map<String, String> p = new HashMap<String, String>();
		if (query != null) {
			for (String par : query.split("&")) {
				int i = par.indexOf('=');
				p.put(URLDecoder.decode(par.substring(0, i), "UTF-8"), URLDecoder.decode(par.substring(i + 1), "UTF-8"));
			}
		}
		return p;
	}

	private static byte[] lerTudo(InputStream in) throws Exception {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
