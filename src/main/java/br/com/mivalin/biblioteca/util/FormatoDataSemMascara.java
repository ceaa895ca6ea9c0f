/*
 * Separator-free versions of the FormatoDataComMascara patterns, passed through Formato to
 * DataHora.toString(Formato). Numeric fields are zero-padded to a fixed width. So DIA_MES_ANO
 * always gives 8 characters, and the variants with a time add 6 more, plus one for the space in
 * the COM_ESPACO forms.
 */
package br.com.mivalin.biblioteca.util;

/**
 * 
 * Enum usada para formatar o toString em data e hora.
 *
 */

public enum FormatoDataSemMascara implements Formato
{	
	/** Formato do item. */
	ANO_DOIS_DIGITOS("yy"),
	/** Formato do item. */
	ANO_QUATRO_DIGITOS("yyyy"),
	/** Formato do item. */
	MES("MM"),
	/** Formato do item. */
	DIA("dd"),
	/** Formato do item. */
	ANO_NOME_MES("yyyyMMMMM"),
	/** Formato do item. */
	ANO_NOME_MES_ABREVIADO("yyyyMMM"),
	/** Formato do item. */
	ANO_MES("yyyyMM"),
	/** Formato do item. */
	ANO_DIA("yyyydd"),
	/** Formato do item. */
	ANO_MES_DIA("yyyyMMdd"),
	/** Formato do item. */
	ANO_MES_DIA_HORARIO_COM_ESPACO("yyyyMMdd HHmmss"),
	/** Formato do item. */
	ANO_MES_DIA_HORARIO_SEM_ESPACO("yyyyMMddHHmmss"),
	/** Formato do item. */
	NOME_MES_ANO("MMMMMyyyy"),
	/** Formato do item. */
	NOME_MES_ABREVIADO_ANO("MMMyyyy"),
	/** Formato do item. */
	MES_ANO("MMyyyy"),
	/** Formato do item. */
	MES_DIA("MMdd"),
	/** Formato do item. */
	MES_DIA_ANO("MMddyyyy"),
	/** Formato do item. */
	MES_DIA_ANO_HORARIO_COM_ESPACO("MMddyyyy HHmmss"),
	/** Formato do item. */
	MES_DIA_ANO_HORARIO_SEM_ESPACO("MMddyyyyHHmmss"),
	/** Formato do item. */
	DIA_ANO("ddyyyy"),
	/** Formato do item. */
	DIA_MES("ddMM"),
	/** Formato do item. */
	DIA_MES_ANO("ddMMyyyy"),
	/** Formato do item. */
	DIA_MES_ANO_HORARIO_COM_ESPACO("ddMMyyyy HHmmss"),
	/** Formato do item. */
	DIA_MES_ANO_HORARIO_SEM_ESPACO("ddMMyyyyHHmmss"),
	/** Formato do item. */
	HORARIO("HHmmss"),
	/**
	 * yy prints only the last two digits of the year. The month-name patterns make the length
	 * depend on the month and locale, so only the numeric constants give fixed-length text.
	 */
	;

	/** Formato do item. */
	private final String formato;

	/**
	 * Cria um novo item.
	 * @param formato folormato (valor) do item.
	 */
	private FormatoDataSemMascara(String formato)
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
