package br.com.mivalin.biblioteca.modelo;

/**
 * Base dos modelos que representam as entidades de cadastro na camada de negócio.
 * 
 */
public abstract class ModeloBase {

	public abstract Long getId();
	public abstract void setId(Long id);

}
