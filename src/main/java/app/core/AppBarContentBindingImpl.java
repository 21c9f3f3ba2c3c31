/*
 * Binds a root ConstraintLayout that includes two child layouts, an app bar and a change-picture
 * content section, and keeps their refreshes in step. When either child reports a change, a bit is
 * set in mDirtyFlags. executeBindings then clears those bits and runs each child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to both children,
 * so the parent's state reflects theirs.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class AppBarContentBindingImpl extends ChangePictureFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // bit 0: appBar, bit 1: innerContent, bit 2: full rebind
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // The root view at index 0 has two include tags: app_bar_base goes into binding slot 1 and
        // changepicture_content into slot 2.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"app_bar_base", "changepicture_content"}, new int[]{1, 2}, new int[]{R.layout.app_bar_base, R.layout.changepicture_content});
        // No id-to-slot map is supplied, because the root and the two includes are the only views
        // this binding keeps.
        sViewsWithIds = null;
    }

    public AppBarContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a three-slot array: slot 0 holds the root layout, and slots 1 and 2
        // hold the included bindings that the private constructor casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, meaning a change to the child binding as a whole, marks the app bar dirty;
     * any other id returns false, so no rebind is requested.
     */
    private boolean onChangeAppBar(AppBarBinding appBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Follows the same rule as onChangeAppBar but sets bit 1.
     */
    private boolean onChangeInnerContent(ChangePictureContentBinding changePictureContentBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change arriving during execution sets a
        // fresh bit instead of being wiped. This binding has no variables of its own to apply.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.appBar);
        ViewDataBinding.executeBindingsOn(this.innerContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Its own bits are checked first and then each child, so a pending change in either
            // include keeps the parent pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return this.innerContent.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any per-child bits are replaced by the full-rebind
            // bit 4. requestRebind comes last, after both children are already invalidated.
            this.mDirtyFlags = 4;
        }
        this.appBar.invalidateAll();
        this.innerContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar and 1 is the inner content, in the order of the two
        // setContainedBinding calls; any other id returns false.
        if (localFieldId == 0) {
            return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeInnerContent((ChangePictureContentBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as the parent, so all three observe under one
        // lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.innerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    private AppBarContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 2 covers the two contained bindings registered below.
        super(bindingComponent, view, 2, (AppBarBinding) bindings[1], (ChangePictureContentBinding) bindings[2]);
        // -1 sets every bit; invalidateAll at the end then replaces it with 4.
        this.mDirtyFlags = -1;
        // Linking each child to this parent routes the child's change notifications into
        // onFieldChange.
        setContainedBinding(this.appBar);
        setContainedBinding(this.innerContent);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clearing the tag removes the layout marker left on the bound view; setRootTag then marks
        // the root as belonging to this binding.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
