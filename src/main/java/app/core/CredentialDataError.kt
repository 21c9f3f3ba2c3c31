package app.core

/**
 * Every instance reports the fixed type string below as its error type.
 */
class CredentialDataError : CredentialException(
    TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DATA_ERROR
) {
    companion object {
        // The type value for this public key credential error.
        const val TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DATA_ERROR: String =
            "androidx.credentials.TYPE_DATA_ERROR"
    }
}
