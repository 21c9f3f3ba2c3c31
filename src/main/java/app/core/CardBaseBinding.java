package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.brinono.smart.app.core.utils.SegmentedGroup;

/**
 * Data binding base for the row_dev_setting layout, a settings row: icon, title, subtitle, state
 * icons, a forward arrow and the toggles a row may show. CardItemBinding supplies the views.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
    public final ImageView imgBatteryStatus;
    public final ImageView imgForwardArrow;
    public final ImageView imgFwIcon;
    public final ImageView imgResIcon;
    public final ImageView imgWarningIcon;
    public final RadioButton rdoTurnOff;
    public final RadioButton rdoTurnOn;
    public final SwitchCompat switchToggle;
    public final TextView txtSubTitle;
    public final TextView txtTitle;
    public final TextView txtTitle2;
    public final SegmentedGroup unitToggle;
    public final View viewLine1;

    protected CardBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgBatteryStatus,
                              ImageView imgForwardArrow, ImageView imgFwIcon, ImageView imgResIcon,
                              ImageView imgWarningIcon, RadioButton rdoTurnOff, RadioButton rdoTurnOn,
                              SwitchCompat switchToggle, TextView txtSubTitle, TextView txtTitle, TextView txtTitle2,
                              SegmentedGroup unitToggle, View viewLine1) {
        super(bindingComponent, root, localFieldCount);
        this.imgBatteryStatus = imgBatteryStatus;
        this.imgForwardArrow = imgForwardArrow;
        this.imgFwIcon = imgFwIcon;
        this.imgResIcon = imgResIcon;
        this.imgWarningIcon = imgWarningIcon;
        this.rdoTurnOff = rdoTurnOff;
        this.rdoTurnOn = rdoTurnOn;
        this.switchToggle = switchToggle;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
        this.txtTitle2 = txtTitle2;
        this.unitToggle = unitToggle;
        this.viewLine1 = viewLine1;
    }
}
