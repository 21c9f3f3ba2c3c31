/*
 * Converts a java.nio Path to a java.io File via Path.toFile.
 */
package app.core;

import java.io.File;
import java.nio.file.Path;

public abstract class PathUtils {
    public static File toFile(Path path) {
        return path.toFile();
    }
}
