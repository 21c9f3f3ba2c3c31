package app.core;

import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableMap;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.VocationScheduleM;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.enums.vacation.EnumVocationScheduleCases;
import com.brinono.smart.app.core.enums.vacation.EnumVocationScheduleIndex;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.network.request.ReqEdtVocationSchedule;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.request.ReqToggleSchedule;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResToggleSchedule;
import com.brinono.smart.app.core.network.response.ResVocationSchedule;

import com.clj.fastble.data.BleDevice;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import com.google.gson.Gson;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brinono.smart.app.core.utils.ac.MiniSplitSettingUtils;

/**
 * Receives the results of network requests, BLE operations, alert buttons and action-string
 * generation through its overrides; each result ends by updating the model, the stored device
 * record or the screen, so most work here is driven by callbacks rather than straight-line calls.
 */
public class VacationScheduleFragment2 extends ComfyScheduleController implements RecordUpdateListener, ActionStringListener, AppAlertDisplay, AlertDismissListener {

    /**
     * isRuleRangeAvailable is recomputed by setUpRuleLimit on every setUpValues and gates the
     * temperature range checks; isDevBle is set once when the device arrives and picks the BLE
     * path over the network path in every request builder.
     */
    private boolean isRuleRangeAvailable = false, isDevBle;
    /**
     * Refilled by fetchDbRules on each resume and holds range-type rules only, so the rule lookups
     * below never see other rule types.
     */
    private List<ResMyRules.MyRules> myRulesList = new ArrayList<>();
    /**
     * rulesLimit[0] is the lower and rulesLimit[1] the upper temperature limit from
     * fetchRulesLimit; the values are read only while isRuleRangeAvailable is true.
     */
    private int rulesLimit[] = new int[2], curToggleState = 0;
    /**
     * Not reassigned in this class, so every non-BLE string generation call passes POWER.
     */
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.POWER;

    private CreateVocationScheduleBinding binding;
    private Context _context;
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * Not assigned in this class; onViewCreated reads it to build the DeviceViewModel, so it has
     * to be populated before the view is created.
     */
    DeviceViewModel.DeviceViewModelFactory factory;

    private EntityAppliance entityAppliance;
    /**
     * Stays null until the view model delivers a non-thermostat device; onResume skips all loading
     * while it is null, and most other methods dereference it without checks.
     */
    private ApplianceRulesController entityDevice;
    /**
     * The host activity, cast in onAttach; every use checks it for null first.
     */
    private HomeCallback callbackHomeMain;

    /**
     * Created once in onDeviceReady and bound to the layout; "start" fields belong to the leave
     * card and "end" fields to the arrival card, and both dates are kept in seconds.
     */
    private VocationScheduleM vocationScheduleM;
    /**
     * Kept as a field only so onPause can dismiss an open picker.
     */
    private SingleDateAndTimePickerDialog.Builder singleDateAndTimePickerDialog;
    /**
     * Built in onViewCreated; in the non-BLE path it reports back through onBaseStringReady.
     */
    private DefaultStringGenerator iStringGenerator;

    /**
     * Reset to DEFAULT at the start of initEdtValues and then chosen from stored flags;
     * disableLayoutAccordingToDecision and willBtnDisable both branch on it.
     */
    private EnumVocationScheduleCases enumVocationScheduleCases = EnumVocationScheduleCases.DEFAULT;
    /**
     * Taken from the device when it arrives; it selects the mode mapping in BLE command strings
     * and the progress dialog style for device requests.
     */
    private EnumAddDeviceType enumAddDeviceType;
    /**
     * isLastVocationEnabled is the enabled flag as last loaded; willAskFromConfirmation becomes
     * true when the switch moves away from that loaded value and is cleared after an add or edit
     * reply.
     */
    private boolean isLastVocationEnabled = false, willAskFromConfirmation = false;

    /**
     * Snapshot of the loaded start and end dates in seconds; 0 means no snapshot, which
     * willBtnDisable treats as a change and enables Done.
     */
    private long oldStartDate, oldEndDate;
    /**
     * Snapshot of the loaded power, fan, temperature and mode strings for both sides, taken at the
     * end of initEdtValues and compared field by field in willBtnDisable.
     */
    private String oldStartPower, oldPower, oldStartFanVal, oldFanVal,
            oldStartTempVal, oldTempVal, oldStartModeVal, oldModeVal;

    /**
     * Created in onDeviceReady for BLE devices only and used only on paths guarded by isDevBle.
     */
    private BleOperationCallbacks myBleOperation;

