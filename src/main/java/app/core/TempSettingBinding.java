/*
 * Data-binding class for a temperature-setting screen whose layout includes a header layout, which
 * is bound as the nested HeaderDeviceInfoLinkBinding held in deviceData. The static tables
 * describe fourteen binding slots: slot 2 is the included header, slot 1 is the app bar wrapped by
 * AppBarLinkBinding.bind, and the others are views found by id. Dirty state is one flag word
 * guarded by synchronizing on this. Executing bindings, checking for pending work, invalidating
 * and setting the lifecycle owner are each forwarded to the nested header binding, so the two stay
 * in step.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.slider.Slider;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class TempSettingBinding extends FragmentOutdoorTriggerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a change to deviceData and bit 1 a full invalidation; the word starts with all
     * bits set until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // Sized for 14 slots; setIncludes records that the root, slot 0, includes the
        // header_outdoor_link layout and that it is stored in slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"header_outdoor_link"}, new int[]{2}, new int[]{R.layout.header_outdoor_link});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is found by id and wrapped separately in the constructor; slot 2 does not appear
        // here because the include fills it.
        sparseIntArray.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.appCompatImageView, 3);
        sViewsWithIds.put(R.id.tvLinkTitle, 4);
        sViewsWithIds.put(R.id.viewCenterLine, 5);
        sViewsWithIds.put(R.id.spnOperator, 6);
        sViewsWithIds.put(R.id.tvSelectedTemperature, 7);
        sViewsWithIds.put(R.id.tvTemperatureUnit, 8);
        sViewsWithIds.put(R.id.sliderTemp, 9);
        sViewsWithIds.put(R.id.tvTempSpinnerStartPoint, 10);
        sViewsWithIds.put(R.id.tvTempSpinnerEndPoint, 11);
        sViewsWithIds.put(R.id.btnNext, 12);
        sViewsWithIds.put(R.id.tvNext, 13);
    }

    public TempSettingBinding(DataBindingComponent bindingComponent, View root) {
        // 14 matches slots 0 to 13 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private boolean onChangeDeviceData(HeaderDeviceInfoLinkBinding deviceData, int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole object, marks bit 0
        // dirty and reports the change; other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flags are cleared first; only the included header has bindings to run.
        executeBindingsOn(this.deviceData);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the nested header also makes this binding
        // pending.
        if (this.deviceData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit, and the nested binding is invalidated too so both
            // rebind together.
            this.mDirtyFlags = 2;
        }
        this.deviceData.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is deviceData, the one observed field declared to the base constructor.
        switch (localFieldId) {
            case 0:
                return onChangeDeviceData((HeaderDeviceInfoLinkBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested header binding is given the same owner, so it observes under the same
        // lifecycle as this screen.
        this.deviceData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private TempSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field; a null slot 1 gives a null app-bar binding
        // instead of calling bind.
        super(bindingComponent, root, 1, bindings[1] != null ? AppBarLinkBinding.bind((View) bindings[1]) : null, (AppCompatImageView) bindings[3], (CardView) bindings[12], (HeaderDeviceInfoLinkBinding) bindings[2], (Slider) bindings[9], (AppCompatSpinner) bindings[6], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[8], (View) bindings[5]);
        // Registers deviceData as a child of this binding so that its changes reach onFieldChange.
        setContainedBinding(this.deviceData);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        // The root's layout tag is cleared once mapping is done, and setRootTag records this
        // binding on the root view.
        setRootTag(root);
        invalidateAll();
    }
}
