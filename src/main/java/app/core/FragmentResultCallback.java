package app.core;

import android.os.Bundle;

/**
 * Callback that receives a result for a request key.
 */
public interface FragmentResultCallback {
    /**
     * @param requestKey the key the result was set with
     * @param result     the result bundle
     */
    void onFragmentResult(String requestKey, Bundle result);
}
