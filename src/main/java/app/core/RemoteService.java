/*
 * Marker for a binder-backed interface that adds nothing to IInterface.
 */
package app.core;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
