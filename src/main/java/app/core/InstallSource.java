/*
 * Classifies how the app was installed and carries a numeric id, which toString also returns; for
 * example, APP_STORE prints "4".
 */
package app.core;

import androidx.annotation.NonNull;

public enum InstallSource {
    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);

    private final int id;

    InstallSource(int id) {
        this.id = id;
    }

    /**
     * Any non-null installer name gives APP_STORE, and null gives DEVELOPER.
     */
    public static InstallSource determineFrom(String installerPackageName) {
        if (installerPackageName != null)
            return InstallSource.APP_STORE;
        return InstallSource.DEVELOPER;
    }

    public int getId() {
        return id;
    }

    @NonNull
    @Override
    public String toString() {
        return Integer.toString(id);
    }
}
