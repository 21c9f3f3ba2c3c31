/*
 * Binds a list-item layout with seven id-mapped views and no includes or expressions, so its work
 * is limited to locating the views once and tracking a dirty flag. The constructor maps the views,
 * passes them to the superclass and invalidates. executeBindings only clears the flag, since
 * nothing is bound to the views here.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import androidx.databinding.DataBindingComponent;

public class ComfortItemBinding extends ThermostatPresetBinding {

    /**
     * Null because the layout contains no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.viewCircle, 1);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.ivComfy, 2);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvTitle, 3);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvHeatTemp, 4);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.tvCoolTemp, 5);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.ivSelected, 6);
        sViewsWithIds.put(com.brinono.app.cielohome.R.id.divider, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ComfortItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root ConstraintLayout, and 1 to 7 come from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComfortItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle. Arguments follow the
        // superclass constructor's order, so slot 7, the divider, comes first.
        super(bindingComponent, root, 0
            , (MaterialDivider) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks flag 0 so that the first executeBindings call clears the pending state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
