/*
 * A single concrete class both declares this row's three view fields and fills them. The public
 * constructor runs mapBindings over a four-slot array. The private one reads the container, icon
 * and name from slots 1 to 3, clears the root's tag and stores this binding on the root. The
 * static inflate and bind go through DataBindingUtil and cast the result to this class, so they
 * throw ClassCastException if the library creates a different binding type for the layout. A
 * single dirty bit is the only state after construction.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Binding of adapter_custom_sch_setting, one selectable setting (icon and name) of the edge
 * custom setting lists.
 */
public class AdapterCustomSchSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots in the bindings array; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the array slot that the private constructor reads for that view. Adding
        // an id needs a new slot here and a larger array size in the public constructor.
        sViewsWithIds.put(R.id.clItem, 1);
        sViewsWithIds.put(R.id.imgIcon, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }

    public final ConstraintLayout clItem;
    public final AppCompatImageView imgIcon;
    public final TextView tvName;

    private long mDirtyFlags = -1L;

    public AdapterCustomSchSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterCustomSchSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slots 1 to 3 follow the ids mapped above. The root in slot 0 is cast only to View before
        // its tag is cleared, so the layout's root may be any view type.
        this.clItem = (ConstraintLayout) bindings[1];
        this.imgIcon = (AppCompatImageView) bindings[2];
        this.tvName = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AdapterCustomSchSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding the library creates for this layout id, and
        // the cast to this class fails if it is another type.
        return (AdapterCustomSchSettingBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_custom_sch_setting, root, attachToRoot);
    }

    public static AdapterCustomSchSettingBinding bind(View view) {
        // If the view already carries a binding, DataBindingUtil.bind returns that one rather than
        // creating another.
        return (AdapterCustomSchSettingBinding) DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays nonzero from construction until the first executeBindings clears the bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
