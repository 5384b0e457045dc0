/*
 * Registers a new account from a phone number, an SMS code, a nickname and a password. Setup loads
 * an image captcha. Tapping the code button first checks that the number is free, then requests an
 * SMS code with the captcha answer, and a 60-second countdown blocks resending. Text watchers keep
 * the register and code buttons enabled only while their inputs qualify, sharing the phone,
 * codeSendable and imageVerify fields with the click handler. A successful registration stores the
 * session in AppPreferences, posts a LoginEvent and opens the main screen.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.event.LoginEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.function.PasswordEncoder;
import com.wellavo.model.CommonResult;
import com.wellavo.model.ImageVerify;
import com.wellavo.model.Register;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.NumberUtils;
import com.wellavo.utils.StringUtils;
import com.wellavo.v2.MainV2Activity;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_image_verify)
    EditText etImageVerify;
    @BindView(R.id.iv_verify)
    ImageView ivVerify;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_mima)
    EditText etMima;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    /**
     * The last captcha received; it is null until the first one loads, and until then the code
     * button does nothing.
     */
    ImageVerify imageVerify;
    CodeCountDownTimer countDownTimer;
    /**
     * False from the countdown's first tick until it finishes, so the phone watcher will not
     * re-enable the code button during a countdown.
     */
    boolean codeSendable = true;
    /**
     * Set only when the code button is tapped, and this is the number that registration sends, so
     * later edits to the phone box are not picked up until a new code is requested.
     */
    private String phone = "";
    /**
     * Filled from the intent's ym_ extras; getStringExtra gives null for any extra that is absent,
     * replacing these empty defaults.
     */
    private String platform = "";
    private String openId = "";
    private String nickname = "";
    private String avatar = "";
    private int platType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            platform = getIntent().getStringExtra("ym_platform");
            openId = getIntent().getStringExtra("ym_openid");
            nickname = getIntent().getStringExtra("ym_nickname");
            avatar = getIntent().getStringExtra("ym_head");
        }
        // 60 × 1000 ms in total with a 1000 ms tick gives one label update per second.
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
        setupInputWatchers();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void setupInputWatchers() {
        // The register button starts disabled. The watchers below enable it only while
        // isFormFilled() is true.
        btnRegister.setClickable(false);
        // The code, nickname and password watchers each re-run isFormFilled on every edit and
        // switch the button's background and clickability together.
        etCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isFormFilled()) {
                    btnRegister.setClickable(true);
                    btnRegister.setBackground(ContextCompat.getDrawable(RegisterActivity.this, R.drawable.btn_login_style));
                } else {
                    btnRegister.setBackground(ContextCompat.getDrawable(RegisterActivity.this, R.drawable.btn_no_click));
                    btnRegister.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        // The nickname is filled in before its watcher is attached, so this setText does not run
        // the form check.
        etNickname.setText(nickname);
        etNickname.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isFormFilled()) {
                    btnRegister.setBackground(ContextCompat.getDrawable(RegisterActivity.this, R.drawable.btn_login_style));
                    btnRegister.setClickable(true);
                } else {
                    btnRegister.setBackground(ContextCompat.getDrawable(RegisterActivity.this, R.drawable.btn_no_click));
                    btnRegister.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        etMima.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isFormFilled()) {
                    btnRegister.setBackground(ContextCompat.getDrawable(RegisterActivity.this, R.drawable.btn_login_style));
                    btnRegister.setClickable(true);
                } else {
                    btnRegister.setBackground(ContextCompat.getDrawable(RegisterActivity.this, R.drawable.btn_no_click));
                    btnRegister.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        // The code button starts disabled; the phone watcher enables it only for a valid number
        // while no countdown is running.
        tvCode.setClickable(false);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isPhoneValid(s.toString())) {
                    // A valid number turns the label to the main colour even during a countdown,
                    // but clickability still follows codeSendable.
                    tvCode.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.zhu_se));
                    if (codeSendable) {
                        tvCode.setClickable(true);
                    } else {
                        tvCode.setClickable(false);
                    }
                } else {
                    tvCode.setClickable(false);
                    tvCode.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.regent_gray));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvHead.setText(getString(R.string.register));
        // Loads the first captcha so imageVerify is ready before a code can be requested.
        refreshCaptcha();
    }

    @OnClick({R.id.tv_code, R.id.btn_register, R.id.ll_back, R.id.iv_verify, R.id.tv_refresh, R.id.ll_xieyi})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                // Without a loaded captcha there is no imageName to send, so the tap is ignored.
                if (imageVerify != null) {
                    phone = getTrimmedTextOrEmpty(etPhone);
                    checkMobileAvailable(phone);
                }
                break;
            case R.id.ll_xieyi:
                Bundle bundle2 = new Bundle();
                bundle2.putString("webUrl", "https://textile-app.example/term.html");
                bundle2.putString("webTitle", "用户协议");
                openActivity(WebActivity.class, bundle2);
                break;
            case R.id.btn_register:
                // Only the password length is checked here; the phone sent is the one captured
                // when the code was requested, and the form check has already gated the button.
                if (CommonUtils.isValidPasswordLength(etMima.getText().toString().trim())) {
                    registerUser(phone, etMima.getText().toString().trim(), etNickname.getText().toString().trim(), etCode.getText().toString().trim(), platType, openId, avatar);
                } else {
                    showToast(getString(R.string.err_not_password));
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_refresh:
            // Tapping the image or the refresh text both fetch a new captcha.
            case R.id.iv_verify:
                refreshCaptcha();
                break;
        }
    }

    private void checkMobileAvailable(final String mobile) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        Call<CommonResult> call = config.checkMobileAvailable(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                // Reaching here means the number passed the availability check; the SMS request
                // then carries the typed captcha answer and the name of the image it answers.
                sendSmsCode(mobile, getTrimmedTextOrEmpty(etImageVerify), imageVerify.getImageName());
            }
        });
        addCall(call);
    }

    private void registerUser(final String mobile, String password, String userName, String checkCode, int platType, String openId, String avatar) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // The password goes through PasswordEncoder before it is placed in the request, and the
        // plain text is never put in the map.
        params.put("password", PasswordEncoder.encode(password));
        params.put("userName", userName);
        params.put("checkCode", checkCode);
        params.put("platType", platType);
        params.put("openId", openId);
        params.put("openAccount", "");
        params.put("avatar", "");
        Call<Register> call = config.registerAccount(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<Register>() {
            @Override
            public void onSuccess(Register result) {
                // Session data is stored under these m-prefixed keys, with the phone taken from
                // the number that was registered rather than from the response.
                AppPreferences.put("mAuthorization", (Object) result.getAuthorization());
                AppPreferences.put("mUserId", Long.valueOf(result.getUserId()));
                AppPreferences.put("mUserName", (Object) result.getUserName());
                AppPreferences.put("mAvatar", (Object) result.getAvatar());
                AppPreferences.put("mPhone", (Object) mobile);
                // Signed in: the log-in screen below closes, as after a log-in.
                EventBus.getDefault().post(new LoginEvent());
                // The AppContext flag chooses between the v3 main screen and MainV2Activity, and
                // this activity is not finished here.
                if (AppContext.isFakeV3()) {
                    openActivity(com.wellavo.v3.MainActivity.class);
                } else {
                    openActivity(MainV2Activity.class);
                }

            }
        });
        addCall(call);
    }

    private void refreshCaptcha() {
        Call<ImageVerify> call = config.getImageCheckCode();
        call.enqueue(new ResultCallback<ImageVerify>() {
            @Override
            public void onSuccess(ImageVerify result) {
                // Glide loads the captcha image from getImageKey(); imageVerify is replaced only
                // after a successful fetch, so a failed refresh keeps the previous captcha.
                Glide.with(RegisterActivity.this).load(result.getImageKey())
                        .into(ivVerify);
                imageVerify = result;
            }
        });
        addCall(call);
    }

    void sendSmsCode(String mobile, String imageCheckCode, String imageName) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // businessType is fixed at 0 for this request.
        params.put("businessType", 0);
        params.put("imageCheckCode", imageCheckCode);
        params.put("imageName", imageName);
        Call<CommonResult> call = config.checkAccountCode(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {

            @Override
            public void onSuccess(CommonResult result) {

                // The countdown starts only once the server accepts the request, so a rejected
                // request leaves the code button clickable.
                countDownTimer.start();
            }
        });
        addCall(call);
    }

    public boolean isFormFilled() {
        // All four values must be non-empty, with the three text boxes read trimmed; because phone
        // is set only by the code tap, the form cannot count as filled before a code has been
        // requested.
        return StringUtils.allNotEmpty(phone, getEditTrimmedText(etMima), getEditTrimmedText(etNickname), getEditTrimmedText(etCode));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.register;
    }

    public boolean isPhoneValid(String phone) {
        // Delegates to NumberUtils.isValidPhone; both the phone watcher and the countdown's
        // onFinish use it.
        if (NumberUtils.isValidPhone(phone)) {
            return true;
        }
        return false;
    }

    /**
     * Drives the resend label and codeSendable for the countdown started in sendSmsCode.
     */
    class CodeCountDownTimer extends CountDownTimer {
        CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When time runs out, the label switches to the re-validation text and the button
            // re-enables only if the phone box still holds a valid number.
            tvCode.setText(getString(R.string.re_validation));
            codeSendable = true;
            if (isPhoneValid(etPhone.getText().toString())) {
                tvCode.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            codeSendable = false;
            tvCode.setClickable(false);
            // Whole seconds left, by integer division, so 45300 ms shows as 45S.
            tvCode.setText((millisUntilFinished / 1000) + "S");
        }
    }
}
