/*
 * Binds a schedule-action card layout. The constructor maps the inflated views into a six-slot
 * array and hands the root card, icon, label, toggle group and two buttons to the superclass. A
 * single dirty flag tracks pending work. No variables or observable fields are bound, so
 * executeBindings only clears the flag and setVariable accepts any id.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingComponent;

public class ScheduleActionBinding extends ComfyMiniStatBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.ivScheduleIcon, 1);
        ScheduleActionBinding.sViewsWithIds.put(R.id.tvComfyType, 2);
        ScheduleActionBinding.sViewsWithIds.put(R.id.toggleGrpAction, 3);
        ScheduleActionBinding.sViewsWithIds.put(R.id.btnEnable, 4);
        ScheduleActionBinding.sViewsWithIds.put(R.id.btnDisable, 5);
    }
    
    public ScheduleActionBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, ScheduleActionBinding.sIncludes, ScheduleActionBinding.sViewsWithIds));
    }
    
    private ScheduleActionBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The superclass receives the disable button (slot 5) before the enable button (slot 4),
        // then the card, icon, toggle group and label.
        super(dataBindingComponent, view, 0, (MaterialButton)array[5], (MaterialButton)array[4], (MaterialCardView)array[0], (AppCompatImageView)array[1], (MaterialButtonToggleGroup)array[3], (TextView)array[2]);
        // All bits are set here, but invalidateAll below narrows the flag to 1 before any binding
        // runs.
        this.mDirtyFlags = -1L;
        this.cardPreset.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings reports true until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
