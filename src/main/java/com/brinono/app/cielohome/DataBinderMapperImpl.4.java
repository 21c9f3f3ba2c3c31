package com.brinono.app.cielohome;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Maps layout ids and root view tags to their binding classes for this package. A binding class
 * name is not derived from its layout name: adapter_share_device_title builds
 * SpacingArrowRowBinding, and controller_fragment builds HomeDrawerBinding. Each pairing must
 * therefore be kept exactly as listed, not inferred from the layout name.
 */
public class DataBinderMapperImpl extends app.core.BinderMapper {

  /**
   * Builds the binding for one layout id in the 51 to 100 block. The id selects the case, and the
   * view's tag must then name the same layout, so both must agree or the call fails. In each case
   * the id and the tag literal belong together. Changing one without the other sends every
   * matching view into the throw.
   */
  private final ViewDataBinding internalGetViewDataBinding1(app.core.BindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Cases run contiguously from 51 to 100, one layout each. Adding a layout to this block means
    // adding both a case label and its tag check, and returning the binding class that belongs to
    // that layout.
    switch (localizedLayoutId) {
      case 51:
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below as an IllegalArgumentException reading "Received: null", never a
        // NullPointerException. The match is exact and case-sensitive, including the "layout/"
        // prefix and the "_0" suffix, and every case below follows the same rule.
        if ("layout/adapter_select_schedule_type_0".equals(tag)) {
          return new app.core.ListItemBinding(component, view);
        }
        // The message names the expected layout and echoes the tag the view actually carried. A
        // mismatch between the two shows the view was not inflated from the layout this id stands
        // for.
        throw new IllegalArgumentException("The tag for adapter_select_schedule_type is invalid. Received: " + tag);
      case 52:
        if ("layout/adapter_select_thermostat_preset_0".equals(tag)) {
          return new app.core.ComfortItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_thermostat_preset is invalid. Received: " + tag);
      case 53:
        if ("layout/adapter_service_function_0".equals(tag)) {
          return new app.core.ServiceFunctionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_service_function is invalid. Received: " + tag);
      case 54:
        if ("layout/adapter_share_device_for_member_0".equals(tag)) {
          return new app.core.AdapterShareDeviceForMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_share_device_for_member is invalid. Received: " + tag);
      case 55:
        if ("layout/adapter_share_device_title_0".equals(tag)) {
          return new app.core.SpacingArrowRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_share_device_title is invalid. Received: " + tag);
      case 56:
        if ("layout/adapter_share_member_0".equals(tag)) {
          return new app.core.InnerRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_share_member is invalid. Received: " + tag);
      case 57:
        if ("layout/adapter_temp_0".equals(tag)) {
          return new app.core.TempUnitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_temp is invalid. Received: " + tag);
      case 58:
        if ("layout/adapter_temp_schedule_0".equals(tag)) {
          return new app.core.AdapterTempScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_temp_schedule is invalid. Received: " + tag);
      case 59:
        if ("layout/adapter_thermostat_change_device_name_0".equals(tag)) {
          return new app.core.AdapterThermostatChangeDeviceNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_thermostat_change_device_name is invalid. Received: " + tag);
      case 60:
        if ("layout/adapter_thermostat_fan_control_timer_0".equals(tag)) {
          return new app.core.SingleValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_thermostat_fan_control_timer is invalid. Received: " + tag);
      case 61:
        if ("layout/adapter_thermostat_home_modes_0".equals(tag)) {
          return new app.core.AdapterThermostatHomeModesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_thermostat_home_modes is invalid. Received: " + tag);
      case 62:
        if ("layout/adapter_thermostat_homedevice_0".equals(tag)) {
          return new app.core.DeviceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_thermostat_homedevice is invalid. Received: " + tag);
      case 63:
        if ("layout/adapter_thermostat_inner_0".equals(tag)) {
          return new app.core.DurationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_thermostat_inner is invalid. Received: " + tag);
      case 64:
        if ("layout/adapter_thermostat_pretty_dialog_0".equals(tag)) {
          return new app.core.AdapterThermostatPrettyDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_thermostat_pretty_dialog is invalid. Received: " + tag);
      case 65:
        if ("layout/adapter_thermostat_threshold_0".equals(tag)) {
          return new app.core.ThresholdViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_thermostat_threshold is invalid. Received: " + tag);
      case 66:
        if ("layout/adapter_timer_dev_preferences_0".equals(tag)) {
          return new app.core.ThermostatTempBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_timer_dev_preferences is invalid. Received: " + tag);
      case 67:
        if ("layout/adapter_wire_select_wire_0".equals(tag)) {
          return new app.core.WireStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_wire_select_wire is invalid. Received: " + tag);
      case 68:
        if ("layout/add_device_process_fragment_0".equals(tag)) {
          return new app.core.AddDeviceProcessFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_process_fragment is invalid. Received: " + tag);
      case 69:
        if ("layout/app_bar_base_black_0".equals(tag)) {
          return new app.core.ToolbarWithDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_base_black is invalid. Received: " + tag);
      case 70:
        if ("layout/app_bar_base_sort_0".equals(tag)) {
          return new app.core.AppBarBaseSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_base_sort is invalid. Received: " + tag);
      case 71:
        if ("layout/app_bar_base_without_elevation_0".equals(tag)) {
          return new app.core.ToolbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_base_without_elevation is invalid. Received: " + tag);
      case 72:
        if ("layout/app_bar_cumulative_history_0".equals(tag)) {
          return new app.core.AppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_cumulative_history is invalid. Received: " + tag);
      case 73:
        if ("layout/arrive_cooling_view_for_schedule_0".equals(tag)) {
          return new app.core.ArriveCoolingViewForScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for arrive_cooling_view_for_schedule is invalid. Received: " + tag);
      case 74:
        if ("layout/arrive_heating_view_for_schedule_0".equals(tag)) {
          return new app.core.ArriveHeatingViewForScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for arrive_heating_view_for_schedule is invalid. Received: " + tag);
      case 75:
        if ("layout/arrive_home_away_view_for_schedule_0".equals(tag)) {
          return new app.core.ThermostatComfortSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for arrive_home_away_view_for_schedule is invalid. Received: " + tag);
      case 76:
        if ("layout/ble_change_wifi_0".equals(tag)) {
          return new app.core.BleChangeWifiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ble_change_wifi is invalid. Received: " + tag);
      case 77:
        if ("layout/bottom_sheet_comfy_sch_0".equals(tag)) {
          return new app.core.ScheduleSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_comfy_sch is invalid. Received: " + tag);
      case 78:
        if ("layout/bottom_sheet_comfy_selection_0".equals(tag)) {
          return new app.core.BottomSheetDisableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_comfy_selection is invalid. Received: " + tag);
      case 79:
        if ("layout/bottom_sheet_config_equip_eco_0".equals(tag)) {
          return new app.core.BottomSheetConfigEquipEcoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_config_equip_eco is invalid. Received: " + tag);
      case 80:
        if ("layout/bottom_sheet_edge_control_preset_0".equals(tag)) {
          return new app.core.BottomSheetEdgeControlPresetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edge_control_preset is invalid. Received: " + tag);
      case 81:
        if ("layout/bottom_sheet_permission_0".equals(tag)) {
          return new app.core.BottomSheetPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_permission is invalid. Received: " + tag);
      case 82:
        if ("layout/bottom_sheet_preset_sch_0".equals(tag)) {
          return new app.core.BottomSheetPresetSchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_preset_sch is invalid. Received: " + tag);
      case 83:
        if ("layout/bottom_sheet_select_schedule_type_0".equals(tag)) {
          return new app.core.BottomSheetSelectScheduleTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_schedule_type is invalid. Received: " + tag);
      case 84:
        if ("layout/bottom_sheet_select_thermostat_preset_0".equals(tag)) {
          return new app.core.PresetBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_thermostat_preset is invalid. Received: " + tag);
      case 85:
        if ("layout/breez_lite_reg_ble_wifi_error_0".equals(tag)) {
          return new app.core.FragmentDevSmartRemoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for breez_lite_reg_ble_wifi_error is invalid. Received: " + tag);
      case 86:
        if ("layout/cell_loading_more_device_0".equals(tag)) {
          return new app.core.LoadMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_loading_more_device is invalid. Received: " + tag);
      case 87:
        if ("layout/changeappliance_content_0".equals(tag)) {
          return new app.core.ManufacturerModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for changeappliance_content is invalid. Received: " + tag);
      case 88:
        if ("layout/changepicture_content_0".equals(tag)) {
          // Unlike most cases here, this binding receives its single root view wrapped in a
          // one-element View array instead of the view itself. Keep that shape if the case is
          // moved or its binding class is changed.
          return new app.core.ImageSettingsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for changepicture_content is invalid. Received: " + tag);
      case 89:
        if ("layout/changepicture_fragment_0".equals(tag)) {
          return new app.core.AppBarContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for changepicture_fragment is invalid. Received: " + tag);
      case 90:
        if ("layout/changewifi_content_0".equals(tag)) {
          return new app.core.WifiConfigurationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for changewifi_content is invalid. Received: " + tag);
      case 91:
        if ("layout/comfy_edge_setting_layout_0".equals(tag)) {
          return new app.core.ComfyEdgeSettingLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comfy_edge_setting_layout is invalid. Received: " + tag);
      case 92:
        if ("layout/content_about_0".equals(tag)) {
          return new app.core.ContentAboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_about is invalid. Received: " + tag);
      case 93:
        if ("layout/content_splash_0".equals(tag)) {
          return new app.core.ContentSplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_splash is invalid. Received: " + tag);
      case 94:
        if ("layout/controller_fragment_0".equals(tag)) {
          return new app.core.HomeDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_fragment is invalid. Received: " + tag);
      case 95:
        if ("layout/cooling_view_for_schedule_0".equals(tag)) {
          return new app.core.ComfortSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cooling_view_for_schedule is invalid. Received: " + tag);
      case 96:
        if ("layout/create_custom_template_name_0".equals(tag)) {
          return new app.core.CreateCustomTemplateNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for create_custom_template_name is invalid. Received: " + tag);
      case 97:
        if ("layout/create_vocation_schedule_0".equals(tag)) {
          return new app.core.VocationScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_vocation_schedule is invalid. Received: " + tag);
      case 98:
        if ("layout/ctrl_bottom_sheet_0".equals(tag)) {
          // Same one-element View array wrapping as the changepicture_content case.
          return new app.core.ControlPanelBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ctrl_bottom_sheet is invalid. Received: " + tag);
      case 99:
        if ("layout/ctrl_bottom_sheet_mini_split_0".equals(tag)) {
          // Also wrapped in a one-element View array, like ctrl_bottom_sheet.
          return new app.core.BottomPanelBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ctrl_bottom_sheet_mini_split is invalid. Received: " + tag);
      case 100:
        if ("layout/cumulative_inner_history_0".equals(tag)) {
          return new app.core.RecyclerHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cumulative_inner_history is invalid. Received: " + tag);
    }
    // Only ids 51 through 100 are handled here. Any other id falls out of the switch and yields
    // null rather than an exception. So a null result means the id is outside this block, while an
    // id inside the block with a wrong tag always throws.
    return null;
  }
}
