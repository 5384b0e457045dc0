package com.rscja.deviceapi;

import com.rscja.utility.ByteUtil;
import com.rscja.utility.Logger;
import com.rscja.deviceapi.data.ReaderInfo;
import com.rscja.deviceapi.interfaces.CommandCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UhfProtocolParser implements CommandCodec {
    private static UhfProtocolParser instance;
    final int idxStart;
    final int idxHead2;
    final int idxLenHi;
    final int idxLenLo;
    final int idxCmd;
    final int idxData;
    final int idxSeed;
    final int idxEnd;
    final int idxLast;
    final int frameHeaderA;
    final int frameHeaderB;
    final int frameEndCr;
    final int frameEndLf;
    final byte[] rxBuffer;
    ArrayList<Byte> rxBytes;
    private String logTag;

    public static synchronized UhfProtocolParser getInstance() {
        if (UhfProtocolParser.instance == null) {
            synchronized (UhfProtocolParser.class) {
                if (UhfProtocolParser.instance == null) {
                    UhfProtocolParser.instance = new UhfProtocolParser();
                }
            }
        }
        return UhfProtocolParser.instance;
    }

    protected UhfProtocolParser() {
        this.idxStart = 0;
        this.idxHead2 = 1;
        this.idxLenHi = 2;
        this.idxLenLo = 3;
        this.idxCmd = 4;
        this.idxData = 5;
        this.idxSeed = 6;
        this.idxEnd = 7;
        this.idxLast = 8;
        this.frameHeaderA = 165;
        this.frameHeaderB = 90;
        this.frameEndCr = 13;
        this.frameEndLf = 10;
        this.rxBuffer = new byte[2048];
        this.rxBytes = new ArrayList<Byte>();
        this.logTag = "DeviceAPI_UHFProto";
    }

    @Override
    public byte[] buildEmptyCommand(final boolean reserved) {
        if (reserved) {
            return ByteUtil.hexToBytes("");
        }
        return ByteUtil.hexToBytes("");
    }

    @Override
    public boolean parseNotSupported(final byte[] data) {
        return false;
    }

    @Override
    public boolean parseBeep(final byte[] data) {
        this.logDebug("parseBeepData!");
        final byte[] payload = this.extractPayload(229, data);
        return payload != null && payload.length > 0 && payload[0] == 1;
    }

    @Override
    public byte[] buildBeepCommand() {
        return ByteUtil.hexToBytes("");
    }

    @Override
    public byte[] parseBarcode(final byte[] data) {
        this.logDebug("parseBarcodeData!");
        final byte[] payload = this.extractPayload(229, data);
        if (payload != null && payload.length > 1) {
            if (payload[0] == 2) {
                return Arrays.copyOfRange(payload, 1, payload.length);
            }
        }
        return null;
    }

    @Override
    public byte[] buildBarcodeCommand() {
        return ByteUtil.hexToBytes("");
    }

    @Override
    public int parseBattery(final byte[] data) {
        this.logDebug("parseBatteryData!");
        final byte[] payload = this.extractPayload(229, data);
        if (payload != null && payload.length > 1) {
            if (payload[0] == 1) {
                return payload[1] & 0xFF;
            }
        }
        return -1;
    }

    @Override
    public byte[] buildWriteDataCommand(String accessPwd, int selIndex, int selOff, int selSize, final String selData, int bank, int ptr, int cnt, final String writeData) {
        final byte[] intUsableValue = ByteUtil.hexToBytes(accessPwd);
        if (intUsableValue != null) {
            if (intUsableValue.length == 4) {
                if (bank < 0 || ptr < 0 || cnt < 0) {
                    throw new IllegalArgumentException("bank or ptr or cnt error !");
                }
                final byte[] writeBytes = ByteUtil.hexToBytes(writeData);
                if (writeBytes.length >= (cnt / 8 + ((cnt % 8 == 0) ? 0 : 1))) {
                    byte[] filterBytes;
                    if (selSize == 0) {
                        filterBytes = new byte[1];
                        selOff = 0;
                        selIndex = 1;
                    } else {
                        if (selIndex < 0 || selOff < 0 || selSize < 0) {
                            throw new IllegalArgumentException("filterBank or filterPtr or filterCnt error!");
                        }
                        filterBytes = ByteUtil.hexToBytes(selData);
                        if (filterBytes == null || filterBytes.length == 0) {
                            throw new IllegalArgumentException("filterCnt error !");
                        }
                        final int filterLen = selSize / 8 + ((selSize % 8 == 0) ? 0 : 1);
                        if (filterBytes.length < filterLen) {
                            throw new IllegalArgumentException("filterCnt error 2!");
                        }
                    }
                    final byte[] buffer = new byte[1024];
                    buffer[0] = intUsableValue[0];
                    buffer[1] = intUsableValue[1];
                    buffer[2] = intUsableValue[2];
                    buffer[3] = intUsableValue[3];
                    buffer[4] = (byte) selIndex;
                    buffer[5] = (byte) (selOff / 256);
                    buffer[6] = (byte) (selOff % 256);
                    buffer[7] = (byte) (selSize / 256);
                    buffer[8] = (byte) (selSize % 256);
                    int pos = 9;
                    for (int i = 0; i < selSize / 8; buffer[pos++] = filterBytes[i++]) {}
                    if (selSize % 8 > 0) {
                        buffer[pos++] = filterBytes[selSize / 8];
                    }
                    buffer[pos++] = (byte) bank;
                    buffer[pos++] = (byte) (ptr / 256);
                    buffer[pos++] = (byte) (ptr % 256);
                    buffer[pos++] = (byte) (cnt / 256);
                    buffer[pos++] = (byte) (cnt % 256);
                    for (int j = 0; j < cnt * 2; buffer[pos++] = writeBytes[j++]) {}
                    return this.buildFrame(134, Arrays.copyOf(buffer, pos));
                }
                throw new IllegalArgumentException("writeData cnt error!");
            }
        }
        throw new IllegalArgumentException("accessPwd illegal !");
    }

    @Override
    public boolean parseWrite(final byte[] data) {
        this.logDebug("parseWriteData!");
        final byte[] payload = this.extractPayload(135, data);
        return payload != null && payload.length > 1 && payload[0] == 1 && payload[1] == 0;
    }

    @Override
    public byte[] buildReadCommand(String accessPwd, int selIndex, int selOff, int selSize, final String selData, final int bank, final int ptr, final int cnt) {
        final byte[] intUsableValue = ByteUtil.hexToBytes(accessPwd);
        if (intUsableValue != null) {
            if (intUsableValue.length == 4) {
                if (bank < 0 || ptr < 0 || cnt < 0) {
                    throw new IllegalArgumentException("bank or ptr or cnt error !");
                }
                byte[] filterBytes;
                if (selSize == 0) {
                    filterBytes = new byte[1];
                    selOff = 0;
                    selIndex = 1;
                } else {
                    if (selIndex < 0 || selOff < 0 || selSize < 0) {
                        throw new IllegalArgumentException("filterBank or filterPtr or filterCnt error!");
                    }
                    filterBytes = ByteUtil.hexToBytes(selData);
                    if (filterBytes == null || filterBytes.length == 0) {
                        throw new IllegalArgumentException("filterData cannot be empty!");
                    }
                    final int filterLen = selSize / 8 + ((selSize % 8 == 0) ? 0 : 1);
                    if (filterBytes.length < filterLen) {
                        throw new IllegalArgumentException("filterCnt error !");
                    }
                }
                final byte[] buffer = new byte[1024];
                buffer[0] = intUsableValue[0];
                buffer[1] = intUsableValue[1];
                buffer[2] = intUsableValue[2];
                buffer[3] = intUsableValue[3];
                buffer[4] = (byte) selIndex;
                buffer[5] = (byte) (selOff / 256);
                buffer[6] = (byte) (selOff % 256);
                buffer[7] = (byte) (selSize / 256);
                int pos = 9;
                buffer[8] = (byte) (selSize % 256);
                for (int i = 0; i < selSize / 8; buffer[pos++] = filterBytes[i++]) {}
                if (selSize % 8 > 0) {
                    buffer[pos++] = filterBytes[selSize / 8];
                }
                buffer[pos++] = (byte) bank;
                buffer[pos++] = (byte) (ptr / 256);
                buffer[pos++] = (byte) (ptr % 256);
                buffer[pos++] = (byte) (cnt / 256);
                buffer[pos++] = (byte) (cnt % 256);
                return this.buildFrame(132, Arrays.copyOf(buffer, pos));
            }
        }
        throw new IllegalArgumentException("accessPwd illegal !");
    }

    @Override
    public String parseReadHex(final byte[] data) {
        this.logDebug("parseReadData!");
        final byte[] payload = this.extractPayload(133, data);
        if (payload != null && payload.length >= 4) {
            if (payload[0] == 1 && payload[1] == 0) {
                // word count is an unsigned 16-bit value
                final int len = ((payload[2] & 0xFF) * 256 + (payload[3] & 0xFF)) * 2;
                this.logDebug("parseReadData! len=" + len);
                if (len > payload.length - 4) {
                    return null;
                }
                final byte[] readBytes = new byte[len];
                for (int i = 0; i < len; ++i) {
                    readBytes[i] = payload[i + 4];
                }
                return ByteUtil.bytesToHex(readBytes, readBytes.length);
            }
        }
        return null;
    }

    @Override
    public byte[] buildLockCommand(String accessPwd, int selIndex, int selOff, int selSize, final String selData, final String lockCode) {
        final byte[] intUsableValue = ByteUtil.hexToBytes(accessPwd);
        final byte[] lockBytes = ByteUtil.hexToBytes(lockCode);
        if (intUsableValue != null) {
            if (intUsableValue.length == 4) {
                if (lockBytes != null) {
                    if (lockBytes.length == 3) {
                        byte[] filterBytes;
                        if (selSize == 0) {
                            selIndex = 1;
                            selOff = 0;
                            filterBytes = new byte[1];
                        } else {
                            if (selIndex < 0 || selOff < 0 || selSize < 0) {
                                throw new IllegalArgumentException("filterBank or filterPtr or filterCnt error!");
                            }
                            filterBytes = ByteUtil.hexToBytes(selData);
                            if (filterBytes == null || filterBytes.length == 0) {
                                throw new IllegalArgumentException("ufilterData cannot be empty!");
                            }
                            final int filterLen = selSize / 8 + ((selSize % 8 == 0) ? 0 : 1);
                            if (filterBytes.length < filterLen) {
                                throw new IllegalArgumentException("filterCnt error !");
                            }
                        }
                        final byte[] buffer = new byte[1024];
                        buffer[0] = intUsableValue[0];
                        buffer[1] = intUsableValue[1];
                        buffer[2] = intUsableValue[2];
                        buffer[3] = intUsableValue[3];
                        buffer[4] = (byte) selIndex;
                        buffer[5] = (byte) (selOff / 256);
                        buffer[6] = (byte) (selOff % 256);
                        buffer[7] = (byte) (selSize / 256);
                        buffer[8] = (byte) (selSize % 256);
                        int pos = 9;
                        for (int i = 0; i < selSize / 8; buffer[pos++] = filterBytes[i++]) {}
                        if (selSize % 8 > 0) {
                            buffer[pos++] = filterBytes[selSize / 8];
                        }
                        buffer[pos++] = lockBytes[0];
                        buffer[pos++] = lockBytes[1];
                        buffer[pos++] = lockBytes[2];
                        return this.buildFrame(136, Arrays.copyOf(buffer, pos));
                    }
                }
                throw new IllegalArgumentException("lockCode error !");
            }
        }
        throw new IllegalArgumentException("accessPwd illegal !");
    }

    @Override
    public boolean parseLock(final byte[] data) {
        this.logDebug("parseLockData!");
        final byte[] payload = this.extractPayload(137, data);
        return payload != null && payload.length > 1 && payload[0] == 1 && payload[1] == 0;
    }

    @Override
    public String getLockPayload(ArrayList<Integer> action, int selector) {
        return ProtocolParseBase.encodeFlags(action, selector);
    }

    @Override
    public byte[] buildKillCommand(String accessPwd, int selIndex, int selOff, int selSize, final String selData) {
        final byte[] intUsableValue = ByteUtil.hexToBytes(accessPwd);
        if (intUsableValue != null) {
            if (intUsableValue.length == 4) {
                byte[] filterBytes;
                if (selSize == 0) {
                    filterBytes = new byte[1];
                    selOff = 0;
                    selIndex = 1;
                } else {
                    if (selIndex < 0 || selOff < 0 || selSize < 0) {
                        throw new IllegalArgumentException("filterBank or filterPtr or filterCnt error!");
                    }
                    filterBytes = ByteUtil.hexToBytes(selData);
                    if (filterBytes == null || filterBytes.length == 0) {
                        throw new IllegalArgumentException("filterData cannot be empty!");
                    }
                    final int filterLen = selSize / 8 + ((selSize % 8 == 0) ? 0 : 1);
                    if (filterBytes.length < filterLen) {
                        throw new IllegalArgumentException("filterCnt error !");
                    }
                }
                final byte[] buffer = new byte[1024];
                buffer[0] = intUsableValue[0];
                buffer[1] = intUsableValue[1];
                buffer[2] = intUsableValue[2];
                buffer[3] = intUsableValue[3];
                buffer[4] = (byte) selIndex;
                buffer[5] = (byte) (selOff / 256);
                buffer[6] = (byte) (selOff % 256);
                buffer[7] = (byte) (selSize / 256);
                int pos = 9;
                buffer[8] = (byte) (selSize % 256);
                for (int i = 0; i < selSize / 8; buffer[pos++] = filterBytes[i++]) {}
                if (selSize % 8 > 0) {
                    buffer[pos++] = filterBytes[selSize / 8];
                }
                return this.buildFrame(138, Arrays.copyOf(buffer, pos));
            }
        }
        throw new IllegalArgumentException("accessPwd illegal !");
    }

    @Override
    public boolean parseKill(final byte[] data) {
        this.logDebug("parseKillData!");
        final byte[] payload = this.extractPayload(139, data);
        return payload != null && payload.length > 1 && payload[0] == 1 && payload[1] == 0;
    }

    @Override
    public byte[] buildInventoryCommand() {
        return this.buildFrame(128, new byte[0]);
    }

    @Override
    public ReaderInfo parseInventoryTag(final byte[] data) {
        this.logDebug("parseReadData!");
        final byte[] payload = this.extractPayload(129, data);
        return (payload != null && payload.length > 0) ? ProtocolParseBase.parseTag(payload, true) : null;
    }

    @Override
    public ReaderInfo parseMultiInventoryTag(final byte[] data) {
        this.logDebug("parseReadData!");
        final byte[] payload = this.extractPayload(131, data);
        return (payload != null && payload.length > 0) ? ProtocolParseBase.parseTag(payload, true) : null;
    }

    @Override
    public byte[] buildMultiInventoryCommand() {
        return this.buildFrame(130, new byte[0]);
    }

    @Override
    public boolean waitForReady(final byte[] data) {
        try {
            Thread.sleep(500L);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
            Thread.currentThread().interrupt();
        }
        return true;
    }

    @Override
    public byte[] buildStopTagCommand() {
        return ByteUtil.hexToBytes("");
    }

    @Override
    public boolean parseStopInventory(final byte[] data) {
        this.logDebug("parseStopInventoryData!");
        final byte[] payload = this.extractPayload(141, data);
        return payload != null && payload.length > 0 && payload[0] == 1;
    }

    @Override
    public byte[] buildGetTagEpcCommand() {
        return this.buildFrame(224, new byte[0]);
    }

    @Override
    public List<ReaderInfo> parseEpcList(final byte[] data) {
        this.logDebug("parseReadTagData_EPC!");
        if (data == null || data.length == 0) {
            throw new IllegalArgumentException();
        }
        final byte[] payload = this.extractPayload(225, data);
        if (payload != null && payload.length > 0) {
            return ProtocolParseBase.parseTags(payload);
        }
        return null;
    }

    @Override
    public List<ReaderInfo> parseEpcTidUserList(final byte[] data) {
        this.logDebug("parseReadTagDataEPC_TID_USER!");
        if (data == null || data.length == 0) {
            throw new IllegalArgumentException();
        }
        final byte[] payload = this.extractPayload(225, data);
        if (payload != null && payload.length > 0) {
            if (payload.length == 1 && Logger.isDebugEnabled()) {
                Logger.log(this.logTag, "parseReadTagDataEPC_TID_USER! 原始数据=" + ByteUtil.formatHex(data, data.length) + "   data=" + ByteUtil.formatHex(payload, payload.length));
            }
            return ProtocolParseBase.parseTagsEpcTidUser(payload);
        }
        return null;
    }

    @Override
    public byte[] buildSetPowerCommand(int power) {
        final int value = power * 100;
        return this.buildFrame(16, new byte[]{0x02, 0x01, (byte) (value >> 8 & 0xFF), (byte) (value & 0xFF), (byte) (value >> 8 & 0xFF), (byte) (value & 0xFF)});
    }

    @Override
    public boolean parseSetPower(final byte[] data) {
        this.logDebug("parseSetPowerData!");
        final byte[] payload = this.extractPayload(17, data);
        return payload != null && payload.length > 0 && payload[0] == 1;
    }

    @Override
    public byte[] buildGetPowerCommand() {
        return this.buildFrame(18, new byte[0]);
    }

    @Override
    public int parseGetPower(final byte[] data) {
        if (data == null || data.length == 0) {
            throw new IllegalArgumentException();
        }
        final byte[] payload = this.extractPayload(19, data);
        if (payload != null && payload.length >= 4) {
            if (payload[0] == 0) {
                return ((payload[2] & 0xFF) * 256 + (payload[3] & 0xFF)) / 100;
            }
        }
        return -1;
    }

    @Override
    public byte[] buildQueryCommand() {
        return this.buildFrame(2, new byte[0]);
    }

    @Override
    public String parseFirmwareVersion(final byte[] data) {
        if (data == null || data.length == 0) {
            throw new IllegalArgumentException();
        }
        final char[] chars = new char[10];
        int pos = 3;
        final byte[] payload = this.extractPayload(3, data);
        if (payload != null && payload.length >= 3) {
            chars[0] = 'V';
            if (this.rxBuffer[0] > 9) {
                chars[1] = (char) (this.rxBuffer[0] / 10 + 48);
                chars[2] = (char) (this.rxBuffer[0] % 10 + 48);
            } else {
                chars[1] = (char) (this.rxBuffer[0] % 10 + 48);
                pos = 2;
            }
            chars[pos++] = '.';
            if (this.rxBuffer[1] > 9) {
                chars[pos++] = (char) (this.rxBuffer[1] / 10 + 48);
                chars[pos++] = (char) (this.rxBuffer[1] % 10 + 48);
            } else {
                chars[pos++] = (char) (this.rxBuffer[1] % 10 + 48);
            }
            chars[pos++] = '.';
            if (this.rxBuffer[2] > 9) {
                chars[pos++] = (char) (this.rxBuffer[2] / 10 + 48);
                chars[pos++] = (char) (this.rxBuffer[2] % 10 + 48);
            } else {
                chars[pos++] = (char) (this.rxBuffer[2] % 10 + 48);
            }
            return new String(chars, 0, pos);
        }
        return null;
    }

    @Override
    public byte[] buildGetTemperatureCommand() {
        return this.buildFrame(52, new byte[0]);
    }

    @Override
    public int parseTemperature(final byte[] data) {
        if (data == null || data.length == 0) {
            throw new IllegalArgumentException();
        }
        final byte[] payload = this.extractPayload(53, data);
        if (payload != null && payload.length > 0 && this.rxBuffer[0] == 1) {
            final byte[] tempBytes = {this.rxBuffer[1], this.rxBuffer[2]};
            final String hex = ByteUtil.bytesToHex(tempBytes, 2);
            // values from 0xF000 up are negative temperatures
            if ((tempBytes[0] & 0xFF) >= 240) {
                return -((65535 - Integer.valueOf(hex, 16)) / 100);
            }
            return Integer.valueOf(hex, 16) / 100;
        }
        return -1;
    }

    @Override
    public byte[] buildGetEpcTidModeCommand() {
        return this.buildFrame(112, new byte[0]);
    }

    @Override
    public boolean parseEpcModeResult(final byte[] data) {
        return this.parseSetEpcTidUserMode(data);
    }

    @Override
    public byte[] buildEpcTidUserModeCommand() {
        return this.buildFrame(112, new byte[0]);
    }

    @Override
    public boolean parseUserModeResult(final byte[] data) {
        return this.parseSetEpcTidUserMode(data);
    }

    @Override
    public byte[] buildSetEpcTidUserModeCommand(final int mode, final int extra) {
        return this.buildFrame(112, new byte[]{0, 2, (byte) mode, (byte) extra});
    }

    @Override
    public boolean parseSetEpcTidUserMode(final byte[] data) {
        this.logDebug("parseSetEPCAndTIDUserModeData!");
        final byte[] payload = this.extractPayload(113, data);
        return payload != null && payload.length > 0 && payload[0] == 1;
    }

    @Override
    public byte[] buildSetEpcTidModeCommand(final char mode, final char extra) {
        return this.buildFrame(114, new byte[]{(byte) mode, (byte) extra});
    }

    @Override
    public byte[] parseGetEpcTidMode(final byte[] data) {
        this.logDebug("parseGetEPCTIDModeData!");
        final byte[] payload = this.extractPayload(115, data);
        if (payload != null && payload.length >= 4) {
            if (payload[0] == 1) {
                final byte[] modeBytes = {payload[1], payload[2], payload[3]};
                return modeBytes;
            }
        }
        return null;
    }

    @Override
    public byte[] buildSetFilterCommand(final char bank, final int ptr, final int dataLen, String buf) {
        this.logDebug("setFilterSendData ufBank:" + (int) bank);
        this.logDebug("setFilterSendData ufPtr:" + ptr);
        this.logDebug("setFilterSendData datalen:" + dataLen);
        this.logDebug("setFilterSendData databuf:" + buf);
        if (dataLen < 0 || dataLen < 0) {
            return null;
        }
        if (dataLen > 0) {
            if (ByteUtil.isEmpty(buf)) {
                return null;
            }
            if (dataLen > buf.length() * 4) {
                this.logDebug("setFilterSendData datalen> databuf.length()*4");
                return null;
            }
            if (buf.length() % 2 != 0) {
                buf += "0";
            }
        } else {
            buf = "00";
        }
        final byte[] filterBytes = ByteUtil.hexToBytes(buf);
        final byte[] buffer = new byte[1024];
        int pos = 0;
        buffer[pos++] = 0;
        buffer[pos++] = (byte) bank;
        buffer[pos++] = (byte) (ptr / 256);
        buffer[pos++] = (byte) (ptr % 256);
        buffer[pos++] = (byte) (dataLen / 256);
        buffer[pos++] = (byte) (dataLen % 256);
        for (int i = 0; i < dataLen / 8; buffer[pos++] = filterBytes[i++]) {}
        if (dataLen % 8 > 0) {
            buffer[pos++] = filterBytes[dataLen / 8];
        }
        return this.buildFrame(110, Arrays.copyOf(buffer, pos));
    }

    @Override
    public boolean parseSetFilter(final byte[] data) {
        this.logDebug("parseSetFilterData!");
        final byte[] payload = this.extractPayload(111, data);
        return payload != null && payload.length > 0 && payload[0] == 1;
    }

    @Override
    public byte[] buildGetInfoCommand() {
        return this.buildFrame(200, new byte[0]);
    }

    @Override
    public String parseVersionShort(final byte[] data) {
        this.logDebug("");
        final byte[] payload = this.extractPayload(201, data);
        if (payload != null && payload.length >= 3) {
            final char[] chars = {'V', (char) (payload[0] + 48), '.', (char) (payload[1] + 48), (char) (payload[2] + 48)};
            return new String(chars);
        }
        return null;
    }

    @Override
    public byte[] buildSetWorkModeCommand(final int mode) {
        return this.buildFrame(6, new byte[]{0, (byte) mode});
    }

    @Override
    public boolean parseSetWorkMode(final byte[] data) {
        this.logDebug("parseSetFilterData!");
        final byte[] payload = this.extractPayload(7, data);
        return payload != null && payload.length > 1 && payload[0] == 0 && payload[1] == 1;
    }

    @Override
    public byte[] buildGetWorkModeCommand() {
        return this.buildFrame(6, new byte[]{1, 0});
    }

    @Override
    public int parseGetWorkMode(final byte[] data) {
        this.logDebug("parseSetFilterData!");
        final byte[] payload = this.extractPayload(7, data);
        if (payload != null && payload.length > 1) {
            if (payload[0] == 1) {
                return payload[1] & 0xFF;
            }
        }
        return -1;
    }

    @Override
    public byte[] buildGetFrequencyCommand() {
        return this.buildFrame(46, new byte[0]);
    }

    @Override
    public byte parseGetFrequencyMode(final byte[] data) {
        this.logDebug("parseGetFrequencyModeData!");
        final byte[] payload = this.extractPayload(47, data);
        if (payload != null && payload.length > 1) {
            if (payload[0] == 1) {
                return payload[1];
            }
        }
        return -1;
    }

    @Override
    public byte[] buildSetFrequencyCommand(final int mode) {
        return this.buildFrame(44, new byte[]{1, (byte) mode});
    }

    @Override
    public boolean parseSetFrequency(final byte[] data) {
        this.logDebug("parseSetFrequencyModeData!");
        final byte[] payload = this.extractPayload(45, data);
        return payload != null && payload.length > 0 && payload[0] == 1;
    }

    @Override
    public byte[] buildInitCommand(final char flag1, final char flag2, final char flag3, final char flag4, final char flag5, final char flag6, final char flag7, final char flag8, final char flag9, final char flag10, final char flag11, final char flag12, final char flag13, final char flag14) {
        return this.buildFrame(32, new byte[0]);
    }

    @Override
    public boolean parseInit(final byte[] data) {
        this.logDebug("");
        final byte[] payload = this.extractPayload(33, data);
        return payload != null && payload.length > 0 && payload[0] == 1;
    }

    @Override
    public byte[] buildGetModeCommand() {
        return this.buildFrame(34, new byte[0]);
    }

    @Override
    public byte[] parseFlagBits(final byte[] data) {
        this.logDebug("");
        final byte[] payload = this.extractPayload(35, data);
        return (payload != null && payload.length >= 4) ? new byte[]{(byte) ((this.rxBuffer[0] & 0xE0) >> 5), (byte) ((this.rxBuffer[0] & 0x1C) >> 2), (byte) ((this.rxBuffer[0] & 0x2) >> 1), (byte) ((this.rxBuffer[0] & 0x1) >> 0), (byte) ((this.rxBuffer[1] & 0xF0) >> 4), (byte) (this.rxBuffer[1] & 0xF), (byte) ((this.rxBuffer[2] & 0xF0) >> 4), (byte) ((this.rxBuffer[2] & 0x8) >> 3), (byte) ((this.rxBuffer[2] & 0x6) >> 1), (byte) (this.rxBuffer[2] & 0x1), (byte) ((this.rxBuffer[3] & 0xC0) >> 6), (byte) ((this.rxBuffer[3] & 0x30) >> 4), (byte) ((this.rxBuffer[3] & 0x8) >> 3), (byte) (this.rxBuffer[3] & 0x7)} : null;
    }

    @Override
    public byte[] buildSetRfLinkCommand(final int mode) {
        return this.buildFrame(82, new byte[]{0, 1, (byte) mode});
    }

    @Override
    public boolean parseSetRfLink(final byte[] data) {
        this.logDebug("parseSetRFLinkData!");
        final byte[] payload = this.extractPayload(83, data);
        return payload != null && payload.length > 0 && payload[0] == 1;
    }

    @Override
    public byte[] buildGetRfLinkCommand() {
        return this.buildFrame(84, new byte[0]);
    }

    @Override
    public int parseGetRfLink(final byte[] data) {
        this.logDebug("parseGetRFLinkData!");
        final byte[] payload = this.extractPayload(85, data);
        if (payload != null && payload.length >= 3) {
            if (payload[0] == 1) {
                return payload[2] & 0xFF;
            }
        }
        return -1;
    }

    @Override
    public byte[] buildSetFastIdCommand(final int mode) {
        return this.buildFrame(92, new byte[]{(byte) mode, 0});
    }

    @Override
    public boolean parseSetFastId(final byte[] data) {
        this.logDebug("parseFastIdData!");
        final byte[] payload = this.extractPayload(93, data);
        return payload != null && payload.length > 0 && payload[0] == 1;
    }

    @Override
    public byte[] buildGetFastIdCommand() {
        return this.buildFrame(94, new byte[0]);
    }

    @Override
    public boolean parseGetFastId(final byte[] data) {
        this.logDebug("parseFastIdData!");
        final byte[] payload = this.extractPayload(95, data);
        return payload != null && payload.length >= 2 && payload[0] == 1 && payload[1] == 1;
    }

    @Override
    public byte[] buildBlockWriteCommand(String accessPwd, char selBank, int selIndex, int selSize, final String selData, final char bank, final int ptr, final char cnt, final String writeData) {
        final byte[] intUsableValue = ByteUtil.hexToBytes(accessPwd);
        if (intUsableValue != null) {
            if (intUsableValue.length == 4) {
                if (bank < '\0' || ptr < 0 || cnt < '\0') {
                    throw new IllegalArgumentException("bank or ptr or cnt error !");
                }
                final byte[] writeBytes = ByteUtil.hexToBytes(writeData);
                if (writeBytes.length >= (cnt / 8 + ((cnt % 8 == 0) ? 0 : 1))) {
                    byte[] filterBytes;
                    if (selSize == 0) {
                        selBank = '\u0001';
                        filterBytes = new byte[1];
                        selIndex = 0;
                    } else {
                        if (selBank < '\0' || selIndex < 0 || selSize < 0) {
                            throw new IllegalArgumentException("filterBank or filterPtr or filterCnt error!");
                        }
                        filterBytes = ByteUtil.hexToBytes(selData);
                        if (filterBytes == null || filterBytes.length == 0) {
                            throw new IllegalArgumentException("filterCnt error !");
                        }
                        final int filterLen = selSize / 8 + ((selSize % 8 == 0) ? 0 : 1);
                        if (filterBytes.length < filterLen) {
                            throw new IllegalArgumentException("filterCnt error 2!");
                        }
                    }
                    final byte[] buffer = new byte[1024];
                    buffer[0] = intUsableValue[0];
                    buffer[1] = intUsableValue[1];
                    buffer[2] = intUsableValue[2];
                    buffer[3] = intUsableValue[3];
                    buffer[4] = (byte) selBank;
                    buffer[5] = (byte) (selIndex / 256);
                    buffer[6] = (byte) (selIndex % 256);
                    buffer[7] = (byte) (selSize / 256);
                    int pos = 9;
                    buffer[8] = (byte) (selSize % 256);
                    for (int i = 0; i < selSize / 8; buffer[pos++] = filterBytes[i++]) {}
                    if (selSize % 8 > 0) {
                        buffer[pos++] = filterBytes[selSize / 8];
                    }
                    buffer[pos++] = (byte) bank;
                    buffer[pos++] = (byte) (ptr / 256);
                    buffer[pos++] = (byte) (ptr % 256);
                    buffer[pos++] = (byte) (cnt / 256);
                    buffer[pos++] = (byte) (cnt % 256);
                    for (int j = 0; j < cnt * 2; buffer[pos++] = writeBytes[j++]) {}
                    return this.buildFrame(147, Arrays.copyOf(buffer, pos));
                }
                throw new IllegalArgumentException("writeData cnt error!");
            }
        }
        throw new IllegalArgumentException("accessPwd illegal !");
    }

    @Override
    public boolean parseBlockWrite(final byte[] data) {
        this.logDebug("parseBlockWriteData!");
        final byte[] payload = this.extractPayload(148, data);
        return payload != null && payload.length > 1 && payload[0] == 1 && payload[1] == 0;
    }

    @Override
    public byte[] buildBlockEraseCommand(String accessPwd, char selBank, int selIndex, int selSize, final String selData, final char bank, final int ptr, final char cnt) {
        final byte[] intUsableValue = ByteUtil.hexToBytes(accessPwd);
        if (!this.validateAccessPwd(accessPwd)) {
            return null;
        }
        if (!this.validateFilter(selData, selIndex, selSize, selBank)) {
            return null;
        }
        if (bank < '\0' || ptr < 0 || cnt < '\0') {
            throw new IllegalArgumentException("bank or ptr or cnt error !");
        }
        byte[] filterBytes;
        if (selSize == 0) {
            selBank = '\u0001';
            filterBytes = new byte[1];
            selIndex = 0;
        } else {
            final byte[] decoded = ByteUtil.hexToBytes(selData);
            final int filterLen = selSize / 8 + ((selSize % 8 == 0) ? 0 : 1);
            if (decoded.length < filterLen) {
                throw new IllegalArgumentException("filterCnt error 2!");
            }
            filterBytes = decoded;
        }
        final byte[] buffer = new byte[1024];
        buffer[0] = intUsableValue[0];
        buffer[1] = intUsableValue[1];
        buffer[2] = intUsableValue[2];
        buffer[3] = intUsableValue[3];
        buffer[4] = (byte) selBank;
        buffer[5] = (byte) (selIndex / 256);
        buffer[6] = (byte) (selIndex % 256);
        buffer[7] = (byte) (selSize / 256);
        int pos = 9;
        buffer[8] = (byte) (selSize % 256);
        for (int i = 0; i < selSize / 8; buffer[pos++] = filterBytes[i++]) {}
        if (selSize % 8 > 0) {
            buffer[pos++] = filterBytes[selSize / 8];
        }
        buffer[pos++] = (byte) bank;
        buffer[pos++] = (byte) (ptr / 256);
        buffer[pos++] = (byte) (ptr % 256);
        buffer[pos++] = (byte) (cnt / 256);
        buffer[pos++] = (byte) (cnt % 256);
        return this.buildFrame(149, Arrays.copyOf(buffer, pos));
    }

    @Override
    public boolean parseBlockErase(final byte[] data) {
        this.logDebug("parseBlockEraseDataData!");
        final byte[] payload = this.extractPayload(150, data);
        return payload != null && payload.length > 1 && payload[0] == 1 && payload[1] == 0;
    }

    @Override
    public byte[] buildSetCarrierCommand(final char mode) {
        return this.buildFrame(36, new byte[]{(byte) mode});
    }

    @Override
    public boolean parseSetCw(final byte[] data) {
        this.logDebug("parseSetCWData!");
        final byte[] payload = this.extractPayload(37, data);
        return payload != null && payload.length >= 1 && payload[0] == 1;
    }

    @Override
    public byte[] buildGetCwCommand() {
        return this.buildFrame(38, new byte[0]);
    }

    @Override
    public int parseGetCw(final byte[] data) {
        this.logDebug("parseGetCWData!");
        final byte[] payload = this.extractPayload(39, data);
        return (payload != null && payload.length >= 1 && payload[0] == 1) ? 1 : 0;
    }

    @Override
    public byte[] buildSetJumpFreqCommand(final int value) {
        return this.buildFrame(20, new byte[0]);
    }

    @Override
    public boolean parseSetJumpFreq(final byte[] data) {
        this.logDebug("parseSetJumpFrequencyData!");
        final byte[] payload = this.extractPayload(21, data);
        return payload != null && payload.length >= 1 && payload[0] == 1;
    }

    @Override
    public byte[] buildBtDeleteAllCommand() {
        return this.buildFrame(233, new byte[0]);
    }

    @Override
    public boolean parseBtDeleteAll(final byte[] data) {
        this.logDebug("parseBtDeleteAllTagToFlashData!");
        final byte[] payload = this.extractPayload(234, data);
        return payload != null && payload.length >= 2 && payload[0] == 0 && payload[1] == 0;
    }

    @Override
    public byte[] buildBtGetCountCommand() {
        return this.buildFrame(231, new byte[0]);
    }

    @Override
    public int parseBtGetCount(final byte[] data) {
        this.logDebug("parseBtGetAllTagNumFromFlashData!");
        final byte[] payload = this.extractPayload(232, data);
        if (payload != null && payload.length >= 2) {
            return (payload[0] & 0xFF) * 256 + (payload[1] & 0xFF);
        }
        return -1;
    }

    @Override
    public byte[] buildBtGetTagCommand() {
        return this.buildFrame(235, new byte[0]);
    }

    @Override
    public byte[] parseBtGetTagData(final byte[] data) {
        this.logDebug("parseBtGetTagDataFromFlashData!");
        final byte[] payload = this.extractPayload(236, data);
        if (payload != null && payload.length >= 2) {
            return payload;
        }
        return null;
    }

    @Override
    public byte[] buildSetReaderModeCommand(final char mode) {
        return this.buildFrame(229, new byte[]{4, (byte) mode});
    }

    @Override
    public boolean parseSetReaderMode(final byte[] data) {
        this.logDebug("");
        final byte[] payload = this.extractPayload(230, data);
        return payload != null && payload.length >= 1 && payload[0] == 1;
    }

    @Override
    public byte[] buildJumpToBootCommand(final char mode) {
        final byte[] buf = new byte[1];
        if (mode == '\u0001') {
            buf[0] = -52;
        } else {
            buf[0] = -18;
        }
        return this.buildFrame(192, buf);
    }

    @Override
    public boolean parseJumpToBoot(final byte[] data) {
        this.logDebug("parseUHFJump2BootData!");
        final byte[] payload = this.extractPayload(193, data);
        return payload != null && payload.length >= 1 && payload[0] == 1;
    }

    @Override
    public byte[] buildStartUpgradeCommand() {
        return this.buildFrame(194, new byte[0]);
    }

    @Override
    public boolean parseStartUpgrade(final byte[] data) {
        this.logDebug("parseUHFStartUpdateData!");
        final byte[] payload = this.extractPayload(195, data);
        return payload != null && payload.length >= 1 && payload[0] == 1;
    }

    @Override
    public byte[] buildUpdateDataCommand(final byte[] buf) {
        if (buf == null) {
            return null;
        }
        // upgrade packets are always 64 bytes, zero-padded
        final byte[] block = new byte[64];
        for (int i = 0; i < 64; ++i) {
            if (buf.length > i) {
                block[i] = buf[i];
            }
        }
        return this.buildFrame(196, block);
    }

    @Override
    public boolean parseUpdatingData(final byte[] data) {
        this.logDebug("parseUHFUpdatingData!");
        final byte[] payload = this.extractPayload(197, data);
        return payload != null && payload.length >= 1 && payload[0] == 1;
    }

    @Override
    public byte[] buildFinishUpgradeCommand() {
        return this.buildFrame(198, new byte[0]);
    }

    @Override
    public boolean parseStopUpdate(final byte[] data) {
        this.logDebug("parseUHFStopUpdateData!");
        final byte[] payload = this.extractPayload(199, data);
        return payload != null && payload.length >= 1 && payload[0] == 1;
    }

    @Override
    public byte[] buildSetSleepTimeCommand(final char sleepTime) {
        return this.buildFrame(228, new byte[]{5, (byte) sleepTime});
    }

    @Override
    public boolean parseSetSleepTime(final byte[] data) {
        this.logDebug("parseSetReaderAwaitSleepTimeData!");
        final byte[] payload = this.extractPayload(229, data);
        return payload != null && payload.length >= 1 && payload[0] == 1;
    }

    @Override
    public byte[] buildGetSleepTimeCommand() {
        return this.buildFrame(228, new byte[0]);
    }

    @Override
    public int parseGetSleepTime(final byte[] data) {
        this.logDebug("parseGetReaderAwaitSleepTimeData!");
        final byte[] payload = this.extractPayload(229, data);
        if (payload != null && payload.length >= 2) {
            if (payload[0] == 6) {
                return payload[1] & 0xFF;
            }
        }
        return -1;
    }

    @Override
    public byte[] buildSetTagFocusCommand(final char value) {
        return this.buildFrame(96, new byte[]{(byte) value, 0});
    }

    @Override
    public boolean parseSetTagFocus(final byte[] data) {
        this.logDebug("parseSetTagfocusData!");
        final byte[] payload = this.extractPayload(97, data);
        return payload != null && payload.length >= 1 && payload[0] == 1;
    }

    @Override
    public byte[] buildGetTagFocusCommand() {
        return this.buildFrame(98, new byte[2]);
    }

    @Override
    public int parseGetTagFocus(final byte[] data) {
        this.logDebug("parseGetTagfocusData!");
        final byte[] payload = this.extractPayload(99, data);
        if (payload != null && payload.length >= 2) {
            if (payload[0] == 0) {
                if (payload[1] == 1) {
                    return 1;
                }
                if (payload[1] == 0) {
                    return 0;
                }
            }
        }
        return -1;
    }

    protected byte[] extractPayload(final int cmd, final byte[] data) {
        if (data == null || data.length == 0) {
            this.logDebug("parseData 输入inDataBuf=null");
            return null;
        }
        if (Logger.isDebugEnabled()) {
            this.logDebug(Integer.toHexString(cmd) + "" + ByteUtil.bytesToHex(data, data.length));
        }
        final StringBuilder sb = new StringBuilder();
        final byte[] frame = this.parseFrame(cmd, data, sb);
        if (frame == null) {
            this.logDebug("" + sb.toString());
        } else if (Logger.isDebugEnabled()) {
            this.logDebug(Integer.toHexString(cmd) + "==>解析后的数据:" + ByteUtil.bytesToHex(frame, frame.length));
        }
        return frame;
    }

    /**
     * Scans for a frame A5 5A lenHi lenLo cmd data... xor CR LF and returns its data
     * if the command byte matches; the data is also left in rxBuffer.
     */
    private byte[] parseFrame(final int cmd, final byte[] data, final StringBuilder sb) {
        if (data != null) {
            if (data.length != 0) {
                Arrays.fill(this.rxBuffer, (byte) 0);
                int state = 0;
                int checksum = 0;
                int length = 0;
                int count = 0;
                int frameCmd = 0;
                int found = 0;
                for (int j = 0; j < data.length; ++j) {
                    final int value = data[j] & 0xFF;
                    switch (state) {
                        case 0: {
                            state = (value == 165) ? 1 : 0;
                            // every byte seen while idle clears the frame state
                            checksum = 0;
                            length = 0;
                            count = 0;
                            found = 0;
                            break;
                        }
                        case 1: {
                            if (value == 90) {
                                state = 2;
                                break;
                            }
                            state = 0;
                            break;
                        }
                        case 2: {
                            state = 3;
                            checksum ^= value;
                            length = value * 256;
                            break;
                        }
                        case 3: {
                            checksum ^= value;
                            length += value;
                            if (length >= 8 && length <= 2048) {
                                length -= 8;
                                state = 4;
                                break;
                            }
                            state = 0;
                            break;
                        }
                        case 4: {
                            checksum ^= value;
                            frameCmd = value;
                            if (length > 0) {
                                state = 5;
                                break;
                            }
                            state = 6;
                            break;
                        }
                        case 5: {
                            if (length == 0) {
                                state = 0;
                                break;
                            }
                            if (count < length) {
                                checksum ^= value;
                                this.rxBuffer[count++] = (byte) value;
                                if (count >= length) {
                                    state = 6;
                                }
                            }
                            break;
                        }
                        case 6: {
                            if (checksum == value) {
                                state = 7;
                                break;
                            }
                            state = 0;
                            break;
                        }
                        case 7: {
                            if (value == 13) {
                                state = 8;
                                break;
                            }
                            state = 0;
                            break;
                        }
                        case 8: {
                            if (value == 10) {
                                state = 0;
                                found = 1;
                                break;
                            }
                            state = 0;
                            break;
                        }
                        default: {
                            checksum = 0;
                            length = 0;
                            count = 0;
                            found = 0;
                            break;
                        }
                    }
                    if (found == 1) {
                        break;
                    }
                }
                if (found != 1) {
                    if (sb != null) {
                        sb.append("");
                    }
                    return null;
                }
                if (frameCmd == cmd) {
                    return Arrays.copyOf(this.rxBuffer, length);
                }
                if (sb != null) {
                    sb.append("" + frameCmd);
                }
                return null;
            }
        }
        if (sb != null) {
            sb.append("输入inDataBuf=null");
        }
        return null;
    }

    /**
     * Wraps the payload as A5 5A lenHi lenLo cmd payload... xor CR LF, where the
     * xor covers everything from the length bytes through the payload.
     */
    protected byte[] buildFrame(final int cmd, final byte[] payload) {
        if (payload == null) {
            this.logDebug("makeSendData 输入sendbuf=null");
            return null;
        }
        final byte[] frame = new byte[payload.length + 8];
        int i = 0;
        frame[i++] = -91;
        frame[i++] = 90;
        frame[i++] = (byte) ((payload.length + 8) / 256);
        frame[i++] = (byte) ((payload.length + 8) % 256);
        frame[i++] = (byte) cmd;
        int index = i;
        for (int j = 0; j < payload.length; ++j) {
            frame[index++] = payload[j];
        }
        int checksum = 0;
        for (int k = 2; k < index; ++k) {
            checksum ^= frame[k];
        }
        frame[index++] = (byte) checksum;
        frame[index++] = 13;
        frame[index++] = 10;
        if (Logger.isDebugEnabled()) {
            this.logDebug(Integer.toHexString(cmd) + "==>makeSendData的数据:" + ByteUtil.bytesToHex(frame, frame.length));
        }
        return frame;
    }

    public boolean verifyChecksumList(final ArrayList<Byte> list) {
        if (list != null && list.size() >= 8) {
            int checksum = 0;
            for (int i = 2; i < list.size() - 3; i++) {
                checksum ^= list.get(i).byteValue();
            }
            return checksum == list.get(list.size() - 3).byteValue();
        }
        return false;
    }

    private boolean validateAccessPwd(final String s) {
        if (ByteUtil.isHex(s) && s.length() % 2 == 0) {
            if (s.length() != 8) {
                throw new IllegalArgumentException("accessPwd illegal !");
            }
            return true;
        } else {
            throw new IllegalArgumentException("accessPwd not hex!");
        }
    }

    public boolean verifyChecksum(final byte[] array) {
        if (array != null && array.length >= 8) {
            int checksum = 0;
            for (int i = 2; i < array.length - 3; i++) {
                checksum ^= array[i];
            }
            return checksum == array[array.length - 3];
        }
        return false;
    }

    public boolean verifyChecksumLen(final byte[] array, final int length) {
        if (array != null && array.length >= 8) {
            int checksum = 0;
            for (int i = 2; i < length - 3; i++) {
                checksum ^= array[i];
            }
            return checksum == array[length - 3];
        }
        return false;
    }

    private boolean validateFilter(final String filterData, final int filterPtr, final int filterCnt, final int filterBank) {
        if (filterCnt != 0) {
            if (filterBank < 0 || filterPtr < 0 || filterCnt < 0) {
                throw new IllegalArgumentException("filterBank or filterPtr or filterCnt error!");
            }
            if (ByteUtil.isHex(filterData) && filterData.length() % 2 == 0) {
                if (filterData.length() / 2 < (filterCnt / 8 + ((filterCnt % 8 == 0) ? 0 : 1))) {
                    throw new IllegalArgumentException("filterCnt error 2!");
                }
            } else {
                throw new IllegalArgumentException("filterData not hex!");
            }
        }
        return true;
    }

    private void logDebug(final String s) {
        Logger.log(this.logTag, "UHFProtocolParseFromJava==>" + s);
    }

    @Override
    public byte[] buildUnsupportedBlockCommand(String accessPwd, char selBank, int selOff, int selSize, String selData, char bank, char ptr, char cnt) {
        return null;
    }
}
