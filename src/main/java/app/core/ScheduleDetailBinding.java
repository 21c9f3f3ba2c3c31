/*
 * Binds a schedule-detail layout of ten mapped views, including a heating and a cooling preset
 * sub-binding nested inside the inner ConstraintLayout. The constructor maps the views, registers
 * both sub-bindings as contained and marks everything dirty. After that, invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this binding and then
 * forward to heatLayout and coolLayout. Dirty state lives in mDirtyFlags, guarded by synchronizing
 * on this: bit 0x1 marks a heat change, 0x2 a cool change and 0x4 a full invalidation, and
 * executeBindings clears all of them.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ScheduleDetailBinding extends SchEdgePresetBinding {

    /**
     * Include table for mapBindings: both preset layouts sit inside the view at binding index 1
     * and land at indexes 2 (heating) and 3 (cooling).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding tag to their slots 4 to 9 in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView1;
    /**
     * Starts with every bit set and is overwritten with 4 by invalidateAll in the constructor;
     * zero means nothing is pending at this level.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized 10 to match the bindings array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{
                        "layout_heating_preset_set_sch_v2",
                        "layout_cooling_preset_set_sch_v2"
                }, new int[]{
                        2,
                        3
                }, new int[]{
                        R.layout.layout_heating_preset_set_sch_v2,
                        R.layout.layout_cooling_preset_set_sch_v2
                });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivScheduleIcon, 4);
        sViewsWithIds.put(R.id.tvPresetType, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.tvPresetName, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.grpSchDetail, 9);
    }

    public ScheduleDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks root and fills a 10-slot array: 0 is the card root, 1 the inner
        // ConstraintLayout, 2 and 3 the included bindings, and 4 to 9 the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ScheduleDetailBinding(final DataBindingComponent bindingComponent, final View root,
                                  final Object[] bindings) {
        // The 2 is the number of local field ids this binding observes; ids 0 and 1 match the heat
        // and cool cases in onFieldChange.
        super(bindingComponent, root, 2
                , (MaterialCardView) bindings[0]
                , (CoolingPresetSetSchBinding) bindings[3]
                , (MaterialDivider) bindings[8]
                , (Group) bindings[9]
                , (HeatLayoutBinding) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );

        // The tags that mapBindings used to locate views are cleared once the views are held in
        // fields.
        this.cardPreset.setTag(null);
        // Registering the includes as contained bindings ties their rebinding to this parent.
        setContainedBinding(this.coolLayout);
        setContainedBinding(this.heatLayout);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to cover this binding and both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is a bit outside the heat (0x1) and cool (0x2) change bits, so hasPendingBindings
            // reports true until executeBindings runs.
            mDirtyFlags = 4L;
        }
        // The children are invalidated outside the lock, after this binding's own flag is already
        // set.
        heatLayout.invalidateAll();
        coolLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first under the lock; the includes are asked
            // only when this level is clean, and one pending include is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (heatLayout.hasPendingBindings()) {
            return true;
        }
        if (coolLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId 0 is the heat include and 1 the cool include; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeHeatLayout((HeatLayoutBinding) object, fieldId);
            case 1:
                return onChangeCoolLayout((CoolingPresetSetSchBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeatLayout(HeatLayoutBinding HeatLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other fieldId is ignored and triggers
        // no rebind here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCoolLayout(CoolingPresetSetSchBinding CoolLayout, int fieldId) {
        // Same rule as onChangeHeatLayout but with bit 0x2, so a heat change and a cool change
        // together leave 0x3.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings; nothing else is set at this
        // level.
        ViewDataBinding.executeBindingsOn(heatLayout);
        ViewDataBinding.executeBindingsOn(coolLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes so their observed data follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        heatLayout.setLifecycleOwner(lifecycleOwner);
        coolLayout.setLifecycleOwner(lifecycleOwner);
    }
}
