/*
 * Checks whether search text is a debug keyword and, if it is, opens the matching debug screen.
 */
package com.wellavo.function;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.wellavo.main.DebugActivity;
import com.wellavo.main.DebugAllActivity;
import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

public class SearchKeywordChecker {

    /**
     * Read once when the class loads; both labels come from string resources.
     */
    private static final String debugAllLabel = ResourceUtils.getString(R.string.debug_all);
    private static final int[] debugResIds = {
            R.string.debug_fake_api_url,
            R.string.debug_fake_share_url,
            R.string.debug_fake_version, R.string.debug_fake_v3};

    /**
     * 处理搜索的输入，如果是固定的关键字，直接处理掉。
     *
     * @param context 上下文
     * @param input   要检查的输入
     * @return 是否已处理
     */
    public static boolean handleDebugInput(Context context, String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }

        // The all-debug label matches regardless of case, while the labels in the loop must match
        // exactly.
        if (debugAllLabel.equalsIgnoreCase(input)) {
            context.startActivity(new Intent(context, DebugAllActivity.class));
            return true;
        }
        for (int resId : debugResIds) {
            if (ResourceUtils.getString(resId).equals(input)) {
                // The extra holds the resource id of the matched label, not the text that was
                // typed.
                context.startActivity(new Intent(context, DebugActivity.class).putExtra("debug", resId));
                return true;
            }
        }

        // Any other text is left for the caller to run as a normal search.
        return false;
    }
}
