/*
 * Abstract data-binding base for the sch_comfy_mini_stat_layout layout, holding its six views as
 * public final fields. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id and casts the result. The non-deprecated overloads pass a
 * null component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

public abstract class ComfyMiniStatBinding extends ViewDataBinding {
    public final MaterialButton btnDisable;
    public final MaterialButton btnEnable;
    public final MaterialCardView cardPreset;
    public final AppCompatImageView ivScheduleIcon;
    public final MaterialButtonToggleGroup toggleGrpAction;
    public final TextView tvComfyType;

    /**
     * The int n goes straight to ViewDataBinding as its local field count, and each view is stored
     * exactly as given.
     */
    protected ComfyMiniStatBinding(Object obj, View view, int n, MaterialButton btnDisable, MaterialButton btnEnable, MaterialCardView cardPreset, AppCompatImageView ivScheduleIcon, MaterialButtonToggleGroup materialButtonToggleGroup, TextView tvComfyType) {
        super(obj, view, n);
        this.btnDisable = btnDisable;
        this.btnEnable = btnEnable;
        this.cardPreset = cardPreset;
        this.ivScheduleIcon = ivScheduleIcon;
        this.toggleGrpAction = materialButtonToggleGroup;
        this.tvComfyType = tvComfyType;
    }

    @Deprecated
    public static ComfyMiniStatBinding bind(View view, Object obj) {
        return (ComfyMiniStatBinding) ViewDataBinding.bind(obj, view, R.layout.sch_comfy_mini_stat_layout);
    }

    public static ComfyMiniStatBinding bind(View view) {
        // The default component is fetched, but its value is discarded and null is passed as the
        // component instead.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * attachToParent decides whether the inflated root is added to viewGroup. When it is false,
     * viewGroup may still supply layout params.
     */
    public static ComfyMiniStatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ComfyMiniStatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ComfyMiniStatBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sch_comfy_mini_stat_layout, viewGroup, attachToParent, obj);
    }

    /**
     * Inflates with no parent and no attaching, going through the two-argument overload.
     */
    public static ComfyMiniStatBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ComfyMiniStatBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent, the root view gets no layout params from a container.
        return (ComfyMiniStatBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sch_comfy_mini_stat_layout, null, false, obj);
    }
}
