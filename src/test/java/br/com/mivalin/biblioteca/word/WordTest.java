/*
 * Tests the Word report and merge classes against the Aspose.Words stub. Templates are built in
 * memory with Apache POI. Instances are created without running their constructors and given, by
 * reflection, the fields those constructors would set. Each result is rendered to PDF and read
 * back with PDFBox to check the text, its order, the horizontal alignment and the image count. One
 * test only checks that the constructors and both main methods throw.
 */
package br.com.mivalin.biblioteca.word;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.mivalin.biblioteca.word.objetos.Coluna;
import br.com.mivalin.biblioteca.word.objetos.Imagem;
import br.com.mivalin.biblioteca.word.objetos.Linha;
import br.com.mivalin.biblioteca.word.objetos.Tabela;

import com.aspose.words.Document;
import com.aspose.words.SaveFormat;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class WordTest {

	/**
	 * JUnit gives each test a fresh temporary folder; the PNGs from imagem are written here.
	 */
	@TempDir
	Path dir;

	/** Modelo .docx com um parágrafo por linha. */
	private static byte[] modelo(String... paragrafos) throws Exception {
		// Each argument becomes one paragraph with a single run, so a marker such as #CAMPO is
		// never split across runs.
		XWPFDocument docx = new XWPFDocument();
		for (String texto : paragrafos) {
			docx.createParagraph().createRun().setText(texto);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		docx.write(out);
		return out.toByteArray();
	}

	/** Cria a instância sem o construtor (que pára na licença) e dá a ela os campos que ele preencheria depois da licença. */
	@SuppressWarnings("unchecked")
	private static <T> T semLicenca(Class<T> classe, Object... campos) throws Exception {
		// allocateInstance skips every constructor and field initializer, so every field stays
		// null, zero or false until definir sets it.
		Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		Object u = unsafe.get(null);
		T instancia = (T) u.getClass().getMethod("allocateInstance", Class.class).invoke(u, classe);
		definir(instancia, campos);
		return instancia;
	}

	private static void definir(Object instancia, Object... campos) throws Exception {
		// campos alternates name and value; an odd count fails on campos[i + 1]. getDeclaredField
		// searches only the concrete class, so inherited fields cannot be set this way.
		for (int i = 0; i < campos.length; i += 2) {
			Field campo = instancia.getClass().getDeclaredField((String) campos[i]);
			campo.setAccessible(true);
			campo.set(instancia, campos[i + 1]);
		}
	}

	/** O que MesclarWord.abrirDocumento faz depois da licença. */
	private static void abrir(MesclarWord mesclar, byte[] modelo, boolean primeiro) throws Exception {
		InputStream arquivo = new ByteArrayInputStream(modelo);
		Document doc = new Document(arquivo);
		// The same stream object is kept as arquivoWord and, when primeiro is true, as
		// arquivoWordPrincipal.
		definir(mesclar, "arquivoWord", arquivo, "doc", doc, "parametros", new HashMap<String, Object>());
		// With primeiro false, docPrincipal and arquivoWordPrincipal keep the values from an
		// earlier call, and only the current document and a fresh parameter map are replaced.
		if (primeiro) {
			definir(mesclar, "arquivoWordPrincipal", arquivo, "docPrincipal", doc);
		}
	}

	/**
	 * Builds a header row with the columns Documento and Data, then one data row with one cell per
	 * argument.
	 */
	private static Tabela tabela(String... celulas) {
		Tabela tabela = new Tabela();
		Linha cabecalho = new Linha(true, "1");
		cabecalho.adicionarColuna(new Coluna("Documento", "100", "6", true));
		cabecalho.adicionarColuna(new Coluna("Data", "80", "6", true, Coluna.TEXTO_CENTRALIZADO));
		tabela.adicionarLinha(cabecalho);
		Linha linha = new Linha(false, "1");
		for (String celula : celulas) {
			linha.adicionarColuna(new Coluna(celula, "100"));
		}
		tabela.adicionarLinha(linha);
		return tabela;
	}

	private static String texto(ByteArrayOutputStream pdf) throws Exception {
		try (PDDocument documento = PDDocument.load(pdf.toByteArray())) {
			return new PDFTextStripper().getText(documento);
		}
	}

	/**
	 * Writes a 20x10 all-black PNG into the temporary folder and returns its path for use as an
	 * image parameter.
	 */
	private String imagem(String nome) throws Exception {
		File arquivo = dir.resolve(nome).toFile();
		ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", arquivo);
		return arquivo.getPath();
	}

	@Test
	public void licencaRecusada() throws Exception {
		byte[] modelo = modelo("#CAMPO");
		// RelatorioWord only has to throw some Exception, while MesclarWord and TesteMergeWord
		// must throw IllegalStateException, the type the stub License throws.
		assertThrows(Exception.class, () -> new RelatorioWord(new ByteArrayInputStream(modelo)));
		// This path is never written to.
		assertThrows(Exception.class, () -> new RelatorioWord(dir.toString() + "/modelo.docx"));
		assertThrows(IllegalStateException.class, () -> new MesclarWord(new ByteArrayInputStream(modelo)));
		assertThrows(IllegalStateException.class, () -> new MesclarWord("modelo.docx"));
		assertThrows(Exception.class, () -> Teste.main(new String[0]));
		assertThrows(IllegalStateException.class, () -> TesteMergeWord.main(new String[0]));
	}

	@Test
	public void relatorioWordPreencheOModelo() throws Exception {
		XWPFDocument docx = new XWPFDocument(new ByteArrayInputStream(modelo("Titulo: #NOMERELATORIO.", "#documentos",
				"Endereco: #ENDERECO", "Logo #brasao e foto #FOTO", "Sem valor: #FALTANDO", "#alinhados")));
		// tabela do modelo sem largura nas células, como o Word e o POI gravam
		docx.createTable(1, 2).getRow(0).getCell(1).setText("Vazio:[#VAZIO]");
		ByteArrayOutputStream modelo = new ByteArrayOutputStream();
		docx.write(modelo);
		Document doc = new Document(new ByteArrayInputStream(modelo.toByteArray()));
		// Only doc and parametros are given, so this test relies on nothing else that the
		// constructor would set.
		IRelatorioWord relatorio = semLicenca(RelatorioWord.class, "doc", doc, "parametros", new HashMap<String, Object>());
		relatorio.adicionarParametro("NOMERELATORIO", "RELATORIO 1");
		// Put straight into the map from getParametros, so a value added this way must be used
		// just as one from adicionarParametro.
		relatorio.getParametros().put("documentos", tabela("Contrato 7", "01/02/2024"));
		// The newline is expected to start a new line: ordem lists "Endereco: Rua A" and "Centro"
		// as separate parts.
		relatorio.adicionarParametro("ENDERECO", "Rua A\nCentro");
		relatorio.adicionarParametro("brasao", imagem("brasao.png"));
		relatorio.adicionarParametro("FOTO", new Imagem(imagem("foto.png"), "30", "40"));
		relatorio.adicionarParametro("VAZIO", "");
		Tabela alinhados = new Tabela();
		// Three single-cell rows, each 300 wide, aligned left, centre and right; the x of each
		// text's first glyph must then increase.
		for (String[] coluna : new String[][] { { "Esquerda", Coluna.TEXTO_ALINHADO_A_ESQUERDA },
				{ "Meio", Coluna.TEXTO_CENTRALIZADO }, { "Direita", Coluna.TEXTO_ALINHADO_A_DIREITA } }) {
			Linha linha = new Linha(false, "1");
			linha.adicionarColuna(new Coluna(coluna[0], "300", "8", false, coluna[1]));
			alinhados.adicionarLinha(linha);
		}
		relatorio.adicionarParametro("alinhados", alinhados);
		relatorio.inserirMarcaDagua("CONFERENCIA");

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		relatorio.executar(out);
		Map<String, Float> posicoes = new HashMap<String, Float>();
		String texto;
		try (PDDocument pdf = PDDocument.load(out.toByteArray())) {
			// Records the x position of the first glyph of each string, keyed by its text, while
			// still building the full text.
			texto = new PDFTextStripper() {
				@Override
				protected void writeString(String linha, List<TextPosition> letras) throws IOException {
					posicoes.put(linha, letras.get(0).getXDirAdj());
					super.writeString(linha, letras);
				}
			}.getText(pdf);
		}
		assertTrue(texto.contains("Titulo: RELATORIO 1.") && texto.contains("Vazio:[]"), texto);
		assertTrue(posicoes.get("Esquerda") < posicoes.get("Meio") && posicoes.get("Meio") < posicoes.get("Direita"), posicoes.toString());
		// Replaced markers must disappear. #FALTANDO has no parameter and must stay, as the last
		// entry of ordem checks.
		assertFalse(texto.contains("#NOMERELATORIO") || texto.contains("#documentos") || texto.contains("#brasao"), texto);
		assertTrue(texto.contains("CONFERENCIA"), texto);
		String[] ordem = { "Titulo: RELATORIO 1", "Documento", "Data", "Contrato 7", "01/02/2024", "Endereco: Rua A", "Centro", "Logo", "e foto",
				"Sem valor: #FALTANDO" };
		// Each part must be found after the previous match. With -1 as the start, a missing part
		// gives indexOf -1, which is not greater than posicao. Example: "Titulo: RELATORIO 1"
		// found at 0 sets posicao to 0, and the next search starts at 1.
		int posicao = -1;
		for (String parte : ordem) {
			assertTrue(texto.indexOf(parte, posicao + 1) > posicao, parte + " fora de ordem em: " + texto);
			posicao = texto.indexOf(parte, posicao + 1);
		}
		try (PDDocument pdf = PDDocument.load(out.toByteArray())) {
			int imagens = 0;
			// The update clause advances the iterator, so the loop only counts names; the two
			// image parameters must give two XObjects on the first page.
			for (Iterator<COSName> nomes = pdf.getPage(0).getResources().getXObjectNames().iterator(); nomes.hasNext(); nomes.next()) {
				imagens++;
			}
			assertEquals(2, imagens);
		}

		ByteArrayOutputStream denovo = new ByteArrayOutputStream();
		// Runs the same instance again with an explicit format, so a report must still render
		// after a first executar.
		relatorio.executar(denovo, SaveFormat.PDF);
		assertTrue(texto(denovo).contains("RELATORIO 1"));
	}

	@Test
	public void mesclarWordJuntaAsCopiasPreenchidas() throws Exception {
		byte[] modelo = modelo("Nome: #CAMPO1", "#tabela");
		MesclarWord mesclar = semLicenca(MesclarWord.class);
		abrir(mesclar, modelo, true);
		mesclar.adicionarParametro("CAMPO1", "FULANO");
		mesclar.adicionarParametro("tabela", tabela("Item A"));
		mesclar.executar();
		// The first copy, FULANO with its table, is added to the principal document.
		mesclar.adicionarDocumento(false);

		MesclarWord segunda = semLicenca(MesclarWord.class);
		abrir(segunda, modelo, true);
		segunda.getParametros().put("CAMPO1", "BELTRANA");
		segunda.executar();
		// A second instance with its own principal is merged in whole. It has no tabela parameter,
		// so its "#tabela" stays and is the first one found.
		mesclar.adicionarDocumento(segunda);

		// Reopens the template into mesclar without replacing the principal, so the CICRANO copy
		// is added after the other two.
		abrir(mesclar, modelo, false);
		mesclar.adicionarParametro("CAMPO1", "CICRANO");
		mesclar.executar();
		mesclar.adicionarDocumento(false);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		mesclar.salvar(out);
		String texto = texto(out);
		assertTrue(texto.indexOf("Nome: FULANO") < texto.indexOf("Item A"), texto);
		assertTrue(texto.indexOf("Item A") < texto.indexOf("Nome: BELTRANA"), texto);
		assertTrue(texto.indexOf("Nome: BELTRANA") < texto.indexOf("#tabela"), texto);
		assertTrue(texto.indexOf("#tabela") < texto.indexOf("Nome: CICRANO"), texto);

		MesclarWord unica = semLicenca(MesclarWord.class);
		abrir(unica, modelo, true);
		unica.adicionarParametro("CAMPO1", "UNICO");
		out = new ByteArrayOutputStream();
		// The single-document path: executar(out) saves straight away, with no adicionarDocumento
		// before it.
		unica.executar(out);
		unica.fechar();
		assertTrue(texto(out).contains("Nome: UNICO"));
	}
}
