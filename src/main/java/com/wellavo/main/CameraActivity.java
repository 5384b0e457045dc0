/*
 * Full-screen host for Camera2BasicFragment that first makes sure the camera permission is held.
 * On a fresh start it either shows the scanner at once or asks for the permission through
 * EasyPermissions. Its callbacks start the scanner on a grant and otherwise close the screen, or
 * offer the app settings dialog after a permanent denial. Returning from settings closes the
 * screen if the permission is still missing. Nothing is requested or added when the activity is
 * recreated from saved state.
 */
package com.wellavo.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.wellavo.cameras.Camera2BasicFragment;
import com.wellavo.utils.ToastUtils;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 描述：摄像头扫描
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CameraActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    private static final int CAMERA_REQUEST_CODE = 1;
    private AppSettingsDialog settingsDialog;
    private boolean cameraGranted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to be called before setContentView, otherwise the platform throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_camera);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // fragment it already holds.
        if (null == savedInstanceState) {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                startScanner();
            } else {
                EasyPermissions.requestPermissions(this, "扫描条码需要摄像头权限", CAMERA_REQUEST_CODE, Manifest.permission.CAMERA);
            }
        }
    }

    private void startScanner() {
        ToastUtils.showLong("请将名片放入框中，点击拍照即可识别");
        // replace leaves a single scanner fragment in the container even if this runs more than
        // once.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, Camera2BasicFragment.newInstance())
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 从应用设置页返回
        if (requestCode == 16061) {
            // The permission is checked again because the user may have changed it on the settings
            // screen. Without it, the screen closes.
            cameraGranted = EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
            if (!cameraGranted) {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Any granted request starts the scanner, and the request code is not checked here.
        startScanner();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == CAMERA_REQUEST_CODE) {
            // A permanently denied permission can no longer be requested, so the settings dialog
            // is offered instead, and its cancel button finishes the screen. The dialog is built
            // once and reused on later denials.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                if (settingsDialog == null) {
                    settingsDialog = new AppSettingsDialog.Builder(this)
                            .setTitle("缺少摄像头权限")
                            .setRationale("扫描条码需要摄像头权限,是否前往给予权限?")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                            .build();
                }
                settingsDialog.show();
            } else {
                // An ordinary denial closes the screen.
                finish();
            }
        }
    }
}
