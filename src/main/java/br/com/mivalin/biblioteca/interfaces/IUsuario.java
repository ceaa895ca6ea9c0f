/*
 * User record with read-write name, cpfCnpj and a Long municipality code.
 */
package br.com.mivalin.biblioteca.interfaces;

public interface IUsuario {

	String getNome();
	void setNome(String nome);
	
	String getCpfCnpj();
	void setCpfCnpj(String cpfCnpj);
	
	Long getCodMunicipio();
	void setCodMunicipio(Long codMunicipio);
	
}
