package app.core;

/**
 * A settings screen whose apply button is enabled only while the edited values can be applied.
 */
public interface SettingApplyView {
    boolean isSettingApplyButtonEnabled();
}
