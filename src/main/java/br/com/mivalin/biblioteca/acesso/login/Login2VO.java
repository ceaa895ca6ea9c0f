/*
 * Immutable carrier of the five string values sent for a login by POST: user, password,
 * municipality code, user IP and system. Values are fixed in the constructor and exposed through
 * getters only.
 */
package br.com.mivalin.biblioteca.acesso.login;

import br.com.mivalin.biblioteca.util.JsonAutomatico;

/**
 * Classe com dados para realizar o login por POST.
 */
public class Login2VO {

  /**
   * Every field carries the runtime-retained JsonAutomatico marker, so reflection can find all
   * five at run time.
   */
  @JsonAutomatico
  private final String usuario;
  @JsonAutomatico
  private final String senha;
  @JsonAutomatico
  private final String codigoMunicipio;
  @JsonAutomatico
  private final String ipUsuario;
  @JsonAutomatico
  private final String sistema;

  /**
   * Construtor.
   */
  public Login2VO(String usuario, String senha, String codigoMunicipio, String ipUsuario, String sistema) {
    this.usuario = usuario;
    this.senha = senha;
    this.codigoMunicipio = codigoMunicipio;
    this.ipUsuario = ipUsuario;
    this.sistema = sistema;
  }

  public String getUsuario() {
    return usuario;
  }

  public String getSenha() {
    return senha;
  }

  public String getCodigoMunicipio() {
    return codigoMunicipio;
  }

  public String getIpUsuario() {
    return ipUsuario;
  }

  public String getSistema() {
    return sistema;
  }
}
