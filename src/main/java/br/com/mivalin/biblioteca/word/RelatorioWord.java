package br.com.mivalin.biblioteca.word;

import br.com.mivalin.biblioteca.word.objetos.Imagem;
import br.com.mivalin.biblioteca.word.objetos.SubstituirImagem;
import br.com.mivalin.biblioteca.word.objetos.SubstituirTabela;
import br.com.mivalin.biblioteca.word.objetos.Tabela;

import com.aspose.words.ControlChar;
import com.aspose.words.Document;
import com.aspose.words.HeaderFooter;
import com.aspose.words.License;
import com.aspose.words.Paragraph;
import com.aspose.words.SaveFormat;
import com.aspose.words.Section;
import com.aspose.words.Shape;

import java.awt.Color;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * The Class RelatorioWord.
 */
public class RelatorioWord implements IRelatorioWord {

	/** The doc. */
	private Document doc;

	/** The parametros. */
	private HashMap<String, Object> parametros;

	/**
	 * Gets the documento.
	 *
	 * @return the documento
	 */
	public Document getDocumento() {
		return doc;
	}

	/**
	 * Carregar licenca.
	 *
	 * @throws Exception the exception
	 */
	private void carregarLicenca() throws Exception {
		URL url = RelatorioWord.class.getClassLoader().getResource("Aspose.Words.lic");
		File licenseFile = new File(url.getPath());

		if (licenseFile.exists()) {
			License license = new License();
			license.setLicense(licenseFile.getAbsolutePath());
		}
	}

	/**
	 * Instantiates a new relatorio word.
	 *
	 * @param relatorio
	 *            the relatorio
	 * @throws Exception
	 *             the exception
	 */
	public RelatorioWord(InputStream relatorio) throws Exception {
		carregarLicenca();
		doc = new com.aspose.words.Document(relatorio);
		parametros = new HashMap<>();
	}

	/**
	 * Instantiates a new relatorio word.
	 *
	 * @param relatorio
	 *            the relatorio
	 * @throws Exception
	 *             the exception
	 */
	public RelatorioWord(String relatorio) throws Exception {
		carregarLicenca();
		doc = new com.aspose.words.Document(relatorio);
		parametros = new HashMap<>();
	}

	/**
	 * Gets the parametros.
	 *
	 * @return the parametros
	 */
	public HashMap<String, Object> getParametros() {
		return parametros;
	}

	/**
	 * Adicionar parametro.
	 *
	 * @param chave
	 *            the chave
	 * @param valor
	 *            the valor
	 */
	public void adicionarParametro(String chave, Object valor) {
		parametros.put(chave, valor);
	}

	/**
	 * Inserir marca dagua.
	 *
	 * @param textoMarcaDagua
	 *            the texto marca dagua
	 * @throws Exception
	 *             the exception
	 */
	public void inserirMarcaDagua(String textoMarcaDagua) throws Exception {
		inserirMarcaDagua(textoMarcaDagua, 2, 2);
	}

	/**
	 * Inserir marca dagua.
	 *
	 * @param textoMarcaDagua
	 *            the texto marca dagua
	 * @param alinhamentoHorizontal
	 *            the alinhamento horizontal
	 * @param alinhamentoVertical
	 *            the alinhamento vertical
	 * @throws Exception
	 *             the exception
	 */
	public void inserirMarcaDagua(String textoMarcaDagua, int alinhamentoHorizontal, int alinhamentoVertical)
			throws Exception {
		Shape marcaDagua = new Shape(doc, 24);
		marcaDagua.getTextPath().setText(textoMarcaDagua);
		marcaDagua.getTextPath().setFontFamily("Times New Roman");
		marcaDagua.getTextPath().setBold(true);
		marcaDagua.setWidth(670);
		marcaDagua.setHeight(72);
		marcaDagua.setRotation(-45);
		marcaDagua.getFill().setColor(Color.LIGHT_GRAY);
		marcaDagua.setStrokeColor(Color.LIGHT_GRAY);
		marcaDagua.setRelativeHorizontalPosition(1);
		marcaDagua.setRelativeVerticalPosition(1);
		marcaDagua.setWrapType(3);
		marcaDagua.setVerticalAlignment(alinhamentoVertical);
		marcaDagua.setHorizontalAlignment(alinhamentoHorizontal);

		Paragraph paragrafoMarcaDagua = new Paragraph(doc);
		paragrafoMarcaDagua.appendChild(marcaDagua);

		for (Section sect : doc.getSections()) {
			inserirMarcaDaguaCabecalho(paragrafoMarcaDagua, sect, 1);
			inserirMarcaDaguaCabecalho(paragrafoMarcaDagua, sect, 4);
			inserirMarcaDaguaCabecalho(paragrafoMarcaDagua, sect, 0);
		}

	}

	/**
	 * Inserir marca dagua cabecalho.
	 *
	 * @param watermarkPara
	 *            the watermark para
	 * @param sect
	 *            the sect
	 * @param headerType
	 *            the header type
	 * @throws Exception
	 *             the exception
	 */
	public void inserirMarcaDaguaCabecalho(Paragraph watermarkPara, Section sect, int headerType) throws Exception {
		HeaderFooter header = sect.getHeadersFooters().getByHeaderFooterType(headerType);

		if (header == null) {
			header = new HeaderFooter(sect.getDocument(), headerType);
			sect.getHeadersFooters().add(header);
		}

		header.appendChild(watermarkPara.deepClone(true));

	}

	/**
	 * Executar.
	 *
	 * @param out
	 *            the out
	 * @param formato
	 *            the formato
	 * @throws Exception
	 *             the exception
	 */
	public void executar(OutputStream out, int formato) throws Exception {
		for (String key : parametros.keySet()) {
			Object value = parametros.get(key);

			String hashtag = new StringBuilder("#").append(key).toString();

			if (value == null) {
				value = "";
			}

			hashtag = hashtag.toUpperCase();

			if (key.toLowerCase().equals("brasao") || key.toLowerCase().equals("qrcode")) {
				if (!value.equals("")) {
					Imagem img = null;
					if (key.toLowerCase().equals("qrcode")) {
						img = new Imagem((String) value, "145", "120");
					} else {
						img = new Imagem((String) value);
					}
					doc.getRange().replace(Pattern.compile(hashtag), new SubstituirImagem(doc, img), false);
					doc.getRange().replace(Pattern.compile(hashtag.toLowerCase()), new SubstituirImagem(doc, img),
							false);
				}
			} else if (value instanceof Imagem) {
				doc.getRange().replace(Pattern.compile(hashtag), new SubstituirImagem(doc, (Imagem) value), false);
				doc.getRange().replace(Pattern.compile(hashtag.toLowerCase()), new SubstituirImagem(doc, (Imagem) value),
						false);
			} else if (value instanceof Tabela) {
				doc.getRange().replace(Pattern.compile(hashtag), new SubstituirTabela(doc, (Tabela) value), false);
				doc.getRange().replace(Pattern.compile(hashtag.toLowerCase()), new SubstituirTabela(doc, (Tabela) value),
						false);
			} else {
				String valorEmString = ((String) value).replace("\n", ControlChar.LINE_BREAK);
				doc.getRange().replace(hashtag, valorEmString, false, false);
				doc.getRange().replace(hashtag.toLowerCase(), valorEmString, false, false);
			}
		}

		doc.save(out, formato);

	}

	/**
	 * Executar.
	 *
	 * @param out
	 *            the out
	 * @throws Exception
	 *             the exception
	 */
	@Override
	public void executar(OutputStream out) throws Exception {
		executar(out, SaveFormat.PDF);
	}

}
