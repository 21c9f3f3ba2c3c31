/*
 * Binds a layout whose root is a ConstraintLayout holding eight named views: two text views, two
 * images, an animation view and three guidelines. The static table gives each view id its slot in
 * the binding array. The public constructor fills that array from the inflated view tree, and the
 * private constructor hands the slots to the base class. No variables or observed fields exist, so
 * a rebind only clears the dirty flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class FragmentDevSmartRemoteBinding extends FragmentDevSmartRemoteBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps a view id to its slot in the nine-entry binding array; slot 0 holds the root layout, so
     * the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDevFindSmartRemoteTitle, 1);
        sViewsWithIds.put(R.id.txtDevSmartRemoteFindMsg, 2);
        sViewsWithIds.put(R.id.imgDevSmartRemote, 3);
        sViewsWithIds.put(R.id.imgDevBreezMax, 4);
        sViewsWithIds.put(R.id.animateDeviceEco, 5);
        sViewsWithIds.put(R.id.topGuideline, 6);
        sViewsWithIds.put(R.id.leftGuideline, 7);
        sViewsWithIds.put(R.id.rightGuideline, 8);
    }

    public FragmentDevSmartRemoteBinding(DataBindingComponent bindingComponent, View root) {
        // Nine is the root plus the eight ids above; each cast in the private constructor relies
        // on a view sitting at its mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, executing bindings only marks the state clean, so
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and reported as set, yet nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private FragmentDevSmartRemoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Starts fully dirty; invalidateAll below narrows the flags to a single bit and schedules
        // the first rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
