/*
 * Static helpers that format the current time, check whether a package is installed, and check
 * whether the active network is connected.
 */
package com.galleto.movilab.mlabdata.mlabutils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MlabHelpers {

    /**
     * In the "yyyy-MM-dd HH:mm:ss" form that MlabTimeAgo parses.
     */
    public static String getCurrentDateAndTime() {
        // Locale.US keeps the digits ASCII whatever the device locale; the time zone is the device
        // default.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and that
            // exception is the only way this method returns false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
