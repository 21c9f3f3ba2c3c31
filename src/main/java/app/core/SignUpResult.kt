/*
 * Carries a sign-up outcome: the entered name, email and password, or an error message.
 */
package app.core

sealed class SignUpResult {
    data class Success(
        val firstName: String,
        val lastName: String,
        val email: String,
        val password: String
    ): SignUpResult()

    data class Error(val message: String) : SignUpResult()
}
