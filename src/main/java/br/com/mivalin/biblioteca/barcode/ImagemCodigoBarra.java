/*
 * Turns a code string into an interleaved 2 of 5 barcode image through the jbars Barcode API,
 * using the fixed layout constants, and saves it as a GIF in a new temporary file that it returns.
 * On any exception it prints the stack trace and returns null, so callers must check for null.
 */
package br.com.mivalin.biblioteca.barcode;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.RenderedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.jbars.Barcode;

public class ImagemCodigoBarra {
	private static final int ESTILO_FONTE = 2;
	private static final int ALINHAMENTO = 2;
	private static final String TIPO = "INTERLEAVED2OF5";
	private static final String FONTE = "Serif";
	private static final float ALTURA = 70;
	private static final int TAMANHO = 0;
	private static final Color COR_BARRA = Color.BLACK;
	private static final Color COR_TEXTO = Color.WHITE;
	private static final int ROTACAO = 0;

	public static File gerar(String codigo) {
		try {
			Image image = Barcode.createImage(TIPO, codigo, ALTURA, FONTE, TAMANHO, true,
					ESTILO_FONTE, ALINHAMENTO, COR_BARRA, COR_TEXTO, ROTACAO);

			final File file = File.createTempFile("CODIGO_BARRAS_", "");
			ImageIO.write((RenderedImage) image, "gif", file);
			return file;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
