package app.core;

// String resource identifiers.
public final class StringRes {
    /**
     * Each value is a compile-time constant, so javac copies it into every class that reads it. A
     * changed value reaches those classes only when they are recompiled as well. Because these are
     * constants, they can also serve as case labels in a switch over an int.
     */
    public static final int a_minute_ago = 2132082694;
    /**
     * The identifiers rise in the same order as the names sort alphabetically, but they are not
     * consecutive. a_minute_ago is 2132082694 and this one is 2132082731, a gap of 37, so no
     * identifier can be worked out from a neighbour by adding an offset.
     */
    public static final int ac_running_history_new = 2132082731;
    public static final int active_cleaning_completed = 2132082745;
    public static final int active_cleaning_completed_history = 2132082746;
    public static final int active_cleaning_started = 2132082747;
    /**
     * The plain and _history forms of the same event have separate identifiers: 2132082747 for the
     * started form and 2132082748 here. Picking the wrong one still compiles and only shows up as
     * different text on screen.
     */
    public static final int active_cleaning_started_history = 2132082748;
    public static final int active_cleaning_stopped = 2132082749;
    public static final int active_cleaning_stopped_history = 2132082750;
    public static final int add_address = 2132082759;
    public static final int add_label_error_str = 2132082766;
    /**
     * This differs from add_label_error_str only by a suffix, and the two values, 2132082766 and
     * 2132082767, differ only by one. Mixing them up compiles without complaint.
     */
    public static final int add_label_error_str_already_exist = 2132082767;
    public static final int address_detail_screen_desc = 2132082773;
    public static final int address_edit = 2132082774;
    public static final int addressandlocation = 2132082779;
    public static final int an_hour_ago = 2132082792;
    public static final int ask_about_weather_confirmation = 2132082802;
    public static final int auto = 2132082812;
    /**
     * Stage 1 and stage 2 are adjacent here (2132082828 and 2132082829) only because their names
     * sort next to each other. The same pattern holds for the cool and heat stage pairs, but no
     * code may compute stage 2 by adding one to stage 1.
     */
    public static final int auxiliary_heat_stage_1 = 2132082828;
    public static final int auxiliary_heat_stage_2 = 2132082829;
    public static final int bluetooth_error_msg_one = 2132082844;
    public static final int bluetooth_error_title = 2132082845;
    public static final int bluetooth_sr_error_detail = 2132082846;
    public static final int bluetooth_sr_error_title = 2132082847;
    public static final int br_ba_ap_connection_timeout = 2132082858;
    public static final int br_ba_ap_not_found = 2132082859;
    public static final int br_ba_wifi_connecting_with_server_fail = 2132082865;
    public static final int br_ba_wifi_connection_failed = 2132082866;
    public static final int br_ba_wifi_incorrect_pwd = 2132082867;
    public static final int breez_title = 2132082872;
    public static final int change_in_set_temperature = 2132082921;
    public static final int change_pic_str_add_photo = 2132082923;
    /**
     * Readers refer to this constant by its exact spelling. Renaming it means changing every
     * reference, because nothing here maps an old name to a new one.
     */
    public static final int chnge_appliencemessage = 2132082945;
    public static final int cielo_linked = 2132082957;
    public static final int cielo_title = 2132082962;
    public static final int circulating_cold_air = 2132082963;
    public static final int circulating_hot_air = 2132082964;
    public static final int comfy_setting = 2132083008;
    public static final int comfy_setting_hint = 2132083009;
    public static final int continu = 2132083078;
    public static final int control_str_unable_to_perform = 2132083112;
    public static final int control_str_unit_humidity = 2132083113;
    public static final int conventional_cool_stage_1 = 2132083116;
    public static final int conventional_cool_stage_2 = 2132083117;
    public static final int conventional_heat_stage_1 = 2132083118;
    public static final int conventional_heat_stage_2 = 2132083119;
    /**
     * cool (2132083120) and cooling (2132083125) name different strings, as do heat and heating
     * further down. The compiler cannot catch a swap between them, because both are plain ints.
     */
    public static final int cool = 2132083120;
    public static final int cooling = 2132083125;
    public static final int custom = 2132083149;
    public static final int customer_support = 2132083157;
    public static final int date_time = 2132083165;
    public static final int dehum_is_on_can_u_confirm = 2132083177;
    public static final int dehumidifier = 2132083180;
    public static final int dehumidifying = 2132083183;
    public static final int dev_connected = 2132083196;
    public static final int dev_loc_foreground_msg = 2132083200;
    public static final int dev_reg_str_connect = 2132083210;
    public static final int dev_reg_str_enter_pwd = 2132083215;
    public static final int dev_reg_str_plz_enter_pwd = 2132083217;
    public static final int dev_reg_str_pwd = 2132083218;
    public static final int dev_reg_str_unable_to_connect = 2132083223;
    public static final int dev_reg_str_wrong_pwd = 2132083226;
    public static final int dev_st_str_change_appliance = 2132083240;
    public static final int dev_st_str_delete = 2132083245;
    public static final int dev_st_str_dev_preference = 2132083246;
    public static final int dev_st_str_dev_wifi = 2132083247;
    public static final int dev_st_str_device_information = 2132083248;
    public static final int dev_st_str_sync_status = 2132083250;
    public static final int dev_str_name_already_exist = 2132083257;
    public static final int dev_str_name_require = 2132083258;
    public static final int dev_wifi_app_setting_msg = 2132083259;
    public static final int dev_wifi_name_not_supported_title = 2132083262;
    public static final int dev_wifi_per_msg = 2132083263;
    public static final int device_name = 2132083268;
    public static final int device_offline = 2132083270;
    public static final int disable_hum_control = 2132083281;
    public static final int disabled = 2132083283;
    public static final int display_brightness = 2132083293;
    public static final int do_not_hold = 2132083305;
    public static final int dry = 2132083311;
    public static final int e_saver_str_my_comfy_mode = 2132083319;
    public static final int e_saver_str_range_control = 2132083322;
    public static final int eco_title = 2132083332;
    public static final int email = 2132083336;
    public static final int enabled = 2132083341;
    public static final int enablegps_locationsensing = 2132083342;
    public static final int enter_add_str_postalcode = 2132083355;
    public static final int enter_add_str_province = 2132083356;
    public static final int enter_add_str_state = 2132083357;
    public static final int enter_add_str_zipcode = 2132083358;
    public static final int enter_currentpassword = 2132083360;
    public static final int equipment_status = 2132083365;
    public static final int equipment_support_str = 2132083366;
    /**
     * error, error_internet and the other error_ constants are separate entries. Each one selects
     * its own message, so replacing one with another changes what the user reads without any
     * compile-time sign.
     */
    public static final int error = 2132083367;
    public static final int error_internet = 2132083371;
    public static final int error_same_schedule = 2132083372;
    public static final int error_schedule_name = 2132083373;
    public static final int error_schedule_name_alerady_added = 2132083374;
    public static final int error_session_expired = 2132083375;
    public static final int error_template_name = 2132083378;
    public static final int error_went_wrong = 2132083380;
    /**
     * fan, fan_only, fan_running and fanspeed are four distinct identifiers (2132083413 to
     * 2132083425). Similar names do not mean they are interchangeable.
     */
    public static final int fan = 2132083413;
    public static final int fan_control_invalidate = 2132083419;
    public static final int fan_only = 2132083422;
    public static final int fan_running = 2132083423;
    public static final int fanspeed = 2132083425;
    public static final int freezepoint = 2132083458;
    public static final int fw_st_failure_msg = 2132083483;
    public static final int fw_success_msg = 2132083484;
    public static final int hallway = 2132083506;
    public static final int heat = 2132083512;
    public static final int heat_pump = 2132083515;
    public static final int heat_pump_cool = 2132083516;
    public static final int heating = 2132083524;
    public static final int help_line_4 = 2132083538;
    public static final int help_line_5 = 2132083539;
    public static final int help_str_title = 2132083545;
    public static final int help_str_website = 2132083546;
    public static final int high = 2132083550;
    public static final int history_str_via_multi_zone = 2132083580;
    public static final int hold_for = 2132083585;
    public static final int hold_setting = 2132083586;
    public static final int hold_setting_invalidate = 2132083587;
    public static final int holding_till_next_schedule = 2132083588;
    public static final int holiday_home = 2132083589;
    public static final int home = 2132083590;
    public static final int home_assistance = 2132083591;
    public static final int home_power_off_msg = 2132083592;
    public static final int home_power_on_msg = 2132083593;
    public static final int home_str = 2132083596;
    public static final int home_widget_note = 2132083609;
    public static final int hum_is_on_can_u_confirm = 2132083611;
    public static final int humidifier = 2132083620;
    /**
     * The largest value declared as a field, 2132083623, is still below Integer.MAX_VALUE
     * (2147483647), so every constant here is a positive int.
     */
    public static final int humidifying = 2132083623;

