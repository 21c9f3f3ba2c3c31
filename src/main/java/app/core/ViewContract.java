package app.core;

public interface ViewContract {

    /**
     * Told the comfort setting (preset) the user picked from the list.
     */
    void onSettingSelected(ComfortSettingsItem comfortSettingsItem);
}
