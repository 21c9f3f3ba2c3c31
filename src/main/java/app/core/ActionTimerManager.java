/*
 * Runs one shared delay timer that calls a listener back once the chosen delay has passed. Callers
 * get the instance through getInstance and start a wait with performAction or performAction5. Each
 * start cancels any running timer, so only the newest listener is called back. A flag tracks
 * whether a wait is running: the start methods and the timer callbacks set it, and cancelTimer or
 * setTimerInProgressToOldStat clear it.
 */
package app.core;

import android.os.CountDownTimer;

import com.brinono.smart.app.core.enums.EnumDebugTags;

public class ActionTimerManager
{
    private static ActionTimerManager instance = null;
    private static final String TAG = "CountDownTimerDelayActi";
    /**
     * Delay in milliseconds. performAction overwrites it and performAction5 reuses whatever it
     * holds: after performAction(l, 2000) a later performAction5 also waits 2000 ms, otherwise it
     * waits 500.
     */
    private long timeDelay = 500;
    private CountDownTimer actionTimer;
    private ActionWaitTimerListener waitListener;
    private boolean isTimerInProgress;

    private ActionTimerManager()
    {
    }

    public static ActionTimerManager getInstance()
    {
        if (instance == null)
        {
            instance = new ActionTimerManager();
        }
        return instance;
    }

    private void startTimer()
    {
        // The old timer's onFinish reads the waitListener field, which already holds the new
        // listener, so it must be cancelled here or the new listener would be called twice.
        if (actionTimer != null)
        {
            actionTimer.cancel();
            actionTimer = null;
        }

        actionTimer = new CountDownTimer(timeDelay, timeDelay)
        {

            @Override
            public void onTick(long millisUntilFinished)
            {
                isTimerInProgress = true;
                EnumDebugTags.TAG_ACTION_TIMER.getTag();
            }

            @Override
            public void onFinish()
            {
                EnumDebugTags.TAG_ACTION_TIMER.getTag();
                isTimerInProgress = false;
                if (waitListener != null)
                {
                    waitListener.onActionWaitTimerFinished();
                }
            }
        }.start();
    }

    /**
     * Ends the wait without calling the listener; the cancelled timer stays in the field until the
     * next start replaces it.
     */
    public void cancelTimer()
    {
        if (actionTimer != null)
        {
            actionTimer.cancel();
        }
        isTimerInProgress = false;
    }

    public boolean isTimerAlreadyInProgress()
    {
        return isTimerInProgress;
    }

    //region ------------------- Publics --------------------

    public void performAction(ActionWaitTimerListener waitListener, long delay)
    {
        EnumDebugTags.TAG_ACTION_TIMER.getTag();
        this.timeDelay = delay;
        this.waitListener = waitListener;
        isTimerInProgress = true;
        startTimer();
    }

    public void performAction5(ActionWaitTimerListener waitListener)
    {
        EnumDebugTags.TAG_ACTION_TIMER.getTag();
        this.waitListener = waitListener;
        isTimerInProgress = false;
        startTimer();
    }

    /**
     * Only clears the flag; a running timer keeps going, and its onTick or onFinish can set the
     * flag again.
     */
    public void setTimerInProgressToOldStat()
    {
        isTimerInProgress = false;
    }
    //endregion --------------------------------------------
}
