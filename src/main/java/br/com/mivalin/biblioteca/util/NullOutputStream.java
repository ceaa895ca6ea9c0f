package br.com.mivalin.biblioteca.util;

import java.io.OutputStream;

/**
 * OutputStream que descarta tudo o que recebe.
 */
public class NullOutputStream extends OutputStream {

	@Override
	public void write(int b) {
	}

	@Override
	public void write(byte[] b, int off, int len) {
	}
}
