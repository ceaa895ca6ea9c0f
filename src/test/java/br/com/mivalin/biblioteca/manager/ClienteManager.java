/*
 * Binds the generic CadastroBaseManagerImpl to the Cliente entity and the ClienteModelo model
 * without adding behaviour.
 */
package br.com.mivalin.biblioteca.manager;

public class ClienteManager extends CadastroBaseManagerImpl<Cliente, ClienteModelo> {
}
