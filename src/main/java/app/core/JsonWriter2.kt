/*
 * Declares a writer interface for JSON text, with a shared helper that writes a string with
 * escapes applied.
 */
package app.core

internal interface JsonWriter2 {
    fun write(value: String)

    fun writeChar(value: Char)

    fun writeLong(value: Long)

    fun release()

    companion object {
        // Writes unescaped text in ranges between escapes. With one escaped character at index 3,
        // it writes 0..3, then that character's escape string, then 4..end. Codes beyond the table
        // size pass through as they are.
        internal inline fun doWriteEscaping(
            text: String, writeImpl: (value: String, startIndex: Int, endIndex: Int) -> Unit
        ) {
            var lastPos = 0
            for (i in text.indices) {
                val c = text[i]
                if (c.code < ESCAPE_STRINGS.size && ESCAPE_STRINGS[c.code] != null) {
                    writeImpl(text, lastPos, i)

                    val charsToWrite = ESCAPE_STRINGS[c.code]!!
                    writeImpl(charsToWrite, 0, charsToWrite.length)
                    lastPos = i + 1
                }
            }

            writeImpl(text, lastPos, text.length)
        }
    }

    fun writeQuoted(value: String)
}
