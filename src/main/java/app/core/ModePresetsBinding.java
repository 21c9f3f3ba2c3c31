/*
 * Turns an inflated view tree into a binding object whose fields are its nine id-tagged views plus
 * the root layout. A static table maps each view id to a slot, mapBindings fills a ten-slot array
 * from the root, and the private constructor casts each slot into the superclass fields. Pending
 * state is one dirty-flag word guarded by the object's monitor: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it. No variables or observed fields are bound, so a rebind
 * only resets the flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class ModePresetsBinding extends MiniSplitPresetEditBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding reads as pending from the moment it exists.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.headerBar, 1);
        viewsWithIds.put(R.id.imgBackArrow, 2);
        viewsWithIds.put(R.id.txtToolBarTitle, 3);
        viewsWithIds.put(R.id.btnSave, 4);
        viewsWithIds.put(R.id.cardPower, 5);
        viewsWithIds.put(R.id.tvModeName, 6);
        viewsWithIds.put(R.id.rlMode, 7);
        viewsWithIds.put(R.id.rvMode, 8);
        viewsWithIds.put(R.id.rvPresets, 9);
    }

    public ModePresetsBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: the root in slot 0 plus the nine ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is pushed into views, so executing only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Taking the monitor keeps this write from racing with executeBindings or
            // hasPendingBindings on another thread.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ModePresetsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of locally observed fields, which matches onFieldChange never
        // reacting to a change.
        super(bindingComponent, root, 0
                        , (com.google.android.material.button.MaterialButton) bindings[4]
                        , (com.google.android.material.card.MaterialCardView) bindings[5]
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                        , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                        , (android.widget.RelativeLayout) bindings[7]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                        , (android.widget.TextView) bindings[6]
                        , (android.widget.TextView) bindings[3]
        );
        // Slot 0 holds the root layout, which is kept here because the superclass takes only the
        // nine child views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that the first frame runs executeBindings once all fields are set.
        invalidateAll();
    }

}
