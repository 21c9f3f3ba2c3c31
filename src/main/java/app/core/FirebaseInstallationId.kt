/*
 * Holds a Firebase installation id and its auth token, both nullable.
 */
package app.core

data class FirebaseInstallationId (
    val fid: String?,
    val authToken: String?)
