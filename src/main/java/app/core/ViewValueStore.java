/*
 * Holds four mutable lookup tables, one a SparseArray of Views keyed by int; nothing here fills
 * them.
 */
package app.core;

import android.util.SparseArray;
import android.view.View;

class ViewValueStore {
    final KeyValueCache mViewValues
            = new KeyValueCache();
    final SparseArray<View> mIdValues
            = new SparseArray<>();
    final LongKeyValues mItemIdValues = new LongKeyValues();
    final KeyValueCache mNameValues = new KeyValueCache();
}
