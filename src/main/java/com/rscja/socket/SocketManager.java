/*
 * Runs a reader connection over TcpSocketClient in two modes. In command mode, send and
 * sendAndReceive push a request and wait for the reply; both refuse while running is true. In
 * inventory mode, started by startInventory, InventoryRunnable copies every received byte into
 * rawBytes. ParseTagRunnable then cuts that stream into frames ending in 0x0D 0x0A, turns each
 * into a ReaderInfo through TcpProtocolParse and queues it for pollTag. connectStatus follows the
 * socket's notifications through update, which only arrive after registerObserver, and connect
 * must succeed before startInventory because connect creates the executor.
 */
package com.rscja.socket;

import android.util.Log;

import com.rscja.utility.ByteUtil;
import com.rscja.utility.Logger;
import com.rscja.deviceapi.TcpProtocolParse;
import com.rscja.deviceapi.data.ReaderInfo;
import com.rscja.deviceapi.interfaces.ConnectionStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 所有操作SOCKET的接口
 */
@Deprecated
public class SocketManager implements Observer {


    public boolean debugEnabled = Logger.isDebug();
    /**
     * Cached link state, changed only by update when the socket notifies.
     */
    private ConnectionStatus connectStatus = ConnectionStatus.DISCONNECTED;
    String tag = ByteUtil.TAG + "SocketManage";
    /**
     * Inventory flag read by both worker loops and by the command methods; clearing it ends the
     * loops.
     */
    volatile boolean running = false;
    TcpSocketClient socket = new TcpSocketClient();
    ExecutorService executor = null;
    /**
     * Hands bytes from the reader task to the parser task, bounded at 20480 entries.
     */
    LinkedBlockingQueue<Byte> rawBytes = new LinkedBlockingQueue<>(20480);
    /**
     * Parsed tags waiting for pollTag; offer drops new tags silently once 10240 are waiting.
     */
    LinkedBlockingQueue<ReaderInfo> tagQueue = new LinkedBlockingQueue<>(10240);
    TcpProtocolParse deviceApi = TcpProtocolParse.getInstance();
    ArrayList<Byte> frameBuffer = new ArrayList<>();
    /**
     * Milliseconds the parser waits for a byte, so it rechecks running at least that often even
     * with no traffic.
     */
    private int pollTimeout = 10;
    private byte[] buffer = new byte[1024];

    public void registerObserver(Observer o) {
        // Registers this manager before the caller's observer, so connectStatus is already updated
        // when the caller is told of a change.
        socket.addObserver(this);
        socket.addObserver(o);
    }

    public SocketManager() {
    }

    public ConnectionStatus getConnectStatus2() {

        if (debugEnabled) {
            Log.d(tag, "getConnectStatus()\u3000curr_status\uff1d" + connectStatus + "  isRuning=" + running + "  startTime=" + System.currentTimeMillis());
        }
        // A known disconnect is reported without touching the network.
        if (connectStatus == ConnectionStatus.DISCONNECTED) {
            return ConnectionStatus.DISCONNECTED;
        }

        if (!running) {
            if (debugEnabled) {
                Log.d(tag, "getConnectStatus()\u3000getVersionSendData");
            }
            // While idle, the link is probed with a version request; waiting for the reply can
            // take about 3.5 seconds.
            final byte[] temp = sendAndReceive(deviceApi.getVersionSendData());
            if (temp == null || temp.length == 0) {
                if (debugEnabled) {
                    Log.d(tag, "getConnectStatus()\u3000STATUS_DISCONNECT   endTime=" + System.currentTimeMillis());
                }
                // No reply counts as a lost link: the socket is closed, which also notifies
                // DISCONNECTED to observers.
                socket.close2();
                return ConnectionStatus.DISCONNECTED;
            }
            if (debugEnabled) {
                Log.d(tag, "getConnectStatus()\u3000STATUS_CONNECT endTime=" + System.currentTimeMillis());
            }
            return ConnectionStatus.CONNECTED;
        }
        // During inventory, commands are blocked, so the cached status is returned instead of
        // probing.
        return connectStatus;
    }

    public boolean connect(String ip, int port) {
        boolean result = socket.connect2(ip, port);
        if (result) {
            // The pool is built once and reused across reconnects until disconnect shuts it down
            // and nulls it.
            if (executor == null) {
                executor = Executors.newFixedThreadPool(20);
            }
        }
        return result;
    }

    public boolean disconnect() {
        // Clears running first so both loops leave on their next check, then shuts the pool down
        // and closes the socket.
        stopInventory();
        shutdownExecutor();
        return socket.close2();
    }

    public byte[] sendAndReceive(byte[] buf) {
        if (running) {
            if (debugEnabled) {
                Log.d(tag, "\u76d8\u70b9\u4e2d,\u6536\u53d1\u6570\u636e\u5931\u8d25!");
            }
            return null;
        }
        if (debugEnabled) {
            Log.d(tag, "sendAndreceive()");
        }

        // Drains bytes already waiting so that the reply read below belongs to this request rather
        // than to an earlier one.
        socket.receiveAll();
        if (send(buf)) {
            Arrays.fill(buffer, (byte) 0);
            return socket.receiveWithWait(3500);
        }
        return null;
    }

