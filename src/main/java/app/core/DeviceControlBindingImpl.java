/*
 * Binds the device-control layout, whose views carry no binding expressions. Construction finds
 * every view with an id, hands them to the base class and marks the binding dirty; after that,
 * executeBindings only clears the dirty state. The static id table decides which slot of the
 * bindings array each view lands in, and the private constructor reads those same slots by number,
 * so the two must be changed together. No variables or observable fields are tracked, so a rebind
 * never changes a view.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class DeviceControlBindingImpl extends DeviceControlBinding {

    /**
     * Stays null, so mapBindings resolves no included layouts and finds every slot through
     * sViewsWithIds alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; slot 0 is kept for the root,
     * so the ids take slots 1 to 37.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Nonzero while a rebind is pending; hasPendingBindings only compares it with zero, so the
     * exact value does not matter.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.appCompatImageView, 2);
        sViewsWithIds.put(R.id.tvLinkTitle, 3);
        sViewsWithIds.put(R.id.cvOthers, 4);
        // From here the ids come in groups of four (a container, an icon, a label and an arrow),
        // each group taking the next four slots; every slot must stay below the 38 allocated in
        // the public constructor.
        sViewsWithIds.put(R.id.clChangeOutdoorTemp, 5);
        sViewsWithIds.put(R.id.ivChangeOutdoorTemp, 6);
        sViewsWithIds.put(R.id.tvChangeOutdoorTemp, 7);
        sViewsWithIds.put(R.id.ivChangeOutdoorTempArrow, 8);
        sViewsWithIds.put(R.id.clChangeIndoorTemp, 9);
        sViewsWithIds.put(R.id.ivChangeIndoorTemp, 10);
        sViewsWithIds.put(R.id.tvChangeIndoorTemp, 11);
        sViewsWithIds.put(R.id.ivChangeIndoorTempArrow, 12);
        sViewsWithIds.put(R.id.clChangeInSetTemp, 13);
        sViewsWithIds.put(R.id.ivChangeInSetTemp, 14);
        sViewsWithIds.put(R.id.tvChangeInSetTemp, 15);
        sViewsWithIds.put(R.id.ivChangeInSetTempArrow, 16);
        sViewsWithIds.put(R.id.clChangeRoomTemp, 17);
        sViewsWithIds.put(R.id.ivChangeRoomTemp, 18);
        sViewsWithIds.put(R.id.tvChangeRoomTemp, 19);
        sViewsWithIds.put(R.id.ivChangeRoomTempArrow, 20);
        sViewsWithIds.put(R.id.clChangePreset, 21);
        sViewsWithIds.put(R.id.ivChangePreset, 22);
        sViewsWithIds.put(R.id.tvChangePreset, 23);
        sViewsWithIds.put(R.id.ivChangePresetArrow, 24);
        sViewsWithIds.put(R.id.clChangePowerState, 25);
        sViewsWithIds.put(R.id.ivChangePowerState, 26);
        sViewsWithIds.put(R.id.tvChangePowerState, 27);
        sViewsWithIds.put(R.id.ivChangePowerStateArrow, 28);
        sViewsWithIds.put(R.id.clChangeMode, 29);
        sViewsWithIds.put(R.id.ivChangeMode, 30);
        sViewsWithIds.put(R.id.tvChangeMode, 31);
        sViewsWithIds.put(R.id.ivChangeModeArrow, 32);
        sViewsWithIds.put(R.id.cvChangeDevice, 33);
        sViewsWithIds.put(R.id.clChangeDeviceStatus, 34);
        sViewsWithIds.put(R.id.ivChangeDeviceStatus, 35);
        sViewsWithIds.put(R.id.tvChangeDeviceStatus, 36);
        sViewsWithIds.put(R.id.ivChangeDeviceStatusArrow, 37);
    }

    public DeviceControlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 38 is the slot count: one for the root plus the 37 mapped ids. mapBindings walks the
        // tree under root and stores each view it finds at its mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, DeviceControlBindingImpl.sIncludes, DeviceControlBindingImpl.sViewsWithIds));
    }

    private DeviceControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the base constructor declares, not in slot order:
        // tvLinkTitle, slot 3, goes last, while clChangeDeviceStatus, slot 34, goes third. The
        // appBar view is wrapped in its own AppBarLinkBinding and becomes null if that view is
        // absent. The 0 is the observable field count, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0, bindings[1] != null ? AppBarLinkBinding.bind((View) bindings[1]) : null, AppCompatImageView.class.cast(bindings[2]), ConstraintLayout.class.cast(bindings[34]), ConstraintLayout.class.cast(bindings[13]), ConstraintLayout.class.cast(bindings[9]), ConstraintLayout.class.cast(bindings[29]), ConstraintLayout.class.cast(bindings[5]), ConstraintLayout.class.cast(bindings[25]), ConstraintLayout.class.cast(bindings[21]), ConstraintLayout.class.cast(bindings[17]), CardView.class.cast(bindings[33]), CardView.class.cast(bindings[4]), AppCompatImageView.class.cast(bindings[35]), AppCompatImageView.class.cast(bindings[37]), AppCompatImageView.class.cast(bindings[14]), AppCompatImageView.class.cast(bindings[16]), AppCompatImageView.class.cast(bindings[10]), AppCompatImageView.class.cast(bindings[12]), AppCompatImageView.class.cast(bindings[30]), AppCompatImageView.class.cast(bindings[32]), AppCompatImageView.class.cast(bindings[6]), AppCompatImageView.class.cast(bindings[8]), AppCompatImageView.class.cast(bindings[26]), AppCompatImageView.class.cast(bindings[28]), AppCompatImageView.class.cast(bindings[22]), AppCompatImageView.class.cast(bindings[24]), AppCompatImageView.class.cast(bindings[18]), AppCompatImageView.class.cast(bindings[20]), TextView.class.cast(bindings[36]), TextView.class.cast(bindings[15]), TextView.class.cast(bindings[11]), TextView.class.cast(bindings[31]), TextView.class.cast(bindings[7]), TextView.class.cast(bindings[27]), TextView.class.cast(bindings[23]), TextView.class.cast(bindings[19]), TextView.class.cast(bindings[3]));
        // All bits are set here and then overwritten by invalidateAll below; either way the
        // binding counts as pending until executeBindings runs.
        this.mDirtyFlags = -1;
        this.mboundView0 = ConstraintLayout.class.cast(bindings[0]);
        // Clears the tag carried by the root ConstraintLayout.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings through requestRebind.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a pass only resets the flags; the lock is the same one
            // that invalidateAll and hasPendingBindings take.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }

        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero observed fields nothing can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports any id as handled while storing no value and requesting no rebind.
        return true;
    }
}
