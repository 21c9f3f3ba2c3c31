/*
 * Concrete data binding for a screen with manufacturer and appliance selector rows and an included
 * app bar. The constructor maps the view tree into 18 slots and passes them to the superclass in
 * its field order. It then marks everything dirty. executeBindings clears the flags and runs the
 * app bar's pending bindings. Every method that reads or writes mDirtyFlags does so under
 * synchronized(this).
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ManufacturerApplianceBinding extends RemotesFragmentBinding {

    /**
     * Slot 0, the root, includes the app_bar_base layout, and that layout's binding is placed in
     * slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"app_bar_base"}, new int[] {1}, new int[] {R.layout.app_bar_base});
        // Each id maps to a fixed slot where mapBindings places its view. The slots match the
        // casts in the private constructor: for example, R.id.viewBg goes to slot 3 and is cast to
        // View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.childConstraintLayout, 2);
        sViewsWithIds.put(R.id.viewBg, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.rltManufacturer, 5);
        sViewsWithIds.put(R.id.manufacturerTitle, 6);
        sViewsWithIds.put(R.id.manufacturerValue, 7);
        sViewsWithIds.put(R.id.imgManufacturerDownArrow, 8);
        sViewsWithIds.put(R.id.viewTwo, 9);
        sViewsWithIds.put(R.id.rltAppliances, 10);
        sViewsWithIds.put(R.id.applianceTitle, 11);
        sViewsWithIds.put(R.id.applianceValue, 12);
        sViewsWithIds.put(R.id.imgApplianceDownArrow, 13);
        sViewsWithIds.put(R.id.viewThree, 14);
        sViewsWithIds.put(R.id.leftGuideline, 15);
        sViewsWithIds.put(R.id.topGuideline, 16);
        sViewsWithIds.put(R.id.rightGuideline, 17);
    }

    /**
     * Bit 0 marks an app bar change and bit 1 marks a full invalidation. The value -1 sets every
     * bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    
    public ManufacturerApplianceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ManufacturerApplianceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the app bar, at local id 0, is
        // watched.
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[8]
            , (Guideline) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[17]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[5]
            , (Guideline) bindings[16]
            , (TextView) bindings[4]
            , (View) bindings[3]
            , (View) bindings[14]
            , (View) bindings[9]
            );
        // Links the app bar as a child binding. The root tag is reset before setRootTag ties this
        // binding to the root. invalidateAll runs last, after every field is assigned.
        setContainedBinding(this.appBar);
        this.profileConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-invalidation bit, invalidates the included app bar as well, then
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local flag is set, or if the app bar itself has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local id 0, the app bar, is handled. Any other id returns false, which requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0. Other field ids leave the flags untouched and return false.
     */
    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before the work starts. A change that arrives during
     * executeBindingsOn therefore sets a fresh bit that stays pending. Only the app bar is bound;
     * no values are set on this layout's own views here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(appBar);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
