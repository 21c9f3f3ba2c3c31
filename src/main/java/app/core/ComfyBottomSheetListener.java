/*
 * Declares the callbacks a screen implements to pick settings such as temperature, fan, mode,
 * power, swing and light. The show methods open a bottom sheet for one selection type at a
 * preselected index. The setUp methods apply a previously stored string value.
 * onBottomSheetModeClickVal reports the clicked position together with its selection type.
 */
package app.core;

import android.content.Context;

import com.brinono.smart.app.core.enums.EnumComfyType;

public interface ComfyBottomSheetListener {
    /**
     * Returns an int computed from a set value and a selected mode index; each implementation
     * supplies the rule.
     */
    int getDefaultReminderValuesForTemp(int setValue, int modeSelectedIndex);

    void onBottomSheetModeClickVal(int clickPosition, EnumComfyType selectionType);

    void setUpComfySelection(String setValue);

    void setUpFanValues(String storeFanValue);

    void setUpLightValues(String storeFanValue, String previousValue);

    void setUpModeValues(String storeModeValue);

    void setUpPowerValues(String storeModeValue);

    void setUpSwingValues(String storeSwingValue, boolean isFromSubZone);

    void setUpTempDefaultValues(boolean isAddlTempNotNeededButDefault);

    void showComfyBottomSheet(Context context, EnumComfyType selectionType, int selectedIndex);

    void showFanBottomSheet(Context context, EnumComfyType selectionType, int selectedIndex);

    void showLightBottomSheet(Context context, EnumComfyType selectionType, int selectedIndex);

    void showModeBottomSheet(Context context, EnumComfyType selectionType, int selectedIndex);

    void showPowerBottomSheet(Context context, EnumComfyType selectionType, int selectedIndex);

    /**
     * Same as the other show methods, plus a flag telling the sheet whether it was opened from a
     * sub zone.
     */
    void showSwingBottomSheet(Context context, EnumComfyType selectionType, int selectedIndex, boolean isFromSubZone);

    void showTempBottomSheet(String deviceTemp, EnumComfyType selectionType, int selectedIndex, int setTempValue);

    String trimStrValue(String strValue);
}
