/*
 * Marker interface for a binder-backed account service that adds nothing to IInterface.
 */
package app.core;

import android.os.IInterface;

public interface AccountServiceInterface extends IInterface {
}