    public boolean send(byte[] buf) {
        if (running) {
            if (debugEnabled) {
                Log.d(tag, "\u76d8\u70b9\u4e2d,\u53d1\u9001\u6570\u636e\u5931\u8d25!");
            }
            return false;
        }
        return socket.sendAsync(buf);
    }

    public boolean sendWithAck(byte[] buf) {
        // Unlike send, this ignores running, so it can write while inventory is in progress.
        return socket.sendAsync(buf);
    }

    public void startInventory() {
        if (!running) {
            rawBytes.clear();
            tagQueue.clear();
            running = true;
            // Needs the executor created by a successful connect; both queues are cleared first so
            // nothing from an earlier run is parsed or returned.
            executor.execute(new InventoryRunnable());
            executor.execute(new ParseTagRunnable());
        }
    }

    public void stopInventory() {
        try {
            // Waits 100 ms, clears running, then waits 50 ms so the worker loops have time to see
            // the flag before the caller goes on.
            Thread.sleep(100);
        } catch (InterruptedException ex) {
        }
        running = false;
        try {
            Thread.sleep(50);
        } catch (InterruptedException ex) {
        }
    }

    private void shutdownExecutor() {
        running = false;
        if (executor != null) {
            executor.shutdownNow();
            try {
                // shutdownNow interrupts the tasks; the wait is capped at 5 seconds, and the pool
                // is dropped whether or not it finished.
                executor.awaitTermination(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                if (debugEnabled) {
                    Log.d(tag, "stopInventoryThread e= " + e.toString());
                }
            }
            if (debugEnabled) {
                Log.d(tag, "executorService.isTerminated() = " + executor.isTerminated());
            }
            executor = null;
        }
    }

    public ReaderInfo pollTag() {
        try {
            // A zero timeout makes this non-blocking: null means no tag is queued.
            return tagQueue.poll(0, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return null;
        }
    }

    private byte[] toByteArray(ArrayList<Byte> fb, int len) {
        // Returns null when fewer than len bytes are held; otherwise copies the first len of them.
        if (fb == null || fb.size() < len) {
            return null;
        }
        byte[] re = new byte[len];
        for (int i = 0; i < len; i++) {
            re[i] = fb.get(i).byteValue();
        }
        return re;
    }

    @Override
    public void update(Observable o, Object arg) {
        System.out.println("SocketManage update status=" + arg.toString());
        ConnectionStatus status = (ConnectionStatus) arg;
        // Every status other than CONNECTED is stored as DISCONNECTED; arg is expected to be the
        // ConnectionStatus that TcpSocketClient sends.
        if (status == ConnectionStatus.CONNECTED) {
            connectStatus = ConnectionStatus.CONNECTED;
        } else {
            connectStatus = ConnectionStatus.DISCONNECTED;
        }
    }

    private class ParseTagRunnable implements Runnable {
        @Override
        public void run() {
            frameBuffer.clear();
            while (running) {
                try {
                    Byte tmp = rawBytes.poll(pollTimeout, TimeUnit.MILLISECONDS);
                    if (tmp != null) {
                        frameBuffer.add(tmp);
                    }
                    if (frameBuffer.size() > 1) {
                        // 以 0x0D 0x0A 结尾视为一帧
                        if (frameBuffer.get(frameBuffer.size() - 2).byteValue() == 0x0d && frameBuffer.get(frameBuffer.size() - 1).byteValue() == 0x0a) {
                            // The whole list, terminator included, is parsed; for example, 0x01
                            // 0x02 0x0D 0x0A goes over as four bytes. The buffer is emptied
                            // afterwards whether or not a tag came out.
                            ReaderInfo info = deviceApi.parseTcpTag(toByteArray(frameBuffer, frameBuffer.size()));
                            if (info != null) {
                                tagQueue.offer(info);
                            }
                            frameBuffer.clear();

                        } else if (frameBuffer.size() > 1024) {
                            if (debugEnabled) {
                                Log.d(tag, "ParseTagRunnable  list.size()>1024  clear()");
                            }
                            frameBuffer.clear();
                        }
                    }
                } catch (InterruptedException ex) {
                    if (debugEnabled) {
                        Log.d(tag, "ParseTagRunnable  InterruptedException =" + ex.toString());
                    }
                }
            }
        }
    }

    private class InventoryRunnable implements Runnable {

        @Override
        public void run() {
            while (running) {

                // receiveAvailable does not block; it returns null when nothing is waiting.
                byte[] tempRead = socket.receiveAvailable();
                if (tempRead != null && tempRead.length > 0) {
                    for (int i = 0; i < tempRead.length; i++) {
                        // Waits while rawBytes already holds 20480 bytes, giving up once
                        // running is cleared.
                        try {
                            while (running && !rawBytes.offer(tempRead[i], pollTimeout, TimeUnit.MILLISECONDS)) {
                            }
                        } catch (InterruptedException ex) {
                            break;
                        }
                    }
                } else {
                    try {
                        if (debugEnabled) {
                            // With no data the loop sleeps 100 ms when debugging and 1 ms
                            // otherwise, which sets how quickly new bytes are picked up.
                            Thread.sleep(100);
                        } else {
                            Thread.sleep(1);
                        }
                    } catch (InterruptedException ex) {
                    }
                }

            }
            if (debugEnabled) {
                Log.d(tag, "-----------------InventoryRunnable  return------------------");
            }
        }
    }


}
