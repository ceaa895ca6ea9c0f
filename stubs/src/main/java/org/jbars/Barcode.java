/*
 * Stand-in for the jbars barcode library, which no registry serves. Only the member that
 * barcode/ImagemCodigoBarra calls is here: the bars come from zxing's encoder for the type
 * given ("INTERLEAVED2OF5"), one pixel per module, with a white quiet zone of ten modules on
 * each side, drawn with the height and the text below them into a BufferedImage. A real deployment drops stubs/ and uses the real jar.
 */
package org.jbars;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;

import javax.swing.SwingConstants;

import com.google.zxing.oned.ITFWriter;

public class Barcode {

	private static final int MARGEM = 10;

	/**
	 * Cria a imagem do código de barras.
	 * @param tipo tipo do código; somente "INTERLEAVED2OF5".
	 * @param codigo dígitos a codificar (quantidade par).
	 * @param altura altura das barras em pixels.
	 * @param fonte nome da fonte do texto.
	 * @param tamanho tamanho da fonte (0 usa 12).
	 * @param mostraTexto se o código é escrito abaixo das barras.
	 * @param estiloFonte estilo da fonte (Font.PLAIN, BOLD, ITALIC).
	 * @param alinhamento alinhamento do texto (SwingConstants.LEFT, CENTER, RIGHT).
	 * @param corBarra cor das barras.
	 * @param corTexto cor do texto.
	 * @param rotacao rotação em graus, múltiplo de 90.
	 * @return imagem gerada.
	 */
	public static Image createImage(String tipo, String codigo, float altura, String fonte, int tamanho,
			boolean mostraTexto, int estiloFonte, int alinhamento, Color corBarra, Color corTexto, int rotacao) {
		if (!"INTERLEAVED2OF5".equals(tipo)) {
			throw new IllegalArgumentException("Tipo de código de barras não suportado: " + tipo);
		}
		boolean[] barras = new ITFWriter().encode(codigo);
		// zona de silêncio: 10 módulos brancos de cada lado, para o leitor achar o início e o fim
		boolean[] modulos = new boolean[barras.length + 2 * MARGEM];
		System.arraycopy(barras, 0, modulos, MARGEM, barras.length);
		Font font = new Font(fonte, estiloFonte, tamanho > 0 ? tamanho : 12);
		int alturaBarras = Math.round(altura);
		int alturaTexto = 0;
		if (mostraTexto) {
			BufferedImage medida = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
			alturaTexto = medida.createGraphics().getFontMetrics(font).getHeight();
		}
		BufferedImage imagem = new BufferedImage(modulos.length, alturaBarras + alturaTexto, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = imagem.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, imagem.getWidth(), imagem.getHeight());
		g.setColor(corBarra);
		for (int x = 0; x < modulos.length; x++) {
			if (modulos[x]) {
				g.fillRect(x, 0, 1, alturaBarras);
			}
		}
		if (mostraTexto) {
			g.setFont(font);
			g.setColor(corTexto);
			FontMetrics fm = g.getFontMetrics();
			int largura = fm.stringWidth(codigo);
			int x = alinhamento == SwingConstants.LEFT ? 0
					: alinhamento == SwingConstants.RIGHT ? modulos.length - largura : (modulos.length - largura) / 2;
			g.drawString(codigo, x, alturaBarras + fm.getAscent());
		}
		g.dispose();
		if (rotacao % 360 == 0) {
			return imagem;
		}
		int quartos = ((rotacao / 90) % 4 + 4) % 4;
		int w = imagem.getWidth(), h = imagem.getHeight();
		AffineTransform t = new AffineTransform();
		t.translate(quartos == 1 ? h : quartos == 2 ? w : 0, quartos == 2 ? h : quartos == 3 ? w : 0);
		t.quadrantRotate(quartos);
		return new AffineTransformOp(t, AffineTransformOp.TYPE_NEAREST_NEIGHBOR).filter(imagem, null);
	}
}
