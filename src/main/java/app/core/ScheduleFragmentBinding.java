/*
 * Binds the schedule editing layout, which holds four included layouts and fourteen views with
 * IDs. The static tables tell mapBindings where to place each found view in a 21-slot array, and
 * the constructor casts those slots into the typed fields of the superclass. This binding has no
 * expressions of its own, so its work is to forward execution, pending checks, invalidation and
 * the lifecycle owner to the four child bindings. Dirty bits 0x1 to 0x8 track the bubble, cooling,
 * heating and header children, and 0x10 marks a full invalidation.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.brinono.app.cielohome.BR;
import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ScheduleFragmentBinding extends ThermostatEditScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 21 to cover slots 0 to 20; this must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The view in slot 0 contains the header include, whose binding lands in slot 3.
        sIncludes.setIncludes(0, new String[] {"header_schedules"}, new int[] {3}, new int[] {R.layout.header_schedules});
        sIncludes.setIncludes(1, new String[] {"schedule_bubble_v2"}, new int[] {4}, new int[] {R.layout.schedule_bubble_v2});
        // The view in slot 2 contains two includes: heating goes to slot 5 and cooling to slot 6.
        sIncludes.setIncludes(2, new String[] {"layout_heating_preset_set_sch_v2", "layout_cooling_preset_set_sch_v2"}, new int[] {5, 6}, new int[] {R.layout.layout_heating_preset_set_sch_v2, R.layout.layout_cooling_preset_set_sch_v2});
        // Maps plain views with IDs to slots 7 to 20; these indices must match the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timePicker, 7);
        sViewsWithIds.put(R.id.cardDays, 8);
        sViewsWithIds.put(R.id.tvDays, 9);
        sViewsWithIds.put(R.id.tvTapSelect, 10);
        sViewsWithIds.put(R.id.cardPreset, 11);
        sViewsWithIds.put(R.id.ivScheduleIcon, 12);
        sViewsWithIds.put(R.id.tvScheduleType, 13);
        sViewsWithIds.put(R.id.ivArrow, 14);
        sViewsWithIds.put(R.id.tvPresetName, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.tvConfigureSettings, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.grpSchDetail, 19);
        sViewsWithIds.put(R.id.btnDeleteSchedule, 20);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 16.
     */
    private long mDirtyFlags = -1L;

    /**
     * The containers at slots 0 to 2 are kept only so that their layout tags can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;


    public ScheduleFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ScheduleFragmentBinding(DataBindingComponent bindingComponent,
                                    @NonNull View root,
                                    Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        // Each cast index must agree with the static tables; for example, slot 4 is the bubble
        // include and slot 6 is the cooling include.
        super(bindingComponent,
                root,
                4,
                (Barrier) bindings[16],
                (MaterialButton) bindings[20],
                (BubbleViewBinding2) bindings[4],
                (CardView) bindings[8],
                (CardView) bindings[11],
                (CoolingPresetSetSchBinding) bindings[6],
                (MaterialDivider) bindings[18],
                (Group) bindings[19],
                (HeaderScheduleBinding) bindings[3],
                (HeatLayoutBinding) bindings[5],
                (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[12],
                (TimePicker) bindings[7],
                (TextView) bindings[17],
                (TextView) bindings[9],
                (TextView) bindings[15],
                (TextView) bindings[13],
                (TextView) bindings[10]);
        // Marks each included binding as contained by this one, so that their rebind requests are
        // routed through this binding.
        setContainedBinding(bubbleView);
        setContainedBinding(coolLayout);
        setContainedBinding(headerBar);
        setContainedBinding(heatLayout);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ConstraintLayout) bindings[2];
        mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change that arrives
        // during execution sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Children run in a fixed order: header, bubble, heating, cooling.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bubbleView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(heatLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(coolLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the children are then checked outside it, and the
        // method stops at the first child that reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (bubbleView.hasPendingBindings()) {
            return true;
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so 16 (0x10) replaces any earlier child bits.
            mDirtyFlags = 16L;
        }
        headerBar.invalidateAll();
        bubbleView.invalidateAll();
        heatLayout.invalidateAll();
        coolLayout.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 select bubble, cooling, heating and header; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBubbleView((BubbleViewBinding2) object, fieldId);
            case 1 :
                return onChangeCoolLayout((CoolingPresetSetSchBinding) object, fieldId);
            case 2 :
                return onChangeHeatLayout((HeatLayoutBinding) object, fieldId);
            case 3 :
                return onChangeHeaderBar((HeaderScheduleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBubbleView(BubbleViewBinding2 BubbleView, int fieldId) {
        // Only a whole-object change (BR._all) sets the dirty bit and requests a rebind; a change
        // to a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoolLayout(CoolingPresetSetSchBinding CoolingPresetSetSchBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeatLayout(HeatLayoutBinding HeatLayoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBar(HeaderScheduleBinding HeaderBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every included layout observes with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        bubbleView.setLifecycleOwner(lifecycleOwner);
        heatLayout.setLifecycleOwner(lifecycleOwner);
        coolLayout.setLifecycleOwner(lifecycleOwner);
    }
}
