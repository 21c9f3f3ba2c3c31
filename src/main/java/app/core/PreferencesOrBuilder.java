/*
 * Declares read access to a message that holds a string-keyed map of PreferenceValue entries, with
 * lookups by key, a size, a containment test, and default-returning or throwing variants of
 * lookup.
 */
package app.core;

import androidx.datastore.preferences.protobuf.p0;

import java.util.Map;

public interface PreferencesOrBuilder extends MessageOrBuilderView {
    boolean containsPreferences(String preferences);

    @Override
    p0 getDefaultInstanceForType();

    /**
     * getPreferencesMap returns the same type and is the accessor that is not deprecated.
     */
    @Deprecated
    Map<String, PreferenceValue> getPreferences();

    int getPreferencesCount();

    Map<String, PreferenceValue> getPreferencesMap();

    PreferenceValue getPreferencesOrDefault(String preferences, PreferenceValue preferenceValue);

    PreferenceValue getPreferencesOrThrow(String preferences);

    @Override
    boolean isInitialized();
}
