/*
 * Holds integer identifiers for named styles, themes, text appearances and shape appearances as
 * public static final int fields that callers read by name. Most fields get a literal in their
 * declaration, so they are compile-time constants that the compiler copies into each class that
 * reads them. Six fields are blank finals that get their values only in the static block at the
 * end, so reading one of them goes through this class at run time and starts its initialization.
 * Along the file the values mostly rise by one per declared field. They are not always in
 * declaration order, and a few runs skip values.
 */
package app.core;

/**
 * Declared final and, with the private constructor at the end, has no instances and no subclasses,
 * so each field is read statically, for example StyleIds2.AppTheme, and there is no per-object
 * state.
 */
public final class StyleIds2 {
  /**
   * Lowest value in the file. Because it is assigned a literal, it is a constant variable in the
   * language's sense: it can serve as a case label in a switch or as an annotation element, and
   * its number is copied into callers when they compile. A new number here only reaches a caller
   * once that caller is compiled again.
   */
  public static final int AlertDialog_AppCompat = 2132148224;
  
  public static final int AlertDialog_AppCompat_Light = 2132148225;
  
  public static final int Animation_AppCompat_Dialog = 2132148226;
  
  /**
   * Values in this opening run go up by exactly one per field: 2132148224, 2132148225, 2132148226,
   * 2132148227 and so on up to 2132148235 for AnimationBottomSheetDialog.
   */
  public static final int Animation_AppCompat_DropDownUp = 2132148227;
  
  public static final int Animation_AppCompat_Tooltip = 2132148228;
  
  public static final int Animation_Design_BottomSheetDialog = 2132148229;
  
  public static final int Animation_Material3_BottomSheetDialog = 2132148230;
  
  public static final int Animation_Material3_SideSheetDialog = 2132148231;
  
  public static final int Animation_Material3_SideSheetDialog_Left = 2132148232;
  
  public static final int Animation_Material3_SideSheetDialog_Right = 2132148233;
  
  public static final int Animation_MaterialComponents_BottomSheetDialog = 2132148234;
  
  public static final int AnimationBottomSheetDialog = 2132148235;
  
  /**
   * Blank final with no initializer. The static block at the end of the class assigns it
   * 2132148253, which falls between AppToolBarWhite (2132148252) and Base_AlertDialog_AppCompat
   * (2132148254). It is not a constant variable, so it cannot serve as a switch case label or an
   * annotation value, and any read of it makes the class initialize first.
   */
  public static final int App_Bottom_Sheet;
  
  /**
   * The sequence picks up at 2132148236, one above AnimationBottomSheetDialog. The field declared
   * just before this one holds a much larger value, so declaration order and value order part ways
   * here: App_Bottom_Sheet (2132148253) sits above all of App_Button_Rounded through
   * AppToolBarWhite.
   */
  public static final int App_Button_Rounded = 2132148236;
  
  public static final int App_Button_Rounded_V1 = 2132148237;
  
  public static final int App_Custom_Indicator = 2132148238;
  
  public static final int App_Edit_Field_White_V1 = 2132148239;
  
  public static final int App_Top = 2132148240;
  
  public static final int App_Tv_Size_Medium = 2132148241;
  
  public static final int App_Tv_Size_Regular = 2132148242;
  
  public static final int AppBaseAlertTheme = 2132148243;
  
  public static final int AppModalStyle = 2132148244;
  
  /**
   * Plain literal constant, like its neighbors. A use in another class compiles to the number
   * 2132148245 itself, so that class does not load StyleIds2 to read it.
   */
  public static final int AppTheme = 2132148245;
  
  public static final int AppTheme_AppBarOverlay = 2132148246;
  
  public static final int AppTheme_NoActionBar = 2132148247;
  
  public static final int AppTheme_NoActionBarN = 2132148248;
  
  public static final int AppTheme_PopupOverlay = 2132148249;
  
  public static final int AppToolBarGradientWeather = 2132148250;
  
  public static final int AppToolBarNightTheme = 2132148251;
  
  /**
   * Last value, 2132148252, of the run that starts at App_Button_Rounded. The next declared field
   * takes 2132148254. The value 2132148253 between them is App_Bottom_Sheet's, assigned in the
   * static block.
   */
  public static final int AppToolBarWhite = 2132148252;
  
  /**
   * The Base_ group starts here at 2132148254 and climbs by one per field through the Base_v27
   * entries.
   */
  public static final int Base_AlertDialog_AppCompat = 2132148254;
  
  public static final int Base_AlertDialog_AppCompat_Light = 2132148255;
  
  public static final int Base_Animation_AppCompat_Dialog = 2132148256;
  
  public static final int Base_Animation_AppCompat_DropDownUp = 2132148257;
  
  public static final int Base_Animation_AppCompat_Tooltip = 2132148258;
  
  public static final int Base_CardView = 2132148259;
  
  public static final int Base_DialogWindowTitle_AppCompat = 2132148260;
  
  public static final int Base_DialogWindowTitleBackground_AppCompat = 2132148261;
  
  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132148262;
  
  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132148263;
  
  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132148264;
  
  public static final int Base_TextAppearance_AppCompat = 2132148265;
  
  public static final int Base_TextAppearance_AppCompat_Body1 = 2132148266;
  
  public static final int Base_TextAppearance_AppCompat_Body2 = 2132148267;
  
  public static final int Base_TextAppearance_AppCompat_Button = 2132148268;
  
  public static final int Base_TextAppearance_AppCompat_Caption = 2132148269;
  
  public static final int Base_TextAppearance_AppCompat_Display1 = 2132148270;
  
  public static final int Base_TextAppearance_AppCompat_Display2 = 2132148271;
  
  public static final int Base_TextAppearance_AppCompat_Display3 = 2132148272;
  
  public static final int Base_TextAppearance_AppCompat_Display4 = 2132148273;
  
  public static final int Base_TextAppearance_AppCompat_Headline = 2132148274;
  
  public static final int Base_TextAppearance_AppCompat_Inverse = 2132148275;
  
  public static final int Base_TextAppearance_AppCompat_Large = 2132148276;
  
  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132148277;
  
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132148278;
  
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132148279;
  
  public static final int Base_TextAppearance_AppCompat_Medium = 2132148280;
  
  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132148281;
  
  public static final int Base_TextAppearance_AppCompat_Menu = 2132148282;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult = 2132148283;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132148284;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132148285;
  
  public static final int Base_TextAppearance_AppCompat_Small = 2132148286;
  
  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132148287;
  
  public static final int Base_TextAppearance_AppCompat_Subhead = 2132148288;
  
  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132148289;
  
  public static final int Base_TextAppearance_AppCompat_Title = 2132148290;
  
  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132148291;
  
  public static final int Base_TextAppearance_AppCompat_Tooltip = 2132148292;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132148293;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132148294;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132148295;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132148296;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132148297;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132148298;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132148299;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132148300;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132148301;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132148302;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132148303;
  
  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132148304;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132148305;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132148306;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132148307;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132148308;
  
  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132148309;
  
  public static final int Base_TextAppearance_Material3_Search = 2132148310;
  
  public static final int Base_TextAppearance_MaterialComponents_Button = 2132148311;
  
  public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132148312;
  
  public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132148313;
  
  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132148314;
  
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132148315;
  
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132148316;
  
  /**
   * Base_Theme_ entries continue the same one-step sequence:
   * Base_TextAppearance_Widget_AppCompat_Toolbar_Title is 2132148316 and this field is 2132148317.
   */
  public static final int Base_Theme_AppCompat = 2132148317;
  
  public static final int Base_Theme_AppCompat_CompactMenu = 2132148318;
  
  public static final int Base_Theme_AppCompat_Dialog = 2132148319;
  
  public static final int Base_Theme_AppCompat_Dialog_Alert = 2132148320;
  
  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132148321;
  
  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132148322;
  
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132148323;
  
  public static final int Base_Theme_AppCompat_Light = 2132148324;
  
  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132148325;
  
  public static final int Base_Theme_AppCompat_Light_Dialog = 2132148326;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132148327;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132148328;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132148329;
  
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132148330;
  
  public static final int Base_Theme_Material3_Dark = 2132148331;
  
  public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2132148332;
  
  public static final int Base_Theme_Material3_Dark_Dialog = 2132148333;
  
  public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 2132148334;
  
  public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 2132148335;
  
  public static final int Base_Theme_Material3_Dark_SideSheetDialog = 2132148336;
  
  public static final int Base_Theme_Material3_Light = 2132148337;
  
  public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2132148338;
  
  public static final int Base_Theme_Material3_Light_Dialog = 2132148339;
  
  public static final int Base_Theme_Material3_Light_Dialog_FixedSize = 2132148340;
  
  public static final int Base_Theme_Material3_Light_DialogWhenLarge = 2132148341;
  
  public static final int Base_Theme_Material3_Light_SideSheetDialog = 2132148342;
  
  public static final int Base_Theme_MaterialComponents = 2132148343;
  
  public static final int Base_Theme_MaterialComponents_Bridge = 2132148344;
  
  public static final int Base_Theme_MaterialComponents_CompactMenu = 2132148345;
  
  public static final int Base_Theme_MaterialComponents_Dialog = 2132148346;
  
  public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132148347;
  
  public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132148348;
  
  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132148349;
  
  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132148350;
  
  public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132148351;
  
  public static final int Base_Theme_MaterialComponents_Light = 2132148352;
  
  public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132148353;
  
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132148354;
  
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132148355;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132148356;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132148357;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132148358;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132148359;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132148360;
  
  public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132148361;
  
  public static final int Base_Theme_SplashScreen = 2132148362;
  
  public static final int Base_Theme_SplashScreen_DayNight = 2132148363;
  
  public static final int Base_Theme_SplashScreen_Light = 2132148364;
  
  public static final int Base_ThemeOverlay_AppCompat = 2132148365;
  
  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132148366;
  
  public static final int Base_ThemeOverlay_AppCompat_Dark = 2132148367;
  
  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132148368;
  
  public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132148369;
  
  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132148370;
  
  public static final int Base_ThemeOverlay_AppCompat_Light = 2132148371;
  
  public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132148372;
  
  public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132148373;
  
  public static final int Base_ThemeOverlay_Material3_Dialog = 2132148374;
  
  public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 2132148375;
  
  public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2132148376;
  
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132148377;
  
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132148378;
  
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132148379;
  
  public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132148380;
  
  public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132148381;
  
  /**
   * Versioned Base_V14 names follow the unversioned Base_ names in the sequence, without a break:
   * Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog is 2132148381 and this field is
   * 2132148382.
   */
  public static final int Base_V14_Theme_Material3_Dark = 2132148382;
  
  public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132148383;
  
  public static final int Base_V14_Theme_Material3_Dark_Dialog = 2132148384;
  
  public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 2132148385;
  
  public static final int Base_V14_Theme_Material3_Light = 2132148386;
  
  public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132148387;
  
  public static final int Base_V14_Theme_Material3_Light_Dialog = 2132148388;
  
  public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 2132148389;
  
  public static final int Base_V14_Theme_MaterialComponents = 2132148390;
  
  public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132148391;
  
  public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132148392;
  
  public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132148393;
  
  public static final int Base_V14_Theme_MaterialComponents_Light = 2132148394;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132148395;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132148396;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132148397;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132148398;
  
  public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132148399;
  
  public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 2132148400;
  
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132148401;
  
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132148402;
  
  public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132148403;
  
  public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2132148404;
  
  public static final int Base_V21_Theme_AppCompat = 2132148405;
  
  public static final int Base_V21_Theme_AppCompat_Dialog = 2132148406;
  
  public static final int Base_V21_Theme_AppCompat_Light = 2132148407;
  
  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132148408;
  
  public static final int Base_V21_Theme_MaterialComponents = 2132148409;
  
  public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132148410;
  
  public static final int Base_V21_Theme_MaterialComponents_Light = 2132148411;
  
  public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132148412;
  
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132148413;
  
  public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132148414;
  
  public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 2132148415;
  
  public static final int Base_V22_Theme_AppCompat = 2132148416;
  
