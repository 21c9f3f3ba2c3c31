/*
 * Gson matches each nullable field by its Kotlin property name, so the JSON keys must use these
 * exact spellings.
 */
package com.brinono.smart.app.core.network.response

data class ResProDetails(
    val company: String?,
    val contact: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val imagePreSignedUrl: String?
) : ResBase()
