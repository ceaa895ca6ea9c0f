package br.com.mivalin.biblioteca.util;

/**
 * Interface para obter configurações com base em um ID.
 *
 */
public interface IPropertiesLoader
{

	/**
	 * Obtém o valor de uma propriedade.
	 * @param idProp ID da propriedade a ser obtida.
	 * @return valor da propriedade.
	 */
	String getValor(String idProp);
}
