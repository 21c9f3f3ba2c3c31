/*
 * Defines a credential exception that always reports the fixed unknown-error type string.
 */
package app.core

class UnknownCredentialException :
    CredentialException(TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_UNKNOWN_ERROR) {
    public companion object {
        public const val TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_UNKNOWN_ERROR: String =
            "androidx.credentials.TYPE_UNKNOWN_ERROR"
    }
}
