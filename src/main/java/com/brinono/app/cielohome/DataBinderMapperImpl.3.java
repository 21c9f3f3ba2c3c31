package com.brinono.app.cielohome;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import app.core.ActionIconBinding;
import app.core.AdapterComfortSettingPrettyDialogBinding;
import app.core.AdapterComfyHeaderBinding;
import app.core.AdapterCustomSchSettingBinding;
import app.core.AdapterDevNotificationBinding2;
import app.core.AdapterDialogTitleBinding;
import app.core.AdapterDualRcvItemsBinding2;
import app.core.AdapterEsaverHeaderBinding;
import app.core.AdapterHistoryAdapterBinding;
import app.core.AdapterInnerHistoryDetailBinding;
import app.core.AdapterItemComfyScheduleBinding;
import app.core.AdapterItemCustomScheduleBinding;
import app.core.AdapterItemPresetScheduleBinding;
import app.core.AdapterItemProgressBarBinding;
import app.core.AdapterItemScheduleDisplayBrightnessBinding;
import app.core.AdapterLinkDeviceSelectionBinding2;
import app.core.AdapterLinkDeviceTitleBinding;
import app.core.DeviceItemBinding2;
import app.core.AdapterMaxPresetBinding2;
import app.core.ModeFanTempBinding;
import app.core.FreezeProtectionBindingImpl;
import app.core.AdapterMiniSplitPresetBinding;
import app.core.AdapterModeBinding2;
import app.core.AdapterModeScheduleBinding;
import app.core.AdapterMyLinksBinding;
import app.core.TitleItemBinding2;
import app.core.AdapterOuterHistoryBinding;
import app.core.HeaderBinding;
import app.core.AdapterOuterHistoryNoUsageBinding;
import app.core.AdapterRadioBinding3;
import app.core.AdapterRadiusBinding;
import app.core.AdapterSelectAcPresetBinding;
import app.core.PresetItemBinding;
import app.core.PresetItemBinding2;
import app.core.AdapterSelectMemberBinding2;
import app.core.ScheduleItemBinding;
import app.core.ScheduleItemBindingImpl;
import app.core.ScheduleItemBinding4;
import app.core.ScheduleItemBinding5;
import app.core.ItemBindingImpl;
import app.core.AvatarCardBinding;
import app.core.ActivityWebviewBinding2;
import app.core.ToolbarBinding;
import app.core.SplashScreenBinding;
import app.core.SignUpBinding;
import app.core.HomeScreenBinding;
import app.core.CieloAlgoBinding;
import app.core.ActivityKtUserRegistrationBinding2;
import app.core.TriggerItemBinding;
import app.core.TitleCardBinding;
import app.core.SwitchCardBinding;
import app.core.HistoryRecordsBinding;
import app.core.DataBinderMapper;
import app.core.DataBindingComponent;

