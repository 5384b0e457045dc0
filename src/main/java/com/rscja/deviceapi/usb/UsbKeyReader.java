/*
 * Drives a USB key reader through a wrapped UsbDeviceManager: each byte chunk it delivers is
 * buffered in a bounded queue for command replies and also scanned for a key-press frame.
 * sendAndReceive writes a command and pulls one reply frame from that queue through
 * ProtocolParseBase. A recognised key frame is posted to a main-looper KeyHandler, which calls the
 * KeyListener. Connection changes are mirrored into this object's status and forwarded to its own
 * listener.
 */
package com.rscja.deviceapi.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.rscja.deviceapi.ProtocolParseBase;
import com.rscja.deviceapi.interfaces.ConnectionListener;
import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.deviceapi.interfaces.KeyListener;
import com.rscja.utility.ByteUtil;
import com.rscja.utility.Logger;

import java.util.AbstractQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class UsbKeyReader extends UsbKeyReaderBase {
    //-------------------通信库-------------------
    private UsbDeviceManager deviceManager = null;
    //从字节队列里面按照协议解析模块报文
    private ProtocolParseBase byteReader = new ProtocolParseBase();
    //按键相关数据
    String logTag3 = "RxUsb";
    private final int keyMode = 0;
    KeyListener keyListener = null;
    //缓存数据队列:存放读取到的byte字符
    private AbstractQueue<Byte> byteQueue = new LinkedBlockingQueue<Byte>(1024 * 10);
    private final int readTimeout = 500;
    /**
     * Bound to the main looper, so KeyListener.onKeyDown always runs on the UI thread, whatever
     * thread delivers the USB data.
     */
    private Handler keyHandler = new KeyHandler(this, Looper.getMainLooper());

    //--------------------通信库函数-----------------
    public UsbKeyReader(UsbDeviceManager deviceManager) {
        this.deviceManager = deviceManager;
        // Installing the forwarders here replaces any data callback or connection listener already
        // set on the wrapped manager.
        this.deviceManager.setDataCallback(new KeyDataForwarder());
        this.deviceManager.setConnectionListener(new KeyConnectionForwarder());
    }

    public int open(UsbDevice usbDevice) {
        return deviceManager.open(usbDevice);
    }

    @Override
    public UsbDevice getDevice() {
        // Reading the device also empties the byte queue, so callers lose any unread reply bytes.
        UsbDevice device = deviceManager.getDevice();
        //清除缓存数据
        clearCache();
        return device;
    }

    public int write(byte[] data) {
        return deviceManager.write(data);
    }

    /**
     * 获取Usb连接句柄引用返回给连接句柄
     *
     * @return 返回Usb连接句柄
     */
    @Override
    public UsbDeviceConnection getConnection() {
        return deviceManager.getConnection();
    }

    @Override
    public void init(Context context) {
        deviceManager.init(context);
    }

    /**
     * 该函数是指令发送，发送相应操作的指令给RFID模块，再从串口队列中返回RFID模块返回的相应结果字节数据
     *
     * @param msg   将要发送的字节数据
     * @param clean 是否要求在发送数据前要清除缓存
     * @return 返回串口模块应答的字节数组，发送失败时返回null
     */
    public synchronized byte[] sendAndReceive(byte[] msg, boolean clean) {
        Logger.debug(logTag3, "sendAndReceive clean=" + clean);
        // Clearing before the write keeps stale bytes, including key frames that also land in the
        // queue, from being taken as this command's reply.
        if (clean) {
            //清除缓存数据
            clearCache();
        }
        int writeRet = write(msg);//发送数据
        // A write result of zero or below returns null at once; otherwise up to 500 ms is spent
        // waiting for a frame.
        if (writeRet > 0) {
            byte[] revData = readBytes(readTimeout, clean);
            if (Logger.isDebug()) {
                if (revData != null) {
                    Logger.debug(logTag3, "接受返回的数据： " + ByteUtil.bytesToString(revData, revData.length));
                } else {
                    Logger.debug(logTag3, "接受返回的数据：null");
                }
            }
            return revData;
        } else {
            return null;
        }
    }

    @Override
    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    // 解析按键帧，解析成功后把键值发送给keyHandler
    private void parseFrame(byte[] frame) {
        if (frame == null) {
            return;
        }
        // Byte-by-byte state machine that restarts for each chunk, so a key frame is recognised
        // only if it arrives whole in one data callback. Accepted layout: C8 8C or A5 5A, then 00,
        // 09, E6, key code 01 or 02, a check byte, then 0D 0A.
        int step = 0;//Frame parsing flag
        byte cmdByte = 0;
        int bccNum = 0;//异或校验
        boolean receiveFlag = false;
        for (int i = 0; i < frame.length; i++) {
            int keyByte = frame[i] & 0xFF;
            switch (step) {
                case 0://获取帧头
                    if (keyByte == 0xC8) {
                        step = 1;
                    } else if (keyByte == 0xA5) {
                        step = 11;
                    } else {
                        step = 0;
                    }
                    break;
                case 1:
                    if (keyByte == 0x8C) {
                        step = 2;
                    } else {
                        step = 0;
                    }
                    break;
                case 2:
                    if (keyByte == 0x00) {
                        step = 3;
                    } else {
                        step = 0;
                    }
                    break;
                case 3://len
                    if (keyByte == 0x09) {
                        step = 4;
                    } else {
                        step = 0;
                    }
                    break;
                case 4://command
                    if (keyByte == 0xE6) {
                        step = 5;
                    } else {
                        step = 0;
                    }
                    break;
                case 5://data
                    if (keyByte == 0x01 || keyByte == 0x02) {
                        step = 6;//receive data ok
                    } else {
                        step = 0;
                    }
                    // Kept even when the byte is rejected; only the value from an accepted frame
                    // reaches the handler.
                    cmdByte = frame[i];
                    break;
                case 6://bcc
                    // The check byte is the XOR of 00, 09, E6 and the key code. For key 01 that is
                    // 0x09^0xE6=0xEF, then ^0x01 gives 0xEE; for key 02 it is 0xED.
                    bccNum = bccNum ^ 0x00 ^ 0x09 ^ 0xE6 ^ cmdByte;
                    if (keyByte == bccNum) {
                        step = 7;
                    } else {
                        step = 0;
                    }
                    break;
                case 7:
                    if (keyByte == 0x0D) {
                        step = 8;
                    } else {
                        step = 0;
                    }
                    break;
                case 8:
                    if (keyByte == 0x0A) {
                        // Only a complete frame ending in 0D 0A sets receiveFlag. The loop stops
                        // at the first one, so later frames in the same chunk are ignored.
                        step = 9;
                        receiveFlag = true;
                    } else {
                        step = 0;
                    }
                    break;
                case 11://帧头A5 5A之后按C8 8C帧继续解析
                    if (keyByte == 0x5A) {
                        step = 2;
                    } else {
                        step = 0;
                    }
                    break;
                default:
                    break;
            }
            if (receiveFlag) {
                break;
            }
        }
        if (receiveFlag) {
            // what 0 marks a key press and arg1 carries the key code, which KeyHandler passes to
            // onKeyDown.
            Message msg = keyHandler.obtainMessage(0, cmdByte, -1);
            keyHandler.sendMessage(msg);
        }

    }

    //---------------------辅助函数---------------
    private class KeyDataForwarder implements UsbDeviceManager.DataCallback {
        @Override
        public void onData(byte[] data) {
            enqueueBytes(data);//缓存到队列中
            parseFrame(data);//解析按键数据
        }
    }

    //转发UsbDeviceManager的连接状态变化
    private class KeyConnectionForwarder implements ConnectionListener {
        @Override
        public void onConnectionStatusChanged(ConnectionStatus status, Object description) {
            // Mirrors the manager's status into this reader so getStatus reports the same value.
            UsbKeyReader.this.status = status;
            if (connectionListener != null) {
                connectionListener.onConnectionStatusChanged(status, description);
            }
        }
    }

    private void enqueueBytes(byte[] data) {//字节数据缓存到队列
        for (int i = 0; i < data.length; i++) {
            byteQueue.offer(data[i]);
        }
    }

    //解析内部缓冲区中的数据，而非从底层读取
    private byte[] readBytes(int timeoutMs, boolean flushCache) {
        // Never reads the device directly; it waits up to timeoutMs for bytes already queued by
        // the data callback.
        return byteReader.readFrame(byteQueue, timeoutMs, flushCache);
    }

    private void clearCache() {
        Logger.debug(logTag3, "cleanCache()");
        byteQueue.clear();
    }
}
