/*
 * Binds the dev_basic_info views by id and holds them as public fields. It declares no layout
 * variables, so it sets no data itself, and callers write to the views directly. The public
 * constructor maps the view tree into an array of five slots. The private constructor takes the
 * four views with ids from slots 1 to 4, tags the root and marks the binding dirty. The single
 * dirty flag only records that a first pass is pending, and executeBindings just clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinono.app.cielohome.R;

/**
 * Data binding for R.layout.dev_basic_info, the row part with the room temperature, the humidity
 * and the equipment status, included by row_device and row_thermostat_device.
 */
public class DevBasicInfoBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 to 4 the views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvIndoorValue, 1);
        sViewsWithIds.put(R.id.imgHumidity, 2);
        sViewsWithIds.put(R.id.tvHumidity, 3);
        sViewsWithIds.put(R.id.tvEquipmentStatusValue, 4);
    }

    @NonNull
    public final TextView tvIndoorValue;

    @NonNull
    public final ImageView imgHumidity;

    @NonNull
    public final TextView tvHumidity;

    @NonNull
    public final TextView tvEquipmentStatusValue;

    /**
     * Starts nonzero; the constructor's invalidateAll then sets it to 1 until the first pass
     * clears it.
     */
    private long mDirtyFlags = -1;

    public DevBasicInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DevBasicInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvIndoorValue = (TextView) bindings[1];
        this.imgHumidity = (ImageView) bindings[2];
        this.tvHumidity = (TextView) bindings[3];
        this.tvEquipmentStatusValue = (TextView) bindings[4];
        // Tags the root so that the library can find this binding from the view later.
        setRootTag(root);
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because there are no expressions to write to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
