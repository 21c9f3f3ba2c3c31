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
 * Binding for the adapter_set_temp layout, one set point row of the schedule action list:
 * its name, the heat and cool set points, the tick of the chosen row and the separator line.
 */
public abstract class AdapterSetTempBinding extends ViewDataBinding {
    public final AppCompatImageView imgTick;

    public final TextView tvCoolTemp;

    public final TextView tvHeatTemp;

    public final TextView txtTemp;

    public final View view;

    protected AdapterSetTempBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView imgTick, TextView tvCoolTemp, TextView tvHeatTemp, TextView txtTemp, View view) {
        super(bindingComponent, root, localFieldCount);
        this.imgTick = imgTick;
        this.tvCoolTemp = tvCoolTemp;
        this.tvHeatTemp = tvHeatTemp;
        this.txtTemp = txtTemp;
        this.view = view;
    }

    public static AdapterSetTempBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return (AdapterSetTempBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_set_temp, root, attachToRoot, null);
    }
}
