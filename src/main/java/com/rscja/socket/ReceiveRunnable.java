/*
 * Drains whatever the socket currently has buffered for TcpSocketClient.receiveAll, then sets
 * receiveDone, even after an error.
 */
package com.rscja.socket;

import android.util.Log;

import com.rscja.utility.ByteUtil;

import java.io.IOException;
import java.util.Arrays;

class ReceiveRunnable implements Runnable {
    final TcpSocketClient socket;

    ReceiveRunnable(TcpSocketClient socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        try {
            int streamLen = 0;
            byte[] received = null;
            // Loops only while bytes are available, so it never waits for more data; with nothing
            // waiting it ends at once and lastReceived stays null.
            while ((streamLen = socket.inputStream.available()) > 0) {
                for (int i = 0; i < socket.receiveBuffer.length; i++) {
                    socket.receiveBuffer[i] = 0;
                }
                int len = socket.inputStream.read(socket.receiveBuffer);//返回的是读入的数组字节数
                if (socket.debugEnabled) {
                    Log.d(socket.tag, "receive() len=" + len);
                }
                if (len > 0) {
                    byte[] re1 = Arrays.copyOf(socket.receiveBuffer, len);
                    if (socket.debugEnabled) {
                        Log.d(socket.tag, "receive() data=" + ByteUtil.bytesToHexString(re1, re1.length));
                    }
                    // Each chunk is appended to the data already read in this pass.
                    if (received != null) {
                        byte[] joined = Arrays.copyOf(received, received.length + len);
                        System.arraycopy(re1, 0, joined, received.length, len);
                        re1 = joined;
                    }
                    received = re1;
                    socket.lastReceived = re1;
                }
            }
            if (socket.debugEnabled) {
                Log.d(socket.tag, "inputStream.available()=" + streamLen);
            }
        } catch (IOException e) {
            Log.e(socket.tag, "receiveOnThread() IOException =" + e.getMessage() + ",  " + e.toString());
            socket.close2();
        }
        socket.receiveDone = true;
    }
}
