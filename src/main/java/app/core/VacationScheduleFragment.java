/*
 * Edits and sends a thermostat vacation schedule that has a leave section (start date, fan and set
 * point values) and an arrive section (end date, fan and set point values). Once the view exists
 * it waits for the activity-wide device view model to deliver a thermostat. The first delivery
 * creates the presenter, whose results come back through this fragment's VacationView callbacks,
 * such as onVacationThermostatReady for binding and onHeatingCoolingLimitReadyToDisplay for value
 * pickers. Date picks are checked here and written into the presenter's schedule model. Save,
 * reset and delete actions go through the presenter, and device acknowledgements arrive through
 * the MQTT callback, which is registered in onResume and cleared in onDestroyView.
 */
package app.core;

import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.prettydialog.DualPickerDialog;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings;
import com.brinono.smart.app.thermostat.enums.ThermostatAckCmd;

import java.util.Date;
import java.util.List;
import androidx.core.content.ContextCompat;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;

public class VacationScheduleFragment extends BaseFragment2 implements VacationView {

    /**
     * One day in seconds (86,400); the date-picker listeners write the same value inline.
     */
    private final int hrsDifference = 24 * 60 * 60;

    /**
     * Captured in onCreate and used for resources, dialogs and casts to ToolbarActivity and
     * HomeActivity, so it must be an activity context of those types.
     */
    private Context _context;
    /**
     * Kept in a field so onPause can dismiss the open picker; stays null until a picker has been
     * built once.
     */
    private SingleDateAndTimePickerDialog.Builder singleDateAndTimePickerDialog;

    /**
     * Set by onDeviceReady; stays null until the view model delivers a thermostat, yet the click
     * handlers and pickers read it directly.
     */
    private CieloThermostatDeviceModel entityDevice;

    /**
     * Created only once, in the first onDeviceReady call, so later device updates do not rebuild
     * the schedule model.
     */
    private VacationPresenter _presenter;
    /**
     * Scoped to the activity, so it shares the same device with other fragments of that activity;
     * dismissWithOkButton re-reads the device from it.
     */
    private DeviceViewModel ctrlDeviceViewModel;

    private VacationScheduleBinding binding;
    /**
     * DEFAULT_EQUIPMENT means the type is not yet resolved; onDeviceReady resolves it only while
     * it still has this value.
     */
    private ThermostatBaseSettings.EquipmentTypes equipmentTypes = ThermostatBaseSettings.EquipmentTypes.DEFAULT_EQUIPMENT;

