package br.com.mivalin.biblioteca.util;

import br.com.mivalin.biblioteca.acesso.IFilhos;
import br.com.mivalin.biblioteca.acesso.IMenu;
import br.com.mivalin.biblioteca.acesso.INetos;
import br.com.mivalin.biblioteca.acesso.login.MenuBase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * Utilitários gerais da biblioteca.
 */
public class Util {

	/**
	 * Preenche o valor à esquerda com o caracter informado até o tamanho desejado.
	 * @param valor texto a preencher.
	 * @param caracter caracter de preenchimento.
	 * @param tamanho tamanho final.
	 * @return valor preenchido.
	 */
	public String preencheEsquerda(String valor, String caracter, int tamanho) {
		StringBuilder sb = new StringBuilder(valor);
		while (sb.length() < tamanho) {
			sb.insert(0, caracter);
		}
		return sb.toString();
	}

	/**
	 * Lê todo o conteúdo do arquivo.
	 * @param arquivo arquivo a ler.
	 * @return bytes do arquivo.
	 */
	public static byte[] getBytesFromFile(File arquivo) throws IOException {
		return Files.readAllBytes(arquivo.toPath());
	}

	/**
	 * Faz um GET na url e devolve a resposta (no charset padrão da plataforma).
	 */
	public static String processaUrlGet(String url) throws IOException {
		return leResposta(new URL(url).openConnection());
	}

	/**
	 * Faz um GET na url através do proxy HTTP informado e devolve a resposta (no charset padrão da plataforma).
	 */
	public static String processaUrlGet(String url, String proxy, int porta) throws IOException {
		return leResposta(new URL(url).openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxy, porta))));
	}

	/**
	 * Faz um GET na url HTTPS e devolve a resposta (no charset padrão da plataforma).
	 */
	public static String processaUrlGetHttps(String url) throws IOException {
		return leResposta((HttpsURLConnection) new URL(url).openConnection());
	}

	/**
	 * Envia os dados em JSON (gerado por {@link CriaJson}) num POST para a url e devolve a resposta.
	 */
	public static <T> T processaUrlPost(Class<T> tipo, Object dados, String url) throws Exception {
		HttpURLConnection conexao = (HttpURLConnection) new URL(url).openConnection();
		conexao.setRequestMethod("POST");
		conexao.setDoOutput(true);
		conexao.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
		OutputStream out = conexao.getOutputStream();
		out.write(CriaJson.gerarObjeto(dados).toString().getBytes(StandardCharsets.UTF_8));
		out.close();
		return tipo.cast(leResposta(conexao));
	}

	private static String leResposta(URLConnection conexao) throws IOException {
		InputStream in = conexao.getInputStream();
		ByteArrayOutputStream resposta = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int lidos; (lidos = in.read(buffer)) != -1;) {
			resposta.write(buffer, 0, lidos);
		}
		in.close();
		return new String(resposta.toByteArray());
	}

	/**
	 * Converte os menus do controle de acesso (com filhos e netos) em {@link MenuBase}.
	 */
	public static List<MenuBase> efetuaParseMenuControleAcesso(List<? extends IMenu> menus) {
		List<MenuBase> lista = new ArrayList<MenuBase>();
		for (IMenu menu : menus) {
			MenuBase menuBase = new MenuBase(menu.getCodigo(), menu.getTitulo(), menu.getCaminhoUrl(), menu.getPai(),
					menu.getSigiloso(), menu.getTextoHelp());
			for (IFilhos filho : menu.getFilhos()) {
				MenuBase filhoBase = new MenuBase(filho.getCodigo(), filho.getTitulo(), filho.getCaminhoUrl(), filho.getPai(),
						filho.getSigiloso(), filho.getTextoHelp());
				for (INetos neto : filho.getNetos()) {
					filhoBase.getFilhos().add(new MenuBase(neto.getCodigo(), neto.getTitulo(), neto.getCaminhoUrl(),
							neto.getPai(), neto.getSigiloso(), neto.getTextoHelp()));
				}
				menuBase.getFilhos().add(filhoBase);
			}
			lista.add(menuBase);
		}
		return lista;
	}
}
