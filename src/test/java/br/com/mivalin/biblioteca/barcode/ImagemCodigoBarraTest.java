package br.com.mivalin.biblioteca.barcode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

public class ImagemCodigoBarraTest {

	@Test
	public void geraGifDoCodigo() throws Exception {
		File arquivo = ImagemCodigoBarra.gerar("12345678");
		BufferedImage imagem = ImageIO.read(arquivo);
		// Interleaved 2 of 5: início (4 módulos), 9 módulos por dígito e fim (5 módulos)
		assertEquals(4 + 9 * 8 + 5, imagem.getWidth());
		assertTrue(imagem.getHeight() > 70);
		// início: barra estreita, espaço estreito, barra estreita
		assertEquals(0x000000, imagem.getRGB(0, 10) & 0xFFFFFF);
		assertEquals(0xFFFFFF, imagem.getRGB(1, 10) & 0xFFFFFF);
		assertEquals(0x000000, imagem.getRGB(2, 10) & 0xFFFFFF);
		arquivo.delete();
	}

	@Test
	public void codigoInvalidoDevolveNull() {
		assertNull(ImagemCodigoBarra.gerar("123"));
		assertNull(ImagemCodigoBarra.gerar("12a4"));
	}
}
