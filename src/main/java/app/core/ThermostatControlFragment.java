/*
 * Drives the thermostat control screen: device snapshots arrive from an activity-scoped
 * DeviceViewModel, are turned into a ThermostatViewState, and are drawn by onRefreshUI and its
 * onRefresh helpers. User input comes from the range seek arc, from a set point pop-up with up and
 * down buttons, and from cards that open selection sheets, and each choice is handed to the
 * ThermostatPresenter as a RuleItem. The presenter answers through onActionStringReady, which
 * either queues the action JSON at once or after an ActionTimerManager wait. While the pop-up is
 * open, targetSp, oldHeatSp and oldCoolSp hold the edit, refreshes are suppressed, and
 * second10Timer closes the pop-up after ten idle seconds.
 */
package app.core;

import jp.wasabeef.blurry.Blurry;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import static com.brinono.smart.app.core.enums.EnumMTFSType.FAN;
import static com.brinono.smart.app.core.enums.EnumMTFSType.HOLD_SETTING;
import static com.brinono.smart.app.core.enums.EnumMTFSType.HOME_AWAY;
import static com.brinono.smart.app.core.enums.EnumMTFSType.HUMIDITY;
import static com.brinono.smart.app.core.enums.EnumMTFSType.MODE;
import static com.brinono.smart.app.core.enums.EnumMTFSType.SET_POINT;
import static com.brinono.smart.app.core.enums.EnumVMState.STAT_HEART_BEAT;
import static com.brinono.smart.app.core.enums.EnumVMState.STAT_MY_ACTION;
import static com.brinono.smart.app.core.enums.EnumVMState.STAT_RESET_UI;
import static com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.Modes.MODE_AUTO;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumRevertActionType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.EquipmentStatus;
import com.brinono.smart.app.core.network.response.ScheduleDetails;
import com.brinono.smart.app.core.uiviews.ThermostatRangeSeekArc;
import com.brinono.smart.app.thermostat.enums.HumidifierStateEnum;

import java.util.List;
import com.google.gson.Gson;
import androidx.core.content.ContextCompat;

public class ThermostatControlFragment extends BaseFragment2 implements ThermostatView, RecyclerRowClickListener, ThermostatRangeSeekArc.SeekArcListener, ComfortSelectionListener, ActionWaitTimerListener, ActionCallback2, HumidifierStateListener {

    /**
     * Inflated in onCreateView; every view access in this class goes through it, so it is only
     * usable between onCreateView and onDestroyView.
     */
    private FragmentThermostatControlBinding binding;
    /**
     * Captured once in onCreate and used for every resource, color and string lookup, including
     * the HomeActivity cast in onBackPress.
     */
    private Context _context;
    /**
     * Main-looper handler used to defer the blur and the parent controller color sync to a later
     * turn of the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until the first onDeviceReady; most methods below dereference it without a check, so
     * they assume a device has already arrived.
     */
    private CieloThermostatDeviceModel entityDevice;
    /**
     * View state derived from entityDevice; rebuilt only on the first device and on STAT_RESET_UI
     * or STAT_MY_ACTION, and mutated in place by slider and pop-up edits.
     */
    private ThermostatViewState thermostatUI;
    /**
     * Set points captured when the pop-up opens; applyThresholdSettings compares against them so
     * that closing an unchanged pop-up sends nothing.
     */
    private float oldHeatSp, oldCoolSp;
    /**
     * Formatted set point being edited in the pop-up; upTemp, downTemp and applyThresholdSettings
     * parse it back with Float.parseFloat.
     */
    private String targetSp;
    /**
     * Latest action JSON from the presenter; each onActionStringReady overwrites it, so only the
     * value stored when the wait ends gets queued.
     */
    private String actionJson = null;
    private long actionTS = 0;
    /**
     * Starts as THERMOSTAT and is replaced by the device's own type on the first onDeviceReady; it
     * is passed to ActionQueue and compared with THERMOSTAT_ECO in openRcvAsList.
     */
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.THERMOSTAT;
    private final long actionTimerDelay = 300;
    private ControlPresenter controlPresenter;
    /**
     * Zero until the first action is queued; onActionStringReady treats zero as the signal to send
     * immediately instead of waiting on the timer.
     */
    public long lastActionTimeStamp = 0;
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity.
     */
    public DeviceViewModel ctrlDeviceViewModel;
    /**
     * Read from the device on first load and passed to the preset sheet and to getComfyHomeAway
     * when choosing the preset icon.
     */
    private Boolean mainThermostatProVersion = false;

    /**
     * Writes the pop-up value in targetSp into thermostatUI for the side being edited and reports
     * whether anything changed. In auto mode it also pushes the opposite set point so the two stay
     * at least the threshold apart. Example: heating in auto, cool 75, threshold 3, targetSp "73"
     * gives 73 + 3 = 76 > 75, so cool becomes 76 and heat 73; if the snapshot was already 73/76 it
     * returns false.
     */
    private boolean applyThresholdSettings() {

        // A null or blank targetSp means no pop-up value was loaded, so nothing is applied or
        // sent.
        if (targetSp == null) return false;
        if (targetSp.trim().isEmpty()) return false;

        // Which side is edited follows the heating flag given to setPopUpEnabled:
        // updateHeatingSelection passes true and updateCoolingSelection passes false.
        if (binding.seekArc.isHeatingEnabled()) {

            if (thermostatUI.getCurModeWorking() == MODE_AUTO) {

                float maxSetVal = thermostatUI.getAutoCoolSetPointVal();
                float minSetVal = Float.parseFloat(targetSp);
                if ((minSetVal + thermostatUI.getThreshold()) > maxSetVal) {
                    maxSetVal = (minSetVal + thermostatUI.getThreshold());
                }

                // Exact float comparison with the snapshot; an unchanged pair returns before
                // thermostatUI is touched.
                if (oldHeatSp == minSetVal && oldCoolSp == maxSetVal) return false;

                thermostatUI.setAutoCoolSetPointVal(maxSetVal);
                thermostatUI.setAutoHeatSetPointVal(minSetVal);
            } else {

                float minSetVal = Float.parseFloat(targetSp);
                if (oldHeatSp == minSetVal) return false;
                thermostatUI.setHeatSetPointVal(minSetVal);
            }

        } else {

            // Cooling side in auto: the heat set point is lowered when the new cool value would
            // leave less than the threshold below it. Example: heat 69, threshold 2, targetSp "70"
            // gives 70 - 2 = 68 < 69, so heat becomes 68.
            if (thermostatUI.getCurModeWorking() == MODE_AUTO) {
                float minSetVal = thermostatUI.getAutoHeatSetPointVal();
                float maxSetVal = Float.parseFloat(targetSp);

                if ((maxSetVal - thermostatUI.getThreshold()) < minSetVal) {
                    minSetVal = (maxSetVal - thermostatUI.getThreshold());
                    thermostatUI.setAutoHeatSetPointVal(minSetVal);
                }
                if (oldHeatSp == minSetVal && oldCoolSp == maxSetVal) return false;

                thermostatUI.setAutoCoolSetPointVal(maxSetVal);
                thermostatUI.setAutoHeatSetPointVal(minSetVal);

            } else {
                // Outside auto only the single cool value is compared and written; the heat set
                // point is left alone.
                float maxSetVal = Float.parseFloat(targetSp);
                if (oldCoolSp == maxSetVal) return false;
                thermostatUI.setCoolSetPointVal(maxSetVal);
            }
        }

        return true;
    }

