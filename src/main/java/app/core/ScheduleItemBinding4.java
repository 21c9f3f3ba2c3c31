/*
 * View binding for a schedule list item that holds seventeen id'd views under a card root. The
 * constructor maps the inflated tree into eighteen slots, passes them to the superclass as typed
 * fields and marks the binding dirty. There are no included layouts, no observed fields and no
 * binding expressions. The dirty flags in mDirtyFlags are the only state, guarded by this object's
 * lock, and executeBindings just clears them.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class ScheduleItemBinding4 extends ComfyScheduleItemBinding  {

    /**
     * Set to null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
static {
        sIncludes = null;
        // Slots 1 to 17 belong to the id'd views; slot 0 is the root card, so the array holds 18
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSchTypeComfyHumidity, 1);
        sViewsWithIds.put(R.id.ivSchIconComfyHumidity, 2);
        sViewsWithIds.put(R.id.clSchTypeComfyTemp, 3);
        sViewsWithIds.put(R.id.ivSchIconComfy, 4);
        sViewsWithIds.put(R.id.clSchTypeComfyMax, 5);
        sViewsWithIds.put(R.id.ivSchIconComfyMax, 6);
        sViewsWithIds.put(R.id.swhIsActive, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvDays, 9);
        sViewsWithIds.put(R.id.clTemplateName, 10);
        sViewsWithIds.put(R.id.vLine, 11);
        sViewsWithIds.put(R.id.tvTemplateName, 12);
        sViewsWithIds.put(R.id.clDisable, 13);
        sViewsWithIds.put(R.id.vCircle, 14);
        sViewsWithIds.put(R.id.tvDisable, 15);
        sViewsWithIds.put(R.id.imgWarning, 16);
        sViewsWithIds.put(R.id.ivSelected, 17);
    }
    public ScheduleItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Maps the root view into 18 slots using the id table, then passes the array to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ScheduleItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false. The casts must match the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            );
        // Clears the layout tag on the root card, which sits in slot 0.
        this.cardSch.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled, even though there is nothing to
        // evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables or observed fields to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending state comes only from this binding's flags, since it has no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work there is; no view properties are set from
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
