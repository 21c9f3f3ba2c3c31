package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Binding for the adapter_mode_schedule layout, one mode row of the schedule action list: its
 * name, the tick of the chosen row and the separator line.
 */
public abstract class AdapterModeScheduleBinding extends ViewDataBinding {
    public final AppCompatImageView imgTick;

    public final TextView txtTemp;

    public final View view;

    protected AdapterModeScheduleBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView imgTick, TextView txtTemp, View view) {
        super(bindingComponent, root, localFieldCount);
        this.imgTick = imgTick;
        this.txtTemp = txtTemp;
        this.view = view;
    }

    public static AdapterModeScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return (AdapterModeScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_mode_schedule, root, attachToRoot, null);
    }
}