  public static final int Base_V22_Theme_AppCompat_Light = 2132148417;
  
  public static final int Base_V23_Theme_AppCompat = 2132148418;
  
  public static final int Base_V23_Theme_AppCompat_Light = 2132148419;
  
  public static final int Base_V24_Theme_Material3_Dark = 2132148420;
  
  public static final int Base_V24_Theme_Material3_Dark_Dialog = 2132148421;
  
  public static final int Base_V24_Theme_Material3_Light = 2132148422;
  
  public static final int Base_V24_Theme_Material3_Light_Dialog = 2132148423;
  
  public static final int Base_V26_Theme_AppCompat = 2132148424;
  
  public static final int Base_V26_Theme_AppCompat_Light = 2132148425;
  
  public static final int Base_V26_Widget_AppCompat_Toolbar = 2132148426;
  
  public static final int Base_V28_Theme_AppCompat = 2132148427;
  
  public static final int Base_V28_Theme_AppCompat_Light = 2132148428;
  
  /**
   * Base_V7 entries come after Base_V28 in both name order and value order, because the names sort
   * as text ("V2" before "V7"), not by the number after V. Base_V28_Theme_AppCompat_Light is
   * 2132148428 and this field is 2132148429.
   */
  public static final int Base_V7_Theme_AppCompat = 2132148429;
  
  public static final int Base_V7_Theme_AppCompat_Dialog = 2132148430;
  
  public static final int Base_V7_Theme_AppCompat_Light = 2132148431;
  
  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132148432;
  
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132148433;
  
  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132148434;
  
  public static final int Base_V7_Widget_AppCompat_EditText = 2132148435;
  
  public static final int Base_V7_Widget_AppCompat_Toolbar = 2132148436;
  
  public static final int Base_Widget_AppCompat_ActionBar = 2132148437;
  
  public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132148438;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132148439;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132148440;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132148441;
  
  public static final int Base_Widget_AppCompat_ActionButton = 2132148442;
  
  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132148443;
  
  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132148444;
  
  public static final int Base_Widget_AppCompat_ActionMode = 2132148445;
  
  public static final int Base_Widget_AppCompat_ActivityChooserView = 2132148446;
  
  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132148447;
  
  public static final int Base_Widget_AppCompat_Button = 2132148448;
  
  public static final int Base_Widget_AppCompat_Button_Borderless = 2132148449;
  
  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132148450;
  
  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132148451;
  
  public static final int Base_Widget_AppCompat_Button_Colored = 2132148452;
  
  public static final int Base_Widget_AppCompat_Button_Small = 2132148453;
  
  public static final int Base_Widget_AppCompat_ButtonBar = 2132148454;
  
  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132148455;
  
  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132148456;
  
  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132148457;
  
  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132148458;
  
  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132148459;
  
  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132148460;
  
  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132148461;
  
  public static final int Base_Widget_AppCompat_EditText = 2132148462;
  
  public static final int Base_Widget_AppCompat_ImageButton = 2132148463;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar = 2132148464;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132148465;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132148466;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132148467;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132148468;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132148469;
  
  public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132148470;
  
  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132148471;
  
  public static final int Base_Widget_AppCompat_ListMenuView = 2132148472;
  
  public static final int Base_Widget_AppCompat_ListPopupWindow = 2132148473;
  
  public static final int Base_Widget_AppCompat_ListView = 2132148474;
  
  public static final int Base_Widget_AppCompat_ListView_DropDown = 2132148475;
  
  public static final int Base_Widget_AppCompat_ListView_Menu = 2132148476;
  
  public static final int Base_Widget_AppCompat_PopupMenu = 2132148477;
  
  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132148478;
  
  public static final int Base_Widget_AppCompat_PopupWindow = 2132148479;
  
  public static final int Base_Widget_AppCompat_ProgressBar = 2132148480;
  
  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132148481;
  
  public static final int Base_Widget_AppCompat_RatingBar = 2132148482;
  
  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132148483;
  
  public static final int Base_Widget_AppCompat_RatingBar_Small = 2132148484;
  
  public static final int Base_Widget_AppCompat_SearchView = 2132148485;
  
  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132148486;
  
  public static final int Base_Widget_AppCompat_SeekBar = 2132148487;
  
  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132148488;
  
  public static final int Base_Widget_AppCompat_Spinner = 2132148489;
  
  public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132148490;
  
  public static final int Base_Widget_AppCompat_TextView = 2132148491;
  
  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132148492;
  
  public static final int Base_Widget_AppCompat_Toolbar = 2132148493;
  
  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132148494;
  
  public static final int Base_Widget_Design_TabLayout = 2132148495;
  
  public static final int Base_Widget_Material3_ActionBar_Solid = 2132148496;
  
  public static final int Base_Widget_Material3_ActionMode = 2132148497;
  
  public static final int Base_Widget_Material3_BottomNavigationView = 2132148498;
  
  public static final int Base_Widget_Material3_CardView = 2132148499;
  
  public static final int Base_Widget_Material3_Chip = 2132148500;
  
  public static final int Base_Widget_Material3_CollapsingToolbar = 2132148501;
  
  public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2132148502;
  
  public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2132148503;
  
  public static final int Base_Widget_Material3_CompoundButton_Switch = 2132148504;
  
  public static final int Base_Widget_Material3_DockedToolbar = 2132148505;
  
  public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2132148506;
  
  public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132148507;
  
  public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Large = 2132148508;
  
  public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Medium = 2132148509;
  
  public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Small = 2132148510;
  
  public static final int Base_Widget_Material3_FloatingActionButton = 2132148511;
  
  public static final int Base_Widget_Material3_FloatingActionButton_Large = 2132148512;
  
  public static final int Base_Widget_Material3_FloatingActionButton_Medium = 2132148513;
  
  public static final int Base_Widget_Material3_FloatingActionButton_Small = 2132148514;
  
  public static final int Base_Widget_Material3_FloatingToolbar = 2132148515;
  
  public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2132148516;
  
  public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132148517;
  
  public static final int Base_Widget_Material3_Snackbar = 2132148518;
  
  public static final int Base_Widget_Material3_TabLayout = 2132148519;
  
  public static final int Base_Widget_Material3_TabLayout_OnSurface = 2132148520;
  
  public static final int Base_Widget_Material3_TabLayout_Secondary = 2132148521;
  
  public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132148522;
  
  public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132148523;
  
  public static final int Base_Widget_MaterialComponents_Chip = 2132148524;
  
  public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132148525;
  
  public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132148526;
  
  public static final int Base_Widget_MaterialComponents_PopupMenu = 2132148527;
  
  public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132148528;
  
  public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132148529;
  
  public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132148530;
  
  public static final int Base_Widget_MaterialComponents_Slider = 2132148531;
  
  public static final int Base_Widget_MaterialComponents_Snackbar = 2132148532;
  
  public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132148533;
  
  public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132148534;
  
  public static final int Base_Widget_MaterialComponents_TextView = 2132148535;
  
  /**
   * Lowercase "v" names (Base_v21, Base_v27) come after all the uppercase Base_V and Base_Widget
   * names. The sequence stays unbroken across the change: Base_Widget_MaterialComponents_TextView
   * is 2132148535 and this field is 2132148536.
   */
  public static final int Base_v21_Theme_SplashScreen = 2132148536;
  
  public static final int Base_v21_Theme_SplashScreen_Light = 2132148537;
  
  public static final int Base_v27_Theme_SplashScreen = 2132148538;
  
  public static final int Base_v27_Theme_SplashScreen_Light = 2132148539;
  
  /**
   * BaseTransparentBottomSheetDialog (2132148540) follows the Base_ names. In that text order an
   * underscore sorts before a lowercase letter, so this field comes after all of them.
   */
  public static final int BaseTransparentBottomSheetDialog = 2132148540;
  
  public static final int BottomNavigation_ActiveItemTextAppearance = 2132148541;
  
  public static final int BottomNavigation_InActiveItemTextAppearance = 2132148542;
  
  public static final int BottomSheet = 2132148543;
  
  public static final int BottomSheet_Animation = 2132148544;
  
  public static final int BottomSheet_Dialog = 2132148545;
  
  public static final int BottomSheet_Dialog_Dark = 2132148546;
  
  public static final int BottomSheet_GridItem = 2132148547;
  
  public static final int BottomSheet_GridItemImage = 2132148548;
  
  public static final int BottomSheet_GridItemTitle = 2132148549;
  
  public static final int BottomSheet_Icon = 2132148550;
  
  public static final int BottomSheet_List = 2132148551;
  
  public static final int BottomSheet_List_Dark = 2132148552;
  
  public static final int BottomSheet_ListDivider = 2132148553;
  
  public static final int BottomSheet_ListItem = 2132148554;
  
  public static final int BottomSheet_ListItemImage = 2132148555;
  
  public static final int BottomSheet_ListItemTitle = 2132148556;
  
  public static final int BottomSheet_TempListItem = 2132148557;
  
  public static final int BottomSheet_Title = 2132148558;
  
  public static final int BottomSheet_TopDivider = 2132148559;
  
  /**
   * BottomSheetTemp_Dialog (2132148560) follows the BottomSheet_ entries that end at 2132148559,
   * keeping one step per field.
   */
  public static final int BottomSheetTemp_Dialog = 2132148560;
  
  public static final int Button_App_Sub_Theme_Icon_V1 = 2132148561;
  
  public static final int Button_App_Theme = 2132148562;
  
  public static final int Button_App_Theme_Blue = 2132148563;
  
  public static final int Button_App_Theme_Blue_Round = 2132148564;
  
  public static final int Button_App_Theme_Icon = 2132148565;
  
  public static final int Button_App_Theme_Icon_Only = 2132148566;
  
  public static final int Button_App_Theme_Icon_Only_2 = 2132148567;
  
  public static final int Button_App_Theme_Icon_Only_3 = 2132148568;
  
  public static final int Button_App_Theme_Regular_V1 = 2132148569;
  
  public static final int Button_App_Theme_V2 = 2132148570;
  
  public static final int Button_App_Theme_V2_Border = 2132148571;
  
  public static final int Button_App_Theme_V2_main_thermostat_white = 2132148572;
  
  public static final int Button_App_Theme_V3 = 2132148573;
  
  public static final int Button_App_Theme_White_V1 = 2132148574;
  
  public static final int CalenderViewCustom = 2132148575;
  
  public static final int CalenderViewDateCustomText = 2132148576;
  
  public static final int CalenderViewWeekCustomText = 2132148577;
  
  public static final int CardView = 2132148578;
  
  public static final int CardView_Dark = 2132148579;
  
  public static final int CardView_Light = 2132148580;
  
  public static final int CtrlNavigationView = 2132148581;
  
  public static final int CustomAlertDialog = 2132148582;
  
  /**
   * CustomAmPmTextAppearance ends a run at 2132148583. The two fields declared next are blank
   * finals whose values, 2132148584 and 2132148585, are assigned in the static block, so the
   * literal sequence here jumps to 2132148586 at CustomBottomSheetStyle.
   */
  public static final int CustomAmPmTextAppearance = 2132148583;
  
  /**
   * Blank final. The static block assigns it 2132148584, the next value after
   * CustomAmPmTextAppearance. Like the other blank finals, it cannot serve as a case label, and
   * reading it triggers class initialization.
   */
  public static final int CustomBottomSheetDialogTheme;
  
  /**
   * Blank final. The static block assigns it 2132148585, one above CustomBottomSheetDialogTheme
   * and one below CustomBottomSheetStyle.
   */
  public static final int CustomBottomSheetDialogThemeForCompose;
  
  /**
   * The literal 2132148586 continues the sequence after the two static-block values, 2132148584
   * and 2132148585.
   */
  public static final int CustomBottomSheetStyle = 2132148586;
  
  /**
   * CustomDialog is 2132148587. The field after it is a blank final holding 2132148588, so
   * CustomErrorText resumes the literals at 2132148589.
   */
  public static final int CustomDialog = 2132148587;
  
