/*
 * Declares one operation that turns a payload string into a token string.
 */
package app.core;

public interface TokenGenerator {

    String generate(String payload);
}
