/*
 * Part of the Aspose.Words stand-in (a commercial library that no registry serves): the plain
 * renderer behind Document.save. It writes the node tree as PDF with Apache PDFBox, in order: for
 * each section a new A4 page that starts with the main header (type 1) and its watermark, then the
 * paragraphs (runs wrapped word by word, with a space only between words, line breaks, lines
 * shifted by the paragraph's alignment, inline images) and the tables (cells with
 * width, shading, borders and exact or automatic row height), breaking pages as they fill.
 */
package com.aspose.words;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.util.Matrix;

class GeradorPdf {

	private static final float MARGEM = 50;
	private static final PDRectangle A4 = PDRectangle.A4;

	private final PDDocument pdf = new PDDocument();
	private PDPageContentStream conteudo;
	private HeaderFooter cabecalho;
	private float y;

	void gerar(Document documento, OutputStream out) throws IOException {
		try {
			for (Section secao : documento.getSections()) {
				cabecalho = secao.getHeadersFooters().getByHeaderFooterType(1);
				novaPagina();
				for (Node no : secao.filhos) {
					if (!(no instanceof HeaderFooter)) {
						bloco(no);
					}
				}
			}
			conteudo.close();
			pdf.save(out);
		} finally {
			pdf.close();
		}
	}

	private void novaPagina() throws IOException {
		if (conteudo != null) {
			conteudo.close();
		}
		PDPage pagina = new PDPage(A4);
		pdf.addPage(pagina);
		conteudo = new PDPageContentStream(pdf, pagina);
		y = A4.getHeight() - MARGEM;
		if (cabecalho != null) {
			for (Node no : cabecalho.filhos) {
				bloco(no);
			}
		}
	}

	private void bloco(Node no) throws IOException {
		if (no instanceof Paragraph) {
			float altura = paragrafo((Paragraph) no, MARGEM, y, A4.getWidth() - 2 * MARGEM, false);
			if (y - altura < MARGEM && y < A4.getHeight() - MARGEM) {
				novaPagina();
			}
			y -= paragrafo((Paragraph) no, MARGEM, y, A4.getWidth() - 2 * MARGEM, true);
		} else if (no instanceof Table) {
			for (Node linha : ((Table) no).filhos) {
				linha((Row) linha);
			}
		}
	}

	private void linha(Row row) throws IOException {
		float altura = (float) row.getRowFormat().getHeight();
		if (row.getRowFormat().getHeightRule() != HeightRule.EXACTLY) {
			for (Node no : row.filhos) {
				altura = Math.max(altura, celula((Cell) no, 0, false));
			}
		}
		if (y - altura < MARGEM) {
			novaPagina();
		}
		float x = MARGEM;
		for (Node no : row.filhos) {
			Cell cell = (Cell) no;
			float largura = (float) cell.getCellFormat().getWidth();
			Color fundo = cell.getCellFormat().getShading().getBackgroundPatternColor();
			if (fundo != null) {
				conteudo.setNonStrokingColor(fundo);
				conteudo.addRect(x, y - altura, largura, altura);
				conteudo.fill();
			}
			celula(cell, x, true);
			Cell.Borders bordas = cell.getCellFormat().getBorders();
			borda(bordas.getLeft(), x, y, x, y - altura);
			borda(bordas.getRight(), x + largura, y, x + largura, y - altura);
			borda(bordas.getTop(), x, y, x + largura, y);
			borda(bordas.getBottom(), x, y - altura, x + largura, y - altura);
			x += largura;
		}
		y -= altura;
	}

	/** Escreve (ou só mede) os parágrafos da célula; devolve a altura deles. */
	private float celula(Cell cell, float x, boolean desenhar) throws IOException {
		float topo = y;
		for (Node no : cell.filhos) {
			if (no instanceof Paragraph) {
				topo -= paragrafo((Paragraph) no, x + 2, topo, (float) cell.getCellFormat().getWidth() - 4, desenhar);
			}
		}
		return y - topo;
	}

	private void borda(Cell.Border borda, float x1, float y1, float x2, float y2) throws IOException {
		if (borda.getLineWidth() > 0) {
			conteudo.setStrokingColor(Color.BLACK);
			conteudo.setLineWidth((float) borda.getLineWidth());
			conteudo.moveTo(x1, y1);
			conteudo.lineTo(x2, y2);
			conteudo.stroke();
		}
	}

	/** Escreve (ou só mede) o parágrafo a partir de (x0, topo); devolve a altura ocupada. */
	private float paragrafo(Paragraph p, float x0, float topo, float largura, boolean desenhar) throws IOException {
		// mede antes a largura de cada linha, para deslocá-la conforme o alinhamento
		List<Float> medidas = new ArrayList<Float>();
		float altura = paragrafo(p, x0, topo, largura, null, medidas);
		return desenhar ? paragrafo(p, x0, topo, largura, medidas, new ArrayList<Float>()) : altura;
	}

