/*
 * Loads system data from an AcessoUnico login; configures a context by id and type.
 */
package br.com.mivalin.biblioteca.interfaces;

import br.com.mivalin.biblioteca.acesso.login.AcessoUnico;

public interface IDadosSistema {

	void carrega(AcessoUnico login);
	
	void configuraContextoCta(String idContexto, String tipoContexto);

}
