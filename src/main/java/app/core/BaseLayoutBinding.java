/*
 * Binds a layout whose root holds a nested ConstraintLayout that includes the app bar layout, and
 * keeps that included binding in step with its own. The constructor maps seven views, hands the
 * included binding and four guidelines to the parent, then marks everything dirty. Dirty state
 * lives in mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings each also forward to
 * the included app bar binding, so it is invalidated, checked and executed together with this one.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class BaseLayoutBinding extends ThermostatVacationBinding {

    /**
     * Seven binding slots; slot 1 includes app_bar_base, and that include's binding goes into slot
     * 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_base"},
            new int[] {2},
            new int[] {com.brinono.app.cielohome.R.layout.app_bar_base});
        // Slots 3 to 6 hold the four guidelines, which are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideline, 3);
        sViewsWithIds.put(R.id.rightGuideline, 4);
        sViewsWithIds.put(R.id.topGuideline, 5);
        sViewsWithIds.put(R.id.bottomGuideline, 6);
    }
    // views
    private final ConstraintLayout boundView0;
    private final ConstraintLayout boundView1;

    /**
     * Bit 0x1 marks an app bar change and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit, so a fresh binding counts as pending.
     */
    private long mDirtyFlags = -1L;
    public BaseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BaseLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the app bar. The guidelines are passed as bottom, left, right,
        // top, which are their slots 6, 3, 4 and 5.
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[2]
            , (Guideline) bindings[6]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            );
        // Makes this binding the container of the included app bar binding.
        setContainedBinding(this.appBar);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeAppBar(AppBarBinding AppBarBinding, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings now, in the same pass as this binding.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
    }
}
