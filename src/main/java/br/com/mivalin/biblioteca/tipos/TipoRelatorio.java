/*
 * Selects how Relatorio outputs a report: PDF stream or viewer window.
 */
package br.com.mivalin.biblioteca.tipos;

public enum TipoRelatorio {
	PDF,
	
	/**
	 * Pré-visualizar
	 */
	Desktop

	
}
