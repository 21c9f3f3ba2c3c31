/*
 * Data binding class for a settings screen layout; it holds references to the layout's views and
 * binds no variables. mapBindings fills a 48-slot array in which slot 0 is the root and slots 1 to
 * 47 are the views listed in sViewsWithIds. The private constructor casts each slot to its view
 * type and passes it to the superclass. mDirtyFlags records whether a binding pass is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it while binding
 * nothing.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import androidx.databinding.DataBindingComponent;

public class ThermostatSettingsBinding2 extends FragmentCustomScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number here must match the index cast in the private constructor. Example: btnSave
        // goes to slot 4, which is cast to MaterialButton and passed as the first view.
        sViewsWithIds.put(R.id.headerBar, 1);
        sViewsWithIds.put(R.id.imgBackArrow, 2);
        sViewsWithIds.put(R.id.txtToolBarTitle, 3);
        sViewsWithIds.put(R.id.btnSave, 4);
        sViewsWithIds.put(R.id.cardPower, 5);
        sViewsWithIds.put(R.id.tvPower, 6);
        sViewsWithIds.put(R.id.flowPower, 7);
        sViewsWithIds.put(R.id.clPowerOn, 8);
        sViewsWithIds.put(R.id.imgPowerOn, 9);
        sViewsWithIds.put(R.id.tvPowerOn, 10);
        sViewsWithIds.put(R.id.clPowerOff, 11);
        sViewsWithIds.put(R.id.imgPowerOff, 12);
        sViewsWithIds.put(R.id.tvPowerOff, 13);
        sViewsWithIds.put(R.id.cardOtherSettings, 14);
        sViewsWithIds.put(R.id.tvModeName, 15);
        sViewsWithIds.put(R.id.rlMode, 16);
        sViewsWithIds.put(R.id.rvMode, 17);
        sViewsWithIds.put(R.id.tvTemperature, 18);
        sViewsWithIds.put(R.id.constraintLayout4, 19);
        sViewsWithIds.put(R.id.tvSetPoint, 20);
        sViewsWithIds.put(R.id.imgTempDec, 21);
        sViewsWithIds.put(R.id.imgTempInc, 22);
        sViewsWithIds.put(R.id.tvFanName, 23);
        sViewsWithIds.put(R.id.rlFan, 24);
        sViewsWithIds.put(R.id.rvFan, 25);
        sViewsWithIds.put(R.id.ivSelectedFanSpeed, 26);
        sViewsWithIds.put(R.id.tvSelectedFanSpeed, 27);
        sViewsWithIds.put(R.id.ivLowSpeed, 28);
        sViewsWithIds.put(R.id.sliderFanSpeed, 29);
        sViewsWithIds.put(R.id.ivHighSpeed, 30);
        sViewsWithIds.put(R.id.grpFanSlider, 31);
        sViewsWithIds.put(R.id.tvSwingName, 32);
        sViewsWithIds.put(R.id.rlSwing, 33);
        sViewsWithIds.put(R.id.rvSwing, 34);
        sViewsWithIds.put(R.id.tvSwingInternalName, 35);
        sViewsWithIds.put(R.id.rlSwingInternal, 36);
        sViewsWithIds.put(R.id.rvSwingInternal, 37);
        sViewsWithIds.put(R.id.tvLightName, 38);
        sViewsWithIds.put(R.id.rlLight, 39);
        sViewsWithIds.put(R.id.rvLight, 40);
        sViewsWithIds.put(R.id.view, 41);
        sViewsWithIds.put(R.id.grpMode, 42);
        sViewsWithIds.put(R.id.grpTemp, 43);
        sViewsWithIds.put(R.id.grpFan, 44);
        sViewsWithIds.put(R.id.grpSwing, 45);
        sViewsWithIds.put(R.id.grpSwingInternal, 46);
        sViewsWithIds.put(R.id.grpLight, 47);
    }

    /**
     * Starts with every bit set, so a binding counts as pending before invalidateAll runs; it is
     * read and written only under synchronized (this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    private final ConstraintLayout mboundView0;

    public ThermostatSettingsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 48 is the size of the array: the root slot plus the 47 mapped IDs.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 48, sIncludes, sViewsWithIds));
    }

    private ThermostatSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the superclass parameter order, not slot order, and the 0 is the count
        // of observable local fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0, (MaterialButton) objects[4], (MaterialCardView) objects[14], (MaterialCardView) objects[5], (ConstraintLayout) objects[11], (ConstraintLayout) objects[8], (ConstraintLayout) objects[19], (Flow) objects[7], (Group) objects[44], (Group) objects[31], (Group) objects[47], (Group) objects[42], (Group) objects[45], (Group) objects[46], (Group) objects[43], (ConstraintLayout) objects[1], (AppCompatImageButton) objects[2], (AppCompatImageView) objects[12], (AppCompatImageView) objects[9], (AppCompatImageView) objects[21], (AppCompatImageView) objects[22], (AppCompatImageView) objects[30], (AppCompatImageView) objects[28], (AppCompatImageView) objects[26], (ConstraintLayout) objects[24], (RelativeLayout) objects[39], (RelativeLayout) objects[16], (RelativeLayout) objects[33], (RelativeLayout) objects[36], (RecyclerView) objects[25], (RecyclerView) objects[40], (RecyclerView) objects[17], (RecyclerView) objects[34], (RecyclerView) objects[37], (Slider) objects[29], (TextView) objects[23], (TextView) objects[38], (TextView) objects[15], (TextView) objects[6], (TextView) objects[13], (TextView) objects[10], (TextView) objects[27], (TextView) objects[20], (TextView) objects[35], (TextView) objects[32], (TextView) objects[18], (TextView) objects[3], (View) objects[41]);
        mboundView0 = (ConstraintLayout) objects[0];
        // Clears the tag the layout gave the root view so mapBindings could find it, now that
        // mapping is done.
        mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        this.setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the flag change is done under the lock; requestRebind runs after the lock is
            // released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, yet any id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }

    }
}
