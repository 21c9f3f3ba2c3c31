/*
 * Contract for objects that expose a set of serial names as strings.
 */
package app.core;

import java.util.Set;

public interface SerialNamed {
    Set<String> getSerialNames();
}
