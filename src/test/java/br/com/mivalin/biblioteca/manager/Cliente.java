/*
 * JPA entity used as the subject of the manager tests, with a database-generated id, a name and a
 * constructor that copies both fields from a ClienteModelo.
 */
package br.com.mivalin.biblioteca.manager;

import br.com.mivalin.biblioteca.entity.CadastroBaseEntity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Cliente extends CadastroBaseEntity {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;
	private String nome;

	/**
	 * JPA needs a no-argument constructor.
	 */
	public Cliente() {
	}

	public Cliente(ClienteModelo modelo) {
		this.id = modelo.getId();
		this.nome = modelo.getNome();
	}

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getNome() { return nome; }
}
