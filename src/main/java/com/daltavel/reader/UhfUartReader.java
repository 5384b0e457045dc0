package com.daltavel.reader;

import android.util.Log;

import com.rscja.utility.ByteUtil;
import com.rscja.deviceapi.UhfDevice;
import com.rscja.deviceapi.data.ReaderInfo;
import com.rscja.deviceapi.exception.ConfigurationException;

import java.text.DecimalFormat;
import java.util.Arrays;

public class UhfUartReader extends UhfDevice {
    private static final String LOG_TAG = (ByteUtil.TAG_PREFIX + "UHFUARTUAE");
    private static UhfUartReader instance3;
    private boolean epcModeEnabled = false;
    private char[] receiveBuffer = new char[512];

    protected UhfUartReader() throws ConfigurationException {
    }

    public static synchronized UhfUartReader initUhf() throws ConfigurationException {
        UhfUartReader uhfUartReader;
        Class cls = UhfUartReader.class;
        synchronized (cls) {
            if (instance3 == null) {
                synchronized (cls) {
                    if (instance3 == null) {
                        instance3 = new UhfUartReader();
                    }
                }
            }
            uhfUartReader = instance3;
        }
        return uhfUartReader;
    }

    public synchronized boolean enableEpcTamperAlarm() {
        if (!configureEpcTamper()) {
            return false;
        }
        this.epcModeEnabled = true;
        return true;
    }

    @Override
    public synchronized boolean setEpcUserMode() {
        if (!super.setEpcUserMode()) {
            return false;
        }
        this.epcModeEnabled = false;
        return true;
    }

    @Override
    public boolean free2() {
        this.epcModeEnabled = false;
        return super.free2();
    }

    @Override
    public synchronized ReaderInfo getReceivedTag() {
        if (this.epcModeEnabled) {
            return readEpcTag(false);
        }
        return super.getReceivedTag();
    }

    @Override
    public synchronized ReaderInfo getSingleTag() {
        if (this.epcModeEnabled) {
            return readEpcTag(true);
        }
        return super.getSingleTag();
    }

    private synchronized boolean configureEpcTamper() {
        int status = getApi().UHFSetEPCUserMode('\u0003', 32, 1, 0);
        if (status == 0) {
            return true;
        }
        Log.e(LOG_TAG, "setEPCAndTamperAlarm() err :" + status);
        return false;
    }

    private ReaderInfo readEpcTag(boolean singleSlot) {
        int i = 0;
        char[] frame;
        if (singleSlot) {
            frame = getApi().UHFInventorySingleEPCTIDUSER();
            if (frame != null && frame[0] == '\u0000') {
                return parseTagInfo(frame);
            }
            return null;
        }
        while (true) {
            int length = this.receiveBuffer.length;
            if (i >= length) {
                break;
            }
            this.receiveBuffer[i] = '\u0000';
            i++;
        }
        if ((getApi().UHFGetReceived_EX2(this.receiveBuffer) == -1 || this.receiveBuffer[0] != '\u0000')) {
            return null;
        }
        return parseTagInfo(this.receiveBuffer);
    }

    // readArr[2] holds the EPC section length; the PC sits at 3..5, the EPC follows,
    // then an optional length-prefixed data block, two signal chars and a little-endian 16-bit value
    private ReaderInfo parseTagInfo(char[] readArr) {
        String epc;
        float preAmp;
        ReaderInfo readerInfo = new ReaderInfo();
        int epcEnd = readArr[2] + 3;
        int dataStart = epcEnd + 1;
        int irIndex = readArr[epcEnd] + dataStart;
        int valueIndex;
        int endIndex;
        if (irIndex - dataStart > 1) {
            char[] dataArr = Arrays.copyOfRange(readArr, dataStart, irIndex);
            readerInfo.setExtraData(ByteUtil.charsToHexString(dataArr, dataArr.length));
            valueIndex = irIndex + 2;
            endIndex = valueIndex + 2;
        } else {
            readerInfo.setExtraData("");
            valueIndex = dataStart + 2;
            endIndex = valueIndex + 2;
            irIndex = dataStart;
        }
        char[] valueArr = Arrays.copyOfRange(readArr, valueIndex, endIndex);
        char[] preAmpArr = Arrays.copyOfRange(readArr, irIndex, valueIndex);
        char[] epcArr = Arrays.copyOfRange(readArr, 3, 5);
        char[] irArr = Arrays.copyOfRange(readArr, 5, epcEnd);
        String name = String.valueOf(((valueArr[1] & 255) << 8) | (valueArr[0] & 255));
        String preAmp2 = ByteUtil.charsToHexString(preAmpArr, preAmpArr.length);
        String epc2 = ByteUtil.charsToHexString(epcArr, epcArr.length);
        String ir = ByteUtil.charsToHexString(irArr, irArr.length);
        preAmp = (65535 - Integer.parseInt(preAmp2, 16)) / 10.0f;
        if (preAmp < 200.0f && preAmp > 0.0f) {
            epc = "-" + new DecimalFormat("##0.00").format(preAmp);
        } else {
            epc = "N/A";
        }
        readerInfo.setDeviceName(name);
        readerInfo.setHardwareVersion(epc);
        readerInfo.setManufacturer(epc2);
        readerInfo.setSerialNumber(ir);
        return readerInfo;
    }
}
