/*
 * Immutable holder of a certificate login's user data. AcessoUnico reads login, municipality code
 * and token to build the menu request, and nomeUsuario to name the user. The session interval is
 * kept as text in minutes and converted to seconds on demand.
 */
package br.com.mivalin.biblioteca.acesso.login;

/**
 * Classe com dados de requisição da autenticação por certificado digital.
 */
public class LoginCertificadoVO {

  private final String token;
  private final String ip;
  private final String enderecoMac;
  private final String codigoSistema;
  private final String codigoMunicipio;
  private final String login;
  private final String nomeUsuario;
  private final String email;
  private final String dataUltimoAcesso;
  private final String intervaloSessao;

  /**
   * Construtor.
   */
  public LoginCertificadoVO(String token, String ip, String enderecoMac, String codigoSistema,
      String codigoMunicipio, String login, String nomeUsuario, String email,
      String dataUltimoAcesso, String intervaloSessao) {
    this.token = token;
    this.ip = ip;
    this.enderecoMac = enderecoMac;
    this.codigoSistema = codigoSistema;
    this.codigoMunicipio = codigoMunicipio;
    this.login = login;
    this.nomeUsuario = nomeUsuario;
    this.email = email;
    this.dataUltimoAcesso = dataUltimoAcesso;
    this.intervaloSessao = intervaloSessao;
  }

  /**
   * Short form for callers without token or session data: token, MAC address, system code, last
   * access date and interval become "", so the interval in seconds is 0 and menuAcessos would send
   * an empty token.
   */
  public LoginCertificadoVO(String ip,
      String codigoMunicipio, String login, String nomeUsuario, String email) {
    this("", ip, "", "", codigoMunicipio, login, nomeUsuario, email, "", "");
  }

  public String getToken() {
    return token;
  }

  public String getIp() {
    return ip;
  }

  public String getEnderecoMac() {
    return enderecoMac;
  }

  public String getCodigoSistema() {
    return codigoSistema;
  }

  public String getCodigoMunicipio() {
    return codigoMunicipio;
  }

  public String getLogin() {
    return login;
  }

  public String getNomeUsuario() {
    return nomeUsuario;
  }

  public String getEmail() {
    return email;
  }

  public String getDataUltimoAcesso() {
    return dataUltimoAcesso;
  }

  public String getIntervaloSessao() {
    return intervaloSessao;
  }

  /**
   * Converte o intervalo da sessao, dado em minutos, para segundos.
   * @return int - o tempo da sessao em segundos
   */
  public int getIntervaloMaximoSessaoSegundos() {
    // Null or empty means 0. Otherwise "30" gives 1800, while text that is not a plain integer,
    // such as "1.5" or "30 ", throws NumberFormatException.
    if ((intervaloSessao == null) || intervaloSessao.equals("")) {
      return 0;
    } else {
      return Integer.parseInt(intervaloSessao) * 60;
    }
  }

  @Override
  public String toString() {
    // Leaves out token, IP, MAC address, system code and email.
    return "usuario " + login + " nome " + nomeUsuario + " Data ultimo acesso " + dataUltimoAcesso
        + " Intervalo Sessao " + intervaloSessao;
  }
}
