/*
 * Abstract request type that adds a client data hash and an origin URI to the options it inherits.
 */
package app.core;

import android.net.Uri;

public abstract class CredentialRequestBase extends CredentialRequestOptions {
    public abstract byte[] getClientDataHash();

    public abstract Uri getOrigin();
}
