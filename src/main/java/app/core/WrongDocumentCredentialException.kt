/*
 * Defines a credential exception carrying a fixed wrong-document error type string for public key
 * credential creation.
 */
package app.core

class WrongDocumentCredentialException(
) :CredentialException(TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_WRONG_DOCUMENT_ERROR) {
    companion object {
        const val TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_WRONG_DOCUMENT_ERROR: String =
            "androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR"
    }
}
