/*
 * Data-binding holder for a display settings screen that includes an app bar layout: the public
 * constructor maps the inflated tree into an 18-slot array using the static include and id tables,
 * and the private one hands those slots to the superclass as typed views. The app bar binding is
 * registered as a contained binding, so its changes raise flag 0x1 through onFieldChange.
 * Invalidation, pending checks and the lifecycle owner are all passed down to it. Nothing is bound
 * by expression here, so executeBindings only clears the flags and runs the app bar's pending
 * bindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class DisplaySettingsBinding2 extends FragmentDevDisplayBinding {

    // Layouts pulled in through <include>
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    // View IDs mapping for view elements with IDs
    private static final SparseIntArray sViewsWithIds;


    public DisplaySettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, slot 1 the app bar binding and slots 2 to 17 the views listed in
        // sViewsWithIds, so the size must stay 18 unless the tables change with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private DisplaySettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the app bar; each cast picks its view by
        // slot number, e.g. mainConstraintLayout is mapped to 2 in the static block, so
        // bindings[2] is the ConstraintLayout passed eighth.
        super(bindingComponent, root, 1
                , (app.core.AppBarBinding)
                bindings[1], (androidx.cardview.widget.CardView)
                bindings[12], (androidx.constraintlayout.widget.ConstraintLayout)
                bindings[0], (androidx.constraintlayout.widget.Group)
                bindings[17], (android.widget.ImageView)
                bindings[10], (android.widget.ImageView)
                bindings[5], (androidx.constraintlayout.widget.Guideline)
                bindings[14], (androidx.constraintlayout.widget.ConstraintLayout)
                bindings[2], (androidx.constraintlayout.widget.Guideline)
                bindings[16], (com.brinono.app.cielohome.utils.CalibrateSeekBar)
                bindings[13], (androidx.appcompat.widget.SwitchCompat)
                bindings[7], (androidx.constraintlayout.widget.Guideline)
                bindings[15], (android.widget.TextView)
                bindings[11], (android.widget.TextView)
                bindings[6], (android.view.View)
                bindings[3], (android.view.View)
                bindings[9], (android.view.View)
                bindings[4], (android.view.View)
                bindings[8]);
        // Registers the included app bar so that its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.appBar);
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.displayConstraintLayout.setTag(null);
        setRootTag(root);
        // invalidate after binding is complete.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 1 (0x2), which has no bound expression, so the rebind requested below
            // does real work only through the app bar, which is invalidated first.
            mDirtyFlags = 2;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((app.core.AppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the app bar sets flag 0x1 and reports a change; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeAppBar(app.core.AppBarBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/

    static {
        // Sized to match the 18 binding slots; the include entry says the view in slot 0 holds one
        // app_bar_base include, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
                , new String[]{"app_bar_base"}
                , new int[]{1}
                , new int[]{com.brinono.app.cielohome.R.layout.app_bar_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.mainConstraintLayout, 2);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewBg, 3);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewDisplay, 4);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgDisplayIcon, 5);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtDisplay, 6);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.switchToggle, 7);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewSeparator, 8);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewBrightness, 9);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgBrightnessIcon, 10);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtBrightness, 11);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.cardRangeControl, 12);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.seekArcBrightness, 13);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.leftGuideline, 14);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.topGuideline, 15);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rightGuideline, 16);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.grpScreenDisplay, 17);
    }
}
