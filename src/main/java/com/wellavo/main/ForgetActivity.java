/*
 * Handles both resetting a forgotten password and changing a password, with the type extra
 * choosing the title and the flow. A graphical captcha is loaded first. Tapping tvCode sends the
 * phone, the typed captcha and the captcha's image name to request an SMS code, and a success
 * starts a 60-second countdown that locks that button. btn_ok is enabled once the phone, code and
 * password fields hold text. It submits the encoded new password, then either closes the screen or
 * logs in and opens a main screen, depending on type.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.function.CommonUtils;
import com.wellavo.function.PasswordEncoder;
import com.wellavo.model.CommonResult;
import com.wellavo.model.ImageVerify;
import com.wellavo.model.LoginResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.NumberUtils;
import com.wellavo.v2.MainV2Activity;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ForgetActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_mima)
    EditText etMima;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_ok)
    Button btnOk;

    @BindView(R.id.tv_head)
    TextView tvHead;
    /**
     * Holds the screen title and the mode. resetPassword compares it with "修改密码" and "忘记密码" to
     * pick what happens after success.
     */
    String type;
    /**
     * Set when the SMS code is requested and later used for the reset, so editing the phone field
     * afterwards does not change which number is reset.
     */
    private String phoneNumber = "";
    @BindView(R.id.iv_verify)
    ImageView ivVerify;
    @BindView(R.id.et_image_verify)
    EditText etImageVerify;
    /**
     * Cleared on every countdown tick and set again when the countdown ends. While it is false,
     * the phone watcher keeps tvCode unclickable.
     */
    boolean canRequestCode = true;
    /**
     * Set as soon as tvCode is tapped, whether or not the SMS request succeeds.
     */
    private boolean codeSent = false;
    /**
     * Stays null until the first captcha load succeeds. Until then, taps on tvCode are ignored.
     */
    ImageVerify imageVerify;     // 图形验证码
    CodeCountdownTimer countDownTimer;

    @Override
    protected int getLayoutResId() {
        return R.layout.forget;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs for 60000 ms in total and ticks every 1000 ms.
        countDownTimer = new CodeCountdownTimer(60000, 1000);
        type = getIntent().getStringExtra("type");
        setupViews();
    }

    /**
     * 判断字符串是否为合法的手机号码
     *
     * @param phoneNumber 手机号码
     */
    public boolean isValidPhone(String phoneNumber) {
        return NumberUtils.isValidPhone(phoneNumber);
    }

    private void setupViews() {
        btnOk.setClickable(false);
        tvHead.setText(type);
        etCode.requestFocus();
        // Only the code and password fields update btn_ok, so editing just the phone field leaves
        // the button's state as it was.
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (isInputComplete()) {
                    btnOk.setClickable(true);
                    btnOk.setBackground(ContextCompat.getDrawable(ForgetActivity.this, R.drawable.btn_login_style));
                } else {
                    btnOk.setBackground(ContextCompat.getDrawable(ForgetActivity.this, R.drawable.btn_no_click));
                    btnOk.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
        etMima.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (isInputComplete()) {
                    btnOk.setBackground(ContextCompat.getDrawable(ForgetActivity.this, R.drawable.btn_login_style));
                    btnOk.setClickable(true);
                } else {
                    btnOk.setBackground(ContextCompat.getDrawable(ForgetActivity.this, R.drawable.btn_no_click));
                    btnOk.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
        tvCode.setClickable(false);
        etPhone.requestFocus();
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A valid number turns the code button's text to the active color. It becomes
                // clickable only when no countdown is running.
                if (isValidPhone(charSequence.toString())) {
                    tvCode.setTextColor(ContextCompat.getColor(ForgetActivity.this, R.color.zhu_se));
                    if (canRequestCode) {
                        tvCode.setClickable(true);
                    } else {
                        tvCode.setClickable(false);
                    }
                } else {
                    tvCode.setClickable(false);
                    tvCode.setTextColor(ContextCompat.getColor(ForgetActivity.this, R.color.regent_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
        // Fills the phone field with the saved number, or "" if none is saved. This setText fires
        // the watcher above, so a valid saved number makes tvCode tappable at once.
        etPhone.setText(AppPreferences.getString("mPhone", phoneNumber));
        etPhone.setSelection(etPhone.getText().length());
        // In change-password mode the phone number is locked to the saved one.
        if (!TextUtils.isEmpty(type) && type.equals("修改密码")) {
            etPhone.setEnabled(false);
            etPhone.setKeyListener(null);
        }

        loadImageVerify();
    }


    public boolean isInputComplete() {
        // Fields are trimmed before the check, so text that is only spaces counts as empty.
        return getTrimmedText(etPhone).length() != 0 &&
                getTrimmedText(etMima).length() != 0 &&
                getTrimmedText(etCode).length() != 0;
    }

    @Override
    @OnClick({R.id.tv_code, R.id.ll_back, R.id.btn_ok, R.id.tv_refresh, R.id.iv_verify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
            case R.id.iv_verify:
                loadImageVerify();
                break;
            case R.id.tv_code:
                if (imageVerify == null)
                    return;
                codeSent = true;
                phoneNumber = getTrimmedTextOrEmpty(etPhone);
                sendSmsCode(phoneNumber, getTrimmedTextOrEmpty(etImageVerify), imageVerify.getImageName());
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_ok:
                // The reset needs a code to have been requested from this screen first.
                if (!codeSent) {
                    showToast("请先获取验证码!");
                    return;
                }
                if (CommonUtils.isValidPasswordLength(etMima.getText().toString().trim())) {
                    resetPassword(phoneNumber);
                } else {
                    showToast(getString(R.string.err_not_password));
                }
                break;
        }
    }

    private void loadImageVerify() {
        Call<ImageVerify> call = config.getImageCheckCode();
        call.enqueue(new ResultCallback<ImageVerify>() {
            @Override
            public void onSuccess(ImageVerify result) {
                // The image key from the result is handed to Glide as the image source, and each
                // refresh replaces both the picture and the stored result.
                Glide.with(ForgetActivity.this).load(result.getImageKey()).into(ivVerify);
                imageVerify = result;
            }
        });

        addCall(call);
    }

    private void sendSmsCode(String phoneNumber, String imageCheckCode, String imageName) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("businessType", 1);
        params.put("imageCheckCode", imageCheckCode);
        params.put("imageName", imageName);

        Call<CommonResult> commonResultCall = config.checkAccountCode(CommonUtils.toJsonRequestBody(params));
        commonResultCall.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                // The countdown starts only after a successful send, so a failed request leaves
                // the code button usable.
                countDownTimer.start();
            }
        });

        addCall(commonResultCall);
    }

    private void resetPassword(final String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("checkCode", etCode.getText().toString().trim());
        // The password is trimmed and encoded before it is sent. loginAfterReset encodes it the
        // same way.
        params.put("newPassword", PasswordEncoder.encode(etMima.getText().toString().trim()));

        Call<CommonResult> commonResultCall = config.updatePassword(CommonUtils.toJsonRequestBody(params));
        commonResultCall.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                showToast("修改成功");
                // Change mode simply closes the screen, and forgot mode goes on to log in. With
                // any other type, nothing follows the toast and the screen stays open.
                if (type.equals("修改密码")) {
                    finish();
                } else if (type.equals("忘记密码")) {
                    loginAfterReset(phone);
                }
            }
        });

        addCall(commonResultCall);
    }

    /**
     * Logs in with the reset phone and the new password, saves the returned authorization and user
     * fields, then opens the main screen chosen by AppContext.isFakeV3 and closes this one.
     */
    void loginAfterReset(final String phoneNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("password", PasswordEncoder.encode(etMima.getText().toString().trim()));

        Call<LoginResult> commonResultCall = config.loginAccount(CommonUtils.toJsonRequestBody(params));
        commonResultCall.enqueue(new ResultCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                AppPreferences.put("mAuthorization", result.getAuthorization());
                AppPreferences.put("mUserId", result.getUserId());
                AppPreferences.put("mUserName", result.getUserName());
                AppPreferences.put("mAvatar", result.getAvatar());
                // Saving the phone here lets setupViews fill in the phone field next time.
                AppPreferences.put("mPhone", phoneNumber);
                if (AppContext.isFakeV3()) {
                    openActivity(com.wellavo.v3.MainActivity.class);
                } else {
                    openActivity(MainV2Activity.class);
                }
                finish();
            }
        });

        addCall(commonResultCall);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks or onFinish from touching this screen's views after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    class CodeCountdownTimer extends CountDownTimer {
        CodeCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends the button text changes, but the button becomes clickable
            // again only if the phone field still holds a valid number.
            tvCode.setText(getString(R.string.re_validation));
            canRequestCode = true;
            if (isValidPhone(etPhone.getText().toString())) {
                tvCode.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            canRequestCode = false;
            tvCode.setClickable(false);
            // Shows the whole seconds left, cut down by integer division, so 59400 ms shows "59S".
            tvCode.setText((millisUntilFinished / 1000) + "S");
        }
    }
}