    /**
     * Shows or hides the vacation overlay on every full refresh. The blur is only added while the
     * overlay is still GONE (see setupBlurView), so repeated refreshes do not stack blurs; when
     * vacation ends, the blur is removed only if the overlay is currently visible.
     */
    private void checkIsVocationScheduleIsWorking() {
        if (this.entityDevice.deviceBasicInfo.isVacationApplied()) {
            binding.vocationDisableScreen.rltVocationSchedule.invalidate();
            setupBlurView();
            binding.vocationDisableScreen.viewLocationBg.setBackgroundResource(getBgVocation(thermostatUI.getCurUiMode()));
            // The footer string is parsed as HTML; tapping it opens the vacation screen (see
            // initListener).
            binding.vocationDisableScreen.txtVacationFooter.setText(Html.fromHtml(getResources().getString(R.string.dev_schedule_start_end_diff_dt_msg_footer)));
        } else {
            if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.VISIBLE) {
                Blurry.delete(binding.acConstraintLayout);
                binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Parses schedule JSON with Gson and reports whether it holds at least one schedule. Null,
     * blank, unparsable JSON, or a null parse result all yield false, and exceptions are printed
     * rather than thrown.
     */
    private boolean checkScheduleCount(String jsonStr) {
        if (jsonStr == null) return false;
        ScheduleDetails scheduleDetails;

        try {
            if (jsonStr.trim().isEmpty()) return false;
            scheduleDetails = new Gson().fromJson(jsonStr, ScheduleDetails.class);

            if (scheduleDetails == null) return false;
            return (scheduleDetails.getScheduleCount() > 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Turns the pop-up off on the arc and animates the temperature text back from 27sdp to 16sdp;
     * that animation also applies and may send the edited set point. The refresh must come after
     * setPopUpEnabled(false), because onRefreshUI returns early while the pop-up is enabled.
     */
    private void closeOpenedWindow(boolean willCancelTimer) {
        binding.seekArc.setPopUpEnabled(false, binding.seekArc.isHeatingEnabled(), ContextCompat.getColor(_context, thermostatUI.getProgressColor()), 0, true, false);
        endTvAnimation(getResources().getDimension(R.dimen._27sdp), getResources().getDimension(R.dimen._16sdp));
        requireActivity().runOnUiThread(this::onRefreshUI);
        // The timer's own onFinish passes false because the countdown has already ended; touch and
        // back press pass true so a pending countdown cannot close the pop-up a second time.
        if (willCancelTimer) second10Timer.cancel();
    }

    // Closes the set point pop-up after 10 seconds without input
    CountDownTimer second10Timer = new CountDownTimer(10000, 10000) {
        @Override
        public void onTick(long milliSecond) {
        }

        @Override
        public void onFinish() {
            // Idle timeout path; the single tick equals the full duration, so onTick is never
            // useful here.
            closeOpenedWindow(false);
        }

    };

    /**
     * Lowers the pop-up value by one step, 1 degree when getIsFahrenheit() is 1 and 0.5 otherwise.
     * The floor is checked on the current value before stepping: heating stops at the heat lower
     * limit; cooling stops at the cool lower limit, or at that limit plus the threshold in auto so
     * heat still fits below. Example: cool lower 60, threshold 2, auto, targetSp "62" returns
     * without change.
     */
    private void downTemp() {
        float incRate;
        if (entityDevice.deviceBasicInfo.getIsFahrenheit() == 1) incRate = 1.0f;
        else incRate = 0.5f;


        // Relies on targetSp holding a plain number; a value Float.parseFloat cannot read throws
        // NumberFormatException.
        float curSetVal = Float.parseFloat(targetSp);
        float finalSetVal;
        if (binding.seekArc.isHeatingEnabled()) {
            if (curSetVal <= thermostatUI.getHeatLowerLimit()) return;
            finalSetVal = curSetVal - incRate;
        } else {

            if (curSetVal <= (thermostatUI.getCurModeWorking() == MODE_AUTO ? (thermostatUI.getCoolLowerLimit() + thermostatUI.getThreshold()) : thermostatUI.getCoolLowerLimit()))
                return;
            finalSetVal = curSetVal - incRate;

        }

        // The stepped value is reformatted by the parser and becomes the new targetSp; every press
        // restarts the ten-second idle countdown.
        targetSp = ThermostatMessageParser.INSTANCE.getThermostatSetPoint(entityDevice.deviceBasicInfo.getIsFahrenheit(), String.valueOf(finalSetVal));
        binding.tvTemp.setText(targetSp);

        reset10SecondOpenWindowTimer();
    }

    /**
     * Fades the view back in over one second and posts a fragment result asking the host to show
     * its settings image again.
     */
    private void endAnimateView(View view) {
        view.animate().alphaBy(0).alpha(1).setDuration(1000);
        hideSettingImgBtn(false);
    }

    /**
     * Restores the room temperature text, fades the status and humidity labels back, and animates
     * the text size in pixels from startVal to endVal over one second.
     */
    private void endTvAnimation(float startVal, float endVal) {

        binding.tvTemp.setText(AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomTemp()), _context.getString(R.string.temp_sign_degree)));
        endAnimateView(binding.tvEquipmentStatus);
        endAnimateView(binding.tvHumidity);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startVal, endVal);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            binding.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);
        });

