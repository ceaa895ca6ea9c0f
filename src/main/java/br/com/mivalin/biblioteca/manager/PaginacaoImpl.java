/*
 * Mutable holder for one page of results: start position, page size, overall total and the items
 * of that page. Setters store values as given; until set, the numbers are zero and the list is
 * null.
 */
package br.com.mivalin.biblioteca.manager;

import java.util.List;

/**
 * Implementação simples da Paginacao
 * 
 */
public class PaginacaoImpl<T> implements Paginacao<T> {

	private int inicio;
	private int quantidade;
	private int total;
	private List<T> lista;

	public int getInicio() {
		return inicio;
	}

	public void setInicio(int inicio) {
		this.inicio = inicio;
	}

	public int getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(int quantidade) {
		this.quantidade = quantidade;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public List<T> getLista() {
		return lista;
	}

	public void setLista(List<T> lista) {
		this.lista = lista;
	}

}
