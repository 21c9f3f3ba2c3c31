/*
 * Binder callback interface with one no-argument notification, onStatusChanged.
 */
package app.core;

import android.os.IInterface;

public interface RemoteStatusCallback extends IInterface
{
	void onStatusChanged();
}
