/*
 * Declares the data-binding class for the comfy_edge_setting_layout layout, holding final
 * references to its card, divider, three groups, four images and six text views so callers reach
 * them without view lookups. The static bind and inflate methods hand the view or inflater to
 * ViewDataBinding with that layout id and cast the result to this type. Because the only
 * constructor is protected, the concrete subclass produced there fills in every field through it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public abstract class ComfyEdgeSettingLayoutBinding extends ViewDataBinding {

    public final MaterialCardView cardPreset;
    public final MaterialDivider divider;
    public final Group grpFan;
    public final Group grpMode;
    public final Group grpTemp;
    public final AppCompatImageView ivArrow;
    public final AppCompatImageView ivFan;
    public final AppCompatImageView ivMode;
    public final AppCompatImageView ivTemp;
    public final TextView tvFan;
    public final TextView tvFanValue;
    public final TextView tvMode;
    public final TextView tvModeValue;
    public final TextView tvTemp;
    public final TextView tvTempValue;

    /**
     * localFieldCount goes straight to ViewDataBinding; the view arguments are stored as given
     * with no null checks, so a subclass must pass them in the parameter order shown.
     */
    protected ComfyEdgeSettingLayoutBinding(final Object bindingComponent, final View root, final int localFieldCount, final MaterialCardView cardPreset, final MaterialDivider divider, final Group grpFan, final Group grpMode, final Group grpTemp, final AppCompatImageView ivArrow, final AppCompatImageView ivFan, final AppCompatImageView ivMode, final AppCompatImageView ivTemp, final TextView tvFan, final TextView tvFanValue, final TextView tvMode, final TextView tvModeValue, final TextView tvTemp, final TextView tvTempValue) {
        super(bindingComponent, root, localFieldCount);
        this.cardPreset = cardPreset;
        this.divider = divider;
        this.grpFan = grpFan;
        this.grpMode = grpMode;
        this.grpTemp = grpTemp;
        this.ivArrow = ivArrow;
        this.ivFan = ivFan;
        this.ivMode = ivMode;
        this.ivTemp = ivTemp;
        this.tvFan = tvFan;
        this.tvFanValue = tvFanValue;
        this.tvMode = tvMode;
        this.tvModeValue = tvModeValue;
        this.tvTemp = tvTemp;
        this.tvTempValue = tvTempValue;
    }

    /**
     * Binds an already inflated view of this layout: the default component is fetched first, and
     * the work then goes to the two-argument overload with a null component.
     */
    public static ComfyEdgeSettingLayoutBinding bind(final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Inflates the layout into root and attaches it only when attachToRoot is true, through the
     * four-argument overload with a null component.
     */
    public static ComfyEdgeSettingLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ComfyEdgeSettingLayoutBinding bind(final View view, final Object bindingComponent) {
        return (ComfyEdgeSettingLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.comfy_edge_setting_layout);
    }

    @Deprecated
    public static ComfyEdgeSettingLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ComfyEdgeSettingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comfy_edge_setting_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Resolves to the inflate(LayoutInflater, Object) overload, so the layout is inflated with no
     * parent and is not attached.
     */
    public static ComfyEdgeSettingLayoutBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ComfyEdgeSettingLayoutBinding inflate(final LayoutInflater inflater, final Object bindingComponent) {
        return (ComfyEdgeSettingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comfy_edge_setting_layout, null, false, bindingComponent);
    }
}
