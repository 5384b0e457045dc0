/*
 * Lets a user who signed in through a third-party login attach a mobile number and a password to
 * that account. It loads an image captcha, requests an SMS code guarded by that captcha, then
 * submits the phone, the code and the encoded password along with identity extras from the
 * launching intent. Text watchers enable the submit button and the send-code link only when their
 * inputs allow it. SmsCountDownTimer and the shared codeSendable flag lock the send-code link for
 * sixty seconds after a successful send. Each network call is registered through addCall, and a
 * successful bind stores the returned session values, posts a LoginEvent and replaces this screen
 * with a main activity.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.event.LoginEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.function.PasswordEncoder;
import com.wellavo.model.CommonResult;
import com.wellavo.model.ImageVerify;
import com.wellavo.model.LoginResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.NumberUtils;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v2.MainV2Activity;
import com.wellavo.network.RetrofitClient;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_mima)
    EditText etMima;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.iv_verify)
    ImageView ivVerify;
    @BindView(R.id.et_image_verify)
    EditText etImageVerify;

    /**
     * Read from the intent extra "platType" and defaults to 0. Only the value 1 loads the identity
     * extras in setupViews, and only 1 leads onClick to call bindPhone.
     */
    private int platType = 0;
    /**
     * False while the SMS countdown is ticking and true again after onFinish. The phone watcher
     * checks it, so typing a valid number cannot re-enable the send-code link mid-countdown.
     */
    boolean codeSendable = true;
    /**
     * These three are filled only when platType is 1. Otherwise they stay null, and bindPhone puts
     * those nulls into its request map.
     */
    private String unionId;
    private String nickName;
    private String headImgUrl;

    /**
     * Created in onCreate and cancelled and cleared in onDestroy. It is started only from the
     * success callback of sendSmsCode.
     */
    SmsCountDownTimer countDownTimer;
    /**
     * The latest captcha response. It is null until the first refreshCaptcha succeeds, and while
     * it is null a tap on the send-code link sends nothing.
     */
    ImageVerify imageVerify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        platType = getIntent().getIntExtra("platType", 0);
        // 60000 ms in total with 1000 ms ticks, so the link label counts down in whole seconds
        // before onFinish restores it.
        countDownTimer = new SmsCountDownTimer(60000L, 1000L);
        // platType has to be read before this call, because setupViews decides from it whether to
        // load the identity extras.
        setupViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.bind_phone;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onTick and onFinish from touching views after the activity is gone. The
        // null check also guards a repeated call.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 判断手机号码是否有效
     */
    public boolean isPhoneValid(String cellPhone) {
        // Delegates to NumberUtils.isValidPhone. The phone watcher and the timer's onFinish pass
        // the untrimmed text, while onClick checks the trimmed text directly.
        return NumberUtils.isValidPhone(cellPhone);
    }

    private void setupViews() {
        // The button starts disabled. Only the code and password watchers below turn it on, and
        // only when isInputComplete holds.
        btnOk.setEnabled(false);
        tvHead.setText(getString(R.string.bind_phone));
        // etPhone.requestFocus runs later in this method, so the phone field is the one that ends
        // up focused.
        etCode.requestFocus();
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same check as the password watcher. The phone watcher never updates the button,
                // so editing only the phone field leaves the button as the last code or password
                // edit set it.
                if (isInputComplete()) {
                    btnOk.setEnabled(true);
                    btnOk.setBackground(ContextCompat.getDrawable(BindPhoneActivity.this, R.drawable.btn_login_style));
                } else {
                    btnOk.setBackground(ContextCompat.getDrawable(BindPhoneActivity.this, R.drawable.btn_no_click));
                    btnOk.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etMima.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isInputComplete()) {
                    btnOk.setBackground(ContextCompat.getDrawable(BindPhoneActivity.this, R.drawable.btn_login_style));
                    btnOk.setEnabled(true);
                } else {
                    btnOk.setBackground(ContextCompat.getDrawable(BindPhoneActivity.this, R.drawable.btn_no_click));
                    btnOk.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Stays disabled until the phone watcher sees a valid number.
        tvCode.setEnabled(false);
        etPhone.requestFocus();
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A number rejected by isValidPhone turns the link gray and disables it. A valid
                // number colors the link but enables it only while codeSendable is true, so during
                // a countdown it stays disabled.
                if (isPhoneValid(s.toString())) {
                    tvCode.setTextColor(ResourceUtils.getColor(R.color.zhu_se));
                    if (codeSendable) {
                        tvCode.setEnabled(true);
                    } else {
                        tvCode.setEnabled(false);
                    }
                } else {
                    tvCode.setEnabled(false);
                    tvCode.setTextColor(ResourceUtils.getColor(R.color.regent_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (platType == 1) {
            unionId = getIntent().getStringExtra("unionId");
            nickName = getIntent().getStringExtra("nickName");
            headImgUrl = getIntent().getStringExtra("headImgUrl");
        }

        // Loads the first captcha image as soon as the views are set up.
        refreshCaptcha();
    }

    /**
     * 判断结果是否可点击
     */
    public boolean isInputComplete() {
        // Requires only that the phone, password and SMS code fields are non-empty after trimming.
        // The captcha field is not checked here, and phone format and password length are checked
        // later in onClick.
        if (getEditTrimmedText(etPhone).length() == 0 || getEditTrimmedText(etMima).length() == 0 || getEditTrimmedText(etCode).length() == 0)
            return false;
        else
            return true;
    }

    @OnClick({R.id.ll_back, R.id.tv_code, R.id.btn_ok, R.id.iv_verify, R.id.tv_refresh})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_code:
                // Phone format is checked again at tap time on the trimmed text. The send request
                // goes out only once a captcha has been loaded into imageVerify.
                if (NumberUtils.isValidPhone(getEditTrimmedText(etPhone))) {
                    if (imageVerify != null)
                        sendSmsCode(getTrimmedTextOrEmpty(etPhone), getTrimmedTextOrEmpty(etImageVerify), imageVerify.getImageName());
                } else {
                    showToast("手机号格式错误");
                    etPhone.requestFocus();
                }
                break;
            case R.id.btn_ok:
                // A password that fails the length check shows a toast and returns before any
                // request is made.
                if (!CommonUtils.isValidPasswordLength(etMima.getText().toString().trim())) {
                    showToast(getString(R.string.err_not_password));
                    return;
                }
                // Only platType 1 has a branch, so for any other value the tap does nothing
                // further.
                switch (platType) {
                    case 1:
                        // The request carries the output of PasswordEncoder.encode rather than the
                        // typed password.
                        bindPhone(getEditTrimmedText(etPhone), getEditTrimmedText(etCode), PasswordEncoder.encode(getEditTrimmedText(etMima)));
                        break;
                }
                break;
            case R.id.tv_refresh:
            // Tapping the captcha image or the refresh link fetches a new captcha.
            case R.id.iv_verify:
                refreshCaptcha();
                break;
        }
    }

    private void refreshCaptcha() {
        // Glide draws the image from getImageKey. The response is kept so that sendSmsCode can
        // send its image name along with the typed captcha answer.
        Call<ImageVerify> call = RetrofitClient.apiService.getImageCheckCode();
        call.enqueue(new ResultCallback<ImageVerify>() {
            @Override
            public void onSuccess(ImageVerify response) {
                Glide.with(BindPhoneActivity.this).load(response.getImageKey()).into(ivVerify);
                // Stored only on success, so a failed refresh leaves the previous captcha in use.
                imageVerify = response;
            }
        });
        addCall(call);
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode(String mobile, String imageCheckCode, String imageName) {
        // Builds a JSON body from the mobile number, the fixed businessType 2, the captcha answer
        // and the image name. The countdown starts only when the server reports success, so after
        // a failed send the link stays usable.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("businessType", 2);
        params.put("imageCheckCode", imageCheckCode);
        params.put("imageName", imageName);
        Call<CommonResult> call = RetrofitClient.apiService.checkAccountCode(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult response) {
                countDownTimer.start();
            }
        });
        addCall(call);
    }

    private void bindPhone(final String mobile, String checkCode, String password) {
        // Sends the phone, SMS code, encoded password and the stored union id, nickname and avatar
        // URL. The avatar goes under the key "headimgurl".
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("checkCode", checkCode);
        params.put("password", password);
        params.put("unionId", unionId);
        params.put("nickName", nickName);
        params.put("headimgurl", headImgUrl);

        Call<LoginResult> call = RetrofitClient.apiService.bindWeixinApp(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult response) {
                //将关键数据保存到本地
                AppPreferences.put("mAuthorization", response.getAuthorization());
                AppPreferences.put("mUserId", response.getUserId());
                AppPreferences.put("mUserName", response.getUserName());
                AppPreferences.put("mAvatar", response.getAvatar());
                // The phone stored is the one the user typed, captured through the final
                // parameter, not a value from the response.
                AppPreferences.put("mPhone", mobile);
                // Posted only after the session values are in preferences.
                EventBus.getDefault().post(new LoginEvent());
                MobclickAgent.onProfileSignIn(String.valueOf(response.getUserId()));//友盟的账号统计
                //决定进入3.0还是2.0
                if (AppContext.isFakeV3()) {
                    openActivity(com.wellavo.v3.MainActivity.class);
                } else {
                    openActivity(MainV2Activity.class);
                }
                // Closing after opening the main activity keeps the back button from returning to
                // this screen.
                finish();
            }
        });
        addCall(call);
    }

    /**
     * An inner class, so it reaches the activity's views and codeSendable directly.
     */
    class SmsCountDownTimer extends CountDownTimer {

        SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvCode.setText(getString(R.string.re_validation));
            // Re-enables the link only if the phone field still holds a valid number. If it does
            // not, the phone watcher enables the link once a valid number is typed.
            codeSendable = true;
            if (isPhoneValid(etPhone.getText().toString())) {
                tvCode.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick reasserts the locked state. The label shows whole seconds left, so 42500
            // ms remaining displays as 42S.
            codeSendable = false;
            tvCode.setEnabled(false);
            tvCode.setText(millisUntilFinished / 1000 + "S");
        }
    }
}
