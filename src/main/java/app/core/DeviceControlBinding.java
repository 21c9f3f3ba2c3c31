/*
 * Abstract data binding for fragment_ac_trigger_type that exposes the layout's views as public
 * final fields, each set once by the constructor from arguments given in field order. The static
 * inflate and bind methods go through ViewDataBinding with the default binding component and cast
 * the result to this type, so the concrete subclass does the view lookup. Callers keep the
 * returned binding and reach views through its fields; appBar is itself a binding of an included
 * layout, one level deeper.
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

/**
 * Binding for fragment_ac_trigger_type (what a link's trigger watches on a unit); each field is
 * the view with the matching ID. DeviceControlBindingImpl implements it.
 */
public abstract class DeviceControlBinding extends ViewDataBinding {
    /**
     * The included app bar arrives as its own AppBarLinkBinding, so its views are reached as
     * appBar's fields, not directly on this class.
     */
    @NonNull
    public final AppBarLinkBinding appBar;
    /**
     * appCompatImageView shares no name suffix with any other field here.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView;
    /**
     * The eight clChange* containers share suffixes with the ivChange*, ivChange*Arrow and
     * tvChange* fields below: DeviceStatus, InSetTemp, IndoorTemp, Mode, OutdoorTemp, PowerState,
     * Preset and RoomTemp, so each suffix has one container, two images and one label.
     */
    @NonNull
    public final ConstraintLayout clChangeDeviceStatus;
    @NonNull
    public final ConstraintLayout clChangeInSetTemp;
    @NonNull
    public final ConstraintLayout clChangeIndoorTemp;
    @NonNull
    public final ConstraintLayout clChangeMode;
    @NonNull
    public final ConstraintLayout clChangeOutdoorTemp;
    @NonNull
    public final ConstraintLayout clChangePowerState;
    @NonNull
    public final ConstraintLayout clChangePreset;
    @NonNull
    public final ConstraintLayout clChangeRoomTemp;
    /**
     * cvChangeDevice and cvOthers are CardViews that this class only holds; it sets no state on
     * them.
     */
    @NonNull
    public final CardView cvChangeDevice;
    @NonNull
    public final CardView cvOthers;
    /**
     * For every suffix the icon field comes first and its Arrow image second, and the constructor
     * takes them in that same pairing.
     */
    @NonNull
    public final AppCompatImageView ivChangeDeviceStatus;
    @NonNull
    public final AppCompatImageView ivChangeDeviceStatusArrow;
    @NonNull
    public final AppCompatImageView ivChangeInSetTemp;
    @NonNull
    public final AppCompatImageView ivChangeInSetTempArrow;
    @NonNull
    public final AppCompatImageView ivChangeIndoorTemp;
    @NonNull
    public final AppCompatImageView ivChangeIndoorTempArrow;
    @NonNull
    public final AppCompatImageView ivChangeMode;
    @NonNull
    public final AppCompatImageView ivChangeModeArrow;
    @NonNull
    public final AppCompatImageView ivChangeOutdoorTemp;
    @NonNull
    public final AppCompatImageView ivChangeOutdoorTempArrow;
    @NonNull
    public final AppCompatImageView ivChangePowerState;
    @NonNull
    public final AppCompatImageView ivChangePowerStateArrow;
    @NonNull
    public final AppCompatImageView ivChangePreset;
    @NonNull
    public final AppCompatImageView ivChangePresetArrow;
    @NonNull
    public final AppCompatImageView ivChangeRoomTemp;
    @NonNull
    public final AppCompatImageView ivChangeRoomTempArrow;
    /**
     * One label per option suffix follows, then tvLinkTitle, which has no matching container or
     * image.
     */
    @NonNull
    public final TextView tvChangeDeviceStatus;
    @NonNull
    public final TextView tvChangeInSetTemp;
    @NonNull
    public final TextView tvChangeIndoorTemp;
    @NonNull
    public final TextView tvChangeMode;
    @NonNull
    public final TextView tvChangeOutdoorTemp;
    @NonNull
    public final TextView tvChangePowerState;
    @NonNull
    public final TextView tvChangePreset;
    @NonNull
    public final TextView tvChangeRoomTemp;
    @NonNull
    public final TextView tvLinkTitle;

