/*
 * Callbacks for invalidating, releasing and recording reads for Compose recompose scopes;
 * invalidate returns a schedule state.
 */
package app.core;

import androidx.compose.runtime.RecomposeScope;

public interface RecomposeObserver {
    ScheduleState invalidate(RecomposeScope recomposeScope, Object instance);

    void recomposeScopeReleased(RecomposeScope recomposeScope);

    void recordReadOf(Object value);
}
