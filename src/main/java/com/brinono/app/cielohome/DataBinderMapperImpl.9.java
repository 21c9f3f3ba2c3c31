package com.brinono.app.cielohome;

import app.core.kw2;

import android.util.SparseArray;
import java.util.HashMap;

// Holds two static key tables: one maps layout resource names to layout ids,
// the other maps binding ids to binding names.
public class DataBinderMapperImpl extends kw2 {

  /**
   * Nested holder class: the JVM builds this table on the first read of LayoutIdKeys.sKeys, not
   * when DataBinderMapperImpl loads. Class initialization runs once and is thread-safe, so every
   * reader sees the fully filled map.
   */
  private static class LayoutIdKeys {
    /**
     * Capacity 310 equals the number of puts below. HashMap rounds it up to a 512-slot table with
     * a resize threshold of 512 × 0.75 = 384, so all 310 entries fit without rehashing. Up to 74
     * more entries can be added before the table doubles to 1024.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(310);

    static {
      // Every key has the form "<directory>/<layout name>_0", and lookups match the whole string
      // exactly, including case, prefix and suffix. A key without the directory or the "_0" ending
      // misses. A miss makes get() return null, and unboxing that result into an int throws
      // NullPointerException.
      sKeys.put("layout/activity_history_copy_0", R.layout.activity_history_copy);
      sKeys.put("layout/activity_kt_splash_cielo_0", R.layout.activity_kt_splash_cielo);
      sKeys.put("layout/activity_kt_user_registration_0", R.layout.activity_kt_user_registration);
      sKeys.put("layout/activity_outer_cumulative_history_0", R.layout.activity_outer_cumulative_history);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_user_registration_0", R.layout.activity_user_registration);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/adapter_action_0", R.layout.adapter_action);
      sKeys.put("layout/adapter_comfort_setting_pretty_dialog_0", R.layout.adapter_comfort_setting_pretty_dialog);
      sKeys.put("layout/adapter_comfy_header_0", R.layout.adapter_comfy_header);
      sKeys.put("layout/adapter_comfy_max_slider_0", R.layout.adapter_comfy_max_slider);
      sKeys.put("layout/adapter_comfy_template_0", R.layout.adapter_comfy_template);
      sKeys.put("layout/adapter_cumulative_history_0", R.layout.adapter_cumulative_history);
      sKeys.put("layout/adapter_custom_sch_setting_0", R.layout.adapter_custom_sch_setting);
      sKeys.put("layout/adapter_dev_notification_0", R.layout.adapter_dev_notification);
      sKeys.put("layout/adapter_dialog_title_0", R.layout.adapter_dialog_title);
      sKeys.put("layout/adapter_dual_rcv_items_0", R.layout.adapter_dual_rcv_items);
      sKeys.put("layout/adapter_edge_custom_schedule_0", R.layout.adapter_edge_custom_schedule);
      sKeys.put("layout/adapter_esaver_header_0", R.layout.adapter_esaver_header);
      sKeys.put("layout/adapter_history_adapter_0", R.layout.adapter_history_adapter);
      sKeys.put("layout/adapter_inner_history_detail_0", R.layout.adapter_inner_history_detail);
      sKeys.put("layout/adapter_intro_slider_0", R.layout.adapter_intro_slider);
      sKeys.put("layout/adapter_item_ac_custom_schedule_0", R.layout.adapter_item_ac_custom_schedule);
      // Locale-qualified directories ("layout-es", "layout-fr") get their own keys but map to the
      // same R.layout id as the plain "layout" key. The map is many-to-one, so it cannot be
      // inverted to find a single key for an id.
      sKeys.put("layout-es/adapter_item_comfy_schedule_0", R.layout.adapter_item_comfy_schedule);
      sKeys.put("layout-fr/adapter_item_comfy_schedule_0", R.layout.adapter_item_comfy_schedule);
      // The plain "layout/" key must stay alongside the qualified ones; a lookup built from the
      // default directory uses only this entry.
      sKeys.put("layout/adapter_item_comfy_schedule_0", R.layout.adapter_item_comfy_schedule);
      sKeys.put("layout/adapter_item_custom_schedule_0", R.layout.adapter_item_custom_schedule);
      sKeys.put("layout/adapter_item_preset_schedule_0", R.layout.adapter_item_preset_schedule);
      sKeys.put("layout/adapter_item_progress_bar_0", R.layout.adapter_item_progress_bar);
      sKeys.put("layout/adapter_item_schedule_display_brightness_0", R.layout.adapter_item_schedule_display_brightness);
      sKeys.put("layout/adapter_link_action_0", R.layout.adapter_link_action);
      sKeys.put("layout/adapter_link_device_selection_0", R.layout.adapter_link_device_selection);
      sKeys.put("layout/adapter_link_device_title_0", R.layout.adapter_link_device_title);
      sKeys.put("layout/adapter_link_outdoor_selection_0", R.layout.adapter_link_outdoor_selection);
      sKeys.put("layout/adapter_max_preset_0", R.layout.adapter_max_preset);
      sKeys.put("layout/adapter_max_preset_edit_0", R.layout.adapter_max_preset_edit);
      sKeys.put("layout/adapter_max_preset_fp_0", R.layout.adapter_max_preset_fp);
      sKeys.put("layout/adapter_mini_split_preset_0", R.layout.adapter_mini_split_preset);
      sKeys.put("layout/adapter_mode_0", R.layout.adapter_mode);
      sKeys.put("layout/adapter_mode_schedule_0", R.layout.adapter_mode_schedule);
      sKeys.put("layout/adapter_my_links_0", R.layout.adapter_my_links);
      sKeys.put("layout/adapter_option_dialog_0", R.layout.adapter_option_dialog);
      sKeys.put("layout/adapter_outer_history_0", R.layout.adapter_outer_history);
      sKeys.put("layout/adapter_outer_history_header_0", R.layout.adapter_outer_history_header);
      sKeys.put("layout/adapter_outer_history_no_usage_0", R.layout.adapter_outer_history_no_usage);
      sKeys.put("layout/adapter_radio_0", R.layout.adapter_radio);
      sKeys.put("layout/adapter_radius_0", R.layout.adapter_radius);
      sKeys.put("layout/adapter_schedule_slider_0", R.layout.adapter_schedule_slider);
      sKeys.put("layout/adapter_select_ac_preset_0", R.layout.adapter_select_ac_preset);
      sKeys.put("layout/adapter_select_comfy_sch_0", R.layout.adapter_select_comfy_sch);
      sKeys.put("layout/adapter_select_geo_fencing_0", R.layout.adapter_select_geo_fencing);
      sKeys.put("layout/adapter_select_member_0", R.layout.adapter_select_member);
      sKeys.put("layout/adapter_select_schedule_type_0", R.layout.adapter_select_schedule_type);
      sKeys.put("layout/adapter_select_thermostat_preset_0", R.layout.adapter_select_thermostat_preset);
      sKeys.put("layout/adapter_service_function_0", R.layout.adapter_service_function);
      sKeys.put("layout/adapter_share_device_for_member_0", R.layout.adapter_share_device_for_member);
      sKeys.put("layout/adapter_share_device_title_0", R.layout.adapter_share_device_title);
      sKeys.put("layout/adapter_share_member_0", R.layout.adapter_share_member);
      sKeys.put("layout/adapter_temp_0", R.layout.adapter_temp);
      sKeys.put("layout/adapter_temp_schedule_0", R.layout.adapter_temp_schedule);
      sKeys.put("layout/adapter_thermostat_change_device_name_0", R.layout.adapter_thermostat_change_device_name);
      sKeys.put("layout/adapter_thermostat_fan_control_timer_0", R.layout.adapter_thermostat_fan_control_timer);
      sKeys.put("layout/adapter_thermostat_home_modes_0", R.layout.adapter_thermostat_home_modes);
      sKeys.put("layout/adapter_thermostat_homedevice_0", R.layout.adapter_thermostat_homedevice);
      sKeys.put("layout/adapter_thermostat_inner_0", R.layout.adapter_thermostat_inner);
      sKeys.put("layout/adapter_thermostat_pretty_dialog_0", R.layout.adapter_thermostat_pretty_dialog);
      sKeys.put("layout/adapter_thermostat_threshold_0", R.layout.adapter_thermostat_threshold);
      sKeys.put("layout/adapter_timer_dev_preferences_0", R.layout.adapter_timer_dev_preferences);
      sKeys.put("layout/adapter_wire_select_wire_0", R.layout.adapter_wire_select_wire);
      sKeys.put("layout/add_device_process_fragment_0", R.layout.add_device_process_fragment);
      sKeys.put("layout/app_bar_base_black_0", R.layout.app_bar_base_black);
      sKeys.put("layout/app_bar_base_sort_0", R.layout.app_bar_base_sort);
      sKeys.put("layout/app_bar_base_without_elevation_0", R.layout.app_bar_base_without_elevation);
      sKeys.put("layout/app_bar_cumulative_history_0", R.layout.app_bar_cumulative_history);
      sKeys.put("layout/arrive_cooling_view_for_schedule_0", R.layout.arrive_cooling_view_for_schedule);
      sKeys.put("layout/arrive_heating_view_for_schedule_0", R.layout.arrive_heating_view_for_schedule);
      sKeys.put("layout/arrive_home_away_view_for_schedule_0", R.layout.arrive_home_away_view_for_schedule);
      sKeys.put("layout/ble_change_wifi_0", R.layout.ble_change_wifi);
      sKeys.put("layout/bottom_sheet_comfy_sch_0", R.layout.bottom_sheet_comfy_sch);
      sKeys.put("layout/bottom_sheet_comfy_selection_0", R.layout.bottom_sheet_comfy_selection);
      sKeys.put("layout/bottom_sheet_config_equip_eco_0", R.layout.bottom_sheet_config_equip_eco);
      sKeys.put("layout/bottom_sheet_edge_control_preset_0", R.layout.bottom_sheet_edge_control_preset);
      sKeys.put("layout/bottom_sheet_permission_0", R.layout.bottom_sheet_permission);
      sKeys.put("layout/bottom_sheet_preset_sch_0", R.layout.bottom_sheet_preset_sch);
      sKeys.put("layout/bottom_sheet_select_schedule_type_0", R.layout.bottom_sheet_select_schedule_type);
      sKeys.put("layout/bottom_sheet_select_thermostat_preset_0", R.layout.bottom_sheet_select_thermostat_preset);
      sKeys.put("layout/breez_lite_reg_ble_wifi_error_0", R.layout.breez_lite_reg_ble_wifi_error);
      sKeys.put("layout/cell_loading_more_device_0", R.layout.cell_loading_more_device);
      sKeys.put("layout/changeappliance_content_0", R.layout.changeappliance_content);
      sKeys.put("layout/changepicture_content_0", R.layout.changepicture_content);
      sKeys.put("layout/changepicture_fragment_0", R.layout.changepicture_fragment);
      sKeys.put("layout/changewifi_content_0", R.layout.changewifi_content);
      sKeys.put("layout/comfy_edge_setting_layout_0", R.layout.comfy_edge_setting_layout);
      sKeys.put("layout/content_about_0", R.layout.content_about);
      sKeys.put("layout/content_splash_0", R.layout.content_splash);
      sKeys.put("layout/controller_fragment_0", R.layout.controller_fragment);
      sKeys.put("layout/cooling_view_for_schedule_0", R.layout.cooling_view_for_schedule);
      sKeys.put("layout/create_custom_template_name_0", R.layout.create_custom_template_name);
      sKeys.put("layout/create_vocation_schedule_0", R.layout.create_vocation_schedule);
      sKeys.put("layout/ctrl_bottom_sheet_0", R.layout.ctrl_bottom_sheet);
      sKeys.put("layout/ctrl_bottom_sheet_mini_split_0", R.layout.ctrl_bottom_sheet_mini_split);
      sKeys.put("layout/cumulative_inner_history_0", R.layout.cumulative_inner_history);
      sKeys.put("layout/cumulative_inner_history_activity_layout_0", R.layout.cumulative_inner_history_activity_layout);
      sKeys.put("layout/custom_settings_sch_cool_card_0", R.layout.custom_settings_sch_cool_card);
      sKeys.put("layout/custom_settings_sch_heat_card_0", R.layout.custom_settings_sch_heat_card);
      sKeys.put("layout/dev_nav_setting_header_0", R.layout.dev_nav_setting_header);
      sKeys.put("layout/device_group_header_0", R.layout.device_group_header);
      sKeys.put("layout/device_group_header_drag_drop_0", R.layout.device_group_header_drag_drop);
      sKeys.put("layout/dialog_change_contact_0", R.layout.dialog_change_contact);
      sKeys.put("layout/dialog_change_name_0", R.layout.dialog_change_name);
      sKeys.put("layout/dialog_custom_alert_builder_0", R.layout.dialog_custom_alert_builder);
      sKeys.put("layout/dialog_rating_ask_0", R.layout.dialog_rating_ask);
      sKeys.put("layout/dialog_screen_less_set_temp_0", R.layout.dialog_screen_less_set_temp);
      sKeys.put("layout/dialog_with_edt_field_0", R.layout.dialog_with_edt_field);
      sKeys.put("layout/display_brightness_fragment_0", R.layout.display_brightness_fragment);
      sKeys.put("layout/esaver_filter_content_0", R.layout.esaver_filter_content);
      sKeys.put("layout/esaver_filter_fragment_0", R.layout.esaver_filter_fragment);
      sKeys.put("layout/feedback_0", R.layout.feedback);
      sKeys.put("layout/filter_air_status_fragment_0", R.layout.filter_air_status_fragment);
      sKeys.put("layout/frag_change_wifi_0", R.layout.frag_change_wifi);
      sKeys.put("layout/fragement_remotes_0", R.layout.fragement_remotes);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      // Only the default directory has a key for this layout, unlike the mini-state layout that
      // follows. A "layout-es/" or "layout-fr/" key for it returns null.
      sKeys.put("layout/fragment_ac_control_0", R.layout.fragment_ac_control);
      // Same three-directory pattern as adapter_item_comfy_schedule: es, fr and default all
      // resolve to one id.
      sKeys.put("layout-es/fragment_ac_control_mini_state_0", R.layout.fragment_ac_control_mini_state);
      sKeys.put("layout-fr/fragment_ac_control_mini_state_0", R.layout.fragment_ac_control_mini_state);
      sKeys.put("layout/fragment_ac_control_mini_state_0", R.layout.fragment_ac_control_mini_state);
      sKeys.put("layout/fragment_ac_trigger_type_0", R.layout.fragment_ac_trigger_type);
      sKeys.put("layout/fragment_access_duration_of_share_devices_0", R.layout.fragment_access_duration_of_share_devices);
      sKeys.put("layout/fragment_action_type_0", R.layout.fragment_action_type);
      sKeys.put("layout/fragment_add_device_0", R.layout.fragment_add_device);
      sKeys.put("layout/fragment_add_member_0", R.layout.fragment_add_member);
      sKeys.put("layout/fragment_calibrate_temp_0", R.layout.fragment_calibrate_temp);
      sKeys.put("layout/fragment_change_ac_setting_action_0", R.layout.fragment_change_ac_setting_action);
      sKeys.put("layout/fragment_changeappliance_0", R.layout.fragment_changeappliance);
      sKeys.put("layout/fragment_comfy_0", R.layout.fragment_comfy);
      sKeys.put("layout/fragment_comfy_humidity_0", R.layout.fragment_comfy_humidity);
      sKeys.put("layout/fragment_comfy_max_silder_0", R.layout.fragment_comfy_max_silder);
      sKeys.put("layout/fragment_comfy_template_0", R.layout.fragment_comfy_template);
      sKeys.put("layout/fragment_create_schedule_ministat_0", R.layout.fragment_create_schedule_ministat);
      sKeys.put("layout/fragment_create_schedule_v2_0", R.layout.fragment_create_schedule_v2);
      sKeys.put("layout/fragment_cumulative_history_0", R.layout.fragment_cumulative_history);
      sKeys.put("layout/fragment_custom_schedule_0", R.layout.fragment_custom_schedule);
      sKeys.put("layout/fragment_custom_settings_schedule_0", R.layout.fragment_custom_settings_schedule);
      sKeys.put("layout/fragment_dev_about_settings_0", R.layout.fragment_dev_about_settings);
      sKeys.put("layout/fragment_dev_default_setting_0", R.layout.fragment_dev_default_setting);
      sKeys.put("layout/fragment_dev_display_0", R.layout.fragment_dev_display);
      sKeys.put("layout/fragment_dev_information_0", R.layout.fragment_dev_information);
      sKeys.put("layout/fragment_dev_reg_connect_internet_0", R.layout.fragment_dev_reg_connect_internet);
      sKeys.put("layout/fragment_dev_reg_start_process_step_five_0", R.layout.fragment_dev_reg_start_process_step_five);
      sKeys.put("layout/fragment_dev_reg_start_process_step_two_0", R.layout.fragment_dev_reg_start_process_step_two);
      sKeys.put("layout/fragment_dev_reg_start_process_three_0", R.layout.fragment_dev_reg_start_process_three);
      sKeys.put("layout/fragment_device_demo_0", R.layout.fragment_device_demo);
      sKeys.put("layout/fragment_device_name_0", R.layout.fragment_device_name);
      sKeys.put("layout/fragment_device_setting_0", R.layout.fragment_device_setting);
      sKeys.put("layout/fragment_drag_drop_0", R.layout.fragment_drag_drop);
      sKeys.put("layout/fragment_edge_comfy_create_0", R.layout.fragment_edge_comfy_create);
      sKeys.put("layout/fragment_edge_controller_0", R.layout.fragment_edge_controller);
      sKeys.put("layout/fragment_edge_create_schedule_0", R.layout.fragment_edge_create_schedule);
      sKeys.put("layout/fragment_edge_custom_setting_0", R.layout.fragment_edge_custom_setting);
      sKeys.put("layout/fragment_edge_schedule_list_0", R.layout.fragment_edge_schedule_list);
      sKeys.put("layout/fragment_esaver_0", R.layout.fragment_esaver);
      sKeys.put("layout/fragment_forget_pwd_0", R.layout.fragment_forget_pwd);
      sKeys.put("layout/fragment_geo_fencing_controller_0", R.layout.fragment_geo_fencing_controller);
      sKeys.put("layout/fragment_geo_fencing_intro_screen_0", R.layout.fragment_geo_fencing_intro_screen);
      sKeys.put("layout/fragment_geo_fencing_map_screen_0", R.layout.fragment_geo_fencing_map_screen);
      sKeys.put("layout/fragment_geo_fencing_screen_thermostat_0", R.layout.fragment_geo_fencing_screen_thermostat);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_humidity_control_0", R.layout.fragment_humidity_control);
      sKeys.put("layout/fragment_invitation_send_0", R.layout.fragment_invitation_send);
      sKeys.put("layout/fragment_language_settings_0", R.layout.fragment_language_settings);
      sKeys.put("layout/fragment_link_conditions_0", R.layout.fragment_link_conditions);
      sKeys.put("layout/fragment_linked_intro_0", R.layout.fragment_linked_intro);
      // Put order among the three fragment_login keys does not matter, because the strings differ
      // and HashMap keeps no order. Only a repeated identical key would matter; the later put
      // would silently replace the earlier value.
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-es/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-fr/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_max_action_type_0", R.layout.fragment_max_action_type);
      sKeys.put("layout/fragment_max_comfy_edit_0", R.layout.fragment_max_comfy_edit);
      sKeys.put("layout/fragment_max_comfy_schedule_0", R.layout.fragment_max_comfy_schedule);
      sKeys.put("layout/fragment_max_preset_0", R.layout.fragment_max_preset);
      sKeys.put("layout/fragment_max_preset_edit_0", R.layout.fragment_max_preset_edit);
      sKeys.put("layout/fragment_max_screen_display_0", R.layout.fragment_max_screen_display);
      sKeys.put("layout/fragment_mini_split_preset_edit_0", R.layout.fragment_mini_split_preset_edit);
      sKeys.put("layout/fragment_my_link_0", R.layout.fragment_my_link);
      sKeys.put("layout/fragment_outdoor_trigger_0", R.layout.fragment_outdoor_trigger);
      sKeys.put("layout/fragment_power_state_trigger_0", R.layout.fragment_power_state_trigger);
      sKeys.put("layout/fragment_range_0", R.layout.fragment_range);
      sKeys.put("layout/fragment_reg_ble_wifi_step_five_0", R.layout.fragment_reg_ble_wifi_step_five);
      sKeys.put("layout/fragment_reg_mini_state_step_one_0", R.layout.fragment_reg_mini_state_step_one);
      sKeys.put("layout/fragment_reg_mini_state_step_two_0", R.layout.fragment_reg_mini_state_step_two);
      sKeys.put("layout/fragment_reg_select_indoor_type_0", R.layout.fragment_reg_select_indoor_type);
      sKeys.put("layout/fragment_reg_select_mini_split_system_0", R.layout.fragment_reg_select_mini_split_system);
      sKeys.put("layout/fragment_reg_sr_state_step_one_0", R.layout.fragment_reg_sr_state_step_one);
      sKeys.put("layout/fragment_reg_thermostat_eco_hvac_settings_0", R.layout.fragment_reg_thermostat_eco_hvac_settings);
      sKeys.put("layout/fragment_reg_thermostat_eco_screen2_0", R.layout.fragment_reg_thermostat_eco_screen2);
      sKeys.put("layout/fragment_reg_thermostat_step_one_0", R.layout.fragment_reg_thermostat_step_one);
      sKeys.put("layout/fragment_reg_thermostat_step_three_0", R.layout.fragment_reg_thermostat_step_three);
      // This layout has "layout-fr" and default keys but no "layout-es" key. A lookup with the es
      // directory returns null, not the default id.
      sKeys.put("layout-fr/fragment_registration_0", R.layout.fragment_registration);
      sKeys.put("layout/fragment_registration_0", R.layout.fragment_registration);
      sKeys.put("layout/fragment_remote_step_one_0", R.layout.fragment_remote_step_one);
      sKeys.put("layout/fragment_remote_step_two_0", R.layout.fragment_remote_step_two);
      sKeys.put("layout/fragment_schedule_list_v2_0", R.layout.fragment_schedule_list_v2);
      sKeys.put("layout/fragment_select_device_for_share_0", R.layout.fragment_select_device_for_share);
      sKeys.put("layout/fragment_select_devices_0", R.layout.fragment_select_devices);
      sKeys.put("layout/fragment_select_members_0", R.layout.fragment_select_members);
      sKeys.put("layout/fragment_send_test_msg_to_eco_0", R.layout.fragment_send_test_msg_to_eco);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_about_us_0", R.layout.fragment_settings_about_us);
      sKeys.put("layout/fragment_shared_manage_screen_0", R.layout.fragment_shared_manage_screen);
      sKeys.put("layout/fragment_shop_now_0", R.layout.fragment_shop_now);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_start_process_step_one_0", R.layout.fragment_start_process_step_one);
      sKeys.put("layout/fragment_suggested_appliance_0", R.layout.fragment_suggested_appliance);
      sKeys.put("layout/fragment_sync_device_0", R.layout.fragment_sync_device);
      sKeys.put("layout/fragment_temp_trigger_0", R.layout.fragment_temp_trigger);
      sKeys.put("layout/fragment_thermostat_action_type_0", R.layout.fragment_thermostat_action_type);
      sKeys.put("layout/fragment_thermostat_change_device_name_0", R.layout.fragment_thermostat_change_device_name);
      sKeys.put("layout/fragment_thermostat_control_0", R.layout.fragment_thermostat_control);
      sKeys.put("layout/fragment_thermostat_create_vacation_schedule_0", R.layout.fragment_thermostat_create_vacation_schedule);
      sKeys.put("layout/fragment_thermostat_edit_schedule_0", R.layout.fragment_thermostat_edit_schedule);
      sKeys.put("layout/fragment_thermostat_threshold_0", R.layout.fragment_thermostat_threshold);
      sKeys.put("layout/fragment_thermostat_trigger_type_0", R.layout.fragment_thermostat_trigger_type);
      sKeys.put("layout/fragment_thermostat_view_schedule_v2_0", R.layout.fragment_thermostat_view_schedule_v2);
      sKeys.put("layout/fragment_timeline_0", R.layout.fragment_timeline);
      sKeys.put("layout/fragment_tips_0", R.layout.fragment_tips);
      sKeys.put("layout/group_devices_content_0", R.layout.group_devices_content);
      sKeys.put("layout/group_devices_fragment_0", R.layout.group_devices_fragment);
      sKeys.put("layout/header_outdoor_link_0", R.layout.header_outdoor_link);
      sKeys.put("layout/header_schedules_0", R.layout.header_schedules);
      sKeys.put("layout/heating_view_for_schedule_0", R.layout.heating_view_for_schedule);
      sKeys.put("layout/home_away_view_for_schedule_0", R.layout.home_away_view_for_schedule);
      sKeys.put("layout/inner_adapter_device_for_share_devices_0", R.layout.inner_adapter_device_for_share_devices);
      sKeys.put("layout/introducing_bottom_sheet_0", R.layout.introducing_bottom_sheet);
      sKeys.put("layout/item_esaver_main_0", R.layout.item_esaver_main);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout/item_of_devices_0", R.layout.item_of_devices);
      sKeys.put("layout/item_read_book_row_0", R.layout.item_read_book_row);
      sKeys.put("layout/item_thermostat_comfy_setting_0", R.layout.item_thermostat_comfy_setting);
      sKeys.put("layout/item_timeline_child_0", R.layout.item_timeline_child);
      sKeys.put("layout/item_timeline_header_0", R.layout.item_timeline_header);
      sKeys.put("layout/item_widget_device_0", R.layout.item_widget_device);
      sKeys.put("layout/layout_breez_flow_set_sch_v2_0", R.layout.layout_breez_flow_set_sch_v2);
      sKeys.put("layout/layout_cooling_preset_set_sch_v2_0", R.layout.layout_cooling_preset_set_sch_v2);
      sKeys.put("layout/layout_fp_preset_sch_0", R.layout.layout_fp_preset_sch);
      sKeys.put("layout/layout_heating_preset_set_sch_v2_0", R.layout.layout_heating_preset_set_sch_v2);
      sKeys.put("layout/layout_power_off_preset_sch_0", R.layout.layout_power_off_preset_sch);
      sKeys.put("layout/leave_cooling_view_for_schedule_0", R.layout.leave_cooling_view_for_schedule);
      sKeys.put("layout/leave_heating_view_for_schedule_0", R.layout.leave_heating_view_for_schedule);
      sKeys.put("layout/leave_home_away_view_for_schedule_0", R.layout.leave_home_away_view_for_schedule);
      sKeys.put("layout/manual_reg_content_0", R.layout.manual_reg_content);
      sKeys.put("layout/max_cooling_layout_0", R.layout.max_cooling_layout);
      sKeys.put("layout/max_schedule_heating_view_0", R.layout.max_schedule_heating_view);
      sKeys.put("layout/nest_history_graph_test_0", R.layout.nest_history_graph_test);
      sKeys.put("layout/option_dialog_fragment_0", R.layout.option_dialog_fragment);
      sKeys.put("layout/preset_layout_custom_0", R.layout.preset_layout_custom);
      sKeys.put("layout/pretty_dialog_comfort_setting_0", R.layout.pretty_dialog_comfort_setting);
      sKeys.put("layout/pretty_dialog_thermostat_0", R.layout.pretty_dialog_thermostat);
      sKeys.put("layout/profile_content_0", R.layout.profile_content);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/progress_bar_layout_0", R.layout.progress_bar_layout);
      sKeys.put("layout/progress_bar_layout_with_timeline_0", R.layout.progress_bar_layout_with_timeline);
      // promotion_dialog has all three directory keys. Adding a new qualified directory for a
      // layout needs a separate put here, or lookups for that directory miss.
      sKeys.put("layout/promotion_dialog_0", R.layout.promotion_dialog);
      sKeys.put("layout-fr/promotion_dialog_0", R.layout.promotion_dialog);
      sKeys.put("layout-es/promotion_dialog_0", R.layout.promotion_dialog);
      sKeys.put("layout/regwifi_content_0", R.layout.regwifi_content);
      sKeys.put("layout/row_dev_setting_0", R.layout.row_dev_setting);
      sKeys.put("layout/row_device_0", R.layout.row_device);
      sKeys.put("layout/row_device_drag_drop_0", R.layout.row_device_drag_drop);
      sKeys.put("layout/row_device_header_0", R.layout.row_device_header);
      sKeys.put("layout/row_group_0", R.layout.row_group);
      sKeys.put("layout/row_thermostat_device_0", R.layout.row_thermostat_device);
      sKeys.put("layout/sample_content_0", R.layout.sample_content);
      sKeys.put("layout/sch_comfy_layout_0", R.layout.sch_comfy_layout);
      sKeys.put("layout/sch_comfy_max_layout_0", R.layout.sch_comfy_max_layout);
      sKeys.put("layout/sch_comfy_mini_stat_layout_0", R.layout.sch_comfy_mini_stat_layout);
      sKeys.put("layout/sch_display_brightness_0", R.layout.sch_display_brightness);
      sKeys.put("layout/sch_edge_custom_layout_0", R.layout.sch_edge_custom_layout);
      sKeys.put("layout/sch_edge_preset_layout_0", R.layout.sch_edge_preset_layout);
      sKeys.put("layout/sch_preset_layout_0", R.layout.sch_preset_layout);
      sKeys.put("layout/schedule_bubble_0", R.layout.schedule_bubble);
      sKeys.put("layout/schedule_bubble_v2_0", R.layout.schedule_bubble_v2);
      sKeys.put("layout/service_function_inner_item_0", R.layout.service_function_inner_item);
      sKeys.put("layout/settings_content_0", R.layout.settings_content);
      sKeys.put("layout/share_add_device_bottom_sheet_0", R.layout.share_add_device_bottom_sheet);
      sKeys.put("layout/shop_item_row_0", R.layout.shop_item_row);
      sKeys.put("layout/test_content_0", R.layout.test_content);
      sKeys.put("layout/test_flow_0", R.layout.test_flow);
      sKeys.put("layout/test_fragment_0", R.layout.test_fragment);
      sKeys.put("layout/thermostat_adapter_outer_history_0", R.layout.thermostat_adapter_outer_history);
      sKeys.put("layout/thermostat_adapter_outer_history_header_0", R.layout.thermostat_adapter_outer_history_header);
      sKeys.put("layout/thermostat_adapter_outer_history_no_usage_0", R.layout.thermostat_adapter_outer_history_no_usage);
      sKeys.put("layout/thermostat_comfy_setting_0", R.layout.thermostat_comfy_setting);
      sKeys.put("layout/thermostat_coolng_range_0", R.layout.thermostat_coolng_range);
      sKeys.put("layout/thermostat_fan_timer_dialog_0", R.layout.thermostat_fan_timer_dialog);
      sKeys.put("layout/thermostat_heat_diff_temp_0", R.layout.thermostat_heat_diff_temp);
      sKeys.put("layout/thermostat_heating_range_0", R.layout.thermostat_heating_range);
      sKeys.put("layout/thermostat_history_0", R.layout.thermostat_history);
      sKeys.put("layout/thermostat_holdsetting_0", R.layout.thermostat_holdsetting);
      sKeys.put("layout/thermostat_home_0", R.layout.thermostat_home);
      sKeys.put("layout/thermostat_home_vacation_control_0", R.layout.thermostat_home_vacation_control);
      sKeys.put("layout/thermostat_location_bottom_sheet_0", R.layout.thermostat_location_bottom_sheet);
      sKeys.put("layout/thermostat_location_sensing_0", R.layout.thermostat_location_sensing);
      sKeys.put("layout/thermostat_timeline_0", R.layout.thermostat_timeline);
      sKeys.put("layout/thermostat_vacation_0", R.layout.thermostat_vacation);
      sKeys.put("layout/thermostat_vacation_setting_0", R.layout.thermostat_vacation_setting);
      sKeys.put("layout/thermostat_vacation_setting_new_0", R.layout.thermostat_vacation_setting_new);
      sKeys.put("layout/threshold_heat_cool_delta_0", R.layout.threshold_heat_cool_delta);
      sKeys.put("layout/tv_control_room_temp_0", R.layout.tv_control_room_temp);
      sKeys.put("layout/view_timer_0", R.layout.view_timer);
      sKeys.put("layout/vocation_disable_screen_0", R.layout.vocation_disable_screen);
      // Last of the 310 entries that the initial capacity above is sized for.
      sKeys.put("layout/widget_configure_activity_0", R.layout.widget_configure_activity);
    }
  }
  /**
   * Same holder pattern as LayoutIdKeys: the SparseArray is filled once, on first access, under
   * the JVM's class-initialization lock.
   */
  private static class BrIdKeys {
    /**
     * SparseArray keys on primitive ints, so no Integer boxing is needed per entry. Capacity 11
     * covers ids 0 through 10 exactly. A twelfth entry makes the backing arrays grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 maps to "_all"; the names for ids 1–10 run in alphabetical order. The int is the
      // lookup key, so moving a name to a different number changes what that number returns.
      sKeys.put(0, "_all");
      // Ids are inserted in ascending order, so each put lands after the last stored key and
      // shifts no existing entry. Out-of-order puts would still be correct, only with array
      // copying. Ids are contiguous from 0 to 10 with no gaps. get() on any other id returns null.
      sKeys.put(1, "callback");
      sKeys.put(2, "comfort");
      sKeys.put(3, "comfy");
      sKeys.put(4, "location");
      sKeys.put(5, "schedule");
      sKeys.put(6, "serviceF");
      sKeys.put(7, "settings");
      sKeys.put(8, "thermostat");
      sKeys.put(9, "userProfile");
      // Highest id in the table. Entries beyond this one exceed the initial capacity of 11.
      sKeys.put(10, "vocation");
    }
  }
}
