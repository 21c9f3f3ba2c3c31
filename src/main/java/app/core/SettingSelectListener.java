/*
 * Callback that receives the chosen ComfortSettingsItem through onSettingSelected.
 */
package app.core;

public interface SettingSelectListener {
    void onSettingSelected(ComfortSettingsItem comfortSettingsItem);
}
