/*
 * Marker interface that adds no methods to Android's IInterface binder contract.
 */
package app.core;

import android.os.IInterface;

public interface RemoteService2 extends IInterface {
}
