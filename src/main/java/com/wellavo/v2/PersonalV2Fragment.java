/*
 * Drives the personal account screen: it shows the avatar, nickname and app version, sends taps on
 * menu rows to other screens, and runs the contacts-permission, logout and in-app update flows.
 * onViewCreated fills the views from stored preferences, subscribes to avatar-change events and
 * requests account details. onResume shows or hides a first-visit badge based on a preference that
 * the contacts row clears. Updates run as a chain: checkUpdate asks the server, dialogs confirm,
 * and downloadApk saves the package, then installs it or retries, sharing forceUpdate and
 * downloadRetryCount. During a forced update, declining or a failed download ends the process
 * through exitApp.
 */
package com.wellavo.v2;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.wellavo.main.BaseFragment;
import com.wellavo.main.BindPlatformActivity;
import com.wellavo.main.ForgetActivity;
import com.wellavo.main.LoginActivity;
import com.wellavo.main.R;
import com.wellavo.main.ScanActivity;
import com.wellavo.main.UserInfoActivity;
import com.wellavo.main.VideoViewActivity;
import com.wellavo.model.CommonResult;
import com.wellavo.model.UpdateResult;
import com.wellavo.model.UserInfo;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppUtils;
import com.wellavo.utils.DownloadUtils;
import com.wellavo.utils.NetworkUtils;
import com.wellavo.utils.PermissionUtils;
import com.wellavo.utils.ToastUtils;
import com.wellavo.v3.CompanyActivity;
import com.wellavo.v3.SampleShareListActivity;
import com.wellavo.v3.contacts.ConnentionActivity;
import com.wellavo.widget.GifView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

/**
 * "我的"模块
 */
