/*
 * Drives the personal-profile screen: it shows the cached avatar and the version name, then
 * fetches account info from the server to refresh the avatar, nickname and stored phone number.
 * Each row click either opens another screen, confirms and performs logout, or starts an update
 * check. The update check can run a download that retries itself: checkUpdate resets
 * downloadRetryCount and sets forceUpdate, and downloadApk re-enters itself on any failure until
 * the count runs out. A download is installed only if its package name and signatures match the
 * running app. The avatar is also reloaded whenever an AvatarUpdateEvent arrives while the view
 * exists.
 */
package com.wellavo.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.event.AvatarUpdateEvent;
import com.wellavo.function.AppManager;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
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
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Arrays;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalFragment extends BaseFragment {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_sample_name)
    TextView tvNickname;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_version)
    LinearLayout llVersion;
    /**
     * Set from the server's update answer on each check. The decline buttons and downloadApk's
     * give-up branch read it to decide between exiting the whole app and only showing a message.
     */
    boolean forceUpdate = false;
    /**
     * Counts download attempts of one update check across retries triggered by a failed download,
     * package or signature check.
     * downloadApk tests it before incrementing, so calls at counts 0, 1, 2 and 3 each download and
     * the fifth call gives up.
     */
    private int downloadRetryCount = 0;

    /**
     * Arguments are an empty Bundle; nothing in this class reads them back.
     */
    protected static PersonalFragment newInstance() {
        PersonalFragment fragment = new PersonalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned in onViewCreated, but the request methods below cast getActivity() again instead of
     * using it.
     */
    private MainActivity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    /**
     * The avatar URL cached under "mAvatar" is shown at once, and loadUserInfo may later replace
     * it with the server's URL. The EventBus registration made here is paired with the unregister
     * in onDestroyView, so each view lifetime registers exactly once.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imgBack.setVisibility(View.GONE);
        tvHead.setText(R.string.personal);
        activity = (MainActivity) getActivity();
        if (isAttachedToActivity()) {
            Glide.with(this).load(AppPreferences.getString("mAvatar"))
                    .bitmapTransform(new CropCircleTransformation(getActivity())).into(imgHead);
        }
        tvVersion.setText(AppContext.getVersionName());
        loadUserInfo();
        EventBus.getDefault().register(this);
    }

    /**
     * Reads the URL from preferences rather than from the event, so a sender must store the new
     * avatar under "mAvatar" before posting. MAIN delivery lets it touch imgHead directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AvatarUpdateEvent event) {
        if (isAttachedToActivity()) {
            Glide.with(this).load(AppPreferences.getString("mAvatar"))
                    .bitmapTransform(new CropCircleTransformation(getActivity())).into(imgHead);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles all eight bound rows; an id without a case does nothing. The password change reuses
     * ForgetActivity, told apart by its "type" extra.
     */
    @OnClick({R.id.ll_about_us, R.id.ll_bind_platform, R.id.ll_logout, R.id.ll_modify_password, R.id.ll_my_company,
            R.id.ll_personal_detail, R.id.ll_share_to_me, R.id.ll_version})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_personal_detail:
                navigateTo(UserInfoActivity.class);
                break;
            case R.id.ll_modify_password:
                startActivity(new Intent(getActivity(), ForgetActivity.class).putExtra("type", "修改密码"));
                break;
            case R.id.ll_bind_platform:
                navigateTo(BindPlatformActivity.class);
                break;
            case R.id.ll_version:
                checkUpdate();
                break;
            case R.id.ll_about_us:
                navigateTo(AboutUsActivity.class);
                break;
            case R.id.ll_logout:
                // logout() runs only when the confirmation is accepted; dismissing the dialog
                // leaves the session intact.
                showAlert("确定要退出登录吗?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        logout();
                    }
                });
                break;
            case R.id.ll_share_to_me:
                // The same ShareListActivity is opened with isShareToMe set to true to select the
                // shared-to-me list.
                Bundle b = new Bundle();
                b.putBoolean("isShareToMe", true);
                navigateTo(ShareListActivity.class, b);
                break;
            case R.id.ll_my_company:
                navigateTo(CompanyActivity.class);
                break;
        }
    }

    /**
     * Uses MainActivity's config service, so this fragment must be hosted by MainActivity or the
     * cast fails. Like every request here, the call is handed to addRequest after being enqueued.
     */
    private void loadUserInfo() {
        Call<UserInfo> call = ((MainActivity) getActivity()).config.getAccountInfo();
        call.enqueue(new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                // A reply arriving after the activity is gone is dropped before any view is
                // touched.
                if (!isActivityAlive()) {
                    return;
                }
                UserInfo.UserBean info = result.getUser();
                // An empty or null avatar keeps the cached image shown by onViewCreated. The phone
                // number is saved either way.
                if (info.getAvatar() != null && !info.getAvatar().equals("")) {
                    Glide.with(getActivity()).load(info.getAvatar())
                            .bitmapTransform(new CropCircleTransformation(getActivity())).into(imgHead);
                }
                AppPreferences.put("mPhone", (Object) info.getMobile());
                tvNickname.setText(result.getUser().getUserName());
            }
        });
        addRequest(call);
    }

    /**
     * Local sign-out happens only after the server confirms: the analytics profile and stored user
     * data are cleared, every tracked activity is finished, and the login screen is started.
     */
    void logout() {
        Call<CommonResult> call = ((MainActivity) getActivity()).config.logout();
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                MobclickAgent.onProfileSignOff();
                AppPreferences.clearUserData();
                AppManager.finishAll();
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
        addRequest(call);
    }

    /**
     * Resetting the counter first gives every manual check a full set of download attempts,
     * whatever earlier checks used. Only hasNewVersion == 1 counts as an update; any other value
     * reports the app as current.
     */
    private void checkUpdate() {
        downloadRetryCount = 0;
        Call<UpdateResult> call = getApiService().getAppVersion();
        call.enqueue(new ResultCallback<UpdateResult>() {
            @Override
            public void onSuccess(final UpdateResult result) {
                int hasNewVersion = result.getHasNewVersion();
                if (hasNewVersion == 1) {
                    // Must be set before the dialog is built, because the decline label ("退出" or
                    // "取消") and both decline listeners depend on it.
                    forceUpdate = result.getHaveToUpdate() == 1;
                    showAlert("检测到有新的版本,是否更新?", "确定", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // Off Wi-Fi a second confirmation is needed. Declining it exits when
                            // the update is forced and otherwise just closes.
                            if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_WIFI) {
                                showAlert("您现在没有在Wifi环境下,是否继续更新?", new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        downloadApk(result.getDownloadUrl());
                                    }
                                }, new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        if (forceUpdate) {
                                            exitApp();
                                        }
                                    }
                                });
                            } else {
                                downloadApk(result.getDownloadUrl());
                            }
                        }
                    }, forceUpdate ? "退出" : "取消", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            if (forceUpdate) {
                                exitApp();
                            }
                        }
                    });
                } else {
                    showToast("当前已是最新版本!");
                }
            }

            @Override
            public void onFailure(String code, String message, UpdateResult result) {
                // An empty or null server message falls back to a fixed text.
                showToast(TextUtils.isEmpty(message) ? "检查更新失败" : message);
            }
        });
        addRequest(call);
    }

    /**
     * Every failure path (HTTP error, transport failure, or a file whose package or signature does
     * not match) calls this again with the same URL, so the counter alone bounds the loop. An
     * empty URL gives up on the first call. A forced update then exits the app two seconds after
     * the toast, so the message can be read.
     */
    void downloadApk(final String url) {
        if (TextUtils.isEmpty(url) || downloadRetryCount > 3) {
            dismissLoading();
            if (forceUpdate) {
                ToastUtils.showShort("下载地址有误!该版本过久无法使用!");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        exitApp();
                    }
                }, 2000);
            } else {
                showToast("下载地址有误!");
            }
            return;
        }
        // Incremented only after the limit test, so the give-up call itself does not count as an
        // attempt.
        downloadRetryCount++;
        showMessage("下载中...");
        Call<ResponseBody> call = getApiService().fetchRawUrl(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // When the activity has died, no retry or install follows.
                if (!isActivityAlive()) {
                    return;
                }
                if (response.isSuccessful()) {
                    // Every attempt targets the same file under the app's external files
                    // directory, "download/wellavo.apk".
                    final String filePath = getActivity().getApplicationContext().getExternalFilesDir(null) + File.separator +
                            "download" + File.separator + "wellavo.apk";
                    DownloadUtils.downloadFile(response.body(), filePath, new DownloadUtils.DownloadCallback() {
                        @Override
                        public void onComplete() {
                            dismissLoading();
                            // Install only if the downloaded file belongs to this app and carries its signing certificate, otherwise download again
                            if (AppUtils.getApkPackageName(filePath).equals(AppUtils.getPackageName())
                                    && hasSameSignature(filePath)) {
                                AppUtils.installApk(filePath);
                            } else {
                                downloadApk(url);
                            }
                        }
                    });
                } else {
                    // A non-2xx status is treated like a network failure and retried.
                    dismissLoading();
                    downloadApk(url);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isActivityAlive()) {
                    return;
                }
                dismissLoading();
                downloadApk(url);
            }
        });
        addRequest(call);
    }

    /**
     * Compares the archive's signatures with those of the installed app. Arrays.equals requires
     * equal length and order, with each Signature compared by its bytes. The result is false when
     * the archive cannot be parsed, carries no signatures, or the app's own package cannot be
     * found.
     */
    private boolean hasSameSignature(String apkPath) {
        try {
            PackageManager pm = getActivity().getApplicationContext().getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getActivity().getApplicationContext().getPackageName(),
                    PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Tracked activities are finished first, then the process is killed. System.exit is reached
     * only if killProcess returns.
     */
    void exitApp() {
        AppManager.finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
