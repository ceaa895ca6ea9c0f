/*
 * Checks that ImagemCodigoBarra.gerar writes an image file that ZXing's interleaved 2 of 5 reader
 * decodes back to the input digits. It also checks that gerar returns null for input it rejects.
 */
package br.com.mivalin.biblioteca.barcode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.ITFReader;

public class ImagemCodigoBarraTest {

	@Test
	public void geraGifDoCodigo() throws Exception {
		File arquivo = ImagemCodigoBarra.gerar("12345678");
		BufferedImage imagem = ImageIO.read(arquivo);
		// o leitor do zxing só acha o código com a zona de silêncio dos dois lados
		int largura = imagem.getWidth(), altura = imagem.getHeight();
		// The whole image is turned into ARGB pixels, then luminance, then a black-and-white
		// bitmap before decoding; decode throws NotFoundException when no barcode is found, which
		// fails the test.
		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(largura, altura, imagem.getRGB(0, 0, largura, altura, null, 0, largura))));
		assertEquals("12345678", new ITFReader().decode(bitmap).getText());
		// This line runs only after decoding passed, so a failing run leaves the generated file
		// behind.
		arquivo.delete();
	}

	@Test
	public void codigoInvalidoDevolveNull() {
		// Null is expected both for a three-digit input and for one that contains a letter.
		assertNull(ImagemCodigoBarra.gerar("123"));
		assertNull(ImagemCodigoBarra.gerar("12a4"));
	}
}