    /**
     * The 37 view parameters after the three base arguments are matched by position, so the
     * subclass must pass them in exactly this order; swapping two of the same type would compile
     * and quietly wire the wrong views.
     */
    protected DeviceControlBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLinkBinding appBar,
            AppCompatImageView appCompatImageView,
            ConstraintLayout clChangeDeviceStatus,
            ConstraintLayout clChangeInSetTemp,
            ConstraintLayout clChangeIndoorTemp,
            ConstraintLayout clChangeMode,
            ConstraintLayout clChangeOutdoorTemp,
            ConstraintLayout clChangePowerState,
            ConstraintLayout clChangePreset,
            ConstraintLayout clChangeRoomTemp,
            CardView cvChangeDevice,
            CardView cvOthers,
            AppCompatImageView ivChangeDeviceStatus,
            AppCompatImageView ivChangeDeviceStatusArrow,
            AppCompatImageView ivChangeInSetTemp,
            AppCompatImageView ivChangeInSetTempArrow,
            AppCompatImageView ivChangeIndoorTemp,
            AppCompatImageView ivChangeIndoorTempArrow,
            AppCompatImageView ivChangeMode,
            AppCompatImageView ivChangeModeArrow,
            AppCompatImageView ivChangeOutdoorTemp,
            AppCompatImageView ivChangeOutdoorTempArrow,
            AppCompatImageView ivChangePowerState,
            AppCompatImageView ivChangePowerStateArrow,
            AppCompatImageView ivChangePreset,
            AppCompatImageView ivChangePresetArrow,
            AppCompatImageView ivChangeRoomTemp,
            AppCompatImageView ivChangeRoomTempArrow,
            TextView tvChangeDeviceStatus,
            TextView tvChangeInSetTemp,
            TextView tvChangeIndoorTemp,
            TextView tvChangeMode,
            TextView tvChangeOutdoorTemp,
            TextView tvChangePowerState,
            TextView tvChangePreset,
            TextView tvChangeRoomTemp,
            TextView tvLinkTitle) {
        // localFieldCount is passed straight to ViewDataBinding, which uses it to size the
        // tracking of observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount);
        // @NonNull is not enforced here: whatever the subclass passes is stored as given.
        this.appBar = appBar;
        this.appCompatImageView = appCompatImageView;
        this.clChangeDeviceStatus = clChangeDeviceStatus;
        this.clChangeInSetTemp = clChangeInSetTemp;
        this.clChangeIndoorTemp = clChangeIndoorTemp;
        this.clChangeMode = clChangeMode;
        this.clChangeOutdoorTemp = clChangeOutdoorTemp;
        this.clChangePowerState = clChangePowerState;
        this.clChangePreset = clChangePreset;
        this.clChangeRoomTemp = clChangeRoomTemp;
        this.cvChangeDevice = cvChangeDevice;
        this.cvOthers = cvOthers;
        this.ivChangeDeviceStatus = ivChangeDeviceStatus;
        this.ivChangeDeviceStatusArrow = ivChangeDeviceStatusArrow;
        this.ivChangeInSetTemp = ivChangeInSetTemp;
        this.ivChangeInSetTempArrow = ivChangeInSetTempArrow;
        this.ivChangeIndoorTemp = ivChangeIndoorTemp;
        this.ivChangeIndoorTempArrow = ivChangeIndoorTempArrow;
        this.ivChangeMode = ivChangeMode;
        this.ivChangeModeArrow = ivChangeModeArrow;
        this.ivChangeOutdoorTemp = ivChangeOutdoorTemp;
        this.ivChangeOutdoorTempArrow = ivChangeOutdoorTempArrow;
        this.ivChangePowerState = ivChangePowerState;
        this.ivChangePowerStateArrow = ivChangePowerStateArrow;
        this.ivChangePreset = ivChangePreset;
        this.ivChangePresetArrow = ivChangePresetArrow;
        this.ivChangeRoomTemp = ivChangeRoomTemp;
        this.ivChangeRoomTempArrow = ivChangeRoomTempArrow;
        this.tvChangeDeviceStatus = tvChangeDeviceStatus;
        this.tvChangeInSetTemp = tvChangeInSetTemp;
        this.tvChangeIndoorTemp = tvChangeIndoorTemp;
        this.tvChangeMode = tvChangeMode;
        this.tvChangeOutdoorTemp = tvChangeOutdoorTemp;
        this.tvChangePowerState = tvChangePowerState;
        this.tvChangePreset = tvChangePreset;
        this.tvChangeRoomTemp = tvChangeRoomTemp;
        this.tvLinkTitle = tvLinkTitle;
    }

    @NonNull
    public static DeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and its layout parameters are not
        // applied until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot true the view is added to root at once; root may be null only when
     * attachToRoot is false.
     */
    @NonNull
    public static DeviceControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast relies on the binding registered for fragment_ac_trigger_type being a subclass
        // of this one.
        return (DeviceControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ac_trigger_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceControlBinding bind(@NonNull View view) {
        // The view must come from fragment_ac_trigger_type, since the layout id passed here
        // decides which binding is built for it.
        return (DeviceControlBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ac_trigger_type);
    }
}
