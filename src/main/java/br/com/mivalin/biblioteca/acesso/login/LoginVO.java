/*
 * Immutable credentials for a password login; AcessoUnico URL-encodes each value into the request
 * URL, so none of them may be null.
 */
package br.com.mivalin.biblioteca.acesso.login;

/**
 * Classe com dados para realizar o login.
 */
public class LoginVO {

  private final String usuario;
  private final String senha;
  private final String codigoMunicipio;
  private final String ipUsuario;

  /**
   * Construtor.
   */
  public LoginVO(String usuario, String senha, String codigoMunicipio, String ipUsuario) {
    this.usuario = usuario;
    this.senha = senha;
    this.codigoMunicipio = codigoMunicipio;
    this.ipUsuario = ipUsuario;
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
}
