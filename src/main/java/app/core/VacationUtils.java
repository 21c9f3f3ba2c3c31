/*
 * Reads and rewrites a vacation entry kept as comma-separated fields, usually inside the vacation
 * property of a ScheduleDetails JSON document, though a few methods take the raw comma string
 * instead. Most methods parse the JSON with Gson, split the vacation text on commas and pick
 * fields by EnumVocationScheduleIndex positions. They then either answer a yes/no question or
 * write status flags back and serialize again. Field 0 equal to "1" marks the schedule as switched
 * on. Most checks need four or more fields, and some edits act only on exactly six. Each method
 * catches any exception, prints its stack trace and falls back to false, 0, null or the input
 * unchanged.
 */
package app.core;

import android.text.TextUtils;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.enums.vacation.EnumVocationScheduleIndex;
import com.brinono.smart.app.core.network.response.ResVocationSchedule;
import com.brinono.smart.app.core.network.response.ScheduleDetails;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import com.google.gson.Gson;

public class VacationUtils {
    Gson gson = new Gson();

    /**
     * Returns whether the current time lies inside the vacation window, paired with the schedule
     * JSON to store. Status fields are rewritten, and the JSON rebuilt with the passed Gson, only
     * when field 0 is "1" and there are at least four fields. Null input pairs false with an empty
     * string; every other early exit, including any parse error, pairs false with the input
     * unchanged. Example: field 0 "0" gives false and the original text even if today falls
     * between the dates.
     */
    public static VacationCheckResult checkDeviceVacationStatus(String argScheduleObj,String todayGmtTimeAndDate,String currentGmtOffset, Gson gson){

        String[] vocationObject;
        try{
            if (argScheduleObj == null){
                return new VacationCheckResult(false,"");
            }

            if (argScheduleObj.trim().isEmpty()){
                return new VacationCheckResult(false,argScheduleObj);
            }

            // A null gson throws here and is caught, giving false with the input.
            ScheduleDetails  scheduleDetails = gson.fromJson(argScheduleObj, ScheduleDetails.class);

            if (scheduleDetails == null){
                return new VacationCheckResult(false,argScheduleObj);
            }

            if (scheduleDetails.getVacation() == null ){
                return new VacationCheckResult(false,argScheduleObj);
            }

            if (scheduleDetails.getVacation().trim().isEmpty()){
                return new VacationCheckResult(false,argScheduleObj);
            }

            vocationObject  = AppUtils.splitConversion(scheduleDetails.getVacation(),",");

            if (vocationObject.length == 0){
                return new VacationCheckResult(false,argScheduleObj);
            }


            // general check
            if (vocationObject.length >= 4) {
                if (vocationObject[0].trim().equals("1")) {
                    // Only this window result becomes the returned flag; the end-date result below
                    // drives just the two status fields.
                    boolean isCurDateInStartingAndEnding = DateUtils.isCurDateInStartingAndEnding(vocationObject[EnumVocationScheduleIndex.START_DATE.getIndex()], vocationObject[EnumVocationScheduleIndex.END_DATE.getIndex()], todayGmtTimeAndDate, currentGmtOffset, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat());

                    boolean isVocationEnable = DateUtils.isVacationEnabled(vocationObject[EnumVocationScheduleIndex.END_DATE.getIndex()], todayGmtTimeAndDate, currentGmtOffset, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat());

                    // IS_STARTED uses "1" inside the window, "2" once it has ended and keeps its
                    // value before it begins. IS_ENABLE uses "1" or "0" from the end-date check alone.
                    vocationObject[EnumVocationScheduleIndex.IS_STARTED.getIndex()] = isCurDateInStartingAndEnding ? "1" : (isVocationEnable ? vocationObject[EnumVocationScheduleIndex.IS_STARTED.getIndex()] : "2");

                    vocationObject[EnumVocationScheduleIndex.IS_ENABLE.getIndex()] = isVocationEnable ? "1" : "0";


                    // Joining with commas keeps the field count and order, so index positions stay
                    // valid for later calls.
                    scheduleDetails.setVacation(TextUtils.join(",", vocationObject));

                    // The JSON is rebuilt from the parsed object with the same gson, so status
                    // changes persist even when the returned flag is false.
                    return new VacationCheckResult(isCurDateInStartingAndEnding, gson.toJson(scheduleDetails));
                } else {

                    return new VacationCheckResult(false, argScheduleObj);
                }

            }else {

                return new VacationCheckResult(false, argScheduleObj);
            }
        } catch (Exception e) {
            e.printStackTrace();

            return new VacationCheckResult(false,argScheduleObj);
        }
    }

