/*
 * Holds integer view identifiers as public static final int fields of a final class that cannot be
 * instantiated, so callers read them by name, as in ViewIds4.tvTitle. Most fields are set where
 * they are declared, which makes them compile-time constants that javac copies into every class
 * that references them. The rest are declared without a value and get it once in the static
 * initializer, when the class is first initialized; callers read those at run time. Nothing
 * changes after that initializer finishes, and the class has no methods, so there is no call order
 * to respect.
 */
package app.core;

/**
 * View resource IDs.
 */
public final class ViewIds4 {
    /**
     * Java names are case-sensitive, so Accelerate and accelerate further down are separate fields
     * with separate values: 2131427329 here, 2131427409 there. Choosing the wrong case compiles
     * without complaint and yields the other identifier.
     */
    public static final int Accelerate = 2131427329;
    /**
     * Because this has an initializer, it is a compile-time constant. A caller compiled against it
     * keeps the literal 2131427330 in its own class file, so changing the number here only reaches
     * that caller after the caller is rebuilt.
     */
    public static final int AccelerateDecelerate = 2131427330;
    public static final int BOTTOM_END = 2131427331;
    public static final int BOTTOM_START = 2131427332;
    public static final int BUTT = 2131427333;
    public static final int Bottom_Left = 2131427334;
    public static final int Bottom_Middle = 2131427335;
    public static final int Bottom_Right = 2131427336;
    /**
     * Center (2131427338) and center (2131428066) differ only in the first letter's case. They are
     * distinct identifiers, and a comparison against one never matches the other.
     */
    public static final int Center = 2131427338;
    /**
     * Decelerate is 2131427341, while the lowercase decelerate is 2131428309.
     * decelerateAndComplete is a third field with a third value, so none of these can stand in for
     * another.
     */
    public static final int Decelerate = 2131427341;
    public static final int Down_to_Up = 2131427342;
    /**
     * Blank final with no initializer. The static block sets it to 2131427344. Since it is not a
     * constant expression, it cannot serve as a switch case label or an annotation value, and
     * javac does not inline it into callers.
     */
    public static final int FragmentRegBleWifiStepFourV2;
    public static final int Left_Middle = 2131427346;
    public static final int Left_to_Right = 2131427347;
    /**
     * Linear (2131427348) and linear (2131429199) are two separate fields. Which one a caller gets
     * depends only on the case used in the source.
     */
    public static final int Linear = 2131427348;
    public static final int NO_DEBUG = 2131427350;
    public static final int ROUND = 2131427351;
    public static final int Right_Middle = 2131427352;
    public static final int Right_to_Left = 2131427353;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold the consecutive values 2131427355, 2131427356 and
     * 2131427357. They are still independent constants, and the class never derives one from
     * another.
     */
    public static final int SHOW_ALL = 2131427355;
    public static final int SHOW_PATH = 2131427356;
    public static final int SHOW_PROGRESS = 2131427357;
    /**
     * SQUARE is 2131427358 and square is 2131430018. Java treats them as unrelated fields, so a
     * test written against one does not match the other.
     */
    public static final int SQUARE = 2131427358;
    public static final int TOP_END = 2131427360;
    public static final int TOP_START = 2131427361;
    public static final int Top_Left = 2131427362;
    public static final int Top_Middle = 2131427363;
    public static final int Top_Right = 2131427364;
    public static final int Up_to_Down = 2131427365;
    public static final int above = 2131427398;
    public static final int accelerate = 2131427409;
    public static final int accessibility_action_clickable_span = 2131427411;
    /**
     * The accessibility_custom_action fields are declared in text order, so _10 through _19 come
     * right after _1, and their values follow that declaration order rather than the numeric
     * suffix. Worked example: _0 = 2131427412, _1 = 2131427413, _10 = 2131427414, _2 = 2131427424.
     * Computing action n as _0 + n is therefore only right for n of 0 or 1; any other index has to
     * be looked up through its own field.
     */
    public static final int accessibility_custom_action_0 = 2131427412;
    public static final int accessibility_custom_action_1 = 2131427413;
    public static final int accessibility_custom_action_10 = 2131427414;
    public static final int accessibility_custom_action_11 = 2131427415;
    public static final int accessibility_custom_action_12 = 2131427416;
    public static final int accessibility_custom_action_13 = 2131427417;
    public static final int accessibility_custom_action_14 = 2131427418;
    public static final int accessibility_custom_action_15 = 2131427419;
    public static final int accessibility_custom_action_16 = 2131427420;
    public static final int accessibility_custom_action_17 = 2131427421;
    public static final int accessibility_custom_action_18 = 2131427422;
    public static final int accessibility_custom_action_19 = 2131427423;
    /**
     * Here _2 holds 2131427424, one more than _19 at 2131427423. This is the point where the
     * suffix order and the value order visibly split.
     */
    public static final int accessibility_custom_action_2 = 2131427424;
    public static final int accessibility_custom_action_20 = 2131427425;
    public static final int accessibility_custom_action_21 = 2131427426;
    public static final int accessibility_custom_action_22 = 2131427427;
    public static final int accessibility_custom_action_23 = 2131427428;
    public static final int accessibility_custom_action_24 = 2131427429;
    public static final int accessibility_custom_action_25 = 2131427430;
    public static final int accessibility_custom_action_26 = 2131427431;
    public static final int accessibility_custom_action_27 = 2131427432;
    public static final int accessibility_custom_action_28 = 2131427433;
    public static final int accessibility_custom_action_29 = 2131427434;
    public static final int accessibility_custom_action_3 = 2131427435;
    public static final int accessibility_custom_action_30 = 2131427436;
    public static final int accessibility_custom_action_31 = 2131427437;
    public static final int accessibility_custom_action_4 = 2131427438;
    public static final int accessibility_custom_action_5 = 2131427439;
    public static final int accessibility_custom_action_6 = 2131427440;
    public static final int accessibility_custom_action_7 = 2131427441;
    public static final int accessibility_custom_action_8 = 2131427442;
    /**
     * _9 ends the run at 2131427443. That is 31 above _0, which matches the 32 fields _0 to _31,
     * but reaching _9 this way still depends on the text ordering, not on the number 9.
     */
    public static final int accessibility_custom_action_9 = 2131427443;
    /**
     * actionDown (2131427446) and actionDownUp (2131427447) are adjacent values, while actionUp,
     * declared two lines later, is 2131427470. Nearness in the file does not imply consecutive
     * values.
     */
    public static final int actionDown = 2131427446;
    public static final int actionDownUp = 2131427447;
    public static final int actionUp = 2131427470;
    public static final int action_all_off = 2131427481;
    public static final int action_all_on = 2131427482;
    public static final int action_bar = 2131427483;
    public static final int action_bar_activity_content = 2131427484;
    public static final int action_bar_container = 2131427485;
    public static final int action_bar_root = 2131427486;
    public static final int action_bar_spinner = 2131427487;
    public static final int action_bar_subtitle = 2131427488;
    public static final int action_bar_title = 2131427489;
    public static final int action_container = 2131427494;
    public static final int action_context_bar = 2131427495;
    public static final int action_divider = 2131427510;
    public static final int action_image = 2131427531;
    /**
     * action_input_address_name_to_wifi and the two action_ms_from_address_pro fields below all
     * have initializers. Unlike several thermostat_reg_action fields near the end of the class,
     * they can appear in switch case labels.
     */
    public static final int action_input_address_name_to_wifi = 2131427532;
    public static final int action_menu_divider = 2131427535;
    public static final int action_menu_presenter = 2131427536;
    public static final int action_mode_bar = 2131427544;
    public static final int action_mode_bar_stub = 2131427545;
    public static final int action_mode_close_button = 2131427546;
    public static final int action_ms_from_address_pro_to_input_address = 2131427549;
    public static final int action_ms_from_address_pro_to_wifi = 2131427550;
    public static final int action_text = 2131427592;
    public static final int action_zone_history = 2131427623;
    public static final int actions = 2131427624;
    public static final int activity_chooser_view_content = 2131427626;
    public static final int add = 2131427629;
    public static final int advance = 2131427640;
    public static final int alertTitle = 2131427643;
    public static final int aligned = 2131427644;
    public static final int allStates = 2131427646;
    public static final int animateToEnd = 2131427653;
    public static final int animateToStart = 2131427654;
    public static final int antiClockwise = 2131427662;
    public static final int anticipate = 2131427663;
    public static final int arc = 2131427678;
    public static final int asConfigured = 2131427681;
    public static final int async = 2131427682;
    public static final int auto = 2131427686;
    public static final int autoComplete = 2131427687;
    public static final int autoCompleteToEnd = 2131427690;
    public static final int autoCompleteToStart = 2131427691;
    public static final int autoHide = 2131427692;
    public static final int autoLimit = 2131427693;
    public static final int availableSpace = 2131427711;
    public static final int axisRelative = 2131427712;
    public static final int baseline = 2131427719;
    public static final int below = 2131427723;
    public static final int bestChoice = 2131427724;
    public static final int big = 2131427736;
    public static final int blocking = 2131427738;
    public static final int bold = 2131427741;
    public static final int bottom = 2131427742;
    /**
     * Assigned 2131427744 in the static block. The other three guideline fields with a direction
     * in their name (left, right, top) are also blank finals, so code that switches over any of
     * them has to compare with if/else instead.
     */
    public static final int bottomGuideline;
    public static final int bottom_sheet_title = 2131427755;
    public static final int bottom_sheet_title_image = 2131427756;
    public static final int bounce = 2131427757;
    public static final int bs_list_image = 2131427767;
    public static final int bs_list_title = 2131427768;
    public static final int bs_more = 2131427770;
    public static final int btnAddDev = 2131427779;
    /**
     * Gets 2131427791 from the static block. Code that reads it triggers class initialization
     * first, and initialization is what assigns the value.
     */
    public static final int btnCancel;
    public static final int btnCardAppleLogin = 2131427792;
    public static final int btnCardGoogleLogin = 2131427794;
    /**
     * Set to 2131427864 in the static block. Since it is a field read rather than an inlined
     * literal, a rebuilt ViewIds4 with a new value is picked up by callers without recompiling
     * them.
     */
    public static final int btnNext;
    public static final int btnRetry = 2131427885;
    public static final int btnStart = 2131427895;
    public static final int buttonPanel = 2131427929;
    public static final int callMeasure = 2131427936;
    public static final int cancel_button = 2131427938;
    public static final int cardCaution = 2131427951;
    /**
     * cardDec (2131427965) and cardInc (2131427990) are both blank finals assigned in the static
     * block. cardCaution and cardPreset around them have initializers, so these four card fields
     * do not share one initialization style.
     */
    public static final int cardDec;
    public static final int cardInc;
    public static final int cardPreset = 2131428007;
    public static final int cardView = 2131428043;
    public static final int carryVelocity = 2131428062;
    public static final int center = 2131428066;
    public static final int centerCrop = 2131428068;
    public static final int centerInside = 2131428070;
    public static final int chain = 2131428074;
    public static final int chain2 = 2131428075;
    public static final int checkbox = 2131428084;
    public static final int checked = 2131428085;
    public static final int chronometer = 2131428105;
    public static final int circle_center = 2131428113;
    /**
     * clContainer becomes 2131428133 in the static block. It is unrelated to the field named
     * container (2131428255), and the two must not be swapped.
     */
    public static final int clContainer;
    public static final int clNote = 2131428159;
    public static final int clSettings = 2131428175;
    public static final int clear_text = 2131428188;
    public static final int cllTvCustom = 2131428193;
    public static final int cll_bg = 2131428195;
    public static final int clockwise = 2131428205;
    public static final int closest = 2131428207;
    public static final int compress = 2131428221;
    public static final int confirm_button = 2131428224;
    public static final int constraint = 2131428229;
    public static final int constraintAppBar = 2131428230;
    public static final int container = 2131428255;
    public static final int content = 2131428258;
    public static final int contentPanel = 2131428259;
    public static final int contiguous = 2131428260;
    public static final int continuousVelocity = 2131428261;
    public static final int coordinator = 2131428268;
    public static final int cos = 2131428269;
    public static final int counterclockwise = 2131428270;
    public static final int cradle = 2131428271;
    public static final int cropInside = 2131428274;
    public static final int cropOutside = 2131428275;
    public static final int currentState = 2131428279;
    public static final int custom = 2131428280;
    public static final int customPanel = 2131428281;
    public static final int cut = 2131428282;
    public static final int cvName = 2131428294;
    public static final int dataBinding = 2131428302;
    public static final int date_picker_actions = 2131428305;
    public static final int decelerate = 2131428309;
    public static final int decelerateAndComplete = 2131428310;
    public static final int decor_content_parent = 2131428311;
    public static final int default_activity_button = 2131428312;
    public static final int deltaRelative = 2131428313;
    public static final int design_bottom_sheet = 2131428315;
    public static final int design_menu_item_action_area = 2131428316;
    public static final int design_menu_item_action_area_stub = 2131428317;
    public static final int design_menu_item_text = 2131428318;
    public static final int design_navigation_view = 2131428319;
    public static final int dev_appliance = 2131428323;
    public static final int dev_delete = 2131428324;
    public static final int dev_info = 2131428325;
    public static final int dev_preference = 2131428326;
    public static final int dev_sync_ac = 2131428327;
    public static final int dev_wifi = 2131428328;
    public static final int dialog_button = 2131428339;
    public static final int disjoint = 2131428347;
    /**
     * Blank final set to 2131428349. group_divider (2131428556) and action_divider (2131427510)
     * are separate fields with their own values.
     */
    public static final int divider;
    public static final int dragAnticlockwise = 2131428359;
    public static final int dragClockwise = 2131428360;
    public static final int dragDown = 2131428361;
    public static final int dragEnd = 2131428362;
    public static final int dragLeft = 2131428364;
    public static final int dragRight = 2131428365;
    public static final int dragStart = 2131428366;
    public static final int dragUp = 2131428367;
    /**
     * drag_handle gets 2131428368 at class initialization. Like every blank final here, it is not
     * a constant expression, so it cannot appear as an annotation argument.
     */
    public static final int drag_handle;
    public static final int dropdown_menu = 2131428371;
    public static final int easeIn = 2131428373;
    public static final int easeInOut = 2131428374;
    public static final int easeOut = 2131428375;
    public static final int east = 2131428376;
    public static final int edge = 2131428377;
    public static final int edit_query = 2131428393;
    public static final int edit_text_id = 2131428394;
    /**
     * edt_full_name (2131428412) and input_full_name (2131428932) are both assigned in the static
     * block. They are distinct values even though their names share a suffix.
     */
    public static final int edt_full_name;
    public static final int elastic = 2131428416;
    public static final int embed = 2131428418;
    public static final int end = 2131428424;
    public static final int endToStart = 2131428434;
    public static final int entireSpace = 2131428440;
    public static final int escape = 2131428448;
    public static final int expand_activities_button = 2131428460;
    public static final int expanded_menu = 2131428463;
    public static final int fade = 2131428469;
    public static final int fill = 2131428474;
    public static final int filled = 2131428478;
    public static final int fitCenter = 2131428479;
    public static final int fitEnd = 2131428480;
    public static final int fitStart = 2131428481;
    public static final int fitXY = 2131428483;
    public static final int fixed = 2131428484;
    public static final int flip = 2131428487;
    public static final int floating = 2131428488;
    public static final int forever = 2131428495;
    public static final int fragment_container_view_tag = 2131428515;
    public static final int frost = 2131428519;
    public static final int fullscreen_header = 2131428523;
    public static final int ghost_view = 2131428533;
    public static final int ghost_view_holder = 2131428534;
    public static final int give_us_a_review_landmine_button = 2131428535;
    public static final int give_us_a_review_landmine_main_layout = 2131428536;
    public static final int give_us_a_review_landmine_text_1 = 2131428537;
    public static final int give_us_a_review_landmine_text_2 = 2131428538;
    public static final int gone = 2131428540;
    public static final int group_divider = 2131428556;
    /**
     * grpAuto begins a run of grp fields that get their values in the static block. grpFirst,
     * grpSecond and grpThird in the same run have initializers instead. As a result, a switch can
     * use grpFirst as a case label but not grpAuto, grpFan or the other grp blank finals.
     */
    public static final int grpAuto;
    public static final int grpFan;
    /**
     * grpFirst has an initializer, so it is a compile-time constant (2131428603) that javac
     * inlines wherever it is used. Its blank-final neighbours are read at run time.
     */
    public static final int grpFirst = 2131428603;
    public static final int grpLight;
    public static final int grpMode;
    public static final int grpPower;
    public static final int grpSecond = 2131428641;
    /**
     * grpSettings is assigned 2131428643 in the static block. That falls between grpSecond
     * (2131428641) and grpSwing (2131428652).
     */
    public static final int grpSettings;
    public static final int grpSwing;
    public static final int grpSwingInternal;
    public static final int grpTemp;
    public static final int grpThird = 2131428658;
    public static final int grp_del = 2131428672;
    public static final int grp_edt = 2131428673;
    /**
     * guideline1 to guideline4 receive the consecutive values 2131428677 to 2131428680 in the
     * static block. Like the other blank finals, they cannot be used in switch case labels.
     */
    public static final int guideline1;
    public static final int guideline2;
    public static final int guideline3;
    public static final int guideline4;
    public static final int header_title = 2131428700;
    public static final int hidden = 2131428711;
    public static final int hide_ime_id = 2131428713;
    public static final int home = 2131428717;
    public static final int honorRequest = 2131428724;
    public static final int horizontal = 2131428725;
    public static final int horizontal_only = 2131428726;
    public static final int icon = 2131428740;
    public static final int icon_group = 2131428743;
    public static final int ignore = 2131428747;
    public static final int ignoreRequest = 2131428748;
    public static final int image = 2131428751;
    public static final int imgBack = 2131428765;
    /**
     * imgHumidity gets 2131428816 at class initialization. llHumidity, tvHumidity and
     * tvDeviceHumidity are separate blank finals with their own values; none aliases another.
     */
    public static final int imgHumidity;
    public static final int imgInfo = 2131428821;
    public static final int imgLeaf = 2131428823;
    public static final int imgViewEco = 2131428894;
    public static final int immediateStop = 2131428907;
    public static final int included = 2131428909;
    public static final int indeterminate = 2131428910;
    public static final int info = 2131428911;
    public static final int input_full_name;
    public static final int invisible = 2131428946;
    public static final int inward = 2131428948;
    public static final int italic = 2131428950;
    public static final int item_touch_helper_previous_elevation = 2131428952;
    /**
     * ivArrow starts a run of iv blank finals whose values come from the static block, for example
     * ivFan = 2131429014 and ivTemp = 2131429107. ivCorrectImage and ivWrongImage in the same run
     * have initializers and are compile-time constants.
     */
    public static final int ivArrow;
    /**
     * ivCorrectImage holds 2131429002 as a literal. Changing it means recompiling every class that
     * reads it, because javac copied the number into each one.
     */
    public static final int ivCorrectImage = 2131429002;
    public static final int ivDeviceImage;
    public static final int ivFan;
    public static final int ivIcon;
    public static final int ivImg;
    public static final int ivLight;
    public static final int ivMode;
    public static final int ivPower;
    public static final int ivScheduleIcon;
    public static final int ivSwing;
    public static final int ivSwingInternal;
    public static final int ivTemp;
    /**
     * ivWrongImage is 2131429120, the only iv field after ivTemp (2131429107) and also a
     * compile-time constant.
     */
    public static final int ivWrongImage = 2131429120;
    public static final int jumpToEnd = 2131429127;
    public static final int jumpToStart = 2131429128;
    public static final int labeled = 2131429130;
    public static final int layout = 2131429135;
    public static final int layoutCaution = 2131429141;
    public static final int left = 2131429177;
    /**
     * leftGuideline gets 2131429181 in the static block. The value lies between left (2131429177)
     * and leftToRight (2131429184), but it is not derived from either of them.
     */
    public static final int leftGuideline;
    public static final int leftToRight = 2131429184;
    public static final int legacy = 2131429188;
    public static final int line1 = 2131429196;
    public static final int line3 = 2131429198;
    public static final int linear = 2131429199;
    public static final int listMode = 2131429202;
    public static final int list_item = 2131429204;
    /**
     * llHumidity is assigned 2131429213 at class initialization.
     */
    public static final int llHumidity;
    public static final int m3_side_sheet = 2131429281;
    public static final int marquee = 2131429292;
    public static final int masked = 2131429293;
    public static final int match_constraint = 2131429294;
    public static final int match_parent = 2131429295;
    public static final int material_clock_display = 2131429299;
    public static final int material_clock_display_and_toggle = 2131429300;
    public static final int material_clock_face = 2131429301;
    public static final int material_clock_hand = 2131429302;
    public static final int material_clock_level = 2131429303;
    public static final int material_clock_period_am_button = 2131429304;
    public static final int material_clock_period_pm_button = 2131429305;
    public static final int material_clock_period_toggle = 2131429306;
    public static final int material_hour_text_input = 2131429307;
    public static final int material_hour_tv = 2131429308;
    public static final int material_label = 2131429309;
    public static final int material_minute_text_input = 2131429310;
    public static final int material_minute_tv = 2131429311;
    public static final int material_textinput_timepicker = 2131429312;
    public static final int material_timepicker_cancel_button = 2131429313;
    public static final int material_timepicker_container = 2131429314;
    public static final int material_timepicker_mode_button = 2131429315;
    public static final int material_timepicker_ok_button = 2131429316;
    public static final int material_timepicker_view = 2131429317;
    public static final int material_value_index = 2131429318;
    public static final int matrix = 2131429319;
    public static final int menuInfo = 2131429356;
    public static final int menu_cal_humidity = 2131429357;
    public static final int menu_cal_temp = 2131429358;
    public static final int menu_history_title = 2131429361;
    public static final int menu_item_loc_do_nothing = 2131429362;
    public static final int menu_item_loc_power_off = 2131429363;
    public static final int menu_item_loc_power_on = 2131429364;
    public static final int menu_item_power_off = 2131429365;
    public static final int menu_item_power_on = 2131429366;
    public static final int message = 2131429367;
    public static final int middle = 2131429368;
    public static final int mini = 2131429369;
    /**
     * miniSplitScannedListFragment is a blank final set to 2131429384. Reading it forces ViewIds4
     * to be initialized if it has not been already.
     */
    public static final int miniSplitScannedListFragment;
    public static final int month_grid = 2131429391;
    public static final int month_navigation_bar = 2131429392;
    public static final int month_navigation_fragment_toggle = 2131429393;
    public static final int month_navigation_next = 2131429394;
    public static final int month_navigation_previous = 2131429395;
    public static final int month_title = 2131429396;
    public static final int motion_base = 2131429400;
    public static final int mtrl_calendar_day_selector_frame = 2131429401;
    public static final int mtrl_calendar_days_of_week = 2131429402;
    public static final int mtrl_calendar_frame = 2131429403;
    public static final int mtrl_calendar_main_pane = 2131429404;
    public static final int mtrl_calendar_months = 2131429405;
    public static final int mtrl_calendar_selection_frame = 2131429406;
    public static final int mtrl_calendar_text_input_frame = 2131429407;
    public static final int mtrl_calendar_year_selector_frame = 2131429408;
    public static final int mtrl_card_checked_layer_id = 2131429409;
    public static final int mtrl_child_content_container = 2131429410;
    public static final int mtrl_internal_children_alpha_tag = 2131429411;
    public static final int mtrl_motion_snapshot_view = 2131429412;
    public static final int mtrl_picker_fullscreen = 2131429413;
    public static final int mtrl_picker_header = 2131429414;
    public static final int mtrl_picker_header_selection_text = 2131429415;
    public static final int mtrl_picker_header_title_and_selection = 2131429416;
    public static final int mtrl_picker_header_toggle = 2131429417;
    public static final int mtrl_picker_text_input_date = 2131429418;
    public static final int mtrl_picker_text_input_range_end = 2131429419;
    public static final int mtrl_picker_text_input_range_start = 2131429420;
    public static final int mtrl_picker_title_text = 2131429421;
    public static final int mtrl_view_tag_bottom_padding = 2131429422;
    public static final int multiply = 2131429428;
    public static final int nav_controller_view_tag = 2131429441;
    public static final int nav_host_fragment_container = 2131429449;
    public static final int navigation_bar_item_active_indicator_view = 2131429455;
    public static final int navigation_bar_item_content_container = 2131429456;
    public static final int navigation_bar_item_icon_container = 2131429457;
    public static final int navigation_bar_item_icon_view = 2131429458;
    public static final int navigation_bar_item_inner_content_container = 2131429459;
    public static final int navigation_bar_item_labels_group = 2131429460;
    public static final int navigation_bar_item_large_label_view = 2131429461;
    public static final int navigation_bar_item_small_label_view = 2131429462;
    public static final int navigation_control = 2131429463;
    public static final int navigation_esaver = 2131429464;
    public static final int navigation_header_container = 2131429465;
    public static final int navigation_history = 2131429466;
    public static final int navigation_menu_subheader_label = 2131429467;
    public static final int navigation_schedule = 2131429468;
    public static final int navigation_timeline = 2131429469;
    public static final int neverCompleteToEnd = 2131429478;
    public static final int neverCompleteToStart = 2131429479;
    public static final int noState = 2131429483;
    public static final int none = 2131429485;
    public static final int normal = 2131429486;
    public static final int north = 2131429487;
    public static final int notification_background = 2131429488;
    public static final int notification_main_column = 2131429489;
    public static final int notification_main_column_container = 2131429490;
    public static final int numberKeyPad = 2131429491;
    public static final int off = 2131429492;
    public static final int on = 2131429494;
    public static final int onAttachStateChangeListener = 2131429495;
    public static final int onDateChanged = 2131429497;
    public static final int open_search_bar_placeholder_text_view = 2131429507;
    public static final int open_search_bar_text_view = 2131429508;
    public static final int open_search_bar_text_view_container = 2131429509;
    public static final int open_search_view_background = 2131429510;
    public static final int open_search_view_clear_button = 2131429511;
    public static final int open_search_view_content_container = 2131429512;
    public static final int open_search_view_divider = 2131429513;
    public static final int open_search_view_dummy_toolbar = 2131429514;
    public static final int open_search_view_edit_text = 2131429515;
    public static final int open_search_view_header_container = 2131429516;
    public static final int open_search_view_root = 2131429517;
    public static final int open_search_view_scrim = 2131429518;
    public static final int open_search_view_search_prefix = 2131429519;
    public static final int open_search_view_status_bar_spacer = 2131429520;
    public static final int open_search_view_text_container = 2131429521;
    public static final int open_search_view_toolbar = 2131429522;
    public static final int open_search_view_toolbar_container = 2131429523;
    public static final int outline = 2131429528;
    public static final int outward = 2131429529;
    public static final int overshoot = 2131429531;
    public static final int packed = 2131429533;
    public static final int parallax = 2131429535;
    public static final int parent = 2131429536;
    public static final int parentPanel = 2131429537;
    public static final int parentRelative = 2131429538;
    public static final int parent_matrix = 2131429539;
    public static final int password_toggle = 2131429540;
    public static final int path = 2131429541;
    public static final int pathRelative = 2131429542;
    public static final int percent = 2131429544;
    public static final int pin = 2131429555;
    public static final int position = 2131429629;
    public static final int postLayout = 2131429630;
    public static final int pressed = 2131429634;
    public static final int progress_circular = 2131429650;
    public static final int progress_horizontal = 2131429651;
    public static final int radio = 2131429657;
    public static final int rectangles = 2131429715;
    public static final int report_drawn = 2131429749;
    /**
     * The three req_thermostat fields get the consecutive values 2131429759, 2131429760 and
     * 2131429761 in the static block. None of them is a compile-time constant.
     */
    public static final int req_thermostat_scanning_devices;
    public static final int req_thermostat_searching_device;
    public static final int req_thermostat_step_five_v2;
    public static final int retreat = 2131429766;
    public static final int reverseSawtooth = 2131429769;
    public static final int rfab__id_content_label_list_item_position = 2131429786;
    public static final int right = 2131429787;
    /**
     * rightGuideline receives 2131429795, which falls between right (2131429787) and rightToLeft
     * (2131429798).
     */
    public static final int rightGuideline;
    public static final int rightToLeft = 2131429798;
    public static final int right_icon = 2131429802;
    public static final int right_side = 2131429803;
    public static final int rltTopBlock = 2131429854;
    public static final int round_corner = 2131429864;
    public static final int rounded = 2131429865;
    public static final int row_index_key = 2131429867;
    public static final int save_non_transition_alpha = 2131429900;
    public static final int save_overlay_view = 2131429901;
    public static final int saving_imag = 2131429902;
    public static final int sawtooth = 2131429903;
    public static final int scale = 2131429907;
    public static final int sch_comfy_disabled = 2131429909;
    public static final int sch_comfy_enabled = 2131429910;
    public static final int sch_comfy_ignored = 2131429911;
    public static final int screen = 2131429913;
    public static final int scrollIndicatorDown = 2131429915;
    public static final int scrollIndicatorUp = 2131429916;
    public static final int scrollView = 2131429917;
    public static final int scrollable = 2131429921;
    public static final int search_badge = 2131429924;
    public static final int search_bar = 2131429925;
    public static final int search_button = 2131429926;
    public static final int search_close_btn = 2131429927;
    public static final int search_edit_frame = 2131429928;
    public static final int search_go_btn = 2131429929;
    public static final int search_mag_icon = 2131429930;
    public static final int search_plate = 2131429931;
    public static final int search_src_text = 2131429932;
    public static final int search_voice_btn = 2131429933;
    public static final int select_dialog_listview = 2131429944;
    public static final int selected = 2131429945;
    public static final int selection_type = 2131429948;
    public static final int share_device = 2131429960;
    public static final int sharedValueSet = 2131429961;
    public static final int sharedValueUnset = 2131429962;
    public static final int shortcut = 2131429966;
    public static final int sin = 2131429972;
    public static final int skipped = 2131429974;
    public static final int slide = 2131429975;
    public static final int sliding_pane_detail_container = 2131429985;
    public static final int sliding_pane_layout = 2131429986;
    public static final int snackbar_action = 2131429989;
    public static final int snackbar_text = 2131429990;
    public static final int south = 2131429996;
    /**
     * spCool, spCoolVal, spHeat and spHeatVal get the consecutive values 2131429998 to 2131430001
     * in the static block. They are still four independent fields, so none should be computed from
     * another.
     */
    public static final int spCool;
    public static final int spCoolVal;
    public static final int spHeat;
    public static final int spHeatVal;
    public static final int spacer = 2131430006;
    public static final int special_effects_controller_view_tag = 2131430007;
    public static final int splashscreen_icon_view = 2131430008;
    public static final int spline = 2131430009;
    public static final int split_action_bar = 2131430010;
    public static final int spread = 2131430014;
    public static final int spread_inside = 2131430015;
    public static final int spring = 2131430016;
    public static final int square = 2131430018;
    public static final int src_atop = 2131430019;
    public static final int src_in = 2131430020;
    public static final int src_over = 2131430021;
    public static final int standard = 2131430023;
    public static final int start = 2131430024;
    public static final int startHorizontal = 2131430026;
    public static final int startToEnd = 2131430028;
    public static final int startVertical = 2131430029;
    public static final int start_center = 2131430030;
    public static final int staticLayout = 2131430032;
    public static final int staticPostLayout = 2131430033;
    public static final int stop = 2131430035;
    public static final int stretch = 2131430036;
    public static final int submenuarrow = 2131430037;
    public static final int submit_area = 2131430038;
    public static final int tabMode = 2131430072;
    public static final int tag_accessibility_actions = 2131430076;
    public static final int tag_accessibility_clickable_spans = 2131430077;
    public static final int tag_accessibility_heading = 2131430078;
    public static final int tag_accessibility_pane_title = 2131430079;
    public static final int tag_on_apply_window_listener = 2131430080;
    public static final int tag_on_receive_content_listener = 2131430081;
    public static final int tag_on_receive_content_mime_types = 2131430082;
    public static final int tag_screen_reader_focusable = 2131430083;
    public static final int tag_state_description = 2131430084;
    public static final int tag_transition_group = 2131430085;
    public static final int tag_unhandled_key_event_manager = 2131430086;
    public static final int tag_unhandled_key_listeners = 2131430087;
    public static final int tag_window_insets_animation_callback = 2131430088;
    public static final int text = 2131430097;
    public static final int text2 = 2131430099;
    public static final int textSpacerNoButtons = 2131430101;
    public static final int textSpacerNoTitle = 2131430102;
    public static final int textViewSpinnerItem = 2131430111;
    public static final int textWatcher = 2131430112;
    public static final int text_input_end_icon = 2131430115;
    public static final int text_input_error_icon = 2131430116;
    public static final int text_input_start_icon = 2131430117;
    public static final int textinput_counter = 2131430118;
    public static final int textinput_error = 2131430119;
    public static final int textinput_helper_text = 2131430120;
    public static final int textinput_placeholder = 2131430121;
    public static final int textinput_prefix_text = 2131430122;
    public static final int textinput_suffix_text = 2131430123;
    public static final int thermostat_navigation_control_home = 2131430133;
    public static final int thermostat_navigation_control_vacation = 2131430134;
    public static final int thermostat_reg_action_customer_consent = 2131430135;
    public static final int thermostat_reg_action_customer_consent_from_code = 2131430136;
    public static final int thermostat_reg_action_from_code_weather_intro = 2131430137;
    /**
     * In the thermostat_reg_action run, initialization style alternates while the values stay
     * consecutive. This field and the ones ending in from_address_list and weather_intro have
     * literals (2131430138, 2131430142, 2131430144). The fields for 2131430139, 2131430140,
     * 2131430141 and 2131430143 are blank finals, so only some of this run can be switch case
     * labels.
     */
    public static final int thermostat_reg_action_move_to_address_input_name = 2131430138;
    public static final int thermostat_reg_action_move_to_addresses_list;
    public static final int thermostat_reg_action_move_to_addresses_list_from_intro;
    public static final int thermostat_reg_action_move_to_input_address;
    /**
     * This field has an initializer of 2131430142, while its neighbours on both sides are assigned
     * in the static block.
     */
    public static final int thermostat_reg_action_move_to_input_address_from_address_list = 2131430142;
    public static final int thermostat_reg_action_move_to_input_address_from_intro;
    public static final int thermostat_reg_action_weather_intro = 2131430144;
    public static final int time = 2131430157;
    /**
     * title is a blank final set to 2131430162. titleDividerNoCustom (2131430163) and
     * title_template (2131430164) right after it are compile-time constants.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131430163;
    public static final int title_template = 2131430164;
    public static final int top = 2131430182;
    public static final int topGuideline;
    public static final int topPanel = 2131430188;
    public static final int top_center = 2131430195;
    public static final int touch_outside = 2131430196;
    public static final int transition_clip = 2131430199;
    public static final int transition_current_scene = 2131430200;
    public static final int transition_image_transform = 2131430201;
    public static final int transition_layout_save = 2131430202;
    public static final int transition_pause_alpha = 2131430203;
    public static final int transition_position = 2131430204;
    public static final int transition_scene_layoutid_cache = 2131430205;
    public static final int transition_transform = 2131430206;
    public static final int triangle = 2131430209;
    /**
     * tvCaution starts the longest run of tv blank finals, all assigned in the static block.
     * tvCustomView, tvDescription, tvHeading and tvTitleErrorDescription in the same range have
     * initializers. A switch that mixes tv identifiers can therefore only list those four as case
     * labels.
     */
    public static final int tvCaution;
    public static final int tvCautionContent;
    public static final int tvComfyDoNothing;
    public static final int tvComfyType;
    public static final int tvConfigureSettings;
    public static final int tvContent;
    /**
     * tvCustomView is the literal 2131430309 and is inlined by javac into every class that uses
     * it.
     */
    public static final int tvCustomView = 2131430309;
    public static final int tvDescription = 2131430316;
    public static final int tvDeviceDescription;
    public static final int tvDeviceHumidity;
    public static final int tvDeviceName;
    public static final int tvDeviceTemperature;
    public static final int tvEquipmentStatusValue;
    public static final int tvFan;
    public static final int tvFanValue;
    /**
     * tvHeading (2131430384) is a compile-time constant, while tvFanValue before it and tvHumidity
     * after it are read at run time.
     */
    public static final int tvHeading = 2131430384;
    public static final int tvHumidity;
    public static final int tvIndoorValue;
    public static final int tvLight;
    public static final int tvLightValue;
    public static final int tvMode;
    public static final int tvModeValue;
    public static final int tvNote;
    public static final int tvNoteDesc;
    public static final int tvPower;
    public static final int tvPowerValue;
    public static final int tvSp;
    public static final int tvSwing;
    public static final int tvSwingInternal;
    public static final int tvSwingInternalValue;
    public static final int tvSwingValue;
    public static final int tvTemp;
    public static final int tvTempValue;
    /**
     * tvTitle gets 2131430622 in the static block. tvTitleErrorDescription on the next line is the
     * literal 2131430625, so these two tv title fields differ in kind as well as in value.
     */
    public static final int tvTitle;
    public static final int tvTitleErrorDescription = 2131430625;
    public static final int txtSavingHeading = 2131430832;
    public static final int txtSignInOptions = 2131430838;
    public static final int unchecked = 2131430918;
    public static final int uniform = 2131430919;
    public static final int unlabeled = 2131430921;
    public static final int up = 2131430922;
    public static final int vertical = 2131430940;
    public static final int vertical_only = 2131430942;
    /**
     * viewBg (2131430955), viewLine1 (2131430987) and viewLine2 (2131430988) are the last blank
     * finals in declaration order. All three are assigned at the end of the static block.
     */
    public static final int viewBg;
    public static final int viewLine1;
    public static final int viewLine2;
    public static final int view_offset_helper = 2131431033;
    public static final int view_transition = 2131431044;
    public static final int view_tree_lifecycle_owner = 2131431046;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131431047;
    public static final int view_tree_saved_state_registry_owner = 2131431048;
    public static final int view_tree_view_model_store_owner = 2131431049;
    public static final int visible = 2131431051;
    public static final int visible_removing_fragment_view_tag = 2131431052;
    public static final int west = 2131431064;
    public static final int with_icon = 2131431076;
    public static final int withinBounds = 2131431077;
    public static final int wrap = 2131431079;
    public static final int wrap_content = 2131431080;
    public static final int wrap_content_constrained = 2131431081;
    /**
     * x_left is 2131431083 and x_right is 2131431084. Both are literals well inside the int range:
     * 2131431084 is 16052563 below Integer.MAX_VALUE. No value in this class needs a long.
     */
    public static final int x_left = 2131431083;
    public static final int x_right = 2131431084;

