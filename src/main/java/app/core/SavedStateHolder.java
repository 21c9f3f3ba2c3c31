/*
 * Contract for saving state into a Parcelable and restoring from one.
 */
package app.core;

import android.os.Parcelable;

public interface SavedStateHolder {
    void restoreState(Parcelable savedState);

    Parcelable saveState();
}
