package com.brinono.app.cielohome;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import core.BindingComponent;
import app.core.DataBinderMapper;
import app.core.HistoryBinding;
import app.core.FanSettingsBinding;
import app.core.FanSettingsBinding2;
import app.core.DevNavSettingHeaderBinding2;
import app.core.DeviceGroupHeaderBinding2;
import app.core.HistoryHeaderBinding;
import app.core.ForgetPasswordBinding2;
import app.core.ForgotPasswordBinding;
import app.core.ConfirmDialogBinding;
import app.core.RatingDialogBinding;
import app.core.ControlPanelBinding;
import app.core.ConstraintLayoutBinding;
import app.core.BrightnessControlBinding;
import app.core.EsaverBinding;
import app.core.EsaverFilterFragmentBinding;
import app.core.ForgetPasswordBinding3;
import app.core.CleaningScheduleBinding;
import app.core.FragChangeWifiBinding2;
import app.core.ManufacturerApplianceBinding;
import app.core.AboutScreenBinding;
import app.core.RoomControlBinding;
import app.core.ControlPanelBinding3;
import app.core.ControlPanelBinding4;
import app.core.ControlPanelBinding5;
import app.core.DeviceControlBindingImpl;
import app.core.CustomDurationBinding;
import app.core.AutomationSettingsBinding;
import app.core.FragmentAddDeviceBinding2;
import app.core.EmailStepBinding;
import app.core.CalibrateFragmentBinding;
import app.core.AddressSettingsBinding;
import app.core.ApplianceDetailBinding;
import app.core.ComfySettingsBinding;
import app.core.ComfySettingBinding;
import app.core.OnboardingSliderBinding2;
import app.core.ComfyTemplateBinding;
import app.core.FragmentCreateScheduleMinistatBinding;
import app.core.ScheduleDetailBindingImpl;
import app.core.HistoryListBinding;
import app.core.ThermostatSettingsBinding2;
import app.core.FragmentCustomSettingsScheduleBinding;
import app.core.HomeContentBinding;
import app.core.ListingLayoutBinding;
import app.core.DisplaySettingsBinding2;
import app.core.DeviceUpdateBinding;
import app.core.FragmentDevRegConnectInternetBinding2;
import app.core.ConnectingDeviceBinding;
import app.core.FragmentDevRegStartProcessStepTwoBinding;
import app.core.WifiListBinding2;
import app.core.HomeBannerBinding;
import app.core.FragmentDeviceNameBinding;
import app.core.DevSettingBinding;

