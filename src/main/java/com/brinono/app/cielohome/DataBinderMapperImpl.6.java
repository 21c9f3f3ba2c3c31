package com.brinono.app.cielohome;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.core.CustomTemplateBinding;
import app.core.DataBinderMapper;
import app.core.DataBindingComponent;
import app.core.DeviceGuideBinding;
import app.core.DeviceListBinding;
import app.core.FragmentDragDropBinding;
import app.core.FragmentEsaverBinding2;
import app.core.FragmentForgetPwdBinding;
import app.core.FragmentGeoFencingControllerBinding;
import app.core.GeofenceSettingsBinding;
import app.core.FragmentGeoFencingScreenThermostatBinding;
import app.core.FragmentHelpBinding2;
import app.core.FragmentHumidityControlBinding;
import app.core.FragmentInvitationSendBinding;
import app.core.FragmentLanguageSettingsBinding;
import app.core.FragmentLinkConditionsBinding;
import app.core.OnboardingSliderBinding;
import app.core.FragmentLoginFrBinding;
import app.core.LoginFragmentBinding;
import app.core.LoginBinding;
import app.core.LoginBindingImpl;
import app.core.LoginBinding2;
import app.core.FragmentMaxActionTypeBinding;
import app.core.FragmentMaxComfyEditBinding;
import app.core.ScheduleViewBinding;
import app.core.FragmentMaxPresetBinding2;
import app.core.MaxPresetEditBinding2;
import app.core.StandbySettingsBinding;
import app.core.ModePresetsBinding;
import app.core.MyLinksBinding;
import app.core.FragmentRangeBinding2;
import app.core.BluetoothPairingBinding;
import app.core.FragmentRegMiniStateStepOneBinding2;
import app.core.BluetoothDevicesBinding;
import app.core.FragmentRegSelectIndoorTypeBinding2;
import app.core.FragmentRegSelectMiniSplitSystemBinding;
import app.core.PairingGuideBinding;
import app.core.TempSettingsBinding;
import app.core.FragmentRegThermostatStepOneBinding2;
import app.core.FragmentRemoteStepOneBinding;
import app.core.WifiStepBinding;
import app.core.ScheduleBinding4;
import app.core.FragmentSelectDeviceForShareBinding;
import app.core.TopAppBarBinding;
import app.core.FragmentSendTestMsgToEcoBinding;
import app.core.FragmentSettingsBinding2;
import app.core.FragmentSettingsAboutUsBinding2;
import app.core.HomeBinding;
import app.core.FragmentOutdoorTriggerBinding;
import app.core.PowerSwitchBinding;
import app.core.ScheduleEditorBinding;
import app.core.ScheduleScreenBinding;
import app.core.AcSettingsBinding;
import app.core.WifiScanBinding;
import app.core.RadiusBinding;

