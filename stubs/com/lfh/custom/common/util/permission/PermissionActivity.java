/*
 * Part of the stand-in for com.lfh.custom.common.util (a small helper library that no registry
 * serves): a screen with no content of its own that makes the system's permission request for
 * PermissionUtil.request and hands the user's answer back to it. Extras: int "id" (the request),
 * String[] "permissions".
 */
package com.lfh.custom.common.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

public class PermissionActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {

    static final String EXTRA_ID = "id";
    static final String EXTRA_PERMISSIONS = "permissions";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // No results means the request was broken off: nothing was granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PermissionUtil.deliver(getIntent().getIntExtra(EXTRA_ID, 0), granted);
        finish();
    }
}
