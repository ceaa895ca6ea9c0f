/*
 * Calls a remote access-control service over HTTP and turns its XML replies into objects. Each
 * operation takes a URL template from the constants map, prepends the domain and fills the
 * placeholders with URL-encoded user data. It then fetches the URL through a proxy, over HTTPS or
 * by plain GET, as the constants decide, wraps the reply in a schema-bearing root tag and
 * unmarshals it. Each parsed reply is kept in its own instance field. Getters such as
 * getSessionToken, getNomeUsuario and isUsuarioAutenticado read those fields, so they only have
 * data after the matching call has run.
 */
package br.com.mivalin.biblioteca.acesso.login;

import br.com.mivalin.biblioteca.acesso.esquecisenha.DadosretornoEsqueciSenhaType;
import br.com.mivalin.biblioteca.acesso.esquecisenha.RetornoEsqueciSenhaMarshalUnMarshal;
import br.com.mivalin.biblioteca.acesso.retorno.DadosretornoLoginType;
import br.com.mivalin.biblioteca.acesso.retorno.InformacoesLogin;
import br.com.mivalin.biblioteca.acesso.retorno.Menu;
import br.com.mivalin.biblioteca.acesso.retorno.RetornoMarshalUnMarshal;
import br.com.mivalin.biblioteca.acesso.retornologoff.DadosretornoLogOffType;
import br.com.mivalin.biblioteca.acesso.retornologoff.RetornoLogOffMarshalUnMarshal;
import br.com.mivalin.biblioteca.acesso.retornomenu.DadosretornoMenuType;
import br.com.mivalin.biblioteca.acesso.retornomenu.RetornoMenuMarshalUnMarshal;
import br.com.mivalin.biblioteca.acesso.retornovalida.DadosretornoValidaAcessoType;
import br.com.mivalin.biblioteca.acesso.retornovalida.RetornoValidaAcessoMarshalUnMarshal;
import br.com.mivalin.biblioteca.util.Util;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

/**
 * Controle de acesso do mivalin.
 */
public class AcessoUnico {

  /**
   * Latest parsed login reply, written by login, loginCertificado and login2 and read by most of
   * the getters below.
   */
  private DadosretornoLoginType dadosRetorno;
  /**
   * Latest parsed replies of the logoff, forgot-password, validation and menu calls; each field is
   * overwritten only by its own operation.
   */
  private DadosretornoLogOffType dadosRetornoLogoff;
  private DadosretornoEsqueciSenhaType dadosretornoEsqueciSenhaType;
  private DadosretornoValidaAcessoType dadosretornoValidaAcessoType;
  private DadosretornoMenuType dadosRetornoMenu;

  /**
   * Configuration read by key: URL templates such as CONTROLE_ACESSO_LOGIN_URL, plus
   * SISTEMA_SIGLA, PROXY_UTILIZA, PROXY_URL, PROXY_PORTA and HTTPS_UTILIZA.
   */
  private final Map<String, String> constantes;

  /**
   * Set by loginCertificado and menuAcessos and never cleared by login or login2, so once set,
   * getNomeUsuario keeps preferring it.
   */
  private LoginCertificadoVO dadosLoginCertificado;

  /**
   * Construtor.
   */
  public AcessoUnico(Map<String, String> constantes) {
    // Keeps the caller's map by reference, so later changes to it affect later calls.
    this.constantes = constantes;
  }

  public static void main(String[] args) {
  }