/**
 * Maps a layout id and a view's tag to the binding class for that layout. This method covers ids
 * 151 to 200; any other id falls through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 151 to 200 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id picks the layout, and the tag must then match one of the tag strings listed for it.
    // If the ids here drift out of step with the ids passed in, a view lands in the wrong case and
    // its tag fails to match, so this throws instead of building the wrong binding.
    switch(internalId) {
      case  151: {
        // The literal is the receiver of equals, so a null or non-String tag compares false and
        // reaches the throw rather than a NullPointerException. Matching is exact: the folder
        // prefix, the layout name and the "_0" suffix must all agree.
        if ("layout/fragment_drag_drop_0".equals(tag)) {
          return new FragmentDragDropBinding(component, view);
        }
        // The received tag is added to the message as is, so a null tag shows up as "null".
        throw new IllegalArgumentException("The tag for fragment_drag_drop is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_edge_comfy_create_0".equals(tag)) {
          // Binding class names here do not follow the layout names; for example,
          // fragment_edge_comfy_create maps to CustomTemplateBinding. Go by this table, not by the
          // name.
          return new CustomTemplateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edge_comfy_create is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_edge_controller_0".equals(tag)) {
          // fragment_edge_controller maps to HomeBinding.
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edge_controller is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_edge_create_schedule_0".equals(tag)) {
          return new ScheduleEditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edge_create_schedule is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_edge_custom_setting_0".equals(tag)) {
          return new AcSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edge_custom_setting is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_edge_schedule_list_0".equals(tag)) {
          return new ScheduleScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edge_schedule_list is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_esaver_0".equals(tag)) {
          return new FragmentEsaverBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esaver is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_forget_pwd_0".equals(tag)) {
          return new FragmentForgetPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_pwd is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_geo_fencing_controller_0".equals(tag)) {
          return new FragmentGeoFencingControllerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geo_fencing_controller is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_geo_fencing_intro_screen_0".equals(tag)) {
          return new GeofenceSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geo_fencing_intro_screen is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_geo_fencing_map_screen_0".equals(tag)) {
          return new RadiusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geo_fencing_map_screen is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_geo_fencing_screen_thermostat_0".equals(tag)) {
          return new FragmentGeoFencingScreenThermostatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geo_fencing_screen_thermostat is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_humidity_control_0".equals(tag)) {
          return new FragmentHumidityControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_humidity_control is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_invitation_send_0".equals(tag)) {
          return new FragmentInvitationSendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_send is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_language_settings_0".equals(tag)) {
          return new FragmentLanguageSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_settings is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_link_conditions_0".equals(tag)) {
          return new FragmentLinkConditionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_conditions is invalid. Received: " + tag);
      }
      // This layout has three tags, one per resource folder (default, -es and -fr), and each
      // builds a different binding class. A layout added for another folder needs its own branch
      // here, or its views throw below.
      case  168: {
        if ("layout/fragment_linked_intro_0".equals(tag)) {
          return new OnboardingSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linked_intro is invalid. Received: " + tag);
      }
      case  169: {
        // The tags are distinct strings, so the order of these checks does not change which
        // binding is returned.
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginFragmentBinding(component, view);
        }
        // The Spanish folder maps to LoginBindingImpl, not to the default LoginFragmentBinding.
        if ("layout-es/fragment_login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        if ("layout-fr/fragment_login_0".equals(tag)) {
          return new FragmentLoginFrBinding(component, view);
        }
        // This is reached when the tag matches none of the three folders, including a null tag.
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_max_action_type_0".equals(tag)) {
          return new FragmentMaxActionTypeBinding(component, view);
        }
        // The -fr tag is checked before the default tag here, the reverse of fragment_login.
        // Because the strings differ, the result is the same either way. No -es tag is listed, so
        // a view from a Spanish registration layout would throw.
        throw new IllegalArgumentException("The tag for fragment_max_action_type is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_max_comfy_edit_0".equals(tag)) {
          return new FragmentMaxComfyEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_max_comfy_edit is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_max_comfy_schedule_0".equals(tag)) {
          return new ScheduleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_max_comfy_schedule is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_max_preset_0".equals(tag)) {
          return new FragmentMaxPresetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_max_preset is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_max_preset_edit_0".equals(tag)) {
          return new MaxPresetEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_max_preset_edit is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_max_screen_display_0".equals(tag)) {
          return new StandbySettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_max_screen_display is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_mini_split_preset_edit_0".equals(tag)) {
          return new ModePresetsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mini_split_preset_edit is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_my_link_0".equals(tag)) {
          return new MyLinksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_link is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_outdoor_trigger_0".equals(tag)) {
          return new FragmentOutdoorTriggerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor_trigger is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_power_state_trigger_0".equals(tag)) {
          return new PowerSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_power_state_trigger is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_range_0".equals(tag)) {
          return new FragmentRangeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_range is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_reg_ble_wifi_step_five_0".equals(tag)) {
          return new WifiScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_ble_wifi_step_five is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_reg_mini_state_step_one_0".equals(tag)) {
          return new FragmentRegMiniStateStepOneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_mini_state_step_one is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_reg_mini_state_step_two_0".equals(tag)) {
          return new BluetoothDevicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_mini_state_step_two is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_reg_select_indoor_type_0".equals(tag)) {
          return new FragmentRegSelectIndoorTypeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_select_indoor_type is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_reg_select_mini_split_system_0".equals(tag)) {
          return new FragmentRegSelectMiniSplitSystemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_select_mini_split_system is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_reg_sr_state_step_one_0".equals(tag)) {
          return new BluetoothPairingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_sr_state_step_one is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_reg_thermostat_eco_hvac_settings_0".equals(tag)) {
          return new TempSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_thermostat_eco_hvac_settings is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_reg_thermostat_eco_screen2_0".equals(tag)) {
          return new PairingGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_thermostat_eco_screen2 is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_reg_thermostat_step_one_0".equals(tag)) {
          return new FragmentRegThermostatStepOneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_thermostat_step_one is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_reg_thermostat_step_three_0".equals(tag)) {
          return new DeviceGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_thermostat_step_three is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout-fr/fragment_registration_0".equals(tag)) {
          // The French registration layout maps to LoginBinding, and the default layout maps to
          // LoginBinding2.
          return new LoginBinding(component, view);
        }
        if ("layout/fragment_registration_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        // Both registration tags failed to match; the view cannot be bound as
        // fragment_registration.
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_remote_step_one_0".equals(tag)) {
          return new FragmentRemoteStepOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_step_one is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_remote_step_two_0".equals(tag)) {
          return new WifiStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_step_two is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_schedule_list_v2_0".equals(tag)) {
          return new ScheduleBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_list_v2 is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_select_device_for_share_0".equals(tag)) {
          return new FragmentSelectDeviceForShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_device_for_share is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_select_devices_0".equals(tag)) {
          return new DeviceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_devices is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_select_members_0".equals(tag)) {
          // fragment_select_members maps to TopAppBarBinding; the class name does not describe the
          // layout.
          return new TopAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_members is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_send_test_msg_to_eco_0".equals(tag)) {
          return new FragmentSendTestMsgToEcoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_test_msg_to_eco is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/fragment_settings_about_us_0".equals(tag)) {
          return new FragmentSettingsAboutUsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_about_us is invalid. Received: " + tag);
      }
    }
    // Every listed case either returns a binding or throws, so this line runs only for ids outside
    // 151 to 200. Callers must treat null as "not handled by this range".
    return null;
  }

}
