/*
 * Static helpers that put a Size or SizeF into a Bundle under a key by forwarding to the Bundle's
 * own put methods.
 */
package app.core;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import kotlin.jvm.JvmStatic;

final class BundleSizes {
    public static final BundleSizes INSTANCE = new BundleSizes();

    private BundleSizes() {
    }

    @JvmStatic
    public static final void putSizeF(Bundle bundle, String key, SizeF value) {
        bundle.putSizeF(key, value);
    }

    @JvmStatic
    public static final void putSize(Bundle bundle, String key, Size value) {
        bundle.putSize(key, value);
    }
}
