/*
 * Covers FileZip in four cases. Files are zipped into a zip file under their bare names and
 * extracted again. Files are also zipped into a stream with and without compression, and a string
 * makes a round trip through a zip stream. Finally, extraction must refuse an entry that points
 * outside the target directory. Each test works in its own JUnit temporary directory.
 */
package br.com.mivalin.biblioteca.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class FileZipTest {

	/**
	 * JUnit injects a fresh directory for each test and deletes it afterwards.
	 */
	@TempDir
	Path dir;

	private File arquivo(String nome, String conteudo) throws Exception {
		// Writes the content as UTF-8 and returns the file, so each test can build its inputs in
		// one line.
		return Files.write(dir.resolve(nome), conteudo.getBytes(StandardCharsets.UTF_8)).toFile();
	}

	@Test
	public void compactaEmArquivoEDescompacta() throws Exception {
		File[] arquivos = { arquivo("a.txt", "primeiro"), arquivo("b.txt", "segundo") };
		File zip = dir.resolve("saida.zip").toFile();
		// Entries are named by file name only, without the temporary path, and those names are
		// what extraction returns.
		FileZip.compactarSoNomeArquivo(arquivos, zip);

		File destino = dir.resolve("destino").toFile();
		// destino does not exist beforehand, yet b.txt is expected inside it after extraction.
		assertArrayEquals(new String[] { "a.txt", "b.txt" }, FileZip.descompactarMultiplos(zip, destino));
		assertEquals("segundo", new String(Files.readAllBytes(new File(destino, "b.txt").toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void compactaEmStreamComESemCompressao() throws Exception {
		File[] arquivos = { arquivo("a.txt", "conteudo a"), arquivo("b.txt", "conteudo b") };
		// The loop runs once with compression, expecting DEFLATED entries, and once without,
		// expecting STORED entries, with the same bytes read back either way.
		for (boolean comprime : new boolean[] { true, false }) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			FileZip.compactar(out, arquivos, comprime, 9);
			ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(out.toByteArray()));
			for (File arquivo : arquivos) {
				ZipEntry entrada = zis.getNextEntry();
				assertEquals(arquivo.getName(), entrada.getName());
				assertEquals(comprime ? ZipEntry.DEFLATED : ZipEntry.STORED, entrada.getMethod());
				ByteArrayOutputStream lido = new ByteArrayOutputStream();
				byte[] buf = new byte[64];
				// read returns -1 at the end of the current entry, which ends the loop before the
				// next getNextEntry.
				for (int n; (n = zis.read(buf)) > 0;) {
					lido.write(buf, 0, n);
				}
				assertArrayEquals(Files.readAllBytes(arquivo.toPath()), lido.toByteArray());
			}
		}
	}

	@Test
	public void compactaStreamIdaEVolta() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		FileZip.compactarStream("texto compactado", out);
		// new String uses the default charset here, which works because the text is ASCII.
		assertEquals("texto compactado", new String(FileZip.descompactarStream(new ByteArrayInputStream(out.toByteArray()))));
		// Input that is not a zip is expected to raise ZipException instead of returning empty
		// content.
		assertThrows(ZipException.class, () -> FileZip.descompactarStream(new ByteArrayInputStream("não é zip".getBytes())));
	}

	@Test
	public void recusaEntradaQueSaiDoDiretorio() throws Exception {
		File zip = dir.resolve("mal.zip").toFile();
		// Writes a zip by hand with an entry named ../fora.txt, which would resolve one level
		// above destino.
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("../fora.txt"));
			out.write(1);
			out.closeEntry();
		}
		// Extraction is expected to return null and write nothing, so the file must not exist in
		// dir, the parent of destino.
		assertNull(FileZip.descompactarMultiplos(zip, dir.resolve("destino").toFile()));
		assertFalse(dir.resolve("fora.txt").toFile().exists());
	}
}
