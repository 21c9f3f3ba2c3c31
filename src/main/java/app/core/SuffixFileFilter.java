package app.core;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * Filters files using the suffix of the name.
 *
 * <p>
 * This filter selects files that have a particular filename suffix specified as a parameter.
 * </p>
 */
public class SuffixFileFilter extends AbstractFileFilter implements Serializable {

    /**
     * Kept fixed so filters serialized earlier still deserialize; changing it makes those streams
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3389157631240246157L;
    private final String[] suffixes;

    private final IOCase ioCase;

    /**
     * Syntax sugar that delegates to {@link #SuffixFileFilter(List, IOCase)} with {@link IOCase#SENSITIVE}.
     *
     * @param suffixes The suffixes (extensions) to use, never null.
     */
    public SuffixFileFilter(final List<String> suffixes) {
        this(suffixes, IOCase.SENSITIVE);
    }

    /**
     * Accepts files whose file extension ends with the given suffix.
     *
     * @param file the File to check
     * @return true if the filename ends with the suffix
     */
    @Override
    public boolean accept(final File file) {
        // Only the name is tested, so a directory whose name ends with a suffix is accepted too.
        return accept(file.getName());
    }

    /**
     * Provide a String representation of this file filter.
     *
     * @return a String representation
     */
    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        buffer.append("(");
        append(suffixes, buffer);
        buffer.append(")");
        return buffer.toString();
    }

    /**
     * Constructs a new suffix file filter for a list of suffixes specifying case-sensitivity.
     *
     * @param suffixes
     *            the suffixes to allow, must not be null
     * @param ioCase
     *            how to handle case sensitivity, null means case-sensitive
     * @throws NullPointerException
     *             if the suffix list is null
     */
    public SuffixFileFilter(final List<String> suffixes, final IOCase ioCase) {
        Objects.requireNonNull(suffixes, "suffixes");
        // toArray copies the list, so later changes to the caller's list do not alter this filter.
        this.suffixes = suffixes.toArray(EMPTY_STRING_ARRAY);
        this.ioCase = IOCase.value(ioCase, IOCase.SENSITIVE);
    }

    /**
     * Checks if the filename ends with the configured suffix.
     *
     * @param dir
     *            the file directory
     * @param name
     *            the filename
     * @return true if the filename ends with one of our suffixes
     */
    @Override
    public boolean accept(final File dir, final String name) {
        // The directory is ignored; only the name decides.
        return accept(name);
    }

    @Override
    public FileVisitResult accept(final Path file, final BasicFileAttributes attributes) {
        return toFileVisitResult(accept(PathUtils.getFileNameString(file)));
    }

    private boolean accept(final String name) {
        // True if any suffix matches; with no suffixes the stream is empty and every name is
        // rejected.
        return Stream.of(suffixes).anyMatch(suffix -> ioCase.checkEndsWith(name, suffix));
    }

    /**
     * Constructs a new case-sensitive suffix file filter for a single extension.
     *
     * @param suffix
     *            the suffix to allow, must not be null
     * @throws NullPointerException
     *             if the suffix is {@code null}
     */
    public SuffixFileFilter(final String suffix) {
        this(suffix, IOCase.SENSITIVE);
    }

    /**
     * Constructs a new case-sensitive suffix file filter for an array of suffixes.
     *
     * @param suffixes
     *            the suffixes to allow, must not be null
     * @throws NullPointerException
     *             if the suffixes array is null
     */
    public SuffixFileFilter(final String... suffixes) {
        // Called with no arguments this yields an empty array, giving a filter that accepts
        // nothing. A single String argument picks the single-suffix constructor instead.
        this(suffixes, IOCase.SENSITIVE);
    }

    /**
     * Construct a new suffix file filter for a single extension specifying case-sensitivity.
     *
     * @param suffix
     *            the suffix to allow, must not be null
     * @param caseSensitivity
     *            how to handle case sensitivity, null means case-sensitive
     * @throws NullPointerException
     *             if the suffix is {@code null}
     */
    public SuffixFileFilter(final String suffix, final IOCase caseSensitivity) {
        Objects.requireNonNull(suffix, "suffix");
        // The null check runs first, so the wrapped array never holds a null.
        this.suffixes = new String[] {suffix};
        this.ioCase = IOCase.value(caseSensitivity, IOCase.SENSITIVE);
    }

    /**
     * Constructs a new suffix file filter for an array of suffixes.
     *
     * <p>
     * The {@link IOCase} parameter is used to define case-sensitivity of the application of the suffixes to a filename. The input array is cloned.
     * </p>
     *
     * @param suffixes
     *            the suffixes to allow, must not be null
     * @param caseSensitivity
     *            how to handle case sensitivity, null means case-sensitive
     * @throws NullPointerException
     *             if the suffixes array is null
     */
    public SuffixFileFilter(final String[] suffixes, final IOCase caseSensitivity) {
        Objects.requireNonNull(suffixes, "suffixes");
        // The clone keeps later writes to the caller's array from changing the filter; null
        // elements are not checked here.
        this.suffixes = suffixes.clone();
        this.ioCase = IOCase.value(caseSensitivity, IOCase.SENSITIVE);
    }
}
