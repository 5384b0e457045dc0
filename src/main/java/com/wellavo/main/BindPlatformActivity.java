/*
 * Shows whether the signed-in account is linked to WeChat and lets the user link or unlink it. The
 * cached state from AppPreferences is drawn first, then loadPlatformInfo asks the server, and
 * updateWxState redraws the row and, when told to, writes the state back. wxBound holds the
 * current state and decides what a tap on the bind link does. Linking runs WeChat authorization
 * through WeChatShareHelper, passes the returned code to bindWx and reloads the platform info on
 * success; unlinking asks for confirmation first. Progress dialogs opened before each step are
 * dismissed in the callbacks or in onResume.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.support.transition.TransitionManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.function.CommonUtils;
import com.wellavo.function.WeChatShareHelper;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.CommonResult;
import com.wellavo.model.PlatformInfo;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.network.RetrofitClient;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 描述：微信授权
 */
public class BindPlatformActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_wx)
    ImageView imgWx;
    @BindView(R.id.tv_wx_nickname)
    TextView tvWxNickname;
    @BindView(R.id.tv_bind_wx)
    TextView tvBindWx;
    @BindView(R.id.ll_wx_container)
    LinearLayout llWxContainer;

    /**
     * Created in setupViews and released in onDestroy. Its auth listener is the only caller of
     * bindWx.
     */
    private WeChatShareHelper wxAuthHelper;
    /**
     * Seeded from the cached flag in onCreate and afterwards set only by updateWxState.
     */
    private boolean wxBound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews draws this cached flag before the server's answer arrives.
        wxBound = AppPreferences.getBoolean("mIsWXBound", false);
        setupViews();
        loadPlatformInfo();
    }

    private void setupViews() {
        tvHead.setText("绑定社交账号");
        // Draws the cached state without writing it back, because it was just read from
        // preferences.
        updateWxState(wxBound, AppPreferences.getString("mWXUserName"), false);
        // When authorization succeeds, the listener sends the returned code to bindWx with
        // platform type 1.
        wxAuthHelper = new WeChatShareHelper(this).setAuthListener(new WeChatShareHelper.AuthListener() {
            @Override
            public void onAuthResult(SendAuth.Resp resp) {
                //微信授权成功
                bindWx(1, resp.code);
            }
        });
    }

    /**
     * Starts a delayed transition on llWxContainer so the text and visibility changes animate,
     * then records bound in wxBound. Only when isSave is true are the state and nickname also
     * written to preferences. For a bound account with an empty nickname, the nickname view is
     * left as it was rather than hidden.
     */
    void updateWxState(boolean bound, String nickName, boolean isSave) {
        TransitionManager.beginDelayedTransition(llWxContainer);
        if (bound) {
            Glide.with(this)
                    .load(R.drawable.wx_bound)
                    .into(imgWx);
            if (!TextUtils.isEmpty(nickName)) {
                tvWxNickname.setText(nickName);
                tvWxNickname.setVisibility(View.VISIBLE);
            }
            tvBindWx.setText("解绑");
            tvBindWx.setTextColor(ResourceUtils.getColor(android.R.color.darker_gray));
        } else {
            Glide.with(this)
                    .load(R.drawable.wx_not_bound)
                    .into(imgWx);
            tvWxNickname.setVisibility(View.GONE);
            tvBindWx.setText("绑定");
            tvBindWx.setTextColor(ResourceUtils.getColor(R.color.zhu_se));
        }
        wxBound = bound;
        if (isSave) {
            AppPreferences.put("mWXUserName", nickName);
            AppPreferences.put("mIsWXBound", bound);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //返回带回正在加载是dismiss加载框
        dismissProgress();
    }

    void bindWx(int platType, String platCode) {
        showProgress("绑定中...");
        Map<String, Object> params = new HashMap<>();
        params.put("platType", platType);
        params.put("platCode", platCode);

        Call<CommonResult> call = RetrofitClient.apiService.bindPlatform(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            // On success the progress dialog stays up, and loadPlatformInfo's onFinish dismisses
            // it once the refreshed state arrives. On failure this callback's onFinish dismisses
            // it instead.
            private boolean succeeded;

            @Override
            public void onFinish() {
                super.onFinish();
                if (!succeeded) {
                    dismissProgress();
                }
            }

            @Override
            public void onSuccess(CommonResult response) {
                succeeded = true;
                loadPlatformInfo();
            }
        });
        addCall(call);
    }

    /**
     * 解绑绑定的平台
     */
    void unbindPlatform(int platType) {
        // On success the row switches to unbound and an empty nickname is saved, without reloading
        // from the server.
        showProgress("解绑中...");
        Map<String, Object> params = new HashMap<>();
        params.put("platType", platType);
        Call<CommonResult> call = RetrofitClient.apiService.unbindPlatform(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(CommonResult response) {
                updateWxState(false, "", true);
            }
        });
        addCall(call);
    }

    void loadPlatformInfo() {
        Call<PlatformInfo> call = RetrofitClient.apiService.getPlatformInfo();
        call.enqueue(new ResultCallback<PlatformInfo>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the progress left open by bindWx's success path as well as any shown
                // by the tap.
                dismissProgress();
            }

            @Override
            public void onSuccess(PlatformInfo response) {
                // Without a bound WeChat entry (the server drops it on unbinding) the state
                // turns unbound.
                boolean wxFound = false;
                // A null or empty platform list skips the loop, and the check after it shows the
                // unbound state.
                if (response.getPlatform() != null && response.getPlatform().size() > 0) {
                    for (PlatformInfo.PlatformBean bean : response.getPlatform()) {
                        // Only type 1 entries are read, and other platform types are ignored.
                        switch (bean.getPlatType()) {
                            case 1://微信
                                // An entry whose bind flag is not 1 counts as absent, so the
                                // screen ends up unbound.
                                if (bean.getIsBind() == 1) {
                                    AppPreferences.put("mIsWXBound", true);
                                    AppPreferences.put("mWXUserName", bean.getAccount());
                                    updateWxState(true, bean.getAccount(), true);
                                    wxFound = true;
                                }
                                break;
                        }
                    }
                }
                if (!wxFound) updateWxState(false, "", true);
            }
        });
        addCall(call);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is created in setupViews during onCreate, so it exists by the time this runs.
        wxAuthHelper.release();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.bind_platform;
    }

    @OnClick({R.id.ll_back, R.id.tv_bind_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.tv_bind_wx:
                // wxBound picks the action. A bound account gets a confirmation dialog leading to
                // unbindPlatform(1). An unbound one starts authorization behind a progress dialog
                // that onResume or the bind callbacks later dismiss.
                if (wxBound) {
                    showConfirmDialog("确定要取消绑定微信吗?", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            unbindPlatform(1);
                        }
                    });
                } else {
                    showProgress("获取微信授权中,请稍等...");
                    wxAuthHelper.requestAuth();
                }
                break;
        }
    }
}
