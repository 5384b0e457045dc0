/*
 * Wraps a UsbDeviceManager for a serial RFID module: every chunk the manager delivers is appended
 * to one bounded byte queue, and ProtocolParseBase pulls whole reply frames out of it. In command
 * mode, sendAndReceive writes a request and waits for its reply. In continuous mode, a
 * ReaderThread drains the same queue, parses frames into ReaderInfo with ProtocolParser and stores
 * them for pollData. The running flag separates the two modes, and transceive refuses to run while
 * the thread owns the queue.
 */
package com.rscja.deviceapi.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.os.SystemClock;

import com.rscja.deviceapi.ProtocolParseBase;
import com.rscja.deviceapi.ProtocolParser;
import com.rscja.deviceapi.data.ReaderInfo;
import com.rscja.deviceapi.interfaces.ConnectionListener;
import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.utility.ByteUtil;
import com.rscja.utility.Logger;

import java.util.AbstractQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class UsbBufferedReader extends UsbReaderBase {

    //-------------------通信库相关变量-------------------
    //USB连接库
    private UsbDeviceManager deviceManager = null;

    //从字节队列里面按照协议解析模块报文
    private ProtocolParseBase byteReader = new ProtocolParseBase();
    //读取参数
    private String logTag4 = "UrxUsb";
    private final int readTimeout = 500;
    //一、RFID指令同步操作内部收发队列变量
    //存放读取到的byte字符
    private AbstractQueue<Byte> byteQueue = new LinkedBlockingQueue<Byte>(1024 * 10);
    //--------------数据匹配变量--------------

    private ProtocolParser parser = ProtocolParser.getInstance6();
    //连续寻卡上报队列
    private LinkedBlockingQueue<ReaderInfo> resultQueue = new LinkedBlockingQueue<ReaderInfo>(1024 * 10);
    //数据读取线程
    private ReaderThread readerThread = null;

    //数据读取线程是否运行
    private boolean running = false;

    public UsbBufferedReader(UsbDeviceManager usbDeviceManager) {
        this.deviceManager = usbDeviceManager;
        this.deviceManager.setDataCallback(new UsbDataForwarder());
        this.deviceManager.setConnectionListener(new UsbConnectionForwarder());
    }

    //--------------串口底层函数---------------
    @Override
    public void init(Context context) {
        deviceManager.init(context);
    }

    public int open(UsbDevice usbDevice) {
        int res = deviceManager.open(usbDevice);
        if (res == 0) {
            // Serial settings are applied only when open returns 0; a failure to apply them is
            // logged and the open result is still returned.
            PortConfigurator configurator = new PortConfigurator(getConnection());

            try {
                configurator.apply();
            } catch (Exception e) {
                Logger.error(logTag4, "设置串口参数异常!");
            }
        }
        return res;
    }

    @Override
    public UsbDevice getDevice() {
        UsbDevice device = deviceManager.getDevice();
        //清除缓存数据
        clearCache();
        return device;
    }

    public int write(byte[] data) {
        // Always flushes, so sendAndReceive clears the queue before sending even when its
        // flushCache argument is false.
        return writeBytes(data, true);
    }

    /**
     * 发送字节流到串口
     *
     * @param data       指令
     * @param flushCache 是否要求在发送之前要清除缓存
     * @return 返回写入结果
     */
    @Override
    public int writeBytes(byte[] data, boolean flushCache) {
        if (flushCache) {
            //清除缓存数据
            clearCache();
        }
        return deviceManager.write(data);
    }

    //该函数是指令发送，发送相应操作的指令给RFID模块，再从串口队列中返回RFID模块返回的相应结果字节数据
    public synchronized byte[] sendAndReceive(byte[] msg, boolean flushCache) {
        Logger.debug(logTag4, "sendAndReceive isClean=" + flushCache);
        if (flushCache) {
            //清除缓存数据
            clearCache();
        }
        int writeRet = write(msg);//发送数据
        if (writeRet > 0) {
            // Waits up to readTimeout (500 ms); a write result of zero or below returns null
            // without reading.
            byte[] revData = readBytes(readTimeout, flushCache);
            if (Logger.isDebug()) {
                if (revData != null) {
                    Logger.debug(logTag4, "接受返回的数据： " + ByteUtil.bytesToString(revData, revData.length));
                } else {
                    Logger.debug(logTag4, "接受返回的数据：null");
                }
            }
            return revData;
        } else {
            return null;
        }
    }

    //数据透传
    @Override
    public byte[] transceive(byte[] data) {
        // While the read thread runs it consumes the queue and could take the reply, so the call
        // returns null instead.
        if (running) {
            Logger.debug(logTag4, "操作失败,当前盘点中!");
            return null;
        } else {
            return sendAndReceive(data, true);
        }
    }

    //轮询获取内部队列中的存储的数据
    public ReaderInfo pollData() {
        // Non-blocking: returns null when no result is queued.
        return resultQueue.poll();
    }

    //启动数据读取线程
    public void startReading() {
        // Clears stale bytes before the thread starts, and sets running first because the thread's
        // loop exits as soon as it sees running false.
        if (!running) {
            clearCache();
            running = true;
            startThread();
        }
    }

    //停止数据读取线程
    public void stopReading() {
        // Clears running, then waits 100 ms so the loop, whose reads time out after 10 ms, can
        // notice the flag before the thread is interrupted and dropped.
        running = false;
        SystemClock.sleep(100);//延迟100毫秒
        stopThread();
    }

    //--------------数据通信函数---------------
    /**
     * 获取USB连接句柄引用
     *
     * @return 返回USB连接句柄
     */
    @Override
    public UsbDeviceConnection getConnection() {
        return deviceManager.getConnection();
    }

    //清除缓存数据
    private void clearCache() {
        Logger.debug(logTag4, "cleanCache()");
        byteQueue.clear();
        // Also runs the frame reader in flush mode with no queue, so its flush handling happens
        // whenever byteQueue is emptied.
        byteReader.readFrame(null, 0, true);
    }

    //字节数据缓存到队列
    private void enqueueBytes(byte[] data) {
        for (int i = 0; i < data.length; i++) {
            byteQueue.offer(data[i]);
        }
    }

    //从内部缓冲区队列中读取相应的字节报文
    private byte[] readBytes(int timeoutMs, boolean flushCache) {
        return byteReader.readFrame(byteQueue, timeoutMs, flushCache);
    }

    //--------------启动关闭数据读取线程-------------
    private void startThread() {
        // Only one thread is created; a call while one exists does nothing.
        if (readerThread == null) {
            readerThread = new ReaderThread();
            readerThread.start();
        }
    }

    private void stopThread() {
        if (readerThread != null) {
            readerThread.interrupt();
        }
        readerThread = null;
    }

    //-------------------数据读取线程----------------------
    //实时上传时使用
    private class ReaderThread extends Thread {
        @Override
        public void run() {
            //running为false时退出循环
            while (running) {
                // Short 10 ms reads keep the loop responsive to running; a null parse result is
                // skipped.
                byte[] data = readBytes(10, false);
                ReaderInfo result = parser.parse(data);
                //最终结果放进队列中,供客户端实时读取
                if (result != null) {
                    // offer drops results once 10240 are waiting, so callers must poll regularly
                    // in continuous mode.
                    resultQueue.offer(result);
                }
            }
        }
    }
    //--------------内部类定义------------------
    //转发UsbDeviceManager的连接状态变化

    private class UsbConnectionForwarder implements ConnectionListener {
        @Override
        public void onConnectionStatusChanged(ConnectionStatus status, Object description) {
            UsbBufferedReader.this.status = status;
            if (UsbBufferedReader.this.connectionListener != null) {
                UsbBufferedReader.this.connectionListener.onConnectionStatusChanged(status, description);
            }
        }
    }
    //UsbDeviceManager接收回来的数据缓存到队列

    private class UsbDataForwarder implements UsbDeviceManager.DataCallback {
        @Override
        public void onData(byte[] data) {
            UsbBufferedReader.this.enqueueBytes(data);
        }
    }
}
