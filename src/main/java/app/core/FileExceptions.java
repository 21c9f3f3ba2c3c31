package app.core;

import java.nio.file.FileSystemException;

public abstract class FileExceptions {
    /**
     * The message becomes the exception's file argument, which getFile() then returns. The
     * exception is only returned, so the caller must throw it.
     */
    public static FileSystemException create(String message) {
        return new FileSystemException(message);
    }
}
