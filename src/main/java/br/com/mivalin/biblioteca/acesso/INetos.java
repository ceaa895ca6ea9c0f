/*
 * Leaf level of the menu contract. It carries the same accessors as IMenu and IFilhos but declares
 * no child list, so the menu tree ends here.
 */
package br.com.mivalin.biblioteca.acesso;

import java.math.BigInteger;

public interface INetos {

    public void setCaminhoUrl(String caminhoUrl);
    public String getCaminhoUrl();

    public void setCodigo(String codigo);
    public String getCodigo();

    public void setPai(String pai);
    public String getPai();

    public void setSigiloso(BigInteger value);
    public BigInteger getSigiloso();

    public void setTextoHelp(String value);
    public String getTextoHelp();

    public void setTitulo(String value);
    public String getTitulo();


}
