/*
 * Binds a thermostat settings object to four TextViews that show the heating and cooling set
 * points and fan names. Each of the settings' four ObservableFields is registered as local field 0
 * to 3. A change to one of them sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then recomputes only the texts whose field bit is set, or when the settings bit
 * 16 or the invalidate-all bit 32 is set. Fan values are integer ids mapped to a Fan and then to a
 * resource string; set points are shown as the stored strings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ThermostatSettingsBindingImpl extends ThermostatVacationSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to their slots in the 21-entry bindings array. Slots 0 to 4 are not
     * listed here; mapBindings locates them without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the first executeBindings recomputes everything. Bits 1, 2, 4
     * and 8 track coolFanVal, coolSetPoint, heatSetPoint and heatFanVal, bit 16 tracks the
     * settings variable, and bit 32 tracks a full invalidation.
     */
    private long mDirtyFlags = -1;

    static {

        sViewsWithIds.put(R.id.spVerticalLine, 5);

        sViewsWithIds.put(R.id.bubbleView, 6);

        sViewsWithIds.put(R.id.tvHeatingSetPoint, 7);

        sViewsWithIds.put(R.id.bubbleView1, 8);

        sViewsWithIds.put(R.id.tvHeatingFan, 9);

        sViewsWithIds.put(R.id.grpHeating, 10);

        sViewsWithIds.put(R.id.grpHeatingFan, 11);

        sViewsWithIds.put(R.id.spVerticalLine1, 12);

        sViewsWithIds.put(R.id.bubbleViewCool, 13);

        sViewsWithIds.put(R.id.tvCoolingSetPoint, 14);

        sViewsWithIds.put(R.id.bubbleViewCool1, 15);

        sViewsWithIds.put(R.id.tvCoolingFan, 16);

        sViewsWithIds.put(R.id.grpCooling, 17);

        sViewsWithIds.put(R.id.grpCoolingFan, 18);

        sViewsWithIds.put(R.id.leftGuideline, 19);

        sViewsWithIds.put(R.id.rightGuideline, 20);

    }

    public ThermostatSettingsBindingImpl(DataBindingComponent bindingComponent, View view) {

        // 21 is the slot count, one more than the highest index put into sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));

    }

    private boolean onChangeSettingsCoolFanVal(ObservableField observable, int fieldId) {

        // Only fieldId 0 counts as a change of the whole field value. Any other id returns false
        // and leaves the flags untouched, so no rebind follows.
        if (fieldId != 0) {

            return false;

        }

        synchronized (this) {

            // Bit 1 ties this field to the cooling fan text, whose masks 49 and 63 include it.
            this.mDirtyFlags |= 1;

        }

        return true;

    }

    private boolean onChangeSettingsCoolSetPoint(ObservableField observable, int fieldId) {

        if (fieldId != 0) {

            return false;

        }

        synchronized (this) {

            this.mDirtyFlags |= 2;

        }

        return true;

    }

    private boolean onChangeSettingsHeatFanVal(ObservableField observable, int fieldId) {

        if (fieldId != 0) {

            return false;

        }

        synchronized (this) {

            // The heat fan uses bit 8 and the heat set point uses bit 4. The masks 56 and 52 in
            // executeBindings depend on this pairing.
            this.mDirtyFlags |= 8;

        }

        return true;

    }

    private boolean onChangeSettingsHeatSetPoint(ObservableField observable, int fieldId) {

        if (fieldId != 0) {

            return false;

        }

        synchronized (this) {

            this.mDirtyFlags |= 4;

        }

        return true;

    }

    @Override // androidx.databinding.ViewDataBinding

    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            // Flags are read and cleared under the lock. A change that arrives while the views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;

        }

        ThermostatSettings thermostatSettings = this.mSettings;

        String tvCoolingFanValString = null;

        String tvCoolingSetPointValString = null;

        String tvHeatingSetPointValString = null;

        String tvHeatingFanValString = null;

        // 63 is the union of all six bits. Each mask below combines one field bit with 16 and 32;
        // for example, 49 = 32 + 16 + 1 for the cooling fan.
        if ((63 & dirtyFlags) != 0) {

            if ((dirtyFlags & 49) != 0) {

                ObservableField coolFanVal = thermostatSettings != null ? thermostatSettings.coolFanVal : null;

                // Moves registration slot 0 onto the current ObservableField and drops the
                // listener on any previous one. A null settings object leaves the slot
                // unregistered.
                updateRegistration(0, coolFanVal);

                Integer safeUnboxValue = coolFanVal != null ? (Integer) coolFanVal.get() : null;

                // safeUnbox turns a null value into 0, so a missing fan value still looks up fan
                // id 0. A null Fan passes a null name to the resource lookup.
                ThermostatBaseSettings.Fan coolingFanById = ThermostatBaseSettings.getFanById(ViewDataBinding.safeUnbox(safeUnboxValue));

                tvCoolingFanValString = AppUtils.getResourceIdentifierValue(getRoot().getContext(), coolingFanById != null ? coolingFanById.getName() : null);

            }

            if ((dirtyFlags & 50) != 0) {

                ObservableField coolSetPoint = thermostatSettings != null ? thermostatSettings.coolSetPoint : null;

                updateRegistration(1, coolSetPoint);

                // The set point is cast to String and shown as it is. It is null when the settings
                // object or the field is absent.
                tvCoolingSetPointValString = coolSetPoint != null ? (String) coolSetPoint.get() : null;

            }

            if ((dirtyFlags & 52) != 0) {

                ObservableField heatSetPoint = thermostatSettings != null ? thermostatSettings.heatSetPoint : null;

                updateRegistration(2, heatSetPoint);

                tvHeatingSetPointValString = heatSetPoint != null ? (String) heatSetPoint.get() : null;

            }

            if ((dirtyFlags & 56) != 0) {

                ObservableField heatFanVal = thermostatSettings != null ? thermostatSettings.heatFanVal : null;

                updateRegistration(3, heatFanVal);

                Integer safeUnboxValue = heatFanVal != null ? (Integer) heatFanVal.get() : null;

                ThermostatBaseSettings.Fan heatingFanById = ThermostatBaseSettings.getFanById(ViewDataBinding.safeUnbox(safeUnboxValue));

                tvHeatingFanValString = AppUtils.getResourceIdentifierValue(getRoot().getContext(), heatingFanById != null ? heatingFanById.getName() : null);

            }

        }

        // Views are updated only after all values are computed. Each update uses the same mask as
        // its computation, so a text is set only when its value was recomputed in this pass.
        if ((dirtyFlags & 49) != 0) {

            TextViewBindingAdapter.setText(tvCoolingFanVal, tvCoolingFanValString);

        }

        if ((dirtyFlags & 50) != 0) {

            TextViewBindingAdapter.setText(tvCoolingSetPointVal, tvCoolingSetPointValString);

        }

        if ((dirtyFlags & 56) != 0) {

            TextViewBindingAdapter.setText(tvHeatingFanVal, tvHeatingFanValString);

        }

        if ((dirtyFlags & 52) != 0) {

            TextViewBindingAdapter.setText(tvHeatingSetPointVal, tvHeatingSetPointValString);

        }

    }

    @Override // androidx.databinding.ViewDataBinding

    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any set bit, including bit 32 from invalidateAll, means a rebind is still pending.
            if (this.mDirtyFlags == 0) {

                return false;

            }

            return true;

        }

    }

    @Override // androidx.databinding.ViewDataBinding

    public void invalidateAll() {

        synchronized (this) {

            // Assigns bit 32 rather than ORing it in. Because 32 is in every mask, the next pass
            // recomputes and re-registers all four fields whatever other bits were set.
            this.mDirtyFlags = 32;

        }

        requestRebind();

    }

    @Override // androidx.databinding.ViewDataBinding

    protected boolean onFieldChange(int localFieldId, Object target, int fieldId) {

        // localFieldId matches the index given to updateRegistration: 0 is the cool fan, 1 the
        // cool set point, 2 the heat set point and 3 the heat fan.
        if (localFieldId == 0) {

            return onChangeSettingsCoolFanVal((ObservableField) target, fieldId);

        }

        if (localFieldId == 1) {

            return onChangeSettingsCoolSetPoint((ObservableField) target, fieldId);

        }

        if (localFieldId == 2) {

            return onChangeSettingsHeatSetPoint((ObservableField) target, fieldId);

        }

        if (localFieldId != 3) {

            return false;

        }

        return onChangeSettingsHeatFanVal((ObservableField) target, fieldId);

    }

    @Override // app.core.ThermostatVacationSettingBinding
    public void setSettings(ThermostatSettings settings) {

        this.mSettings = settings;

        synchronized (this) {

            // Bit 16 is in every field mask, so a new settings object refreshes all four texts and
            // moves each registration onto its fields.
            this.mDirtyFlags |= 16;

        }

        // Notifies with the same variable id that setVariable accepts.
        notifyPropertyChanged(7);

        super.requestRebind();

    }

    @Override // androidx.databinding.ViewDataBinding

    public boolean setVariable(int variableId, Object variable) {

        // Any other variable id returns false without changing state.
        if (7 != variableId) {

            return false;

        }

        setSettings((ThermostatSettings) variable);

        return true;

    }

    private ThermostatSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 4 matches the four registration slots used in executeBindings. Each array entry is
        // cast to the view type the superclass constructor expects, in its parameter order.
        super(bindingComponent, root, 4, (View) bindings[6], (View) bindings[8], (View) bindings[13], (View) bindings[15], (Group) bindings[17], (Group) bindings[18], (Group) bindings[10], (Group) bindings[11], (Guideline) bindings[19], (Guideline) bindings[20], (ConstraintLayout) bindings[0], (View) bindings[5], (View) bindings[12], (TextView) bindings[16], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[1]);

        // Clears the tags on the root and on the four value TextViews once mapping is done.
        this.settings.setTag(null);

        this.tvCoolingFanVal.setTag(null);

        this.tvCoolingSetPointVal.setTag(null);

        this.tvHeatingFanVal.setTag(null);

        this.tvHeatingSetPointVal.setTag(null);

        setRootTag(root);

        // Sets bit 32 and requests the first rebind, so the texts fill in from whatever settings
        // object is bound.
        invalidateAll();

    }
}
