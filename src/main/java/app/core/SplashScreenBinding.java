/*
 * Binding for a splash layout whose root is a CoordinatorLayout that includes content_splash as an
 * inner binding. Its own dirty bits live in mDirtyFlags, guarded by synchronizing on this.
 * Rebinding, invalidation, pending-binding checks and the lifecycle owner are forwarded to the
 * inner binding. The inner binding is watched as local field 0; a change there sets bit 1, so the
 * next executeBindings clears the flags and rebinds the inner content.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class SplashScreenBinding extends SplashLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    private final CoordinatorLayout rootLayout;

    static {
        // Two bound views. Slot 0, the root, includes content_splash, and that layout's binding
        // goes into slot 1 of the mapped view array.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"content_splash"}, new int[]{1}, new int[]{R.layout.content_splash});
        sViewsWithIds = null;
    }

    public SplashScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and fills a 2-entry array using sIncludes. sViewsWithIds
        // is null because no other views are bound by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private boolean onChangeInnerContent(ContentSplashBinding contentSplashBinding, int i) {
        // Only change id 0 from the inner binding marks this binding dirty; any other id returns
        // false, so no rebind follows.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The flags are reset first, then the inner binding runs its own pending bindings.
        ViewDataBinding.executeBindingsOn(this.innerContent);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.innerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with the single 2 bit. The inner binding is invalidated
            // separately before a rebind is requested.
            this.mDirtyFlags = 2L;
        }
        this.innerContent.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeInnerContent((ContentSplashBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.innerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    private SplashScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (ContentSplashBinding) objArr[1]);
        // All bits are set until the invalidateAll at the end of this constructor replaces them
        // with 2.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.innerContent);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        this.rootLayout = coordinatorLayout;
        // The root's tag is cleared before setRootTag links the root view to this binding.
        coordinatorLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
