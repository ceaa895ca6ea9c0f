/*
 * Page of results: the starting index, the item count on this page, the overall total, and the
 * items.
 */
package br.com.mivalin.biblioteca.manager;

import java.util.List;

public interface Paginacao<T> {

	public int getInicio();

	public void setInicio(int inicio);

	public int getQuantidade();

	public void setQuantidade(int quantidade);

	public int getTotal();

	public void setTotal(int total);

	public List<T> getLista();

	public void setLista(List<T> lista);

}