    static {
        // The first assignment, 2131427344, matches the first blank final in declaration order.
        // The assignments below follow the declaration order of the fields.
        FragmentRegBleWifiStepFourV2 = 2131427344;
        bottomGuideline = 2131427744;
        btnCancel = 2131427791;
        btnNext = 2131427864;
        cardDec = 2131427965;
        cardInc = 2131427990;
        clContainer = 2131428133;
        divider = 2131428349;
        drag_handle = 2131428368;
        edt_full_name = 2131428412;
        grpAuto = 2131428568;
        grpFan = 2131428596;
        grpLight = 2131428619;
        grpMode = 2131428624;
        grpPower = 2131428633;
        grpSettings = 2131428643;
        grpSwing = 2131428652;
        grpSwingInternal = 2131428653;
        grpTemp = 2131428655;
        // guideline1 to guideline4 are assigned one after another, giving the run 2131428677 to
        // 2131428680.
        guideline1 = 2131428677;
        guideline2 = 2131428678;
        guideline3 = 2131428679;
        guideline4 = 2131428680;
        imgHumidity = 2131428816;
        input_full_name = 2131428932;
        ivArrow = 2131428960;
        ivDeviceImage = 2131429006;
        ivFan = 2131429014;
        ivIcon = 2131429032;
        ivImg = 2131429039;
        ivLight = 2131429042;
        ivMode = 2131429052;
        ivPower = 2131429066;
        ivScheduleIcon = 2131429087;
        ivSwing = 2131429104;
        ivSwingInternal = 2131429105;
        ivTemp = 2131429107;
        leftGuideline = 2131429181;
        llHumidity = 2131429213;
        // miniSplitScannedListFragment is assigned 2131429384, after llHumidity (2131429213) and
        // before the req_thermostat values.
        miniSplitScannedListFragment = 2131429384;
        req_thermostat_scanning_devices = 2131429759;
        req_thermostat_searching_device = 2131429760;
        req_thermostat_step_five_v2 = 2131429761;
        rightGuideline = 2131429795;
        spCool = 2131429998;
        spCoolVal = 2131429999;
        spHeat = 2131430000;
        spHeatVal = 2131430001;
        // Only the blank-final thermostat_reg_action fields are assigned here, so 2131430142 is
        // skipped between 2131430141 and 2131430143: that value belongs to a field with an
        // initializer.
        thermostat_reg_action_move_to_addresses_list = 2131430139;
        thermostat_reg_action_move_to_addresses_list_from_intro = 2131430140;
        thermostat_reg_action_move_to_input_address = 2131430141;
        thermostat_reg_action_move_to_input_address_from_intro = 2131430143;
        // title receives 2131430162 here. Until the class is initialized, no caller can read the
        // field, so no caller ever sees it before it holds this value.
        title = 2131430162;
        topGuideline = 2131430187;
        tvCaution = 2131430246;
        tvCautionContent = 2131430247;
        tvComfyDoNothing = 2131430267;
        tvComfyType = 2131430272;
        tvConfigureSettings = 2131430274;
        tvContent = 2131430277;
        tvDeviceDescription = 2131430326;
        tvDeviceHumidity = 2131430327;
        tvDeviceName = 2131430328;
        tvDeviceTemperature = 2131430330;
        tvEquipmentStatusValue = 2131430354;
        tvFan = 2131430361;
        tvFanValue = 2131430369;
        tvHumidity = 2131430411;
        tvIndoorValue = 2131430418;
        tvLight = 2131430428;
        tvLightValue = 2131430430;
        tvMode = 2131430439;
        tvModeValue = 2131430447;
        tvNote = 2131430463;
        tvNoteDesc = 2131430464;
        tvPower = 2131430485;
        tvPowerValue = 2131430489;
        tvSp = 2131430556;
        tvSwing = 2131430579;
        tvSwingInternal = 2131430580;
        tvSwingInternalValue = 2131430582;
        tvSwingValue = 2131430584;
        tvTemp = 2131430591;
        tvTempValue = 2131430598;
        tvTitle = 2131430622;
        // The last three assignments set the view fields declared near the end of the class,
        // ending with viewLine2 = 2131430988.
        viewBg = 2131430955;
        viewLine1 = 2131430987;
        viewLine2 = 2131430988;
    }

    /**
     * The private constructor stops other classes from creating instances. Together with the final
     * modifier, this leaves static reads as the only use of the class.
     */
    private ViewIds4() {}
}
