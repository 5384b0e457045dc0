/*
 * Main-thread message handler for NormalKeyBoardActivity. A message with what == 1 calls
 * labelAdapter.requestFocusAt with selectedIndex; other codes are ignored.
 */
package com.wellavo.v3.scanWarehouse;

import android.os.Handler;
import android.os.Message;

class NormalKeyBoardMessageHandler extends Handler {
    final NormalKeyBoardActivity activity;

    NormalKeyBoardMessageHandler(NormalKeyBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.labelAdapter.requestFocusAt(activity.selectedIndex);
        }
    }
}
