package app.core;

import java.nio.file.NoSuchFileException;

/**
 * Utility for exceptions related to FileSystems
 */
public abstract class FileExceptions2 {
    /**
     * Only builds the exception; the caller must throw it.
     */
    public static NoSuchFileException createNoSuchFile(String file) {
        return new NoSuchFileException(file);
    }
}
