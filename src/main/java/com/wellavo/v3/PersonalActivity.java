/*
 * Shows the signed-in user's profile screen with avatar, nickname and app version, plus rows that
 * open account, company, sharing and about screens. On create it shows the cached avatar,
 * registers for avatar-change events and fetches account info, which may replace the avatar and
 * caches the phone number. Logout asks for confirmation, calls the server and, on success, clears
 * user data, closes the activities and opens login. The version row checks for an update and, if
 * the user agrees, downloads the APK with limited retries, compares its package name and installs
 * it. For a mandatory update, declining or running out of downloads ends the process.
 */
package com.wellavo.v3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.event.AvatarUpdateEvent;
import com.wellavo.function.AppManager;
import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.AboutUsActivity;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.BindPlatformActivity;
import com.wellavo.main.ForgetActivity;
import com.wellavo.main.LoginActivity;
import com.wellavo.main.R;
import com.wellavo.main.UserInfoActivity;
import com.wellavo.model.CommonResult;
import com.wellavo.model.UpdateResult;
import com.wellavo.model.UserInfo;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppUtils;
import com.wellavo.utils.DownloadUtils;
import com.wellavo.utils.NetworkUtils;
import com.wellavo.utils.ToastUtils;
import com.wellavo.network.RetrofitClient;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    AutoFitTextView tvHead;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    /**
     * Set from the server's haveToUpdate flag on each check. When true, the cancel buttons and a
     * failed download exit the app instead of just closing the dialog.
     */
    boolean forceUpdate = false;


    @OnClick({R.id.img_back, R.id.ll_version, R.id.ll_logout, R.id.ll_about_us, R.id.ll_personal_detail, R.id.ll_modify_password, R.id.ll_bind_platform, R.id.ll_my_company, R.id.ll_share_to_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_logout:
                // Sign-out runs only after the user confirms the dialog.
                showConfirmDialog("确定要退出登录吗?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        signOut();
                    }
                });
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_personal_detail:
                openActivity(UserInfoActivity.class);
                break;
            case R.id.ll_modify_password:
                // Reuses the forgot-password screen, put into its change-password mode through the
                // type extra.
                startActivity(new Intent(this, ForgetActivity.class).putExtra("type", "修改密码"));
                break;
            case R.id.ll_about_us:
                openActivity(AboutUsActivity.class);
                break;
            case R.id.ll_bind_platform:
                openActivity(BindPlatformActivity.class);
                break;
            case R.id.ll_version:
                checkUpdate();
                break;
            case R.id.ll_my_company:
                openActivity(com.wellavo.main.CompanyActivity.class);
                break;
            case R.id.ll_share_to_me:
                // Opens the share list in its shared-with-me mode through the isShareToMe flag.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShareToMe", true);
                openActivity(SampleShareListActivity.class, bundle);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs before the network call, so the cached avatar and version appear at once,
        // and the server reply may then replace the avatar.
        initViews();
        EventBus.getDefault().register(this);
        loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AvatarUpdateEvent event) {
        // Reloads from the avatar stored in preferences rather than from the event, so the new URL
        // has to be saved there before the event is posted.
        Glide.with(this).load(AppPreferences.getString("mAvatar")).bitmapTransform(new CropCircleTransformation(this)).into(imgHead);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        tvHead.setText(R.string.personal);
        Glide.with(this).load(AppPreferences.getString("mAvatar")).bitmapTransform(new CropCircleTransformation(this)).into(imgHead);
        tvVersion.setText(AppContext.getVersionName());
    }

    private void loadUserInfo() {
        Call<UserInfo> call = RetrofitClient.apiService.getAccountInfo();
        call.enqueue(new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                // Replies are ignored unless isActive reports true, so no view is touched after
                // that.
                if (!isActive()) return;
                UserInfo.UserBean user = info.getUser();
                // A null or empty avatar keeps the cached image instead of clearing it.
                if (user.getAvatar() != null && !user.getAvatar().equals("")) {
                    Glide.with(PersonalActivity.this).load(user.getAvatar()).bitmapTransform(new CropCircleTransformation(PersonalActivity.this)).into(imgHead);
                }
                // The mobile number is saved under mPhone on every successful load.
                AppPreferences.put("mPhone", (Object) user.getMobile());
                tvNickname.setText(info.getUser().getUserName());
            }
        });
        addCall(call);
    }

    void signOut() {
        Call<CommonResult> call = RetrofitClient.apiService.logout();
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult commonResult) {
                // Local state is cleared only after the server accepts the logout; on failure the
                // user stays signed in. finishAll runs before login is started, so login is what
                // remains.
                MobclickAgent.onProfileSignOff();
                AppPreferences.clearUserData();
                AppManager.finishAll();
                startActivity(new Intent(PersonalActivity.this, LoginActivity.class));
            }
        });
        addCall(call);
    }

    private void checkUpdate() {
        Call<UpdateResult> call = RetrofitClient.apiService.getAppVersion();
        call.enqueue(new ResultCallback<UpdateResult>() {
            @Override
            public void onSuccess(final UpdateResult result) {
                // Both server flags are compared with 1, and any other value counts as no.
                if (result.getHasNewVersion() == 1) {
                    forceUpdate = (result.getHaveToUpdate() == 1);
                    // Confirming downloads, with a second question when not on Wi-Fi. The negative
                    // button reads exit or cancel depending on forceUpdate and exits only for a
                    // mandatory update.
                    showConfirmDialog("检测到有新的版本,是否更新?", "确定",
                            new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // Any network type other than Wi-Fi, including mobile data,
                                    // needs a second confirmation. Declining it exits only for a
                                    // mandatory update.
                                    if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_WIFI) {
                                        showConfirmDialog("您现在没有在Wifi环境下,是否继续更新?", new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        downloadApk(result.getDownloadUrl());
                                                    }
                                                }, new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        if (forceUpdate)
                                                            exitApp();
                                                    }
                                                }
                                        );
                                    } else {
                                        downloadApk(result.getDownloadUrl());
                                    }
                                }
                            },
                            forceUpdate ? "退出" : "取消",
                            new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    if (forceUpdate)
                                        exitApp();
                                }
                            }
                    );
                } else {
                    showToast("当前已是最新版本!");
                }
            }

            @Override
            public void onError(String code, String message, UpdateResult updateResult) {
                // Check errors only show the server message; no dialog is opened.
                showToast(message);
            }
        });
        addCall(call);
    }

    /**
     * Counts download attempts across all calls and is not reset here. Counts 0 to 3 pass the
     * check below, so four attempts run and the fifth call stops.
     */
    private int retryCount = 0;

    void downloadApk(final String url) {
        // An empty URL or exhausted attempts ends the update. A mandatory update shows a message
        // and exits after two seconds, and an optional one only shows a toast.
        if (TextUtils.isEmpty(url) || retryCount > 3) {
            dismissProgress();
            if (forceUpdate) {
                ToastUtils.showShort("下载地址有误!该版本过久无法使用!");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitApp();
                    }
                }, 2000);
            } else {
                showToast("下载地址有误!");
            }
            return;
        }
        // Counted before the request, so every retry path below uses up one attempt.
        retryCount = retryCount + 1;
        showProgress("下载中...");
        Call<ResponseBody> call = RetrofitClient.apiService.fetchRawUrl(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Every attempt writes to the same download/appupdate.apk path under the app's
                    // external files directory.
                    final String downloadPath = getApplicationContext().getExternalFilesDir(null) + File.separator + "download" + File.separator + "appupdate.apk";
                    DownloadUtils.downloadFile(response.body(), downloadPath, new DownloadUtils.DownloadCallback() {
                        @Override
                        public void onComplete() {
                            dismissProgress();
                            // Install only when the downloaded file belongs to this app, otherwise download again
                            String packageName = AppUtils.getApkPackageName(downloadPath);
                            if (packageName.equals(AppUtils.getPackageName())) {
                                AppUtils.installApk(downloadPath);
                            } else {
                                downloadApk(url);
                            }
                        }
                    });
                } else {
                    // A non-success response closes the progress and tries again, using up one
                    // attempt.
                    dismissProgress();
                    downloadApk(url);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgress();
                // Cancelled calls are not retried; any other failure, such as a network error,
                // starts another attempt.
                if (call.isCanceled()) return;
                downloadApk(url);
            }
        });
        addCall(call);
    }

    /**
     * Closes the tracked activities first, then kills this process by its own pid and calls
     * System.exit.
     */
    void exitApp() {
        AppManager.finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
