/*
 * Holds typed references to the views of one layout. A static table gives each view ID a slot
 * number. The public constructor has the view tree scanned into a 16-slot array. The private
 * constructor casts each slot to its view type and passes the results to the parent binding. No
 * variables are bound, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears that flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class RadiusBinding extends FragmentGeoFencingMapScreenBinding {

    /**
     * Null because no included layouts are registered through this table; slot 1's included view
     * is wrapped by hand in the constructor instead.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is the root and is not listed,
     * which is why the slots run 1 to 15 while the array holds 16.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutLowerPlusMinus, 1);
        sViewsWithIds.put(R.id.topGuideline, 2);
        sViewsWithIds.put(R.id.bottomGuideline, 3);
        sViewsWithIds.put(R.id.leftGuideline, 4);
        sViewsWithIds.put(R.id.rightGuideline, 5);
        sViewsWithIds.put(R.id.imgBack, 6);
        sViewsWithIds.put(R.id.tvHeading, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.autoCompleteLayout, 9);
        sViewsWithIds.put(R.id.etSearch, 10);
        sViewsWithIds.put(R.id.map, 11);
        sViewsWithIds.put(R.id.tvRadius, 12);
        sViewsWithIds.put(R.id.tvRadiusValue, 13);
        sViewsWithIds.put(R.id.sliderRadiusBar, 14);
        sViewsWithIds.put(R.id.btnNext, 15);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the scanned array.
     */
    private final ConstraintLayout mboundView0;

    /**
     * Starts as -1L, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 16 passed to mapBindings is the slot count: the root plus the 15 mapped IDs. Adding a
     * view to sViewsWithIds needs this number raised to match.
     */
    public RadiusBinding(DataBindingComponent bindingConfiguration, View root) {
        this(bindingConfiguration, root, ViewDataBinding.mapBindings(bindingConfiguration, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Each index must match its slot in sViewsWithIds; for example, btnNext maps to 15, so
     * bindings[15] is cast to MaterialButton. A view of a different type in a slot fails with
     * ClassCastException here.
     */
    private RadiusBinding(DataBindingComponent bindingConfiguration, View root, Object[] bindings) {
        // Slot 1 is the root of an included layout, wrapped with PlusMinusBinding.bind. It
        // is passed as null when that view is absent.
        super(bindingConfiguration, root, 0, (com.google.android.material.textfield.TextInputLayout) bindings[9],
                (androidx.constraintlayout.widget.Guideline) bindings[3], (com.google.android.material.button.MaterialButton) bindings[15],
                (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                bindings[1] != null ? PlusMinusBinding.bind((View) bindings[1]) : null,
                (androidx.constraintlayout.widget.Guideline) bindings[4], (FrameLayout) bindings[11],
                (androidx.constraintlayout.widget.Guideline) bindings[5], (com.google.android.material.slider.Slider) bindings[14],
                (androidx.constraintlayout.widget.Guideline) bindings[2], (TextView) bindings[8],
                (TextView) bindings[7], (TextView) bindings[12],
                (TextView) bindings[13]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag stores this binding on the root, and
        // invalidateAll schedules the first binding pass.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock, the same lock used
        // by hasPendingBindings and executeBindings.
        synchronized (this) {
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
    protected void executeBindings() {
        // With no variables to apply, executing bindings only clears the flags, so
        // hasPendingBindings returns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable ID as accepted without storing anything, since this binding
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }
}
