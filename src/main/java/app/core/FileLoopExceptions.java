/*
 * Static factory that returns, but does not throw, a new FileSystemLoopException with the given
 * message.
 */
package app.core;

import java.nio.file.FileSystemLoopException;

public abstract class FileLoopExceptions {
   public static FileSystemLoopException newLoopException(String message) {
      return new FileSystemLoopException(message);
   }
}
