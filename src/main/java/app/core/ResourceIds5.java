/*
 * Holds named int constants in a final class whose private constructor prevents instances, so the
 * values are only read statically. Each field is a static final int set from a literal, so the
 * compiler copies its value into any code that references it.
 */
package app.core;

public final class ResourceIds5 {

  /**
   * In field order, the values rise by one from this entry, so alpha_cert through
   * te_white_eco_found span 2132017152 to 2132017203.
   */
  public static final int alpha_cert = 2132017152;

  public static final int anim_cassette = 2132017153;

  public static final int anim_wifi_ble_wifi_scan = 2132017154;

  public static final int animation_scroll = 2132017155;

  public static final int awsconfiguration = 2132017156;

  public static final int ble_animation = 2132017157;

  public static final int ble_animation_c = 2132017158;

  public static final int ble_animation_smart_remote = 2132017159;

  public static final int ble_wifi_scanning = 2132017160;

  public static final int ble_wifi_scanning_white_theme = 2132017161;

  public static final int ble_with_grey = 2132017162;

  public static final int bluetooth_scanning = 2132017163;

  public static final int bluetooth_scanning_theme_black = 2132017164;

  public static final int breez_eco_black_intro = 2132017165;

  public static final int breez_eco_not_found = 2132017166;

  public static final int breez_eco_white_intro = 2132017167;

  public static final int breez_lite_black_intro = 2132017168;

  public static final int breez_lite_not_found = 2132017169;

  public static final int breez_lite_white_intro = 2132017170;

  public static final int breez_max_black_intro = 2132017171;

  public static final int breez_max_new_anim = 2132017172;

  public static final int breez_max_not_found = 2132017173;

  public static final int breez_max_white_intro = 2132017174;

  public static final int breezi_scanning_intro = 2132017175;

  public static final int c_path_prod = 2132017176;

  public static final int cielo_dev = 2132017177;

  public static final int cielo_loading_bar = 2132017178;

  public static final int cielo_pre_prod = 2132017179;

  public static final int cielo_prod = 2132017180;

  public static final int cool_max_white_intro = 2132017181;

  public static final int dots_animation = 2132017182;

  public static final int dots_animation_two = 2132017183;

  public static final int eco_wi_fi_blinking = 2132017184;

  public static final int edge = 2132017185;

  public static final int edge_anim = 2132017186;

  public static final int firebase_common_keep = 2132017187;

  public static final int firebase_crashlytics_keep = 2132017188;

  public static final int fw_module = 2132017189;

  public static final int geofencing = 2132017190;

  public static final int history_response = 2132017191;

  public static final int main_thermostat_mrcool = 2132017192;

  public static final int map_design = 2132017193;

  public static final int mrcool_mst_found = 2132017194;

  public static final int mrcoolcontroller = 2132017195;

  public static final int multi_zone_loader = 2132017196;

  public static final int places_keep = 2132017197;

  public static final int prog_connecting = 2132017198;

  public static final int prog_tick = 2132017199;

  public static final int slider_schedule_add = 2132017200;

  public static final int slider_schedule_delete = 2132017201;

  public static final int te_black_found = 2132017202;

  /**
   * The next field skips 2132017204 and continues at 2132017205, so thermostat_anim is two above
   * te_white_eco_found rather than one.
   */
  public static final int te_white_eco_found = 2132017203;

  public static final int thermostat_anim = 2132017205;

  public static final int timezone = 2132017206;

  public static final int wifi_animation = 2132017207;

  /**
   * This last field holds 2132017208, the highest value in the class.
   */
  public static final int wifi_splash_animation = 2132017208;

  /**
   * Private and empty, so the class is only a holder and nothing outside it can create one.
   */
  private ResourceIds5() {
  }
}