  /**
   * Blank final. The static block assigns it 2132148588, which slots between CustomDialog
   * (2132148587) and CustomErrorText (2132148589).
   */
  public static final int CustomDialogAnimation;
  
  public static final int CustomErrorText = 2132148589;
  
  public static final int CustomHeaderTimeTextAppearance = 2132148590;
  
  public static final int CustomHintDisabled = 2132148591;
  
  public static final int CustomHintEnabled = 2132148592;
  
  public static final int CustomTabLayoutStyle = 2132148593;
  
  public static final int CustomTabTextAppearance = 2132148594;
  
  public static final int CustomTimePicker = 2132148595;
  
  public static final int DeviceNameTextStyle = 2132148596;
  
  public static final int Dexter_Internal_Theme_Transparent = 2132148597;
  
  public static final int DialogAnimation = 2132148598;
  
  public static final int DialogAnimationTwo = 2132148599;
  
  public static final int DialogWindowTheme = 2132148600;
  
  public static final int EDT_APP_WHITE_THEME = 2132148601;
  
  public static final int EdgeToEdgeFloatingDialogTheme = 2132148602;
  
  public static final int EdgeToEdgeFloatingDialogWindowTheme = 2132148603;
  
  public static final int EditTextHint = 2132148604;
  
  public static final int FabStyle = 2132148605;
  
  public static final int FloatingDialogWindowTheme = 2132148606;
  
  public static final int FullScreenDialogStyle = 2132148607;
  
  public static final int GoogleMapsTextAttribution = 2132148608;
  
  public static final int LOGIN_THEME = 2132148609;
  
  /**
   * LoadingDialogStyle ends a literal run at 2132148610. The next field's value, 2132148611, is
   * set in the static block, and Material3SheetStyleModal resumes at 2132148612.
   */
  public static final int LoadingDialogStyle = 2132148610;
  
  /**
   * Blank final. The static block assigns it 2132148611, between LoadingDialogStyle (2132148610)
   * and Material3SheetStyleModal (2132148612).
   */
  public static final int Material3BottomSheetStyle;
  
  public static final int Material3SheetStyleModal = 2132148612;
  
  public static final int MaterialAlertDialog_App_Body_Text = 2132148613;
  
  public static final int MaterialAlertDialog_App_Title_Text = 2132148614;
  
  public static final int MaterialAlertDialog_Material3 = 2132148615;
  
  public static final int MaterialAlertDialog_Material3_Animation = 2132148616;
  
  public static final int MaterialAlertDialog_Material3_Body_Text = 2132148617;
  
  public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132148618;
  
  public static final int MaterialAlertDialog_Material3_Title_Icon = 2132148619;
  
  public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132148620;
  
  public static final int MaterialAlertDialog_Material3_Title_Panel = 2132148621;
  
  public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132148622;
  
  public static final int MaterialAlertDialog_Material3_Title_Text = 2132148623;
  
  public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132148624;
  
  public static final int MaterialAlertDialog_MaterialComponents = 2132148625;
  
  public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132148626;
  
  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132148627;
  
  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132148628;
  
  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132148629;
  
  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132148630;
  
  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132148631;
  
  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132148632;
  
  public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132148633;
  
  public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132148634;
  
  public static final int ModalBottomSheetDialog = 2132148635;
  
  public static final int Motion_Material3_Spring_Standard_Default_Effects = 2132148636;
  
  public static final int Motion_Material3_Spring_Standard_Default_Spatial = 2132148637;
  
  public static final int Motion_Material3_Spring_Standard_Fast_Effects = 2132148638;
  
  public static final int Motion_Material3_Spring_Standard_Fast_Spatial = 2132148639;
  
  public static final int Motion_Material3_Spring_Standard_Slow_Effects = 2132148640;
  
  public static final int Motion_Material3_Spring_Standard_Slow_Spatial = 2132148641;
  
  public static final int MyAlertDialogTheme = 2132148642;
  
  public static final int MyAlertDialogTitle = 2132148643;
  
  public static final int MyAlertTextAppearance = 2132148644;
  
  public static final int MyBorderlessButton = 2132148645;
  
  public static final int MyButtonBar = 2132148646;
  
  public static final int MyDialog = 2132148647;
  
  public static final int MyShapeAppearance = 2132148648;
  
  public static final int MyShapeAppearanceRounded = 2132148649;
  
  public static final int MyTextInputEditText = 2132148650;
  
  public static final int MyTextInputEditTextBT = 2132148651;
  
  public static final int MyTextInputLayout = 2132148652;
  
  public static final int NumberPickerCustomText = 2132148653;
  
  /**
   * NumberPickerCustomText1 (2132148654) sorts right after NumberPickerCustomText (2132148653), so
   * the "1" suffix here is just the next name in the sequence.
   */
  public static final int NumberPickerCustomText1 = 2132148654;
  
  public static final int NumberProgressBar_Default = 2132148655;
  
  public static final int OverFlow = 2132148656;
  
  public static final int PinpointNotificationActivityTheme = 2132148657;
  
  public static final int PlaceImageCornerShape = 2132148658;
  
  public static final int PlacesAutocompleteBase = 2132148659;
  
  public static final int PlacesAutocompleteErrorButtonText = 2132148660;
  
  public static final int PlacesAutocompleteErrorMessageText = 2132148661;
  
  public static final int PlacesAutocompleteFullscreen = 2132148662;
  
  public static final int PlacesAutocompleteOverlay = 2132148663;
  
  public static final int PlacesMaterialTheme = 2132148664;
  
  public static final int Platform_AppCompat = 2132148665;
  
  public static final int Platform_AppCompat_Light = 2132148666;
  
  public static final int Platform_MaterialComponents = 2132148667;
  
  public static final int Platform_MaterialComponents_Dialog = 2132148668;
  
  public static final int Platform_MaterialComponents_Light = 2132148669;
  
  public static final int Platform_MaterialComponents_Light_Dialog = 2132148670;
  
  public static final int Platform_ThemeOverlay_AppCompat = 2132148671;
  
  public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132148672;
  
  public static final int Platform_ThemeOverlay_AppCompat_Light = 2132148673;
  
  public static final int Platform_V21_AppCompat = 2132148674;
  
  public static final int Platform_V21_AppCompat_Light = 2132148675;
  
  public static final int Platform_V25_AppCompat = 2132148676;
  
  public static final int Platform_V25_AppCompat_Light = 2132148677;
  
  public static final int Platform_Widget_AppCompat_Spinner = 2132148678;
  
  public static final int PopupWindow = 2132148679;
  
  public static final int RadioButton = 2132148680;
  
  public static final int Rounded = 2132148681;
  
  public static final int RoundedSquare = 2132148682;
  
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132148683;
  
  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132148684;
  
  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132148685;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132148686;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132148687;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132148688;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132148689;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132148690;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132148691;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132148692;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132148693;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132148694;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132148695;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132148696;
  
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132148697;
  
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132148698;
  
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132148699;
  
  public static final int ShapeAppearance_App_BottomSheet = 2132148700;
  
  public static final int ShapeAppearance_App_LargeComponent = 2132148701;
  
  public static final int ShapeAppearance_App_SmallComponent = 2132148702;
  
  /**
   * Ends the ShapeAppearance_App_ group at 2132148703. The next field is 2132148711, a step of
   * eight, so no field in this class holds 2132148704 through 2132148710. Code that walks from one
   * value to the next by adding one would not land on a declared field across this step.
   */
  public static final int ShapeAppearance_App_SmallComponent_FullRounded = 2132148703;
  
  /**
   * Resumes at 2132148711. From here the ShapeAppearance_M3 names again rise by one per field, up
   * to ShapeAppearance_M3_Sys_Shape_Corner_Small at 2132148761.
   */
  public static final int ShapeAppearance_M3_Comp_Badge_Large_Shape = 2132148711;
  
  public static final int ShapeAppearance_M3_Comp_Badge_Shape = 2132148712;
  
  public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 2132148713;
  
  public static final int ShapeAppearance_M3_Comp_Button_Large_Container_Shape_Round = 2132148714;
  
  public static final int ShapeAppearance_M3_Comp_Button_Large_Selected_Container_Shape_Square = 2132148715;
  
  public static final int ShapeAppearance_M3_Comp_Button_Medium_Container_Shape_Round = 2132148716;
  
  public static final int ShapeAppearance_M3_Comp_Button_Medium_Selected_Container_Shape_Square = 2132148717;
  
  public static final int ShapeAppearance_M3_Comp_Button_Small_Container_Shape_Round = 2132148718;
  
  public static final int ShapeAppearance_M3_Comp_Button_Small_Selected_Container_Shape_Square = 2132148719;
  
  public static final int ShapeAppearance_M3_Comp_Button_Xlarge_Container_Shape_Round = 2132148720;
  
  public static final int ShapeAppearance_M3_Comp_Button_Xlarge_Selected_Container_Shape_Square = 2132148721;
  
  public static final int ShapeAppearance_M3_Comp_Button_Xsmall_Container_Shape_Round = 2132148722;
  
  public static final int ShapeAppearance_M3_Comp_Button_Xsmall_Selected_Container_Shape_Square = 2132148723;
  
  public static final int ShapeAppearance_M3_Comp_ButtonGroup_Connected_Small_Container_Shape = 2132148724;
  
  public static final int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 2132148725;
  
  public static final int ShapeAppearance_M3_Comp_IconButton_Large_Container_Shape_Round = 2132148726;
  
  public static final int ShapeAppearance_M3_Comp_IconButton_Large_Selected_Container_Shape_Square = 2132148727;
  
  public static final int ShapeAppearance_M3_Comp_IconButton_Medium_Container_Shape_Round = 2132148728;
  
  public static final int ShapeAppearance_M3_Comp_IconButton_Medium_Selected_Container_Shape_Square = 2132148729;
  
  public static final int ShapeAppearance_M3_Comp_IconButton_Small_Container_Shape_Round = 2132148730;
  
  public static final int ShapeAppearance_M3_Comp_IconButton_Small_Selected_Container_Shape_Square = 2132148731;
  
  public static final int ShapeAppearance_M3_Comp_IconButton_Xlarge_Container_Shape_Round = 2132148732;
  
  public static final int ShapeAppearance_M3_Comp_IconButton_Xlarge_Selected_Container_Shape_Square = 2132148733;
  
  public static final int ShapeAppearance_M3_Comp_IconButton_Xsmall_Container_Shape_Round = 2132148734;
  
  public static final int ShapeAppearance_M3_Comp_IconButton_Xsmall_Selected_Container_Shape_Square = 2132148735;
  
  public static final int ShapeAppearance_M3_Comp_NavBar_Container_Shape = 2132148736;
  
  public static final int ShapeAppearance_M3_Comp_NavBar_Item_ActiveIndicator_Shape = 2132148737;
  
  public static final int ShapeAppearance_M3_Comp_NavRail_Collapsed_Container_Shape = 2132148738;
  
  public static final int ShapeAppearance_M3_Comp_NavRail_Expanded_Container_Shape = 2132148739;
  
  public static final int ShapeAppearance_M3_Comp_NavRail_Item_ActiveIndicator_Shape = 2132148740;
  
  public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 2132148741;
  
  public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 2132148742;
  
  public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 2132148743;
  
  public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 2132148744;
  
  public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 2132148745;
  
  public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 2132148746;
  
  public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 2132148747;
  
  public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 2132148748;
  
  public static final int ShapeAppearance_M3_Comp_Toolbar_Docked_Container_Shape = 2132148749;
  
  public static final int ShapeAppearance_M3_Comp_Toolbar_Floating_Container_Shape = 2132148750;
  
  public static final int ShapeAppearance_M3_Comp_Toolbar_Vibrant_Vibrant_Container_Shape = 2132148751;
  
  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraExtraLarge = 2132148752;
  
  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132148753;
  
  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLargeIncreased = 2132148754;
  
  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132148755;
  
  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132148756;
  
  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132148757;
  
  public static final int ShapeAppearance_M3_Sys_Shape_Corner_LargeIncreased = 2132148758;
  
  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132148759;
  
