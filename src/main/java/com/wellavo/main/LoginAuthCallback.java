/*
 * Passes the code from a WeChat authorization response to activity.loginWithPlatform, which starts
 * the platform login; nothing else is read from the response.
 */
package com.wellavo.main;

import com.wellavo.function.WeChatShareHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

class LoginAuthCallback implements WeChatShareHelper.AuthListener {
    final LoginActivity activity;

    LoginAuthCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthResult(SendAuth.Resp response) {
        activity.loginWithPlatform(response.code);
    }
}
