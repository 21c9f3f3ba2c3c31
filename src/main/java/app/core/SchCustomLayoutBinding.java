/*
 * Holds typed references to the views of the sch_custom_layout layout, so callers can reach them
 * without lookups. For each setting row (fan, light, mode, power, swing, internal swing,
 * temperature) it keeps a Group, an icon, a label and a value text. It also holds a preset card, a
 * settings container, a divider, a schedule icon, a configure-settings label and a nested binding.
 * Every static bind and inflate overload delegates to ViewDataBinding with that layout id and
 * casts the result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.brinono.smart.app.metadata.databinding.TvCustomSettingBinding;

public abstract class SchCustomLayoutBinding extends ViewDataBinding {
    public final MaterialCardView cardPreset;
    public final ConstraintLayout clSettings;
    public final MaterialDivider divider;
    /**
     * Each Group lets one setting row be shown or hidden as a unit, since a ConstraintLayout Group
     * applies its visibility to every view it references.
     */
    public final Group grpFan;
    public final Group grpLight;
    public final Group grpMode;
    public final Group grpPower;
    public final Group grpSwing;
    public final Group grpSwingInternal;
    public final Group grpTemp;
    public final AppCompatImageView ivFan;
    public final AppCompatImageView ivLight;
    public final AppCompatImageView ivMode;
    public final AppCompatImageView ivPower;
    public final AppCompatImageView ivScheduleIcon;
    public final AppCompatImageView ivSwing;
    public final AppCompatImageView ivSwingInternal;
    public final AppCompatImageView ivTemp;
    public final TextView tvConfigureSettings;
    /**
     * This is the binding of a nested layout rather than a plain view, so that layout's own views
     * are reached through it.
     */
    public final TvCustomSettingBinding tvCustomView;
    public final TextView tvFan;
    public final TextView tvFanValue;
    public final TextView tvLight;
    public final TextView tvLightValue;
    public final TextView tvMode;
    public final TextView tvModeValue;
    public final TextView tvPower;
    public final TextView tvPowerValue;
    public final TextView tvSwing;
    public final TextView tvSwingInternal;
    public final TextView tvSwingInternalValue;
    public final TextView tvSwingValue;
    public final TextView tvTemp;
    public final TextView tvTempValue;

    /**
     * Many parameters share a type, so swapping two of the same type still compiles but wires the
     * wrong view to a field; the order here must match what subclasses pass.
     */
    protected SchCustomLayoutBinding(Object obj, View view, int i,
            MaterialCardView materialCardView, ConstraintLayout constraintLayout,
            MaterialDivider materialDivider, Group fanGroup, Group lightGroup, Group modeGroup, Group powerGroup,
            Group swingGroup, Group swingInternalGroup, Group tempGroup, AppCompatImageView fanIcon,
            AppCompatImageView lightIcon, AppCompatImageView modeIcon,
            AppCompatImageView powerIcon, AppCompatImageView scheduleIcon,
            AppCompatImageView swingIcon, AppCompatImageView swingInternalIcon,
            AppCompatImageView tempIcon, TextView configureSettingsText, TvCustomSettingBinding comfyLayoutBindingBase,
            TextView fanText, TextView fanValueText, TextView lightText, TextView lightValueText, TextView modeText,
            TextView modeValueText, TextView powerText, TextView powerValueText, TextView swingText,
            TextView swingInternalText, TextView swingInternalValueText,
            TextView swingValueText, TextView tempText,
            TextView tempValueText) {
        // The int is the data-binding local field count and obj is the binding component; both are
        // passed through unchanged.
        super(obj, view, i);
        this.cardPreset = materialCardView;
        this.clSettings = constraintLayout;
        this.divider = materialDivider;
        this.grpFan = fanGroup;
        this.grpLight = lightGroup;
        this.grpMode = modeGroup;
        this.grpPower = powerGroup;
        this.grpSwing = swingGroup;
        this.grpSwingInternal = swingInternalGroup;
        this.grpTemp = tempGroup;
        this.ivFan = fanIcon;
        this.ivLight = lightIcon;
        this.ivMode = modeIcon;
        this.ivPower = powerIcon;
        this.ivScheduleIcon = scheduleIcon;
        this.ivSwing = swingIcon;
        this.ivSwingInternal = swingInternalIcon;
        this.ivTemp = tempIcon;
        this.tvConfigureSettings = configureSettingsText;
        this.tvCustomView = comfyLayoutBindingBase;
        this.tvFan = fanText;
        this.tvFanValue = fanValueText;
        this.tvLight = lightText;
        this.tvLightValue = lightValueText;
        this.tvMode = modeText;
        this.tvModeValue = modeValueText;
        this.tvPower = powerText;
        this.tvPowerValue = powerValueText;
        this.tvSwing = swingText;
        this.tvSwingInternal = swingInternalText;
        this.tvSwingInternalValue = swingInternalValueText;
        this.tvSwingValue = swingValueText;
        this.tvTemp = tempText;
        this.tvTempValue = tempValueText;
    }

    /**
     * Calls getDefaultComponent but then binds with a null component, going through the deprecated
     * two-argument overload.
     */
    public static SchCustomLayoutBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    /**
     * When z is true the inflated root is attached to viewGroup; when false, viewGroup only
     * supplies layout parameters for the root.
     */
    public static SchCustomLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static SchCustomLayoutBinding bind(View view, Object obj) {
        // The view must be the root of a sch_custom_layout instance, since the binding is looked
        // up for that layout id and then cast to this type.
        return (SchCustomLayoutBinding) ViewDataBinding.bind(obj, view, LayoutIds3.sch_custom_layout);
    }

    @Deprecated
    public static SchCustomLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z, Object obj) {
        return (SchCustomLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater,
                LayoutIds3.sch_custom_layout, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent, so the root's XML layout_ attributes are not applied until the view
     * is added to a container.
     */
    public static SchCustomLayoutBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static SchCustomLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Same null-parent, non-attaching inflation as above, but with an explicit binding
        // component.
        return (SchCustomLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater,
                LayoutIds3.sch_custom_layout, (ViewGroup) null, false, obj);
    }
}
