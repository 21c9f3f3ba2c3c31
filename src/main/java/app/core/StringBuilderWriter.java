/*
 * Writer that appends all output to an in-memory StringBuilder, which toString and getBuilder
 * expose. Since close and flush do nothing, writing after close still works.
 */
package app.core;

import java.io.Serializable;
import java.io.Writer;

public class StringBuilderWriter extends Writer implements Serializable {
    private static final long serialVersionUID = -146927496096066153L;
    private final StringBuilder builder;

    public StringBuilderWriter() {
        this.builder = new StringBuilder();
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
    }

    @Override // java.io.Writer, java.io.Flushable
    public void flush() {
    }

    /**
     * Returns the live builder, so changes made to it show in later toString calls.
     */
    public StringBuilder getBuilder() {
        return this.builder;
    }

    @Override
    public String toString() {
        return this.builder.toString();
    }

    @Override // java.io.Writer
    public void write(char[] array, int offset, int length) {
        // A null array is ignored instead of throwing.
        if (array != null) {
            this.builder.append(array, offset, length);
        }
    }

    public StringBuilderWriter(int capacity) {
        this.builder = new StringBuilder(capacity);
    }

    @Override // java.io.Writer, java.lang.Appendable
    public Writer append(char value) {
        this.builder.append(value);
        return this;
    }

    public StringBuilderWriter(StringBuilder builder) {
        // A null builder is replaced with a new empty one, so every method can append without null
        // checks.
        this.builder = builder == null ? new StringBuilder() : builder;
    }

    @Override // java.io.Writer, java.lang.Appendable
    public Writer append(CharSequence value) {
        // Unlike write(String), a null value is passed on, and StringBuilder appends the text null
        // for it.
        this.builder.append(value);
        return this;
    }

    @Override // java.io.Writer
    public void write(String value) {
        if (value != null) {
            this.builder.append(value);
        }
    }

    @Override // java.io.Writer, java.lang.Appendable
    public Writer append(CharSequence value, int start, int end) {
        this.builder.append(value, start, end);
        return this;
    }
}
