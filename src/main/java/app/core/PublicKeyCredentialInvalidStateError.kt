/*
 * Credential exception raised when creating a public key credential fails because of an invalid
 * state.
 */
package app.core

class PublicKeyCredentialInvalidStateError : CredentialException(
    PublicKeyCredentialInvalidStateError.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_INVALID_STATE_ERROR,
) {
    companion object {
        const val TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_INVALID_STATE_ERROR: String =
            "androidx.credentials.TYPE_INVALID_STATE_ERROR"
    }
}
