/*
 * Holds one TCP socket and reports CONNECTED and DISCONNECTED to Observers. connect2 opens the
 * socket and remembers the address for reconnect. close2 tears it down and nulls the socket, which
 * is how isConnected2 learns the link is gone. Writes and command reads run on a 20-thread pool
 * through SendRunnable, ReceiveRunnable and TimedReceiveRunnable, while the calling thread polls
 * sendDone or receiveDone in 1 ms steps and then reads lastReceived. receiveAvailable instead
 * reads on the caller's thread, and every read path fills the same receiveBuffer.
 */
package com.rscja.socket;

import android.os.SystemClock;
import android.util.Log;

import com.rscja.utility.ByteUtil;
import com.rscja.utility.Logger;
import com.rscja.deviceapi.interfaces.ConnectionStatus;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Observable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@Deprecated
class TcpSocketClient extends Observable {

    /**
     * Created with the object, shut down by close2 and created again by connect2; reused by every
     * send and receive task.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(20);
    /**
     * Scratch buffer shared by every read path; one read takes at most 4096 bytes.
     */
    byte receiveBuffer[] = new byte[4 * 1024];
    /**
     * Result handed from a receive task to the waiting caller; null means nothing usable arrived.
     */
    byte[] lastReceived = null;
    /**
     * Set by a receive task when it finishes, including after an IOException; the caller clears it
     * before each request.
     */
    boolean receiveDone = false;
    boolean debugEnabled = Logger.isDebug();
    /**
     * Set by SendRunnable only after a successful non-empty write.
     */
    boolean sendDone = false;
    String tag = ByteUtil.TAG + "SocketTcpIp";
    /**
     * Socket对象
     */
    private Socket socket = null;

    /**
     * IP地址
     */
    private String ipAddress;

    /**
     * 端口号
     */
    private int port = 0;

    OutputStream outputStream;
    InputStream inputStream;

    public boolean reconnect() {

        if (debugEnabled) {
            Log.d(tag, "connect()");
        }
        // Without an earlier connect2 there is no address to reuse.
        if (ipAddress == null || ipAddress.isEmpty()) {
            if (debugEnabled) {
                Log.d(tag, "connect()  ipString==null ");
            }
            return false;
        }
        return connect2(ipAddress, port);
    }

    /**
     * 创建TCP连接
     *
     * @param ipString ip地址
     * @param port     端口
     * @return 是否连接成功标志
     */
    public boolean connect2(String ipString, int port) {
        if (debugEnabled) {
            Log.d(tag, "connect( " + ipString + "," + port + ")");
        }
        this.ipAddress = ipString;
        this.port = port;
        if (executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(20);
        }
        // Observers first hear DISCONNECTED, then hear CONNECTED only if the attempt succeeds, so
        // a failed call leaves them on DISCONNECTED.
        notifyStatus(ConnectionStatus.DISCONNECTED);
        if (socket == null) {
            try {
                socket = new Socket();
                // Gives up after 2000 ms if the peer does not answer.
                socket.connect(new InetSocketAddress(ipString, port), 2000);
                outputStream = socket.getOutputStream();
                inputStream = socket.getInputStream();
                // Blocking reads on this socket time out after 500 ms.
                socket.setSoTimeout(500);
            } catch (UnknownHostException e) {
                Log.e(tag, "connect() ex: UnknownHostException");
                // Dropping the failed socket lets the next call build a fresh one.
                socket = null;
                return false;

            } catch (IOException e) {
                Log.e(tag, "connect() ex: IOException");
                socket = null;
                return false;
            }

        } else {
            InetSocketAddress.createUnresolved(ipString, port);
            try {
                // An already connected socket is left alone, and the call still reports success
                // and notifies CONNECTED.
                if (!socket.isConnected()) {
                    if (debugEnabled) {
                        Log.d(tag, "connect() .....");
                    }
                    socket.connect(new InetSocketAddress(ipString, port), 2000);
                    outputStream = socket.getOutputStream();
                    inputStream = socket.getInputStream();
                } else {
                    Log.e(tag, "connect() already connected");
                }

            } catch (IOException e) {
                Log.e(tag, "connect()2 ex: IOException");
                return false;
            }
        }
        notifyStatus(ConnectionStatus.CONNECTED);
        Log.e(tag, "connect() true");
        return true;
    }

    /**
     * 关闭TCP连接
     *
     * @return 始终返回true
     */
    public boolean close2() {
        // Input and output are shut down in separate try blocks, so a failure in one still lets
        // the other and the final close run.
        if (socket != null) {
            if (socket.isConnected()) {
                if (debugEnabled) {
                    Log.d(tag, "close() already connected");
                }
            }
            try {
                if (socket.isConnected()) {
                    if (debugEnabled) {
                        Log.d(tag, "close()  socket.shutdownInput()");
                    }
                    socket.shutdownInput();
                }
            } catch (IOException e) {
                Log.e(tag, "close()  socket.shutdownInput() ex=" + e.toString());
            }
            try {
                if (socket.isConnected()) {
                    if (debugEnabled) {
                        Log.d(tag, "close()  socket.shutdownOutput()");
                    }
                    socket.shutdownOutput();
                }

            } catch (IOException e) {
                Log.e(tag, "close()  socket.shutdownOutput() ex=" + e.toString());
            }
            try {
                if (debugEnabled) {
                    Log.d(tag, "close()");
                }
                socket.close();
            } catch (IOException e) {
                Log.e(tag, "close() IOException ex=" + e.toString());
            }
        }

        // Always notifies DISCONNECTED and returns true, even when there was no socket to close.
        notifyStatus(ConnectionStatus.DISCONNECTED);
        socket = null;
        executor.shutdown();
        return true;
    }

