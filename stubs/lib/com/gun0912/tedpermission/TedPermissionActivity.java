// Stand-in for TedPermission (not served): the transparent activity that asks the system.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Requests the permissions of its intent, reports the result to the pending listener and finishes.
 */
public class TedPermissionActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static PermissionListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A permission missing from the result (an interrupted request) counts as denied.
        ArrayList<String> denied = new ArrayList<>();
        for (String asked : getIntent().getStringArrayExtra(EXTRA_PERMISSIONS)) {
            int i = Arrays.asList(permissions).indexOf(asked);
            if (i < 0 || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked);
            }
        }
        PermissionListener l = listener;
        listener = null;
        finish();
        if (l == null) {
            return;
        }
        if (denied.isEmpty()) {
            l.onPermissionGranted();
        } else {
            l.onPermissionDenied(denied);
        }
    }
}
