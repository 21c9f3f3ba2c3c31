package app.core;

/**
 * After trying to acquire a token. it will contain either an exception if there was an error
 * otherwise the token.
 */
public abstract class TokenResponse {

  /** If an exception occured during the requesting a token. */
  public abstract Exception getError();

  /** The token that we have successfully retrieved. */
  public abstract String getToken();
}
