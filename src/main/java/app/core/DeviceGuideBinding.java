/*
 * Binds a layout made of a root constraint layout, an included app bar and fixed guidelines,
 * texts, image and button, and tracks pending rebinds in a dirty-flag word. The static tables map
 * the views into a 13-slot array that is handed to the parent binding's constructor. The app bar
 * is a nested binding, so invalidation, pending checks, execution and the lifecycle owner are all
 * forwarded to it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class DeviceGuideBinding extends RegThermostatStepThreeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static 
    {
        // Slot 0 is the root, and its include of app_bar_base is placed in slot 1 of the 13-slot
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"app_bar_base"}, new int[] {1}, new int[] {com.brinono.app.cielohome.R.layout.app_bar_base});
        // The other views with ids take slots 2 to 12, which the private constructor casts to
        // their widget types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.childConstraintLayout, 2);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.topGuideline, 3);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.leftGuideline, 4);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rightGuideline, 5);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtDevTitle, 6);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtDevDescription, 7);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.rltImage, 8);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.imgCieloDevice, 9);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.bottomGuideline, 10);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.btnOk, 11);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.txtInstallationGuide, 12);
    }

    public DeviceGuideBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DeviceGuideBinding(DataBindingComponent bindingComponent, View root, Object bindings[])
    {
        super(bindingComponent, root, 1, (AppBarBinding) bindings[1], (Guideline) bindings[10], (CardView) bindings[11], (ConstraintLayout) bindings[2], (ImageView) bindings[9], (Guideline) bindings[4], 
            (ConstraintLayout) bindings[0], (Guideline) bindings[5], (RelativeLayout) bindings[8], (Guideline) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[12]);
        // Every bit is set, which marks everything dirty until invalidateAll below replaces the
        // word with 2.
        mDirtyFlags = -1L;
        setContainedBinding(appBar);
        mainConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeAppBar(AppBarBinding AppBarBinding, int fieldId)
    {
        // Only field id 0 on the app bar counts as a change. It sets bit 1, so flags of 0 become 1
        // and hasPendingBindings then returns true.
        if(fieldId != 0)
        {
            return false;
        } else
        {
            synchronized(this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    protected void executeBindings()
    {
        synchronized(this)
        {
            // None of this binding's own views are bound, so clearing the flags is the only local
            // work before the app bar runs.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(appBar);
    }

    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
            {
                return true;
            }
        }
        // Even with no local flags set, pending work can still exist inside the included app bar.
        if(appBar.hasPendingBindings())
        {
            return true;
        } else
        {
            return false;
        }
    }

    public void invalidateAll()
    {
        synchronized(this)
        {
            // This assigns 2 rather than or-ing it in, which drops a pending app bar bit; the app
            // bar is invalidated separately below.
            mDirtyFlags = 2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch(localFieldId)
        {
        default:
            return false;

        case 0:
            return onChangeAppBar((AppBarBinding)object, fieldId);
        }
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, Object variable)
    {
        return true;
    }
}
