/*
 * Logs a user in with a phone and password or through WeChat authorization, and links to
 * registration and password recovery. Setup attaches input watchers, prefills test credentials in
 * debug mode and creates the authorization helper; the activity then registers on EventBus so that
 * any LoginEvent closes it. Login requests are signed, queued with callbacks that receive the
 * phone or openId, and registered through addRequest; afterLogin goes on to fetch the
 * default company. onDestroy unregisters from EventBus and releases the helper.
 */
package com.wellavo.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.event.LoginEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.function.PasswordEncoder;
import com.wellavo.function.WeChatShareHelper;
import com.wellavo.model.DefaultCompany;
import com.wellavo.model.LoginResult;
import com.wellavo.model.PlatformLoginResult;
import com.wellavo.utils.AppUtils;
import com.wellavo.utils.NumberUtils;
import com.wellavo.network.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone) EditText etPhone;
    @BindView(R.id.et_mima) EditText etMima;
    @BindView(R.id.btn_login) Button btnLogin;
    @BindView(R.id.tv_register) TextView tvRegister;
    @BindView(R.id.tv_forget) TextView tvForget;

    /**
     * Authorization helper, created during setup and released in onDestroy.
     */
    private WeChatShareHelper wechatLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupInputWatchers();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        wechatLogin.release();
    }

    /**
     * Delivered on a background thread; any LoginEvent finishes this screen.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LoginEvent event) {
        finish();
    }

    private void setupInputWatchers() {
        // The login button starts unclickable until the watchers enable it.
        btnLogin.setClickable(false);
        etPhone.addTextChangedListener(new LoginInputWatcher(this));
        etMima.addTextChangedListener(new LoginTextWatcher(this));

        // Debug mode prefills test credentials from string resources.
        if (AppUtils.isDebuggable()) {
            etPhone.setText(R.string.test_phone);
            etMima.setText(R.string.test_password);
        }

        wechatLogin = new WeChatShareHelper(this).setAuthListener(new LoginAuthCallback(this));
    }

    /**
     * Accepts a valid phone number or the literal value "3006", ignoring case.
     */
    public boolean isPhoneValid(String phone) {
        return NumberUtils.isValidPhone(phone) ||
                phone.equalsIgnoreCase("3006");
    }

    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_forget, R.id.tv_wechat_login})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login: // 用户名密码登录
                String phone = etPhone.getText().toString().trim();
                // The password is encrypted before it is passed on, while the phone is sent as
                // typed, trimmed.
                String password = PasswordEncoder.encode(etMima.getText().toString().trim());
                loginWithPassword(phone, password);
                break;
            case R.id.tv_register: // 注册
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.tv_forget: // 跳到密码修改页
                // The "type" extra sets ForgetActivity's header; this value leaves the phone
                // editable there.
                startActivity(new Intent(LoginActivity.this, ForgetActivity.class)
                        .putExtra("type", "忘记密码"));
                break;
            case R.id.tv_wechat_login: // 微信登录
                // The toast is shown before authorization starts, and the result arrives through
                // LoginAuthCallback.
                showToastAsync("获取微信授权中,请稍等...");
                wechatLogin.requestAuth();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any progress indicator each time the screen returns to the foreground.
        hideProgressAsync();
    }

    final void afterLogin() {
        fetchDefaultCompany();
    }

    private void loginWithPassword(String phone, String password) {
        // A status toast is shown before the request is queued.
        showToastAsync("登录中...");

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", password);

        Call<LoginResult> call = RetrofitClient.apiService.loginAccount(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new LoginResultCallback(this, phone));
        addRequest(call);
    }

    void loginWithPlatform(String openId) {
        Map<String, Object> params = new HashMap<>();
        // Sends platType 1 with the openId as platCode; the callback also receives the openId.
        params.put("platType", 1);
        params.put("platCode", openId);

        Call<PlatformLoginResult> call =
                RetrofitClient.apiService.loginPlatform(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new PlatformLoginCallback(LoginActivity.this, openId));
        addRequest(call);
    }

    private void fetchDefaultCompany() {
        // Request with no parameters; DefaultCompanyCallback handles the reply.
        Call<DefaultCompany> call = RetrofitClient.apiService.getAccountSettings();
        call.enqueue(new DefaultCompanyCallback(this));
        addRequest(call);
    }
}
