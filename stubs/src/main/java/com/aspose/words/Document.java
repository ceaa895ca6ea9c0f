/*
 * Stand-in for Aspose.Words' Document (a commercial library that no registry serves): a document read from a .docx with Apache POI (each paragraph's text as one run, the tables, whose cells without a width get the default one, the main header) into the stand-in's node tree; save writes it as PDF.
 */
package com.aspose.words;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.xwpf.model.XWPFHeaderFooterPolicy;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTcPr;

public class Document extends CompositeNode {

	public Document(String caminho) throws Exception {
		this(new FileInputStream(caminho), true);
	}

	public Document(InputStream stream) throws Exception {
		this(stream, false);
	}

	private Document(InputStream stream, boolean fechar) throws Exception {
		super(null);
		definirDocumento(this);
		XWPFDocument docx = new XWPFDocument(stream);
		if (fechar) {
			stream.close();
		}
		Section secao = new Section(this);
		appendChild(secao);
		XWPFHeaderFooterPolicy politica = docx.getHeaderFooterPolicy();
		if (politica != null && politica.getDefaultHeader() != null) {
			HeaderFooter cabecalho = new HeaderFooter(this, 1);
			secao.appendChild(cabecalho);
			lerBlocos(politica.getDefaultHeader().getBodyElements(), cabecalho);
		}
		lerBlocos(docx.getBodyElements(), secao);
	}

	private void lerBlocos(List<IBodyElement> elementos, CompositeNode destino) {
		for (IBodyElement elemento : elementos) {
			if (elemento instanceof XWPFParagraph) {
				destino.appendChild(lerParagrafo((XWPFParagraph) elemento));
			} else if (elemento instanceof XWPFTable) {
				Table tabela = new Table(this);
				for (XWPFTableRow linha : ((XWPFTable) elemento).getRows()) {
					Row row = new Row(this);
					tabela.appendChild(row);
					for (XWPFTableCell celula : linha.getTableCells()) {
						Cell cell = new Cell(this);
						row.appendChild(cell);
						// célula sem largura no modelo (Word e o POI gravam assim) fica com a largura padrão
						CTTcPr propriedades = celula.getCTTc().getTcPr();
						if (propriedades != null && propriedades.isSetTcW() && propriedades.getTcW().isSetW() && celula.getWidth() > 0) {
							cell.getCellFormat().setWidth(celula.getWidth() / 20.0);
						}
						for (XWPFParagraph paragrafo : celula.getParagraphs()) {
							cell.appendChild(lerParagrafo(paragrafo));
						}
					}
				}
				destino.appendChild(tabela);
			}
		}
	}

	private Paragraph lerParagrafo(XWPFParagraph paragrafo) {
		Paragraph p = new Paragraph(this);
		if (!paragrafo.getText().isEmpty()) {
			p.appendChild(new Run(this, paragrafo.getText()));
		}
		return p;
	}

	@Override
	public int getNodeType() {
		return NodeType.DOCUMENT;
	}

	public List<Section> getSections() {
		List<Section> secoes = new ArrayList<Section>();
		for (Node no : filhos) {
			secoes.add((Section) no);
		}
		return secoes;
	}

	public Range getRange() {
		return new Range(this);
	}

	/** Acrescenta cópias das seções da origem; o modo de importação (o código passa 1) não muda nada aqui. */
	public void appendDocument(Document origem, int modoImportacao) {
		for (Section secao : origem.getSections()) {
			Node copia = secao.deepClone(true);
			copia.definirDocumento(this);
			appendChild(copia);
		}
	}

	public void save(OutputStream out, int formato) throws Exception {
		if (formato != SaveFormat.PDF) {
			throw new IllegalArgumentException("O substituto só grava PDF (SaveFormat.PDF)");
		}
		new GeradorPdf().gerar(this, out);
	}
}
