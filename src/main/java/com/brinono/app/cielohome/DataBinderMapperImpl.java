package com.brinono.app.cielohome;

import app.core.kw2;

/**
 * Holds one private int code for each layout name, numbered 1 through 199 with no gaps and no
 * repeats. Each field is private, static, final and set from a literal, so Java treats it as a
 * compile-time constant that only this class can refer to.
 */
public class DataBinderMapperImpl extends kw2 {

  /**
   * Numbering starts at 1, so no constant here equals 0, and 0 can be told apart from every code
   * in this class.
   */
  private static final int LAYOUT_ACTIVITYHISTORYCOPY = 1;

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

  private static final int LAYOUT_ADAPTERSELECTMEMBER = 50;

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

  /**
   * Each number is written out by hand rather than derived from its position. Inserting a name
   * between two entries shifts no other value; the new entry needs a number that is not already
   * taken, and any later entries keep theirs unless they are edited too.
   */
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

  private static final int LAYOUT_CTRLBOTTOMSHEET = 98;

  private static final int LAYOUT_CTRLBOTTOMSHEETMINISPLIT = 99;

  private static final int LAYOUT_CUMULATIVEINNERHISTORY = 100;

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

  /**
   * Java accepts two int constants with the same value without complaint, so nothing at compile
   * time catches a repeated code among these fields. A switch that uses two equal constants as
   * case labels would be rejected, though.
   */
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

  private static final int LAYOUT_FRAGMENTDEVICESETTING = 150;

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

  private static final int LAYOUT_FRAGMENTREGISTRATION = 191;

  private static final int LAYOUT_FRAGMENTREMOTESTEPONE = 192;

  private static final int LAYOUT_FRAGMENTREMOTESTEPTWO = 193;

  private static final int LAYOUT_FRAGMENTSCHEDULELISTV2 = 194;

  private static final int LAYOUT_FRAGMENTSELECTDEVICEFORSHARE = 195;

  private static final int LAYOUT_FRAGMENTSELECTDEVICES = 196;

  private static final int LAYOUT_FRAGMENTSELECTMEMBERS = 197;

  private static final int LAYOUT_FRAGMENTSENDTESTMSGTOECO = 198;

  /**
   * This is the highest code, 199, and it equals the number of constants, because the run from 1
   * has no gaps. A name appended after it takes 200, which keeps the codes contiguous.
   */
  private static final int LAYOUT_FRAGMENTSETTINGS = 199;

}
