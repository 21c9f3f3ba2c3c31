/*
 * Filter that accepts only regular files, for both java.io.File and NIO Path callers. One shared
 * INSTANCE serves all uses, and the constructor is protected so only subclasses can create more.
 */
package app.core;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

public class RegularFileFilter extends AbstractFileFilter implements Serializable {
    public static final PathFilter INSTANCE = new RegularFileFilter();
    /**
     * An alias that refers to the same object as INSTANCE.
     */
    @Deprecated
    public static final PathFilter FILE = INSTANCE;
    
    private static final long serialVersionUID = 5345244090827540862L;
    
    protected RegularFileFilter() {
    }
    
    @Override
    public boolean accept(File file) {
        // Delegates to the inherited isFile check.
        return isFile(file);
    }
    
    @Override
    public FileVisitResult accept(Path path, BasicFileAttributes attributes) {
        // A null path is rejected before Files.isRegularFile is called, and the inherited
        // toFileVisitResult turns the boolean into a visit result.
        return toFileVisitResult(path != null && Files.isRegularFile(path));
    }
    
}
