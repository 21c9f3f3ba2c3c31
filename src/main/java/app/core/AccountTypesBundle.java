/*
 * Wraps an Android Bundle as a value object whose equality and hash come from the bundle's
 * key-value pairs. A shared static instance holds one empty string list under the "accountTypes"
 * key. getBundle returns a new Bundle built from the stored one, so callers never receive the
 * stored reference, and equals and hashCode both read through that method.
 */
package app.core;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.android.gms.common.internal.Objects;

public final class AccountTypesBundle implements com.google.android.gms.common.api.a_2.d.a_3, com.google.android.gms.common.api.a_2.d {

    private final Bundle bundle;

    /** Instance holding an empty "accountTypes" list. */
    public static final AccountTypesBundle EMPTY;

    static {
        Bundle bundle = new Bundle();
        if (!bundle.containsKey("accountTypes")) {
            bundle.putStringArrayList("accountTypes", new ArrayList<>(0));
        }

        EMPTY = new AccountTypesBundle(bundle);
    }

    AccountTypesBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AccountTypesBundle)) {
            return false;
        }
        AccountTypesBundle that = (AccountTypesBundle) other;
        BaseBundle ourBundle = getBundle();
        BaseBundle theirBundle = that.getBundle();
        // Checking sizes first lets the loop below, which walks only our keys, also prove that the
        // other bundle has no extra keys.
        if (ourBundle.size() != theirBundle.size()) {
            return false;
        }
        for (String key : ourBundle.keySet()) {
            if (!theirBundle.containsKey(key)) {
                return false;
            }
            // Objects.equal accepts nulls, so two null values under the same key count as equal;
            // list values compare element by element.
            if (!Objects.equal(ourBundle.get(key), theirBundle.get(key))){
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BaseBundle bundle = getBundle();
        int size = bundle.size();
        // Two slots are reserved per entry, one for the key and one for its value.
        List<Object> keysAndValues = new ArrayList<>(size + size);
        List<String> keys = new ArrayList<>(bundle.keySet());
        // Sorting makes equal bundles hash alike even if their key sets iterate in different
        // orders; for example, {b=2, a=1} becomes [a, 1, b, 2].
        Collections.sort(keys);
        for (String key : keys) {
            keysAndValues.add(key);
            keysAndValues.add(bundle.get(key));
        }
        return Objects.hashCode(keysAndValues);
    }

    public final Bundle getBundle() {
        return new Bundle(bundle);
    }
}