  public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132148760;
  
  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132148761;
  
  /**
   * The ShapeAppearance_Material3_Corner_ group repeats the ten corner names of the
   * ShapeAppearance_M3_Sys_Shape_Corner_ group in the same order, one value higher per field:
   * Corner_ExtraExtraLarge is 2132148752 there and 2132148762 here, ten apart.
   */
  public static final int ShapeAppearance_Material3_Corner_ExtraExtraLarge = 2132148762;
  
  public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2132148763;
  
  public static final int ShapeAppearance_Material3_Corner_ExtraLargeIncreased = 2132148764;
  
  public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2132148765;
  
  public static final int ShapeAppearance_Material3_Corner_Full = 2132148766;
  
  public static final int ShapeAppearance_Material3_Corner_Large = 2132148767;
  
  public static final int ShapeAppearance_Material3_Corner_LargeIncreased = 2132148768;
  
  public static final int ShapeAppearance_Material3_Corner_Medium = 2132148769;
  
  public static final int ShapeAppearance_Material3_Corner_None = 2132148770;
  
  public static final int ShapeAppearance_Material3_Corner_Small = 2132148771;
  
  public static final int ShapeAppearance_Material3_LargeComponent = 2132148772;
  
  public static final int ShapeAppearance_Material3_MediumComponent = 2132148773;
  
  public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132148774;
  
  public static final int ShapeAppearance_Material3_SmallComponent = 2132148775;
  
  public static final int ShapeAppearance_Material3_Tooltip = 2132148776;
  
  public static final int ShapeAppearance_MaterialComponents = 2132148777;
  
  public static final int ShapeAppearance_MaterialComponents_Badge = 2132148778;
  
  public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132148779;
  
  public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132148780;
  
  public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132148781;
  
  public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132148782;
  
  public static final int ShapeAppearanceOverlay_Material3_Button = 2132148783;
  
  public static final int ShapeAppearanceOverlay_Material3_Chip = 2132148784;
  
  public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 2132148785;
  
  public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 2132148786;
  
  public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 2132148787;
  
  public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 2132148788;
  
  public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132148789;
  
  public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132148790;
  
  public static final int ShapeAppearanceOverlay_Material3_SearchBar = 2132148791;
  
  public static final int ShapeAppearanceOverlay_Material3_SearchView = 2132148792;
  
  public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132148793;
  
  public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132148794;
  
  public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132148795;
  
  public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132148796;
  
  public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132148797;
  
  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132148798;
  
  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132148799;
  
  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132148800;
  
  public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132148801;
  
  public static final int SliderTheme = 2132148802;
  
  public static final int Smaller_Drawable = 2132148803;
  
  public static final int SpinnerTheme = 2132148804;
  
  public static final int SplashThemeN = 2132148805;
  
  public static final int TabTextAppearance = 2132148806;
  
  public static final int Text = 2132148807;
  
  public static final int Text_Headline = 2132148808;
  
  public static final int Text_Hint = 2132148809;
  
  public static final int Text_Title = 2132148810;
  
  /**
   * TextAppearance_App_BodyMedium (2132148811) sorts before TextAppearance_AppCompat because the
   * underscore after "App" comes before the "C" in "AppCompat" in this order.
   */
  public static final int TextAppearance_App_BodyMedium = 2132148811;
  
  public static final int TextAppearance_AppCompat = 2132148812;
  
  public static final int TextAppearance_AppCompat_Body1 = 2132148813;
  
  public static final int TextAppearance_AppCompat_Body2 = 2132148814;
  
  public static final int TextAppearance_AppCompat_Button = 2132148815;
  
  public static final int TextAppearance_AppCompat_Caption = 2132148816;
  
  public static final int TextAppearance_AppCompat_Display1 = 2132148817;
  
  public static final int TextAppearance_AppCompat_Display2 = 2132148818;
  
  public static final int TextAppearance_AppCompat_Display3 = 2132148819;
  
  public static final int TextAppearance_AppCompat_Display4 = 2132148820;
  
  public static final int TextAppearance_AppCompat_Headline = 2132148821;
  
  public static final int TextAppearance_AppCompat_Inverse = 2132148822;
  
  public static final int TextAppearance_AppCompat_Large = 2132148823;
  
  public static final int TextAppearance_AppCompat_Large_Inverse = 2132148824;
  
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132148825;
  
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132148826;
  
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132148827;
  
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132148828;
  
  public static final int TextAppearance_AppCompat_Medium = 2132148829;
  
  public static final int TextAppearance_AppCompat_Medium_Inverse = 2132148830;
  
  public static final int TextAppearance_AppCompat_Menu = 2132148831;
  
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132148832;
  
  public static final int TextAppearance_AppCompat_SearchResult_Title = 2132148833;
  
  public static final int TextAppearance_AppCompat_Small = 2132148834;
  
  public static final int TextAppearance_AppCompat_Small_Inverse = 2132148835;
  
  public static final int TextAppearance_AppCompat_Subhead = 2132148836;
  
  public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132148837;
  
  public static final int TextAppearance_AppCompat_Title = 2132148838;
  
  public static final int TextAppearance_AppCompat_Title_Inverse = 2132148839;
  
  public static final int TextAppearance_AppCompat_Tooltip = 2132148840;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132148841;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132148842;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132148843;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132148844;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132148845;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132148846;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132148847;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132148848;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132148849;
  
  public static final int TextAppearance_AppCompat_Widget_Button = 2132148850;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132148851;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132148852;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132148853;
  
  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132148854;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132148855;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132148856;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132148857;
  
  public static final int TextAppearance_AppCompat_Widget_Switch = 2132148858;
  
  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132148859;
  
  public static final int TextAppearance_Compat_Notification = 2132148860;
  
  public static final int TextAppearance_Compat_Notification_Info = 2132148861;
  
  public static final int TextAppearance_Compat_Notification_Info_Media = 2132148862;
  
  public static final int TextAppearance_Compat_Notification_Line2 = 2132148863;
  
  public static final int TextAppearance_Compat_Notification_Line2_Media = 2132148864;
  
  public static final int TextAppearance_Compat_Notification_Media = 2132148865;
  
  public static final int TextAppearance_Compat_Notification_Time = 2132148866;
  
  public static final int TextAppearance_Compat_Notification_Time_Media = 2132148867;
  
  public static final int TextAppearance_Compat_Notification_Title = 2132148868;
  
  public static final int TextAppearance_Compat_Notification_Title_Media = 2132148869;
  
  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132148870;
  
  public static final int TextAppearance_Design_Counter = 2132148871;
  
  public static final int TextAppearance_Design_Counter_Overflow = 2132148872;
  
  public static final int TextAppearance_Design_Error = 2132148873;
  
  public static final int TextAppearance_Design_HelperText = 2132148874;
  
  public static final int TextAppearance_Design_Hint = 2132148875;
  
  public static final int TextAppearance_Design_Placeholder = 2132148876;
  
  public static final int TextAppearance_Design_Prefix = 2132148877;
  
  public static final int TextAppearance_Design_Snackbar_Message = 2132148878;
  
  public static final int TextAppearance_Design_Suffix = 2132148879;
  
  /**
   * Ends the TextAppearance_Design_ group at 2132148880. The next field jumps to 2132148897, a
   * step of seventeen, so no field here holds 2132148881 through 2132148896.
   */
  public static final int TextAppearance_Design_Tab = 2132148880;
  
  /**
   * Resumes at 2132148897. Base typescale names and their _Emphasized forms alternate, each one
   * above the last: BodyLarge 2132148897, BodyLarge_Emphasized 2132148898, BodyMedium 2132148899.
   */
  public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132148897;
  
  public static final int TextAppearance_M3_Sys_Typescale_BodyLarge_Emphasized = 2132148898;
  
  public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132148899;
  
  public static final int TextAppearance_M3_Sys_Typescale_BodyMedium_Emphasized = 2132148900;
  
  public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2132148901;
  
  public static final int TextAppearance_M3_Sys_Typescale_BodySmall_Emphasized = 2132148902;
  
  public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132148903;
  
  public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge_Emphasized = 2132148904;
  
  public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132148905;
  
  public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium_Emphasized = 2132148906;
  
  public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132148907;
  
  public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall_Emphasized = 2132148908;
  
  public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132148909;
  
  public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge_Emphasized = 2132148910;
  
  public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132148911;
  
  public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium_Emphasized = 2132148912;
  
  public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132148913;
  
  public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall_Emphasized = 2132148914;
  
  public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132148915;
  
  public static final int TextAppearance_M3_Sys_Typescale_LabelLarge_Emphasized = 2132148916;
  
  public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132148917;
  
  public static final int TextAppearance_M3_Sys_Typescale_LabelMedium_Emphasized = 2132148918;
  
  public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132148919;
  
  public static final int TextAppearance_M3_Sys_Typescale_LabelSmall_Emphasized = 2132148920;
  
  public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132148921;
  
  public static final int TextAppearance_M3_Sys_Typescale_TitleLarge_Emphasized = 2132148922;
  
  public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132148923;
  
  public static final int TextAppearance_M3_Sys_Typescale_TitleMedium_Emphasized = 2132148924;
  
  public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132148925;
  
  public static final int TextAppearance_M3_Sys_Typescale_TitleSmall_Emphasized = 2132148926;
  
  public static final int TextAppearance_Material3_ActionBar_Subtitle = 2132148927;
  
  public static final int TextAppearance_Material3_ActionBar_Title = 2132148928;
  
  /**
   * The TextAppearance_Material3_ body, display, headline, label and title entries follow the same
   * base-then-_Emphasized alternation as the M3_Sys_Typescale entries above, with an offset of 32:
   * BodyLarge is 2132148897 there and 2132148929 here.
   */
  public static final int TextAppearance_Material3_BodyLarge = 2132148929;
  
  public static final int TextAppearance_Material3_BodyLarge_Emphasized = 2132148930;
  
  public static final int TextAppearance_Material3_BodyMedium = 2132148931;
  
  public static final int TextAppearance_Material3_BodyMedium_Emphasized = 2132148932;
  
  public static final int TextAppearance_Material3_BodySmall = 2132148933;
  
  public static final int TextAppearance_Material3_BodySmall_Emphasized = 2132148934;
  
  public static final int TextAppearance_Material3_DisplayLarge = 2132148935;
  
  public static final int TextAppearance_Material3_DisplayLarge_Emphasized = 2132148936;
  
  public static final int TextAppearance_Material3_DisplayMedium = 2132148937;
  
  public static final int TextAppearance_Material3_DisplayMedium_Emphasized = 2132148938;
  
  public static final int TextAppearance_Material3_DisplaySmall = 2132148939;
  
  public static final int TextAppearance_Material3_DisplaySmall_Emphasized = 2132148940;
  
  public static final int TextAppearance_Material3_HeadlineLarge = 2132148941;
  
  public static final int TextAppearance_Material3_HeadlineLarge_Emphasized = 2132148942;
  
  public static final int TextAppearance_Material3_HeadlineMedium = 2132148943;
  
  public static final int TextAppearance_Material3_HeadlineMedium_Emphasized = 2132148944;
  
  public static final int TextAppearance_Material3_HeadlineSmall = 2132148945;
  
  public static final int TextAppearance_Material3_HeadlineSmall_Emphasized = 2132148946;
  
  public static final int TextAppearance_Material3_LabelLarge = 2132148947;
  
  public static final int TextAppearance_Material3_LabelLarge_Emphasized = 2132148948;
  
  public static final int TextAppearance_Material3_LabelMedium = 2132148949;
  
  public static final int TextAppearance_Material3_LabelMedium_Emphasized = 2132148950;
  
  public static final int TextAppearance_Material3_LabelSmall = 2132148951;
  
  public static final int TextAppearance_Material3_LabelSmall_Emphasized = 2132148952;
  
  public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2132148953;
  
  public static final int TextAppearance_Material3_SearchBar = 2132148954;
  
  public static final int TextAppearance_Material3_SearchView = 2132148955;
  
  public static final int TextAppearance_Material3_SearchView_Prefix = 2132148956;
  
