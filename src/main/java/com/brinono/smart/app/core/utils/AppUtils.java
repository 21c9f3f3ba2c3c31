/*
 * Static helpers for small conversions used across the app. They parse strings into numbers with
 * defaults, and map mode, fan, swing and light strings to integer codes, drawable ids and colors.
 * They also format time stamps and durations, and build Bluetooth framing values: a
 * colon-separated MAC, an XOR checksum and a five-byte length header. Other helpers read rule
 * lists with Gson and query connectivity and the auto-time setting. Most lookups treat null or
 * blank input as a default case instead of throwing, and several fall back to getCurrentTimeStamp,
 * which counts whole seconds, when parsing fails. Time-zone helpers compare a device zone ID with
 * displayTimeZoneName, and when the two differ they either format through a "GMT"-prefixed offset
 * or pass text through DateUtils and parse it back in the phone's zone.
 */
package com.brinono.smart.app.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.brinono.smart.app.core.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumCieloBrands;
import com.brinono.smart.app.core.enums.EnumCieloDeviceNames;
import com.brinono.smart.app.core.enums.EnumCieloProduct;
import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.InetAddress;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;
import app.core.DateUtils;
import app.core.DateTimeUtils2;

/**
 * Holds only static members. The public static String fields are not final, so any caller can
 * reassign them and every later reader sees the new value.
 */
public class AppUtils {
    public static final float ALPHA_VAL = 0.3F;
    public static final long ALPHA_TIME_DURATION = 500L;
    public static String APPLICATION_TYPE = "Android";
    public static String USER_DEVICE_ID = "device_id";
    public static String USER_GROUP_ID = "group_id";
    public static String DEVICE_NAME = "device_name";
    public static String GRP_ID = "GRP_ID";
    public static String DEV_MINI_STAT = "dev_mini_stat";
    /**
     * Same text that isEmpty and removeNAFromStr treat as empty, compared case-insensitively
     * there.
     */
    public static String EMPTY_VALUES = "N/A";

    public static String DEVICE_MAC_ADDRESS = "dev_mac_address";
    public static String CLOUD_ACTION_SOURCE = "Cloud";
    /**
     * Rule-type codes compared against ResMyRules.MyRules.getRuleType(); getLatestRuleModel looks
     * only at TYPE_COMFY and TYPE_COMFY_HUMIDITY.
     */
    public static int TYPE_COMFY = 1;
    public static int TYPE_RANGE = 2;
    public static int TYPE_COMFY_HUMIDITY = 3;
    public static int TYPE_COMFY_MAX = 4;
    /**
     * Each range holds a lower and an upper bound joined by a colon, so it can be split on ":"
     * into two numbers.
     */
    public static String RANGE_SCREEN_LESS_WITH_CELSIUS = "16:30";
    public static String RANGE_SCREEN_LESS_WITH_FAHRENHEIT = "62:86";
    public static String ESAVER_SCREEN_TIPS_FRAGMENT = "screen_id";
    /**
     * Returned by trimStrValue for null or blank input, so a view always gets at least one
     * character.
     */
    public static String EMPTY_SPACE = " ";
    // APP TYPES
    public static final int APP_TYPE_HOME_DEVICE = 1;
    /**
     * Distinct view-type ids; the values only need to be unique within this group.
     */
    public static final int APP_TYPE_HOME_GROUP = 2;
    public static final int APP_TYPE_HOME_HEADER = 3;
    public static final int APP_TYPE_HOME_WELCOME = 4;
    public static final int APP_TYPE_HOME_THERMOSTAT = 5;
    public static final int APP_TYPE_LOADING_MORE_DEVICES = 6;
    public static final int APP_TYPE_HOME_GROUP_HEADER = 7;
    public static final int APP_TYPE_SHARE_DEVICE_HEADER = 8;


    //history
    public final static int TYPE_HISTORY_HEADER = 1;
    /**
     * History row types, numbered separately from the home view types above, so the same int can
     * mean different rows in each group.
     */
    public final static int TYPE_HISTORY_BODY = 2;
    public final static int TYPE_HISTORY_NO_USAGE = 3;


    /*SSID Validation*/
    public static boolean SSIDValidation(String str, boolean isOnlySpace) {
        // Because of operator precedence the && chain is evaluated first and isOnlySpace is OR-ed
        // with its result, so passing true accepts any string. Example: "home:net" gives false
        // with isOnlySpace false and true with it true. A null str throws NullPointerException.
        return (!str.contains("\\") && !str.contains("'") && !str.contains(",") && !str.contains(":") && !str.contains(";") && !str.contains("\"") || isOnlySpace);
    }

    public static boolean SSIDValidationBle(String str) {
        // Stricter on quotes than SSIDValidation: it rejects the backslash, the straight double
        // quote, curly single and double quotes and the backtick. It accepts the apostrophe,
        // comma, colon and semicolon that SSIDValidation rejects.
        return (!str.contains("\\") && !str.contains("\"") && !str.contains("‘") && !str.contains("’") && !str.contains("“") && !str.contains("”") && !str.contains("`"));
    }

    /*
     *   Escape backslashes and double quotes in an SSID
     * */
    public static String formatSSID(String ssid) {
        // Each backslash or double quote gets a backslash put in front of it, and every other
        // character is copied as is. Example: a"b\c becomes a\"b\\c, so the output grows by one
        // character per escaped character.
        StringBuilder escaped = new StringBuilder();
        for (char c : ssid.toCharArray()) {
            if (c != '\\' && c != '"') {
                escaped.append(c);
            } else {
                escaped.append("\\");
                escaped.append(c);
            }
        }
        return escaped.toString();
    }


    /*Ble*/

    public static String buildMacAddress(String macAddress) {
        // Null, blank or any length other than 12 yields an empty string. Any twelve characters
        // are accepted, with no hex check.
        if (macAddress == null) {
            return "";
        } else if (macAddress.trim().isEmpty()) {
            return "";
        } else if (macAddress.length() != 12) {
            return "";
        }
        String input = macAddress; // 000D6F000234 we want output as 00:0D:6F:00:02:34
        char[] output = input.toCharArray();
        StringBuilder temp = new StringBuilder();
        for (int i = 0; i < output.length; i++) {
            // Together the three branches put a colon before characters 2, 4, 6, 8 and 10, giving
            // five colons and a 17-character result.
            if (i == 2) {
                temp.append(":");
            } else if (i == 10) {
                temp.append(":");
            } else if (i % 2 == 0 && i < 9 && i > 2) {
                temp.append(":");
            }
            temp.append(output[i]);
        }

        return temp.toString();

    }

    public static int calculateChecksum(String payload) {
        // XOR of every UTF-16 char value. An empty payload gives 0. Example: "AB" is 0x41 ^ 0x42 =
        // 0x03. ASCII-only input stays below 128.
        int sum = 0; //init to 0
        char[] byteArray = payload.toCharArray();
        for (int i = 0; i < payload.length(); i++) {
            sum ^= byteArray[i];
        }
        return sum;
    }

    public static boolean willCheckBluetoothPin(String pin) {
        // Only the trimmed length is checked, so any six characters, digits or not, pass.
        if (pin == null) {
            return false;
        } else if (pin.trim().isEmpty()) {
            return false;
        }
        return pin.trim().length() == 6;
    }

     /* END */

    public static String capAllWordsFirstCharacter(String s) {
        // A blank string that is not empty trims to "" and substring(0, 1) throws. The same
        // happens when a part around the separator is empty or missing, as in "a/".
        if (s == null || s.length() == 0) {
            return "";
        }
        s = s.trim().toLowerCase(Locale.ENGLISH);
        // Only the first two parts are kept and capitalised. "/" is tried before a space, so "HEAT
        // PUMP unit" becomes "Heat Pump" and "cool/HEAT" becomes "Cool/Heat".
        if (s.contains("/")) {
            String[] s1 = s.split("/");
            return s1[0].substring(0, 1).toUpperCase() + s1[0].substring(1) + "/" + s1[1].substring(0, 1).toUpperCase() + s1[1].substring(1);
        } else if (s.contains(" ")) {
            String[] s1 = s.split(" ");
            return s1[0].substring(0, 1).toUpperCase() + s1[0].substring(1) + " " + s1[1].substring(0, 1).toUpperCase() + s1[1].substring(1);
        } else {
            return s.substring(0, 1).toUpperCase() + s.substring(1);
        }
    }

    /**
     * Lowercases without trimming, then capitalises the first two "/"-separated parts when there
     * are at least two. Example: "ON/OFF" gives "On/Off" and "hEAT" gives "Heat". A trailing part
     * past the second is dropped.
     */
    public static String capFirstCharacter(String userProfileFirstName) {
        if (userProfileFirstName == null || userProfileFirstName.length() == 0) {
            return "";
        }
        userProfileFirstName = userProfileFirstName.toLowerCase(Locale.ENGLISH);
        String[] s = userProfileFirstName.split("/");
        if (s.length > 1) {
            return s[0].substring(0, 1).toUpperCase() + s[0].substring(1) + "/" + s[1].substring(0, 1).toUpperCase() + s[1].substring(1);
        }
        return userProfileFirstName.substring(0, 1).toUpperCase() + userProfileFirstName.substring(1);
    }


    /**
     * Unlike capFirstCharacter it does not split on "/", so "ON/OFF" becomes "On/off".
     */
    public static String capFirstCharacter1(String userProfileFirstName) {
        if (userProfileFirstName == null || userProfileFirstName.length() == 0) {
            return "";
        }
        return userProfileFirstName.substring(0, 1).toUpperCase() + userProfileFirstName.substring(1).toLowerCase(Locale.ENGLISH);
    }

