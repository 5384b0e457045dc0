/*
 * Runs the launch sequence: make sure storage permission is granted, then, outside debuggable
 * builds, ask the server whether a newer app version exists, offer it in a dialog, and download
 * and install it. After that, or when no update is needed or it is declined, the user is routed to
 * the login screen or to a main screen based on the stored token and the account settings.
 * forceUpdate, set from the version response, decides whether declining or a failed download exits
 * the process or carries on. retryCount caps download attempts across all retry paths in one run.
 */
package com.wellavo.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.wellavo.function.AppManager;
import com.wellavo.interfacetool.dialog.ActionDialog;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.DefaultCompany;
import com.wellavo.model.UpdateResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.AppUtils;
import com.wellavo.utils.DownloadUtils;
import com.wellavo.utils.NetworkUtils;
import com.wellavo.utils.ToastUtils;
import com.wellavo.v2.MainV2Activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Built once in onCreate with its confirm and close ids; its listener is attached only once an
     * update is found.
     */
    private ActionDialog updateDialog;

    /**
     * 定时器
     */
    private Disposable timerDisposable;

    /**
     * 请求权限的时候所需的权限
     */
    private String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 请求权限时的请求码
     */
    private static final int REQUEST_STORAGE_PERMISSION = 1;
    /**
     * 升级失败重试的次数
     */
    private int retryCount = 0;
    /**
     * 是否强制升级
     */
    boolean forceUpdate = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.welcome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the launching intent only brought an existing task to the front, the activity
        // closes at once instead of running the permission and update flow again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }else {
            // 创建检查更新对话框
            updateDialog = new ActionDialog(this, R.layout.dialog_update, new int[]{R.id.dialog_sure, R.id.iv_close});
            // The rest of the flow is driven from here by permission and network callbacks.
            checkPermissions();
        }
    }

    /**
     * 针对权限的设置
     */
    @AfterPermissionGranted(REQUEST_STORAGE_PERMISSION)
    private void checkPermissions() {
        // @AfterPermissionGranted makes EasyPermissions call this method again once every
        // requested permission is granted, so it serves as both the first check and the
        // continuation, which is why onPermissionsGranted stays empty.
        if (!EasyPermissions.hasPermissions(this, storagePermissions)) {
            EasyPermissions.requestPermissions(this, "用于存储应用数据,无此权限APP将无法运行",
                    REQUEST_STORAGE_PERMISSION, storagePermissions);
        } else {
            // Debuggable builds skip the server version check and go straight to routing.
            if (AppUtils.isDebuggable()) {
                navigateToNext();
            } else {
                checkVersion();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the raw result lets EasyPermissions pick the granted or denied callback and
        // re-run the annotated checkPermissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            showToast("用于存储应用数据,无此权限APP将无法运行");
            if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
                // 如果用户拒绝权限的同时，选择不再询问的选项，跳转到权限设置页面，引导用户手动打开权限
                new AppSettingsDialog.Builder(this).build().show();
            } else {
                // Otherwise the request is shown again, so the user keeps being asked until they
                // grant it or choose not to be asked again.
                checkPermissions();
            }
        }
    }

    /**
     * 请求版本更新
     */
    void checkVersion() {
        Call<UpdateResult> call = apiService.getAppVersion();
        call.enqueue(new ResultCallback<UpdateResult>() {
            @Override
            public void onBusinessError(String errorNo, String errorInfo, UpdateResult dates) {
                // On a 401 the stored user data is cleared and the same request is sent again; any
                // other business error falls back to routing without an update.
                if (errorNo.equals("401")) {
                    AppPreferences.clearUserData();
                    checkVersion();
                } else {
                    super.onBusinessError(errorNo, errorInfo, dates);
                    navigateToNext();
                }
            }

            @Override
            public void onSuccess(final UpdateResult result) {
                // Both flags are integers where 1 means true; any other value counts as false.
                if (result.getHasNewVersion() == 1) {//有新版本
                    forceUpdate = result.getHaveToUpdate() == 1;
                    updateDialog.show();
                    // The listener handles the confirm and close ids; any other view only closes
                    // the dialog.
                    updateDialog.setListener(new ActionDialog.ActionListener() {
                        @Override
                        public void onAction(ActionDialog dialog, View view) {
                            switch (view.getId()) {
                                case R.id.dialog_sure:
                                    // On Wi-Fi the download starts at once; on any other network
                                    // type a confirm dialog asks first, and cancelling it exits
                                    // for a forced update or continues to routing otherwise.
                                    if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI) {
                                        downloadApk(result.getDownloadUrl());
                                    } else {
                                        showConfirmDialog("您现在没有在Wifi环境下,是否继续更新?", new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                downloadApk(result.getDownloadUrl());
                                            }
                                        }, new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                if (forceUpdate) {
                                                    exitApp();
                                                } else {
                                                    navigateToNext();
                                                }
                                            }
                                        });
                                    }
                                    // The update dialog closes right after the download or the
                                    // confirm dialog has been started.
                                    updateDialog.dismiss();
                                    break;
                                case R.id.iv_close:
                                    // Closing the dialog of a forced update quits the app; an
                                    // optional one is simply skipped.
                                    if (forceUpdate) {
                                        exitApp();
                                    } else {
                                        navigateToNext();
                                    }
                                    updateDialog.dismiss();
                                    break;
                                default:
                                    updateDialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    navigateToNext();
                }
            }
        });
        addCall(call);
    }

    /**
     * 进入下一界面
     */
    private void openNextScreen() {
        Call<DefaultCompany> call = apiService.getAccountSettings();
        call.enqueue(new ResultCallback<DefaultCompany>() {
            @Override
            public void onBusinessError(String errorNo, String errorInfo, DefaultCompany dates) {
                // On a 401 the session is dropped and the login screen opens; for other errors
                // only the message is shown and no screen change happens here.
                showToast(errorInfo);
                if (errorNo.equals("401")) {
                    AppPreferences.clearUserData();
                    openActivity(LoginActivity.class);
                    finish();
                }
            }

            @Override
            public void onSuccess(DefaultCompany data) {
                // The default company is stored only when both a non-zero id and a non-empty name
                // came back; otherwise earlier stored values stay.
                if(data.getCompanyId()!=0&&!TextUtils.isEmpty(data.getCompanyName())) {
                    AppPreferences.put("mDefaultCompanyId", data.getCompanyId());
                    AppPreferences.put("mDefaultCompanyName", (Object) data.getCompanyName());
                }

                // Chooses between the two main screens from the AppContext setting, then finishes
                // this screen so back does not return to it.
                if (AppContext.isFakeV3()) {
                    openActivity(com.wellavo.v3.MainActivity.class);
                } else {
                    openActivity(MainV2Activity.class);
                }
                finish();
            }
        });
        addCall(call);
    }

    /**
     * 根据Token来判断跳转哪个界面
     */
    void navigateToNext() {
        // Hides any download progress still on screen before routing.
        dismissProgress();
        // An empty stored authorization means no login, so the login screen opens after a
        // one-second timer, which onDestroy cancels if this screen goes away first.
        if (AppPreferences.getString("mAuthorization").equals("")) {
            timerDisposable = Observable.timer(1L, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            openActivity(LoginActivity.class);
                            finish();
                        }
                    });
        } else {
            // With a token, the account settings request decides the next screen.
            openNextScreen();
        }
    }

    /**
     * apk文件下载
     *
     * @param url 下载地址
     */
    void downloadApk(final String url) {
        // retryCount is checked before it is incremented, so counts 0 through 3 pass and at most
        // four downloads start; a fifth call lands in the else branch. An empty URL goes there
        // directly.
        if (!TextUtils.isEmpty(url)&&retryCount<=3) {
            retryCount++;
            showProgress("下载中...");
            Call<ResponseBody> call = apiService.fetchRawUrl(url);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        // The file goes into the app's own external files directory as
                        // download/wellavo.apk.
                        final String apkPath = getApplicationContext().getExternalFilesDir(null) + File.separator + "download" + File.separator + "wellavo.apk";
                        DownloadUtils.downloadFile(response.body(), apkPath, new DownloadUtils.DownloadCallback() {
                            @Override
                            public void onComplete() {
                                dismissProgress();
                                // Installs only when the downloaded package's name matches this
                                // app's; a mismatch counts as a failed attempt and retries whether
                                // or not the update is forced.
                                if (AppUtils.getApkPackageName(apkPath).equals(AppUtils.getPackageName())) {
                                    AppUtils.installApk(apkPath);
                                } else {
                                    downloadApk(url);
                                }
                            }
                        });
                    } else if (forceUpdate) {
                        downloadApk(url);
                    } else {
                        navigateToNext();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (forceUpdate) {
                        downloadApk(url);
                    } else {
                        navigateToNext();
                    }
                }
            });
            addCall(call);
        } else {
            dismissProgress();
            // Out of attempts or without a URL, a forced update shows a toast and exits two
            // seconds later so it can be read; an optional one continues to routing.
            if(forceUpdate){
                ToastUtils.showShort("下载地址有误!该版本过久无法使用!");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitApp();
                    }
                },2000);
            }else {
                showToast("下载地址有误!");
                navigateToNext();
            }
        }
    }

    /**
     * 直接再Kill进程退出应用
     */
    void exitApp(){
        // Finishes every activity AppManager tracks, then ends the process, so a declined forced
        // update leaves nothing of the app running.
        AppManager.finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    protected void onDestroy() {//停止倒计时
        // Disposing the pending timer stops it from opening the login screen and finishing an
        // activity that is already gone.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        super.onDestroy();
    }
}