  public static final int TextAppearance_Material3_TitleLarge = 2132148957;
  
  public static final int TextAppearance_Material3_TitleLarge_Emphasized = 2132148958;
  
  public static final int TextAppearance_Material3_TitleMedium = 2132148959;
  
  public static final int TextAppearance_Material3_TitleMedium_Emphasized = 2132148960;
  
  public static final int TextAppearance_Material3_TitleSmall = 2132148961;
  
  public static final int TextAppearance_Material3_TitleSmall_Emphasized = 2132148962;
  
  public static final int TextAppearance_MaterialComponents_Badge = 2132148963;
  
  public static final int TextAppearance_MaterialComponents_Body1 = 2132148964;
  
  public static final int TextAppearance_MaterialComponents_Body2 = 2132148965;
  
  public static final int TextAppearance_MaterialComponents_Button = 2132148966;
  
  public static final int TextAppearance_MaterialComponents_Caption = 2132148967;
  
  public static final int TextAppearance_MaterialComponents_Chip = 2132148968;
  
  public static final int TextAppearance_MaterialComponents_Headline1 = 2132148969;
  
  public static final int TextAppearance_MaterialComponents_Headline2 = 2132148970;
  
  public static final int TextAppearance_MaterialComponents_Headline3 = 2132148971;
  
  public static final int TextAppearance_MaterialComponents_Headline4 = 2132148972;
  
  public static final int TextAppearance_MaterialComponents_Headline5 = 2132148973;
  
  public static final int TextAppearance_MaterialComponents_Headline6 = 2132148974;
  
  public static final int TextAppearance_MaterialComponents_Overline = 2132148975;
  
  public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132148976;
  
  public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132148977;
  
  public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2132148978;
  
  public static final int TextAppearance_MaterialComponents_Tooltip = 2132148979;
  
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132148980;
  
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132148981;
  
  /**
   * Ends the TextAppearance_ names at 2132148982. Theme_AppCompat on the next field is 2132148984,
   * a step of two, so 2132148983 is not held by any field in this class.
   */
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132148982;
  
  /**
   * Resumes at 2132148984. The Theme_ group then runs with one step per field through
   * Theme_SplashScreen_IconBackground at 2132149093.
   */
  public static final int Theme_AppCompat = 2132148984;
  
  public static final int Theme_AppCompat_CompactMenu = 2132148985;
  
  public static final int Theme_AppCompat_DayNight = 2132148986;
  
  public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132148987;
  
  public static final int Theme_AppCompat_DayNight_Dialog = 2132148988;
  
  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132148989;
  
  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132148990;
  
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132148991;
  
  public static final int Theme_AppCompat_DayNight_NoActionBar = 2132148992;
  
  public static final int Theme_AppCompat_Dialog = 2132148993;
  
  public static final int Theme_AppCompat_Dialog_Alert = 2132148994;
  
  public static final int Theme_AppCompat_Dialog_MinWidth = 2132148995;
  
  public static final int Theme_AppCompat_DialogWhenLarge = 2132148996;
  
  public static final int Theme_AppCompat_Empty = 2132148997;
  
  public static final int Theme_AppCompat_Light = 2132148998;
  
  public static final int Theme_AppCompat_Light_DarkActionBar = 2132148999;
  
  public static final int Theme_AppCompat_Light_Dialog = 2132149000;
  
  public static final int Theme_AppCompat_Light_Dialog_Alert = 2132149001;
  
  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132149002;
  
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132149003;
  
  public static final int Theme_AppCompat_Light_NoActionBar = 2132149004;
  
  public static final int Theme_AppCompat_NoActionBar = 2132149005;
  
  public static final int Theme_Design = 2132149006;
  
  public static final int Theme_Design_BottomSheetDialog = 2132149007;
  
  public static final int Theme_Design_Light = 2132149008;
  
  public static final int Theme_Design_Light_BottomSheetDialog = 2132149009;
  
  public static final int Theme_Design_Light_NoActionBar = 2132149010;
  
  public static final int Theme_Design_NoActionBar = 2132149011;
  
  public static final int Theme_Hidden = 2132149012;
  
  public static final int Theme_Material3_Dark = 2132149013;
  
  public static final int Theme_Material3_Dark_BottomSheetDialog = 2132149014;
  
  public static final int Theme_Material3_Dark_Dialog = 2132149015;
  
  public static final int Theme_Material3_Dark_Dialog_Alert = 2132149016;
  
  public static final int Theme_Material3_Dark_Dialog_MinWidth = 2132149017;
  
  public static final int Theme_Material3_Dark_DialogWhenLarge = 2132149018;
  
  public static final int Theme_Material3_Dark_NoActionBar = 2132149019;
  
  public static final int Theme_Material3_Dark_SideSheetDialog = 2132149020;
  
  public static final int Theme_Material3_DayNight = 2132149021;
  
  public static final int Theme_Material3_DayNight_BottomSheetDialog = 2132149022;
  
  public static final int Theme_Material3_DayNight_Dialog = 2132149023;
  
  public static final int Theme_Material3_DayNight_Dialog_Alert = 2132149024;
  
  public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2132149025;
  
  public static final int Theme_Material3_DayNight_DialogWhenLarge = 2132149026;
  
  public static final int Theme_Material3_DayNight_NoActionBar = 2132149027;
  
  public static final int Theme_Material3_DayNight_SideSheetDialog = 2132149028;
  
  public static final int Theme_Material3_DynamicColors_Dark = 2132149029;
  
  public static final int Theme_Material3_DynamicColors_Dark_NoActionBar = 2132149030;
  
  public static final int Theme_Material3_DynamicColors_DayNight = 2132149031;
  
  public static final int Theme_Material3_DynamicColors_DayNight_NoActionBar = 2132149032;
  
  public static final int Theme_Material3_DynamicColors_Light = 2132149033;
  
  public static final int Theme_Material3_DynamicColors_Light_NoActionBar = 2132149034;
  
  public static final int Theme_Material3_Light = 2132149035;
  
  public static final int Theme_Material3_Light_BottomSheetDialog = 2132149036;
  
  public static final int Theme_Material3_Light_Dialog = 2132149037;
  
  public static final int Theme_Material3_Light_Dialog_Alert = 2132149038;
  
  public static final int Theme_Material3_Light_Dialog_MinWidth = 2132149039;
  
  public static final int Theme_Material3_Light_DialogWhenLarge = 2132149040;
  
  public static final int Theme_Material3_Light_NoActionBar = 2132149041;
  
  public static final int Theme_Material3_Light_SideSheetDialog = 2132149042;
  
  public static final int Theme_MaterialComponents = 2132149043;
  
  public static final int Theme_MaterialComponents_BottomSheetDialog = 2132149044;
  
  public static final int Theme_MaterialComponents_Bridge = 2132149045;
  
  public static final int Theme_MaterialComponents_CompactMenu = 2132149046;
  
  public static final int Theme_MaterialComponents_DayNight = 2132149047;
  
  public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132149048;
  
  public static final int Theme_MaterialComponents_DayNight_Bridge = 2132149049;
  
  public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132149050;
  
  public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132149051;
  
  public static final int Theme_MaterialComponents_DayNight_Dialog = 2132149052;
  
  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132149053;
  
  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132149054;
  
  public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132149055;
  
  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132149056;
  
  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132149057;
  
  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132149058;
  
  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132149059;
  
  public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132149060;
  
  public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132149061;
  
  public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132149062;
  
  public static final int Theme_MaterialComponents_Dialog = 2132149063;
  
  public static final int Theme_MaterialComponents_Dialog_Alert = 2132149064;
  
  public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132149065;
  
  public static final int Theme_MaterialComponents_Dialog_Bridge = 2132149066;
  
  public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132149067;
  
  public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132149068;
  
  public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132149069;
  
  public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132149070;
  
  public static final int Theme_MaterialComponents_DialogWhenLarge = 2132149071;
  
  public static final int Theme_MaterialComponents_Light = 2132149072;
  
  public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132149073;
  
  public static final int Theme_MaterialComponents_Light_Bridge = 2132149074;
  
  public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132149075;
  
  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132149076;
  
  public static final int Theme_MaterialComponents_Light_Dialog = 2132149077;
  
  public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132149078;
  
  public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132149079;
  
  public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132149080;
  
  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132149081;
  
  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132149082;
  
  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132149083;
  
  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132149084;
  
  public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132149085;
  
  public static final int Theme_MaterialComponents_Light_NoActionBar = 2132149086;
  
  public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132149087;
  
  public static final int Theme_MaterialComponents_NoActionBar = 2132149088;
  
  public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132149089;
  
  /**
   * Theme_PlayCore_Transparent (2132149090) sorts between the Theme_MaterialComponents names and
   * Theme_SplashScreen, keeping the unbroken sequence.
   */
  public static final int Theme_PlayCore_Transparent = 2132149090;
  
  public static final int Theme_SplashScreen = 2132149091;
  
  public static final int Theme_SplashScreen_Common = 2132149092;
  
  public static final int Theme_SplashScreen_IconBackground = 2132149093;
  
  /**
   * ThemeOverlay_App_ entries come before ThemeOverlay_AppCompat because "_" follows "App" in the
   * first and "C" follows it in the second, and "_" sorts first here. The values are 2132149094
   * and 2132149095, then ThemeOverlay_AppCompat at 2132149096.
   */
  public static final int ThemeOverlay_App_MaterialAlertDialog = 2132149094;
  
  public static final int ThemeOverlay_App_Switch = 2132149095;
  
  public static final int ThemeOverlay_AppCompat = 2132149096;
  
  public static final int ThemeOverlay_AppCompat_ActionBar = 2132149097;
  
  public static final int ThemeOverlay_AppCompat_Dark = 2132149098;
  
  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132149099;
  
  public static final int ThemeOverlay_AppCompat_DayNight = 2132149100;
  
  public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132149101;
  
  public static final int ThemeOverlay_AppCompat_Dialog = 2132149102;
  
  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132149103;
  
  public static final int ThemeOverlay_AppCompat_Light = 2132149104;
  
  public static final int ThemeOverlay_Design_TextInputEditText = 2132149105;
  
  public static final int ThemeOverlay_Material3 = 2132149106;
  
  public static final int ThemeOverlay_Material3_ActionBar = 2132149107;
  
  public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2132149108;
  
  public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132149109;
  
  public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132149110;
  
  public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132149111;
  
  public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132149112;
  
  public static final int ThemeOverlay_Material3_BottomAppBar = 2132149113;
  
  public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 2132149114;
  
  public static final int ThemeOverlay_Material3_BottomNavigationView = 2132149115;
  
  public static final int ThemeOverlay_Material3_BottomSheetDialog = 2132149116;
  
  public static final int ThemeOverlay_Material3_Button = 2132149117;
  
  public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2132149118;
  
  public static final int ThemeOverlay_Material3_Button_IconButton = 2132149119;
  
  public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 2132149120;
  
  public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2132149121;
  
  public static final int ThemeOverlay_Material3_Button_TextButton = 2132149122;
  
  public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132149123;
  
  public static final int ThemeOverlay_Material3_Button_TonalButton = 2132149124;
  
  public static final int ThemeOverlay_Material3_Chip = 2132149125;
  
  public static final int ThemeOverlay_Material3_Chip_Assist = 2132149126;
  
  public static final int ThemeOverlay_Material3_Dark = 2132149127;
  
  public static final int ThemeOverlay_Material3_Dark_ActionBar = 2132149128;
  
  public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132149129;
  
  public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 2132149130;
  
  public static final int ThemeOverlay_Material3_Dialog = 2132149131;
  
  public static final int ThemeOverlay_Material3_Dialog_Alert = 2132149132;
  
  public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132149133;
  
  public static final int ThemeOverlay_Material3_DockedToolbar = 2132149134;
  
  public static final int ThemeOverlay_Material3_DockedToolbar_Vibrant = 2132149135;
  
  public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2132149136;
  
  public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2132149137;
  
  public static final int ThemeOverlay_Material3_DynamicColors_Light = 2132149138;
  
