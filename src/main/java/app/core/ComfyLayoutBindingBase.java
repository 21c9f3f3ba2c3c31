package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Binding for tv_custom_setting (the comfy row of a preset card); each field is the view with the
 * matching ID. ComfyLayoutBinding2 and ComfyTypeBinding implement it.
 */
public abstract class ComfyLayoutBindingBase extends ViewDataBinding {
    public final ConstraintLayout cllTvCustom;
    public final AppCompatImageView ivArrow;
    public final TextView tvComfyDoNothing;
    public final TextView tvComfyType;

    protected ComfyLayoutBindingBase(Object obj, View view, int i, ConstraintLayout cllTvCustom, AppCompatImageView ivArrow, TextView tvComfyDoNothing, TextView tvComfyType) {
        super(obj, view, i);
        this.cllTvCustom = cllTvCustom;
        this.ivArrow = ivArrow;
        this.tvComfyDoNothing = tvComfyDoNothing;
        this.tvComfyType = tvComfyType;
    }

    public static ComfyLayoutBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComfyLayoutBindingBase bind(View view, Object obj) {
        return (ComfyLayoutBindingBase) ViewDataBinding.bind(obj, view, R.layout.tv_custom_setting);
    }

    @NonNull
    public static ComfyLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComfyLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ComfyLayoutBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.tv_custom_setting, viewGroup, z, obj);
    }
}