/**
 * Maps layout ids to generated binding classes. Binding class names often differ from their layout
 * file names, so the id and tag pair is the only reliable link between them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 101 to 150, checking the view's tag first.
  private final ViewDataBinding internalGetViewDataBinding2(BindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every case follows one rule. The id selects the layout, and the view's tag must exactly
    // equal that layout's expected tag string before a binding is built. A mismatch throws instead
    // of returning a binding for the wrong view.
    switch(localizedLayoutId) {
      // This is the lower bound of this method's range. An id of 100 or below also returns null.
      case 101: {
        // Calling equals on the literal keeps a null tag from causing a NullPointerException. A
        // null tag just fails the match and reaches the throw below, with "Received: null" in the
        // message.
        if ("layout/cumulative_inner_history_activity_layout_0".equals(tag)) {
          return new HistoryBinding(bindingComponent, view);
        }
        // The message names the layout without its folder prefix or "_0" suffix but shows the full
        // received tag. The layout name plus the tag is usually enough to see which side is stale.
        throw new IllegalArgumentException("The tag for cumulative_inner_history_activity_layout is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/custom_settings_sch_cool_card_0".equals(tag)) {
          return new FanSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_settings_sch_cool_card is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/custom_settings_sch_heat_card_0".equals(tag)) {
          return new FanSettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_settings_sch_heat_card is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dev_nav_setting_header_0".equals(tag)) {
          return new DevNavSettingHeaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dev_nav_setting_header is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/device_group_header_0".equals(tag)) {
          return new DeviceGroupHeaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_group_header is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/device_group_header_drag_drop_0".equals(tag)) {
          // This layout builds HistoryHeaderBinding, and the layout in case 105 builds
          // DeviceGroupHeaderBinding2. Despite the similar file names, the two are not
          // interchangeable. Renaming either class or layout means changing both the tag string
          // and the constructor here together.
          return new HistoryHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_group_header_drag_drop is invalid. Received: " + tag);
      }
      case 107: {
        // Each returned binding wraps the given view and component. No binding is cached here, so
        // every call with a matching tag builds a new instance.
        if ("layout/dialog_change_contact_0".equals(tag)) {
          return new ForgetPasswordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_contact is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_change_name_0".equals(tag)) {
          // The class name does not reflect the layout here either: dialog_screen_less_set_temp is
          // bound by ControlPanelBinding. Only the id and tag decide which constructor runs.
          return new ForgotPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_name is invalid. Received: " + tag);
      }
      case 109: {
        // The feedback layout is bound by ForgetPasswordBinding3, so searching by class name will
        // not find it. Search for the tag string instead.
        if ("layout/dialog_custom_alert_builder_0".equals(tag)) {
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_alert_builder is invalid. Received: " + tag);
      }
      case 110: {
        // This layout exists in three resource folders, and the tag names the folder the inflated
        // view came from. The Spanish, French and default folders each map to their own binding
        // class, so tags like "layout-es/..." and "layout/..." are not interchangeable. Each check
        // is an exact string match, so their order does not change the result. A folder not listed
        // here, even with the same file name, falls through to the exception.
        if ("layout/dialog_rating_ask_0".equals(tag)) {
          return new RatingDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating_ask is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_screen_less_set_temp_0".equals(tag)) {
          return new ControlPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_screen_less_set_temp is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_with_edt_field_0".equals(tag)) {
          return new ConstraintLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_edt_field is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/display_brightness_fragment_0".equals(tag)) {
          return new BrightnessControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for display_brightness_fragment is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/esaver_filter_content_0".equals(tag)) {
          return new EsaverBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for esaver_filter_content is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/esaver_filter_fragment_0".equals(tag)) {
          return new EsaverFilterFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for esaver_filter_fragment is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/feedback_0".equals(tag)) {
          return new ForgetPasswordBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feedback is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/filter_air_status_fragment_0".equals(tag)) {
          return new CleaningScheduleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_air_status_fragment is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/frag_change_wifi_0".equals(tag)) {
          return new FragChangeWifiBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_change_wifi is invalid. Received: " + tag);
      }
      case 119: {
        // The tag keeps the layout's own spelling, "fragement_remotes". The string must match the
        // file name exactly, so correcting the spelling here alone would make every inflation of
        // it throw.
        if ("layout/fragement_remotes_0".equals(tag)) {
          return new ManufacturerApplianceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragement_remotes is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new AboutScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_ac_control_0".equals(tag)) {
          return new RoomControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ac_control is invalid. Received: " + tag);
      }
      case 122: {
        // A tag like "layout-es/fragment_ac_control_mini_state_0" must produce
        // ControlPanelBinding3. The fields of that class follow the Spanish variant of the layout,
        // not the default one.
        if ("layout-es/fragment_ac_control_mini_state_0".equals(tag)) {
          return new ControlPanelBinding3(bindingComponent, view);
        }
        if ("layout-fr/fragment_ac_control_mini_state_0".equals(tag)) {
          return new ControlPanelBinding4(bindingComponent, view);
        }
        if ("layout/fragment_ac_control_mini_state_0".equals(tag)) {
          // The default-folder variant is checked last. Because each match is exact, it never
          // shadows the qualified folders above.
          return new ControlPanelBinding5(bindingComponent, view);
        }
        // The message does not say which folder was expected. A tag from an unlisted qualifier
        // such as "layout-de/" gives the same error as a completely wrong tag.
        throw new IllegalArgumentException("The tag for fragment_ac_control_mini_state is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_ac_trigger_type_0".equals(tag)) {
          return new DeviceControlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ac_trigger_type is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_access_duration_of_share_devices_0".equals(tag)) {
          return new CustomDurationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_duration_of_share_devices is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_action_type_0".equals(tag)) {
          return new AutomationSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_action_type is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_add_device_0".equals(tag)) {
          return new FragmentAddDeviceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_device is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_add_member_0".equals(tag)) {
          return new EmailStepBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_member is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_calibrate_temp_0".equals(tag)) {
          return new CalibrateFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calibrate_temp is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_change_ac_setting_action_0".equals(tag)) {
          return new AddressSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_ac_setting_action is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_changeappliance_0".equals(tag)) {
          return new ApplianceDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_changeappliance is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_comfy_0".equals(tag)) {
          return new ComfySettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comfy is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_comfy_humidity_0".equals(tag)) {
          return new ComfySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comfy_humidity is invalid. Received: " + tag);
      }
      case 133: {
        // The same applies to "silder" in this tag. It must stay identical to the layout file
        // name.
        if ("layout/fragment_comfy_max_silder_0".equals(tag)) {
          return new OnboardingSliderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comfy_max_silder is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_comfy_template_0".equals(tag)) {
          return new ComfyTemplateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comfy_template is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_create_schedule_ministat_0".equals(tag)) {
          return new FragmentCreateScheduleMinistatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_schedule_ministat is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_create_schedule_v2_0".equals(tag)) {
          return new ScheduleDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_schedule_v2 is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_cumulative_history_0".equals(tag)) {
          return new HistoryListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cumulative_history is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_custom_schedule_0".equals(tag)) {
          return new ThermostatSettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_schedule is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_custom_settings_schedule_0".equals(tag)) {
          return new FragmentCustomSettingsScheduleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_settings_schedule is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_dev_about_settings_0".equals(tag)) {
          return new HomeContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_about_settings is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_dev_default_setting_0".equals(tag)) {
          return new ListingLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_default_setting is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_dev_display_0".equals(tag)) {
          return new DisplaySettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_display is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_dev_information_0".equals(tag)) {
          return new DeviceUpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_information is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_dev_reg_connect_internet_0".equals(tag)) {
          return new FragmentDevRegConnectInternetBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_reg_connect_internet is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_dev_reg_start_process_step_five_0".equals(tag)) {
          return new ConnectingDeviceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_reg_start_process_step_five is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_dev_reg_start_process_step_two_0".equals(tag)) {
          return new FragmentDevRegStartProcessStepTwoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_reg_start_process_step_two is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_dev_reg_start_process_three_0".equals(tag)) {
          return new WifiListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_reg_start_process_three is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_device_demo_0".equals(tag)) {
          return new HomeBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_demo is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_device_name_0".equals(tag)) {
          return new FragmentDeviceNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_name is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_device_setting_0".equals(tag)) {
          return new DevSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_setting is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 match no case and return null instead of throwing. A null result
    // means "no layout with this id here". The exception inside each case means something
    // different: the id was known but the view's tag did not match it.
    return null;
  }

}
