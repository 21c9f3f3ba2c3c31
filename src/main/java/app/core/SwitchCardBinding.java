/*
 * Concrete data binding for a card layout. The public constructor maps the layout's six views into
 * an array and passes five of them to AdapterComfyTemplateBinding, keeping the root CardView
 * itself. It binds no variables, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class SwitchCardBinding extends AdapterComfyTemplateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to their slots in the bindings array; slot 0 is the root, so the ids start at
     * 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewCircle, 1);
        sViewsWithIds.put(R.id.ivComfy, 2);
        sViewsWithIds.put(R.id.resTitle, 3);
        sViewsWithIds.put(R.id.switchToggle, 4);
        sViewsWithIds.put(R.id.imgForwardArrow, 5);
    }
    /**
     * A non-zero value means a rebind is pending; the constructor's invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    private final CardView cardView;

    public SwitchCardBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 6 covers the root plus the five id-mapped views, matching the array indexes
        // used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SwitchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[3]
                , (SwitchCompat) bindings[4]
                , (View) bindings[1]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (!(mDirtyFlags == 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {

        // Reports every variable id as handled but stores nothing, so setting a variable never
        // marks the binding dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
