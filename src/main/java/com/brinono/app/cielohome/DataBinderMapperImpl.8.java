package com.brinono.app.cielohome;

import app.core.kw2;
import app.core.lw2;
import app.core.ThermostatLocationBottomSheetBinding;
import app.core.SupportedDevicesBinding;
import app.core.ThermostatTimelineBinding;
import app.core.ProfileItemBinding;
import app.core.SchComfyLayoutBinding;
import app.core.ThermostatThresholdBinding;
import app.core.ThermostatRadiusBinding;
import app.core.ThresholdHeatCoolDeltaBinding;
import app.core.ServiceFunctionInnerItemBinding;
import app.core.PresetScheduleBinding;
import app.core.ScheduleBubbleBinding;
import app.core.ThermostatDevicePreferenceBinding;
import app.core.ScheduleActionBinding;
import app.core.ScheduleBubbleV2Binding;
import app.core.HumidityTempBinding;
import app.core.CouponDialogBinding;
import app.core.HistoryScreenBinding;
import app.core.CouponDialogBinding2;
import app.core.ThermostatComfySettingBinding2;
import app.core.ShareAddDeviceBottomSheetBinding2;
import app.core.ThermoCardBinding;
import app.core.RowThermostatDeviceBinding2;
import app.core.PromotionDialogBinding2;
import app.core.TimerScreenBinding;
import app.core.ProfileEditBinding;
import app.core.DisplayBrightnessBinding2;
import app.core.HomeStatusBinding;
import app.core.SmartAwaySettingsBinding;
import app.core.ScheduleItemBinding3;
import app.core.ThermostatHeaderBinding;
import app.core.ThermostatHomeBinding;
import app.core.SampleContentBinding;
import app.core.ReConfigWireSelectionBinding;
import app.core.ScheduleDetailBinding;
import app.core.ThermostatAdapterOuterHistoryNoUsageBinding;
import app.core.HomeDrawerBinding;
import app.core.BaseLayoutBinding;
import app.core.PresetScheduleBinding2;
import app.core.ThermostatDevicePreferenceBinding2;
import app.core.ImageSettingsBindingImpl;
import app.core.ControlPanelBinding2;
import app.core.ProgressBarLayoutBinding2;
import app.core.VocationDisableScreenBinding;
import app.core.BottomPanelBinding;
import app.core.ThermostatSettingsBindingImpl;
import app.core.CardItemBinding;
import app.core.ProgressBarLayoutWithTimelineBinding;
import app.core.ThermostatHeatCoolBinding;
import app.core.DeviceSettingsBinding;
import app.core.WifiConfigBinding;
import app.core.WifiListBinding;
import app.core.TestContentBinding2;
import app.core.DeviceHomeBinding;
import app.core.TvTitleBinding;
import app.core.NotificationSettingsBinding;
import app.core.RowDeviceHeaderBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper that turns a layout id plus its inflated view or views into the generated
 * binding class. Unknown ids give null and known ids with a wrong tag throw. BR ids and layout
 * names are translated through the two holder classes at the end.
 */