    static {
        humidity_control = 2132083624;
        idle = 2132083643;
        indoor_humidity = 2132083663;
        indoor_temperature = 2132083664;
        info_fota_confirm_msg = 2132083665;
        info_fota_cur_version = 2132083666;
        info_fota_error_msg = 2132083668;
        info_fota_failed_title = 2132083670;
        info_fota_success_msg = 2132083674;
        info_fota_versin_info = 2132083676;
        info_str_dev_type = 2132083680;
        inot_fota_updating = 2132083683;
        into_broadcast_name = 2132083694;
        into_fw_name = 2132083695;
        into_time_zone = 2132083697;
        is_screen_less = 2132083699;
        is_set_to = 2132083700;
        just_now = 2132083706;
        label = 2132083709;
        last_month = 2132083711;
        last_week = 2132083712;
        last_year = 2132083713;
        living_room = 2132083727;
        low = 2132083753;
        medium = 2132083922;
        menu_fan_control = 2132083923;
        menu_str_support = 2132083931;
        mini_state_title = 2132083937;
        mode = 2132083952;
        motion_detection_enable = 2132083964;
        mrcool_equipment_email = 2132083973;
        mrcool_equipment_helpline = 2132083974;
        mrcool_support_str = 2132083975;
        name_exist_error_msg = 2132084060;
        new_history_sync_ac_state = 2132084075;
        new_history_user_sync_state = 2132084077;
        next_schedule = 2132084081;
        no = 2132084082;
        note = 2132084093;
        off = 2132084102;
        office = 2132084103;
        on = 2132084106;
        on_stage_1 = 2132084109;
        on_stage_2 = 2132084110;
        other_cielo_title = 2132084120;
        outdoor_temperature = 2132084125;
        phone_not_support_bluetooth_msg = 2132084138;
        plus_title = 2132084275;
        power_on_the_breez_eco = 2132084301;
        power_on_the_cielo_device = 2132084302;
        power_on_the_smart_breez_basic = 2132084304;
        power_on_the_smart_breez_max = 2132084305;
        powered_off = 2132084308;
        powered_on = 2132084309;
        preset = 2132084319;
        presets = 2132084324;
        profile_str_change_email = 2132084329;
        profile_str_change_pass = 2132084330;
        profile_str_confirm_new_pass = 2132084331;
        profile_str_cur_mismatch = 2132084333;
        profile_str_cur_pass = 2132084334;
        profile_str_fname_required = 2132084335;
        profile_str_lname_required = 2132084337;
        profile_str_new_pass = 2132084339;
        profile_str_new_pass_mismatch = 2132084340;
        profile_str_pass_confirm_required = 2132084341;
        profile_str_pass_new_required = 2132084342;
        profile_str_valid_email = 2132084349;
        profile_str_valid_not_email = 2132084351;
        quiet = 2132084360;
        reg_dev_found_and_connect = 2132084407;
        reg_dev_found_msg = 2132084409;
        reg_disabled_bluetooth = 2132084411;
        reg_mini_connectivity_failure = 2132084417;
        reg_no_internet_connection_ble = 2132084418;
        reg_remote_str_smart_wifi_mini_stat = 2132084438;
        reg_step_4_description = 2132084445;
        reg_step_4_title = 2132084446;
        reg_step_main_thermostat_4_title = 2132084447;
        reg_str_cancel_login = 2132084449;
        reg_str_empty_full_name = 2132084453;
        reg_str_length_full_name = 2132084462;
        reg_str_length_password = 2132084463;
        remove_from_multi_zone = 2132084488;
        schedule_label = 2132084522;
        schedule_str_comfy_label = 2132084536;
        schedule_str_every_day = 2132084543;
        schedule_str_one_time = 2132084547;
        schedule_str_repeat_with = 2132084550;
        schedule_str_week_days = 2132084556;
        schedule_str_week_end = 2132084557;
        schedule_thermol_max_limit_msg = 2132084558;
        set_hum_control = 2132084611;
        set_mode_to = 2132084612;
        set_preset_of = 2132084614;
        smart = 2132084638;
        smart_ac_controller = 2132084639;
        smart_breez_basic = 2132084642;
        smart_breez_edge = 2132084643;
        smart_breez_max = 2132084644;
        smart_remote = 2132084646;
        smart_remote_step_one_detail = 2132084647;
        specific_time = 2132084656;
        st_str_change_language = 2132084669;
        st_str_empty_title = 2132084675;
        st_str_notification = 2132084682;
        starting_soon = 2132084707;
        state_sync = 2132084712;
        stopping_soon = 2132084723;
        str_24_hrs_time = 2132084724;
        str_about = 2132084726;
        str_account = 2132084730;
        str_address_by_pro = 2132084736;
        str_aux = 2132084749;
        str_aux_stage_1_test = 2132084752;
        str_aux_stage_2_test = 2132084753;
        str_battery_status = 2132084756;
        str_bluetooth = 2132084758;
        str_bluetooth_confirm_pin = 2132084759;
        str_bluetooth_enter_confirm_error = 2132084760;
        str_bluetooth_enter_error = 2132084761;
        str_bluetooth_enter_length_error = 2132084762;
        str_bluetooth_new_pin = 2132084763;
        str_bluetooth_pin_not_match = 2132084765;
        str_bluetooth_set_digit_pin = 2132084766;
        str_cancel = 2132084774;
        str_change_picture = 2132084778;
        str_change_wifi = 2132084780;
        str_changes_to = 2132084782;
        str_comfy_history_msg = 2132084793;
        str_comfy_humidity_timeline_msg = 2132084794;
        str_comfy_timeline_msg = 2132084798;
        str_company_phone = 2132084799;
        str_confirm = 2132084802;
        str_congratulation = 2132084806;
        str_cool_stage_1_test = 2132084815;
        str_cool_stage_2_test = 2132084816;
        str_cooling = 2132084818;
        str_device_id = 2132084836;
        str_disable_wifi = 2132084849;
        str_display_preferences = 2132084854;
        str_done = 2132084856;
        str_eco_mode = 2132084858;
        str_enabled = 2132084865;
        str_enter_value_weather = 2132084867;
        str_expired = 2132084869;
        str_expires = 2132084870;
        str_extended_warrenty = 2132084872;
        str_fan_test = 2132084878;
        str_follow_schedule = 2132084880;
        str_freeze_protection = 2132084883;
        str_heat_pump_cool_test = 2132084902;
        str_heat_pump_heat_test = 2132084904;
        str_heat_stage_1_test = 2132084907;
        str_heat_stage_2_test = 2132084908;
        str_heating = 2132084910;
        str_hold_settings = 2132084914;
        str_holding_till = 2132084915;
        str_important = 2132084921;
        str_jarvis = 2132084934;
        str_know_your_pro = 2132084936;
        str_led_brightness = 2132084940;
        str_mini_ble_enable = 2132084958;
        str_mini_bluetooth_setting = 2132084962;
        str_mini_stat_fw_updated = 2132084971;
        str_move_to_zone = 2132084975;
        str_mr_cool_linked = 2132084976;
        str_never = 2132084983;
        str_next = 2132084984;
        str_ok = 2132084993;
        str_oops_problem = 2132084994;
        str_phone = 2132084999;
        str_real_time_notification = 2132085005;
        str_remove_from_zone = 2132085011;
        str_reset = 2132085018;
        str_retry = 2132085023;
        str_room_temp = 2132085025;
        str_screen_lock = 2132085029;
        str_select_enter_contact = 2132085033;
        str_sharing = 2132085047;
        str_smart_home_widget = 2132085053;
        str_smart_remote_fw_updated = 2132085054;
        str_smart_thermostat_fw_updated = 2132085056;
        str_smart_wifi_usb_dongle = 2132085057;
        str_temp_unit = 2132085072;
        str_template_label = 2132085074;
        str_template_name = 2132085076;
        str_template_name_taken = 2132085077;
        str_test_do_feel_air = 2132085078;
        str_test_do_feel_cool_air = 2132085079;
        str_test_do_feel_warm_air = 2132085080;
        str_thermostat_unlink_device = 2132085085;
        str_timeline_humidity_control = 2132085087;
        str_timeline_preset_update_msg = 2132085088;
        str_timeline_preset_update_msg_for_history = 2132085089;
        str_timer = 2132085090;
        str_touch = 2132085098;
        str_update = 2132085103;
        str_updating_wait = 2132085106;
        str_warning = 2132085112;
        str_yes_it_is_on = 2132085118;
        super_high = 2132085126;
        support_cielo_wigle = 2132085127;
        support_hours = 2132085128;
        support_hours_equipment_type_mrcool = 2132085129;
        support_mrcool_website = 2132085130;
        swing = 2132085134;
        sync_str_btn_title_bar = 2132085142;
        temp = 2132085160;
        temp_celsius = 2132085162;
        temp_fahrenheit = 2132085165;
        temp_invalid = 2132085166;
        temp_str_title_updated = 2132085182;
        thermostat_cooling = 2132085273;
        thermostat_current_pass_str = 2132085275;
        thermostat_eco_title = 2132085284;
        thermostat_heating = 2132085302;
        thermostat_heating_cooling = 2132085303;
        thermostat_holiding_2 = 2132085305;
        thermostat_holiding_3 = 2132085306;
        thermostat_holiding_4 = 2132085307;
        thermostat_holiding_5 = 2132085308;
        thermostat_hour = 2132085309;
        thermostat_hours = 2132085310;
        thermostat_not_hold = 2132085325;
        thermostat_seconds = 2132085351;
        thermostat_something_went_wrong = 2132085353;
        thermostat_title = 2132085388;
        thermostat_weather_invalid_country = 2132085398;
        thermostat_weather_login_popup_str = 2132085399;
        threshold = 2132085405;
        timeline_ago_full_day = 2132085434;
        timeline_ago_full_days = 2132085435;
        timeline_ago_full_hour = 2132085436;
        timeline_ago_full_hours = 2132085437;
        timeline_ago_full_minute = 2132085438;
        timeline_ago_full_month = 2132085439;
        timeline_ago_full_months = 2132085440;
        timeline_ago_full_seconds = 2132085441;
        timeline_ago_full_yesterday_at = 2132085442;
        timeline_fan_speed_dec = 2132085443;
        timeline_fan_speed_dec_new_history = 2132085445;
        timeline_fan_speed_history = 2132085446;
        timeline_fan_speed_inc = 2132085447;
        timeline_fan_speed_inc_new_history = 2132085449;
        timeline_follow_me_msg = 2132085450;
        timeline_follow_me_msg_history = 2132085451;
        timeline_full_minutes = 2132085452;
        timeline_light_turned_off = 2132085453;
        timeline_light_turned_on = 2132085454;
        timeline_mode = 2132085455;
        timeline_powered_off = 2132085457;
        timeline_powered_off_history = 2132085458;
        timeline_powered_off_history_new = 2132085459;
        timeline_powered_on = 2132085461;
        timeline_powered_on_history = 2132085462;
        timeline_powered_on_history_new = 2132085463;
        timeline_powered_on_in_mode = 2132085465;
        timeline_str_came_online_history = 2132085468;
        timeline_str_comfy_geofencing = 2132085471;
        timeline_str_comfy_schedule_new_history = 2132085475;
        timeline_str_comfy_schedule_new_history_1 = 2132085476;
        timeline_str_detected_on = 2132085478;
        timeline_str_linked = 2132085480;
        timeline_str_max = 2132085481;
        timeline_str_msg_upgrade = 2132085482;
        timeline_str_running_at_history_new = 2132085486;
        timeline_str_timer = 2132085489;
        timeline_str_type_with_value_history = 2132085492;
        timeline_str_type_with_value_history_1 = 2132085493;
        timeline_str_type_with_value_preferences = 2132085494;
        timeline_str_via = 2132085496;
        timeline_str_via_alexa = 2132085497;
        timeline_str_via_alexa_history = 2132085498;
        timeline_str_via_breez_btn = 2132085499;
        timeline_str_via_breez_btn_history = 2132085500;
        timeline_str_via_collective = 2132085503;
        timeline_str_via_collective_history = 2132085504;
        timeline_str_via_comfy = 2132085505;
        timeline_str_via_comfy_history = 2132085506;
        timeline_str_via_comfy_new_history = 2132085507;
        timeline_str_via_google = 2132085508;
        timeline_str_via_google_history = 2132085509;
        timeline_str_via_humidity_control = 2132085510;
        timeline_str_via_ifttt = 2132085511;
        timeline_str_via_ifttt_history = 2132085512;
        timeline_str_via_loc_sensing = 2132085513;
        timeline_str_via_loc_sensing_history = 2132085514;
        timeline_str_via_multi_zone = 2132085515;
        timeline_str_via_remote = 2132085516;
        timeline_str_via_remote_history = 2132085517;
        timeline_str_via_schedule = 2132085518;
        timeline_str_via_schedule_history = 2132085519;
        timeline_str_via_sire = 2132085520;
        timeline_str_via_sire_history = 2132085521;
        timeline_str_via_smart = 2132085522;
        timeline_str_via_smart_history = 2132085523;
        timeline_thermostat_came_online = 2132085525;
        timeline_thermostat_comfort_setting = 2132085526;
        timeline_thermostat_fan_control = 2132085528;
        timeline_thermostat_hold_applied = 2132085529;
        timeline_thermostat_hold_cancelled = 2132085530;
        timeline_thermostat_temp_cool = 2132085531;
        timeline_thermostat_temp_range = 2132085532;
        timeline_thermostat_went_offline = 2132085533;
        timeline_vacation_mode = 2132085534;
        timeline_via_msg_format = 2132085536;
        today = 2132085543;
        ultra_high = 2132085569;
        unable_password = 2132085573;
        unit_is_powered_off = 2132085577;
        vacation_mode_is_active = 2132085603;
        via_test_command = 2132085607;
        viaparential_control = 2132085608;
        viaswitch = 2132085609;
        weather_login_social_media_error = 2132085621;
        weather_login_str_apple = 2132085622;
        weather_login_str_facebook = 2132085623;
        weather_login_str_google = 2132085624;
        week_ago = 2132085628;
        year_ago = 2132085657;
        yes = 2132085658;
        zone_str_confirm_del_msg = 2132085668;
        zone_str_create_a_zone = 2132085669;
        zone_str_creating_msg = 2132085672;
        zone_str_delete = 2132085673;
        zone_str_dev_does_not_match = 2132085674;
        zone_str_dev_limit = 2132085675;
        zone_str_edit = 2132085676;
        zone_str_moved_msg = 2132085680;
        zone_str_zone_create_msg = 2132085691;
    }
}