  /**
   * Returns the parsed menu list of the login reply. A NoSuchAlgorithmException is printed and
   * gives null; every other exception is rethrown unchanged.
   */
  public List<MenuBase> login(String dominio, LoginVO dadosLogin) throws Exception {
    try {
      String urlAcesso = dominio + constantes.get("CONTROLE_ACESSO_LOGIN_URL");

      // codificaParametro encodes as UTF-8, so "a b&c" becomes "a+b%26c". String.replace
      // substitutes every occurrence and leaves the URL unchanged if the placeholder is absent. A
      // null field makes URLEncoder throw NullPointerException.
      urlAcesso = urlAcesso.replace("<USUARIO>", codificaParametro(dadosLogin.getUsuario()));
      urlAcesso = urlAcesso.replace("<SENHA>", codificaParametro(dadosLogin.getSenha()));
      urlAcesso = urlAcesso.replace("<MUNICIPIO>", codificaParametro(dadosLogin.getCodigoMunicipio()));
      // The system code goes in without encoding; if SISTEMA_SIGLA is missing, the null
      // replacement makes String.replace throw NullPointerException.
      urlAcesso = urlAcesso.replace("<SISTEMA>", constantes.get("SISTEMA_SIGLA"));
      urlAcesso = urlAcesso.replace("<IPUSUARIO>", codificaParametro(dadosLogin.getIpUsuario()));

      String resposta = null;

      // The proxy wins over HTTPS: with PROXY_UTILIZA "s" or "S", HTTPS_UTILIZA is ignored, and
      // PROXY_PORTA must parse as an int or NumberFormatException is thrown. If neither flag is
      // "S", a plain GET is used.
      if ("S".equalsIgnoreCase(constantes.get("PROXY_UTILIZA"))) {
        resposta = Util.processaUrlGet(urlAcesso, constantes.get("PROXY_URL"), Integer.parseInt(constantes.get("PROXY_PORTA")));
      } else if ("S".equalsIgnoreCase(constantes.get("HTTPS_UTILIZA"))) {
        resposta = Util.processaUrlGetHttps(urlAcesso);
      } else {
        resposta = Util.processaUrlGet(urlAcesso);
      }

      // RetornoMarshalUnMarshal can only parse the reply after it is wrapped in the
      // DadosretornoLogin root.
      resposta = corrigeRespostaLogin(resposta);

      RetornoMarshalUnMarshal retorno = new RetornoMarshalUnMarshal();

      this.dadosRetorno = retorno.unmarshal(resposta);

      // Any missing element along this chain throws NullPointerException, which the generic catch
      // rethrows.
      List<Menu> listaMenu = this.dadosRetorno.getRetornoLogin().getListaAcessosUsuario().getMenu();

      return Util.efetuaParseMenuControleAcesso(listaMenu);
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
      return null;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Same steps as login, but with the certificate URL template; the certificate data is only
   * stored, never sent.
   */
  public List<MenuBase> loginCertificado(String dominio, LoginVO dadosLogin, LoginCertificadoVO dadosLoginCertificado)
      throws Exception {
    try {
      String urlAcesso = dominio + constantes.get("CONTROLE_ACESSO_LOGIN_CERT_URL");

      urlAcesso = urlAcesso.replace("<USUARIO>", codificaParametro(dadosLogin.getUsuario()));
      urlAcesso = urlAcesso.replace("<SENHA>", codificaParametro(dadosLogin.getSenha()));
      urlAcesso = urlAcesso.replace("<MUNICIPIO>", codificaParametro(dadosLogin.getCodigoMunicipio()));
      urlAcesso = urlAcesso.replace("<SISTEMA>", constantes.get("SISTEMA_SIGLA"));
      urlAcesso = urlAcesso.replace("<IPUSUARIO>", codificaParametro(dadosLogin.getIpUsuario()));

      String resposta = null;

      if ("S".equalsIgnoreCase(constantes.get("PROXY_UTILIZA"))) {
        resposta = Util.processaUrlGet(urlAcesso, constantes.get("PROXY_URL"), Integer.parseInt(constantes.get("PROXY_PORTA")));
      } else if ("S".equalsIgnoreCase(constantes.get("HTTPS_UTILIZA"))) {
        resposta = Util.processaUrlGetHttps(urlAcesso);
      } else {
        resposta = Util.processaUrlGet(urlAcesso);
      }

      resposta = corrigeRespostaLogin(resposta);

      // Stored after the HTTP call but before parsing. A failed request keeps the previous value,
      // while a parse failure still leaves this one in place.
      this.setDadosLoginCertificado(dadosLoginCertificado);

      RetornoMarshalUnMarshal retorno = new RetornoMarshalUnMarshal();

      this.dadosRetorno = retorno.unmarshal(resposta);

      List<Menu> listaMenu = this.dadosRetorno.getRetornoLogin().getListaAcessosUsuario().getMenu();

      return Util.efetuaParseMenuControleAcesso(listaMenu);
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
      return null;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Sends dadosLogin as a POST body instead of filling URL placeholders, and the proxy and HTTPS
   * flags play no part here.
   */
  public List<MenuBase> login2(String dominio, Login2VO dadosLogin) throws Exception {
    try {
      String urlAcesso = dominio + constantes.get("CONTROLE_ACESSO_LOGIN2_URL");

      String resposta = Util.processaUrlPost(String.class, dadosLogin, urlAcesso);

      resposta = corrigeRespostaLogin(resposta);

      RetornoMarshalUnMarshal retorno = new RetornoMarshalUnMarshal();

      this.dadosRetorno = retorno.unmarshal(resposta);

      List<Menu> listaMenu = this.dadosRetorno.getRetornoLogin().getListaAcessosUsuario().getMenu();

      return Util.efetuaParseMenuControleAcesso(listaMenu);
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
      return null;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Returns the description field of the reply, or null after any exception, which is only
   * printed. This template uses <LOGIN> rather than <USUARIO>.
   */
  public String esqueciMinhaSenha(String dominio, String usuario, String municipio) {
    String sentencaSeguranca = null;

    try {
      String urlAcesso = dominio + constantes.get("CONTROLE_ACESSO_ESQUECI_SENHA_URL");

      urlAcesso = urlAcesso.replace("<LOGIN>", codificaParametro(usuario));
      urlAcesso = urlAcesso.replace("<MUNICIPIO>", codificaParametro(municipio));

      String resposta = null;

      if ("S".equalsIgnoreCase(constantes.get("PROXY_UTILIZA"))) {
        resposta = Util.processaUrlGet(urlAcesso, constantes.get("PROXY_URL"), Integer.parseInt(constantes.get("PROXY_PORTA")));
      } else if ("S".equalsIgnoreCase(constantes.get("HTTPS_UTILIZA"))) {
        resposta = Util.processaUrlGetHttps(urlAcesso);
      } else {
        resposta = Util.processaUrlGet(urlAcesso);
      }

      resposta = corrigeRespostaEsqueciSenha(resposta);

      RetornoEsqueciSenhaMarshalUnMarshal retorno = new RetornoEsqueciSenhaMarshalUnMarshal();

      this.dadosretornoEsqueciSenhaType = retorno.unmarshal(resposta);

      // Prints the wrapped reply to standard output on every call.
      System.out.println(resposta);

      sentencaSeguranca = dadosretornoEsqueciSenhaType.getRetornoEsqueciSenha().getDescricao();
    } catch (Exception e) {
      e.printStackTrace();
      sentencaSeguranca = null;
    }

    return sentencaSeguranca;
  }

  /**
   * Exceptions reach the caller. The result is true only when the reply code equals
   * BigInteger.ONE; a null code throws NullPointerException and any other value gives false.
   */
  public boolean logoff(String dominio, LogoffVO dadosLogoff) throws Exception {
    String urlLogoff = dominio + constantes.get("CONTROLE_ACESSO_LOGOFF_URL");

    urlLogoff = urlLogoff.replace("<USUARIO>", codificaParametro(dadosLogoff.getUsuario()));
    urlLogoff = urlLogoff.replace("<TOKEN>", codificaParametro(dadosLogoff.getToken()));

    String resposta = null;

    if ("S".equalsIgnoreCase(constantes.get("PROXY_UTILIZA"))) {
      resposta = Util.processaUrlGet(urlLogoff, constantes.get("PROXY_URL"), Integer.parseInt(constantes.get("PROXY_PORTA")));
    } else if ("S".equalsIgnoreCase(constantes.get("HTTPS_UTILIZA"))) {
      resposta = Util.processaUrlGetHttps(urlLogoff);
    } else {
      resposta = Util.processaUrlGet(urlLogoff);
    }

    resposta = corrigeRespostaLogoff(resposta);

    RetornoLogOffMarshalUnMarshal retorno = new RetornoLogOffMarshalUnMarshal();

    this.dadosRetornoLogoff = retorno.unmarshal(resposta);

    // Prints the reply code to standard output.
    System.out.println(this.dadosRetornoLogoff.getRetornoLogOff().getCodigo());

    return this.dadosRetornoLogoff.getRetornoLogOff().getCodigo().equals(BigInteger.ONE);
  }

  /**
   * Same transport steps with user, token and application; returns true only for code 1.
   */
  public boolean validaAcesso(String dominio, ValidacaoVO dadosValidacao) throws Exception {
    String urlValidaAcesso = dominio + constantes.get("CONTROLE_ACESSO_VALIDA_URL");

    urlValidaAcesso = urlValidaAcesso.replace("<USUARIO>", codificaParametro(dadosValidacao.getUsuario()));
    urlValidaAcesso = urlValidaAcesso.replace("<TOKEN>", codificaParametro(dadosValidacao.getToken()));
    urlValidaAcesso = urlValidaAcesso.replace("<APLICACAO>", codificaParametro(dadosValidacao.getAplicacao()));

    String resposta = null;

    if ("S".equalsIgnoreCase(constantes.get("PROXY_UTILIZA"))) {
      resposta = Util.processaUrlGet(urlValidaAcesso, constantes.get("PROXY_URL"), Integer.parseInt(constantes.get("PROXY_PORTA")));
    } else if ("S".equalsIgnoreCase(constantes.get("HTTPS_UTILIZA"))) {
      resposta = Util.processaUrlGetHttps(urlValidaAcesso);
    } else {
      resposta = Util.processaUrlGet(urlValidaAcesso);
    }

    resposta = corrigeRespostaValidacao(resposta);

    RetornoValidaAcessoMarshalUnMarshal retorno = new RetornoValidaAcessoMarshalUnMarshal();

    this.dadosretornoValidaAcessoType = retorno.unmarshal(resposta);

    // On failure with a description, writes it into the caller's ValidacaoVO. On success an
    // earlier description stays untouched, so read it only after a false result.
    if (!this.dadosretornoValidaAcessoType.getRetornoValidaAcesso().getCodigo().equals(BigInteger.ONE)
        && (this.dadosretornoValidaAcessoType.getRetornoValidaAcesso().getDescricao() != null)) {
      dadosValidacao.setDescricaoErro(this.dadosretornoValidaAcessoType.getRetornoValidaAcesso().getDescricao());
    }

    return this.dadosretornoValidaAcessoType.getRetornoValidaAcesso().getCodigo().equals(BigInteger.ONE);
  }

  /**
   * Fetches the menu with a token instead of a password and parses it against the portal schema.
   */
  public List<MenuBase> menuAcessos(String dominio, LoginCertificadoVO dadosLogin) throws Exception {
    String urlAcesso = dominio + constantes.get("CONTROLE_ACESSO_MENUACESSOS_URL");

    urlAcesso = urlAcesso.replace("<USUARIO>", codificaParametro(dadosLogin.getLogin()));
    urlAcesso = urlAcesso.replace("<MUNICIPIO>", codificaParametro(dadosLogin.getCodigoMunicipio()));
    urlAcesso = urlAcesso.replace("<SISTEMA>", constantes.get("SISTEMA_SIGLA"));
    urlAcesso = urlAcesso.replace("<TOKEN>", codificaParametro(dadosLogin.getToken()));

    // Stored before the request, so it replaces the previous certificate data even if the request
    // or parsing then fails.
    this.setDadosLoginCertificado(dadosLogin);

    String resposta = null;
    if ("S".equalsIgnoreCase(constantes.get("PROXY_UTILIZA"))) {
      resposta = Util.processaUrlGet(urlAcesso, constantes.get("PROXY_URL"), Integer.parseInt(constantes.get("PROXY_PORTA")));
    } else if ("S".equalsIgnoreCase(constantes.get("HTTPS_UTILIZA"))) {
      resposta = Util.processaUrlGetHttps(urlAcesso);
    } else {
      resposta = Util.processaUrlGet(urlAcesso);
    }

    resposta = corrigeRespostaMenu(resposta);

    RetornoMenuMarshalUnMarshal retorno = new RetornoMenuMarshalUnMarshal();

    // Prints the wrapped reply to standard output.
    System.out.println(resposta);

    this.setDadosRetornoMenu(retorno.unmarshal(resposta));

    // This Menu type is the one from the retornomenu package, not the retorno package imported
    // above.
    List<br.com.mivalin.biblioteca.acesso.retornomenu.Menu> listaMenu = this.dadosRetornoMenu
        .getRetornoMenu().getListaAcessosUsuario().getMenu();

    return Util.efetuaParseMenuControleAcesso(listaMenu);
  }

  public DadosretornoLoginType getDadosRetorno() {
    return dadosRetorno;
  }

  public void setDadosRetorno(DadosretornoLoginType dadosRetorno) {
    this.dadosRetorno = dadosRetorno;
  }

  public DadosretornoLogOffType getDadosRetornoLogoff() {
    return dadosRetornoLogoff;
  }

  public void setDadosRetornoLogoff(DadosretornoLogOffType dadosRetornoLogoff) {
    this.dadosRetornoLogoff = dadosRetornoLogoff;
  }

  public DadosretornoValidaAcessoType getDadosretornoValidaAcessoType() {
    return dadosretornoValidaAcessoType;
  }

  public void setDadosretornoValidaAcessoType(
      DadosretornoValidaAcessoType dadosretornoValidaAcessoType) {
    this.dadosretornoValidaAcessoType = dadosretornoValidaAcessoType;
  }

  /**
   * Since && binds tighter than ||, this is true when either the stored menu reply or the stored
   * login reply has code "1". A null reply just skips its side.
   */
  public boolean isUsuarioAutenticado() {
    if ((getDadosRetornoMenu() != null)
        && "1".equals(getDadosRetornoMenu().getRetornoMenu().getCodigo())
        || ((getDadosRetorno() != null) && "1".equals(getDadosRetorno().getRetornoLogin().getCodigo()))) {
      return true;
    }

    return false;
  }

  /**
   * Checks only the login reply, never the menu reply; a reply lacking retornoLogin or its login
   * information throws NullPointerException.
   */
  public boolean hasSessionToken() {
    if ((getDadosRetorno() != null)
        && (getDadosRetorno().getRetornoLogin().getInformacoesLogin().getTokenSessao() != null)) {
      return true;
    }

    return false;
  }

  /**
   * Needs a prior login, loginCertificado or login2 call; with no stored reply this throws
   * NullPointerException, as do the two getters below.
   */
  public BigInteger getSessionToken() {
    return getDadosRetorno().getRetornoLogin().getInformacoesLogin().getTokenSessao();
  }

  public String getDataUltimoAcesso() {
    return getDadosRetorno().getRetornoLogin().getInformacoesLogin().getDataUltimoAcesso();
  }

  /**
   * Uses the certificate name whenever one has been set, even after a later password login.
   */
  public String getNomeUsuario() {
    if (dadosLoginCertificado != null) {
      return dadosLoginCertificado.getNomeUsuario();
    } else {
      return getDadosRetorno().getRetornoLogin().getInformacoesLogin().getNomeUsuario();
    }
  }

  public InformacoesLogin getInformacoesLogin() {
    return getDadosRetorno().getRetornoLogin().getInformacoesLogin();
  }

  public int getTempoMaximoSessaoEmMinutos() {
    return getInformacoesLogin().getTempoSessao().intValue();
  }

  /**
   * Example: a session time of 30 minutes gives 30 * 60 = 1800 seconds.
   */
  public int getTempoMaximoSessaoEmSegundos() {
    return getInformacoesLogin().getTempoSessao().intValue() * 60;
  }

  private static String codificaParametro(String valor) throws UnsupportedEncodingException {
    return URLEncoder.encode(valor, "UTF-8");
  }

  /**
   * The five wrappers differ only in root tag and XSD name, and the XSD name ends up as the
   * noNamespaceSchemaLocation of the wrapped reply.
   */
  private String corrigeRespostaLogin(String respostaXml) throws UnsupportedEncodingException {
    return corrigeResposta(respostaXml, "DadosretornoLogin", "retorno_login.xsd");
  }

  private String corrigeRespostaLogoff(String respostaXml) throws UnsupportedEncodingException {
    return corrigeResposta(respostaXml, "DadosretornoLogOff", "retorno_logoff.xsd");
  }

  private String corrigeRespostaValidacao(String respostaXml) throws UnsupportedEncodingException {
    return corrigeResposta(respostaXml, "DadosretornoValidaAcesso", "retorno_validacao_acesso.xsd");
  }

  private String corrigeRespostaEsqueciSenha(String respostaXml) throws UnsupportedEncodingException {
    return corrigeResposta(respostaXml, "DadosretornoEsqueciSenha", "retorno_esqueciminhasenha.xsd");
  }

  private String corrigeRespostaMenu(String respostaXml) throws UnsupportedEncodingException {
    return corrigeResposta(respostaXml, "DadosretornoMenu", "retorno_login_portal.xsd");
  }

  /**
   * Envolve a resposta numa tag raiz que aponta para o XSD informado.
   */
  private String corrigeResposta(String respostaXml, String tagPai,
      String arquivoXsd) throws UnsupportedEncodingException {
    // Encodes with the platform default charset and decodes the bytes as UTF-8; when the default
    // is UTF-8, the text comes back unchanged.
    respostaXml = new String(respostaXml.getBytes(), "UTF-8");

    // Example: a reply made of that exact declaration and then "<r/>", wrapped with
    // "DadosretornoMenu", becomes the ISO-8859-1 declaration, then a DadosretornoMenu start tag
    // naming retorno_login_portal.xsd, then "<r/>". The start tag is inserted only if the
    // declaration matches character for character.
    respostaXml = respostaXml.replace(
        "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>",
        "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\"?>" + "<" + tagPai +
            " " + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
            + "xsi:noNamespaceSchemaLocation=\"" + arquivoXsd + "\">");
    // The closing tag is appended whether or not the opening one was inserted.
    respostaXml = respostaXml + "</" + tagPai + ">";
    return respostaXml;
  }

  public LoginCertificadoVO getDadosLoginCertificado() {
    return dadosLoginCertificado;
  }

  public void setDadosLoginCertificado(LoginCertificadoVO dadosLoginCertificado) {
    this.dadosLoginCertificado = dadosLoginCertificado;
  }

  public DadosretornoMenuType getDadosRetornoMenu() {
    return dadosRetornoMenu;
  }

  public void setDadosRetornoMenu(DadosretornoMenuType dadosRetornoMenu) {
    this.dadosRetornoMenu = dadosRetornoMenu;
  }
}
