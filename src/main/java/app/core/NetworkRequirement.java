/*
 * Enumerates network conditions, from none required to particular connection kinds.
 */
package app.core;

public enum NetworkRequirement {
   NOT_REQUIRED,
   CONNECTED,
   UNMETERED,
   NOT_ROAMING,
   METERED,
   TEMPORARILY_UNMETERED;
}
