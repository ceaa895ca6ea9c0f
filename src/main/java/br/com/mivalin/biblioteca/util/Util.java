package br.com.mivalin.biblioteca.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Utilitários gerais da biblioteca.
 */
public class Util {

	/**
	 * Preenche o valor à esquerda com o caracter informado até o tamanho desejado.
	 * @param valor texto a preencher.
	 * @param caracter caracter de preenchimento.
	 * @param tamanho tamanho final.
	 * @return valor preenchido.
	 */
	public String preencheEsquerda(String valor, String caracter, int tamanho) {
		StringBuilder sb = new StringBuilder(valor);
		while (sb.length() < tamanho) {
			sb.insert(0, caracter);
		}
		return sb.toString();
	}

	/**
	 * Lê todo o conteúdo do arquivo.
	 * @param arquivo arquivo a ler.
	 * @return bytes do arquivo.
	 */
	public static byte[] getBytesFromFile(File arquivo) throws IOException {
		return Files.readAllBytes(arquivo.toPath());
	}
}