    /**
     * Bound to the main looper, so the delayed reset and posted alerts run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_thermostat_create_vacation_schedule, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress dialogs must exist before any callback can show them, and the toolbar is
        // set up before a device arrives, so on first creation the heading falls back to the
        // generic vacation text.
        initBaseSettings();
        initToolBar();

        // Using requireActivity as the owner makes this the same view model instance the host
        // activity and its other fragments see.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity()).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (state, stat) -> {
            // Compares the exact class, so a subclass of the thermostat model, or any other device
            // type, is ignored.
            if (state.getClass() == CieloThermostatDeviceModel.class) {
                this.onDeviceReady((CieloThermostatDeviceModel) state, stat);
            }
        });
        setListenerOfViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    // toolbar and other initialization
    @Override
    public void initBaseSettings() {
        // appProgressDialogs is an inherited field; onResetVacation, onProgressBarDisplay and
        // onProgressBarDismiss all use this instance.
        appProgressDialogs = new ProgressDialogs(_context);
    }

    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(binding.toolbar);
        // entityDevice is usually still null here, so the device name appears only when the view
        // is rebuilt for a fragment that already holds a device.
        binding.txtHeading.setText(entityDevice == null ? _context.getResources().getString(R.string.vacation_mode) : entityDevice.deviceBasicInfo.getDeviceName());
        binding.toolbar.setNavigationOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        // Nothing more to set when the activity has no action bar.
        if (((ToolbarActivity) _context).getSupportActionBar() == null)
            return;

        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }

    // back press
    public void onBackPressed() {
        // Returns null once the fragment is detached, so back navigation is then skipped.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    private void setListenerOfViews() {
        // Each of the eight value rows passes the device, which value to edit and which section it
        // belongs to; the presenter answers through onHeatingCoolingLimitReadyToDisplay.
        binding.arriveSettings.tvCoolingFanVal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                _presenter.displaySettingsList(entityDevice, EnumMTFSType.FAN_COOLING, EnumComfyType.LOCATION_ARRIVE);
            }
        });
        binding.arriveSettings.tvHeatingFanVal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                _presenter.displaySettingsList(entityDevice, EnumMTFSType.FAN_HEATING, EnumComfyType.LOCATION_ARRIVE);
            }
        });
        binding.arriveSettings.tvCoolingSetPointVal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                _presenter.displaySettingsList(entityDevice, EnumMTFSType.SET_POINT_COOLING, EnumComfyType.LOCATION_ARRIVE);
            }
        });
        binding.arriveSettings.tvHeatingSetPointVal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                _presenter.displaySettingsList(entityDevice, EnumMTFSType.SET_POINT_HEATING, EnumComfyType.LOCATION_ARRIVE);
            }
        });
        // The arrive overlay and the arrive date row both open the same arrive picker.
        binding.viewArriveOverlay.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                displayDateTimePicker(EnumComfyType.LOCATION_ARRIVE);
            }
        });

        binding.leaveSettings.tvCoolingFanVal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                _presenter.displaySettingsList(entityDevice, EnumMTFSType.FAN_COOLING, EnumComfyType.LOCATION_LEAVE);
            }
        });
        binding.leaveSettings.tvHeatingFanVal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                _presenter.displaySettingsList(entityDevice, EnumMTFSType.FAN_HEATING, EnumComfyType.LOCATION_LEAVE);
            }
        });
        binding.leaveSettings.tvCoolingSetPointVal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                _presenter.displaySettingsList(entityDevice, EnumMTFSType.SET_POINT_COOLING, EnumComfyType.LOCATION_LEAVE);
            }
        });
        binding.leaveSettings.tvHeatingSetPointVal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                _presenter.displaySettingsList(entityDevice, EnumMTFSType.SET_POINT_HEATING, EnumComfyType.LOCATION_LEAVE);
            }
        });
        binding.viewLeaveDateTime.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                displayDateTimePicker(EnumComfyType.LOCATION_LEAVE);
            }
        });
        binding.viewArriveDateTime.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                displayDateTimePicker(EnumComfyType.LOCATION_ARRIVE);
            }
        });

        binding.btnNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The tag is "1" only when onVacationThermostatReady saw isRunning == 2; the
                // button then resets, and in any other state it sends the schedule with the
                // DEFAULT action.
                if (binding.btnNext.getTag() != null && binding.btnNext.getTag().equals("1")) {
                    onResetVacation();
                } else {
                    _presenter.sendVacationToDevice(entityDevice, TimerAction.DEFAULT);
                }
            }
        });

        binding.txtDelSchedule.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Sending the delete is deferred until the user confirms in dismissWithOkButton.
                showDelConfirmationMsg();
            }
        });

    }

    private void displayDateTimePicker(EnumComfyType enumComfyType) {

        // The presenter's model is changed in place by the listener below and then handed back
        // through setThermostatModel.
        final VacationSchedule vacationThermostatM = _presenter.getThermostatModel();
        // The arrive picker edits endDate and the leave picker edits startDate; both fields hold
        // epoch seconds, which is why the listeners divide Date millis by 1000.
        long localTimeStamp = enumComfyType.equals(EnumComfyType.LOCATION_ARRIVE) ? vacationThermostatM.endDate.get() : vacationThermostatM.startDate.get();
        // When the phone's time zone name matches the device's, the picker works in local time
        // with mustBeOnFuture; otherwise the minimum date is the current time converted to the
        // device's time zone, and the bounds below use the zone-aware overloads.
        if (AppUtils.displayTimeZoneName().equals(entityDevice.deviceBasicInfo.getDeviceTimeZoneName())) {
            singleDateAndTimePickerDialog = new SingleDateAndTimePickerDialog.Builder(_context)
                    .bottomSheet()
                    .curved()
                    .backgroundColor(ContextCompat.getColor(_context, R.color.light_gray_more))
                    .mainColor(ContextCompat.getColor(_context, R.color.colorAccent))
                    .displayMinutes(true)
                    .defaultDate(AppUtils.getDateFromTimeStamp(localTimeStamp))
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
                            // A pick at or past the limit from AppUtils.getOneYearExtra(5) is
                            // dropped and the model stays unchanged.
                            if (date.getTime() >= AppUtils.getOneYearExtra(5))
                                return;

                            if (enumComfyType.equals(EnumComfyType.LOCATION_LEAVE)) {
                                // The leave time must be later than the bound from
                                // AppUtils.getMinuteDifference(-1); an earlier pick changes
                                // nothing.
                                if (date.getTime() > AppUtils.getMinuteDifference(-1)) {
                                    // Keeps the end at least a day past the new start, for example
                                    // endDate 1,000,100,000 s and a new start of 1,000,050,000 s
                                    // leave a gap of 50,000 ≤ 86,400, so the end is moved to
                                    // getOneDayFromNow of the start; a 200,000 s gap keeps the end
                                    // as it is.
                                    if (((vacationThermostatM.endDate.get() - date.getTime() / 1000)) <= 24 * 60 * 60) {
                                        vacationThermostatM.endDate.set(AppUtils.getOneDayFromNow(date.getTime()));
                                    }
                                    // The start is written after any end adjustment, so both
                                    // fields change within the same pick.
                                    vacationThermostatM.startDate.set(date.getTime() / 1000);
                                }
                            } else {
                                // end date must be at least one day after the start date
                                if (date.getTime() >= AppUtils.getMinuteDifference(-1)) {
                                    // For example, a start of 1,000,000,000 s and a pick of
                                    // 1,000,050,000 s give 50,000 < 86,400, so the end is left
                                    // unchanged without any message.
                                    if (date.getTime() / 1000 - vacationThermostatM.startDate.get() >= 24 * 60 * 60) {
                                        vacationThermostatM.endDate.set(date.getTime() / 1000);
                                    }
                                }
                            }

                            // set to view modal class
                            _presenter.setThermostatModel(vacationThermostatM);
                        }
                    });
        } else {
            // Same rules as the branch above, but the minimum date and the one-minute bound are
            // computed in the device's time zone.
            singleDateAndTimePickerDialog = new SingleDateAndTimePickerDialog.Builder(_context)
                    .bottomSheet()
                    .curved()
                    .backgroundColor(ContextCompat.getColor(_context, R.color.light_gray_more))
                    .mainColor(ContextCompat.getColor(_context, R.color.colorAccent))
                    .displayMinutes(true)
                    .defaultDate(AppUtils.getDateFromTimeStamp(localTimeStamp))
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
                            if (date.getTime() > AppUtils.getOneYearExtra(5))
                                return;

                            if (enumComfyType.equals(EnumComfyType.LOCATION_LEAVE)) {
                                // In this branch the leave bound is inclusive (>=), while the
                                // local branch uses a strict >.
                                if (date.getTime() >= AppUtils.getMinuteDifference(-1, entityDevice.deviceBasicInfo.getDeviceTimeZone())) {
                                    if (((vacationThermostatM.endDate.get() - date.getTime() / 1000)) <= 24 * 60 * 60) {
                                        vacationThermostatM.endDate.set(AppUtils.getOneDayFromNow(date.getTime()));
                                    }

                                    vacationThermostatM.startDate.set(date.getTime() / 1000);
                                }
                            } else {
                                if (date.getTime() >= AppUtils.getMinuteDifference(-1, entityDevice.deviceBasicInfo.getDeviceTimeZone())) {
                                    if (date.getTime() / 1000 - vacationThermostatM.startDate.get() >= 24 * 60 * 60) {
                                        vacationThermostatM.endDate.set(date.getTime() / 1000);
                                    }
                                }
                            }

                            _presenter.setThermostatModel(vacationThermostatM);
                        }
                    });
        }
        // The builder is kept in the field after display so onPause can dismiss it.
        singleDateAndTimePickerDialog.display();
    }

    // other view handling
    private void displayDeleteMsgToUser() {
        // CONFIRM_MSG makes the continue button pop this screen in dismissWithContinueButton.
        showAlertWithMsgUsingContinueBtn(_context.getString(R.string.vacation_del_msg), _context.getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, this);
    }

    private void onResetVacation() {
        // A non-cancelable spinner is shown for 2,000 ms, then dismissed before the presenter
        // resets the schedule.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        handler.postDelayed(()-> {
            appProgressDialogs.dismissProgressDialog();
            _presenter.onReset();
        }, 2000);
    }

    private void showDelConfirmationMsg() {
        // The answer comes back through this fragment's dismiss callbacks with CONFIRM_MSG, and
        // dismissWithOkButton turns that action into a DELETE command.
        showConfirmationDialogWithTwoButton(_context,
                _context.getString(R.string.str_important),
                _context.getString(R.string.vacation_confirm_msg),
                _context.getString(R.string.yes),
                _context.getString(R.string.no),
                EnumAppAlertAction.CONFIRM_MSG, this);
    }

    private void initGuiOnEquipmentType(ResThermostatEquipmentSettings resThermostatEquipmentSettings) {
        // Newer thermostat versions hide all four fan groups; older ones show them only when the
        // equipment's fan control value is exactly 1.
        if (entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion()) {
            // no fan feature for new thermostat versions
            binding.leaveSettings.grpCoolingFan.setVisibility(View.GONE);
            binding.arriveSettings.grpCoolingFan.setVisibility(View.GONE);

            binding.leaveSettings.grpHeatingFan.setVisibility(View.GONE);
            binding.arriveSettings.grpHeatingFan.setVisibility(View.GONE);
        } else {
            binding.leaveSettings.grpCoolingFan.setVisibility(resThermostatEquipmentSettings.getFanControl() == 1 ? View.VISIBLE : View.GONE);
            binding.arriveSettings.grpCoolingFan.setVisibility(resThermostatEquipmentSettings.getFanControl() == 1 ? View.VISIBLE : View.GONE);

            binding.leaveSettings.grpHeatingFan.setVisibility(resThermostatEquipmentSettings.getFanControl() == 1 ? View.VISIBLE : View.GONE);
            binding.arriveSettings.grpHeatingFan.setVisibility(resThermostatEquipmentSettings.getFanControl() == 1 ? View.VISIBLE : View.GONE);
        }

        // customization for different device type
        if (equipmentTypes == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL) {
            // device type is cool so no show for heating
            binding.leaveSettings.grpHeating.setVisibility(View.GONE);
            binding.leaveSettings.grpHeatingFan.setVisibility(View.GONE);

            binding.arriveSettings.grpHeating.setVisibility(View.GONE);
            binding.arriveSettings.grpHeatingFan.setVisibility(View.GONE);

        } else if (equipmentTypes == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT) {
            // device type is heat so no show for cool
            binding.leaveSettings.grpCooling.setVisibility(View.GONE);
            binding.leaveSettings.grpCoolingFan.setVisibility(View.GONE);

            binding.arriveSettings.grpCooling.setVisibility(View.GONE);
            binding.arriveSettings.grpCoolingFan.setVisibility(View.GONE);

        }
    }

    // callback for model updates
    @Override
    public void onVacationThermostatReady(VacationSchedule vacationThermostatM, boolean shouldUpdateCtrlBtn) {
        // The binding variable is named setVocation in the layout, and it drives the displayed
        // dates and values.
        binding.setVocation(vacationThermostatM);
        // isRunning above 0 locks and dims the leave section, and isRunning == 2 also locks the
        // arrive section; for example, 1 keeps arrival editable with an edit label and tag "0",
        // while 2 dims both sections and sets tag "1" so the button resets.
        binding.cardVacationAway.setEnabled(vacationThermostatM.isRunning <= 0);
        binding.cardVacationAway.setAlpha(vacationThermostatM.isRunning > 0 ? 0.5f : 1f);

        binding.leaveSettings.tvCoolingFanVal.setEnabled(vacationThermostatM.isRunning <= 0);
        binding.leaveSettings.tvCoolingSetPointVal.setEnabled(vacationThermostatM.isRunning <= 0);
        binding.leaveSettings.tvHeatingFanVal.setEnabled(vacationThermostatM.isRunning <= 0);
        binding.leaveSettings.tvHeatingSetPointVal.setEnabled(vacationThermostatM.isRunning <= 0);
        binding.viewLeaveDateTime.setEnabled(vacationThermostatM.isRunning <= 0);


        binding.cardVacationArrival.setEnabled(vacationThermostatM.isRunning != 2);
        binding.cardVacationArrival.setAlpha(vacationThermostatM.isRunning == 2 ? 0.5f : 1f);

        binding.arriveSettings.tvCoolingFanVal.setEnabled(vacationThermostatM.isRunning != 2);
        binding.arriveSettings.tvCoolingSetPointVal.setEnabled(vacationThermostatM.isRunning != 2);
        binding.arriveSettings.tvHeatingFanVal.setEnabled(vacationThermostatM.isRunning != 2);
        binding.arriveSettings.tvHeatingSetPointVal.setEnabled(vacationThermostatM.isRunning != 2);
        binding.viewArriveDateTime.setEnabled(vacationThermostatM.isRunning != 2);
        // Only isRunning == 0 shows the save label; any other value shows edit.
        binding.txtBtnTitle.setText(
                vacationThermostatM.isRunning == 0 ? _context.getString(R.string.dev_save) : _context.getString(R.string.str_edt)
        );

        binding.btnNext.setTag(vacationThermostatM.isRunning == 2 ? "1" : "0");
        // The delete link is shown only while an existing vacation is being edited.
        binding.txtDelSchedule.setVisibility(vacationThermostatM.isVacationEdit ? View.VISIBLE : View.GONE);

        updateBtnStatus(shouldUpdateCtrlBtn);
    }

    @Override
    public void updateBtnStatus(boolean shouldUpdateCtrlBtn) {
        // true disables the button and flattens its card, and false enables it with the normal
        // elevation.
        binding.btnNext.setEnabled(!shouldUpdateCtrlBtn);
        binding.btnNext.setCardElevation(shouldUpdateCtrlBtn ? 0f : getResources().getDimension(R.dimen.card_elevation));
    }


    // value picker callbacks
    @Override
    public void showRcvItemsList(List<RuleItem> ruleItemList, int preSelectedValPos, EnumComfyType enumComfyType) {
        // nothing to handle
    }

    @Override
    public void openRcvWithOverlay(List<RuleItem> ruleItemList, int preSelectedValPos, EnumComfyType enumComfyType) {
        // nothing to handle
    }

    @Override
    public void onDisplayListReady(List<RuleItem> ruleItemList, String header, EnumMTFSType enumMTFSType, EnumComfyType enumComfyType) {
        // nothing to handle
    }

    @Override
    public void onDualViewValueSelected(RuleItem ruleItem1, RuleItem ruleItem2, EnumMTFSType enumMTFSType, EnumComfyType enumComfyType, boolean isCelToFar) {
        // Only the first item is forwarded, because the dialog is opened in single-view mode; the
        // second item and isCelToFar are not used.
        _presenter.onValSelected(ruleItem1, enumMTFSType, enumComfyType);
    }

    @Override
    public void onHeatingCoolingLimitReadyToDisplay(List<RuleItem> ruleItemList, String preSetVal, EnumMTFSType enumMTFSType, EnumComfyType enumComfyType) {
        // Set point types get the cooling or heating set point title, both fan types share the fan
        // title, and any other type falls back to the mode title.
        String screenHeading = enumMTFSType == EnumMTFSType.SET_POINT_COOLING || enumMTFSType == EnumMTFSType.SET_POINT_HEATING ? (enumMTFSType == EnumMTFSType.SET_POINT_COOLING ? _context.getString(R.string.cooling_set_point) : _context.getString(R.string.heating_set_point)) :
                enumMTFSType == EnumMTFSType.FAN_HEATING || enumMTFSType == EnumMTFSType.FAN_COOLING ? _context.getString(R.string.fan) : _context.getString(R.string.mode);

        // Only set points get a unit subtitle, Fahrenheit when getIsFahrenheit() is 1 and Celsius
        // otherwise; fan and other types get an empty subtitle.
        String subTitle = enumMTFSType == EnumMTFSType.SET_POINT_COOLING || enumMTFSType == EnumMTFSType.SET_POINT_HEATING ? (entityDevice.deviceBasicInfo.getIsFahrenheit() == 1 ? _context.getString(R.string.temp_str_far_degree) : _context.getString(R.string.temp_str_cal_degree)) : "";

        DualPickerDialog dualPickerDialog = new DualPickerDialog(_context);
        // This fragment is the listener, so the chosen value returns through
        // onDualViewValueSelected.
        dualPickerDialog.initSingleView(screenHeading, subTitle, preSetVal, ruleItemList, enumMTFSType, enumComfyType, this).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the picker when the fragment pauses so it does not remain open over another
        // screen.
        if (singleDateAndTimePickerDialog != null) {
            singleDateAndTimePickerDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume; onDestroyView clears it, not onPause, so acknowledgements
        // can still arrive while paused.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
    }

    // validation error
    @Override
    public void onUIError(EnumThermostatErrors dualResponseErrorModalEnum, int msgId, String customMsg) {
        // No-internet and offline errors have dedicated dialogs, a custom error shows the given
        // text, and every other error shows the enum's own message resource.
        if (dualResponseErrorModalEnum == EnumThermostatErrors.ERROR_NO_INTERNET) {
            showNetworkError(_context);
        } else if (dualResponseErrorModalEnum == EnumThermostatErrors.ERROR_DEVICE_IS_OFFLINE) {
            showOfflineMsg();
        } else if (dualResponseErrorModalEnum == EnumThermostatErrors.ERROR_WITH_CUSTOM_MSG) {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), customMsg, _context.getString(R.string.str_ok));
        } else
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), _context.getString(dualResponseErrorModalEnum.getResMsgId()), _context.getString(R.string.str_ok));
    }

    private void showOfflineMsg() {
        // Uses DEVICE_IS_OFFLINE_MSG so that continuing pops this screen in
        // dismissWithContinueButton.
        showAlertWithMsgUsingContinueBtn(_context.getString(R.string.device_offline), _context.getString(R.string.control_str_unable_to_perform), _context.getString(R.string.str_ok), EnumAppAlertAction.DEVICE_IS_OFFLINE_MSG, this);
    }

    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String actionName, String ack, String deviceMac, boolean isSuccess) {
        // Ignores messages that arrive before a device and presenter exist, and messages for any
        // other device address.
        if (entityDevice == null || _presenter == null || !deviceMac.equals(entityDevice.deviceBasicInfo.getMacAddress())) {
            return;
        }

        // Only the schedule-and-vacation acknowledgement is handled; other acks fall through with
        // no effect.
        if (ack.equals(ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_ACK.getAckName())) {
            // A delete acknowledgement stops the presenter's timer; on success the spinner closes
            // and the deleted message is shown, whose continue button pops the screen, and on
            // failure a refresh alert is shown.
            if (actionName.equals(TimerAction.DELETE.name())) {
                _presenter.cancelTimer();
                if(isSuccess) {
                    onProgressBarDismiss();
                    if (Looper.getMainLooper() == null) {
                        handler.post(() -> displayDeleteMsgToUser());
                    }else
                        displayDeleteMsgToUser();
                }else{
                    final String title = getString(R.string.str_alert);
                    showAlertWithMsgAndBtnTitle(title, getString(R.string.device_stat_updated_msg), getString(R.string.str_ok), EnumAppAlertAction.DEVICE_REFRESH_STATE, this);
                }
                return;
            } else if (actionName.equals(TimerAction.NACK.name())) {
                _presenter.onReportedMsgReceivedFromDevice(false, entityDevice);
                return;
            }

            // For any other action, success goes to the presenter, while failure stops its timer
            // and asks the user to refresh, which is handled in dismissWithOkButton.
            if (isSuccess) {
                _presenter.vacationMsgReceivedFromDevice();
            } else {
                _presenter.cancelTimer();
                final String title = getString(R.string.str_alert);
                showAlertWithMsgAndBtnTitle(title, getString(R.string.device_stat_updated_msg), getString(R.string.str_ok), EnumAppAlertAction.DEVICE_REFRESH_STATE, this);
            }
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T model, EnumAppAlertAction enumAppAlertAction, String... actionTags) {
        // CONFIRM_MSG and DEVICE_IS_OFFLINE_MSG are the actions given to the continue-button
        // alerts in this file, and both leave the screen.
        if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG || enumAppAlertAction == EnumAppAlertAction.DEVICE_IS_OFFLINE_MSG) {
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T model, EnumAppAlertAction enumAppAlertAction, String... actionTags) {

    }

    @Override
    public <T> void dismissWithOkButton(T model, EnumAppAlertAction enumAppAlertAction, String... actionTags) {
        // CONFIRM_MSG on OK comes from the delete confirmation, so a DELETE is sent;
        // DEVICE_REFRESH_STATE reloads the device from the shared view model and lets the
        // presenter rebuild from it.
        if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            // send a delete msg to device
            _presenter.sendVacationToDevice(entityDevice, TimerAction.DELETE);
        } else if (enumAppAlertAction == EnumAppAlertAction.DEVICE_REFRESH_STATE) {
            // refresh the status on msg
            entityDevice = (CieloThermostatDeviceModel) ctrlDeviceViewModel.getDevice();
            _presenter.refreshStatAfterReceivingFromOtherSource(entityDevice);
        }
    }

    @Override
    public void onProgressBarDisplay(boolean shouldCancelable, EnumAddDeviceType enumAddDeviceType) {
        // Shares the appProgressDialogs instance with onResetVacation, so one dismiss closes
        // whichever spinner is showing.
        appProgressDialogs.showProgressDialog(null, shouldCancelable, enumAddDeviceType);
    }

    @Override
    public void onProgressBarDismiss() {
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void displayErrorMsg(String errorMsg, TimerAction timerAction) {
        // The error alert uses CONFIRM_MSG, so its continue button also pops this screen.
        showAlertWithMsgUsingContinueBtn(errorMsg, _context.getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, this);
    }

    @Override
    public void displaySuccessMsg(String msg, TimerAction tag) {
        ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void onDeviceReady(Object deviceModel, EnumVMState enumVMState){
        // Casts without checking, so a non-thermostat model would throw here, unlike the observer,
        // which filters by class.
        onDeviceReady((CieloThermostatDeviceModel) deviceModel, enumVMState);
    }

    public void onDeviceReady(CieloThermostatDeviceModel entityDevice, EnumVMState enumVMState) {
        // Every delivery replaces the stored device, so later clicks and acknowledgement checks
        // use the newest model.
        this.entityDevice = entityDevice;
        // Only the first delivery builds the presenter and schedule model; later ones update
        // entityDevice alone.
        if (_presenter == null) {
            _presenter = new VacationPresenter(_context, this);
            _presenter.onSetUpVacationModal(this.entityDevice);

            if (equipmentTypes == ThermostatBaseSettings.EquipmentTypes.DEFAULT_EQUIPMENT) {
                ResThermostatEquipmentSettings resThermostatEquipmentSettings = this.entityDevice.deviceThermostat.getResThermostatEquipmentSettings();
                // When the device has no equipment settings, the type stays DEFAULT_EQUIPMENT and
                // the fan and heat/cool groups keep their layout visibility.
                if (resThermostatEquipmentSettings != null) {
                    equipmentTypes = ThermostatBaseSettings.getEquipmentTypeViaId(resThermostatEquipmentSettings.getEquipmentType());
                    initGuiOnEquipmentType(resThermostatEquipmentSettings);
                }
            }
        }
    }

}
