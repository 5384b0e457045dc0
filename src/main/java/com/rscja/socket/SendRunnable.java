/*
 * Writes one request on a pool thread for TcpSocketClient.sendAsync and signals completion through
 * sendDone.
 */
package com.rscja.socket;

import android.util.Log;

import com.rscja.utility.ByteUtil;

import java.io.IOException;

class SendRunnable implements Runnable {
    final TcpSocketClient socket;
    final byte[] data;

    SendRunnable(TcpSocketClient socket,byte[] buf) {
        this.socket = socket;
        data = buf;
    }

    @Override
    public void run() {
        if (socket.isConnected2() && socket.outputStream != null) {
            try {
                if (socket.debugEnabled) {
                    Log.d(socket.tag, "send() data=" + ByteUtil.bytesToHexString(data, data.length));
                }
                // sendDone is set only after a non-empty write succeeds; on an IOException the
                // link is closed, and sendAsync's wait runs out, returning false.
                if (data != null && data.length > 0) {
                    socket.outputStream.write(data);
                    socket.sendDone = true;
                }
            } catch (IOException e) {
                Log.e(socket.tag, "sendOnThread() IOException = " + e.getMessage() + ",  " + e.toString());
                socket.close2();
            }
        }
    }
}
