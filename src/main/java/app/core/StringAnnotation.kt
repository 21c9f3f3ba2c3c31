/*
 * Wraps a plain String so it can serve as an AnnotatedText annotation.
 */
package app.core

import kotlin.jvm.JvmInline

@JvmInline
value class StringAnnotation(
    val value: String
) : AnnotatedText.Annotation
