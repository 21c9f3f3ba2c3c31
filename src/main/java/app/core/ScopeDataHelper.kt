/*
 * Wraps ScopedDataSession's reader and writer scopes into single-value read and write calls.
 */
package app.core

suspend fun <T> ScopedDataSession.readData(): T =
    readScope { reader, _ -> reader.readData() }

suspend fun <T> ScopedDataSession.writeData(value: T) {
    writeScope { writer -> writer.writeData(value) }
}
