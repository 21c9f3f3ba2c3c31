/*
 * Concrete data binding for a card layout with no binding expressions: the constructor maps
 * fifteen view slots by id, hands them to HeatLayout, tags the root and schedules a first rebind.
 * Dirty flags only track whether a rebind is pending; executeBindings clears them without touching
 * any view, and setVariable and onFieldChange never store or observe anything.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class FanSettingsBinding2 extends HeatLayout {

    /**
     * No included layouts are mapped for this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FanSettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: index 0 is the root and indexes 1 to 14 come from the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FanSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the lookup tag from the root card so it is not left on the view; setRootTag then
        // records this binding on the root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set here; any non-zero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so running bindings just marks the state clean.
            mDirtyFlags = 0;
        }
    }

    static {
        // Maps each view id to its slot in the bindings array; the slot numbers fix the casts in
        // the private constructor, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.constraintLayout4, 2);
        sViewsWithIds.put(R.id.tvSetPoint, 3);
        sViewsWithIds.put(R.id.imgTempDec, 4);
        sViewsWithIds.put(R.id.imgTempInc, 5);
        sViewsWithIds.put(R.id.tvFanName, 6);
        sViewsWithIds.put(R.id.flow, 7);
        sViewsWithIds.put(R.id.clFanAuto, 8);
        sViewsWithIds.put(R.id.imgFanAuto, 9);
        sViewsWithIds.put(R.id.tvFanAuto, 10);
        sViewsWithIds.put(R.id.clFanOn, 11);
        sViewsWithIds.put(R.id.imgFanOn, 12);
        sViewsWithIds.put(R.id.tvFanOn, 13);
        sViewsWithIds.put(R.id.grpFanSettings, 14);
    }
}
