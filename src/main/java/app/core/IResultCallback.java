/*
 * Binder-style callback interface that delivers a single LoadCallback result through onResult.
 */
package app.core;

import android.os.IInterface;

public interface IResultCallback extends IInterface {
  void onResult(LoadCallback callback);
}
