package br.com.mivalin.biblioteca.util;

/**
 * Interface para os tipos de dados utilizados na classe {@link DataHora}.
 * 
 */
public interface Formato
{
	/**
	 * Obtém o formato de data/hora.
	 * @return formato desejado.
	 */
	public String getFormato();
}
