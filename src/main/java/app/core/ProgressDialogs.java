/*
 * Manages one non-cancelable ProgressDialog, created in the constructor and shown either with an
 * inflated message layout or with one of several fixed layouts. displayForMiniStat and
 * showProgressDialog both call show only when the dialog is hidden. displayForMiniStat keeps a
 * binding to the message view, so later calls just change its text. showProgressDialog clears that
 * binding, because its layouts are set by resource id. dismissProgressDialog and
 * isProgressBarVisibleToScreen act on the same dialog's showing state, and exceptions from showing
 * or dismissing are reported to Crashlytics instead of being thrown.
 */
package app.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.view.LayoutInflater;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Wraps a non-cancelable ProgressDialog that is shown as a loading overlay.
 */

public class ProgressDialogs {
	private ProgressDialog progressHUD;
	private Context context;
	/**
	 * Holds a value only while the content view is the inflated message layout; it is null after
	 * showProgressDialog, so the next displayForMiniStat re-inflates instead of writing to a view
	 * that is no longer shown.
	 */
	private ProgressLoaderBinding binding;

	public ProgressDialogs(Context context) {
		this.context = context;
		progressHUD = new ProgressDialog(this.context);
		progressHUD.setCancelable(false);
	}

	/*
	 * Check Gps Is enable or not.
	 */

	private boolean isGpsConnected(Context context) {
		// Returns true when either the GPS or the network location provider is enabled; a null
		// context or a missing location service gives false.
		if (context == null) {
			return false;
		}

		LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (mLocationManager == null) {
			return false;
		}

		boolean providerEnableToUseGPS = false;
		boolean providerEnableToUseNetwork = false;

		// Each provider is queried in its own try, so a failure on one is recorded and leaves that
		// flag false without skipping the other query.
		try {
			providerEnableToUseGPS = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		try {
			providerEnableToUseNetwork = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		return providerEnableToUseGPS || providerEnableToUseNetwork;
	}

	public synchronized void updateProgressDialog(String message) {
	}

	public void dismissProgressDialog() {
		try {
			// Dismisses only a showing dialog; any exception raised here is printed and recorded
			// instead of reaching the caller.
			if ((progressHUD != null) && progressHUD.isShowing()) {
				progressHUD.dismiss();

			}
		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	/**
	 * Shows the loader with the given message, or only updates the message if
	 * the loader is already showing.
	 *
	 * @param msg text shown in the loader
	 */

	public void displayForMiniStat(String msg) {
		try {
			if (!progressHUD.isShowing()) {
				progressHUD.show();
				if (progressHUD.getWindow() != null) {
					// The transparent window background leaves only the content layout drawn,
					// without the default dialog frame.
					progressHUD.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				}
				// Each fresh show inflates a new message layout and reapplies the non-cancelable
				// settings.
				binding = ProgressLoaderBinding.inflate(LayoutInflater.from(context), null, false);
				progressHUD.setContentView(binding.getRoot());
				binding.tvDisplayLoader.setText(msg);
				progressHUD.setIndeterminate(true);
				progressHUD.setCancelable(false);
				progressHUD.setCanceledOnTouchOutside(false);
			} else {
				// The binding is null while the dialog is showing when showProgressDialog put up a
				// resource layout, so the message layout is inflated and swapped in before the
				// text is set.
				if (binding == null) {
					binding = ProgressLoaderBinding.inflate(LayoutInflater.from(context), null, false);
					progressHUD.setContentView(binding.getRoot());
				}
				binding.tvDisplayLoader.setText(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(e);
		}

	}

	/**
	 * Shows the loader if it is not already showing.
	 *
	 * @param smartRemoteAdd whether the loader layout is chosen from isFrom
	 */

	public void showProgressDialog(String msg, boolean smartRemoteAdd, EnumAddDeviceType isFrom) {
		try {
			if (!progressHUD.isShowing()) {
				progressHUD.show();
				if (progressHUD.getWindow() != null) {
					progressHUD.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				}
				// SMART_REMOTE and SMARTHVAC_MINI_STATE each get their own layout only when
				// smartRemoteAdd is true; every other case, including a null isFrom, uses
				// prog_loading_bar.
				if (smartRemoteAdd) {
					if (isFrom == EnumAddDeviceType.SMART_REMOTE) {
						progressHUD.setContentView(R.layout.prog_ble_smart_remote_loading_bar);
					} else {
						if (isFrom == EnumAddDeviceType.SMARTHVAC_MINI_STATE) {
							progressHUD.setContentView(R.layout.prog_ble_loading_bar);
						} else {
							progressHUD.setContentView(R.layout.prog_loading_bar);
						}
					}
				} else {
					progressHUD.setContentView(R.layout.prog_loading_bar);
				}
				// The layout set here has no binding, so clearing it makes a later
				// displayForMiniStat inflate its own message view.
				binding = null;
				progressHUD.setIndeterminate(true);
				progressHUD.setCancelable(false);
				progressHUD.setCanceledOnTouchOutside(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(e);
		}

	}

	public boolean isProgressBarVisibleToScreen() {
		if (progressHUD == null) {
			return false;
		}
		return progressHUD.isShowing();
	}
}
