// Stand-in for TedPermission (not served): the permission result listener.
package com.gun0912.tedpermission;

import java.util.List;

/**
 * Told whether every asked permission was granted, or which were denied.
 */
public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
