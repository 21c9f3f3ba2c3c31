/*
 * Runs the screen where a user creates, edits, enables, disables or deletes one vacation schedule
 * for a mini-split device. A schedule has a leave side (start date and settings) and an arrive
 * side (end date and settings), both held in one VocationScheduleM that the layout binds to. When
 * the device view model delivers a device, onDeviceReady builds the model, binds it and registers
 * observers. onResume then reloads the appliance, rules and form and asks the server for the
 * current schedule. Saving builds an action string for each side, then sends an add or edit
 * request over BLE or the cloud. Every reply passes through syncResponseWithDb or
 * onSuccessRetrofit, which write the result to the device entity and its DAO and rebuild the form.
 */
package com.brinono.app.cielohome.fragments;

import app.core.ApplianceRulesController;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableMap;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbstractComfy;
import com.brinono.app.cielohome.bleoperation.MyBleOperation;
import com.brinono.app.cielohome.bleoperation.MyVocationScheduleBleOperation;
import com.brinono.app.cielohome.databinding.CreateVocationScheduleBinding;
import com.brinono.app.cielohome.enumeration.EnumBleCloudOperation;
import com.brinono.app.cielohome.enumeration.EnumCrudType;
import com.brinono.app.cielohome.enumeration.EnumScheduleType;
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings;
import com.brinono.app.cielohome.fragments.schedule.custom.CustomScheduleFragment;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackHomeMain;
import com.brinono.app.cielohome.interfaces.ILocationSensingListener;
import com.brinono.app.cielohome.model.VocationScheduleM;
import com.brinono.app.cielohome.utils.MultiZoneAutoModeRestriction;
import com.brinono.smart.app.accontroller.stgenerator.GenerateAcString2;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import app.core.AppBaseProvider;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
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
import com.brinono.smart.app.core.model.MTFSModel;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.network.request.ReqEdtVocationSchedule;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.request.ReqToggleSchedule;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResToggleSchedule;
import com.brinono.smart.app.core.network.response.ResVocationSchedule;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import app.core.DateTimeUtils2;
import com.brinono.smart.app.core.utils.CustomToast;
import app.core.VacationUtils;
import com.brinono.smart.app.core.utils.FanSpeedSettingsUtils;
import com.brinono.smart.app.core.utils.FragmentUtil;
import app.core.NetworkStatusChecker;
import app.core.SingleClickListener;
import app.core.ViewUtilsKt;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.MiniSplitSettingUtils;
import app.core.CommandStringFactory;
import app.core.DeviceViewModel;
import com.clj.fastble.data.BleDevice;
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

