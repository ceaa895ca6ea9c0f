/*
 * Carries one access check: user, token and application are fixed at construction and sent by
 * AcessoUnico.validaAcesso, which writes the service's error description back into descricaoErro
 * on failure. acao can be set and tested at any time.
 */
package br.com.mivalin.biblioteca.acesso.login;

public class ValidacaoVO {

  private final String usuario;
  private final String token;
  private final String aplicacao;
  private String acao;
  private String descricaoErro;

  public ValidacaoVO(String usuario, String token, String aplicacao) {
    this.usuario = usuario;
    this.token = token;
    this.aplicacao = aplicacao;
  }

  public String getUsuario() {
    return usuario;
  }

  public String getToken() {
    return token;
  }

  public String getAplicacao() {
    return aplicacao;
  }

  public String getAcao() {
    return acao;
  }

  public void setAcao(String acao) {
    this.acao = acao;
  }

  /**
   * True for any non-null, non-empty action; a value made only of spaces still counts.
   */
  public boolean hasAcao() {
    return acao != null && !"".equals(acao);
  }

  public String getDescricaoErro() {
    return descricaoErro;
  }

  public void setDescricaoErro(String descricaoErro) {
    this.descricaoErro = descricaoErro;
  }
}
