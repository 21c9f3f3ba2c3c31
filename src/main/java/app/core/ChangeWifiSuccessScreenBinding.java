package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the change-Wi-Fi success screen included in the BLE Wi-Fi step five layout: the
 * old and the new network name.
 */
public abstract class ChangeWifiSuccessScreenBinding extends ViewDataBinding {

    public final TextView tvNewWifiName;

    public final TextView tvOldWifiName;

    protected ChangeWifiSuccessScreenBinding(Object bindingComponent, View root, int localFieldCount, TextView tvNewWifiName, TextView tvOldWifiName) {
        super(bindingComponent, root, localFieldCount);
        this.tvNewWifiName = tvNewWifiName;
        this.tvOldWifiName = tvOldWifiName;
    }
}
