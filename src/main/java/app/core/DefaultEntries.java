/*
 * Holds the two default Entry values, firstDefault before secondDefault, in one static array.
 */
package app.core;

abstract class DefaultEntries {
    static final Entry[] entries = {Entries.firstDefault, Entries.secondDefault};
}