    /**
     * Left empty; the requests here are built by sendVocationReq, edtVocationReq,
     * deleteScheduleAPICall, fetchScheduleList and disableVacationSchedule.
     */
    @Override
    protected void createRequest() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement HomeCallback; any other host makes this cast throw
        // ClassCastException on attach.
        callbackHomeMain = (HomeCallback) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onCreateView and onViewCreated, so the injected members are in
        // place when the helpers and view model are built there.
        AppController.getInstance().mAppComponents.inject(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every UI method writes through binding, so none of them can run before this inflate.
        binding = DataBindingUtil.inflate(inflater, R.layout.create_vocation_schedule, container, false);
        // _context is later cast to AppBaseProvider and ToolbarActivity, so the hosting activity
        // must also implement those types.
        _context = getContext();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reached from showProgressAfterEdt one second after Edit is pressed in the
     * IS_DISABLED_AFTER_ENABLED state; it unlocks both cards, hides Delete and the status group,
     * turns the schedule back on and resets both dates so the user edits a fresh period.
     */
    private void clickOnScheduleBtn() {
        // Closes the spinner that showProgressAfterEdt opened before the delay.
        appProgressDialogs.dismissProgressDialog();
        binding.leaveDate.setEnabled(true);
        binding.layoutAwaySettings.getRoot().setEnabled(true);
        binding.constraintCardAway.animate().alpha(1f).setDuration(100);
        binding.layoutAwaySettings.clSettings.animate().alpha(1f).setDuration(100);

        binding.grpEnableStatus.setVisibility(View.GONE);
        binding.btnDelete.setVisibility(View.GONE);
        // If the switch was off, this also fires the listener from initBaseSettings, which runs
        // decideSwitchToggleSettings(true, true).
        binding.switchEnable.setChecked(true);

        vocationScheduleM.isVocationScheduleEnabled = true;
        // Tag 0 makes the next Done press go through validation and saving in proceedNextProcess
        // instead of back into this unlock path.
        binding.btnNext.setTag(0);
        binding.btnNext.setEnabled(true);

        setToolBarTitle(_context.getResources().getString(R.string.vacation_edt_mode));
        binding.txtBtnTitle.setText(_context.getResources().getString(R.string.str_done));

        if (vocationScheduleM != null) {
            // Start becomes the current time in the device's time zone; end becomes an hour later.
            // When the phone and device zones match the phone clock is used; otherwise the start
            // in seconds is multiplied by 1000 into milliseconds first, for example 1,700,000,000
            // s becomes 1,700,000,000,000 ms.
            vocationScheduleM.startDate.set(AppUtils.getCurrentTimeStampAccordingToTimeZone(entityDevice.deviceBasicInfo.getDeviceTimeZoneName(), entityDevice.deviceBasicInfo.getDeviceTimeZone()));
            if (AppUtils.displayTimeZoneName().equals(entityDevice.deviceBasicInfo.getDeviceTimeZoneName()))
                vocationScheduleM.endDate.set(AppUtils.getOneHrsFromNow());
            else
                vocationScheduleM.endDate.set(AppUtils.getOneHrsFromNow(vocationScheduleM.startDate.get() * 1000));
        }
        binding.arrivalDate.setEnabled(true);
        binding.layoutArrivedSettings.getRoot().setEnabled(true);
        binding.constraintCardArrival.animate().alpha(1f).setDuration(100);
        binding.layoutArrivedSettings.clSettings.animate().alpha(1f).setDuration(100);
    }

    /**
     * Called by the switch listener with willAsk true and by initEdtValues with false. Turning on
     * shows the form; turning off hides it only for a schedule that does not exist yet. For an
     * existing schedule (isForEdt) the form stays visible either way, only the enabled flag is
     * recorded, and with willAsk the confirmation flag and Done state are updated.
     */
    private void decideSwitchToggleSettings(boolean isScheduleEnable, boolean willAsk) {
        if (isScheduleEnable) {
            // A multi-zone device in auto mode cannot get a vacation schedule; the alert is shown
            // and no view is changed, even though the switch stays checked.
            if (isAutoModeFind()) {
                showAlertWithMsgAndBtnTitle(getString(R.string.auto_mode_for_multi_zone_fail), getString(R.string.str_ok));
                return;
            }

            // Without a model there is nothing to compare, so only the form views are switched on.
            if (vocationScheduleM == null) {
                binding.grpEmptyScreen.setVisibility(View.GONE);
                binding.grpActiveSetting.setVisibility(View.VISIBLE);
                binding.viewLine1.setVisibility(View.INVISIBLE);
                binding.btnNext.setVisibility(View.VISIBLE);
                return;
            }

            // A schedule not yet saved simply swaps the empty screen for the settings form.
            if (vocationScheduleM != null && !vocationScheduleM.isForEdt) {
                binding.btnNext.setVisibility(View.VISIBLE);
                binding.viewLine1.setVisibility(View.INVISIBLE);
                binding.grpEmptyScreen.setVisibility(View.GONE);
                binding.grpActiveSetting.setVisibility(View.VISIBLE);
            } else {
                if (binding.grpActiveSetting.getVisibility() == View.GONE)
                    binding.grpActiveSetting.setVisibility(View.VISIBLE);
                if (binding.btnNext.getVisibility() == View.GONE)
                    binding.btnNext.setVisibility(View.VISIBLE);
                if (binding.grpEmptyScreen.getVisibility() == View.VISIBLE)
                    binding.grpEmptyScreen.setVisibility(View.GONE);
                if (binding.viewLine1.getVisibility() == View.VISIBLE)
                    binding.viewLine1.setVisibility(View.INVISIBLE);

                // Recording the flag lets willBtnDisable compare it with isLastVocationEnabled, so
                // toggling alone can enable Done.
                this.vocationScheduleM.isVocationScheduleEnabled = isScheduleEnable;
                if (willAsk) {
                    // Set only when enabling a schedule that was loaded as disabled.
                    if (!isLastVocationEnabled) willAskFromConfirmation = true;
                    willBtnDisable();
                }
            }
        } else {
            // Without a model the form is hidden and the empty screen shown.
            if (vocationScheduleM == null) {
                binding.grpActiveSetting.setVisibility(View.GONE);
                binding.grpEmptyScreen.setVisibility(View.VISIBLE);
                binding.viewLine1.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.GONE);
                return;
            }

            // An unsaved schedule being switched off returns to the empty screen and hides Done.
            if (!vocationScheduleM.isForEdt) {
                binding.grpActiveSetting.setVisibility(View.GONE);
                binding.grpEmptyScreen.setVisibility(View.VISIBLE);
                binding.viewLine1.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.GONE);
            } else {
                if (binding.grpActiveSetting.getVisibility() == View.GONE)
                    binding.grpActiveSetting.setVisibility(View.VISIBLE);

                if (binding.btnNext.getVisibility() == View.GONE)
                    binding.btnNext.setVisibility(View.VISIBLE);

                if (binding.grpEmptyScreen.getVisibility() == View.VISIBLE)
                    binding.grpEmptyScreen.setVisibility(View.GONE);

                if (binding.viewLine1.getVisibility() == View.VISIBLE)
                    binding.viewLine1.setVisibility(View.INVISIBLE);
                this.vocationScheduleM.isVocationScheduleEnabled = isScheduleEnable;
                if (willAsk) {
                    // Set only when disabling a schedule that was loaded as enabled, the mirror of
                    // the enable branch.
                    if (isLastVocationEnabled) willAskFromConfirmation = true;
                    willBtnDisable();
                }
            }
        }
    }

    /**
     * Runs after the user confirms Delete. The request carries the schedule id and the last known
     * updatedAt; a network reply arrives in onSuccessRetrofit under code 4, a BLE reply in
     * onBleOperationSuccess, and both end in syncResponseWithDb with DELETE.
     */
    private void deleteScheduleAPICall() {
        // Only the network path opens the spinner here; the BLE path is left to the BLE operation
        // and its callbacks.
        if (!isDevBle)
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

        ReqDeleteSchedule reqDeleteSchedule = new ReqDeleteSchedule();
        // A stale updatedAt lets the server answer 409, which willUserUpdatedRecord handles by
        // refetching the schedule.
        reqDeleteSchedule.setLastUpdatedAt(vocationScheduleM.updatedAt);
        reqDeleteSchedule.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqDeleteSchedule.setScheduleId(vocationScheduleM.scheduleId);

        if (isDevBle)
            myBleOperation.onStartBleOperation(TimerAction.DELETE, entityDevice, SyncMode.DEFAULT, this, EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE, reqDeleteSchedule);
        else
            networkClient.deleteVacationSchedule(reqDeleteSchedule, 4);
    }

    /**
     * Passes this fragment as listener, so Yes arrives in dismissWithOkButton with DELETE and runs
     * deleteScheduleAPICall.
     */
    private void deleteVocationSchedule() {
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_confirm), _context.getString(R.string.dev_schedule_delete),
                _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.DELETE, VacationScheduleFragment2.this);
    }

    /**
     * Applies the case chosen in initEdtValues to the two cards, Delete and Done. DEFAULT and
     * not-started leave both sides editable; in progress locks the leave side;
     * disabled-after-enabled locks both and turns Done into an Edit button via tag 1.
     */
    private void disableLayoutAccordingToDecision(EnumVocationScheduleCases enumVocationStateSettings) {
        switch (enumVocationStateSettings) {
            case DEFAULT:
                // updateUpperLimitUI and updateLowerLimitUI re-register the date, card and Done
                // click listeners on each pass; setEnabled(false) below is what keeps a locked
                // card from reacting.
                updateUpperLimitUI();
                binding.leaveDate.setEnabled(true);

                binding.layoutAwaySettings.getRoot().setEnabled(true);
                binding.constraintCardAway.animate().alpha(1f).setDuration(100);
                binding.layoutAwaySettings.clSettings.animate().alpha(1f).setDuration(100);

                // A brand-new schedule shows the status group and hides Delete, since there is
                // nothing stored to delete.
                binding.grpEnableStatus.setVisibility(View.VISIBLE);
                binding.btnNext.setEnabled(true);
                binding.txtBtnTitle.setText(_context.getResources().getString(R.string.str_done));
                binding.btnNext.setTag(0);
                binding.btnDelete.setVisibility(View.GONE);
                binding.btnNext.animate().alpha(1f);

                updateLowerLimitUI();
                binding.arrivalDate.setEnabled(true);
                binding.layoutArrivedSettings.getRoot().setEnabled(true);
                binding.constraintCardArrival.animate().alpha(1f).setDuration(100);
                binding.layoutArrivedSettings.clSettings.animate().alpha(1f).setDuration(100);

                // A new schedule always starts from now in the device zone and ends an hour later,
                // computed the same way as in clickOnScheduleBtn.
                if (vocationScheduleM != null) {
                    vocationScheduleM.startDate.set(AppUtils.getCurrentTimeStampAccordingToTimeZone(entityDevice.deviceBasicInfo.getDeviceTimeZoneName(), entityDevice.deviceBasicInfo.getDeviceTimeZone()));
                    if (AppUtils.displayTimeZoneName().equals(entityDevice.deviceBasicInfo.getDeviceTimeZoneName()))
                        vocationScheduleM.endDate.set(AppUtils.getOneHrsFromNow());
                    else
                        vocationScheduleM.endDate.set(AppUtils.getOneHrsFromNow(vocationScheduleM.startDate.get() * 1000));
                }
                break;

            case IS_VACATION_IS_ENABLED_BUT_NOT_STARTED:
                updateUpperLimitUI();
                binding.leaveDate.setEnabled(true);
                binding.layoutAwaySettings.getRoot().setEnabled(true);
                binding.constraintCardAway.animate().alpha(1f).setDuration(100);
                binding.layoutAwaySettings.clSettings.animate().alpha(1f).setDuration(100);
                binding.btnNext.setTag(0);

                // Done starts disabled at half opacity; setUpValues calls willBtnDisable right
                // after this and turns it back on once a value differs from the snapshot.
                binding.btnNext.setEnabled(false);
                binding.btnNext.animate().alpha(0.5f).setDuration(100);

                binding.btnDelete.setVisibility(View.VISIBLE);
                binding.txtBtnTitle.setText(_context.getResources().getString(R.string.str_done));

                updateLowerLimitUI();
                binding.arrivalDate.setEnabled(true);
                binding.layoutArrivedSettings.getRoot().setEnabled(true);
                binding.constraintCardArrival.animate().alpha(1f).setDuration(100);
                binding.layoutArrivedSettings.clSettings.animate().alpha(1f).setDuration(100);
                binding.grpEnableStatus.setVisibility(View.VISIBLE);
                break;

            case IS_VOCATION_IS_IN_PROGRESS:
                updateUpperLimitUI();
                // The leave date has already passed, so the leave card is locked and dimmed while
                // the arrival card stays editable.
                binding.leaveDate.setEnabled(false);
                binding.layoutAwaySettings.getRoot().setEnabled(false);
                binding.constraintCardAway.animate().alpha(0.5f).setDuration(100);
                binding.layoutAwaySettings.clSettings.animate().alpha(0.5f).setDuration(100);
                binding.btnDelete.setVisibility(View.VISIBLE);
                binding.btnNext.setTag(0);
                binding.txtBtnTitle.setText(_context.getResources().getString(R.string.str_done));

                updateLowerLimitUI();
                binding.arrivalDate.setEnabled(true);
                binding.layoutArrivedSettings.getRoot().setEnabled(true);
                binding.constraintCardArrival.animate().alpha(1f).setDuration(100);
                binding.layoutArrivedSettings.clSettings.animate().alpha(1f).setDuration(100);
                binding.grpEnableStatus.setVisibility(View.VISIBLE);
                break;

            case IS_DISABLED_AFTER_ENABLED:
                updateUpperLimitUI();
                binding.btnDelete.setVisibility(View.VISIBLE);
                binding.leaveDate.setEnabled(false);
                binding.layoutAwaySettings.getRoot().setEnabled(false);
                binding.constraintCardAway.animate().alpha(0.5f).setDuration(100);
                binding.layoutAwaySettings.clSettings.animate().alpha(0.5f).setDuration(100);
                // Tag 1 makes proceedNextProcess call showProgressAfterEdt instead of saving, and
                // the label reads Edit instead of Done.
                binding.btnNext.setTag(1);
                binding.btnNext.setAlpha(1f);

                binding.btnNext.setEnabled(true);
                binding.txtBtnTitle.setText(_context.getResources().getString(R.string.dev_edit));

                updateLowerLimitUI();
                // Both cards are locked until Edit is pressed, which runs clickOnScheduleBtn to
                // unlock them.
                binding.arrivalDate.setEnabled(false);
                binding.layoutArrivedSettings.getRoot().setEnabled(false);
                binding.constraintCardArrival.animate().alpha(0.5f).setDuration(100);
                binding.layoutArrivedSettings.clSettings.animate().alpha(0.5f).setDuration(100);
                binding.grpEnableStatus.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Opens a date-time picker for the leave date (UPPER) or the arrival date (LOWER). The phone's
     * own clock bounds the picker when its zone matches the device zone; otherwise the lower bound
     * is the current time in the device zone. Picked dates arrive in milliseconds and are stored
     * in seconds after validation.
     */
    private void displayDateTimePicker(EnumRulesUtils type) {
        // Model dates are in seconds; the picker's default date is built from this value.
        long selectedTimeStamp = 0;
        if (type == EnumRulesUtils.UPPER) {
            selectedTimeStamp = vocationScheduleM.startDate.get();
        } else selectedTimeStamp = vocationScheduleM.endDate.get();

        if (AppUtils.displayTimeZoneName().equals(entityDevice.deviceBasicInfo.getDeviceTimeZoneName())) {
            // Same-zone builder: mustBeOnFuture lets the picker itself block past dates.
            singleDateAndTimePickerDialog = new SingleDateAndTimePickerDialog.Builder(_context)
                    .bottomSheet()
                    .curved()
                    .backgroundColor(ContextCompat.getColor(_context, R.color.light_gray_more))
                    .mainColor(ContextCompat.getColor(_context, R.color.sea_green))
                    .displayMinutes(true)
                    .defaultDate(AppUtils.getDateFromTimeStamp(selectedTimeStamp))
                    .displayHours(true)
                    .displayDays(false)
                    .displayMonth(true)
                    .displayYears(true)
                    .minutesStep(1)
                    .mustBeOnFuture()
                    .displayDaysOfMonth(true).listener(new SingleDateAndTimePickerDialog.Listener() {
                        @Override
                        public void onDateSelected(Date date) {
                            // Dates at or beyond the bound from getOneYearExtra(1) are dropped
                            // without any message.
                            if (date.getTime() >= AppUtils.getOneYearExtra(1)) return;

                            if (type == EnumRulesUtils.UPPER) {
                                // A new start is accepted only when later than the bound from
                                // getMinuteDifference(-1). If the stored end is then 120 s or less
                                // after it, or before it, the end is moved: with end at 36,000 s
                                // and a new start at 35,940 s the gap is 60 s, so the end is reset
                                // from the new start.
                                if (date.getTime() > AppUtils.getMinuteDifference(-1)) {
                                    if (vocationScheduleM.endDate.get() - (date.getTime() / 1000) <= 120) {
                                        vocationScheduleM.endDate.set(AppUtils.getOneHrsFromNow(date.getTime()));
                                    }
                                    vocationScheduleM.startDate.set((date.getTime() / 1000));
                                }
                            } else {
                                // An end is accepted only past the same bound and at least 120 s
                                // after the start; with start 1,000 s a pick at 1,100 s gives 100
                                // s and is ignored silently.
                                if ((date.getTime() >= AppUtils.getMinuteDifference(-1)) && ((date.getTime() / 1000) - vocationScheduleM.startDate.get()) >= 120) {
                                    vocationScheduleM.endDate.set(date.getTime() / 1000);
                                }
                            }
                            // Runs for every selection, including rejected ones, so Done always
                            // reflects the current model.
                            willBtnDisable();
                        }
                    });
        } else {
            // Other-zone builder: the minimum date is the current time converted into the device's
            // zone, since the phone clock alone would be off by the zone difference.
            singleDateAndTimePickerDialog = new SingleDateAndTimePickerDialog.Builder(_context)
                    .bottomSheet()
                    .curved()
                    .backgroundColor(ContextCompat.getColor(_context, R.color.light_gray_more))
                    .mainColor(ContextCompat.getColor(_context, R.color.cool))
                    .displayMinutes(true)
                    .defaultDate(AppUtils.getDateFromTimeStamp(selectedTimeStamp))
                    .displayHours(true)
                    .displayDays(false)
                    .displayMonth(true)
                    .displayYears(true)
                    .minutesStep(1)
                    .minDateRange(DateTimeUtils2.getDateFromTimeStamp(_context, AppUtils.getCurrentTimeStamp(), entityDevice.deviceBasicInfo.getDeviceTimeZone()))
                    .displayDaysOfMonth(true).listener(new SingleDateAndTimePickerDialog.Listener() {
                        @Override
                        public void onDateSelected(Date date) {
                            // This branch drops only dates strictly past the bound, where the
                            // same-zone branch also drops a date equal to it.
                            if (date.getTime() > AppUtils.getOneYearExtra(1)) return;

                            if (type == EnumRulesUtils.UPPER) {
                                // Uses the device-zone variant of the one-minute bound so
                                // comparisons happen in the device's time.
                                if (date.getTime() >= AppUtils.getMinuteDifference(-1, entityDevice.deviceBasicInfo.getDeviceTimeZone())) {

                                    if (vocationScheduleM.endDate.get() - (date.getTime() / 1000) <= 120) {
                                        vocationScheduleM.endDate.set(AppUtils.getOneHrsFromNow(date.getTime()));
                                    }
                                    vocationScheduleM.startDate.set((date.getTime() / 1000));
                                }
                            } else {
                                if ((date.getTime() >= AppUtils.getMinuteDifference(-1, entityDevice.deviceBasicInfo.getDeviceTimeZone())) && ((date.getTime() / 1000) - vocationScheduleM.startDate.get()) >= 120) {
                                    vocationScheduleM.endDate.set(date.getTime() / 1000);
                                }
                            }
                            willBtnDisable();
                        }
                    });
        }

        // The builder is stored before display so onPause can close the dialog it opens.
        singleDateAndTimePickerDialog.display();
    }

    /**
     * Builds the edit request for an existing schedule from the model: identity and zone of the
     * device, the appliance, and for each side its generated strings, its formatted date and its
     * actions. Sent over BLE as EDIT or over the network under code 5, whose reply goes to
     * syncResponseWithDb.
     */
    private void edtVocationReq() {
        if (!isDevBle)
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

        ReqEdtVocationSchedule reqEdtVocationSchedule = new ReqEdtVocationSchedule();
        reqEdtVocationSchedule.setApplicationType(AppUtils.APPLICATION_TYPE);
        reqEdtVocationSchedule.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqEdtVocationSchedule.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqEdtVocationSchedule.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        reqEdtVocationSchedule.setApplicationVersion("6.7.2");
        reqEdtVocationSchedule.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        // Sends the switch state, unlike sendVocationReq, which always sends enabled.
        reqEdtVocationSchedule.setIsEnabled(vocationScheduleM.isVocationScheduleEnabled ? 1 : 0);
        reqEdtVocationSchedule.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        reqEdtVocationSchedule.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());

        ReqEdtVocationSchedule.ApplianceObject applianceObject = new ReqEdtVocationSchedule.ApplianceObject();
        applianceObject.setApplianceId(entityAppliance.getApplianceId() + "");
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        reqEdtVocationSchedule.setApplianceObject(applianceObject);

        ReqEdtVocationSchedule.VocationSettings startSettings = new ReqEdtVocationSchedule.VocationSettings();
        startSettings.setCs0(vocationScheduleM.startCs0);
        startSettings.setCs1(vocationScheduleM.startCs1);
        startSettings.setDps(vocationScheduleM.startDps);
        startSettings.setActionString(vocationScheduleM.startActionString);
        // Seconds are formatted with the vacation selector format, the same format initEdtValues
        // parses back from the stored JSON.
        startSettings.setScheduleDatetime(AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.startDate.get(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION));

        ReqEdtVocationSchedule.Actions startAction = new ReqEdtVocationSchedule.Actions();
        startAction.setFanspeed(vocationScheduleM.startFanValue.get("fan"));
        // The fan percentage is only added for devices that pass this version check and use
        // equipment protocol 2; other devices send the fan step alone.
        if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            startAction.setFanSpeedPercentage(vocationScheduleM.startFanPercentage.get());
        }
        startAction.setMode(vocationScheduleM.startModeValue.get("mode"));
        startAction.setPower(vocationScheduleM.startPowerValue.get("power"));
        startAction.setTemp(vocationScheduleM.startTempValue.get());
        startSettings.setActions(startAction);
        reqEdtVocationSchedule.setStartSettings(startSettings);

        reqEdtVocationSchedule.setScheduleId(vocationScheduleM.scheduleId);
        // The updatedAt from the last load lets the server detect a concurrent change; a 409
        // reaches willUserUpdatedRecord, which refetches.
        reqEdtVocationSchedule.setLastUpdatedAt(vocationScheduleM.updatedAt);

        ReqEdtVocationSchedule.VocationSettings endSettings = new ReqEdtVocationSchedule.VocationSettings();
        endSettings.setCs0(vocationScheduleM.endCs0);
        endSettings.setCs1(vocationScheduleM.endCs1);
        endSettings.setDps(vocationScheduleM.endDps);
        endSettings.setActionString(vocationScheduleM.endActionString);
        endSettings.setScheduleDatetime(AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.endDate.get(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION));

        ReqEdtVocationSchedule.Actions endAction = new ReqEdtVocationSchedule.Actions();
        endAction.setFanspeed(vocationScheduleM.endFanValue.get("fan"));
        if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            endAction.setFanSpeedPercentage(vocationScheduleM.endFanPercentage.get());
        }
        endAction.setMode(vocationScheduleM.endModeValue.get("mode"));
        endAction.setPower(vocationScheduleM.endPowerValue.get("power"));
        endAction.setTemp(vocationScheduleM.endTempValue.get());

        endSettings.setActions(endAction);
        reqEdtVocationSchedule.setEndSettings(endSettings);

        // isLightBaseString is 0 when the appliance's working base string contains "L" and 1
        // otherwise.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L"))
            reqEdtVocationSchedule.setIsLightBaseString(0);
        else reqEdtVocationSchedule.setIsLightBaseString(1);

        // isSwingBaseString is likewise 0 when the working base string contains "S" or "J" and 1
        // otherwise.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S") || entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J"))
            reqEdtVocationSchedule.setIsSwingBaseString(0);
        else reqEdtVocationSchedule.setIsSwingBaseString(1);

        Gson jsonConverter = new Gson();
        jsonConverter.toJson(reqEdtVocationSchedule);

        // The BLE reply comes back through onBleOperationSuccess, the network reply through
        // onSuccessRetrofit under code 5.
        if (isDevBle)
            myBleOperation.onStartBleOperation(TimerAction.EDIT, entityDevice, SyncMode.DEFAULT, this, EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE, reqEdtVocationSchedule);
        else
            networkClient.edtVocationSchedule(reqEdtVocationSchedule, 5);
    }

    /**
     * Replaces myRulesList with only the range-type rules from the stored JSON. An empty string
     * leaves it empty.
     */
    private void fetchDbRules() {
        myRulesList.clear();
        String rulesArr = entityDevice.entityDeviceMiniSplit.getMyRules();
        // A blank rules string skips parsing, so myRulesList stays empty and setUpRuleLimit
        // reports no range rule.
        if (!rulesArr.isEmpty()) {
            ResMyRules.MyRules[] rules = AppUtils.convertStringToObjects(rulesArr);
            // A null parse result is treated the same as no rules.
            if (rules != null)
                for (ResMyRules.MyRules rule : rules) {
                    if (rule.getRuleType() == AppUtils.TYPE_RANGE) {
                        myRulesList.add(rule);
                    }
                }
        }
    }

    /**
     * Asks the server for the current schedule, but only when the device already carries a
     * vacation record and Wi-Fi is connected. isSilent hides the spinner; the reply arrives in
     * onSuccessRetrofit under code 2, which dismisses the spinner in every outcome.
     */
    private void fetchScheduleList(boolean isSilent, boolean willAsk) {
        if (entityDevice.deviceBasicInfo.getDevVacation() != null) {
            // Requires a Wi-Fi connection specifically; without it only the network error is shown
            // and the cached form stays as it is.
            if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                if (!isSilent)
                    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

                ReqNetworkCommon reqNetworkCommon = new ReqNetworkCommon();
                reqNetworkCommon.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
                reqNetworkCommon.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
                reqNetworkCommon.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
                networkClient.fetchVocationSchedule(reqNetworkCommon, 2);
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * Returns the position of fan in fanValList, compared case-insensitively. With a list of
     * "auto", "low", "high", the value "HIGH" gives 2; a null or unknown value gives 0, which
     * selects the first entry.
     */
    private int getFanSelectedIndex(String fan) {
        int index = 0;
        if (fan == null) return index;

        for (String fanVal : fanValList) {
            if (fanVal.equalsIgnoreCase(fan)) {
                return index;
            } else index++;
        }
        return 0;
    }

    /**
     * When the appliance shows a freeze point and the mode is the freeze-point value, the mode the
     * device had before entering it is returned instead, so the picker lands on a mode it lists.
     */
    private String getModeSelected(String tempMode) {
        if (entityAppliance.getIsFreezePointDisplay() == 1 && tempMode.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            return entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
        } else return tempMode;
    }

    /**
     * Same freeze-point substitution as getModeSelected, then the case-insensitive position in
     * modeValList; a null or unknown mode gives 0, the first entry.
     */
    private int getModeSelectedIndex(String modeSelected) {
        int index = 0;
        if (modeSelected == null) return index;
        if (entityAppliance.getIsFreezePointDisplay() == 1 && modeSelected.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            modeSelected = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
        }

        for (String modeVal : modeValList) {
            if (modeVal.equalsIgnoreCase(modeSelected)) {
                return index;
            } else index++;
        }
        return 0;
    }

    /**
     * Returns the last rule of the given type, whether enabled or not, or an empty new rule when
     * none matches; setUpRuleLimit calls it only after isRulesModelAvailable found an enabled one.
     */
    private ResMyRules.MyRules getSaveRulesModel(int type) {
        ResMyRules.MyRules rule = new ResMyRules.MyRules();
        for (ResMyRules.MyRules rules : myRulesList) {
            if (rules.getRuleType() == type) rule = rules;
        }
        return rule;
    }

    /**
     * Loads the cached schedule JSON into the model. Any missing level (null, blank, no data, no
     * schedule) resets it to a new, disabled, unsaved schedule. Otherwise a case is chosen, the
     * model is filled side by side, and a snapshot of every value is stored for willBtnDisable.
     */
    private void initEdtValues(boolean willAsk) {
        enumVocationScheduleCases = EnumVocationScheduleCases.DEFAULT;
        String entityVacationScheduleDto = entityDevice.deviceBasicInfo.getVocationScheduleInfo();
        if (entityVacationScheduleDto == null) {
            vocationScheduleM.isForEdt = false;
            vocationScheduleM.scheduleId = null;
            // Unchecking also fires the switch listener when the switch was on, which runs
            // decideSwitchToggleSettings(false, true) before the explicit call below.
            binding.switchEnable.setChecked(false);
            decideSwitchToggleSettings(false, false);
            return;
        }

        if (entityVacationScheduleDto.toString().trim().isEmpty()) {
            vocationScheduleM.isForEdt = false;
            vocationScheduleM.scheduleId = null;
            binding.switchEnable.setChecked(false);
            decideSwitchToggleSettings(false, false);
            return;
        }

        // Gson throws on malformed JSON rather than returning null, so only structurally empty
        // JSON reaches the null checks below.
        ResVocationSchedule resVocationSchedule = new Gson().fromJson(entityVacationScheduleDto, ResVocationSchedule.class);

        if (resVocationSchedule == null) {
            vocationScheduleM.scheduleId = null;
            vocationScheduleM.isForEdt = false;
            binding.switchEnable.setChecked(false);
            decideSwitchToggleSettings(false, false);
            return;
        }

        if (resVocationSchedule.getData() == null) {
            vocationScheduleM.isForEdt = false;
            vocationScheduleM.scheduleId = null;
            binding.switchEnable.setChecked(false);
            decideSwitchToggleSettings(false, false);
            return;
        }

        if (resVocationSchedule.getData().getSchedule() == null) {
            vocationScheduleM.isForEdt = false;
            vocationScheduleM.scheduleId = null;
            binding.switchEnable.setChecked(false);
            decideSwitchToggleSettings(false, false);
            return;
        }

        // With willAsk the flags come from the device's vacation record by index, otherwise from
        // the parsed schedule. Enabled 0 with running 0, 2 or 3 gives IS_DISABLED_AFTER_ENABLED;
        // enabled 1 with running 0 gives not started; enabled 1 with running 1 gives in progress,
        // or disabled-after-enabled once the end time has passed. Any other pair, such as enabled
        // 0 with running 1, keeps DEFAULT.
        if (willAsk) {
            if (entityDevice.deviceBasicInfo.isVocationScheduleIndexIntValue(EnumVocationScheduleIndex.IS_ENABLE.getIndex()) == 0 && (entityDevice.deviceBasicInfo.isVocationScheduleIndexIntValue(EnumVocationScheduleIndex.IS_STARTED.getIndex()) == 0 || entityDevice.deviceBasicInfo.isVocationScheduleIndexIntValue(EnumVocationScheduleIndex.IS_STARTED.getIndex()) == 2 || entityDevice.deviceBasicInfo.isVocationScheduleIndexIntValue(EnumVocationScheduleIndex.IS_STARTED.getIndex()) == 3)) {
                enumVocationScheduleCases = EnumVocationScheduleCases.IS_DISABLED_AFTER_ENABLED;
            } else if (entityDevice.deviceBasicInfo.isVocationScheduleIndexIntValue(EnumVocationScheduleIndex.IS_ENABLE.getIndex()) == 1 && entityDevice.deviceBasicInfo.isVocationScheduleIndexIntValue(EnumVocationScheduleIndex.IS_STARTED.getIndex()) == 0) {
                enumVocationScheduleCases = EnumVocationScheduleCases.IS_VACATION_IS_ENABLED_BUT_NOT_STARTED;
            } else if (entityDevice.deviceBasicInfo.isVocationScheduleIndexIntValue(EnumVocationScheduleIndex.IS_ENABLE.getIndex()) == 1 && entityDevice.deviceBasicInfo.isVocationScheduleIndexIntValue(EnumVocationScheduleIndex.IS_STARTED.getIndex()) == 1) {
                // The stored end datetime string is checked against the current time to catch a
                // running schedule whose period has already ended.
                String inputDateEnd = resVocationSchedule.getData().getSchedule().getEndSettings().getScheduleDatetime();
                if (entityDevice.deviceBasicInfo.isVacationPassed(inputDateEnd, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat())) {
                    enumVocationScheduleCases = EnumVocationScheduleCases.IS_DISABLED_AFTER_ENABLED;
                } else {
                    enumVocationScheduleCases = EnumVocationScheduleCases.IS_VOCATION_IS_IN_PROGRESS;
                }
            }
        } else {
            if (resVocationSchedule.getData().getSchedule().getIsEnabled() == 0 && (resVocationSchedule.getData().getSchedule().getIsRunning() == 0 || resVocationSchedule.getData().getSchedule().getIsRunning() == 2 || resVocationSchedule.getData().getSchedule().getIsRunning() == 3)) {
                enumVocationScheduleCases = EnumVocationScheduleCases.IS_DISABLED_AFTER_ENABLED;
            } else if (resVocationSchedule.getData().getSchedule().getIsEnabled() == 1 && resVocationSchedule.getData().getSchedule().getIsRunning() == 0) {
                enumVocationScheduleCases = EnumVocationScheduleCases.IS_VACATION_IS_ENABLED_BUT_NOT_STARTED;
            } else if (resVocationSchedule.getData().getSchedule().getIsEnabled() == 1 && resVocationSchedule.getData().getSchedule().getIsRunning() == 1) {
                String inputDateEnd = resVocationSchedule.getData().getSchedule().getEndSettings().getScheduleDatetime();
                // The parsed-response branch checks the end time through VacationUtils in the
                // device's time zone.
                if (VacationUtils.isVocationPassed(inputDateEnd, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat(), entityDevice.deviceBasicInfo.getDeviceTimeZone())) {
                    enumVocationScheduleCases = EnumVocationScheduleCases.IS_DISABLED_AFTER_ENABLED;
                } else {
                    enumVocationScheduleCases = EnumVocationScheduleCases.IS_VOCATION_IS_IN_PROGRESS;
                }
            }
        }

        // A non-null scheduleId is what later makes onBaseStringReady and
        // generateLowerActionString send an edit instead of an add.
        vocationScheduleM.scheduleId = resVocationSchedule.getData().getSchedule().getScheduleId();
        vocationScheduleM.updatedAt = resVocationSchedule.getData().getSchedule().getLastUpdatedAt();
        vocationScheduleM.isVocationScheduleEnabled = (resVocationSchedule.getData().getSchedule().getIsEnabled() == 1);
        binding.switchEnable.setChecked(vocationScheduleM.isVocationScheduleEnabled);
        // isForEdt marks a schedule that exists on record; the switch and default-value logic
        // branch on it.
        vocationScheduleM.isForEdt = true;

        // willAsk is false here, so loading never sets the confirmation flag.
        decideSwitchToggleSettings(vocationScheduleM.isVocationScheduleEnabled, false);

        ResVocationSchedule.ScheduleSetting startSchedule = resVocationSchedule.getData().getSchedule().getStartSettings();
        vocationScheduleM.startDate.set(AppUtils.convertStringDateToTimeStamp(startSchedule.getScheduleDatetime(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION));
        vocationScheduleM.startTempValue.set(startSchedule.getActions().getTemp());

        // Screen-less appliances skip fan and mode so the values set in initialStartUpValues
        // remain.
        if (entityAppliance.getIsScreenLess() == 0) {
            vocationScheduleM.startFanValue.put("fan", startSchedule.getActions().getFanspeed());
            vocationScheduleM.startFanPercentage.set(startSchedule.getActions().getFanSpeedPercentage());
            vocationScheduleM.startModeValue.put("mode", startSchedule.getActions().getMode());
        }
        vocationScheduleM.startPowerValue.put("power", startSchedule.getActions().getPower());
        // The display label matches "on" exactly and case-sensitively; any other power value shows
        // the off label.
        if (startSchedule.getActions().getPower().equals("on"))
            vocationScheduleM.startPowerValue.put("powerDisplay", _context.getString(R.string.power_on_ac));
        else vocationScheduleM.startPowerValue.put("powerDisplay", _context.getString(R.string.power_off_ac));

        ResVocationSchedule.ScheduleSetting endSchedule = resVocationSchedule.getData().getSchedule().getEndSettings();
        vocationScheduleM.endDate.set(AppUtils.convertStringDateToTimeStamp(endSchedule.getScheduleDatetime(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION));
        vocationScheduleM.endTempValue.set(endSchedule.getActions().getTemp());
        vocationScheduleM.endPowerValue.put("power", endSchedule.getActions().getPower());
        if (endSchedule.getActions().getPower().equals("on"))
            vocationScheduleM.endPowerValue.put("powerDisplay", _context.getString(R.string.power_on_ac));
        else vocationScheduleM.endPowerValue.put("powerDisplay", _context.getString(R.string.power_off_ac));

        if (entityAppliance.getIsScreenLess() == 0) {
            vocationScheduleM.endFanValue.put("fan", endSchedule.getActions().getFanspeed());
            vocationScheduleM.endFanPercentage.set(endSchedule.getActions().getFanSpeedPercentage());
            vocationScheduleM.endModeValue.put("mode", endSchedule.getActions().getMode());
        }

        // The snapshot is taken after both sides are filled; willBtnDisable treats the form as
        // unchanged only while every field still equals these values.
        oldPower = vocationScheduleM.endPowerValue.get("power");
        oldEndDate = vocationScheduleM.endDate.get();
        oldFanVal = vocationScheduleM.endFanValue.get("fan");
        oldTempVal = vocationScheduleM.endTempValue.get();
        oldModeVal = vocationScheduleM.endModeValue.get("mode");

        oldStartPower = vocationScheduleM.startPowerValue.get("power");
        oldStartDate = vocationScheduleM.startDate.get();
        oldStartFanVal = vocationScheduleM.startFanValue.get("fan");
        oldStartTempVal = vocationScheduleM.startTempValue.get();
        oldStartModeVal = vocationScheduleM.startModeValue.get("mode");
        // Done also stays enabled while the switch differs from this loaded enabled state.
        isLastVocationEnabled = vocationScheduleM.isVocationScheduleEnabled;
    }

    /**
     * Joins the two modes as "start:end", for example "auto:cool", and asks MultiZoneHelper
     * whether the device belongs to a multi-zone split whose mode is auto; a missing mode joins as
     * the text "null".
     */
    private boolean isAutoModeFind() {
        String modeStart = vocationScheduleM.startModeValue.get("mode");
        String modeEnd = vocationScheduleM.endModeValue.get("mode");

        return MultiZoneHelper.INSTANCE.isDeviceMultiZonePartAndIsModeAuto(entityDevice.entityDeviceMiniSplit.getMultiZoneSplitId(), (modeStart + ":" + modeEnd));
    }

    /**
     * True only for a rule of the given type that is also enabled; a disabled range rule leaves
     * rule checks off.
     */
    private boolean isRulesModelAvailable(int type) {
        for (ResMyRules.MyRules rules : myRulesList) {
            if (rules.getRuleType() == type && rules.getIsEnabled() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * The id is stored under AppUtils.USER_DEVICE_ID.
     */
    public static VacationScheduleFragment2 newInstance(String deviceId) {
        // The device used by the fragment arrives through DeviceViewModel in onViewCreated, not
        // from this argument.
        Bundle args = new Bundle();
        VacationScheduleFragment2 fragment = new VacationScheduleFragment2();
        args.putString(AppUtils.USER_DEVICE_ID, deviceId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Runs once, when the view model first delivers a usable device. It creates the BLE helper
     * when needed, creates the model only if none exists yet with now and one hour later as its
     * dates and a 12- or 24-hour display format, binds it, and registers the toolbar, switch,
     * date, card and Done listeners and the observable callbacks.
     */
    private void onDeviceReady() {
        if (isDevBle) {
            myBleOperation = new VocationScheduleBleOperation(_context);
        }

        entityDevice.entityDeviceMiniSplit.setWithScheduleAndComfy(true);
        // An existing model is kept, so values already in it survive a second call.
        if (vocationScheduleM == null) {
            vocationScheduleM = new VocationScheduleM();
            vocationScheduleM.timeZoneOffset = entityDevice.deviceBasicInfo.getDeviceTimeZone();
            vocationScheduleM.timeZoneName = entityDevice.deviceBasicInfo.getDeviceTimeZoneName();

            vocationScheduleM.startDate.set(DateTimeUtils2.getCurrentTimeStampAccordingToTimeZone(_context, entityDevice.deviceBasicInfo.getDeviceTimeZoneName(), entityDevice.deviceBasicInfo.getDeviceTimeZone()));
            if (AppUtils.displayTimeZoneName().equals(entityDevice.deviceBasicInfo.getDeviceTimeZoneName()))
                vocationScheduleM.endDate.set(AppUtils.getOneHrsFromNow());
            else
                vocationScheduleM.endDate.set(AppUtils.getOneHrsFromNow(vocationScheduleM.startDate.get() * 1000));

            // The display format follows the phone's 24-hour setting.
            if (DateFormat.is24HourFormat(_context)) {
                vocationScheduleM.dateTimeFormat = EnumDateFormat.VOCATION_SCHEDULE_DISPLAY_DT.getFormat();
            } else {
                vocationScheduleM.dateTimeFormat = EnumDateFormat.VOCATION_SCHEDULE_DISPLAY_DT_12.getFormat();
            }
        }

        // Binding happens after the model has its dates and format so the first render shows them.
        binding.setVocation(vocationScheduleM);

        initToolBar();
        initBaseSettings();

        updateLowerLimitUI();
        updateUpperLimitUI();
        // Registers the callbacks that redraw the cards when a model value changes; values put
        // before this line do not redraw anything.
        setComfySettingData();
    }

    /**
     * Opens CustomSettingFragment over the form with a ThermostatState copied from the leave side
     * (true) or the arrival side (false). Power, mode, temperature and fan must be present, or
     * requireNonNull throws, and the temperature must parse as an integer, or parseInt throws.
     */
    private void openSettingFragment(boolean isAwaySettings) {
        ThermostatState thermostatState;
        if (isAwaySettings) {
            thermostatState = new ThermostatState();
            thermostatState.setPower(Objects.requireNonNull(vocationScheduleM.startPowerValue.get("power")));
            thermostatState.setMode(Objects.requireNonNull(vocationScheduleM.startModeValue.get("mode")));
            thermostatState.setTemp(Integer.parseInt(Objects.requireNonNull(vocationScheduleM.startTempValue.get())));
            thermostatState.setFan(Objects.requireNonNull(vocationScheduleM.startFanValue.get("fan")));
            thermostatState.setFanPercentage(vocationScheduleM.startFanPercentage.get());
            // A missing swing is passed as empty text; internal swing and light are always passed
            // as empty.
            thermostatState.setSwing(vocationScheduleM.startSwing.get("swing") != null ? vocationScheduleM.startSwing.get("swing") : "");
            thermostatState.setSwingInternal("");
            thermostatState.setLight("");
        } else {
            thermostatState = new ThermostatState();
            thermostatState.setPower(Objects.requireNonNull(vocationScheduleM.endPowerValue.get("power")));
            thermostatState.setMode(Objects.requireNonNull(vocationScheduleM.endModeValue.get("mode")));
            thermostatState.setTemp(Integer.parseInt(Objects.requireNonNull(vocationScheduleM.endTempValue.get())));
            thermostatState.setFan(Objects.requireNonNull(vocationScheduleM.endFanValue.get("fan")));
            thermostatState.setFanPercentage(vocationScheduleM.endFanPercentage.get());
            thermostatState.setSwing(vocationScheduleM.endSwing.get("swing") != null ? vocationScheduleM.endSwing.get("swing") : "");
            thermostatState.setSwingInternal("");
            thermostatState.setLight("");
        }

        CustomSettingFragment fragment = new CustomSettingFragment(entityDevice, thermostatState, R.color.btn_theme_color, true);
        // On Done the chosen state is written back into the same side; each put or set fires the
        // callbacks from setComfySettingData, which redraw that card, and Done is then
        // re-evaluated.
        fragment.setOnDoneClickListener((state) -> {
            if (isAwaySettings) {
                vocationScheduleM.startPowerValue.put("power", state.getPower());
                vocationScheduleM.startModeValue.put("mode", state.getMode());
                vocationScheduleM.startTempValue.set(String.valueOf(state.getTemp()));
                vocationScheduleM.startFanValue.put("fan", state.getFan());
                vocationScheduleM.startFanPercentage.set(state.getFanPercentage());
                vocationScheduleM.startSwing.put("swing", state.getSwing());
            } else {
                vocationScheduleM.endPowerValue.put("power", state.getPower());
                vocationScheduleM.endModeValue.put("mode", state.getMode());
                vocationScheduleM.endTempValue.set(String.valueOf(state.getTemp()));
                vocationScheduleM.endFanValue.put("fan", state.getFan());
                vocationScheduleM.endFanPercentage.set(state.getFanPercentage());
                vocationScheduleM.endSwing.put("swing", state.getSwing());
            }
            willBtnDisable();
            return Unit.INSTANCE;
        });

        // On back the status bar colour is restored through the host.
        fragment.setOnBackPressListener(() -> {
            ((AppBaseProvider) _context).updateStatusBarColor(true, 0);
            return Unit.INSTANCE;
        });

        // The settings screen is added over R.id.fragContainer under its class name, leaving this
        // fragment underneath.
        FragmentNavigator ctrlNavigator = new FragmentNavigator(requireActivity());
        ctrlNavigator.addFragment(fragment, R.id.fragContainer, CustomSettingFragment.class.getName());
    }

    /**
     * Last check before generating strings: any network, the device online (status 1) or a BLE
     * device, an end time later than the device's current time, and an end at least 120 s after
     * the start. With start 10,000 s and end 10,060 s nothing happens and no alert is shown.
     */
    private void prepareBaseString() {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isNetworkAvailable()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1 || isDevBle) {

                // An end time already passed in the device's zone is rejected with an alert.
                if (vocationScheduleM.endDate.get() <= AppUtils.getCurrentTimeStampAccordingToTimeZone(entityDevice.deviceBasicInfo.getDeviceTimeZoneName(), entityDevice.deviceBasicInfo.getDeviceTimeZone())) {
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.end_date_msg), _context.getResources().getString(R.string.str_ok));
                } else {
                    if (vocationScheduleM.endDate.get() > vocationScheduleM.startDate.get() && ((vocationScheduleM.endDate.get() - vocationScheduleM.startDate.get()) >= 120)) {
                        // Starts the chain: leave-side string first, which then triggers the
                        // arrival side and finally the add or edit request.
                        generateUpperActionString();
                    }
                }
            } else showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.control_str_unable_to_perform), _context.getResources().getString(R.string.str_ok));
        } else {
            showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.error_internet), _context.getResources().getString(R.string.str_ok));
        }
    }

    /**
     * Handles Done and the OK of the ENABLE_VOCATION alert. It needs Wi-Fi even for BLE devices,
     * then a device that is not offline or a BLE device, then no multi-zone auto mode. Tag 1 means
     * Edit; otherwise any enabled range rule is checked before prepareBaseString.
     */
    private void proceedNextProcess() {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            // Any status other than 0 passes here, while prepareBaseString later requires status 1
            // for non-BLE devices.
            if (entityDevice.deviceBasicInfo.getDeviceStatus() != 0 || isDevBle) {
                if (isAutoModeFind()) {
                    showAlertWithMsgAndBtnTitle(getString(R.string.auto_mode_for_multi_zone_fail), getString(R.string.str_ok));
                    return;
                }

                // The tag is an Integer set by disableLayoutAccordingToDecision or
                // clickOnScheduleBtn and is unboxed here.
                if ((int) binding.btnNext.getTag() == 1) {
                    showProgressAfterEdt();
                } else {
                    // For each side with power on, the temperature must lie in the inclusive range
                    // rulesLimit[0] to rulesLimit[1]; a side with power off always passes. With
                    // limits 65 and 80, an arrival temperature of 82 with power on fails and shows
                    // the range alert.
                    if (isRuleRangeAvailable) {
                        boolean territoryEnd = false, territoryStart = false;
                        if (vocationScheduleM.endPowerValue.get("power").toLowerCase().equalsIgnoreCase("on")) {
                            if (AppUtils.convertStringToInt(vocationScheduleM.endTempValue.get()) < rulesLimit[0]) {
                                territoryEnd = false;
                            } else {
                                territoryEnd = true;
                            }
                            if (AppUtils.convertStringToInt(vocationScheduleM.endTempValue.get()) > rulesLimit[1]) {
                                territoryEnd = false;
                            }
                        } else {
                            territoryEnd = true;
                        }
                        if (vocationScheduleM.startPowerValue.get("power").toLowerCase().equalsIgnoreCase("on")) {
                            if (AppUtils.convertStringToInt(vocationScheduleM.startTempValue.get()) < rulesLimit[0]) {
                                territoryStart = false;
                            } else {
                                territoryStart = true;
                            }
                            if (AppUtils.convertStringToInt(vocationScheduleM.startTempValue.get()) > rulesLimit[1]) {
                                territoryStart = false;
                            }
                        } else {
                            territoryStart = true;
                        }
                        if (!territoryEnd || !territoryStart) {
                            showAlertWithMsgAndBtnTitle(_context.getString(R.string.range_out_str), _context.getString(R.string.str_ok));
                            return;
                        }
                        prepareBaseString();
                    } else {
                        prepareBaseString();
                    }
                }
            } else showOfflineMsg(_context);
        } else showNetworkError(_context);
    }

    /**
     * Builds the add request for a schedule that has no id yet, with the same fields as
     * edtVocationReq except that scheduleId and lastUpdatedAt are left out and enabled is forced
     * to 1. Sent over BLE as ADD or over the network under code 1.
     */
    private void sendVocationReq() {
        if (!isDevBle)
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

        ReqEdtVocationSchedule reqEdtVocationSchedule = new ReqEdtVocationSchedule();
        reqEdtVocationSchedule.setApplicationType(AppUtils.APPLICATION_TYPE);
        reqEdtVocationSchedule.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqEdtVocationSchedule.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqEdtVocationSchedule.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        reqEdtVocationSchedule.setApplicationVersion("6.7.2");
        reqEdtVocationSchedule.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        reqEdtVocationSchedule.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        reqEdtVocationSchedule.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());

        ReqEdtVocationSchedule.ApplianceObject applianceObject = new ReqEdtVocationSchedule.ApplianceObject();
        applianceObject.setApplianceId(entityAppliance.getApplianceId() + "");
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        reqEdtVocationSchedule.setApplianceObject(applianceObject);

        ReqEdtVocationSchedule.VocationSettings startSettings = new ReqEdtVocationSchedule.VocationSettings();
        startSettings.setCs0(vocationScheduleM.startCs0);
        startSettings.setCs1(vocationScheduleM.startCs1);
        startSettings.setDps(vocationScheduleM.startDps);
        startSettings.setActionString(vocationScheduleM.startActionString);
        startSettings.setScheduleDatetime(AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.startDate.get(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION));

        ReqEdtVocationSchedule.Actions startAction = new ReqEdtVocationSchedule.Actions();
        startAction.setFanspeed(vocationScheduleM.startFanValue.get("fan"));
        // The fan percentage is sent only for devices that pass the version check and use
        // equipment protocol 2.
        if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            startAction.setFanSpeedPercentage(vocationScheduleM.startFanPercentage.get());
        }
        startAction.setMode(vocationScheduleM.startModeValue.get("mode"));
        startAction.setPower(vocationScheduleM.startPowerValue.get("power"));
        startAction.setTemp(vocationScheduleM.startTempValue.get());
        startSettings.setActions(startAction);
        reqEdtVocationSchedule.setStartSettings(startSettings);

        ReqEdtVocationSchedule.VocationSettings endSettings = new ReqEdtVocationSchedule.VocationSettings();
        endSettings.setCs0(vocationScheduleM.endCs0);
        endSettings.setCs1(vocationScheduleM.endCs1);
        endSettings.setDps(vocationScheduleM.endDps);
        endSettings.setActionString(vocationScheduleM.endActionString);
        endSettings.setScheduleDatetime(AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.endDate.get(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION));

        ReqEdtVocationSchedule.Actions endAction = new ReqEdtVocationSchedule.Actions();
        endAction.setFanspeed(vocationScheduleM.endFanValue.get("fan"));
        if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            endAction.setFanSpeedPercentage(vocationScheduleM.endFanPercentage.get());
        }
        endAction.setMode(vocationScheduleM.endModeValue.get("mode"));

        endAction.setPower(vocationScheduleM.endPowerValue.get("power"));
        endAction.setTemp(vocationScheduleM.endTempValue.get());
        endSettings.setActions(endAction);

        reqEdtVocationSchedule.setEndSettings(endSettings);
        // A new schedule is always created enabled, whatever the switch shows.
        reqEdtVocationSchedule.setIsEnabled(1);

        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L"))
            reqEdtVocationSchedule.setIsLightBaseString(0);
        else reqEdtVocationSchedule.setIsLightBaseString(1);

        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S") || entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J"))
            reqEdtVocationSchedule.setIsSwingBaseString(0);
        else reqEdtVocationSchedule.setIsSwingBaseString(1);

        // The BLE reply comes back through onBleOperationSuccess, the network reply through
        // onSuccessRetrofit under code 1.
        if (isDevBle)
            myBleOperation.onStartBleOperation(TimerAction.ADD, entityDevice, SyncMode.DEFAULT, this, EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE, reqEdtVocationSchedule);
        else
            networkClient.addVocationSchedule(reqEdtVocationSchedule, 1);
    }

    /**
     * Registers one callback per observable on each side so that every put or set into the model
     * redraws the matching row on its card; the arrival side writes into layoutArrivedSettings and
     * the leave side into layoutAwaySettings.
     */
    private void setComfySettingData() {
        vocationScheduleM.endPowerValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                // The callback fires for any key, including "powerDisplay", so the power row is
                // redrawn on each put while the key "power" exists.
                if (sender.containsKey("power")) {
                    String power;
                    if (Objects.equals(sender.get("power"), "on")) {
                        power = getString(R.string.on);
                        // Power on reveals the mode, temperature, fan and swing rows, then
                        // swingViewVisibility refines the swing row for this device.
                        viewVisibilityOnPowerChange(View.VISIBLE, false);
                        swingViewVisibility(false);
                    } else {
                        power = getString(R.string.off);
                        viewVisibilityOnPowerChange(View.GONE, false);
                    }

                    int icon = MiniSplitSettingUtils.INSTANCE.powerIcon(sender.get("power"));

                    binding.layoutArrivedSettings.ivPower.setImageResource(icon);
                    binding.layoutArrivedSettings.tvPowerValue.setText(power);
                }

                // These two groups are hidden after every change to the power map, overriding the
                // VISIBLE that viewVisibilityOnPowerChange just gave them.
                binding.layoutArrivedSettings.grpSwingInternal.setVisibility(View.GONE);
                binding.layoutArrivedSettings.grpLight.setVisibility(View.GONE);
            }
        });

        vocationScheduleM.endModeValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("mode")) {
                    // The stored value is a key; the shown text is looked up as a string resource
                    // with that name.
                    String modeVal = AppUtils.getResourceIdentifierValue(_context, sender.get("mode"));

                    int icon = MiniSplitSettingUtils.INSTANCE.modeIcon(sender.get("mode"));
                    int tintColor = MiniSplitSettingUtils.INSTANCE.modeColor(sender.get("mode"));

                    // requireContext throws if the fragment is detached when the mode changes.
                    binding.layoutArrivedSettings.ivMode.setColorFilter(ContextCompat.getColor(requireContext(), tintColor));
                    binding.layoutArrivedSettings.ivMode.setImageResource(icon);
                    binding.layoutArrivedSettings.tvModeValue.setText(modeVal);
                }
            }
        });

        vocationScheduleM.endTempValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // A null temperature makes requireNonNull throw inside the callback.
                String tempVal = ViewUtilsKtKt.getValueInTemp(Objects.requireNonNull(vocationScheduleM.endTempValue.get()));
                binding.layoutArrivedSettings.tvTempValue.setText(tempVal);
            }
        });

        vocationScheduleM.endFanValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("fan")) {
                    String fanVal = AppUtils.getResourceIdentifierValue(_context, sender.get("fan"));

                    int icon = MiniSplitSettingUtils.INSTANCE.fanIcon(sender.get("fan"));

                    binding.layoutArrivedSettings.ivFan.setImageResource(icon);
                    binding.layoutArrivedSettings.tvFanValue.setText(fanVal);
                }
            }
        });

        vocationScheduleM.endSwing.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("swing")) {
                    String swingVal = AppUtils.getResourceIdentifierValue(_context, sender.get("swing"));

                    int icon = MiniSplitSettingUtils.INSTANCE.swingIcon(sender.get("swing"));

                    binding.layoutArrivedSettings.ivSwing.setImageResource(icon);
                    binding.layoutArrivedSettings.tvSwingValue.setText(swingVal);
                }
            }
        });

        // Leave-side twin of the arrival power callback, writing to layoutAwaySettings and passing
        // true so the away rows are changed.
        vocationScheduleM.startPowerValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("power")) {
                    String power;
                    if (Objects.equals(sender.get("power"), "on")) {
                        power = getString(R.string.on);
                        viewVisibilityOnPowerChange(View.VISIBLE, true);
                        swingViewVisibility(true);
                    } else {
                        power = getString(R.string.off);
                        viewVisibilityOnPowerChange(View.GONE, true);
                    }

                    int icon = MiniSplitSettingUtils.INSTANCE.powerIcon(sender.get("power"));

                    binding.layoutAwaySettings.ivPower.setImageResource(icon);
                    binding.layoutAwaySettings.tvPowerValue.setText(power);
                }

                // As on the arrival card, internal swing and light stay hidden after every power
                // change.
                binding.layoutAwaySettings.grpSwingInternal.setVisibility(View.GONE);
                binding.layoutAwaySettings.grpLight.setVisibility(View.GONE);
            }
        });

        vocationScheduleM.startModeValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("mode")) {
                    String modeVal = AppUtils.getResourceIdentifierValue(_context, sender.get("mode"));

                    int icon = MiniSplitSettingUtils.INSTANCE.modeIcon(sender.get("mode"));
                    int tintColor = MiniSplitSettingUtils.INSTANCE.modeColor(sender.get("mode"));

                    binding.layoutAwaySettings.ivMode.setColorFilter(ContextCompat.getColor(requireContext(), tintColor));
                    binding.layoutAwaySettings.ivMode.setImageResource(icon);
                    binding.layoutAwaySettings.tvModeValue.setText(modeVal);
                }
            }
        });

        vocationScheduleM.startTempValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                String tempVal = ViewUtilsKtKt.getValueInTemp(Objects.requireNonNull(vocationScheduleM.startTempValue.get()));
                binding.layoutAwaySettings.tvTempValue.setText(tempVal);
            }
        });

        vocationScheduleM.startFanValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("fan")) {
                    String fanVal = AppUtils.getResourceIdentifierValue(_context, sender.get("fan"));

                    int icon = MiniSplitSettingUtils.INSTANCE.fanIcon(sender.get("fan"));

                    binding.layoutAwaySettings.ivFan.setImageResource(icon);
                    binding.layoutAwaySettings.tvFanValue.setText(fanVal);
                }
            }
        });

        vocationScheduleM.startSwing.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("swing")) {
                    String swingVal = AppUtils.getResourceIdentifierValue(_context, sender.get("swing"));

                    int icon = MiniSplitSettingUtils.INSTANCE.swingIcon(sender.get("swing"));

                    binding.layoutAwaySettings.ivSwing.setImageResource(icon);
                    binding.layoutAwaySettings.tvSwingValue.setText(swingVal);
                }
            }
        });
    }

    private void setToolBarTitle(String message) {
        // Overwrites the device name that initToolBar put in the heading.
        binding.txtHeading.setText(message);
    }


    private void setUpApplianceDto() {
        // Uses the device's appliance at index 0; refreshed on every resume before rules and
        // values are loaded.
        entityAppliance = applianceRepository.getApplianceEntity(entityDevice, 0);
    }

    /**
     * When no enabled range rule exists, rulesLimit keeps its old values, but nothing reads them
     * while the flag is false.
     */
    private void setUpRuleLimit() {
        isRuleRangeAvailable = isRulesModelAvailable(AppUtils.TYPE_RANGE);
        if (isRuleRangeAvailable) {
            rulesLimit = fetchRulesLimit(getSaveRulesModel(AppUtils.TYPE_RANGE));
        }
    }

    /**
     * Shows the spinner, then after 1000 ms on the calling thread's looper runs
     * clickOnScheduleBtn, which unlocks the form and closes the spinner.
     */
    private void showProgressAfterEdt() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                clickOnScheduleBtn();
            }
        }, 1000);
    }

    private void startWorkPerformanceOk() {
    }

    /**
     * For devices matching the V_DEFAULT variant check the swing is forced to "pos3" and its row
     * hidden; the put fires the swing callback, so the card text updates too. Other devices show
     * the row only when the appliance's base string supports swing.
     */
    private void swingViewVisibility(Boolean awaySettings) {
        if (entityDevice.deviceBasicInfo.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_DEFAULT)) {
            if (awaySettings) {
                vocationScheduleM.startSwing.put("swing", "pos3");
                binding.layoutAwaySettings.grpSwing.setVisibility(View.GONE);
            } else {
                vocationScheduleM.endSwing.put("swing", "pos3");
                binding.layoutArrivedSettings.grpSwing.setVisibility(View.GONE);
            }
        } else {
            if (entityAppliance.getMultiBaseString().isSwingAvailable()) {
                if (awaySettings) binding.layoutAwaySettings.grpSwing.setVisibility(View.VISIBLE);
                else binding.layoutArrivedSettings.grpSwing.setVisibility(View.VISIBLE);
            } else {
                if (awaySettings) binding.layoutAwaySettings.grpSwing.setVisibility(View.GONE);
                else binding.layoutArrivedSettings.grpSwing.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Common sink for network and BLE replies. ADD and EDIT store the returned schedule as JSON,
     * update the device's vacation record and DAO, rebuild the form and close the screen; DELETE
     * clears everything on status 200; TOGGLE updates the record on a 200 reply with data.
     * isUiUpdate false only updates data and skips navigation, broadcasts and spinner handling.
     */
    private <T> void syncResponseWithDb(TimerAction timerAction, boolean isBleFlow, boolean isUiUpdate, T response, int requestCode) {
        if (timerAction == TimerAction.ADD || timerAction == TimerAction.EDIT) {

            // ADD and EDIT expect a ResVocationSchedule, DELETE a ResBase and TOGGLE a
            // ResToggleSchedule; any other type throws ClassCastException at these casts.
            ResVocationSchedule resVocationSchedule = (ResVocationSchedule) response;
            // A reply without data or schedule leaves the cache untouched and shows a generic
            // error toast.
            if (resVocationSchedule.getData() == null) {
                onLoadingBarEnd();
                ToastUtils.showToast(_context, _context.getString(R.string.error_went_wrong));
            } else if (resVocationSchedule.getData().getSchedule() == null) {
                onLoadingBarEnd();
                ToastUtils.showToast(_context, _context.getString(R.string.error_went_wrong));
            } else {
                Gson jsonConverter = new Gson();
                String vocationScheduleInfo = jsonConverter.toJson(resVocationSchedule);

                // The in-memory JSON and the database column are updated together so a later
                // initEdtValues reads the new schedule.
                entityDevice.deviceBasicInfo.setVocationScheduleInfo(vocationScheduleInfo);
                deviceRepository.getDeviceDao().updateScheduleVocation(vocationScheduleInfo, entityDevice.deviceBasicInfo.getDeviceId());

                // The applied flag is kept from the device record and the enabled flag comes from
                // the switch, not from the server reply.
                entityDevice.deviceBasicInfo.addVocationSchedule(resVocationSchedule.getData().getSchedule().getStartSettings().getScheduleDatetime(),
                        resVocationSchedule.getData().getSchedule().getEndSettings().getScheduleDatetime(),
                        resVocationSchedule.getData().getSchedule().getScheduleId(),
                        resVocationSchedule.getData().getSchedule().getLastUpdatedAt(),
                        (entityDevice.deviceBasicInfo.isVacationApplied() ? 1 : 0),
                        (binding.switchEnable.isChecked() ? 1 : 0));

                deviceRepository.getDeviceDao().updateDeviceVacationNew(entityDevice.deviceBasicInfo.getDevVacation(), entityDevice.deviceBasicInfo.isVacationApplied(), entityDevice.deviceBasicInfo.getDeviceId());

                // Rebuilds the form with willAsk true, so the case is taken from the vacation
                // record just written.
                setUpValues(true);
                if(isUiUpdate) {
                    ((AppBaseProvider) _context).provideFragmentManager().popBackStack();
                }
            }
            // Cleared whether or not the reply carried a schedule.
            willAskFromConfirmation = false;
            if (isUiUpdate) {
                updateOtherScreens();
                onLoadingBarEnd();
            }
        } else if (timerAction == TimerAction.DELETE) {
            ResBase resDLTVocationSchedule = (ResBase) response;
            // A non-200 delete changes nothing here.
            if (resDLTVocationSchedule.getStatus() == 200) {

                // Clears the in-memory record and JSON, persists both as null, rebuilds the form
                // as a new schedule, notifies other screens and closes this one.
                entityDevice.deviceBasicInfo.deleteVacation();
                entityDevice.deviceBasicInfo.setVocationScheduleInfo(null);
                deviceRepository.getDeviceDao().updateDeviceVacationNew(null,
                        entityDevice.deviceBasicInfo.isVacationApplied(),
                        entityDevice.deviceBasicInfo.getDeviceId());

                deviceRepository.getDeviceDao().updateScheduleVocation(null, entityDevice.deviceBasicInfo.getDeviceId());
                setUpValues(true);
                updateOtherScreens();
                onLoadingBarEnd();
                ((AppBaseProvider) _context).provideFragmentManager().popBackStack();
            }
        } else if (timerAction == TimerAction.TOGGLE) {
            ResToggleSchedule resToggleSchedule = (ResToggleSchedule) response;

            // The cached vacation is toggled and saved, the form refreshed and updatedAt copied
            // only on a 200 reply that carries data.
            boolean isToggleDone = resToggleSchedule.getStatus() == 200 && resToggleSchedule.getData() != null;
            if (isToggleDone) {
                // The reply's updatedAt is passed into the device's vacation record along with the
                // fixed arguments shown.
                entityDevice.deviceBasicInfo.toggleVacation(false, "3", String.valueOf(resToggleSchedule.getData().getUpdatedAt()));
                deviceRepository.getDeviceDao().updateDeviceVacationNew(entityDevice.deviceBasicInfo.getDevVacation(), entityDevice.deviceBasicInfo.isVacationApplied(), entityDevice.deviceBasicInfo.getDeviceId());
            }
            if (isUiUpdate) {
                if (isToggleDone) {
                    setUpValues(true);
                    if (vocationScheduleM != null) {
                        // The next edit must send this new updatedAt or the server would see it as
                        // stale.
                        vocationScheduleM.updatedAt = resToggleSchedule.getData().getUpdatedAt();
                    }
                }
                // The broadcast, host refresh and spinner dismissal happen whether or not the
                // toggle succeeded.
                Intent intent = new Intent("EVENT_VACATION_DELETE_SCHEDULE");
                LocalBroadcastManager.getInstance(_context).sendBroadcast(intent);

                if (callbackHomeMain != null)
                    callbackHomeMain.onAdapterRefreshFromMainCallback(entityDevice);
                appProgressDialogs.dismissProgressDialog();
            }
        }
    }

    /**
     * Sends the local broadcast "EVENT_VACATION_DELETE_SCHEDULE" and asks the host to refresh its
     * list; it is used after adds and edits as well as deletes.
     */
    private void updateOtherScreens() {
        Intent intent = new Intent("EVENT_VACATION_DELETE_SCHEDULE");
        LocalBroadcastManager.getInstance(_context).sendBroadcast(intent);

        if (callbackHomeMain != null)
            callbackHomeMain.onAdapterRefreshFromMainCallback(entityDevice);
    }

    /**
     * A schedule that does not exist yet gets power off on both sides; because setUpValues calls
     * this last, it overrides any power value set earlier in that pass, and the puts fire the
     * power callbacks that hide the setting rows.
     */
    private void updatePowerValue() {
        if (vocationScheduleM != null && !vocationScheduleM.isForEdt) {
            vocationScheduleM.startPowerValue.put("power", "off");
            vocationScheduleM.startPowerValue.put("powerDisplay", _context.getString(R.string.power_off_ac));

            vocationScheduleM.endPowerValue.put("power", "off");
            vocationScheduleM.endPowerValue.put("powerDisplay", _context.getString(R.string.power_off_ac));
        }
    }

    /**
     * Shows or hides the mode, temperature, fan, swing, internal swing and light rows of one card;
     * for a screen-less appliance both cards lose all these rows regardless of the arguments.
     */
    private void viewVisibilityOnPowerChange(int visibility, Boolean awaySettings) {
        if (entityAppliance.getIsScreenLess() == 0) {
            if (awaySettings) {
                binding.layoutAwaySettings.grpMode.setVisibility(visibility);
                binding.layoutAwaySettings.grpTemp.setVisibility(visibility);
                binding.layoutAwaySettings.grpFan.setVisibility(visibility);
                binding.layoutAwaySettings.grpSwing.setVisibility(visibility);
                binding.layoutAwaySettings.grpSwingInternal.setVisibility(visibility);
                binding.layoutAwaySettings.grpLight.setVisibility(visibility);
            } else {
                binding.layoutArrivedSettings.grpMode.setVisibility(visibility);
                binding.layoutArrivedSettings.grpTemp.setVisibility(visibility);
                binding.layoutArrivedSettings.grpFan.setVisibility(visibility);
                binding.layoutArrivedSettings.grpSwing.setVisibility(visibility);
                binding.layoutArrivedSettings.grpSwingInternal.setVisibility(visibility);
                binding.layoutArrivedSettings.grpLight.setVisibility(visibility);
            }
        } else {
            binding.layoutAwaySettings.grpMode.setVisibility(View.GONE);
            binding.layoutAwaySettings.grpTemp.setVisibility(View.GONE);
            binding.layoutAwaySettings.grpFan.setVisibility(View.GONE);
            binding.layoutAwaySettings.grpSwing.setVisibility(View.GONE);
            binding.layoutAwaySettings.grpSwingInternal.setVisibility(View.GONE);
            binding.layoutAwaySettings.grpLight.setVisibility(View.GONE);

            binding.layoutArrivedSettings.grpMode.setVisibility(View.GONE);
            binding.layoutArrivedSettings.grpTemp.setVisibility(View.GONE);
            binding.layoutArrivedSettings.grpFan.setVisibility(View.GONE);
            binding.layoutArrivedSettings.grpSwing.setVisibility(View.GONE);
            binding.layoutArrivedSettings.grpSwingInternal.setVisibility(View.GONE);
            binding.layoutArrivedSettings.grpLight.setVisibility(View.GONE);
        }
    }

    /**
     * Enables Done only when the form differs from the snapshot; the not-started and in-progress
     * cases are handled here, and any other case leaves Done as disableLayoutAccordingToDecision
     * set it. Each side scores one point for each unchanged field among date, power, temperature,
     * mode and fan, so 5 means unchanged. Dates compare after formatting, so differences finer
     * than the format count as equal.
     */
    private void willBtnDisable() {
        if (enumVocationScheduleCases == EnumVocationScheduleCases.IS_VACATION_IS_ENABLED_BUT_NOT_STARTED) {
            // Without a full start snapshot nothing can be compared, so Done is left enabled.
            if (oldStartModeVal == null || oldStartPower == null || oldStartDate == 0 || oldStartFanVal == null || oldStartTempVal == null) {
                binding.btnNext.setEnabled(true);
                return;
            }

            if (vocationScheduleM == null) {
                binding.btnNext.setEnabled(true);
                return;
            }

            boolean willStartPower = false, willStartFan = false, willStartTemp = false, willStartMode = false, willEndPower = false, willEndFan = false, willEndTemp = false, willEndMode = false;
            int countStartDate = 0, countEndDate = 0;

            // With the power off before and after, only the date is compared; 5 means unchanged
            if (vocationScheduleM.startPowerValue.get("power").equals("off") && oldStartPower.equals("off")) {
                if (AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.startDate.get(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION).equals(AppUtils.getDateFromTimeStampWithFormat(oldStartDate, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION))) {
                    countStartDate = 5;
                } else countStartDate = 4;

            } else {
                // Otherwise each of the five start fields adds one point when it equals its
                // snapshot.
                if (vocationScheduleM.startPowerValue.get("power").equals(oldStartPower)) willStartPower = true;

                if (AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.startDate.get(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION).equals(AppUtils.getDateFromTimeStampWithFormat(oldStartDate, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION))) {
                    countStartDate++;
                }

                if (vocationScheduleM.startTempValue.get().equals(oldStartTempVal)) willStartTemp = true;
                if (vocationScheduleM.startModeValue.get("mode").equals(oldStartModeVal)) willStartMode = true;
                if (vocationScheduleM.startFanValue.get("fan").equals(oldStartFanVal)) willStartFan = true;

                if(willStartPower) countStartDate++;
                if(willStartFan) countStartDate++;
                if(willStartTemp) countStartDate++;
                if(willStartMode) countStartDate++;
            }

            // Checked only after the start side has been scored; a missing end snapshot also
            // leaves Done enabled.
            if (oldModeVal == null || oldPower == null || oldEndDate == 0 || oldFanVal == null || oldTempVal == null) {
                binding.btnNext.setEnabled(true);
                return;
            }

            if (vocationScheduleM == null) {
                binding.btnNext.setEnabled(true);
                return;
            }

            // Same scoring for the arrival side against the end snapshot.
            if (vocationScheduleM.endPowerValue.get("power").equals("off") && oldPower.equals("off")) {
                if (AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.endDate.get(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION).equals(AppUtils.getDateFromTimeStampWithFormat(oldEndDate, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION))) {
                    countEndDate = 5;
                } else countEndDate = 4;

            } else {
                if (vocationScheduleM.endPowerValue.get("power").equals(oldPower)) willEndPower = true;

                if (AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.endDate.get(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION).equals(AppUtils.getDateFromTimeStampWithFormat(oldEndDate, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION))) {
                    countEndDate++;
                }

                if (vocationScheduleM.endTempValue.get().equals(oldTempVal)) willEndTemp = true;
                if (vocationScheduleM.endModeValue.get("mode").equals(oldModeVal)) willEndMode = true;
                if (vocationScheduleM.endFanValue.get("fan").equals(oldFanVal)) willEndFan = true;

                if(willEndPower) countEndDate++;
                if(willEndFan) countEndDate++;
                if(willEndTemp) countEndDate++;
                if(willEndMode) countEndDate++;
            }


            // Disabled only when both sides score 5 and the switch still matches the loaded
            // enabled state. With the leave side unchanged and an arrival temperature moved from
            // 72 to 74, the arrival side scores 4 and Done is enabled.
            if ((countStartDate == 5 && countEndDate == 5) && isLastVocationEnabled == vocationScheduleM.isVocationScheduleEnabled) {
                binding.btnNext.setEnabled(false);
                binding.btnNext.animate().alpha(0.3f).setDuration(100);
            } else {
                binding.btnNext.setEnabled(true);
                binding.btnNext.animate().alpha(1f).setDuration(100);
            }
        } else if (enumVocationScheduleCases == EnumVocationScheduleCases.IS_VOCATION_IS_IN_PROGRESS) {
            if (oldModeVal == null || oldPower == null || oldEndDate == 0 || oldFanVal == null || oldTempVal == null) {
                binding.btnNext.setEnabled(true);
                return;
            }

            if (vocationScheduleM == null) {
                binding.btnNext.setEnabled(true);
                return;
            }

            boolean willEndPower = false, willEndFan = false, willEndTemp = false, willEndMode = false;
            int countEndDate = 0;

            // With the power off before and after, only the date is compared; 5 means unchanged
            if (vocationScheduleM.endPowerValue.get("power").equals("off") && oldPower.equals("off")) {
                if (AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.endDate.get(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION).equals(AppUtils.getDateFromTimeStampWithFormat(oldEndDate, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION))) {
                    countEndDate = 5;
                } else countEndDate = 4;

            } else {
                if (vocationScheduleM.endPowerValue.get("power").equals(oldPower)) willEndPower = true;
                if (AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.endDate.get(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION).equals(AppUtils.getDateFromTimeStampWithFormat(oldEndDate, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION))) {
                    countEndDate++;
                }

                if (vocationScheduleM.endTempValue.get().equals(oldTempVal)) willEndTemp = true;
                if (vocationScheduleM.endModeValue.get("mode").equals(oldModeVal)) willEndMode = true;
                if (vocationScheduleM.endFanValue.get("fan").equals(oldFanVal)) willEndFan = true;

                if(willEndPower) countEndDate++;
                if(willEndFan) countEndDate++;
                if(willEndTemp) countEndDate++;
                if(willEndMode) countEndDate++;
            }


            // Disabled only when the arrival side scores 5 and the enabled flag is unchanged.
            if ((countEndDate == 5) && isLastVocationEnabled == vocationScheduleM.isVocationScheduleEnabled) {
                binding.btnNext.setEnabled(false);
                binding.btnNext.animate().alpha(0.3f).setDuration(100);
            } else {
                binding.btnNext.setEnabled(true);
                binding.btnNext.animate().alpha(1f).setDuration(100);
            }
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T response, EnumAppAlertAction requestType, String... errorMsg) {
        // Cancel on the ENABLE_VOCATION alert makes the same ActivityBackStack call as
        // onBackPressed.
        if (requestType == EnumAppAlertAction.ENABLE_VOCATION) {
            ActivityBackStack.INSTANCE.removeFromTop(requireActivity(), 1);
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T response, EnumAppAlertAction requestType, String... errorMsg) {
        // Continue on the END_SCREEN alert pops the fragment back stack through the host.
        if (requestType == EnumAppAlertAction.END_SCREEN) {
            ((AppBaseProvider) _context).provideFragmentManager().popBackStack();
        }
    }

    @Override
    public <T> void dismissWithOkButton(T response, EnumAppAlertAction requestType, String... errorMsg) {
        // OK on ENABLE_VOCATION continues into the save flow; OK on DELETE runs the delete
        // request.
        if (requestType == EnumAppAlertAction.ENABLE_VOCATION) {
            proceedNextProcess();
        } else if (requestType == EnumAppAlertAction.DELETE) {
            deleteScheduleAPICall();
        }
    }

    @Override
    public void enableSettingControlStatus(boolean enable, float alpha, int id) {

    }

    /**
     * Reads the rule's status entries: a subtype of "lower", in any case, fills index 0 and every
     * other subtype fills index 1, later entries overwriting earlier ones and unset slots staying
     * 0. Entries "lower" 65 and "upper" 80 give [65, 80].
     */
    public int[] fetchRulesLimit(ResMyRules.MyRules model) {
        int limit[] = new int[2];
        for (ResMyRules.ActionList action : model.getStatus()) {
            if (action.getSubType().equalsIgnoreCase("lower")) {
                limit[0] = AppUtils.convertStringToInt(action.getLimit());
            } else {
                limit[1] = AppUtils.convertStringToInt(action.getLimit());
            }
        }
        return limit;
    }

    /**
     * Builds the arrival-side command from a deep copy of the device state, so the device's own
     * record is not changed. BLE devices get a locally built string with cs0, cs1 and dps set to
     * "0" and the request is sent at once; other devices hand the copy to DefaultStringGenerator
     * and continue in onBaseStringReady.
     */
    @Override
    protected void generateLowerActionString() {
        MiniSplitActionDetail entityDeviceMiniSplit = entityDevice.entityDeviceMiniSplit.getDeepCopy();
        entityDeviceMiniSplit.setPower(vocationScheduleM.endPowerValue.get("power").toLowerCase());
        entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(vocationScheduleM.endTempValue.get()));
        entityDeviceMiniSplit.setMode(vocationScheduleM.endModeValue.get("mode"));
        entityDeviceMiniSplit.setFanSpeed(vocationScheduleM.endFanValue.get("fan"));

        if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            entityDeviceMiniSplit.setDevFanPercentage(vocationScheduleM.endFanPercentage.get());
        }

        if (isDevBle) {
            vocationScheduleM.endCs0 = "0";
            vocationScheduleM.endCs1 = "0";
            vocationScheduleM.endDps = "0";
            vocationScheduleM.endActionString = new CommandStringFactory.BleCommandBuilder()
                    .withActionType(EnumMiniStateActionType.ACTION_NORMAL)
                    .power(entityDeviceMiniSplit.getPower())
                    .fan(entityDeviceMiniSplit.getFanSpeed())
                    .temp(AppUtils.convertIntToString(entityDeviceMiniSplit.getTemp()))
                    .mode(entityDeviceMiniSplit.getMode(), enumAddDeviceType)
                    .build()
                    .fetchScheduleStr();

            // No schedule id means the schedule was never saved, so an add is sent; otherwise an
            // edit.
            if (vocationScheduleM.scheduleId == null) {
                sendVocationReq();
            } else edtVocationReq();
        } else {
            iStringGenerator.generateActionString(EnumRulesUtils.LOWER, enumActionType, entityDevice, entityDeviceMiniSplit);
        }
    }

    /**
     * Leave-side counterpart and start of the chain. The BLE branch builds the string inline and
     * calls generateLowerActionString directly; the non-BLE branch waits for onBaseStringReady
     * with UPPER, which then calls it.
     */
    @Override
    protected void generateUpperActionString() {
        MiniSplitActionDetail entityDeviceMiniSplit = entityDevice.entityDeviceMiniSplit.getDeepCopy();
        entityDeviceMiniSplit.setPower(vocationScheduleM.startPowerValue.get("power").toLowerCase());
        entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(vocationScheduleM.startTempValue.get()));
        entityDeviceMiniSplit.setMode(vocationScheduleM.startModeValue.get("mode"));
        entityDeviceMiniSplit.setFanSpeed(vocationScheduleM.startFanValue.get("fan"));

        if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            entityDeviceMiniSplit.setDevFanPercentage(vocationScheduleM.startFanPercentage.get());
        }

        if (isDevBle) {
            vocationScheduleM.startCs0 = "0";
            vocationScheduleM.startCs1 = "0";
            vocationScheduleM.startDps = "0";
            vocationScheduleM.startActionString = new CommandStringFactory.BleCommandBuilder()
                    .withActionType(EnumMiniStateActionType.ACTION_NORMAL)
                    .power(entityDeviceMiniSplit.getPower())
                    .fan(entityDeviceMiniSplit.getFanSpeed())
                    .temp(AppUtils.convertIntToString(entityDeviceMiniSplit.getTemp()))
                    .mode(entityDeviceMiniSplit.getMode(), enumAddDeviceType)
                    .build()
                    .fetchScheduleStr();

            generateLowerActionString();
        } else {
            iStringGenerator.generateActionString(EnumRulesUtils.UPPER, enumActionType, entityDevice, entityDeviceMiniSplit);
        }
    }

    @Override
    public void initBaseSettings() {
        // The listener fires for user taps and for setChecked calls that change state, so both
        // reach decideSwitchToggleSettings with willAsk true.
        binding.switchEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                decideSwitchToggleSettings(isChecked, true);
            }
        });

        // SingleClickListener wraps the click handling; the delete itself waits for the
        // confirmation dialog.
        binding.btnDelete.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                deleteVocationSchedule();
            }
        });
    }

    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(binding.toolbar);
        binding.txtHeading.setText(entityDevice == null ? _context.getResources().getString(R.string.vacation_mode) : entityDevice.deviceBasicInfo.getDeviceName());

        binding.toolbar.setNavigationOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });

        // If the host has no action bar after setting the toolbar, the title and up-button
        // settings are skipped.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) {
            return;
        }
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Fills default values. Screen-less appliances take mode and, for new schedules, temperature
     * straight from the device. Then fan and mode positions come from the model when editing or
     * from the device when new, new temperatures are clamped into the rule range, and finally the
     * list entries at those positions are written back into the model.
     */
    @Override
    protected void initialStartUpValues() {
        setUpPowerValues(_context.getString(R.string.power_on_ac) + ":" + _context.getString(R.string.power_off_ac));

        if (entityAppliance.getIsScreenLess() == 1) {
            // Mode is copied only when the appliance mode text is neither "inc:dec" nor "mode",
            // compared case-insensitively.
            if (!entityAppliance.getApplianceMode().equalsIgnoreCase("inc:dec") && !entityAppliance.getApplianceMode().equalsIgnoreCase("mode")) {
                vocationScheduleM.endModeValue.put("mode", entityDevice.entityDeviceMiniSplit.getMode());
                vocationScheduleM.endModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));

                vocationScheduleM.startModeValue.put("mode", entityDevice.entityDeviceMiniSplit.getMode());
                vocationScheduleM.startModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
            }

            if (!vocationScheduleM.isForEdt && entityAppliance.getIsFahrenheit() == 1) {
                // A device temperature of 0 or below counts as no reading and is replaced by the
                // default for the appliance's unit.
                vocationScheduleM.endTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue() : (entityDevice.entityDeviceMiniSplit.getTemp()) + "");
                vocationScheduleM.startTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue() : (entityDevice.entityDeviceMiniSplit.getTemp()) + "");
            } else if (!vocationScheduleM.isForEdt) {
                vocationScheduleM.endTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? EnumDefaultSettingValue.TEMP.getDefaultValue() : (entityDevice.entityDeviceMiniSplit.getTemp()) + "");
                vocationScheduleM.startTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? EnumDefaultSettingValue.TEMP.getDefaultValue() : (entityDevice.entityDeviceMiniSplit.getTemp()) + "");
            }
        }

        int endFanSpeedPos = 0, startFanSpeedPos = 0, endModePos = 0, startModePos = 0, endFanPercentage = 0, startFanPercentage = 0;

        // When editing, positions come from the loaded model so the pickers match what was saved.
        if (vocationScheduleM.isForEdt) {
            endFanSpeedPos = getFanSelectedIndex(vocationScheduleM.endFanValue.get("fan"));
            startFanSpeedPos = getFanSelectedIndex(vocationScheduleM.startFanValue.get("fan"));

            endFanPercentage = vocationScheduleM.endFanPercentage.get();
            startFanPercentage = vocationScheduleM.startFanPercentage.get();

            endModePos = getModeSelectedIndex(getModeSelected(vocationScheduleM.endModeValue.get("mode")));
            startModePos = getModeSelectedIndex(getModeSelected(vocationScheduleM.startModeValue.get("mode")));
        } else {
            if (entityAppliance.getIsScreenLess() == 0) {
                endFanSpeedPos = getFanSelectedIndex(entityDevice.entityDeviceMiniSplit.getFanSpeed());
                startFanSpeedPos = getFanSelectedIndex(entityDevice.entityDeviceMiniSplit.getFanSpeed());

                endFanPercentage = entityDevice.entityDeviceMiniSplit.getDevFanPercentage();
                startFanPercentage = entityDevice.entityDeviceMiniSplit.getDevFanPercentage();

                endModePos = getModeSelectedIndex(getModeSelected(entityDevice.entityDeviceMiniSplit.getMode()));
                startModePos = getModeSelectedIndex(getModeSelected(entityDevice.entityDeviceMiniSplit.getMode()));

                if (entityAppliance.getIsFahrenheit() == 1) {
                    vocationScheduleM.endTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue() : (entityDevice.entityDeviceMiniSplit.getTemp()) + "");
                    vocationScheduleM.startTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue() : (entityDevice.entityDeviceMiniSplit.getTemp()) + "");
                } else {
                    vocationScheduleM.endTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? EnumDefaultSettingValue.TEMP.getDefaultValue() : (entityDevice.entityDeviceMiniSplit.getTemp()) + "");
                    vocationScheduleM.startTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? EnumDefaultSettingValue.TEMP.getDefaultValue() : (entityDevice.entityDeviceMiniSplit.getTemp()) + "");
                }

                // A new-schedule temperature outside the rule range is replaced by getMidValue of
                // the two limits and the appliance's increment; inside the range it is kept.
                if (isRuleRangeAvailable) {
                    if (AppUtils.convertStringToInt(vocationScheduleM.endTempValue.get()) < rulesLimit[0]) {
                        vocationScheduleM.endTempValue.set(AppUtils.getMidValue(rulesLimit[0], rulesLimit[1], entityAppliance.getTempIncrement()));
                    } else if (AppUtils.convertStringToInt(vocationScheduleM.endTempValue.get()) > rulesLimit[1]) {
                        vocationScheduleM.endTempValue.set(AppUtils.getMidValue(rulesLimit[0], rulesLimit[1], entityAppliance.getTempIncrement()));
                    }

                    if (AppUtils.convertStringToInt(vocationScheduleM.startTempValue.get()) < rulesLimit[0]) {
                        vocationScheduleM.startTempValue.set(AppUtils.getMidValue(rulesLimit[0], rulesLimit[1], entityAppliance.getTempIncrement()));
                    } else if (AppUtils.convertStringToInt(vocationScheduleM.startTempValue.get()) > rulesLimit[1]) {
                        vocationScheduleM.startTempValue.set(AppUtils.getMidValue(rulesLimit[0], rulesLimit[1], entityAppliance.getTempIncrement()));
                    }
                }
            }
        }

        // Writes the list entry at each position back into the model, so an unknown value becomes
        // the first entry; skipped for an empty list or a screen-less appliance.
        if (fanValList.size() > 0 && entityAppliance.getIsScreenLess() == 0) {
            vocationScheduleM.endFanValue.put("fan", fanValList.get(endFanSpeedPos));
            vocationScheduleM.endFanPercentage.set(endFanPercentage);
            vocationScheduleM.endFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context, fanValList.get(endFanSpeedPos)));

            vocationScheduleM.startFanValue.put("fan", fanValList.get(startFanSpeedPos));
            vocationScheduleM.startFanPercentage.set(startFanPercentage);
            vocationScheduleM.startFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context, fanValList.get(startFanSpeedPos)));
        }

        if (modeValList.size() > 0 && entityAppliance.getIsScreenLess() == 0) {
            vocationScheduleM.endModeValue.put("mode", modeValList.get(endModePos));
            vocationScheduleM.endModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, modeValList.get(endModePos)));

            vocationScheduleM.startModeValue.put("mode", modeValList.get(startModePos));
            vocationScheduleM.startModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, modeValList.get(startModePos)));
        }
    }

    public void onBackPressed() {
        // Same removal call as the cancel branch of dismissWithCancelButton.
        ActivityBackStack.INSTANCE.removeFromTop(requireActivity(), 1);
    }

    /**
     * In the non-BLE path this is the callback from DefaultStringGenerator. An UPPER result fills the
     * leave-side fields and then starts the LOWER generation. A LOWER result fills the
     * arrival-side fields and sends the request. Nothing goes out until both strings exist. A null
     * cs0 or cs1 is stored as "0".
     */
    @Override
    public void onBaseStringReady(ApplianceRulesController applianceRulesController, MiniSplitActionDetail entityDeviceMiniSplit, EnumRulesUtils enumRulesUtils, String actionString, int powerIndex, String cs0, String cs1, String sensorValueTag) {
        if (enumRulesUtils == EnumRulesUtils.UPPER) {
            vocationScheduleM.startCs0 = cs0 == null ? "0" : cs0;
            vocationScheduleM.startCs1 = cs1 == null ? "0" : cs1;
            vocationScheduleM.startActionString = actionString;

            DeviceFeatureSupport.INSTANCE.willAddPowerIndexVal(entityDevice);
            // The power index is stored as text in the leave-side dps field.
            vocationScheduleM.startDps = powerIndex + "";
            generateLowerActionString();
        } else if (enumRulesUtils == EnumRulesUtils.LOWER) {
            vocationScheduleM.endCs0 = cs0 == null ? "0" : cs0;
            vocationScheduleM.endCs1 = cs1 == null ? "0" : cs1;
            vocationScheduleM.endActionString = actionString;

            DeviceFeatureSupport.INSTANCE.willAddPowerIndexVal(entityDevice);
            vocationScheduleM.endDps = powerIndex + "";

            // Reaching here means both sides are ready; a null scheduleId sends an add, otherwise
            // an edit.
            if (vocationScheduleM.scheduleId == null) {
                sendVocationReq();
            } else edtVocationReq();
        }
    }

    @Override
    public void onBleActionError(BleDevice bleDevice, EnumBleActionErrorStatus enumBleActionErrorStatus) {
        // BLE errors are shown with the SMART_REMOTE type whatever the device type.
        showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, EnumAddDeviceType.SMART_REMOTE, this);
    }

    @Override
    public void onBleConnectionError(BleDevice bleDevice, EnumMyBluetoothConnectionErrors errorType) {
        showBluetoothConnectionFailed(_context, EnumAddDeviceType.SMART_REMOTE, this);
    }

    @Override
    public <T> void onBleOperationSuccess(TimerAction timerAction, EnumLastBleAction enumLastBleAction, ApplianceRulesController applianceRulesController, boolean willUpdateUI, T... response) {
        // Only vacation schedule operations are handled; the first response element goes to
        // syncResponseWithDb, with willUpdateUI deciding whether the screen is refreshed and
        // closed.
        if (enumLastBleAction == EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE) {
            syncResponseWithDb(timerAction, true, willUpdateUI, response[0], (timerAction == TimerAction.ADD ? 1 : 0));
        }
    }

    @Override
    public void onBottomSheetModeClickVal(int pos_, EnumComfyType comfyType) {
        // Stores the chosen mode for the arrival side (lower limit) or the leave side (upper
        // limit), then re-evaluates Done. Appliances with per-mode temperature ranges also fit the
        // current temperature into the new mode's range.
        switch (comfyType) {
            case TYPE_LOWER_LIMIT:
                vocationScheduleM.endModeValue.put("mode", modeValList.get(pos_));
                vocationScheduleM.endModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, modeValList.get(pos_)));

                if (entityAppliance.getIsMultiModeTempRange() == 1) {
                    // The device's current mode, or with freeze point display its mode before
                    // freeze point, is passed along to the range lookup.
                    String tempMode = entityDevice.entityDeviceMiniSplit.getMode();
                    if (entityAppliance.getIsFreezePointDisplay() == 1) {
                        tempMode = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
                    }

                    String tempRange = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), vocationScheduleM.endModeValue.get("mode"), entityAppliance.getApplianceTemp(), tempMode);
                    // The existing temperature is fitted into the range returned for the new mode.
                    vocationScheduleM.endTempValue.set(AppUtils.convertIntToString(getTempRangeWithMode(tempRange, AppUtils.convertStringToInt(vocationScheduleM.endTempValue.get()))));
                }
                break;

            case TYPE_UPPER_LIMIT:
                vocationScheduleM.startModeValue.put("mode", modeValList.get(pos_));
                vocationScheduleM.startModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, modeValList.get(pos_)));

                if (entityAppliance.getIsMultiModeTempRange() == 1) {
                    String tempMode = entityDevice.entityDeviceMiniSplit.getMode();
                    if (entityAppliance.getIsFreezePointDisplay() == 1) {
                        tempMode = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
                    }
                    String tempRange = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), vocationScheduleM.startModeValue.get("mode"), entityAppliance.getApplianceTemp(), tempMode);
                    vocationScheduleM.startTempValue.set(AppUtils.convertIntToString(getTempRangeWithMode(tempRange, AppUtils.convertStringToInt(vocationScheduleM.startTempValue.get()))));
                }
                break;
        }
        willBtnDisable();
    }

    @Override
    public void onErrorGeneratingString(ApplianceRulesController entityDevice, EnumRulesUtils enumRulesUtils) {

    }

    @Override
    public void onFailedRetrofit(NetworkReqType networkReqType, int requestCode, String failedMsg) {
        // Network failures close the spinner and show the failure text.
        appProgressDialogs.dismissProgressDialog();
        showAlertWithMsgAndBtnTitle(failedMsg, _context.getString(R.string.str_ok));
    }

    @Override
    public void onLoadingBarEnd() {
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onLoadingBarStart(boolean isDeviceRequest) {
        // Device requests use the device's own type for the spinner, other requests use the fixed
        // type.
        appProgressDialogs.showProgressDialog(null, isDeviceRequest, isDeviceRequest ? enumAddDeviceType : EnumAddDeviceType.CIELO);
    }

    @Override
    public void onNetworkError(TimerAction timerAction, EnumLastBleAction enumLastBleAction, int requestCode, String failedMsg) {
        // Errors reported through this callback are shown as an alert with an OK button.
        showAlertWithMsgAndBtnTitle(failedMsg, _context.getString(R.string.str_ok));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes an open picker so it does not outlive the paused screen.
        if (singleDateAndTimePickerDialog != null) {
            singleDateAndTimePickerDialog.dismiss();
        }
    }

    @Override
    public void onRedirect() {
    }

    @Override
    public void onRedirectToHome() {
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only after the device has arrived: reload the appliance and rules, rebuild from the
        // cached JSON, then fetch a fresh copy with the spinner shown.
        if (entityDevice != null) {
            setUpApplianceDto();
            fetchDbRules();

            setUpValues(true);
            fetchScheduleList(false, false);
        }
    }

    @Override
    public void onRetry(NetworkReqType networkReqType, int requestCode, String failedMsg) {
        appProgressDialogs.dismissProgressDialog();
        showAlertWithMsgAndBtnTitle(failedMsg, _context.getString(R.string.str_ok));
    }

    @Override
    public <T> void onSuccessRetrofit(Object requestData, NetworkReqType networkReqType, int requestCode, T response) {
        // Routes replies by request code: 1 add and 5 edit go to syncResponseWithDb, 2 is the
        // fetch handled here, 4 delete and 6 toggle are passed on as well.
        if (requestCode == 1 || requestCode == 5) {
            syncResponseWithDb(requestCode == 1 ? TimerAction.ADD : TimerAction.EDIT, false, true, response, requestCode);
        } else if (requestCode == 2) {

            ResVocationSchedule resVocationSchedule = (ResVocationSchedule) response;
            // A null fetch reply rebuilds the form from the cache as it is.
            if (resVocationSchedule == null) {
                setUpValues(true);
            } else {
                // A non-200 fetch leaves the cache as it was.
                if (resVocationSchedule.getStatus() == 200) {
                    // A 200 reply without data or schedule means no schedule exists, so the cached
                    // JSON is cleared and the form rebuilt as new.
                    if (resVocationSchedule.getData() == null) {
                        entityDevice.deviceBasicInfo.setVocationScheduleInfo(null);
                        deviceRepository.getDeviceDao().updateScheduleVocation(null, entityDevice.deviceBasicInfo.getDeviceId());
                        setUpValues(true);
                    } else if (resVocationSchedule.getData().getSchedule() == null) {
                        entityDevice.deviceBasicInfo.setVocationScheduleInfo(null);
                        deviceRepository.getDeviceDao().updateScheduleVocation(null, entityDevice.deviceBasicInfo.getDeviceId());
                        setUpValues(true);
                    } else {
                        Gson jsonConverter = new Gson();
                        String vocationScheduleInfo = jsonConverter.toJson(resVocationSchedule);

                        entityDevice.deviceBasicInfo.setVocationScheduleInfo(vocationScheduleInfo);
                        deviceRepository.getDeviceDao().updateScheduleVocation(vocationScheduleInfo, entityDevice.deviceBasicInfo.getDeviceId());

                        // Here the running and enabled flags come from the server, while
                        // syncResponseWithDb uses the local applied flag and the switch.
                        entityDevice.deviceBasicInfo.addVocationSchedule(resVocationSchedule.getData().getSchedule().getStartSettings().getScheduleDatetime(),
                                resVocationSchedule.getData().getSchedule().getEndSettings().getScheduleDatetime(),
                                resVocationSchedule.getData().getSchedule().getScheduleId(),
                                resVocationSchedule.getData().getSchedule().getLastUpdatedAt(),
                                resVocationSchedule.getData().getSchedule().getIsRunning(),
                                resVocationSchedule.getData().getSchedule().getIsEnabled());
                        deviceRepository.getDeviceDao().updateDeviceVacationNew(entityDevice.deviceBasicInfo.getDevVacation(), entityDevice.deviceBasicInfo.isVacationApplied(), entityDevice.deviceBasicInfo.getDeviceId());

                        // willAsk false makes initEdtValues choose the case from the parsed
                        // response flags.
                        setUpValues(false);
                        // If the server reports the schedule running but the device record says
                        // not applied and the device is online, a disable toggle is sent with the
                        // server's updatedAt; its reply arrives under code 6.
                        if (resVocationSchedule.getData().getSchedule().getIsRunning() == 1 && !entityDevice.deviceBasicInfo.isVacationApplied() && entityDevice.deviceBasicInfo.getDeviceStatus() == 1)
                            disableVacationSchedule(resVocationSchedule.getData().getSchedule().getLastUpdatedAt());

                        Intent intent = new Intent("EVENT_VACATION_DELETE_SCHEDULE");
                        LocalBroadcastManager.getInstance(_context).sendBroadcast(intent);

                        if (callbackHomeMain != null)
                            callbackHomeMain.onAdapterRefreshFromMainCallback(entityDevice);
                    }
                }
            }
            // The spinner closes for every outcome of the fetch.
            appProgressDialogs.dismissProgressDialog();
        } else if (requestCode == 4) {
            ResBase resDLTVocationSchedule = (ResBase) response;
            // A non-200 delete only closes the spinner.
            if (resDLTVocationSchedule.getStatus() == 200) {
                syncResponseWithDb(TimerAction.DELETE, false, true, response, requestCode);
            } else onLoadingBarEnd();
        } else if (requestCode == 6) {
            syncResponseWithDb(TimerAction.TOGGLE, false, true, response, requestCode);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner, network client and string generator are created here, after injection and
        // before any listener can fire.
        appProgressDialogs = new ProgressDialogs(_context);
        networkClient = new NetworkClient(_context, this);
        iStringGenerator = new DefaultStringGenerator(_context, this, applianceRepository);

        // The view model is scoped to the activity, so the fragment sees the device the activity
        // already loaded.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (model, state) -> {
            DeviceModel deviceModel = (DeviceModel) model;

            // Only the first non-thermostat device is taken; later emissions and thermostat
            // devices are ignored.
            if (entityDevice == null) {
                if (!deviceModel.isDeviceThermostat()) {
                    entityDevice = (ApplianceRulesController) deviceModel;
                    enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
                    isDevBle = entityDevice.deviceBasicInfo.isMrCoolMiniStatDevBle();
                    onDeviceReady();
                }
            }
        });
    }

    @Override
    public void openNextFragmentScreen() {
    }

    @Override
    public void openRcvWithOverlay(List<RuleItem> data, int pos, EnumComfyType comfyType) {
        try {
            // With no activity attached nothing is shown.
            if (getActivity() == null) return;

            // Posts showRcvItemsList to the UI thread, and any exception is printed instead of
            // thrown.
            getActivity().runOnUiThread(() -> showRcvItemsList(data, pos, comfyType));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void saveComfyMode() {
    }

    @Override
    public void setUpTempDefaultValues(boolean isFromAPI) {
    }

    /**
     * Picks the range for the temperature bottom sheet: the appliance range by default, narrowed
     * to the mode of the chosen side when the appliance has per-mode ranges. An enabled range rule
     * replaces it with "lower:upper", for example "65:80".
     */
    @Override
    protected void setUpTempRangeWithMode(EnumComfyType type) {
        String tempRange = entityAppliance.getApplianceTemp();

        if (entityAppliance.getIsMultiModeTempRange() == 1) {
            String tempMode = entityDevice.entityDeviceMiniSplit.getMode();

            if (type == EnumComfyType.TYPE_LOWER_LIMIT) {
                tempMode = vocationScheduleM.endModeValue.get("mode");
            } else if (type == EnumComfyType.TYPE_UPPER_LIMIT) {
                tempMode = vocationScheduleM.startModeValue.get("mode");
            }

            String modeBeforeFp = tempMode;
            // With freeze point display the device's mode before freeze point is passed along with
            // the side's mode.
            if (entityAppliance.getIsFreezePointDisplay() == 1) {
                modeBeforeFp = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
            }

            List<com.brinono.smart.app.core.network.response.ResApplianceConfig.MultiModeTempLength> modeTempRange = entityAppliance.getMultiModeTempRangeList();
            tempRange = getTempRangeWithMode(modeTempRange, tempMode, tempRange, modeBeforeFp);
        }

        showTempBottomSheet(isRuleRangeAvailable ? (rulesLimit[0] + ":" + rulesLimit[1]) : tempRange, type, entityAppliance.getTempIncrement(), R.drawable.ic_menu_svg_temp_calibrati);
    }

    /**
     * Rebuilds the whole form in a fixed order: rule limits first because initialStartUpValues
     * clamps with them, the mode, fan and swing lists before any index lookups, initEdtValues to
     * load values, choose the case and snapshot, then defaults, layout locks, Done state and
     * finally the power defaults for new schedules. isFromEdt is passed on as willAsk.
     */
    @Override
    protected void setUpValues(boolean isFromEdt) {
        setUpRuleLimit();

        if (entityAppliance.getIsScreenLess() == 0) {
            // The filtered fan values are joined with ":" into the single string setUpFanValues
            // takes.
            String fanValues = String.join(":", FanSpeedFilter.INSTANCE.getFanValuesAccordingToDevice(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110(),entityAppliance.getFan()));

            setUpModeValues(entityAppliance.getApplianceMode());
            setUpFanValues(fanValues);
            setUpSwingValues(entityAppliance.getApplianceSwing(), false);
        }

        initEdtValues(isFromEdt);
        initialStartUpValues();
        disableLayoutAccordingToDecision(enumVocationScheduleCases);
        willBtnDisable();
        updatePowerValue();
    }

    @Override
    public void showRcvItemsList(List<RuleItem> data, int pos, EnumComfyType comfyType) {
    }

    @Override
    protected void updateLowerLimitUI() {
        // Each call replaces the earlier listeners, so repeated calls from
        // disableLayoutAccordingToDecision do not stack handlers.
        binding.arrivalDate.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                displayDateTimePicker(EnumRulesUtils.LOWER);
            }
        });

        // Done is wired here, so it only responds after onDeviceReady or a layout pass has run.
        binding.btnNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                proceedNextProcess();
            }
        });

        binding.layoutArrivedSettings.getRoot().setOnClickListener((view) -> openSettingFragment(false));
    }

    @Override
    protected void updateRangeBar(String temp, String limit, boolean updateVal) {

    }

    @Override
    protected void updateUpperLimitUI() {
        // Leave-side counterpart of updateLowerLimitUI, wiring the leave date picker and the away
        // card.
        binding.leaveDate.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                displayDateTimePicker(EnumRulesUtils.UPPER);
            }
        });

        binding.layoutAwaySettings.getRoot().setOnClickListener((view) -> openSettingFragment(true));
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType reqType, int requestCode, boolean willShowUpdateUi, String failedMsg, int statusCode) {
        // 409 means the stored updatedAt is stale, so the schedule is refetched with the spinner
        // shown; 404 means the schedule no longer exists, so it is cleared locally like a delete
        // but the screen stays open. Other status codes are ignored here.
        if (statusCode == 409) {
            fetchScheduleList(false, true);
        } else if (statusCode == 404) {
            entityDevice.deviceBasicInfo.deleteVacation();
            entityDevice.deviceBasicInfo.setVocationScheduleInfo(null);
            deviceRepository.getDeviceDao().updateDeviceVacationNew(null,
                    entityDevice.deviceBasicInfo.isVacationApplied(),
                    entityDevice.deviceBasicInfo.getDeviceId());

            deviceRepository.getDeviceDao().updateScheduleVocation(null, entityDevice.deviceBasicInfo.getDeviceId());
            setUpValues(true);
            updateOtherScreens();
            onLoadingBarEnd();
        }
    }

    public void disableVacationSchedule(long lastUpdatedAt) {
        // Sends a toggle that disables the schedule identified in the device's vacation record,
        // using the given updatedAt; the reply arrives in onSuccessRetrofit under code 6 and ends
        // in syncResponseWithDb with TOGGLE.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

        ReqToggleSchedule reqToggleSchedule = new ReqToggleSchedule();
        reqToggleSchedule.setDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion());
        reqToggleSchedule.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqToggleSchedule.setScheduleId(entityDevice.deviceBasicInfo.getVacationValViaIndex(EnumVocationScheduleIndex.VACATION_SCHEDULE_ID.getIndex()));
        reqToggleSchedule.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqToggleSchedule.setLastUpdatedAt(lastUpdatedAt);
        reqToggleSchedule.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        reqToggleSchedule.setScheduleType(ScheduleType.VACATION_SCHEDULE.getType());
        reqToggleSchedule.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());
        reqToggleSchedule.setFwVersion(entityDevice.deviceBasicInfo.getFwVersion());

        // 0 asks the server to disable; this method never enables.
        reqToggleSchedule.setIsEnabled(0);
        networkClient.toggleVocationSchedule(reqToggleSchedule, 6);
    }
}
