/*
 * Runs the Bluetooth discovery step of device registration: it checks location services, then
 * location permission, then the Bluetooth adapter, then scans, lists matching devices and connects
 * to the one the user taps. onResume starts this chain each time the screen comes back, and
 * onPause unregisters the broadcast receiver and stops both the scan and its five-second timer.
 * Scan results flow through onScanning into bleDeviceList, which backs the RecyclerView adapter;
 * if the list is still empty when the timer finishes, a failure screen replaces it. After a
 * connection, onBleProcessSuccessfullyDone chooses follow-up commands by the device type held in
 * AppController, and their replies decide which naming fragment opens. The fields bleDevice,
 * statMsg, devBleM and bleValueParser carry state between these asynchronous callbacks.
 */
package app.core;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.model.WifiModel;
import com.clj.fastble.data.BleDevice;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class StepTwoFragment extends BaseFragment2
		implements RowClickListener2, AppAlertDisplay, BleCallbacks, ScanListener {

	/**
	 * Set when the scan-restart broadcast arrives. While it is true, the next onBleFailed or
	 * onBleSystemErrors call clears it and returns without showing a dialog, so the disconnect
	 * caused by cancelAllProcess is not reported as an error. onResume and a row click reset it to
	 * false.
	 */
	private boolean                     isDisconnectedFromStepFour;
	/**
	 * Set to true in onScanningStarted after the progress dialog is shown. The first device added
	 * to the list clears it, cancels the timer and dismisses the dialog, so that happens once per
	 * scan.
	 */
	private boolean                     ifProgressBarAlreadyDismissed = false;
	/**
	 * Taken from getContext() in onCreate. It is used for resources and dialogs, and it is cast to
	 * ToolbarActivity and HomeActivity, so the host activity must be both.
	 */
	private Context                     _context;
	private RegMiniStateStepTwoBinding  binding;
	/**
	 * Holds the devices that passed the identifier filter, unique by MAC. It is created in
	 * onViewCreated and cleared in onResume and on retry. The adapter holds this same list, so
	 * notifyDataSetChanged shows every change.
	 */
	private List<BleDevice>             bleDeviceList;

	private DeviceListAdapter adapterBlueToothDevices;
	/**
	 * The device the user tapped. Every command sent after connecting goes to it, and
	 * cancelAllProcess sets it to null.
	 */
	private BleDevice bleDevice;

	/**
	 * Result of parsing the DEVICE_STATE reply. openNextFragmentScreen does nothing while it is
	 * null.
	 */
	private DeviceStatus  bleValueParser;
	private WifiModel   wifiModel;
	/**
	 * Built from the MAC-fetch reply. It is passed to the naming screen or filled with wire data
	 * for the thermostat type.
	 */
	private DeviceInfo5 devBleM;
	/**
	 * Collects DEVICE_STATE reply fragments until they are long enough to parse. It is reset to
	 * null after a successful parse.
	 */
	private String      statMsg;


	/**
	 * Main-looper handler used to post the location-services dialog onto the UI thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());


	//======================== HANDLER FOR THIS CLASS ======================
	private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			// The receiver is registered in onResume for event_start_ble_scanning only and
			// unregistered in onPause, so it acts only while this screen is in the foreground.
			if (intent == null || intent.getAction() == null) return;

			// from manual step four
			if (intent.getAction().equals("event_start_ble_scanning")) {
				// The flag is set before cancelAllProcess disconnects, so the failure callback
				// that follows the disconnect is swallowed once instead of showing an error.
				isDisconnectedFromStepFour = true;
				cancelAllProcess();
				// Re-runs the full prerequisite chain, which ends in a fresh scan if every check
				// passes.
				checkOSVersion();
			}


		}
	};

	// shows the scanning failed screen when no device was found in time
	CountDownTimer scanningTimer = new CountDownTimer(5000, 1000) {

		@Override
		public void onTick(long l) { }

		@Override
		public void onFinish() {
			// Fires 5000 ms after start(); the 1000 ms ticks do nothing. Each startScanningProcess
			// call restarts it. onPause cancels it, and so does the first listed device while
			// ifProgressBarAlreadyDismissed is true.
			timerFinished();
		}
	};


	/**
	 * Stops scanning and disconnects through BleScanManager. It then drops the selected device and
	 * parsed state, so nothing from the earlier connection is reused by the next selection.
	 */
	private void cancelAllProcess() {
		BleScanManager.getInstance().cancelScan();
		BleScanManager.getInstance().disconnectAllDevice();
		bleDevice      = null;
		bleValueParser = null;

	}

	private void checkLocationPermission() {


		// Already granted: skip straight to the Bluetooth check and scan.
		if (PermissionUtils.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

			continueProcess();
			return;
		}


		// When the saved never-ask-again preference is set, a system request would not appear. A
		// dialog is shown instead, and its OK button (ASK_PHONE_PERMISSION in dismissWithOkButton)
		// opens the app settings screen.
		if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getNeverAskAgainLocPermission()) {
			showConfirmationDialogWithTwoButton(_context, getString(R.string.dev_wifi_per_msg),
					_context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.ASK_PHONE_PERMISSION, this);
			return;
		}

		// With or without a rationale, the same request is made, with request code 99.
		if (ActivityPermissionHelper.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
			requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
			return;
		}

		requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);


	}

	private void checkOSVersion() {

		// scan for bluetooth device
		// process scan nearby device
		if (showLocServicesDialog()) {

			// Only reached when at least one location provider is on. Otherwise the chain stops
			// here; returning from the location settings screen resumes the fragment, and onResume
			// runs the chain again.
			checkLocationPermission();

		}
	}

	private void continueProcess() {

		// Despite its name, this check only tests that a default adapter exists and is enabled.
		if (isBluetoothHeadsetConnected()) {
			startScanningProcess();
			return;
		}


		// Bluetooth is off: Cancel leaves this screen by popping the back stack, and Enable asks
		// BleScanManager to turn the adapter on.
		showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.reg_disabled_bluetooth),
				_context.getString(R.string.reg_mini_connectivity_failure), _context.getString(R.string.str_enabled), _context.getString(R.string.str_cancel), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
					@Override
					public <T> void dismissWithCancelButton(T data1, EnumAppAlertAction data2, String... request) {

						if (data2 == EnumAppAlertAction.CONTINUE_PROCESS) {

							// The dialog can be dismissed after the fragment is detached, so the
							// activity and manager are checked before popping.
							if (getActivity() == null || getFragmentManager() == null) return;

							getFragmentManager().popBackStack();
							return;
						}

					}

					@Override
					public <T> void dismissWithContinueButton(T data1, EnumAppAlertAction data2, String... request) {

					}

					@Override
					public <T> void dismissWithOkButton(T data1, EnumAppAlertAction data2, String... request) {
						if (data2 == EnumAppAlertAction.CONTINUE_PROCESS) {
							BleScanManager.getInstance().enableBluetooth();
						}
					}
				});

	}

	private void dismissAppProgressBar() {

		// Null-safe because appProgressDialogs is only created in initBaseSettings.
		if (appProgressDialogs != null) appProgressDialogs.dismissProgressDialog();

	}


	/**
	 * invoke when retry click
	 */
	private void getAllConnectedDevice() {

		// Retry path from the connection-failed dialog. It stops the current scan and empties the
		// shared list, then refreshes the adapter before scanning again, so the timer's empty-list
		// check starts from zero.
		BleScanManager2.getInstance().cancelScanning();
		if (bleDeviceList != null && bleDeviceList.size() > 0) {
			bleDeviceList.clear();
			// Reset the list
		}

		if (adapterBlueToothDevices != null) adapterBlueToothDevices.notifyDataSetChanged();
		startScanningProcess();
	}


	/**
	 * Set up the adapter for the scanned bluetooth devices list
	 */
	private void initGui() {

		LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		binding.rcvBlueToothDevices.setLayoutManager(layoutManager);
		// bleDeviceList is non-null here because onViewCreated creates it first. The adapter
		// therefore shares the list that addScanningBleDevice appends to; the empty-list fallback
		// would not be shared.
		adapterBlueToothDevices = new DeviceListAdapter(bleDeviceList == null ? new ArrayList<>() : bleDeviceList, this);
		binding.rcvBlueToothDevices.setAdapter(adapterBlueToothDevices);


	}

	private boolean isBluetoothHeadsetConnected() {

		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// Returns false on hardware with no Bluetooth adapter, where getDefaultAdapter returns
		// null, and also when the adapter is disabled.
		return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
	}


	/**
	 * @return A new instance of this fragment.
	 */

	public static StepTwoFragment newInstance() {

		// Arguments are empty; the screen reads its device type from AppController rather than
		// from the bundle.
		Bundle        args    = new Bundle();
		StepTwoFragment fragment = new StepTwoFragment();
		fragment.setArguments(args);

		return fragment;
	}


	// scanning error for mini stat device


	private void onUiScanningFailedErrorScreen() {

		// The failure layout is chosen by the held device type. SMART_REMOTE, SMART_BREEZ_LITE,
		// ECO and SMART_BREEZ_MAX use the remote group with a title formatted from that type's
		// resource title. For example, ECO also gets its own power-off message and image. Any
		// other type uses the other group, with the model's title.
		if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {

			binding.grpSmartRemoteScanningFailed.setVisibility(View.VISIBLE);
			binding.txtDevFindSmartRemoteTitle.setText(String.format(getString(R.string.reg_unable_to_find_dev), getString(EnumAddDeviceType.SMART_REMOTE.getResTitle())));
			binding.grpDevMiniStatScanningFailed.setVisibility(View.GONE);


		} else if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType())) {

			binding.grpSmartRemoteScanningFailed.setVisibility(View.VISIBLE);
			binding.txtDevFindSmartRemoteTitle.setText(String.format(getString(R.string.reg_unable_to_find_dev), getString(EnumAddDeviceType.SMART_BREEZ_LITE.getResTitle())));
			binding.grpDevMiniStatScanningFailed.setVisibility(View.GONE);
			binding.txtDevSmartRemoteFindMsg.setText(_context.getText(R.string.dev_res_step_3_first_msg));
			binding.imgDevSmartRemote.setImageResource(R.drawable.svg_breez_lite_discover);


		} else if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.ECO.getDeviceType())) {


			binding.txtDevFindSmartRemoteTitle.setText(String.format(getString(R.string.reg_unable_to_find_dev), getString(EnumAddDeviceType.ECO.getResTitle())));
			binding.grpSmartRemoteScanningFailed.setVisibility(View.VISIBLE);
			binding.grpDevMiniStatScanningFailed.setVisibility(View.GONE);
			binding.txtDevSmartRemoteFindMsg.setText(_context.getText(R.string.dev_eco_ble_power_off_msg));
			binding.imgDevSmartRemote.setImageResource(R.drawable.svg_breez_eco);


		} else if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())) {

			binding.grpSmartRemoteScanningFailed.setVisibility(View.VISIBLE);
			binding.txtDevFindSmartRemoteTitle.setText(String.format(getString(R.string.reg_unable_to_find_dev), getString(EnumAddDeviceType.SMART_BREEZ_MAX.getResTitle())));
			binding.grpDevMiniStatScanningFailed.setVisibility(View.GONE);
			// The formatted message is rendered through Html.fromHtml rather than set as plain
			// text.
			binding.txtDevSmartRemoteFindMsg.setText(Html.fromHtml(String.format(_context.getString(R.string.breez_max_ble_not_found_err), _context.getString(R.string.str_breez_max))));
			binding.imgDevSmartRemote.setImageResource(R.drawable.svg_max_broadcasting_msg);

		} else {

			binding.txtDevFindTitle.setText(String.format(getString(R.string.reg_unable_to_find_dev), AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getTitle()));
			binding.grpDevMiniStatScanningFailed.setVisibility(View.VISIBLE);
			binding.grpSmartRemoteScanningFailed.setVisibility(View.GONE);

		}

		// Every branch hides the device list, so only the failure group stays visible.
		binding.grpListing.setVisibility(View.GONE);

	}


	/**
	 * Open bluetooth settings of the phone
	 */
	private void openBlueToothConnection() {

		if (getActivity() == null) return;
		// Opens the system Bluetooth settings screen; the guard avoids starting it from a detached
		// fragment.
		startActivity(new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS));

	}


	private void openDeviceNameList(DeviceInfo5 ble5) {
		// Adds the naming screen on top in fragContainer, tagged as step four, and carries the
		// device info built from the MAC reply.
		new FragmentNavigator(getActivity())
				.addFragment(DeviceNameFragment3.newInstance(ble5), R.id.fragContainer, EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_FOUR.getTag());
	}


	private void openThermostatWireDetectionScreen() {

		// Needs devBleM and bleDevice to be non-null; both are set before the wire-status reply
		// arrives. The device type version is derived from the advertised name.
		devBleM.setDeviceBroadcastName(bleDevice.getName());
		devBleM.setDeviceType(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType());
		devBleM.setDeviceTypeVersion(WireMessageHelper.INSTANCE.getDeviceTypeVersionViaBa(bleDevice.getName()));
		devBleM.setDevFwVersion("1.0.0,1.0.0");

	}


	private void sendActionWithDelay() {

		// The flag is 0 for a 24-hour clock and 1 otherwise. The RTC message is tagged
		// CMD_FETCH_MAC_ADDRESS, so its reply is handled by the MAC branch of
		// onBleProcessSuccessfullyDone.
		final String formattedDate = DateTimeUtils2.getDateFormatForMax(AppUtils.displayTimeZoneId(), DateFormat.is24HourFormat(_context) ? 0 : 1);
		BleManager.getInstance().sendMsgToBleDev(bleDevice, "RTC:" + formattedDate, EnumMiniStateCommands.CMD_FETCH_MAC_ADDRESS, this);

	}


	/**
	 * send this message to the device
	 */
	private void sendWireStatusCommandToTheDevice() {
		// The reply returns tagged CMD_GET_WIRE_STATUS and is parsed in that branch of
		// onBleProcessSuccessfullyDone.
		BleManager.getInstance().sendMsgToBleDev(bleDevice, EnumMiniStateCommands.CMD_GET_WIRE_STATUS.getCommand(), EnumMiniStateCommands.CMD_GET_WIRE_STATUS, this);
	}


	/**
	 * @return checks GPS availability and shows pop up
	 */
	private boolean showLocServicesDialog() {

		boolean gps_enabled     = false;
		boolean network_enabled = false;

		// getContext() must be non-null here; callers run while the fragment is attached.
		LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

		try {
			// Each provider is queried in its own try, so an exception from one still lets the
			// other be checked. A failed query is logged to Crashlytics and treated as disabled.
			gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
		} catch (Exception ex) {
			FirebaseCrashlytics.getInstance().recordException(ex);
		}

		try {
			network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		} catch (Exception ex) {
			FirebaseCrashlytics.getInstance().recordException(ex);
		}

		if (gps_enabled == false && network_enabled == false) {

			// The dialog is posted on the main looper. Cancel pops the back stack, and Yes opens
			// the location source settings.
			handler.post(new Runnable() {
				@Override
				public void run() {
					showConfirmationDialogWithTwoButton(_context, getString(R.string.enablegps_locationsensing),
							getContext().getString(R.string.yes), getContext().getString(R.string.str_cancel), EnumAppAlertAction.TRY_AGAIN,
							new AppAlertDisplay() {
								@Override
								public <T> void dismissWithCancelButton(T data1, EnumAppAlertAction data2, String... request) {

									if (data2 == EnumAppAlertAction.TRY_AGAIN) {
										getFragmentManager().popBackStack();
									}

								}

								@Override
								public <T> void dismissWithContinueButton(T data1, EnumAppAlertAction data2, String... request) {

								}

								@Override
								public <T> void dismissWithOkButton(T data1, EnumAppAlertAction data2, String... request) {

									if (data2 == EnumAppAlertAction.TRY_AGAIN) {
										final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
										getContext().startActivity(intent);
									}


								}
							});
				}
			});


		}

		// True if either provider is on. For example, GPS off and network on returns true and
		// shows no dialog.
		return gps_enabled || network_enabled;
	}

	/**
	 * Scanning process
	 */
	private void startScanningProcess() {

		// The timer starts before scanning, so the five-second window covers the whole scan.
		// Calling start() again restarts the countdown.
		scanningTimer.start();
		BleScanManager2.getInstance().startScanning(true,this);
    }

	private void timerFinished() {
		// Only a null or empty list counts as failure. If any device was listed, the listing stays
		// and nothing happens here.
		if (bleDeviceList == null) {
			onUiScanningFailedErrorScreen();
			dismissAppProgressBar();
			// no device found
			return;
		}

		if (bleDeviceList.size() == 0) {
			// show error message
			onUiScanningFailedErrorScreen();
			dismissAppProgressBar();
			return;
		}


	}



	// scanning started
	public void addScanningBleDevice(BleDevice bleDev) {
		// Null results are ignored, and the list is created if onViewCreated has not yet done so.
		if (bleDev== null) return;

		if (bleDeviceList == null)
			bleDeviceList = new ArrayList<>();

		String cieloMiniName = AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getIdentifier();


		boolean isAdded;
		if (bleDeviceList.size() == 0) {

			if (bleDev.getName() != null) {

				// The advertised name is matched against the held device type by checkIdentifier.
				// Devices with no name are never listed.
				final boolean b = checkIdentifier(bleDev.getName(), AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getEnumAddDeviceType());

				if (b) {
					bleDeviceList.add(bleDev);
					if (adapterBlueToothDevices != null) adapterBlueToothDevices.notifyDataSetChanged();
				}


			}


		} else {

			// Scanners report the same device repeatedly, so a device is added only if its MAC is
			// not already in the list.
			isAdded = false;
			for (BleDevice dev : bleDeviceList) {

				if (dev.getMac().equals(bleDev.getMac())) {
					isAdded = true;
					break;

				}
			}

			if (!isAdded) {

				if (bleDev.getName() != null) {

					final boolean b = checkIdentifier(bleDev.getName(), AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getEnumAddDeviceType());

					if (b) {
						bleDeviceList.add(bleDev);
						if (adapterBlueToothDevices != null) adapterBlueToothDevices.notifyDataSetChanged();
					}

				}
			}
		}


		// Once any device is listed, the list is shown and both failure groups are hidden, even if
		// the timer already showed one.
		if (bleDeviceList.size() > 0) {
			binding.grpListing.setVisibility(View.VISIBLE);
			binding.grpDevMiniStatScanningFailed.setVisibility(View.GONE);
			binding.grpSmartRemoteScanningFailed.setVisibility(View.GONE);

			// True only between onScanningStarted and the first listed device. This makes the
			// timer cancel and the progress dismissal happen once per scan.
			if (ifProgressBarAlreadyDismissed) {
				ifProgressBarAlreadyDismissed = false;

				if (scanningTimer != null)
					scanningTimer.cancel();
				dismissAppProgressBar();
			}

		}

	}

	/*
		when cancel button clicked
	 */
	@Override
	public <T> void dismissWithCancelButton(T data1, EnumAppAlertAction data2, String... request) {

		// Cancel on the enable-Bluetooth prompt or on the registration connection-failure dialog
		// leaves this screen.
		if (data2 == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
			if (getActivity() != null) {
				getParentFragmentManager().popBackStack();
			}
		} else if (data2 == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION) {
			getParentFragmentManager().popBackStack();
		}

	}

	@Override
	public <T> void dismissWithContinueButton(T data1, EnumAppAlertAction data2, String... request) {

		if (data2 == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION) {

			// Continue on the registration connection-failure dialog rescans from an empty list.
			getAllConnectedDevice();
		}

	}

	@Override
	public <T> void dismissWithOkButton(T data1, EnumAppAlertAction data2, String... request) {


		// OK handling: enable the adapter, reconnect to the same tapped device, rescan, or open
		// app settings, depending on which dialog was dismissed.
		if (data2 == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
			BleScanManager.getInstance().enableBluetooth();
		} else if (data2 == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED) {

			if (bleDevice != null) {
				BleManager.getInstance().connectDeviceFromRegistration(bleDevice, this);
			}


		} else if (data2 == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION) {

			getAllConnectedDevice();
		} else if (data2 == EnumAppAlertAction.ASK_PHONE_PERMISSION) {
			openAppSettingScreen();
		}
	}

	@Override
	public void initBaseSettings() {

		// The dialog helper is created in onViewCreated, so it exists before onResume starts
		// scanning and shows progress.
		appProgressDialogs = new ProgressDialogs(_context);

	}

	@Override
	public void initToolBar() {


		((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);
		// The toolbar title comes from the held device model's title.
		binding.appBar.txtToolBarTitle.setText(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getTitle());

		// setDisplayShowTitleEnabled is skipped if the activity has no action bar, so the custom
		// title view remains the only title.
		if (((ToolbarActivity) _context).getSupportActionBar() == null) return;
		((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);

	}


	@Override
	public void onBackgroundFwProcess(EnumFwSendingBle status, int percent) {

	}

	@Override
	public void onBleDismissLoader(boolean flag) {

		// Only true requests dismiss the progress dialog; false is ignored.
		if (flag) {
			dismissAppProgressBar();
		}
	}

	@Override
	public void onBleDisplayLoader(boolean flag, boolean isOwnRemote) {

		if (flag) {

			if (appProgressDialogs != null) {
				// When isOwnRemote is true, the style is SMART_REMOTE if the held type is
				// SMART_REMOTE and SMARTHVAC_MINI_STATE otherwise. When it is false, CIELO is
				// used.
				appProgressDialogs.showProgressDialog(null, isOwnRemote, isOwnRemote ? AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType()) ? EnumAddDeviceType.SMART_REMOTE : EnumAddDeviceType.SMARTHVAC_MINI_STATE : EnumAddDeviceType.CIELO);
			}

		}

	}

	@Override
	public void onBleFailed(BleDevice request, EnumMyBluetoothConnectionErrors data, EnumMiniStateCommands data3) {

		// BleManager can report to this fragment while another screen is on top, so errors are
		// handled only when HomeActivity says this screen is current.
		if (((HomeActivity) _context).isCurrentScreenActive(EnumFragmentTags.FRAGMENT_REG_MINI_STATE_STEP_TWO)) {

			dismissAppProgressBar();

			if (getActivity() == null) return;

			if (isDisconnectedFromStepFour) {
				isDisconnectedFromStepFour = false;
				return;
			}


			// SUCCESS from the readiness check means Bluetooth prerequisites are fine, so no
			// dialog is shown for this failure.
			final EnumBleActionErrorStatus status = isEverythingReadyForAction(_context, request);

			if (status == EnumBleActionErrorStatus.SUCCESS) {

				return;
			}

			// Both this branch and the next show the same dialog set, chosen by held type: the
			// remote text, the mini-stat text, or a generic message naming the CIELO-key type.
			if (data == EnumMyBluetoothConnectionErrors.ON_DISCONNECT && status == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {

				if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {

					showBleConnectionError(_context, getString(R.string.bluetooth_sr_error_title), getString(R.string.bluetooth_sr_error_detail), this);
				} else if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType())) {
					showBleConnectionError(_context, getString(R.string.reg_bluetooth_error_title), getString(R.string.reg_bluetooth_error_msg), this);
				} else {
					showBleConnectionError(_context, _context.getString(R.string.reg_ble_device_breez_lite_failed_title), String.format(getString(R.string.reg_ble_device_failed_msg), _context.getString(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getEnumAddDeviceType().getResTitle())), this);
				}

				return;
			} else if (status == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {


				if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {
					showBleConnectionError(_context, getString(R.string.bluetooth_sr_error_title), getString(R.string.bluetooth_sr_error_detail), this);
				} else if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType())) {
					showBleConnectionError(_context, getString(R.string.reg_bluetooth_error_title), getString(R.string.reg_bluetooth_error_msg), this);
				} else {
					showBleConnectionError(_context, _context.getString(R.string.reg_ble_device_breez_lite_failed_title), String.format(getString(R.string.reg_ble_device_failed_msg), _context.getString(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getEnumAddDeviceType().getResTitle())), this);
				}

				return;
			}


			// Every other status is mapped to a dialog by the shared helper, passing SMART_REMOTE
			// or SMARTHVAC_MINI_STATE as the device type.
			showBluetoothErrorAccordingToErrorStatus(status, _context, AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType()) ? EnumAddDeviceType.SMART_REMOTE : EnumAddDeviceType.SMARTHVAC_MINI_STATE, this);


		}


	}


	/*
		when operation done successfully
	 */

	@Override
	public void onBleProcessSuccessfullyDone(int data1, String request, EnumMiniStateCommands data3, byte[] data) {

		// Logs the command name of every successful reply.
		AppUtils.logMsg("TAG_BLE_FAILED", data3.getCommand());

		if (data3 == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {


			// After subscribing, the follow-up command depends on the type held under the CIELO
			// key. SMART_BREEZ_MAX and THERMOSTAT_ECO get the RTC time message, SMART_BREEZ_LITE
			// and ECO get "MAC:?", and every other type gets DEVICE_STATE.
			if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType()) ||
					AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType())
					|| AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())
					|| AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.ECO.getDeviceType())
			) {


				if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())
						|| AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType())) {

					sendActionWithDelay();

					return;
				}

				BleManager.getInstance().sendMsgToBleDev(bleDevice, "MAC:?", EnumMiniStateCommands.CMD_FETCH_MAC_ADDRESS, this);
				return;

			}

			BleManager.getInstance().sendMsgToBleDev(bleDevice, EnumMiniStateCommands.DEVICE_STATE.getCommand(), EnumMiniStateCommands.DEVICE_STATE, this);
			return;

		} else if (data3 == EnumMiniStateCommands.DEVICE_STATE) {


			if (bleDevice != null) {

				// collect the state message parts

				if (request != null) {
					StringBuilder builder = new StringBuilder();
					if (statMsg != null) {
						builder.append(statMsg);
					}
					statMsg = builder.append(request).toString();
				}

				// Fragments are concatenated until at least 78 characters have arrived. For
				// example, replies of 40 and 40 characters reach 80 and are parsed on the second
				// call, while the first call only stores 40 and waits.
				if (statMsg != null && statMsg.length() >= 78) {

					bleValueParser = new DeviceMessageParser.ParserBuilder().withMsg(statMsg).build().parse();

					// A message that fails to parse leaves the user on this screen with the
					// progress dialog closed.
					if (bleValueParser == null) {
						dismissAppProgressBar();
						return;
					}

					// store the mac address without separators
					bleValueParser.setMacAddress(AppUtils.replace(bleDevice.getMac(), ":", ""));

					wifiModel = new WifiModel();
					wifiModel.setBSSID(bleDevice.getName());
					wifiModel.setMacAddress(bleValueParser.getMacAddress());

					// Cleared so that a later state request does not append to a message that was
					// already parsed.
					statMsg = null;

					dismissAppProgressBar();
					openNextFragmentScreen();
				}
			} else {
				dismissAppProgressBar();
			}


		} else if (data3 == EnumMiniStateCommands.CMD_FETCH_MAC_ADDRESS) {

			devBleM = new DeviceInfo5();

			// The reply is trimmed and split on commas. For example, "A1,B2" gives the Wi-Fi MAC
			// "A1" and the BLE MAC "B2".
			String[] strings = request.trim().split(",");

			devBleM.setDeviceBroadcastName(bleDevice.getName());
			devBleM.setMacAddress(strings[0]);
			devBleM.setBleMacAddress(strings[1]);

			// The thermostat type needs one more step, wire status, before moving on. Every other
			// type goes straight to the naming screen.
			if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType())) {
				sendWireStatusCommandToTheDevice();
			} else {
				dismissAppProgressBar();
				openDeviceNameList(devBleM);
			}


		} else if (data3 == EnumMiniStateCommands.CMD_GET_WIRE_STATUS) {

			dismissAppProgressBar();
			// The wire reply is parsed together with its command tag and stored on the device info
			// built in the MAC branch.
			devBleM.setDetectedWire(WireMessageHelper.INSTANCE.parseBleDevMsg(request, data3));


			/*
			   open next page
			 */
			openThermostatWireDetectionScreen();
			return;

		} else {
			dismissAppProgressBar();
		}

	}


	@Override
	public void onBleSystemErrors(EnumBleActionErrorStatus status) {


		// The same screen-active and flag gating as onBleFailed applies before any system error
		// dialog is shown.
		if (((HomeActivity) _context).isCurrentScreenActive(EnumFragmentTags.FRAGMENT_REG_MINI_STATE_STEP_TWO)) {

			dismissAppProgressBar();


			if (getActivity() == null) return;

			if (isDisconnectedFromStepFour) {
				isDisconnectedFromStepFour = false;
				return;
			}

			if (status == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
				if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {
					showBleConnectionError(_context, getString(R.string.bluetooth_sr_error_title), getString(R.string.bluetooth_sr_error_detail), this);
				} else {
					showBleConnectionError(_context, getString(R.string.reg_bluetooth_error_title), getString(R.string.reg_bluetooth_error_msg), this);
				}
			} else {
				showBluetoothErrorAccordingToErrorStatus(status, _context, AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType()) ? EnumAddDeviceType.SMART_REMOTE : EnumAddDeviceType.SMARTHVAC_MINI_STATE, this);
			}

		}

	}

	@Override
	public void onBluetoothPinHasBeenReset() {

	}

	/*
		when item click from available devices
	 */
	@Override
	public <T> void onClickRcvRow(T data, int pos) {


		bleDevice = (BleDevice) data;
		// A new selection drops the previous parse result and the swallow-once flag before
		// connecting, so stale state cannot drive navigation.
		bleValueParser = null;
		isDisconnectedFromStepFour = false;
		if (bleDevice == null) return;

		BleManager.getInstance().connectDeviceFromRegistration(bleDevice, this);

	}


	/*
		Create view for this fragemnt
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Captured once here and reused by every method, since later callbacks may run after
		// getContext() would return null.
		_context = getContext();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		// Inflated with data binding; the binding fields are the views used throughout this class.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reg_mini_state_step_two, container, false);
		return binding.getRoot();
	}


	/*
		when view is paused and not used
	 */
	@Override
	public void onPause() {
		super.onPause();

		if (mMessageReceiver != null) {
			// Paired with the registration in onResume, so broadcasts are received only while this
			// screen is resumed.
			LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
		}

		// Stopping both the scan and the timer means a paused screen neither collects devices nor
		// shows the failure screen later.
		BleScanManager2.getInstance().cancelScanning();
		if (scanningTimer != null)
			scanningTimer.cancel();

	}


	@Override
	public void onReconnectAgain() {

	}


	/**
	 * called when fragment is resume and when pressed back from other screens
	 */
	@Override
	public void onResume() {
		super.onResume();

		// reset the flag here
		isDisconnectedFromStepFour = false;

		// Registered on every resume and unregistered on every pause, which keeps the two calls
		// balanced.
		LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("event_start_ble_scanning"));


		// clear the list
		if (bleDeviceList != null && bleDeviceList.size() > 0) {
			bleDeviceList.clear();
			if (adapterBlueToothDevices != null)
				adapterBlueToothDevices.notifyDataSetChanged();

		}

		// scan for bluetooth device
		// process scan nearby device
		checkOSVersion();


	}


	/**
	 * called when view is created and things are set to the gui
	 *
	 * @param view               parent view
	 * @param savedInstanceState for statee
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Created before initGui so the adapter shares this exact list instance.
		bleDeviceList = new ArrayList<>();
		initToolBar();
		initBaseSettings();
		initGui();


	}


	@Override
	public void openNextFragmentScreen() {

		// Navigation needs both a parsed state and a selected device. Scanning is stopped first so
		// no results arrive while the next screen opens.
		if (bleValueParser == null || bleDevice == null) return;
		BleScanManager.getInstance().cancelScan();// stop scanning before moving ahead
		// The transaction is posted to the current thread's looper, so it runs after this BLE
		// callback returns; the activity is checked again because it may be gone by then.
		new Handler().post(() -> {
			if (getActivity() != null) {
				new FragmentNavigator(getActivity()).addFragment(DeviceNameFragment2.newInstance(wifiModel, bleValueParser, true), R.id.fragContainer, EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_FOUR_FROM_MINI_STAT.getTag());
			}
		});

	}


	@Override
	public void onScanningStarted() {

		if (appProgressDialogs != null)
			appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.SMART_REMOTE);
		ifProgressBarAlreadyDismissed=true;
	}

	@Override
	public void onScanningFinished(List<BleDevice> scanResult) {

	}

	@Override
	public void onScanning(BleDevice result) {
		// Each scan hit goes through the filter and de-duplication in addScanningBleDevice.
		addScanningBleDevice(result);
	}
}
