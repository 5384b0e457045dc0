/*
 * Drives a UHF RFID reader over a BLE link by turning each public call into one
 * request-and-response exchange: the shared codec builds the command bytes, transceive sends them
 * through the static AdapterInterface with a timeout, and the same codec parses the reply. Every
 * exchange returns its failure value (-1, false or null) when no transceiver is set or the reply
 * is null or empty. The single instance picks its codec once from connectionMode, so
 * connectionMode and setTransceiver must be set before the reader is used. The connected flag is
 * set by reset and cleared by stopInventory or a DISCONNECTED status event, while nextTag drains a
 * local tag list that readTagBuffer refills.
 */
package com.rscja.deviceapi.ble;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.rscja.util.ByteUtil;
import com.rscja.util.Logger;
import com.rscja.deviceapi.UhfCommandHandler;
import com.rscja.deviceapi.UhfProtocolParser;
import com.rscja.deviceapi.data.ReaderInfo;
import com.rscja.deviceapi.interfaces.AdapterInterface;
import com.rscja.deviceapi.interfaces.CommandCodec;
import com.rscja.deviceapi.interfaces.ConnectionListener;
import com.rscja.deviceapi.interfaces.ConnectionListener2;
import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.deviceapi.interfaces.KeyListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UhfBleReader implements ConnectionListener, ConnectionListener2 {
    /**
     * Chosen once in the constructor; every build and parse call goes through it, so commands and
     * replies always use the same protocol.
     */
    protected CommandCodec codec = null;
    /**
     * Reported by isConnected; false from construction, true after reset, false again after
     * stopInventory or a DISCONNECTED event.
     */
    private volatile boolean connected = false;
    /**
     * Read only when the singleton is first created: 1 selects UhfProtocolParser and any other
     * value UhfCommandHandler; changing it later does not affect the existing instance.
     */
    public static int connectionMode;
    private final String tag = "RFIDWithUHFBLEN51";
    /**
     * Tags fetched by readTagBuffer but not yet handed out by nextTag; null until the first fetch
     * and set back to null by reset.
     */
    private List<ReaderInfo> tagBuffer = null;
    private int cursor = -1;
    /**
     * Same value as the literal 400 used as the tag-read timeout below.
     */
    protected final int readTagTimeout = 400;
    /**
     * Same value as the 0x3E8 (1000) timeout passed to the command exchanges.
     */
    protected final int commandTimeout = 1000;
    /**
     * Static, so one link is shared by every caller; while it is null transceive returns null for
     * every command.
     */
    static AdapterInterface transceiver = null;
    @Override
    public boolean init(Context context) {
        return false;
    }

    /**
     * Must be called before any command method; replaces the shared transceiver for all instances.
     */
    public void setTransceiver(AdapterInterface t) {
        transceiver = t;
    }

    @Override
    public boolean setEncryptionKey(String accessPwd, int encryptType, int antennaId, int frequency, String epc, int rssiFilter, int matchMode, int maskAddress, int maskLength, byte[] mask) {
        return false;
    }

    @Override
    public boolean setLogEnabled(boolean enabled) {
        return false;
    }

    private static UhfBleReader instance = null;

    /**
     * Lazily creates the single instance on the first call; the constructor reads connectionMode
     * at that moment, so it must already be set.
     */
    public static synchronized UhfBleReader getInstance() {
        if (instance == null) {
            synchronized (UhfBleReader.class) {
                if (instance == null) {
                    instance = new UhfBleReader();
                }
            }
        }
        return instance;
    }

    private UhfBleReader() {
        // Copies the static mode into a local of the same name; this runs once, since the private
        // constructor is only reached through getInstance.
        int connectionMode = UhfBleReader.connectionMode;
        if (connectionMode == 1) {
            codec = UhfProtocolParser.getInstance();
        } else {
            codec = UhfCommandHandler.getInstance();
        }
    }


    @Override
    public String getSerialNumber() {
        String str = null;
        // Sends the software-version query with a 1000 ms timeout and returns the codec's parsed
        // text, or null when nothing came back.
        byte[] response = transceive(codec.buildGetSoftwareVersionCommand(), 0x3E8);
        if (response != null && response.length > 0) {
            str = codec.parseSoftwareVersion(response);
        }
        return str;
    }

    @Override
    public int getPower() {
        int result = -1;
        byte[] response = transceive(codec.buildGetPowerCommand(), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.parsePower(response);
        }
        return result;
    }

    @Override
    public boolean setWorkArea(int mode) {
        boolean result = false;
        // Passes mode unchanged into the codec's set-power command; the result is whatever the
        // codec's set-power check reads from the acknowledgement.
        byte[] response = transceive(codec.buildSetPowerCommand(mode), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkSetPowerResult(response);
        }
        return result;
    }

    @Override
    public int getWorkArea() {
        int result = -1;
        // Region query; -1 is returned only when no reply arrived, otherwise the codec's parsed
        // value.
        byte[] response = transceive(codec.buildGetRegionCommand(), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.parseRegion(response);
        }
        return result;
    }

    @Override
    public boolean setChannel(int band) {
        boolean result = false;
        byte[] response = transceive(codec.buildSetRegionCommand(band), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkSetRegionResult(response);
        }
        return result;
    }

    @Override
    public boolean reset() {
        // Drops any buffered tags so nextTag cannot hand out tags left from an earlier inventory.
        synchronized (this) {
            tagBuffer = null;
        }
        // Starts inventory with a 10 ms timeout; the reply is ignored, so this step never makes
        // reset fail.
        transceive(codec.buildInventoryCommand(),10);
        try {
            // Waits 100 ms after the start command before marking the reader connected; an
            // interrupt prints a stack trace and restores the interrupt status.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        connected = true;
        // Always true, whatever the reader answered.
        return true;
    }

    @Override
    public synchronized ReaderInfo nextTag() {
        ReaderInfo readTagFormBuffer = null;
        // Serves from the local list first: with three buffered tags the next three calls make no
        // transceive call, and the fourth triggers a fresh fetch.
        if (tagBuffer != null && tagBuffer.size() > 0) {
            readTagFormBuffer = tagBuffer.get(0);
            // Removing index 0 hands tags out in the order the codec parsed them.
            tagBuffer.remove(0);
            return readTagFormBuffer;
        } else {
            // Replaces the buffer with a fresh fetch; readTagBuffer yields null for an empty or
            // unparsable reply, and then null is returned.
            tagBuffer = readTagBuffer();
            if (tagBuffer != null && tagBuffer.size() > 0) {
                readTagFormBuffer = tagBuffer.get(0);
                tagBuffer.remove(0);
                return readTagFormBuffer;
            }
        }
        return null;
    }

    @Override
    public synchronized List<ReaderInfo> readTagBuffer() {
        List<ReaderInfo> listReaderInfo = null;
        // Uses the 400 ms tag-read timeout rather than the 1000 ms command timeout.
        byte[] response = transceive(codec.buildGetTagsDataCommand(), 400);
        if (response != null && response.length > 0) {
            if (Logger.isEnabled()) {
                Log.e(tag, "readTagFromBufferList,原始数据:" + ByteUtil.toHexString(response, response.length));
            }
            listReaderInfo = codec.parseTagsData(response);
            // An empty parse is folded into null so callers test a single case.
            if (listReaderInfo == null || listReaderInfo.size() == 0) {
                if (Logger.isEnabled()) {
                    Log.e(tag, "readTagFromBufferList 解析数据失败");
                }
                listReaderInfo = null;
            } else {
                if (Logger.isEnabled()) {
                    Logger.log(tag, "readTagFromBufferList list.size" + listReaderInfo.size());
                }
                // Only the first tag's serial number is checked; if it is empty the whole batch is
                // discarded, later tags included.
                if (TextUtils.isEmpty(listReaderInfo.get(0).getSerialNumber())) {
                    if (Logger.isEnabled()) {
                        Logger.log(tag, "EPC is null");
                    }
                    listReaderInfo = null;
                }
            }
        }

        return listReaderInfo;
    }

    @Override
    public synchronized List<ReaderInfo> readTagBufferEpcTidUser(){
        List<ReaderInfo> listReaderInfo = null;
        byte[] response = transceive(codec.buildGetTagsDataCommand(), 400);
        if (response != null && response.length > 0) {
            // Same flow as readTagBuffer but parsed with the EPC, TID and user layout; the raw
            // bytes are logged only when parsing fails.
            listReaderInfo = codec.parseEpcTidUserTags(response);
            if (listReaderInfo == null || listReaderInfo.size() == 0) {
                if (Logger.isEnabled()) {
                    Log.e(tag, "readTagFromBufferList_EpcTidUser 解析数据失败,原始数据:" + ByteUtil.toHexString(response, response.length));
                }
                listReaderInfo = null;
            } else {
                if (Logger.isEnabled()) {
                    Logger.log(tag, "readTagFromBufferList list.size" + listReaderInfo.size());
                }
                if (TextUtils.isEmpty(listReaderInfo.get(0).getSerialNumber())) {
                    if (Logger.isEnabled()) {
                        Logger.log(tag, "EPC is null");
                    }
                    listReaderInfo = null;
                }
            }
        }

        return listReaderInfo;
    }

    @Override
    public synchronized boolean stopInventory() {
        // Sends stop and clears the connected flag regardless of the reply; returns true
        // unconditionally.
        transceive(codec.buildStopInventoryCommand(), 0x3E8);
        connected = false;
        return true;
    }

    @Override
    public String buildMaskData(ArrayList<Integer> tags, int flag) {
        // Pure codec call; nothing is sent to the reader.
        return codec.buildTagIdString(tags, flag);
    }

    @Override
    public boolean writeEpc(String accessPwd, int mode, int index, int offset, String epc, String maskData) {
        boolean result = false;
        // Uses the codec's lock-tag command and lock-tag result check, with the arguments in the
        // order received.
        byte[] response = transceive(codec.buildLockTagCommand(accessPwd, mode, index, offset, epc, maskData), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkLockTagResult(response);
        }
        return result;
    }

    @Override
    public boolean writeEpcDefault(String epc, String accessPwd) {
        // Passes epc as the first argument, zeros for mode, index and offset, "00" as the fifth
        // argument and accessPwd as the sixth.
        return writeEpc(epc, 0, 0, 0, "00", accessPwd);
    }

    @Override
    public boolean writeTagEpc(String accessPwd, int dataLength, int mode, int offset) {
        // Fills flag, ptr and mask with 0 and maskPwd with "00", then maps dataLength, mode and
        // offset onto dataLen, memID and protectType.
        return writeEpc(accessPwd, 0, 0, 0, "00", dataLength, mode, offset);
    }

    @Override
    public boolean writeEpc(String accessPwd, int flag, int ptr, int mask, String maskPwd, int dataLen, int memID, int protectType) {
        boolean result = false;
        // Each int narrowed to char keeps only its low 16 bits, so a flag of 65537 reaches the
        // codec as 1.
        byte[] response = transceive(codec.buildTagLockCommand(accessPwd, (char) flag, ptr, mask, maskPwd, (char) dataLen, (char) memID, (char) protectType),
                0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkLockTagResult(response);
        }
        return result;
    }

    @Override
    public ReaderInfo getTagInfo() {
        ReaderInfo result = null;
        // Single inventory round; null only when no reply came back, otherwise whatever the codec
        // parses.
        byte[] response = transceive(codec.buildInventorySingleCommand(), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.parseInventorySingleResult(response);
        }
        return result;
    }

    @Override
    public String readTagData(String epc, int mode, int mask, int ptr) {
        // Forwards epc as the first argument with zero flag, ptr and bankCode and "00" mask data;
        // mode, mask and ptr fill the last three slots.
        return readTagData(epc, 0, 0, 0, "00", mode, mask, ptr);
    }

    @Override
    public String readTagData(String accessPwd, int flag, int ptr, int bankCode, String maskData, int mask, int reserved, int dataLen) {
        String result = null;
        byte[] response = transceive(codec.buildReadDataCommand(accessPwd, flag, ptr, bankCode, maskData, mask, reserved, dataLen), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.parseReadDataResult(response);
        }
        return result;
    }

    @Override
    public boolean lockTag(String epc, int type, int offset, int length, String accessPwd) {
        // Forwards with zero maskMem, maskAdr and maskLen and "00" mask data; type, offset and
        // length fill flag, ptr and bankCode, and accessPwd goes into the final epc slot.
        return lockTagMemory(epc, 0, 0, 0, "00", type, offset, length, accessPwd);
    }

    @Override
    public boolean lockTagMemory(String accessPwd, int maskMem, int maskAdr, int maskLen, String maskData, int flag, int ptr, int bankCode, String epc) {
        boolean result = false;
        // Builds the codec's write-data command and checks the write-data acknowledgement.
        byte[] response = transceive(codec.buildWriteDataCommand(accessPwd, maskMem, maskAdr, maskLen, maskData, flag, ptr, bankCode, epc), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkWriteDataResult(response);
        }
        return result;
    }

    @Override
    public boolean lockTagWithPassword(String accessPwd, int lockRegion, int lockType, int lockMask, String maskData, int mask, int dataLen, int address, String epc) {
        boolean result = false;
        // Block-write exchange; lockRegion, mask and address are narrowed to char before the codec
        // sees them.
        byte[] response = transceive(codec.buildBlockWriteCommand(accessPwd, (char) lockRegion, lockType, lockMask, maskData, (char) mask, dataLen, (char) address, epc),
                0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkBlockWriteResult(response);
        }
        return result;
    }

    @Override
    public boolean eraseTagData(String accessPwd, int flag, int ename, int erse, String migic, int e, int r, int a) {
        boolean result = false;
        // Block-erase exchange; flag, e and a are narrowed to char.
        byte[] response = transceive(codec.buildBlockEraseCommand(accessPwd, (char) flag, ename, erse, migic, (char) e, r, (char) a), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkBlockEraseResult(response);
        }
        return result;
    }

    @Override
    public boolean setEpcMatch(String epc, int type, int offset, int length) {
        // Forwards with flag 1, zero ename and erse and "00" as migic; type, offset and length
        // fill e, r and a.
        return eraseTagData(epc, 1, 0, 0, "00", type, offset, length);
    }

    @Override
    public boolean setSelectMask(int target, int action, int memBank, String maskData) {
        boolean result = false;
        // Filter command; target is narrowed to char, the other values pass unchanged.
        byte[] response = transceive(codec.buildSetFilterCommand((char) target, action, memBank, maskData), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkSetFilterResult(response);
        }
        return result;
    }

    @Override
    public boolean setSelectParam(String epc) {
        // Forwards epc as the mask data with zero type, actionIndex and length and "00" as the
        // final argument.
        return selectTag(epc, 0, 0, 0, "00");
    }

    @Override
    public boolean selectTag(String maskData, int type, int actionIndex, int length, String accessPwd) {
        boolean result = false;
        // Builds the codec's kill-tag command and checks the kill-tag result.
        byte[] response = transceive(codec.buildKillTagCommand(maskData, type, actionIndex, length, accessPwd), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkKillTagResult(response);
        }
        return result;
    }

    @Override
    public boolean setTagFocus(int type) {
        boolean result = false;
        // Set-protocol-type exchange with type passed unchanged.
        byte[] response = transceive(codec.buildSetProtocolTypeCommand(type), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkSetProtocolTypeResult(response);
        }
        return result;
    }

    @Override
    public int getQValue() {
        int result = -1;
        byte[] response = transceive(codec.buildGetProtocolTypeCommand(), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.parseProtocolType(response);
        }
        return result;
    }

    @Override
    public boolean setPower(float freq) {
        boolean result = false;
        // Scales freq to thousandths by multiplying by 1000 and truncating toward zero, e.g.
        // 915.25 becomes 915250.
        byte[] response = transceive(codec.buildSetJumpFrequencyCommand((int) (freq * 1000)), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkSetJumpFrequencyResult(response);
        }
        return result;
    }

    @Override
    public boolean setSound(boolean isOpen) {
        boolean result = false;
        // true is sent as 1 and false as 0.
        byte[] response = transceive(codec.buildSetTagFocusCommand((char) (isOpen ? 1 : 0)), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkSetTagFocusResult(response);
        }
        return result;
    }

    @Override
    public boolean startScan() {
        boolean result = false;
        byte[] response = transceive(codec.buildStartScanCommand(), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkStartScanResult(response);
        }
        return result;
    }

    /**
     * Always false; nothing is sent to the reader.
     */
    @Override
    public boolean setBuzzer(boolean isOpen) {
        return false;
    }

    @Override
    public boolean setFilter(int start, int length) {
        return false;
    }

    @Override
    public boolean isDeviceReady() {
        return false;
    }

    @Override
    public boolean setTimeout(int millisecond) {
        return false;
    }

    @Override
    public boolean setLedEnabled(boolean isopen) {
        return false;
    }

    @Override
    public boolean stopScan() {
        boolean result = false;
        // Turns EPC and TID mode off through the codec; false when there was no reply.
        byte[] response = transceive(codec.buildEpcTidModeOffCommand(), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkEpcTidModeOffResult(response);
        }
        return result;
    }

    @Override
    public boolean setAntenna(int mode, int type) {
        boolean result = false;
        byte[] response = transceive(codec.buildEpcTidUserModeCommand(mode, type), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkEpcTidUserModeResult(response);
        }
        return result;
    }

    @Override
    public int getSessionId() {
        int result = -1;
        // Temperature query; -1 when no reply came back.
        byte[] response = transceive(codec.buildGetTemperatureCommand(), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.parseTemperature(response);
        }
        return result;
    }

    @Override
    public boolean setLockConfig(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12, int p13) {
        boolean result = false;
        // All fourteen values are narrowed to char in order and sent as one Gen2 configuration
        // command.
        byte[] response = transceive(codec.buildGen2Command((char) p0, (char) p1, (char) p2, (char) p3, (char) p4, (char) p5, (char) p6, (char) p7, (char) p8, (char) p9,
                (char) p10, (char) p11, (char) p12, (char) p13), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkGen2Result(response);
        }
        return result;
    }

    @Override
    public char[] getUserData() {
        char[] result = null;
        byte[] response = transceive(codec.buildGetGen2Command(), 0x3E8);
        if (response != null && response.length > 0) {
            // The codec extracts the payload bytes and ByteUtil turns them into chars; an empty
            // payload leaves the result null.
            byte[] data = codec.parseBt2DResponse(response);
            if (data != null && data.length > 0) {
                result = ByteUtil.toCharArray(data, data.length);
            }
        }
        return result;
    }

    @Override
    public boolean setSingleTagMode(int mode) {
        boolean result = false;
        // Set-CW exchange with mode narrowed to char.
        byte[] response = transceive(codec.buildSetCwCommand((char) mode), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkSetCwResult(response);
        }
        return result;
    }

    @Override
    public int getSelectMode() {
        int result = -1;
        byte[] response = transceive(codec.buildGetCwCommand(), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.parseCw(response);
        }
        return result;
    }

    @Override
    public boolean setSelectionHead() {
        boolean result = false;
        // Jump-to-boot with argument 0; setInventoryMode sends the same command with 1 and uses
        // the same check.
        byte[] response = transceive(codec.buildJumpToBootCommand((char) 0), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkJumpToBootResult(response);
        }
        return result;
    }

    @Override
    public boolean setInventoryMode() {
        boolean result = false;
        byte[] response = transceive(codec.buildJumpToBootCommand((char) 1), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkJumpToBootResult(response);
        }
        return result;
    }

    @Override
    public boolean setCrc() {
        boolean result = false;
        // The codec's start-update, updating and stop-update commands are sent by setCrc,
        // writeRawCommand and setSleep respectively.
        byte[] response = transceive(codec.buildStartUpdateCommand(), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkStartUpdateResult(response);
        }
        return result;
    }

    @Override
    public boolean writeRawCommand(byte[] data) {
        boolean result = false;
        // data is wrapped in the codec's updating command rather than sent as is.
        byte[] response = transceive(codec.buildUpdatingCommand(data), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkUpdatingResult(response);
        }
        return result;
    }

    @Override
    public boolean setSleep() {
        boolean result = false;
        byte[] response = transceive(codec.buildStopUpdateCommand(), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkStopUpdateResult(response);
        }
        return result;
    }

    @Override
    public synchronized boolean setRfLink(int mode) {
        boolean result = false;
        // Only 0 and 1 are accepted; any other mode throws IllegalArgumentException before
        // anything is sent.
        if (mode == 0 || mode == 1) {
            byte[] response = transceive(codec.buildSetR6WorkModeCommand((char) mode), 0x3E8);
            if (response != null && response.length > 0) {
                result = codec.checkSetR6WorkModeResult(response);
            }
        } else {
            throw new IllegalArgumentException();
        }
        return result;
    }

    @Override
    public byte[] getEmptyBuffer() {
        // A new zero-length array on every call.
        return new byte[0];
    }

    @Override
    public void onStatusChanged(ConnectionStatus status, Object device) {
        Logger.log(tag, "getStatus  status=" + status);
        // Only DISCONNECTED changes state; other statuses are just logged, so a reconnect leaves
        // connected false until reset runs.
        if (status == ConnectionStatus.DISCONNECTED) {
            this.connected = false;
        }
    }

    @Override
    public void setListener(KeyListener listener) {

    }

    @Override
    public boolean isConnected() {
        return this.connected;
    }

    @Override
    public byte[] getFirmwareInfo() {

        byte[] result = null;
        // EPC and TID mode command with both arguments 0; returns the codec's parsed bytes.
        byte[] response = transceive(codec.buildEpcTidModeCommand((char) 0, (char) 0), 0x3E8);
        if (response != null && response.length > 0) {

            result = codec.parseEpcTidMode(response);
        }
        return result;
    }

    @Override
    public int getAntennaCount() {
        int result = -1;
        // Stored-tag count query; -1 when no reply came back.
        byte[] response = transceive(codec.buildGetBtTagCountCommand(), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.parseBtTagCount(response);
        }
        return result;
    }

    @Override
    public boolean isInventoryEnabled() {
        boolean result = false;
        // Sends the delete-all-stored-tags command and returns whether the codec accepted the
        // reply.
        byte[] response = transceive(codec.buildDeleteAllBtTagsCommand(), 0x3E8);
        if (response != null && response.length > 0) {
            result = codec.checkDeleteAllBtTagsResult(response);
        }
        return result;
    }

    @Override
    public List<ReaderInfo> getTagList() {
        List<ReaderInfo> listReaderInfo = null;
        byte[] response = transceive(codec.buildGetBtTagDataCommand(), 0x3E8);
        if (response != null && response.length > 0) {
            // The codec extracts the tag payload from the reply; that payload is walked below.
            byte[] data = codec.parseBtTagData(response);
            if (data != null && data.length > 0) {
                listReaderInfo = new ArrayList<ReaderInfo>();
                int index = 0;
                // First byte is the tag count, then each tag is a length byte followed by its data
                int count = (data[index] & 0xFF);
                index += 1;
                // Example: data 02 03 AA BB CC 02 DD EE gives count 2, then tag AABBCC from bytes
                // 2 to 4 and tag DDEE from bytes 6 to 7, each stored as a hex serial number.
                for (int i = 0; i < count; i++) {
                    // Stops when the count claims more tags than the bytes hold, keeping the tags
                    // already parsed.
                    if (index >= data.length) {
                        break;
                    }
                    int length = (data[index] & 0xFF);
                    index += 1;
                    // A length running past the end also stops the loop, so copyOfRange never
                    // reads beyond the data; a count of 0 returns an empty list, not null.
                    if (length > data.length - index) {
                        break;
                    }
                    ReaderInfo readerInfo = new ReaderInfo();
                    byte[] tagData = Arrays.copyOfRange(data, index, index + length);
                    readerInfo.setSerialNumber(ByteUtil.toHexString(tagData, tagData.length));
                    index += length;
                    listReaderInfo.add(readerInfo);
                }
            }
        }
        return listReaderInfo;
    }

    @Override
    public boolean setEpcSelect(int times) {
        boolean result = false;
        // Accepts 0 to 254; negatives and 255 or more throw IllegalArgumentException without
        // sending.
        if (times < 0 || times >= 255) {
            throw new IllegalArgumentException();
        } else {
            byte[] response = transceive(codec.buildSetSleepTimeCommand((char)times),0x3E8);
            if (response != null && response.length > 0) {
                result = codec.checkSetSleepTimeResult(response);
            }
        }
        return result;
    }

    @Override
    public int getTagCount() {
        int result = -1;
        byte[] response = transceive(codec.buildGetSleepTimeCommand(),0x3E8);
        if (response != null && response.length > 0) {
            // Sleep-time query; -1 when no reply came back.
            result = codec.parseSleepTime(response);
        }
        return result;
    }


    @Override
    public ConnectionStatus getConnectionStatus() {
        return null;
    }

    /**
     * The single path to the reader; returns null without a transceiver, which every caller treats
     * as failure.
     */
    protected byte[] transceive(byte[] command, int timeout) {
        if (transceiver != null) {
            return transceiver.transceive(command, timeout);
        }
        return null;
    }

    @Override
    public int getBatteryLevel() {
        // Fixed 0; no exchange with the reader.
        return 0;
    }

    @Override
    public String getHardwareVersion() {
        return null;
    }

    @Override
    public String getFirmwareVersion() {
        return null;
    }

    @Override
    public int getReaderType() {
        return 0;
    }

    @Override
    public void setReaderCallback(ConnectionListener<Object> listener) {
    }

    @Override
    public boolean setRegisterConfig(int access, int value, int startBit, int endBit, int timeOutMs) {
        return false;
    }

    @Override
    public int getRssi(int[] p0, int[] p1, int[] p2, int[] p3) {
        return 0;
    }

    @Override
    public int[] getAntennaList() {
        return null;
    }

    @Override
    public int[] getPowerList() {
        return null;
    }
}