  public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2132149139;
  
  public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2132149140;
  
  public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2132149141;
  
  public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2132149142;
  
  public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132149143;
  
  public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132149144;
  
  public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132149145;
  
  public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132149146;
  
  public static final int ThemeOverlay_Material3_FloatingToolbar = 2132149147;
  
  public static final int ThemeOverlay_Material3_FloatingToolbar_Vibrant = 2132149148;
  
  public static final int ThemeOverlay_Material3_HarmonizedColors = 2132149149;
  
  public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132149150;
  
  public static final int ThemeOverlay_Material3_Light = 2132149151;
  
  public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132149152;
  
  public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2132149153;
  
  public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132149154;
  
  public static final int ThemeOverlay_Material3_MaterialCalendar = 2132149155;
  
  public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132149156;
  
  public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132149157;
  
  public static final int ThemeOverlay_Material3_MaterialTimePicker = 2132149158;
  
  public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132149159;
  
  public static final int ThemeOverlay_Material3_NavigationRailView = 2132149160;
  
  public static final int ThemeOverlay_Material3_NavigationView = 2132149161;
  
  public static final int ThemeOverlay_Material3_PersonalizedColors = 2132149162;
  
  public static final int ThemeOverlay_Material3_Search = 2132149163;
  
  public static final int ThemeOverlay_Material3_SideSheetDialog = 2132149164;
  
  public static final int ThemeOverlay_Material3_Snackbar = 2132149165;
  
  public static final int ThemeOverlay_Material3_SplitButton_IconButton_Filled = 2132149166;
  
  public static final int ThemeOverlay_Material3_SplitButton_IconButton_Filled_Tonal = 2132149167;
  
  public static final int ThemeOverlay_Material3_TabLayout = 2132149168;
  
  public static final int ThemeOverlay_Material3_TextInputEditText = 2132149169;
  
  public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132149170;
  
  public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132149171;
  
  public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132149172;
  
  public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132149173;
  
  public static final int ThemeOverlay_Material3_Toolbar_Surface = 2132149174;
  
  public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132149175;
  
  public static final int ThemeOverlay_MaterialComponents = 2132149176;
  
  public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132149177;
  
  public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132149178;
  
  public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132149179;
  
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132149180;
  
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132149181;
  
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132149182;
  
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132149183;
  
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132149184;
  
  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132149185;
  
  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132149186;
  
  public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132149187;
  
  public static final int ThemeOverlay_MaterialComponents_Dark = 2132149188;
  
  public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132149189;
  
  public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132149190;
  
  public static final int ThemeOverlay_MaterialComponents_Dialog = 2132149191;
  
  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132149192;
  
  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132149193;
  
  public static final int ThemeOverlay_MaterialComponents_Light = 2132149194;
  
  public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132149195;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132149196;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132149197;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132149198;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132149199;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132149200;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132149201;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132149202;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132149203;
  
  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132149204;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132149205;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132149206;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132149207;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132149208;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132149209;
  
  public static final int ThemeOverlay_MaterialComponents_TimePicker = 2132149210;
  
  public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132149211;
  
  public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132149212;
  
  public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132149213;
  
  public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132149214;
  
  public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132149215;
  
  /**
   * Toolbar_TitleText (2132149216) follows the last ThemeOverlay_ field (2132149215) by one.
   */
  public static final int Toolbar_TitleText = 2132149216;
  
  public static final int TransparentBottomSheet = 2132149217;
  
  public static final int TransparentEdgeToEdgeDisabledBottomSheetDialog = 2132149218;
  
  public static final int TransparentEdgeToEdgeDisabledBottomSheetTheme = 2132149219;
  
  public static final int TransparentEdgeToEdgeEnabledBottomSheetDialog = 2132149220;
  
  public static final int TransparentEdgeToEdgeEnabledBottomSheetTheme = 2132149221;
  
  public static final int Tv_App_Heading = 2132149222;
  
  public static final int Tv_App_Heading_Medium = 2132149223;
  
  public static final int Tv_App_Heading_Medium_14 = 2132149224;
  
  public static final int Tv_App_Sub_Heading = 2132149225;
  
  public static final int Tv_App_Sub_Heading_12 = 2132149226;
  
  public static final int Tv_App_Sub_Heading_13 = 2132149227;
  
  public static final int Tv_App_Sub_Heading_14 = 2132149228;
  
  public static final int Tv_App_Sub_Heading_16 = 2132149229;
  
  public static final int White_Theme_Input_Text_Appearance = 2132149230;
  
  public static final int WhiteBackgroundDialogTheme = 2132149231;
  
  public static final int WhiteBackgroundTheme = 2132149232;
  
  public static final int Widget_App_Button = 2132149233;
  
  public static final int Widget_App_Button_IconButton = 2132149234;
  
  public static final int Widget_App_Button_IconButtonRounded = 2132149235;
  
  public static final int Widget_App_Button_IconButtonRounded_V4 = 2132149236;
  
  public static final int Widget_App_Button_OutlinedButton_IconOnly = 2132149237;
  
  public static final int Widget_App_Button_TextButton = 2132149238;
  
  /**
   * Widget_App_Chip opens a cluster whose declaration order and value order differ. Declared in
   * turn, the six chip fields hold 2132149239, 2132149243, 2132149244, 2132149240, 2132149241,
   * 2132149242. So the values are distinct and fill 2132149239 to 2132149244, but they do not rise
   * down the page.
   */
  public static final int Widget_App_Chip = 2132149239;
  
  /**
   * Holds 2132149243, which is three above Widget_App_Chip even though it is declared directly
   * after it. The fields declared after Widget_App_ChipCustom take the three values in between.
   */
  public static final int Widget_App_Chip1 = 2132149243;
  
  public static final int Widget_App_ChipCustom = 2132149244;
  
  /**
   * Holds 2132149240, below both fields declared just above it (2132149243 and 2132149244). It is
   * one above Widget_App_Chip, so the Chip_ names take the values that follow Widget_App_Chip
   * directly.
   */
  public static final int Widget_App_Chip_Secondary = 2132149240;
  
  public static final int Widget_App_Chip_Suggested = 2132149241;
  
  public static final int Widget_App_Chip_Suggested_WT = 2132149242;
  
  /**
   * Back in step: Widget_App_Switch is 2132149245, one above the cluster's highest value,
   * Widget_App_ChipCustom (2132149244), so the sequence goes on rising from here.
   */
  public static final int Widget_App_Switch = 2132149245;
  
  /**
   * The Widget_AppCompat_ group starts at 2132149246. Apart from the AppCompat "Light" entries
   * appearing under L, it follows the same name order as the Base_Widget_AppCompat_ group, but on
   * its own value run.
   */
  public static final int Widget_AppCompat_ActionBar = 2132149246;
  
  public static final int Widget_AppCompat_ActionBar_Solid = 2132149247;
  
  public static final int Widget_AppCompat_ActionBar_TabBar = 2132149248;
  
  public static final int Widget_AppCompat_ActionBar_TabText = 2132149249;
  
  public static final int Widget_AppCompat_ActionBar_TabView = 2132149250;
  
  public static final int Widget_AppCompat_ActionButton = 2132149251;
  
  public static final int Widget_AppCompat_ActionButton_CloseMode = 2132149252;
  
  public static final int Widget_AppCompat_ActionButton_Overflow = 2132149253;
  
  public static final int Widget_AppCompat_ActionMode = 2132149254;
  
  public static final int Widget_AppCompat_ActivityChooserView = 2132149255;
  
  public static final int Widget_AppCompat_AutoCompleteTextView = 2132149256;
  
  public static final int Widget_AppCompat_Button = 2132149257;
  
  public static final int Widget_AppCompat_Button_Borderless = 2132149258;
  
  public static final int Widget_AppCompat_Button_Borderless_Colored = 2132149259;
  
  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132149260;
  
  public static final int Widget_AppCompat_Button_Colored = 2132149261;
  
  public static final int Widget_AppCompat_Button_Small = 2132149262;
  
  public static final int Widget_AppCompat_ButtonBar = 2132149263;
  
  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132149264;
  
  public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132149265;
  
  public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132149266;
  
  public static final int Widget_AppCompat_CompoundButton_Switch = 2132149267;
  
  public static final int Widget_AppCompat_DrawerArrowToggle = 2132149268;
  
  public static final int Widget_AppCompat_DropDownItem_Spinner = 2132149269;
  
  public static final int Widget_AppCompat_EditText = 2132149270;
  
  public static final int Widget_AppCompat_ImageButton = 2132149271;
  
  public static final int Widget_AppCompat_Light_ActionBar = 2132149272;
  
  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132149273;
  
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132149274;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132149275;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132149276;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132149277;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132149278;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132149279;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132149280;
  
  public static final int Widget_AppCompat_Light_ActionButton = 2132149281;
  
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132149282;
  
  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132149283;
  
  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132149284;
  
  public static final int Widget_AppCompat_Light_ActivityChooserView = 2132149285;
  
  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132149286;
  
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132149287;
  
  public static final int Widget_AppCompat_Light_ListPopupWindow = 2132149288;
  
  public static final int Widget_AppCompat_Light_ListView_DropDown = 2132149289;
  
  public static final int Widget_AppCompat_Light_PopupMenu = 2132149290;
  
  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132149291;
  
  public static final int Widget_AppCompat_Light_SearchView = 2132149292;
  
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132149293;
  
  public static final int Widget_AppCompat_ListMenuView = 2132149294;
  
  public static final int Widget_AppCompat_ListPopupWindow = 2132149295;
  
  public static final int Widget_AppCompat_ListView = 2132149296;
  
  public static final int Widget_AppCompat_ListView_DropDown = 2132149297;
  
  public static final int Widget_AppCompat_ListView_Menu = 2132149298;
  
  public static final int Widget_AppCompat_PopupMenu = 2132149299;
  
  public static final int Widget_AppCompat_PopupMenu_Overflow = 2132149300;
  
  public static final int Widget_AppCompat_PopupWindow = 2132149301;
  
  public static final int Widget_AppCompat_ProgressBar = 2132149302;
  
  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132149303;
  
  public static final int Widget_AppCompat_RatingBar = 2132149304;
  
  public static final int Widget_AppCompat_RatingBar_Indicator = 2132149305;
  
  public static final int Widget_AppCompat_RatingBar_Small = 2132149306;
  
  public static final int Widget_AppCompat_SearchView = 2132149307;
  
  public static final int Widget_AppCompat_SearchView_ActionBar = 2132149308;
  
  public static final int Widget_AppCompat_SeekBar = 2132149309;
  
  public static final int Widget_AppCompat_SeekBar_Discrete = 2132149310;
  
  public static final int Widget_AppCompat_Spinner = 2132149311;
  
  public static final int Widget_AppCompat_Spinner_DropDown = 2132149312;
  
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132149313;
  
  public static final int Widget_AppCompat_Spinner_Underlined = 2132149314;
  
  public static final int Widget_AppCompat_TextView = 2132149315;
  
  public static final int Widget_AppCompat_TextView_SpinnerItem = 2132149316;
  
  public static final int Widget_AppCompat_Toolbar = 2132149317;
  
  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132149318;
  
  /**
   * Widget_BottomNavigationView (2132149319) sorts after all Widget_AppCompat_ names and before
   * Widget_Compat_, continuing one step per field.
   */
  public static final int Widget_BottomNavigationView = 2132149319;
  
  public static final int Widget_Compat_NotificationActionContainer = 2132149320;
  
  public static final int Widget_Compat_NotificationActionText = 2132149321;
  
  public static final int Widget_Design_AppBarLayout = 2132149322;
  
  public static final int Widget_Design_BottomNavigationView = 2132149323;
  
  public static final int Widget_Design_BottomSheet_Modal = 2132149324;
  
  public static final int Widget_Design_CollapsingToolbar = 2132149325;
  
  public static final int Widget_Design_FloatingActionButton = 2132149326;
  
  public static final int Widget_Design_NavigationView = 2132149327;
  
