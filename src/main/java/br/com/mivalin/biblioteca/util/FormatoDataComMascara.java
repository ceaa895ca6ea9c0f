/*
 * Date and time patterns with separators, handed through the Formato interface to Joda's
 * DateTime.toString by DataHora. Each constant carries only its pattern string. Patterns with MMM
 * or MMMMM print month names, whose language follows the JVM's default locale, while the others
 * are purely numeric.
 */
package br.com.mivalin.biblioteca.util;

/**
 * 
 * Enum usada para formatar o toString em data e hora.
 *
 */

public enum FormatoDataComMascara implements Formato
{	
	/** Formato do item. */
	ANO("yyyy"),
	/** Formato do item. */
	MES("MM"),
	/** Formato do item. */
	DIA("dd"),
	/** Formato do item. */
	ANO_NOME_MES("yyyy/MMMMM"),
	/** Formato do item. */
	ANO_NOME_MES_ABREVIADO("yyyy/MMM"),
	/** Formato do item. */
	ANO_MES("yyyy/MM"),
	/** Formato do item. */
	ANO_DIA("yyyy/dd"),
	/** Formato do item. */
	ANO_MES_DIA("yyyy/MM/dd"),
	/** Formato do item. */
	ANO_MES_DIA_HORARIO("yyyy/MM/dd HH:mm:ss"),
	/** Formato do item. */
	NOME_MES_ANO("MMMMM/yyyy"),
	/** Formato do item. */
	NOME_MES_ABREVIADO_ANO("MMM/yyyy"),
	/** Formato do item. */
	MES_ANO("MM/yyyy"),
	/** Formato do item. */
	MES_DIA("MM/dd"),
	/** Formato do item. */
	MES_DIA_ANO("MM/dd/yyyy"),
	/** Formato do item. */
	MES_DIA_ANO_HORARIO("MM/dd/yyyy HH:mm:ss"),
	/** Formato do item. */
	DIA_ANO("dd/yyyy"),
	/** Formato do item. */
	DIA_MES("dd/MM"),
	/** Formato do item. */
	DIA_MES_ANO("dd/MM/yyyy"),
	/** Formato do item. */
	DIA_MES_ANO_HORARIO("dd/MM/yyyy HH:mm:ss"),
	/** Formato do item. */
	HORARIO("HH:mm:ss"),
	/**
	 * The comma left after the last constant is legal Java and lets a new constant be added as a
	 * single line.
	 */
	;

	/** Formato do item. */
	private final String formato;

	/**
	 * Cria um novo item.
	 * @param formato folormato (valor) do item.
	 */
	private FormatoDataComMascara(String formato)
	{
		this.formato = formato;
	}

	/**
	 * Obtém o formato da data com/sem máscara.
	 * @return formato.
	 */
	public String getFormato(){
		return this.formato;
	}
}
