/*
 * Maps an inflated preset-schedule row into the parent's view fields, with the card itself as the
 * root. The public constructor asks mapBindings for seven slots, and the private one hands them to
 * the parent in the parent's parameter order rather than slot order. A single dirty flag, guarded
 * by the object's lock, is set by invalidateAll and cleared by executeBindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Binds no variables and observes nothing; it only looks up the views of a preset schedule row.
 */
public class AdapterItemPresetScheduleBinding extends PresetScheduleItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set until the constructor's invalidateAll reduces the value to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root card.
        sViewsWithIds.put(R.id.ivPreset, 1);
        sViewsWithIds.put(R.id.tvPreset, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvDays, 4);
        sViewsWithIds.put(R.id.swhIsActive, 5);
        sViewsWithIds.put(R.id.ivSelected, 6);
    }

    public AdapterItemPresetScheduleBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // Seven slots: the root card at 0 plus the six ids at 1 to 6.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, sIncludes, sViewsWithIds));
    }

    private AdapterItemPresetScheduleBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // The order is the parent's, not the slots': the third view is slot 6 (ivSelected), the
        // fourth is slot 5 (the switch) and the fifth is slot 4 (tvDays), so changing either the
        // id table or this list means checking the other.
        super(paramDataBindingComponent, paramView, 0, (CardView) paramArrayOfObject[0], (AppCompatImageView) paramArrayOfObject[1], (AppCompatImageView) paramArrayOfObject[6], (MaterialSwitch) paramArrayOfObject[5], (TextView) paramArrayOfObject[4], (TextView) paramArrayOfObject[2], (TextView) paramArrayOfObject[3]);
        // Clears the layout tag on the root card, which the parent holds as cardSch.
        this.cardSch.setTag(null);
        setRootTag(paramView);
        invalidateAll();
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
            // Reads the flag under the same lock that executeBindings uses to clear it.
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding as having work pending, then asks the library to schedule
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // The zero field count given to the parent means there is no observed field whose change
        // could matter.
        return false;
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        return true;
    }
}