/**
 * Maps a numeric layout id plus the view's tag string to the binding class that wraps that view.
 * This part covers ids 1 to 50. Each id stands for one layout name, and the tag must name the same
 * layout or the lookup fails loudly. The binding class names often do not echo their layout names,
 * so the switch is the only record of which class goes with which layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Resolves a layout tag to the matching binding for layout ids 1 to 50.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The id picks the case and the tag only confirms it. If the id and tag disagree, for example
    // id 2 with a tag for activity_splash, the call throws instead of falling through to another
    // case.
    switch(internalId) {
      // This layout is activity_history_copy but it maps to HomeScreenBinding. Names on either
      // side cannot be used to guess the other, so any change to a layout must be checked against
      // this exact pair.
      case  1: {
        // The tag is matched by exact string equality, including the "layout/" folder prefix and
        // the "_0" suffix. The literal is on the left, so a null tag does not raise
        // NullPointerException. It fails the match and reaches the throw below.
        if ("layout/activity_history_copy_0".equals(tag)) {
          return new HomeScreenBinding(component, view);
        }
        // A tag that does not match ends here, and the message includes the received value. A null
        // tag appears as "null" in the message. Every case follows this same pattern.
        throw new IllegalArgumentException("The tag for activity_history_copy is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_kt_splash_cielo_0".equals(tag)) {
          return new SignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kt_splash_cielo is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_kt_user_registration_0".equals(tag)) {
          return new ActivityKtUserRegistrationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kt_user_registration is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_outer_cumulative_history_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outer_cumulative_history is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_user_registration_0".equals(tag)) {
          return new CieloAlgoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_registration is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/adapter_action_0".equals(tag)) {
          return new TriggerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_action is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/adapter_comfort_setting_pretty_dialog_0".equals(tag)) {
          return new AdapterComfortSettingPrettyDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comfort_setting_pretty_dialog is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/adapter_comfy_header_0".equals(tag)) {
          return new AdapterComfyHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comfy_header is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/adapter_comfy_max_slider_0".equals(tag)) {
          return new TitleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comfy_max_slider is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/adapter_comfy_template_0".equals(tag)) {
          return new SwitchCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comfy_template is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/adapter_cumulative_history_0".equals(tag)) {
          return new HistoryRecordsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cumulative_history is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/adapter_custom_sch_setting_0".equals(tag)) {
          return new AdapterCustomSchSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_custom_sch_setting is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/adapter_dev_notification_0".equals(tag)) {
          return new AdapterDevNotificationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dev_notification is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/adapter_dialog_title_0".equals(tag)) {
          return new AdapterDialogTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dialog_title is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/adapter_dual_rcv_items_0".equals(tag)) {
          return new AdapterDualRcvItemsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dual_rcv_items is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/adapter_edge_custom_schedule_0".equals(tag)) {
          return new ScheduleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_edge_custom_schedule is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/adapter_esaver_header_0".equals(tag)) {
          return new AdapterEsaverHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_esaver_header is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/adapter_history_adapter_0".equals(tag)) {
          return new AdapterHistoryAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_history_adapter is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/adapter_inner_history_detail_0".equals(tag)) {
          return new AdapterInnerHistoryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_inner_history_detail is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/adapter_intro_slider_0".equals(tag)) {
          return new ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_intro_slider is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/adapter_item_ac_custom_schedule_0".equals(tag)) {
          return new ScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_ac_custom_schedule is invalid. Received: " + tag);
      }
      case  24: {
        // This layout has locale-specific copies under layout-es and layout-fr. Each copy has its
        // own binding class, because the variants can differ in their views. The tag carries the
        // folder name, so the exact folder decides which class is built.
        if ("layout-es/adapter_item_comfy_schedule_0".equals(tag)) {
          return new ScheduleItemBinding4(component, view);
        }
        if ("layout-fr/adapter_item_comfy_schedule_0".equals(tag)) {
          return new ScheduleItemBinding5(component, view);
        }
        // The unqualified folder is the fallback variant. The three checks are exact and do not
        // overlap, so their order does not change the result. A new locale folder for this layout
        // needs its own branch here; otherwise its tag will throw below.
        if ("layout/adapter_item_comfy_schedule_0".equals(tag)) {
          return new AdapterItemComfyScheduleBinding(component, view);
        }
        // Only the three folder forms above are accepted. A tag from any other qualified folder is
        // rejected, even if the layout name matches.
        throw new IllegalArgumentException("The tag for adapter_item_comfy_schedule is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/adapter_item_custom_schedule_0".equals(tag)) {
          return new AdapterItemCustomScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_custom_schedule is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/adapter_item_preset_schedule_0".equals(tag)) {
          return new AdapterItemPresetScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_preset_schedule is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/adapter_item_progress_bar_0".equals(tag)) {
          return new AdapterItemProgressBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_progress_bar is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/adapter_item_schedule_display_brightness_0".equals(tag)) {
          return new AdapterItemScheduleDisplayBrightnessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_schedule_display_brightness is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/adapter_link_action_0".equals(tag)) {
          return new ActionIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_link_action is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/adapter_link_device_selection_0".equals(tag)) {
          return new AdapterLinkDeviceSelectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_link_device_selection is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/adapter_link_device_title_0".equals(tag)) {
          return new AdapterLinkDeviceTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_link_device_title is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/adapter_link_outdoor_selection_0".equals(tag)) {
          return new DeviceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_link_outdoor_selection is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/adapter_max_preset_0".equals(tag)) {
          return new AdapterMaxPresetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_max_preset is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/adapter_max_preset_edit_0".equals(tag)) {
          return new ModeFanTempBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_max_preset_edit is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/adapter_max_preset_fp_0".equals(tag)) {
          return new FreezeProtectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_max_preset_fp is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/adapter_mini_split_preset_0".equals(tag)) {
          return new AdapterMiniSplitPresetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mini_split_preset is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/adapter_mode_0".equals(tag)) {
          return new AdapterModeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mode is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/adapter_mode_schedule_0".equals(tag)) {
          return new AdapterModeScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mode_schedule is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/adapter_my_links_0".equals(tag)) {
          return new AdapterMyLinksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_links is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/adapter_option_dialog_0".equals(tag)) {
          return new TitleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_option_dialog is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/adapter_outer_history_0".equals(tag)) {
          return new AdapterOuterHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_outer_history is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/adapter_outer_history_header_0".equals(tag)) {
          return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_outer_history_header is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/adapter_outer_history_no_usage_0".equals(tag)) {
          return new AdapterOuterHistoryNoUsageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_outer_history_no_usage is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/adapter_radio_0".equals(tag)) {
          return new AdapterRadioBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_radio is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/adapter_radius_0".equals(tag)) {
          return new AdapterRadiusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_radius is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/adapter_schedule_slider_0".equals(tag)) {
          return new AvatarCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_schedule_slider is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/adapter_select_ac_preset_0".equals(tag)) {
          return new AdapterSelectAcPresetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_ac_preset is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/adapter_select_comfy_sch_0".equals(tag)) {
          return new PresetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_comfy_sch is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/adapter_select_geo_fencing_0".equals(tag)) {
          return new PresetItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_geo_fencing is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/adapter_select_member_0".equals(tag)) {
          return new AdapterSelectMemberBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_member is invalid. Received: " + tag);
      }
    }
    // An id outside 1 to 50 matches no case and returns null instead of throwing. The tag is never
    // looked at for such ids, so a null result means the id was not handled here. It does not mean
    // the tag was wrong.
    return null;
  }
}
