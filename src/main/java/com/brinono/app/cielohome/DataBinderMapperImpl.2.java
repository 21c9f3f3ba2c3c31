package com.brinono.app.cielohome;

import app.core.kw2;
import android.util.SparseIntArray;

public class DataBinderMapperImpl extends kw2 {

  /**
   * Ids run consecutively and without repeats from 200 to 301, with the names in alphabetical
   * order. Each id must stay unique. Giving a new layout a value in the middle would mean
   * renumbering every later constant, so appending the next free value, 302, keeps the existing
   * ids unchanged.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSABOUTUS = 200;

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

  /**
   * The LAYOUT_LAYOUT prefix doubles the word on purpose: each name is LAYOUT_ followed by the
   * layout name in upper case with separators dropped. Keep that pattern when adding entries, even
   * where it reads oddly.
   */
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

  private static final int LAYOUT_PROFILECONTENT = 250;

  private static final int LAYOUT_PROFILEFRAGMENT = 251;

  private static final int LAYOUT_PROGRESSBARLAYOUT = 252;

  private static final int LAYOUT_PROGRESSBARLAYOUTWITHTIMELINE = 253;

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

  /**
   * COOLNG is spelled as it is in the layout name. Renaming the constant alone would break the
   * name-to-layout pattern shared by every entry here.
   */
  private static final int LAYOUT_THERMOSTATCOOLNGRANGE = 283;

  private static final int LAYOUT_THERMOSTATFANTIMERDIALOG = 284;

  private static final int LAYOUT_THERMOSTATHEATDIFFTEMP = 285;

  private static final int LAYOUT_THERMOSTATHEATINGRANGE = 286;

  private static final int LAYOUT_THERMOSTATHISTORY = 287;

  private static final int LAYOUT_THERMOSTATHOLDSETTING = 288;

  private static final int LAYOUT_THERMOSTATHOME = 289;

  private static final int LAYOUT_THERMOSTATHOMEVACATIONCONTROL = 290;

  private static final int LAYOUT_THERMOSTATLOCATIONBOTTOMSHEET = 291;

  private static final int LAYOUT_THERMOSTATLOCATIONSENSING = 292;

  private static final int LAYOUT_THERMOSTATTIMELINE = 293;

  private static final int LAYOUT_THERMOSTATVACATION = 294;

  private static final int LAYOUT_THERMOSTATVACATIONSETTING = 295;

  private static final int LAYOUT_THERMOSTATVACATIONSETTINGNEW = 296;

  private static final int LAYOUT_THRESHOLDHEATCOOLDELTA = 297;

  private static final int LAYOUT_TVCONTROLROOMTEMP = 298;

  private static final int LAYOUT_VIEWTIMER = 299;

  private static final int LAYOUT_VOCATIONDISABLESCREEN = 300;

  private static final int LAYOUT_WIDGETCONFIGUREACTIVITY = 301;

  /**
   * The constructor argument is only an initial capacity, not a limit on keys. SparseIntArray
   * accepts any int key and grows as entries are added. The value 301 equals the largest id
   * declared above, so raising the highest id without raising this number still works, but the
   * backing arrays may be reallocated while the table is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(301);

}