public class PersonalV2Fragment extends BaseFragment {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_head)
    AutoFitTextView tvHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.img_head)
    ImageView imgHead;

    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_award)
    TextView tvAward;
    @BindView(R.id.gif)
    GifView gvGif;

    /**
     * Set from the server's answer in checkUpdate and read later by the dialog callbacks and
     * downloadApk. When true, the cancel button exits the app, and an unusable download URL closes
     * it.
     */
    boolean forceUpdate = false;
    /**
     * Counts download attempts for the life of this fragment instance. downloadApk refuses to
     * start once it exceeds 3, so at most four attempts are made.
     */
    private int downloadRetryCount = 0;
    private String introVideoUrl = "http://video.example/intro.mp4";//介绍视频播放地址

    /**
     * Creates the fragment without arguments; its data comes from preferences and the server once
     * the view exists.
     */
    static PersonalV2Fragment newInstance() {
        return new PersonalV2Fragment();
    }

    @OnClick({R.id.ll_personal_detail, R.id.ll_my_company, R.id.ll_share_to_me, R.id.ll_modify_password
            , R.id.ll_bind_platform, R.id.ll_about_us, R.id.ll_version, R.id.ll_logout
            , R.id.ll_about_us_video,R.id.ll_imagescan,R.id.ll_connection})
    public void onViewClicked(View view) {
        // Dispatches on the id of the tapped row. Every id in the annotation above has a case
        // here.
        switch (view.getId()) {
            case R.id.ll_personal_detail://个人信息
                navigateTo(UserInfoActivity.class);
                break;
            case R.id.ll_my_company://我的公司
                navigateTo(CompanyActivity.class);
                break;

            case R.id.ll_share_to_me://分享给我的样品
                // Tells the list screen to show samples shared with the current user.
                Bundle sampleToMeBundle = new Bundle();
                sampleToMeBundle.putBoolean("isShareToMe", true);
                navigateTo(SampleShareListActivity.class, sampleToMeBundle);
                break;

            case R.id.ll_modify_password://修改密码
                // The password-reset screen is reused for changing the password, chosen through
                // the type extra.
                startActivity(new Intent(getActivity(), ForgetActivity.class).putExtra("type", "修改密码"));
                break;
            case R.id.ll_imagescan://察看图像
                Bundle bundle=new Bundle();
                bundle.putInt("source",3);
                bundle.putBoolean("showResult",true);
                navigateTo(ScanActivity.class,bundle);
                break;
            case R.id.ll_connection://通讯录
                // Clearing this flag before the permission request hides the first-visit badge the
                // next time onResume runs, whether or not permission is then granted.
                AppPreferences.put("firstPersonalPre", false);
                requestContactsPermission();
                break;

            case R.id.ll_bind_platform://账号绑定
                navigateTo(BindPlatformActivity.class);
                break;
            case R.id.ll_about_us_video:
                Intent intent = new Intent(getActivity(), VideoViewActivity.class);
                intent.putExtra("path", introVideoUrl);
                startActivity(intent);
                break;
            case R.id.ll_about_us://关于我们
                navigateTo(AboutUsActivity.class);
                break;

            case R.id.ll_version://版本更新
                checkUpdate();
                break;

            case R.id.ll_logout://退出
                // Logout starts only after the user confirms in the dialog.
                showAlert("确定要退出登录吗?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        logout();
                    }
                });
                break;
        }
    }
    /**
     * Receives the result of requestContactsPermission. A grant opens the contacts screen; a
     * denial offers to open this app's system settings page.
     */
    PermissionUtils.PermissionCallback permissionCallback = new PermissionUtils.PermissionCallback() {
        @Override
        public void onGranted() {
            navigateTo(ConnentionActivity.class);
        }

        @Override
        public void onDenied() {
            showAlert("请前往设置->应用管理->示例应用->权限管理->允许读取联系人", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI makes the settings intent open this app's own details page,
                    // where the permission can be granted by hand.
                    intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                    getActivity().startActivity(intent);
                    sweetAlertDialog.dismiss();
                }
            });
        }
    };
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 201 is handled, and it opens the contacts screen.
        switch (requestCode) {
            case 201:
                navigateTo(ConnentionActivity.class);
                break;
        }
    }

    private void requestContactsPermission() {
        // Sets a static flag on the shared PermissionUtils before each check, so it holds for this
        // request whatever value other callers left.
        PermissionUtils.shouldShowSettings = true;
        PermissionUtils.getInstance().checkPermissions(getActivity(), new String[]{Manifest.permission.READ_CONTACTS}
                , permissionCallback);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are filled from cached preferences first. The event subscription and the network
        // request that follow may later overwrite the avatar and nickname.
        initViews();
        // Paired with unregister in onDestroyView so each view lifetime registers once; EventBus
        // throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        loadUserInfo();
    }

    //如果头像有更改
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AvatarUpdateEvent event) {
        // Runs on the main thread because it writes to imgHead. The avatar is reloaded from the
        // mAvatar preference rather than from the event, and cropped to a circle.
        Glide.with(this).load(AppPreferences.getString("mAvatar")).bitmapTransform(new Transformation[]{new CropCircleTransformation(getActivity())}).into(imgHead);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_v2;
    }

    private void initViews() {
        // INVISIBLE rather than GONE, so the back arrow still takes its space in the toolbar.
        imgBack.setVisibility(View.INVISIBLE);
        tvHead.setText(R.string.personal);
        // Shows the cached avatar at once; loadUserInfo may replace it with the server's copy.
        Glide.with(this).load(AppPreferences.getString("mAvatar")).bitmapTransform(new Transformation[]{new CropCircleTransformation(getActivity())}).into(imgHead);
        tvVersion.setText(AppContext.getVersionName());

    }

    @Override
    public void onResume() {
        super.onResume();
        // The preference defaults to true, so the red badge and animation show until the contacts
        // row has been tapped.
        if (AppPreferences.getBoolean("firstPersonalPre", true)) {
            tvRed.setVisibility(View.VISIBLE);
            gvGif.setVisibility(View.VISIBLE);
            gvGif.setMovieResource(R.drawable.lw);
        } else {
            tvRed.setVisibility(View.GONE);
            gvGif.setVisibility(View.GONE);
        }
    }

    private void loadUserInfo() {
        // With companyId 0 no request is made, so the nickname is never filled and the cached
        // avatar stays.
        if (companyId == 0) return;//用户无公司
        Call<UserInfo> call = getApiService().getAccountInfo();
        call.enqueue(new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo response) {
                // The response may arrive after the screen is gone, so this returns before
                // touching any view.
                if (!isActivityAlive()) return;
                UserInfo.UserBean user = response.getUser();
                // A null or empty avatar keeps the cached image from initViews instead of clearing
                // it.
                if (user.getAvatar() != null && !user.getAvatar().equals("")) {
                    Glide.with(getActivity()).load(user.getAvatar()).bitmapTransform(new Transformation[]{new CropCircleTransformation(getActivity())}).into(imgHead);
                }
                // Caches the mobile number under the mPhone key.
                AppPreferences.put("mPhone", user.getMobile());
                tvNickname.setText(response.getUser().getUserName());
            }
        });
        addRequest(call);
    }

    /**
     * 退出登录,返回到登录界面
     */
    void logout() {
        Call<CommonResult> call = getApiService().logout();
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult response) {
                // Local state is dropped only after the server confirms the logout. In order: the
                // analytics profile is signed off, stored user data is cleared, every open
                // activity is finished, and the login screen is started.
                MobclickAgent.onProfileSignOff();
                AppPreferences.clearUserData();
                AppManager.finishAll();

                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
        addRequest(call);
    }

    //检查是否需要更新
    private void checkUpdate() {
        Call<UpdateResult> call = getApiService().getAppVersion();
        call.enqueue(new ResultCallback<UpdateResult>() {
            @Override
            public void onSuccess(final UpdateResult result) {
                // A value of 1 means a newer version exists; any other value is reported as
                // already up to date.
                if (result.getHasNewVersion() == 1) {
                    // Stored in the field because the nested dialog callbacks and downloadApk read
                    // it later.
                    forceUpdate = result.getHaveToUpdate() == 1;
                    showAlert("检测到有新的版本,是否更新?", "确定", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // Off Wi-Fi, a second prompt asks before downloading; on Wi-Fi the
                            // download starts at once.
                            if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_WIFI) {
                                showAlert("您现在没有在Wifi环境下,是否继续更新?", new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        downloadApk(result.getDownloadUrl());
                                    }
                                }, new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        //若强制更新，点击取消则直接退出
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
                            //若强制更新，点击取消则直接退出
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
            public void onBusinessError(String code, String message, UpdateResult response) {
                // When the server refuses the request, its own message is shown as a toast.
                showToast(message);
            }
        });
        addRequest(call);

    }

    //下载apk
    void downloadApk(final String url) {
        // Stops when the URL is empty or the retry limit has been passed. Example: counts 0 to 3
        // pass and become 1 to 4, and the fifth call sees 4 and stops.
        if (TextUtils.isEmpty(url) || downloadRetryCount > 3) {
            dismissLoading();
            if (forceUpdate) {
                ToastUtils.showShort("下载地址有误!该版本过久无法使用!");
                // The 2000 ms delay keeps the toast visible before the app exits.
                new Handler().postDelayed(
                        new Runnable() {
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
        // Counted before the request is sent, so attempts that fail over the network also count.
        downloadRetryCount++;
        showMessage("下载中...");

        Call<ResponseBody> call = getApiService().fetchRawUrl(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Every attempt writes to the same file under the app's external files
                    // directory, so a retry overwrites the previous download.
                    final String apkPath = getActivity().getApplicationContext().getExternalFilesDir(null)
                            + File.separator + "download" + File.separator + "exampleapp.apk";
                    DownloadUtils.downloadFile(response.body(), apkPath, new DownloadUtils.DownloadCallback() {
                        @Override
                        public void onComplete() {

                            dismissLoading();
                            // Installs only if the saved file's package name matches this app's;
                            // otherwise the same URL is fetched again. This is the only path that
                            // retries.
                            if (AppUtils.getApkPackageName(apkPath).equals(AppUtils.getPackageName())) {
                                AppUtils.installApk(apkPath);
                            } else {
                                downloadApk(url);
                            }
                        }
                    });
                } else {
                    // HTTP errors and network failures end the flow with a toast and no retry.
                    dismissLoading();
                    showToast("下载失败!");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissLoading();
                showToast("下载失败!");
            }
        });
        addRequest(call);
    }

    void exitApp() {
        // All activities are finished first, then the process is killed.
        AppManager.finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

}
