/*
 * Maps the fragment_create_grp_zone view tree into six slots and hands slots 1 to 5 to
 * BaseIconEditBinding in that class's parameter order rather than slot order. The layout has no
 * variables: setVariable refuses every id, and executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Bindings for fragment_create_grp_zone, whose views are only looked up, never bound to
 * variables.
 */
public class ZoneIconEditBinding extends BaseIconEditBinding {
    /**
     * Slot of each view id; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 keeps every bit dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.topAppBar, 1);
        sViewsWithIds.put(R.id.inputName, 2);
        sViewsWithIds.put(R.id.edtName, 3);
        sViewsWithIds.put(R.id.rvMultiZoneIcons, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
    }

    public ZoneIconEditBinding(DataBindingComponent component, View root) {
        // Six slots, and null for the included layouts, as the layout includes none.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ZoneIconEditBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The arguments go button, edit text, input layout, list, toolbar, which are slots 5, 3,
        // 2, 4 and 1.
        super(component, root, 0, (MaterialButton) bindings[5], (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[2], (RecyclerView) bindings[4], (MaterialToolbar) bindings[1]);
        setRootTag(root);
        // Schedules the first pass, which binds nothing and only clears the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