        valueAnimator.start();
        // Closing the pop-up sends a SET_POINT action only when applyThresholdSettings reports
        // that a set point actually changed.
        if (applyThresholdSettings()) initSpAction();
    }

    /**
     * Picks the vacation overlay background for the current UI mode. Null or blank falls back to
     * the cool background; matching is case-insensitive, so "Auto" maps to the auto background;
     * heat and aux share the heat background; any other mode gets the idle background.
     */
    private int getBgVocation(String curUiMode) {
        if (curUiMode == null) return R.drawable.bg_temp_vocation_cool;
        if (curUiMode.trim().isEmpty()) return R.drawable.bg_temp_vocation_cool;

        curUiMode = curUiMode.toLowerCase();
        int backgroundRes;
        switch (curUiMode) {
            case "heat":
            case "aux":
                backgroundRes = R.drawable.bg_temp_vocation_heat;
                break;
            case "cool":
                backgroundRes = R.drawable.bg_temp_vocation_cool;
                break;
            case "auto":
                backgroundRes = R.drawable.bg_temp_vocation_auto;
                break;
            default:
                backgroundRes = R.drawable.bg_temp_vocation_idle;
                break;
        }

        return backgroundRes;
    }

    /**
     * Posts a result on the activity's fragment manager under "control_screen_action_callback"
     * with the flag willHideSettingImg; true is sent when the pop-up opens and false when it
     * closes.
     */
    private void hideSettingImgBtn(boolean willHideSettingImg) {
        Bundle result = new Bundle();
        result.putBoolean("willHideSettingImg", willHideSettingImg);
        requireActivity().getSupportFragmentManager().setFragmentResult("control_screen_action_callback", result);
    }

    /**
     * A release anywhere on the scroll view while the pop-up is open closes it and consumes the
     * event; otherwise the touch passes through to normal scrolling.
     */
    private void initListener() {
        binding.scrollView.setOnTouchListener((v, event) -> {
            if (binding.seekArc.isPopUpEnabled() && event.getAction() == MotionEvent.ACTION_UP) {
                closeOpenedWindow(true);
                return true;
            }
            return false;
        });

        binding.btnTempUp.setOnClickListener(v -> upTemp());
        binding.btnTempDown.setOnClickListener(v -> downTemp());
        binding.viewUpBtn.setOnClickListener(v -> {
        });
        binding.viewDownBtn.setOnClickListener(v -> {
        });
        binding.vocationDisableScreen.txtVacationFooter.setOnClickListener(v -> openVacationModeScreen());
    }

    /**
     * Builds a SET_POINT rule from thermostatUI and sends it; both heat and cool values are always
     * filled, taken from the auto pair in auto mode. In Fahrenheit the values are cast to int, so
     * 72.0 is sent as "72" and 72.9 would become "72"; Celsius keeps the float text such as
     * "22.5".
     */
    private void initSpAction() {
        RuleItem ruleItem = new RuleItem();
        ruleItem.setCurDisplayType(SET_POINT);
        if (entityDevice.deviceBasicInfo.getIsFahrenheit() == 1) {
            if (thermostatUI.getCurModeWorking() == MODE_AUTO) {
                ruleItem.setHeatSetVal(String.valueOf((int) thermostatUI.getAutoHeatSetPointVal()));
                ruleItem.setCoolSetVal(String.valueOf((int) thermostatUI.getAutoCoolSetPointVal()));
            } else {
                ruleItem.setHeatSetVal(String.valueOf((int) thermostatUI.getHeatSetPointVal()));
                ruleItem.setCoolSetVal(String.valueOf((int) thermostatUI.getCoolSetPointVal()));
            }
        } else {
            if (thermostatUI.getCurModeWorking() == MODE_AUTO) {
                ruleItem.setHeatSetVal(String.valueOf(thermostatUI.getAutoHeatSetPointVal()));
                ruleItem.setCoolSetVal(String.valueOf(thermostatUI.getAutoCoolSetPointVal()));
            } else {
                ruleItem.setHeatSetVal(String.valueOf(thermostatUI.getHeatSetPointVal()));
                ruleItem.setCoolSetVal(String.valueOf(thermostatUI.getCoolSetPointVal()));
            }
        }
        controlPresenter.sendActionToDevice(_context, entityDevice, thermostatUI, ruleItem);
    }

    /**
     * Each card asks the presenter for its option list with TYPE_LOWER_LIMIT; the lists come back
     * through onDisplayListReady, which opens the matching sheet. The humidity card skips the
     * presenter and opens its dialog directly, and the seek arc reports drags to this fragment.
     */
    private void initThermostatListener() {
        binding.cardMode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                controlPresenter.onModeClicked(_context, entityDevice, thermostatUI, EnumComfyType.TYPE_LOWER_LIMIT);
            }
        });

        binding.cardFanSpeed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                controlPresenter.onFanClicked(_context, entityDevice, thermostatUI, EnumComfyType.TYPE_LOWER_LIMIT);
            }
        });

        binding.cardHomeAwaySettings.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                controlPresenter.onHomeAwayClicked(_context, entityDevice, thermostatUI, EnumComfyType.TYPE_LOWER_LIMIT);
            }
        });

        binding.tvHoldingStatus.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                controlPresenter.onHoldSettingClicked(_context, entityDevice, thermostatUI, EnumComfyType.TYPE_LOWER_LIMIT);
            }
        });

        binding.cardHumiditySettings.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openHumiditySetPointBottomSheet();
            }
        });

        binding.seekArc.setSeekBarChangeListener(this);
    }

    public static ThermostatControlFragment newInstance() {
        return new ThermostatControlFragment();
    }

    /**
     * Newer thermostats get FanSettingsSheet and others FanSettingsBottomSheet; both receive the
     * device, the duration list and this fragment as listener, whose choice returns through
     * onFanSelection.
     */
    private void openFanSelectionBottomSheet(List<RuleItem> durationSettings) {
        if (entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion()) {
            FanSettingsSheet bottomSheetFragment = new FanSettingsSheet();
            bottomSheetFragment.setEntityDevice(entityDevice);
            bottomSheetFragment.setFanListener(this);
            bottomSheetFragment.setData(durationSettings);
            bottomSheetFragment.show(getChildFragmentManager(), "fanSettingEcoBottomSheet");
        } else {
            FanSettingsBottomSheet bottomSheetFragment = new FanSettingsBottomSheet();
            bottomSheetFragment.setEntityDevice(entityDevice);
            bottomSheetFragment.setFanListener(this);
            bottomSheetFragment.setData(durationSettings);
            bottomSheetFragment.show(getChildFragmentManager(), "fanSettingPlusBottomSheet");
        }
    }

    /**
     * The sheet also receives whether a schedule exists, taken from thermostatUI; the choice comes
     * back through onHoldSettingSelection.
     */
    private void openHoldSettingSelectionBottomSheet(List<RuleItem> durationSettings) {
        HoldSettingBottomSheet bottomSheetFragment = new HoldSettingBottomSheet(durationSettings, this);
        bottomSheetFragment.setEntityDevice(entityDevice);
        bottomSheetFragment.setIsScheduleAdded(thermostatUI.isScheduleAdded());
        bottomSheetFragment.show(getChildFragmentManager(), "holdSettingBottomSheet");
    }


    /**
     * The dialog reports back through humidifierStateChangedCallBack; its tag is the dialog's
     * class name.
     */
    private void openHumiditySetPointBottomSheet() {
        HumidifierSettingsDialog dialog = new HumidifierSettingsDialog();
        dialog.setEntityDevice(entityDevice);
        dialog.setCallback(this);
        dialog.show(getChildFragmentManager(), HumidifierSettingsDialog.class.getName());
    }


    private void openModeSelectionBottomSheet(List<RuleItem> modes) {
        ModeSelectionSheet bottomSheetFragment = new ModeSelectionSheet(modes, this);
        bottomSheetFragment.show(getChildFragmentManager(), "modeSettingBottomSheet");
    }

    /**
     * The pro flag from the first loaded device is passed on so the sheet can vary its presets;
     * this fragment is its selection listener.
     */
    private void openPresetSelectionBottomSheet(List<ComfortSettingsItem> modes) {
        PresetBottomSheet2 bottomSheetFragment = new PresetBottomSheet2(modes, this, mainThermostatProVersion);
        bottomSheetFragment.show(getChildFragmentManager(), "presetsSettingBottomSheet");
    }

    /**
     * Adds the vacation schedule screen into fragContainer under the vacation fragment tag.
     */
    private void openVacationModeScreen() {
        VacationScheduleFragment vacationFragment = new VacationScheduleFragment();
        new FragmentNavigator(getActivity()).addFragment(vacationFragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_VACATION.getTag());
    }

    // Slider progress is in tenths; rounds to whole degrees in Fahrenheit and half degrees in Celsius
    private float refractionVal(float newValue) {
        // Fahrenheit example: 235 / 10 = 23.5, rounded to 24. Celsius example: 237 / 10 = 23.7,
        // times 2 is 47.4, rounded to 47, halved gives 23.5. Callers add the slider's lower limit
        // to get the set point.
        if (entityDevice.deviceBasicInfo.getIsFahrenheit() == 1) {
            return Math.round(newValue / 10.0f);
        } else
            return Math.round((newValue / 10.0f) * 2) / 2.0f;
    }

    /**
     * Posts the full refresh to the UI thread; it does nothing once the fragment is detached from
     * its activity.
     */
    private void refreshUIInBackground() {
        if (getActivity() != null) getActivity().runOnUiThread(this::onRefreshUI);

    }

    private void reset10SecondOpenWindowTimer() {
        // stop timer and start again
        second10Timer.cancel();
        // Restarting on each input means the pop-up closes ten seconds after the last tap rather
        // than after it opened.
        second10Timer.start();
    }

    /**
     * The blur is posted to the main handler, and when it runs it checks again that the fragment
     * is attached, the device is loaded and the overlay is still GONE, so a second call before the
     * first runs cannot blur twice.
     */
    private void setupBlurView() {
        if (getActivity() == null) return;
        handler.post(() -> {

            if (getActivity() != null && entityDevice != null && binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.GONE) {
                // blur the control layout behind the vacation overlay
                Blurry.with(getActivity())
                        .radius(8)
                        .sampling(2)
                        .async()
                        .onto(binding.acConstraintLayout);

                // Making the overlay visible is what stops later calls from blurring again.
                binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Wi-Fi connected with device status 0 shows the offline message; no Wi-Fi shows the network
     * error; Wi-Fi with a nonzero status shows nothing.
     */
    private void showMsgToUser() {
        boolean isNetworkConnected = new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();
        if (isNetworkConnected) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Fades the view out over one second and asks the host to hide its settings image.
     */
    private void startAnimateView(View view) {
        view.animate().alphaBy(1).alpha(0).setDuration(1000);
        hideSettingImgBtn(true);
    }

    /**
     * Opening counterpart of endTvAnimation: it only fades labels and grows the text, and neither
     * changes the text nor sends anything.
     */
    private void startTvAnimation(float startVal, float endVal) {
        startAnimateView(binding.tvEquipmentStatus);
        startAnimateView(binding.tvHumidity);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startVal, endVal);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            binding.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);
        });

        valueAnimator.start();
    }

    /**
     * Raises the pop-up value by one step, 1 degree when getIsFahrenheit() is 1 and 0.5 otherwise.
     * The ceiling is checked on the current value: cooling stops at the cool upper limit; heating
     * stops at the heat upper limit, or that limit minus the threshold in auto. Example: heat
     * upper 90, threshold 2, auto, targetSp "88" returns without change.
     */
    private void upTemp() {
        float incRate;
        if (entityDevice.deviceBasicInfo.getIsFahrenheit() == 1) incRate = 1.0f;
        else incRate = 0.5f;


        float curSetVal = Float.parseFloat(targetSp);
        float finalSetVal;
        if (binding.seekArc.isHeatingEnabled()) {
            if (curSetVal >= (thermostatUI.getCurModeWorking() == MODE_AUTO ? (thermostatUI.getHeatUpperLimit() - thermostatUI.getThreshold()) : thermostatUI.getHeatUpperLimit()))
                return;
            finalSetVal = curSetVal + incRate;

        } else {

            if (curSetVal >= thermostatUI.getCoolUpperLimit()) return;
            finalSetVal = curSetVal + incRate;

        }

        targetSp = ThermostatMessageParser.INSTANCE.getThermostatSetPoint(entityDevice.deviceBasicInfo.getIsFahrenheit(), String.valueOf(finalSetVal));
        binding.tvTemp.setText(targetSp);
        reset10SecondOpenWindowTimer();
    }

    /**
     * Opens the pop-up for the cool set point; ignored when a pop-up is already open. The snapshot
     * must be taken before editing starts so applyThresholdSettings can detect an unchanged close.
     */
    private void updateCoolingSelection() {
        if (binding.seekArc.isPopUpEnabled()) return;

        oldCoolSp = thermostatUI.getCurModeWorking() == MODE_AUTO ? thermostatUI.getAutoCoolSetPointVal() : thermostatUI.getCoolSetPointVal();
        oldHeatSp = thermostatUI.getCurModeWorking() == MODE_AUTO ? thermostatUI.getAutoHeatSetPointVal() : thermostatUI.getHeatSetPointVal();

        targetSp = ThermostatMessageParser.INSTANCE.getThermostatSetPoint(entityDevice.deviceBasicInfo.getIsFahrenheit(), String.valueOf(oldCoolSp));

        reset10SecondOpenWindowTimer();

        // Text grows from 14sdp to 30sdp in Fahrenheit or 20sdp in Celsius, presumably because
        // Celsius values carry a decimal.
        startTvAnimation(_context.getResources().getDimension(R.dimen._14sdp), entityDevice.deviceBasicInfo.getIsFahrenheit() == 1 ? _context.getResources().getDimension(R.dimen._30sdp) : _context.getResources().getDimension(R.dimen._20sdp));

        // The false heating flag puts upTemp, downTemp and applyThresholdSettings on the cooling
        // branches.
        binding.seekArc.setPopUpEnabled(true, false, ContextCompat.getColor(_context, EquipmentStatus.EQUIPMENT_STATUS_COOL.getProgressColor()), 0, true, false);

        binding.tvTemp.setText(targetSp);
    }

    /**
     * Heat counterpart of updateCoolingSelection; the timer and animation start before the
     * snapshot, but all of it runs before the text is set, so the order has no visible effect.
     */
    private void updateHeatingSelection() {
        if (binding.seekArc.isPopUpEnabled()) return;
        reset10SecondOpenWindowTimer();
        startTvAnimation(_context.getResources().getDimension(R.dimen._14sdp), entityDevice.deviceBasicInfo.getIsFahrenheit() == 1 ? _context.getResources().getDimension(R.dimen._30sdp) : _context.getResources().getDimension(R.dimen._20sdp));
        binding.seekArc.setPopUpEnabled(true, true, ContextCompat.getColor(_context, EquipmentStatus.EQUIPMENT_STATUS_HEAT.getProgressColor()), 0, true, false);
        oldHeatSp = thermostatUI.getCurModeWorking() == MODE_AUTO ? thermostatUI.getAutoHeatSetPointVal() : thermostatUI.getHeatSetPointVal();
        oldCoolSp = thermostatUI.getCurModeWorking() == MODE_AUTO ? thermostatUI.getAutoCoolSetPointVal() : thermostatUI.getCoolSetPointVal();
        targetSp = ThermostatMessageParser.INSTANCE.getThermostatSetPoint(entityDevice.deviceBasicInfo.getIsFahrenheit(), String.valueOf(oldHeatSp));
        binding.tvTemp.setText(targetSp);
    }

    @Override
    public void humidifierStateChangedCallBack(int humidityValue, boolean isEnableHumidity, HumidifierStateEnum enumState) {
        RuleItem ruleItem = new RuleItem();
        ruleItem.setCurDisplayType(HUMIDITY);
        switch (enumState) {
            case STATE_CHANGED -> {
                ruleItem.setOriginalValue((isEnableHumidity ? 1 : 0) + ":" + humidityValue);
                controlPresenter.sendPreferencesToDevice(_context, entityDevice, thermostatUI, ruleItem);
            }
            case STATE_NOT_CHANGED -> {
                ruleItem.setOriginalValue(String.valueOf(humidityValue));
                controlPresenter.sendActionToDevice(_context, entityDevice, thermostatUI, ruleItem);
            }
            default -> {
            }
        }

    }

    @Override
    public void initBaseSettings() {
        initThermostatListener();
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void onActionStringError() {
    }

    /**
     * The first action ever (lastActionTimeStamp still 0) cancels any pending wait and is queued
     * immediately. Later actions are handed to ActionTimerManager with this fragment as listener,
     * and because each call overwrites actionJson and actionTS, the values stored when
     * onActionWaitTimerFinished runs are the ones queued.
     */
    @Override
    public void onActionStringReady(String jsonStr, long actionTS, EnumMTFSType enumComfyType) {
        this.actionJson = jsonStr;
        this.actionTS = actionTS;

        if (lastActionTimeStamp == 0) {
            ActionTimerManager.getInstance().cancelTimer();
            onActionWaitTimerFinished();
        } else
            ActionTimerManager.getInstance().performAction5(this);
    }

    @Override
    public void onActionWaitTimerFinished() {
        // The stamp is set even when there is no JSON, so from here on every action goes through
        // the wait timer.
        lastActionTimeStamp = System.currentTimeMillis();
        if (actionJson != null && !actionJson.isEmpty())
            ActionQueue.Companion.getInstance().addActionInQueue(entityDevice.deviceBasicInfo, actionJson, actionTS, EnumRevertActionType.ACTION_NORMAL, enumAddDeviceType, true);

    }

    /**
     * Back first closes an open pop-up (cancelling its countdown); only when none is open is the
     * back stack popped, which casts _context to HomeActivity and so requires that host.
     */
    public void onBackPress() {
        if (binding.seekArc.isPopUpEnabled()) {
            closeOpenedWindow(true);
        } else {
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();

        }
    }

    @Override
    public void onBuildingThermostatUIError(EnumThermostatErrors enumThermostatErrors) {
        ToastUtils.showToast(_context, _context.getString(enumThermostatErrors.getResMsgTitleId()));
    }

    @Override
    public <T> void onClickRcvRow(T item, int position, EnumComfyType enumComfyType) {
        // The row item is assumed to be a RuleItem; position and enumComfyType are not used.
        RuleItem ruleItem = (RuleItem) item;
        controlPresenter.sendActionToDevice(_context, entityDevice, thermostatUI, ruleItem);
    }

    @Override
    public void onComfortSettingListReady(List<ComfortSettingsItem> comfortSettingsItemList) {
        openPresetSelectionBottomSheet(comfortSettingsItemList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_thermostat_control, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ActionTimerManager.getInstance().setTimerInProgressToOldStat();
    }

    @Override
    public void onDeviceReady(Object device, EnumVMState enumVMState) {
        // Untyped entry point that casts to the thermostat model and delegates to the typed
        // overload.
        onDeviceReady((CieloThermostatDeviceModel) device, enumVMState);
    }

    @Override
    public void onDisplayListReady(List<RuleItem> durationOrFanSettings, String titleStr, EnumMTFSType enumMTFSType, EnumComfyType enumComfyType) {
        // Routes the presenter's list by type; any type other than the four checked is ignored,
        // and titleStr is only passed on for HOME_AWAY.
        if (enumMTFSType == HOLD_SETTING)
            openHoldSettingSelectionBottomSheet(durationOrFanSettings);
        else if (enumMTFSType == HOME_AWAY) {
            openRcvWithOverlay(durationOrFanSettings, titleStr, enumComfyType);
        } else if (enumMTFSType == MODE) {
            openModeSelectionBottomSheet(durationOrFanSettings);
        } else if (enumMTFSType == FAN) openFanSelectionBottomSheet(durationOrFanSettings);
    }

    @Override
    public void onFanSelection(RuleItem ruleItem, CieloThermostatDeviceModel entityDevice) {
        // The device parameter shadows the field, so the action is sent for the device the fan
        // sheet returned rather than the fragment's current entityDevice.
        controlPresenter.sendActionToDevice(_context, entityDevice, thermostatUI, ruleItem);
    }

    @Override
    public void onHoldSettingSelection(RuleItem ruleItem) {
        controlPresenter.sendActionToDevice(_context, entityDevice, thermostatUI, ruleItem);
    }

    @Override
    public void onModeSelection(RuleItem mode) {
        controlPresenter.sendActionToDevice(_context, entityDevice, thermostatUI, mode);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops the idle close while paused; an open pop-up then stays open until the
        // user closes it or a new tap restarts the countdown.
        second10Timer.cancel();
    }

    @Override
    public void onPopUpEnabled(boolean isEnabled) {
        binding.topBarFlow.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
        binding.tvHoldingStatus.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
        binding.grpHeating.setVisibility(isEnabled ? View.INVISIBLE : View.VISIBLE);
        binding.grpCooling.setVisibility(isEnabled ? View.INVISIBLE : View.VISIBLE);
        binding.grpUpDownBtn.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        binding.btnTempUp.setSelected(isEnabled);
        binding.btnTempDown.setSelected(isEnabled);
        binding.circleView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        if (isEnabled) {
            if (binding.seekArc.isHeatingEnabled())
                binding.circleView.setProgressColor(ContextCompat.getColor(_context, EquipmentStatus.EQUIPMENT_STATUS_HEAT.getProgressColor()));
            else
                binding.circleView.setProgressColor(ContextCompat.getColor(_context, EquipmentStatus.EQUIPMENT_STATUS_COOL.getProgressColor()));

        }

        // In pop-up mode the arc is pushed down to a 100sdp top margin and the parent controller
        // is synced to "idle"; leaving restores a 20sdp margin and syncs with the current UI mode
        // instead.
        if (isEnabled) {
            binding.btnTempUp.setBackgroundResource(EquipmentStatus.EQUIPMENT_STATUS_IDLE.getResHeatingCoolingPriority());
            binding.btnTempDown.setBackgroundResource(EquipmentStatus.EQUIPMENT_STATUS_IDLE.getResHeatingCoolingPriority());
            binding.bgView.setBackgroundColor(ContextCompat.getColor(_context, EquipmentStatus.EQUIPMENT_STATUS_IDLE.getBgColor()));
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.seekArc.getLayoutParams();
            params.topMargin = (int) getResources().getDimension(R.dimen._100sdp);
            binding.seekArc.setLayoutParams(params);
            handler.post(() -> ParentControllerSync.syncColorOfParentController(entityDevice.deviceBasicInfo.getMacAddress(), "idle", _context));
        } else {

            binding.bgView.setBackgroundColor(ContextCompat.getColor(_context, thermostatUI.getBgColor()));
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.seekArc.getLayoutParams();
            params.topMargin = (int) getResources().getDimension(R.dimen._20sdp);
            binding.seekArc.setLayoutParams(params);
            onRefreshMainControllerBottomPanel();
        }

    }

    /**
     * Choosing the preset that is already active sends "0" together with that preset's cool and
     * heat set points; any other preset sends its id.
     */
    @Override
    public void onPresetSelection(ComfortSettingsItem comfortSettingsItem) {
        RuleItem ruleItem = new RuleItem();
        ruleItem.setCurDisplayType(HOME_AWAY);
        if (entityDevice.deviceThermostat.getResThermostatPreferenceSettings().getActivePresetId() == comfortSettingsItem.getComfortSettings().getId()) {
            ruleItem.setOriginalValue("0");
            ruleItem.setCoolSetVal(comfortSettingsItem.getComfortSettings().getCoolSetPoint());
            ruleItem.setHeatSetVal(comfortSettingsItem.getComfortSettings().getHeatSetPoint());
        } else {
            ruleItem.setOriginalValue("" + comfortSettingsItem.getComfortSettings().getId());
        }

        controlPresenter.sendActionToDevice(_context, entityDevice, thermostatUI, ruleItem);
    }

    @Override
    public void onPrettyDialogValueClicked(RuleItem ruleItem, EnumComfyType enumComfyType) {
        // Only hold-setting rows from the list dialog are sent; a null row or any other type is
        // ignored.
        if (ruleItem != null && ruleItem.getCurDisplayType() == HOLD_SETTING) {
            controlPresenter.sendActionToDevice(_context, entityDevice, thermostatUI, ruleItem);
        }
    }

    @Override
    public void onRefreshBgColor(int resColor) {
        binding.bgView.setBackgroundColor(ContextCompat.getColor(_context, resColor));
    }

    /**
     * The label text is updated even while the pop-up is open, which is how slider drags show live
     * values; visibility, the click handler and the priority background are only reset when no
     * pop-up is open.
     */
    @Override
    public void onRefreshCooling() {
        binding.tvCoolingVal.setText(ThermostatMessageParser.INSTANCE.getThermostatSetPoint(entityDevice.deviceBasicInfo.getIsFahrenheit(), String.valueOf(thermostatUI.getCurModeWorking() == MODE_AUTO ? thermostatUI.getAutoCoolSetPointVal() : thermostatUI.getCoolSetPointVal())));
        if (binding.seekArc.isPopUpEnabled()) return;
        binding.grpCooling.setVisibility(thermostatUI.isWillCoolSetPointWillDisplay() ? View.VISIBLE : View.GONE);
        binding.tvCoolingVal.setOnClickListener(v -> updateCoolingSelection());


        binding.viewCooling.setBackgroundResource(thermostatUI.getHeatingCoolingPriority());
        binding.viewCooling.setSelected(true);
    }

    @Override
    public void onRefreshDevice(CieloThermostatDeviceModel device, ThermostatViewState thermostatUI) {
        this.entityDevice = device;
        this.thermostatUI = thermostatUI;
    }


    @Override
    public void onRefreshFan() {
        // Fan name is a resource key resolved to display text through getResourceIdentifierValue.
        binding.rltFanSpeedContainer.setVisibility(thermostatUI.isWillFanHide() ? View.GONE : View.VISIBLE);
        binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, thermostatUI.getFanSettings().getName()));
        binding.imgFanSpeed.setImageResource(thermostatUI.getFanSettings().getResImg());
    }

    @Override
    public void onRefreshHeating() {
        binding.tvHeatingVal.setText(ThermostatMessageParser.INSTANCE.getThermostatSetPoint(entityDevice.deviceBasicInfo.getIsFahrenheit(), String.valueOf(thermostatUI.getCurModeWorking() == MODE_AUTO ? thermostatUI.getAutoHeatSetPointVal() : thermostatUI.getHeatSetPointVal())));
        if (binding.seekArc.isPopUpEnabled()) return;
        binding.grpHeating.setVisibility(thermostatUI.isWillHeatSetPointWillDisplay() ? View.VISIBLE : View.GONE);
        binding.tvHeatingVal.setOnClickListener(v -> updateHeatingSelection());

        binding.viewHeating.setBackgroundResource(thermostatUI.getHeatingCoolingPriority());
        binding.viewHeating.setSelected(true);
    }

    @Override
    public void onRefreshHoldingStatus() {
        // Visibility follows the home/away hide flag, the same flag used for the preset card.
        binding.tvHoldingStatus.setVisibility(thermostatUI.isWillHomeAwayHide() ? View.GONE : View.VISIBLE);
        binding.tvHoldingStatus.setText(thermostatUI.getDisplayStr());
        binding.tvHoldingStatus.setBackgroundResource(thermostatUI.getBgColorAlpha());
    }

    @Override
    public void onRefreshHomeAway() {
        // A manual comfort setting shows the generic comfort label and preset icon; otherwise the
        // preset's title and an icon looked up by its id and the pro flag are shown.
        binding.rltSwingContainer.setVisibility(thermostatUI.isWillHomeAwayHide() ? View.GONE : View.VISIBLE);
        if (thermostatUI.getResThermostatComfortSettings().isManualSetting()) {
            binding.txtHomeAwaySettings.setText(AppUtils.getResourceIdentifierValue(_context, _context.getText(R.string.comfy_setting).toString()));
            binding.imgHomeAwaySettings.setImageResource(R.drawable.ic_svg_thermostat_preset_icon);
        } else {
            binding.txtHomeAwaySettings.setText(AppUtils.getResourceIdentifierValue(_context, thermostatUI.getResThermostatComfortSettings().getTitle()));
            binding.imgHomeAwaySettings.setImageResource(ThermostatBaseSettings.getComfyHomeAway(thermostatUI.getResThermostatComfortSettings().getId(), mainThermostatProVersion, false).getResImg());
        }
    }

    @Override
    public void onRefreshHumidity() {
        // When the accessory is enabled its set point text replaces the icon; otherwise the icon
        // shows. INVISIBLE keeps both views' space, and a dehumidifier label is cut to its first
        // five characters.
        if (thermostatUI.isAccessoryVisible()) {
            binding.rltHumidityContainer.setVisibility(View.VISIBLE);
            String accessoryStr = getString(thermostatUI.getAccessoryTypeEnum().getDisplayValue());
            if (thermostatUI.getAccessoryTypeEnum() == AccessoryTypeEnum.ACCESSORY_TYPE_DEHUMIDIFIER) {
                accessoryStr = accessoryStr.substring(0, 5);
            }
            binding.txtHumiditySettings.setText(accessoryStr);
            if (thermostatUI.isAccessoryEnable()) {
                binding.imgHumiditySettings.setVisibility(View.INVISIBLE);
                binding.tvHumidityPercentage.setVisibility(View.VISIBLE);
                binding.tvHumidityPercentage.setText(thermostatUI.getAccessorySetPoint());
            } else {
                binding.tvHumidityPercentage.setVisibility(View.INVISIBLE);
                binding.imgHumiditySettings.setVisibility(View.VISIBLE);
            }
        } else {
            binding.rltHumidityContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshMainControllerBottomPanel() {
        // Posted to the main handler, so the sync runs after the current refresh finishes, with
        // the device's MAC address and current UI mode.
        handler.post(() -> ParentControllerSync.syncColorOfParentController(entityDevice.deviceBasicInfo.getMacAddress(), thermostatUI.getCurUiMode(), _context));
    }

    @Override
    public void onRefreshMode() {
        binding.txtMode.setText(AppUtils.getResourceIdentifierValue(_context, thermostatUI.getCurModeWorking().getName()));
        binding.imgMode.setImageResource(thermostatUI.getResModeImg());
    }

    @Override
    public void onRefreshRoomTempAndHumidity(boolean shouldUpdateUI) {
        if (!binding.seekArc.isPopUpEnabled()) {
            binding.tvHumidity.setText(String.format(_context.getString(R.string.control_str_unit_humidity_val), entityDevice.deviceBasicInfo.getRoomHumidity()));
            binding.tvTemp.setVisibility(entityDevice.deviceBasicInfo.getRoomTemp() == 0 ? View.INVISIBLE : View.VISIBLE);
            binding.tvTemp.setText(AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomTemp()), _context.getString(R.string.temp_sign_degree)));


            if (thermostatUI != null) {
                if (thermostatUI.isDualSliderActive()) {
                    float thumbPosition = (float) (((float) entityDevice.deviceBasicInfo.getRoomTemp() - thermostatUI.getSliderLowerLimit()) * 10);
                    binding.seekArc.updateThumbPosition(thumbPosition, false);
                } else if (thermostatUI.isWillHeatSetPointWillDisplay()) {
                    float thumbPosition = ((entityDevice.deviceBasicInfo.getRoomTemp() - thermostatUI.getHeatLowerLimit()) * 10);
                    binding.seekArc.updateThumbPosition(thumbPosition, false);
                } else if (thermostatUI.isWillCoolSetPointWillDisplay()) {
                    float thumbPosition = ((entityDevice.deviceBasicInfo.getRoomTemp() - thermostatUI.getCoolLowerLimit()) * 10);
                    binding.seekArc.updateThumbPosition(thumbPosition, false);
                }
                // onRefreshSlider passes false because it redraws the arc itself after setting
                // progress.
                if (shouldUpdateUI) {
                    binding.seekArc.invalidate();
                }
            }
        }
    }

    @Override
    public void onRefreshSlider() {
        binding.seekArc.setMode(thermostatUI.getCurModeWorking().getId());
        binding.seekArc.setHeatingCoolingStatus(thermostatUI.getCurEquipmentStatus().getId());
        binding.seekArc.setVisibility(thermostatUI.isSliderWillHide() ? View.INVISIBLE : View.VISIBLE);
        binding.seekArc.setDualMode(thermostatUI.isDualSliderActive());
        binding.seekArc.setThreshold(entityDevice.deviceBasicInfo.getIsFahrenheit() == 1 ? thermostatUI.getThreshold() : ThermostatMessageParser.INSTANCE.getThresholdVal(thermostatUI.getThreshold()));

        binding.seekArc.setProgressColor(ContextCompat.getColor(_context, thermostatUI.getProgressColor()), ContextCompat.getColor(_context, thermostatUI.getRightDielerColor()), ContextCompat.getColor(_context, thermostatUI.getLeftDielerColor()));
        onSetUpSliderLimit();


        onRefreshRoomTempAndHumidity(false);

        if (thermostatUI.isDualSliderActive()) {

            double progressLeft = (((thermostatUI.getCurModeWorking() == MODE_AUTO ? thermostatUI.getAutoHeatSetPointVal() : thermostatUI.getHeatSetPointVal()) - thermostatUI.getSliderLowerLimit()) * 10);
            double progressRight = (((thermostatUI.getCurModeWorking() == MODE_AUTO ? thermostatUI.getAutoCoolSetPointVal() : thermostatUI.getCoolSetPointVal()) - thermostatUI.getSliderLowerLimit()) * 10);

            binding.seekArc.setProgressDisplayAndInvalidate((float) progressLeft, (float) progressRight);

        } else if (thermostatUI.isWillHeatSetPointWillDisplay()) {
            // The single-slider branches read the non-auto set points even in auto mode; only the
            // dual branch uses the auto pair.
            double progressLeft = ((thermostatUI.getHeatSetPointVal() - thermostatUI.getHeatLowerLimit()) * 10);
            binding.seekArc.setLeftProgressDisplay((float) progressLeft);
            binding.seekArc.invalidate();
        } else if (thermostatUI.isWillCoolSetPointWillDisplay()) {
            double progressLeft = ((thermostatUI.getCoolSetPointVal() - thermostatUI.getCoolLowerLimit()) * 10);
            binding.seekArc.setLeftProgressDisplay((float) progressLeft);
            binding.seekArc.invalidate();
        }
    }

    @Override
    public void onRefreshUI() {
        if (binding.seekArc.isPopUpEnabled()) return;

        onRefreshSlider();
        onRefreshMode();
        onRefreshFan();
        onRefreshHomeAway();
        onRefreshBgColor(thermostatUI.getBgColor());
        onRefreshHeating();
        onRefreshCooling();
        onRefreshHoldingStatus();
        onRefreshMainControllerBottomPanel();
        checkIsVocationScheduleIsWorking();
        onRefreshHumidity();
    }

    @Override
    public void onSeekArcProgressChanged(float leftProgressVal, float rightProgressVal, boolean fromUser) {
        if (thermostatUI.isDualSliderActive()) {
            // Both values are offset from the heat lower limit, where the dual slider starts
            // (onRefreshSlider). Only thermostatUI and the labels change here; the device gets the
            // values in onStopTrackingTouch.
            float max = refractionVal(rightProgressVal) + thermostatUI.getHeatLowerLimit();
            thermostatUI.setAutoCoolSetPointVal(max);
            float min = refractionVal(leftProgressVal) + thermostatUI.getHeatLowerLimit();
            thermostatUI.setAutoHeatSetPointVal(min);
            onRefreshHeating();
            onRefreshCooling();
        } else if (thermostatUI.isWillCoolSetPointWillDisplay()) {
            float min = refractionVal(leftProgressVal) + thermostatUI.getCoolLowerLimit();
            thermostatUI.setCoolSetPointVal(min);
            onRefreshCooling();
        } else if (thermostatUI.isWillHeatSetPointWillDisplay()) {
            float min = refractionVal(leftProgressVal) + thermostatUI.getHeatLowerLimit();
            thermostatUI.setHeatSetPointVal(min);
            onRefreshHeating();
        }

    }

    @Override
    public void onSetUpSliderLimit() {
        binding.seekArc.setMin(0);
        if (thermostatUI.isDualSliderActive()) {
            float max = (thermostatUI.getCoolUpperLimit() - thermostatUI.getHeatLowerLimit()) * 10;
            binding.seekArc.setMax(max);
        } else if (thermostatUI.isWillCoolSetPointWillDisplay()) {
            float max = (thermostatUI.getCoolUpperLimit() - thermostatUI.getCoolLowerLimit()) * 10;
            binding.seekArc.setMax(max);
        } else if (thermostatUI.isWillHeatSetPointWillDisplay()) {
            float max = (thermostatUI.getHeatUpperLimit() - thermostatUI.getHeatLowerLimit()) * 10;
            binding.seekArc.setMax(max);
        }
    }


    @Override
    public void onSettingSelected(ComfortSettingsItem dataItem) {
        RuleItem ruleItem = new RuleItem();
        ruleItem.setCurDisplayType(HOME_AWAY);
        ruleItem.setOriginalValue("" + dataItem.getComfortSettings().getId());
        controlPresenter.sendActionToDevice(_context, entityDevice, thermostatUI, ruleItem);
    }

    @Override
    public void onStartTrackingTouch(ThermostatRangeSeekArc seekBar) {

    }

    @Override
    public void onStopTrackingTouch(float leftProgressVal, float rightProgressVal, boolean fromUser, ThermostatRangeSeekArc seekBar) {
        RuleItem ruleItem = new RuleItem();
        ruleItem.setCurDisplayType(SET_POINT);
        if (entityDevice.deviceBasicInfo.getIsFahrenheit() == 1) {
            if (thermostatUI.getCurModeWorking() == MODE_AUTO) {
                ruleItem.setHeatSetVal(String.valueOf((int) thermostatUI.getAutoHeatSetPointVal()));
                ruleItem.setCoolSetVal(String.valueOf((int) thermostatUI.getAutoCoolSetPointVal()));
            } else {
                ruleItem.setHeatSetVal(String.valueOf((int) thermostatUI.getHeatSetPointVal()));
                ruleItem.setCoolSetVal(String.valueOf((int) thermostatUI.getCoolSetPointVal()));
            }
        } else {
            if (thermostatUI.getCurModeWorking() == MODE_AUTO) {
                ruleItem.setHeatSetVal(String.valueOf(thermostatUI.getAutoHeatSetPointVal()));
                ruleItem.setCoolSetVal(String.valueOf(thermostatUI.getAutoCoolSetPointVal()));
            } else {
                ruleItem.setHeatSetVal(String.valueOf(thermostatUI.getHeatSetPointVal()));
                ruleItem.setCoolSetVal(String.valueOf(thermostatUI.getCoolSetPointVal()));
            }
        }

        controlPresenter.sendActionToDevice(_context, entityDevice, thermostatUI, ruleItem);
    }

    @Override
    public void onUIError(EnumThermostatErrors errorString, int actionRes, String labelOnButton) {
        controlPresenter.syncThermostatUI(requireActivity(), entityDevice);
        if (errorString == EnumThermostatErrors.ERROR_DEVICE_IS_OFFLINE) showOfflineMsg(_context);
        else if (errorString == EnumThermostatErrors.ERROR_NO_INTERNET)
            showNetworkError(_context);
        else
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), _context.getString(errorString.getResMsgId()), _context.getString(R.string.str_ok));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        controlPresenter = new ThermostatPresenter(new ExtendedBase(), this);
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), getDefaultViewModelProviderFactory()).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (data, enumVMState) -> {
            DeviceModel rl = (DeviceModel) data;
            if (rl.getClass() == CieloThermostatDeviceModel.class)
                onDeviceReady((CieloThermostatDeviceModel) rl, enumVMState);
        });

        initListener();
        initBaseSettings();
    }


    @Override
    public void openNextFragmentScreen() {
    }

    @Override
    public void openRcvAsList(List<RuleItem> dataList, String titleStr, EnumComfyType enumComfyType) {
        ThermostatPrettyDialog thermostatPrettyDialog = new ThermostatPrettyDialog(_context, enumAddDeviceType == EnumAddDeviceType.THERMOSTAT_ECO, entityDevice.deviceBasicInfo.getDevScheduleCount() > 0);
        thermostatPrettyDialog.initListItems(dataList, enumComfyType, _context.getString(R.string.hold_setting), _context.getString(R.string.str_ok), _context.getString(R.string.str_cancel), true, this).show();
    }

    @Override
    public void openRcvWithOverlay(List<RuleItem> dataList, String titleStr, EnumComfyType enumComfyType) {
    }


    /**
     * The first device sets up the pro flag, device type and view state before refreshing. Later,
     * the device is always replaced, but a heartbeat refreshes with the existing view state, while
     * STAT_RESET_UI and STAT_MY_ACTION rebuild it first; any other state only stores the device.
     */
    public void onDeviceReady(CieloThermostatDeviceModel device, EnumVMState enumVMState) {
        if (entityDevice == null) {
            entityDevice = device;
            mainThermostatProVersion = entityDevice.deviceBasicInfo.isMainThermostatPro();
            enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
            thermostatUI = entityDevice.deviceThermostat.getThermostatUI(_context, entityDevice.deviceBasicInfo);
            refreshUIInBackground();
        } else {
            entityDevice = device;

            if (enumVMState == STAT_HEART_BEAT) refreshUIInBackground();
            else if (enumVMState == STAT_RESET_UI || enumVMState == STAT_MY_ACTION) {
                thermostatUI = entityDevice.deviceThermostat.getThermostatUI(_context, entityDevice.deviceBasicInfo);
                refreshUIInBackground();
            }
        }
    }

    @Override
    public void onRefreshDevice(CieloThermostatDeviceModel entityDevice) {
        this.entityDevice = entityDevice;
    }

    @Override
    public void onRefreshDevice(ThermostatViewState thermostatUI) {
        this.thermostatUI = thermostatUI;
    }

    @Override
    public void onSeekArcProgressChanged(float progress, boolean fromUser) {
        if (thermostatUI.isWillCoolSetPointWillDisplay()) {
            float min = refractionVal(progress) + thermostatUI.getCoolLowerLimit();
            thermostatUI.setCoolSetPointVal(min);
            onRefreshCooling();
        } else if (thermostatUI.isWillHeatSetPointWillDisplay()) {
            float min = refractionVal(progress) + thermostatUI.getHeatLowerLimit();
            thermostatUI.setHeatSetPointVal(min);
            onRefreshHeating();
        }

    }

}
