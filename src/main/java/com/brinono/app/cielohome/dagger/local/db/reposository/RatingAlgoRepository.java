/*
 * Records user actions as per-type counter rows in RatingAlgoDao and later reads those rows back
 * to pick a ResultCode for a rating dialog. insertRatingAlgoAction and the two timestamp update
 * methods write rows; the three willShow methods only read them, so their answer depends on rows
 * written earlier for the same userId. Rows are looked up by user id plus action type, and
 * insertRatingAlgoAction seeds the DIALOG_WHEN_APPEAR row whose reset timestamp starts the waiting
 * period each willShow method measures. Day thresholds come from getDummyTimeForAlgo in the app
 * preferences, fetched through AppController at each use rather than cached.
 */
package com.brinono.app.cielohome.dagger.local.db.reposository;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import app.core.RatingAlgoDao;
import app.core.ResultCode;
import com.brinono.smart.app.core.dagger.db.entities.EntityRatingAlgo;
import com.brinono.smart.app.core.utils.AppUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;

/**
 * Keeps per-user action counters and timestamps in RatingAlgoDao and decides whether a rating
 * dialog may be shown. Each willShow method runs its checks in a fixed order and returns the
 * ResultCode value of the first check that fails, so changing the order changes which error
 * a user gets.
 */
public class RatingAlgoRepository {
    /**
     * Only storage access the class has; every method reads or writes rows through it, and no
     * other state is kept between calls.
     */
    private RatingAlgoDao ratingAlgoDao;

    /**
     * Receives the DAO by constructor injection; nothing is cached here, so each query sees
     * whatever rows the DAO currently holds.
     */
    @Inject
    public RatingAlgoRepository(RatingAlgoDao ratingAlgoDao) {
        this.ratingAlgoDao = ratingAlgoDao;
    }

    public RatingAlgoDao getRatingAlgoDao() {
        return ratingAlgoDao;
    }


    public void insertRatingAlgoAction(String userId, EnumRatingAlgoActionType userActionType,int count) {


        // Seeds the DIALOG_WHEN_APPEAR row on a user's first recorded action, whatever type is
        // being recorded. Its reset timestamp, epoch milliseconds now, is where the willShow
        // methods start counting days, and its rating timestamp is pushed ahead by the preference
        // days. When userActionType is itself DIALOG_WHEN_APPEAR, the lookup below then finds this
        // new row and adds count to it, so it ends at 1 + count.
        if (ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.DIALOG_WHEN_APPEAR.getType()) == null) {
            EntityRatingAlgo entityRatingAlgo = new EntityRatingAlgo();
            entityRatingAlgo.setUserActionType(EnumRatingAlgoActionType.DIALOG_WHEN_APPEAR.getType());
            entityRatingAlgo.setUserId(userId);
            entityRatingAlgo.setUserTotalActions(1);
            entityRatingAlgo.setUserRatingTimeStamp(get7DaysExtra());
            entityRatingAlgo.setUserRatingResetTimeStamp(AppUtils.getCurrentTimeStampInMilliSeconds());
            ratingAlgoDao.insert(entityRatingAlgo);
        }

