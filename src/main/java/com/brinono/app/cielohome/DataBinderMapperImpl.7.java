package com.brinono.app.cielohome;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.core.AcControlBinding;
import app.core.AppBarLayoutBinding;
import app.core.BindingComponent;
import app.core.BottomSheetBinding;
import app.core.ChangeSettingsBinding;
import app.core.ChildFragmentBinding;
import app.core.CoolingInfoBinding;
import app.core.DataBinderMapper;
import app.core.DeviceInfoBinding;
import app.core.DeviceInfoBinding2;
import app.core.DeviceItemBinding;
import app.core.DeviceListBinding2;
import app.core.DeviceNameBinding;
import app.core.DevNamesBinding;
import app.core.FanSettingsBinding3;
import app.core.FanSettingsBindingImpl;
import app.core.FragmentSharedManageScreenBinding2;
import app.core.FragmentSignUpBinding2;
import app.core.FragmentThermostatActionTypeBinding2;
import app.core.FragmentThermostatThresholdBinding;
import app.core.FragmentTipsBinding2;
import app.core.GroupDevicesContentBinding2;
import app.core.HeatFanSettingsBinding;
import app.core.HeaderOutdoorLinkBinding;
import app.core.HeaderSchedulesBinding;
import app.core.HomeAwayBindingImpl;
import app.core.HomeListBinding;
import app.core.HomeShopBinding;
import app.core.ItemEsaverMainBinding2;
import app.core.ItemHeaderBinding2;
import app.core.ItemReadBookRowBinding2;
import app.core.ItemWidgetDeviceBinding;
import app.core.LayoutFpPresetSchBinding;
import app.core.LayoutPowerOffPresetSchBinding2;
import app.core.LeaveHeatingViewForScheduleBinding;
import app.core.ListDialogBindingImpl;
import app.core.LogEntryBinding;
import app.core.ManualRegContentBinding2;
import app.core.NestHistoryGraphTestBinding;
import app.core.OptionDialogFragmentBinding2;
import app.core.ScheduleBinding3;
import app.core.ScheduleFragmentBinding;
import app.core.ScheduleHeatingBinding;
import app.core.SchedulePresetBinding2;
import app.core.ThermostatComfortBindingImpl;
import app.core.ThermostatScheduleBinding;
import app.core.ThermostatScheduleBinding2;
import app.core.ThermostatScheduleBinding3;
import app.core.TimelineBinding;
import app.core.TimelineItemBinding;
import app.core.UserProfileBinding;
import app.core.VacationScheduleBinding2;

