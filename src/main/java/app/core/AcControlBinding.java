/*
 * Connects the thermostat control layout to its views through Android data binding. A static table
 * places the vocation_disable_screen include and 47 view ids into a 49-slot array, and the private
 * constructor casts each slot to its view type for the parent binding. A single dirty-flag word,
 * always accessed under synchronized(this), tracks whether a rebind is due. Binding work is
 * delegated entirely to the included binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.CircleView;
import com.brinono.smart.app.core.uiviews.ThermostatRangeSeekArc;

public class AcControlBinding extends FragmentThermostatControlBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. These slot numbers must
     * match the indexes the private constructor reads back; for example, R.id.seekArc maps to 27
     * and is read as (ThermostatRangeSeekArc) object[27].
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 is set by a change in the included binding. The flags start at -1 (all bits set) until
     * the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // 49 is the slot count: slot 0 is the root, slot 1 is the include, and slots 2 to 48 are
        // the ids below.
        ViewDataBinding.IncludedLayouts iVar = new ViewDataBinding.IncludedLayouts(49);
        sIncludes = iVar;
        // Index 0 says the include sits inside the root view, and its binding fills slot 1 using
        // the given layout resource.
        iVar.setIncludes(0, new String[]{"vocation_disable_screen"}, new int[]{1}, new int[]{R.layout.vocation_disable_screen});
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.bgView, 2);
        sparseArray.put(com.karumi.dexter.R.id.scrollView, 3);
        sparseArray.put(R.id.acConstraintLayout, 4);
        sparseArray.put(R.id.rltModeContainer, 5);
        sparseArray.put(R.id.cardMode, 6);
        sparseArray.put(R.id.viewMode, 7);
        sparseArray.put(R.id.imgMode, 8);
        sparseArray.put(R.id.txtMode, 9);
        sparseArray.put(R.id.rltFanSpeedContainer, 10);
        sparseArray.put(R.id.cardFanSpeed, 11);
        sparseArray.put(R.id.viewFanSpeed, 12);
        sparseArray.put(R.id.imgFanSpeed, 13);
        sparseArray.put(R.id.txtFanSpeed, 14);
        sparseArray.put(R.id.rltSwingContainer, 15);
        sparseArray.put(R.id.cardHomeAwaySettings, 16);
        sparseArray.put(R.id.viewHomeAwaySettings, 17);
        sparseArray.put(R.id.imgHomeAwaySettings, 18);
        sparseArray.put(R.id.txtHomeAwaySettings, 19);
        sparseArray.put(R.id.rltHumidityContainer, 20);
        sparseArray.put(R.id.cardHumiditySettings, 21);
        sparseArray.put(R.id.viewHumiditySettings, 22);
        sparseArray.put(R.id.imgHumiditySettings, 23);
        sparseArray.put(R.id.tvHumidityPercentage, 24);
        sparseArray.put(R.id.txtHumiditySettings, 25);
        sparseArray.put(R.id.circleView, 26);
        sparseArray.put(R.id.seekArc, 27);
        sparseArray.put(R.id.tvEquipmentStatus, 28);
        sparseArray.put(R.id.tvTemp, 29);
        sparseArray.put(R.id.tvHumidity, 30);
        sparseArray.put(R.id.constraintHeatingCooling, 31);
        sparseArray.put(R.id.tvHeating, 32);
        sparseArray.put(R.id.tvCooling, 33);
        sparseArray.put(R.id.viewHeating, 34);
        sparseArray.put(R.id.tvHeatingVal, 35);
        sparseArray.put(R.id.viewCooling, 36);
        sparseArray.put(R.id.tvCoolingVal, 37);
        sparseArray.put(R.id.viewDownBtn, 38);
        sparseArray.put(R.id.viewUpBtn, 39);
        sparseArray.put(R.id.btnTempDown, 40);
        sparseArray.put(R.id.btnTempUp, 41);
        sparseArray.put(R.id.grpHeating, 42);
        sparseArray.put(R.id.grpCooling, 43);
        sparseArray.put(R.id.grpUpDownBtn, 44);
        sparseArray.put(R.id.tvHoldingStatus, 45);
        sparseArray.put(R.id.topGuideline, 46);
        sparseArray.put(R.id.topBarFlow, 47);
        sparseArray.put(R.id.topParentGuideline, 48);
    }

    public AcControlBinding(DataBindingComponent bindingComponent, View view) {
        // Walks the inflated view tree once, filling the 49-slot array according to the include
        // and id tables, then hands the array to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 49, sIncludes, sViewsWithIds));
    }


    /**
     * Only fieldId 0 from the included binding sets the dirty bit and returns true, which lets the
     * library schedule a rebind. Any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeVocationDisableScreen(VacationDisableScreenBinding vacationDisableScreenBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the included binding runs, so a change that
            // arrives during the rebind sets them again and is not lost.
            this.mDirtyFlags = 0L;
        }
        // The included binding is the only thing bound here; this method does nothing else.
        ViewDataBinding.executeBindingsOn(this.vocationDisableScreen);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Its own flags are checked first. Otherwise the answer comes from the included
            // binding, so a pending change there also counts as pending here.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.vocationDisableScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 2 so hasPendingBindings reports true until executeBindings runs.
            // The included binding is invalidated as well before a rebind is requested.
            this.mDirtyFlags = 2;
        }
        this.vocationDisableScreen.invalidateAll();
        this.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the included binding, matching the count of 1
        // passed in the private constructor.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeVocationDisableScreen((VacationDisableScreenBinding) object, fieldId);
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout follows the same lifecycle as this one.
        this.vocationDisableScreen.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean setVariable(int variableId, Object object) {
        // Accepts every variableId and returns true without using the object.
        return true;
    }

    private AcControlBinding(DataBindingComponent bindingComponent, View root, Object[] object) {
        // The 1 is the number of observable local fields. The remaining arguments are slots cast
        // to their view types in the order the parent constructor declares them, which must stay
        // aligned with sViewsWithIds.
        super(bindingComponent, root, 1, (ConstraintLayout) object[4], (View) object[2], (ImageView) object[40], (ImageView) object[41], (CardView) object[11], (CardView) object[16], (CardView) object[21], (CardView) object[6], (CircleView) object[26], (ConstraintLayout) object[31], (Group) object[43], (Group) object[42], (Group) object[44], (ImageView) object[13], (ImageView) object[18], (ImageView) object[23], (ImageView) object[8], (ConstraintLayout) object[10], (ConstraintLayout) object[20], (ConstraintLayout) object[5], (ConstraintLayout) object[15], (NestedScrollView) object[3], (ThermostatRangeSeekArc) object[27], (Flow) object[47], (Guideline) object[46], (Guideline) object[48], (TextView) object[33], (TextView) object[37], (TextView) object[28], (TextView) object[32], (TextView) object[35], (TextView) object[45], (TextView) object[30], (TextView) object[24], (TextView) object[29], (TextView) object[14], (TextView) object[19], (TextView) object[25], (TextView) object[9], (View) object[36], (View) object[38], (View) object[12], (View) object[34], (View) object[17], (View) object[22], (View) object[7], (View) object[39], (VacationDisableScreenBinding) object[1]);
        this.mboundView0 = (ConstraintLayout) object[0];
        // Slot 0 is the layout's root view; its tag is cleared once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Registers the include as a child of this binding, so the library links it to this
        // binding as its parent.
        this.setContainedBinding(this.vocationDisableScreen);
        this.setRootTag(root);
        // Schedules the first bind; without this call nothing would be bound until a change
        // arrived.
        this.invalidateAll();
    }
}
