/*
 * Contract for setting scopes, obtaining a client, and disconnecting from a source.
 */
package app.core;

import java.util.Set;

public interface ConfigSource {

    void setScopes(Set scopes);

    mm.Client getClient();

    void disconnect();

}
