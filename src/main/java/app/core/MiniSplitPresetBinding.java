/*
 * Abstract data-binding base that holds the six views of a preset row; a subclass fills them in.
 * The static bind and inflate calls pass the layout id to ViewDataBinding, which builds the
 * binding for that layout, and cast the result back to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Base binding for adapter_mini_split_preset, one preset row of the mini split preset editor: its
 * title, set point with the plus and minus buttons, and the fan speed list.
 */
public abstract class MiniSplitPresetBinding extends ViewDataBinding {
    public final AppCompatImageView imgTempDec;
    public final AppCompatImageView imgTempInc;
    public final RecyclerView rvFan;
    public final TextView tvFanName;
    public final TextView tvSetPoint;
    public final TextView tvTemperature;

    protected MiniSplitPresetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgTempDec, AppCompatImageView imgTempInc, RecyclerView rvFan, TextView tvFanName, TextView tvSetPoint, TextView tvTemperature) {
        // Views are stored once and never reassigned. The three TextViews share a type, so a
        // subclass that passes them out of order still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTempDec = imgTempDec;
        this.imgTempInc = imgTempInc;
        this.rvFan = rvFan;
        this.tvFanName = tvFanName;
        this.tvSetPoint = tvSetPoint;
        this.tvTemperature = tvTemperature;
    }

    public static MiniSplitPresetBinding bind(View view) {
        // The default component's value is thrown away, and null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return MiniSplitPresetBinding.bind(view, null);
    }

    public static MiniSplitPresetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return MiniSplitPresetBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static MiniSplitPresetBinding bind(View view, Object component) {
        // Returns whatever binding the data-binding mapper builds for this layout id, cast to this
        // base type.
        return (MiniSplitPresetBinding) ViewDataBinding.bind(component, view, R.layout.adapter_mini_split_preset);
    }

    @Deprecated
    public static MiniSplitPresetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout params and, when attachToRoot is true, receives the row; a null
        // root just leaves it unattached.
        return (MiniSplitPresetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_mini_split_preset, root, attachToRoot, component);
    }

    public static MiniSplitPresetBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return MiniSplitPresetBinding.inflate(inflater, null);
    }

    @Deprecated
    public static MiniSplitPresetBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach, so the row gets no parent layout params
        // until it is added somewhere.
        return (MiniSplitPresetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_mini_split_preset, null, false, component);
    }
}
