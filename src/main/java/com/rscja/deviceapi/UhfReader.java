/*
 * Drives a UHF reader through the native API from getNativeApi, as a lazily built single instance
 * whose public methods are all synchronized, so native calls and the shared buffer are used by one
 * thread at a time. Each operation converts hex strings to char arrays, calls one native function
 * and turns its status into null, false or a result. Array replies carry a status in element 0, a
 * payload length in element 1 and the payload from element 2. readData2 and writeData2 first
 * inventory a single tag and address it by that EPC, while getReceivedTag decodes one
 * continuous-inventory record from buffer.
 */
package com.rscja.deviceapi;

import android.util.Log;

import com.rscja.utility.ByteUtil;
import com.rscja.deviceapi.data.ReaderInfo;
import com.rscja.deviceapi.exception.ConfigurationException;

import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * 超高频数据采集器 句柄,包含获取标签、读写标签、锁标签等操作
 */
public class UhfReader extends UhfDevice {
    private static final String TAG3 = ByteUtil.LOG_TAG_PREFIX + "UHFRLM";

    private UhfReader() throws ConfigurationException {
    }

    private static UhfReader instance5 = null;

    /**
     * 获取实例对象
     */
    public static synchronized UhfReader getInstance() {
        // If the constructor throws, the exception is printed, instance5 stays null and this call
        // returns null; the next call tries again.
        if (null == instance5) {
            synchronized (UhfReader.class) {
                if (null == instance5) {
                    try {
                        instance5 = new UhfReader();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        return instance5;
    }

    /**
     * 读标签数据
     *
     */
    @Override
    public synchronized String readData2(String accessPassword, int memBank,
                                         int wordAddr, int wordCount){
        // An empty password returns null before the radio is used. Otherwise it inventories one
        // tag and reads from that EPC, so it returns null when no tag answers.
        if (ByteUtil.isEmpty(accessPassword)) {
            return null;
        }
        String epc = inventoryEpc();
        if (epc == null || epc.isEmpty()) return null;
        return readTagData(accessPassword, memBank, wordAddr, wordCount, epc);
    }

    /**
     * 读标签数据,返回结果为String类型,无需转换
     *
     */
    public synchronized String readTagData(String accessPassword, int memBank,
                                         int wordAddr, int wordCount, String epc) {
        if (ByteUtil.isEmpty(accessPassword) || ByteUtil.isEmpty(epc)) {
            return null;
        }
        char accessPasswordChs[] = ByteUtil.hexToChars(accessPassword);
        char epcChs[] = ByteUtil.hexToChars(epc);
        char data[] = getNativeApi().UHFReadData(accessPasswordChs, (char) memBank, (char) wordAddr,
                wordCount, epcChs);
        // Element 0 is the native status; any nonzero value is logged and gives null.
        if (data[0] != 0) {
            Log.e(TAG3, "readData() err :" + (int) data[0]);
            return null;
        }
        // Element 1 holds the payload length. With data[1] = 4 the copy takes elements 2 to 5,
        // which are then rendered as hex.
        char tagData[] = Arrays.copyOfRange(data, 2, data[1] + 2);
        return ByteUtil.charsToHex(tagData, tagData.length);
    }

    /**
     * 写标签数据
     *
     */
    @Override
    public synchronized boolean writeData2(String accessPassword, int memBank,
                                           int wordAddr, int wordCnt, String data) {
        if (ByteUtil.isEmpty(accessPassword) || ByteUtil.isEmpty(data)) {
            return false;
        }
        // Same single-tag step as readData2: the write targets the EPC that single inventory
        // returned, and nothing is written when it returned none.
        String epc = inventoryEpc();
        if (epc == null || epc.isEmpty()) return false;
        return writeTagData(accessPassword, memBank, wordAddr, wordCnt, data, epc);
    }

    /**
     * 写标签数据
     *
     */
    public synchronized boolean writeTagData(String accessPassword, int memBank,
                                             int wordAddr, int wordCnt, String data, String epc) {
        if (ByteUtil.isEmpty(accessPassword) || ByteUtil.isEmpty(data)
                || ByteUtil.isEmpty(epc)) {
            return false;
        }
        char accessPasswordChs[] = ByteUtil.hexToChars(accessPassword);
        char epcChs[] = ByteUtil.hexToChars(epc);
        char dataChs[] = ByteUtil.hexToChars(data);
        // memBank and wordCnt are narrowed to char while wordAddr is passed as an int. A zero
        // return means success; anything else is logged.
        int ret = getNativeApi().UHFWriteData(accessPasswordChs, (char) memBank, wordAddr, (char) wordCnt, epcChs,
                dataChs);
        if (ret == 0) {
            return true;
        } else {
            Log.e(TAG3, "writeData() err :" + ret);
            return false;
        }
    }

    /**
     * 销毁标签
     */
    @Override
    public synchronized boolean killTag2(String password) {
        if (ByteUtil.isEmpty(password)) {
            return false;
        }
        char accessPasswordChs[] = ByteUtil.hexToChars(password);
        // Kills without naming a tag; success is judged only by element 0 of the returned array.
        char ret[] = getNativeApi().UHFKillTagSingle(accessPasswordChs);
        if (ret[0] != 0) {
            Log.e(TAG3, "killTag() err :" + (int) ret[0]);
            return false;
        }
        return true;
    }

    /**
     * 销毁标签
     */
    public synchronized boolean killTagWithPassword(String epcId, String password) {
        if (ByteUtil.isEmpty(epcId) || ByteUtil.isEmpty(password)) {
            return false;
        }
        char epcIdChs[] = ByteUtil.hexToChars(epcId);
        char passwordChs[] = ByteUtil.hexToChars(password);
        int ret = getNativeApi().UHFKillTag(epcIdChs, passwordChs);
        if (ret == 0) {
            return true;
        } else {
            Log.e(TAG3, "killTag() err :" + ret);
            return false;
        }
    }

    /**
     * 锁定标签
     */
    @Override
    public synchronized boolean lockMemory(String lockData, String password) {
        if (ByteUtil.isEmpty(lockData) || ByteUtil.isEmpty(password)) {
            return false;
        }
        char epcIdChs[] = ByteUtil.hexToChars(lockData);
        char dataChs[] = ByteUtil.hexToChars(password);
        // Only element 0 of the reply is checked, and a failure here is not logged.
        char ret[] = getNativeApi().UHFLockMemSingle(epcIdChs, dataChs);
        if (ret[0] != 0) {
            return false;
        }
        return true;
    }

    /**
     * 锁定标签
     */
    public synchronized boolean lockMemory(String epcId, String lockData, String password) {
        if (ByteUtil.isEmpty(epcId) || ByteUtil.isEmpty(password)) {
            return false;
        }
        char epcIdChs[] = ByteUtil.hexToChars(epcId);
        char passwordChs[] = ByteUtil.hexToChars(password);
        char dataChs[] = ByteUtil.hexToChars(lockData);
        // The native call takes EPC, lock data and password in that order, which differs from the
        // parameter order.
        int ret = getNativeApi().UHFLockMem(epcIdChs, dataChs, passwordChs);
        if (ret == 0) {
            return true;
        } else {
            Log.e(TAG3, "lockMem() err :" + ret);
            return false;
        }
    }

    /**
     * 开启盘存功能
     */
    @Override
    public synchronized boolean startInventoryCount(int session, int profile, int discnt) {
        // All three values are narrowed to char before the native call; a zero return means
        // inventory started.
        int ret = getNativeApi().UHFInventory_EX_cnt((char) session, (char) profile, (char) discnt);
        if (ret == 0) {
            return true;
        } else {
            Log.e(TAG3, "startInventory() err :" + ret);
            return false;
        }
    }

    /**
     * 获取标签,返回结果为实体类ReaderInfo
     */
    @Override
    public synchronized ReaderInfo getReceivedTag() {
        // buffer is shared by every call, so it is zeroed first to keep bytes from an earlier,
        // longer record out of this one.
        for (int i = 0; i < buffer.length; ++i) {
            buffer[i] = 0;
        }
        // Either -1 from the native call or a nonzero status in element 0 means no tag is reported
        // this time.
        if (getNativeApi().UHFGetReceived_EX2(buffer) == -1) {
            return null;
        }
        if (buffer[0] != 0) {
            return null;
        }

        // Record layout: element 2 is the PC+EPC length and the PC+EPC data starts at 3. The TID
        // length follows right after it (buffer[len + 3] is buffer[start + len]), then the TID,
        // then two RSSI elements.
        int start = 3;
        int len = buffer[2];
        char epcByte[] = Arrays.copyOfRange(buffer, start, start + len);

        int startTID = start + len + 1;
        int lenTID = buffer[len + 3];
        char tidByte[] = Arrays.copyOfRange(buffer, startTID, startTID + lenTID);

        int startRssi = start + len + 1 + lenTID;
        char rssi[] = Arrays.copyOfRange(buffer, startRssi, startRssi + 2);
        // The two RSSI elements are joined as hex into one value, then f = (65535 - value) / 10.
        // For example, 65336 gives 19.9 and the text "-19.90"; any f not strictly between 0 and
        // 200 becomes "N/A".
        int rssiInt = Integer.parseInt(ByteUtil.charsToHex(rssi, rssi.length), 16);
        float f = (float) (65535 - rssiInt) / 10;
        String rssiStr = f < 200 && f > 0 ? ("-" + new DecimalFormat("##0.00").format(f)) : "N/A";

        // At least two elements are needed for the PC. The first four hex characters become the PC
        // and the rest become the EPC.
        if (epcByte != null && epcByte.length >= 2) {

            String epcStr = ByteUtil.charsToHex(epcByte, epcByte.length);

            ReaderInfo readerInfo = new ReaderInfo();
            readerInfo.setEpc(epcStr.substring(4, epcStr.length()));
            readerInfo.setPc(epcStr.substring(0, 4));
            readerInfo.setTid(ByteUtil.charsToHex(tidByte, tidByte.length));
            readerInfo.setRssi(rssiStr);
            return readerInfo;

        } else {
            return null;
        }
    }

    /**
     * 获取单个标签
     */
    @Override
    public synchronized ReaderInfo getSingleTag() {
        // Same status and length layout as readTagData, but the whole payload becomes the EPC with
        // no PC split.
        char data[] = getNativeApi().UHFInventorySingle();
        if (data[0] != 0) {
            Log.e(TAG3, "inventorySingleTag() err :" + (int) data[0]);
            return null;
        }
        char[] epcData = Arrays.copyOfRange(data, 2, data[1] + 2);

        ReaderInfo readerInfo = new ReaderInfo();
        readerInfo.setEpc(ByteUtil.charsToHex(epcData, epcData.length));
        return readerInfo;
    }

    /**
     * 获取单个标签EPC,返回结果为String类型,无需转换
     */
    public synchronized String inventoryEpc() {
        // Used by readData2 and writeData2 to pick the target tag; returns null on any nonzero
        // status.
        char data[] = getNativeApi().UHFInventorySingle();
        if (data[0] != 0) {
            Log.e(TAG3, "inventorySingleTag() err :" + (int) data[0]);
            return null;
        }
        char[] epcData = Arrays.copyOfRange(data, 2, data[1] + 2);
        return ByteUtil.charsToHex(epcData, epcData.length);
    }
    /**
     * Fixed 512-element record area reused by getReceivedTag, guarded by the instance lock its
     * synchronized methods hold.
     */
    char buffer[] = new char[512];
}
