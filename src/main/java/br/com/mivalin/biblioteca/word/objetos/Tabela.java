/*
 * Ordered list of Linha rows, filled by adicionarLinha and read by SubstituirTabela; getLinhas
 * returns the live list itself.
 */
package br.com.mivalin.biblioteca.word.objetos;

import java.util.ArrayList;
import java.util.Collection;

public class Tabela {

	private Collection<Linha> linhas;
	
	public Tabela(){
		linhas = new ArrayList<Linha>();
	}
	

	
	public Collection<Linha> getLinhas(){
		return linhas;
	}
	public void adicionarLinha(Linha linha){
		linhas.add(linha);
	}
}
