/*
 * Fills copies of one Word template by replacing #key markers with text, images or tables, then
 * joins the copies into one document that is saved as PDF. The first copy opened becomes
 * docPrincipal. Each later adicionarDocumento(true) appends the filled current copy to it, reopens
 * the template and clears the parameters. A copy is filled by adicionarParametro and then
 * executar, and is added with adicionarDocumento; salvar comes last.
 */
package br.com.mivalin.biblioteca.word;

import br.com.mivalin.biblioteca.word.objetos.Imagem;
import br.com.mivalin.biblioteca.word.objetos.SubstituirImagem;
import br.com.mivalin.biblioteca.word.objetos.SubstituirTabela;
import br.com.mivalin.biblioteca.word.objetos.Tabela;

import com.aspose.words.Document;
import com.aspose.words.License;
import com.aspose.words.SaveFormat;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.apache.poi.util.IOUtils;

public class MesclarWord {

	/**
	 * docPrincipal gathers the result and doc is the copy being filled; both point to the same
	 * object until the first reopen, so the first copy filled is the principal itself.
	 */
	private Document docPrincipal;
	private Document doc;
	private Object relatorio;
	private InputStream arquivoWordPrincipal;
	private InputStream arquivoWord;
	private HashMap<String, Object> parametros;

	private void carregarLicenca() throws Exception {
		InputStream inputStream = RelatorioWord.class.getClassLoader().getResourceAsStream("Aspose.Words.lic");
		
		License license = new License();
		license.setLicense(inputStream);
	}

	public MesclarWord(InputStream relatorio) throws Exception {
		// o modelo fica em memória para ser relido do início a cada novo documento
		this.relatorio = new ByteArrayInputStream(IOUtils.toByteArray(relatorio));
		relatorio.close();
		abrirDocumento(true);
	}

	public MesclarWord(String relatorio) throws Exception {
		this.relatorio = relatorio;
		abrirDocumento(true);
	}

	public void abrirDocumento(boolean criarPrimeiroDocumento) throws Exception {
		carregarLicenca();

		if (relatorio instanceof InputStream) {
			arquivoWord = (InputStream) relatorio;
			// Rewinds the in-memory template to its start so the whole file is read again; closing
			// a ByteArrayInputStream earlier does not stop this.
			arquivoWord.reset();
		} else {
			arquivoWord = new FileInputStream(new File((String) relatorio));
		}
		doc = new Document(arquivoWord);
		if(criarPrimeiroDocumento) {
			arquivoWordPrincipal = arquivoWord;
			docPrincipal = doc;
		}
		

		// A new map drops every value from the previous copy, so keys must be added again for each
		// copy.
		parametros = new HashMap<>();
	}

	public HashMap<String, Object> getParametros() {
		return parametros;
	}

	public void adicionarParametro(String chave, Object valor) {
		parametros.put(chave, valor);
	}

	public void adicionarDocumento(boolean abrirNovoDocumento) throws Exception {
		// Skipped while doc is still docPrincipal, so the first copy is never appended to itself.
		if(docPrincipal != doc) {
			docPrincipal.appendDocument(doc, 1);
			arquivoWord.close();
		}
		
		if(abrirNovoDocumento) {
			abrirDocumento(false);
		}
		
	}
	
	public void adicionarDocumento(MesclarWord relatorioWord) throws Exception {
		docPrincipal.appendDocument(relatorioWord.getDoc(), 1);
		relatorioWord.fechar();
	}
	
 
	public void executar() throws Exception {
		
		for (String key : parametros.keySet()) {
			Object value = parametros.get(key);

			String hashtag = new StringBuilder("#").append(key).toString();

			if (value == null) {
				value = "";
			}

			// For brasao or qrcode, in any case, the value is taken as a String for Imagem; an
			// empty or null value leaves the marker in place.
			if (key.toLowerCase().equals("brasao") || key.toLowerCase().equals("qrcode")) {
				if (!value.equals("")) {
					Imagem img = null;
					if (key.toLowerCase().equals("qrcode")) {
						img = new Imagem((String) value, "145", "120");
					} else {
						img = new Imagem((String) value);
					}
					doc.getRange().replace(Pattern.compile(hashtag), new SubstituirImagem(doc, img), false);
					doc.getRange().replace(Pattern.compile(hashtag), new SubstituirImagem(doc, img), false);
				}
			} else if (value instanceof Imagem) {
				doc.getRange().replace(Pattern.compile(hashtag), new SubstituirImagem(doc, (Imagem) value), false);
			} else if (value instanceof Tabela) {
				doc.getRange().replace(Pattern.compile(hashtag), new SubstituirTabela(doc, (Tabela) value), false);
				doc.getRange().replace(Pattern.compile(hashtag), new SubstituirTabela(doc,(Tabela) value), false);
			} else {
				// Any other value must be a String, or the cast throws ClassCastException.
				doc.getRange().replace(hashtag, (String) value, false, false);
				doc.getRange().replace(hashtag, (String) value, false, false);
			}
		}

		

	}

	public void fechar() throws Exception {
		arquivoWord.close();
		arquivoWordPrincipal.close();
	}

	public void executar(OutputStream out) throws Exception {
		executar();
		salvar(out);
	}
	
	public void salvar(OutputStream out) throws Exception {
		// Only docPrincipal is written, so a copy that is filled but not yet passed to
		// adicionarDocumento is left out.
		docPrincipal.save(out, SaveFormat.PDF);
		arquivoWordPrincipal.close();
	}

	public Document getDoc() {
		return doc;
	}
	
	
	
}
