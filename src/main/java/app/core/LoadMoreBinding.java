/*
 * Binding for a load-more cell with no variables. It looks up five child views by id and passes
 * them to its superclass, so a binding pass only clears the dirty flag. The private constructor
 * first marks every bit dirty, then invalidateAll narrows the flag to one bit and schedules a
 * rebind. executeBindings then sets the flag to zero.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class LoadMoreBinding extends LoadingMoreDeviceCellBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.load_more_inner_layout, 1);
        sViewsWithIds.put(R.id.imgRefresh, 2);
        sViewsWithIds.put(R.id.txvLoadMore, 3);
        sViewsWithIds.put(R.id.animatedLayout, 4);
        sViewsWithIds.put(R.id.animatedView, 5);
    }

    public LoadMoreBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole binding
            // pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough because nothing finer is tracked.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and ignores the value.
        return true;
    }

    private LoadMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the static map, for example slot 4 is animatedLayout and slot 2 is
        // imgRefresh, so the map and these casts must change together.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (LottieAnimationView) bindings[5], (ImageView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[3]);
        // All bits set until invalidateAll runs below.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }
}
