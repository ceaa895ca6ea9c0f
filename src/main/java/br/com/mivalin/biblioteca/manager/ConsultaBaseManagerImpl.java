package br.com.mivalin.biblioteca.manager;

/**
 * Implementação base dos Manager de Consulta
 * 
 */
public abstract class ConsultaBaseManagerImpl extends BaseManagerImpl implements ConsultaBaseManager {

}