  public static final int Widget_Design_ScrimInsetsFrameLayout = 2132149328;
  
  public static final int Widget_Design_Snackbar = 2132149329;
  
  public static final int Widget_Design_TabLayout = 2132149330;
  
  public static final int Widget_Design_TextInputEditText = 2132149331;
  
  public static final int Widget_Design_TextInputLayout = 2132149332;
  
  public static final int Widget_Material3_ActionBar_Solid = 2132149333;
  
  public static final int Widget_Material3_ActionMode = 2132149334;
  
  public static final int Widget_Material3_AppBarLayout = 2132149335;
  
  public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2132149336;
  
  public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132149337;
  
  public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132149338;
  
  public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132149339;
  
  public static final int Widget_Material3_Badge = 2132149340;
  
  public static final int Widget_Material3_Badge_AdjustToBounds = 2132149341;
  
  public static final int Widget_Material3_BottomAppBar = 2132149342;
  
  public static final int Widget_Material3_BottomAppBar_Button_Navigation = 2132149343;
  
  public static final int Widget_Material3_BottomAppBar_Legacy = 2132149344;
  
  public static final int Widget_Material3_BottomNavigation_Badge = 2132149345;
  
  public static final int Widget_Material3_BottomNavigationView = 2132149346;
  
  public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132149347;
  
  public static final int Widget_Material3_BottomSheet = 2132149348;
  
  public static final int Widget_Material3_BottomSheet_DragHandle = 2132149349;
  
  public static final int Widget_Material3_BottomSheet_Modal = 2132149350;
  
  public static final int Widget_Material3_Button = 2132149351;
  
  public static final int Widget_Material3_Button_ElevatedButton = 2132149352;
  
  public static final int Widget_Material3_Button_ElevatedButton_Icon = 2132149353;
  
  public static final int Widget_Material3_Button_Icon = 2132149354;
  
  public static final int Widget_Material3_Button_IconButton = 2132149355;
  
  public static final int Widget_Material3_Button_IconButton_Filled = 2132149356;
  
  public static final int Widget_Material3_Button_IconButton_Filled_Tonal = 2132149357;
  
  public static final int Widget_Material3_Button_IconButton_Outlined = 2132149358;
  
  public static final int Widget_Material3_Button_OutlinedButton = 2132149359;
  
  public static final int Widget_Material3_Button_OutlinedButton_Icon = 2132149360;
  
  public static final int Widget_Material3_Button_TextButton = 2132149361;
  
  public static final int Widget_Material3_Button_TextButton_Dialog = 2132149362;
  
  public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2132149363;
  
  public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2132149364;
  
  public static final int Widget_Material3_Button_TextButton_Icon = 2132149365;
  
  public static final int Widget_Material3_Button_TextButton_Snackbar = 2132149366;
  
  public static final int Widget_Material3_Button_TonalButton = 2132149367;
  
  public static final int Widget_Material3_Button_TonalButton_Icon = 2132149368;
  
  public static final int Widget_Material3_Button_UnelevatedButton = 2132149369;
  
  public static final int Widget_Material3_CardView_Elevated = 2132149370;
  
  public static final int Widget_Material3_CardView_Filled = 2132149371;
  
  public static final int Widget_Material3_CardView_Outlined = 2132149372;
  
  public static final int Widget_Material3_CheckedTextView = 2132149373;
  
  public static final int Widget_Material3_Chip_Assist = 2132149374;
  
  public static final int Widget_Material3_Chip_Assist_Elevated = 2132149375;
  
  public static final int Widget_Material3_Chip_Filter = 2132149376;
  
  public static final int Widget_Material3_Chip_Filter_Elevated = 2132149377;
  
  public static final int Widget_Material3_Chip_Input = 2132149378;
  
  public static final int Widget_Material3_Chip_Input_Elevated = 2132149379;
  
  public static final int Widget_Material3_Chip_Input_Icon = 2132149380;
  
  public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2132149381;
  
  public static final int Widget_Material3_Chip_Suggestion = 2132149382;
  
  public static final int Widget_Material3_Chip_Suggestion_Elevated = 2132149383;
  
  public static final int Widget_Material3_ChipGroup = 2132149384;
  
  public static final int Widget_Material3_CircularProgressIndicator = 2132149385;
  
  public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132149386;
  
  public static final int Widget_Material3_CircularProgressIndicator_Legacy = 2132149387;
  
  public static final int Widget_Material3_CircularProgressIndicator_Legacy_ExtraSmall = 2132149388;
  
  public static final int Widget_Material3_CircularProgressIndicator_Legacy_Medium = 2132149389;
  
  public static final int Widget_Material3_CircularProgressIndicator_Legacy_Small = 2132149390;
  
  public static final int Widget_Material3_CircularProgressIndicator_Medium = 2132149391;
  
  public static final int Widget_Material3_CircularProgressIndicator_Small = 2132149392;
  
  public static final int Widget_Material3_CollapsingToolbar = 2132149393;
  
  public static final int Widget_Material3_CollapsingToolbar_Large = 2132149394;
  
  public static final int Widget_Material3_CollapsingToolbar_Medium = 2132149395;
  
  public static final int Widget_Material3_CompoundButton_CheckBox = 2132149396;
  
  public static final int Widget_Material3_CompoundButton_MaterialSwitch = 2132149397;
  
  public static final int Widget_Material3_CompoundButton_RadioButton = 2132149398;
  
  public static final int Widget_Material3_CompoundButton_Switch = 2132149399;
  
  public static final int Widget_Material3_DockedToolbar = 2132149400;
  
  public static final int Widget_Material3_DockedToolbar_Button = 2132149401;
  
  public static final int Widget_Material3_DockedToolbar_Button_Vibrant = 2132149402;
  
  public static final int Widget_Material3_DockedToolbar_IconButton = 2132149403;
  
  public static final int Widget_Material3_DockedToolbar_IconButton_Vibrant = 2132149404;
  
  public static final int Widget_Material3_DockedToolbar_TextButton = 2132149405;
  
  public static final int Widget_Material3_DockedToolbar_TextButton_Vibrant = 2132149406;
  
  public static final int Widget_Material3_DockedToolbar_Vibrant = 2132149407;
  
  public static final int Widget_Material3_DrawerLayout = 2132149408;
  
  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132149409;
  
  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132149410;
  
  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132149411;
  
  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132149412;
  
  public static final int Widget_Material3_ExtendedFloatingActionButton_Large = 2132149413;
  
  public static final int Widget_Material3_ExtendedFloatingActionButton_Medium = 2132149414;
  
  public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132149415;
  
  public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132149416;
  
  public static final int Widget_Material3_ExtendedFloatingActionButton_Small = 2132149417;
  
  public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132149418;
  
  public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132149419;
  
  public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2132149420;
  
  public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2132149421;
  
  public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2132149422;
  
  public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132149423;
  
  public static final int Widget_Material3_FloatingActionButton_Medium = 2132149424;
  
  public static final int Widget_Material3_FloatingActionButton_Primary = 2132149425;
  
  public static final int Widget_Material3_FloatingActionButton_Secondary = 2132149426;
  
  public static final int Widget_Material3_FloatingActionButton_Small_Primary = 2132149427;
  
  public static final int Widget_Material3_FloatingActionButton_Small_Secondary = 2132149428;
  
  public static final int Widget_Material3_FloatingActionButton_Small_Surface = 2132149429;
  
  public static final int Widget_Material3_FloatingActionButton_Small_Tertiary = 2132149430;
  
  public static final int Widget_Material3_FloatingActionButton_Surface = 2132149431;
  
  public static final int Widget_Material3_FloatingActionButton_Tertiary = 2132149432;
  
  public static final int Widget_Material3_FloatingToolbar = 2132149433;
  
  public static final int Widget_Material3_FloatingToolbar_Button = 2132149434;
  
  public static final int Widget_Material3_FloatingToolbar_Button_Vibrant = 2132149435;
  
  public static final int Widget_Material3_FloatingToolbar_IconButton = 2132149436;
  
  public static final int Widget_Material3_FloatingToolbar_IconButton_Vibrant = 2132149437;
  
  public static final int Widget_Material3_FloatingToolbar_TextButton = 2132149438;
  
  public static final int Widget_Material3_FloatingToolbar_TextButton_Vibrant = 2132149439;
  
  public static final int Widget_Material3_FloatingToolbar_Vibrant = 2132149440;
  
  public static final int Widget_Material3_Light_ActionBar_Solid = 2132149441;
  
  public static final int Widget_Material3_LinearProgressIndicator = 2132149442;
  
  public static final int Widget_Material3_LinearProgressIndicator_Legacy = 2132149443;
  
  public static final int Widget_Material3_LoadingIndicator = 2132149444;
  
  public static final int Widget_Material3_LoadingIndicator_Contained = 2132149445;
  
  public static final int Widget_Material3_MaterialButtonGroup = 2132149446;
  
  public static final int Widget_Material3_MaterialButtonGroup_Connected = 2132149447;
  
  public static final int Widget_Material3_MaterialButtonToggleGroup = 2132149448;
  
  public static final int Widget_Material3_MaterialCalendar = 2132149449;
  
  public static final int Widget_Material3_MaterialCalendar_Day = 2132149450;
  
  public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132149451;
  
  public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132149452;
  
  public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132149453;
  
  public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132149454;
  
  public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132149455;
  
  public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2132149456;
  
  public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132149457;
  
  public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2132149458;
  
  public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2132149459;
  
  public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 2132149460;
  
  public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2132149461;
  
  public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132149462;
  
  public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2132149463;
  
  public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132149464;
  
  public static final int Widget_Material3_MaterialCalendar_Item = 2132149465;
  
  public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132149466;
  
  public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2132149467;
  
  public static final int Widget_Material3_MaterialCalendar_Year = 2132149468;
  
  public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132149469;
  
  public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132149470;
  
  public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132149471;
  
  public static final int Widget_Material3_MaterialDivider = 2132149472;
  
  public static final int Widget_Material3_MaterialDivider_Heavy = 2132149473;
  
  public static final int Widget_Material3_MaterialSplitButton = 2132149474;
  
  public static final int Widget_Material3_MaterialTimePicker = 2132149475;
  
  public static final int Widget_Material3_MaterialTimePicker_Button = 2132149476;
  
  public static final int Widget_Material3_MaterialTimePicker_Clock = 2132149477;
  
  public static final int Widget_Material3_MaterialTimePicker_Display = 2132149478;
  
  public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2132149479;
  
  public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132149480;
  
  public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132149481;
  
  public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132149482;
  
  public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2132149483;
  
  public static final int Widget_Material3_NavigationRailView = 2132149484;
  
  public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2132149485;
  
  public static final int Widget_Material3_NavigationRailView_Badge = 2132149486;
  
  public static final int Widget_Material3_NavigationView = 2132149487;
  
  public static final int Widget_Material3_PopupMenu = 2132149488;
  
  public static final int Widget_Material3_PopupMenu_ContextMenu = 2132149489;
  
  public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2132149490;
  
  public static final int Widget_Material3_PopupMenu_Overflow = 2132149491;
  
  public static final int Widget_Material3_Search_ActionButton_Overflow = 2132149492;
  
  public static final int Widget_Material3_Search_Toolbar_Button_Navigation = 2132149493;
  
  public static final int Widget_Material3_SearchBar = 2132149494;
  
  public static final int Widget_Material3_SearchBar_Outlined = 2132149495;
  
  public static final int Widget_Material3_SearchView = 2132149496;
  
  public static final int Widget_Material3_SearchView_Prefix = 2132149497;
  
  public static final int Widget_Material3_SearchView_Toolbar = 2132149498;
  
  public static final int Widget_Material3_SideSheet = 2132149499;
  
  public static final int Widget_Material3_SideSheet_Detached = 2132149500;
  
  public static final int Widget_Material3_SideSheet_Modal = 2132149501;
  
  public static final int Widget_Material3_SideSheet_Modal_Detached = 2132149502;
  
  public static final int Widget_Material3_Slider = 2132149503;
  
  public static final int Widget_Material3_Slider_Label = 2132149504;
  
