package app.core;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * A filter that always returns <code>false</code> and accepts no files.
 */
public class FalseFileFilter implements PathFilter, Serializable {
    /**
     * Singleton instance of False filter.
     */
    public static final PathFilter FALSE = new FalseFileFilter();
    /**
     * Singleton instance of false filter.
     */
    public static final PathFilter INSTANCE = FalseFileFilter.FALSE;
    /**
     * Changing this value prevents earlier serialized instances from being deserialized.
     */
    private static final long serialVersionUID = 6210271677940926200L;
    private static final String TO_STRING = Boolean.FALSE.toString();

    /**
     * Restrictive constructor.
     */
    protected FalseFileFilter() {
    }

    /**
     * Always returns {@code false} as this is the <i>false</i> filter.
     *
     * @param file the file to check (ignored)
     * @return false
     */
    @Override
    public boolean accept(final File file) {
        return false;
    }

    /**
     * Always returns {@code false}, because this is the <i>false</i> filter.
     */
    @Override
    public boolean accept(final File dir, final String name) {
        return false;
    }

    /**
     * Always returns {@link FileVisitResult#TERMINATE}, because this is the <i>false</i> filter.
     */
    @Override
    public FileVisitResult accept(final Path file, final BasicFileAttributes attributes) {
        // TERMINATE, not SKIP_SUBTREE, so a file walk driven by this filter stops at the first
        // path it visits.
        return FileVisitResult.TERMINATE;
    }

    /**
     * Returns a TRUE predicate, i.e. {@link TrueFileFilter}.
     *
     * @return a TRUE predicate, i.e. {@link TrueFileFilter}.
     */
    @Override
    public PathFilter negate() {
        // The negation of rejecting everything is the filter that accepts everything.
        return TrueFileFilter.INSTANCE;
    }

    /**
     * Returns the other filter, since false OR other has the outcome of other.
     *
     * @param other the filter to or combine with.
     */
    @Override
    public PathFilter or(final PathFilter other) {
        // Returns other unchanged, including when other is null.
        return other;
    }

    /**
     * Returns this instance since the outcome of an AND operation is always FALSE.
     *
     * @param other the filter to and combine with.
     */
    @Override
    public PathFilter and(final PathFilter other) {
        // other is never consulted, because false AND anything is false.
        return INSTANCE;
    }

    /**
     * Provide a String representation of this file filter, "false".
     *
     * @return a String representation of this file filter, "false".
     **/
    @Override
    public String toString() {
        // The text is "false", taken from Boolean.FALSE.
        return TO_STRING;
    }
}
