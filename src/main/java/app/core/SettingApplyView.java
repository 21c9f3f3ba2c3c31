package app.core;

public interface SettingApplyView {

    /**
     * Whether the apply button is enabled for the settings being edited.
     */
    boolean isSettingApplyButtonEnabled();
}
