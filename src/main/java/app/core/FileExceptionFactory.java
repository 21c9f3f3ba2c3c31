/*
 * Builds, without throwing, a NoSuchFileException carrying the file, other-file and reason
 * strings.
 */
package app.core;

import java.nio.file.NoSuchFileException;

public abstract class FileExceptionFactory {
    public static NoSuchFileException newNoSuchFileException(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }
}