    /**
     * Tries to return the schedule JSON with vacation set to null; null or blank input gives a
     * fresh, empty ScheduleDetails serialized. With default Gson, null fields are left out, so the
     * vacation key disappears. Malformed JSON throws and is caught, and the input comes back
     * unchanged with its vacation intact.
     */
    public static String deleteVacationIfHave(String scheduleDetails){
        try {
            ScheduleDetails scheduleObjWithoutVacation;
            if (scheduleDetails == null){
                scheduleObjWithoutVacation = new ScheduleDetails();
            }else if (scheduleDetails.trim().isEmpty()){
                scheduleObjWithoutVacation = new ScheduleDetails();
            }else {

                scheduleObjWithoutVacation = new Gson().fromJson(scheduleDetails, ScheduleDetails.class);
            }
            // fromJson can still give null, for example for the JSON literal null, so fall back to
            // an empty object.
            if (scheduleObjWithoutVacation == null){
                scheduleObjWithoutVacation = new ScheduleDetails();
            }

            scheduleObjWithoutVacation.setVacation(null);

            return new Gson().toJson(scheduleObjWithoutVacation);
        }catch (Exception e){
            e.printStackTrace();
        }

        return scheduleDetails;
    }

    /**
     * Works on the raw comma string, not JSON. Returns the field at index untrimmed, or "0" for
     * null or blank input or an index past the last field. A negative index throws and is caught,
     * also giving "0".
     */
    public static String getVacationValViaIndex(String vocationObj, int index){
        try {
            if (vocationObj == null){
                return "0";
            }
            if (vocationObj.trim().isEmpty()){
                return "0";
            }

            String[] vocationObjArray = AppUtils.splitConversion(vocationObj,",");

            String result = "0";
            if (index < vocationObjArray.length){
                result = vocationObjArray[index];
            }

            return  result;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * True when the reference time from AppUtils.getMinuteDifference(-1) is at or before the given
     * date, parsed with givenDateFormat in zone "GMT"+offset; for example, "+05:30" gives
     * GMT+05:30. An offset that TimeZone cannot read falls back to GMT, and an unparseable date
     * throws and gives false. Equal times make both this and isVocationPassed true.
     */
    public static boolean isVocationNotPassed(String givenDateString,String givenDateFormat,String currentGmtOffset){
        try {
            DateFormat sdf   = new SimpleDateFormat(givenDateFormat, Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"+currentGmtOffset));
            Date vacationDateObj;
            vacationDateObj = sdf.parse(givenDateString);

            if (vacationDateObj == null){
                return false;
            }


            long startDateLongVal = AppUtils.getMinuteDifference(-1);

            long endDateLongVal = vacationDateObj.getTime();

            return  (startDateLongVal <= endDateLongVal);

        }catch (Exception exception){
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * True once the vacation property is non-blank and splits into at least one field. Neither
     * field 0 nor the field count is checked, so a disabled or short entry still counts.
     */
    public static boolean isVocationObjectAvailable(String argScheduleObj){
        if (argScheduleObj == null){
            return false;
        }
        try{
            if (argScheduleObj.trim().isEmpty()){
                return false;
            }

           ScheduleDetails scheduleDetails = new Gson().fromJson(argScheduleObj, ScheduleDetails.class);

           if (scheduleDetails == null){
               return false;
           }

            if (scheduleDetails.getVacation() == null ){
                return false;
            }

            if (scheduleDetails.getVacation().trim().isEmpty()){
                return false;
            }

           String[] vocationObject  = AppUtils.splitConversion(scheduleDetails.getVacation(),",");

            if (vocationObject.length > 0){
                return true;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Mirror of isVocationNotPassed using >=, parsed the same way. An unparseable date gives
     * false, so callers treat it as not passed.
     */
    public static boolean isVocationPassed(String givenDateString,String givenDateFormat,String currentGmtOffset){
        try {
            DateFormat sdf   = new SimpleDateFormat(givenDateFormat, Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"+currentGmtOffset));
            Date vacationDateObj;
            vacationDateObj = sdf.parse(givenDateString);

            if (vacationDateObj == null){
                return false;
            }

            long startDateLongVal = AppUtils.getMinuteDifference(-1);

            long endDateLongVal = vacationDateObj.getTime();

            return  (startDateLongVal >= endDateLongVal);

        }catch (Exception exception){
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * True only with four or more fields and field 0, trimmed, equal to "1"; one to three fields
     * fall through to false.
     */
    public static boolean isVocationScheduleEnabled(String argScheduleObj){
        if (argScheduleObj == null){
            return false;
        }
        try{
            if (argScheduleObj.trim().isEmpty()){
                return false;
            }

            ScheduleDetails scheduleDetails = new Gson().fromJson(argScheduleObj, ScheduleDetails.class);

            if (scheduleDetails == null){
                return false;
            }

            if (scheduleDetails.getVacation() == null ){
                return false;
            }

            if (scheduleDetails.getVacation().trim().isEmpty()){
                return false;
            }

            String[] vocationObject  = AppUtils.splitConversion(scheduleDetails.getVacation(),",");



            if (vocationObject.length == 0){
                return false;
            }

            if (vocationObject.length >= 4) {
               return vocationObject[0].trim().equals("1");
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the field at index as an int only when there are exactly six fields. Any other
     * count, or an index outside 0 to 5, gives 0.
     */
    public static int isVocationScheduleIndexIntValue(String argScheduleObj,int index){
        if (argScheduleObj == null){
            return 0;
        }
        try{
            if (argScheduleObj.trim().isEmpty()){
                return 0;
            }

            ScheduleDetails scheduleDetails = new Gson().fromJson(argScheduleObj, ScheduleDetails.class);

            if (scheduleDetails == null){
                return 0;
            }

            if (scheduleDetails.getVacation() == null ){
                return 0;
            }

            if (scheduleDetails.getVacation().trim().isEmpty()){
                return 0;
            }

            String[] vocationObject  = AppUtils.splitConversion(scheduleDetails.getVacation(),",");



            if (vocationObject.length == 0){
                return 0;
            }

            if (vocationObject.length == 6) {
                return AppUtils.convertStringToInt(vocationObject[index].trim());
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Here vocationObject is the raw comma string, split directly, while vacationSchedule is JSON
     * for a ResVocationSchedule. The method needs at least three fields and returns the parsed
     * schedule while the end date has not passed; field 0 is not checked. An end date that fails
     * to parse makes isVocationPassed false, so the schedule is still returned.
     */
    public static ResVocationSchedule notifyToDeviceAfterFwIfEndDateNotExpired(String vocationObject, String vacationSchedule, String currentGmtOffset) {

        if (vocationObject == null) {
            return null;
        }

        try {
            if (vocationObject.trim().isEmpty()) {

                return null;
            }

            if (vacationSchedule == null) {

                return null;
            }

            if (vacationSchedule.trim().isEmpty()) {

                return null;
            }

            String[] vocationArray = AppUtils.splitConversion(vocationObject, ",");

            if (vocationArray.length <= 2) {
                return null;
            }

            boolean isEndDatePassed = VacationUtils.isVocationPassed(vocationArray[EnumVocationScheduleIndex.END_DATE.getIndex()], EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat(),currentGmtOffset);

            if (isEndDatePassed) {

                return null;
            } else {
                ResVocationSchedule resVocationSchedule = new Gson().fromJson(vacationSchedule, ResVocationSchedule.class);

                return  resVocationSchedule;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * vocationObject here is ScheduleDetails JSON. With four or more fields, both dates are passed
     * through DateTimeUtils2.getDateStrFormatFromString and used to set IS_STARTED and IS_ENABLE
     * together. The JSON is rebuilt even when neither flag changes. Fewer fields, a null
     * vacationType or a parse error return the input as is.
     */
    public static String updateVacationStatus(String currentGmtTimeAndDate,String vocationObject, String vacationType, String statusFromCloud) {

        if (vocationObject == null) {

            return vocationObject;
        }

        try {

            if (vacationType == null) {

                return vocationObject;
            }

            if (vocationObject.trim().isEmpty()) {

                return vocationObject;
            }

            ScheduleDetails scheduleDetails = new Gson().fromJson(vocationObject, ScheduleDetails.class);

            if (scheduleDetails == null) {

                return vocationObject;
            }

            if (scheduleDetails.getVacation() == null) {

                return vocationObject;
            }

            String[] vocationArray = AppUtils.splitConversion(scheduleDetails.getVacation(), ",");

            if (vocationArray.length >= 4) {

                String dbStartDate = DateTimeUtils2.getDateStrFormatFromString(vocationArray[EnumVocationScheduleIndex.START_DATE.getIndex()], EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat());

                String dbEndDate = DateTimeUtils2.getDateStrFormatFromString(vocationArray[EnumVocationScheduleIndex.END_DATE.getIndex()], EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat());

                // Thermostat types match dates as substrings of statusFromCloud. The start date is
                // tested first, so a status holding both dates sets both flags to "1". A null
                // statusFromCloud throws here, and the input is returned.
                if (vacationType.equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()) || vacationType.equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType())) {


                    if (statusFromCloud.contains(dbStartDate)) {
                        vocationArray[EnumVocationScheduleIndex.IS_STARTED.getIndex()] = "1";
                        vocationArray[EnumVocationScheduleIndex.IS_ENABLE.getIndex()] = "1";

                    } else if (statusFromCloud.contains(dbEndDate) || statusFromCloud.contains("00:00:00:00:00:00:00:00:00:00:000000:S")) {
                        // The fixed literal also clears both flags, even when the end date is
                        // absent from the status.
                        vocationArray[EnumVocationScheduleIndex.IS_STARTED.getIndex()] = "0";
                        vocationArray[EnumVocationScheduleIndex.IS_ENABLE.getIndex()] = "0";
                    }
                } else {

                    // Other types compare the current time, reformatted the same way, for an exact
                    // match with the start or end date; no match leaves the flags unchanged.
                    String currentDate = DateTimeUtils2.getDateStrFormatFromString(currentGmtTimeAndDate, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat());

                    if (dbStartDate.equals(currentDate)) {
                        vocationArray[EnumVocationScheduleIndex.IS_STARTED.getIndex()] = "1";
                        vocationArray[EnumVocationScheduleIndex.IS_ENABLE.getIndex()] = "1";

                    } else if (dbEndDate.equals(currentDate)) {
                        vocationArray[EnumVocationScheduleIndex.IS_STARTED.getIndex()] = "0";
                        vocationArray[EnumVocationScheduleIndex.IS_ENABLE.getIndex()] = "0";
                    }
                }

                scheduleDetails.setVacation(TextUtils.join(",", vocationArray));

                return new Gson().toJson(scheduleDetails);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vocationObject;
    }

    /**
     * Takes the raw comma string. With exactly six fields, IS_ENABLE becomes "0" and IS_STARTED
     * takes status; any other count is rejoined without changes.
     */
    public static String updateVocationStatus(String vocationObject, String status){
        if (vocationObject == null){
            return vocationObject;
        }
        try{
            if (vocationObject.trim().isEmpty()){
               return vocationObject;
            }

            String[] vocationArray  = AppUtils.splitConversion(vocationObject,",");

            if (vocationArray.length == 6){
                vocationArray[EnumVocationScheduleIndex.IS_ENABLE.getIndex()] = "0";
                vocationArray[EnumVocationScheduleIndex.IS_STARTED.getIndex()] = status;
            }

            return TextUtils.join(",",vocationArray);

        }catch (Exception e){
            e.printStackTrace();
        }
        return vocationObject;
    }

    /**
     * With exactly six fields, writes timeInMilli as decimal text into LAST_UPDATED_AT, so 1000
     * becomes "1000"; other counts are rejoined unchanged.
     */
    public static String updateVocationUpdatedAt(String vocationObject, long timeInMilli){
        if (vocationObject == null){
            return vocationObject;
        }
        try{
            if (vocationObject.trim().isEmpty()){
                return vocationObject;
            }

            String[] vocationArray  = AppUtils.splitConversion(vocationObject,",");

            if (vocationArray.length == 6){

                vocationArray[EnumVocationScheduleIndex.LAST_UPDATED_AT.getIndex()] = ""+timeInMilli;
            }

            return TextUtils.join(",",vocationArray);

        }catch (Exception e){
            e.printStackTrace();
        }
        return vocationObject;
    }

    /**
     * True only when the end date has passed and isVocationScheduleEnabled holds, which reparses
     * the whole JSON and needs four fields with field 0 "1". Example: three fields with a past end
     * date pass the length guard below but still return false.
     */
    public static boolean willNotifyToCloudAboutVacation(String wholeSchedule, String todayTimeInMilli,String currentGmtOffset){
        if (wholeSchedule == null){
            return false;
        }
        try{
            if (wholeSchedule.trim().isEmpty()){
                return false;
            }

            ScheduleDetails scheduleDetails = new Gson().fromJson(wholeSchedule, ScheduleDetails.class);

            if (scheduleDetails == null){
                return false;
            }

            if (scheduleDetails.getVacation() == null ){
                return false;
            }

            if (scheduleDetails.getVacation().trim().isEmpty()){
                return false;
            }

            String[] vocationObject  = AppUtils.splitConversion(scheduleDetails.getVacation(),",");



            if (vocationObject.length <= 2){
                return false;
            }

            boolean isEndDatePassed = VacationUtils.isVocationPassed(vocationObject[EnumVocationScheduleIndex.END_DATE.getIndex()], EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat(),currentGmtOffset);

            if (isEndDatePassed){
                return VacationUtils.isVocationScheduleEnabled(wholeSchedule);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when the schedule is enabled and the end date has not yet passed. The enabled check
     * runs first, so the date of a disabled schedule is never parsed. Three fields pass the length
     * guard but fail the enabled check.
     */
    public static boolean willSendVacationAgainToDeviceIfHave(String wholeSchedule,String currentGmtOffset){
        if (wholeSchedule == null){
            return false;
        }
        try{
            if (wholeSchedule.trim().isEmpty()){
                return false;
            }

            ScheduleDetails scheduleDetails = new Gson().fromJson(wholeSchedule, ScheduleDetails.class);

            if (scheduleDetails == null){
                return false;
            }

            if (scheduleDetails.getVacation() == null ){
                return false;
            }

            if (scheduleDetails.getVacation().trim().isEmpty()){
                return false;
            }

            String[] vocationObject  = AppUtils.splitConversion(scheduleDetails.getVacation(),",");



            if (vocationObject.length < 3){
                return false;
            }

           if (isVocationScheduleEnabled(wholeSchedule)){
               return VacationUtils.isVocationNotPassed(vocationObject[EnumVocationScheduleIndex.END_DATE.getIndex()], EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat(),currentGmtOffset);
           }

        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * JSON counterpart of notifyToDeviceAfterFwIfEndDateNotExpired that also requires the schedule
     * to be enabled. It returns null when the end date has passed, when the schedule is disabled,
     * or when vacationSchedule is null or blank. An unparseable end date counts as not passed.
     */
    public static ResVocationSchedule willSendVacationToBleAfterFw(String vocationObject, String vacationSchedule, String currentGmtOffset) {

        if (vocationObject == null) {
            return null;
        }

        try {
            if (vocationObject.trim().isEmpty()) {

                return null;
            }


            ScheduleDetails scheduleDetails = new Gson().fromJson(vocationObject, ScheduleDetails.class);


            if (scheduleDetails == null) {
                return null;
            }

            if (scheduleDetails.getVacation() == null) {
                return null;
            }

            if (scheduleDetails.getVacation().trim().isEmpty()) {
                return null;
            }

            String[] vocationArray = AppUtils.splitConversion(scheduleDetails.getVacation(), ",");

            if (vocationArray.length <= 2) {
                return null;
            }

            boolean isEndDatePassed = VacationUtils.isVocationPassed(vocationArray[EnumVocationScheduleIndex.END_DATE.getIndex()], EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat(),currentGmtOffset);

            if (isEndDatePassed) {

                return null;
            }

            if (isVocationScheduleEnabled(vocationObject)) {

                if (vacationSchedule == null) {

                    return null;
                }

                if (vacationSchedule.trim().isEmpty()) {

                    return null;
                }

                ResVocationSchedule resVocationSchedule = new Gson().fromJson(vacationSchedule, ResVocationSchedule.class);

                return resVocationSchedule;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Same as the one-argument version but uses the caller's Gson, so whether the null vacation
     * key appears depends on its settings. A null jsonConverter throws and is caught, returning
     * the input unchanged.
     */
    public static String deleteVacationIfHave(String scheduleDetails, Gson jsonConverter){
        try {
            ScheduleDetails scheduleObjWithoutVacation;
            if (scheduleDetails == null){
                scheduleObjWithoutVacation = new ScheduleDetails();
            }else if (scheduleDetails.trim().isEmpty()){
                scheduleObjWithoutVacation = new ScheduleDetails();
            }else {

                scheduleObjWithoutVacation = jsonConverter.fromJson(scheduleDetails, ScheduleDetails.class);
            }
            if (scheduleObjWithoutVacation == null){
                scheduleObjWithoutVacation = new ScheduleDetails();
            }

            scheduleObjWithoutVacation.setVacation(null);

            return jsonConverter.toJson(scheduleObjWithoutVacation);
        }catch (Exception e){

            e.printStackTrace();
        }
        return scheduleDetails;
    }
}