public class DataBinderMapperImpl extends kw2 {
    /**
     * The capacity hint of 301 matches internal ids 1 to 301, the range the block split in
     * getDataBinder covers.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(301);

    private final ViewDataBinding internalGetViewDataBinding5(lw2 dataBindingComponent, View view, int i, Object obj) {
        switch (i) {
            case 251:
                if ("layout/profile_fragment_0".equals(obj)) {
                    return new ProfileEditBinding(dataBindingComponent, view);
                }
                // The tag must be the exact string. A view inflated from some other layout, or
                // from a folder variant that is not listed, is rejected with its actual tag in the
                // message.
                throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + obj);
            case 252:
                if ("layout/progress_bar_layout_0".equals(obj)) {
                    return new ProgressBarLayoutBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for progress_bar_layout is invalid. Received: " + obj);
            case 253:
                if ("layout/progress_bar_layout_with_timeline_0".equals(obj)) {
                    return new ProgressBarLayoutWithTimelineBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for progress_bar_layout_with_timeline is invalid. Received: " + obj);
            case 254:
                if ("layout/promotion_dialog_0".equals(obj)) {
                    return new PromotionDialogBinding2(dataBindingComponent, view);
                }
                // The same internal id 254 is shared by three folder variants of promotion_dialog,
                // and each one gets its own binding class. The match is exact string equality, so
                // the order of these checks does not matter. A tag from any other folder for this
                // layout throws below.
                if ("layout-fr/promotion_dialog_0".equals(obj)) {
                    return new CouponDialogBinding2(dataBindingComponent, view);
                }
                if ("layout-es/promotion_dialog_0".equals(obj)) {
                    return new CouponDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for promotion_dialog is invalid. Received: " + obj);
            case 255:
                if ("layout/regwifi_content_0".equals(obj)) {
                    return new WifiConfigBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for regwifi_content is invalid. Received: " + obj);
            case 256:
                if ("layout/row_dev_setting_0".equals(obj)) {
                    return new CardItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_dev_setting is invalid. Received: " + obj);
            case 257:
                if ("layout/row_device_0".equals(obj)) {
                    return new DeviceSettingsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_device is invalid. Received: " + obj);
            case 258:
                if ("layout/row_device_drag_drop_0".equals(obj)) {
                    return new DeviceHomeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_device_drag_drop is invalid. Received: " + obj);
            case 259:
                if ("layout/row_device_header_0".equals(obj)) {
                    return new RowDeviceHeaderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_device_header is invalid. Received: " + obj);
            case 260:
                if ("layout/row_group_0".equals(obj)) {
                    return new ProfileItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_group is invalid. Received: " + obj);
            case 261:
                if ("layout/row_thermostat_device_0".equals(obj)) {
                    return new RowThermostatDeviceBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_thermostat_device is invalid. Received: " + obj);
            case 262:
                if ("layout/sample_content_0".equals(obj)) {
                    return new SampleContentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sample_content is invalid. Received: " + obj);
            case 263:
                if ("layout/sch_comfy_layout_0".equals(obj)) {
                    return new SchComfyLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sch_comfy_layout is invalid. Received: " + obj);
            case 264:
                if ("layout/sch_comfy_max_layout_0".equals(obj)) {
                    return new PresetScheduleBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sch_comfy_max_layout is invalid. Received: " + obj);
            case 265:
                if ("layout/sch_comfy_mini_stat_layout_0".equals(obj)) {
                    return new ScheduleActionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sch_comfy_mini_stat_layout is invalid. Received: " + obj);
            case 266:
                if ("layout/sch_display_brightness_0".equals(obj)) {
                    return new DisplayBrightnessBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sch_display_brightness is invalid. Received: " + obj);
            case 267:
                if ("layout/sch_edge_custom_layout_0".equals(obj)) {
                    return new ScheduleItemBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sch_edge_custom_layout is invalid. Received: " + obj);
            case 268:
                if ("layout/sch_edge_preset_layout_0".equals(obj)) {
                    return new ScheduleDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sch_edge_preset_layout is invalid. Received: " + obj);
            case 269:
                if ("layout/sch_preset_layout_0".equals(obj)) {
                    return new PresetScheduleBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sch_preset_layout is invalid. Received: " + obj);
            case 270:
                if ("layout/schedule_bubble_0".equals(obj)) {
                    return new ScheduleBubbleBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for schedule_bubble is invalid. Received: " + obj);
            case 271:
                if ("layout/schedule_bubble_v2_0".equals(obj)) {
                    return new ScheduleBubbleV2Binding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for schedule_bubble_v2 is invalid. Received: " + obj);
            case 272:
                if ("layout/service_function_inner_item_0".equals(obj)) {
                    return new ServiceFunctionInnerItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for service_function_inner_item is invalid. Received: " + obj);
            case 273:
                if ("layout/settings_content_0".equals(obj)) {
                    return new NotificationSettingsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for settings_content is invalid. Received: " + obj);
            case 274:
                if ("layout/share_add_device_bottom_sheet_0".equals(obj)) {
                    return new ShareAddDeviceBottomSheetBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for share_add_device_bottom_sheet is invalid. Received: " + obj);
            case 275:
                if ("layout/shop_item_row_0".equals(obj)) {
                    return new ThermoCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shop_item_row is invalid. Received: " + obj);
            case 276:
                if ("layout/test_content_0".equals(obj)) {
                    return new TestContentBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for test_content is invalid. Received: " + obj);
            case 277:
                if ("layout/test_flow_0".equals(obj)) {
                    return new WifiListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for test_flow is invalid. Received: " + obj);
            case 278:
                if ("layout/test_fragment_0".equals(obj)) {
                    return new TvTitleBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for test_fragment is invalid. Received: " + obj);
            case 279:
                if ("layout/thermostat_adapter_outer_history_0".equals(obj)) {
                    return new HomeStatusBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_adapter_outer_history is invalid. Received: " + obj);
            case 280:
                if ("layout/thermostat_adapter_outer_history_header_0".equals(obj)) {
                    return new ThermostatHeaderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_adapter_outer_history_header is invalid. Received: " + obj);
            case 281:
                if ("layout/thermostat_adapter_outer_history_no_usage_0".equals(obj)) {
                    return new ThermostatAdapterOuterHistoryNoUsageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_adapter_outer_history_no_usage is invalid. Received: " + obj);
            case 282:
                if ("layout/thermostat_comfy_setting_0".equals(obj)) {
                    return new ThermostatComfySettingBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_comfy_setting is invalid. Received: " + obj);
            case 283:
                if ("layout/thermostat_coolng_range_0".equals(obj)) {
                    return new ThermostatDevicePreferenceBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_coolng_range is invalid. Received: " + obj);
            case 284:
                if ("layout/thermostat_fan_timer_dialog_0".equals(obj)) {
                    return new ReConfigWireSelectionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_fan_timer_dialog is invalid. Received: " + obj);
            case 285:
                if ("layout/thermostat_heat_diff_temp_0".equals(obj)) {
                    return new ThermostatThresholdBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_heat_diff_temp is invalid. Received: " + obj);
            case 286:
                if ("layout/thermostat_heating_range_0".equals(obj)) {
                    return new ThermostatDevicePreferenceBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_heating_range is invalid. Received: " + obj);
            case 287:
                if ("layout/thermostat_history_0".equals(obj)) {
                    return new HistoryScreenBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_history is invalid. Received: " + obj);
            case 288:
                if ("layout/thermostat_holdsetting_0".equals(obj)) {
                    return new SmartAwaySettingsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_holdsetting is invalid. Received: " + obj);
            case 289:
                if ("layout/thermostat_home_0".equals(obj)) {
                    return new ThermostatHomeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_home is invalid. Received: " + obj);
            case 290:
                if ("layout/thermostat_home_vacation_control_0".equals(obj)) {
                    return new HomeDrawerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_home_vacation_control is invalid. Received: " + obj);
            case 291:
                if ("layout/thermostat_location_bottom_sheet_0".equals(obj)) {
                    // This binding's constructor takes a View array, so the single view is wrapped
                    // in one. Id 291 is also handled by the array overload of getDataBinder, which
                    // passes all of the root views through.
                    return new ThermostatLocationBottomSheetBinding(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for thermostat_location_bottom_sheet is invalid. Received: " + obj);
            case 292:
                if ("layout/thermostat_location_sensing_0".equals(obj)) {
                    return new ThermostatRadiusBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_location_sensing is invalid. Received: " + obj);
            case 293:
                if ("layout/thermostat_timeline_0".equals(obj)) {
                    return new ThermostatTimelineBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_timeline is invalid. Received: " + obj);
            case 294:
                if ("layout/thermostat_vacation_0".equals(obj)) {
                    return new BaseLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_vacation is invalid. Received: " + obj);
            case 295:
                if ("layout/thermostat_vacation_setting_0".equals(obj)) {
                    return new ThermostatSettingsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_vacation_setting is invalid. Received: " + obj);
            case 296:
                if ("layout/thermostat_vacation_setting_new_0".equals(obj)) {
                    return new ThermostatHeatCoolBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_vacation_setting_new is invalid. Received: " + obj);
            case 297:
                if ("layout/threshold_heat_cool_delta_0".equals(obj)) {
                    return new ThresholdHeatCoolDeltaBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for threshold_heat_cool_delta is invalid. Received: " + obj);
            case 298:
                if ("layout/tv_control_room_temp_0".equals(obj)) {
                    return new HumidityTempBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tv_control_room_temp is invalid. Received: " + obj);
            case 299:
                if ("layout/view_timer_0".equals(obj)) {
                    return new TimerScreenBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_timer is invalid. Received: " + obj);
            case 300:
                if ("layout/vocation_disable_screen_0".equals(obj)) {
                    return new VocationDisableScreenBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for vocation_disable_screen is invalid. Received: " + obj);
            // This is reached only if an id from 251 to 300 has no case. Ids from 251 to 300 that
            // do have a case throw when the tag does not match, they never return null.
            default:
                return null;
        }
    }

    private final ViewDataBinding internalGetViewDataBinding6(lw2 dataBindingComponent, View view, int i, Object obj) {
        // This block holds just one id, 301, which is the highest value the split in getDataBinder
        // can send here. Any other value returns null rather than throwing.
        if (i != 301) {
            return null;
        }
        if ("layout/widget_configure_activity_0".equals(obj)) {
            return new SupportedDevicesBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_configure_activity is invalid. Received: " + obj);
    }

    @Override
    public List<kw2> collectDependencies() {
        // Each call builds a new list and new mapper instances. The capacity of 3 matches the
        // three entries added below.
        ArrayList<kw2> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.brinono.smart.app.core.DataBinderMapperImpl());
        arrayList.add(new com.brinono.smart.app.metadata.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        // SparseArray.get returns null for an id that is not a key, so only ids 0 to 10 give a
        // name. For example, 0 gives "_all" and 8 gives "thermostat".
        return BrIdKeys.sKeys.get(i);
    }

    @Override
    public ViewDataBinding getDataBinder(lw2 dataBindingComponent, View view, int i) {
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout id is not
        // handled by this mapper. Internal ids therefore start at 1, and any id that is not in the
        // lookup gives null here before the view is even looked at.
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // The tag is required because it names the layout file and its resource folder, and that
        // is the only thing used to choose the binding class. A missing tag is a hard failure, not
        // a null return.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Internal layout ids are handled in blocks of 50, one method per block.
        switch ((i2 - 1) / 50) {
            // Worked numbers for the block split: 1 and 50 give (0)/50 and (49)/50, both block 0;
            // 251 gives 250/50 = 5; 300 gives 299/50 = 5; 301 gives 300/50 = 6. Subtracting 1
            // first keeps each multiple of 50 in the block that ends with it rather than the next
            // one.
            case 0:
                return internalGetViewDataBinding0(dataBindingComponent, view, i2, tag);
            case 1:
                return internalGetViewDataBinding1(dataBindingComponent, view, i2, tag);
            case 2:
                return internalGetViewDataBinding2(dataBindingComponent, view, i2, tag);
            case 3:
                return internalGetViewDataBinding3(dataBindingComponent, view, i2, tag);
            case 4:
                return internalGetViewDataBinding4(dataBindingComponent, view, i2, tag);
            case 5:
                return internalGetViewDataBinding5(dataBindingComponent, view, i2, tag);
            case 6:
                return internalGetViewDataBinding6(dataBindingComponent, view, i2, tag);
            default:
                return null;
        }
    }

    @Override
    public int getLayoutId(String str) {
        // A null name and an unknown name both give 0, the same value getDataBinder takes to mean
        // "not handled".
        if (str == null) {
            return 0;
        }
        Integer num = LayoutIdKeys.sKeys.get(str);
        if (num == null) {
            return 0;
        }
        // Auto-unboxing happens here. It is safe from a NullPointerException because the null case
        // has already returned above.
        return num;
    }

    @Override
    public ViewDataBinding getDataBinder(lw2 dataBindingComponent, View[] viewArr, int i) {
        // Returns null for a null or empty array before the lookup, so viewArr[0] below is always
        // present. Only the first root's tag is read. The other roots are passed through
        // unchecked.
        if (viewArr == null || viewArr.length == 0) {
            return null;
        }
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = viewArr[0].getTag();
        if (tag != null) {
            // The same tag strings and message format are used as in the single-view path. A tag
            // that does not match still throws for these four ids.
            if (i2 == 88) {
                if ("layout/changepicture_content_0".equals(tag)) {
                    return new ImageSettingsBindingImpl(dataBindingComponent, viewArr);
                }
                throw new IllegalArgumentException("The tag for changepicture_content is invalid. Received: " + tag);
            } else if (i2 == 98) {
                if ("layout/ctrl_bottom_sheet_0".equals(tag)) {
                    return new ControlPanelBinding2(dataBindingComponent, viewArr);
                }
                throw new IllegalArgumentException("The tag for ctrl_bottom_sheet is invalid. Received: " + tag);
            } else if (i2 == 99) {
                if ("layout/ctrl_bottom_sheet_mini_split_0".equals(tag)) {
                    return new BottomPanelBinding(dataBindingComponent, viewArr);
                }
                throw new IllegalArgumentException("The tag for ctrl_bottom_sheet_mini_split is invalid. Received: " + tag);
            } else if (i2 != 291) {
                return null;
            } else {
                if ("layout/thermostat_location_bottom_sheet_0".equals(tag)) {
                    return new ThermostatLocationBottomSheetBinding(dataBindingComponent, viewArr);
                }
                throw new IllegalArgumentException("The tag for thermostat_location_bottom_sheet is invalid. Received: " + tag);
            }
        } else {
            // This is reached only for a known id whose first root has no tag. An unknown id, a
            // null array or an empty array has already returned null.
            throw new RuntimeException("view must have a tag");
        }
    }

    /**
     * Nested holder class: Java initialises it on first access, so the map is only created when
     * getLayoutId first runs.
     */
    private static class LayoutIdKeys {
        /**
         * The 310 is only the initial capacity given to the HashMap. It does not set a limit on
         * how many entries the map can hold.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(310);
    }

    /**
     * Nested holder class: Java initialises it on first access, so the table is filled the first
     * time convertBrIdToString runs.
     */
    private static class BrIdKeys {
        /**
         * Capacity 11 matches the eleven keys 0 to 10 put below, which run without gaps.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(11);

        static {
            // Key 0 is "_all" and the other names follow in alphabetical order. Adding a property
            // means adding its id here too, or convertBrIdToString returns null for it.
            sKeys.put(0, "_all");
            sKeys.put(1, "callback");
            sKeys.put(2, "comfort");
            sKeys.put(3, "comfy");
            sKeys.put(4, "location");
            sKeys.put(5, "schedule");
            sKeys.put(6, "serviceF");
            sKeys.put(7, "settings");
            sKeys.put(8, "thermostat");
            sKeys.put(9, "userProfile");
            sKeys.put(10, "vocation");
        }
    }
}
