package app.core;

import com.brinono.smart.app.core.enums.EnumDevSettingCallback;

/**
 * Callbacks of the device settings list (DevSettingAdapter): a row tapped, a row's switch
 * toggled (by position and by menu type), its warning icon tapped, or a message to show.
 */
public interface DeviceSettingListener {
    void onCheckedChangeListener(boolean isChecked, int position);

    void onClickDevMenu(int position);

    void onClickWarningIcon(EnumDevSettingCallback menuType);

    void onCheckedByMenuType(EnumDevSettingCallback menuType, boolean isChecked);

    void showMsg(int status, String message);
}
