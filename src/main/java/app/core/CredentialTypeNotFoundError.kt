/*
 * Credential exception whose error type is always the fixed string constant declared in its
 * companion object.
 */
package app.core

class CredentialTypeNotFoundError : CredentialException(
    errorType = TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_NOT_FOUND_ERROR
) {

    companion object {
        const val TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_NOT_FOUND_ERROR =
            "androidx.credentials.TYPE_NOT_FOUND_ERROR"
    }
}
