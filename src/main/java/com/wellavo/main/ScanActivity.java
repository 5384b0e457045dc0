/*
 * Opens the camera scanner and routes the scanned text by its prefix. onCreate sets the header
 * from the source extra and asks for camera permission when it is missing. onResume starts a scan,
 * and startScan clears shouldScan so that later resumes finish the screen. Content starting with
 * Label goes back to the caller and content starting with QR opens QREnterActivity. Any other
 * content becomes a sample id and public key that are either returned or shown in
 * ScanResultActivity, whose reply decides whether to scan again. A permanent permission denial
 * leads to the app settings dialog, and coming back from settings without the permission closes
 * the screen.
 */
package com.wellavo.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.wellavo.v3.QRenter.QREnterActivity;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ScanActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_head)
    TextView tvHead;

    private boolean scanning = false;
    /**
     * Set by the caller; values 1 to 3 pick a header text, and anything else, including a missing
     * extra, gets the default.
     */
    private int source;
    private boolean hasCameraPermission = false;
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private AppSettingsDialog appSettingsDialog;
    /**
     * When true, content that is neither Label nor QR opens ScanResultActivity; when false, it
     * goes back to the caller.
     */
    private boolean showResult = false;
    /**
     * The first resume starts a scan, and so does a resume after the result screen asks to
     * continue. startScan clears this flag, so any other later resume finishes the activity.
     */
    private boolean shouldScan = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showResult = getIntent().getBooleanExtra("showResult", false);
        source = getIntent().getIntExtra("source", 0);
        switch (source) {
            case 1:
                tvHead.setText("扫码查看样品详情");
                break;
            case 2:
                tvHead.setText("扫码加入样品篮");
                break;
            case 3:
                tvHead.setText("扫码登录");
                break;
            default:
                tvHead.setText("样品助手扫码");
        }
        // Permission is only requested here; onResume starts the scanner either way, and a denial
        // is handled in onPermissionsDenied.
        hasCameraPermission = EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
        if (!hasCameraPermission) {
            showToast("扫描条码需要摄像头权限");
            EasyPermissions.requestPermissions(this, "扫描条码需要摄像头权限", REQUEST_CAMERA_PERMISSION, Manifest.permission.CAMERA);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldScan) {
            startScan();
        }else{
            finish();
        }
    }

    private void startScan() {
        shouldScan = false;
        // scanner configuration
        QrConfig qrConfig = new QrConfig.Builder()
                .setShowLight(true)
                .setShowTitle(false)
                .setShowAlbum(true)
                .setNeedCrop(true)
                .setCornerColor(Color.parseColor("#E42E30"))
                .setLineColor(Color.parseColor("#E42E30"))
                .setLineSpeed(2000)
                .setScanType(1)
                .setScanViewType(1)
                .setCustombarcodeformat(13)
                .setPlaySound(false)
                .setTitleBackgroudColor(Color.parseColor("#262020"))
                .setTitleTextColor(-1)
                .setShowZoom(true)
                .setFingerZoom(false)
                .setDoubleEngine(true)
                .setScreenOrientation(3)
                .setOpenAlbumText("选择要识别的图片")
                .setLooperScan(false)
                .setScanLineStyle(0)
                .create();
        // Leaving the scanner brings this activity back to onResume, where the cleared shouldScan
        // finishes it unless onActivityResult set the flag again.
        QrManager.getInstance().init(qrConfig).startScan(this, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                // The prefix checks run in order, so content starting with Label is never treated
                // as QR or as a sample code.
                if (result.getContent().startsWith("Label")) {
                    Intent intent = new Intent();
                    intent.putExtra("result", result.getContent());
                    setResult(RESULT_OK, intent);
                    finish();
                } else if(result.getContent().startsWith("QR")){
                    Intent intent = new Intent(ScanActivity.this, QREnterActivity.class);
                    intent.putExtra("code", result.getContent());
                    startActivity(intent);
                    finish();
                }else {
                    // For content 12345, sampleId is 12345 and, with no publicKey= part, publicKey
                    // falls back to the whole text; for text containing publicKey=abc, sampleId is
                    // -1 and publicKey is abc.
                    long sampleId = parseSampleId(result.getContent());
                    String publicKey = parsePublicKey(result.getContent());
                    if (TextUtils.isEmpty(publicKey)) publicKey = result.getContent();
                    Intent intent = new Intent(ScanActivity.this, ScanResultActivity.class);
                    intent.putExtra("sampleId", sampleId);
                    intent.putExtra("publicKey", publicKey);
                    if (showResult) {
                        intent.setClass(ScanActivity.this, ScanResultActivity.class);
                        // Request code 1 is matched in onActivityResult.
                        startActivityForResult(intent, 1);
                    } else {
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scan;
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    // returns the part after "publicKey=", or an empty string
    private String parsePublicKey(String source) {
        // The split gives exactly two parts only when the marker occurs once with text after it. A
        // trailing marker leaves one part because split drops trailing empty strings, and two
        // markers give three; both cases return empty.
        String[] split = source.split("publicKey=");
        if (split.length == 2) {
            return split[1];
        } else {
            return "";
        }
    }

    private long parseSampleId(String source) {
        // -1 is returned for any text that is not a whole base-10 long, such as a link or a value
        // with spaces.
        long sampleId = -1;
        try {
            sampleId = Long.parseLong(source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sampleId;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // onActivityResult runs before the next onResume, so a true continue flag
                    // re-arms shouldScan and the scanner opens again; a false or missing flag
                    // finishes.
                    boolean shouldContinue = data.getBooleanExtra("continue", false);
                    if (!shouldContinue) finish();
                    else shouldScan = true;
                } else {
                    finish();
                }
                break;
            case 16061:
                // back from the app settings screen
                hasCameraPermission = EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
                if (!hasCameraPermission) {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes at once, without setting a result here.
        finish();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // Only a permanent denial offers the settings dialog; an ordinary denial closes the
            // screen.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                // The dialog is built once and reused if the denial happens again.
                if (appSettingsDialog == null) {
                    appSettingsDialog = new AppSettingsDialog.Builder(this)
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
                appSettingsDialog.show();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }
}
