/*
 * Data-binding holder for the adapter_max_preset_edit layout that keeps final references to its
 * views (two ConstraintLayouts, a CardView, two image views, four TextViews and a plain View) and
 * offers static factories to inflate that layout or bind an existing view of it. The public
 * non-deprecated factories fetch the default component and then delegate to the deprecated
 * overloads with a null component. Those overloads pass the layout id to ViewDataBinding.bind or
 * inflateInternal and cast the result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class AdapterMaxPresetEditBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clModeFan;

    @NonNull
    public final ConstraintLayout clModeTemp;

    @NonNull
    public final CardView cvMode;

    @NonNull
    public final AppCompatImageView ivModeFanArrow;

    @NonNull
    public final AppCompatImageView ivModeTempArrow;

    @NonNull
    public final TextView tvModeFan;

    @NonNull
    public final TextView tvModeFanValue;

    @NonNull
    public final TextView tvModeTemp;

    @NonNull
    public final TextView tvModeTempValue;

    @NonNull
    public final View vSeparator;

    /**
     * Only subclasses can construct this; they pass views already resolved from the layout, and
     * localFieldCount goes to ViewDataBinding as the number of observed fields it must track.
     */
    protected AdapterMaxPresetEditBinding(Object obj, View view, int localFieldCount, ConstraintLayout clModeFan, ConstraintLayout clModeTemp, CardView cvMode, AppCompatImageView ivModeFanArrow, AppCompatImageView ivModeTempArrow, TextView tvModeFan, TextView tvModeFanValue, TextView tvModeTemp, TextView tvModeTempValue, View vSeparator) {
        super(obj, view, localFieldCount);
        this.clModeFan = clModeFan;
        this.clModeTemp = clModeTemp;
        this.cvMode = cvMode;
        this.ivModeFanArrow = ivModeFanArrow;
        this.ivModeTempArrow = ivModeTempArrow;
        this.tvModeFan = tvModeFan;
        this.tvModeFanValue = tvModeFanValue;
        this.tvModeTemp = tvModeTemp;
        this.tvModeTempValue = tvModeTempValue;
        this.vSeparator = vSeparator;
    }

    @Deprecated
    public static AdapterMaxPresetEditBinding bind(@NonNull View view, @Nullable Object obj) {
        // Looks up the binding for this view through the layout id; obj is passed on as the data
        // binding component.
        return (AdapterMaxPresetEditBinding) ViewDataBinding.bind(obj, view, R.layout.adapter_max_preset_edit);
    }

    @NonNull
    public static AdapterMaxPresetEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The returned component is not used; the overload below receives null for the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @NonNull
    public static AdapterMaxPresetEditBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @NonNull
    @Deprecated
    public static AdapterMaxPresetEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // The layout is inflated with viewGroup as parent and attached to it only when
        // attachToParent is true.
        return (AdapterMaxPresetEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_max_preset_edit, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static AdapterMaxPresetEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    @NonNull
    @Deprecated
    public static AdapterMaxPresetEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent the root view is not attached, and no parent supplies its layout params.
        return (AdapterMaxPresetEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_max_preset_edit, (ViewGroup) null, false, obj);
    }
}
