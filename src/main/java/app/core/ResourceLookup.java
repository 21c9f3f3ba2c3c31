/*
 * Maps a resource name string to a ResourceValue through one lookup.
 */
package app.core;

public interface ResourceLookup {

    ResourceValue get(String resource);
}
