package app.core;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Permission questions the screens ask before requesting a permission at run time. */
public final class ActivityPermissionHelper {

    private ActivityPermissionHelper() {
    }

    /** True when the user denied the permission before and the screen should explain why it needs it. */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
