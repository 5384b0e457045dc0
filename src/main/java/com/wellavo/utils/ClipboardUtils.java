/*
 * Puts plain text on the system clipboard through the static application context.
 */
package com.wellavo.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板工具
 */
public class ClipboardUtils extends AppContext {

    public static void copyToClipboard(String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever clip was there. The label is the user-visible description of the clip,
        // not its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