    /**
     * 发送数据
     *
     * @return 是否发送成功
     */
    private boolean sendBytes(byte[] input) {
        // True only when a non-empty array was written; an IOException closes the connection and
        // the method returns false.
        boolean reSet = false;
        if (isConnected2() && outputStream != null && input != null) {
            try {
                if (input.length > 0) {
                    if (debugEnabled) {
                        Log.d(tag, "send() data=" + ByteUtil.bytesToHexString(input, input.length));
                    }
                    outputStream.write(input);
                    reSet = true;
                }
            } catch (IOException e) {
                Log.e(tag, "send() IOException = " + e.getMessage() + ",  " + e.toString());
                close2();
            }
        }
        return reSet;
    }

    private boolean sendHexString(String input) {
        // A null or empty conversion result is rejected without writing.
        byte[] buf = ByteUtil.hexStringToBytes(input);
        if (buf != null && buf.length > 0) {
            return sendBytes(buf);
        }
        return false;
    }

    public boolean sendAsync(byte[] buf) {
        boolean sent = false;
        if (!isConnected2() || inputStream == null) {
            Log.e(tag, "receiveOnThread disConnect");
            return false;
        }
        // Cleared before the task is queued so that a flag left over from an earlier send cannot
        // count for this one.
        sendDone = false;
        Future<?> task = executor.submit(new SendRunnable(this, buf));
        // Waits about 100 ms; if the write has not finished by then, the method returns false,
        // although the task may still write later.
        for (int i = 0; i < 100; i++) {
            if (task.isDone()) {
                sent = sendDone;
                break;
            }
            SystemClock.sleep(1);
        }
        return sent;
    }


    public byte[] receiveAll() {
        if (!isConnected2() || inputStream == null) {
            Log.e(tag, "receiveOnThread disConnect");
            return null;
        }
        receiveDone = false;
        // Cleared so that an old reply is never returned for this call.
        lastReceived = null;
        executor.execute(new ReceiveRunnable(this));
        // ReceiveRunnable gets about 100 ms; whatever it stored by then is returned, or null if
        // nothing.
        for (int i = 0; i < 100; i++) {
            if (receiveDone) {
                break;
            }
            SystemClock.sleep(1);
        }
        return lastReceived;
    }

    public byte[] receiveWithWait(int timeoutMillis) {
        if (!isConnected2() || inputStream == null) {
            Log.e(tag, "receiveOnThread disConnect");
            return null;
        }
        receiveDone = false;
        lastReceived = null;
        executor.execute(new TimedReceiveRunnable(this, timeoutMillis));
        // The caller waits the task's own timeout plus about 100 ms, for example 3600 polls for
        // 3500, so a reply verified at the last moment is still picked up.
        for (int i = 0; i < (timeoutMillis + 100); i++) {
            if (receiveDone) {
                break;
            }
            SystemClock.sleep(1);
        }
        return lastReceived;
    }

    public byte[] receiveAvailable() {
        byte[] re = null;
        if (isConnected2() && inputStream != null) {
            InputStream inputStream = this.inputStream;
            try {
                // Reading only when bytes are available keeps this call from blocking on the 500
                // ms read timeout.
                int streamLen = inputStream.available();
                if (streamLen > 0) {
                    for (int i = 0; i < receiveBuffer.length; i++) {
                        receiveBuffer[i] = 0;
                    }
                    int len = inputStream.read(receiveBuffer);//返回的是读入的数组字节数
                    if (debugEnabled) {
                        Log.d(tag, "receive() len=" + len);
                    }
                    if (len > 0) {
                        // Returns exactly the bytes read; for example, a 12-byte read yields a
                        // 12-byte copy rather than the 4096-byte buffer.
                        byte[] re1 = Arrays.copyOf(receiveBuffer, len);
                        if (debugEnabled) {
                            Log.d(tag, "receive() data=" + ByteUtil.bytesToHexString(re1, re1.length));
                        }
                        re = re1;
                    }
                } else {
                    if (debugEnabled) {
                        Log.d(tag, "receive() len=0");
                    }
                }
            } catch (IOException e) {
                Log.e(tag, "receive() IOException =" + e.toString());
                // A read failure closes the link, so later calls see isConnected2 as false.
                close2();
            }
        } else {
            if (debugEnabled) {
                Log.d(tag, "receive()  isConnected()=" + isConnected2());
            }
        }
        return re;
    }

    final boolean isConnected2() {
        // Socket.isConnected stays true once a connection was made, so this depends on close2
        // setting socket to null.
        return (socket != null && socket.isConnected());
    }

    private void notifyStatus(ConnectionStatus status) {
        // Observable only notifies after setChanged, so both calls are needed.
        setChanged();
        notifyObservers(status);
    }

}
