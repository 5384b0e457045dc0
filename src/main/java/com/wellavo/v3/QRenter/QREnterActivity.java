/*
 * Handles a scanned login code. On opening, the screen takes the code from the launching intent
 * and at once reports the scan to the server together with the stored user id. It then waits for
 * the user to confirm or cancel. Confirm sends the code to the confirm endpoint and, on success,
 * replaces the choices with a result message. Cancel sends the code to the cancel endpoint and
 * closes immediately. Every request reads the same qrCode field set in onCreate.
 */
package com.wellavo.v3.QRenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.function.CommonUtils;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class QREnterActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.btn_confirm_login)
    Button btnConfirmLogin;
    @BindView(R.id.btn_cancel_login)
    Button btnCancelLogin;
    @BindView(R.id.remind1)
    TextView remind1;
    @BindView(R.id.remind2)
    TextView remind2;

    /**
     * The empty default is overwritten in onCreate, and getStringExtra returns null when the
     * intent has no "code" extra, so every request then carries a null code.
     */
    private String qrCode="";
    /**
     * Cached here by initViews and passed on to submitScan; it is 0 when preferences hold no
     * "mUserId".
     */
    private long userId;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_qr_enter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before initViews, because submitScan sends qrCode straight away.
        qrCode=getIntent().getStringExtra("code");
        initViews();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        tvHead.setText("扫码");
        // The default 0L is what gets sent when no user id was stored.
        userId=AppPreferences.getLong("mUserId",0L);
        // The scan report goes out without any user action, before either button can be pressed.
        submitScan(userId);
    }
    private void submitScan(long userId) {
        // The scan report carries both the code and the user id; the confirm and cancel bodies
        // carry only the code.
        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("code", qrCode);
        jsonParams.put("userId",userId);
        Call<CommonResult> call = apiService.updateQrcodeLogin(CommonUtils.toJsonRequestBody(jsonParams));
        call.enqueue(new ResultCallback<CommonResult>() {
            // The response content is not used; only sending the request matters here.
            @Override
            public void onSuccess(CommonResult result) {

            }

        });
        addCall(call);
    }
    /**
     * One handler serves all three views; the binding class attaches it to each id listed here.
     */
    @OnClick({R.id.btn_cancel_login,R.id.btn_confirm_login,R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_login:
                Map<String, Object> jsonParams = new HashMap<>();
                jsonParams.put("code", qrCode);

                Call<CommonResult> call = apiService.confirmQrcodeLogin(CommonUtils.toJsonRequestBody(jsonParams));
                call.enqueue(new ResultCallback<CommonResult>() {
                    @Override
                    public void onSuccess(CommonResult result) {
                        // INVISIBLE keeps the layout space but hides both buttons, so the login
                        // cannot be confirmed or cancelled a second time; the screen stays open
                        // until back is pressed.
                        btnConfirmLogin.setVisibility(View.INVISIBLE);
                        btnCancelLogin.setVisibility(View.INVISIBLE);
                        remind1.setVisibility(View.INVISIBLE);
                        remind2.setText("登入成功");
                    }
                });
                addCall(call);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_cancel_login:
                Map<String, Object> jsonParams2 = new HashMap<>();
                jsonParams2.put("code", qrCode);

                Call<CommonResult> call2 = apiService.cancelQrcodeLogin(CommonUtils.toJsonRequestBody(jsonParams2));
                call2.enqueue(new ResultCallback<CommonResult>() {
                    @Override
                    public void onSuccess(CommonResult result) {
                    }
                });
                // The screen closes right after the request is queued and does not wait for the
                // cancel response; the call is not held, so closing does not cancel it.
                finish();
                break;
        }
    }

}