        EntityRatingAlgo entityRatingAlgo = ratingAlgoDao.getSingleActionWithType(userId, userActionType.getType());
        // A new row starts at 1 whatever count is; count only adds to an existing row, so an
        // existing total of 4 with count 3 becomes 7.
        if (entityRatingAlgo == null) {

            entityRatingAlgo = new EntityRatingAlgo();

            entityRatingAlgo.setUserActionType(userActionType.getType());
            entityRatingAlgo.setUserId(userId);
            entityRatingAlgo.setUserTotalActions(1);
            entityRatingAlgo.setUserRatingTimeStamp(AppUtils.getCurrentTimeStamp());
            entityRatingAlgo.setUserRatingResetTimeStamp(AppUtils.getCurrentTimeStampInMilliSeconds());
            ratingAlgoDao.insert(entityRatingAlgo);

        } else {

            // Refreshes only the rating timestamp and the counter; the reset timestamp written at
            // insert stays, so the login rate in willShowRatingDialog keeps counting days from the
            // first LOGIN row unless updateRatingAlgoTimeStamp resets it.
            entityRatingAlgo.setUserRatingTimeStamp(AppUtils.getCurrentTimeStamp());
            entityRatingAlgo.setUserTotalActions(entityRatingAlgo.getUserTotalActions() + count);
            ratingAlgoDao.updateRatingAlgo(entityRatingAlgo);

        }
    }

    /***
     * Updating rating with current timestamp
     *
     * @param userId
     * @param enumRatingAlgoActionType
     */
    public void updateRatingAlgoTimeStamp(String userId, EnumRatingAlgoActionType enumRatingAlgoActionType) {

        // Unlike insertRatingAlgoAction, both branches set the reset timestamp to now, restarting
        // the day counts the willShow methods take from this row. Called for DIALOG_WHEN_APPEAR it
        // restarts the waiting period; called for LOGIN it restarts the login-rate window.
        EntityRatingAlgo entityRatingAlgo = ratingAlgoDao.getSingleActionWithType(userId, enumRatingAlgoActionType.getType());
        if (entityRatingAlgo == null) {

            entityRatingAlgo = new EntityRatingAlgo();

            entityRatingAlgo.setUserActionType(enumRatingAlgoActionType.getType());
            entityRatingAlgo.setUserRatingResetTimeStamp(AppUtils.getCurrentTimeStampInMilliSeconds());
            entityRatingAlgo.setUserId(userId);
            entityRatingAlgo.setUserTotalActions(1);
            entityRatingAlgo.setUserRatingTimeStamp(get7DaysExtra());
            ratingAlgoDao.insert(entityRatingAlgo);

        } else {

            // Adds exactly 1 per call; there is no count parameter here.
            entityRatingAlgo.setUserTotalActions(entityRatingAlgo.getUserTotalActions() + 1);
            entityRatingAlgo.setUserRatingResetTimeStamp(AppUtils.getCurrentTimeStampInMilliSeconds());
            entityRatingAlgo.setUserRatingTimeStamp(get7DaysExtra());
            ratingAlgoDao.updateRatingAlgo(entityRatingAlgo);
        }
    }


    /***
     * Updating rating with current timestamp test
     *
     * @param userId
     * @param enumRatingAlgoActionType
     */
    public void updateRatingAlgoTimeStampTest(String userId, EnumRatingAlgoActionType enumRatingAlgoActionType) {

        // Runs the same steps as updateRatingAlgoTimeStamp and leaves the row in the same state.
        EntityRatingAlgo entityRatingAlgo = ratingAlgoDao.getSingleActionWithType(userId, enumRatingAlgoActionType.getType());
        if (entityRatingAlgo == null) {

            entityRatingAlgo = new EntityRatingAlgo();

            entityRatingAlgo.setUserActionType(enumRatingAlgoActionType.getType());
            entityRatingAlgo.setUserRatingResetTimeStamp(AppUtils.getCurrentTimeStampInMilliSeconds());
            entityRatingAlgo.setUserId(userId);
            entityRatingAlgo.setUserTotalActions(1);
            entityRatingAlgo.setUserRatingTimeStamp(get7DaysExtra());
            ratingAlgoDao.insert(entityRatingAlgo);

        } else {

            entityRatingAlgo.setUserTotalActions(entityRatingAlgo.getUserTotalActions() + 1);
            entityRatingAlgo.setUserRatingResetTimeStamp(AppUtils.getCurrentTimeStampInMilliSeconds());
            entityRatingAlgo.setUserRatingTimeStamp(get7DaysExtra());
            ratingAlgoDao.updateRatingAlgo(entityRatingAlgo);
        }
    }

    /***
     * Current time moved forward by the number of days configured in the preferences
     *
     * @return
     */
    private long get7DaysExtra() {
        // Calendar.add rolls over month and year ends, so with a preference of 7 on the 28th of a
        // 30-day month the result is the 5th of the next month, returned as epoch milliseconds. A
        // negative preference moves the date back.
        Calendar c = Calendar.getInstance();
        int extra = AppController.getInstance().mAppComponents.getAppPreferencesHelper().getDummyTimeForAlgo();
        c.add(Calendar.DAY_OF_MONTH, extra);
        Date date = c.getTime();
        return date.getTime();
    }

    //region Helper Functions
    private int getTotalAction(List<EntityRatingAlgo> entityRatingAlgoList) {
        // An empty list gives 0; the willShow methods check for an empty list before summing.
        int totalTime = 0;
        for (EntityRatingAlgo algo : entityRatingAlgoList) {
            totalTime += algo.getUserTotalActions();
        }
        return totalTime;
    }


    private int getTotalDaysDifference(long startDate, int denominator) {
        // The multiplier turns startDate into milliseconds: callers pass 1 for stored millisecond
        // stamps and 1000 for ratingDialogTimeStamp, which is therefore read as seconds.
        // Days.daysBetween counts whole days and truncates, so a start 36 hours ago gives 1, 10
        // hours ahead gives 0 and 30 hours ahead gives -1.
        DateTime now = new DateTime(AppUtils.getCurrentTimeStampInMilliSeconds());
        DateTime dt = new DateTime(startDate * denominator);
        return Days.daysBetween(dt, now).getDays();
    }

    private int totalTimeDifference(long startDate) {
        DateTime dt = new DateTime(startDate);
         DateTime nowDate = new DateTime(AppUtils.getCurrentTimeStampInMilliSeconds());
        // Argument order is now then dt, so the count is positive when startDate lies in the
        // future. Any remainder rounds up to a whole day: 30 hours ahead gives 1 remainder 6 and
        // returns 2. For past dates Java's truncating division and signed remainder apply, so -30
        // hours gives -1 and -6 and returns 0.
        int hours = Hours.hoursBetween(nowDate, dt).getHours();
        int rem = hours % 24;
        hours = hours / 24;
        if (rem != 0)
            return hours + 1;
        else
            return hours;
    }
    //endregion

    //region WILL SHOW UPDATING RATING DIALOG

    public ResultCode willShowUpdatingRatingDialog(String userId, long ratingDialogTimeStamp) {
        // Without a seeded DIALOG_WHEN_APPEAR row there is no start date to measure, so the method
        // stops with OTHER before any other query.
        EntityRatingAlgo entityRatingAlgoFirstAppear = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.DIALOG_WHEN_APPEAR.getType());
        if (entityRatingAlgoFirstAppear == null) {
            return ResultCode.OTHER;
        }
        // Any non-negative day count passes here, so only a reset timestamp in the future fails
        // with LOGIN_TIME; willShowRatingDialog instead requires the preference days.
        int totalTimeDifference = getTotalDaysDifference(entityRatingAlgoFirstAppear.getUserRatingResetTimeStamp(), 1);
        //---> Double Calucalions
        if (totalTimeDifference >= 0) {
            EntityRatingAlgo entityRatingAlgoLogin = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.LOGIN.getType());
            if (entityRatingAlgoLogin == null) {
                return ResultCode.LOGIN_TIME;
            }

            totalTimeDifference = getTotalDaysDifference(entityRatingAlgoLogin.getUserRatingResetTimeStamp(), 1);
            totalTimeDifference = totalTimeDifference == 0 ? 1 : totalTimeDifference;
            double percentageLogin = (entityRatingAlgoLogin.getUserTotalActions() * 1.0) / (totalTimeDifference) * 100;


            // A missing crash row counts as 1 crash, not 0.
            EntityRatingAlgo entityRatingCrash = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.APP_CRASHED.getType());
            int totalCrash = 1;
            if (entityRatingCrash != null){
                totalCrash = entityRatingCrash.getUserTotalActions();
            }

            // Despite the name this is crashes per login, not a percentage, checked against a
            // limit of 5: 12 crashes over 2 logins gives 6 and returns APP_CRASHED. With zero
            // logins the double division yields Infinity or NaN, both fail the test and also give
            // APP_CRASHED.
            double totalCrashPercentage = (totalCrash * 1.0) / entityRatingAlgoLogin.getUserTotalActions();

            if (totalCrashPercentage <= 5) {
                // ratingDialogTimeStamp is scaled by 1000, so it is taken in seconds; fewer whole
                // days since it than the preference value returns DEVICE_REGISTRATION_MSG.
                if (getTotalDaysDifference(ratingDialogTimeStamp, (1000)) >= AppController.getInstance().mAppComponents.getAppPreferencesHelper().getDummyTimeForAlgo()){
                    // Sums totals across all REPORTED_ACTION rows for the user; no rows, or a sum
                    // of 15 or less, returns REPORTED.
                    List<EntityRatingAlgo> entityRatingAlgoList = ratingAlgoDao.getActionsList(userId, EnumRatingAlgoActionType.REPORTED_ACTION.getType());
                    if (!entityRatingAlgoList.isEmpty()) {
                        if (getTotalAction(entityRatingAlgoList) > 15) {
                            // The share below uses only the one row getSingleActionWithType
                            // returns, not the sum checked above.
                            EntityRatingAlgo entityRatingReported = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.REPORTED_ACTION.getType());

                            EntityRatingAlgo entityRatingTotal = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.TOTAL_ACTIONS.getType());
                            EntityRatingAlgo bEntityRatingAlgoReverted = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.REVERTED_ACTION.getType());

                            if (entityRatingReported != null) {
                                // Without a TOTAL_ACTIONS row the divisor stays 1, so any reported
                                // count of 1 or more reaches at least 100%.
                                int totalActions = 1;
                                if (entityRatingTotal != null) {
                                    totalActions = entityRatingTotal.getUserTotalActions();
                                }
                                // Example: 30 reported out of 50 total gives 60% and passes the
                                // 50% bar; 20 of 50 gives 40% and returns REPORTED.
                                double percentageReported = (entityRatingReported.getUserTotalActions() * 1.0) / (totalActions) * 100;
                                if (percentageReported >= 50) {
                                    if (bEntityRatingAlgoReverted == null) {
                                        return ResultCode.SUCCESS;
                                    } else {
                                        // A reverted counter of 0 is treated like a missing row.
                                        // Otherwise reverted actions above 60% of the same total
                                        // block the dialog: 35 of 50 is 70% and returns REVERTED,
                                        // 25 of 50 is 50% and returns SUCCESS.
                                        if (bEntityRatingAlgoReverted.getUserTotalActions() == 0) {
                                            return ResultCode.SUCCESS;
                                        } else {
                                            double revertedPercentage = (bEntityRatingAlgoReverted.getUserTotalActions() * 1.0) / (totalActions) * 100;
                                            if (revertedPercentage > 60) {
                                                return ResultCode.REVERTED;
                                            } else {
                                                return ResultCode.SUCCESS;
                                            }
                                        }
                                    }
                                } else {
                                    return ResultCode.REPORTED;
                                }
                            } else {
                                return ResultCode.REPORTED;
                            }
                        } else {
                            return ResultCode.REPORTED;
                        }
                    } else {
                        return ResultCode.REPORTED;
                    }
                } else{
                    return ResultCode.DEVICE_REGISTRATION_MSG;
                }
            } else {
                return ResultCode.APP_CRASHED;
            }
        } else {
            return ResultCode.LOGIN_TIME;
        }
    }

    //endregion

    //region WILL SHOW RATING DIALOG
    public ResultCode willShowRatingDialog(String userId, long ratingDialogTimeStamp) {

        // Same order of checks as willShowUpdatingRatingDialog but stricter: the seeded row must
        // be at least the preference days old, a login-rate check comes before the crash check,
        // and a missing LOGIN row also returns LOGIN_TIME.
        EntityRatingAlgo entityRatingAlgoFirstAppear = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.DIALOG_WHEN_APPEAR.getType());
        if (entityRatingAlgoFirstAppear == null) {
            return ResultCode.OTHER;
        }
        int totalTimeDifference = getTotalDaysDifference(entityRatingAlgoFirstAppear.getUserRatingResetTimeStamp(), 1);
        //---> Double Calucalions
        if (totalTimeDifference >= AppController.getInstance().mAppComponents.getAppPreferencesHelper().getDummyTimeForAlgo()) {
            EntityRatingAlgo entityRatingAlgoLogin = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.LOGIN.getType());
            if (entityRatingAlgoLogin != null) {

                // Login rate is logins per day since the LOGIN row's reset timestamp, times 100,
                // with a same-day result raised to 1 day so the division never uses zero. 8 logins
                // over 10 days is 80% and passes the 70% bar; 6 over 10 is 60% and returns
                // LOGIN_PERCENTAGE; 3 logins on the first day give 300%.
                totalTimeDifference = getTotalDaysDifference(entityRatingAlgoLogin.getUserRatingResetTimeStamp(), 1);
                totalTimeDifference = totalTimeDifference == 0 ? 1 : totalTimeDifference;
                double percentageLogin = (entityRatingAlgoLogin.getUserTotalActions() * 1.0) / (totalTimeDifference) * 100;


                if (percentageLogin >= 70) {
                    EntityRatingAlgo entityRatingCrash = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.APP_CRASHED.getType());
                    int totalCrash = 1;
                    if (entityRatingCrash != null){
                        totalCrash = entityRatingCrash.getUserTotalActions();
                    }

                    // Crashes per login against a limit of 5, with a missing crash row counted as
                    // 1, exactly as in willShowUpdatingRatingDialog.
                    double totalCrashPercentage = (totalCrash * 1.0) / entityRatingAlgoLogin.getUserTotalActions();



                    if (totalCrashPercentage <= 5) {
                        if (getTotalDaysDifference(ratingDialogTimeStamp, (1000)) >= AppController.getInstance().mAppComponents.getAppPreferencesHelper().getDummyTimeForAlgo()){
                            List<EntityRatingAlgo> entityRatingAlgoList = ratingAlgoDao.getActionsList(userId, EnumRatingAlgoActionType.REPORTED_ACTION.getType());
                            if (entityRatingAlgoList.size() > 0) {
                                // Needs a reported sum of at least 20, against more than 15 in
                                // willShowUpdatingRatingDialog.
                                if (getTotalAction(entityRatingAlgoList) >= 20) {
                                    EntityRatingAlgo entityRatingReported = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.REPORTED_ACTION.getType());

                                    EntityRatingAlgo entityRatingTotal = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.TOTAL_ACTIONS.getType());
                                    EntityRatingAlgo bEntityRatingAlgoReverted = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.REVERTED_ACTION.getType());

                                    if (entityRatingReported != null) {
                                        int totalActions = 1;
                                        if (entityRatingTotal != null) {
                                            totalActions = entityRatingTotal.getUserTotalActions();
                                        }
                                        double percentageReported = (entityRatingReported.getUserTotalActions() * 1.0) / (totalActions) * 100;
                                        // Stricter shares: reported must reach 80% of total
                                        // actions, and reverted above 20% returns REVERTED; 45
                                        // reported and 12 reverted out of 50 gives 90% and 24%, so
                                        // REVERTED.
                                        if (percentageReported >= 80) {
                                            if (bEntityRatingAlgoReverted == null) {
                                                return ResultCode.SUCCESS;
                                            } else {
                                                if (bEntityRatingAlgoReverted.getUserTotalActions() == 0) {
                                                    return ResultCode.SUCCESS;
                                                } else {
                                                    double revertedPercentage = (bEntityRatingAlgoReverted.getUserTotalActions() * 1.0) / (totalActions) * 100;
                                                    if (revertedPercentage > 20) {
                                                        return ResultCode.REVERTED;
                                                    } else {
                                                        return ResultCode.SUCCESS;
                                                    }
                                                }
                                            }
                                        } else {
                                            return ResultCode.REPORTED;
                                        }
                                    } else {
                                        return ResultCode.REPORTED;
                                    }
                                } else {
                                    return ResultCode.REPORTED;
                                }
                            } else {
                                return ResultCode.REPORTED;
                            }
                        } else{
                            return ResultCode.DEVICE_REGISTRATION_MSG;
                        }
                    } else {
                        return ResultCode.APP_CRASHED;
                    }
                } else {
                    return ResultCode.LOGIN_PERCENTAGE;
                }
            } else {
                return ResultCode.LOGIN_TIME;
            }
        } else {
            return ResultCode.LOGIN_TIME;
        }
    }
    //endregion

    //region WILL SHOW UPDATING RATING DIALOG
    public ResultCode willShowUpdatingRatingDialogAlgoNewRequirements(String userId, long ratingDialogTimeStamp) {
        // Skips the login and crash checks and never reads REVERTED_ACTION, so only the two ages,
        // the reported sum and the reported share decide the result.
        EntityRatingAlgo entityRatingAlgoFirstAppear = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.DIALOG_WHEN_APPEAR.getType());
        if (entityRatingAlgoFirstAppear == null) {
            return ResultCode.OTHER;
        }
        int totalTimeDifference = getTotalDaysDifference(entityRatingAlgoFirstAppear.getUserRatingResetTimeStamp(), 1);
        //---> Double Calucalions
        if (totalTimeDifference >= AppController.getInstance().mAppComponents.getAppPreferencesHelper().getDummyTimeForAlgo()) {
            // Both the seeded row's age and the time since ratingDialogTimeStamp, taken in
            // seconds, must reach the preference days.
            if (getTotalDaysDifference(ratingDialogTimeStamp, (1000)) >= AppController.getInstance().mAppComponents.getAppPreferencesHelper().getDummyTimeForAlgo()){
                List<EntityRatingAlgo> entityRatingAlgoList = ratingAlgoDao.getActionsList(userId, EnumRatingAlgoActionType.REPORTED_ACTION.getType());
                if (entityRatingAlgoList.size() > 0) {
                    // A reported sum of 6 or more passes; then 60% of total actions is the bar, so
                    // a user with one REPORTED_ACTION row of 6 and no TOTAL_ACTIONS row divides by
                    // 1, gets 600% and returns SUCCESS.
                    if (getTotalAction(entityRatingAlgoList) > 5) {
                        EntityRatingAlgo entityRatingReported = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.REPORTED_ACTION.getType());

                        EntityRatingAlgo entityRatingTotal = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.TOTAL_ACTIONS.getType());
                        if (entityRatingReported != null) {
                            int totalActions = 1;
                            if (entityRatingTotal != null) {
                                totalActions = entityRatingTotal.getUserTotalActions();
                            }
                            double percentageReported = (entityRatingReported.getUserTotalActions() * 1.0) / (totalActions) * 100;
                            if (percentageReported >= 60) {
                                return ResultCode.SUCCESS;
                            } else {
                                return ResultCode.REPORTED;
                            }
                        } else {
                            return ResultCode.REPORTED;
                        }
                    } else {
                        return ResultCode.REPORTED;
                    }
                } else {
                    return ResultCode.REPORTED;
                }
            } else{
                return ResultCode.DEVICE_REGISTRATION_MSG;
            }
        } else {
            return ResultCode.LOGIN_TIME;
        }
    }
    //endregion

}
