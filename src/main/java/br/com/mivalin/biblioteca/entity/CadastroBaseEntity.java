/*
 * Gives entities with a Long id, whose accessors the subclasses supply, id checks for insert,
 * update and delete, plus ordering by ascending id.
 */
package br.com.mivalin.biblioteca.entity;

import br.com.mivalin.biblioteca.excecao.AlteracaoException;
import br.com.mivalin.biblioteca.excecao.ExclusaoException;
import br.com.mivalin.biblioteca.excecao.InclusaoException;

public abstract class CadastroBaseEntity extends BaseEntity implements Comparable<CadastroBaseEntity> {
	
	public abstract Long getId();
	public abstract void setId(Long id);

	/**
	 * Only a positive id is rejected; null, 0 or a negative id passes.
	 */
	public void validaInclusao() throws InclusaoException {
		if(this.getId() != null && this.getId() > 0l)
			throw new InclusaoException("ID não pode ser informado");
	}
	
	/**
	 * Update needs an id of at least 1; null, 0 or a negative id throws.
	 */
	public void validaAlteracao() throws AlteracaoException {		
		if(this.getId() == null || this.getId() < 1l)
			throw new AlteracaoException("ID não informado"); 
	}
	
	public void validaExclusao() throws ExclusaoException {
		if(this.getId() == null || this.getId() < 1l)
			throw new ExclusaoException("ID não informado");
	}
	
	/**
	 * Both ids are unboxed, so a null id on either side throws NullPointerException; ids 3 and 7
	 * give -1.
	 */
	public int compareTo(CadastroBaseEntity outraCadastro) {
		if ( this.getId() < outraCadastro.getId() ){
	          return -1;
	        }
	    else if ( this.getId() > outraCadastro.getId() ){
	          return 1;
	        }
	    else {
	          return 0;
	        }

	}
}
