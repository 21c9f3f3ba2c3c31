/*
 * Returns the input's String.hashCode as decimal text; null input throws.
 */
package app.core;

public class StringHashGenerator implements TokenGenerator {
    @Override
    public String generate(String input) {
        return String.valueOf(input.hashCode());
    }
}