  public static final int Widget_Material3_Slider_Legacy = 2132149505;
  
  public static final int Widget_Material3_Slider_Legacy_Label = 2132149506;
  
  public static final int Widget_Material3_Snackbar = 2132149507;
  
  public static final int Widget_Material3_Snackbar_FullWidth = 2132149508;
  
  public static final int Widget_Material3_Snackbar_TextView = 2132149509;
  
  public static final int Widget_Material3_SplitButton_IconButton_Filled = 2132149510;
  
  public static final int Widget_Material3_SplitButton_IconButton_Filled_Tonal = 2132149511;
  
  public static final int Widget_Material3_SplitButton_LeadingButton_Filled = 2132149512;
  
  public static final int Widget_Material3_SplitButton_LeadingButton_Filled_Tonal = 2132149513;
  
  public static final int Widget_Material3_TabLayout = 2132149514;
  
  public static final int Widget_Material3_TabLayout_OnSurface = 2132149515;
  
  public static final int Widget_Material3_TabLayout_Secondary = 2132149516;
  
  public static final int Widget_Material3_TextInputEditText_FilledBox = 2132149517;
  
  public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132149518;
  
  public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2132149519;
  
  public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132149520;
  
  public static final int Widget_Material3_TextInputLayout_FilledBox = 2132149521;
  
  public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132149522;
  
  public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132149523;
  
  public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132149524;
  
  public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2132149525;
  
  public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132149526;
  
  public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132149527;
  
  public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132149528;
  
  public static final int Widget_Material3_Toolbar = 2132149529;
  
  public static final int Widget_Material3_Toolbar_OnSurface = 2132149530;
  
  public static final int Widget_Material3_Toolbar_Surface = 2132149531;
  
  public static final int Widget_Material3_Tooltip = 2132149532;
  
  /**
   * The Widget_MaterialComponents_ group starts at 2132149533, one above Widget_Material3_Tooltip
   * (2132149532), and runs without a break to Widget_MaterialComponents_Tooltip at 2132149658.
   */
  public static final int Widget_MaterialComponents_ActionBar_Primary = 2132149533;
  
  public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132149534;
  
  public static final int Widget_MaterialComponents_ActionBar_Solid = 2132149535;
  
  public static final int Widget_MaterialComponents_ActionBar_Surface = 2132149536;
  
  public static final int Widget_MaterialComponents_ActionMode = 2132149537;
  
  public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132149538;
  
  public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132149539;
  
  public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132149540;
  
  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132149541;
  
  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132149542;
  
  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132149543;
  
  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132149544;
  
  public static final int Widget_MaterialComponents_Badge = 2132149545;
  
  public static final int Widget_MaterialComponents_BottomAppBar = 2132149546;
  
  public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132149547;
  
  public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132149548;
  
  public static final int Widget_MaterialComponents_BottomNavigationView = 2132149549;
  
  public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132149550;
  
  public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132149551;
  
  public static final int Widget_MaterialComponents_BottomSheet = 2132149552;
  
  public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132149553;
  
  public static final int Widget_MaterialComponents_Button = 2132149554;
  
  public static final int Widget_MaterialComponents_Button_Icon = 2132149555;
  
  public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132149556;
  
  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132149557;
  
  public static final int Widget_MaterialComponents_Button_TextButton = 2132149558;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132149559;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132149560;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132149561;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132149562;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132149563;
  
  public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132149564;
  
  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132149565;
  
  public static final int Widget_MaterialComponents_CardView = 2132149566;
  
  public static final int Widget_MaterialComponents_CheckedTextView = 2132149567;
  
  public static final int Widget_MaterialComponents_Chip_Action = 2132149568;
  
  public static final int Widget_MaterialComponents_Chip_Choice = 2132149569;
  
  public static final int Widget_MaterialComponents_Chip_Entry = 2132149570;
  
  public static final int Widget_MaterialComponents_Chip_Filter = 2132149571;
  
  public static final int Widget_MaterialComponents_ChipGroup = 2132149572;
  
  public static final int Widget_MaterialComponents_CircularProgressIndicator = 2132149573;
  
  public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132149574;
  
  public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132149575;
  
  public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132149576;
  
  public static final int Widget_MaterialComponents_CollapsingToolbar = 2132149577;
  
  public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132149578;
  
  public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132149579;
  
  public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132149580;
  
  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132149581;
  
  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132149582;
  
  public static final int Widget_MaterialComponents_FloatingActionButton = 2132149583;
  
  public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132149584;
  
  public static final int Widget_MaterialComponents_LinearProgressIndicator = 2132149585;
  
  public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132149586;
  
  public static final int Widget_MaterialComponents_MaterialCalendar = 2132149587;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132149588;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132149589;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132149590;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132149591;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132149592;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132149593;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132149594;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132149595;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132149596;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132149597;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132149598;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 2132149599;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132149600;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132149601;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132149602;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132149603;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132149604;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132149605;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132149606;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132149607;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132149608;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132149609;
  
  public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132149610;
  
  public static final int Widget_MaterialComponents_MaterialDivider = 2132149611;
  
  public static final int Widget_MaterialComponents_NavigationRailView = 2132149612;
  
  public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2132149613;
  
  public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132149614;
  
  public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2132149615;
  
  public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132149616;
  
  public static final int Widget_MaterialComponents_NavigationView = 2132149617;
  
  public static final int Widget_MaterialComponents_PopupMenu = 2132149618;
  
  public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132149619;
  
  public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132149620;
  
  public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132149621;
  
  public static final int Widget_MaterialComponents_ProgressIndicator = 2132149622;
  
  public static final int Widget_MaterialComponents_ShapeableImageView = 2132149623;
  
  public static final int Widget_MaterialComponents_Slider = 2132149624;
  
  public static final int Widget_MaterialComponents_Snackbar = 2132149625;
  
  public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132149626;
  
  public static final int Widget_MaterialComponents_Snackbar_TextView = 2132149627;
  
  public static final int Widget_MaterialComponents_TabLayout = 2132149628;
  
  public static final int Widget_MaterialComponents_TabLayout_Colored = 2132149629;
  
  public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132149630;
  
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132149631;
  
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132149632;
  
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132149633;
  
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132149634;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132149635;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132149636;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132149637;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132149638;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132149639;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132149640;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132149641;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132149642;
  
  public static final int Widget_MaterialComponents_TextView = 2132149643;
  
  public static final int Widget_MaterialComponents_TimePicker = 2132149644;
  
  public static final int Widget_MaterialComponents_TimePicker_Button = 2132149645;
  
  public static final int Widget_MaterialComponents_TimePicker_Clock = 2132149646;
  
  public static final int Widget_MaterialComponents_TimePicker_Display = 2132149647;
  
  public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2132149648;
  
  public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132149649;
  
  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132149650;
  
  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132149651;
  
  public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2132149652;
  
  public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132149653;
  
  public static final int Widget_MaterialComponents_Toolbar = 2132149654;
  
  public static final int Widget_MaterialComponents_Toolbar_Primary = 2132149655;
  
  public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132149656;
  
  public static final int Widget_MaterialComponents_Toolbar_Surface = 2132149657;
  
  public static final int Widget_MaterialComponents_Tooltip = 2132149658;
  
  /**
   * Widget_Support_CoordinatorLayout (2132149659) is the last name that starts with an uppercase
   * letter. The lowercase names below continue the sequence because uppercase letters sort before
   * lowercase in this order.
   */
  public static final int Widget_Support_CoordinatorLayout = 2132149659;
  
  /**
   * The first lowercase name, at 2132149660. Names from here to the end are used exactly as
   * spelled; they still rise by one per field apart from the blank final style_txt_13_new.
   */
  public static final int animDialogPushDown = 2132149660;
  
  public static final int animDialogPushUp = 2132149661;
  
  public static final int btn_app = 2132149662;
  
  public static final int btn_app_12 = 2132149663;
  
  public static final int btn_rounded_design_blue = 2132149664;
  
  public static final int chipTextAppearanc = 2132149665;
  
  public static final int customDialogStyle = 2132149666;
  
  public static final int material3Theme = 2132149667;
  
  public static final int mdtp_ActionButton = 2132149668;
  
  public static final int mdtp_ActionButton_Text = 2132149669;
  
  public static final int mdtp_ampm_label = 2132149670;
  
  public static final int mdtp_day_of_week_label_condensed = 2132149671;
  
  public static final int mdtp_done_button_light = 2132149672;
  
  public static final int mdtp_time_label = 2132149673;
  
  public static final int mdtp_time_label_small = 2132149674;
  
  public static final int mdtp_time_label_thin = 2132149675;
  
  public static final int pdlg_default_animation = 2132149676;
  
  public static final int pdlg_no_animation = 2132149677;
  
  public static final int roundedCornersImageView = 2132149678;
  
  public static final int style_create_zone = 2132149679;
  
  public static final int style_edt_login = 2132149680;
  
  public static final int style_tv_login = 2132149681;
  
  public static final int style_txt_10 = 2132149682;
  
  public static final int style_txt_11 = 2132149683;
  
  public static final int style_txt_11_medium = 2132149684;
  
  public static final int style_txt_12 = 2132149685;
  
  public static final int style_txt_12_bold_black = 2132149686;
  
  public static final int style_txt_12_medium = 2132149687;
  
  /**
   * style_txt_13 ends a literal run at 2132149688. The next field's value, 2132149689, is assigned
   * in the static block, and style_txt_13_new_med resumes at 2132149690.
   */
  public static final int style_txt_13 = 2132149688;
  
  /**
   * Blank final. The static block assigns it 2132149689, between style_txt_13 (2132149688) and
   * style_txt_13_new_med (2132149690). Of the six blank finals, it is the only one in the
   * lowercase group.
   */
  public static final int style_txt_13_new;
  
  public static final int style_txt_13_new_med = 2132149690;
  
  public static final int style_txt_14 = 2132149691;
  
  public static final int style_txt_14_bold_black = 2132149692;
  
  public static final int style_txt_14_medium = 2132149693;
  
  public static final int style_txt_15 = 2132149694;
  
  public static final int style_txt_15_bold_black = 2132149695;
  
  public static final int style_txt_15_medium = 2132149696;
  
  public static final int style_txt_16 = 2132149697;
  
  public static final int style_txt_16_bold_black = 2132149698;
  
  public static final int style_txt_16_medium = 2132149699;
  
  public static final int style_txt_18_bold_black = 2132149700;
  
  public static final int style_txt_20 = 2132149701;
  
  public static final int style_txt_20_bold_black = 2132149702;
  
  public static final int style_txt_20_medium = 2132149703;
  
  public static final int style_txt_24_bold_black = 2132149704;
  
  public static final int style_txt_25_medium = 2132149705;
  
  public static final int theme_edt_login = 2132149706;
  
  public static final int theme_zone = 2132149707;
  
  public static final int tilRegistration = 2132149708;
  
  /**
   * Highest value in the file. The span from the first field is 2132149709 - 2132148224 = 1485,
   * and the gap to Integer.MAX_VALUE (2147483647) is 15333938, so every value here is a positive
   * int with no overflow.
   */
  public static final int toolbar_title = 2132149709;
  
  static {
    // Runs once, when the class is first initialized, for example on the first read of one of the
    // six blank finals. Java requires each blank static final to be assigned exactly once here;
    // dropping or repeating an assignment is a compile error. None of these lines reads another
    // field, so the order of the six assignments does not change any result. Until this block has
    // run, other static initialization code that reads one of these fields would see 0.
    style_txt_13_new = 2132149689;
    App_Bottom_Sheet = 2132148253;
    CustomBottomSheetDialogTheme = 2132148584;
    CustomBottomSheetDialogThemeForCompose = 2132148585;
    CustomDialogAnimation = 2132148588;
    Material3BottomSheetStyle = 2132148611;
  }
  
  /**
   * A private no-argument constructor with an empty body. Because it is the only constructor, no
   * other class can create an instance, and together with the final class it keeps the class a
   * holder of static values only.
   */
  private StyleIds2() {}
}
