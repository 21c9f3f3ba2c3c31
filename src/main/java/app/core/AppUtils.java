package app.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class AppUtils {
	public static long Timestamp;

	/**
	 * Keeps the first 10 digits of the epoch milliseconds. For example, 1700000000123 gives
	 * 1700000000.
	 */
	public synchronized static long getUTCtimestamp() {
		// GET UTC TIMESTAMP
		Timestamp = Integer.parseInt(AppUtils.splitByNumber(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() + "", 10)[0]);
		return Timestamp;
	}

	public static void hideKeyboard(Context context, View currentFocusedView) {
		// A null focused view does nothing.
		if (currentFocusedView != null) {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
		}
	}

	public synchronized static String[] splitByNumber(String s, int chunkSize) {
		// Returns null for a null string or a non-positive chunk size. An empty string gives an
		// empty array.
		if (s == null || chunkSize <= 0) {
			return null;
		}
		// Rounds up. A length of 13 with chunkSize 10 gives 2 chunks, and the last chunk holds 3
		// characters.
		int chunks = s.length() / chunkSize + ((s.length() % chunkSize > 0) ? 1 : 0);
		String[] arr = new String[chunks];
		for (int i = 0, j = 0, l = s.length(); i < l; i += chunkSize){
			arr[j++] = s.substring(i, Math.min(l, i + chunkSize));
		}
		return arr;
	}

	public synchronized static String timeZone() {
		final String pattern = "Z";
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
		String timezone = simpleDateFormat.format(calendar.getTime());
		// Pattern "Z" yields e.g. "+0530", which becomes "+05:30". The formatter's default time
		// zone decides the offset.
		return timezone.substring(0,3) + ":" + timezone.substring(3,5);
	}
}
