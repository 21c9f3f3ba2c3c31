package app.core;

import com.brinono.smart.app.core.enums.EnumComfyType;

import java.util.List;

public interface ViewContract {

    /**
     * Told the comfort setting (preset) the user picked from the list.
     */
    void onSettingSelected(ComfortSettingsItem comfortSettingsItem);

    void openRcvAsList(List<RuleItem> items, String title, EnumComfyType comfyType);

    void openRcvWithOverlay(List<RuleItem> items, String title, EnumComfyType comfyType);
}
