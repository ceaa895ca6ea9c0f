/*
 * Generates reports with Relatorio from a test report that is compiled once before the tests. PDF
 * output is checked by loading it with PDFBox, counting pages and extracting its text. The tests
 * cover loading by classpath name and by stream, parameters and detail rows, the option that
 * writes files to a temporary directory, the desktop preview window and failures on missing or
 * corrupted reports. NOME names the compiled file, so compilar must run before any test that uses
 * it.
 */
package br.com.mivalin.biblioteca.relatorio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.mivalin.biblioteca.tipos.TipoRelatorio;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class RelatorioTest {

	/**
	 * Classpath path of the .jasper file that compilar writes next to its source.
	 */
	private static final String NOME = "/relatorios/teste.jasper";
	private static File compilado;

	@BeforeAll
	static void compilar() throws Exception {
		// Converting the resource URL to a File works only when the test resources sit on disk,
		// not inside a jar.
		File fonte = new File(RelatorioTest.class.getResource("/relatorios/teste.jrxml").toURI());
		compilado = new File(fonte.getParentFile(), "teste.jasper");
		JasperCompileManager.compileReportToFile(fonte.getPath(), compilado.getPath());
	}

	/**
	 * Fails unless the PDF has exactly the given number of pages, then returns all of its text.
	 */
	private static String texto(ByteArrayOutputStream pdf, int paginas) throws Exception {
		try (PDDocument documento = PDDocument.load(pdf.toByteArray())) {
			assertEquals(paginas, documento.getNumberOfPages());
			return new PDFTextStripper().getText(documento);
		}
	}

	@Test
	public void pdfComParametrosELinhas() throws Exception {
		Relatorio relatorio = new Relatorio(NOME, TipoRelatorio.PDF);
		relatorio.setParametro("TITULO", "Vendas do mes");
		// Two rows give two pages, with the title printed on each, as the next lines check.
		relatorio.setDetalhe(new String[] { "NOME", "VALOR" }, new Object[][] { { "Ana", 10 }, { "Bruno", 20 } });
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		relatorio.gerarRelatorio(out);
		String texto = texto(out, 2);
		// Split count minus one counts occurrences: "T a T b".split("T") gives 3 parts, which
		// means 2 titles.
		assertEquals(2, texto.split("Vendas do mes").length - 1);
		assertTrue(texto.indexOf("Ana = 10") < texto.indexOf("Bruno = 20"), texto);

		// With no detail set, the report still renders one page that shows the title.
		Relatorio vazio = new Relatorio(NOME, TipoRelatorio.PDF);
		vazio.setParametro("TITULO", "Sem linhas");
		out = new ByteArrayOutputStream();
		vazio.gerarRelatorio(out);
		assertTrue(texto(out, 1).contains("Sem linhas"));
	}

	@Test
	public void pdfDeStreamEComVirtualizador(@TempDir Path temporario) throws Exception {
		// Builds the report from an open stream of the compiled file instead of a classpath name.
		Relatorio relatorio = new Relatorio(new FileInputStream(compilado), TipoRelatorio.PDF);
		relatorio.setParametro("TITULO", "Do stream");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		relatorio.gerarRelatorio(out);
		assertTrue(texto(out, 1).contains("Do stream"));

		// Set before the large report is built so its files land in the JUnit temporary directory,
		// which JUnit deletes afterwards.
		System.setProperty("jboss.server.temp.dir", temporario.toString());
		// 150 rows give 150 pages, and the last row has index 149.
		Object[][] linhas = new Object[150][];
		for (int i = 0; i < linhas.length; i++) {
			linhas[i] = new Object[] { "Linha", i };
		}
		// The extra true argument is what makes files appear in the temporary directory, as the
		// last assertion checks.
		Relatorio grande = new Relatorio(new FileInputStream(compilado), TipoRelatorio.PDF, true);
		grande.setDetalhe(new String[] { "NOME", "VALOR" }, linhas);
		out = new ByteArrayOutputStream();
		grande.gerarRelatorio(out);
		assertTrue(texto(out, 150).contains("Linha = 149"));
		// passadas de 100 páginas em memória, as demais foram para arquivos no diretório temporário
		assertTrue(temporario.toFile().list().length > 0);
	}

	@Test
	public void previewNaJanela() throws Exception {
		// The Desktop type with a title opens a preview window instead of writing output, so
		// gerarRelatorio takes null. The test needs a graphical environment, because AWT frames
		// cannot be created headless.
		Relatorio relatorio = new Relatorio(NOME, TipoRelatorio.Desktop, "Pré-visualização");
		relatorio.setParametro("TITULO", "Na tela");
		relatorio.gerarRelatorio(null);
		Frame janela = null;
		// The preview is found among all open frames by visibility and title.
		for (Frame frame : Frame.getFrames()) {
			if (frame.isVisible() && "Pré-visualização".equals(frame.getTitle())) {
				janela = frame;
			}
		}
		assertNotNull(janela);
		CountDownLatch fechada = new CountDownLatch(1);
		// The listener is added to the Relatorio after the window is shown; the test expects its
		// windowClosed to fire once the found frame is closed.
		relatorio.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				fechada.countDown();
			}
		});
		final Frame viewer = janela;
		// The close request is sent on the event dispatch thread, as AWT requires, while the test
		// thread waits up to 10 seconds on the latch.
		EventQueue.invokeLater(() -> viewer.dispatchEvent(new WindowEvent(viewer, WindowEvent.WINDOW_CLOSING)));
		assertTrue(fechada.await(10, TimeUnit.SECONDS));
	}

	@Test
	public void relatorioInexistente() {
		// A missing resource and a null stream are both expected to fail when the Relatorio is
		// constructed.
		assertThrows(Exception.class, () -> new Relatorio("/relatorios/nao-existe.jasper", TipoRelatorio.PDF));
		assertThrows(Exception.class, () -> new Relatorio((InputStream) null, TipoRelatorio.PDF));
		// relatório corrompido: a falha chega a quem chamou
		assertThrows(JRException.class, () -> new Relatorio(new ByteArrayInputStream(new byte[] { 1, 2 }), TipoRelatorio.PDF)
				.gerarRelatorio(new ByteArrayOutputStream()));
	}
}
