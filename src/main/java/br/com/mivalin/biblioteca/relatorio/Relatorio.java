/*
 * Wraps one compiled JasperReports report: the constructors take its stream either from a
 * classpath resource or from the caller, parameters and detail rows are gathered in two fields,
 * and gerarRelatorio fills the report once with them, then closes that stream. The tipo field
 * picks the output: Desktop opens a JasperViewer window, and any other value, null included,
 * writes PDF to the given stream.
 * Parameters and rows must be set before gerarRelatorio, and addWindowListener only reaches a
 * window created by an earlier Desktop run.
 */
package br.com.mivalin.biblioteca.relatorio;

import br.com.mivalin.biblioteca.tipos.TipoRelatorio;

import java.awt.event.WindowAdapter;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;
import net.sf.jasperreports.engine.fill.JRFileVirtualizer;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Utilizar essa classe para gerar relatório
 * 
 */
public class Relatorio {

	private String nomeRelatorio;

	/**
	 * Raw map handed to JasperReports as report parameters; setParametros replaces it with the
	 * caller's own map instance, so later setParametro calls write into that map.
	 */
	private HashMap parameters = new HashMap();

	/**
	 * Stream do relatório compilado
	 */
	private InputStream retornoStream;

	/**
	 * Linhas do relatório
	 */
	private Collection linhasRelatorio = new ArrayList();

	private TipoRelatorio tipo;

	private String titulo;

	ByteArrayOutputStream pdf = new ByteArrayOutputStream();

	private boolean usaCache;

	private JasperViewer viewer;

	public Relatorio(String nomeRelatorio, TipoRelatorio tipo) throws Exception {
		this.tipo = tipo;
		criarRelatorio(nomeRelatorio);
	}

	/*
	 * Encaminha o stream do relatório compilado.
	 * 
	 * @parm InputStream arquivo
	 */
	Relatorio(InputStream arquivo) {
		// This constructor leaves tipo null, so gerarRelatorio takes the PDF branch.
		criarRelatorio(arquivo);
	}

	/**
	 * 
	 * @param relatorio
	 *            - InputStream do arquivo
	 * @param tipo
	 *            - Do relatório
	 * @param cache
	 *            - Usa virtualizador em arquivo
	 * @throws Exception
	 */
	public Relatorio(InputStream relatorio,  TipoRelatorio tipo, Boolean cache)
			throws Exception {
		this(relatorio, tipo);
		// The Boolean is unboxed here, so a null cache throws NullPointerException.
		usaCache = cache;
	}

	/**
	 * 
	 * @param relatorio
	 *            InputStream do relatório
	 * @param tipo
	 *            FORMATO na qual deve ser gerado
	 * @throws Exception
	 */
	public Relatorio(InputStream relatorio, TipoRelatorio tipo)
			throws Exception {
		if (relatorio == null)
			throw new Exception("Relatorio n\ufffdo encontrado");
		retornoStream = relatorio;
		this.tipo = tipo;
	}

	public Relatorio(String nomeRelatorio, TipoRelatorio tipo, String titulo)
			throws Exception {
		this(nomeRelatorio, tipo);
		this.titulo = titulo;
	}

	public void criarRelatorio(InputStream arquivo) {

		retornoStream = arquivo;

	}

	public void criarRelatorio(String nomeRelatorio) throws Exception {
		// Class.getResourceAsStream resolves a name without a leading slash relative to this
		// class's package; a name with a leading slash is resolved from the classpath root.
		InputStream stream = this.getClass().getResourceAsStream(nomeRelatorio);
		if (stream == null) {
			throw new Exception("Relatorio n\ufffdo encontrado");
		}
		retornoStream = stream;
		this.nomeRelatorio = nomeRelatorio;

	}

	/**
	 * Parametros no cabecalho dos relatorios jasper deve ser informados tal
	 * como no exemplo abaixo:
	 * <code>public static final String NR_SEQ_SEQ = "NR_SEQ_SEQ";</code>
	 * 
	 * @param parameters
	 */
	public void setParametros(HashMap parameters) {
		this.parameters = parameters;
	}

	public void setParametro(String key, String value) {
		parameters.put(key, value);
	}

	/**
	 * The cast back to String throws ClassCastException for a non-String value placed through
	 * setParametros.
	 */
	public String getParametro(String key) {
		return (String) parameters.get(key);
	}

	public void removerParametro(String key) {
		parameters.remove(key);
	}

	/**
	 * 
	 * @param chaves
	 *            { "NR_SEQ_ETAPA", "NM_INTERESSADO", "NR_SEQ", "DT_ENTRADA",
	 *            "NM_ENDERECO", "DS_PROCESSO" }
	 * @param valores
	 *            [][] { { 1, "ALTA", 1, 01/01/2010, "ALTA", 1 }, { 1, "ALTA",
	 *            1, 01/01/2010, "ALTA", 1 } }
	 */
	public void setDetalhe(String[] chaves, Object[][] valores) {
		// Rows are rebuilt from scratch: each valores[i] becomes one map keyed by chaves, e.g.
		// chaves {"A","B"} and valores {{1,"x"}} give one row {A=1, B=x}. Each row needs at least
		// chaves.length entries, extra entries are ignored, and an empty valores leaves no rows.
		int maxLength = valores.length - 1;
		linhasRelatorio.clear();
		for (int i = 0; i <= maxLength; i++) {
			HashMap map = new HashMap();
			for (int z = 0; z <= chaves.length - 1; z++) {
				map.put(chaves[z], valores[i][z]);
			}
			linhasRelatorio.add(map);
		}
	}

	public void gerarRelatorio(OutputStream out) throws Exception {
		JRDataSource ds = null;
		try {
			// With no rows JREmptyDataSource is used, which supplies a single empty record so the
			// report still renders once.
			if (linhasRelatorio.size() > 0) {
				ds = new JRMapCollectionDataSource(linhasRelatorio);
			} else {
				ds = new JREmptyDataSource();
			}
			HashMap aux = new HashMap();
			// An empty parameters map is swapped for a fresh one; a non-empty one is used as is,
			// so the virtualizer put below is stored in the same map the setters use.
			if (parameters.size() > 0) {
				aux = parameters;
			}

			if (usaCache) {
				// Keeps at most 100 pages in memory and pages the rest to files in the directory
				// named by the jboss.server.temp.dir system property.
				JRFileVirtualizer fileVirtualizer = new JRFileVirtualizer(100,
						System.getProperty("jboss.server.temp.dir"));
				aux.put("REPORT_VIRTUALIZER", fileVirtualizer);
			}
			if (tipo == TipoRelatorio.Desktop) {

				JasperPrint jp = JasperFillManager.fillReport(retornoStream, aux, ds);				
				// false keeps the JVM running when the viewer window is closed.
				viewer = new JasperViewer(jp, false);
				viewer.setVisible(true);
				viewer.setTitle(titulo);

			} else {
				JasperRunManager.runReportToPdfStream(retornoStream, out, aux,
						ds);
			}
		} catch (Exception ex) {
			// Failures reach the caller; in PDF mode out may be left empty or partly written.
			throw ex;
		} finally {
			retornoStream.close();
		}
	}
	
	public void addWindowListener(WindowAdapter windowAdapter){
		// Does nothing while no viewer exists, so call it after a Desktop gerarRelatorio.
		if( viewer != null){
			viewer.addWindowListener(windowAdapter);
		}		
	}
}
