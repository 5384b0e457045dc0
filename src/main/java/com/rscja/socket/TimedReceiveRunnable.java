/*
 * Collects one reply for TcpSocketClient.receiveWithWait. Chunks read from the socket are appended
 * to a local buffer until UhfProtocolParser accepts the bytes gathered so far or timeoutMs passes.
 * Only an accepted reply is published through lastReceived, and receiveDone is set in every case
 * so the waiting caller can stop.
 */
package com.rscja.socket;

import android.os.SystemClock;
import android.util.Log;

import com.rscja.utility.ByteUtil;
import com.rscja.deviceapi.UhfProtocolParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

class TimedReceiveRunnable implements Runnable {
    final TcpSocketClient socket;
    final int timeoutMs;


    TimedReceiveRunnable(TcpSocketClient socket,int timeout) {
        this.socket = socket;
        timeoutMs=timeout;
    }

    @Override
    public void run() {
        try {
            // Accumulates across reads; bytes beyond 4096 are dropped by the bounds check below.
            byte[] recBuf = new byte[4 * 1024];
            long startRecTime = SystemClock.uptimeMillis();
            int recvLen = 0;
            int len = 0;
            InputStream inputStream =socket.inputStream;
            while ((SystemClock.uptimeMillis() - startRecTime) < timeoutMs) {
                int tempLen = inputStream.available();
                if (tempLen > 0) {
                    Arrays.fill(socket.receiveBuffer, (byte) 0);
                    len = inputStream.read(socket.receiveBuffer);//返回的是读入的数组字节数
                    if (socket.debugEnabled) {
                        Log.d(socket.tag, "receive() len=" + len);
                    }
                    if (len > 0) {
                        for (int i = 0; i < len; i++) {
                            if (recvLen < recBuf.length) {
                                recBuf[recvLen++] = socket.receiveBuffer[i];
                            }
                        }

                        if (socket.debugEnabled) {
                            Log.d(socket.tag, "receive() data=" + ByteUtil.bytesToHexString(recBuf, recvLen));
                        }
                        // Checked after every chunk on everything gathered so far. For example, a
                        // reply arriving as 10 then 6 bytes fails the first check and passes on
                        // all 16 bytes.
                        if (UhfProtocolParser.getInstance().verifyChecksumLen(recBuf, recvLen)) {
                            socket.lastReceived = Arrays.copyOfRange(recBuf,0,recvLen);
                            if (socket.debugEnabled) {
                                Log.d(socket.tag, "receive() data ok!");
                            }
                            break;
                        } else {
                            // A failed check keeps the bytes and goes on reading until the
                            // deadline.
                            if (socket.debugEnabled) {
                                Log.d(socket.tag, "receiveOnThread \u6570\u636e\u6821\u9a8c\u5931\u8d25!");
                            }
                        }

                    } else {
                        SystemClock.sleep(1);
                    }

                } else {
                    SystemClock.sleep(1);
                    if (socket.debugEnabled) {
                        Log.d(socket.tag, "inputStream.available()=" + tempLen);
                    }
                }
            }
        } catch (IOException e) {
            Log.e(socket.tag, "receiveOnThread() IOException= " + e.getMessage() + ",  " + e.toString());
            socket.close2();
        }
        socket.receiveDone = true;
    }
}
