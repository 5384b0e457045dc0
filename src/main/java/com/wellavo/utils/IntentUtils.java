/*
 * Builds an Intent that calls a tel: URI directly, flagged as a new task so a non-Activity context
 * can start it.
 */
package com.wellavo.utils;

import android.content.Intent;
import android.net.Uri;

/**
 * Intent工具
 */
public class IntentUtils {

    /**
     * 拨打电话的Intent (needs CALL_PHONE).
     */
    public static Intent getCallIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
