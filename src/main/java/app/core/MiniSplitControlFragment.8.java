package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumTimer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class MiniSplitControlFragment extends AcControlBase implements SeekArc.OnSeekChangeListener, MqttMsgCallback, RecordUpdateListener, CountDownListener, TempAdjustListener, CircleSeekBarTimerUtils.OnTimerChangeListener, RowClickListener3,
		AppAlertDisplay, DialogInterface.OnDismissListener, SelectionListener, AlertActionListener, ThermostatControlView, DeviceUpdateListener {


	@Override
	public void sendSyncScreenLessTempMsg(String ca, String ignore, String id, String unit) {
		try {
			// The action string is prefixed before either message format is built, so both
			// branches send the same prefixed value.
			ca = "S3" + ca;
			String mqttMessage;
			// Devices matching isBI03IsOn250 get a shorter message with no MAC field and no
			// CS0/CS1 values. All others carry the MAC and both CS fields, with any trailing comma
			// decided per device by willAddCommaAtEndOfString.
			if (DeviceTypeChecker.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
				mqttMessage = new MqttActionMessage.Builder().withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), true)
						.withActionString(ca, true, entityDevice.deviceBasicInfo.getMacAddress())
						.withCommand(EnumMyRulesCommands.ACTION.getCommand())
						.withActionSource("/StateSync",true)
						.withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
						.Build().getJSonValue();
			} else {
				// The parameter named ignore is sent as CS0 and id as CS1 here; unit is not used
				// by either branch.
				mqttMessage = new MqttActionMessage.Builder().withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), true)
						.withMac(entityDevice.deviceBasicInfo.getMacAddress())
						.withActionString(ca, false, entityDevice.deviceBasicInfo.getMacAddress())
						.withCommand(EnumMyRulesCommands.ACTION.getCommand())
						.withActionSource("/StateSync", true)
						.withCS0(ignore, DeviceTypeChecker.INSTANCE.willAddCommaAtEndOfString(entityDevice))
						.withCS1(id, DeviceTypeChecker.INSTANCE.willAddCommaAtEndOfString(entityDevice))
						.withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
						.Build().getJSonValue();
			}
			MqttSender mqttSender = MqttSender.getInstance();
			mqttSender.sendMqttMsg(getActivity(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), mqttMessage, this);
			// The progress dialog and the 5-second SYNC_SCREEN_LESS_AC timer start only after the
			// send call returns. Any exception before this point is printed and swallowed, so
			// neither starts.
			appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
			countDownTimerCustom.startTimerWithTime(EnumTimer.SYNC_SCREEN_LESS_AC, 5L);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setScreenLessSetTemp() {
		if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1) {
			if (entityDevice.entityDeviceMiniSplit != null) {
				if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) {
					// Without a set temperature, fall back to 78 (Fahrenheit) or 26 (Celsius)
					if (entityAppliance.getIsFahrenheit() == 1) {
						entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 78 : entityDevice.entityDeviceMiniSplit.getTemp());
					} else {
						entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 26 : entityDevice.entityDeviceMiniSplit.getTemp());
					}
				}
			}
		}
	}

	@Override
	public void setUpGuiMainScreen() {
		syncVocationModeWithFlag(entityDevice);
		if (!binding.seekArc.isPopViewEnabled())
			miniSplitPresenter.refreshGui(true);
		checkIsVocationScheduleIsWorking();
	}

	@Override
	public void setUpTempSliderValue() {

		listOfTempRanges = miniSplitPresenter.activeTempRangeViaMode();
		// Both branches leave the threshold at 0. For example, -3 plus its absolute value 3 gives
		// 0.
		if (minTempSliderAdditionFactorThreshHold >= 0) {
			minTempSliderAdditionFactorThreshHold = 0;
		} else {
			minTempSliderAdditionFactorThreshHold += Math.abs(minTempSliderAdditionFactorThreshHold);
		}

		// With a temperature increment above 1, the temperature is bumped up by one so its parity
		// matches the first range value. For example, a range starting at 16 turns 23 into 24, and
		// one starting at 61 turns 70 into 71.
		if (listOfTempRanges.get(0) % 2 == 0 && entityAppliance.getTempIncrement() > 1) {
			if (entityDevice.entityDeviceMiniSplit.getTemp() % 2 != 0) {
				entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() + 1);
			}

		} else if (listOfTempRanges.get(0) % 2 != 0 && entityAppliance.getTempIncrement() > 1) {
			if (entityDevice.entityDeviceMiniSplit.getTemp() % 2 == 0) {
				entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() + 1);
			}
		}


		// The slider uses 10 steps per range entry. For example, 15 entries give a maximum of 140,
		// and index 4 sits at position 40.
		maxTempSliderThreshHold = (listOfTempRanges.size() - 1) * 10;
		int sliderNewCurPosition = miniSplitPresenter.fetchSliderCurPosition(entityDevice.entityDeviceMiniSplit.getTemp());

		sliderCurrentPosition = sliderNewCurPosition * 10;

		binding.seekArc.setMax(maxTempSliderThreshHold);
		if (miniSplitPresenter.isTempRangeApplied()) {
			Pair<Integer, Integer> indexBookMark = miniSplitPresenter.getTempRangeIndexes();
			// The limits are passed twice, once scaled by 10 to slider steps and once as raw list
			// indexes.
			binding.seekArc.setRangeLimit(true, indexBookMark.getFirst() * 10, indexBookMark.getSecond() * 10,
					indexBookMark.getFirst(), indexBookMark.getSecond(), 1, 0, entityAppliance.getIsScreenLess() == 1);
		} else {
			binding.seekArc.setRangeLimit(false, 0, 0, 0, 0, 0, 0, entityAppliance.getIsScreenLess() == 1);
		}

		SeekArcAnimation anim = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
		anim.setDuration(1000L);
		binding.seekArc.startAnimation(anim);
		// The index comes from fetchSliderCurPosition and must lie inside the list returned by
		// this fresh activeTempRangeViaMode() call.
		onSpValue(miniSplitPresenter.activeTempRangeViaMode().get(sliderNewCurPosition));

	}

	@Override
	public void setupFresh() {
	}

	@Override
	public void showDeleteTimerConfirmationDialog() {
		showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_dev_timer_alert_msg), _context.getString(R.string.yes),
				_context.getString(R.string.no), EnumAppAlertAction.TIMER_CONFIRMATION_MSG, this);
	}

	@Override
	public void showDialogForScreenLessTempValue() {
		// The dialog shows only for an unsynced screenless appliance while attached to an activity
		// and not already flagged as shown.
		if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 &&
				entityAppliance.getIsScreenLess() == 1 && (getActivity() != null) && !isScreenlessDialogVisibleToUser) {
			// If the dialog is already visible, its range and values are refreshed in place
			// instead of adding a second copy.
			if (dialogScreenLessSetTemp != null && dialogScreenLessSetTemp.isVisible()) {
				dialogScreenLessSetTemp.setCancelable(false);
				if (dialogScreenLessSetTemp != null) {
					dialogScreenLessSetTemp.setScreenLessRange(entityAppliance.getApplianceTemp());
					dialogScreenLessSetTemp.setUpValues(entityDevice.deviceBasicInfo.getIsFahrenheit(), AppUtils3.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp()), this);
				}

			} else {
				FragmentTransaction ft = getChildFragmentManager().beginTransaction();
				Fragment prev = getChildFragmentManager().findFragmentByTag("screen_less_dialog");

				// An earlier fragment under the same tag is removed in its own transaction,
				// committed before the new dialog's transaction.
				if (prev != null) {
					getChildFragmentManager().beginTransaction().remove(prev).commit();
				}
				dialogScreenLessSetTemp = new SetTempDialogFragment();
				ft.addToBackStack(null);
				dialogScreenLessSetTemp.setCancelable(false);
				if (dialogScreenLessSetTemp != null) {
					dialogScreenLessSetTemp.setScreenLessRange(entityAppliance.getApplianceTemp());
					dialogScreenLessSetTemp.setUpValues(entityDevice.deviceBasicInfo.getIsFahrenheit(), AppUtils3.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp()), this);
					dialogScreenLessSetTemp.show(ft, "screen_less_dialog");
				}
				// The flag is set only on this path, so later calls skip the dialog until
				// something else clears it.
				isScreenlessDialogVisibleToUser = true;
			}
		}
	}

	private Handler handler = new Handler();

	@Override
	public void showDialogForSyncState(boolean willShowWithDelay) {
		if (isSyncDialogWillShow()) {
			if (willShowWithDelay) {
				// After the 300 ms delay, every guard in showDialogForScreenLessTempValue is
				// checked again at run time.
				handler.postDelayed(this::showDialogForScreenLessTempValue, 300);
			} else {
				showDialogForScreenLessTempValue();
			}
		}
	}

	@Override
	public void showRcvDualSwingItemsList(List<RuleItem> upDownList, List<RuleItem> leftRighList, EnumComfyType enumComfyType) {
		showSwingBottomSheet(upDownList, leftRighList);
	}

	@Override
	public void showRcvItemsList(List<RuleItem> listRcvData, String valFromDevice, EnumComfyType enumComfyType) {
		if (getActivity() == null) {
			return;
		}

		// The swing setting always uses the swing sheet, with an empty left-right list.
		if (acBottomSheetEnumSetting == AcBottomSheetSetting.SWING) {
			showSwingBottomSheet(listRcvData, new ArrayList<>());
			return;
		}

		openBottomSheet(listRcvData, valFromDevice, acBottomSheetEnumSetting);
	}

	@Override
	public void showTimerScreen(boolean isToShow) {
		binding.timerView.txtHrs.setTextColor(AppUtils3.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
		binding.timerView.txtHrsUnit.setTextColor(AppUtils3.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
		binding.timerView.txtMinute.setTextColor(AppUtils3.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
		binding.timerView.txtMinuteUnit.setTextColor(AppUtils3.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
		binding.timerView.btnSendTimerRequest.setBackgroundResource(AppUtils3.getBgBtnColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
		binding.timerView.circularTimerBar.setEnumAddDeviceType(enumAddDeviceType);
		if (isToShow) {
			// For smart remotes, the title follows timerType, where 1 means turning on. For other
			// devices it follows the current power: when on, the timer turns it off. getPower()
			// must not be null here.
			if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
				binding.timerView.txtTitle.setText(timerType == 1 ?
						getResources().getString(R.string.str_timer_turning_on) :
						getResources().getString(R.string.str_timer_turning_off));
			} else {
				if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
					binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
				} else {
					binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
				}
			}
			binding.timerView.rltTimerScreen.setVisibility(View.VISIBLE);
			// An applied device timer is resumed. Otherwise the screen resets to a start state
			// with a disabled, half-transparent button.
			if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
				startDevTimerWithSettings();
			} else {
				binding.timerView.btnSendTimerRequest.setText(getResources().getString(R.string.str_btn_timer_start));
				binding.timerView.btnSendTimerRequest.setEnabled(false);
				binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
				binding.timerView.circularTimerBar.resetValues();
			}

			Animation bottomUp = AnimationUtils.loadAnimation(getActivity(),
					R.anim.slide_in_up);
			bottomUp.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// The timer request is deleted, with false, only once the slide-in animation
					// has finished.
					deleteTimerRequest(false);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});
			binding.timerView.rltTimerScreen.startAnimation(bottomUp);
			binding.timerView.circularTimerBar.setProgressColor(_context, AppUtils3.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()), entityDevice.entityDeviceMiniSplit.getMode());
		} else {
			// A hide request does not change visibility here. A visible timer screen is refreshed
			// and willDisableBehindActions is set.
			if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
				willDisableBehindActions = true;
				if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
					binding.timerView.txtTitle.setText(timerType == 1 ?
							getResources().getString(R.string.str_timer_turning_on) :
							getResources().getString(R.string.str_timer_turning_off));
				} else {
					if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
						binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
					} else {
						binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
					}
				}
				if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
					startDevTimerWithSettings();
				} else {
					binding.timerView.btnSendTimerRequest.setText(getResources().getString(R.string.str_btn_timer_start));
					binding.timerView.btnSendTimerRequest.setEnabled(false);
					binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
					binding.timerView.circularTimerBar.resetValues();
				}
			}

		}
	}

	@Override
	public void startDevTimerWithSettings() {
		// The flag starts false and becomes true only when the stored timer has already run out.
		willDeleteOldTimerData = false;
		String timeCreateAt = entityDevice.deviceBasicInfo.getTimerValViaIndex(TimerDataIndex.TIMER_CREATED_AT.getDevTimerIndex(), AppUtils3.EMPTY_VALUES);
		// The timer only resumes while the time elapsed since its creation is less than the duration the device reports
		if (timeCreateAt.equals(AppUtils3.EMPTY_VALUES)) {
			// no creation time stored
			initTimerValues(true);
		} else {
			long curTimeInSeconds = AppUtils3.getCurrentTimeStamp();

			long createdTimeStamp = AppUtils3.getCurTimeStampIfValueIncorrect(timeCreateAt);

			// A creation time in the future would give a negative gap, so it is clamped to 0.
			long sentMsgDifference = curTimeInSeconds - createdTimeStamp;
			if (sentMsgDifference < 0) {
				sentMsgDifference = 0;
			}
			String timerString = entityDevice.deviceBasicInfo.getTimerValViaIndex(TimerDataIndex.TIMER_DURATION.getDevTimerIndex(), AppUtils3.EMPTY_VALUES);

			if (timerString.equals(AppUtils3.EMPTY_VALUES)) {
				initTimerValues(true);
			} else {
				// The duration must be "hours:minutes". Any other shape resets the timer values.
				String[] timerValues = AppUtils3.splitConversion(timerString, ":");
				if (timerValues.length == 2) {
					String hours = timerValues[0].trim();
					String minutes = timerValues[1].trim();

					int devProvidedHours = AppUtils3.convertStringToInt(hours);
					int devProvidedMinute = AppUtils3.convertStringToInt(minutes);
					long devProvidedDurationInSeconds = 0;
					if (devProvidedHours > 0) {
						devProvidedHours = devProvidedHours * 60 * 60;
					}
					if (devProvidedMinute > 0) {
						devProvidedMinute = devProvidedMinute * 60;
					}
					// For example, "1:30" gives 3600 + 1800 = 5400 seconds. If 100 seconds have
					// passed since creation, the countdown resumes with 5300.
					devProvidedDurationInSeconds = (long) devProvidedHours + devProvidedMinute;

					if (devProvidedDurationInSeconds > sentMsgDifference) {
						// The countdown timer is created here if it does not exist yet.
						if (countDownTimerCustom == null) {
							countDownTimerCustom = new CountDownTimerCustom(this);
						}
						countDownTimerCustom.startMinuteTimer(EnumTimer.DEV_SCHEDULE_TIMER, devProvidedDurationInSeconds - sentMsgDifference);
						binding.timerView.btnSendTimerRequest.setText(_context.getResources().getString(R.string.str_btn_timer_stop));
						setTimerSavedSettingIfIsInProgress();
						binding.timerView.circularTimerBar.setEnabled(false);
					} else {
						willDeleteOldTimerData = true;
						initTimerValues(true);
					}
				} else {
					initTimerValues(true);
				}
			}
		}

		// This runs on every path, whether the timer resumed or was reset.
		onTimerValue();
	}

	@Override
	public void updateHorizontalSwingUI() {

	}

	@Override
	public void updateSliderTemp() {

	}

	@Override
	public void updateUIColors() {

	}

	@Override
	public void willUserUpdatedRecord(NetworkReqType enumNetWorkUpdateType, int status, boolean showUpdatedBar, String msg, int SuccessCount) {
		// Status 1 refreshes the comfy values. Any other status clears the progress bar and shows
		// the returned message.
		if (status == 1) {
			getComfyValues();
		} else {
			dismissLoadingProgressBar();
			showAlertWithMsgAndBtnTitle(msg, _context.getString(R.string.str_ok));
		}
	}

	private LoadingDialogHelper appProgressDialogs;

	@Override
	public void onShowDialog(int type) {
		// Type 1 reports no internet, type 2 an action that could not be performed, and type 3 a
		// device connection failure. Any other type shows nothing.
		if (type == 1) {
			// Only the continue button with CONFIRM_MSG reconnects MQTT; the cancel and OK buttons
			// do nothing.
			AppAlertDisplay alertListener = new AppAlertDisplay() {
				@Override
				public <T> void dismissWithContinueButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {
					if (enumAlert == EnumAppAlertAction.CONFIRM_MSG) {
						MqttConnectionManager.getInstance().reconnectMqtt();
					}

				}

				@Override
				public <T> void dismissWithCancelButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {
				}

				@Override
				public <T> void dismissWithOkButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {
				}
			};
			showAlertWithMsgUsingContinueBtn(getString(R.string.error_internet), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, alertListener);
		} else if (type == 2) {
			AppAlertDisplay alertListener = new AppAlertDisplay() {
				@Override
				public <T> void dismissWithContinueButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {
					if (enumAlert == EnumAppAlertAction.CONFIRM_MSG) {
						MqttConnectionManager.getInstance().reconnectMqtt();
					}
				}

				@Override
				public <T> void dismissWithCancelButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {

				}

				@Override
				public <T> void dismissWithOkButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {

				}
			};
			showAlertWithMsgUsingContinueBtn(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG,
					alertListener);
		} else if (type == 3) {
			boolean wifiConnected = new CieloNetworkChecker.Builder().checkWifi(_context).build().isWifiConnected();
			if (wifiConnected) {
				AppAlertDisplay alertListener = new AppAlertDisplay() {
					@Override
					public <T> void dismissWithContinueButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {
						if (enumAlert == EnumAppAlertAction.CONFIRM_MSG) {
							MqttConnectionManager.getInstance().reconnectMqtt();
						}

					}

					@Override
					public <T> void dismissWithCancelButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {
					}

					@Override
					public <T> void dismissWithOkButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {
					}
				};

				showAlertWithMsgUsingContinueBtn(AppUtils3.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),
						getString(R.string.dev_reg_str_unable_to_connect)), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, alertListener);
			} else {
				// Without Wi-Fi, the device-specific message gives way to the no-internet alert.
				onShowDialog(1);
			}
		}
	}

	private ApplianceRemoteConfig entityAppliance;
	private int timerType;
	private ApplianceRulesController entityDevice;
	private Context _context;
	private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
	private AcBottomSheetSetting acBottomSheetEnumSetting = AcBottomSheetSetting.NONE;

	private CountDownTimerCustom countDownTimerCustom;
	private FragmentEdgeControllerBinding binding;
	private boolean isScreenlessDialogVisibleToUser;
	private MiniSplitControlPresenter miniSplitPresenter;
	private SetTempDialogFragment dialogScreenLessSetTemp;
	private List<Integer> listOfTempRanges = new ArrayList<>();

	public void openRcvWithOverlay(List<RuleItem> listRcvData) {
		// An empty string is passed as the device value when opening from the overlay.
		openBottomSheet(listRcvData, "", acBottomSheetEnumSetting);
	}


	@Override
	public void doActionWithSwingPosition(RuleItem item, boolean isHorizontal) {
		// Wi-Fi is checked first, then device status. A status of 0 shows the offline message and
		// skips the swing action.
		if (isWifiConnected()) {
			if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
				showOfflineMsg(_context);
				return;
			}
			processToSwingAction(item, isHorizontal);
		} else {
			showNetworkError(_context);
		}


	}

}
