/*
 * Declares a parcelable authenticator response whose subclasses supply its serialized bytes and
 * client data JSON bytes.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthenticatorResponse extends AbstractSafeParcelable {
    public abstract byte[] serializeToBytes();
    public abstract byte[] getClientDataJSON();

}
