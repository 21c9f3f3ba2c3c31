/*
 * Declares a binder interface that receives a single integer status result.
 */
package app.core;

import android.os.IInterface;

public interface StatusCallback extends IInterface {
   void onResult(int status);
}
