/*
 * Waits 500 ms off the main thread, then sends a what = 1 message to activity.refreshHandler, which is
 * the code NormalKeyBoardMessageHandler acts on.
 */
package com.wellavo.v3.scanWarehouse;

import android.os.Message;

class NormalKeyBoardDelayedMessageThread extends Thread {
    final NormalKeyBoardActivity activity;

    NormalKeyBoardDelayedMessageThread(NormalKeyBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        try {
            Thread.sleep(500);
            Message message = new Message();
            message.what = 1;
            activity.refreshHandler.sendMessage(message);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
