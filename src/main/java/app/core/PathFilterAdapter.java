/*
 * Lets a PathFilter act as a DirectoryStream filter. It reads each entry's basic attributes, then
 * accepts the entry only when the filter answers CONTINUE, so any other result excludes it. A null
 * filter is rejected when the adapter is built.
 */
package app.core;

import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;

public class PathFilterAdapter implements DirectoryStream.Filter<Path> {
    private final PathFilter pathFilter;

    public PathFilterAdapter(PathFilter pathFilter) {
        this.pathFilter = (PathFilter)Objects.requireNonNull(pathFilter, "pathFilter");
    }

    @Override
    public boolean accept(Path path) {
        BasicFileAttributes attributes = PathAttributes.readBasicFileAttributes(path, PathAttributes.EMPTY_LINK_OPTION_ARRAY);
        return this.pathFilter.accept(path, attributes) == FileVisitResult.CONTINUE;
    }

    public PathFilter getPathFilter() {
        return this.pathFilter;
    }
}
