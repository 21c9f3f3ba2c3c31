/*
 * Records per-user rating counters through a RatingAlgoDao and decides from them whether a rating
 * dialog may be shown. Rows are looked up by user id and action type, and each holds a count, a
 * rating timestamp and a reset timestamp. The insert and update methods create or bump these rows.
 * The three willShow methods read them back through an ordered chain of checks and return the
 * ResultCode of the first check that fails, or SUCCESS. The day threshold comes from
 * getDummyTimeForAlgo in the app preferences and is read again on each use.
 */
package app.core;

import com.brinono.app.AppController;

import java.util.Calendar;
import java.util.List;
import com.brinono.smart.app.core.dagger.db.entities.EntityRatingAlgo;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;

public class RatingManager {

    /**
     * Sole data source: every read and write here goes through it, and the getter hands out the
     * same instance.
     */
    private RatingAlgoDao ratingAlgoDao;

    public RatingManager(RatingAlgoDao ratingAlgoDao) {
        this.ratingAlgoDao = ratingAlgoDao;
    }

    /**
     * Returns epoch milliseconds for now plus getDummyTimeForAlgo() days, using the default
     * Calendar so month and year rollover is handled; a value of 7 yields the same clock time
     * seven days later.
     */
    private long get7DaysExtra() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getDummyTimeForAlgo());
        return calendar.getTime().getTime();
    }

    /**
     * Sums getUserTotalActions over every entry; an empty list gives 0.
     */
    private int getTotalAction(List<EntityRatingAlgo> entries) {
        int totalActions = 0;
        for (EntityRatingAlgo actionTemp : entries) {
            totalActions += actionTemp.getUserTotalActions();
        }
        return totalActions;
    }

    /**
     * Counts whole days from timeStamp * multiplier to now, truncated by Joda's daysBetween. Pass
     * 1 for millisecond values and 1000 for second values. A point 3 days 20 hours ago gives 3,
     * and a point in the future gives a negative count, so a >= test against a positive threshold
     * fails.
     */
    private int getTotalDaysDifference(long timeStamp, int multiplier) {
        DateTime dateTimeValue = new DateTime(timeStamp * multiplier);
        DateTime now = new DateTime(AppUtils.getCurrentTimeStampInMilliSeconds());
        return Days.daysBetween(dateTimeValue, now).getDays();
    }

    /**
     * Counts hours from now to timeStamp and rounds partial days up for future timestamps: 48
     * hours gives 2 and 49 gives 3.
     */
    private int totalTimeDifference(long timeStamp) {
        final DateTime dateTimeValue = new DateTime(timeStamp);
        final int totalHours = Hours.hoursBetween(new DateTime(AppUtils.getCurrentTimeStampInMilliSeconds()), dateTimeValue).getHours();
        if (totalHours % 24 == 0) {
            return totalHours / 24;
        } else {
            return totalHours / 24 + 1;
        }
    }


    public RatingAlgoDao getRatingAlgoDao() {
        return ratingAlgoDao;
    }

    /**
     * Ensures the user has a DIALOG_WHEN_APPEAR row, then records totalActions more of
     * ratingAction. That row starts at count 1, with a reset timestamp of now in milliseconds and
     * a rating timestamp pushed forward by the preference day count. Every willShow method needs
     * this row first, and its reset timestamp drives their first day gate.
     */
    public void insertRatingAlgoAction(String userId, EnumRatingAlgoActionType ratingAction, int totalActions) {
        if (ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.DIALOG_WHEN_APPEAR.getType()) == null) {
            EntityRatingAlgo ratingAlgoEntry = new EntityRatingAlgo();
            ratingAlgoEntry.setUserActionType(EnumRatingAlgoActionType.DIALOG_WHEN_APPEAR.getType());
            ratingAlgoEntry.setUserId(userId);
            ratingAlgoEntry.setUserTotalActions(1);
            ratingAlgoEntry.setUserRatingTimeStamp(get7DaysExtra());
            ratingAlgoEntry.setUserRatingResetTimeStamp(AppUtils.getCurrentTimeStampInMilliSeconds());
            ratingAlgoDao.insert(ratingAlgoEntry);
        }
        // The lookup runs after the DIALOG_WHEN_APPEAR insert, so when ratingAction is
        // DIALOG_WHEN_APPEAR the row just inserted is found and updated: a first call with
        // totalActions 2 leaves a count of 3.
        EntityRatingAlgo ratingAlgoEntry = ratingAlgoDao.getSingleActionWithType(userId, ratingAction.getType());
        // A new row gets its rating timestamp from getCurrentTimeStamp, not the millisecond
        // variant used for its reset timestamp.
        if (ratingAlgoEntry == null) {
            ratingAlgoEntry = new EntityRatingAlgo();
            ratingAlgoEntry.setUserActionType(ratingAction.getType());
            ratingAlgoEntry.setUserId(userId);
            ratingAlgoEntry.setUserTotalActions(1);
            ratingAlgoEntry.setUserRatingTimeStamp(AppUtils.getCurrentTimeStamp());
            ratingAlgoEntry.setUserRatingResetTimeStamp(AppUtils.getCurrentTimeStampInMilliSeconds());
            ratingAlgoDao.insert(ratingAlgoEntry);
        } else {
            // An existing row keeps its reset timestamp; only the rating timestamp is refreshed
            // and totalActions is added to the count.
            ratingAlgoEntry.setUserRatingTimeStamp(AppUtils.getCurrentTimeStamp());
            ratingAlgoEntry.setUserTotalActions(ratingAlgoEntry.getUserTotalActions() + totalActions);
            ratingAlgoDao.updateRatingAlgo(ratingAlgoEntry);
        }
    }

    /**
     * Counts one more ratingAction and restarts its window: the reset timestamp becomes now in
     * milliseconds and the rating timestamp becomes now plus the preference day count. The count
     * is 1 for a new row and count + 1 for an existing one. Called with DIALOG_WHEN_APPEAR, it
     * restarts the gate that the willShow methods check first.
     */
    public void updateRatingAlgoTimeStamp(String userId, final EnumRatingAlgoActionType ratingAction) {
        EntityRatingAlgo ratingAlgoEntry = ratingAlgoDao.getSingleActionWithType(userId, ratingAction.getType());
        if (ratingAlgoEntry == null) {
            ratingAlgoEntry = new EntityRatingAlgo();
            ratingAlgoEntry.setUserActionType(ratingAction.getType());
            ratingAlgoEntry.setUserRatingResetTimeStamp(AppUtils.getCurrentTimeStampInMilliSeconds());
            ratingAlgoEntry.setUserId(userId);
            ratingAlgoEntry.setUserTotalActions(1);
            ratingAlgoEntry.setUserRatingTimeStamp(get7DaysExtra());
            ratingAlgoDao.insert(ratingAlgoEntry);
        } else {
            ratingAlgoEntry.setUserTotalActions(ratingAlgoEntry.getUserTotalActions() + 1);
            ratingAlgoEntry.setUserRatingResetTimeStamp(AppUtils.getCurrentTimeStampInMilliSeconds());
            ratingAlgoEntry.setUserRatingTimeStamp(get7DaysExtra());
            ratingAlgoDao.updateRatingAlgo(ratingAlgoEntry);
        }
    }

    /**
     * Performs exactly the same create-or-increment and timestamp reset as
     * updateRatingAlgoTimeStamp.
     */
    public void updateRatingAlgoTimeStampTest(String userId, final EnumRatingAlgoActionType ratingAction) {
        EntityRatingAlgo ratingAlgoEntry = ratingAlgoDao.getSingleActionWithType(userId, ratingAction.getType());
        if (ratingAlgoEntry == null) {
            ratingAlgoEntry = new EntityRatingAlgo();
            ratingAlgoEntry.setUserActionType(ratingAction.getType());
            ratingAlgoEntry.setUserRatingResetTimeStamp(AppUtils.getCurrentTimeStampInMilliSeconds());
            ratingAlgoEntry.setUserId(userId);
            ratingAlgoEntry.setUserTotalActions(1);
            ratingAlgoEntry.setUserRatingTimeStamp(get7DaysExtra());
            ratingAlgoDao.insert(ratingAlgoEntry);
        } else {
            ratingAlgoEntry.setUserTotalActions(ratingAlgoEntry.getUserTotalActions() + 1);
            ratingAlgoEntry.setUserRatingResetTimeStamp(AppUtils.getCurrentTimeStampInMilliSeconds());
            ratingAlgoEntry.setUserRatingTimeStamp(get7DaysExtra());
            ratingAlgoDao.updateRatingAlgo(ratingAlgoEntry);
        }
    }

    /**
     * Returns OTHER when the user has no DIALOG_WHEN_APPEAR row. Otherwise it runs each check in
     * turn and stops at the first failure. ratingTimeStamp is treated as seconds, because it is
     * scaled by 1000 before the day count.
     */
    public ResultCode willShowRatingDialog(String userId, long ratingTimeStamp) {
        EntityRatingAlgo dialogActionEntry = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.DIALOG_WHEN_APPEAR.getType());
        if (dialogActionEntry != null) {
            long userRatingAlgoResetTimeStamp = dialogActionEntry.getUserRatingResetTimeStamp();
            // Returns LOGIN_TIME until the preference day count of whole days has passed since the
            // dialog row's reset; with a value of 7, 6 days 23 hours is still too early.
            if (getTotalDaysDifference(userRatingAlgoResetTimeStamp, 1) >= AppController.getInstance().mAppComponents.getAppPreferencesHelper().getDummyTimeForAlgo()) {
                EntityRatingAlgo loginActionEntry = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.LOGIN.getType());
                // A missing LOGIN row yields LOGIN_TIME as well, not a separate code.
                if (loginActionEntry == null) {
                    return ResultCode.LOGIN_TIME;
                }
                int totalDays = getTotalDaysDifference(loginActionEntry.getUserRatingResetTimeStamp(), 1);
                // Clamped to 1 so that a login row reset earlier the same day (0 whole days) does
                // not divide by zero.
                if (totalDays == 0) {
                    totalDays = 1;
                }
                int loginTotalActions = loginActionEntry.getUserTotalActions();
                // Gives logins per day as a percentage. 5 logins over 7 days gives about 71.4 and
                // clears 70, while 4 over 7 gives about 57.1 and returns LOGIN_PERCENTAGE. More
                // than one login a day goes above 100 and passes.
                double loginAverage = (loginTotalActions * 1.0 / totalDays) * 100;
                if (loginAverage >= 70) {
                    EntityRatingAlgo crashAlgoEntry = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.APP_CRASHED.getType());
                    // With no crash row, the crash count defaults to 1, not 0.
                    int totalCrashActions = 1;
                    if (crashAlgoEntry != null) {
                        totalCrashActions = crashAlgoEntry.getUserTotalActions();
                    }
                    double crashAverage = totalCrashActions * 1.0;
                    // A plain crashes-per-login ratio, not a percentage: 12 crashes over 2 logins
                    // gives 6 and returns APP_CRASHED. A login count of 0 gives infinity or NaN,
                    // and both fail the <= 5 test.
                    crashAverage = crashAverage / loginTotalActions;
                    if (crashAverage <= 5) {
                        // Fewer whole days than the preference value since ratingTimeStamp (in
                        // seconds) returns DEVICE_REGISTRATION_MSG.
                        int totalDifference = getTotalDaysDifference(ratingTimeStamp, 1000);
                        if (totalDifference >= AppController.getInstance().mAppComponents.getAppPreferencesHelper().getDummyTimeForAlgo()) {
                            List<EntityRatingAlgo> reportedEntryList = ratingAlgoDao.getActionsList(userId, EnumRatingAlgoActionType.REPORTED_ACTION.getType());
                            if (reportedEntryList.size() > 0) {
                                // The 20-action threshold uses the sum over all REPORTED_ACTION
                                // rows, while the percentage below uses only the single row from
                                // getSingleActionWithType, so the two can differ when several rows
                                // exist.
                                int reportedTotalActions = getTotalAction(reportedEntryList);
                                if (reportedTotalActions >= 20) {
                                    EntityRatingAlgo reportedEntry = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.REPORTED_ACTION.getType());
                                    EntityRatingAlgo totalActionsEntry = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.TOTAL_ACTIONS.getType());
                                    EntityRatingAlgo revertedAction = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.REVERTED_ACTION.getType());
                                    if (reportedEntry != null) {
                                        // A missing TOTAL_ACTIONS row counts as 1, so the
                                        // percentage becomes the reported count times 100.
                                        int totalActionsTotal = 1;
                                        if (totalActionsEntry != null) {
                                            totalActionsTotal = totalActionsEntry.getUserTotalActions();
                                        }
                                        double averageReportedActionsTotalActions = reportedEntry.getUserTotalActions() * 1.0;
                                        double reported = (averageReportedActionsTotalActions / totalActionsTotal) * 100.0;
                                        // At least 80 percent of total actions must be reported:
                                        // 20 of 25 gives exactly 80 and moves on, while 19 of 25
                                        // gives 76 and returns REPORTED.
                                        if (reported < 80) {
                                            return ResultCode.REPORTED;
                                        } else if (revertedAction == null) {
                                            return ResultCode.SUCCESS;
                                        } else {
                                            // A zero reverted count is SUCCESS. Otherwise more
                                            // than 20 percent reverted returns REVERTED: 6 of 25
                                            // gives 24.
                                            if (revertedAction.getUserTotalActions() == 0) {
                                                return ResultCode.SUCCESS;
                                            }
                                            double revertedActionTotalActions = (revertedAction.getUserTotalActions() * 1.0 / totalActionsTotal) * 100.0;
                                            if (revertedActionTotalActions > 20.0) {
                                                return ResultCode.REVERTED;
                                            } else {
                                                return ResultCode.SUCCESS;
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
            return ResultCode.OTHER;
        }
    }

    /**
     * Follows the same ordered chain as willShowRatingDialog with looser gates. The first day gate
     * only needs a non-negative count. There is no login-percentage gate, so LOGIN_PERCENTAGE is
     * never returned. The reported sum must exceed 15, the reported share must reach 50 percent,
     * and REVERTED needs more than 60 percent.
     */
    public ResultCode willShowUpdatingRatingDialog(String userId, long ratingTimeStamp) {
        EntityRatingAlgo dialogActionEntry = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.DIALOG_WHEN_APPEAR.getType());
        if (dialogActionEntry != null) {
            long userRatingAlgoResetTimeStamp = dialogActionEntry.getUserRatingResetTimeStamp();
            // Fails only when the reset timestamp lies a full day or more in the future, since
            // daysBetween is negative only then.
            if (getTotalDaysDifference(userRatingAlgoResetTimeStamp, 1) >= 0) {
                EntityRatingAlgo loginActionEntry = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.LOGIN.getType());
                if (loginActionEntry == null) {
                    return ResultCode.LOGIN_TIME;
                }
                getTotalDaysDifference(loginActionEntry.getUserRatingResetTimeStamp(), 1);
                int loginTotalActions = loginActionEntry.getUserTotalActions();
                    EntityRatingAlgo crashAlgoEntry = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.APP_CRASHED.getType());
                    int totalCrashActions = 1;
                    if (crashAlgoEntry != null) {
                        totalCrashActions = crashAlgoEntry.getUserTotalActions();
                    }
                    double crashAverage = totalCrashActions * 1.0;
                    // As in willShowRatingDialog, a login count of 0 gives infinity or NaN here
                    // and ends in APP_CRASHED.
                    crashAverage = crashAverage / loginTotalActions;
                    if (crashAverage <= 5) {
                        int totalDifference = getTotalDaysDifference(ratingTimeStamp, 1000);
                        if (totalDifference >= AppController.getInstance().mAppComponents.getAppPreferencesHelper().getDummyTimeForAlgo()) {
                            List<EntityRatingAlgo> reportedEntryList = ratingAlgoDao.getActionsList(userId, EnumRatingAlgoActionType.REPORTED_ACTION.getType());
                            if (!reportedEntryList.isEmpty()) {
                                int reportedTotalActions = getTotalAction(reportedEntryList);
                                // Strictly greater than 15, so a sum of exactly 15 returns
                                // REPORTED.
                                if (reportedTotalActions > 15) {
                                    EntityRatingAlgo reportedEntry = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.REPORTED_ACTION.getType());
                                    EntityRatingAlgo totalActionsEntry = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.TOTAL_ACTIONS.getType());
                                    EntityRatingAlgo revertedAction = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.REVERTED_ACTION.getType());
                                    if (reportedEntry != null) {
                                        int totalActionsTotal = 1;
                                        if (totalActionsEntry != null) {
                                            totalActionsTotal = totalActionsEntry.getUserTotalActions();
                                        }
                                        double averageReportedActionsTotalActions = reportedEntry.getUserTotalActions() * 1.0;
                                        double reported = (averageReportedActionsTotalActions / totalActionsTotal) * 100.0;
                                        // For example, 10 reported of 18 total is about 55.6
                                        // percent, which clears the 50 cut.
                                        if (reported < 50) {
                                            return ResultCode.REPORTED;
                                        } else if (revertedAction == null) {
                                            return ResultCode.SUCCESS;
                                        } else {
                                            if (revertedAction.getUserTotalActions() == 0) {
                                                return ResultCode.SUCCESS;
                                            }
                                            double revertedActionTotalActions = (revertedAction.getUserTotalActions() * 1.0 / totalActionsTotal) * 100.0;
                                            // 12 reverted of 18 total gives about 66.7 and returns
                                            // REVERTED; 10 of 18 gives about 55.6 and returns
                                            // SUCCESS.
                                            if (revertedActionTotalActions > 60.0) {
                                                return ResultCode.REVERTED;
                                            } else {
                                                return ResultCode.SUCCESS;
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
                            return ResultCode.DEVICE_REGISTRATION_MSG;
                        }
                    } else {
                        return ResultCode.APP_CRASHED;
                    }
            } else {
                return ResultCode.LOGIN_TIME;
            }
        } else {
            return ResultCode.OTHER;
        }
    }

    /**
     * Runs the shortest chain: the dialog-row day gate, then the ratingTimeStamp gate in seconds,
     * then reported actions. There are no login, crash or reverted checks, so LOGIN_PERCENTAGE,
     * APP_CRASHED and REVERTED are never returned here.
     */
    public ResultCode willShowUpdatingRatingDialogAlgoNewRequirements(String userId, long ratingTimeStamp) {
        EntityRatingAlgo dialogActionEntry = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.DIALOG_WHEN_APPEAR.getType());
        if (dialogActionEntry != null) {
            long userRatingAlgoResetTimeStamp = dialogActionEntry.getUserRatingResetTimeStamp();
            if (getTotalDaysDifference(userRatingAlgoResetTimeStamp, 1) >= AppController.getInstance().mAppComponents.getAppPreferencesHelper().getDummyTimeForAlgo()) {
                int totalDifference = getTotalDaysDifference(ratingTimeStamp, 1000);
                if (totalDifference >= AppController.getInstance().mAppComponents.getAppPreferencesHelper().getDummyTimeForAlgo()) {
                    List<EntityRatingAlgo> reportedEntryList = ratingAlgoDao.getActionsList(userId, EnumRatingAlgoActionType.REPORTED_ACTION.getType());
                    if (reportedEntryList.size() > 0) {
                        int reportedTotalActions = getTotalAction(reportedEntryList);
                        // Needs more than 5 reported actions summed over all rows, then at least
                        // 60 percent of TOTAL_ACTIONS (1 if that row is missing): 6 reported of 10
                        // total gives exactly 60 and returns SUCCESS.
                        if (reportedTotalActions > 5) {
                            EntityRatingAlgo reportedEntry = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.REPORTED_ACTION.getType());
                            EntityRatingAlgo totalActionsEntry = ratingAlgoDao.getSingleActionWithType(userId, EnumRatingAlgoActionType.TOTAL_ACTIONS.getType());
                            if (reportedEntry != null) {
                                int totalActionsTotal = 1;
                                if (totalActionsEntry != null) {
                                    totalActionsTotal = totalActionsEntry.getUserTotalActions();
                                }
                                double averageReportedActionsTotalActions = reportedEntry.getUserTotalActions() * 1.0;
                                double reported = (averageReportedActionsTotalActions / totalActionsTotal) * 100.0;
                                if (reported < 60) {
                                    return ResultCode.REPORTED;
                                } else {
                                    return ResultCode.SUCCESS;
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
                    return ResultCode.DEVICE_REGISTRATION_MSG;
                }
            } else {
                return ResultCode.LOGIN_TIME;
            }
        } else {
            return ResultCode.OTHER;
        }
    }



}
