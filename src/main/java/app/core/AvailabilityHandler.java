/*
 * Message handler that, on message code 1, checks Google Play services availability for the
 * application context and shows an error notification when the result is user-resolvable. Any
 * other message code does nothing.
 */
package app.core;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.base.zau;

final class AvailabilityHandler extends zau {
	final AvailabilityChecker availability;
	private final Context appContext;

	public AvailabilityHandler(AvailabilityChecker availability, Context context) {
		// Falls back to the main looper when the constructing thread has no looper, so
		// construction works from any thread.
		super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
		this.availability = availability;
		// Keeps the application context instead of the given one, so the handler does not hold on
		// to a shorter-lived context.
		appContext = context.getApplicationContext();
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				var availability = this.availability;
				var code = availability.isGooglePlayServicesAvailable(appContext);
				if (availability.isUserResolvableError(code)) {
					availability.showErrorNotification(appContext, code);
				}
		}
	}
}
