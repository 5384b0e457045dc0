/*
 * Receives the SDK's callbacks for this app: each incoming intent, first in onCreate and later in
 * onNewIntent, goes through api.handleIntent, which calls back onReq or onResp. Responses are
 * reposted as WxRespEvent on the default EventBus, and the activity finishes after either
 * callback.
 */
package com.wellavo.main.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.wellavo.event.WxRespEvent;
import com.wellavo.function.AppManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument asks the SDK to check signatures; api has to exist here because
        // onNewIntent uses it without a null check.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID", true);
        api.handleIntent(getIntent(), this);
        AppManager.addActivity(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent that is about to be handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        EventBus.getDefault().post(new WxRespEvent(baseResp));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
    }
}