/**
 * Maps layout ids to their binding classes. This range has one case per id from 201 to 250, and
 * each case returns a different class, so an id resolves to exactly one binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 201..250 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding4(BindingComponent component, View view, int layoutId, Object tag) {
    // The ids run in the alphabetical order of the layout names, from
    // fragment_shared_manage_screen at 201 to profile_content at 250. Any other id, including zero
    // or a negative one, matches no case and reaches the null below.
    switch(layoutId) {
        // Every case ends in a return or a throw, so none falls through into the next case and no
        // break is needed. A new case must keep that shape.
        case 201:
          // The literal is compared to the tag rather than the tag to the literal. A null tag
          // therefore yields false and the exception, with "Received: null" in the message,
          // instead of a NullPointerException. Only the "_0" form is accepted, so the same layout
          // tagged with any other suffix is rejected like an unrelated tag.
          if ("layout/fragment_shared_manage_screen_0".equals(tag)) {
            // The tag is checked before construction, so a binding constructor only ever receives
            // a view that carries the tag for the layout this id names.
            return new FragmentSharedManageScreenBinding2(component, view);
          }
          // The message drops the "layout/" prefix and the "_0" suffix. For example, tag
          // "layout/fragment_shared_manage_screen_0" is reported as fragment_shared_manage_screen,
          // followed by the tag actually received.
          throw new IllegalArgumentException("The tag for fragment_shared_manage_screen is invalid. Received: " + tag);
        case 202:
          if ("layout/fragment_shop_now_0".equals(tag)) {
            // Binding class names here do not follow the layout names; this case pairs
            // fragment_shop_now with HomeShopBinding. When editing, keep each tag string and its
            // class together, and find the layout by the tag, not the class name.
            return new HomeShopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_now is invalid. Received: " + tag);
        case 203:
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        case 204:
          if ("layout/fragment_start_process_step_one_0".equals(tag)) {
            return new DeviceInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_process_step_one is invalid. Received: " + tag);
        case 205:
          if ("layout/fragment_suggested_appliance_0".equals(tag)) {
            return new AppBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggested_appliance is invalid. Received: " + tag);
        case 206:
          if ("layout/fragment_sync_device_0".equals(tag)) {
            return new ChildFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sync_device is invalid. Received: " + tag);
        case 207:
          if ("layout/fragment_temp_trigger_0".equals(tag)) {
            return new DeviceInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temp_trigger is invalid. Received: " + tag);
        case 208:
          if ("layout/fragment_thermostat_action_type_0".equals(tag)) {
            return new FragmentThermostatActionTypeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermostat_action_type is invalid. Received: " + tag);
        case 209:
          if ("layout/fragment_thermostat_change_device_name_0".equals(tag)) {
            return new DevNamesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermostat_change_device_name is invalid. Received: " + tag);
        case 210:
          if ("layout/fragment_thermostat_control_0".equals(tag)) {
            return new AcControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermostat_control is invalid. Received: " + tag);
        case 211:
          if ("layout/fragment_thermostat_create_vacation_schedule_0".equals(tag)) {
            return new VacationScheduleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermostat_create_vacation_schedule is invalid. Received: " + tag);
        case 212:
          if ("layout/fragment_thermostat_edit_schedule_0".equals(tag)) {
            return new ScheduleFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermostat_edit_schedule is invalid. Received: " + tag);
        case 213:
          if ("layout/fragment_thermostat_threshold_0".equals(tag)) {
            return new FragmentThermostatThresholdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermostat_threshold is invalid. Received: " + tag);
        case 214:
          if ("layout/fragment_thermostat_trigger_type_0".equals(tag)) {
            return new ChangeSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermostat_trigger_type is invalid. Received: " + tag);
        case 215:
          if ("layout/fragment_thermostat_view_schedule_v2_0".equals(tag)) {
            return new ScheduleBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermostat_view_schedule_v2 is invalid. Received: " + tag);
        case 216:
          if ("layout/fragment_timeline_0".equals(tag)) {
            return new TimelineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
        case 217:
          if ("layout/fragment_tips_0".equals(tag)) {
            return new FragmentTipsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tips is invalid. Received: " + tag);
        case 218:
          if ("layout/group_devices_content_0".equals(tag)) {
            return new GroupDevicesContentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for group_devices_content is invalid. Received: " + tag);
        case 219:
          if ("layout/group_devices_fragment_0".equals(tag)) {
            return new DeviceListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for group_devices_fragment is invalid. Received: " + tag);
        case 220:
          if ("layout/header_outdoor_link_0".equals(tag)) {
            return new HeaderOutdoorLinkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_outdoor_link is invalid. Received: " + tag);
        case 221:
          if ("layout/header_schedules_0".equals(tag)) {
            return new HeaderSchedulesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_schedules is invalid. Received: " + tag);
        case 222:
          if ("layout/heating_view_for_schedule_0".equals(tag)) {
            return new ScheduleHeatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for heating_view_for_schedule is invalid. Received: " + tag);
        case 223:
          if ("layout/home_away_view_for_schedule_0".equals(tag)) {
            return new HomeAwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_away_view_for_schedule is invalid. Received: " + tag);
        case 224:
          if ("layout/inner_adapter_device_for_share_devices_0".equals(tag)) {
            return new DeviceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inner_adapter_device_for_share_devices is invalid. Received: " + tag);
        case 225:
          if ("layout/introducing_bottom_sheet_0".equals(tag)) {
            return new BottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for introducing_bottom_sheet is invalid. Received: " + tag);
        case 226:
          if ("layout/item_esaver_main_0".equals(tag)) {
            return new ItemEsaverMainBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_esaver_main is invalid. Received: " + tag);
        case 227:
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        case 228:
          if ("layout/item_of_devices_0".equals(tag)) {
            return new DeviceNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_of_devices is invalid. Received: " + tag);
        case 229:
          if ("layout/item_read_book_row_0".equals(tag)) {
            return new ItemReadBookRowBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_book_row is invalid. Received: " + tag);
        case 230:
          if ("layout/item_thermostat_comfy_setting_0".equals(tag)) {
            return new ThermostatComfortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thermostat_comfy_setting is invalid. Received: " + tag);
        case 231:
          if ("layout/item_timeline_child_0".equals(tag)) {
            return new LogEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_child is invalid. Received: " + tag);
        case 232:
          if ("layout/item_timeline_header_0".equals(tag)) {
            return new TimelineItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_header is invalid. Received: " + tag);
        case 233:
          if ("layout/item_widget_device_0".equals(tag)) {
            return new ItemWidgetDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_widget_device is invalid. Received: " + tag);
        case 234:
          // Cases 234 and 235 pair two similar layouts with two different fan settings classes.
          // Every class is returned as ViewDataBinding and built from the same two arguments, so
          // swapping them would still compile but would attach each binding to the other layout's
          // view.
          if ("layout/layout_breez_flow_set_sch_v2_0".equals(tag)) {
            return new FanSettingsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_breez_flow_set_sch_v2 is invalid. Received: " + tag);
        case 235:
          if ("layout/layout_cooling_preset_set_sch_v2_0".equals(tag)) {
            return new FanSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cooling_preset_set_sch_v2 is invalid. Received: " + tag);
        case 236:
          if ("layout/layout_fp_preset_sch_0".equals(tag)) {
            return new LayoutFpPresetSchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fp_preset_sch is invalid. Received: " + tag);
        case 237:
          if ("layout/layout_heating_preset_set_sch_v2_0".equals(tag)) {
            return new HeatFanSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_heating_preset_set_sch_v2 is invalid. Received: " + tag);
        case 238:
          if ("layout/layout_power_off_preset_sch_0".equals(tag)) {
            return new LayoutPowerOffPresetSchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_power_off_preset_sch is invalid. Received: " + tag);
        case 239:
          // Cases 239, 241 and 244 all use ThermostatScheduleBinding classes, and the numeric
          // suffix does not follow the case order: 239 takes the 2 variant, 241 the 3 variant and
          // 244 the unsuffixed class.
          if ("layout/leave_cooling_view_for_schedule_0".equals(tag)) {
            return new ThermostatScheduleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_cooling_view_for_schedule is invalid. Received: " + tag);
        case 240:
          if ("layout/leave_heating_view_for_schedule_0".equals(tag)) {
            return new LeaveHeatingViewForScheduleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_heating_view_for_schedule is invalid. Received: " + tag);
        case 241:
          if ("layout/leave_home_away_view_for_schedule_0".equals(tag)) {
            return new ThermostatScheduleBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_home_away_view_for_schedule is invalid. Received: " + tag);
        case 242:
          if ("layout/manual_reg_content_0".equals(tag)) {
            return new ManualRegContentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for manual_reg_content is invalid. Received: " + tag);
        case 243:
          if ("layout/max_cooling_layout_0".equals(tag)) {
            return new CoolingInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for max_cooling_layout is invalid. Received: " + tag);
        case 244:
          if ("layout/max_schedule_heating_view_0".equals(tag)) {
            return new ThermostatScheduleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for max_schedule_heating_view is invalid. Received: " + tag);
        case 245:
          if ("layout/nest_history_graph_test_0".equals(tag)) {
            return new NestHistoryGraphTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nest_history_graph_test is invalid. Received: " + tag);
        case 246:
          if ("layout/option_dialog_fragment_0".equals(tag)) {
            return new OptionDialogFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for option_dialog_fragment is invalid. Received: " + tag);
        case 247:
          if ("layout/preset_layout_custom_0".equals(tag)) {
            return new SchedulePresetBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for preset_layout_custom is invalid. Received: " + tag);
        case 248:
          if ("layout/pretty_dialog_comfort_setting_0".equals(tag)) {
            return new HomeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pretty_dialog_comfort_setting is invalid. Received: " + tag);
        case 249:
          if ("layout/pretty_dialog_thermostat_0".equals(tag)) {
            return new ListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pretty_dialog_thermostat is invalid. Received: " + tag);
        case 250:
          if ("layout/profile_content_0".equals(tag)) {
            return new UserProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_content is invalid. Received: " + tag);
    }
    // Reached only for ids outside 201..250. A handled id with a wrong tag never gets here because
    // its case throws. A null result therefore means the id is not in this range, not that the tag
    // was wrong.
    return null;
  }

}