    /**
     * Returns null or blank input as given rather than "". Lowercasing here uses the default
     * locale, not English.
     */
    public static String capitalizeLatest(String s) {
        if (s == null) {
            return s;
        } else if (s.trim().isEmpty()) {
            return s;
        }

        s = s.toLowerCase();
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    public static String convertIntToString(int value) {
        return Integer.toString(value);
    }

    /**
     * Null maps to "" so callers can concatenate the result safely; uppercasing uses the default
     * locale.
     */
    public static String capsAllCharacter(String userProfileLastName) {
        if (userProfileLastName == null) {
            return "";
        }
        return userProfileLastName.toUpperCase();
    }


    public static long convertLongValue(String curTimeStamp) {
        // The current epoch seconds is both the result for null or blank input and the fallback
        // when parsing fails.
        long longCurTimeStamp = getCurrentTimeStamp();
        if (curTimeStamp == null) {
            return longCurTimeStamp;
        } else if (curTimeStamp.trim().isEmpty()) {
            return longCurTimeStamp;
        }
        // DecimalFormat("#").parse reads the longest leading number and ignores the rest. "123abc"
        // gives 123 and "12.7" gives a value whose longValue is 12. Only text with no leading
        // number raises ParseException.
        NumberFormat formatter = new DecimalFormat("#");
        try {
            longCurTimeStamp = formatter.parse(curTimeStamp).longValue();
        } catch (ParseException e) {
            System.out.println(curTimeStamp + " is not a valid number.");
        }

        return longCurTimeStamp;
    }


    /**
     * Regex
     */
    public static boolean isNumericRegex(String str) {
        // Matches an optional leading minus followed by digits only. "-12" passes but "+12", "1.0"
        // and " 5" do not. A match says nothing about range, so a long digit string can still
        // overflow in Integer.parseInt.
        if (str == null) {
            return false;
        }
        return str.matches("-?\\d+");
    }

    public static String convertObjectJSONToString(Object object) {
        // Gson serialises the object's fields to a JSON string; null input gives "" instead of the
        // JSON literal null.
        if (object == null) {
            return "";
        }
        return new Gson().toJson(object);
    }

    public static Date convertStringDateToDateObj(String dateStr, EnumDateFormat enumDateFormat) {
        try {
            // Parses with the English locale in the phone's default zone. A ParseException is
            // printed and the current Date is returned, so callers cannot tell a failure from
            // "now".
            SimpleDateFormat format = new SimpleDateFormat(enumDateFormat.getFormat(), Locale.ENGLISH);
            return format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    public static long convertStringDateToTimeStamp(String dateStr, EnumDateFormat enumDateFormat) {
        try {
            // Unlike convertStringDateToDateObj this formatter uses the default locale, so text
            // with month or day names must be in the device language. The Date's milliseconds are
            // divided by 1000 to give epoch seconds.
            SimpleDateFormat format = new SimpleDateFormat(enumDateFormat.getFormat());
            return format.parse(dateStr).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getCurrentTimeStamp();
    }




    /*
     *   Convert String value to Double
     * */
    public static double convertStringToDouble(String strValue) {
        // Null or blank gives 0. Any other text goes to Double.parseDouble after trimming and
        // throws NumberFormatException if it is not a number.
        if (strValue == null) {
            return 0;
        } else if (strValue.trim().isEmpty()) {
            return 0;
        }
        return Double.parseDouble(strValue.trim());
    }


    /*
     *   Convert String value to Float
     * */
    public static float convertStringToFloat(String anyStrValue) {
        // Same contract as convertStringToDouble, but yields a float.
        if (anyStrValue == null) {
            return 0F;
        } else if (anyStrValue.trim().isEmpty()) {
            return 0F;
        }
        return Float.parseFloat(anyStrValue.trim());
    }

    /*
     *   Convert String value to Integer
     * */
    public static int convertStringToInt(String anyStrValue) {
        // Unlike the double and float converters, non-numeric text gives 0 instead of throwing,
        // because isNumericRegex screens it first. Example: " 42 " gives 42, while "+5" and "4.2"
        // give 0. A digit string beyond the int range still throws.
        if (anyStrValue == null) {
            return 0;
        } else if (anyStrValue.trim().isEmpty()) {
            return 0;
        }
        return ((isNumericRegex(anyStrValue.trim())) ? Integer.parseInt(anyStrValue.trim()) : 0);
    }

    /**
     * Skips the regex check, so Integer.parseInt accepts a leading plus ("+5" gives 5) but throws
     * on any non-numeric text.
     */
    public static int convertStringToIntWithPlusMinus(String anyStrValue) {
        if (anyStrValue == null) {
            return 0;
        } else if (anyStrValue.trim().isEmpty()) {
            return 0;
        }
        return Integer.parseInt(anyStrValue.trim());
    }

    /*
     *   Convert String value to Long
     * */
    public static long convertStringToLong(String anyStrValue) {
        // Same screening as convertStringToInt, with the long range.
        if (anyStrValue == null) {
            return 0;
        } else if (anyStrValue.trim().isEmpty()) {
            return 0;
        }
        return ((isNumericRegex(anyStrValue.trim())) ? Long.parseLong(anyStrValue.trim()) : 0);
    }

    /**
     * The cast truncates toward zero, so 2.9 gives 2 and -2.7 gives -2. NaN gives 0.
     */
    public static int convertDoubleToInt(double value) {
        return (int) value;
    }

    /**
     * Truncates toward zero the same way as convertDoubleToInt.
     */
    public static int convertFloatToInt(float value) {
        return (int) value;
    }


    /**
     * Gson maps a JSON array straight onto a MyRules array. Null input returns null, so callers
     * must handle both null and an empty array.
     */
    public static ResMyRules.MyRules[] convertStringToObjects(String strObjs) {
        if (strObjs == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(strObjs, ResMyRules.MyRules[].class);
    }


    public static List<ResMyRules.MyRules> convertStringToRuleListObjects(String strObjs) {
        if (strObjs == null) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic ArrayList<MyRules> type that erasure
        // would otherwise lose, so Gson builds MyRules elements rather than maps.
        Type type = new TypeToken<ArrayList<ResMyRules.MyRules>>() {
        }.getType();
        return gson.fromJson(strObjs, type);
    }

    public static ResMyRules.MyRules getLatestRuleModel(List<ResMyRules.MyRules> rulesList) {
        // Returns null for a null or empty list, and also when no rule has one of the two comfy
        // types.
        ResMyRules.MyRules latestRule = null;
        if (rulesList == null) {
            return null;
        } else if (rulesList.size() == 0) {
            return null;
        }
        for (ResMyRules.MyRules rule : rulesList) {
            if (rule.getRuleType() != TYPE_COMFY && rule.getRuleType() != TYPE_COMFY_HUMIDITY) {
                continue;
            }
            // An enabled comfy rule wins immediately, otherwise keep the most recently updated one
            if (rule.getIsEnabled() == 1) {
                return rule;
            }
            // Strict greater-than, so among disabled rules with equal getUpdatedAt() values the
            // one earliest in the list wins.
            if (latestRule == null || rule.getUpdatedAt() > latestRule.getUpdatedAt()) {
                latestRule = rule;
            }
        }
        return latestRule;
    }

    public static boolean isRulesModelAvailable(int ruleType, List<ResMyRules.MyRules> rulesList) {
        // True as soon as one rule has the requested type and getIsEnabled() equal to 1. An empty
        // list or no match gives false.
        if (rulesList == null) {
            return false;
        }
        for (ResMyRules.MyRules rule : rulesList) {
            if (rule.getRuleType() == ruleType && rule.getIsEnabled() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Convert Temp Value
     */


    public static int convertTempValue(int curSetValue, String strTempVal, int curTempUnit) {
        // When curTempUnit is 1, strTempVal is a step command: text containing "inc" adds one and
        // text containing "dec" subtracts one. "inc" is checked first. Example: (24, "inc", 1)
        // gives 25 and (24, "22", 0) gives 22. With any other unit the text is parsed, so
        // non-numeric text gives 0. In the unit-1 branch a null strTempVal throws.
        if (curTempUnit == 1) {
            if (strTempVal.contains("inc")) {
                return curSetValue + 1;
            } else if (strTempVal.contains("dec")) {
                return curSetValue - 1;
            }
            return curSetValue;
        }
        return convertStringToInt(strTempVal);
    }

    public static int roundValue(String anyValue) {
        if (anyValue == null) {
            return 0;
        } else if (anyValue.trim().isEmpty()) {
            return 0;
        }
        // Math.round rounds halves up toward positive infinity: "21.5" gives 22 and "-21.5" gives
        // -21. Non-numeric text throws NumberFormatException.
        return Math.round(Float.parseFloat(anyValue));
    }

    public static int roundValue(float f) {
        return Math.round(f);
    }

    public static String createMessageId(String msgId) {
        // Only even-length input is handled; odd length returns "". For even length, startRetIndex
        // equals length/2 - 1. The first loop copies the first half in reverse and the second loop
        // copies the second half in reverse. Letters become a running counter shared by both loops
        // and other characters are kept, so "ab12" becomes "01" + "21".
        char[] ar = msgId.toCharArray();
        int totalMsgLength = ar.length;
        if (totalMsgLength % 2 == 0) {
            StringBuilder sbFirst = new StringBuilder();
            StringBuilder sbSecond = new StringBuilder();
            int startRetIndex = ar.length - ((ar.length / 2) + 1);
            int indexKey = 0;
            for (int i = startRetIndex; i >= 0; i--) {
                if (Character.isLetter(ar[i])) {
                    sbFirst.append(indexKey);
                    indexKey++;
                } else {
                    sbFirst.append(ar[i]);
                }
            }

            for (int i = ar.length - 1; i > (ar.length / 2) - 1; i--) {
                if (Character.isLetter(ar[i])) {
                    sbSecond.append(indexKey);
                    indexKey++;
                } else {
                    sbSecond.append(ar[i]);
                }
            }
            //Final Operation
            long xOrTimeStamp = getCurrentTimeStamp();
            msgId = sbFirst + "" + sbSecond;
            char[] msgIdChars = msgId.toCharArray();
            char[] timeStampChars = Long.toString(xOrTimeStamp).toCharArray();
            String sc1 = msgIdChars.toString();
            String sc2 = timeStampChars.toString();
            StringBuilder sb = new StringBuilder();
            // Digit-wise XOR of the first ten reordered characters with the first ten digits of
            // the current epoch seconds. This needs at least ten characters after reordering.
            // Example: a message digit 5 with a stamp digit 3 gives 5 ^ 3 = 6, appended as '6'.
            // Digit XORs can reach 15, which lands on characters past '9' such as '?'.
            for (int j = 0; j < 10; j++) {
                int xorDigit = ((msgIdChars[j] - '0') ^ (timeStampChars[j] - '0')) + '0';
                sb.append((char) xorDigit);
            }
            sc1 = sb.toString();
            sc1 = sc1 + "";
            return sc1;
        }

        return "";
    }


    /*
     *   Decrypt Message Id
     * */
    public static boolean decryptMessageId(String encryptedMessageId, long encryptedTimsStamp) {

        // Applies the same even-length reordering and letter numbering as createMessageId, then
        // reads the whole result as one long. Odd length returns false. Characters that are
        // neither digits nor letters, or a result too long for a long, make Long.parseLong throw.
        char[] ar = encryptedMessageId.toCharArray();
        int totalMsgLength = ar.length;
        if (totalMsgLength % 2 == 0) {
            StringBuilder sbFirst = new StringBuilder();
            StringBuilder sbSecond = new StringBuilder();
            int startRetIndex = ar.length - ((ar.length / 2) + 1);
            int indexKey = 0;
            for (int i = startRetIndex; i >= 0; i--) {
                if (Character.isLetter(ar[i])) {
                    sbFirst.append(indexKey);
                    indexKey++;
                } else {
                    sbFirst.append(ar[i]);
                }
            }

            for (int i = ar.length - 1; i > (ar.length / 2) - 1; i--) {
                if (Character.isLetter(ar[i])) {
                    sbSecond.append(indexKey);
                    indexKey++;
                } else {
                    sbSecond.append(ar[i]);
                }
            }

            //Final Operation
            String decryptedMsgsId = sbFirst.toString() + sbSecond.toString();
            long decryptedTimeStamp = Long.parseLong(decryptedMsgsId);
            // Bitwise XOR of the two longs as whole numbers, not digit by digit.
            long calculatedTimeStamp = encryptedTimsStamp ^ decryptedTimeStamp;
            // True once the recovered time is 30 or more seconds before now. A recovered time in
            // the future gives a negative difference and false.
            return getCurrentTimeStamp() - calculatedTimeStamp >= 30;
        }

        return false;
    }

    public static EnumCieloDeviceNames curDeviceType(String reqDev) {
        // Null, blank and any name other than the two thermostat names all map to the same default
        // constant. Both thermostat names collapse onto the thermostat-plus constant.
        if (reqDev == null) {
            return EnumCieloDeviceNames.CIELO_BREEZ_PLUS;
        } else if (reqDev.trim().isEmpty()) {
            return EnumCieloDeviceNames.CIELO_BREEZ_PLUS;
        }
        if (reqDev.equals(EnumCieloDeviceNames.CIELO_SMART_THERMOSTAT_PLUS.getDevName()) || reqDev.equals(EnumCieloDeviceNames.CIELO_SMART_THERMOSTAT_ECO.getDevName())) {
            return EnumCieloDeviceNames.CIELO_SMART_THERMOSTAT_PLUS;
        }
        return EnumCieloDeviceNames.CIELO_BREEZ_PLUS;
    }

    public static String decideName(String hardWereString, String curPlatformName, Context context) {
        // Hardware tags are matched as case-insensitive substrings, in the order written, and the
        // first group that matches picks its title resource. Reordering the checks changes results
        // for strings that contain tags from more than one group. A null hardWereString throws,
        // and no match returns curPlatformName unchanged.
        if (hardWereString.toLowerCase().contains("cielo_bp") || hardWereString.toLowerCase().contains("smarthvac_bp")) {
            return context.getResources().getString(R.string.plus_title);
        } else if (hardWereString.toLowerCase().contains("cielo_bb") || hardWereString.toLowerCase().contains("smarthvac_bb")) {
            return context.getResources().getString(R.string.eco_title);
        } else if (hardWereString.toLowerCase().contains("cielo_be")) {
            return context.getResources().getString(R.string.breez_title);
        } else if (hardWereString.toLowerCase().contains("cielo_bi") || hardWereString.toLowerCase().contains("smarthvac_bi")) {
            return context.getResources().getString(R.string.other_cielo_title);
        }
        return curPlatformName;
    }

    public static String decodeModeHash(int modeTypeValue) {
        // Both 2 and 9 decode to "dry". Every unlisted value, including 0 and 6 to 8, falls back
        // to "auto", unlike getModeHashViaIndex where 6 to 8 have names.
        switch (modeTypeValue) {
            case 1:
                return "cool";
            case 2:
            case 9:
                return "dry";
            case 3:
                return "fan";
            case 4:
                return "heat";
            case 5:
                return "freezepoint";
        }
        return "auto";
    }

    public static String decodeSwingStr(String value, int index) {
        // Picks part index of a colon-separated value. Example: ("auto:fixed", 1) gives "fixed"
        // and ("auto:fixed", 2) falls back to "auto". A negative index passes the length test and
        // throws. Trailing empty parts are dropped by split.
        if (value == null) {
            return "auto";
        } else if (value.isEmpty()) {
            return "auto";
        }
        String[] swingStr = value.split(":");
        if (swingStr.length > 0) {
            if (swingStr.length > index) {
                return swingStr[index];
            }
        }
        return "auto";
    }

    public static String decodeFanSpeedHash(int fanSpeedValue) {
        // Only 1 to 3 have names here; 0 and everything from 4 upward give "auto", while
        // getFanHashViaIndex names 4 to 6.
        switch (fanSpeedValue) {
            case 1:
                return "low";
            case 2:
                return "medium";
            case 3:
                return "high";
        }
        return "auto";
    }

    /*
     *   Current GMT offset of the phone, formatted as +HH:MM
     * */
    public static String displayTimeZoneId() {
        // The GMT calendar only supplies the current instant. SimpleDateFormat formats in the
        // phone's default zone, so "Z" yields that zone's offset, DST included, as text like
        // "+0530", which is then split into "+05" and "30".
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        String offset = new SimpleDateFormat("Z", Locale.getDefault()).format(calendar.getTime());
        return offset.substring(0, 3) + ":" + offset.substring(3, 5);
    }

    public static String displayTimeZoneName() {
        // The default zone's ID, such as "Asia/Kolkata". The time-zone helpers below compare a
        // device zone ID against this to decide whether any shifting is needed.
        return Calendar.getInstance().getTimeZone().getID();
    }

    public static int dpToPx(float dp, Context context) {
        // Uses the physical horizontal dpi (xdpi) rather than the logical density, so 10 dp on a
        // screen reporting 320 xdpi gives round(10 × 2.0) = 20 px.
        return Math.round(dp * (context.getResources().getDisplayMetrics().xdpi / 160.0F));
    }

    public static int pxToDp(int px) {
        // Uses the system logical density and truncates: 45 px at density 2.0 gives 22.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }


    public static String getCurDate(EnumDateFormat enumDateFormat) {
        // Formats "now" in the default zone and default locale, so name fields follow the device
        // language.
        SimpleDateFormat inputFormat = new SimpleDateFormat(enumDateFormat.getFormat());
        Date localTime = Calendar.getInstance().getTime();
        return inputFormat.format(localTime);
    }

    public static String getCurTime(EnumDateFormat enumDateFormat) {
        // Same as getCurDate but always with English names.
        SimpleDateFormat inputFormat = new SimpleDateFormat(enumDateFormat.getFormat(), Locale.ENGLISH);
        Date localTime = Calendar.getInstance().getTime();
        return inputFormat.format(localTime);
    }

    public static long getCurTimeStampIfValueIncorrect(String timeStamp) {
        // Null, blank or non-matching text gives the current epoch seconds. Signed digit strings
        // such as "-5" are parsed as is, and a digit string too long for a long throws.
        if (timeStamp == null) {
            return getCurrentTimeStamp();
        } else if (timeStamp.trim().isEmpty()) {
            return getCurrentTimeStamp();
        }
        return (isNumericRegex(timeStamp.trim())) ? Long.parseLong(timeStamp.trim()) : getCurrentTimeStamp();
    }

    public static long getCurrentNetworkTime() {
        // Queries an NTP server over UDP with a 3000 ms timeout and returns the server's transmit
        // time in Java milliseconds. Every failure is caught and yields 0, so callers must treat 0
        // as "unknown". This is blocking network I/O, and on Android's main thread it raises
        // NetworkOnMainThreadException, which the catch also turns into 0.
        long curNetworkTime = 0;
        NTPUDPClient timeClient = new NTPUDPClient();
        timeClient.setDefaultTimeout(3000);
        try {
            timeClient.open();
            InetAddress inetAddress = InetAddress.getByName("pool.ntp.org");
            TimeInfo timeInfo = timeClient.getTime(inetAddress);
            long returnTime = timeInfo.getMessage().getTransmitTimeStamp().getTime();   //server time
            return returnTime;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The socket is closed on both paths, including after the return inside the try.
            timeClient.close();
        }
        return curNetworkTime;
    }

    public static long getCurrentTimeStamp() {
        // Whole epoch seconds, truncated. Most timestamps in this class use this unit, not
        // milliseconds.
        return System.currentTimeMillis() / 1000;
    }


    public static long getCurrentTimeStampAccordingToTimeZone(String deviceTimeZone, String deviceMacAddr) {
        // When the device zone matches the phone zone the real current seconds are returned
        // unchanged.
        if (deviceTimeZone.equals(AppUtils.displayTimeZoneName())) {
            return getCurrentTimeStamp();
        }
        long currentTimeStamp = getCurrentTimeStamp();
        EnumDateFormat enumDateFormat = EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_DISPLAY;
        // The current time goes through DateUtils.convertUnixToDate as text and is parsed back in
        // the phone's zone. The result is the instant at which the phone's own clock would show
        // that text. Example: if the text reads three hours later than the phone clock, the result
        // is about 10800 seconds larger than now. Any field the display format lacks is lost in
        // the round trip.
        String formattedValue = DateUtils.convertUnixToDate(currentTimeStamp, deviceMacAddr, enumDateFormat.getFormat());
        return convertStringDateToTimeStamp(formattedValue, enumDateFormat);
    }

    public static Date getCurDateAccordingToTimeZone(String deviceTimeZone, String deviceMacAddr) {
        // Same round trip as getCurrentTimeStampAccordingToTimeZone, but through the WithoutDst
        // formatter, and returns a Date parsed with the English locale.
        if (deviceTimeZone.equals(AppUtils.displayTimeZoneName())) {
            return new Date();
        }
        long currentTimeStamp = getCurrentTimeStamp();
        EnumDateFormat enumDateFormat = EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_DISPLAY;
        String formattedValue = DateUtils.convertUnixToDateWithoutDst(currentTimeStamp, deviceMacAddr, enumDateFormat.getFormat());
        return convertStringDateToDateObj(formattedValue, enumDateFormat);
    }

    public static String getCurDayOnDevice(String deviceTimeZone, String gmtOffset, String dateTime, EnumDateFormat enumDateFormat) {
        // "Monday" is returned when parsing fails. dateTime is parsed in the phone's zone. When
        // the zones differ, the same instant is formatted in the "GMT"+gmtOffset zone, so 23:30 at
        // a phone on GMT with gmtOffset "+02:00" names the next day. An offset TimeZone cannot
        // read falls back to GMT.
        String curDay = "Monday";
        try {
            SimpleDateFormat sdfSource = new SimpleDateFormat(enumDateFormat.getFormat(), Locale.ENGLISH);
            SimpleDateFormat dayFormat = new SimpleDateFormat(EnumDateFormat.DAY_NAME.getFormat(), Locale.ENGLISH);
            Date date = sdfSource.parse(dateTime);
            curDay = dayFormat.format(date);
            SimpleDateFormat deviceDayFormat = new SimpleDateFormat(EnumDateFormat.DAY_NAME.getFormat(), Locale.ENGLISH);
            if (!deviceTimeZone.equals(AppUtils.displayTimeZoneName())) {
                deviceDayFormat.setTimeZone(TimeZone.getTimeZone("GMT" + gmtOffset));
                return deviceDayFormat.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return curDay;
    }

    public static long getCurrentTimeStampInMilliSeconds() {
        // Milliseconds, unlike getCurrentTimeStamp.
        return System.currentTimeMillis();
    }

    public static Date getDateFromTimeStamp(long timeStamp) {
        // The Calendar only supplies a Date object; its time is then overwritten with the given
        // seconds times 1000.
        Date date = Calendar.getInstance().getTime();
        date.setTime((timeStamp * 1000));
        return date;
    }


    public static Date getDateFromTimeStamp(long timeStamp, String deviceMacAddr) {
        // Same text round trip as getCurrentTimeStampAccordingToTimeZone, but applied to the given
        // seconds, and returned as a Date.
        EnumDateFormat enumDateFormat = EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_DISPLAY;
        String formattedValue = DateUtils.convertUnixToDate(timeStamp, deviceMacAddr, enumDateFormat.getFormat());
        timeStamp = convertStringDateToTimeStamp(formattedValue, enumDateFormat);
        Date currentDate = Calendar.getInstance().getTime();
        currentDate.setTime((timeStamp * 1000));
        return currentDate;
    }

    public static String getDateFromTimeStampWithFormat(long timeStamp, EnumDateFormat enumDateFormat) {
        // Seconds are scaled to milliseconds and formatted in the default zone and locale.
        Timestamp sourcetimestamp = new Timestamp(timeStamp * 1000);
        Date date = new Date(sourcetimestamp.getTime());
        SimpleDateFormat targetSdf = new SimpleDateFormat(enumDateFormat.getFormat());
        return targetSdf.format(date);
    }


    public static int getDeviceTypeImage(String strModelCode, int impType) {

        // Null or blank model codes get the generic icon.
        if (strModelCode == null) {
            return R.drawable.ic_svg_cielo_others;
        } else if (strModelCode.trim().trim().isEmpty()) {
            return R.drawable.ic_svg_cielo_others;
        }

        // Codes are matched after uppercasing, so "ct01" and "CT01" pick the same drawable. Each
        // family lists its model numbers explicitly, and a new model needs a new case here.
        switch (strModelCode.toUpperCase()) {
            //Reg Thermostat
            case "CT01":
            case "CT02":
            case "CT03":
            case "CT04":
            case "CT05":
            case "CT06":
                return R.drawable.ic_reg_thermostat_step_five;
            //Breez
            case "BB01":
            case "BB02":
                return R.drawable.ic_breez_eco_black;
            case "BP01":
            case "BP02":
                return R.drawable.ic_breez_plus_black;
            case "BE01":
            case "BE02":
            case "BE03":
            case "BE04":
            case "BE05":
                return R.drawable.breez_front_step_five;
            //Smart Remote
            case "SR01":
            case "SR02":
            case "SR03":
            case "SR04":
            case "SR05":
            case "SR06":
            case "SR07":
            case "SR08":
            case "SR09":
                return R.drawable.ic_sr_add_dev_icon;
            // Mini Stat
            case "MS01":
            case "MS02":
            case "MS03":
            case "MS04":
            case "MS05":
                return R.drawable.ic_ble_display_screen;
            default:
                // Unknown codes pick by impType: 2 gives the cassette image and any other value
                // the wall-mounted image.
                if (impType == 2) {
                    return R.drawable.img_casette;
                }
                return R.drawable.mrcool_wall_mounted_image;
        }
    }

    public static int getBgColorCodeViaMode(@NonNull Context mContext, String mode) {
        // Mode text is lowercased before the switch. Null, blank and unknown modes all get the
        // cool background. heat and aux share a colour, as do off and idle.
        if (mode == null) {
            return mContext.getResources().getColor(R.color.ctrl_bg_cool);
        } else if (mode.trim().isEmpty()) {
            return mContext.getResources().getColor(R.color.ctrl_bg_cool);
        }
        switch (mode.toLowerCase()) {
            case "cool":
                return mContext.getResources().getColor(R.color.ctrl_bg_cool);
            case "auto":
                return mContext.getResources().getColor(R.color.ctrl_bg_auto);
            case "fan":
                return mContext.getResources().getColor(R.color.ctrl_bg_fan);
            case "dry":
                return mContext.getResources().getColor(R.color.ctrl_bg_dry);
            case "heat":
            case "aux":
                return mContext.getResources().getColor(R.color.ctrl_bg_heat);
            case "off":
            case "idle":
                return mContext.getResources().getColor(R.color.ctrl_bg_off);
            default:
                return mContext.getResources().getColor(R.color.ctrl_bg_cool);
        }
    }

    public static int getBgBtnColorCodeViaMode(@NonNull Context mContext, String mode) {
        // Returns a drawable id, not a resolved colour. Off, idle and aux are not listed and fall
        // back to the cool button.
        if (mode == null) {
            return R.drawable.btn_timer_cool_round;
        } else if (mode.trim().isEmpty()) {
            return R.drawable.btn_timer_cool_round;
        }
        switch (mode.toLowerCase()) {
            case "cool":
                return R.drawable.btn_timer_cool_round;
            case "auto":
                return R.drawable.btn_timer_auto_round;
            case "fan":
                return R.drawable.btn_timer_fan_round;
            case "dry":
                return R.drawable.btn_timer_dry_round;
            case "heat":
                return R.drawable.btn_timer_heat_round;
        }
        return R.drawable.btn_timer_cool_round;
    }

    public static int getDialogColorCodeViaMode(@NonNull Context mContext, String mode) {
        // Handles off but not aux or idle, which fall back to the cool dial colour, unlike
        // getBgColorCodeViaMode.
        if (mode == null) {
            return mContext.getResources().getColor(R.color.ctrl_dialer_cool);
        } else if (mode.trim().isEmpty()) {
            return mContext.getResources().getColor(R.color.ctrl_dialer_cool);
        }
        switch (mode.toLowerCase()) {
            case "cool":
                return mContext.getResources().getColor(R.color.ctrl_dialer_cool);
            case "auto":
                return mContext.getResources().getColor(R.color.ctrl_dialer_auto);
            case "fan":
                return mContext.getResources().getColor(R.color.ctrl_dialer_fan);
            case "dry":
                return mContext.getResources().getColor(R.color.ctrl_dialer_dry);
            case "heat":
                return mContext.getResources().getColor(R.color.ctrl_dialer_heat);
            case "off":
                return mContext.getResources().getColor(R.color.ctrl_dialer_off);
        }
        return mContext.getResources().getColor(R.color.ctrl_dialer_cool);
    }

    public static int getComfyImageResource(int numValue) {
        return R.drawable.ic_svg_ctrl_btn_comfy;
    }

    public static int getModeDefaultImageColor() {
        return R.color.default_mode_img_color;
    }

    /*
     *     Get Mode Color
     * */
    public static int getModesColorUtils(Context context, String mode) {
        // Case-sensitive, and a null mode throws NullPointerException in the String switch.
        // Anything else, including "cool", gets the cool colour.
        switch (mode) {
            case "auto":
                return context.getResources().getColor(R.color.auto);
            case "dry":
                return context.getResources().getColor(R.color.dry);
            case "fan":
                return context.getResources().getColor(R.color.fan);
            case "heat":
                return context.getResources().getColor(R.color.heat);
        }
        return context.getResources().getColor(R.color.cool);
    }

    public static String getFanHashViaIndex(int fanSpeed) {
        // Inverse of getFanHashViaStrValue: for indices 0 to 6 a round trip through both gives
        // back the same index. Other indices give "auto".
        switch (fanSpeed) {
            case 0:
                return "auto";
            case 1:
                return "low";
            case 2:
                return "medium";
            case 3:
                return "high";
            case 4:
                return "super_high";
            case 5:
                return "ultra_high";
            case 6:
                return "quiet";
        }
        return "auto";
    }

    public static String getModeHashViaIndex(int modeType) {
        // Inverse of getModeViaStrValueForBreezMaxPreset for 0 to 8, so the two must be changed
        // together. Note "smart mode" contains a space.
        switch (modeType) {
            case 0:
                return "auto";
            case 1:
                return "cool";
            case 2:
                return "dry";
            case 3:
                return "fan";
            case 5:
                return "freezepoint";
            case 4:
                return "heat";
            case 6:
                return "smart mode";
            case 7:
                return "off";
            case 8:
                return "on";
        }
        return "auto";
    }

    public static String getModeHashViaIndexSmartRemote(int modeType) {
        // Swaps heat and fan relative to getModeHashViaIndex (3 is heat, 4 is fan). It is the
        // inverse of getModeViaStrValueForSmartRemote for 0 to 5. Codes 6 to 8 come back as
        // "auto".
        switch (modeType) {
            case 0:
                return "auto";
            case 1:
                return "cool";
            case 2:
                return "dry";
            case 4:
                return "fan";
            case 5:
                return "freezepoint";
            case 3:
                return "heat";
        }
        return "auto";
    }

    public static String getModeHashViaNormalDevices(String modeType) {
        // Returns numeric codes as strings. "heat" and "freezepoint" both give "4", so this
        // mapping cannot be reversed for those two. A null modeType throws, and unknown text gives
        // "0".
        switch (modeType) {
            case "auto":
                return "0";
            case "cool":
                return "1";
            case "dry":
                return "2";
            case "fan":
                return "3";
            case "heat":
            case "freezepoint":
                return "4";
            case "target":
                return "5";
            case "continuous":
                return "6";
            case "comfort":
                return "7";
        }
        return "0";
    }

    public static byte[] getBytesFromLength(String payload) {
        // Builds a five-byte header: the length's low byte, its high byte, the same two again,
        // then the XOR checksum's low byte. Example: a 300-character payload (0x12C) gives 0x2C,
        // 0x01, 0x2C, 0x01 and the checksum. Lengths above 65535 lose their upper bits. The length
        // counts UTF-16 chars, so it matches the encoded byte count only when each char encodes to
        // one byte.
        int[] array = new int[5];
        array[0] = payload.length() & 0xFF;
        array[1] = (payload.length() >> 8) & 0xFF;
        array[2] = array[0];
        array[3] = array[1];
        array[4] = calculateChecksum(payload);
        return new byte[]{Integer.valueOf(array[0]).byteValue(), Integer.valueOf(array[1]).byteValue(),
                Integer.valueOf(array[2]).byteValue(), Integer.valueOf(array[3]).byteValue(),
                Integer.valueOf(array[4]).byteValue()};
    }

    public static String toBinaryString(int value) {
        // Left-pads with zeros to eight digits: 5 gives "00000101". Values above 255 give more
        // digits and negatives give 32.
        return String.format("%8s", Integer.toBinaryString(value)).replace(' ', '0');
    }

    public static String getDateTimeFormatForVacationSchedule(long timeStampValue, String dateFormat) {
        // Like getDateTimeFormatFromTimeStampWithFormat but with a raw pattern string; the default
        // zone and locale apply.
        Timestamp sourcetimestamp = new Timestamp(timeStampValue * 1000);
        Date date = new Date(sourcetimestamp.getTime());
        SimpleDateFormat targetSdf = new SimpleDateFormat(dateFormat);
        return targetSdf.format(date);
    }

    public static Date getDateFromTimeStampWithYear(long timeStamp, String deviceMacAddr, int year) {
        // Shifts the seconds through the same text round trip as getDateFromTimeStamp(long,
        // String), then adds the given number of years with Calendar.
        EnumDateFormat enumDateFormat = EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_DISPLAY;
        String formattedValue = DateUtils.convertUnixToDate(timeStamp, deviceMacAddr, enumDateFormat.getFormat());
        timeStamp = convertStringDateToTimeStamp(formattedValue, enumDateFormat);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp * 1000);
        cal.add(Calendar.YEAR, year);
        Date currentDate = cal.getTime();
        return currentDate;
    }

    public static long getOneYearExtra(int year) {
        // Returns milliseconds, year years from now; negative values go back.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, year);
        return cal.getTime().getTime();
    }

    public static long getOneHrsFromNow() {
        // Result is in seconds.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR, +1);
        return calendar.getTime().getTime() / 1000;
    }

    public static long getOneHrsFromNow(long timeStamp) {
        // Takes milliseconds but returns seconds one hour later. For example, 0 gives 3600.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        calendar.add(Calendar.HOUR, +1);
        return calendar.getTime().getTime() / 1000;
    }


    public static long getOneHrsFromNow(long currentStamp, String deviceMac, String getDeviceTimeZoneId, int deviceTimeZoneGet) {

        Calendar calendar = Calendar.getInstance();
        // deviceMac is appended to "GMT" as an offset. The zone does not change the result,
        // because adding hours is a fixed shift: currentStamp 1000 with deviceTimeZoneGet 2 gives
        // 1000 + 7200 = 8200 seconds.
        TimeZone tz = TimeZone.getTimeZone("GMT" + deviceMac);
        calendar.setTimeZone(tz);
        calendar.setTimeInMillis(currentStamp * 1000);
        calendar.add(Calendar.HOUR, +deviceTimeZoneGet);
        return calendar.getTime().getTime() / 1000;

    }

    public static Date getYearDifference(int year) {
        // Returns a Date year years from now in the default calendar.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, year);
        Date nxtOneYear = cal.getTime();
        return nxtOneYear;
    }


    public static String getMidValue(int startValue, int endValue, int tempIncDec) {
        try {
            // All steps use int arithmetic, so halves truncate and Math.round does not change
            // anything. Example: (16, 31, 2) gives 15 / 2 = 7 and 7 / 2 = 3 steps, so 16 + 3 × 2 =
            // "22". A step of 0 throws ArithmeticException, which the catch turns into startValue.
            int midValue = ((endValue - startValue) / 2);
            int getNearestValue = Math.round(midValue);
            int getValue = Math.round(getNearestValue / tempIncDec);
            int midVal = startValue;
            for (int rem = 0; rem < getValue; rem++) {
                midVal = midVal + tempIncDec;
            }
            return convertIntToString(midVal);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertIntToString(startValue);
    }


    public static int getPowerResourceIcon(Context context, String currentStatus) {
        // Only the exact lowercase "on" selects the lit icon; every other value shows the off
        // icon.
        if (currentStatus == null) {
            return R.drawable.ic_svg_led_off_schedule;
        } else if (currentStatus.trim().isEmpty()) {
            return R.drawable.ic_svg_led_off_schedule;
        } else if (!currentStatus.equals("on")) {
            return R.drawable.ic_svg_led_off_schedule;
        }
        return R.drawable.ic_svg_led_icon_schedule;
    }

    public static boolean isValueOn(String status) {
        // Case-sensitive: "ON" gives false.
        if (status == null) {
            return false;
        } else if (status.trim().isEmpty()) {
            return false;
        }
        return status.equals("on");
    }

    public static boolean isValHas(String value, String expected) {
        // Blank values are rejected before the comparison, so ("", "") gives false.
        if (value == null) {
            return false;
        } else if (value.trim().isEmpty()) {
            return false;
        }
        return value.equals(expected);
    }

    public static boolean isStrCorrect(String value) {
        // True only for non-null text that has a non-whitespace character.
        if (value == null) {
            return false;
        }
        return !value.trim().isEmpty();
    }

    public static boolean isEmpty(String value) {
        // Treats null, blank and "n/a" in any case as empty, so "N/A" from the server counts as
        // missing.
        if (value == null) {
            return true;
        } else if (value.trim().isEmpty()) {
            return true;
        }
        return value.toLowerCase().equals("n/a");
    }

    public static String fetchLightValue(String lightValue) {
        // Null becomes "off" and "on/off" in any case becomes "on". Blank or other text is
        // returned unchanged.
        if (lightValue == null) {
            lightValue = "off";
        } else if (lightValue.equalsIgnoreCase("on/off")) {
            lightValue = "on";
        }
        return lightValue;
    }


    public static int getModeViaStrValue(String modeValue) {
        // Inverse of getModeHashViaIndex for 0 to 5. Null, blank and unknown text default to 1,
        // not 0, and matching is case-sensitive.
        if (modeValue == null) {
            return 1;
        } else if (modeValue.trim().isEmpty()) {
            return 1;
        }

        switch (modeValue) {
            case "cool":
                return 1;
            case "auto":
                return 0;
            case "fan":
                return 3;
            case "dry":
                return 2;
            case "heat":
                return 4;
            case "freezepoint":
                return 5;
        }
        return 1;
    }

    public static int getModeViaStrValueForBreezMaxPreset(String modeValue) {
        // Superset of getModeViaStrValue that adds codes 6 to 8; the default for unmatched text is
        // still 1.
        if (modeValue == null) {
            return 1;
        } else if (modeValue.trim().isEmpty()) {
            return 1;
        }

        switch (modeValue) {
            case "cool":
                return 1;
            case "auto":
                return 0;
            case "fan":
                return 3;
            case "dry":
                return 2;
            case "heat":
                return 4;
            case "freezepoint":
                return 5;
            case "smart mode":
                return 6;
            case "off":
                return 7;
            case "on":
                return 8;
        }
        return 1;
    }


    public static int getModeViaStrValueForSmartRemote(String modeValue) {
        // Uses the remote's numbering, with heat as 3 and fan as 4. This must stay in step with
        // getModeHashViaIndexSmartRemote.
        if (modeValue == null) {
            return 1;
        } else if (modeValue.trim().isEmpty()) {
            return 1;
        }

        switch (modeValue) {
            case "cool":
                return 1;
            case "auto":
                return 0;
            case "dry":
                return 2;
            case "fan":
                return 4;
            case "heat":
                return 3;
            case "freezepoint":
                return 5;
            case "smart mode":
                return 6;
            case "off":
                return 7;
            case "on":
                return 8;
        }
        return 1;
    }


    public static String getModeStrAccordingToApplianceType(String modeStr, int applianceType) {
        // The default depends on applianceType: 0 gives "cool" and any other value "mode".
        // getModeScheduleResourceViaValue shows the cool icon for either default.
        String defaultMode = "cool";
        if (applianceType != 0) {
            defaultMode = "mode";
        }

        if (modeStr == null) {
            return defaultMode;
        } else if (modeStr.trim().isEmpty()) {
            return defaultMode;
        }
        return modeStr;
    }

    public static int getFanSpeedHomeResourceViaValue(Context context, String feeFixPointVal) {
        // Null, blank and unknown values show the auto fan icon. "on" reuses the low-speed icon.
        if (feeFixPointVal == null) {
            return R.drawable.ic_svg_fan_home_auto;
        } else if (feeFixPointVal.trim().isEmpty()) {
            return R.drawable.ic_svg_fan_home_auto;
        }
        switch (feeFixPointVal) {
            case "auto":
                return R.drawable.ic_svg_fan_home_auto;
            case "low":
                return R.drawable.ic_svg_ctrl_fan_low;
            case "medium":
                return R.drawable.ic_svg_fan_home_fan;
            case "high":
                return R.drawable.ic_svg_fan_home_high;
            case "super_high":
                return R.drawable.fan_super_high;
            case "ultra_high":
                return R.drawable.fan_ultra_high;
            case "quiet":
                return R.drawable.fan_quiet;
            case "custom":
                return R.drawable.ic_thermostat_custom;
            case "on":
                return R.drawable.ic_svg_ctrl_fan_low;
            case "timer":
                return R.drawable.ic_svg_timer;
        }
        return R.drawable.ic_svg_fan_home_auto;
    }

    public static int getFanSpeedScheduleResourceViaValue(Context context, String feeFixPointVal) {
        // Same values as the home variant but with schedule icons; "custom", "on" and "timer" are
        // not listed and fall back to auto.
        if (feeFixPointVal == null) {
            return R.drawable.ic_svg_ctrl_fan_auto;
        } else if (feeFixPointVal.trim().isEmpty()) {
            return R.drawable.ic_svg_ctrl_fan_auto;
        }
        switch (feeFixPointVal) {
            case "auto":
                return R.drawable.ic_svg_ctrl_fan_auto;
            case "low":
                return R.drawable.ic_svg_ctrl_fan_low;
            case "medium":
                return R.drawable.ic_svg_ctrl_fan_medium;
            case "high":
                return R.drawable.ic_svg_ctrl_fan_high;
            case "super_high":
                return R.drawable.fan_super_high;
            case "ultra_high":
                return R.drawable.fan_ultra_high;
            case "quiet":
                return R.drawable.fan_quiet;
        }
        return R.drawable.ic_svg_ctrl_fan_auto;
    }

    public static int getHeatCoolFanValue(Context context, String fanValue) {
        // Takes numeric text: "0" is auto and "1" is low. "2" and any other non-blank text show
        // the custom icon, while null or blank show auto.
        if (fanValue == null) {
            return R.drawable.ic_svg_ctrl_fan_auto;
        } else if (fanValue.trim().isEmpty()) {
            return R.drawable.ic_svg_ctrl_fan_auto;
        }
        switch (fanValue) {
            case "0":
                return R.drawable.ic_svg_ctrl_fan_auto;
            case "1":
                return R.drawable.ic_svg_ctrl_fan_low;
            case "2":
                return R.drawable.ic_thermostat_custom;
        }
        return R.drawable.ic_thermostat_custom;
    }


    public static int getModeScheduleResourceViaValue(Context context, String modeVal) {
        // Null or blank shows the cool icon. Unknown text falls through to the freezepoint icon,
        // so the two fallbacks differ. Only the exact text "smart" selects the smart icon.
        if (modeVal == null) {
            return R.drawable.ic_svg_ctrl_mode_cool;
        } else if (modeVal.trim().isEmpty()) {
            return R.drawable.ic_svg_ctrl_mode_cool;
        }
        switch (modeVal) {
            case "cool":
            case "inc":
            case "dec":
            case "mode":
                return R.drawable.ic_svg_ctrl_mode_cool;
            case "auto":
                return R.drawable.ic_svg_ctrl_mode_auto;
            case "fan":
                return R.drawable.ic_svg_ctrl_mode_fan;
            case "dry":
                return R.drawable.ic_svg_ctrl_mode_dry;
            case "heat":
                return R.drawable.ic_svg_ctrl_mode_heat;
            case "freezepoint":
                return R.drawable.ic_svg_fp_with_cool;
            case "smart":
                return R.drawable.ic_smart_mode;
            case "off":
                return R.drawable.ic_svg_power_off;
            case "on":
                return R.drawable.ic_svg_power_on;
        }
        return R.drawable.ic_svg_fp_with_cool;
    }


    public static int getHomeAwayResourceViaValue(Context context, String feeFixPointVal) {
        // Case-sensitive and capitalised: "home" does not match "Home" but still gets the home
        // icon as the fallback.
        if (feeFixPointVal == null) {
            return R.drawable.ic_thermosta_home;
        } else if (feeFixPointVal.trim().isEmpty()) {
            return R.drawable.ic_thermosta_home;
        }
        switch (feeFixPointVal) {
            case "Sleep":
                return R.drawable.ic_thermostat_sleep;
            case "Home":
                return R.drawable.ic_thermosta_home;
            case "Away":
                return R.drawable.ic_thermostat_away;
            case "Pets":
                return R.drawable.ic_thermostat_pets;
        }
        return R.drawable.ic_thermosta_home;
    }

    public static int getIconViaBatteryStatus(String batteryStatus) {
        // Thresholds are strict: above 75 is full, above 50 three cells, above 25 two, and
        // anything else one, so exactly 75 shows three cells. Non-numeric text throws
        // NumberFormatException.
        if (batteryStatus == null) {
            return R.drawable.ic_svg_battery_status_full;
        } else if (batteryStatus.trim().isEmpty()) {
            return R.drawable.ic_svg_battery_status_full;
        }
        double batteryDoubleValue = Double.parseDouble(batteryStatus);
        if (batteryDoubleValue > 75) {
            return R.drawable.ic_svg_battery_status_full;
        } else if (batteryDoubleValue > 50) {
            return R.drawable.ic_svg_battery_status_three_cell;
        } else if (batteryDoubleValue > 25) {
            return R.drawable.ic_svg_battery_status_three_two;
        }
        return R.drawable.ic_svg_battery_status_three_one;
    }

    public static int getSwingScheduleResourceViaValue(Context context, String swingVal) {
        // Any trimmed value containing "auto", such as "auto/stop", selects the auto-stop icon.
        if (swingVal == null) {
            return R.drawable.ic_svg_ctrl_swing_default;
        } else if (swingVal.isEmpty()) {
            return R.drawable.ic_svg_ctrl_swing_default;
        } else if (swingVal.trim().isEmpty()) {
            return R.drawable.ic_svg_ctrl_swing_default;
        }
        if (swingVal.trim().contains("auto")) {
            return R.drawable.ic_svg_swing_auto_stop;
        }
        return R.drawable.ic_svg_ctrl_swing_default;
    }


    public static int getLightResourceDrawable(Context context, String lightValue) {
        // Only "on" gives the lit icon; every other non-blank value gives the off icon.
        if (lightValue == null) {
            return R.drawable.ic_svg_led_off_schedule;
        } else if (lightValue.trim().isEmpty()) {
            return R.drawable.ic_svg_led_off_schedule;
        }
        switch (lightValue) {
            case "on":
                return R.drawable.ic_svg_led_icon_schedule;
            case "off":
                return R.drawable.ic_svg_led_off_schedule;
            default:
                return R.drawable.ic_svg_led_off_schedule;
        }
    }


    public static int getFanHashViaStrValue(String fanVal) {
        // Case-sensitive; null, blank and unknown text give 0, the same code as "auto".
        if (fanVal == null) {
            return 0;
        } else if (fanVal.trim().isEmpty()) {
            return 0;
        }
        switch (fanVal) {
            case "low":
                return 1;
            case "medium":
                return 2;
            case "high":
                return 3;
            case "auto":
                return 0;
            case "super_high":
                return 4;
            case "ultra_high":
                return 5;
            case "quiet":
                return 6;
        }
        return 0;
    }

    public static int getSwingIndexForMiniStat(String swingVal) {
        // Null, blank and text containing "auto/stop" give 1. Anything else, including plain
        // "auto", gives 0.
        if (swingVal == null) {
            return 1;
        } else if (swingVal.trim().isEmpty()) {
            return 1;
        }
        if (swingVal.contains("auto/stop")) {
            return 1;
        }
        return 0;
    }

    public static String getMsgAccordingToDev(String deviceName, String resourceString) {
        // A null or empty resource gives "". When the device name contains "smarthvac_", ignoring
        // case, every occurrence of the first brand constant's text is replaced by the second's.
        // Otherwise the resource is returned as is.
        if (resourceString == null) {
            return "";
        } else if (resourceString.isEmpty()) {
            return "";
        } else if (deviceName == null) {
            return resourceString;
        } else if (deviceName.trim().isEmpty()) {
            return resourceString;
        }

        if (deviceName.toLowerCase().contains("smarthvac_")) {
            return resourceString.replace(EnumCieloBrands.CIELO.getBrand(), EnumCieloBrands.MRCOOL_SMARTHVAC.getBrand());
        }
        return resourceString;
    }

    public static String getMsgAccordingToDev(String resourceString) {
        // Returns "" for null or empty input; anything else, blanks included, is returned
        // unchanged.
        if (resourceString == null) {
            return "";
        } else if (resourceString.isEmpty()) {
            return "";
        }
        return resourceString;
    }

    public static String getMsgAccordingToDevWithSmartHVACOnly(String deviceName, String resourceString) {
        // Same checks and replacement as the two-argument getMsgAccordingToDev.
        if (resourceString == null) {
            return "";
        } else if (resourceString.isEmpty()) {
            return "";
        } else if (deviceName == null) {
            return resourceString;
        } else if (deviceName.trim().isEmpty()) {
            return resourceString;
        }

        if (deviceName.toLowerCase().contains("smarthvac_")) {
            return resourceString.replace(EnumCieloBrands.CIELO.getBrand(), EnumCieloBrands.MRCOOL_SMARTHVAC.getBrand());
        }
        return resourceString;
    }

    public static String getResourceIdentifierValue(Context context, String key) {
        // The key is lowercased and every "/" becomes "_", then looked up as a string resource in
        // the app package. Example: "On/Off" looks up on_off. An identifier of 0 means there is no
        // such resource, and the key itself is returned.
        if (context == null || key == null) {
            return key;
        }
        try {
            String resourceName = key.toLowerCase().replace("/", "_");
            int identifier = context.getResources().getIdentifier(resourceName, "string", context.getPackageName());
            if (identifier == 0) {
                return key;
            }
            return context.getResources().getString(identifier);
        } catch (Exception e) {
            e.printStackTrace();
            return key;
        }
    }

    public static String trimStrValue(String strValue) {
        // Returns the original untrimmed text whenever it has a non-blank character.
        return strValue == null ? EMPTY_SPACE : strValue.trim().isEmpty() ? EMPTY_SPACE : strValue;
    }

    public static String isScheduleExecuted(String parentType, String strType, int index) {
        // An empty or null parentType yields a seven-zero mask. An empty or null strType returns
        // parentType unchanged.
        if (parentType == null) {
            return "0,0,0,0,0,0,0";
        } else if (parentType.isEmpty()) {
            return "0,0,0,0,0,0,0";
        } else if (strType == null) {
            return parentType;
        } else if (strType.isEmpty()) {
            return parentType;
        }
        // Note that strType, not parentType, is split and rebuilt. Example: ("1,1,1,1,1,1,1",
        // "1,0,1,0,1,0,1", 2) gives "1,0,0,0,1,0,1". When strType does not have exactly seven
        // parts, parentType is returned. An index outside 0 to 6 throws.
        String[] parentTypeStr = strType.split(",");
        if (parentTypeStr.length == 7) {
            parentTypeStr[index] = "0";
            parentType = TextUtils.join(",", parentTypeStr);
        }
        return parentType;
    }

    public static boolean fotaTimeForBreez(String devType, String firmwareVersion) {
        // Null or blank firmware gives false. devType must not be null, because equals is called
        // on it.
        if (firmwareVersion == null) {
            return false;
        } else if (firmwareVersion.trim().isEmpty()) {
            return false;
        }
        if (devType.equals(EnumCieloProduct.BREEZ.getCieloProductType())) {
            // For the product type, "a,b" firmware is compared by its first part with the dots
            // removed. "3.0.7,x" gives 307 < 308, which is true, and "3.1.0,x" gives 310, which is
            // false. A non-numeric first part reads as 0 and gives true. Without exactly two parts
            // the code falls through to the thermostat checks.
            String[] stringArray = firmwareVersion.split(",");
            if (stringArray.length == 2) {
                int idx = convertStringToInt(stringArray[0].replace(".", ""));
                return (idx < 308);
            }
        }
        if (devType.equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()) || devType.equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType())) {
            return true;
        }
        return false;
    }

    public static boolean isDeviceIsNotMiniStat(String devType) {
        // Null or blank give false; any other type except the mini-stat type gives true.
        if (devType == null) {
            return false;
        } else if (devType.trim().isEmpty()) {
            return false;
        }
        return !(devType.equals(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType()));
    }

    public static boolean willAddNextDay(String selectedDate, String startTime) {
        // Both arguments are "H:M" texts. The result is true when startTime is at or after
        // selectedDate's time of day. Example: ("10:30", "10:45") gives true, ("10:30", "10:30")
        // gives true and ("10:30", "09:00") gives false. If either text does not split into
        // exactly two parts the result is true.
        String[] split_split = splitConversion(selectedDate, ":");
        String[] addInCurTime = splitConversion(startTime, ":");
        if (split_split.length == 2 && addInCurTime.length == 2) {
            if (convertStringToInt(split_split[0]) > convertStringToInt(addInCurTime[0])) {
                return false;
            } else if (convertStringToInt(addInCurTime[0]) == convertStringToInt(split_split[0])) {
                return (convertStringToInt(split_split[1]) <= convertStringToInt(addInCurTime[1]));
            }
        }
        return true;
    }

    public static String mergeTwoStrings(String frmString, String str1) {
        // The merge helpers join their arguments with single spaces through String.format, so a
        // null argument appears as the text "null".
        return String.format("%s %s", frmString, str1);
    }

    public static String mergeTwoStringsWithEmpty(String frmString, String str1) {
        return String.format("%s%s", frmString, str1);
    }

    public static String mergeThreeStrings(String frmString, String str1, String str2) {
        return String.format("%s %s %s", frmString, str1, str2);
    }

    public static String mergeFourStrings(String frmString, String str1, String str2, String str3) {
        return String.format("%s %s %s %s", frmString, str1, str2, str3);
    }

    public static String mergeFiveStrings(String frmString, String str1, String str2, String str3, String str4) {
        return String.format("%s %s %s %s %s", frmString, str1, str2, str3, str4);
    }

    public static String mergeSixStrings(String frmString, String str1, String str2, String str3, String str4, String str5) {
        return String.format("%s %s %s %s %s %s", frmString, str1, str2, str3, str4, str5);
    }

    public static String mergeSevenStrings(String frmString, String str1, String str2, String str3, String str4, String str5, String str6) {
        return String.format("%s %s %s %s %s %s %s", frmString, str1, str2, str3, str4, str5, str6);
    }

    public static String lengthOfTitle(String userName) {
        // Null or blank gives "". Longer names are cut to 18 characters plus "...", so the result
        // is at most 21 characters.
        if (userName == null) {
            return "";
        } else if (userName.trim().isEmpty()) {
            return "";
        }
        if (userName.length() > 18) {
            userName = userName.substring(0, 18) + "...";
            return userName;
        }
        return userName;
    }

    public static String replace(String actualStr, String oldStr, String newStr) {
        // Null or blank input gives ""; a null oldStr or newStr throws.
        if (actualStr == null) {
            return "";
        } else if (actualStr.trim().isEmpty()) {
            return "";
        }
        return actualStr.replace(oldStr, newStr);
    }

    public static String removeNAFromStr(String titleName) {
        // Unlike isEmpty, this returns the text to show: "" for null, blank or "n/a" in any case,
        // otherwise the title untouched.
        if (titleName == null) {
            return "";
        } else if (titleName.trim().isEmpty()) {
            return "";
        } else if (titleName.equalsIgnoreCase("n/a")) {
            return "";
        }
        return titleName;
    }

    public static String truncateStr(String value, int len) {
        // value must not be null, and len must be non-negative when value is longer than len.
        if (value.length() > len)
            return value.substring(0, len) + "...";
        else
            return value;
    }


    public static String replaceStrVal(String value, boolean isGateWayName) {
        // Every occurrence of value inside itself is replaced, so the result is the chosen brand's
        // text for any input. An empty value gives the brand text as well.
        EnumCieloBrands actualValue = isGateWayName ? EnumCieloBrands.CIELO : EnumCieloBrands.MRCOOL_SMARTHVAC;
        return value.replace(value, actualValue.getBrand());
    }

    public static int removeAlpha(int color) {
        // Rebuilds the colour with full opacity. Example: 0x80FF0000 becomes 0xFFFF0000.
        return Color.rgb(Color.red(color), Color.green(color), Color.blue(color));
    }

    public static PorterDuffColorFilter setDrawableColor(int color) {
        // SRC_ATOP keeps the drawable's own alpha and paints the given colour over its opaque
        // pixels, which tints an icon without changing its shape.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }


    public static boolean isTimeAutomatic(Context context) {
        try {

            // Missing settings read as 0, which gives false. Any exception gives true, so failures
            // are treated as automatic time.
            return Settings.Global.getInt(context.getContentResolver(),
                    Settings.Global.AUTO_TIME, 0) == 1;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    //Calculate Days

    public static String getSelectedDays(String curDay) {
        // Seven comma-separated slots ordered Monday first and Sunday last. Full English day names
        // only, matched case-sensitively. Unknown text gives all zeros and null throws.
        switch (curDay) {
            case "Sunday":
                return "0,0,0,0,0,0,1";
            case "Monday":
                return "1,0,0,0,0,0,0";
            case "Tuesday":
                return "0,1,0,0,0,0,0";
            case "Wednesday":
                return "0,0,1,0,0,0,0";
            case "Thursday":
                return "0,0,0,1,0,0,0";
            case "Friday":
                return "0,0,0,0,1,0,0";
            case "Saturday":
                return "0,0,0,0,0,1,0";
        }
        return "0,0,0,0,0,0,0";
    }

    public static String getSelectedDaysWithShortName(String curDay) {
        // Same mask layout as getSelectedDays, but keyed by three-letter day names.
        switch (curDay) {
            case "Sun":
                return "0,0,0,0,0,0,1";
            case "Mon":
                return "1,0,0,0,0,0,0";
            case "Tue":
                return "0,1,0,0,0,0,0";
            case "Wed":
                return "0,0,1,0,0,0,0";
            case "Thu":
                return "0,0,0,1,0,0,0";
            case "Fri":
                return "0,0,0,0,1,0,0";
            case "Sat":
                return "0,0,0,0,0,1,0";
        }
        return "0,0,0,0,0,0,0";
    }


    private static int curIndexOfTheDay(String curDay) {
        // Monday is 1 and Sunday 7, matching the slot order of the masks. Unknown text gives 1.
        switch (curDay) {
            case "Sunday":
                return 7;
            case "Monday":
                return 1;
            case "Tuesday":
                return 2;
            case "Wednesday":
                return 3;
            case "Thursday":
                return 4;
            case "Friday":
                return 5;
            case "Saturday":
                return 6;
        }
        return 1;
    }


    public static String getTimeStampAccordingToDays(String timeZoneId, String gmtTimeValue, String curTime, String[] selectedDay) {
        // The current date and day name are read in the device zone through DateTimeUtils2, so
        // "today" is the device's today, not the phone's.
        String curDate = DateTimeUtils2.getDateWithDeviceTimeZone(EnumDateFormat.DEFAULT.getFormat(), gmtTimeValue, timeZoneId);
        String curDay = DateTimeUtils2.getDateWithDeviceTimeZone(EnumDateFormat.DAY_NAME.getFormat(), gmtTimeValue, timeZoneId);
        int selectedDayindex = curIndexOfTheDay(curDay);
        String[] timeStampArray = new String[7];

        String mStartTime = curDate + " " + curTime;
        long mTimeStamp = DateTimeUtils2.getTimStampWithTimeZoneId(mStartTime, EnumDateFormat.CUR_DATE_TIME.getFormat(), gmtTimeValue, timeZoneId);
        // mTimeStamp is today's date joined with curTime, and mCurTimeStamp is the device's
        // current date-time. Comparing them tells whether curTime is still ahead today.
        long mCurTimeStamp = DateTimeUtils2.getTimStampWithTimeZoneId(DateTimeUtils2.getDateWithDeviceTimeZone(EnumDateFormat.CUR_DATE_TIME.getFormat(), gmtTimeValue, timeZoneId), EnumDateFormat.CUR_DATE_TIME.getFormat(), gmtTimeValue, timeZoneId);
        int dayValue = 1;

        // selectedDay is a Monday-first mask and must have exactly seven entries. dayValue counts
        // 1 to 7 in step with it and fills one slot of timeStampArray per entry.
        for (String dayCode : selectedDay) {
            String s = dayCode;

            if (s.equals("1")) {
                int remainingDay = 7 - selectedDayindex;

                // Today's slot uses today's time if it is still ahead; otherwise it is given a day
                // count of 7.
                if (dayValue == selectedDayindex) {
                    if (mTimeStamp > mCurTimeStamp) {
                        timeStampArray[dayValue - 1] = mTimeStamp + "";
                    } else {
                        timeStampArray[dayValue - 1] = DateTimeUtils2.getTimeStampAddWithDays(mTimeStamp, gmtTimeValue, timeZoneId, 7) + "";
                    }
                } else if (dayValue > selectedDayindex) {
                    timeStampArray[dayValue - 1] = DateTimeUtils2.getTimeStampAddWithDays(mTimeStamp, gmtTimeValue, timeZoneId, dayValue - selectedDayindex) + "";
                } else {
                    timeStampArray[dayValue - 1] = DateTimeUtils2.getTimeStampAddWithDays(mTimeStamp, gmtTimeValue, timeZoneId, remainingDay + dayValue) + "";
                }
            } else {
                // Unselected days are written as "0", so the output always lists seven values.
                timeStampArray[dayValue - 1] = "0";
            }
            dayValue++;

        }
        return TextUtils.join(",", timeStampArray);
    }


    public static String[] splitConversion(String string, String value) {
        // String.split treats value as a regular expression, so ":" works literally but "." would
        // match every character. Trailing empty parts are dropped.
        return string.split(value);
    }

    public static long getMinuteDifference(int min) {
        // Returns milliseconds, min minutes from now.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, min);
        return cal.getTime().getTime();
    }

    public static long getSecondDifference(int seconds) {
        // Returns seconds, unlike the one-argument getMinuteDifference.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.SECOND, seconds);
        return cal.getTime().getTime() / 1000;
    }

    /*
     *   Seconds elapsed since the given time stamp, or -1 once 180 seconds have passed
     * */
    public static long getRemainingTime(long timeStamp) {
        // A future timeStamp gives a negative result, and exactly one second ahead gives -1, the
        // same value as expiry.
        long elapsed = getCurrentTimeStamp() - timeStamp;
        if (elapsed >= 180) {
            return -1;
        }
        return elapsed;
    }

    public static int getRemainingTimeInMinute(long startTime, long endTime) {
        // Plain difference in whatever unit the arguments use, truncated to int; nothing here
        // converts to minutes.
        return (int) (endTime - startTime);
    }

    public static int getRemainingTimeInMinuteForHistoryCalculation(long startTime, long endTime) {
        // Absolute difference, so argument order does not matter.
        return (int) (startTime > endTime ? startTime - endTime : endTime - startTime);
    }

    public static int getProgressFromTime(long time) {
        // Divides by ten and truncates: 95 gives 9.
        return (int) (time / 10.0);
    }

    public static long getRemainingTimeInSecond(long startTimeRemainWhiteCode) {
        // Uses getTimeInUTC, so the argument must be in epoch seconds.
        return getTimeInUTC() - startTimeRemainWhiteCode;
    }

    public static float getRemainingTimeInMinute(long timeStamp) {
        // The division by 60L is done in long arithmetic before widening, so 119 seconds gives
        // 1.0, not 1.98.
        long remainingTimeInSecond = getCurrentTimeStamp() - timeStamp;
        float remainingMinute = remainingTimeInSecond / 60L;
        return remainingMinute;
    }

    public static int getTimeInUTC() {
        // A UTC calendar returns the same epoch milliseconds as any zone. The first ten decimal
        // digits of a 13-digit millisecond count are the epoch seconds. Integer.parseInt limits
        // this to values up to Integer.MAX_VALUE.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long timeInUtc = cal.getTimeInMillis();
        String numString = "" + timeInUtc;
        //convert to milliseconds to seconds
        return Integer.parseInt(splitByNumber(numString, 10)[0]);
    }


    private static String[] splitByNumber(String str, int size) {
        // Cuts the string into pieces of size characters, and the last piece may be shorter.
        // Example: ("1234567890123", 10) gives "1234567890" and "123". An empty string gives an
        // empty array, while null or a size of 0 or less gives null.
        if (str == null || size <= 0)
            return null;
        int chunks = str.length() / size + ((str.length() % size > 0) ? 1 : 0);
        String[] arr = new String[chunks];
        for (int i = 0, j = 0, l = str.length(); i < l; i += size, j++)
            arr[j] = str.substring(i, Math.min(l, i + size));
        return arr;
    }

    public static int totalMinutes(float time) {
        // Scales by 0.6 and rounds half up: 50 gives 30 and 12.5 gives 7.5, which rounds to 8.
        return (int) Math.round(time * 0.6);
    }

    public static long getMinuteDifference(int min, String macAddress) {
        // Adds min minutes, then applies the same DateUtils text round trip used by
        // getCurrentTimeStampAccordingToTimeZone. The Calendar's Date is only a holder for the
        // shifted seconds, and the result is in milliseconds.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, min);
        long currentTimeStamp = cal.getTime().getTime() / 1000;
        EnumDateFormat enumDateFormat = EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_DISPLAY;
        String formattedValue = DateUtils.convertUnixToDate(currentTimeStamp, macAddress, enumDateFormat.getFormat());
        currentTimeStamp = convertStringDateToTimeStamp(formattedValue, enumDateFormat);

        Date currentDate = cal.getTime();
        currentDate.setTime((currentTimeStamp * 1000));
        return currentDate.getTime();
    }

    public static String getTimeFormatAmPm(Date date) {
        // Returns what follows the first colon of the formatted time, trimmed. For text such as
        // "07:45 PM" the result is "45 PM".
        String formattedValue = getDateTimeFormatForVacationSchedule((date.getTime() / 1000), EnumDateFormat.TIME_WITH_HRS_AND_MINUTES_AND_AP_PM.getFormat());
        return formattedValue.split(":")[1].trim();
    }

    public static boolean isNetworkConnected(Context context) {

        // The service is assumed non-null. The result is true for a network that is connected or
        // still connecting.
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();

    }

    /*
     *   0 = none, 1 = cellular, 2 = wifi, 3 = vpn
     * */
    @IntRange(from = 0L, to = 3L)
    public static int getConnectionType(Context context) {
        // Wi-Fi is checked before cellular and VPN. A network that reports more than one transport
        // gets the first matching code in that order.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        int connectionType = 0;
        if (cm != null) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    connectionType = 2;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    connectionType = 1;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    connectionType = 3;
                }
            }
        }
        return connectionType;
    }

    public static boolean testNetworkConnectedOrNot(Context context) {
        // The result depends only on getConnectionType: every code except 1 (cellular), including
        // 0 for no network, gives true.
        int connectionType = getConnectionType(context);
        wifiManager(context);
        return connectionType != 1;
    }

    private static void wifiManager(Context context) {
        // Reads the SSID only when Wi-Fi is enabled and its state is WIFI_STATE_ENABLED.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            int wifiState = wifiManager.getWifiState();
            if (wifiState != WifiManager.WIFI_STATE_DISABLED && wifiState != WifiManager.WIFI_STATE_DISABLING
                    && wifiState == WifiManager.WIFI_STATE_ENABLED) {
                wifiManager.getConnectionInfo().getSSID();
            }
        }
    }

    public static long convertStringDateToTimeStamp(String dateStr, String formatStr, EnumDateFormat enumDateFormat) {
        try {
            // Parses with the US locale in UTC, so text for midnight of the epoch day gives 0. On
            // failure the current epoch seconds is returned.
            SimpleDateFormat sdf = new SimpleDateFormat(enumDateFormat.getFormat(), Locale.US);
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            sdf.setTimeZone(timeZone);
            Date date = sdf.parse(dateStr);
            return date.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getCurrentTimeStamp();
    }

    public static long convertStringDateToTimeStamp(String dateStr, EnumDateFormat enumDateFormat, String deviceMacAddress) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(enumDateFormat.getFormat(), Locale.ENGLISH);
            // The third argument is used as a time-zone ID. An ID TimeZone cannot read gives GMT.
            TimeZone timeZone = TimeZone.getTimeZone(deviceMacAddress);
            sdf.setTimeZone(timeZone);
            Date date = sdf.parse(dateStr);
            return date.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getCurrentTimeStamp();
    }

    public static long getMinuteDifference(int min, String deviceTimeZone, String deviceMacAddr) {
        // Like getMinuteDifference(int, String), but the zone passed to DateUtils and the zone
        // used to parse back come from the two separate arguments. Returns milliseconds.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, min);
        long currentTimeStamp = cal.getTime().getTime() / 1000;
        EnumDateFormat enumDateFormat = EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_DISPLAY;
        String formattedValue = DateUtils.convertUnixToDate(currentTimeStamp, deviceTimeZone, enumDateFormat.getFormat());
        currentTimeStamp = convertStringDateToTimeStamp(formattedValue, enumDateFormat, deviceMacAddr);

        Date currentDate = cal.getTime();
        currentDate.setTime((currentTimeStamp * 1000));
        return currentDate.getTime();
    }


    public static String getSelectedDay(String deviceTimeZone, String macAddress, String dateTime, String cTime, EnumDateFormat enumDateFormat) {
        // selectedDay starts empty, so if any step throws before it is set, getSelectedDays
        // returns all zeros.
        String selectedDay = "";

        try {

            SimpleDateFormat sdfSourceTime = new SimpleDateFormat(enumDateFormat.getFormat(), Locale.ENGLISH);
            SimpleDateFormat simp = new SimpleDateFormat(EnumDateFormat.DAY_NAME.getFormat(), Locale.ENGLISH);
            // cTime is parsed in the phone's zone to get an instant. Its day name there is only
            // the fallback.
            Date dateSource = sdfSourceTime.parse(cTime);
            selectedDay = simp.format(dateSource);

            SimpleDateFormat sdfSourceDate = new SimpleDateFormat(enumDateFormat.getFormat(), Locale.ENGLISH);
            SimpleDateFormat sdfSource = new SimpleDateFormat(EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.getFormat(), Locale.ENGLISH);

            // When the zones differ, the date and time formatters switch to the "GMT"+macAddress
            // offset. selectedTime becomes the device-local time of day, and date is the instant
            // rounded through the date pattern in that zone.
            if (!deviceTimeZone.equals(AppUtils.displayTimeZoneName())) {
                TimeZone tz = TimeZone.getTimeZone("GMT" + macAddress);
                sdfSourceDate.setTimeZone(tz);
            }

            if (!deviceTimeZone.equals(AppUtils.displayTimeZoneName())) {
                TimeZone tz = TimeZone.getTimeZone("GMT" + macAddress);
                sdfSource.setTimeZone(tz);
            }
            String selectedTime = sdfSource.format(dateSource);
            Date date = sdfSourceDate.parse(sdfSourceDate.format(dateSource));


            Calendar cal = null;
            // Example: with dateTime "08:00" and a device time of "09:30" the next day is used;
            // with "14:00" the same day is used. Either way the day name is read in the device
            // offset, and getSelectedDays turns it into a Monday-first mask.
            if (willAddNextDay(dateTime, selectedTime)) {
                if (!deviceTimeZone.equals(AppUtils.displayTimeZoneName())) {
                    TimeZone tz = TimeZone.getTimeZone("GMT" + macAddress);
                    simp.setTimeZone(tz);
                }
                cal = Calendar.getInstance();
                cal.setTime(date);
                cal.add(Calendar.DATE, 1);
                selectedDay = simp.format(cal.getTime());
            } else {
                if (!deviceTimeZone.equals(AppUtils.displayTimeZoneName())) {
                    TimeZone tz = TimeZone.getTimeZone("GMT" + macAddress);
                    simp.setTimeZone(tz);

                }
                cal = Calendar.getInstance();
                cal.setTime(date);
                selectedDay = simp.format(cal.getTime());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return getSelectedDays(selectedDay);
    }

    public static int getSelectedDayIndex(String deviceTimeZone, String macAddress, String dateTime, String cTime, EnumDateFormat enumDateFormat) {
        // Follows getSelectedDay's steps but never moves to the next day. The device-zone day name
        // is turned into a 0-based index.
        String selectedDay = "";

        try {

            SimpleDateFormat sdfSourceTime = new SimpleDateFormat(enumDateFormat.getFormat(), Locale.ENGLISH);
            SimpleDateFormat simp = new SimpleDateFormat(EnumDateFormat.DAY_NAME.getFormat(), Locale.ENGLISH);
            Date dateSource = sdfSourceTime.parse(cTime);
            selectedDay = simp.format(dateSource);

            SimpleDateFormat sdfSourceDate = new SimpleDateFormat(enumDateFormat.getFormat(), Locale.ENGLISH);
            SimpleDateFormat sdfSource = new SimpleDateFormat(EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.getFormat(), Locale.ENGLISH);

            if (!deviceTimeZone.equals(AppUtils.displayTimeZoneName())) {
                TimeZone tz = TimeZone.getTimeZone("GMT" + macAddress);
                sdfSourceDate.setTimeZone(tz);
            }

            if (!deviceTimeZone.equals(AppUtils.displayTimeZoneName())) {
                TimeZone tz = TimeZone.getTimeZone("GMT" + macAddress);
                sdfSource.setTimeZone(tz);
            }
            String selectedTime = sdfSource.format(dateSource);
            Date date = sdfSourceDate.parse(sdfSourceDate.format(dateSource));


            Calendar cal = null;

            if (!deviceTimeZone.equals(AppUtils.displayTimeZoneName())) {
                TimeZone tz = TimeZone.getTimeZone("GMT" + macAddress);
                simp.setTimeZone(tz);

            }
            cal = Calendar.getInstance();
            cal.setTime(date);
            selectedDay = simp.format(cal.getTime());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return getSelectedDayIndex(selectedDay);
    }

    public static int getSelectedDayIndex(String curDay) {
        // Monday and unknown names both fall to 0. The index equals the position of the 1 in
        // getSelectedDays' mask, for example Sunday gives 6.
        switch (curDay) {
            case "Sunday":
                return 6;
            case "Tuesday":
                return 1;
            case "Wednesday":
                return 2;
            case "Thursday":
                return 3;
            case "Friday":
                return 4;
            case "Saturday":
                return 5;
        }
        return 0;
    }

    public static void logMsg(String distLog, String logMsg) {
    }

    public static String formatHistoryTimeTxt(int secondVal) {
        // Values up to 59, negatives included, are printed as "N seconds", so 1 gives "1 seconds".
        String finalValue = "";
        if (secondVal <= 59) {
            finalValue = secondVal + " seconds";
            return finalValue;
        }

        int hours = secondVal / 3600;
        int rem = secondVal % 3600;
        int minutes = rem / 60;
        int seconds = rem % 60;

        // A leftover of 59 seconds rounds the minutes up. Example: 3599 s is 0 h 59 min 59 s,
        // which becomes 60 minutes. With 0 hours there is no carry, and the result is "60
        // minutes".
        if (seconds >= 59) {
            minutes = minutes + 1;
        }
        if (hours > 0 && minutes >= 60) {
            hours = hours + 1;
            minutes = minutes - 60;
        }

        // Anything from 23 h 59 min upward is capped at "24 hrs".
        if (hours >= 23 && minutes >= 59) {
            return "24 hrs";
        }

        // Whole hours: 3600 s gives "1 hour" and 7200 s gives "2 hrs".
        if (minutes == 0) {
            String value = "";
            if (hours == 1)
                value = " hour";
            else value = " hrs";
            return finalValue = hours + value;
        }

        if (hours == 0 && minutes > 0) {
            String value = "";
            if (minutes == 1)
                value = " minute";
            else value = " minutes";
            return finalValue = minutes + value;
        }


        String value = "";
        if (minutes == 1) {
            value = " min";
        } else {
            value = " mins";
        }

        // Mixed values always use "hrs", so 3720 s gives "1 hrs 2 mins".
        finalValue = hours == 0 ? "" : hours + " hrs ";
        finalValue += minutes == 0 ? "" : minutes + value;


        return finalValue;
    }

    public static String formatMinutesForCumulative(int minutes, boolean isCumulative) {
        // 1 or less, including 0 and negatives, gives "1 min". Values 2 to 58 give "N min", and 59
        // or 60 gives "1 hr".
        if (minutes <= 1) {
            return "1 min";
        }
        String hrsSuffix = " hrs ";
        if (isCumulative) {
            if (minutes <= 58) {
                return minutes + " min";
            }
            if (minutes <= 60) {
                return "1 hr";
            }
            int hours = minutes / 60;
            int remMinutes = minutes % 60;
            // 1439 (23 h 59 min) and every value from 1440 to 1499 (hours equal to 24) give "24
            // hrs". 1500 gives "25 hrs ".
            if (hours >= 23 && remMinutes >= 59 || hours == 24) {
                return "24 hrs";
            }
            if (remMinutes == 0) {
                // Whole hours keep a trailing space, so 120 gives "2 hrs " and 61 gives "1 hr 1
                // min".
                return hours + (hours == 1 ? " hr " : hrsSuffix);
            }
            return hours + (hours == 1 ? " hr " : hrsSuffix) + "" + remMinutes + " min";
        }
        if (minutes <= 58) {
            return minutes + " min";
        }
        if (minutes <= 60) {
            return "1 hr";
        }
        int hours = minutes / 60;
        int remMinutes = minutes % 60;
        if (hours >= 23 && remMinutes >= 59 || hours == 24) {
            return "24 hrs";
        }
        if (remMinutes == 0) {
            return hours + (hours == 1 ? " hr " : hrsSuffix);
        }
        return hours + (hours == 1 ? " hr " : hrsSuffix) + "" + remMinutes + " min";
    }

    /*
     *   Returns { total minutes, display text }
     * */
    public static String[] formatMinutesForCumulativeNew(int minutes) {
        String[] result = new String[2];
        // The numeric slot is rounded to match the text: 59 gives "60" with "1 hr", and 1439 gives
        // "1440" with "24 hrs". Zero or negative input gives "0" and "0 min".
        result[0] = "" + minutes;
        if (minutes <= 0) {
            result[1] = "0 min";
            result[0] = "0";
            return result;
        }
        if (minutes <= 1) {
            result[0] = "1";
            result[1] = "1 min";
            return result;
        }
        if (minutes <= 58) {
            result[0] = "" + minutes;
            result[1] = minutes + " min";
            return result;
        }
        if (minutes <= 60) {
            result[0] = "60";
            result[1] = "1 hr";
            return result;
        }
        int hours = minutes / 60;
        int remMinutes = minutes % 60;
        // Caps only when hours is 23 or 24 with 59 leftover minutes, so 1440 is reported as "1440"
        // and "24 hrs " through the whole-hour branch.
        if (hours >= 23 && hours <= 24 && remMinutes >= 59) {
            result[0] = "1440";
            result[1] = "24 hrs";
            return result;
        }
        String hrsSuffix = " hrs ";
        if (remMinutes == 0) {
            result[0] = "" + hours * 60;
            result[1] = "" + hours + (hours == 1 ? " hr " : hrsSuffix);
        } else {
            result[0] = "" + (hours * 60 + remMinutes);
            result[1] = "" + hours + (hours == 1 ? " hr " : hrsSuffix) + "" + remMinutes + " min";
        }
        return result;
    }

    public static Date getDateObjStrFormatFromString(String strDateValue, String dateFormat) {
        // date starts as "now", so any failure in parsing, including a bad pattern or null text,
        // returns the current time rather than throwing. The default locale and zone apply.
        Date date = new Date();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            date = sdf.parse(strDateValue);
            return date;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }


}
