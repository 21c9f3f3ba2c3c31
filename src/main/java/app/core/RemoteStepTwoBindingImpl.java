/*
 * Concrete data binding for the remote step two screen, whose only dynamic part is the included
 * app bar. The public constructor has ViewDataBinding.mapBindings fill an array of fourteen views
 * by slot, and the private constructor casts them into the parent's fields. Dirty-flag bits drive
 * rebinding: invalidateAll and app bar changes set bits, and executeBindings clears them and
 * rebinds the app bar.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class RemoteStepTwoBindingImpl extends RemoteStepTwoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 (value 1) marks an app bar change and bit 1 (value 2) a full invalidation; -1 during
     * construction marks everything dirty.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the root layout, which includes app_bar_base into slot 1; the id table below
        // fills slots 2–13, so 14 slots in all.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"app_bar_base"}, new int[]{1}, new int[]{R.layout.app_bar_base});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.childConstraintLayout, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtDetails, 4);
        sViewsWithIds.put(R.id.rltCenterImg, 5);
        sViewsWithIds.put(R.id.centerImg, 6);
        sViewsWithIds.put(R.id.wifiLottieAnimation, 7);
        sViewsWithIds.put(R.id.remoteImage, 8);
        sViewsWithIds.put(R.id.leftGuideline, 9);
        sViewsWithIds.put(R.id.rightGuideline, 10);
        sViewsWithIds.put(R.id.topGuideline, 11);
        sViewsWithIds.put(R.id.bottomGuideline, 12);
        sViewsWithIds.put(R.id.btmTitle, 13);
    }

    public RemoteStepTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before rebinding, so a change that arrives during
            // the rebind sets a fresh bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or the included app bar still has dirty state.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; every id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Only property id 0 on the app bar marks this binding dirty; other property changes are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    private RemoteStepTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 0 is the main
        // constraint layout and slot 13 the bottom title text. The 1 is the local field count,
        // covering the app bar at local id 0.
        super(bindingComponent, root, 1, (AppBarBinding) bindings[1], (Guideline) bindings[12], (TextView) bindings[13], (ImageView) bindings[6], (ConstraintLayout) bindings[2], (Guideline) bindings[9], (ConstraintLayout) bindings[0], (ImageView) bindings[8], (Guideline) bindings[10], (RelativeLayout) bindings[5], (Guideline) bindings[11], (TextView) bindings[4], (TextView) bindings[3], (LottieAnimationView) bindings[7]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.appBar);
        // Clears the root layout's tag left from view mapping, then tags the root with this
        // binding before the first full invalidation.
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
