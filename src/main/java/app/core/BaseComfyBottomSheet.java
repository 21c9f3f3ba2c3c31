/*
 * Base fragment for editors that turn ':'-separated option strings into selectable bottom-sheet
 * rows. The setUp* methods parse each option string into its own list and replace its earlier
 * contents. The matching show* method then rebuilds the shared mtfsModels list from that list as
 * RuleItem rows, each tagged with a numeric type. It hands the rows to the subclass through
 * openRcvWithOverlay, or through showRcvItemsList for temperature rows. Because every show* call
 * clears and refills the same mtfsModels, only the rows of the most recently opened sheet are held
 * at any time. Helper methods pick drawables and default values and clamp temperatures to per-mode
 * ranges.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.network.response.ResApplianceConfig;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class BaseComfyBottomSheet extends BaseFragment2 implements ComfyBottomSheetListener {
    /**
     * Option lists filled by the setUp* methods, each entry trimmed except for the light options.
     * They start empty, and the matching show* method returns without opening a sheet while its
     * list is empty.
     */
    public List<String> fanValList = new ArrayList<>();
    public List<String> modeValList = new ArrayList<>();
    public List<String> powerValList = new ArrayList<>();
    public List<String> comfyValList = new ArrayList<>();
    public List<ResThermostatComfortSettings> thermostatComfyValList = new ArrayList<>();
    public List<String> swingValList = new ArrayList<>();
    public List<String> swingInternalValList = new ArrayList<>();
    public List<String> lightValList = new ArrayList<>();
    public List<String> tempValList = new ArrayList<>();
    protected ArrayList<Drawable> fanDrawableList = new ArrayList<>();
    protected ArrayList<Drawable> modesDrawableList = new ArrayList<>();
    /**
     * Row models for whichever sheet was opened last. Each show* method clears and refills this
     * one instance before passing it to the subclass, so a subclass that keeps a reference sees it
     * change on the next open.
     */
    public List<RuleItem> mtfsModels = new ArrayList<>();

    private boolean isValueExist(List<RuleItem> list, String value) {
        if (list.size() <= 0) {
            return false;
        }
        Iterator<RuleItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getOriginalValue().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the parity of value only when step exceeds 1. For example, step 2 with value 25
     * gives 1 and with value 24 gives 0, while a step of 0 or 1 always gives 0.
     */
    @Override
    public int getDefaultReminderValuesForTemp(int step, int value) {
        return step > 1 ? value % 2 : 0;
    }

    /**
     * Only the exact, untrimmed string "off" selects the LED-off icon. Null, blank and every other
     * value, including " off", get the LED-on icon.
     */
    public Drawable getLightDrawable(Context context, String light) {
        return light == null ? context.getResources().getDrawable(R.drawable.ic_svg_led_icon_schedule) : light.trim().isEmpty() ? context.getResources().getDrawable(R.drawable.ic_svg_led_icon_schedule) : !light.equals("off") ? context.getResources().getDrawable(R.drawable.ic_svg_led_icon_schedule) : context.getResources().getDrawable(R.drawable.ic_svg_led_off_schedule);
    }

    /**
     * Returns the first entry of the internal or normal swing list, as filled by setUpSwingValues,
     * or the matching enum default when that list is null or empty. isInternal decides both which
     * list is read and which default applies.
     */
    public String getSwingDefaultVal(boolean isInternal) {
        if (isInternal) {
            List<String> list = this.swingInternalValList;
            return list == null ? EnumDefaultSettingValue.SWING_HORIZONTAL.getDefaultValue() : list.size() == 0 ? EnumDefaultSettingValue.SWING_HORIZONTAL.getDefaultValue() : this.swingInternalValList.get(0);
        }
        List<String> swingList = this.swingValList;
        return swingList == null ? EnumDefaultSettingValue.SWING.getDefaultValue() : swingList.size() == 0 ? EnumDefaultSettingValue.SWING.getDefaultValue() : this.swingValList.get(0);
    }

    /**
     * Any value whose trimmed text contains "auto" (case-sensitive, so "swing-auto" counts too)
     * maps to the auto-stop icon. Null, empty, blank and all other values map to the auto-adjust
     * icon.
     */
    public Drawable getSwingDrawable(Context context, String swing) {
        return swing == null ? context.getResources().getDrawable(R.drawable.ic_svg_swing_auto_adjust_schedule) : swing.isEmpty() ? context.getResources().getDrawable(R.drawable.ic_svg_swing_auto_adjust_schedule) : swing.trim().isEmpty() ? context.getResources().getDrawable(R.drawable.ic_svg_swing_auto_adjust_schedule) : swing.trim().contains("auto") ? context.getResources().getDrawable(R.drawable.ic_svg_swing_auto_stop_schedule) : context.getResources().getDrawable(R.drawable.ic_svg_swing_auto_adjust_schedule);
    }

    /**
     * Falls back to the "cool" entry when mode has none, and returns null when neither key is
     * present. hashMap itself must not be null.
     */
    protected List<Integer> getTempRangeViaMode(HashMap<String, List<Integer>> hashMap, String mode) {
        List<Integer> list = hashMap.get(mode);
        return list == null ? hashMap.get("cool") : list;
    }

    /**
     * Resolves the temperature range text for mode. An empty list or a null mode yields
     * defaultRange; otherwise the first entry whose mode matches wins, and defaultRange is
     * returned when none does.
     */
    protected String getTempRangeWithMode(List<ResApplianceConfig.MultiModeTempLength> list, String mode, String defaultRange, String freezePointMode) {
        if (list.isEmpty()) {
            return defaultRange;
        }
        if (mode == null) {
            return defaultRange;
        }
        // Swapping before the loop means a freeze-point request returns the range stored under
        // freezePointMode. An entry listed under the freeze-point value itself is matched only
        // when freezePointMode equals it.
        if (mode.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            mode = freezePointMode;
        }
        for (ResApplianceConfig.MultiModeTempLength multiModeTempLength : list) {
            // getMode() is dereferenced on each entry, so every entry needs a non-null mode.
            if (multiModeTempLength.getMode().equals(mode)) {
                return multiModeTempLength.getTemp();
            }
        }
        return defaultRange;
    }

    /**
     * A blank string keeps the previous comfort options. Otherwise the list is replaced by the
     * trimmed ':'-separated parts, so " Eco : Sleep " gives ["Eco", "Sleep"].
     */
    @Override
    public void setUpComfySelection(String values) {
        if (values.isEmpty() || values.trim().isEmpty()) {
            return;
        }
        if (this.comfyValList.size() > 0) {
            this.comfyValList.clear();
        }
        for (String value : AppUtils.splitConversion(values.trim(), ":")) {
            this.comfyValList.add(value.trim());
        }
    }

    @Override
    public abstract void setUpTempDefaultValues(boolean enabled);

    /**
     * Replaces fanValList with the trimmed ':'-separated parts of values. There is no blank check
     * here, so values must be non-null and the old list is cleared whatever the input holds.
     */
    @Override
    public void setUpFanValues(String values) {
        if (this.fanValList.size() > 0) {
            this.fanValList.clear();
        }
        for (String value : AppUtils.splitConversion(values.trim(), ":")) {
            this.fanValList.add(value.trim());
        }
    }

    /**
     * Stores exactly two light options in the given order, replacing any earlier ones. They are
     * kept untrimmed as passed.
     */
    @Override
    public void setUpLightValues(String first, String second) {
        if (this.lightValList.size() > 0) {
            this.lightValList.clear();
        }
        this.lightValList.add(first);
        this.lightValList.add(second);
    }

    /**
     * Same parsing as setUpFanValues, filling modeValList instead.
     */
    @Override
    public void setUpModeValues(String values) {
        if (this.modeValList.size() > 0) {
            this.modeValList.clear();
        }
        for (String value : AppUtils.splitConversion(values.trim(), ":")) {
            this.modeValList.add(value.trim());
        }
    }

    /**
     * Blank input keeps the previous power options; otherwise the list becomes the trimmed parts.
     * Their order matters, because the power sheets assign their returned codes by position.
     */
    @Override
    public void setUpPowerValues(String values) {
        if (values.isEmpty() || values.trim().isEmpty()) {
            return;
        }
        if (this.powerValList.size() > 0) {
            this.powerValList.clear();
        }
        for (String value : AppUtils.splitConversion(values.trim(), ":")) {
            this.powerValList.add(value.trim());
        }
    }

    /**
     * Null or blank input leaves both swing lists untouched. isInternal picks which single list is
     * replaced, so the normal and internal options are kept apart.
     */
    @Override
    public void setUpSwingValues(String values, boolean isInternal) {
        if (values == null || values.isEmpty() || values.trim().isEmpty()) {
            return;
        }
        if (isInternal) {
            if (this.swingInternalValList.size() > 0) {
                this.swingInternalValList.clear();
            }
            for (String value : AppUtils.splitConversion(values.trim(), ":")) {
                this.swingInternalValList.add(value.trim());
            }
            return;
        }
        if (this.swingValList.size() > 0) {
            this.swingValList.clear();
        }
        for (String value : AppUtils.splitConversion(values.trim(), ":")) {
            this.swingValList.add(value.trim());
        }
    }

    /**
     * Comfort rows use their position as the returned value and the option text for display. For
     * example, ["Eco", "Sleep"] gives the type-6 rows ("0","Eco") and ("1","Sleep"). A detached
     * fragment, where getActivity() is null, also skips the sheet.
     */
    @Override
    public void showComfyBottomSheet(Context context, EnumComfyType enumComfyType, int position) {
        if (getActivity() == null || this.comfyValList.size() <= 0) {
            return;
        }
        if (this.mtfsModels.size() > 0) {
            this.mtfsModels.clear();
        }
        int index = 0;
        for (String value : this.comfyValList) {
            RuleItem ruleItem = new RuleItem();
            ruleItem.setOriginalValue("" + index);
            ruleItem.setDisplayValue(value);
            ruleItem.setType(6);
            this.mtfsModels.add(ruleItem);
            index++;
        }
        openRcvWithOverlay(this.mtfsModels, position, enumComfyType);
    }

    /**
     * Fan rows keep the raw option as their returned value and get a display string and schedule
     * icon for it from AppUtils; they are tagged type 3.
     */
    @Override
    public void showFanBottomSheet(Context context, EnumComfyType enumComfyType, int position) {
        if (getActivity() == null || this.fanValList.size() <= 0) {
            return;
        }
        if (this.mtfsModels.size() > 0) {
            this.mtfsModels.clear();
        }
        for (String value : this.fanValList) {
            RuleItem ruleItem = new RuleItem();
            ruleItem.setOriginalValue(value);
            ruleItem.setDisplayValue(AppUtils.getResourceIdentifierValue(context, value));
            ruleItem.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(context, value));
            ruleItem.setType(3);
            this.mtfsModels.add(ruleItem);
        }
        if (this.mtfsModels.size() != 0) {
            openRcvWithOverlay(this.mtfsModels, position, enumComfyType);
        }
    }

    /**
     * Light rows are tagged type 4 and take their icon from the light drawable lookup. Their
     * returned value is the raw option.
     */
    @Override
    public void showLightBottomSheet(Context context, EnumComfyType enumComfyType, int position) {
        if (getActivity() == null || this.lightValList.size() <= 0) {
            return;
        }
        if (this.mtfsModels.size() > 0) {
            this.mtfsModels.clear();
        }
        for (String value : this.lightValList) {
            RuleItem ruleItem = new RuleItem();
            ruleItem.setType(4);
            ruleItem.setOriginalValue(value);
            ruleItem.setDisplayValue(AppUtils.getResourceIdentifierValue(context, value));
            ruleItem.setImageResource(AppUtils.getLightResourceDrawable(context, value));
            this.mtfsModels.add(ruleItem);
        }
        openRcvWithOverlay(this.mtfsModels, position, enumComfyType);
    }

    /**
     * Mode rows are tagged type 0, with display text and schedule icon looked up from each raw
     * mode value.
     */
    @Override
    public void showModeBottomSheet(Context context, EnumComfyType enumComfyType, int position) {
        if (getActivity() == null || this.modeValList.size() <= 0) {
            return;
        }
        if (this.mtfsModels.size() > 0) {
            this.mtfsModels.clear();
        }
        for (String value : this.modeValList) {
            RuleItem ruleItem = new RuleItem();
            ruleItem.setType(0);
            ruleItem.setOriginalValue(value);
            ruleItem.setDisplayValue(AppUtils.getResourceIdentifierValue(context, value));
            ruleItem.setImageResource(AppUtils.getModeScheduleResourceViaValue(context, value));
            this.mtfsModels.add(ruleItem);
        }
        if (this.mtfsModels.size() != 0) {
            openRcvWithOverlay(this.mtfsModels, position, enumComfyType);
        }
    }

    /**
     * Builds the same type-0 mode rows as showModeBottomSheet and opens them with the caller's
     * position and sheet type.
     */
    public void showModeBottomSheetWithComfyNewLogic(Context context, EnumComfyType enumComfyType, int position, int currentValue) {
        if (getActivity() == null || this.modeValList.size() <= 0) {
            return;
        }
        if (this.mtfsModels.size() > 0) {
            this.mtfsModels.clear();
        }
        for (String value : this.modeValList) {
            RuleItem ruleItem = new RuleItem();
            ruleItem.setType(0);
            ruleItem.setOriginalValue(value);
            ruleItem.setDisplayValue(AppUtils.getResourceIdentifierValue(context, value));
            ruleItem.setImageResource(AppUtils.getModeScheduleResourceViaValue(context, value));
            this.mtfsModels.add(ruleItem);
        }
        openRcvWithOverlay(this.mtfsModels, position, enumComfyType);
    }

    /**
     * Returned values are fixed by position rather than taken from the list. The first row returns
     * "on" and every later row "off", while display text and icon come from the list entry;
     * ["A","B"] gives type-5 rows that return "on" and "off".
     */
    @Override
    public void showPowerBottomSheet(Context context, EnumComfyType enumComfyType, int position) {
        if (getActivity() == null || this.powerValList.size() <= 0) {
            return;
        }
        if (this.mtfsModels.size() > 0) {
            this.mtfsModels.clear();
        }
        int index = 0;
        for (String value : this.powerValList) {
            RuleItem ruleItem = new RuleItem();
            ruleItem.setType(5);
            if (index == 0) {
                ruleItem.setOriginalValue("on");
            } else {
                ruleItem.setOriginalValue("off");
            }
            ruleItem.setDisplayValue(AppUtils.getResourceIdentifierValue(context, value));
            ruleItem.setImageResource(AppUtils.getModeScheduleResourceViaValue(context, value));
            this.mtfsModels.add(ruleItem);
            index++;
        }
        if (this.mtfsModels.size() != 0) {
            openRcvWithOverlay(this.mtfsModels, position, enumComfyType);
        }
    }

    /**
     * Three-way variant: rows 0, 1 and 2 return "1", "0" and "2", and any row after the third also
     * returns "2". Display text and icons still come from powerValList in order.
     */
    public void showPowerBottomSheetWithDoNothing(Context context, EnumComfyType enumComfyType, int position) {
        if (getActivity() == null || this.powerValList.size() <= 0) {
            return;
        }
        if (this.mtfsModels.size() > 0) {
            this.mtfsModels.clear();
        }
        int index = 0;
        for (String value : this.powerValList) {
            RuleItem ruleItem = new RuleItem();
            ruleItem.setType(5);
            if (index == 0) {
                ruleItem.setOriginalValue("1");
            } else if (index == 1) {
                ruleItem.setOriginalValue("0");
            } else {
                ruleItem.setOriginalValue("2");
            }
            ruleItem.setDisplayValue(AppUtils.getResourceIdentifierValue(context, value));
            ruleItem.setImageResource(AppUtils.getModeScheduleResourceViaValue(context, value));
            this.mtfsModels.add(ruleItem);
            index++;
        }
        openRcvWithOverlay(this.mtfsModels, position, enumComfyType);
    }

    /**
     * isInternal picks both the source list and the row type: swingValList rows are type 2 and
     * swingInternalValList rows type 10. Both use the same swing icon lookup.
     */
    @Override
    public void showSwingBottomSheet(Context context, EnumComfyType enumComfyType, int position, boolean isInternal) {
        if (!isInternal) {
            if (getActivity() == null || this.swingValList.size() <= 0) {
                return;
            }
            if (this.mtfsModels.size() > 0) {
                this.mtfsModels.clear();
            }
            for (String value : this.swingValList) {
                RuleItem ruleItem = new RuleItem();
                ruleItem.setOriginalValue(value);
                ruleItem.setDisplayValue(AppUtils.getResourceIdentifierValue(context, value));
                ruleItem.setImageResource(AppUtils.getSwingScheduleResourceViaValue(context, value));
                ruleItem.setType(2);
                this.mtfsModels.add(ruleItem);
            }
            if (this.mtfsModels.size() != 0) {
                openRcvWithOverlay(this.mtfsModels, position, enumComfyType);
                return;
            }
            return;
        }
        if (getActivity() == null || this.swingInternalValList.size() <= 0) {
            return;
        }
        if (this.mtfsModels.size() > 0) {
            this.mtfsModels.clear();
        }
        for (String value : this.swingInternalValList) {
            RuleItem ruleItem = new RuleItem();
            ruleItem.setOriginalValue(value);
            ruleItem.setDisplayValue(AppUtils.getResourceIdentifierValue(context, value));
            ruleItem.setImageResource(AppUtils.getSwingScheduleResourceViaValue(context, value));
            ruleItem.setType(10);
            this.mtfsModels.add(ruleItem);
        }
        if (this.mtfsModels.size() != 0) {
            openRcvWithOverlay(this.mtfsModels, position, enumComfyType);
        }
    }

    /**
     * Builds one type-1 row per temperature from the first part of range up to and including the
     * second, stepping by step; range must split into at least two parts. For example, "16:30"
     * with step 2 gives 16, 18, ..., 30 (8 rows), while "16:31" also stops at 30.
     */
    @Override
    public void showTempBottomSheet(String range, EnumComfyType enumComfyType, int step, int position) {
        String[] parts = AppUtils.splitConversion(range, ":");
        if (this.mtfsModels.size() > 0) {
            this.mtfsModels.clear();
        }
        // A zero step would never advance temp and the loop would not end, so it is treated as 1.
        if (step == 0) {
            step = 1;
        }
        // The upper bound is parsed again on every iteration. Only the original value and the type
        // are set on these rows.
        for (int temp = AppUtils.convertStringToInt(parts[0]); temp <= AppUtils.convertStringToInt(parts[1]); temp += step) {
            RuleItem ruleItem = new RuleItem();
            ruleItem.setOriginalValue("" + temp);
            ruleItem.setType(1);
            this.mtfsModels.add(ruleItem);
        }
        // Temperature rows go to showRcvItemsList rather than openRcvWithOverlay.
        showRcvItemsList(this.mtfsModels, position, enumComfyType);
    }

    /**
     * Builds the same rows as showTempBottomSheet(String, ...) from range and step.
     */
    public void showTempBottomSheetWithComfyNewLogic(String range, EnumComfyType enumComfyType, int step, int position, int minValue, int maxValue, boolean isEnabled, String label) {
        String[] parts = AppUtils.splitConversion(range, ":");
        if (!this.mtfsModels.isEmpty()) {
            this.mtfsModels.clear();
        }
        if (step == 0) {
            step = 1;
        }
        for (int temp = AppUtils.convertStringToInt(parts[0]); temp <= AppUtils.convertStringToInt(parts[1]); temp += step) {
            RuleItem ruleItem = new RuleItem();
            ruleItem.setOriginalValue("" + temp);
            ruleItem.setType(1);
            this.mtfsModels.add(ruleItem);
        }
        showRcvItemsList(this.mtfsModels, position, enumComfyType);
    }

    public abstract void enableSettingControlStatus(boolean enabled, float alpha, int position);

    @Override
    public abstract void onBottomSheetModeClickVal(int position, EnumComfyType enumComfyType);

    /**
     * Subclass hook that displays the non-temperature option rows. It receives the shared
     * mtfsModels instance together with the caller's position and sheet type.
     */
    public abstract void openRcvWithOverlay(List<RuleItem> list, int position, EnumComfyType enumComfyType);

    protected abstract void setUpTempRangeWithMode(EnumComfyType enumComfyType);

    /**
     * Subclass hook for temperature rows, with the same shared-list contract as
     * openRcvWithOverlay.
     */
    public abstract void showRcvItemsList(List<RuleItem> list, int position, EnumComfyType enumComfyType);

    /**
     * Null or whitespace-only input becomes AppUtils.EMPTY_SPACE. Any other value is returned as
     * given, with its surrounding spaces kept, so "  22 " stays "  22 ".
     */
    @Override
    public String trimStrValue(String value) {
        if (value == null) {
            return AppUtils.EMPTY_SPACE;
        }
        if (!value.trim().isEmpty()) {
            return value;
        }
        return AppUtils.EMPTY_SPACE;
    }

    // Clamps the temperature into the "min:max" range.
    protected int getTempRangeWithMode(String range, int temp) {
        // With "16:30", temp 35 returns 30 and 12 returns 16. A range that does not split into
        // exactly two parts leaves temp unchanged.
        String[] parts = AppUtils.splitConversion(range, ":");
        if (parts.length == 2) {
            int minTemp = AppUtils.convertStringToInt(parts[0]);
            int maxTemp = AppUtils.convertStringToInt(parts[1]);
            if (temp < minTemp) {
                return minTemp;
            }
            if (temp > maxTemp) {
                return maxTemp;
            }
        }
        return temp;
    }

    // Clamps the temperature between the first and last entries of the list.
    protected int getTempRangeWithMode(List<Integer> list, int temp) {
        // Only the two ends are read, so the list is taken to be in ascending order. A list with
        // fewer than two entries returns temp as is; [16, 17, 18] with 20 gives 18.
        if (list.size() > 1) {
            int minTemp = list.get(0).intValue();
            int maxTemp = list.get(list.size() - 1).intValue();
            if (temp < minTemp) {
                return minTemp;
            }
            if (temp > maxTemp) {
                return maxTemp;
            }
        }
        return temp;
    }

    /**
     * Shows exactly the temperatures in list, in list order, as type-1 rows. An empty list still
     * calls showRcvItemsList with an empty row list.
     */
    public void showTempBottomSheet(List<Integer> list, EnumComfyType enumComfyType, int position) {
        if (!this.mtfsModels.isEmpty()) {
            this.mtfsModels.clear();
        }
        for (int index = 0; index <= list.size() - 1; index++) {
            RuleItem ruleItem = new RuleItem();
            ruleItem.setOriginalValue("" + String.valueOf(list.get(index)));
            ruleItem.setType(1);
            this.mtfsModels.add(ruleItem);
        }
        showRcvItemsList(this.mtfsModels, position, enumComfyType);
    }
}
