/*
 * Immutable pair of user identifier and session token, both set once in the constructor and only
 * read afterwards.
 */
package br.com.mivalin.biblioteca.acesso.login;

public class LogoffVO {

  private final String usuario;
  private final String token;

  public LogoffVO(String usuario, String token) {
    this.usuario = usuario;
    this.token = token;
  }

  public String getUsuario() {
    return usuario;
  }

  public String getToken() {
    return token;
  }
}
