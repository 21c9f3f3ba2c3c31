/*
 * Static helpers used across the app. They convert strings to numbers with null or blank mapped to
 * zero, and convert dates between text, Unix seconds and time zones. They also fetch NTP time,
 * build a digit-shuffled message id and check its age, build a packet length header with an XOR
 * checksum, and map between mode, fan and swing strings, numeric codes, colors and drawable ids.
 * Most methods keep no state; the public static Timestamp is the one field a method writes. Many
 * timestamps here are Unix seconds, but getOneYearExtra and getMinuteDifference return
 * milliseconds, and several parsers fall back to the current time when parsing fails.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumCieloBrands;
import com.brinono.smart.app.core.enums.EnumCieloDeviceNames;
import com.brinono.smart.app.core.enums.EnumCieloProduct;
import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.InetAddress;
import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import androidx.core.content.ContextCompat;

public class AppUtils {
	/**
	 * Last value computed by getUTCtimestamp; being public and static, every caller sees the same
	 * value.
	 */
	public static long Timestamp;

	/**
	 * Converts the UTC millisecond clock to seconds by keeping the first ten digits of its decimal
	 * text, e.g. 1700000000123 becomes 1700000000. getTimeInMillis does not depend on the
	 * calendar's zone, so the UTC zone leaves the value unchanged. synchronized keeps another call
	 * from overwriting Timestamp between the write and the return.
	 */
	public synchronized static long getUTCtimestamp() {
		// GET UTC TIMESTAMP
		Timestamp = Integer.parseInt(AppUtils.splitByNumber(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() + "", 10)[0]);
		return Timestamp;
	}

	/**
	 * Does nothing when no view has focus; otherwise asks the input method manager to hide the
	 * soft keyboard for that view's window, with no flags.
	 */
	public static void hideKeyboard(Context context, View currentFocusedView) {
		if (currentFocusedView != null) {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
		}
	}

	/**
	 * Cuts s into consecutive pieces of chunkSize characters, with a shorter last piece when the
	 * length is not a multiple. Null input or a chunk size of zero or less gives null, and an
	 * empty string gives an empty array. Example: "1234567" with 3 gives "123", "456" and "7".
	 */
	public synchronized static String[] splitByNumber(String s, int chunkSize) {
		if (s == null || chunkSize <= 0) {
			return null;
		}
		// Ceiling division: 7 characters in chunks of 3 is 2 full chunks plus 1 for the remainder,
		// so 3 slots.
		int chunks = s.length() / chunkSize + ((s.length() % chunkSize > 0) ? 1 : 0);
		String[] arr = new String[chunks];
		for (int i = 0, j = 0, l = s.length(); i < l; i += chunkSize){
			// Math.min stops the last piece at the end of the string instead of running past it.
			arr[j++] = s.substring(i, Math.min(l, i + chunkSize));
		}
		return arr;
	}

	/**
	 * Pattern Z renders the offset of the JVM default zone, such as "+0530", because
	 * SimpleDateFormat formats in that zone; the GMT calendar only supplies the current instant.
	 * The colon is inserted after the sign and hours to give "+05:30".
	 */
	public synchronized static String timeZone() {
		final String pattern = "Z";
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
		String timezone = simpleDateFormat.format(calendar.getTime());
		return timezone.substring(0,3) + ":" + timezone.substring(3,5);
	}


    /**
     * Shared keys and labels; these are public static but not final.
     */
    public static String APPLICATION_TYPE = "Android";
    public static String GRP_ID = "GRP_ID";
    public static String CLOUD_ACTION_SOURCE = "Cloud";

    /**
     * Distinct integer codes 1 through 7 within this group.
     */
    public static final int APP_TYPE_HOME_DEVICE = 1;
    public static final int APP_TYPE_HOME_GROUP = 2;
    public static final int APP_TYPE_HOME_HEADER = 3;
    public static final int APP_TYPE_HOME_WELCOME = 4;
    public static final int APP_TYPE_HOME_THERMOSTAT = 5;
    public static final int APP_TYPE_LOADING_MORE_DEVICES = 6;
    public static final int APP_TYPE_HOME_GROUP_HEADER = 7;

    public static String ESAVER_SCREEN_TIPS_FRAGMENT = "screen_id";

    public static final float ALPHA_VAL = 0.3f;
    public static final long ALPHA_TIME_DURATION = 500;

    public static String DEV_MINI_STAT = "dev_mini_stat";

    public static String DEVICE_MAC_ADDRESS = "dev_mac_address";
    public static String DEVICE_NAME = "device_name";
    public static String USER_DEVICE_ID = "device_id";
    public static String USER_GROUP_ID = "group_id";

    public static String EMPTY_SPACE = " ";
    /**
     * isEmpty and removeNAFromStr treat this text as empty, ignoring case.
     */
    public static String EMPTY_VALUES = "N/A";

    /**
     * Distinct codes 1 through 3 within this group.
     */
    public static final int TYPE_HISTORY_HEADER = 1;
    public static final int TYPE_HISTORY_BODY = 2;
    public static final int TYPE_HISTORY_NO_USAGE = 3;

    /**
     * getLatestRuleModel compares rule types against TYPE_COMFY and TYPE_COMFY_HUMIDITY.
     */
    public static int TYPE_COMFY = 1;
    public static int TYPE_RANGE = 2;
    public static int TYPE_COMFY_HUMIDITY = 3;
    public static int TYPE_COMFY_MAX = 4;


    /**
     * Each holds two whole numbers joined by a colon, the form splitConversion(value, ":")
     * separates.
     */
    public static String RANGE_SCREEN_LESS_WITH_CELSIUS = "16:30";
    public static String RANGE_SCREEN_LESS_WITH_FAHRENHEIT = "62:86";


    /**
     * Null or whitespace-only input gives 0; otherwise the trimmed text goes to
     * Double.parseDouble, which throws NumberFormatException for text that is not a number.
     */
    public static double convertStringToDouble(String value) {
        if (value == null) {
            return 0;
        } else if (value.trim().isEmpty()) {
            return 0;
        }
        return Double.parseDouble(value.trim());
    }

    /**
     * Same contract as convertStringToDouble, using Float.parseFloat.
     */
    public static float convertStringToFloat(String value) {
        if (value == null) {
            return 0;
        } else if (value.trim().isEmpty()) {
            return 0;
        }
        return Float.parseFloat(value.trim());
    }

    /**
     * Unlike the double and float versions, this does not throw on non-numeric text: anything that
     * is not an optional minus followed by digits returns 0. " 42 " gives 42 and "4.2" gives 0.
     * Digit strings outside the int range still reach Integer.parseInt, which throws
     * NumberFormatException.
     */
    public static int convertStringToInt(String value) {
        if (value == null) {
            return 0;
        } else if (value.trim().isEmpty()) {
            return 0;
        } else if (AppUtils.isNumericRegex(value.trim())) {
            return Integer.parseInt(value.trim());
        }
        return 0;
    }

    /**
     * Skips the digit check, so "+5" parses to 5, while "abc" or "4.2" throw
     * NumberFormatException.
     */
    public static int convertStringToIntWithPlusMinus(String value) {
        if (value == null) {
            return 0;
        } else if (value.trim().isEmpty()) {
            return 0;
        }
        return Integer.parseInt(value.trim());
    }

    /**
     * Same checks as convertStringToInt with Long.parseLong; text that is not an optional minus
     * followed by digits gives 0.
     */
    public static long convertStringToLong(String value) {
        if (value == null) {
            return 0;
        } else if (value.trim().isEmpty()) {
            return 0;
        } else if (AppUtils.isNumericRegex(value.trim())) {
            return Long.parseLong(value.trim());
        }
        return 0;
    }

    // parses a whole number, falling back to the current timestamp in seconds
    public static long convertLongValue(String value) {
        // Computed first so that blank input and a ParseException both return the same seconds
        // value.
        long currentTime = System.currentTimeMillis() / 1000;
        if (value == null || value.trim().isEmpty()) {
            return currentTime;
        }
        // DecimalFormat reads the leading number and ignores what follows, so "12abc" gives 12,
        // and "12.9" parses as 12.9 and becomes 12 through longValue. Text with no leading number
        // throws ParseException.
        NumberFormat numberFormat = new DecimalFormat("#");
        try {
            return numberFormat.parse(value).longValue();
        } catch (ParseException e) {
            // The failure is only printed to standard output.
            System.out.println(value + " is not a valid number.");
            return currentTime;
        }
    }

    public static String convertIntToString(int value) {
        return Integer.toString(value);
    }

    /**
     * The cast truncates toward zero: 2.9f gives 2 and -2.9f gives -2.
     */
    public static int convertFloatToInt(float value) {
        return (int) value;
    }

    /**
     * Truncates toward zero like convertFloatToInt.
     */
    public static int convertDoubleToInt(double value) {
        return (int) value;
    }

    /**
     * Deserializes a JSON array of rules with the Gson from GsonProvider; null input gives null
     * rather than an empty array.
     */
    public static ResMyRules.MyRules[] convertStringToObjects(final String data) {
        if (data == null) {
            return null;
        }
        return GsonProvider.getGson().fromJson(data, ResMyRules.MyRules[].class);
    }

    public static List<ResMyRules.MyRules> convertStringToRuleListObjects(final String data) {
        if (data == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic type ArrayList of MyRules at runtime,
        // which a plain class literal cannot express.
        Type type = new TypeToken<ArrayList<ResMyRules.MyRules>>() {}.getType();
        return GsonProvider.getGson().fromJson(data, type);
    }

    /**
     * Null gives null instead of the JSON text "null".
     */
    public static String convertObjectJSONToString(Object object) {
        if (object == null) {
            return null;
        }
        return GsonProvider.getGson().toJson(object);//convert the object to a new json string
    }


    // method used for getting timestamp and convert it into date format
    public static Date getDateFromTimeStamp(long timeStamp) {
        // Takes Unix seconds and multiplies by 1000; the current time the Date starts with is
        // fully replaced by setTime.
        Date date = Calendar.getInstance().getTime();
        date.setTime(timeStamp * 1000);
        return date;
    }

    // method used for converting date in string format
    public static String getCurDate(EnumDateFormat format) {
        // Formats in the default zone and locale, so day and month words follow the device
        // language.
        return new SimpleDateFormat(format.getFormat()).format(Calendar.getInstance().getTime());
    }

    // method used for converting date in string format
    public static String getCurDayOnDevice(String gmtID, String deviceTimeZoneId, String fullDate, EnumDateFormat format) {
        String tmpDay = "Monday";
        try {
            SimpleDateFormat df = new SimpleDateFormat(format.getFormat(), Locale.ENGLISH);

            SimpleDateFormat sd1 = new SimpleDateFormat(EnumDateFormat.DAY_NAME.getFormat(), Locale.ENGLISH);

            Date date = df.parse(fullDate);
            tmpDay = sd1.format(date);
            SimpleDateFormat mDF = new SimpleDateFormat(EnumDateFormat.DAY_NAME.getFormat(), Locale.ENGLISH);
            if (!gmtID.equals(displayTimeZoneName())) {
                // TimeZone.getTimeZone returns GMT for an id it cannot parse, so a malformed
                // offset gives the GMT day rather than an error.
                mDF.setTimeZone(TimeZone.getTimeZone("GMT" + deviceTimeZoneId));
                tmpDay = mDF.format(date);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpDay;
    }

    // method used for converting date in string format
    public static Date convertStringDateToDateObj(String fullDate, EnumDateFormat format) {
        try {
            SimpleDateFormat df = new SimpleDateFormat(format.getFormat(), Locale.ENGLISH);
            Date date = df.parse(fullDate);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    /**
     * Parses in the default zone and locale and returns Unix seconds, dropping milliseconds; a
     * ParseException gives the current seconds instead.
     */
    public static long convertStringDateToTimeStamp(String fullDate, EnumDateFormat format) {
        long timeInMilli = 0;
        try {
            DateFormat df = new SimpleDateFormat(format.getFormat());
            Date date = df.parse(fullDate);
            timeInMilli = date.getTime();
            return timeInMilli / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return AppUtils.getCurrentTimeStamp();
        }
    }

    /**
     * Parses in deviceTimeZoneId with English names. The same wall-clock text read in a zone three
     * hours ahead of UTC gives a result 3 × 3600 = 10800 seconds smaller than reading it in UTC.
     */
    public static long convertStringDateToTimeStamp(String fullDate, EnumDateFormat format, String deviceTimeZoneId) {
        long timeInMilli = 0;
        try {
            DateFormat df = new SimpleDateFormat(format.getFormat(), Locale.ENGLISH);
            df.setTimeZone(TimeZone.getTimeZone(deviceTimeZoneId));
            Date date = df.parse(fullDate);
            timeInMilli = date.getTime();
            return timeInMilli / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return AppUtils.getCurrentTimeStamp();
        }
    }

    // method used for converting date in string format
    public static String getCurTime(EnumDateFormat format) {
        return new SimpleDateFormat(format.getFormat(), Locale.ENGLISH).format(Calendar.getInstance().getTime());
    }

    // method used for getting timestamp
    public static long getCurrentTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    public static long getCurrentTimeStampInMilliSeconds() {
        return System.currentTimeMillis();
    }

    /**
     * Returns the value as seconds only when it is an optionally negative run of digits; null,
     * blank or anything else, such as "12.5", falls back to the current Unix seconds.
     */
    public static long getCurTimeStampIfValueIncorrect(String value) {
        if (value == null) {
            return getCurrentTimeStamp();
        } else if (value.trim().isEmpty()) {
            return getCurrentTimeStamp();
        } else if (isNumericRegex(value.trim())) {
            return Long.parseLong(value.trim());
        }
        return getCurrentTimeStamp();
    }

    // fetches the current time from an NTP server, 0 when unavailable
    public static long getCurrentNetworkTime() {
        NTPUDPClient client = new NTPUDPClient();
        // Set before open because the default timeout applies to sockets opened afterwards.
        client.setDefaultTimeout(3000);
        try {
            client.open();
            TimeInfo timeInfo = client.getTime(InetAddress.getByName("pool.ntp.org"));
            if (timeInfo.getMessage() == null) {
                return 0;
            }
            return timeInfo.getMessage().getTransmitTimeStamp().getTime();
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().log("Unble to find time");
            return 0;
        } finally {
            client.close();
        }
    }

    /**
     * Builds a ten-character id from data and the current Unix seconds. data must have even
     * length; odd length gives an empty string. Each half is read backwards, with every letter
     * replaced by a running counter and other characters kept. The first ten characters of the
     * joined result are then combined digit by digit with the ten digits of the timestamp.
     */
    public static String createMessageId(String data) {
        char[] arData = data.toCharArray();

        if (arData.length % 2 == 0) {
            StringBuilder firstHalf = new StringBuilder();
            StringBuilder SecondHalf = new StringBuilder();
            int i = 0;
            int counter = 0;

            // Starts at length/2 - 1, the last index of the first half, and walks to 0. For
            // "ab12", i runs 1 then 0: 'b' becomes 0 and 'a' becomes 1, giving "01".
            for (i = (arData.length - ((arData.length / 2) + 1)); i >= 0; i--) {
                if (Character.isLetter(arData[i])) {
                    firstHalf.append(counter);
                    counter++;
                } else {
                    firstHalf.append(arData[i]);
                }
            }

            // Walks the second half from the end down to index length/2. For "ab12", '2' then '1'
            // give "21". counter carries over from the first loop, so letters in both halves get
            // increasing numbers, and a counter of 10 or more adds two characters.
            for (i = arData.length - 1; i > (arData.length / 2) - 1; i--) {
                if (Character.isLetter(arData[i])) {
                    SecondHalf.append(counter);
                    counter++;
                } else {
                    SecondHalf.append(arData[i]);
                }
            }

            long timeStamp = AppUtils.getCurrentTimeStamp();
            // For "ab12" this is "0121"; the loop below reads ten positions, so the reordered text
            // must have at least ten characters.
            char[] am = (firstHalf.toString() + SecondHalf.toString()).toCharArray();


            // Current seconds as text, ten digits for present-day times; the loop reads tc[0] to
            // tc[9].
            char[] tc = Long.toString(timeStamp).toCharArray();

            am.toString();
            tc.toString();

            StringBuilder newFIELD = new StringBuilder();

            // Subtracting 48, the code of '0', turns each character into its digit value. The XOR
            // of two digits 0 to 9 lies between 0 and 15, so adding 48 back can give characters
            // past '9', such as ':' for 10. Example: '3' and '1' give 3 ^ 1 = 2, written as '2'.
            for (i = 0; i < 10; i++) {
                int amValue = am[i];

                amValue = amValue - 48;

                int tcValue = tc[i];
                tcValue = tcValue - 48;

                int resultInt = amValue ^ tcValue;
                resultInt = resultInt + 48;

                newFIELD.append((char) resultInt);

            }

            return newFIELD.toString();

        }
        // Reached only for odd-length input.
        return "";
    }

    /**
     * Repeats the reordering of createMessageId, parses the result as a long, XORs it bitwise with
     * cTime and treats the outcome as Unix seconds. Returns true when that value is 30 or more
     * seconds before now; odd-length data returns false. Reordered text that is not a number makes
     * Long.parseLong throw NumberFormatException.
     */
    public static boolean decryptMessageId(String data, long cTime) {
        char[] arData = data.toCharArray();

        if (arData.length % 2 == 0) {
            StringBuilder firstHalf = new StringBuilder();
            StringBuilder SecondHalf = new StringBuilder();

            int i = 0;
            int counter = 0;

            for (i = (arData.length - ((arData.length / 2) + 1)); i >= 0; i--) {
                if (Character.isLetter(arData[i])) {
                    firstHalf.append(counter);
                    counter++;
                } else {
                    firstHalf.append(arData[i]);
                }
            }

            for (i = arData.length - 1; i > (arData.length / 2) - 1; i--) {
                if (Character.isLetter(arData[i])) {
                    SecondHalf.append(counter);
                    counter++;
                } else {
                    SecondHalf.append(arData[i]);
                }
            }

            long cc = Long.parseLong((firstHalf.toString() + SecondHalf.toString()));

            long cc1 = cc ^ cTime;
            long currentTime = AppUtils.getCurrentTimeStamp();

            // Example: with now at 1000 and the XOR giving 960, the difference 40 reaches 30 and
            // the result is true; 980 gives 20 and false.
            if ((currentTime - cc1) >= 30) {
                return true;
            }

        }
        return false;
    }

    /**
     * Parses with a caller-supplied pattern in the default locale and zone; any exception,
     * including an invalid pattern or a null date, returns the current date.
     */
    public static Date getDateObjStrFormatFromString(String date, String strDateFormat) {
        Date defaultDate = new Date();
        try {
            SimpleDateFormat mDF = new SimpleDateFormat(strDateFormat);
            Date startDate = mDF.parse(date);
            return startDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultDate;
    }


    // method used for returning device's current time zone id
    public static String displayTimeZoneName() {
        // Several methods compare a stored zone id with this value to decide whether a zone
        // conversion is needed.
        return Calendar.getInstance().getTimeZone().getID();
    }

    // method used for returning device's current time zone value
    public static String displayTimeZoneId() {
        // Same computation as timeZone: pattern Z renders the default zone offset, e.g. "-0800",
        // which is returned as "-08:00". The GMT calendar only supplies the instant.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        SimpleDateFormat format_gmt = new SimpleDateFormat("Z", Locale.getDefault());

        String timeZone = format_gmt.format(cal.getTime());

        return (timeZone.substring(0, 3) + ":" + timeZone.substring(3, 5));
    }

    // method used for converting timestamp to date with a paricular format
    public static String getDateFromTimeStampWithFormat(long timestamp, EnumDateFormat format) {
        // Takes Unix seconds; the java.sql.Timestamp only carries the milliseconds into a Date,
        // which is formatted in the default zone and locale.
        Timestamp stamp = new Timestamp(timestamp * 1000);
        Date date = new Date(stamp.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat(format.getFormat());

        return sdf.format(date);
    }

    // method used for converting timestamp to date with a paricular format
    public static String getDateTimeFormatForVacationSchedule(long timestamp, String format) {
        // Same as getDateFromTimeStampWithFormat, with a raw pattern string instead of an
        // EnumDateFormat.
        Timestamp stamp = new Timestamp(timestamp * 1000);
        Date date = new Date(stamp.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        return sdf.format(date);
    }

    // method used for capping first letter
    public static String capAllWordsFirstCharacter(String input) {
        // Lowercases the trimmed input with English rules, then capitalizes only the first two
        // parts, split on "/" if present, otherwise on a space. "HEAT/COOL mode" becomes
        // "Heat/Cool mode", and "a b c" gives "A B", because later parts are not kept. The first
        // two parts must be non-empty, since substring(0, 1) is taken from both.
        if (input == null || input.length() == 0) {
            return "";
        }

        String lowerCaseStr = input.trim().toLowerCase(Locale.ENGLISH);

        if (lowerCaseStr.contains("/")) {
            // split takes a regular expression; "/" and " " match literally.
            String[] splitCap = lowerCaseStr.split("/");
            String cap1 = splitCap[0].substring(0, 1).toUpperCase() + splitCap[0].substring(1);
            String cap2 = splitCap[1].substring(0, 1).toUpperCase() + splitCap[1].substring(1);
            return cap1 + "/" + cap2;
        } else if (lowerCaseStr.contains(" ")) {
            String[] splitCap = lowerCaseStr.split(" ");
            String cap1 = splitCap[0].substring(0, 1).toUpperCase() + splitCap[0].substring(1);
            String cap2 = splitCap[1].substring(0, 1).toUpperCase() + splitCap[1].substring(1);
            return cap1 + " " + cap2;
        } else {
            return lowerCaseStr.substring(0, 1).toUpperCase() + lowerCaseStr.substring(1);
        }
    }

    // method used for capping first letter
    public static String capFirstCharacter(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }
        // Lowercases without trimming. With a "/" each of the first two parts gets a capital and
        // an empty part stays empty, so "/HEAT" gives "/Heat". split drops trailing empty parts,
        // so "heat/" yields one part and comes out as "Heat/" through the last line.
        String str = input.toLowerCase(Locale.ENGLISH);

        String[] splitCap = str.split("/");
        if (splitCap.length > 1) {
            String cap1 = "";
            String cap2 = "";

            if (!splitCap[0].isEmpty()) { cap1 = splitCap[0].substring(0, 1).toUpperCase() + splitCap[0].substring(1); }

            if (!splitCap[1].isEmpty()) { cap2 = splitCap[1].substring(0, 1).toUpperCase() + splitCap[1].substring(1); }

            return cap1 + "/" + cap2;

        }
        // make sure string length is not 0, or else substring will cause exception
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    // method used for capping first letter
    public static String capFirstCharacter1(String str) {
        // Upper-cases the first character and lowercases the rest with English rules: "hEAT" gives
        // "Heat".
        if (str == null || str.length() == 0 || str.equals("")) {
            return "";
        }
        // make sure string length is not 0, or else substring will cause exception
        return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase(Locale.ENGLISH);
    }

    // method used for decide the name
    public static String decideName(String str, String defaultStr, Context context) {
        // Lowercases str with the default locale and checks name substrings in a fixed order,
        // returning the matching localized title from StringRes; the first match wins. With no
        // match it returns defaultStr, and str must not be null.
        if (str.toLowerCase().contains("cielo_bp") || str.toLowerCase().contains("smarthvac_bp")) {
            return context.getResources().getString(StringRes.plus_title);
        } else if (str.toLowerCase().contains("cielo_bb") || str.toLowerCase().contains("smarthvac_bb")) {
            return context.getResources().getString(StringRes.eco_title);
        } else if (str.toLowerCase().contains("cielo_be")) {
            return context.getResources().getString(StringRes.breez_title);
        } else if (str.toLowerCase().contains("cielo_bi") || str.toLowerCase().contains("smarthvac_bi")) {
            return context.getResources().getString(StringRes.other_cielo_title);
        } else {
            return defaultStr;
        }
    }

    // method used for capitalising all letters
    public static String capsAllCharacter(String input) {
        // Null gives ""; upper-casing uses the default locale.
        if (input == null) {
            return "";
        }
        return input.toUpperCase();
    }

    // method used for parsing date string to required format
    public static long convertStringDateToTimeStamp(String dateStr, String tempDateFormat,
                                                    EnumDateFormat strDateFormat) {
        // Parses dateStr with strDateFormat in UTC and the US locale and returns Unix seconds; a
        // ParseException gives the current seconds instead.
        try {
            SimpleDateFormat mDF = new SimpleDateFormat(strDateFormat.getFormat(), Locale.US);
            mDF.setTimeZone(TimeZone.getTimeZone("UTC"));
            long start = mDF.parse(dateStr).getTime() / 1000;
            return start;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return AppUtils.getCurrentTimeStamp();
    }

    /**
     * Null or blank input gives "", even when the blank text contains oldChar. Otherwise every
     * occurrence of the literal text oldChar is replaced, with no regular expression involved.
     */
    public static String replace(String str, String oldChar, String newChar) {
        if (str == null) {
            return "";
        } else if (str.trim().isEmpty()) {
            return "";
        }
        return str.replace(oldChar, newChar);
    }

    // method used for removing N/A earlier
    public static String removeNAFromStr(String inputStr) {
        // Like isEmpty but returns text: null, blank or "N/A" in any case become "", and other
        // input comes back untrimmed.
        if (inputStr == null) {
            return "";
        } else if (inputStr.trim().isEmpty()) {
            return "";
        } else if (inputStr.equalsIgnoreCase("n/a")) {
            return "";
        }

        return inputStr;
    }

    /**
     * Text longer than 18 characters is cut to 18 and gets "..." appended, 21 characters in all;
     * null or blank gives "".
     */
    public static String lengthOfTitle(String input) {

        if (input == null) {
            return "";
        } else if (input.trim().isEmpty()) {
            return "";
        } else if (input.length() <= 18) {
            return input;
        }
        return input.substring(0, 18) + "...";
    }


    /**
     * Does not trim: content is returned as is, while null or blank becomes EMPTY_SPACE, a single
     * space.
     */
    public static String trimStrValue(String value) {
        if (value == null) {
            return EMPTY_SPACE;
        } else if (value.trim().isEmpty()) {
            return EMPTY_SPACE;
        }
        return value;
    }

    public static int getModeDefaultImageColor() {
        return ColorRes2.default_mode_img_color;
    }

    public static int getComfyImageResource(int type) {
        return DrawableRes.ic_svg_ctrl_btn_comfy;
    }


    /**
     * %s prints a null argument as "null", so a null part appears literally; the wider merge
     * methods below join their parts the same way, with single spaces.
     */
    public static String mergeTwoStrings(String str1, String str2) {
        return String.format("%s %s", str1, str2);
    }

    /**
     * No separator is placed between the two parts.
     */
    public static String mergeTwoStringsWithEmpty(String str1, String str2) {
        return String.format("%s%s", str1, str2);
    }

    public static String mergeThreeStrings(String str1, String str2, String str3) {
        return String.format("%s %s %s", str1, str2, str3);
    }

    public static String mergeFourStrings(String str1, String str2, String str3, String str4) {
        return String.format("%s %s %s %s", str1, str2, str3, str4);
    }

    public static String mergeFiveStrings(String str1, String str2, String str3, String str4, String str5) {
        return String.format("%s %s %s %s %s", str1, str2, str3, str4, str5);
    }

    public static String mergeSixStrings(String str1, String str2, String str3, String str4, String str5, String str6) {
        return String.format("%s %s %s %s %s %s", str1, str2, str3, str4, str5, str6);
    }

    public static String mergeSevenStrings(String str1, String str2, String str3, String str4, String str5, String str6, String str7) {
        return String.format("%s %s %s %s %s %s %s", str1, str2, str3, str4, str5, str6, str7);
    }


    /**
     * XORs the UTF-16 code of every character: "AB" gives 65 ^ 66 = 3. Empty text gives 0, and
     * null throws NullPointerException.
     */
    public static int calculateChecksum(String data) {
        int chksum = 0;
        char[] dataArr = data.toCharArray();

        for (int i = 0; i < data.length(); i++) {
            chksum = chksum ^ dataArr[i];
        }
        return chksum;
    }

    /**
     * Builds a five-byte header: the length's low byte, its high byte, the same two again, then
     * the checksum. For 300 characters, 0x012C, that is 0x2C, 0x01, 0x2C, 0x01 and the checksum
     * byte. Lengths above 65535 lose their upper bits.
     */
    public static byte[] getBytesFromLength(String data) {
        int dataLength = data.length();

        int[] len = new int[5];

        // Masking keeps bits 0 to 7, and the shift before the mask keeps bits 8 to 15.
        len[0] = dataLength & 0xFF;
        len[1] = (dataLength >> 8) & 0xFF;
        len[2] = len[0];
        len[3] = len[1];
        len[4] = calculateChecksum(data);

        // STEP-1 : CONVERT INT TO BYTE
        byte[] convertedBytes = new byte[5];
        // byteValue keeps the low 8 bits, so values from 128 to 255 become negative bytes with the
        // same bit pattern, and a checksum above 255 is cut to its low byte.
        convertedBytes[0] = Integer.valueOf(len[0]).byteValue();
        convertedBytes[1] = Integer.valueOf(len[1]).byteValue();
        convertedBytes[2] = Integer.valueOf(len[2]).byteValue();
        convertedBytes[3] = Integer.valueOf(len[3]).byteValue();
        convertedBytes[4] = Integer.valueOf(len[4]).byteValue();

        return convertedBytes;
    }

    /**
     * True only when the trimmed text is exactly six characters long; the characters themselves
     * are not checked, so "abcdef" passes.
     */
    public static boolean willCheckBluetoothPin(String data) {
        if (data == null) {
            return false;
        } else if (data.trim().isEmpty()) {
            return false;
        } else if (data.trim().length() == 6) {
            return true;
        }

        return false;
    }


    /**
     * Accepts text containing none of backslash, single quote, comma, colon, semicolon or double
     * quote; isExtra set to true accepts anything. data must not be null.
     */
    public static boolean SSIDValidation(String data, boolean isExtra) {
        if ((!data.contains("\\") && !data.contains("'") && !data.contains(",") && !data.contains(":") && !data.contains(";") && !data.contains("\""))) {
            return true;
        } else if (isExtra) {
            return true;
        }
        return false;
    }

    /**
     * Rejects a different character set from SSIDValidation: backslash, double quote, the curly
     * quotes U+2018, U+2019, U+201C and U+201D, and backtick. Commas, colons and straight single
     * quotes pass here.
     */
    public static boolean SSIDValidationBle(String data) {
        if ((data.contains("\\")) || (data.contains("\""))
                || (data.contains("\u2018")) || (data.contains("\u2019"))
                || (data.contains("\u201c")) || (data.contains("\u201d"))
                || (data.contains("`"))) {
            return false;
        }
        return true;
    }

    /**
     * Prefixes backslash and double quote with a backslash, so a"b becomes a\"b; all other
     * characters are copied unchanged.
     */
    public static String formatSSID(String data) {
        StringBuilder stringBuilder = new StringBuilder();
        for (char ch : data.toCharArray()) {
            if (ch == '\\' || ch == '"') {
                stringBuilder.append("\\");
                stringBuilder.append(ch);

            } else {
                stringBuilder.append(ch);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Compares two "HH:mm" texts and returns true when the first is not later than the second.
     * "08:30" with "08:30" gives true, and "09:00" with "08:59" gives false. Input that does not
     * split into exactly two parts also gives true, and parts that are not integers count as 0.
     */
    public static boolean willAddNextDay(String firstDate, String secondDate) {

        String[] firstData = splitConversion(firstDate, ":");
        String[] secondData = splitConversion(secondDate, ":");

        if (firstData.length == 2 && secondData.length == 2) {
            // A later first hour decides at once; an earlier one falls through to the final true.
            if (convertStringToInt(firstData[0]) > convertStringToInt(secondData[0])) {
                return false;
            } else if (convertStringToInt(secondData[0]) == convertStringToInt(firstData[0])) {
                if (convertStringToInt(firstData[1]) <= convertStringToInt(secondData[1])) {
                    return true;
                }
                return false;
            }
        }

        return true;
    }

    /**
     * Seconds elapsed since headerTimeStamp, or -1 once 180 seconds, three minutes, have passed. A
     * header in the future gives a negative difference, which is returned as is.
     */
    public static long getRemainingTime(long headerTimeStamp) {
        long currentTime = getCurrentTimeStamp();

        long differenceTime = currentTime - headerTimeStamp;

        if (differenceTime >= 3 * 60) {
            return -1;
        }

        return differenceTime;
    }

    public static float getRemainingTimeInMinute(long headerTimeStamp) {
        long currentTime = getCurrentTimeStamp();

        // The division happens on longs before the float conversion, so minutes are truncated: 119
        // seconds gives 1.0, not 1.98.
        float differenceTime = (currentTime - headerTimeStamp) / 60;

        return differenceTime;
    }

    public static long getRemainingTimeInSecond(long headerTimeStamp) {
        // getTimeInUTC gives the current Unix seconds, so this is seconds elapsed since
        // headerTimeStamp.
        return AppUtils.getTimeInUTC() - headerTimeStamp;
    }

    /**
     * Returns the absolute difference in the inputs' own unit; 100 and 40 give 60 in either order.
     */
    public static int getRemainingTimeInMinuteForHistoryCalculation(long headerTimeStampOne, long headerTimeStampTwo) {
        long differenceTime = 0;
        if (headerTimeStampOne > headerTimeStampTwo) {
            differenceTime = (headerTimeStampOne - headerTimeStampTwo);
        } else {
            differenceTime = (headerTimeStampTwo - headerTimeStampOne);
        }

        return (int) differenceTime;
    }

    public static int getRemainingTimeInMinute(long headerTimeStampOne, long headerTimeStampTwo) {
        // Signed difference, second minus first, in the inputs' unit; swapping the arguments flips
        // the sign.
        return (int) (headerTimeStampTwo - headerTimeStampOne);
    }

    public static void logMsg(String tag, String msg) {
    }

    /**
     * regexValue is a regular expression, so characters such as "." or "|" need escaping, and
     * trailing empty parts are dropped.
     */
    public static String[] splitConversion(String value, String regexValue) {
        return value.split(regexValue);
    }

    /**
     * When appliance equals the first product type and version splits into exactly two comma
     * parts, the first part with dots removed is compared with 308: "3.0.7,x" gives 307 and true.
     * In every other non-blank case, including that product type with another version form, the
     * result is true only for the two thermostat types. Null or blank version gives false.
     */
    public static boolean fotaTimeForBreez(String appliance, String version) {
        if (version == null) {
            return false;
        } else if (version.trim().isEmpty()) {
            return false;
        } else if (appliance.equals(EnumCieloProduct.BREEZ.getCieloProductType())) {
            String[] data = splitConversion(version, ",");
            if (data.length == 2) {
                return convertStringToInt(data[0].replace(".", "")) < 308;
            }
        }

        return appliance.equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()) || appliance.equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType());
    }

    /**
     * For a device name containing "smarthvac_" in any case, every occurrence of the first brand
     * text from EnumCieloBrands in message is replaced by the second. A null or blank name returns
     * message unchanged, and a null or empty message gives "".
     */
    public static String getMsgAccordingToDev(String deviceName, String message) {
        if (message == null) {
            return "";
        } else if (message.isEmpty()) {
            return "";
        } else if (deviceName != null && !deviceName.trim().isEmpty() && (deviceName.toLowerCase().contains("smarthvac_"))) {
            return message.replace(EnumCieloBrands.CIELO.getBrand(), EnumCieloBrands.MRCOOL_SMARTHVAC.getBrand());
        }

        return message;
    }

    /**
     * Only maps null to ""; any other message is returned as is.
     */
    public static String getMsgAccordingToDev(String message) {
        if (message == null) {
            return "";
        } else if (message.isEmpty()) {
            return "";
        }

        return message;
    }


    /**
     * Same checks and replacement as the two-argument getMsgAccordingToDev.
     */
    public static String getMsgAccordingToDevWithSmartHVACOnly(String deviceName, String message) {
        if (message == null) {
            return "";
        } else if (message.isEmpty()) {
            return "";
        } else if (deviceName != null && !deviceName.trim().isEmpty() && deviceName.toLowerCase().contains("smarthvac_")) {
            return message.replace(EnumCieloBrands.CIELO.getBrand(), EnumCieloBrands.MRCOOL_SMARTHVAC.getBrand());
        }

        return message;
    }

    /**
     * Treats null, whitespace and "N/A" in any case as empty; "n/a" with surrounding spaces is not
     * trimmed first, so it counts as content.
     */
    public static boolean isEmpty(String data) {
        if (data == null) {
            return true;
        } else if (data.trim().isEmpty()) {
            return true;
        } else if (data.toLowerCase().equals("n/a")) {
            return true;
        }

        return false;
    }

    /**
     * Adds calendar years to now in the default zone; negative values move back.
     */
    public static Date getYearDifference(int years) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, years);
        return cal.getTime();
    }

    /**
     * Returns 0.6 × hours rounded half up: 10 gives 6, and 2.5 gives 1.5, which rounds to 2.
     */
    public static int totalMinutes(float hours) {
        return (int) Math.round(0.6 * hours);
    }

    /**
     * Divides by 10 and truncates: 1234 gives 123.
     */
    public static int getProgressFromTime(long mseconds) {
        return (int) (mseconds / 10.0);
    }

    /**
     * Adds one calendar day in the default zone, so across a daylight saving change the gap is 23
     * or 25 hours. The seconds value goes through text and back through convertStringToLong.
     */
    public static long getOneDayFromNow() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        String dueDate = "" + (cal.getTime().getTime() / 1000);
        long timeStamp = AppUtils.convertStringToLong(dueDate);
        return timeStamp;
    }

    /**
     * currentTimeStamp is in milliseconds here, while the result is in seconds.
     */
    public static long getOneDayFromNow(long currentTimeStamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(currentTimeStamp);
        cal.add(Calendar.DATE, 1);
        return (cal.getTime().getTime() / 1000);
    }

    /**
     * Adds one hour to now and returns seconds.
     */
    public static long getOneHrsFromNow() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.HOUR, 1);
        return (cal.getTime().getTime() / 1000);
    }

    /**
     * Input in milliseconds, output in seconds, like getOneDayFromNow(long).
     */
    public static long getOneHrsFromNow(long currentTimeStamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(currentTimeStamp);
        cal.add(Calendar.HOUR, 1);
        return (cal.getTime().getTime() / 1000);
    }

    /**
     * Input in seconds; adds type hours, where a negative type moves back, in the fixed zone "GMT"
     * plus cityOffset, and returns seconds.
     */
    public static long getOneHrsFromNow(long currentTimeStamp, String cityOffset, String cityTimeZoneId, int type) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT" + cityOffset));
        cal.setTimeInMillis(currentTimeStamp * 1000);
        cal.add(Calendar.HOUR, type);
        return (cal.getTime().getTime() / 1000);
    }

    /**
     * Returns milliseconds, unlike the seconds-based helpers above.
     */
    public static long getOneYearExtra(int years) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, years);
        long timeStamp = cal.getTime().getTime();
        return timeStamp;
    }

    /**
     * Milliseconds of now plus minute minutes.
     */
    public static long getMinuteDifference(int minute) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, minute);
        long timeStamp = cal.getTime().getTime();
        return timeStamp;
    }

    /**
     * Adds minute minutes to now, renders the instant with DateUtils.convertUnixToDate in
     * timeZoneId, then parses that text back in the default zone and returns milliseconds. If the
     * text cannot be parsed, convertStringDateToTimeStamp returns the current seconds instead.
     */
    public static long getMinuteDifference(int minute, String timeZoneId) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, minute);
        long timeStampSec = cal.getTime().getTime();
        // Despite the names, timeStampSec holds milliseconds and this value is seconds, which is
        // what convertUnixToDate receives.
        long timeStampMilliSec = timeStampSec / 1000;
        // time conversion value
        EnumDateFormat tempFormat = EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_DISPLAY;
        String date = DateUtils.convertUnixToDate(timeStampMilliSec, timeZoneId, tempFormat.getFormat());
        long timeStampTimeZone = convertStringDateToTimeStamp(date, tempFormat);
        Date finalDate = cal.getTime();
        finalDate.setTime(timeStampTimeZone * 1000);
        return finalDate.getTime();
    }

    /**
     * Same as the two-argument version, except the text is parsed back with cityOffset as the zone
     * id instead of the default zone.
     */
    public static long getMinuteDifference(int minute, String timeZoneId, String cityOffset) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, minute);
        long timeStampSec = cal.getTime().getTime();
        long timeStampMilliSec = timeStampSec / 1000;
        // time conversion value
        EnumDateFormat tempFormat = EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_DISPLAY;
        String date = DateUtils.convertUnixToDate(timeStampMilliSec, timeZoneId, tempFormat.getFormat());
        long timeStampTimeZone = convertStringDateToTimeStamp(date, tempFormat, cityOffset);
        Date finalDate = cal.getTime();
        finalDate.setTime(timeStampTimeZone * 1000);
        return finalDate.getTime();
    }

    /**
     * Returns seconds, unlike getMinuteDifference.
     */
    public static long getSecondDifference(int second) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.SECOND, second);
        long timeStamp = cal.getTime().getTime() / 1000;
        return timeStamp;
    }

    /**
     * \d matches ASCII digits, and matches needs the whole text to fit: "-12" is true, while
     * "+12", "1.0" and "" are false.
     */
    public static boolean isNumericRegex(String valueString) {
        if (valueString == null) {
            return false;
        }
        return valueString.matches("^-?\\d+$");
    }

    /**
     * Float.parseFloat ignores surrounding whitespace, and Math.round rounds halves up: "2.5"
     * gives 3 and "-2.5" gives -2. Non-numeric text throws NumberFormatException.
     */
    public static int roundValue(String value) {
        if (value == null) {
            return 0;
        } else if (value.trim().isEmpty()) {
            return 0;
        }

        float rounVal = Float.parseFloat(value);

        return Math.round(rounVal);
    }

    /**
     * Returns null and blank input unchanged, unlike the cap helpers that map them to "". The rest
     * is lowercased with the default locale.
     */
    public static String capitalizeLatest(String a_value) {
        if (a_value == null) {
            return a_value;
        } else if (a_value.trim().isEmpty()) {
            return a_value;
        }

        a_value = a_value.toLowerCase();

        return a_value.substring(0, 1).toUpperCase() + a_value.substring(1);
    }

    /**
     * Puts a colon before each even index from 2 to 10 of a 12-character string: "A1B2C3D4E5F6"
     * becomes "A1:B2:C3:D4:E5:F6". Other lengths, null or blank give "".
     */
    public static String buildMacAddress(String data) {
        if (data == null) {
            return "";
        } else if (data.trim().isEmpty()) {
            return "";
        } else if (data.length() == 12) {
            char[] mac = data.toCharArray();
            StringBuilder macStr = new StringBuilder();

            for (int i = 0; i < mac.length; i++) {
                if (i == 2) {
                    macStr.append(":");
                } else if (i == 10) {
                    macStr.append(":");
                } else if (i % 2 == 0 && i < 9 && i > 2) {
                    macStr.append(":");
                }

                macStr.append(mac[i]);
            }

            return macStr.toString();
        }

        return "";
    }

    /**
     * Left-pads with zeros to at least eight digits, so 5 gives "00000101". Values above 255 are
     * not cut, and negative numbers give 32 digits.
     */
    public static String toBinaryString(int n) {
        String s = Integer.toBinaryString(n);
        return String.format("%8s", s).replace(' ', '0');
    }

    public static int roundValue(float a_value) {
        return Math.round(a_value);
    }

    /**
     * True only for non-null text with at least one non-whitespace character.
     */
    public static boolean isStrCorrect(String str) {
        if (str == null) {
            return false;
        }
        return !str.trim().isEmpty();

    }

    /**
     * Cuts to lengthValue characters and appends "...", so the result can be three characters
     * longer than lengthValue; null str throws.
     */
    public static String truncateStr(String str, int lengthValue) {
        return str.length() > lengthValue ? str.substring(0, lengthValue) + "..." : str;
    }

    /**
     * @param color type color
     * @return corresponding filter
     */
    public static PorterDuffColorFilter setDrawableColor(int color) {
        // SRC_ATOP paints the color only where the drawable already has pixels, keeping its alpha
        // shape.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Null maps to "off" and "on/off" in any case to "on"; everything else is returned unchanged.
     */
    public static String fetchLightValue(String modeInt) {
        if (modeInt == null) {
            return "off";
        } else if (modeInt.equalsIgnoreCase("on/off")) {
            return "on";
        }
        return modeInt;
    }


    // ------------ UI Related --------------

    public static String getModeHashViaNormalDevices(String mode) {
        switch (mode) {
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

    /**
     * Inverse of getModeViaStrValueForBreezMaxPreset: every code from 0 to 8 maps to a name that
     * converts back to the same code, with 0 and unknown codes giving "auto".
     */
    public static String getModeHashViaIndex(int mode) {
        switch (mode) {
            case 1:
                return "cool";
            case 2:
                return "dry";
            case 3:
                return "fan";
            case 4:
                return "heat";
            case 5:
                return "freezepoint";
            case 6:
                return "smart mode";
            case 7:
                return "off";
            case 8:
                return "on";
        }
        return "auto";
    }

    /**
     * Smart-remote numbering swaps heat and fan relative to getModeHashViaIndex, with 3 for heat
     * and 4 for fan; unlisted codes give "auto".
     */
    public static String getModeHashViaIndexSmartRemote(int mode) {
        switch (mode) {
            case 1:
                return "cool";
            case 2:
                return "dry";
            case 3:
                return "heat";
            case 4:
                return "fan";
            case 5:
                return "freezepoint";
        }
        return "auto";
    }

    /**
     * Inverse of decodeModeHash for cool through freezepoint and auto; null, blank or unknown
     * names give 1, the code for cool, not 0.
     */
    public static int getModeViaStrValue(String val) {
        if (val == null) {
            return 1;
        } else if (val.trim().isEmpty()) {
            return 1;
        }

        switch (val) {
            case "cool":
                return 1;
            case "dry":
                return 2;
            case "fan":
                return 3;
            case "heat":
                return 4;
            case "freezepoint":
                return 5;
            case "auto":
                return 0;
        }

        return 1;
    }

    /**
     * Matches getModeHashViaIndexSmartRemote for 1 to 5, with heat 3 and fan 4, and adds 6 to 8
     * for "smart mode", "off" and "on"; other text gives 1.
     */
    public static int getModeViaStrValueForSmartRemote(String val) {
        if (val == null) {
            return 1;
        } else if (val.trim().isEmpty()) {
            return 1;
        }

        switch (val) {
            case "cool":
                return 1;
            case "dry":
                return 2;
            case "heat":
                return 3;
            case "fan":
                return 4;
            case "freezepoint":
                return 5;
            case "smart mode":
                return 6;
            case "off":
                return 7;
            case "on":
                return 8;
            case "auto":
                return 0;
        }

        return 1;
    }


    /**
     * Same codes as getModeViaStrValueForSmartRemote except fan is 3 and heat is 4, the order
     * getModeHashViaIndex reads back.
     */
    public static int getModeViaStrValueForBreezMaxPreset(String val) {
        if (val == null) {
            return 1;
        } else if (val.trim().isEmpty()) {
            return 1;
        }

        switch (val) {
            case "cool":
                return 1;
            case "dry":
                return 2;
            case "fan":
                return 3;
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
            case "auto":
                return 0;
        }

        return 1;
    }

    /**
     * With eachVal 1, subStr is read as a step: text containing "inc" adds 1, else text containing
     * "dec" subtracts 1, else temp is unchanged, and "inc" is checked first. Any other eachVal
     * parses subStr as the new value, 0 when it is not an integer.
     */
    public static int convertTempValue(int temp, String subStr, int eachVal) {
        if (eachVal == 1) {
            if (subStr.contains("inc")) {
                return temp + 1;
            } else if (subStr.contains("dec")) {
                return temp - 1;
            }
            return temp;
        } else {
            return convertStringToInt(subStr);
        }
    }

    /**
     * Monday-based index 0 to 6 for English full day names; unknown names give 0, the same as
     * Monday. curIndexOfTheDay counts 1 to 7 instead.
     */
    public static int getSelectedDayIndex(String day) {
        switch (day) {
            case "Monday":
                return 0;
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
            case "Sunday":
                return 6;
        }
        return 0;
    }

    /**
     * Three modes get fixed strings. Any other mode is looked up as a string resource named after
     * it, falling back to the mode text itself. A null mode throws in the switch.
     */
    public static String getMiniSplitEquipmentStatusText(Context context, String mode) {
        String returnString = "";
        switch (mode) {
            case "cool":
                returnString = context.getString(StringRes.cooling);
                break;
            case "fan":
                returnString = context.getString(StringRes.fan_running);
                break;
            case "heat":
                returnString = context.getString(StringRes.heating);
                break;
            default:
                returnString = AppUtils.getResourceIdentifierValue(context, mode);
                break;
        }
        return returnString;
    }

    /**
     * Covers 1 to 3; getFanHashViaIndex uses the same numbering up to 6.
     */
    public static String decodeFanSpeedHash(int fanSpeed) {
        switch (fanSpeed) {
            case 1:
                return "low";
            case 2:
                return "medium";
            case 3:
                return "high";
        }
        return "auto";
    }

    /**
     * 9 is a second code for "dry"; 0 and unknown codes give "auto".
     */
    public static String decodeModeHash(int mode) {
        switch (mode) {
            case 1:
                return "cool";
            case 2:
                return "dry";
            case 3:
                return "fan";
            case 4:
                return "heat";
            case 5:
                return "freezepoint";
            case 9:
                return "dry";
        }
        return "auto";
    }

    /**
     * Returns part index of a colon-separated text: "auto:fix" with index 1 gives "fix". A missing
     * part, null or empty text gives "auto", and since split drops trailing empty parts, "auto:"
     * with index 1 also gives "auto".
     */
    public static String decodeSwingStr(String str, int index) {
        if (str == null) {
            return "auto";
        } else if (str.isEmpty()) {
            return "auto";
        }

        String[] data = splitConversion(str, ":");

        if (data.length > 0 && data.length > index) {
            return data[index];
        }

        return "auto";
    }

    /**
     * Inverse of getFanHashViaStrValue for 1 to 6; 0 and unknown codes give "auto".
     */
    public static String getFanHashViaIndex(int fanSpeed) {
        switch (fanSpeed) {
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

    /**
     * Unknown names, including "auto", give 0, and so do null and blank.
     */
    public static int getFanHashViaStrValue(String fanSpeed) {

        if (fanSpeed == null) {
            return 0;
        } else if (fanSpeed.trim().isEmpty()) {
            return 0;
        }

        switch (fanSpeed) {
            case "low":
                return 1;
            case "medium":
                return 2;
            case "high":
                return 3;
            case "super_high":
                return 4;
            case "ultra_high":
                return 5;
            case "quiet":
                return 6;
        }

        return 0;
    }

    /**
     * Returns 1 when the value is missing or contains "auto/stop", otherwise 0.
     */
    public static int getSwingIndexForMiniStat(String swingVal) {
        if (swingVal == null) {
            return 1;
        } else if (swingVal.trim().isEmpty()) {
            return 1;
        } else if (swingVal.contains("auto/stop")) {
            return 1;
        }
        return 0;
    }


    /**
     * Matches case-insensitively: "off" and "idle" share the off color, and "heat" and "aux" share
     * the heat color. Null, blank and unknown modes, "freezepoint" among them, get the cool color;
     * getModeTvColor maps "freezepoint" to heat.
     */
    public static int getBgColorCodeViaMode(Context context, String mode) {
        if (mode == null) {
            return ContextCompat.getColor(context, ColorRes2.ctrl_bg_cool);
        } else if (mode.trim().isEmpty()) {
            return ContextCompat.getColor(context, ColorRes2.ctrl_bg_cool);
        }

        switch (mode.toLowerCase()) {
            case "off":
            case "idle":
                return ContextCompat.getColor(context, ColorRes2.ctrl_bg_off);
            case "cool":
                return ContextCompat.getColor(context, ColorRes2.ctrl_bg_cool);
            case "heat":
            case "aux" :
                return ContextCompat.getColor(context, ColorRes2.ctrl_bg_heat);
            case "fan":
                return ContextCompat.getColor(context, ColorRes2.ctrl_bg_fan);
            case "dry":
                return ContextCompat.getColor(context, ColorRes2.ctrl_bg_dry);
            case "auto":
                return ContextCompat.getColor(context, ColorRes2.ctrl_bg_auto);
        }

        return ContextCompat.getColor(context, ColorRes2.ctrl_bg_cool);
    }


    /**
     * Same modes with the dialer colors but without the "idle" and "aux" aliases, so those two get
     * the cool dialer color.
     */
    public static int getDialogColorCodeViaMode(Context context, String mode) {
        if (mode == null) {
            return ContextCompat.getColor(context, ColorRes2.ctrl_dialer_cool);
        } else if (mode.trim().isEmpty()) {
            return ContextCompat.getColor(context, ColorRes2.ctrl_dialer_cool);
        }

        switch (mode.toLowerCase()) {
            case "off":
                return ContextCompat.getColor(context, ColorRes2.ctrl_dialer_off);
            case "cool":
                return ContextCompat.getColor(context, ColorRes2.ctrl_dialer_cool);
            case "heat":
                return ContextCompat.getColor(context, ColorRes2.ctrl_dialer_heat);
            case "fan":
                return ContextCompat.getColor(context, ColorRes2.ctrl_dialer_fan);
            case "dry":
                return ContextCompat.getColor(context, ColorRes2.ctrl_dialer_dry);
            case "auto":
                return ContextCompat.getColor(context, ColorRes2.ctrl_dialer_auto);
        }

        return ContextCompat.getColor(context, ColorRes2.ctrl_dialer_cool);
    }


    /**
     * Only "cool" and the heat group, "heat", "aux" and "freezepoint", get a mode color;
     * everything else, "off" included, uses the home row item color.
     */
    public static int getBgColorCodeViaMode2(Context context, String mode) {
        if (mode == null) {
            return ContextCompat.getColor(context, ColorRes2.color_home_row_item);
        } else if (mode.trim().isEmpty()) {
            return ContextCompat.getColor(context, ColorRes2.color_home_row_item);
        }

        switch (mode.toLowerCase()) {
            case "cool":
                return ContextCompat.getColor(context, ColorRes2.ctrl_bg_cool);

            case "heat":
            case "aux" :
            case "freezepoint":
                return ContextCompat.getColor(context, ColorRes2.ctrl_bg_heat);
        }

        return ContextCompat.getColor(context, ColorRes2.color_home_row_item);
    }

    /**
     * Same table as getBgColorCodeViaMode, with "freezepoint" added to the heat group.
     */
    public static int getModeTvColor(Context context, String mode) {
        if (mode == null) {
            return ContextCompat.getColor(context, ColorRes2.ctrl_bg_cool);
        } else if (mode.trim().isEmpty()) {
            return ContextCompat.getColor(context, ColorRes2.ctrl_bg_cool);
        }

        switch (mode.toLowerCase()) {
            case "off":
            case "idle":
                return ContextCompat.getColor(context, ColorRes2.ctrl_bg_off);
            case "cool":
                return ContextCompat.getColor(context, ColorRes2.ctrl_bg_cool);
            case "heat":
            case "aux" :
            case "freezepoint":
                return ContextCompat.getColor(context, ColorRes2.ctrl_bg_heat);
            case "fan":
                return ContextCompat.getColor(context, ColorRes2.ctrl_bg_fan);
            case "dry":
                return ContextCompat.getColor(context, ColorRes2.ctrl_bg_dry);
            case "auto":
                return ContextCompat.getColor(context, ColorRes2.ctrl_bg_auto);
        }

        return ContextCompat.getColor(context, ColorRes2.ctrl_bg_cool);
    }

    /**
     * Like getBgColorCodeViaMode2 without "aux", which therefore gets the row item color.
     */
    public static int getModeTvColor2(Context context, String mode) {
        if (mode == null) {
            return ContextCompat.getColor(context, ColorRes2.color_home_row_item);
        } else if (mode.trim().isEmpty()) {
            return ContextCompat.getColor(context, ColorRes2.color_home_row_item);
        }

        switch (mode.toLowerCase()) {
            case "cool":
                return ContextCompat.getColor(context, ColorRes2.ctrl_bg_cool);
            case "heat":
            case "freezepoint":
                return ContextCompat.getColor(context, ColorRes2.ctrl_bg_heat);
        }

        return ContextCompat.getColor(context, ColorRes2.color_home_row_item);
    }

    /**
     * The fallback for a null or blank mode depends on the appliance: type 0 gives "cool", any
     * other type "mode". Non-blank mode text is returned as is.
     */
    public static String getModeStrAccordingToApplianceType(String mode, int applianceType) {

        String modeTxt = "";

        if (applianceType == 0) {
            modeTxt = "cool";
        } else {
            modeTxt = "mode";
        }

        if (mode == null) {
            return modeTxt;
        } else if (mode.trim().isEmpty()) {
            return modeTxt;
        }

        return mode;
    }


    // ------------ UI Related --------------

    public static String getTimeStampAccordingToDays(String timeZoneId, String timeZoneOffset, String selectedTime, String[] dayArr) {

        // Builds seven comma-separated values, Monday first, from the "1"/"0" flags in dayArr.
        // Each flagged day gets the Unix timestamp of its next occurrence of selectedTime in the
        // given zone, and unflagged days get "0". Today's date, day name and current time come
        // from DateTimeUtils2 with timeZoneOffset and timeZoneId, and each result is today's
        // schedule time moved forward by whole days.
        String currentDate = DateTimeUtils2.getDateWithDeviceTimeZone(EnumDateFormat.DEFAULT.getFormat(),
                timeZoneOffset, timeZoneId);
        String currentDay = DateTimeUtils2.getDateWithDeviceTimeZone(EnumDateFormat.DAY_NAME.getFormat(),
                timeZoneOffset, timeZoneId);
        // Monday is 1 and Sunday 7, the same numbering as j below.
        int currentDayIndex = curIndexOfTheDay(currentDay);
        // dayArr must have exactly seven entries: more overrun this array, and fewer leave null
        // slots that join as "null".
        String[] finalDaysSelected = new String[7];

        // Today's date in the target zone, joined with the selected time, gives the schedule
        // instant for today.
        String currentDateWithScheduleTime = currentDate + " " + selectedTime;

        long scheduleTimeStampWithZoneId = DateTimeUtils2.getTimStampWithTimeZoneId(currentDateWithScheduleTime,
                EnumDateFormat.CUR_DATE_TIME.getFormat(), timeZoneOffset, timeZoneId);

        long currentTimeStampWithTimeZoneId = DateTimeUtils2.getTimStampWithTimeZoneId(
                DateTimeUtils2.getDateWithDeviceTimeZone(EnumDateFormat.CUR_DATE_TIME.getFormat(),
                        timeZoneOffset, timeZoneId),
                EnumDateFormat.CUR_DATE_TIME.getFormat(), timeZoneOffset, timeZoneId);

        int j = 1;

        for (String iterator : dayArr) {
            if (iterator.equals("1")) {
                // Days left in the week after today; used when the flagged day comes earlier in
                // the week.
                int minusValueWithSeven = 7 - currentDayIndex;

                if (j == currentDayIndex) {  // on the current day, use today's schedule time if it is still ahead
                    if (scheduleTimeStampWithZoneId > currentTimeStampWithTimeZoneId) {
                        finalDaysSelected[j - 1] = scheduleTimeStampWithZoneId + "";
                    } else {
                        // The time has already passed today, so the same weekday next week, seven
                        // days on.
                        finalDaysSelected[j - 1] = DateTimeUtils2.getTimeStampAddWithDays(scheduleTimeStampWithZoneId,
                                timeZoneOffset, timeZoneId, 7) + "";
                    }
                } else if (j > currentDayIndex) {
                    // Later this week: with today Wednesday (3) and j = 5 (Friday), two days are
                    // added.
                    int diff = j - currentDayIndex;
                    finalDaysSelected[j - 1] = DateTimeUtils2.getTimeStampAddWithDays(scheduleTimeStampWithZoneId,
                            timeZoneOffset, timeZoneId, diff) + "";
                } else {
                    // An earlier weekday falls in the next week: with today Wednesday (3) and j =
                    // 1 (Monday), 7 - 3 + 1 = 5 days are added.
                    int diff = minusValueWithSeven + j;
                    finalDaysSelected[j - 1] = DateTimeUtils2.getTimeStampAddWithDays(scheduleTimeStampWithZoneId,
                            timeZoneOffset, timeZoneId, diff) + "";
                }

            } else {
                finalDaysSelected[j - 1] = "0";
            }
            j++;
        }
        // Joins with commas in Monday-to-Sunday order.
        String daysString = TextUtils.join(",", finalDaysSelected);
        return daysString;
    }


    // Timer Related
    public static String getSelectedDay(String tmpZoneId, String tmpTimeZoneOffset, String selectedTime, String endTimeStamp, EnumDateFormat format) {
        String tmpDay = "";

        try {

            SimpleDateFormat df = new SimpleDateFormat(format.getFormat(), Locale.ENGLISH);
            SimpleDateFormat sd1 = new SimpleDateFormat(EnumDateFormat.DAY_NAME.getFormat(), Locale.ENGLISH);

            // df has no zone set, so the text is read in the default zone.
            Date date = df.parse(endTimeStamp);
            tmpDay = sd1.format(date);

            SimpleDateFormat mDF = new SimpleDateFormat(format.getFormat(), Locale.ENGLISH);
            if (!tmpZoneId.equals(AppUtils.displayTimeZoneName())) {
                mDF.setTimeZone(TimeZone.getTimeZone("GMT" + tmpTimeZoneOffset));
            }

            SimpleDateFormat timeDF = new SimpleDateFormat(EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.getFormat(), Locale.ENGLISH);

            if (!tmpZoneId.equals(AppUtils.displayTimeZoneName())) {
                timeDF.setTimeZone(TimeZone.getTimeZone("GMT" + tmpTimeZoneOffset));
            }

            String scheTime = timeDF.format(date);

            // Formatting and reparsing with the same formatter keeps the instant, up to the
            // precision the pattern holds.
            Date startDate = mDF.parse(mDF.format(date));

            // True when the selected time is not later than the end time's time of day, so the
            // schedule moves to the next day.
            if (willAddNextDay(selectedTime, scheTime)) {
                Date nextDate;
                SimpleDateFormat sd = new SimpleDateFormat(EnumDateFormat.DAY_NAME.getFormat(), Locale.ENGLISH);

                if (!tmpZoneId.equals(AppUtils.displayTimeZoneName())) {
                    sd.setTimeZone(TimeZone.getTimeZone("GMT" + tmpTimeZoneOffset));
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(startDate);
                // Adds a day on a default-zone calendar; only the day name, formatted in the
                // target zone, is used afterwards.
                cal.add(Calendar.DATE, 1);
                nextDate = cal.getTime();
                tmpDay = sd.format(nextDate);

            } else {
                SimpleDateFormat sd = new SimpleDateFormat(EnumDateFormat.DAY_NAME.getFormat(), Locale.ENGLISH);
                if (!tmpZoneId.equals(AppUtils.displayTimeZoneName())) {
                    sd.setTimeZone(TimeZone.getTimeZone("GMT" + tmpTimeZoneOffset));
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(startDate);
                tmpDay = sd.format(cal.getTime());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return getSelectedDays(tmpDay);
    }


    /**
     * Same parsing as getSelectedDay without the next-day step: returns the 0-to-6 index of the
     * end time's own day in the target zone, or 0 on any failure.
     */
    public static int getSelectedDayIndex(String tmpZoneId, String tmpTimeZoneOffset, String selectedTime, String endTimeStamp, EnumDateFormat format) {
        String tmpDay = "";

        try {

            SimpleDateFormat df = new SimpleDateFormat(format.getFormat(), Locale.ENGLISH);
            SimpleDateFormat sd1 = new SimpleDateFormat(EnumDateFormat.DAY_NAME.getFormat(), Locale.ENGLISH);

            Date date = df.parse(endTimeStamp);
            tmpDay = sd1.format(date);

            SimpleDateFormat mDF = new SimpleDateFormat(format.getFormat(), Locale.ENGLISH);
            if (!tmpZoneId.equals(AppUtils.displayTimeZoneName())) {
                mDF.setTimeZone(TimeZone.getTimeZone("GMT" + tmpTimeZoneOffset));
            }

            SimpleDateFormat timeDF = new SimpleDateFormat(EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.getFormat(), Locale.ENGLISH);

            if (!tmpZoneId.equals(AppUtils.displayTimeZoneName())) {
                timeDF.setTimeZone(TimeZone.getTimeZone("GMT" + tmpTimeZoneOffset));
            }

            timeDF.format(date);

            Date startDate = mDF.parse(mDF.format(date));

            SimpleDateFormat sd = new SimpleDateFormat(EnumDateFormat.DAY_NAME.getFormat(), Locale.ENGLISH);
            if (!tmpZoneId.equals(AppUtils.displayTimeZoneName())) {
                sd.setTimeZone(TimeZone.getTimeZone("GMT" + tmpTimeZoneOffset));
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);
            tmpDay = sd.format(cal.getTime());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return getSelectedDayIndex(tmpDay);
    }


    /**
     * Seven comma-separated flags, Monday first, with a single 1 for the given three-letter
     * English day; unknown input gives all zeros and null throws.
     */
    public static String getSelectedDaysWithShortName(String day) {
        String selectedDays = "";
        switch (day) {
            case "Mon":
                selectedDays = "1,0,0,0,0,0,0";
                break;
            case "Tue":
                selectedDays = "0,1,0,0,0,0,0";
                break;
            case "Wed":
                selectedDays = "0,0,1,0,0,0,0";
                break;
            case "Thu":
                selectedDays = "0,0,0,1,0,0,0";
                break;
            case "Fri":
                selectedDays = "0,0,0,0,1,0,0";
                break;
            case "Sat":
                selectedDays = "0,0,0,0,0,1,0";
                break;
            case "Sun":
                selectedDays = "0,0,0,0,0,0,1";
                break;
            default:
                selectedDays = "0,0,0,0,0,0,0";
                break;
        }

        return selectedDays;
    }

    /**
     * Full-name counterpart of getSelectedDaysWithShortName; unknown names, including "", give all
     * zeros and null throws.
     */
    public static String getSelectedDays(String day) {
        String selectedDays;
        switch (day) {
            case "Monday":
                selectedDays = "1,0,0,0,0,0,0";
                break;
            case "Tuesday":
                selectedDays = "0,1,0,0,0,0,0";
                break;
            case "Wednesday":
                selectedDays = "0,0,1,0,0,0,0";
                break;
            case "Thursday":
                selectedDays = "0,0,0,1,0,0,0";
                break;
            case "Friday":
                selectedDays = "0,0,0,0,1,0,0";
                break;
            case "Saturday":
                selectedDays = "0,0,0,0,0,1,0";
                break;
            case "Sunday":
                selectedDays = "0,0,0,0,0,0,1";
                break;
            default:
                selectedDays = "0,0,0,0,0,0,0";
                break;
        }

        return selectedDays;
    }

    /**
     * Returns initialValue plus divideVal times the number of whole divideVal steps in half the
     * range. With 16, 30 and 1, half of 14 is 7, giving "23"; with 62, 86 and 2, 24 / 2 = 12 and
     * 12 / 2 = 6 steps, giving "74". A divideVal of 0 throws ArithmeticException and an end below
     * the start a NegativeArraySizeException; both are caught and return initialValue unchanged.
     */
    public static String getMidValue(int initialValue, int endValue, int divideVal) {
        int midValue = 0;
        try {
            midValue = (endValue - initialValue) / 2;  // get the value after subtracting
            // midValue / divideVal is already integer division, so Math.round receives a whole
            // number: 7 / 2 is 3, not 3.5.
            midValue = Math.round(midValue / divideVal);   // divide the value

            // The array length only sets how many times the loop adds divideVal.
            int[] listValue = new int[midValue];

            for (int it = 0; it < listValue.length; it++) {
                initialValue = initialValue + divideVal;
            }
            return convertIntToString(initialValue);

        } catch (Exception e) {
            e.printStackTrace();
            return convertIntToString(initialValue) ;
        }
    }


    /**
     * Only the two thermostat names from EnumCieloDeviceNames map to the thermostat entry;
     * anything else, including null and blank, maps to the entry returned at the end.
     */
    public static EnumCieloDeviceNames curDeviceType(String devName) {

        if (devName == null) {
            return EnumCieloDeviceNames.CIELO_BREEZ_PLUS;
        } else if (devName.trim().isEmpty()) {
            return EnumCieloDeviceNames.CIELO_BREEZ_PLUS;
        } else if (devName.equals(EnumCieloDeviceNames.CIELO_SMART_THERMOSTAT_PLUS.getDevName())
                || devName.equals(EnumCieloDeviceNames.CIELO_SMART_THERMOSTAT_ECO.getDevName())) {
            // both thermostat variants are treated as the thermostat plus
            return EnumCieloDeviceNames.CIELO_SMART_THERMOSTAT_PLUS;
        }

        return EnumCieloDeviceNames.CIELO_BREEZ_PLUS;
    }


    /**
     * Returns a drawable resource id per mode, matched case-insensitively; null, blank and unknown
     * modes get the cool button.
     */
    public static int getBgBtnColorCodeViaMode(Context context, String mode) {
        if (mode == null) {
            return DrawableRes.btn_timer_cool_round;
        } else if (mode.trim().isEmpty()) {
            return DrawableRes.btn_timer_cool_round;
        }

        switch (mode.toLowerCase()) {
            case "cool":
                return DrawableRes.btn_timer_cool_round;
            case "auto":
                return DrawableRes.btn_timer_auto_round;
            case "dry":
                return DrawableRes.btn_timer_dry_round;
            case "fan":
                return DrawableRes.btn_timer_fan_round;
            case "heat":
                return DrawableRes.btn_timer_heat_round;
        }
        return DrawableRes.btn_timer_cool_round;
    }


    /**
     * Maps model codes, in any case, to device images. Codes not listed fall through to type: 2
     * picks one image and any other value another. Null or blank acType returns the generic image
     * without looking at type.
     */
    public static int getDeviceTypeImage(String acType, int type) {
        if (acType == null) {
            return DrawableRes.ic_svg_cielo_others;
        } else if (acType.trim().trim().isEmpty()) {
            return DrawableRes.ic_svg_cielo_others;
        }

        // Upper-casing with the default locale lets lowercase codes such as "bp01" match.
        switch (acType.toUpperCase()) {
            case "BP01":
            case "BP02":
                return DrawableRes.ic_breez_plus_black;
            case "BE01":
            case "BE02":
            case "BE03":
            case "BE04":
            case "BE05":
                return DrawableRes.breez_front_step_five;
            case "BB01":
            case "BB02":
                return DrawableRes.ic_breez_eco_black;
            case "MS01":
            case "MS02":
            case "MS03":
            case "MS04":
            case "MS05":
                return DrawableRes.ic_ble_display_screen;
            case "SR01":
            case "SR02":
            case "SR03":
            case "SR04":
            case "SR05":
            case "SR06":
            case "SR07":
            case "SR08":
            case "SR09":
                return DrawableRes.ic_sr_add_dev_icon;
            case "CT01":
            case "CT02":
            case "CT03":
            case "CT04":
            case "CT05":
            case "CT06":
                return DrawableRes.ic_reg_thermostat_step_five;
        }


        if (type == 2) {
            return DrawableRes.img_casette;
        }
        return DrawableRes.mrcool_wall_mounted_image;
    }

    /**
     * Example: a rendered time of "10:45 PM" splits into "10" and "45 PM", giving "45 PM". Text
     * without a colon makes values[1] throw.
     */
    public static String getTimeFormatAmPm(Date dateValue) {
        // format the date as time with AM/PM and return the part after the colon
        String time = AppUtils.getDateTimeFormatForVacationSchedule(dateValue.getTime() / 1000,
                EnumDateFormat.TIME_WITH_HRS_AND_MINUTES_AND_AP_PM.getFormat());
        String[] values = time.split(":");
        return values[1].trim();

    }


    /**
     * Monday-first numbering from 1 to 7 used by getTimeStampAccordingToDays; unknown names count
     * as Monday.
     */
    private static int curIndexOfTheDay(String day) {
        switch (day) {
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
            case "Sunday":
                return 7;
        }

        return 1;
    }


    /**
     * Considers only rules of type TYPE_COMFY or TYPE_COMFY_HUMIDITY. The first enabled one in
     * list order is returned at once. If none is enabled, the one with the largest getUpdatedAt
     * wins, and on ties the earlier one is kept. No matching rule gives null.
     */
    public static ResMyRules.MyRules getLatestRuleModel(List<ResMyRules.MyRules> rules) {
        if (rules == null) {
            return null;
        } else if (rules.size() == 0) {
            return null;
        }

        ResMyRules.MyRules latestRule = null;

        for (ResMyRules.MyRules eachVal : rules) {
            if (eachVal.getRuleType() == TYPE_COMFY || eachVal.getRuleType() == TYPE_COMFY_HUMIDITY) {
                if (eachVal.getIsEnabled() == 1) {
                    return eachVal;
                }

                if (latestRule == null) {
                    latestRule = eachVal;
                } else if (eachVal.getUpdatedAt() > latestRule.getUpdatedAt()) {
                    latestRule = eachVal;
                }
            }
        }
        return latestRule;
    }


    /**
     * True as soon as one rule has the given type and an enabled flag of 1; disabled matches do
     * not count, and an empty list gives false.
     */
    public static boolean isRulesModelAvailable(int ruleType, List<ResMyRules.MyRules> rules) {
        if (rules == null) {
            return false;
        }

        for (ResMyRules.MyRules eachVal : rules) {
            if (eachVal.getRuleType() == ruleType) {
                if (eachVal.getIsEnabled() == 1) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Any trimmed text containing "auto", such as "auto/stop", gets the auto-stop icon; everything
     * else gets the default swing icon.
     */
    public static int getSwingScheduleResourceViaValue(Context context, String strVal) {

        if (strVal == null) {
            return DrawableRes.ic_svg_ctrl_swing_default;
        } else if (strVal.isEmpty()) {
            return DrawableRes.ic_svg_ctrl_swing_default;
        } else if (strVal.trim().isEmpty()) {
            return DrawableRes.ic_svg_ctrl_swing_default;
        } else if (strVal.trim().contains("auto")) {
            return DrawableRes.ic_svg_swing_auto_stop;
        }

        return DrawableRes.ic_svg_ctrl_swing_default;
    }


    /**
     * Matches case-sensitively: "mode", "inc" and "dec" reuse the cool icon. Any unlisted value,
     * such as "freezepoint", falls to the icon returned at the end, not the cool one.
     */
    public static int getModeScheduleResourceViaValue(Context context, String modeVal) {
        if (modeVal == null) {
            return DrawableRes.ic_svg_ctrl_mode_cool;
        } else if (modeVal.trim().isEmpty()) {
            return DrawableRes.ic_svg_ctrl_mode_cool;
        }

        switch (modeVal) {
            case "cool":
                return DrawableRes.ic_svg_ctrl_mode_cool;
            case "mode":
                return DrawableRes.ic_svg_ctrl_mode_cool;
            case "on":
                return DrawableRes.ic_svg_power_on;
            case "dec":
                return DrawableRes.ic_svg_ctrl_mode_cool;
            case "inc":
                return DrawableRes.ic_svg_ctrl_mode_cool;
            case "heat":
                return DrawableRes.ic_svg_ctrl_mode_heat;
            case "smart":
                return DrawableRes.ic_smart_mode;
            case "off":
                return DrawableRes.ic_svg_power_off;
            case "auto":
                return DrawableRes.ic_svg_ctrl_mode_auto;
            case "dry":
                return DrawableRes.ic_svg_ctrl_mode_dry;
            case "fan":
                return DrawableRes.ic_svg_ctrl_mode_fan;
        }

        return DrawableRes.ic_svg_fp_with_cool;
    }

    /**
     * Matches case-sensitively; unknown speeds share the auto icon with null and blank.
     */
    public static int getFanSpeedScheduleResourceViaValue(Context context, String resVal) {
        if (resVal == null) {
            return DrawableRes.ic_svg_ctrl_fan_auto;
        } else if (resVal.trim().isEmpty()) {
            return DrawableRes.ic_svg_ctrl_fan_auto;
        }

        switch (resVal) {
            case "auto":
                return DrawableRes.ic_svg_ctrl_fan_auto;

            case "low":
                return DrawableRes.ic_svg_ctrl_fan_low;
            case "medium":
                return DrawableRes.ic_svg_ctrl_fan_medium;
            case "high":
                return DrawableRes.ic_svg_ctrl_fan_high;
            case "quiet":
                return DrawableRes.fan_quiet;
            case "super_high":
                return DrawableRes.fan_super_high;
            case "ultra_high":
                return DrawableRes.fan_ultra_high;
        }

        return DrawableRes.ic_svg_ctrl_fan_auto;
    }

    /**
     * Home-screen variant: "on" shares the low icon, and "custom" and "timer" have entries the
     * schedule variant lacks.
     */
    public static int getFanSpeedHomeResourceViaValue(Context context, String resVal) {
        if (resVal == null) {
            return DrawableRes.ic_svg_fan_home_auto;
        } else if (resVal.trim().isEmpty()) {
            return DrawableRes.ic_svg_fan_home_auto;
        }

        switch (resVal) {
            case "auto":
                return DrawableRes.ic_svg_fan_home_auto;

            case "on":
            case "low":
                return DrawableRes.ic_svg_ctrl_fan_low;
            case "medium":
                return DrawableRes.ic_svg_fan_home_fan;
            case "high":
                return DrawableRes.ic_svg_fan_home_high;
            case "quiet":
                return DrawableRes.fan_quiet;
            case "super_high":
                return DrawableRes.fan_super_high;
            case "ultra_high":
                return DrawableRes.fan_ultra_high;
            case "custom":
                return DrawableRes.ic_thermostat_custom;
            case "timer":
                return DrawableRes.ic_svg_timer;
        }

        return DrawableRes.ic_svg_fan_home_auto;
    }

    /**
     * Sorts a percentage into four buckets: above 75, above 50, above 25 and the rest, so 75
     * itself lands in the second. Missing text counts as full, and non-numeric text throws
     * NumberFormatException.
     */
    public static int getIconViaBatteryStatus(String batteryStatus) {
        if (batteryStatus == null) {
            return DrawableRes.ic_svg_battery_status_full;
        } else if (batteryStatus.trim().isEmpty()) {
            return DrawableRes.ic_svg_battery_status_full;
        }

        double batteryLevel = Double.parseDouble(batteryStatus);

        if (batteryLevel > 75) {
            return DrawableRes.ic_svg_battery_status_full;
        } else if (batteryLevel > 50) {
            return DrawableRes.ic_svg_battery_status_three_cell;
        } else if (batteryLevel > 25) {
            return DrawableRes.ic_svg_battery_status_three_two;
        }

        return DrawableRes.ic_svg_battery_status_three_one;
    }

    /**
     * Only the exact text "on" gets the on icon.
     */
    public static int getLightResourceDrawable(Context context, String lightVal) {
        if (lightVal == null) {
            return DrawableRes.ic_svg_led_off_schedule;
        } else if (lightVal.trim().isEmpty()) {
            return DrawableRes.ic_svg_led_off_schedule;
        } else if (!lightVal.equals("on")) {
            return DrawableRes.ic_svg_led_off_schedule;
        }

        return DrawableRes.ic_svg_led_icon_schedule;
    }


    /**
     * Looks up a string resource named after resourceId, lowercased with "/" turned into "_":
     * "Auto/Stop" becomes auto_stop. When no such resource exists, getIdentifier returns 0 and
     * resourceId comes back unchanged, as it does for null input or any exception.
     */
    public static String getResourceIdentifierValue(Context context, String resourceId) {
        try {

            if (context == null || resourceId == null) {
                return resourceId;
            }

            String newStr = resourceId.toLowerCase().replace("/", "_");
            int id = context.getResources().getIdentifier(newStr, "string", context.getPackageName());

            if (id == 0) {
                return resourceId;
            }
            return context.getResources().getString(id);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resourceId;
    }

    /**
     * Same first-ten-digits step as getUTCtimestamp, returned as an int and without writing the
     * shared Timestamp field.
     */
    public static int getTimeInUTC() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long times = c.getTimeInMillis();
        return Integer.parseInt(splitByNumber(times + "", 10)[0]);
    }

    /**
     * On the device's own zone id returns new Date(); otherwise renders now with
     * DateUtils.convertUnixToDateWithoutDst and timeZoneOffset, then parses the text back in the
     * default zone. A null timeZoneId throws.
     */
    public static Date getCurDateAccordingToTimeZone(String timeZoneId, String timeZoneOffset) {

        if (timeZoneId.equals(AppUtils.displayTimeZoneName())) {
            return new Date();
        }

        long timeStamp = getCurrentTimeStamp();
        EnumDateFormat tempFormat = EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_DISPLAY;
        String date = DateUtils.convertUnixToDateWithoutDst(timeStamp, timeZoneOffset, tempFormat.getFormat());
        return convertStringDateToDateObj(date, tempFormat);

    }


    /**
     * Same steps as getCurDateAccordingToTimeZone but through convertUnixToDate, returning
     * seconds; a parse failure gives the current seconds.
     */
    public static long getCurrentTimeStampAccordingToTimeZone(String timeZoneId, String timeZoneOffset) {

        if (timeZoneId.equals(AppUtils.displayTimeZoneName())) {
            return getCurrentTimeStamp();
        }

        long timeStamp = getCurrentTimeStamp();
        EnumDateFormat tempFormat = EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_DISPLAY;
        String date = DateUtils.convertUnixToDate(timeStamp, timeZoneOffset, tempFormat.getFormat());
        long finalTimeStamp = convertStringDateToTimeStamp(date, tempFormat);
        return finalTimeStamp;

    }

    /**
     * True when an active network exists and is connected or connecting; a null system service
     * throws.
     */
    public static boolean isNetworkConnected(Context mContext) {
        ConnectivityManager cm =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }


    public static boolean isTimeAutomatic(Context c) {
        try {
            // Reads the global auto-time setting with 0 as the default when it is absent; any
            // exception counts as automatic.
            return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }


    /**
     * Formats seconds as text. Under a minute gives "45 seconds"; otherwise leftover seconds are
     * dropped, except that 59 of them add a minute. Example: 7259 seconds is 2 h 0 min 59 s, which
     * becomes "2 hrs 1 min", while 3600 gives "1 hour".
     */
    public static String formatHistoryTimeTxt(int timeInSecond) {


        if (timeInSecond <= 59) {
            return timeInSecond + " seconds";
        } else {
            int hours = timeInSecond / 3600;
            int remainder = timeInSecond % 3600;
            int minutes = remainder / 60;
            int seconds = remainder % 60;
            int paddingValue = 0;
            if (seconds >= 59) {
                paddingValue = 1;
            }

            minutes = minutes + paddingValue;
            // Carries 60 padded minutes into the hour, but only when there is already at least one
            // hour.
            if (hours > 0 && minutes >= 60) {
                hours = hours + 1;
                minutes = minutes - 60;
            }

            // 23 h 59 min and above, with 59 or more minutes, reads as a full day.
            if (hours >= 23 && minutes >= 59) {
                return "24 hrs";
            } else if (minutes == 0) {

                if (hours == 1) {
                    return hours + " hour";
                } else {
                    return hours + " hrs";
                }

            } else if (hours == 0 && minutes > 0) {
                if (minutes == 1) {
                    return minutes + " minute";
                } else {
                    return minutes + " minutes";
                }
            }

            String finalMinuteTxt = minutes == 1 ? minutes + " min" : minutes + " mins";

            return hours + " hrs " + finalMinuteTxt;
        }
    }

    /**
     * Formats minutes: 1 or less gives "1 min", up to 58 "N min", 59 and 60 both "1 hr". Larger
     * values give "H hr(s) M min", such as 125 as "2 hrs 5 min". Whole hours show only the hour
     * part with a trailing space, like "2 hrs ", and exactly 24 hours or 23 h 59 min give "24
     * hrs".
     */
    public static String formatMinutesForCumulative(int timeInMinute, boolean isForGraph) {


        if (timeInMinute <= 1) {
            return "1 min";
        }

        if (isForGraph) {

            if (timeInMinute <= 58) {
                return timeInMinute + " min";
            } else if (timeInMinute <= 60) {
                return "1 hr";
            } else {
                int hours = timeInMinute / 60;
                int remainder = timeInMinute % 60;
                int minutes = remainder;

                if (hours >= 23 && minutes >= 59) {
                    return "24 hrs";
                } else if (hours == 24) {
                    return "24 hrs";
                } else if (minutes == 0) {

                    if (hours == 1) {
                        return hours + " hr ";
                    } else {
                        return hours + " hrs ";
                    }

                }

                String start = "";

                if (hours == 1) {
                    start = " hr ";
                } else {
                    start = " hrs ";
                }

                return hours + start + "" + minutes + " min";
            }
        } else {
            if (timeInMinute <= 58) {
                return timeInMinute + " min";
            } else if (timeInMinute <= 60) {
                return "1 hr";
            } else {
                int hours = timeInMinute / 60;
                int remainder = timeInMinute % 60;
                int minutes = remainder;

                if (hours >= 23 && minutes >= 59) {
                    return "24 hrs";
                } else if (hours == 24) {
                    return "24 hrs";
                } else if (minutes == 0) {

                    if (hours == 1) {
                        return hours + " hr ";
                    } else {
                        return hours + " hrs ";
                    }

                }

                String start = "";

                if (hours == 1) {
                    start = " hr ";
                } else {
                    start = " hrs ";
                }

                return hours + start + "" + minutes + " min";
            }
        }


    }


    /**
     * Returns a pair: [0] the minute count the label stands for and [1] the label. Zero or
     * negative gives "0" and "0 min"; 59 and 60 both give "60" and "1 hr". 23 or 24 hours with 59
     * minutes snap to "1440" and "24 hrs". Example: 125 gives "125" and "2 hrs 5 min".
     */
    public static String[] formatMinutesForCumulativeNew(int timeInMinute) {

        String[] finalValue = new String[2];
        finalValue[0] = timeInMinute + "";

        if (timeInMinute <= 0) {
            finalValue[1] = "0 min";
            finalValue[0] = "0";
            return finalValue;
        } else if (timeInMinute <= 1) {
            finalValue[0] = "1";
            finalValue[1] = "1 min";
            return finalValue;
        } else if (timeInMinute <= 58) {
            finalValue[0] = timeInMinute + "";
            finalValue[1] = timeInMinute + " min";
            return finalValue;
        } else if (timeInMinute <= 60) {
            finalValue[0] = "60";
            finalValue[1] = "1 hr";
            return finalValue;
        } else {
            int hours = timeInMinute / 60;
            int remainder = timeInMinute % 60;
            int minutes = remainder;

            if (hours >= 23 && hours <= 24 && minutes >= 59) {
                finalValue[0] = "1440";
                finalValue[1] = "24 hrs";
                return finalValue;
            } else if (minutes == 0) {

                // For whole hours the count is rebuilt from the hours, so 120 gives "120".
                finalValue[0] = hours * 60 + "";
                if (hours == 1) {
                    finalValue[1] = hours + " hr ";
                } else {
                    finalValue[1] = hours + " hrs ";
                }
                return finalValue;
            }

            String start = "";

            if (hours == 1) {
                start = " hr ";
            } else {
                start = " hrs ";
            }

            String finalMinuteTxt = hours + start + "" + minutes + " min";
            finalValue[0] = hours * 60 + minutes + "";
            finalValue[1] = finalMinuteTxt;

            return finalValue;
        }


    }

    /**
     * Scales by the horizontal physical dpi over DENSITY_DEFAULT (160), not by the logical
     * density, so at an xdpi of 320, 10 dp gives 20 px.
     */
    public static int dpToPx(float dp, Context context) {
        return Math.round(dp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Uses the system display metrics rather than a context's and truncates: 25 px at density 2.0
     * gives 12 dp.
     */
    public static int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int dp = (int) ((px / displayMetrics.density));
        return dp;
    }

    /**
     * Null and blank count as mini stat and give false, like the actual mini-stat type; any other
     * type gives true.
     */
    public static boolean isDeviceIsNotMiniStat(String currentDeviceType) {

        if (currentDeviceType == null) {
            return false;
        } else if (currentDeviceType.trim().isEmpty()) {
            return false;
        } else if (currentDeviceType.equals(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType())) {
            return false;
        }

        return true;
    }
}
