/*
 * Binds a layout whose root holds one included app bar binding and nineteen id-tagged views, all
 * located by mapBindings in one 21-slot array and passed to the superclass by slot index. It has
 * no variables of its own; the included app bar is its only reactive input. A long bitmask tracks
 * pending work: invalidateAll sets it to 2, a change reported by the app bar ORs in 1, and
 * executeBindings clears it before rebinding the app bar.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class AppBarLayoutBinding extends SuggestedApplianceFragmentBinding {
    /**
     * Sized 21 to match the bindings array: slot 0 is the root, slot 1 the included app bar, and
     * slots 2 to 20 the views listed in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    public AppBarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the included binding as well, so a full rebind also refreshes the app bar's
        // own views.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's mask is nonzero or the included app bar still has work
        // queued.
        return this.appBar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled here; every call reports success without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 passed to the
        // superclass constructor; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBinding) object, fieldId);
    }

    private boolean onChangeAppBar(AppBarBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the app bar is rebound, so a change reported during that
            // rebind sets a new bit rather than being wiped.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    static {
        // Places the app_bar_base layout, included under the root at index 0, into bindings slot
        // 1, which the constructor casts to AppBarBinding.
        sIncludes.setIncludes(0, new String[]{"app_bar_base"}, new int[]{1}, new int[]{R.layout.app_bar_base});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps each view id to its slot in the bindings array; the private constructor reads these
        // slots, for example okBtn at slot 16 becomes the CardView argument.
        sparseIntArray.put(R.id.childConstraintLayout, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.rltCenter, 4);
        sViewsWithIds.put(R.id.txtRemote, 5);
        sViewsWithIds.put(R.id.lnrSelectAppliance, 6);
        sViewsWithIds.put(R.id.txtApplianceTitle, 7);
        sViewsWithIds.put(R.id.imgArrow, 8);
        sViewsWithIds.put(R.id.rltSendCommandMsg, 9);
        sViewsWithIds.put(R.id.txtCommandMsg, 10);
        sViewsWithIds.put(R.id.dotsIndicator, 11);
        sViewsWithIds.put(R.id.leftGuideline, 12);
        sViewsWithIds.put(R.id.rightGuideline, 13);
        sViewsWithIds.put(R.id.topGuideline, 14);
        sViewsWithIds.put(R.id.txtMsg, 15);
        sViewsWithIds.put(R.id.okBtn, 16);
        sViewsWithIds.put(R.id.txtLoggedIn, 17);
        sViewsWithIds.put(R.id.bottomGuideline, 18);
        sViewsWithIds.put(R.id.leftParentGuideline, 19);
        sViewsWithIds.put(R.id.rightParentGuideline, 20);
    }

    private AppBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarBinding) bindings[1], (Guideline) bindings[18], (ConstraintLayout) bindings[2], (LottieAnimationView) bindings[11], (ImageView) bindings[8], (Guideline) bindings[12], (Guideline) bindings[19], (LinearLayout) bindings[6], (ConstraintLayout) bindings[0], (CardView) bindings[16], (Guideline) bindings[13], (Guideline) bindings[20], (RelativeLayout) bindings[4], (RelativeLayout) bindings[9], (Guideline) bindings[14], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[3]);
        // Links the included app bar to this binding as its container; this happens before
        // invalidateAll below, which forwards to appBar.
        setContainedBinding(this.appBar);
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind once views and tags are set up.
        invalidateAll();
    }
}
