package br.com.mivalin.biblioteca.manager;

/**
 * Interface base de todos os Manager de Consulta que são referentes às Views que agrupam dados. Vão ser queries do ponto de vista do banco de dados
 * 
 */
public interface ConsultaBaseManager extends BaseManager {

}
