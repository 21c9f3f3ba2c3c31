/*
 * Declares how connections are opened from a string, with connection pooling reported as absent
 * unless an implementation overrides it.
 */
package app.core;

import kotlin.jvm.JvmName;

public interface ConnectionFactory {

    @JvmName(name = "hasConnectionPool")
    default boolean hasConnectionPool() {
        return false;
    }

    SqlConnection open(String str);
}