	/** Com as medidas das linhas, escreve; sem elas, só mede. Guarda em terminadas a largura de cada linha terminada. */
	private float paragrafo(Paragraph p, float x0, float topo, float largura, List<Float> medidas, List<Float> terminadas)
			throws IOException {
		boolean desenhar = medidas != null;
		int alinhamento = p.getParagraphFormat().getAlignment();
		float fator = alinhamento == ParagraphAlignment.CENTER ? 0.5f : alinhamento == ParagraphAlignment.RIGHT ? 1 : 0;
		float x = x0, linhaY = topo, alturaLinha = 0;
		for (Node no : p.filhos) {
			if (no instanceof Run) {
				Run run = (Run) no;
				PDFont fonte = run.getFont().getBold() ? (run.getFont().getItalic() ? PDType1Font.HELVETICA_BOLD_OBLIQUE : PDType1Font.HELVETICA_BOLD)
						: (run.getFont().getItalic() ? PDType1Font.HELVETICA_OBLIQUE : PDType1Font.HELVETICA);
				float tamanho = (float) run.getFont().getSize();
				alturaLinha = Math.max(alturaLinha, tamanho * 1.2f);
				String[] linhas = run.getText().split(ControlChar.LINE_BREAK, -1);
				for (int i = 0; i < linhas.length; i++) {
					if (i > 0) {
						terminadas.add(x - x0);
						linhaY -= alturaLinha;
						x = x0;
					}
					// o espaço vai só entre as palavras: nada depois da última, nada num run vazio
					String[] palavras = linhas[i].split(" ", -1);
					for (int j = 0; j < palavras.length; j++) {
						String palavra = palavras[j];
						String texto = limpar(palavra, fonte) + (j < palavras.length - 1 ? " " : "");
						float w = fonte.getStringWidth(texto) / 1000 * tamanho;
						if (x + w > x0 + largura && x > x0) {
							terminadas.add(x - x0);
							linhaY -= alturaLinha;
							x = x0;
						}
						if (desenhar && !palavra.isEmpty()) {
							conteudo.beginText();
							conteudo.setNonStrokingColor(run.getFont().getColor());
							conteudo.setFont(fonte, tamanho);
							conteudo.newLineAtOffset(x + fator * (largura - medidas.get(terminadas.size())), linhaY - tamanho);
							conteudo.showText(texto);
							conteudo.endText();
						}
						x += w;
					}
				}
			} else if (no instanceof Shape && ((Shape) no).getImageData().getCaminho() != null) {
				Shape imagem = (Shape) no;
				if (x > x0) {
					terminadas.add(x - x0);
					linhaY -= alturaLinha;
					x = x0;
				}
				if (desenhar) {
					conteudo.drawImage(LosslessFactory.createFromImage(pdf, ImageIO.read(new File(imagem.getImageData().getCaminho()))),
							x, linhaY - (float) imagem.getHeight(), (float) imagem.getWidth(), (float) imagem.getHeight());
				}
				linhaY -= imagem.getHeight();
				alturaLinha = 0;
			} else if (no instanceof Shape && desenhar) {
				marcaDagua((Shape) no);
			}
		}
		terminadas.add(x - x0);
		return Math.max(topo - linhaY + alturaLinha, 13.2f);
	}

	/** Texto do caminho da forma, na largura dela, girado no centro da página. */
	private void marcaDagua(Shape forma) throws IOException {
		PDFont fonte = forma.getTextPath().getBold() ? PDType1Font.HELVETICA_BOLD : PDType1Font.HELVETICA;
		String texto = limpar(forma.getTextPath().getText(), fonte);
		float larguraTexto = fonte.getStringWidth(texto) / 1000;
		float tamanho = (float) forma.getWidth() / Math.max(larguraTexto, 1);
		Matrix matriz = Matrix.getRotateInstance(Math.toRadians(-forma.getRotation()), A4.getWidth() / 2, A4.getHeight() / 2);
		matriz.translate(-larguraTexto * tamanho / 2, 0);
		conteudo.beginText();
		conteudo.setNonStrokingColor(forma.getFill().getColor());
		conteudo.setFont(fonte, tamanho);
		conteudo.setTextMatrix(matriz);
		conteudo.showText(texto);
		conteudo.endText();
	}

	/** Troca por '?' o que a fonte padrão do PDF não sabe escrever. */
	private static String limpar(String texto, PDFont fonte) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (char c : texto.toCharArray()) {
			try {
				fonte.encode(String.valueOf(c));
				sb.append(c);
			} catch (IllegalArgumentException e) {
				sb.append('?');
			}
		}
		return sb.toString();
	}
}
