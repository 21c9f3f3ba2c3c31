/*
 * Turns a layout resource id plus an inflated root view, or several root views, into the generated
 * binding object for that layout. getDataBinder first converts the resource id into a dense
 * internal number from 1 to 301, using a lookup table filled once in a static block. It then picks
 * one of seven range methods with (number − 1) / 50, and that method compares the root view's tag
 * string with the expected "layout/<name>_0" form before building the binding. Five layouts also
 * accept "layout-es" or "layout-fr" forms. Two nested holder classes provide the reverse tables:
 * one turns a tag string back into a resource id, the other turns a binding-variable id into its
 * name. collectDependencies hands the runtime three further mappers for layouts defined outside
 * this module, and every table here is private, static and only read after class initialization.
 */
package com.brinono.app.cielohome;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import app.core.ActionIconBinding;
import app.core.AdapterComfortSettingPrettyDialogBinding;
import app.core.AdapterComfyHeaderBindingImpl;
import app.core.AdapterCustomSchSettingBinding;
import app.core.AdapterDevNotificationBinding2;
import app.core.FotaProgressBinding;
import app.core.AdapterDualRcvItemsBinding2;
import app.core.AdapterEsaverHeaderBinding;
import app.core.AdapterHistoryAdapterBinding;
import app.core.AdapterInnerHistoryDetailBinding;
import app.core.AdapterItemComfyScheduleBinding;
import app.core.ScheduleItemBinding6;
import app.core.AdapterItemPresetScheduleBinding;
import app.core.ProgressBinding;
import app.core.AdapterItemScheduleDisplayBrightnessBinding;
import app.core.AdapterLinkDeviceSelectionBinding2;
import app.core.AdapterLinkDeviceTitleBinding;
import app.core.DeviceItemBinding2;
import app.core.AdapterMaxPresetBinding2;
import app.core.ModeFanTempBinding;
import app.core.FreezeProtectionBindingImpl;
import app.core.AdapterMiniSplitPresetBinding;
import app.core.AdapterModeBinding2;
import app.core.AdapterModeScheduleBindingImpl;
import app.core.ItemLinkBinding;
import app.core.TitleItemBinding2;
import app.core.HistoryRecordsBinding2;
import app.core.HeaderBinding;
import app.core.UsageSummaryBinding;
import app.core.TemperatureItemBinding;
import app.core.AdapterRadiusBindingImpl;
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
import com.brinono.app.cielohome.databinding.FragmentCreateScheduleMinistatBindingImpl;
import com.brinono.app.cielohome.databinding.FragmentCreateScheduleV2BindingImpl;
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
import app.core.FragmentDeviceNameBindingImpl;
import app.core.DevSettingBinding;
import app.core.CustomTemplateBinding;
import app.core.DeviceGuideBinding;
import app.core.DeviceListBinding;
import app.core.FragmentDragDropBinding;
import app.core.FragmentEsaverBinding2;
import app.core.FragmentForgetPwdBinding;
import com.brinono.app.cielohome.databinding.FragmentGeoFencingControllerBindingImpl;
import app.core.GeofenceSettingsBinding;
import com.brinono.app.cielohome.databinding.FragmentGeoFencingScreenThermostatBindingImpl;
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
import app.core.WeatherAddressBinding;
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
import app.core.RemoteStepTwoBindingImpl;
import app.core.ScheduleBinding4;
import app.core.FragmentSelectDeviceForShareBinding;
import app.core.TopAppBarBinding;
import app.core.FragmentSendTestMsgToEcoBinding;
import app.core.FragmentSettingsBinding2;
import app.core.FragmentSettingsAboutUsBinding2;
import app.core.HomeBinding;
import app.core.FragmentOutdoorTriggerBinding;
import app.core.TempSettingBinding;
import app.core.PowerSwitchBinding;
import app.core.ScheduleEditorBinding;
import app.core.ScheduleScreenBinding;
import app.core.AcSettingsBinding;
import app.core.WifiScanBinding;
import app.core.RadiusBinding;
import app.core.AcControlBinding;
import app.core.AppBarLayoutBinding;
import app.core.BottomSheetBinding;
import app.core.ChangeSettingsBinding;
import app.core.ChildFragmentBinding;
import app.core.CoolingInfoBinding;
import app.core.DeviceInfoBinding;
import app.core.FragmentTempTriggerBindingImpl;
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
import app.core.NestHistoryGraphTestBindingImpl;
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
import app.core.ThermostatLocationBottomSheetBinding;
import app.core.SupportedDevicesBinding;
import app.core.ThermostatTimelineBindingImpl;
import app.core.ProfileItemBinding;
import app.core.SchComfyLayoutBinding;
import app.core.ThermostatThresholdBinding;
import app.core.ThermostatRadiusBinding;
import app.core.ThresholdHeatCoolDeltaBinding;
import app.core.ServiceFunctionInnerItemBinding;
import app.core.PresetScheduleBinding;
import app.core.ScheduleBubbleBinding;
import app.core.ThermostatDevicePreferenceBinding;
import app.core.ScheduleActionBinding;
import app.core.ScheduleBubbleV2Binding;
import app.core.HumidityTempBinding;
import app.core.CouponDialogBinding;
import app.core.HistoryScreenBinding;
import app.core.CouponDialogBinding2;
import app.core.ThermostatComfySettingBinding2;
import app.core.ShareAddDeviceBottomSheetBinding2;
import app.core.ThermoCardBinding;
import app.core.RowThermostatDeviceBinding2;
import app.core.PromotionDialogBinding2;
import app.core.TimerScreenBinding;
import app.core.ProfileEditBinding;
import app.core.DisplayBrightnessBinding2;
import app.core.HomeStatusBinding;
import app.core.SmartAwaySettingsBinding;
import app.core.ScheduleItemBinding3;
import app.core.ThermostatHeaderBinding;
import app.core.ThermostatHomeBinding;
import app.core.SampleContentBinding;
import app.core.ReConfigWireSelectionBinding;
import app.core.ScheduleDetailBinding;
import app.core.ThermostatAdapterOuterHistoryNoUsageBinding;
import app.core.HomeDrawerBinding;
import app.core.BaseLayoutBinding;
import app.core.PresetScheduleBinding2;
import app.core.ThermostatDevicePreferenceBinding2;
import app.core.ImageSettingsBindingImpl;
import app.core.ControlPanelBinding2;
import app.core.ProgressBarLayoutBinding2;
import app.core.VocationDisableScreenBinding;
import app.core.BottomPanelBinding;
import app.core.ThermostatSettingsBindingImpl;
import app.core.CardItemBinding;
import app.core.ProgressBarLayoutWithTimelineBinding;
import app.core.ThermostatHeatCoolBinding;
import app.core.DeviceSettingsBinding;
import app.core.WifiConfigBinding;
import app.core.WifiListBinding;
import app.core.TestContentBinding2;
import app.core.DeviceHomeBinding;
import app.core.TvTitleBinding;
import app.core.NotificationSettingsBinding;
import app.core.RowDeviceHeaderBinding;
import android.util.SparseArray;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds one private int code for each layout name, numbered 1 through 199 with no gaps and no
 * repeats. Each field is private, static, final and set from a literal, so Java treats it as a
 * compile-time constant that only this class can refer to.
 *
 * Maps a numeric layout id plus the view's tag string to the binding class that wraps that view.
 * This part covers ids 1 to 50. Each id stands for one layout name, and the tag must name the same
 * layout or the lookup fails loudly. The binding class names often do not echo their layout names,
 * so the switch is the only record of which class goes with which layout.
 *
 * Maps layout ids and root view tags to their binding classes for this package. A binding class
 * name is not derived from its layout name: adapter_share_device_title builds
 * SpacingArrowRowBinding, and controller_fragment builds HomeDrawerBinding2. Each pairing must
 * therefore be kept exactly as listed, not inferred from the layout name.
 *
 * Maps layout ids to generated binding classes. Binding class names often differ from their layout
 * file names, so the id and tag pair is the only reliable link between them.
 *
 * Maps a layout id and a view's tag to the binding class for that layout. This method covers ids
 * 151 to 200; any other id falls through to null.
 *
 * Maps layout ids to their binding classes. This range has one case per id from 201 to 250, and
 * each case returns a different class, so an id resolves to exactly one binding.
 *
 * Data binding mapper that turns a layout id plus its inflated view or views into the generated
 * binding class. Unknown ids give null and known ids with a wrong tag throw. BR ids and layout
 * names are translated through the two holder classes at the end.
 *
 * Holds two static key tables: one maps layout resource names to layout ids,
 * the other maps binding ids to binding names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 and run without gaps. getDataBinder reads a 0 from the lookup
   * table as "layout not handled here", because SparseIntArray.get yields 0 for a missing key, and
   * routes every positive number with (number − 1) / 50. Number 1 therefore opens the first block,
   * and (1 − 1) / 50 = 0 sends it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYHISTORYCOPY = 1;

  /**
   * These constants are read only by the static block. The range methods switch on bare literals
   * such as case 2, not on these names. Changing a value here without editing the matching case
   * sends the layout to a case that expects another layout's tag, which throws, or to no case at
   * all, which returns null.
   */
  private static final int LAYOUT_ACTIVITYKTSPLASHCIELO = 2;

  private static final int LAYOUT_ACTIVITYKTUSERREGISTRATION = 3;

  private static final int LAYOUT_ACTIVITYOUTERCUMULATIVEHISTORY = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYUSERREGISTRATION = 6;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 7;

  private static final int LAYOUT_ADAPTERACTION = 8;

  private static final int LAYOUT_ADAPTERCOMFORTSETTINGPRETTYDIALOG = 9;

  private static final int LAYOUT_ADAPTERCOMFYHEADER = 10;

  private static final int LAYOUT_ADAPTERCOMFYMAXSLIDER = 11;

  private static final int LAYOUT_ADAPTERCOMFYTEMPLATE = 12;

  private static final int LAYOUT_ADAPTERCUMULATIVEHISTORY = 13;

  private static final int LAYOUT_ADAPTERCUSTOMSCHSETTING = 14;

  private static final int LAYOUT_ADAPTERDEVNOTIFICATION = 15;

  private static final int LAYOUT_ADAPTERDIALOGTITLE = 16;

  private static final int LAYOUT_ADAPTERDUALRCVITEMS = 17;

  private static final int LAYOUT_ADAPTEREDGECUSTOMSCHEDULE = 18;

  private static final int LAYOUT_ADAPTERESAVERHEADER = 19;

  private static final int LAYOUT_ADAPTERHISTORYADAPTER = 20;

  private static final int LAYOUT_ADAPTERINNERHISTORYDETAIL = 21;

  private static final int LAYOUT_ADAPTERINTROSLIDER = 22;

  private static final int LAYOUT_ADAPTERITEMACCUSTOMSCHEDULE = 23;

  /**
   * Number 24 is one of five layouts with resource variants in the -es and -fr folders. Its case
   * accepts three different tags and builds a different binding class for each, so knowing the
   * number alone does not fix the class of the returned binding.
   */
  private static final int LAYOUT_ADAPTERITEMCOMFYSCHEDULE = 24;

  private static final int LAYOUT_ADAPTERITEMCUSTOMSCHEDULE = 25;

  private static final int LAYOUT_ADAPTERITEMPRESETSCHEDULE = 26;

  private static final int LAYOUT_ADAPTERITEMPROGRESSBAR = 27;

  private static final int LAYOUT_ADAPTERITEMSCHEDULEDISPLAYBRIGHTNESS = 28;

  private static final int LAYOUT_ADAPTERLINKACTION = 29;

  private static final int LAYOUT_ADAPTERLINKDEVICESELECTION = 30;

  private static final int LAYOUT_ADAPTERLINKDEVICETITLE = 31;

  private static final int LAYOUT_ADAPTERLINKOUTDOORSELECTION = 32;

  private static final int LAYOUT_ADAPTERMAXPRESET = 33;

  private static final int LAYOUT_ADAPTERMAXPRESETEDIT = 34;

  private static final int LAYOUT_ADAPTERMAXPRESETFP = 35;

  private static final int LAYOUT_ADAPTERMINISPLITPRESET = 36;

  private static final int LAYOUT_ADAPTERMODE = 37;

  private static final int LAYOUT_ADAPTERMODESCHEDULE = 38;

  private static final int LAYOUT_ADAPTERMYLINKS = 39;

  private static final int LAYOUT_ADAPTEROPTIONDIALOG = 40;

  private static final int LAYOUT_ADAPTEROUTERHISTORY = 41;

  private static final int LAYOUT_ADAPTEROUTERHISTORYHEADER = 42;

  private static final int LAYOUT_ADAPTEROUTERHISTORYNOUSAGE = 43;

  private static final int LAYOUT_ADAPTERRADIO = 44;

  private static final int LAYOUT_ADAPTERRADIUS = 45;

  private static final int LAYOUT_ADAPTERSCHEDULESLIDER = 46;

  private static final int LAYOUT_ADAPTERSELECTACPRESET = 47;

  private static final int LAYOUT_ADAPTERSELECTCOMFYSCH = 48;

  private static final int LAYOUT_ADAPTERSELECTGEOFENCING = 49;

  /**
   * The last number of the first block: (50 − 1) / 50 = 0, so it still routes to
   * internalGetViewDataBinding0. Number 51 gives 50 / 50 = 1 and moves to the next method.
   */
  private static final int LAYOUT_ADAPTERSELECTMEMBER = 50;

  /**
   * Opens the block handled by internalGetViewDataBinding1, whose cases 51 to 100 are written
   * without braces. Adding a layout to this range means adding both a put in the static block and
   * a case there.
   */
  private static final int LAYOUT_ADAPTERSELECTSCHEDULETYPE = 51;

  private static final int LAYOUT_ADAPTERSELECTTHERMOSTATPRESET = 52;

  private static final int LAYOUT_ADAPTERSERVICEFUNCTION = 53;

  private static final int LAYOUT_ADAPTERSHAREDEVICEFORMEMBER = 54;

  private static final int LAYOUT_ADAPTERSHAREDEVICETITLE = 55;

  private static final int LAYOUT_ADAPTERSHAREMEMBER = 56;

  private static final int LAYOUT_ADAPTERTEMP = 57;

  private static final int LAYOUT_ADAPTERTEMPSCHEDULE = 58;

  private static final int LAYOUT_ADAPTERTHERMOSTATCHANGEDEVICENAME = 59;

  private static final int LAYOUT_ADAPTERTHERMOSTATFANCONTROLTIMER = 60;

  private static final int LAYOUT_ADAPTERTHERMOSTATHOMEMODES = 61;

  private static final int LAYOUT_ADAPTERTHERMOSTATHOMEDEVICE = 62;

  private static final int LAYOUT_ADAPTERTHERMOSTATINNER = 63;

  private static final int LAYOUT_ADAPTERTHERMOSTATPRETTYDIALOG = 64;

  private static final int LAYOUT_ADAPTERTHERMOSTATTHRESHOLD = 65;

  private static final int LAYOUT_ADAPTERTIMERDEVPREFERENCES = 66;

  private static final int LAYOUT_ADAPTERWIRESELECTWIRE = 67;

  private static final int LAYOUT_ADDDEVICEPROCESSFRAGMENT = 68;

  private static final int LAYOUT_APPBARBASEBLACK = 69;

  private static final int LAYOUT_APPBARBASESORT = 70;

  private static final int LAYOUT_APPBARBASEWITHOUTELEVATION = 71;

  private static final int LAYOUT_APPBARCUMULATIVEHISTORY = 72;

  private static final int LAYOUT_ARRIVECOOLINGVIEWFORSCHEDULE = 73;

  private static final int LAYOUT_ARRIVEHEATINGVIEWFORSCHEDULE = 74;

  private static final int LAYOUT_ARRIVEHOMEAWAYVIEWFORSCHEDULE = 75;

  private static final int LAYOUT_BLECHANGEWIFI = 76;

  private static final int LAYOUT_BOTTOMSHEETCOMFYSCH = 77;

  private static final int LAYOUT_BOTTOMSHEETCOMFYSELECTION = 78;

  private static final int LAYOUT_BOTTOMSHEETCONFIGEQUIPECO = 79;

  private static final int LAYOUT_BOTTOMSHEETEDGECONTROLPRESET = 80;

  private static final int LAYOUT_BOTTOMSHEETPERMISSION = 81;

  private static final int LAYOUT_BOTTOMSHEETPRESETSCH = 82;

  private static final int LAYOUT_BOTTOMSHEETSELECTSCHEDULETYPE = 83;

  private static final int LAYOUT_BOTTOMSHEETSELECTTHERMOSTATPRESET = 84;

  private static final int LAYOUT_BREEZLITEREGBLEWIFIERROR = 85;

  private static final int LAYOUT_CELLLOADINGMOREDEVICE = 86;

  private static final int LAYOUT_CHANGEAPPLIANCECONTENT = 87;

  /**
   * Number 88 is one of four layouts, together with 98, 99 and 291, whose binding constructor
   * takes an array of root views. Both getDataBinder overloads handle it; the single-view path
   * wraps the one view in a one-element array so the same constructor serves both.
   */
  private static final int LAYOUT_CHANGEPICTURECONTENT = 88;

  private static final int LAYOUT_CHANGEPICTUREFRAGMENT = 89;

  private static final int LAYOUT_CHANGEWIFICONTENT = 90;

  private static final int LAYOUT_COMFYEDGESETTINGLAYOUT = 91;

  private static final int LAYOUT_CONTENTABOUT = 92;

  private static final int LAYOUT_CONTENTSPLASH = 93;

  private static final int LAYOUT_CONTROLLERFRAGMENT = 94;

  private static final int LAYOUT_COOLINGVIEWFORSCHEDULE = 95;

  private static final int LAYOUT_CREATECUSTOMTEMPLATENAME = 96;

  private static final int LAYOUT_CREATEVOCATIONSCHEDULE = 97;

  /**
   * Resolved by both overloads, like 88. The array overload checks only the first view's tag and
   * passes the whole array on unchanged.
   */
  private static final int LAYOUT_CTRLBOTTOMSHEET = 98;

  /**
   * Last of the three multi-root numbers below 100. Its binding class is also used by the View[]
   * overload, which tests i2 == 99 directly rather than going through the range methods.
   */
  private static final int LAYOUT_CTRLBOTTOMSHEETMINISPLIT = 99;

  /**
   * (100 − 1) / 50 = 1, so 100 is the final case of internalGetViewDataBinding1. Number 101 starts
   * the next method.
   */
  private static final int LAYOUT_CUMULATIVEINNERHISTORY = 100;

  /**
   * (101 − 1) / 50 = 2 routes this number to internalGetViewDataBinding2, which covers 101 to 150
   * with braced cases.
   */
  private static final int LAYOUT_CUMULATIVEINNERHISTORYACTIVITYLAYOUT = 101;

  private static final int LAYOUT_CUSTOMSETTINGSSCHCOOLCARD = 102;

  private static final int LAYOUT_CUSTOMSETTINGSSCHHEATCARD = 103;

  private static final int LAYOUT_DEVNAVSETTINGHEADER = 104;

  private static final int LAYOUT_DEVICEGROUPHEADER = 105;

  private static final int LAYOUT_DEVICEGROUPHEADERDRAGDROP = 106;

  private static final int LAYOUT_DIALOGCHANGECONTACT = 107;

  private static final int LAYOUT_DIALOGCHANGENAME = 108;

  private static final int LAYOUT_DIALOGCUSTOMALERTBUILDER = 109;

  private static final int LAYOUT_DIALOGRATINGASK = 110;

  private static final int LAYOUT_DIALOGSCREENLESSSETTEMP = 111;

  private static final int LAYOUT_DIALOGWITHEDTFIELD = 112;

  private static final int LAYOUT_DISPLAYBRIGHTNESSFRAGMENT = 113;

  private static final int LAYOUT_ESAVERFILTERCONTENT = 114;

  private static final int LAYOUT_ESAVERFILTERFRAGMENT = 115;

  private static final int LAYOUT_FEEDBACK = 116;

  private static final int LAYOUT_FILTERAIRSTATUSFRAGMENT = 117;

  private static final int LAYOUT_FRAGCHANGEWIFI = 118;

  private static final int LAYOUT_FRAGEMENTREMOTES = 119;

  private static final int LAYOUT_FRAGMENTABOUT = 120;

  private static final int LAYOUT_FRAGMENTACCONTROL = 121;

  /**
   * Another layout with -es and -fr variants. All three share this one number, and the case for
   * 122 tells them apart only by the folder prefix in the tag.
   */
  private static final int LAYOUT_FRAGMENTACCONTROLMINISTATE = 122;

  private static final int LAYOUT_FRAGMENTACTRIGGERTYPE = 123;

  private static final int LAYOUT_FRAGMENTACCESSDURATIONOFSHAREDEVICES = 124;

  private static final int LAYOUT_FRAGMENTACTIONTYPE = 125;

  private static final int LAYOUT_FRAGMENTADDDEVICE = 126;

  private static final int LAYOUT_FRAGMENTADDMEMBER = 127;

  private static final int LAYOUT_FRAGMENTCALIBRATETEMP = 128;

  private static final int LAYOUT_FRAGMENTCHANGEACSETTINGACTION = 129;

  private static final int LAYOUT_FRAGMENTCHANGEAPPLIANCE = 130;

  private static final int LAYOUT_FRAGMENTCOMFY = 131;

  private static final int LAYOUT_FRAGMENTCOMFYHUMIDITY = 132;

  private static final int LAYOUT_FRAGMENTCOMFYMAXSILDER = 133;

  private static final int LAYOUT_FRAGMENTCOMFYTEMPLATE = 134;

  private static final int LAYOUT_FRAGMENTCREATESCHEDULEMINISTAT = 135;

  private static final int LAYOUT_FRAGMENTCREATESCHEDULEV2 = 136;

  private static final int LAYOUT_FRAGMENTCUMULATIVEHISTORY = 137;

  private static final int LAYOUT_FRAGMENTCUSTOMSCHEDULE = 138;

  private static final int LAYOUT_FRAGMENTCUSTOMSETTINGSSCHEDULE = 139;

  private static final int LAYOUT_FRAGMENTDEVABOUTSETTINGS = 140;

  private static final int LAYOUT_FRAGMENTDEVDEFAULTSETTING = 141;

  private static final int LAYOUT_FRAGMENTDEVDISPLAY = 142;

  private static final int LAYOUT_FRAGMENTDEVINFORMATION = 143;

  private static final int LAYOUT_FRAGMENTDEVREGCONNECTINTERNET = 144;

  private static final int LAYOUT_FRAGMENTDEVREGSTARTPROCESSSTEPFIVE = 145;

  private static final int LAYOUT_FRAGMENTDEVREGSTARTPROCESSSTEPTWO = 146;

  private static final int LAYOUT_FRAGMENTDEVREGSTARTPROCESSTHREE = 147;

  private static final int LAYOUT_FRAGMENTDEVICEDEMO = 148;

  private static final int LAYOUT_FRAGMENTDEVICENAME = 149;

  /**
   * (150 − 1) / 50 = 2, still internalGetViewDataBinding2. This is the last number that method has
   * a case for.
   */
  private static final int LAYOUT_FRAGMENTDEVICESETTING = 150;

  /**
   * (151 − 1) / 50 = 3 moves routing to internalGetViewDataBinding3, which covers 151 to 200.
   */
  private static final int LAYOUT_FRAGMENTDRAGDROP = 151;

  private static final int LAYOUT_FRAGMENTEDGECOMFYCREATE = 152;

  private static final int LAYOUT_FRAGMENTEDGECONTROLLER = 153;

  private static final int LAYOUT_FRAGMENTEDGECREATESCHEDULE = 154;

  private static final int LAYOUT_FRAGMENTEDGECUSTOMSETTING = 155;

  private static final int LAYOUT_FRAGMENTEDGESCHEDULELIST = 156;

  private static final int LAYOUT_FRAGMENTESAVER = 157;

  private static final int LAYOUT_FRAGMENTFORGETPWD = 158;

  private static final int LAYOUT_FRAGMENTGEOFENCINGCONTROLLER = 159;

  private static final int LAYOUT_FRAGMENTGEOFENCINGINTROSCREEN = 160;

  private static final int LAYOUT_FRAGMENTGEOFENCINGMAPSCREEN = 161;

  private static final int LAYOUT_FRAGMENTGEOFENCINGSCREENTHERMOSTAT = 162;

  private static final int LAYOUT_FRAGMENTHELP = 163;

  private static final int LAYOUT_FRAGMENTHUMIDITYCONTROL = 164;

  private static final int LAYOUT_FRAGMENTINVITATIONSEND = 165;

  private static final int LAYOUT_FRAGMENTLANGUAGESETTINGS = 166;

  private static final int LAYOUT_FRAGMENTLINKCONDITIONS = 167;

  private static final int LAYOUT_FRAGMENTLINKEDINTRO = 168;

  /**
   * fragment_login has three tag forms, plain, -es and -fr, all stored against this one number.
   * Each form builds its own binding class.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 169;

  private static final int LAYOUT_FRAGMENTMAXACTIONTYPE = 170;

  private static final int LAYOUT_FRAGMENTMAXCOMFYEDIT = 171;

  private static final int LAYOUT_FRAGMENTMAXCOMFYSCHEDULE = 172;

  private static final int LAYOUT_FRAGMENTMAXPRESET = 173;

  private static final int LAYOUT_FRAGMENTMAXPRESETEDIT = 174;

  private static final int LAYOUT_FRAGMENTMAXSCREENDISPLAY = 175;

  private static final int LAYOUT_FRAGMENTMINISPLITPRESETEDIT = 176;

  private static final int LAYOUT_FRAGMENTMYLINK = 177;

  private static final int LAYOUT_FRAGMENTOUTDOORTRIGGER = 178;

  private static final int LAYOUT_FRAGMENTPOWERSTATETRIGGER = 179;

  private static final int LAYOUT_FRAGMENTRANGE = 180;

  private static final int LAYOUT_FRAGMENTREGBLEWIFISTEPFIVE = 181;

  private static final int LAYOUT_FRAGMENTREGMINISTATESTEPONE = 182;

  private static final int LAYOUT_FRAGMENTREGMINISTATESTEPTWO = 183;

  private static final int LAYOUT_FRAGMENTREGSELECTINDOORTYPE = 184;

  private static final int LAYOUT_FRAGMENTREGSELECTMINISPLITSYSTEM = 185;

  private static final int LAYOUT_FRAGMENTREGSRSTATESTEPONE = 186;

  private static final int LAYOUT_FRAGMENTREGTHERMOSTATECOHVACSETTINGS = 187;

  private static final int LAYOUT_FRAGMENTREGTHERMOSTATECOSCREEN2 = 188;

  private static final int LAYOUT_FRAGMENTREGTHERMOSTATSTEPONE = 189;

  private static final int LAYOUT_FRAGMENTREGTHERMOSTATSTEPTHREE = 190;

  /**
   * fragment_registration has only a plain and an -fr tag form. An -es tag for it matches neither
   * branch and throws, unlike the three-form layouts.
   */
  private static final int LAYOUT_FRAGMENTREGISTRATION = 191;

  private static final int LAYOUT_FRAGMENTREMOTESTEPONE = 192;

  private static final int LAYOUT_FRAGMENTREMOTESTEPTWO = 193;

  private static final int LAYOUT_FRAGMENTSCHEDULELISTV2 = 194;

  private static final int LAYOUT_FRAGMENTSELECTDEVICEFORSHARE = 195;

  private static final int LAYOUT_FRAGMENTSELECTDEVICES = 196;

  private static final int LAYOUT_FRAGMENTSELECTMEMBERS = 197;

  private static final int LAYOUT_FRAGMENTSENDTESTMSGTOECO = 198;

  private static final int LAYOUT_FRAGMENTSETTINGS = 199;

  /**
   * (200 − 1) / 50 = 3, the top of the range served by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSABOUTUS = 200;

  /**
   * (201 − 1) / 50 = 4 routes to internalGetViewDataBinding4, whose cases 201 to 250 are unbraced
   * like those in method 1.
   */
  private static final int LAYOUT_FRAGMENTSHAREDMANAGESCREEN = 201;

  private static final int LAYOUT_FRAGMENTSHOPNOW = 202;

  private static final int LAYOUT_FRAGMENTSIGNUP = 203;

  private static final int LAYOUT_FRAGMENTSTARTPROCESSSTEPONE = 204;

  private static final int LAYOUT_FRAGMENTSUGGESTEDAPPLIANCE = 205;

  private static final int LAYOUT_FRAGMENTSYNCDEVICE = 206;

  private static final int LAYOUT_FRAGMENTTEMPTRIGGER = 207;

  private static final int LAYOUT_FRAGMENTTHERMOSTATACTIONTYPE = 208;

  private static final int LAYOUT_FRAGMENTTHERMOSTATCHANGEDEVICENAME = 209;

  private static final int LAYOUT_FRAGMENTTHERMOSTATCONTROL = 210;

  private static final int LAYOUT_FRAGMENTTHERMOSTATCREATEVACATIONSCHEDULE = 211;

  private static final int LAYOUT_FRAGMENTTHERMOSTATEDITSCHEDULE = 212;

  private static final int LAYOUT_FRAGMENTTHERMOSTATTHRESHOLD = 213;

  private static final int LAYOUT_FRAGMENTTHERMOSTATTRIGGERTYPE = 214;

  private static final int LAYOUT_FRAGMENTTHERMOSTATVIEWSCHEDULEV2 = 215;

  private static final int LAYOUT_FRAGMENTTIMELINE = 216;

  private static final int LAYOUT_FRAGMENTTIPS = 217;

  private static final int LAYOUT_GROUPDEVICESCONTENT = 218;

  private static final int LAYOUT_GROUPDEVICESFRAGMENT = 219;

  private static final int LAYOUT_HEADEROUTDOORLINK = 220;

  private static final int LAYOUT_HEADERSCHEDULES = 221;

  private static final int LAYOUT_HEATINGVIEWFORSCHEDULE = 222;

  private static final int LAYOUT_HOMEAWAYVIEWFORSCHEDULE = 223;

  private static final int LAYOUT_INNERADAPTERDEVICEFORSHAREDEVICES = 224;

  private static final int LAYOUT_INTRODUCINGBOTTOMSHEET = 225;

  private static final int LAYOUT_ITEMESAVERMAIN = 226;

  private static final int LAYOUT_ITEMHEADER = 227;

  private static final int LAYOUT_ITEMOFDEVICES = 228;

  private static final int LAYOUT_ITEMREADBOOKROW = 229;

  private static final int LAYOUT_ITEMTHERMOSTATCOMFYSETTING = 230;

  private static final int LAYOUT_ITEMTIMELINECHILD = 231;

  private static final int LAYOUT_ITEMTIMELINEHEADER = 232;

  private static final int LAYOUT_ITEMWIDGETDEVICE = 233;

  private static final int LAYOUT_LAYOUTBREEZFLOWSETSCHV2 = 234;

  private static final int LAYOUT_LAYOUTCOOLINGPRESETSETSCHV2 = 235;

  private static final int LAYOUT_LAYOUTFPPRESETSCH = 236;

  private static final int LAYOUT_LAYOUTHEATINGPRESETSETSCHV2 = 237;

  private static final int LAYOUT_LAYOUTPOWEROFFPRESETSCH = 238;

  private static final int LAYOUT_LEAVECOOLINGVIEWFORSCHEDULE = 239;

  private static final int LAYOUT_LEAVEHEATINGVIEWFORSCHEDULE = 240;

  private static final int LAYOUT_LEAVEHOMEAWAYVIEWFORSCHEDULE = 241;

  private static final int LAYOUT_MANUALREGCONTENT = 242;

  private static final int LAYOUT_MAXCOOLINGLAYOUT = 243;

  private static final int LAYOUT_MAXSCHEDULEHEATINGVIEW = 244;

  private static final int LAYOUT_NESTHISTORYGRAPHTEST = 245;

  private static final int LAYOUT_OPTIONDIALOGFRAGMENT = 246;

  private static final int LAYOUT_PRESETLAYOUTCUSTOM = 247;

  private static final int LAYOUT_PRETTYDIALOGCOMFORTSETTING = 248;

  private static final int LAYOUT_PRETTYDIALOGTHERMOSTAT = 249;

  /**
   * (250 − 1) / 50 = 4; the last case of internalGetViewDataBinding4.
   */
  private static final int LAYOUT_PROFILECONTENT = 250;

  /**
   * (251 − 1) / 50 = 5 routes to internalGetViewDataBinding5, the method with an explicit default
   * branch.
   */
  private static final int LAYOUT_PROFILEFRAGMENT = 251;

  private static final int LAYOUT_PROGRESSBARLAYOUT = 252;

  private static final int LAYOUT_PROGRESSBARLAYOUTWITHTIMELINE = 253;

  /**
   * promotion_dialog is the fifth layout with -es and -fr variants. Its case tests the plain form
   * first, then fr, then es; since the three strings differ, that order does not change which
   * class is built.
   */
  private static final int LAYOUT_PROMOTIONDIALOG = 254;

  private static final int LAYOUT_REGWIFICONTENT = 255;

  private static final int LAYOUT_ROWDEVSETTING = 256;

  private static final int LAYOUT_ROWDEVICE = 257;

  private static final int LAYOUT_ROWDEVICEDRAGDROP = 258;

  private static final int LAYOUT_ROWDEVICEHEADER = 259;

  private static final int LAYOUT_ROWGROUP = 260;

  private static final int LAYOUT_ROWTHERMOSTATDEVICE = 261;

  private static final int LAYOUT_SAMPLECONTENT = 262;

  private static final int LAYOUT_SCHCOMFYLAYOUT = 263;

  private static final int LAYOUT_SCHCOMFYMAXLAYOUT = 264;

  private static final int LAYOUT_SCHCOMFYMINISTATLAYOUT = 265;

  private static final int LAYOUT_SCHDISPLAYBRIGHTNESS = 266;

  private static final int LAYOUT_SCHEDGECUSTOMLAYOUT = 267;

  private static final int LAYOUT_SCHEDGEPRESETLAYOUT = 268;

  private static final int LAYOUT_SCHPRESETLAYOUT = 269;

  private static final int LAYOUT_SCHEDULEBUBBLE = 270;

  private static final int LAYOUT_SCHEDULEBUBBLEV2 = 271;

  private static final int LAYOUT_SERVICEFUNCTIONINNERITEM = 272;

  private static final int LAYOUT_SETTINGSCONTENT = 273;

  private static final int LAYOUT_SHAREADDDEVICEBOTTOMSHEET = 274;

  private static final int LAYOUT_SHOPITEMROW = 275;

  private static final int LAYOUT_TESTCONTENT = 276;

  private static final int LAYOUT_TESTFLOW = 277;

  private static final int LAYOUT_TESTFRAGMENT = 278;

  private static final int LAYOUT_THERMOSTATADAPTEROUTERHISTORY = 279;

  private static final int LAYOUT_THERMOSTATADAPTEROUTERHISTORYHEADER = 280;

  private static final int LAYOUT_THERMOSTATADAPTEROUTERHISTORYNOUSAGE = 281;

  private static final int LAYOUT_THERMOSTATCOMFYSETTING = 282;

  private static final int LAYOUT_THERMOSTATCOOLNGRANGE = 283;

  private static final int LAYOUT_THERMOSTATFANTIMERDIALOG = 284;

  private static final int LAYOUT_THERMOSTATHEATDIFFTEMP = 285;

  private static final int LAYOUT_THERMOSTATHEATINGRANGE = 286;

  private static final int LAYOUT_THERMOSTATHISTORY = 287;

  private static final int LAYOUT_THERMOSTATHOLDSETTING = 288;

  private static final int LAYOUT_THERMOSTATHOME = 289;

  private static final int LAYOUT_THERMOSTATHOMEVACATIONCONTROL = 290;

  /**
   * The only multi-root layout above 100. Its case in internalGetViewDataBinding5 wraps the single
   * view in a one-element array, and the View[] overload handles it through its final branch.
   */
  private static final int LAYOUT_THERMOSTATLOCATIONBOTTOMSHEET = 291;

  private static final int LAYOUT_THERMOSTATLOCATIONSENSING = 292;

  private static final int LAYOUT_THERMOSTATTIMELINE = 293;

  private static final int LAYOUT_THERMOSTATVACATION = 294;

  private static final int LAYOUT_THERMOSTATVACATIONSETTING = 295;

  private static final int LAYOUT_THERMOSTATVACATIONSETTINGNEW = 296;

  private static final int LAYOUT_THRESHOLDHEATCOOLDELTA = 297;

  private static final int LAYOUT_TVCONTROLROOMTEMP = 298;

  private static final int LAYOUT_VIEWTIMER = 299;

  /**
   * (300 − 1) / 50 = 5; the last number handled by internalGetViewDataBinding5.
   */
  private static final int LAYOUT_VOCATIONDISABLESCREEN = 300;

  /**
   * The highest number. (301 − 1) / 50 = 6 gives it a method of its own,
   * internalGetViewDataBinding6, which accepts nothing else.
   */
  private static final int LAYOUT_WIDGETCONFIGUREACTIVITY = 301;

  /**
   * Maps each R.layout resource id to the dense internal number above, with int keys and values
   * and no boxing. The initial capacity of 301 equals the number of puts in the static block.
   * Lookups that miss return 0, which both getDataBinder overloads treat as "not this module's
   * layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(301);

  static {
    // Each put links one resource id to its number. A layout left out here makes getDataBinder
    // return null even though its case exists. Two puts with the same resource id would keep only
    // the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_copy, LAYOUT_ACTIVITYHISTORYCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kt_splash_cielo, LAYOUT_ACTIVITYKTSPLASHCIELO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kt_user_registration, LAYOUT_ACTIVITYKTUSERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outer_cumulative_history, LAYOUT_ACTIVITYOUTERCUMULATIVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_registration, LAYOUT_ACTIVITYUSERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_action, LAYOUT_ADAPTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comfort_setting_pretty_dialog, LAYOUT_ADAPTERCOMFORTSETTINGPRETTYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comfy_header, LAYOUT_ADAPTERCOMFYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comfy_max_slider, LAYOUT_ADAPTERCOMFYMAXSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comfy_template, LAYOUT_ADAPTERCOMFYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cumulative_history, LAYOUT_ADAPTERCUMULATIVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_custom_sch_setting, LAYOUT_ADAPTERCUSTOMSCHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dev_notification, LAYOUT_ADAPTERDEVNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dialog_title, LAYOUT_ADAPTERDIALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dual_rcv_items, LAYOUT_ADAPTERDUALRCVITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_edge_custom_schedule, LAYOUT_ADAPTEREDGECUSTOMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_esaver_header, LAYOUT_ADAPTERESAVERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_history_adapter, LAYOUT_ADAPTERHISTORYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_inner_history_detail, LAYOUT_ADAPTERINNERHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_intro_slider, LAYOUT_ADAPTERINTROSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_ac_custom_schedule, LAYOUT_ADAPTERITEMACCUSTOMSCHEDULE);
    // A single put covers all three variants of adapter_item_comfy_schedule: they share one
    // resource id, so they share number 24, and the variant is distinguished later only by the tag
    // string on the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_comfy_schedule, LAYOUT_ADAPTERITEMCOMFYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_custom_schedule, LAYOUT_ADAPTERITEMCUSTOMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_preset_schedule, LAYOUT_ADAPTERITEMPRESETSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_progress_bar, LAYOUT_ADAPTERITEMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_schedule_display_brightness, LAYOUT_ADAPTERITEMSCHEDULEDISPLAYBRIGHTNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_link_action, LAYOUT_ADAPTERLINKACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_link_device_selection, LAYOUT_ADAPTERLINKDEVICESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_link_device_title, LAYOUT_ADAPTERLINKDEVICETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_link_outdoor_selection, LAYOUT_ADAPTERLINKOUTDOORSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_max_preset, LAYOUT_ADAPTERMAXPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_max_preset_edit, LAYOUT_ADAPTERMAXPRESETEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_max_preset_fp, LAYOUT_ADAPTERMAXPRESETFP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mini_split_preset, LAYOUT_ADAPTERMINISPLITPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mode, LAYOUT_ADAPTERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mode_schedule, LAYOUT_ADAPTERMODESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_links, LAYOUT_ADAPTERMYLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_option_dialog, LAYOUT_ADAPTEROPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_outer_history, LAYOUT_ADAPTEROUTERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_outer_history_header, LAYOUT_ADAPTEROUTERHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_outer_history_no_usage, LAYOUT_ADAPTEROUTERHISTORYNOUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_radio, LAYOUT_ADAPTERRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_radius, LAYOUT_ADAPTERRADIUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_schedule_slider, LAYOUT_ADAPTERSCHEDULESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_ac_preset, LAYOUT_ADAPTERSELECTACPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_comfy_sch, LAYOUT_ADAPTERSELECTCOMFYSCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_geo_fencing, LAYOUT_ADAPTERSELECTGEOFENCING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_member, LAYOUT_ADAPTERSELECTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_schedule_type, LAYOUT_ADAPTERSELECTSCHEDULETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_thermostat_preset, LAYOUT_ADAPTERSELECTTHERMOSTATPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service_function, LAYOUT_ADAPTERSERVICEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_share_device_for_member, LAYOUT_ADAPTERSHAREDEVICEFORMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_share_device_title, LAYOUT_ADAPTERSHAREDEVICETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_share_member, LAYOUT_ADAPTERSHAREMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_temp, LAYOUT_ADAPTERTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_temp_schedule, LAYOUT_ADAPTERTEMPSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_thermostat_change_device_name, LAYOUT_ADAPTERTHERMOSTATCHANGEDEVICENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_thermostat_fan_control_timer, LAYOUT_ADAPTERTHERMOSTATFANCONTROLTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_thermostat_home_modes, LAYOUT_ADAPTERTHERMOSTATHOMEMODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_thermostat_homedevice, LAYOUT_ADAPTERTHERMOSTATHOMEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_thermostat_inner, LAYOUT_ADAPTERTHERMOSTATINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_thermostat_pretty_dialog, LAYOUT_ADAPTERTHERMOSTATPRETTYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_thermostat_threshold, LAYOUT_ADAPTERTHERMOSTATTHRESHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_timer_dev_preferences, LAYOUT_ADAPTERTIMERDEVPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_wire_select_wire, LAYOUT_ADAPTERWIRESELECTWIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_process_fragment, LAYOUT_ADDDEVICEPROCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_base_black, LAYOUT_APPBARBASEBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_base_sort, LAYOUT_APPBARBASESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_base_without_elevation, LAYOUT_APPBARBASEWITHOUTELEVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_cumulative_history, LAYOUT_APPBARCUMULATIVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arrive_cooling_view_for_schedule, LAYOUT_ARRIVECOOLINGVIEWFORSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arrive_heating_view_for_schedule, LAYOUT_ARRIVEHEATINGVIEWFORSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arrive_home_away_view_for_schedule, LAYOUT_ARRIVEHOMEAWAYVIEWFORSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ble_change_wifi, LAYOUT_BLECHANGEWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_comfy_sch, LAYOUT_BOTTOMSHEETCOMFYSCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_comfy_selection, LAYOUT_BOTTOMSHEETCOMFYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_config_equip_eco, LAYOUT_BOTTOMSHEETCONFIGEQUIPECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edge_control_preset, LAYOUT_BOTTOMSHEETEDGECONTROLPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_permission, LAYOUT_BOTTOMSHEETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_preset_sch, LAYOUT_BOTTOMSHEETPRESETSCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_schedule_type, LAYOUT_BOTTOMSHEETSELECTSCHEDULETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_thermostat_preset, LAYOUT_BOTTOMSHEETSELECTTHERMOSTATPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.breez_lite_reg_ble_wifi_error, LAYOUT_BREEZLITEREGBLEWIFIERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_loading_more_device, LAYOUT_CELLLOADINGMOREDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changeappliance_content, LAYOUT_CHANGEAPPLIANCECONTENT);
    // Number 88 must stay in step with the literal checks in the View[] overload, which compares
    // i2 against 88, 98, 99 and 291 directly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changepicture_content, LAYOUT_CHANGEPICTURECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changepicture_fragment, LAYOUT_CHANGEPICTUREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changewifi_content, LAYOUT_CHANGEWIFICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comfy_edge_setting_layout, LAYOUT_COMFYEDGESETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_about, LAYOUT_CONTENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_splash, LAYOUT_CONTENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_fragment, LAYOUT_CONTROLLERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cooling_view_for_schedule, LAYOUT_COOLINGVIEWFORSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_custom_template_name, LAYOUT_CREATECUSTOMTEMPLATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_vocation_schedule, LAYOUT_CREATEVOCATIONSCHEDULE);
    // Paired with 98, which both the case in internalGetViewDataBinding1 and the View[] overload
    // test for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ctrl_bottom_sheet, LAYOUT_CTRLBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ctrl_bottom_sheet_mini_split, LAYOUT_CTRLBOTTOMSHEETMINISPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cumulative_inner_history, LAYOUT_CUMULATIVEINNERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cumulative_inner_history_activity_layout, LAYOUT_CUMULATIVEINNERHISTORYACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_settings_sch_cool_card, LAYOUT_CUSTOMSETTINGSSCHCOOLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_settings_sch_heat_card, LAYOUT_CUSTOMSETTINGSSCHHEATCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dev_nav_setting_header, LAYOUT_DEVNAVSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_group_header, LAYOUT_DEVICEGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_group_header_drag_drop, LAYOUT_DEVICEGROUPHEADERDRAGDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_contact, LAYOUT_DIALOGCHANGECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_name, LAYOUT_DIALOGCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_alert_builder, LAYOUT_DIALOGCUSTOMALERTBUILDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_ask, LAYOUT_DIALOGRATINGASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screen_less_set_temp, LAYOUT_DIALOGSCREENLESSSETTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_edt_field, LAYOUT_DIALOGWITHEDTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.display_brightness_fragment, LAYOUT_DISPLAYBRIGHTNESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esaver_filter_content, LAYOUT_ESAVERFILTERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esaver_filter_fragment, LAYOUT_ESAVERFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback, LAYOUT_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_air_status_fragment, LAYOUT_FILTERAIRSTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_change_wifi, LAYOUT_FRAGCHANGEWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_remotes, LAYOUT_FRAGEMENTREMOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ac_control, LAYOUT_FRAGMENTACCONTROL);
    // One resource id covers the plain, -es and -fr forms of fragment_ac_control_mini_state.
    // Number 122 is matched three ways by tag in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ac_control_mini_state, LAYOUT_FRAGMENTACCONTROLMINISTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ac_trigger_type, LAYOUT_FRAGMENTACTRIGGERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_duration_of_share_devices, LAYOUT_FRAGMENTACCESSDURATIONOFSHAREDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_type, LAYOUT_FRAGMENTACTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_device, LAYOUT_FRAGMENTADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_member, LAYOUT_FRAGMENTADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calibrate_temp, LAYOUT_FRAGMENTCALIBRATETEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_ac_setting_action, LAYOUT_FRAGMENTCHANGEACSETTINGACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changeappliance, LAYOUT_FRAGMENTCHANGEAPPLIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comfy, LAYOUT_FRAGMENTCOMFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comfy_humidity, LAYOUT_FRAGMENTCOMFYHUMIDITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comfy_max_silder, LAYOUT_FRAGMENTCOMFYMAXSILDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comfy_template, LAYOUT_FRAGMENTCOMFYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_schedule_ministat, LAYOUT_FRAGMENTCREATESCHEDULEMINISTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_schedule_v2, LAYOUT_FRAGMENTCREATESCHEDULEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cumulative_history, LAYOUT_FRAGMENTCUMULATIVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_schedule, LAYOUT_FRAGMENTCUSTOMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_settings_schedule, LAYOUT_FRAGMENTCUSTOMSETTINGSSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dev_about_settings, LAYOUT_FRAGMENTDEVABOUTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dev_default_setting, LAYOUT_FRAGMENTDEVDEFAULTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dev_display, LAYOUT_FRAGMENTDEVDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dev_information, LAYOUT_FRAGMENTDEVINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dev_reg_connect_internet, LAYOUT_FRAGMENTDEVREGCONNECTINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dev_reg_start_process_step_five, LAYOUT_FRAGMENTDEVREGSTARTPROCESSSTEPFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dev_reg_start_process_step_two, LAYOUT_FRAGMENTDEVREGSTARTPROCESSSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dev_reg_start_process_three, LAYOUT_FRAGMENTDEVREGSTARTPROCESSTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_demo, LAYOUT_FRAGMENTDEVICEDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_name, LAYOUT_FRAGMENTDEVICENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_setting, LAYOUT_FRAGMENTDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drag_drop, LAYOUT_FRAGMENTDRAGDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edge_comfy_create, LAYOUT_FRAGMENTEDGECOMFYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edge_controller, LAYOUT_FRAGMENTEDGECONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edge_create_schedule, LAYOUT_FRAGMENTEDGECREATESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edge_custom_setting, LAYOUT_FRAGMENTEDGECUSTOMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edge_schedule_list, LAYOUT_FRAGMENTEDGESCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esaver, LAYOUT_FRAGMENTESAVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_pwd, LAYOUT_FRAGMENTFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geo_fencing_controller, LAYOUT_FRAGMENTGEOFENCINGCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geo_fencing_intro_screen, LAYOUT_FRAGMENTGEOFENCINGINTROSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geo_fencing_map_screen, LAYOUT_FRAGMENTGEOFENCINGMAPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geo_fencing_screen_thermostat, LAYOUT_FRAGMENTGEOFENCINGSCREENTHERMOSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_humidity_control, LAYOUT_FRAGMENTHUMIDITYCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_send, LAYOUT_FRAGMENTINVITATIONSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_settings, LAYOUT_FRAGMENTLANGUAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_conditions, LAYOUT_FRAGMENTLINKCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linked_intro, LAYOUT_FRAGMENTLINKEDINTRO);
    // fragment_login's three tag forms resolve through this single entry to number 169.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_max_action_type, LAYOUT_FRAGMENTMAXACTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_max_comfy_edit, LAYOUT_FRAGMENTMAXCOMFYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_max_comfy_schedule, LAYOUT_FRAGMENTMAXCOMFYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_max_preset, LAYOUT_FRAGMENTMAXPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_max_preset_edit, LAYOUT_FRAGMENTMAXPRESETEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_max_screen_display, LAYOUT_FRAGMENTMAXSCREENDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_split_preset_edit, LAYOUT_FRAGMENTMINISPLITPRESETEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_link, LAYOUT_FRAGMENTMYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_trigger, LAYOUT_FRAGMENTOUTDOORTRIGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_power_state_trigger, LAYOUT_FRAGMENTPOWERSTATETRIGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_range, LAYOUT_FRAGMENTRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg_ble_wifi_step_five, LAYOUT_FRAGMENTREGBLEWIFISTEPFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg_mini_state_step_one, LAYOUT_FRAGMENTREGMINISTATESTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg_mini_state_step_two, LAYOUT_FRAGMENTREGMINISTATESTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg_select_indoor_type, LAYOUT_FRAGMENTREGSELECTINDOORTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg_select_mini_split_system, LAYOUT_FRAGMENTREGSELECTMINISPLITSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg_sr_state_step_one, LAYOUT_FRAGMENTREGSRSTATESTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg_thermostat_eco_hvac_settings, LAYOUT_FRAGMENTREGTHERMOSTATECOHVACSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg_thermostat_eco_screen2, LAYOUT_FRAGMENTREGTHERMOSTATECOSCREEN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg_thermostat_step_one, LAYOUT_FRAGMENTREGTHERMOSTATSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg_thermostat_step_three, LAYOUT_FRAGMENTREGTHERMOSTATSTEPTHREE);
    // fragment_registration's plain and -fr forms both land on 191 through this entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_step_one, LAYOUT_FRAGMENTREMOTESTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_step_two, LAYOUT_FRAGMENTREMOTESTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_list_v2, LAYOUT_FRAGMENTSCHEDULELISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_device_for_share, LAYOUT_FRAGMENTSELECTDEVICEFORSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_devices, LAYOUT_FRAGMENTSELECTDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_members, LAYOUT_FRAGMENTSELECTMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_test_msg_to_eco, LAYOUT_FRAGMENTSENDTESTMSGTOECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_about_us, LAYOUT_FRAGMENTSETTINGSABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shared_manage_screen, LAYOUT_FRAGMENTSHAREDMANAGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_now, LAYOUT_FRAGMENTSHOPNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_process_step_one, LAYOUT_FRAGMENTSTARTPROCESSSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggested_appliance, LAYOUT_FRAGMENTSUGGESTEDAPPLIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sync_device, LAYOUT_FRAGMENTSYNCDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp_trigger, LAYOUT_FRAGMENTTEMPTRIGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermostat_action_type, LAYOUT_FRAGMENTTHERMOSTATACTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermostat_change_device_name, LAYOUT_FRAGMENTTHERMOSTATCHANGEDEVICENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermostat_control, LAYOUT_FRAGMENTTHERMOSTATCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermostat_create_vacation_schedule, LAYOUT_FRAGMENTTHERMOSTATCREATEVACATIONSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermostat_edit_schedule, LAYOUT_FRAGMENTTHERMOSTATEDITSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermostat_threshold, LAYOUT_FRAGMENTTHERMOSTATTHRESHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermostat_trigger_type, LAYOUT_FRAGMENTTHERMOSTATTRIGGERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermostat_view_schedule_v2, LAYOUT_FRAGMENTTHERMOSTATVIEWSCHEDULEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline, LAYOUT_FRAGMENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tips, LAYOUT_FRAGMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_devices_content, LAYOUT_GROUPDEVICESCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_devices_fragment, LAYOUT_GROUPDEVICESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_outdoor_link, LAYOUT_HEADEROUTDOORLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_schedules, LAYOUT_HEADERSCHEDULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heating_view_for_schedule, LAYOUT_HEATINGVIEWFORSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_away_view_for_schedule, LAYOUT_HOMEAWAYVIEWFORSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_adapter_device_for_share_devices, LAYOUT_INNERADAPTERDEVICEFORSHAREDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introducing_bottom_sheet, LAYOUT_INTRODUCINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esaver_main, LAYOUT_ITEMESAVERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_of_devices, LAYOUT_ITEMOFDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_book_row, LAYOUT_ITEMREADBOOKROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thermostat_comfy_setting, LAYOUT_ITEMTHERMOSTATCOMFYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_child, LAYOUT_ITEMTIMELINECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_header, LAYOUT_ITEMTIMELINEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_device, LAYOUT_ITEMWIDGETDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_breez_flow_set_sch_v2, LAYOUT_LAYOUTBREEZFLOWSETSCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cooling_preset_set_sch_v2, LAYOUT_LAYOUTCOOLINGPRESETSETSCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fp_preset_sch, LAYOUT_LAYOUTFPPRESETSCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_heating_preset_set_sch_v2, LAYOUT_LAYOUTHEATINGPRESETSETSCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_power_off_preset_sch, LAYOUT_LAYOUTPOWEROFFPRESETSCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leave_cooling_view_for_schedule, LAYOUT_LEAVECOOLINGVIEWFORSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leave_heating_view_for_schedule, LAYOUT_LEAVEHEATINGVIEWFORSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leave_home_away_view_for_schedule, LAYOUT_LEAVEHOMEAWAYVIEWFORSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manual_reg_content, LAYOUT_MANUALREGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.max_cooling_layout, LAYOUT_MAXCOOLINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.max_schedule_heating_view, LAYOUT_MAXSCHEDULEHEATINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nest_history_graph_test, LAYOUT_NESTHISTORYGRAPHTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_dialog_fragment, LAYOUT_OPTIONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preset_layout_custom, LAYOUT_PRESETLAYOUTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pretty_dialog_comfort_setting, LAYOUT_PRETTYDIALOGCOMFORTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pretty_dialog_thermostat, LAYOUT_PRETTYDIALOGTHERMOSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_content, LAYOUT_PROFILECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar_layout, LAYOUT_PROGRESSBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar_layout_with_timeline, LAYOUT_PROGRESSBARLAYOUTWITHTIMELINE);
    // The three tag forms of promotion_dialog share number 254 through this entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_dialog, LAYOUT_PROMOTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.regwifi_content, LAYOUT_REGWIFICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dev_setting, LAYOUT_ROWDEVSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device, LAYOUT_ROWDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_drag_drop, LAYOUT_ROWDEVICEDRAGDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_header, LAYOUT_ROWDEVICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_group, LAYOUT_ROWGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_thermostat_device, LAYOUT_ROWTHERMOSTATDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample_content, LAYOUT_SAMPLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sch_comfy_layout, LAYOUT_SCHCOMFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sch_comfy_max_layout, LAYOUT_SCHCOMFYMAXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sch_comfy_mini_stat_layout, LAYOUT_SCHCOMFYMINISTATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sch_display_brightness, LAYOUT_SCHDISPLAYBRIGHTNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sch_edge_custom_layout, LAYOUT_SCHEDGECUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sch_edge_preset_layout, LAYOUT_SCHEDGEPRESETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sch_preset_layout, LAYOUT_SCHPRESETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_bubble, LAYOUT_SCHEDULEBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_bubble_v2, LAYOUT_SCHEDULEBUBBLEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_function_inner_item, LAYOUT_SERVICEFUNCTIONINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_content, LAYOUT_SETTINGSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_add_device_bottom_sheet, LAYOUT_SHAREADDDEVICEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_row, LAYOUT_SHOPITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_content, LAYOUT_TESTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_flow, LAYOUT_TESTFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_fragment, LAYOUT_TESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_adapter_outer_history, LAYOUT_THERMOSTATADAPTEROUTERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_adapter_outer_history_header, LAYOUT_THERMOSTATADAPTEROUTERHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_adapter_outer_history_no_usage, LAYOUT_THERMOSTATADAPTEROUTERHISTORYNOUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_comfy_setting, LAYOUT_THERMOSTATCOMFYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_coolng_range, LAYOUT_THERMOSTATCOOLNGRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_fan_timer_dialog, LAYOUT_THERMOSTATFANTIMERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_heat_diff_temp, LAYOUT_THERMOSTATHEATDIFFTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_heating_range, LAYOUT_THERMOSTATHEATINGRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_history, LAYOUT_THERMOSTATHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_holdsetting, LAYOUT_THERMOSTATHOLDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_home, LAYOUT_THERMOSTATHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_home_vacation_control, LAYOUT_THERMOSTATHOMEVACATIONCONTROL);
    // Number 291 is hard-coded in the View[] overload's last branch as well as in case 291 of
    // internalGetViewDataBinding5. Both must change if this number changes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_location_bottom_sheet, LAYOUT_THERMOSTATLOCATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_location_sensing, LAYOUT_THERMOSTATLOCATIONSENSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_timeline, LAYOUT_THERMOSTATTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_vacation, LAYOUT_THERMOSTATVACATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_vacation_setting, LAYOUT_THERMOSTATVACATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thermostat_vacation_setting_new, LAYOUT_THERMOSTATVACATIONSETTINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.threshold_heat_cool_delta, LAYOUT_THRESHOLDHEATCOOLDELTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_control_room_temp, LAYOUT_TVCONTROLROOMTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timer, LAYOUT_VIEWTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vocation_disable_screen, LAYOUT_VOCATIONDISABLESCREEN);
    // The 301st and final put, which fills the table to the capacity it was created with. Number
    // 301 is the only value that routes to internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_configure_activity, LAYOUT_WIDGETCONFIGUREACTIVITY);
  }

  // Resolves a layout tag to the matching binding for layout ids 1 to 50.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the dense number from the lookup table, not the resource id. Each case either
    // returns a binding or throws, so control leaves the switch only when no case matches.
    // getDataBinder never routes such a number here.
    switch(internalId) {
      // The tag the view must carry is "layout/" plus the layout name plus "_0", the form every
      // case in this class compares against.
      case  1: {
        // The string literal is the receiver of equals, so a tag that is not a String simply fails
        // the match and reaches the throw instead of raising a ClassCastException.
        if ("layout/activity_history_copy_0".equals(tag)) {
          // activity_history_copy yields HomeScreenBinding. Code that casts the result of this
          // lookup must cast to that class; a cast to a class guessed from the layout name fails
          // at runtime.
          return new HomeScreenBinding(component, view);
        }
        // A view from another layout requested under number 1 ends up here. For example, a tag
        // "layout/activity_splash_0" produces the message "The tag for activity_history_copy is
        // invalid. Received: layout/activity_splash_0", which names both layouts involved.
        throw new IllegalArgumentException("The tag for activity_history_copy is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_kt_splash_cielo_0".equals(tag)) {
          // activity_kt_splash_cielo builds SignUpBinding. Changing the class here changes the
          // type that the screen inflating this layout receives.
          return new SignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kt_splash_cielo is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_kt_user_registration_0".equals(tag)) {
          // This class ends in 2 and belongs to activity_kt_user_registration (number 3). Number
          // 6, activity_user_registration, is given a different class two cases below.
          return new ActivityKtUserRegistrationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kt_user_registration is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_outer_cumulative_history_0".equals(tag)) {
          // activity_outer_cumulative_history yields ToolbarBinding. Similar names elsewhere in
          // this switch do not follow the layout name either, so each pairing has to be read here.
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outer_cumulative_history is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_splash_0".equals(tag)) {
          // activity_splash (5) and content_splash (93) are distinct layouts with distinct binding
          // classes; the tag string is what keeps them apart.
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
          // The -Binding2 suffix here is paired with activity_webview. No other case in this class
          // builds this class.
          return new ActivityWebviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/adapter_action_0".equals(tag)) {
          // adapter_action yields TriggerItemBinding, while adapter_link_action (number 29) yields
          // ActionIconBinding. The two names look swapped relative to their layouts, so check the
          // number before editing either case.
          return new TriggerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_action is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/adapter_comfort_setting_pretty_dialog_0".equals(tag)) {
          // One of the pairings where the class name does follow the layout name. Even so, the
          // check still requires the exact tag "layout/adapter_comfort_setting_pretty_dialog_0".
          return new AdapterComfortSettingPrettyDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comfort_setting_pretty_dialog is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/adapter_comfy_header_0".equals(tag)) {
          return new AdapterComfyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comfy_header is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/adapter_comfy_max_slider_0".equals(tag)) {
          // adapter_comfy_max_slider yields TitleCardBinding. fragment_comfy_max_silder (number
          // 133) is a separate layout with its own class.
          return new TitleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comfy_max_slider is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/adapter_comfy_template_0".equals(tag)) {
          // adapter_comfy_template builds SwitchCardBinding, and fragment_comfy_template (134)
          // builds ComfyTemplateBinding. The two names differ even though the layout names are
          // close.
          return new SwitchCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comfy_template is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/adapter_cumulative_history_0".equals(tag)) {
          // HistoryRecordsBinding belongs to adapter_cumulative_history. The nearly identical
          // HistoryRecordsBinding2 belongs to adapter_outer_history (number 41), so a swap between
          // them would still compile but would hand the wrong binding to the wrong layout.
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
          // adapter_dev_notification is the only layout that builds AdapterDevNotificationBinding2
          // in this mapper.
          return new AdapterDevNotificationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dev_notification is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/adapter_dialog_title_0".equals(tag)) {
          // adapter_dialog_title yields FotaProgressBinding. Callers inflating this layout receive
          // that type.
          return new FotaProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dialog_title is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/adapter_dual_rcv_items_0".equals(tag)) {
          // adapter_dual_rcv_items pairs with the -Binding2 class of the same stem; the tag
          // literal must match exactly, including the "_0" suffix.
          return new AdapterDualRcvItemsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dual_rcv_items is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/adapter_edge_custom_schedule_0".equals(tag)) {
          // ScheduleItemBinding is one of a family of similar names, with Impl, 3, 4, 5 and 6
          // suffixes, that are spread over different layouts (18, 23, 267, 24 twice, and 25).
          // Match them by number, not by name.
          return new ScheduleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_edge_custom_schedule is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/adapter_esaver_header_0".equals(tag)) {
          // adapter_esaver_header (19) and item_esaver_main (226) are separate layouts; only this
          // one builds AdapterEsaverHeaderBinding.
          return new AdapterEsaverHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_esaver_header is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/adapter_history_adapter_0".equals(tag)) {
          // adapter_history_adapter builds its like-named class, a layout distinct from the outer
          // and cumulative history adapters at 41 and 13.
          return new AdapterHistoryAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_history_adapter is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/adapter_inner_history_detail_0".equals(tag)) {
          // Built only when the tag is exactly "layout/adapter_inner_history_detail_0"; any other
          // tag under number 21 throws.
          return new AdapterInnerHistoryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_inner_history_detail is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/adapter_intro_slider_0".equals(tag)) {
          // adapter_intro_slider yields ItemBindingImpl.
          return new ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_intro_slider is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/adapter_item_ac_custom_schedule_0".equals(tag)) {
          // ScheduleItemBindingImpl belongs to adapter_item_ac_custom_schedule (23), not to
          // adapter_edge_custom_schedule (18), which builds ScheduleItemBinding.
          return new ScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_ac_custom_schedule is invalid. Received: " + tag);
      }
      // The first multi-variant case. A view inflated from the -es, -fr or plain folder carries
      // its own tag prefix, and each prefix maps to its own binding class.
      case  24: {
        // The three literals differ only in the folder part, so at most one branch can match and
        // the order of the checks has no effect on the result.
        if ("layout-es/adapter_item_comfy_schedule_0".equals(tag)) {
          // A view inflated from the -es variant of adapter_item_comfy_schedule gets
          // ScheduleItemBinding4.
          return new ScheduleItemBinding4(component, view);
        }
        // The -fr variant of the same layout; its tag differs from the -es tag only in "fr".
        if ("layout-fr/adapter_item_comfy_schedule_0".equals(tag)) {
          // ScheduleItemBinding5 for the -fr variant. Code handling this layout must cope with
          // three different binding classes for number 24.
          return new ScheduleItemBinding5(component, view);
        }
        // The plain form, checked last here. A tag in some other folder, such as "layout-de/...",
        // falls past all three checks.
        if ("layout/adapter_item_comfy_schedule_0".equals(tag)) {
          // The plain layout gets the like-named class, unlike its two locale variants.
          return new AdapterItemComfyScheduleBinding(component, view);
        }
        // Reached when none of the three forms matches; the message echoes the tag so the
        // unexpected folder or layout is visible.
        throw new IllegalArgumentException("The tag for adapter_item_comfy_schedule is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/adapter_item_custom_schedule_0".equals(tag)) {
          // adapter_item_custom_schedule builds ScheduleItemBinding6, a different class from
          // adapter_item_ac_custom_schedule's ScheduleItemBindingImpl just above.
          return new ScheduleItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_custom_schedule is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/adapter_item_preset_schedule_0".equals(tag)) {
          // adapter_item_preset_schedule keeps its like-named class; number 26 is checked against
          // this single tag only.
          return new AdapterItemPresetScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_preset_schedule is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/adapter_item_progress_bar_0".equals(tag)) {
          // adapter_item_progress_bar yields ProgressBinding, a different class from
          // progress_bar_layout's ProgressBarLayoutBinding2 (number 252).
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_progress_bar is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/adapter_item_schedule_display_brightness_0".equals(tag)) {
          // The class named after adapter_item_schedule_display_brightness; sch_display_brightness
          // (266) builds a different class.
          return new AdapterItemScheduleDisplayBrightnessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_schedule_display_brightness is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/adapter_link_action_0".equals(tag)) {
          // adapter_link_action yields ActionIconBinding; compare adapter_action (8), which yields
          // TriggerItemBinding.
          return new ActionIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_link_action is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/adapter_link_device_selection_0".equals(tag)) {
          // adapter_link_device_selection builds the -Binding2 class;
          // adapter_link_outdoor_selection (32) builds DeviceItemBinding2.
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
          // DeviceItemBinding2 for adapter_link_outdoor_selection. DeviceItemBinding without the 2
          // belongs to inner_adapter_device_for_share_devices (224).
          return new DeviceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_link_outdoor_selection is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/adapter_max_preset_0".equals(tag)) {
          // adapter_max_preset and adapter_max_preset_edit (34) have different classes; only this
          // one follows the layout name.
          return new AdapterMaxPresetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_max_preset is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/adapter_max_preset_edit_0".equals(tag)) {
          // adapter_max_preset_edit yields ModeFanTempBinding.
          return new ModeFanTempBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_max_preset_edit is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/adapter_max_preset_fp_0".equals(tag)) {
          // adapter_max_preset_fp builds FreezeProtectionBindingImpl; an -Impl class is
          // constructed here directly, so code that expects a base class has to cast to a type
          // this class extends.
          return new FreezeProtectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_max_preset_fp is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/adapter_mini_split_preset_0".equals(tag)) {
          // adapter_mini_split_preset builds the class that carries its name.
          return new AdapterMiniSplitPresetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mini_split_preset is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/adapter_mode_0".equals(tag)) {
          // adapter_mode builds AdapterModeBinding2, while adapter_mode_schedule (38) builds
          // AdapterModeScheduleBindingImpl.
          return new AdapterModeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mode is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/adapter_mode_schedule_0".equals(tag)) {
          return new AdapterModeScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mode_schedule is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/adapter_my_links_0".equals(tag)) {
          // adapter_my_links yields ItemLinkBinding; fragment_my_link (177) builds MyLinksBinding.
          return new ItemLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_links is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/adapter_option_dialog_0".equals(tag)) {
          // adapter_option_dialog yields TitleItemBinding2; option_dialog_fragment (246) has its
          // own class.
          return new TitleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_option_dialog is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/adapter_outer_history_0".equals(tag)) {
          // HistoryRecordsBinding2 for adapter_outer_history; see adapter_cumulative_history (13)
          // for the version without the 2.
          return new HistoryRecordsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_outer_history is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/adapter_outer_history_header_0".equals(tag)) {
          // adapter_outer_history_header yields HeaderBinding;
          // thermostat_adapter_outer_history_header (280) is a separate layout with a separate
          // class.
          return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_outer_history_header is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/adapter_outer_history_no_usage_0".equals(tag)) {
          // adapter_outer_history_no_usage yields UsageSummaryBinding, while the thermostat
          // variant at 281 keeps a name that matches its layout.
          return new UsageSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_outer_history_no_usage is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/adapter_radio_0".equals(tag)) {
          // adapter_radio yields TemperatureItemBinding.
          return new TemperatureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_radio is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/adapter_radius_0".equals(tag)) {
          // adapter_radius builds AdapterRadiusBindingImpl. RadiusBinding (161) and
          // ThermostatRadiusBinding (292) belong to other layouts.
          return new AdapterRadiusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_radius is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/adapter_schedule_slider_0".equals(tag)) {
          // adapter_schedule_slider yields AvatarCardBinding.
          return new AvatarCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_schedule_slider is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/adapter_select_ac_preset_0".equals(tag)) {
          // The like-named class for adapter_select_ac_preset.
          return new AdapterSelectAcPresetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_ac_preset is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/adapter_select_comfy_sch_0".equals(tag)) {
          // PresetItemBinding for adapter_select_comfy_sch and PresetItemBinding2 for
          // adapter_select_geo_fencing, two cases apart. The suffix, not the stem, tells them
          // apart.
          return new PresetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_comfy_sch is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/adapter_select_geo_fencing_0".equals(tag)) {
          // adapter_select_geo_fencing builds PresetItemBinding2.
          return new PresetItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_geo_fencing is invalid. Received: " + tag);
      }
      // The last case of this method. (50 − 1) / 50 = 0 is why getDataBinder routes number 50 here
      // rather than to the next method.
      case  50: {
        if ("layout/adapter_select_member_0".equals(tag)) {
          return new AdapterSelectMemberBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_member is invalid. Received: " + tag);
      }
    }
    // Only a number outside 1 to 50 reaches this line, and getDataBinder's routing never sends
    // one.
    return null;
  }

  /**
   * Serves numbers 51 to 100. The cases have no braces; each ends in a return or a throw, so none
   * can fall through into the next, and only a number outside the range reaches the final null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId is the internal number from the lookup table, despite its name; the tag
    // checks below still carry the locale information.
    switch (localizedLayoutId) {
      // (51 − 1) / 50 = 1 is what routes number 51 to this method.
      case 51:
        if ("layout/adapter_select_schedule_type_0".equals(tag)) {
          // adapter_select_schedule_type yields ListItemBinding. The class is written fully
          // qualified here instead of being imported, which resolves to the same app.core type.
          return new app.core.ListItemBinding(component, view);
        }
        // In these unbraced cases the throw doubles as the exit from the case; removing it would
        // let a mismatched tag fall into the next case's check.
        throw new IllegalArgumentException("The tag for adapter_select_schedule_type is invalid. Received: " + tag);
      case 52:
        if ("layout/adapter_select_thermostat_preset_0".equals(tag)) {
          // adapter_select_thermostat_preset yields ComfortItemBinding;
          // bottom_sheet_select_thermostat_preset (84) has its own class.
          return new app.core.ComfortItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_thermostat_preset is invalid. Received: " + tag);
      case 53:
        if ("layout/adapter_service_function_0".equals(tag)) {
          // adapter_service_function builds ServiceFunctionBinding; service_function_inner_item
          // (272) builds ServiceFunctionInnerItemBinding.
          return new app.core.ServiceFunctionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_service_function is invalid. Received: " + tag);
      case 54:
        if ("layout/adapter_share_device_for_member_0".equals(tag)) {
          // adapter_share_device_for_member keeps its like-named class; its tag must match
          // exactly.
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
          // adapter_share_member yields InnerRecyclerBinding.
          return new app.core.InnerRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_share_member is invalid. Received: " + tag);
      case 57:
        if ("layout/adapter_temp_0".equals(tag)) {
          // adapter_temp yields TempUnitBinding; adapter_temp_schedule (58) has an -Impl class of
          // its own.
          return new app.core.TempUnitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_temp is invalid. Received: " + tag);
      case 58:
        if ("layout/adapter_temp_schedule_0".equals(tag)) {
          // An -Impl class constructed directly for adapter_temp_schedule.
          return new app.core.AdapterTempScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_temp_schedule is invalid. Received: " + tag);
      case 59:
        if ("layout/adapter_thermostat_change_device_name_0".equals(tag)) {
          // adapter_thermostat_change_device_name builds an -Impl class, while
          // fragment_thermostat_change_device_name (209) builds DevNamesBinding.
          return new app.core.AdapterThermostatChangeDeviceNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_thermostat_change_device_name is invalid. Received: " + tag);
      case 60:
        if ("layout/adapter_thermostat_fan_control_timer_0".equals(tag)) {
          // adapter_thermostat_fan_control_timer yields SingleValueBinding.
          return new app.core.SingleValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_thermostat_fan_control_timer is invalid. Received: " + tag);
      case 61:
        if ("layout/adapter_thermostat_home_modes_0".equals(tag)) {
          // adapter_thermostat_home_modes keeps its like-named class.
          return new app.core.AdapterThermostatHomeModesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_thermostat_home_modes is invalid. Received: " + tag);
      case 62:
        if ("layout/adapter_thermostat_homedevice_0".equals(tag)) {
          // adapter_thermostat_homedevice yields DeviceCardBinding.
          return new app.core.DeviceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_thermostat_homedevice is invalid. Received: " + tag);
      case 63:
        if ("layout/adapter_thermostat_inner_0".equals(tag)) {
          // adapter_thermostat_inner yields DurationItemBinding.
          return new app.core.DurationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_thermostat_inner is invalid. Received: " + tag);
      case 64:
        if ("layout/adapter_thermostat_pretty_dialog_0".equals(tag)) {
          // adapter_thermostat_pretty_dialog keeps its like-named class; pretty_dialog_thermostat
          // (249) builds ListDialogBindingImpl.
          return new app.core.AdapterThermostatPrettyDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_thermostat_pretty_dialog is invalid. Received: " + tag);
      case 65:
        if ("layout/adapter_thermostat_threshold_0".equals(tag)) {
          // adapter_thermostat_threshold yields ThresholdViewBinding. ThermostatThresholdBinding
          // belongs to thermostat_heat_diff_temp (285).
          return new app.core.ThresholdViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_thermostat_threshold is invalid. Received: " + tag);
      case 66:
        if ("layout/adapter_timer_dev_preferences_0".equals(tag)) {
          // adapter_timer_dev_preferences yields ThermostatTempBinding.
          return new app.core.ThermostatTempBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_timer_dev_preferences is invalid. Received: " + tag);
      case 67:
        if ("layout/adapter_wire_select_wire_0".equals(tag)) {
          // adapter_wire_select_wire builds WireStatusBindingImpl.
          return new app.core.WireStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_wire_select_wire is invalid. Received: " + tag);
      case 68:
        if ("layout/add_device_process_fragment_0".equals(tag)) {
          // add_device_process_fragment keeps its like-named class.
          return new app.core.AddDeviceProcessFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_process_fragment is invalid. Received: " + tag);
      case 69:
        if ("layout/app_bar_base_black_0".equals(tag)) {
          // app_bar_base_black yields ToolbarWithDrawerBinding.
          return new app.core.ToolbarWithDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_base_black is invalid. Received: " + tag);
      case 70:
        if ("layout/app_bar_base_sort_0".equals(tag)) {
          // app_bar_base_sort keeps its like-named class; the other app_bar layouts at 69, 71 and
          // 72 do not.
          return new app.core.AppBarBaseSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_base_sort is invalid. Received: " + tag);
      case 71:
        if ("layout/app_bar_base_without_elevation_0".equals(tag)) {
          // app_bar_base_without_elevation yields ToolbarLayoutBinding.
          return new app.core.ToolbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_base_without_elevation is invalid. Received: " + tag);
      case 72:
        if ("layout/app_bar_cumulative_history_0".equals(tag)) {
          // app_bar_cumulative_history builds AppBarBindingImpl.
          return new app.core.AppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_cumulative_history is invalid. Received: " + tag);
      case 73:
        if ("layout/arrive_cooling_view_for_schedule_0".equals(tag)) {
          // arrive_cooling_view_for_schedule keeps its like-named class, unlike its heating and
          // home-away siblings at 74 and 75.
          return new app.core.ArriveCoolingViewForScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for arrive_cooling_view_for_schedule is invalid. Received: " + tag);
      case 74:
        if ("layout/arrive_heating_view_for_schedule_0".equals(tag)) {
          // arrive_heating_view_for_schedule builds an -Impl class.
          return new app.core.ArriveHeatingViewForScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for arrive_heating_view_for_schedule is invalid. Received: " + tag);
      case 75:
        if ("layout/arrive_home_away_view_for_schedule_0".equals(tag)) {
          // arrive_home_away_view_for_schedule yields ThermostatComfortSettingsBinding.
          return new app.core.ThermostatComfortSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for arrive_home_away_view_for_schedule is invalid. Received: " + tag);
      case 76:
        if ("layout/ble_change_wifi_0".equals(tag)) {
          // ble_change_wifi keeps its like-named class; frag_change_wifi (118) and
          // changewifi_content (90) have different classes.
          return new app.core.BleChangeWifiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ble_change_wifi is invalid. Received: " + tag);
      case 77:
        if ("layout/bottom_sheet_comfy_sch_0".equals(tag)) {
          // bottom_sheet_comfy_sch yields ScheduleSheetBinding.
          return new app.core.ScheduleSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_comfy_sch is invalid. Received: " + tag);
      case 78:
        if ("layout/bottom_sheet_comfy_selection_0".equals(tag)) {
          // bottom_sheet_comfy_selection yields BottomSheetDisableBinding.
          return new app.core.BottomSheetDisableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_comfy_selection is invalid. Received: " + tag);
      case 79:
        if ("layout/bottom_sheet_config_equip_eco_0".equals(tag)) {
          // bottom_sheet_config_equip_eco keeps its like-named class.
          return new app.core.BottomSheetConfigEquipEcoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_config_equip_eco is invalid. Received: " + tag);
      case 80:
        if ("layout/bottom_sheet_edge_control_preset_0".equals(tag)) {
          // bottom_sheet_edge_control_preset builds an -Impl class.
          return new app.core.BottomSheetEdgeControlPresetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edge_control_preset is invalid. Received: " + tag);
      case 81:
        if ("layout/bottom_sheet_permission_0".equals(tag)) {
          // Unlike most cases, this binding comes from the module's own databinding package rather
          // than from app.core; both are reached through the same switch.
          return new com.brinono.app.cielohome.databinding.BottomSheetPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_permission is invalid. Received: " + tag);
      case 82:
        if ("layout/bottom_sheet_preset_sch_0".equals(tag)) {
          // bottom_sheet_preset_sch keeps its like-named class.
          return new app.core.BottomSheetPresetSchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_preset_sch is invalid. Received: " + tag);
      case 83:
        if ("layout/bottom_sheet_select_schedule_type_0".equals(tag)) {
          // bottom_sheet_select_schedule_type keeps its like-named class;
          // adapter_select_schedule_type (51) builds ListItemBinding.
          return new app.core.BottomSheetSelectScheduleTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_schedule_type is invalid. Received: " + tag);
      case 84:
        if ("layout/bottom_sheet_select_thermostat_preset_0".equals(tag)) {
          // bottom_sheet_select_thermostat_preset yields PresetBottomSheetBinding.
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
          // cell_loading_more_device yields LoadMoreBinding.
          return new app.core.LoadMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_loading_more_device is invalid. Received: " + tag);
      case 87:
        if ("layout/changeappliance_content_0".equals(tag)) {
          // changeappliance_content yields ManufacturerModelBinding; fragment_changeappliance
          // (130) builds ApplianceDetailBinding.
          return new app.core.ManufacturerModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for changeappliance_content is invalid. Received: " + tag);
      // One of the four multi-root layouts. Reached here when a single view is supplied; a caller
      // with several root views goes through the View[] overload instead.
      case 88:
        if ("layout/changepicture_content_0".equals(tag)) {
          // The constructor takes View[], so the single view is wrapped in a one-element array.
          // This path and the View[] overload therefore call the same constructor for number 88.
          return new app.core.ImageSettingsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for changepicture_content is invalid. Received: " + tag);
      case 89:
        if ("layout/changepicture_fragment_0".equals(tag)) {
          // changepicture_fragment builds AppBarContentBindingImpl, a single-view constructor,
          // unlike changepicture_content just above.
          return new app.core.AppBarContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for changepicture_fragment is invalid. Received: " + tag);
      case 90:
        if ("layout/changewifi_content_0".equals(tag)) {
          // changewifi_content yields WifiConfigurationBinding. WifiConfigBinding, without
          // "uration", belongs to regwifi_content (255).
          return new app.core.WifiConfigurationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for changewifi_content is invalid. Received: " + tag);
      case 91:
        if ("layout/comfy_edge_setting_layout_0".equals(tag)) {
          // comfy_edge_setting_layout builds an -Impl class.
          return new app.core.ComfyEdgeSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comfy_edge_setting_layout is invalid. Received: " + tag);
      case 92:
        if ("layout/content_about_0".equals(tag)) {
          // content_about builds ContentAboutBindingImpl; fragment_about (120) builds
          // AboutScreenBinding.
          return new app.core.ContentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_about is invalid. Received: " + tag);
      case 93:
        if ("layout/content_splash_0".equals(tag)) {
          // content_splash builds an -Impl class; activity_splash (5) builds SplashScreenBinding.
          return new app.core.ContentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_splash is invalid. Received: " + tag);
      case 94:
        if ("layout/controller_fragment_0".equals(tag)) {
          // HomeDrawerBinding2 is built here. HomeDrawerBinding without the 2 belongs to
          // thermostat_home_vacation_control (290).
          return new app.core.HomeDrawerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_fragment is invalid. Received: " + tag);
      case 95:
        if ("layout/cooling_view_for_schedule_0".equals(tag)) {
          // cooling_view_for_schedule yields ComfortSettingsBinding.
          return new app.core.ComfortSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cooling_view_for_schedule is invalid. Received: " + tag);
      case 96:
        if ("layout/create_custom_template_name_0".equals(tag)) {
          // create_custom_template_name keeps its like-named class.
          return new app.core.CreateCustomTemplateNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for create_custom_template_name is invalid. Received: " + tag);
      case 97:
        if ("layout/create_vocation_schedule_0".equals(tag)) {
          // create_vocation_schedule builds VocationScheduleBindingImpl.
          return new app.core.VocationScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_vocation_schedule is invalid. Received: " + tag);
      // Multi-root like 88; the View[] overload tests i2 == 98 for the same layout.
      case 98:
        if ("layout/ctrl_bottom_sheet_0".equals(tag)) {
          // ControlPanelBinding2 receives a one-element array on this path. Other
          // ControlPanelBinding classes belong to 111 and the three forms of 122.
          return new app.core.ControlPanelBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ctrl_bottom_sheet is invalid. Received: " + tag);
      // The third multi-root layout; the same tag check appears in the View[] overload.
      case 99:
        if ("layout/ctrl_bottom_sheet_mini_split_0".equals(tag)) {
          // BottomPanelBinding takes a View[], so the single view is wrapped as for 88 and 98.
          return new app.core.BottomPanelBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ctrl_bottom_sheet_mini_split is invalid. Received: " + tag);
      // (100 − 1) / 50 = 1 keeps the last number of this block in this method.
      case 100:
        if ("layout/cumulative_inner_history_0".equals(tag)) {
          // cumulative_inner_history yields RecyclerHistoryBinding;
          // cumulative_inner_history_activity_layout (101) builds HistoryBinding.
          return new app.core.RecyclerHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cumulative_inner_history is invalid. Received: " + tag);
    }
    // Reached only for numbers this switch has no case for; the routing in getDataBinder never
    // sends one.
    return null;
  }

  // Creates the binding for layout ids 101 to 150, checking the view's tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The cases here are braced, unlike methods 1 and 4; behaviour is the same because every case
    // ends in a return or a throw.
    switch(localizedLayoutId) {
      // (101 − 1) / 50 = 2 routes the first number of this block here.
      case 101: {
        if ("layout/cumulative_inner_history_activity_layout_0".equals(tag)) {
          // cumulative_inner_history_activity_layout yields HistoryBinding.
          return new HistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cumulative_inner_history_activity_layout is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/custom_settings_sch_cool_card_0".equals(tag)) {
          // FanSettingsBinding for the cool card and FanSettingsBinding2 for the heat card.
          // FanSettingsBinding3 and FanSettingsBindingImpl belong to 234 and 235, so four similar
          // names map to four different layouts.
          return new FanSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_settings_sch_cool_card is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/custom_settings_sch_heat_card_0".equals(tag)) {
          // custom_settings_sch_heat_card builds FanSettingsBinding2.
          return new FanSettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_settings_sch_heat_card is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dev_nav_setting_header_0".equals(tag)) {
          // dev_nav_setting_header keeps a like-named -Binding2 class.
          return new DevNavSettingHeaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dev_nav_setting_header is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/device_group_header_0".equals(tag)) {
          // device_group_header builds DeviceGroupHeaderBinding2; its drag-and-drop variant (106)
          // builds a differently named class.
          return new DeviceGroupHeaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_group_header is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/device_group_header_drag_drop_0".equals(tag)) {
          // device_group_header_drag_drop yields HistoryHeaderBinding.
          return new HistoryHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_group_header_drag_drop is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/dialog_change_contact_0".equals(tag)) {
          // dialog_change_contact yields ForgetPasswordBinding2. ForgotPasswordBinding (108) and
          // ForgetPasswordBinding3 (116) look alike but belong to other layouts.
          return new ForgetPasswordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_contact is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_change_name_0".equals(tag)) {
          // dialog_change_name yields ForgotPasswordBinding, spelled "Forgot" rather than
          // "Forget".
          return new ForgotPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_name is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_custom_alert_builder_0".equals(tag)) {
          // dialog_custom_alert_builder yields ConfirmDialogBinding.
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_alert_builder is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_rating_ask_0".equals(tag)) {
          // dialog_rating_ask yields RatingDialogBinding.
          return new RatingDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating_ask is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_screen_less_set_temp_0".equals(tag)) {
          // dialog_screen_less_set_temp yields ControlPanelBinding, the plain member of the
          // ControlPanelBinding names used at 98 and 122.
          return new ControlPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_screen_less_set_temp is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_with_edt_field_0".equals(tag)) {
          // dialog_with_edt_field yields ConstraintLayoutBinding.
          return new ConstraintLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_edt_field is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/display_brightness_fragment_0".equals(tag)) {
          // display_brightness_fragment yields BrightnessControlBinding.
          return new BrightnessControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for display_brightness_fragment is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/esaver_filter_content_0".equals(tag)) {
          // esaver_filter_content yields EsaverBinding; esaver_filter_fragment (115) keeps its
          // like-named class.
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
          // feedback yields ForgetPasswordBinding3.
          return new ForgetPasswordBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feedback is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/filter_air_status_fragment_0".equals(tag)) {
          // filter_air_status_fragment yields CleaningScheduleBinding.
          return new CleaningScheduleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_air_status_fragment is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/frag_change_wifi_0".equals(tag)) {
          // frag_change_wifi keeps a like-named -Binding2 class.
          return new FragChangeWifiBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_change_wifi is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragement_remotes_0".equals(tag)) {
          // The tag uses the layout's spelling "fragement_remotes", and the string must match it
          // letter for letter. The binding built is ManufacturerApplianceBinding.
          return new ManufacturerApplianceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragement_remotes is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_about_0".equals(tag)) {
          // fragment_about yields AboutScreenBinding.
          return new AboutScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_ac_control_0".equals(tag)) {
          // fragment_ac_control yields RoomControlBinding; its mini_state sibling (122) has three
          // classes of its own.
          return new RoomControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ac_control is invalid. Received: " + tag);
      }
      // The second multi-variant case: -es, -fr and plain forms of fragment_ac_control_mini_state
      // share number 122.
      case 122: {
        // Checked first. Because the three literals differ, only one can match, so this order has
        // no effect on the outcome.
        if ("layout-es/fragment_ac_control_mini_state_0".equals(tag)) {
          // The -es form gets ControlPanelBinding3.
          return new ControlPanelBinding3(bindingComponent, view);
        }
        if ("layout-fr/fragment_ac_control_mini_state_0".equals(tag)) {
          // The -fr form gets ControlPanelBinding4.
          return new ControlPanelBinding4(bindingComponent, view);
        }
        if ("layout/fragment_ac_control_mini_state_0".equals(tag)) {
          // The plain form gets ControlPanelBinding5, so none of the three forms shares a class
          // with another.
          return new ControlPanelBinding5(bindingComponent, view);
        }
        // Any other folder prefix for this layout lands here, including one valid for other
        // layouts such as "layout-de".
        throw new IllegalArgumentException("The tag for fragment_ac_control_mini_state is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_ac_trigger_type_0".equals(tag)) {
          // fragment_ac_trigger_type builds DeviceControlBindingImpl.
          return new DeviceControlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ac_trigger_type is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_access_duration_of_share_devices_0".equals(tag)) {
          // fragment_access_duration_of_share_devices yields CustomDurationBinding.
          return new CustomDurationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_duration_of_share_devices is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_action_type_0".equals(tag)) {
          // fragment_action_type yields AutomationSettingsBinding; fragment_max_action_type (170)
          // and fragment_thermostat_action_type (208) build other classes.
          return new AutomationSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_action_type is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_add_device_0".equals(tag)) {
          // fragment_add_device builds a like-named -Binding2 class.
          return new FragmentAddDeviceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_device is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_add_member_0".equals(tag)) {
          // fragment_add_member yields EmailStepBinding.
          return new EmailStepBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_member is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_calibrate_temp_0".equals(tag)) {
          // fragment_calibrate_temp yields CalibrateFragmentBinding.
          return new CalibrateFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calibrate_temp is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_change_ac_setting_action_0".equals(tag)) {
          // fragment_change_ac_setting_action yields AddressSettingsBinding.
          return new AddressSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_ac_setting_action is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_changeappliance_0".equals(tag)) {
          // fragment_changeappliance yields ApplianceDetailBinding.
          return new ApplianceDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_changeappliance is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_comfy_0".equals(tag)) {
          // ComfySettingsBinding for fragment_comfy and ComfySettingBinding for
          // fragment_comfy_humidity differ by one letter; editing the wrong one still compiles.
          return new ComfySettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comfy is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_comfy_humidity_0".equals(tag)) {
          // fragment_comfy_humidity builds ComfySettingBinding, without the s.
          return new ComfySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comfy_humidity is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_comfy_max_silder_0".equals(tag)) {
          // fragment_comfy_max_silder yields OnboardingSliderBinding2, and fragment_linked_intro
          // (168) builds OnboardingSliderBinding, so the suffix decides which layout is meant.
          return new OnboardingSliderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comfy_max_silder is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_comfy_template_0".equals(tag)) {
          // fragment_comfy_template builds ComfyTemplateBinding.
          return new ComfyTemplateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comfy_template is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_create_schedule_ministat_0".equals(tag)) {
          // This binding and the next one come from the module's own databinding package rather
          // than app.core.
          return new FragmentCreateScheduleMinistatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_schedule_ministat is invalid. Received: " + tag);
      }
      case 136: {
        // fragment_create_schedule_v2 builds an -Impl class from the module's own package.
        if ("layout/fragment_create_schedule_v2_0".equals(tag)) {
          return new FragmentCreateScheduleV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_schedule_v2 is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_cumulative_history_0".equals(tag)) {
          // fragment_cumulative_history yields HistoryListBinding.
          return new HistoryListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cumulative_history is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_custom_schedule_0".equals(tag)) {
          // fragment_custom_schedule yields ThermostatSettingsBinding2;
          // ThermostatSettingsBindingImpl belongs to thermostat_vacation_setting (295).
          return new ThermostatSettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_schedule is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_custom_settings_schedule_0".equals(tag)) {
          // fragment_custom_settings_schedule keeps its like-named class.
          return new FragmentCustomSettingsScheduleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_settings_schedule is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_dev_about_settings_0".equals(tag)) {
          // fragment_dev_about_settings yields HomeContentBinding.
          return new HomeContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_about_settings is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_dev_default_setting_0".equals(tag)) {
          // fragment_dev_default_setting yields ListingLayoutBinding.
          return new ListingLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_default_setting is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_dev_display_0".equals(tag)) {
          // fragment_dev_display yields DisplaySettingsBinding2.
          return new DisplaySettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_display is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_dev_information_0".equals(tag)) {
          // fragment_dev_information yields DeviceUpdateBinding.
          return new DeviceUpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_information is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_dev_reg_connect_internet_0".equals(tag)) {
          // fragment_dev_reg_connect_internet builds a like-named -Binding2 class.
          return new FragmentDevRegConnectInternetBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_reg_connect_internet is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_dev_reg_start_process_step_five_0".equals(tag)) {
          // fragment_dev_reg_start_process_step_five yields ConnectingDeviceBinding.
          return new ConnectingDeviceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_reg_start_process_step_five is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_dev_reg_start_process_step_two_0".equals(tag)) {
          // fragment_dev_reg_start_process_step_two keeps its like-named class.
          return new FragmentDevRegStartProcessStepTwoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_reg_start_process_step_two is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_dev_reg_start_process_three_0".equals(tag)) {
          // fragment_dev_reg_start_process_three yields WifiListBinding2; WifiListBinding belongs
          // to test_flow (277).
          return new WifiListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_reg_start_process_three is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_device_demo_0".equals(tag)) {
          // fragment_device_demo yields HomeBannerBinding.
          return new HomeBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_demo is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_device_name_0".equals(tag)) {
          // fragment_device_name builds an -Impl class.
          return new FragmentDeviceNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_name is invalid. Received: " + tag);
      }
      // (150 − 1) / 50 = 2 keeps the last number of this block in this method.
      case 150: {
        if ("layout/fragment_device_setting_0".equals(tag)) {
          // fragment_device_setting yields DevSettingBinding.
          return new DevSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_setting is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 150, which getDataBinder never routes here.
    return null;
  }
  // Creates the binding for layout ids 151 to 200 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case in this method returns a binding or throws; falling out of the switch means the
    // number is not between 151 and 200.
    switch(internalId) {
      // (151 − 1) / 50 = 3 routes the first number of this block here.
      case  151: {
        if ("layout/fragment_drag_drop_0".equals(tag)) {
          // fragment_drag_drop keeps its like-named class.
          return new FragmentDragDropBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drag_drop is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_edge_comfy_create_0".equals(tag)) {
          // fragment_edge_comfy_create yields CustomTemplateBinding.
          return new CustomTemplateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edge_comfy_create is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_edge_controller_0".equals(tag)) {
          // fragment_edge_controller yields HomeBinding.
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edge_controller is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_edge_create_schedule_0".equals(tag)) {
          // fragment_edge_create_schedule yields ScheduleEditorBinding.
          return new ScheduleEditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edge_create_schedule is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_edge_custom_setting_0".equals(tag)) {
          // fragment_edge_custom_setting yields AcSettingsBinding.
          return new AcSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edge_custom_setting is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_edge_schedule_list_0".equals(tag)) {
          // fragment_edge_schedule_list yields ScheduleScreenBinding.
          return new ScheduleScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edge_schedule_list is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_esaver_0".equals(tag)) {
          // fragment_esaver builds a like-named -Binding2 class.
          return new FragmentEsaverBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esaver is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_forget_pwd_0".equals(tag)) {
          // fragment_forget_pwd keeps its like-named class, which is none of the ForgetPassword
          // names used at 107, 108 and 116.
          return new FragmentForgetPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_pwd is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_geo_fencing_controller_0".equals(tag)) {
          // An -Impl class from the module's own databinding package; 162 below is the other such
          // geofencing screen.
          return new FragmentGeoFencingControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geo_fencing_controller is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_geo_fencing_intro_screen_0".equals(tag)) {
          // fragment_geo_fencing_intro_screen yields GeofenceSettingsBinding.
          return new GeofenceSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geo_fencing_intro_screen is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_geo_fencing_map_screen_0".equals(tag)) {
          // fragment_geo_fencing_map_screen yields RadiusBinding.
          return new RadiusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geo_fencing_map_screen is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_geo_fencing_screen_thermostat_0".equals(tag)) {
          // fragment_geo_fencing_screen_thermostat builds an -Impl class from the module's own
          // package.
          return new FragmentGeoFencingScreenThermostatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geo_fencing_screen_thermostat is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_help_0".equals(tag)) {
          // fragment_help builds a like-named -Binding2 class.
          return new FragmentHelpBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_humidity_control_0".equals(tag)) {
          // fragment_humidity_control keeps its like-named class.
          return new FragmentHumidityControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_humidity_control is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_invitation_send_0".equals(tag)) {
          // fragment_invitation_send keeps its like-named class.
          return new FragmentInvitationSendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_send is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_language_settings_0".equals(tag)) {
          // fragment_language_settings keeps its like-named class.
          return new FragmentLanguageSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_settings is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_link_conditions_0".equals(tag)) {
          // fragment_link_conditions keeps its like-named class.
          return new FragmentLinkConditionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_conditions is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_linked_intro_0".equals(tag)) {
          // fragment_linked_intro yields OnboardingSliderBinding; the -2 version belongs to
          // fragment_comfy_max_silder (133).
          return new OnboardingSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linked_intro is invalid. Received: " + tag);
      }
      // The third multi-variant case, with the plain form tested first here. Since only one
      // literal can equal the tag, the order does not change the result.
      case  169: {
        // The plain fragment_login yields LoginFragmentBinding.
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginFragmentBinding(component, view);
        }
        // The -es form yields LoginBindingImpl.
        if ("layout-es/fragment_login_0".equals(tag)) {
          // LoginBindingImpl is the -es login class. LoginBinding and LoginBinding2 belong to
          // fragment_registration (191), not to this layout.
          return new LoginBindingImpl(component, view);
        }
        // The -fr form of fragment_login; its tag differs from the -es one only in the folder
        // code.
        if ("layout-fr/fragment_login_0".equals(tag)) {
          // The -fr form yields FragmentLoginFrBinding.
          return new FragmentLoginFrBinding(component, view);
        }
        // Any fourth form of fragment_login, such as another locale folder, reaches this throw.
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_max_action_type_0".equals(tag)) {
          // fragment_max_action_type yields WeatherAddressBinding.
          return new WeatherAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_max_action_type is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_max_comfy_edit_0".equals(tag)) {
          // fragment_max_comfy_edit keeps its like-named class.
          return new FragmentMaxComfyEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_max_comfy_edit is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_max_comfy_schedule_0".equals(tag)) {
          // fragment_max_comfy_schedule yields ScheduleViewBinding.
          return new ScheduleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_max_comfy_schedule is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_max_preset_0".equals(tag)) {
          // fragment_max_preset builds a like-named -Binding2 class.
          return new FragmentMaxPresetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_max_preset is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_max_preset_edit_0".equals(tag)) {
          // fragment_max_preset_edit yields MaxPresetEditBinding2.
          return new MaxPresetEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_max_preset_edit is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_max_screen_display_0".equals(tag)) {
          // fragment_max_screen_display yields StandbySettingsBinding.
          return new StandbySettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_max_screen_display is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_mini_split_preset_edit_0".equals(tag)) {
          // fragment_mini_split_preset_edit yields ModePresetsBinding.
          return new ModePresetsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mini_split_preset_edit is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_my_link_0".equals(tag)) {
          // fragment_my_link yields MyLinksBinding.
          return new MyLinksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_link is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_outdoor_trigger_0".equals(tag)) {
          // fragment_outdoor_trigger yields TempSettingBinding. TempSettingsBinding, with the s,
          // belongs to number 187.
          return new TempSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor_trigger is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_power_state_trigger_0".equals(tag)) {
          // fragment_power_state_trigger yields PowerSwitchBinding.
          return new PowerSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_power_state_trigger is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_range_0".equals(tag)) {
          // fragment_range builds a like-named -Binding2 class.
          return new FragmentRangeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_range is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_reg_ble_wifi_step_five_0".equals(tag)) {
          // fragment_reg_ble_wifi_step_five yields WifiScanBinding.
          return new WifiScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_ble_wifi_step_five is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_reg_mini_state_step_one_0".equals(tag)) {
          // fragment_reg_mini_state_step_one builds a like-named -Binding2 class.
          return new FragmentRegMiniStateStepOneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_mini_state_step_one is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_reg_mini_state_step_two_0".equals(tag)) {
          // fragment_reg_mini_state_step_two yields BluetoothDevicesBinding.
          return new BluetoothDevicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_mini_state_step_two is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_reg_select_indoor_type_0".equals(tag)) {
          // fragment_reg_select_indoor_type builds a like-named -Binding2 class.
          return new FragmentRegSelectIndoorTypeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_select_indoor_type is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_reg_select_mini_split_system_0".equals(tag)) {
          // fragment_reg_select_mini_split_system keeps its like-named class.
          return new FragmentRegSelectMiniSplitSystemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_select_mini_split_system is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_reg_sr_state_step_one_0".equals(tag)) {
          // fragment_reg_sr_state_step_one yields BluetoothPairingBinding.
          return new BluetoothPairingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_sr_state_step_one is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_reg_thermostat_eco_hvac_settings_0".equals(tag)) {
          // fragment_reg_thermostat_eco_hvac_settings yields TempSettingsBinding.
          return new TempSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_thermostat_eco_hvac_settings is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_reg_thermostat_eco_screen2_0".equals(tag)) {
          // fragment_reg_thermostat_eco_screen2 yields PairingGuideBinding.
          return new PairingGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_thermostat_eco_screen2 is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_reg_thermostat_step_one_0".equals(tag)) {
          // fragment_reg_thermostat_step_one builds a like-named -Binding2 class.
          return new FragmentRegThermostatStepOneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_thermostat_step_one is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_reg_thermostat_step_three_0".equals(tag)) {
          // fragment_reg_thermostat_step_three yields DeviceGuideBinding.
          return new DeviceGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_thermostat_step_three is invalid. Received: " + tag);
      }
      // Only two forms are accepted here: -fr and plain. An "layout-es/fragment_registration_0"
      // tag throws, even though -es forms exist for other layouts.
      case  191: {
        // Checked first. The two literals differ, so the order of the checks does not matter.
        if ("layout-fr/fragment_registration_0".equals(tag)) {
          // The -fr form yields LoginBinding.
          return new LoginBinding(component, view);
        }
        if ("layout/fragment_registration_0".equals(tag)) {
          // The plain form yields LoginBinding2. Code handling fragment_registration must expect
          // either class.
          return new LoginBinding2(component, view);
        }
        // The message echoes the tag, so an unsupported locale folder shows up directly in it.
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_remote_step_one_0".equals(tag)) {
          // fragment_remote_step_one keeps its like-named class.
          return new FragmentRemoteStepOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_step_one is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_remote_step_two_0".equals(tag)) {
          // fragment_remote_step_two builds RemoteStepTwoBindingImpl.
          return new RemoteStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_step_two is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_schedule_list_v2_0".equals(tag)) {
          // fragment_schedule_list_v2 yields ScheduleBinding4; ScheduleBinding3 belongs to 215.
          return new ScheduleBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_list_v2 is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_select_device_for_share_0".equals(tag)) {
          // fragment_select_device_for_share keeps its like-named class.
          return new FragmentSelectDeviceForShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_device_for_share is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_select_devices_0".equals(tag)) {
          // fragment_select_devices yields DeviceListBinding; group_devices_fragment (219) builds
          // DeviceListBinding2.
          return new DeviceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_devices is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_select_members_0".equals(tag)) {
          // fragment_select_members yields TopAppBarBinding.
          return new TopAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_members is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_send_test_msg_to_eco_0".equals(tag)) {
          // fragment_send_test_msg_to_eco keeps its like-named class.
          return new FragmentSendTestMsgToEcoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_test_msg_to_eco is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_settings_0".equals(tag)) {
          // fragment_settings builds a like-named -Binding2 class; settings_content (273) builds
          // NotificationSettingsBinding.
          return new FragmentSettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // (200 − 1) / 50 = 3, the last number routed to this method.
      case  200: {
        if ("layout/fragment_settings_about_us_0".equals(tag)) {
          // fragment_settings_about_us builds a like-named -Binding2 class.
          return new FragmentSettingsAboutUsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_about_us is invalid. Received: " + tag);
      }
    }
    // Only a number outside 151 to 200 reaches this line.
    return null;
  }

  // Creates the binding for layout ids 201..250 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The cases below are unbraced; as in method 1, each ends in a return or a throw, so no case
    // falls through into the next.
    switch(layoutId) {
        // (201 − 1) / 50 = 4 routes the first number of this block here.
        case 201:
          if ("layout/fragment_shared_manage_screen_0".equals(tag)) {
            // fragment_shared_manage_screen builds a like-named -Binding2 class.
            return new FragmentSharedManageScreenBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shared_manage_screen is invalid. Received: " + tag);
        case 202:
          if ("layout/fragment_shop_now_0".equals(tag)) {
            // fragment_shop_now yields HomeShopBinding; shop_item_row (275) builds
            // ThermoCardBinding.
            return new HomeShopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_now is invalid. Received: " + tag);
        case 203:
          if ("layout/fragment_sign_up_0".equals(tag)) {
            // fragment_sign_up builds a like-named -Binding2 class. SignUpBinding belongs to
            // activity_kt_splash_cielo (2).
            return new FragmentSignUpBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        case 204:
          if ("layout/fragment_start_process_step_one_0".equals(tag)) {
            // fragment_start_process_step_one yields DeviceInfoBinding.
            return new DeviceInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_process_step_one is invalid. Received: " + tag);
        case 205:
          if ("layout/fragment_suggested_appliance_0".equals(tag)) {
            // fragment_suggested_appliance yields AppBarLayoutBinding.
            return new AppBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggested_appliance is invalid. Received: " + tag);
        case 206:
          if ("layout/fragment_sync_device_0".equals(tag)) {
            // fragment_sync_device yields ChildFragmentBinding.
            return new ChildFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sync_device is invalid. Received: " + tag);
        case 207:
          if ("layout/fragment_temp_trigger_0".equals(tag)) {
            // fragment_temp_trigger builds an -Impl class.
            return new FragmentTempTriggerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temp_trigger is invalid. Received: " + tag);
        case 208:
          if ("layout/fragment_thermostat_action_type_0".equals(tag)) {
            // fragment_thermostat_action_type builds a like-named -Binding2 class.
            return new FragmentThermostatActionTypeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermostat_action_type is invalid. Received: " + tag);
        case 209:
          if ("layout/fragment_thermostat_change_device_name_0".equals(tag)) {
            // fragment_thermostat_change_device_name yields DevNamesBinding; DeviceNameBinding
            // (228) is a different class for a different layout.
            return new DevNamesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermostat_change_device_name is invalid. Received: " + tag);
        case 210:
          if ("layout/fragment_thermostat_control_0".equals(tag)) {
            // fragment_thermostat_control yields AcControlBinding.
            return new AcControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermostat_control is invalid. Received: " + tag);
        case 211:
          if ("layout/fragment_thermostat_create_vacation_schedule_0".equals(tag)) {
            // fragment_thermostat_create_vacation_schedule yields VacationScheduleBinding2.
            return new VacationScheduleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermostat_create_vacation_schedule is invalid. Received: " + tag);
        case 212:
          if ("layout/fragment_thermostat_edit_schedule_0".equals(tag)) {
            // fragment_thermostat_edit_schedule yields ScheduleFragmentBinding.
            return new ScheduleFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermostat_edit_schedule is invalid. Received: " + tag);
        case 213:
          if ("layout/fragment_thermostat_threshold_0".equals(tag)) {
            // fragment_thermostat_threshold keeps its like-named class.
            return new FragmentThermostatThresholdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermostat_threshold is invalid. Received: " + tag);
        case 214:
          if ("layout/fragment_thermostat_trigger_type_0".equals(tag)) {
            // fragment_thermostat_trigger_type yields ChangeSettingsBinding.
            return new ChangeSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermostat_trigger_type is invalid. Received: " + tag);
        case 215:
          if ("layout/fragment_thermostat_view_schedule_v2_0".equals(tag)) {
            // fragment_thermostat_view_schedule_v2 yields ScheduleBinding3.
            return new ScheduleBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermostat_view_schedule_v2 is invalid. Received: " + tag);
        case 216:
          if ("layout/fragment_timeline_0".equals(tag)) {
            // fragment_timeline yields TimelineBinding; thermostat_timeline (293) builds
            // ThermostatTimelineBindingImpl.
            return new TimelineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
        case 217:
          if ("layout/fragment_tips_0".equals(tag)) {
            // fragment_tips builds a like-named -Binding2 class.
            return new FragmentTipsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tips is invalid. Received: " + tag);
        case 218:
          if ("layout/group_devices_content_0".equals(tag)) {
            // group_devices_content builds a like-named -Binding2 class.
            return new GroupDevicesContentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for group_devices_content is invalid. Received: " + tag);
        case 219:
          if ("layout/group_devices_fragment_0".equals(tag)) {
            // group_devices_fragment yields DeviceListBinding2.
            return new DeviceListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for group_devices_fragment is invalid. Received: " + tag);
        case 220:
          if ("layout/header_outdoor_link_0".equals(tag)) {
            // header_outdoor_link keeps its like-named class.
            return new HeaderOutdoorLinkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_outdoor_link is invalid. Received: " + tag);
        case 221:
          if ("layout/header_schedules_0".equals(tag)) {
            // header_schedules keeps its like-named class.
            return new HeaderSchedulesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_schedules is invalid. Received: " + tag);
        case 222:
          if ("layout/heating_view_for_schedule_0".equals(tag)) {
            // heating_view_for_schedule yields ScheduleHeatingBinding.
            return new ScheduleHeatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for heating_view_for_schedule is invalid. Received: " + tag);
        case 223:
          if ("layout/home_away_view_for_schedule_0".equals(tag)) {
            // home_away_view_for_schedule builds HomeAwayBindingImpl.
            return new HomeAwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_away_view_for_schedule is invalid. Received: " + tag);
        case 224:
          if ("layout/inner_adapter_device_for_share_devices_0".equals(tag)) {
            // inner_adapter_device_for_share_devices yields DeviceItemBinding; the -2 version
            // belongs to adapter_link_outdoor_selection (32).
            return new DeviceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inner_adapter_device_for_share_devices is invalid. Received: " + tag);
        case 225:
          if ("layout/introducing_bottom_sheet_0".equals(tag)) {
            // introducing_bottom_sheet yields BottomSheetBinding.
            return new BottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for introducing_bottom_sheet is invalid. Received: " + tag);
        case 226:
          if ("layout/item_esaver_main_0".equals(tag)) {
            // item_esaver_main builds a like-named -Binding2 class.
            return new ItemEsaverMainBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_esaver_main is invalid. Received: " + tag);
        case 227:
          if ("layout/item_header_0".equals(tag)) {
            // item_header builds a like-named -Binding2 class.
            return new ItemHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        case 228:
          if ("layout/item_of_devices_0".equals(tag)) {
            // item_of_devices yields DeviceNameBinding.
            return new DeviceNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_of_devices is invalid. Received: " + tag);
        case 229:
          if ("layout/item_read_book_row_0".equals(tag)) {
            // item_read_book_row builds a like-named -Binding2 class.
            return new ItemReadBookRowBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_book_row is invalid. Received: " + tag);
        case 230:
          if ("layout/item_thermostat_comfy_setting_0".equals(tag)) {
            // item_thermostat_comfy_setting builds ThermostatComfortBindingImpl;
            // thermostat_comfy_setting (282) builds ThermostatComfySettingBinding2.
            return new ThermostatComfortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thermostat_comfy_setting is invalid. Received: " + tag);
        case 231:
          if ("layout/item_timeline_child_0".equals(tag)) {
            // item_timeline_child yields LogEntryBinding.
            return new LogEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_child is invalid. Received: " + tag);
        case 232:
          if ("layout/item_timeline_header_0".equals(tag)) {
            // item_timeline_header yields TimelineItemBinding, so the header layout gets the
            // item-named class and the child layout does not.
            return new TimelineItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_header is invalid. Received: " + tag);
        case 233:
          if ("layout/item_widget_device_0".equals(tag)) {
            // item_widget_device keeps its like-named class.
            return new ItemWidgetDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_widget_device is invalid. Received: " + tag);
        case 234:
          if ("layout/layout_breez_flow_set_sch_v2_0".equals(tag)) {
            // layout_breez_flow_set_sch_v2 yields FanSettingsBinding3.
            return new FanSettingsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_breez_flow_set_sch_v2 is invalid. Received: " + tag);
        case 235:
          if ("layout/layout_cooling_preset_set_sch_v2_0".equals(tag)) {
            // layout_cooling_preset_set_sch_v2 builds FanSettingsBindingImpl.
            return new FanSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cooling_preset_set_sch_v2 is invalid. Received: " + tag);
        case 236:
          if ("layout/layout_fp_preset_sch_0".equals(tag)) {
            // layout_fp_preset_sch keeps its like-named class.
            return new LayoutFpPresetSchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fp_preset_sch is invalid. Received: " + tag);
        case 237:
          if ("layout/layout_heating_preset_set_sch_v2_0".equals(tag)) {
            // layout_heating_preset_set_sch_v2 yields HeatFanSettingsBinding.
            return new HeatFanSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_heating_preset_set_sch_v2 is invalid. Received: " + tag);
        case 238:
          if ("layout/layout_power_off_preset_sch_0".equals(tag)) {
            // layout_power_off_preset_sch builds a like-named -Binding2 class.
            return new LayoutPowerOffPresetSchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_power_off_preset_sch is invalid. Received: " + tag);
        case 239:
          if ("layout/leave_cooling_view_for_schedule_0".equals(tag)) {
            // leave_cooling_view_for_schedule yields ThermostatScheduleBinding2. The plain and -3
            // versions belong to 244 and 241.
            return new ThermostatScheduleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_cooling_view_for_schedule is invalid. Received: " + tag);
        case 240:
          if ("layout/leave_heating_view_for_schedule_0".equals(tag)) {
            // leave_heating_view_for_schedule keeps its like-named class, unlike its cooling and
            // home-away siblings.
            return new LeaveHeatingViewForScheduleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_heating_view_for_schedule is invalid. Received: " + tag);
        case 241:
          if ("layout/leave_home_away_view_for_schedule_0".equals(tag)) {
            // leave_home_away_view_for_schedule yields ThermostatScheduleBinding3.
            return new ThermostatScheduleBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_home_away_view_for_schedule is invalid. Received: " + tag);
        case 242:
          if ("layout/manual_reg_content_0".equals(tag)) {
            // manual_reg_content builds a like-named -Binding2 class.
            return new ManualRegContentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for manual_reg_content is invalid. Received: " + tag);
        case 243:
          if ("layout/max_cooling_layout_0".equals(tag)) {
            // max_cooling_layout yields CoolingInfoBinding.
            return new CoolingInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for max_cooling_layout is invalid. Received: " + tag);
        case 244:
          if ("layout/max_schedule_heating_view_0".equals(tag)) {
            // max_schedule_heating_view yields ThermostatScheduleBinding.
            return new ThermostatScheduleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for max_schedule_heating_view is invalid. Received: " + tag);
        case 245:
          if ("layout/nest_history_graph_test_0".equals(tag)) {
            // nest_history_graph_test builds an -Impl class.
            return new NestHistoryGraphTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nest_history_graph_test is invalid. Received: " + tag);
        case 246:
          if ("layout/option_dialog_fragment_0".equals(tag)) {
            // option_dialog_fragment builds a like-named -Binding2 class.
            return new OptionDialogFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for option_dialog_fragment is invalid. Received: " + tag);
        case 247:
          if ("layout/preset_layout_custom_0".equals(tag)) {
            // preset_layout_custom yields SchedulePresetBinding2.
            return new SchedulePresetBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for preset_layout_custom is invalid. Received: " + tag);
        case 248:
          if ("layout/pretty_dialog_comfort_setting_0".equals(tag)) {
            // pretty_dialog_comfort_setting yields HomeListBinding.
            return new HomeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pretty_dialog_comfort_setting is invalid. Received: " + tag);
        case 249:
          if ("layout/pretty_dialog_thermostat_0".equals(tag)) {
            // pretty_dialog_thermostat builds ListDialogBindingImpl.
            return new ListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pretty_dialog_thermostat is invalid. Received: " + tag);
        // (250 − 1) / 50 = 4 keeps the last number of this block in this method.
        case 250:
          if ("layout/profile_content_0".equals(tag)) {
            // profile_content yields UserProfileBinding; profile_fragment (251) builds
            // ProfileEditBinding.
            return new UserProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_content is invalid. Received: " + tag);
    }
    // Only a number outside 201 to 250 reaches this line.
    return null;
  }

    /**
     * Serves numbers 251 to 300 through an explicit default branch. Number 291 is the one case
     * here whose constructor takes an array of views.
     */
    private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        // i is the internal number and obj the root view's tag; the tag has already been checked
        // for null by getDataBinder.
        switch (i) {
            // (251 − 1) / 50 = 5 routes the first number of this block here.
            case 251:
                if ("layout/profile_fragment_0".equals(obj)) {
                    // profile_fragment yields ProfileEditBinding.
                    return new ProfileEditBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + obj);
            case 252:
                if ("layout/progress_bar_layout_0".equals(obj)) {
                    // progress_bar_layout builds a like-named -Binding2 class.
                    return new ProgressBarLayoutBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for progress_bar_layout is invalid. Received: " + obj);
            case 253:
                if ("layout/progress_bar_layout_with_timeline_0".equals(obj)) {
                    // progress_bar_layout_with_timeline keeps its like-named class.
                    return new ProgressBarLayoutWithTimelineBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for progress_bar_layout_with_timeline is invalid. Received: " + obj);
            // The fifth multi-variant case, with the checks ordered plain, fr, es. Only one
            // literal can equal the tag, so this order has no effect.
            case 254:
                // The plain promotion_dialog yields PromotionDialogBinding2.
                if ("layout/promotion_dialog_0".equals(obj)) {
                    return new PromotionDialogBinding2(dataBindingComponent, view);
                }
                // The -fr form of promotion_dialog.
                if ("layout-fr/promotion_dialog_0".equals(obj)) {
                    // The -fr form yields CouponDialogBinding2.
                    return new CouponDialogBinding2(dataBindingComponent, view);
                }
                // The -es form, checked last here.
                if ("layout-es/promotion_dialog_0".equals(obj)) {
                    // The -es form yields CouponDialogBinding, so all three forms get different
                    // classes.
                    return new CouponDialogBinding(dataBindingComponent, view);
                }
                // Any other folder prefix for promotion_dialog throws here.
                throw new IllegalArgumentException("The tag for promotion_dialog is invalid. Received: " + obj);
            case 255:
                if ("layout/regwifi_content_0".equals(obj)) {
                    // regwifi_content yields WifiConfigBinding.
                    return new WifiConfigBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for regwifi_content is invalid. Received: " + obj);
            case 256:
                if ("layout/row_dev_setting_0".equals(obj)) {
                    // row_dev_setting yields CardItemBinding.
                    return new CardItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_dev_setting is invalid. Received: " + obj);
            case 257:
                if ("layout/row_device_0".equals(obj)) {
                    // row_device yields DeviceSettingsBinding.
                    return new DeviceSettingsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_device is invalid. Received: " + obj);
            case 258:
                if ("layout/row_device_drag_drop_0".equals(obj)) {
                    // row_device_drag_drop yields DeviceHomeBinding.
                    return new DeviceHomeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_device_drag_drop is invalid. Received: " + obj);
            case 259:
                if ("layout/row_device_header_0".equals(obj)) {
                    // row_device_header keeps its like-named class.
                    return new RowDeviceHeaderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_device_header is invalid. Received: " + obj);
            case 260:
                if ("layout/row_group_0".equals(obj)) {
                    // row_group yields ProfileItemBinding.
                    return new ProfileItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_group is invalid. Received: " + obj);
            case 261:
                if ("layout/row_thermostat_device_0".equals(obj)) {
                    // row_thermostat_device builds a like-named -Binding2 class.
                    return new RowThermostatDeviceBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_thermostat_device is invalid. Received: " + obj);
            case 262:
                if ("layout/sample_content_0".equals(obj)) {
                    // sample_content keeps its like-named class.
                    return new SampleContentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sample_content is invalid. Received: " + obj);
            case 263:
                if ("layout/sch_comfy_layout_0".equals(obj)) {
                    // sch_comfy_layout keeps its like-named class; its max and mini-stat siblings
                    // at 264 and 265 do not.
                    return new SchComfyLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sch_comfy_layout is invalid. Received: " + obj);
            case 264:
                if ("layout/sch_comfy_max_layout_0".equals(obj)) {
                    // sch_comfy_max_layout yields PresetScheduleBinding; the -2 version belongs to
                    // sch_preset_layout (269).
                    return new PresetScheduleBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sch_comfy_max_layout is invalid. Received: " + obj);
            case 265:
                if ("layout/sch_comfy_mini_stat_layout_0".equals(obj)) {
                    // sch_comfy_mini_stat_layout yields ScheduleActionBinding.
                    return new ScheduleActionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sch_comfy_mini_stat_layout is invalid. Received: " + obj);
            case 266:
                if ("layout/sch_display_brightness_0".equals(obj)) {
                    // sch_display_brightness yields DisplayBrightnessBinding2.
                    return new DisplayBrightnessBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sch_display_brightness is invalid. Received: " + obj);
            case 267:
                if ("layout/sch_edge_custom_layout_0".equals(obj)) {
                    // sch_edge_custom_layout yields ScheduleItemBinding3, another member of the
                    // ScheduleItemBinding names spread across numbers 18 to 25.
                    return new ScheduleItemBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sch_edge_custom_layout is invalid. Received: " + obj);
            case 268:
                if ("layout/sch_edge_preset_layout_0".equals(obj)) {
                    // sch_edge_preset_layout yields ScheduleDetailBinding.
                    return new ScheduleDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sch_edge_preset_layout is invalid. Received: " + obj);
            case 269:
                if ("layout/sch_preset_layout_0".equals(obj)) {
                    // sch_preset_layout yields PresetScheduleBinding2.
                    return new PresetScheduleBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sch_preset_layout is invalid. Received: " + obj);
            case 270:
                if ("layout/schedule_bubble_0".equals(obj)) {
                    // schedule_bubble keeps its like-named class; the v2 layout at 271 has its
                    // own.
                    return new ScheduleBubbleBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for schedule_bubble is invalid. Received: " + obj);
            case 271:
                if ("layout/schedule_bubble_v2_0".equals(obj)) {
                    return new ScheduleBubbleV2Binding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for schedule_bubble_v2 is invalid. Received: " + obj);
            case 272:
                if ("layout/service_function_inner_item_0".equals(obj)) {
                    // service_function_inner_item keeps its like-named class.
                    return new ServiceFunctionInnerItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for service_function_inner_item is invalid. Received: " + obj);
            case 273:
                if ("layout/settings_content_0".equals(obj)) {
                    // settings_content yields NotificationSettingsBinding.
                    return new NotificationSettingsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for settings_content is invalid. Received: " + obj);
            case 274:
                if ("layout/share_add_device_bottom_sheet_0".equals(obj)) {
                    // share_add_device_bottom_sheet builds a like-named -Binding2 class.
                    return new ShareAddDeviceBottomSheetBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for share_add_device_bottom_sheet is invalid. Received: " + obj);
            case 275:
                if ("layout/shop_item_row_0".equals(obj)) {
                    // shop_item_row yields ThermoCardBinding.
                    return new ThermoCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shop_item_row is invalid. Received: " + obj);
            case 276:
                if ("layout/test_content_0".equals(obj)) {
                    // test_content builds a like-named -Binding2 class.
                    return new TestContentBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for test_content is invalid. Received: " + obj);
            case 277:
                if ("layout/test_flow_0".equals(obj)) {
                    // test_flow yields WifiListBinding; the -2 version belongs to number 147.
                    return new WifiListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for test_flow is invalid. Received: " + obj);
            case 278:
                if ("layout/test_fragment_0".equals(obj)) {
                    // test_fragment yields TvTitleBinding.
                    return new TvTitleBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for test_fragment is invalid. Received: " + obj);
            case 279:
                if ("layout/thermostat_adapter_outer_history_0".equals(obj)) {
                    // thermostat_adapter_outer_history yields HomeStatusBinding.
                    return new HomeStatusBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_adapter_outer_history is invalid. Received: " + obj);
            case 280:
                if ("layout/thermostat_adapter_outer_history_header_0".equals(obj)) {
                    // thermostat_adapter_outer_history_header yields ThermostatHeaderBinding.
                    return new ThermostatHeaderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_adapter_outer_history_header is invalid. Received: " + obj);
            case 281:
                if ("layout/thermostat_adapter_outer_history_no_usage_0".equals(obj)) {
                    // thermostat_adapter_outer_history_no_usage keeps its like-named class.
                    return new ThermostatAdapterOuterHistoryNoUsageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_adapter_outer_history_no_usage is invalid. Received: " + obj);
            case 282:
                if ("layout/thermostat_comfy_setting_0".equals(obj)) {
                    // thermostat_comfy_setting yields ThermostatComfySettingBinding2.
                    return new ThermostatComfySettingBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_comfy_setting is invalid. Received: " + obj);
            case 283:
                if ("layout/thermostat_coolng_range_0".equals(obj)) {
                    // The tag keeps the layout's spelling "coolng". The result is
                    // ThermostatDevicePreferenceBinding2, while thermostat_heating_range (286)
                    // builds the version without the 2.
                    return new ThermostatDevicePreferenceBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_coolng_range is invalid. Received: " + obj);
            case 284:
                if ("layout/thermostat_fan_timer_dialog_0".equals(obj)) {
                    // thermostat_fan_timer_dialog yields ReConfigWireSelectionBinding.
                    return new ReConfigWireSelectionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_fan_timer_dialog is invalid. Received: " + obj);
            case 285:
                if ("layout/thermostat_heat_diff_temp_0".equals(obj)) {
                    // thermostat_heat_diff_temp yields ThermostatThresholdBinding.
                    return new ThermostatThresholdBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_heat_diff_temp is invalid. Received: " + obj);
            case 286:
                if ("layout/thermostat_heating_range_0".equals(obj)) {
                    // thermostat_heating_range yields ThermostatDevicePreferenceBinding.
                    return new ThermostatDevicePreferenceBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_heating_range is invalid. Received: " + obj);
            case 287:
                if ("layout/thermostat_history_0".equals(obj)) {
                    // thermostat_history yields HistoryScreenBinding.
                    return new HistoryScreenBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_history is invalid. Received: " + obj);
            case 288:
                if ("layout/thermostat_holdsetting_0".equals(obj)) {
                    // thermostat_holdsetting yields SmartAwaySettingsBinding.
                    return new SmartAwaySettingsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_holdsetting is invalid. Received: " + obj);
            case 289:
                if ("layout/thermostat_home_0".equals(obj)) {
                    // thermostat_home keeps its like-named class.
                    return new ThermostatHomeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_home is invalid. Received: " + obj);
            case 290:
                if ("layout/thermostat_home_vacation_control_0".equals(obj)) {
                    // thermostat_home_vacation_control yields HomeDrawerBinding; the -2 version
                    // belongs to controller_fragment (94).
                    return new HomeDrawerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_home_vacation_control is invalid. Received: " + obj);
            // The fourth multi-root layout, and the only one above 100. The View[] overload
            // handles the same number in its last branch.
            case 291:
                if ("layout/thermostat_location_bottom_sheet_0".equals(obj)) {
                    // Wrapping the single view in a one-element array lets the View[] constructor
                    // serve this path as well.
                    return new ThermostatLocationBottomSheetBinding(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for thermostat_location_bottom_sheet is invalid. Received: " + obj);
            case 292:
                if ("layout/thermostat_location_sensing_0".equals(obj)) {
                    // thermostat_location_sensing yields ThermostatRadiusBinding.
                    return new ThermostatRadiusBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_location_sensing is invalid. Received: " + obj);
            case 293:
                if ("layout/thermostat_timeline_0".equals(obj)) {
                    // thermostat_timeline builds ThermostatTimelineBindingImpl.
                    return new ThermostatTimelineBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_timeline is invalid. Received: " + obj);
            case 294:
                if ("layout/thermostat_vacation_0".equals(obj)) {
                    // thermostat_vacation yields BaseLayoutBinding.
                    return new BaseLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_vacation is invalid. Received: " + obj);
            case 295:
                if ("layout/thermostat_vacation_setting_0".equals(obj)) {
                    // thermostat_vacation_setting yields ThermostatSettingsBindingImpl.
                    return new ThermostatSettingsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_vacation_setting is invalid. Received: " + obj);
            case 296:
                if ("layout/thermostat_vacation_setting_new_0".equals(obj)) {
                    // thermostat_vacation_setting_new yields ThermostatHeatCoolBinding.
                    return new ThermostatHeatCoolBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thermostat_vacation_setting_new is invalid. Received: " + obj);
            case 297:
                if ("layout/threshold_heat_cool_delta_0".equals(obj)) {
                    // threshold_heat_cool_delta keeps its like-named class.
                    return new ThresholdHeatCoolDeltaBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for threshold_heat_cool_delta is invalid. Received: " + obj);
            case 298:
                // Like numbers 81, 135, 136, 159 and 162, this binding is built from the module's
                // own databinding package rather than app.core.
                if ("layout/tv_control_room_temp_0".equals(obj)) {
                    // The AC control binding (FragmentAcControlBinding) holds this include as the databinding family's type.
                    return new com.brinono.app.cielohome.databinding.TvControlRoomTempBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tv_control_room_temp is invalid. Received: " + obj);
            case 299:
                if ("layout/view_timer_0".equals(obj)) {
                    // view_timer yields TimerScreenBinding.
                    return new TimerScreenBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_timer is invalid. Received: " + obj);
            // (300 − 1) / 50 = 5 keeps the last number of this block in this method.
            case 300:
                if ("layout/vocation_disable_screen_0".equals(obj)) {
                    // vocation_disable_screen keeps its like-named class.
                    return new VocationDisableScreenBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for vocation_disable_screen is invalid. Received: " + obj);
            // Every number from 251 to 300 has a case, so this branch only serves numbers that
            // getDataBinder never routes here.
            default:
                return null;
        }
    }

    /**
     * Handles the single number left over after six blocks of 50. (301 − 1) / 50 = 6 routes it
     * here, and any other number returns null before the tag is examined.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        // Written as an early return rather than a switch because only one number belongs to this
        // block.
        if (i != 301) {
            return null;
        }
        // widget_configure_activity must carry exactly this tag.
        if ("layout/widget_configure_activity_0".equals(obj)) {
            // widget_configure_activity yields SupportedDevicesBinding.
            return new SupportedDevicesBinding(dataBindingComponent, view);
        }
        // A wrong tag under number 301 throws, as in every other range method.
        throw new IllegalArgumentException("The tag for widget_configure_activity is invalid. Received: " + obj);
    }

    /**
     * Lists the mappers for layouts defined outside this module: the library's base adapters
     * mapper and two mappers from sibling packages. A new mapper instance is built on each call,
     * and the list capacity of 3 matches the three adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // An ArrayList is returned, so callers can add to or change it.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.brinono.smart.app.core.DataBinderMapperImpl());
        arrayList.add(new com.brinono.smart.app.metadata.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Turns a binding-variable id into its name through BrIdKeys, for example 8 → "thermostat" and
     * 0 → "_all". SparseArray.get returns null for an id outside 0 to 10.
     */
    @Override
    public String convertBrIdToString(int i) {
        return BrIdKeys.sKeys.get(i);
    }

    /**
     * Resolves one root view. An unknown resource id returns null before the view is touched; a
     * known id needs a non-null tag, and the range methods throw when that tag names another
     * layout. A null view with a known id fails at getTag with a NullPointerException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Converts the resource id into the dense internal number. A missing key gives 0, which
        // cannot be confused with a real number because numbering starts at 1.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        // A 0 means the layout belongs to another module. Returning null here rather than throwing
        // leaves the lookup free to try other mappers.
        if (i2 <= 0) {
            return null;
        }
        // The tag check comes after the id check. So an unknown id with an untagged view yields
        // null, while a known id with an untagged view throws.
        Object tag = view.getTag();
        // Every case compares against a tag string, so a known layout whose root has no tag cannot
        // be resolved and fails right away.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Internal layout ids are handled in blocks of 50, one method per block.
        switch ((i2 - 1) / 50) {
            // Numbers 1 to 50 give (n − 1) / 50 = 0.
            case 0:
                return internalGetViewDataBinding0(dataBindingComponent, view, i2, tag);
            // Numbers 51 to 100, for example (88 − 1) / 50 = 1.
            case 1:
                return internalGetViewDataBinding1(dataBindingComponent, view, i2, tag);
            // Numbers 101 to 150, for example (122 − 1) / 50 = 2.
            case 2:
                return internalGetViewDataBinding2(dataBindingComponent, view, i2, tag);
            // Numbers 151 to 200, for example (169 − 1) / 50 = 3.
            case 3:
                return internalGetViewDataBinding3(dataBindingComponent, view, i2, tag);
            // Numbers 201 to 250, for example (224 − 1) / 50 = 4.
            case 4:
                return internalGetViewDataBinding4(dataBindingComponent, view, i2, tag);
            // Numbers 251 to 300, for example (291 − 1) / 50 = 5.
            case 5:
                return internalGetViewDataBinding5(dataBindingComponent, view, i2, tag);
            // Number 301 alone: (301 − 1) / 50 = 6.
            case 6:
                return internalGetViewDataBinding6(dataBindingComponent, view, i2, tag);
            // The highest stored number is 301, giving quotient 6. This branch would only be
            // reached by a number of 351 or more, since (351 − 1) / 50 = 7.
            default:
                return null;
        }
    }

    /**
     * Maps a root-view tag string back to a resource id, for example "layout-es/fragment_login_0"
     * → R.layout.fragment_login. It returns 0 both for a null argument and for an unknown tag, so
     * 0 means "not found".
     */
    @Override
    public int getLayoutId(String str) {
        // Guarding null keeps the result at 0 rather than consulting the map with a null key.
        if (str == null) {
            return 0;
        }
        // The map may hold several tags for one id: the -es and -fr forms of a layout resolve to
        // the same resource id as the plain form.
        Integer num = LayoutIdKeys.sKeys.get(str);
        // An unknown tag, such as one from another module's layout, gives 0 rather than throwing.
        if (num == null) {
            return 0;
        }
        // The Integer is unboxed here; the null check above is what keeps that from throwing.
        return num;
    }

    /**
     * Resolves layouts built from several root views. Only numbers 88, 98, 99 and 291 are
     * accepted; any other known number returns null, even though the single-view overload would
     * resolve it. The tag is read from the first view only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // A null or empty array returns null before any lookup, so viewArr[0] below is always
        // present.
        if (viewArr == null || viewArr.length == 0) {
            return null;
        }
        // Same conversion as the single-view overload; a 0 means the layout belongs to another
        // module.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        // A layout not stored in this module's table returns null before the views are read.
        if (i2 <= 0) {
            return null;
        }
        // Only the first root view's tag decides the match; the tags of the remaining views are
        // not checked.
        Object tag = viewArr[0].getTag();
        // A null tag on the first view throws in the final else, but only after the id was found
        // in the table.
        if (tag != null) {
            // changepicture_content, number 88. The whole array is handed to the constructor, not
            // just the first view.
            if (i2 == 88) {
                if ("layout/changepicture_content_0".equals(tag)) {
                    // Same class as case 88 in internalGetViewDataBinding1, so single-root and
                    // multi-root inflations of this layout return the same type.
                    return new ImageSettingsBindingImpl(dataBindingComponent, viewArr);
                }
                // A wrong tag on the first view throws here, naming the layout expected for number
                // 88.
                throw new IllegalArgumentException("The tag for changepicture_content is invalid. Received: " + tag);
            } else if (i2 == 98) {
                // ctrl_bottom_sheet, number 98, with the same tag literal as its single-view case.
                if ("layout/ctrl_bottom_sheet_0".equals(tag)) {
                    // All root views go to ControlPanelBinding2.
                    return new ControlPanelBinding2(dataBindingComponent, viewArr);
                }
                // The message includes the first view's tag, which is the only tag this method
                // examines.
                throw new IllegalArgumentException("The tag for ctrl_bottom_sheet is invalid. Received: " + tag);
            } else if (i2 == 99) {
                // ctrl_bottom_sheet_mini_split, number 99.
                if ("layout/ctrl_bottom_sheet_mini_split_0".equals(tag)) {
                    // BottomPanelBinding receives the full array of root views.
                    return new BottomPanelBinding(dataBindingComponent, viewArr);
                }
                // A mismatched tag for number 99 throws rather than falling back to null.
                throw new IllegalArgumentException("The tag for ctrl_bottom_sheet_mini_split is invalid. Received: " + tag);
            } else if (i2 != 291) {
                // Any known number other than the four multi-root layouts returns null; for
                // example number 1 with a two-view array gives null here.
                return null;
            } else {
                // thermostat_location_bottom_sheet, number 291, the last multi-root layout.
                if ("layout/thermostat_location_bottom_sheet_0".equals(tag)) {
                    // Built with the full array, matching the one-element-array call in case 291
                    // of internalGetViewDataBinding5.
                    return new ThermostatLocationBottomSheetBinding(dataBindingComponent, viewArr);
                }
                // A wrong tag for number 291 throws, as in the single-view path.
                throw new IllegalArgumentException("The tag for thermostat_location_bottom_sheet is invalid. Received: " + tag);
            }
        } else {
            // Reached when the first view has no tag; as in the single-view overload, a known
            // layout without a tag cannot be resolved.
            throw new RuntimeException("view must have a tag");
        }
    }

  /**
   * Holds the tag-string to resource-id table read by getLayoutId. Being a nested holder, it is
   * only initialized when getLayoutId first touches sKeys, not when the outer class loads.
   */
  private static class LayoutIdKeys {
    /**
     * 310 entries go in: 301 plain tags plus 9 locale-variant tags (2 each for numbers 24, 122,
     * 169 and 254, and 1 for 191). With the default load factor of 0.75 the capacity rounds up to
     * 512 buckets, so these puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(310);

    static {
      // Keys are the exact tag strings the range methods compare against, so a tag accepted by
      // getDataBinder also resolves here.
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
      // The -es and -fr tags are separate keys with the same value, so any of the three forms of
      // adapter_item_comfy_schedule gives back one resource id.
      sKeys.put("layout-es/adapter_item_comfy_schedule_0", R.layout.adapter_item_comfy_schedule);
      sKeys.put("layout-fr/adapter_item_comfy_schedule_0", R.layout.adapter_item_comfy_schedule);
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
      sKeys.put("layout/fragment_ac_control_0", R.layout.fragment_ac_control);
      // Three keys, one resource id, matching the three branches of case 122.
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
      // The plain fragment_login tag; the -es and -fr keys that follow map to the same id.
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
      // Only -fr and plain keys exist for fragment_registration, so getLayoutId returns 0 for an
      // -es form, just as case 191 throws for one.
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
      // The three promotion_dialog keys appear in the same plain, fr, es order as the checks in
      // case 254; the map itself keeps no order.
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
      // The last of the 310 puts, matching number 301 in the forward table.
      sKeys.put("layout/widget_configure_activity_0", R.layout.widget_configure_activity);
    }
  }

    /**
     * Holds the binding-variable id to name table read by convertBrIdToString; like LayoutIdKeys,
     * it is initialized only on first use.
     */
    private static class BrIdKeys {
        /**
         * Capacity 11 matches the 11 puts for ids 0 to 10.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(11);

        static {
            // Id 0 is "_all". Any id outside 0 to 10 makes convertBrIdToString return null.
            sKeys.put(0, "_all");
            // The remaining names run in alphabetical order on consecutive ids 1 to 10, so
            // inserting or removing a name shifts the ids of every name after it.
            sKeys.put(1, "callback");
            sKeys.put(2, "comfort");
            sKeys.put(3, "comfy");
            sKeys.put(4, "location");
            sKeys.put(5, "schedule");
            sKeys.put(6, "serviceF");
            sKeys.put(7, "settings");
            sKeys.put(8, "thermostat");
            sKeys.put(9, "userProfile");
            sKeys.put(10, "vocation");
        }
    }

}
