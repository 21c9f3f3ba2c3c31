/*
 * Data binding for an appliance screen with an included app bar and thirty tagged views, which are
 * passed into the FragmentChangeApplianceBinding superclass. The static tables tell mapBindings
 * which array slot each view fills, and the constructor casts those slots into the superclass
 * fields. Dirty flags record whether the app bar or the whole screen needs rebinding;
 * executeBindings clears them and binds the app bar.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;
import androidx.lifecycle.LifecycleOwner;

public class ApplianceDetailBinding extends FragmentChangeApplianceBinding {

    /**
     * Slot 0, the root, includes app_bar_base, whose binding is stored in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view IDs to array slots 2 to 31; with the root at 0 and the include at 1, the array
     * needs 32 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[]{"app_bar_base"}, new int[]{1}, new int[]{R.layout.app_bar_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.childConstraintLayout, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtDetail, 4);
        sViewsWithIds.put(R.id.viewOne, 5);
        sViewsWithIds.put(R.id.rltManufacturer, 6);
        sViewsWithIds.put(R.id.manufacturerTitle, 7);
        sViewsWithIds.put(R.id.manufacturerValue, 8);
        sViewsWithIds.put(R.id.imgManufacturerDownArrow, 9);
        sViewsWithIds.put(R.id.viewTwo, 10);
        sViewsWithIds.put(R.id.rltAppliances, 11);
        sViewsWithIds.put(R.id.applianceTitle, 12);
        sViewsWithIds.put(R.id.applianceValue, 13);
        sViewsWithIds.put(R.id.imgApplianceDownArrow, 14);
        sViewsWithIds.put(R.id.viewThree, 15);
        sViewsWithIds.put(R.id.rltSendCommandMsg, 16);
        sViewsWithIds.put(R.id.txtCommandMsg, 17);
        sViewsWithIds.put(R.id.dotsIndicator, 18);
        sViewsWithIds.put(R.id.leftChildGuideline, 19);
        sViewsWithIds.put(R.id.rightChildGuideline, 20);
        sViewsWithIds.put(R.id.manufacturerGroup, 21);
        sViewsWithIds.put(R.id.topGuideline, 22);
        sViewsWithIds.put(R.id.txtMsg, 23);
        sViewsWithIds.put(R.id.btnUpdateAppliance, 24);
        sViewsWithIds.put(R.id.txtUpdateTxt, 25);
        sViewsWithIds.put(R.id.btnDoneAppliance, 26);
        sViewsWithIds.put(R.id.txtConfirmMsg, 27);
        sViewsWithIds.put(R.id.leftGuideline, 28);
        sViewsWithIds.put(R.id.rightGuideline, 29);
        sViewsWithIds.put(R.id.bottomGuideline, 30);
        sViewsWithIds.put(R.id.bottomSecondGuideline, 31);
    }

    public ApplianceDetailBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ApplianceDetailBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here the app bar, which is localFieldId 0
        // in onFieldChange. Arguments follow the superclass constructor order. Each index must
        // match the slot in sViewsWithIds, or a field gets the wrong view or the cast fails.
        super(bindingComponent, root, 1
                , (AppBarBinding) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (Guideline) bindings[30]
                , (Guideline) bindings[31]
                , (CardView) bindings[26]
                , (CardView) bindings[24]
                , (ConstraintLayout) bindings[2]
                , (LottieAnimationView) bindings[18]
                , (ImageView) bindings[14]
                , (ImageView) bindings[9]
                , (Guideline) bindings[19]
                , (Guideline) bindings[28]
                , (ConstraintLayout) bindings[0]
                , (Group) bindings[21]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (Guideline) bindings[20]
                , (Guideline) bindings[29]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[16]
                , (Guideline) bindings[22]
                , (TextView) bindings[17]
                , (TextView) bindings[27]
                , (TextView) bindings[4]
                , (TextView) bindings[23]
                , (TextView) bindings[3]
                , (TextView) bindings[25]
                , (View) bindings[5]
                , (View) bindings[15]
                , (View) bindings[10]
                );
        // Makes the app bar report to this binding as its container, so its rebind requests are
        // routed through this one.
        setContainedBinding(this.appBar);
        // Removes the binding tag from the root layout before setRootTag stores this binding on
        // the root.
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, the whole-screen flag, and drops flag 0; the app bar is invalidated
                // separately on the next line.
                mDirtyFlags = 2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either this binding's flags or the included app bar still
            // have work.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No layout variables are declared, so every variable ID is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Field ID 0 counts as a change of the whole app bar and marks flag 0; other field IDs are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so changes that arrive while the app bar binds
            // mark this binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(appBar);
    }
    /**
     * This initializer runs right after the superclass constructor; invalidateAll in the
     * constructor then replaces the value with 2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
