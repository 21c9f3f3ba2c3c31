/*
 * Adds no members; it only gives Android's IInterface a type of its own.
 */
package app.core;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
