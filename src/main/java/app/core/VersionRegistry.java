/*
 * Collects library name and version pairs in one process-wide registry, created on the first
 * getInstance call. Additions and reads lock on the set.
 */
package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class VersionRegistry {

  private static volatile VersionRegistry INSTANCE;

  public static VersionRegistry getInstance() {
    // Reads the volatile field once, so the common already-created path avoids taking the lock.
    VersionRegistry r = INSTANCE;
    if (r == null) {
      synchronized (VersionRegistry.class) {
        r = INSTANCE;
        if (r == null) {
          INSTANCE = r = new VersionRegistry();
        }
      }
    }
    return r;
  }

  private final Set<LibraryVersionInfo> infos = new HashSet<>();

  VersionRegistry() {}

  Set<LibraryVersionInfo> getRegisteredVersions() {
    synchronized (infos) {
      return Collections.unmodifiableSet(infos);
    }
  }

  public void registerVersion(String libraryName, String version) {
    synchronized (infos) {
      infos.add(LibraryVersionInfo.create(libraryName, version));
    }
  }
}