public class FragmentCreateVocationSchedule extends AbstractComfy implements
        RecordUpdateListener, IOnBaseStringListener2, CallbackAppAlertBuilder, CallbackBleBaseOperation {

    /**
     * Set in onCreateView from getContext(). Every dialog, string lookup and network helper in
     * this screen uses it, so it must be set before onViewCreated runs.
     */
    private Context _context;
    private CreateVocationScheduleBinding binding;
    /**
     * Host activity cast in onAttach. It is told to refresh its device adapter after any schedule
     * change.
     */
    private CallbackHomeMain callbackHomeMain;
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * Appliance record from setUpApplianceDto. It supplies the screen-less flag, temperature unit,
     * mode/fan/swing lists, temperature ranges and the working base string used for the light and
     * swing flags.
     */
    private EntityAppliance entityAppliance;
    /**
     * Device delivered once by the view model observer in onViewCreated. Almost every method reads
     * it, so none of them may run before that observer has assigned it.
     */
    private ApplianceRulesController entityDevice;
    /**
     * Optional listener injected through setVocationCallback. It is null-checked before each use
     * and told to refresh its vacation status after changes.
     */
    private ILocationSensingListener iLocationSensingListener;

    /**
     * True only when an enabled range-type rule exists. In that case rulesLimit holds the bounds,
     * proceedNextProcess rejects out-of-range temperatures and initialStartUpValues pulls
     * new-schedule temperatures into range.
     */
    private boolean isRuleRangeAvailable = false;
    /**
     * Holds only range-type rules, filled by fetchDbRules on each resume from the JSON stored on
     * the device.
     */
    private List<ResMyRules.MyRules> myRulesList = new ArrayList<>();
    /**
     * Index 0 is the lower temperature bound and index 1 the upper, as filled by fetchRulesLimit.
     * It is read only while isRuleRangeAvailable is true.
     */
    private int[] rulesLimit = new int[2];
    private EnumAddDeviceType enumAddDeviceType;
    /**
     * Passed to the action-string generator for both sides. No method in this class reassigns it.
     */
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.POWER;
    /**
     * Set by initEdtValues from the saved schedule. disableLayoutAccordingToDecision uses it to
     * lock or unlock the cards, and willBtnDisable uses it to decide which side's changes matter.
     */
    private EnumVocationScheduleCases enumVocationScheduleCases = EnumVocationScheduleCases.DEFAULT;
    /**
     * The form state the layout binds to. Dates are in seconds, and power, mode, fan and swing sit
     * in observable maps under the keys "power", "mode", "fan" and "swing", plus "...Display"
     * labels.
     */
    private VocationScheduleM vocationScheduleM;
    /**
     * Kept as a field so onPause can dismiss the date picker while it is open.
     */
    private SingleDateAndTimePickerDialog.Builder singleDateAndTimePickerDialog;

    /**
     * Snapshot of the arrive-side values taken at the end of initEdtValues. willBtnDisable
     * compares the live form against these five fields.
     */
    private String oldPower;
    private long oldEndDate;
    private String oldFanVal;
    private String oldTempVal;
    private String oldModeVal;

    /**
     * Snapshot of the leave-side values, taken at the same time as the arrive-side fields.
     * willBtnDisable uses them only when the schedule is enabled but not started.
     */
    private String oldStartPower;
    private long oldStartDate;
    private String oldStartFanVal;
    private String oldStartTempVal;
    private String oldStartModeVal;

    /**
     * Chooses the transport. True sends schedules through myBleOperation with locally built
     * strings, false uses networkClient and the asynchronous string generator.
     */
    private boolean isDevBle;
    /**
     * Created in onDeviceReady only when isDevBle is true, so only the BLE branches may
     * dereference it.
     */
    private MyBleOperation myBleOperation;

    /**
     * Enabled flag of the schedule as last loaded. willBtnDisable keeps the button disabled only
     * while the switch still matches it.
     */
    private boolean isLastVocationEnabled = false;
    /**
     * Set by decideSwitchToggleSettings when the user flips the switch away from the loaded state.
     * syncResponseWithDb clears it after any add or edit reply.
     */
    private boolean willAskFromConfirmation = false;

    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;

    /**
     * Cloud-path generator created in onViewCreated. It answers through onBaseStringReady, or
     * onErrorGeneratingString on failure.
     */
    private GenerateAcString2 iStringGenerator;

    /**
     * isSwitchToggle is the new switch state. isEnable is true when the user flipped the switch
     * and false when initEdtValues sets it up. Turning on is refused with an alert when a
     * multi-zone restriction rejects auto mode; the visibilities are then left as they were. For
     * an existing schedule (isForEdt) both switch states keep the settings cards and next button
     * visible, so a schedule can be saved disabled. A new schedule instead swaps between the
     * settings and the empty screen.
     */
    private void decideSwitchToggleSettings(boolean isSwitchToggle, boolean isEnable) {
        if (isSwitchToggle) {
            if (isAutoModeFind()) {
                showAlertWithMsgAndBtnTitle(this.getString(R.string.auto_mode_for_multi_zone_fail), this.getString(R.string.str_ok));
                return;
            }
            // No model yet, so only the visibilities change. The enabled flag cannot be recorded
            // anywhere.
            if (vocationScheduleM == null) {
                binding.grpEmptyScreen.setVisibility(View.GONE);
                binding.grpActiveSetting.setVisibility(View.VISIBLE);
                binding.viewLine1.setVisibility(View.INVISIBLE);
                binding.btnNext.setVisibility(View.VISIBLE);
            } else {
                if (vocationScheduleM.isForEdt) {
                    if (binding.grpActiveSetting.getVisibility() == View.GONE)
                        binding.grpActiveSetting.setVisibility(View.VISIBLE);
                    if (binding.btnNext.getVisibility() == View.GONE)
                        binding.btnNext.setVisibility(View.VISIBLE);
                    if (binding.grpEmptyScreen.getVisibility() == View.VISIBLE)
                        binding.grpEmptyScreen.setVisibility(View.GONE);
                    if (binding.viewLine1.getVisibility() == View.VISIBLE)
                        binding.viewLine1.setVisibility(View.INVISIBLE);
                    // Records the wanted state on the model. edtVocationReq sends it as isEnabled
                    // and willBtnDisable compares it with isLastVocationEnabled.
                    vocationScheduleM.isVocationScheduleEnabled = isSwitchToggle;
                    if (isEnable) {
                        // Marks that the user enabled a schedule that was loaded disabled. The off
                        // branch below marks the reverse.
                        if (!isLastVocationEnabled) {
                            willAskFromConfirmation = true;
                        }
                        // Re-evaluated only for user flips, so toggling back to the loaded state
                        // can grey the button out again.
                        willBtnDisable();
                    }
                } else {
                    binding.btnNext.setVisibility(View.VISIBLE);
                    binding.viewLine1.setVisibility(View.INVISIBLE);
                    binding.grpEmptyScreen.setVisibility(View.GONE);
                    binding.grpActiveSetting.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (vocationScheduleM == null) {
                binding.grpActiveSetting.setVisibility(View.GONE);
                binding.grpEmptyScreen.setVisibility(View.VISIBLE);
                binding.viewLine1.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.GONE);
            } else {
                if (vocationScheduleM.isForEdt) {
                    if (binding.grpActiveSetting.getVisibility() == View.GONE)
                        binding.grpActiveSetting.setVisibility(View.VISIBLE);
                    if (binding.btnNext.getVisibility() == View.GONE)
                        binding.btnNext.setVisibility(View.VISIBLE);
                    if (binding.grpEmptyScreen.getVisibility() == View.VISIBLE)
                        binding.grpEmptyScreen.setVisibility(View.GONE);
                    if (binding.viewLine1.getVisibility() == View.VISIBLE)
                        binding.viewLine1.setVisibility(View.INVISIBLE);
                    vocationScheduleM.isVocationScheduleEnabled = isSwitchToggle;
                    if (isEnable) {
                        if (isLastVocationEnabled) {
                            willAskFromConfirmation = true;
                        }
                        willBtnDisable();
                    }
                } else {
                    binding.grpActiveSetting.setVisibility(View.GONE);
                    binding.grpEmptyScreen.setVisibility(View.VISIBLE);
                    binding.viewLine1.setVisibility(View.VISIBLE);
                    binding.btnNext.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows a Yes/No dialog tagged DELETE. Yes reaches dismissWithOkButton, which calls
     * deleteScheduleAPICall.
     */
    private void deleteVocationSchedule() {
        showConfirmationDialogWithTwoButton(_context,
                _context.getString(R.string.str_confirm),
                _context.getString(R.string.dev_schedule_delete),
                _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.DELETE, this);
    }

    /**
     * Applies the lock state for each schedule case. The next button's tag drives
     * proceedNextProcess: tag 1 means the button reads "edit" and only unlocks the form, tag 0
     * means it saves. setEnabled(false) on a card or date view stops its click listener from
     * firing, and the 0.5 alpha shows the lock. Both update*LimitUI calls re-attach the click
     * listeners each time.
     */
    private void disableLayoutAccordingToDecision(EnumVocationScheduleCases vocationScheduleCases) {
        switch (vocationScheduleCases) {
            // No saved schedule. Both sides are editable, delete is hidden and the button saves.
            case DEFAULT:
                updateUpperLimitUI();
                binding.leaveDate.setEnabled(true);
                binding.layoutAwaySettings.getRoot().setEnabled(true);
                binding.constraintCardAway.animate().alpha(1.0f).setDuration(100L);
                binding.layoutAwaySettings.clSettings.animate().alpha(1.0f).setDuration(100L);
                binding.grpEnableStatus.setVisibility(View.VISIBLE);
                binding.btnNext.setEnabled(true);
                binding.txtBtnTitle.setText(_context.getResources().getString(R.string.str_done));
                binding.btnNext.setTag(0);
                binding.btnDelete.setVisibility(View.GONE);
                binding.btnNext.animate().alpha(1.0f);

                updateLowerLimitUI();
                binding.arrivalDate.setEnabled(true);
                binding.layoutArrivedSettings.getRoot().setEnabled(true);
                binding.constraintCardArrival.animate().alpha(1.0f).setDuration(100L);
                binding.layoutArrivedSettings.clSettings.animate().alpha(1.0f).setDuration(100L);

                // A fresh schedule starts now in the device's time zone and ends one hour later.
                // When phone and device zones match, the phone clock is used for the end;
                // otherwise the hour is added to the device-zone start, converted from seconds to
                // milliseconds.
                if (vocationScheduleM != null) {
                    vocationScheduleM.startDate.set(
                            AppUtils.getCurrentTimeStampAccordingToTimeZone(
                                    entityDevice.deviceBasicInfo.getDeviceTimeZoneName(),
                                    entityDevice.deviceBasicInfo.getDeviceTimeZone()));
                    if (AppUtils.displayTimeZoneName().equals(entityDevice.deviceBasicInfo.getDeviceTimeZoneName()))
                        vocationScheduleM.endDate.set(AppUtils.getOneHrsFromNow());
                    else
                        vocationScheduleM.endDate.set(AppUtils.getOneHrsFromNow(vocationScheduleM.startDate.get() * 1000L));
                }
                break;
            // Saved but disabled, or already past. Both cards are dimmed and locked, and the
            // button becomes "edit" with tag 1, so the first press only unlocks the form through
            // clickOnScheduleBtn.
            case IS_DISABLED_AFTER_ENABLED:
                updateUpperLimitUI();
                binding.btnDelete.setVisibility(View.VISIBLE);
                binding.leaveDate.setEnabled(false);
                binding.layoutAwaySettings.getRoot().setEnabled(false);
                binding.constraintCardAway.animate().alpha(.5f).setDuration(100L);
                binding.layoutAwaySettings.clSettings.animate().alpha(.5f).setDuration(100L);
                binding.btnNext.setTag(1);
                binding.btnNext.setAlpha(1.0f);
                binding.btnNext.setEnabled(true);
                binding.txtBtnTitle.setText(_context.getResources().getString(R.string.dev_edit));

                updateLowerLimitUI();
                binding.arrivalDate.setEnabled(false);
                binding.layoutArrivedSettings.getRoot().setEnabled(false);
                binding.constraintCardArrival.animate().alpha(.5f).setDuration(100L);
                binding.layoutArrivedSettings.clSettings.animate().alpha(.5f).setDuration(100L);
                binding.grpEnableStatus.setVisibility(View.GONE);
                break;
            // Already running. The leave side is locked because its time has passed. Only the
            // arrival date and settings stay editable, and the button saves.
            case IS_VOCATION_IS_IN_PROGRESS:
                updateUpperLimitUI();
                binding.leaveDate.setEnabled(false);
                binding.layoutAwaySettings.getRoot().setEnabled(false);
                binding.constraintCardAway.animate().alpha(.5f).setDuration(100L);
                binding.layoutAwaySettings.clSettings.animate().alpha(.5f).setDuration(100L);
                binding.btnDelete.setVisibility(View.VISIBLE);
                binding.btnNext.setTag(0);
                binding.txtBtnTitle.setText(_context.getResources().getString(R.string.str_done));

                updateLowerLimitUI();
                binding.arrivalDate.setEnabled(true);
                binding.layoutArrivedSettings.getRoot().setEnabled(true);
                binding.constraintCardArrival.animate().alpha(1.0f).setDuration(100L);
                binding.layoutArrivedSettings.clSettings.animate().alpha(1.0f).setDuration(100L);
                binding.grpEnableStatus.setVisibility(View.VISIBLE);
                break;
            // Enabled but not started. Both sides are editable, but the button starts disabled at
            // half alpha until willBtnDisable, run right after by setUpValues, finds a change.
            case IS_VACATION_IS_ENABLED_BUT_NOT_STARTED:
                updateUpperLimitUI();
                binding.leaveDate.setEnabled(true);
                binding.layoutAwaySettings.getRoot().setEnabled(true);
                binding.constraintCardAway.animate().alpha(1.0f).setDuration(100L);
                binding.layoutAwaySettings.clSettings.animate().alpha(1.0f).setDuration(100L);
                binding.btnNext.setTag(0);
                binding.btnNext.setEnabled(false);
                binding.btnNext.animate().alpha(.5f).setDuration(100L);
                binding.btnDelete.setVisibility(View.VISIBLE);
                binding.txtBtnTitle.setText(_context.getResources().getString(R.string.str_done));

                updateLowerLimitUI();
                binding.arrivalDate.setEnabled(true);
                binding.layoutArrivedSettings.getRoot().setEnabled(true);
                binding.constraintCardArrival.animate().alpha(1.0f).setDuration(100L);
                binding.layoutArrivedSettings.clSettings.animate().alpha(1.0f).setDuration(100L);
                binding.grpEnableStatus.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * UPPER edits the leave (start) date and LOWER the arrive (end) date. Dates are stored in
     * seconds and the picker works in milliseconds. The two branches differ only in zone handling:
     * when phone and device zones match, the phone clock sets the minimum, otherwise the
     * device-zone current time does. A rejected pick is dropped without a message, but
     * willBtnDisable still runs.
     */
    private void displayDateTimePicker(EnumRulesUtils rulesUtils) {
        long defaultValDate = 0L;
        if (rulesUtils == EnumRulesUtils.UPPER) {
            defaultValDate = vocationScheduleM.startDate.get();
        } else {
            defaultValDate = vocationScheduleM.endDate.get();
        }

        // Same zone: the picker's own mustBeOnFuture rule and the phone-clock minute threshold
        // apply.
        if (AppUtils.displayTimeZoneName().equals(entityDevice.deviceBasicInfo.getDeviceTimeZoneName())) {
            singleDateAndTimePickerDialog = new SingleDateAndTimePickerDialog.Builder(_context)
                    .bottomSheet()
                    .curved()
                    .backgroundColor(getResources().getColor(R.color.light_gray_more))
                    .mainColor(getResources().getColor(R.color.sea_green))
                    .displayMinutes(true)
                    .defaultDate(AppUtils.getDateFromTimeStamp(defaultValDate))
                    .displayHours(true)
                    .displayDays(false)
                    .displayMonth(true)
                    .displayYears(true)
                    .minutesStep(1)
                    .mustBeOnFuture()
                    .displayDaysOfMonth(true)
                    .listener(new SingleDateAndTimePickerDialog.Listener() {
                        @Override
                        public void onDateSelected(Date date) {
                            // Picks at or beyond the AppUtils.getOneYearExtra(1) limit are ignored
                            // entirely.
                            if (date.getTime() >= AppUtils.getOneYearExtra(1)) {
                                return;
                            }
                            if (rulesUtils == EnumRulesUtils.UPPER) {
                                if (date.getTime() > AppUtils.getMinuteDifference(-1)) {
                                    // Keeps at least two minutes between the dates. For example,
                                    // with end 10:30 and a new start of 10:29 the gap is 60 s,
                                    // which is at most 120 s, so the end moves to one hour after
                                    // the new start (11:29) before the start is stored.
                                    if (vocationScheduleM.endDate.get() - (date.getTime() / 1000L) <= (2 * 60L)) {
                                        vocationScheduleM.endDate.set(AppUtils.getOneHrsFromNow(date.getTime()));
                                    }
                                    vocationScheduleM.startDate.set(date.getTime() / 1000L);
                                }
                            } else {
                                if (date.getTime() >= AppUtils.getMinuteDifference(-1)) {
                                    // The end is accepted only when it is at least 120 s after the
                                    // start. With start 10:00, picking 10:01 gives 60 s and is
                                    // ignored, while 10:02 is stored.
                                    if (((date.getTime() / 1000L) - vocationScheduleM.startDate.get()) >= (2 * 60L)) {
                                        vocationScheduleM.endDate.set(date.getTime() / 1000L);
                                    }
                                }
                            }
                            willBtnDisable();
                        }
                    });
            singleDateAndTimePickerDialog.display();
        } else {
            // Other zone: the minimum date comes from the device-zone current time, and the
            // thresholds use the device-zone offset. Here only dates strictly beyond the one-year
            // limit are ignored.
            singleDateAndTimePickerDialog = new SingleDateAndTimePickerDialog.Builder(_context)
                    .bottomSheet()
                    .curved()
                    .backgroundColor(getResources().getColor(R.color.light_gray_more))
                    .mainColor(getResources().getColor(R.color.cool))
                    .displayMinutes(true)
                    .defaultDate(AppUtils.getDateFromTimeStamp(defaultValDate))
                    .displayHours(true)
                    .displayDays(false)
                    .displayMonth(true)
                    .displayYears(true)
                    .minutesStep(1)
                    .minDateRange(DateTimeUtils2.getDateFromTimeStamp(_context, AppUtils.getCurrentTimeStamp(), entityDevice.deviceBasicInfo.getDeviceTimeZone()))
                    .displayDaysOfMonth(true)
                    .listener(new SingleDateAndTimePickerDialog.Listener() {
                        @Override
                        public void onDateSelected(Date date) {
                            if (date.getTime() > AppUtils.getOneYearExtra(1)) {
                                return;
                            }
                            if (rulesUtils == EnumRulesUtils.UPPER) {
                                if (date.getTime() >= AppUtils.getMinuteDifference(-1, entityDevice.deviceBasicInfo.getDeviceTimeZone())) {
                                    if (vocationScheduleM.endDate.get() - (date.getTime() / 1000L) <= (2 * 60L)) {
                                        vocationScheduleM.endDate.set(AppUtils.getOneHrsFromNow(date.getTime()));
                                    }
                                    vocationScheduleM.startDate.set(date.getTime() / 1000L);
                                }
                            } else {
                                if (date.getTime() >= AppUtils.getMinuteDifference(-1, entityDevice.deviceBasicInfo.getDeviceTimeZone())) {
                                    if (((date.getTime() / 1000L) - vocationScheduleM.startDate.get()) >= (2 * 60L)) {
                                        vocationScheduleM.endDate.set(date.getTime() / 1000L);
                                    }
                                }
                            }
                            willBtnDisable();
                        }
                    });
            singleDateAndTimePickerDialog.display();
        }
    }

    /**
     * Builds the edit request from the model after both action strings are ready, so
     * onBaseStringReady (cloud) or generateLowerActionString (BLE) must have filled the cs0, cs1,
     * dps and action fields. Unlike sendVocationReq it carries the switch state as isEnabled, plus
     * the scheduleId and lastUpdatedAt the server needs to match the record. A 409 reply is
     * handled in willUserUpdatedRecord by refetching. The cloud reply returns as request code 5.
     */
    private void edtVocationReq() {
        // BLE operations report their own progress through onLoadingBarStart, so the dialog is
        // shown here only for the cloud path.
        if (!isDevBle)
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqEdtVocationSchedule reqAddVocationSchedule = new ReqEdtVocationSchedule();
        reqAddVocationSchedule.setApplicationType(AppUtils.APPLICATION_TYPE);
        reqAddVocationSchedule.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqAddVocationSchedule.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqAddVocationSchedule.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        reqAddVocationSchedule.setApplicationVersion("6.2.4");
        reqAddVocationSchedule.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        reqAddVocationSchedule.setIsEnabled(vocationScheduleM.isVocationScheduleEnabled ? 1 : 0);
        reqAddVocationSchedule.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        reqAddVocationSchedule.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());

        ReqEdtVocationSchedule.ApplianceObject applianceObject = new ReqEdtVocationSchedule.ApplianceObject();
        applianceObject.setApplianceId(entityAppliance.getApplianceId() + "");
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        reqAddVocationSchedule.setApplianceObject(applianceObject);

        ReqEdtVocationSchedule.VocationSettings startSettings = new ReqEdtVocationSchedule.VocationSettings();
        startSettings.setCs0(vocationScheduleM.startCs0);
        startSettings.setCs1(vocationScheduleM.startCs1);
        startSettings.setDps(vocationScheduleM.startDps);
        startSettings.setActionString(vocationScheduleM.startActionString);
        startSettings.setScheduleDatetime(AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.startDate.get(),
                EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION));
        ReqEdtVocationSchedule.Actions startAction = new ReqEdtVocationSchedule.Actions();
        startAction.setFanspeed(vocationScheduleM.startFanValue.get("fan"));
        // Fan percentage is sent only when the device's BLE-version check holds and its equipment
        // protocol is 2.
        if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            startAction.setFanSpeedPercentage(vocationScheduleM.startFanPercentage.get());
        }
        startAction.setMode(vocationScheduleM.startModeValue.get("mode"));
        startAction.setPower(vocationScheduleM.startPowerValue.get("power"));
        startAction.setTemp(vocationScheduleM.startTempValue.get());
        startSettings.setActions(startAction);
        reqAddVocationSchedule.setStartSettings(startSettings);
        reqAddVocationSchedule.setScheduleId(vocationScheduleM.scheduleId);
        reqAddVocationSchedule.setLastUpdatedAt(vocationScheduleM.updatedAt);

        ReqEdtVocationSchedule.VocationSettings endSettings = new ReqEdtVocationSchedule.VocationSettings();
        endSettings.setCs0(vocationScheduleM.endCs0);
        endSettings.setCs1(vocationScheduleM.endCs1);
        endSettings.setDps(vocationScheduleM.endDps);
        endSettings.setActionString(vocationScheduleM.endActionString);
        endSettings.setScheduleDatetime(AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.endDate.get(),
                EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION));
        ReqEdtVocationSchedule.Actions endAction = new ReqEdtVocationSchedule.Actions();
        endAction.setFanspeed(vocationScheduleM.endFanValue.get("fan"));
        if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            endAction.setFanSpeedPercentage(vocationScheduleM.endFanPercentage.get());
        }
        endAction.setMode(vocationScheduleM.endModeValue.get("mode"));
        endAction.setPower(vocationScheduleM.endPowerValue.get("power"));
        endAction.setTemp(vocationScheduleM.endTempValue.get());
        endSettings.setActions(endAction);
        reqAddVocationSchedule.setEndSettings(endSettings);

        // The light flag is 0 when the appliance's working base string contains "L", otherwise 1.
        // The swing flag is 0 when it contains "S" or "J", otherwise 1. For example, "TSL" gives
        // light 0 and swing 0, and "T" gives 1 and 1.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L"))
            reqAddVocationSchedule.setIsLightBaseString(0);
        else
            reqAddVocationSchedule.setIsLightBaseString(1);
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S"))
            reqAddVocationSchedule.setIsSwingBaseString(0);
        else if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J"))
            reqAddVocationSchedule.setIsSwingBaseString(0);
        else
            reqAddVocationSchedule.setIsSwingBaseString(1);

        Gson gson = new Gson();
        gson.toJson(reqAddVocationSchedule);
        if (isDevBle) {
            myBleOperation.onStartBleOperation(EnumCrudType.EDIT, entityDevice,
                    EnumBleCloudOperation.DEFAULT, this,
                    EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE, reqAddVocationSchedule);
        } else
            networkClient.edtVocationSchedule(reqAddVocationSchedule, 5);
    }

    /**
     * Keeps only range-type rules from the stored JSON. An empty string or a null parse leaves the
     * list empty.
     */
    private void fetchDbRules() {
        myRulesList.clear();
        String myRules = entityDevice.entityDeviceMiniSplit.getMyRules();
        if (!myRules.isEmpty()) {
            ResMyRules.MyRules[] arrDbRuls = AppUtils.convertStringToObjects(myRules);
            if (arrDbRuls != null) {
                for (ResMyRules.MyRules rules : arrDbRuls) {
                    if (rules.getRuleType() == AppUtils.TYPE_RANGE)
                        myRulesList.add(rules);
                }
            }
        }
    }

    /**
     * Asks the server for the current schedule only when the device already has a local vacation
     * record and Wi-Fi is connected; without Wi-Fi it shows a network error. The progress dialog
     * is skipped when called from a BLE flow. The reply returns to onSuccessRetrofit as request
     * code 2.
     */
    private void fetchScheduleList(boolean isFromBle, boolean isRefresh) {
        if (entityDevice.deviceBasicInfo.getDevVacation() != null) {
            if (new NetworkStatusChecker.Builder()
                    .checkWifi(_context).build().isWifiConnected()) {
                if (!isFromBle)
                    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                ReqNetworkCommon req = new ReqNetworkCommon();
                req.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
                req.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
                req.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
                networkClient.fetchVocationSchedule(req, 2);
            } else
                showNetworkError(_context);
        }
    }

    /**
     * Returns the position of val in the base class's fanValList, ignoring case, or 0 when val is
     * null or absent. With the list [auto, low, high], "LOW" gives 1 and "turbo" falls back to 0,
     * the first entry.
     */
    private int getFanSelectedIndex(String val) {
        if (val == null)
            return 0;
        int selectedPos = 0;
        int i = 0;
        for (String ss : fanValList) {
            if (ss.equalsIgnoreCase(val)) {
                selectedPos = i;
                break;
            }
            i++;
        }
        return selectedPos;
    }

    /**
     * When the appliance shows a freeze point and the mode is the freeze-point value, it returns
     * the device's last mode before the freeze point. Otherwise it returns the mode unchanged.
     */
    private String getModeSelected(String mode) {
        if (entityAppliance.getIsFreezePointDisplay() == 1 && mode.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            mode = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
        }
        return mode;
    }

    /**
     * Same freeze-point mapping as getModeSelected, then a case-insensitive search of modeValList.
     * Null or unknown modes give index 0.
     */
    private int getModeSelectedIndex(String mode) {
        if (mode == null)
            return 0;
        int selectedPos = 0;
        if (entityAppliance.getIsFreezePointDisplay() == 1 && mode.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            mode = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
        }
        int i = 0;
        for (String ss : modeValList) {
            if (ss.equalsIgnoreCase(mode)) {
                selectedPos = i;
                break;
            }
            i++;
        }
        return selectedPos;
    }

    /**
     * Returns the last rule of the given type in myRulesList, whether or not it is enabled, or a
     * new empty rule when none matches. setUpRuleLimit calls it only after isRulesModelAvailable
     * has found an enabled rule of that type.
     */
    private ResMyRules.MyRules getSaveRulesModel(int type) {
        ResMyRules.MyRules myRules = new ResMyRules.MyRules();
        for (ResMyRules.MyRules rules : myRulesList) {
            if (rules.getRuleType() == type)
                myRules = rules;
        }
        return myRules;
    }

    /**
     * Rebuilds the form from the schedule JSON cached on the device. A null or blank string, or
     * JSON with no data or no schedule, resets the form to a new, switched-off schedule. Otherwise
     * it picks the schedule case, fills both sides and takes the old* snapshot. isEdit true reads
     * the enabled and started flags from the device's local vacation record; false reads isEnabled
     * and isRunning from the server JSON. Enabled and started/running combinations not matched
     * below keep DEFAULT.
     */
    private void initEdtValues(boolean isEdit) {
        enumVocationScheduleCases = EnumVocationScheduleCases.DEFAULT;
        String vacationStr = entityDevice.deviceBasicInfo.getVocationScheduleInfo();
        if (vacationStr == null) {
            vocationScheduleM.isForEdt = false;
            vocationScheduleM.scheduleId = null;
            // setChecked also notifies the switch listener from initBaseSettings when the state
            // changes, so decideSwitchToggleSettings can run a second time with isEnable true.
            binding.switchEnable.setChecked(false);
            decideSwitchToggleSettings(false, false);
            return;
        }
        if (vacationStr.trim().isEmpty()) {
            vocationScheduleM.isForEdt = false;
            vocationScheduleM.scheduleId = null;
            binding.switchEnable.setChecked(false);
            decideSwitchToggleSettings(false, false);
            return;
        }
        Gson gson = new Gson();
        ResVocationSchedule resVocationSchedule = gson.fromJson(vacationStr, ResVocationSchedule.class);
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

        if (isEdit) {
            // Disabled with started 0, 2 or 3 means a schedule that was switched off or has
            // finished, so it is shown locked with an "edit" button.
            if (entityDevice.deviceBasicInfo.isVocationScheduleIndexIntValue(EnumVocationScheduleIndex.IS_ENABLE.getIndex()) == 0 &&
                    (entityDevice.deviceBasicInfo.isVocationScheduleIndexIntValue(EnumVocationScheduleIndex.IS_STARTED.getIndex()) == 0 ||
                            entityDevice.deviceBasicInfo.isVocationScheduleIndexIntValue(EnumVocationScheduleIndex.IS_STARTED.getIndex()) == 2 ||
                            entityDevice.deviceBasicInfo.isVocationScheduleIndexIntValue(EnumVocationScheduleIndex.IS_STARTED.getIndex()) == 3)) {
                enumVocationScheduleCases = EnumVocationScheduleCases.IS_DISABLED_AFTER_ENABLED;
            } else if (entityDevice.deviceBasicInfo.isVocationScheduleIndexIntValue(EnumVocationScheduleIndex.IS_ENABLE.getIndex()) == 1 &&
                    entityDevice.deviceBasicInfo.isVocationScheduleIndexIntValue(EnumVocationScheduleIndex.IS_STARTED.getIndex()) == 0) {
                enumVocationScheduleCases = EnumVocationScheduleCases.IS_VACATION_IS_ENABLED_BUT_NOT_STARTED;
            } else if (entityDevice.deviceBasicInfo.isVocationScheduleIndexIntValue(EnumVocationScheduleIndex.IS_ENABLE.getIndex()) == 1 &&
                    entityDevice.deviceBasicInfo.isVocationScheduleIndexIntValue(EnumVocationScheduleIndex.IS_STARTED.getIndex()) == 1) {
                // Enabled and started: if the end date has already passed, the schedule is treated
                // as finished rather than in progress.
                String endDate = resVocationSchedule.getData().getSchedule().getEndSettings().getScheduleDatetime();
                if (entityDevice.deviceBasicInfo.isVacationPassed(endDate, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat()))
                    enumVocationScheduleCases = EnumVocationScheduleCases.IS_DISABLED_AFTER_ENABLED;
                else
                    enumVocationScheduleCases = EnumVocationScheduleCases.IS_VOCATION_IS_IN_PROGRESS;
            }
        } else {
            // Same table as above, using the server's isEnabled and isRunning. The past-end check
            // here is done in the device's time-zone offset.
            if (resVocationSchedule.getData().getSchedule().getIsEnabled() == 0 &&
                    (resVocationSchedule.getData().getSchedule().getIsRunning() == 0 ||
                            resVocationSchedule.getData().getSchedule().getIsRunning() == 2 ||
                            resVocationSchedule.getData().getSchedule().getIsRunning() == 3)) {
                enumVocationScheduleCases = EnumVocationScheduleCases.IS_DISABLED_AFTER_ENABLED;
            } else if (resVocationSchedule.getData().getSchedule().getIsEnabled() == 1 &&
                    resVocationSchedule.getData().getSchedule().getIsRunning() == 0) {
                enumVocationScheduleCases = EnumVocationScheduleCases.IS_VACATION_IS_ENABLED_BUT_NOT_STARTED;
            } else if (resVocationSchedule.getData().getSchedule().getIsEnabled() == 1 &&
                    resVocationSchedule.getData().getSchedule().getIsRunning() == 1) {
                if (VacationUtils.isVocationPassed(resVocationSchedule.getData().getSchedule().getEndSettings().getScheduleDatetime(),
                        EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat(),
                        entityDevice.deviceBasicInfo.getDeviceTimeZone())) {
                    enumVocationScheduleCases = EnumVocationScheduleCases.IS_DISABLED_AFTER_ENABLED;
                } else {
                    enumVocationScheduleCases = EnumVocationScheduleCases.IS_VOCATION_IS_IN_PROGRESS;
                }
            }
        }

        // The id and updatedAt are kept for later edits, deletes and toggles. A non-null
        // scheduleId later routes a save to edtVocationReq instead of sendVocationReq.
        vocationScheduleM.scheduleId = resVocationSchedule.getData().getSchedule().getScheduleId();
        vocationScheduleM.updatedAt = resVocationSchedule.getData().getSchedule().getLastUpdatedAt();
        vocationScheduleM.isVocationScheduleEnabled = resVocationSchedule.getData().getSchedule().getIsEnabled() == 1;
        binding.switchEnable.setChecked(vocationScheduleM.isVocationScheduleEnabled);
        vocationScheduleM.isForEdt = true;
        decideSwitchToggleSettings(vocationScheduleM.isVocationScheduleEnabled, false);

        ResVocationSchedule.ScheduleSetting startSettings = resVocationSchedule.getData().getSchedule().getStartSettings();
        vocationScheduleM.startDate.set(AppUtils.convertStringDateToTimeStamp(startSettings.getScheduleDatetime(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION));
        vocationScheduleM.startTempValue.set(startSettings.getActions().getTemp());
        // Fan, fan percentage and mode are loaded only for appliances with a screen. Screen-less
        // appliances keep whatever initialStartUpValues puts there.
        if (entityAppliance.getIsScreenLess() == 0) {
            vocationScheduleM.startFanValue.put("fan", startSettings.getActions().getFanspeed());
            vocationScheduleM.startFanPercentage.set(startSettings.getActions().getFanSpeedPercentage());
            vocationScheduleM.startModeValue.put("mode", startSettings.getActions().getMode());
        }
        vocationScheduleM.startPowerValue.put("power", startSettings.getActions().getPower());
        // Any power value other than exactly "on" is shown with the off label.
        if (startSettings.getActions().getPower().equals("on"))
            vocationScheduleM.startPowerValue.put("powerDisplay", _context.getString(R.string.power_on_ac));
        else
            vocationScheduleM.startPowerValue.put("powerDisplay", _context.getString(R.string.power_off_ac));

        ResVocationSchedule.ScheduleSetting endSettings = resVocationSchedule.getData().getSchedule().getEndSettings();
        vocationScheduleM.endDate.set(AppUtils.convertStringDateToTimeStamp(endSettings.getScheduleDatetime(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION));
        vocationScheduleM.endTempValue.set(endSettings.getActions().getTemp());
        vocationScheduleM.endPowerValue.put("power", endSettings.getActions().getPower());
        if (endSettings.getActions().getPower().equals("on"))
            vocationScheduleM.endPowerValue.put("powerDisplay", _context.getString(R.string.power_on_ac));
        else
            vocationScheduleM.endPowerValue.put("powerDisplay", _context.getString(R.string.power_off_ac));
        if (entityAppliance.getIsScreenLess() == 0) {
            vocationScheduleM.endFanValue.put("fan", endSettings.getActions().getFanspeed());
            vocationScheduleM.endFanPercentage.set(endSettings.getActions().getFanSpeedPercentage());
            vocationScheduleM.endModeValue.put("mode", endSettings.getActions().getMode());
        }

        // Must run after both sides are filled, because willBtnDisable treats these values as the
        // saved state. A null snapshot field makes willBtnDisable simply enable the button.
        this.oldPower = vocationScheduleM.endPowerValue.get("power");
        this.oldEndDate = vocationScheduleM.endDate.get();
        this.oldFanVal = vocationScheduleM.endFanValue.get("fan");
        this.oldTempVal = vocationScheduleM.endTempValue.get();
        this.oldModeVal = vocationScheduleM.endModeValue.get("mode");

        this.oldStartPower = vocationScheduleM.startPowerValue.get("power");
        this.oldStartDate = vocationScheduleM.startDate.get();
        this.oldStartFanVal = vocationScheduleM.startFanValue.get("fan");
        this.oldStartTempVal = vocationScheduleM.startTempValue.get();
        this.oldStartModeVal = vocationScheduleM.startModeValue.get("mode");

        isLastVocationEnabled = vocationScheduleM.isVocationScheduleEnabled;
    }

    /**
     * Joins the two modes as "start:end", for example "auto:cool", and asks the multi-zone
     * restriction whether this device's split id forbids that pair.
     */
    private boolean isAutoModeFind() {
        String mode = vocationScheduleM.startModeValue.get("mode");
        String modeAway = vocationScheduleM.endModeValue.get("mode");
        return MultiZoneAutoModeRestriction.INSTANCE.isDeviceMultiZonePartAndIsModeAuto(entityDevice.entityDeviceMiniSplit.getMultiZoneSplitId(), mode + ":" + modeAway);
    }

    /**
     * True when at least one rule of the given type is enabled (isEnabled == 1). An empty list
     * gives false.
     */
    private boolean isRulesModelAvailable(int type) {
        boolean isModelAvailable = false;
        for (ResMyRules.MyRules rules : myRulesList) {
            if (rules.getRuleType() == type && rules.getIsEnabled() == 1)
                isModelAvailable = true;
        }
        return isModelAvailable;
    }

    /**
     * Stores the device id in the arguments under AppUtils.USER_DEVICE_ID. The device itself
     * arrives through the view model, not from these arguments.
     */
    public static FragmentCreateVocationSchedule newInstance(String deviceId) {
        Bundle args = new Bundle();
        args.putString(AppUtils.USER_DEVICE_ID, deviceId);
        FragmentCreateVocationSchedule fragment = new FragmentCreateVocationSchedule();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs once per fragment instance, when the observer first receives a device. It keeps an
     * existing model across view re-creation and only seeds a new one with device-zone dates and a
     * display format chosen by the phone's 24-hour setting. Binding, toolbar, click listeners and
     * observable callbacks are attached here, so they exist before onResume's setUpValues fills
     * the values.
     */
    private void onDeviceReady() {
        if (isDevBle)
            myBleOperation = new MyVocationScheduleBleOperation(_context);
        entityDevice.entityDeviceMiniSplit.setWithScheduleAndComfy(true);
        if (vocationScheduleM == null) {
            vocationScheduleM = new VocationScheduleM();
            vocationScheduleM.timeZoneOffset = entityDevice.deviceBasicInfo.getDeviceTimeZone();
            vocationScheduleM.timeZoneName = entityDevice.deviceBasicInfo.getDeviceTimeZoneName();
            // Start is "now" in the device's zone, in seconds. The end below is one hour later,
            // computed from the phone clock only when both zones match.
            vocationScheduleM.startDate.set(DateTimeUtils2.getCurrentTimeStampAccordingToTimeZone(_context,
                    entityDevice.deviceBasicInfo.getDeviceTimeZoneName(),
                    entityDevice.deviceBasicInfo.getDeviceTimeZone()));
            if (AppUtils.displayTimeZoneName().equals(entityDevice.deviceBasicInfo.getDeviceTimeZoneName()))
                vocationScheduleM.endDate.set(AppUtils.getOneHrsFromNow());
            else
                vocationScheduleM.endDate.set(AppUtils.getOneHrsFromNow(vocationScheduleM.startDate.get() * 1000L));
            if (DateFormat.is24HourFormat(_context)) {
                vocationScheduleM.dateTimeFormat = EnumDateFormat.VOCATION_SCHEDULE_DISPLAY_DT.getFormat();
            } else {
                vocationScheduleM.dateTimeFormat = EnumDateFormat.VOCATION_SCHEDULE_DISPLAY_DT_12.getFormat();
            }
        }
        binding.setVocation(vocationScheduleM);
        initToolBar();
        initBaseSettings();

        updateLowerLimitUI();
        updateUpperLimitUI();
        setComfySettingData();
    }

    /**
     * Opens the full settings editor for one side: isAway true edits the start values, false the
     * end values. requireNonNull throws when power, mode or fan is missing, and Integer.parseInt
     * throws when the temperature is not numeric, so the form must be filled by setUpValues first.
     * The done callback writes every field back to the same side, which fires the card observers,
     * and then re-checks the button.
     */
    private void openSettingFragment(boolean isAway) {
        AcSettings settings;
        if (isAway) {
            settings = new AcSettings(
                    Objects.requireNonNull(vocationScheduleM.startPowerValue.get("power")),
                    Objects.requireNonNull(vocationScheduleM.startModeValue.get("mode")),
                    Integer.parseInt(Objects.requireNonNull(vocationScheduleM.startTempValue.get())),
                    Objects.requireNonNull(vocationScheduleM.startFanValue.get("fan")),
                    vocationScheduleM.startFanPercentage.get(),
                    vocationScheduleM.startSwing.get("swing") != null ?
                            vocationScheduleM.startSwing.get("swing") : "",
                    ""
                    , ""
            );

        } else {
            settings = new AcSettings(
                    Objects.requireNonNull(vocationScheduleM.endPowerValue.get("power")),
                    Objects.requireNonNull(vocationScheduleM.endModeValue.get("mode")),
                    Integer.parseInt(Objects.requireNonNull(vocationScheduleM.endTempValue.get())),
                    Objects.requireNonNull(vocationScheduleM.endFanValue.get("fan")),
                    vocationScheduleM.endFanPercentage.get(),
                    vocationScheduleM.endSwing.get("swing") != null ?
                            vocationScheduleM.endSwing.get("swing") : "",
                    ""
                    , "");
        }

        // Whether internal swing is offered depends on the appliance and on the device's version
        // check. The result is passed to the editor unchanged.
        boolean isInternalSwingSupported = entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110());

        CustomScheduleFragment fragment = new CustomScheduleFragment(
                entityDevice,
                settings,
                isInternalSwingSupported
        );

        fragment.setOnDoneClickListener(acSettings -> {
            if (isAway) {
                vocationScheduleM.startPowerValue.put("power", acSettings.getPower());
                vocationScheduleM.startModeValue.put("mode", acSettings.getMode());
                vocationScheduleM.startTempValue.set(String.valueOf(acSettings.getTemp()));
                vocationScheduleM.startFanValue.put("fan", acSettings.getFan());
                vocationScheduleM.startFanPercentage.set(acSettings.getFanPercentage());
                vocationScheduleM.startSwing.put("swing", acSettings.getSwing());
            } else {
                vocationScheduleM.endPowerValue.put("power", acSettings.getPower());
                vocationScheduleM.endModeValue.put("mode", acSettings.getMode());
                vocationScheduleM.endTempValue.set(String.valueOf(acSettings.getTemp()));
                vocationScheduleM.endFanValue.put("fan", acSettings.getFan());
                vocationScheduleM.endFanPercentage.set(acSettings.getFanPercentage());
                vocationScheduleM.endSwing.put("swing", acSettings.getSwing());
            }
            willBtnDisable();
            return Unit.INSTANCE;
        });

        // When the editor is closed with back, the light status bar and this screen's status bar
        // colour are restored.
        fragment.setOnBackPressListener(() -> {
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.btn_theme_color));
            return Unit.INSTANCE;
        });

        new AndroidFragmentUtils(requireActivity())
                .addFragment(
                        fragment,
                        R.id.fragContainer,
                        CustomScheduleFragment.class.getName()
                );
    }

    /**
     * Final checks before building strings. It needs any network connection and, unless BLE, a
     * device status of 1. The end must lie after the device-zone current time; otherwise an
     * end-date alert is shown. An end at or before the start returns silently, and a gap under 120
     * s also does nothing. For example, start 1000 and end 1100 gives 100 s, so no request starts.
     */
    private void prepareBaseString() {
        if (new NetworkStatusChecker.Builder()
                .checkWifi(this._context).build().isNetworkAvailable()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() != 1 && !isDevBle) {
                showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.control_str_unable_to_perform),
                        _context.getResources().getString(R.string.str_ok));
            } else {
                if (vocationScheduleM.endDate.get() <= AppUtils.getCurrentTimeStampAccordingToTimeZone(
                        entityDevice.deviceBasicInfo.getDeviceTimeZoneName(),
                        entityDevice.deviceBasicInfo.getDeviceTimeZone())) {
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.end_date_msg), _context.getResources().getString(R.string.str_ok));
                } else {
                    if (vocationScheduleM.endDate.get() <= vocationScheduleM.startDate.get())
                        return;
                    if ((vocationScheduleM.endDate.get() - vocationScheduleM.startDate.get()) >= (2 * 60L)) {
                        // Starts the chain: upper string, then lower string, then the add or edit
                        // request. Only the lower step sends anything.
                        generateUpperActionString();
                    }
                }
            }
        } else
            showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.error_internet), _context.getResources().getString(R.string.str_ok));
    }

    /**
     * Handler for the next button and for OK on an ENABLE_VOCATION alert. It needs Wi-Fi, and for
     * cloud devices a status other than 0. It then applies the multi-zone auto-mode restriction
     * and branches on the button tag: tag 1 only unlocks a locked schedule, tag 0 saves.
     */
    private void proceedNextProcess() {
        if (new NetworkStatusChecker.Builder()
                .checkWifi(this._context).build().isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0 && !isDevBle)
                showOfflineMsg(_context);
            else {

                if (isAutoModeFind()) {
                    showAlertWithMsgAndBtnTitle(this.getString(R.string.auto_mode_for_multi_zone_fail), this.getString(R.string.str_ok));
                    return;
                }

                if ((int) binding.btnNext.getTag() == 1)
                    showProgressAfterEdt();
                else {
                    // Range rules are checked only for sides whose power is on, and both bounds
                    // are inclusive. With limits [18, 28], a leave side on at 30 fails, while an
                    // arrive side off at 10 is not checked.
                    if (isRuleRangeAvailable) {
                        boolean state = true;
                        boolean powerForLowerCurrentVal = vocationScheduleM.endPowerValue.get("power").toLowerCase().equalsIgnoreCase("on");
                        boolean powerForUpperCurrentVal = vocationScheduleM.startPowerValue.get("power").toLowerCase().equalsIgnoreCase("on");
                        if (powerForLowerCurrentVal) {
                            if (AppUtils.convertStringToInt(vocationScheduleM.endTempValue.get()) < rulesLimit[0])
                                state = false;
                            if (AppUtils.convertStringToInt(vocationScheduleM.endTempValue.get()) > rulesLimit[1])
                                state = false;
                        }
                        if (powerForUpperCurrentVal) {
                            if (AppUtils.convertStringToInt(vocationScheduleM.startTempValue.get()) < rulesLimit[0])
                                state = false;
                            if (AppUtils.convertStringToInt(vocationScheduleM.startTempValue.get()) > rulesLimit[1])
                                state = false;
                        }
                        if (state)
                            prepareBaseString();
                        else
                            showAlertWithMsgAndBtnTitle(_context.getString(R.string.range_out_str), _context.getString(R.string.str_ok));
                        return;
                    }
                    prepareBaseString();
                }
            }
        } else
            showNetworkError(_context);
    }

    /**
     * Builds the add request for a schedule with no scheduleId. It is always sent with isEnabled
     * 1, and has no schedule id or last-updated time. Otherwise the fields and the light and swing
     * flags are built exactly as in edtVocationReq. The cloud reply returns as request code 1; the
     * BLE path uses an ADD operation.
     */
    private void sendVocationReq() {
        if (!isDevBle)
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqEdtVocationSchedule reqAddVocationSchedule = new ReqEdtVocationSchedule();
        reqAddVocationSchedule.setApplicationType(AppUtils.APPLICATION_TYPE);
        reqAddVocationSchedule.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqAddVocationSchedule.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqAddVocationSchedule.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        reqAddVocationSchedule.setApplicationVersion("6.2.4");
        reqAddVocationSchedule.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        reqAddVocationSchedule.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        reqAddVocationSchedule.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());

        ReqEdtVocationSchedule.ApplianceObject applianceObject = new ReqEdtVocationSchedule.ApplianceObject();
        applianceObject.setApplianceId(entityAppliance.getApplianceId() + "");
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        reqAddVocationSchedule.setApplianceObject(applianceObject);

        ReqEdtVocationSchedule.VocationSettings startSettings = new ReqEdtVocationSchedule.VocationSettings();
        startSettings.setCs0(vocationScheduleM.startCs0);
        startSettings.setCs1(vocationScheduleM.startCs1);
        startSettings.setDps(vocationScheduleM.startDps);
        startSettings.setActionString(vocationScheduleM.startActionString);
        startSettings.setScheduleDatetime(AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.startDate.get(),
                EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION));
        ReqEdtVocationSchedule.Actions startAction = new ReqEdtVocationSchedule.Actions();
        startAction.setFanspeed(vocationScheduleM.startFanValue.get("fan"));
        if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            startAction.setFanSpeedPercentage(vocationScheduleM.startFanPercentage.get());
        }
        startAction.setMode(vocationScheduleM.startModeValue.get("mode"));
        startAction.setPower(vocationScheduleM.startPowerValue.get("power"));
        startAction.setTemp(vocationScheduleM.startTempValue.get());
        startSettings.setActions(startAction);
        reqAddVocationSchedule.setStartSettings(startSettings);

        ReqEdtVocationSchedule.VocationSettings endSettings = new ReqEdtVocationSchedule.VocationSettings();
        endSettings.setCs0(vocationScheduleM.endCs0);
        endSettings.setCs1(vocationScheduleM.endCs1);
        endSettings.setDps(vocationScheduleM.endDps);
        endSettings.setActionString(vocationScheduleM.endActionString);
        endSettings.setScheduleDatetime(AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.endDate.get(),
                EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION));
        ReqEdtVocationSchedule.Actions endAction = new ReqEdtVocationSchedule.Actions();
        endAction.setFanspeed(vocationScheduleM.endFanValue.get("fan"));
        if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            endAction.setFanSpeedPercentage(vocationScheduleM.endFanPercentage.get());
        }
        endAction.setMode(vocationScheduleM.endModeValue.get("mode"));
        endAction.setPower(vocationScheduleM.endPowerValue.get("power"));
        endAction.setTemp(vocationScheduleM.endTempValue.get());
        endSettings.setActions(endAction);
        reqAddVocationSchedule.setEndSettings(endSettings);
        reqAddVocationSchedule.setIsEnabled(1);
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L"))
            reqAddVocationSchedule.setIsLightBaseString(0);
        else
            reqAddVocationSchedule.setIsLightBaseString(1);
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S"))
            reqAddVocationSchedule.setIsSwingBaseString(0);
        else if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J"))
            reqAddVocationSchedule.setIsSwingBaseString(0);
        else
            reqAddVocationSchedule.setIsSwingBaseString(1);
        if (isDevBle) {
            myBleOperation.onStartBleOperation(EnumCrudType.ADD, entityDevice,
                    EnumBleCloudOperation.DEFAULT, this,
                    EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE, reqAddVocationSchedule);
        } else
            networkClient.addVocationSchedule(reqAddVocationSchedule, 1);
    }

    /**
     * Keeps both settings cards in step with the model by registering observers. The end maps
     * drive the arrived card and the start maps the away card. Each map callback runs on every
     * put, and containsKey only checks that the key exists, so putting a "...Display" key also
     * refreshes the card. Calling this more than once would register duplicate observers.
     */
    private void setComfySettingData() {
        vocationScheduleM.endPowerValue.addOnMapChangedCallback(
                new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String>() {
                    @Override
                    public void onMapChanged(ObservableMap<String, String> powerValue, String key) {
                        // Power on shows mode, temperature, fan and swing according to the device.
                        // Power off hides them. The internal-swing and light groups are hidden
                        // again after this block either way.
                        if (powerValue.containsKey("power")) {
                            String power;
                            if (Objects.equals(powerValue.get("power"), "on")) {
                                power = getString(R.string.on);
                                viewVisibilityOnPowerChange(View.VISIBLE, false);
                                swingViewVisibility(false);
                            } else {
                                power = getString(R.string.off);
                                viewVisibilityOnPowerChange(View.GONE, false);
                            }
                            int powerImage = MiniSplitSettingUtils.INSTANCE.powerIcon(powerValue.get("power"));
                            binding.layoutArrivedSettings.ivPower.setImageResource(powerImage);
                            binding.layoutArrivedSettings.tvPowerValue.setText(power);
                        }
                        binding.layoutArrivedSettings.grpSwingInternal.setVisibility(View.GONE);
                        binding.layoutArrivedSettings.grpLight.setVisibility(View.GONE);
                    }
                });
        vocationScheduleM.endModeValue.addOnMapChangedCallback(
                new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String>() {
                    @Override
                    public void onMapChanged(ObservableMap<String, String> modeValue, String key) {
                        if (modeValue.containsKey("mode")) {
                            String modeLabel = AppUtils.getResourceIdentifierValue(_context, modeValue.get("mode"));
                            int modeImage = MiniSplitSettingUtils.INSTANCE.modeIcon(modeValue.get("mode"));
                            int modeColor = MiniSplitSettingUtils.INSTANCE.modeColor(modeValue.get("mode"));

                            binding.layoutArrivedSettings.ivMode.setColorFilter(ContextCompat.getColor(requireContext(), modeColor));

                            binding.layoutArrivedSettings.ivMode.setImageResource(modeImage);
                            binding.layoutArrivedSettings.tvModeValue.setText(modeLabel);
                        }

                    }
                });
        vocationScheduleM.endTempValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                String tempInDegree;
                // requireNonNull throws if a null temperature is ever set. The value is shown
                // through ViewUtilsKt.getValueInTemp.
                tempInDegree = ViewUtilsKt.getValueInTemp(Objects.requireNonNull(vocationScheduleM.endTempValue.get()));
                binding.layoutArrivedSettings.tvTempValue.setText(tempInDegree);
            }
        });
        vocationScheduleM.endFanValue.addOnMapChangedCallback(
                new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String>() {
                    @Override
                    public void onMapChanged(ObservableMap<String, String> fanValue, String key) {
                        if (fanValue.containsKey("fan")) {
                            String fanLabel = AppUtils.getResourceIdentifierValue(_context, fanValue.get("fan"));
                            int fanImage = MiniSplitSettingUtils.INSTANCE.fanIcon(fanValue.get("fan"));
                            binding.layoutArrivedSettings.ivFan.setImageResource(fanImage);
                            binding.layoutArrivedSettings.tvFanValue.setText(fanLabel);
                        }

                    }
                });
        vocationScheduleM.endSwing.addOnMapChangedCallback(new ObservableMap
                .OnMapChangedCallback<ObservableMap<String, String>, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> swingValue, String key) {
                if (swingValue.containsKey("swing")) {
                    String swingLabel = AppUtils.getResourceIdentifierValue(_context, swingValue.get("swing"));
                    int swingImage = MiniSplitSettingUtils.INSTANCE.swingIcon(swingValue.get("swing"));
                    binding.layoutArrivedSettings.ivSwing.setImageResource(swingImage);
                    binding.layoutArrivedSettings.tvSwingValue.setText(swingLabel);
                }

            }
        });

        // Mirror of the arrived-card observers, applied to the away card from the start maps.
        vocationScheduleM.startPowerValue.addOnMapChangedCallback(
                new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String>() {
                    @Override
                    public void onMapChanged(ObservableMap<String, String> powerValue, String key) {
                        if (powerValue.containsKey("power")) {
                            String power;
                            if (Objects.equals(powerValue.get("power"), "on")) {
                                power = getString(R.string.on);
                                viewVisibilityOnPowerChange(View.VISIBLE, true);
                                swingViewVisibility(true);
                            } else {
                                power = getString(R.string.off);
                                viewVisibilityOnPowerChange(View.GONE, true);
                            }
                            int powerImage = MiniSplitSettingUtils.INSTANCE.powerIcon(powerValue.get("power"));
                            binding.layoutAwaySettings.ivPower.setImageResource(powerImage);
                            binding.layoutAwaySettings.tvPowerValue.setText(power);
                        }

                        binding.layoutAwaySettings.grpSwingInternal.setVisibility(View.GONE);
                        binding.layoutAwaySettings.grpLight.setVisibility(View.GONE);
                    }
                });
        vocationScheduleM.startModeValue.addOnMapChangedCallback(
                new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String>() {
                    @Override
                    public void onMapChanged(ObservableMap<String, String> modeValue, String key) {
                        if (modeValue.containsKey("mode")) {
                            String modeLabel = AppUtils.getResourceIdentifierValue(_context, modeValue.get("mode"));
                            int modeImage = MiniSplitSettingUtils.INSTANCE.modeIcon(modeValue.get("mode"));
                            int modeColor = MiniSplitSettingUtils.INSTANCE.modeColor(modeValue.get("mode"));

                            binding.layoutAwaySettings.ivMode.setColorFilter(ContextCompat.getColor(requireContext(), modeColor));

                            binding.layoutAwaySettings.ivMode.setImageResource(modeImage);
                            binding.layoutAwaySettings.tvModeValue.setText(modeLabel);
                        }
                    }
                });
        vocationScheduleM.startTempValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                String tempInDegree;
                tempInDegree = ViewUtilsKt.getValueInTemp(Objects.requireNonNull(vocationScheduleM.startTempValue.get()));
                binding.layoutAwaySettings.tvTempValue.setText(tempInDegree);
            }
        });
        vocationScheduleM.startFanValue.addOnMapChangedCallback(
                new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String>() {
                    @Override
                    public void onMapChanged(ObservableMap<String, String> fanValue, String key) {
                        if (fanValue.containsKey("fan")) {
                            String fanLabel = AppUtils.getResourceIdentifierValue(_context, fanValue.get("fan"));
                            int fanImage = MiniSplitSettingUtils.INSTANCE.fanIcon(fanValue.get("fan"));
                            binding.layoutAwaySettings.ivFan.setImageResource(fanImage);
                            binding.layoutAwaySettings.tvFanValue.setText(fanLabel);
                        }
                    }
                });
        vocationScheduleM.startSwing.addOnMapChangedCallback(new ObservableMap
                .OnMapChangedCallback<ObservableMap<String, String>, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> swingValue, String key) {
                if (swingValue.containsKey("swing")) {
                    String swingLabel = AppUtils.getResourceIdentifierValue(_context, swingValue.get("swing"));
                    int swingImage = MiniSplitSettingUtils.INSTANCE.swingIcon(swingValue.get("swing"));
                    binding.layoutAwaySettings.ivSwing.setImageResource(swingImage);
                    binding.layoutAwaySettings.tvSwingValue.setText(swingLabel);
                }
            }
        });
    }

    private void setToolBarTitle(String title) {
        binding.txtHeading.setText(title);
    }

    /**
     * Loads the first appliance (index 0) attached to the device. onResume calls it before
     * anything reads entityAppliance.
     */
    private void setUpApplianceDto() {
        entityAppliance = applianceRepository.getApplianceEntity(entityDevice, 0);
    }

    /**
     * Recomputes the range rule flag from myRulesList. When no enabled range rule exists,
     * rulesLimit keeps its previous contents but is not read.
     */
    private void setUpRuleLimit() {
        isRuleRangeAvailable = isRulesModelAvailable(AppUtils.TYPE_RANGE);
        if (isRuleRangeAvailable) {
            ResMyRules.MyRules saveRulesModel = getSaveRulesModel(AppUtils.TYPE_RANGE);
            rulesLimit = fetchRulesLimit(saveRulesModel);
        }
    }

    /**
     * Shows the progress dialog, then one second later runs clickOnScheduleBtn on this thread's
     * looper, which dismisses it and unlocks the form.
     */
    private void showProgressAfterEdt() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        new Handler().postDelayed(() -> clickOnScheduleBtn(), 1000L);
    }

    /**
     * isAway picks the away card and start swing, otherwise the arrived card and end swing.
     * Devices matching the V_DEFAULT variant check get swing forced to "pos3" with the swing row
     * hidden; putting the value also fires the swing observer. Other devices show the swing row
     * only when the appliance's base string supports swing.
     */
    private void swingViewVisibility(Boolean isAway) {
        if (entityDevice.deviceBasicInfo.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_DEFAULT)) {
            if (isAway) {
                vocationScheduleM.startSwing.put("swing", "pos3");
                binding.layoutAwaySettings.grpSwing.setVisibility(View.GONE);
            } else {
                vocationScheduleM.endSwing.put("swing", "pos3");
                binding.layoutArrivedSettings.grpSwing.setVisibility(View.GONE);
            }
        } else {

            if (entityAppliance.getMultiBaseString().isSwingAvailable()) {
                if (isAway)
                    binding.layoutAwaySettings.grpSwing.setVisibility(View.VISIBLE);
                else
                    binding.layoutArrivedSettings.grpSwing.setVisibility(View.VISIBLE);

            } else {
                if (isAway)
                    binding.layoutAwaySettings.grpSwing.setVisibility(View.GONE);
                else
                    binding.layoutArrivedSettings.grpSwing.setVisibility(View.GONE);

            }
        }

    }

    /**
     * Applies a finished add, edit, delete or toggle to the device entity and its DAO, then
     * reloads the form. willShowMsg, false only in some BLE replies, gates the dialogs, screen
     * refreshes and progress dismissal. requestCode 1 marks an add, so the success text differs
     * from an edit. Both texts close the screen through the END_SCREEN continue button.
     */
    private <T> void syncResponseWithDb(EnumCrudType crudType, boolean isBle,
                                        boolean willShowMsg, T response, int requestCode) {
        switch (crudType) {
            case ADD:
            case EDIT:
                ResVocationSchedule resVocationSchedule = (ResVocationSchedule) response;
                if (resVocationSchedule.getData() == null) {
                    onLoadingBarEnd();
                    CustomToast.showToast(_context, _context.getString(R.string.error_went_wrong));
                } else if (resVocationSchedule.getData().getSchedule() == null) {
                    onLoadingBarEnd();
                    CustomToast.showToast(_context, _context.getString(R.string.error_went_wrong));
                } else {
                    // The whole reply is stored as JSON, both on the entity and in the DAO,
                    // because initEdtValues later rebuilds the form from that string.
                    Gson gson = new Gson();
                    String vocationSchJson = gson.toJson(resVocationSchedule);
                    entityDevice.deviceBasicInfo.setVocationScheduleInfo(vocationSchJson);
                    deviceRepository.getDeviceDao().updateScheduleVocation(vocationSchJson, entityDevice.deviceBasicInfo.getDeviceId());
                    // Updates the local vacation record with the saved dates, id and updatedAt,
                    // the current applied flag and the switch state. The DAO then stores that
                    // record with the applied flag.
                    entityDevice.deviceBasicInfo.addVocationSchedule(
                            resVocationSchedule.getData().getSchedule().getStartSettings().getScheduleDatetime(),
                            resVocationSchedule.getData().getSchedule().getEndSettings().getScheduleDatetime(),
                            resVocationSchedule.getData().getSchedule().getScheduleId(),
                            resVocationSchedule.getData().getSchedule().getLastUpdatedAt(),
                            entityDevice.deviceBasicInfo.isVacationApplied() ? 1 : 0,
                            binding.switchEnable.isChecked() ? 1 : 0
                    );
                    deviceRepository.getDeviceDao().updateDeviceVacationNew(entityDevice.deviceBasicInfo.getDevVacation(),
                            entityDevice.deviceBasicInfo.isVacationApplied(),
                            entityDevice.deviceBasicInfo.getDeviceId());
                    // Reloads with isEdt true, so the case is now decided from the local record
                    // just written.
                    setUpValues(true);

                    if (willShowMsg) {
                        if (requestCode == 1)
                            showAlertWithMsgUsingContinueBtn(_context.getResources().getString(R.string.sch_success_msg),
                                    _context.getResources().getString(R.string.str_ok), EnumAppAlertAction.END_SCREEN, this);
                        else
                            showAlertWithMsgUsingContinueBtn(_context.getResources().getString(R.string.sch_edt_msg),
                                    _context.getResources().getString(R.string.str_ok), EnumAppAlertAction.END_SCREEN, this);
                    }
                }
                // Cleared whether or not the reply carried a schedule.
                willAskFromConfirmation = false;
                if (willShowMsg) {
                    updateOtherScreens();
                    onLoadingBarEnd();
                }
                break;
            case DELETE:
                ResBase resBase = (ResBase) response;
                // Local data is cleared only on status 200. Other statuses leave everything,
                // including any progress dialog, unchanged here.
                if (resBase.getStatus() == 200) {
                    entityDevice.deviceBasicInfo.deleteVacation();
                    entityDevice.deviceBasicInfo.setVocationScheduleInfo(null);
                    deviceRepository.getDeviceDao().updateDeviceVacationNew(null, entityDevice.deviceBasicInfo.isVacationApplied(), entityDevice.deviceBasicInfo.getDeviceId());
                    deviceRepository.getDeviceDao().updateScheduleVocation(null, entityDevice.deviceBasicInfo.getDeviceId());
                    setUpValues(true);
                    updateOtherScreens();
                    onLoadingBarEnd();
                    showAlertWithMsgUsingContinueBtn(_context.getResources().getString(R.string.vacation_del_msg),
                            _context.getResources().getString(R.string.str_ok), EnumAppAlertAction.END_SCREEN, this);
                }
                break;
            case TOGGLE:
                // The local record is updated whenever the toggle succeeded, but the form reload,
                // broadcasts, callbacks and dismissal only run when willShowMsg is true.
                ResToggleSchedule resToggleSchedule = (ResToggleSchedule) response;
                // The local vacation record, the form reload and the new updatedAt follow only on
                // a 200 that carries data.
                boolean isToggleDone = resToggleSchedule.getStatus() == 200 && resToggleSchedule.getData() != null;
                if (isToggleDone) {
                    entityDevice.deviceBasicInfo.toggleVacation(false, "3", String.valueOf(resToggleSchedule.getData().getUpdatedAt()));
                    deviceRepository.getDeviceDao().updateDeviceVacationNew(entityDevice.deviceBasicInfo.getDevVacation(),
                            entityDevice.deviceBasicInfo.isVacationApplied(),
                            entityDevice.deviceBasicInfo.getDeviceId());
                }
                if (willShowMsg) {
                    if (isToggleDone) {
                        setUpValues(true);
                        if (vocationScheduleM != null)
                            vocationScheduleM.updatedAt = resToggleSchedule.getData().getUpdatedAt();
                    }

                    Intent intent = new Intent("EVENT_VACATION_DELETE_SCHEDULE");
                    LocalBroadcastManager.getInstance(_context).sendBroadcast(intent);
                    if (iLocationSensingListener != null)
                        iLocationSensingListener.updateVocationScheduleStatus();

                    if (callbackHomeMain != null) {
                        callbackHomeMain.onAdapterRefreshFromMainCallback(entityDevice);
                    }
                    appProgressDialogs.dismissProgressDialog();
                }
                break;
        }
    }

    /**
     * Notifies other screens of any schedule change: a local broadcast with the action
     * "EVENT_VACATION_DELETE_SCHEDULE", the location-sensing listener if set, and the host's
     * device adapter.
     */
    private void updateOtherScreens() {
        Intent intent = new Intent("EVENT_VACATION_DELETE_SCHEDULE");
        LocalBroadcastManager.getInstance(_context).sendBroadcast(intent);
        if (iLocationSensingListener != null)
            iLocationSensingListener.updateVocationScheduleStatus();
        if (callbackHomeMain != null) {
            callbackHomeMain.onAdapterRefreshFromMainCallback(entityDevice);
        }
    }

    /**
     * A new schedule (not isForEdt) always starts with both sides powered off. setUpValues runs
     * this last, so it overrides whatever power value initialStartUpValues chose; the power
     * observers then hide the mode, temperature and fan rows.
     */
    private void updatePowerValue() {
        if (vocationScheduleM != null) {
            if (!vocationScheduleM.isForEdt) {
                vocationScheduleM.startPowerValue.put("power", "off");
                vocationScheduleM.startPowerValue.put("powerDisplay", _context.getString(R.string.power_off_ac));
                vocationScheduleM.endPowerValue.put("power", "off");
                vocationScheduleM.endPowerValue.put("powerDisplay", _context.getString(R.string.power_off_ac));
            }
        }
    }

    /**
     * For appliances with a screen it applies visibilityState to the six rows of one card: isStart
     * true is the away card, false the arrived card. Screen-less appliances always have every row
     * on both cards hidden, whatever state is passed.
     */
    private void viewVisibilityOnPowerChange(int visibilityState, Boolean isStart) {
        if (entityAppliance.getIsScreenLess() == 0) {
            if (isStart) {
                binding.layoutAwaySettings.grpMode.setVisibility(visibilityState);
                binding.layoutAwaySettings.grpTemp.setVisibility(visibilityState);
                binding.layoutAwaySettings.grpFan.setVisibility(visibilityState);
                binding.layoutAwaySettings.grpSwing.setVisibility(visibilityState);
                binding.layoutAwaySettings.grpSwingInternal.setVisibility(visibilityState);
                binding.layoutAwaySettings.grpLight.setVisibility(visibilityState);
            } else {
                binding.layoutArrivedSettings.grpMode.setVisibility(visibilityState);
                binding.layoutArrivedSettings.grpTemp.setVisibility(visibilityState);
                binding.layoutArrivedSettings.grpFan.setVisibility(visibilityState);
                binding.layoutArrivedSettings.grpSwing.setVisibility(visibilityState);
                binding.layoutArrivedSettings.grpSwingInternal.setVisibility(visibilityState);
                binding.layoutArrivedSettings.grpLight.setVisibility(visibilityState);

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

    // Disables the next button while neither the start nor the end settings differ from the saved schedule
    private void willBtnDisable() {
        // Scores each side out of 5. When the saved and current power are both off, only the date
        // matters: 5 if the date is unchanged, else 4. Otherwise power, date, temperature, mode
        // and fan each add 1 when unchanged. Dates are compared as strings in the vacation
        // selector format, so differences below that format's resolution count as equal. Swing and
        // fan percentage are not compared. Any null snapshot field enables the button at once.
        int counter = 0;
        if (enumVocationScheduleCases == EnumVocationScheduleCases.IS_VACATION_IS_ENABLED_BUT_NOT_STARTED) {
            if (oldStartModeVal != null && oldStartPower != null && oldStartDate != 0 && oldStartFanVal != null && oldStartTempVal != null) {
                if (vocationScheduleM == null) {
                    binding.btnNext.setEnabled(true);
                    return;
                } else {
                    if (vocationScheduleM.startPowerValue.get("power").equals("off") && oldStartPower.equals("off")) {
                        if (AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.startDate.get(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION)
                                .equals(AppUtils.getDateFromTimeStampWithFormat(oldStartDate, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION))) {
                            counter = 5;
                        } else {
                            counter = 4;
                        }
                    } else {
                        if (vocationScheduleM.startPowerValue.get("power").equals(oldStartPower)) {
                            counter += 1;
                        }

                        if (AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.startDate.get(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION)
                                .equals(AppUtils.getDateFromTimeStampWithFormat(oldStartDate, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION))) {
                            counter += 1;
                        }

                        if (vocationScheduleM.startTempValue.get().equals(oldStartTempVal)) {
                            counter += 1;
                        }

                        if (vocationScheduleM.startModeValue.get("mode").equals(oldStartModeVal)) {
                            counter += 1;
                        }

                        if (vocationScheduleM.startFanValue.get("fan").equals(oldStartFanVal)) {
                            counter += 1;
                        }
                    }

                }
            } else {
                binding.btnNext.setEnabled(true);
                return;
            }

            if (oldModeVal != null && oldPower != null && oldEndDate != 0 && oldFanVal != null && oldTempVal != null) {
                if (vocationScheduleM == null) {
                    binding.btnNext.setEnabled(true);
                    return;
                } else {
                    if (vocationScheduleM.endPowerValue.get("power").equals("off") && oldPower.equals("off")) {
                        if (AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.endDate.get(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION)
                                .equals(AppUtils.getDateFromTimeStampWithFormat(oldEndDate, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION))) {
                            counter += 5;
                        } else {
                            counter += 4;
                        }
                    } else {
                        if (vocationScheduleM.endPowerValue.get("power").equals(oldPower)) {
                            counter += 1;
                        }

                        if (AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.endDate.get(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION)
                                .equals(AppUtils.getDateFromTimeStampWithFormat(oldEndDate, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION))) {
                            counter += 1;
                        }

                        if (vocationScheduleM.endTempValue.get().equals(oldTempVal)) {
                            counter += 1;
                        }

                        if (vocationScheduleM.endModeValue.get("mode").equals(oldModeVal)) {
                            counter += 1;
                        }

                        if (vocationScheduleM.endFanValue.get("fan").equals(oldFanVal)) {
                            counter += 1;
                        }
                    }

                }
            } else {
                binding.btnNext.setEnabled(true);
                return;
            }

            // Both sides must be fully unchanged (10 points) and the switch must match its loaded
            // state before the button is greyed out. For example, the leave side unchanged gives 5
            // and the arrive side with temperature 24 changed to 26 gives 4; 9 is not 10, so the
            // button stays enabled.
            if (counter == 10 && isLastVocationEnabled == vocationScheduleM.isVocationScheduleEnabled) {
                binding.btnNext.setEnabled(false);
                binding.btnNext.animate().alpha(.3f).setDuration(100L);
            } else {
                binding.btnNext.setEnabled(true);
                binding.btnNext.animate().alpha(1.0f).setDuration(100L);
            }

        } else if (enumVocationScheduleCases == EnumVocationScheduleCases.IS_VOCATION_IS_IN_PROGRESS) {
            // While the vacation runs, the leave side is locked, so only the arrive side is
            // scored. 5 points plus an unchanged switch disables the button. Cases other than
            // these two leave the button as disableLayoutAccordingToDecision set it.
            if (oldModeVal != null && oldPower != null && oldEndDate != 0 && oldFanVal != null && oldTempVal != null) {
                if (vocationScheduleM == null) {
                    binding.btnNext.setEnabled(true);
                    return;
                } else {
                    if (vocationScheduleM.endPowerValue.get("power").equals("off") && oldPower.equals("off")) {
                        if (AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.endDate.get(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION)
                                .equals(AppUtils.getDateFromTimeStampWithFormat(oldEndDate, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION))) {
                            counter = 5;
                        } else {
                            counter = 4;
                        }
                    } else {
                        if (vocationScheduleM.endPowerValue.get("power").equals(oldPower)) {
                            counter += 1;
                        }

                        if (AppUtils.getDateFromTimeStampWithFormat(vocationScheduleM.endDate.get(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION)
                                .equals(AppUtils.getDateFromTimeStampWithFormat(oldEndDate, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION))) {
                            counter += 1;
                        }

                        if (vocationScheduleM.endTempValue.get().equals(oldTempVal)) {
                            counter += 1;
                        }

                        if (vocationScheduleM.endModeValue.get("mode").equals(oldModeVal)) {
                            counter += 1;
                        }

                        if (vocationScheduleM.endFanValue.get("fan").equals(oldFanVal)) {
                            counter += 1;
                        }
                    }

                }
            } else {
                binding.btnNext.setEnabled(true);
                return;
            }

            if (counter == 5 && isLastVocationEnabled == vocationScheduleM.isVocationScheduleEnabled) {
                binding.btnNext.setEnabled(false);
                binding.btnNext.animate().alpha(.3f).setDuration(100L);
            } else {
                binding.btnNext.setEnabled(true);
                binding.btnNext.animate().alpha(1.0f).setDuration(100L);
            }
        }
    }

    /**
     * Sends a toggle with isEnabled 0, using the schedule id from the device's local vacation
     * record and the given updatedAt. The reply returns as request code 6 and is applied through
     * syncResponseWithDb with TOGGLE. onSuccessRetrofit calls this when the server reports a
     * running schedule that the device is not applying while it is online.
     */
    public void disableVacationSchedule(long updatedAt) {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqToggleSchedule reqToggleSchedule = new ReqToggleSchedule();
        reqToggleSchedule.setDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion());
        reqToggleSchedule.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqToggleSchedule.setScheduleId(entityDevice.deviceBasicInfo.getVacationValViaIndex(EnumVocationScheduleIndex.VACATION_SCHEDULE_ID.getIndex()));
        reqToggleSchedule.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqToggleSchedule.setLastUpdatedAt(updatedAt);
        reqToggleSchedule.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        reqToggleSchedule.setScheduleType(EnumScheduleType.VACATION_SCHEDULE.getType());
        reqToggleSchedule.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());
        reqToggleSchedule.setFwVersion(entityDevice.deviceBasicInfo.getFwVersion());
        reqToggleSchedule.setIsEnabled(0);
        networkClient.toggleVocationSchedule(reqToggleSchedule, 6);
    }

    /**
     * Second step of the "edit" button: turns a locked, disabled schedule into an editable,
     * enabled one. Setting the switch fires its listener. The tag goes back to 0 so the next press
     * saves, and both dates are reset to now and one hour later, so the old dates are not kept.
     */
    private void clickOnScheduleBtn() {
        appProgressDialogs.dismissProgressDialog();
        binding.leaveDate.setEnabled(true);
        binding.layoutAwaySettings.getRoot().setEnabled(true);
        binding.constraintCardAway.animate().alpha(1.0f).setDuration(100L);
        binding.layoutAwaySettings.clSettings.animate().alpha(1.0f).setDuration(100L);
        binding.grpEnableStatus.setVisibility(View.GONE);
        binding.btnDelete.setVisibility(View.GONE);
        binding.switchEnable.setChecked(true);
        vocationScheduleM.isVocationScheduleEnabled = true;
        binding.btnNext.setTag(0);
        binding.btnNext.setEnabled(true);
        setToolBarTitle(_context.getResources().getString(R.string.vacation_edt_mode));
        binding.txtBtnTitle.setText(_context.getResources().getString(R.string.str_done));

        if (vocationScheduleM != null) {
            vocationScheduleM.startDate.set(
                    AppUtils.getCurrentTimeStampAccordingToTimeZone(
                            entityDevice.deviceBasicInfo.getDeviceTimeZoneName(),
                            entityDevice.deviceBasicInfo.getDeviceTimeZone()));
            if (AppUtils.displayTimeZoneName().equals(entityDevice.deviceBasicInfo.getDeviceTimeZoneName()))
                vocationScheduleM.endDate.set(AppUtils.getOneHrsFromNow());
            else
                vocationScheduleM.endDate.set(AppUtils.getOneHrsFromNow(vocationScheduleM.startDate.get() * 1000L));
        }
        binding.arrivalDate.setEnabled(true);
        binding.layoutArrivedSettings.getRoot().setEnabled(true);
        binding.constraintCardArrival.animate().alpha(1.0f).setDuration(100L);
        binding.layoutArrivedSettings.clSettings.animate().alpha(1.0f).setDuration(100L);
    }

    /**
     * Cancel on an ENABLE_VOCATION alert leaves the screen by removing the top fragment.
     */
    @Override
    public <T> void dismissWithCancelButton(T type, EnumAppAlertAction enumAppAlertAction, String... args) {
        if (enumAppAlertAction == EnumAppAlertAction.ENABLE_VOCATION) {
            FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
        }
    }

    /**
     * Continue on the END_SCREEN alert, shown after a save or delete, closes this screen.
     */
    @Override
    public <T> void dismissWithContinueButton(T type, EnumAppAlertAction enumAppAlertAction, String... args) {
        if (enumAppAlertAction == EnumAppAlertAction.END_SCREEN) {
            FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
        }
    }

    /**
     * OK on ENABLE_VOCATION continues the save flow, and Yes on the DELETE confirmation sends the
     * delete.
     */
    @Override
    public <T> void dismissWithOkButton(T type, EnumAppAlertAction enumAppAlertAction, String... args) {
        if (enumAppAlertAction == EnumAppAlertAction.ENABLE_VOCATION) {
            proceedNextProcess();
        } else if (enumAppAlertAction == EnumAppAlertAction.DELETE)
            deleteScheduleAPICall();
    }

    /**
     * Deletes using the model's scheduleId and updatedAt, so a schedule must have been loaded
     * first. The cloud reply returns as request code 4, and the BLE path uses a DELETE operation
     * whose reply reaches syncResponseWithDb directly.
     */
    private void deleteScheduleAPICall() {
        if (!isDevBle)
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqDeleteSchedule reqDeleteSchedule = new ReqDeleteSchedule();
        reqDeleteSchedule.setLastUpdatedAt(vocationScheduleM.updatedAt);
        reqDeleteSchedule.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqDeleteSchedule.setScheduleId(vocationScheduleM.scheduleId);
        if (isDevBle)
            myBleOperation.onStartBleOperation(EnumCrudType.DELETE, entityDevice, EnumBleCloudOperation.DEFAULT, this,
                    EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE, reqDeleteSchedule);
        else
            networkClient.deleteVacationSchedule(reqDeleteSchedule, 4);
    }

    /**
     * Reads both bounds from the rule's status list. A sub type equal to "lower", ignoring case,
     * goes to index 0 and any other sub type to index 1. A later entry overwrites an earlier one,
     * and a missing bound stays 0. For example, [{lower,"18"},{upper,"28"}] gives [18, 28].
     */
    public int[] fetchRulesLimit(ResMyRules.MyRules rules) {
        int[] arrLimit = new int[2];
        for (ResMyRules.ActionList subModel : rules.getStatus()) {
            if (subModel.getSubType().equalsIgnoreCase("lower"))
                arrLimit[0] = AppUtils.convertStringToInt(subModel.getLimit());
            else
                arrLimit[1] = AppUtils.convertStringToInt(subModel.getLimit());
        }
        return arrLimit;
    }

    /**
     * Second half of the chain, for the arrive (end) side. It works on a deep copy of the device
     * state, so the live device model is not changed. BLE devices build the string locally with
     * zeroed checksum fields and immediately add or edit, depending on whether a scheduleId
     * exists. Cloud devices hand the copy to the generator and continue in onBaseStringReady with
     * LOWER.
     */
    @Override
    protected void generateLowerActionString() {
        MiniSplitActionDetail actionModel = entityDevice.entityDeviceMiniSplit.getDeepCopy();

        actionModel.setPower(vocationScheduleM.endPowerValue.get("power").toLowerCase());
        actionModel.setTemp(AppUtils.convertStringToInt(vocationScheduleM.endTempValue.get()));
        actionModel.setMode(vocationScheduleM.endModeValue.get("mode"));
        actionModel.setFanSpeed(vocationScheduleM.endFanValue.get("fan"));
        if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            actionModel.setDevFanPercentage(vocationScheduleM.endFanPercentage.get());
        }

        if (isDevBle) {
            vocationScheduleM.endCs0 = "0";
            vocationScheduleM.endCs1 = "0";
            vocationScheduleM.endDps = "0";
            vocationScheduleM.endActionString = new CommandStringFactory.BleCommandBuilder()
                    .withActionType(EnumMiniStateActionType.ACTION_NORMAL)
                    .power(actionModel.getPower())
                    .fan(actionModel.getFanSpeed())
                    .temp(AppUtils.convertIntToString(actionModel.getTemp()))
                    .mode(actionModel.getMode(), enumAddDeviceType)
                    .build().fetchScheduleStr();

            if (vocationScheduleM.scheduleId == null) {
                sendVocationReq();
            } else {
                edtVocationReq();
            }
        } else
            iStringGenerator.generateActionString(EnumRulesUtils.LOWER, enumActionType, entityDevice, actionModel);
    }

    /**
     * Builds the leave-side action from a deep copy of the device state, so setting power,
     * temperature, mode and fan here leaves the live device model untouched. BLE devices build the
     * string locally with CommandStringFactory, set the checksum fields to "0" and call
     * generateLowerActionString directly. Cloud devices wait for onBaseStringReady instead.
     */
    @Override
    protected void generateUpperActionString() {
        MiniSplitActionDetail actionModel = entityDevice.entityDeviceMiniSplit.getDeepCopy();
        actionModel.setPower(vocationScheduleM.startPowerValue.get("power").toLowerCase());
        actionModel.setTemp(AppUtils.convertStringToInt(vocationScheduleM.startTempValue.get()));
        actionModel.setMode(vocationScheduleM.startModeValue.get("mode"));
        actionModel.setFanSpeed(vocationScheduleM.startFanValue.get("fan"));
        if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            actionModel.setDevFanPercentage(vocationScheduleM.startFanPercentage.get());
        }

        if (isDevBle) {
            vocationScheduleM.startCs0 = "0";
            vocationScheduleM.startCs1 = "0";
            vocationScheduleM.startDps = "0";
            vocationScheduleM.startActionString = new CommandStringFactory.BleCommandBuilder()
                    .withActionType(EnumMiniStateActionType.ACTION_NORMAL)
                    .power(actionModel.getPower())
                    .fan(actionModel.getFanSpeed())
                    .temp(AppUtils.convertIntToString(actionModel.getTemp()))
                    .mode(actionModel.getMode(), enumAddDeviceType)
                    .build().fetchScheduleStr();
            generateLowerActionString();
        } else
            iStringGenerator.generateActionString(EnumRulesUtils.UPPER, enumActionType, entityDevice, actionModel);
    }

    /**
     * The switch listener passes isEnable true, so user flips update the model and re-check the
     * button. The delete button uses SingleClickListener, so rapid repeated taps open a single
     * confirmation.
     */
    @Override
    public void initBaseSettings() {
        binding.switchEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                decideSwitchToggleSettings(isChecked, true);
            }
        });

        binding.btnDelete.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                deleteVocationSchedule();
            }
        });
    }

    /**
     * Casts the context to AppCompatActivity, so the host must be one. The heading shows the
     * device name, or the generic vacation title when no device has arrived yet. The navigation
     * arrow pops this fragment.
     */
    @Override
    public void initToolBar() {
        ((AppCompatActivity) _context).setSupportActionBar(binding.toolbar);
        binding.txtHeading.setText(entityDevice == null ? _context.getResources().getString(R.string.vacation_mode) :
                entityDevice.deviceBasicInfo.getDeviceName());
        binding.toolbar.setNavigationOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });
        if (((AppCompatActivity) _context).getSupportActionBar() == null)
            return;
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onErrorGeneratingString(ApplianceRulesController acControlModel, EnumRulesUtils rulesUtils) {

    }

    /**
     * Fills defaults before the case-specific layout is applied. Screen-less appliances whose mode
     * setting is neither "inc:dec" nor "mode" get the device's current mode on both sides, and new
     * schedules take the device temperature, or the unit's default when it is 0 or below. Fan and
     * mode are then resolved to list positions, from the model when editing and from the device
     * otherwise.
     */
    @Override
    protected void initialStartUpValues() {
        setUpPowerValues(_context.getString(R.string.power_on_ac) + ":" + _context.getString(R.string.power_off_ac));

        if (entityAppliance.getIsScreenLess() == 1) {
            if (!entityAppliance.getApplianceMode().equalsIgnoreCase("inc:dec") &&
                    !entityAppliance.getApplianceMode().equalsIgnoreCase("mode")) {

                vocationScheduleM.endModeValue.put("mode", entityDevice.entityDeviceMiniSplit.getMode());
                vocationScheduleM.endModeValue.put("modeDisplay",
                        AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));

                vocationScheduleM.startModeValue.put("mode", entityDevice.entityDeviceMiniSplit.getMode());
                vocationScheduleM.startModeValue.put("modeDisplay",
                        AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
            }
            if (!vocationScheduleM.isForEdt && entityAppliance.getIsFahrenheit() == 1) {
                vocationScheduleM.endTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue() : "" + entityDevice.entityDeviceMiniSplit.getTemp());
                vocationScheduleM.startTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue() : "" + entityDevice.entityDeviceMiniSplit.getTemp());
            } else if (!vocationScheduleM.isForEdt) {
                vocationScheduleM.endTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? EnumDefaultSettingValue.TEMP.getDefaultValue() : "" + entityDevice.entityDeviceMiniSplit.getTemp());
                vocationScheduleM.startTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? EnumDefaultSettingValue.TEMP.getDefaultValue() : "" + entityDevice.entityDeviceMiniSplit.getTemp());
            }
        }

        int selectedFanPos = 0;
        int selectedFanPosUpperLimit = 0;
        int selectedFanPercentageValue = 0;
        int selectedFanPercentageValueUpperLimit = 0;
        int selectedModePos = 0;
        int selectedModePosUpperLimit = 0;
        // When editing, the stored values are resolved back to list positions. A value missing
        // from the list falls back to the first entry, and the list's own spelling replaces the
        // stored one when written below.
        if (vocationScheduleM.isForEdt) {
            selectedFanPos = getFanSelectedIndex(vocationScheduleM.endFanValue.get("fan"));
            selectedFanPosUpperLimit = getFanSelectedIndex(vocationScheduleM.startFanValue.get("fan"));
            selectedFanPercentageValue = vocationScheduleM.endFanPercentage.get();
            selectedFanPercentageValueUpperLimit = vocationScheduleM.startFanPercentage.get();
            selectedModePos = getModeSelectedIndex(getModeSelected(vocationScheduleM.endModeValue.get("mode")));
            selectedModePosUpperLimit = getModeSelectedIndex(getModeSelected(vocationScheduleM.startModeValue.get("mode")));
        } else {
            if (entityAppliance.getIsScreenLess() == 0) {
                selectedFanPos = getFanSelectedIndex(entityDevice.entityDeviceMiniSplit.getFanSpeed());
                selectedFanPosUpperLimit = getFanSelectedIndex(entityDevice.entityDeviceMiniSplit.getFanSpeed());
                selectedFanPercentageValue = entityDevice.entityDeviceMiniSplit.getDevFanPercentage();
                selectedFanPercentageValueUpperLimit = entityDevice.entityDeviceMiniSplit.getDevFanPercentage();
                selectedModePos = getModeSelectedIndex(getModeSelected(entityDevice.entityDeviceMiniSplit.getMode()));
                selectedModePosUpperLimit = getModeSelectedIndex(getModeSelected(entityDevice.entityDeviceMiniSplit.getMode()));
                if (entityAppliance.getIsFahrenheit() == 1) {
                    vocationScheduleM.endTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue() : "" + entityDevice.entityDeviceMiniSplit.getTemp());
                    vocationScheduleM.startTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue() : "" + entityDevice.entityDeviceMiniSplit.getTemp());
                } else {
                    vocationScheduleM.endTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? EnumDefaultSettingValue.TEMP.getDefaultValue() : "" + entityDevice.entityDeviceMiniSplit.getTemp());
                    vocationScheduleM.startTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? EnumDefaultSettingValue.TEMP.getDefaultValue() : "" + entityDevice.entityDeviceMiniSplit.getTemp());
                }

                // Only new schedules are pulled into the rule range. A temperature below
                // rulesLimit[0] or above rulesLimit[1] is replaced by AppUtils.getMidValue of the
                // two bounds and the appliance's increment.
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

        // Fan and mode keys are written only for appliances with a screen and only when the option
        // list is non-empty, so an empty list leaves the previous values in place.
        if (fanValList.size() > 0) {
            if (entityAppliance.getIsScreenLess() == 0) {
                vocationScheduleM.endFanValue.put("fan", fanValList.get(selectedFanPos));
                vocationScheduleM.endFanPercentage.set(selectedFanPercentageValue);
                vocationScheduleM.endFanValue.put("fanDisplay",
                        AppUtils.getResourceIdentifierValue(_context, fanValList.get(selectedFanPos)));

                vocationScheduleM.startFanValue.put("fan", fanValList.get(selectedFanPosUpperLimit));
                vocationScheduleM.startFanPercentage.set(selectedFanPercentageValueUpperLimit);
                vocationScheduleM.startFanValue.put("fanDisplay",
                        AppUtils.getResourceIdentifierValue(_context, fanValList.get(selectedFanPosUpperLimit)));
            }
        }
        if (modeValList.size() > 0) {
            if (entityAppliance.getIsScreenLess() == 0) {
                vocationScheduleM.endModeValue.put("mode", modeValList.get(selectedModePos));
                vocationScheduleM.endModeValue.put("modeDisplay",
                        AppUtils.getResourceIdentifierValue(_context, modeValList.get(selectedModePos)));

                vocationScheduleM.startModeValue.put("mode", modeValList.get(selectedModePosUpperLimit));
                vocationScheduleM.startModeValue.put("modeDisplay",
                        AppUtils.getResourceIdentifierValue(_context, modeValList.get(selectedModePosUpperLimit)));
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement CallbackHomeMain, or this cast throws.
        callbackHomeMain = (CallbackHomeMain) context;
    }

    public void onBackPressed() {
        FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
    }

    /**
     * Receives each generated string. UPPER stores the leave-side codes, using "0" for a null old
     * or new code and the checksum as the dps text, then starts the lower side. LOWER stores the
     * arrive side and sends the add or the edit. Because only the LOWER reply sends, a failed
     * upper generation stops the whole save.
     */
    @Override
    public void onBaseStringReady(ApplianceRulesController acControlModel, MiniSplitActionDetail actionModel,
                                  EnumRulesUtils rulesUtils, String actionStr, int checkSum, String codeOld,
                                  String codeNew, String dps) {
        if (rulesUtils == EnumRulesUtils.UPPER) {
            vocationScheduleM.startCs0 = codeOld == null ? "0" : codeOld;
            vocationScheduleM.startCs1 = codeNew == null ? "0" : codeNew;
            vocationScheduleM.startActionString = actionStr;
            CieloMiniSplitProductsUtils.INSTANCE.willAddPowerIndexVal(entityDevice);
            vocationScheduleM.startDps = checkSum + "";
            generateLowerActionString();
        } else if (rulesUtils == EnumRulesUtils.LOWER) {
            vocationScheduleM.endCs0 = codeOld == null ? "0" : codeOld;
            vocationScheduleM.endCs1 = codeNew == null ? "0" : codeNew;
            vocationScheduleM.endActionString = actionStr;
            CieloMiniSplitProductsUtils.INSTANCE.willAddPowerIndexVal(entityDevice);
            vocationScheduleM.endDps = checkSum + "";
            if (vocationScheduleM.scheduleId == null)
                sendVocationReq();
            else
                edtVocationReq();
        }
    }

    @Override
    public void onBleActionError(BleDevice bleDevice, EnumBleActionErrorStatus actionErrorStatus) {
        // Action and connection errors both show dialogs styled for
        // EnumAddDeviceType.SMART_REMOTE, with this fragment as the alert callback.
        showBluetoothErrorAccordingToErrorStatus(actionErrorStatus, _context,
                EnumAddDeviceType.SMART_REMOTE, this);
    }

    @Override
    public void onBleConnectionError(BleDevice bleDevice, EnumMyBluetoothConnectionErrors errorStatus) {
        showBluetoothConnectionFailed(_context, EnumAddDeviceType.SMART_REMOTE, this);
    }

    /**
     * Only vacation-schedule BLE replies are handled, and only the first response is used. ADD
     * maps to request code 1 and anything else to 0, which selects the edit message. The boolean b
     * becomes willShowMsg.
     */
    @Override
    public <T> void onBleOperationSuccess(EnumCrudType crudType, EnumLastBleAction enumLastBleAction,
                                          ApplianceRulesController model, boolean b, T... responses) {
        if (enumLastBleAction == EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE) {
            syncResponseWithDb(crudType, true, b, responses[0],
                    crudType == EnumCrudType.ADD ? 1 : 0);
        }
    }

    /**
     * Stores the picked mode for one side. When the appliance has per-mode temperature ranges, the
     * side's temperature is passed through getTempRangeWithMode for the new mode. The current-mode
     * argument is the device's mode, or its last mode before freeze point, not the schedule side's
     * mode.
     */
    @Override
    public void onBottomSheetModeClickVal(int modePos, EnumComfyType comfyType) {
        switch (comfyType) {
            case TYPE_LOWER_LIMIT:
                vocationScheduleM.endModeValue.put("mode", modeValList.get(modePos));
                vocationScheduleM.endModeValue.put("modeDisplay",
                        AppUtils.getResourceIdentifierValue(_context, modeValList.get(modePos)));
                if (entityAppliance.getIsMultiModeTempRange() == 1) {
                    String currentMode = entityDevice.entityDeviceMiniSplit.getMode();
                    if (entityAppliance.getIsFreezePointDisplay() == 1) {
                        currentMode = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
                    }
                    String rangeString = getTempRangeWithMode(
                            entityAppliance.getMultiModeTempRangeList(),
                            vocationScheduleM.endModeValue.get("mode"),
                            entityAppliance.getApplianceTemp(),
                            currentMode);

                    vocationScheduleM.endTempValue.set(AppUtils.convertIntToString(
                            getTempRangeWithMode(rangeString, AppUtils.convertStringToInt(vocationScheduleM.endTempValue.get()))));

                }
                break;
            case TYPE_UPPER_LIMIT:
                vocationScheduleM.startModeValue.put("mode", modeValList.get(modePos));
                vocationScheduleM.startModeValue.put("modeDisplay",
                        AppUtils.getResourceIdentifierValue(_context, modeValList.get(modePos)));

                if (entityAppliance.getIsMultiModeTempRange() == 1) {
                    String currentMode = entityDevice.entityDeviceMiniSplit.getMode();
                    if (entityAppliance.getIsFreezePointDisplay() == 1) {
                        currentMode = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
                    }
                    String rangeString = getTempRangeWithMode(
                            entityAppliance.getMultiModeTempRangeList(),
                            vocationScheduleM.startModeValue.get("mode"),
                            entityAppliance.getApplianceTemp(),
                            currentMode);

                    vocationScheduleM.startTempValue.set(AppUtils.convertIntToString(
                            getTempRangeWithMode(rangeString, AppUtils.convertStringToInt(vocationScheduleM.startTempValue.get()))));
                }
                break;
        }
        willBtnDisable();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onViewCreated, which uses the factory to build the view
        // model.
        AppController.getInstance().mAppComponents.inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.create_vocation_schedule, container, false);
        // The context is captured here, so the helpers created in onViewCreated and all later
        // dialogs depend on onCreateView having run.
        _context = getContext();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFailedRetrofit(NetworkReqType enumNetworkReqType, int i, String s) {
        // Cloud failures close the progress dialog and show the server's message.
        appProgressDialogs.dismissProgressDialog();
        showAlertWithMsgAndBtnTitle(s, _context.getString(R.string.str_ok));
    }

    @Override
    public void onLoadingBarEnd() {
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onLoadingBarStart(boolean b) {
        // A visible BLE progress (b true) is styled for the device's type, otherwise the default
        // style is used.
        appProgressDialogs.showProgressDialog(null, b, b ? enumAddDeviceType : EnumAddDeviceType.CIELO);
    }

    @Override
    public void onNetworkError(EnumCrudType enumCrudType, EnumLastBleAction enumLastBleAction, int i, String s) {
        // Only shows the message; the progress dialog is not dismissed here.
        showAlertWithMsgAndBtnTitle(s, _context.getString(R.string.str_ok));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes an open date picker so it does not stay shown after the screen pauses.
        if (singleDateAndTimePickerDialog != null)
            singleDateAndTimePickerDialog.dismiss();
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
        // Skipped until the device observer has run. On every later resume it reloads the
        // appliance, rules and form from local data, then asks the server for fresh data.
        if (entityDevice != null) {
            setUpApplianceDto();
            fetchDbRules();
            setUpValues(true);
            fetchScheduleList(false, false);
        }
    }

    @Override
    public void onRetry(NetworkReqType enumNetworkReqType, int i, String s) {
        appProgressDialogs.dismissProgressDialog();
        showAlertWithMsgAndBtnTitle(s, _context.getString(R.string.str_ok));
    }

    @Override
    public <T> void onSuccessRetrofit(@org.jetbrains.annotations.Nullable Object requestBody,
                                      NetworkReqType enumNetworkReqType, int i, T type) {
        // The int is the request code given when sending: 1 add, 2 fetch, 4 delete, 5 edit, 6
        // toggle.
        switch (i) {
            case 1:
            case 5:
                syncResponseWithDb(i == 1 ? EnumCrudType.ADD : EnumCrudType.EDIT, false,
                        true, type, i);
                break;
            case 2:
                // A null body reloads from local data. A 200 without data or schedule clears the
                // cached JSON, so the form returns to a new schedule. Any other status only closes
                // the progress dialog.
                ResVocationSchedule vocationSchedule = (ResVocationSchedule) type;
                if (vocationSchedule == null)
                    setUpValues(true);
                else if (vocationSchedule.getStatus() == 200) {
                    if (vocationSchedule.getData() == null) {
                        entityDevice.deviceBasicInfo.setVocationScheduleInfo(null);
                        deviceRepository.getDeviceDao().updateScheduleVocation(null, entityDevice.deviceBasicInfo.getDeviceId());
                        setUpValues(true);
                    } else if (vocationSchedule.getData().getSchedule() == null) {
                        entityDevice.deviceBasicInfo.setVocationScheduleInfo(null);
                        deviceRepository.getDeviceDao().updateScheduleVocation(null, entityDevice.deviceBasicInfo.getDeviceId());
                        setUpValues(true);
                    } else {
                        Gson gson = new Gson();
                        String vocationSchJson = gson.toJson(vocationSchedule);
                        entityDevice.deviceBasicInfo.setVocationScheduleInfo(vocationSchJson);
                        deviceRepository.getDeviceDao().updateScheduleVocation(vocationSchJson, entityDevice.deviceBasicInfo.getDeviceId());

                        entityDevice.deviceBasicInfo.addVocationSchedule(
                                vocationSchedule.getData().getSchedule().getStartSettings().getScheduleDatetime(),
                                vocationSchedule.getData().getSchedule().getEndSettings().getScheduleDatetime(),
                                vocationSchedule.getData().getSchedule().getScheduleId(),
                                vocationSchedule.getData().getSchedule().getLastUpdatedAt(),
                                vocationSchedule.getData().getSchedule().getIsRunning(),
                                vocationSchedule.getData().getSchedule().getIsEnabled()
                        );
                        deviceRepository.getDeviceDao().updateDeviceVacationNew(entityDevice.deviceBasicInfo.getDevVacation(),
                                entityDevice.deviceBasicInfo.isVacationApplied(),
                                entityDevice.deviceBasicInfo.getDeviceId());
                        // Reloaded with isEdt false, so the case comes from the server's isEnabled
                        // and isRunning rather than the local record.
                        setUpValues(false);
                        // The server reports the schedule as running while the device is not
                        // applying a vacation and is online, so the schedule is switched off with
                        // the server's last-updated time.
                        if (vocationSchedule.getData().getSchedule().getIsRunning() == 1 &&
                                !entityDevice.deviceBasicInfo.isVacationApplied() && entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                            disableVacationSchedule(vocationSchedule.getData().getSchedule().getLastUpdatedAt());
                        }

                        Intent intent = new Intent("EVENT_VACATION_DELETE_SCHEDULE");
                        LocalBroadcastManager.getInstance(_context).sendBroadcast(intent);
                        if (iLocationSensingListener != null)
                            iLocationSensingListener.updateVocationScheduleStatus();

                        if (callbackHomeMain != null) {
                            callbackHomeMain.onAdapterRefreshFromMainCallback(entityDevice);
                        }
                    }
                }
                appProgressDialogs.dismissProgressDialog();
                break;
            case 4:
                // Non-200 delete replies only close the progress dialog.
                ResBase resBase = (ResBase) type;
                if (resBase.getStatus() == 200)
                    syncResponseWithDb(EnumCrudType.DELETE, false, true, type, i);
                else
                    onLoadingBarEnd();

                break;
            case 6:
                syncResponseWithDb(EnumCrudType.TOGGLE, false, true, type, i);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress dialog, network client and string generator are created here, so no request
        // can be sent before the view exists.
        appProgressDialogs = new ProgressDialogs(_context);
        networkClient = new NetworkClient(_context, this);
        iStringGenerator = new GenerateAcString2(_context, this, applianceRepository);
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (device, deviceProgressState) -> {
            // Only the first non-thermostat device is taken. Later emissions, including those
            // after view re-creation, are ignored once entityDevice is set.
            if (entityDevice == null && !device.isDeviceThermostat()) {
                entityDevice = (ApplianceRulesController) device;
                enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
                isDevBle = entityDevice.deviceBasicInfo.isMrCoolMiniStatDevBle();
                onDeviceReady();
            }
        });
    }

    @Override
    public void openNextFragmentScreen() {
    }

    @Override
    public void openRcvWithOverlay(List<MTFSModel> mtfsModelList, int selectedVal, EnumComfyType comfyType) {
        // Returns when the fragment is detached. Otherwise showRcvItemsList is posted to the UI
        // thread, and any exception is only printed.
        try {
            if (getActivity() == null)
                return;
            getActivity().runOnUiThread(() -> {
                showRcvItemsList(mtfsModelList, selectedVal, comfyType);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void createRequest() {
    }

    @Override
    protected void saveComfyMode() {}

    /**
     * Opens the temperature sheet for one side. With per-mode ranges, the range follows that
     * side's mode, and the last-mode argument uses the device's last mode before freeze point when
     * the appliance shows one. An active range rule overrides both with "lower:upper", for example
     * "18:28".
     */
    @Override
    protected void setUpTempRangeWithMode(EnumComfyType comfyType) {
        String tempRange = entityAppliance.getApplianceTemp();
        if (entityAppliance.getIsMultiModeTempRange() == 1) {
            String currentMode = entityDevice.entityDeviceMiniSplit.getMode();
            if (comfyType == EnumComfyType.TYPE_LOWER_LIMIT) {
                currentMode = vocationScheduleM.endModeValue.get("mode");
            } else if (comfyType == EnumComfyType.TYPE_UPPER_LIMIT) {
                currentMode = vocationScheduleM.startModeValue.get("mode");
            }
            String lastMode = entityAppliance.getIsFreezePointDisplay() == 1
                    ? entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp() : currentMode;
            tempRange = getTempRangeWithMode(
                    entityAppliance.getMultiModeTempRangeList(),
                    currentMode,
                    tempRange,
                    lastMode);
        }
        showTempBottomSheet(isRuleRangeAvailable ? rulesLimit[0] + ":" + rulesLimit[1] : tempRange,
                comfyType, entityAppliance.getTempIncrement(), R.drawable.ic_menu_svg_temp_calibrati);
    }

    /**
     * Order matters. Rule limits come first so initialStartUpValues can clamp temperatures. Mode,
     * fan and swing lists are loaded next for index lookups, and only for appliances with a
     * screen. Then initEdtValues chooses the case and snapshot, the layout is locked per case, the
     * button is checked, and new schedules are set to power off last.
     */
    @Override
    protected void setUpValues(boolean isEdt) {
        setUpRuleLimit();
        if (entityAppliance.getIsScreenLess() == 0) {
            FanSpeedSettingsUtils fanSpeedSettingsUtils = FanSpeedSettingsUtils.INSTANCE;
            String fanValues = String.join(":", fanSpeedSettingsUtils
                    .getFanValuesAccordingToDevice(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110(),
                            entityAppliance.getFan()));
            setUpModeValues(entityAppliance.getApplianceMode());
            setUpFanValues(fanValues);
            setUpSwingValues(entityAppliance.getApplianceSwing(), false);
        }
        initEdtValues(isEdt);
        initialStartUpValues();
        disableLayoutAccordingToDecision(enumVocationScheduleCases);
        willBtnDisable();
        updatePowerValue();
    }

    public void setVocationCallback(ILocationSensingListener iLocationSensingListener) {
        this.iLocationSensingListener = iLocationSensingListener;
    }

    @Override
    protected void updateLowerLimitUI() {
        // Re-attached each time a case is applied. The arrival date opens the LOWER picker, the
        // next button runs proceedNextProcess, and the arrived card opens the end-side editor.
        binding.arrivalDate.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                displayDateTimePicker(EnumRulesUtils.LOWER);
            }
        });

        binding.btnNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                proceedNextProcess();
            }
        });

        binding.layoutArrivedSettings.getRoot().setOnClickListener(
                view -> openSettingFragment(false)
        );
    }

    @Override
    protected void updateRangeBar(String s, String s1, boolean b) {
    }

    @Override
    protected void updateUpperLimitUI() {
        // The leave date opens the UPPER picker, and the away card opens the start-side editor.
        binding.leaveDate.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                displayDateTimePicker(EnumRulesUtils.UPPER);
            }
        });

        binding.layoutAwaySettings.getRoot().setOnClickListener(
                view -> openSettingFragment(true)
        );
    }

    @Override
    public void setUpTempDefaultValues(boolean b) {
    }

    @Override
    public void showRcvItemsList(List<MTFSModel> mtfsModelList, int value, EnumComfyType comfyType) {
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType enumNetworkReqType, int i, boolean b, String s, int i1) {
        // A 409 code means the server's copy changed since the updatedAt that was sent, so the
        // schedule is fetched again.
        if (i1 == 409)
            this.fetchScheduleList(false, true);
    }

    private void startWorkPerformanceOk() {
    }

    @Override
    public void enableSettingControlStatus(boolean b, float v, int i) {
    }
}
