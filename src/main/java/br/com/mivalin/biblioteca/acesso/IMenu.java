/*
 * Top level of a three-level menu contract. IMenu exposes a list of IFilhos, and each IFilhos
 * exposes a list of INetos. All three levels share the code, title, URL path, help text, pai and
 * sigiloso accessors.
 */
package br.com.mivalin.biblioteca.acesso;

import java.math.BigInteger;
import java.util.List;

public interface IMenu {

 /** 
 * Dados referentes a cada item listado no menu
 *
 */

    public void setCaminhoUrl(String caminhoUrl);
    public String getCaminhoUrl();

    public void setCodigo(String codigo);
    public String getCodigo();

    public List<? extends IFilhos> getFilhos();

    public void setPai(String pai);
    public String getPai();

    public void setSigiloso(BigInteger value);
    public BigInteger getSigiloso();

    public void setTextoHelp(String value);
    public String getTextoHelp();

    public void setTitulo(String value);
    public String getTitulo();


}
