/*
 * Model counterpart of Cliente with the same id and name, buildable from the entity; setId lets
 * the generated id be written back after inclusion.
 */
package br.com.mivalin.biblioteca.manager;

import br.com.mivalin.biblioteca.modelo.ModeloBase;

public class ClienteModelo extends ModeloBase {

	private Long id;
	private String nome;

	public ClienteModelo(Long id, String nome) {
		this.id = id;
		this.nome = nome;
	}

	public ClienteModelo(Cliente entidade) {
		this(entidade.getId(), entidade.getNome());
	}

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getNome() { return nome; }
}
