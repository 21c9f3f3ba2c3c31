/*
 * Reads the Play services version number that another installed package declares in its manifest
 * meta-data. getClientVersion looks the package up through getPackageInfo and returns -1 when the
 * package is not found, has no application info or meta-data, or lacks the version key.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public class PlayServicesHelper {
    private PlayServicesHelper() {
    }

    public static boolean isPackageSide() {
        return false;
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which makes applicationInfo.metaData
            // available to getClientVersion; an unknown package name yields null instead of an
            // exception.
            return PackageManagerProvider.packageManager(context).getPackageInfo(packageName, 128);
        } catch (PackageManager.NameNotFoundException ex) {
            return null;
        }
    }

    public static int getClientVersion(Context context, String packageName) {
        BaseBundle metaData;
        PackageInfo packageInfo = getPackageInfo(context, packageName);
        if (!(packageInfo == null || packageInfo.applicationInfo == null || (metaData = packageInfo.applicationInfo.metaData) == null)) {
            return metaData.getInt("com.google.android.gms.version", -1);
        }
        return -1;
    }
}
