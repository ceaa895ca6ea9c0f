/*
 * Node of a menu tree: six values fixed at construction plus a list of child nodes.
 * Util.efetuaParseMenuControleAcesso builds three levels by adding children to that list.
 */
package br.com.mivalin.biblioteca.acesso.login;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Item do menu do usuário, com seus sub-itens.
 */
public class MenuBase {

  private final String codigo;
  private final String titulo;
  private final String caminhoUrl;
  private final String pai;
  private final BigInteger sigiloso;
  private final String textoHelp;
  /**
   * Starts empty, and getFilhos returns this same list rather than a copy, so adding to the
   * returned list is how children get attached.
   */
  private final List<MenuBase> filhos = new ArrayList<MenuBase>();

  /**
   * Construtor.
   */
  public MenuBase(String codigo, String titulo, String caminhoUrl, String pai, BigInteger sigiloso,
      String textoHelp) {
    this.codigo = codigo;
    this.titulo = titulo;
    this.caminhoUrl = caminhoUrl;
    this.pai = pai;
    this.sigiloso = sigiloso;
    this.textoHelp = textoHelp;
  }

  public String getCodigo() {
    return codigo;
  }

  public String getTitulo() {
    return titulo;
  }

  public String getCaminhoUrl() {
    return caminhoUrl;
  }

  public String getPai() {
    return pai;
  }

  public BigInteger getSigiloso() {
    return sigiloso;
  }

  public String getTextoHelp() {
    return textoHelp;
  }

  public List<MenuBase> getFilhos() {
    return filhos;
  }
}
