/*
 * Each call replaces the whole file with one serialized value, fails once the writer is closed,
 * and syncs the bytes to disk before closing the stream.
 */
package app.core

import java.io.File
import java.io.FileOutputStream

class SerializedFileWriter(
    file: File,
    serializer: ObjectSerializer
) : FileWriterBase(file, serializer), DataWriter {

    override suspend fun <T> writeData(data: T?) {
        checkNotClosed()
        
        FileOutputStream(file).use { fos ->
            val output = StreamOutput(fos)
            serializer.writeTo(data, output)
            fos.fd.sync()
        }
    }
}
