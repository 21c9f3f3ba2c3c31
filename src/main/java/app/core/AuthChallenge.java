/*
 * Immutable value pairing an authentication scheme with a realm, equal only when both fields
 * match, and printed as the scheme followed by realm="...".
 */
package app.core;

public final class AuthChallenge {

  private final String scheme;
  private final String realm;

  public AuthChallenge(String scheme, String realm) {
    this.scheme = scheme;
    this.realm = realm;
  }

  public String getScheme() {
    return scheme;
  }

  public String getRealm() {
    return realm;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof AuthChallenge && EqualityUtil.equal(scheme, ((AuthChallenge) obj).scheme)
            && EqualityUtil.equal(realm, ((AuthChallenge) obj).realm);
  }

  @Override
  public int hashCode() {
    // Seeds with 29 and folds realm before scheme, with null counting as 0; with both fields null
    // the result is 31 * (31 * 29) = 27869.
    int result = 29;
    result = 31 * result + (realm != null ? realm.hashCode() : 0);
    result = 31 * result + (scheme != null ? scheme.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return scheme + " realm=\"" + realm + "\"";
  }
}
