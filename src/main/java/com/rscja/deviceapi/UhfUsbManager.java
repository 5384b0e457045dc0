/*
 * Drives a UHF RFID reader module attached over USB through one shared, lazily created instance.
 * Nearly every reader operation makes the same round trip: the IUhfProtocol builds a command byte
 * array, the PacketTransport over a UsbChannel sends it and returns the reply, and a matching
 * protocol parse method turns a non-empty reply into the result. When no reply comes back, the
 * method returns a fixed failure value instead: false, -1 or null. Connection state lives in
 * connectionStatus and is pushed to an optional listener, both from connect and disconnect here
 * and from the transport through StatusForwarder. connect or connectFirst opens the transport that
 * the command methods write to, and inventory runs as startInventoryTag, then readTagFromBuffer or
 * readTagList, then stopInventory.
 */
package com.rscja.deviceapi;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.text.TextUtils;

import com.rscja.utils.ByteUtils;
import com.rscja.deviceapi.entity.TagInfo;
import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.deviceapi.interfaces.ConnectionStatusCallback;
import com.rscja.deviceapi.interfaces.IUhfProtocol;
import com.rscja.deviceapi.interfaces.IUhfReader;
import com.rscja.deviceapi.interfaces.IUsbReader;
import com.rscja.deviceapi.interfaces.KeyEventCallback;
import com.rscja.deviceapi.transport.PacketTransport;
import com.rscja.deviceapi.transport.UhfTransport;
import com.rscja.deviceapi.transport.UsbChannel;

import java.util.ArrayList;
import java.util.List;

public class UhfUsbManager extends UhfReaderBase implements IUhfReader, IUsbReader {
    @Override
    public boolean setRange(int start, int end) {
        return false;
    }

    @Override
    public boolean setBeepEnabled(boolean enable) {
        return false;
    }

    @Override
    public boolean setContinuousMode(boolean enable) {
        return false;
    }

    @Override
    public boolean setAutoMode(boolean enable) {
        return false;
    }

    @Override
    public boolean setSessionValue(int value) {
        return false;
    }

    @Override
    public boolean writeRawData(String accessPwd, int memBank, int offset, int len, String data, int filterMemBank, int filterOffset, int filterLength, int timeout, byte[] payload) {
        return false;
    }

    @Override
    public boolean setSelectParameters(int target, int action, int bank, int pointer, int length) {
        return false;
    }

    @Override
    public int[] getAntennaList() {
        return null;
    }

    @Override
    public int[] getChannelList() {
        return null;
    }

    @Override
    public int getSessionValue() {
        return 0;
    }

    @Override
    public int getStatusCode() {
        return 0;
    }

    @Override
    public byte[] getRawResponse() {
        return null;
    }

    @Override
    public boolean clearBuffer() {
        return false;
    }

    @Override
    public List<TagInfo> readTagListFromBuffer() {
        return null;
    }

    @Override
    public int queryData(int[] in, int[] out, int[] num, int[] type) {
        return 0;
    }

    private String logTag = "DeviceAPI_UHFUSB";

    private final boolean ready = false;

    private Context appContext = null;

    /**
     * Holds tags fetched by readTagList so readTagFromBuffer can hand them out one per call
     * without another USB round trip; startInventoryTag resets it to null, and it is
     * package-private rather than private.
     */
    List<TagInfo> tagBuffer = null;
    /**
     * 解码模块和应用通信的控制协议
     */
    private IUhfProtocol protocol = null;

    /**
     * Created once in the constructor and never reassigned in this class, so every command, device
     * listing and key listener goes through this single transport.
     */
    private UhfTransport transport = null;
    /**
     * Mirrors the last status passed through notifyStatus, starting at DISCONNECTED;
     * getConnectionStatus reads this field and does not query the device.
     */
    private ConnectionStatus connectionStatus = ConnectionStatus.DISCONNECTED;

    private static UhfUsbManager instance = null;
    /**
     * Return code of the most recent transport.open made by connect, where 0 means the device
     * opened; it stays -1 until a connect reaches the open step, and a connectFirst that finds no
     * device leaves it unchanged.
     */
    private int lastResult = -1;
    /**
     * Optional listener for status changes; while it is null, notifyStatus only updates
     * connectionStatus.
     */
    private ConnectionStatusCallback<Object> connectionListener = null;


    /**
     * 获取UhfUsbManager单例对象
     *
     * @return UhfUsbManager对象
     */
    public static synchronized UhfUsbManager getInstance() {
        // The whole method is synchronized, so concurrent first calls still build exactly one
        // instance, and the constructor's transport and protocol setup happens once per process.
        if (instance == null) {
            synchronized (UhfUsbManager.class) {
                if (instance == null) {
                    instance = new UhfUsbManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取连接操作的结果
     *
     * @return 0表示成功，其他表示失败
     */
    public int getLastResult() {
        return lastResult;
    }

    /**
     * Private so that getInstance is the only way to get an instance; the protocol comes from
     * ProtocolProvider, and the transport wraps a new UsbChannel in a PacketTransport.
     */
    private UhfUsbManager() {
        protocol = ProtocolProvider.getUhfProtocol();

        transport = new PacketTransport(new UsbChannel());
        // Registering the forwarder here means status changes raised inside the transport also
        // reach connectionStatus and the listener, not only the ones raised by connect and
        // disconnect.
        transport.setStatusCallback(new StatusForwarder());
    }

    /**
     * Bridges the transport's untyped status callback to notifyStatus by casting the device object
     * to UsbDevice; null passes through the cast, while a non-UsbDevice object would throw
     * ClassCastException.
     */
    class StatusForwarder implements ConnectionStatusCallback {
        @Override
        public void onStatusChanged(ConnectionStatus status, Object device) {
            UhfUsbManager.this.notifyStatus(status, (UsbDevice) device);
        }
    }

    /**
     * The listener runs before the field is updated, so a listener that calls getConnectionStatus
     * during the callback still sees the previous status.
     */
    private void notifyStatus(ConnectionStatus status, UsbDevice device) {
        if (connectionListener != null) {
            connectionListener.onStatusChanged(status, device);
        }
        connectionStatus = status;
    }

    /**
     * A null context returns false at once, without touching appContext, lastResult or the status.
     * Otherwise the listener sees CONNECTING followed by CONNECTED when transport.open returns 0,
     * or by DISCONNECTED for any other code, which stays readable through getLastResult.
     */
    public boolean connect(UsbDevice usbDevice, Context context) {
        if (context == null) {
            return false;
        }
        appContext = context;
        notifyStatus(ConnectionStatus.CONNECTING, usbDevice);
        // The transport is initialised with the context before open is called, and this happens
        // again on every connect call.
        transport.init(context);
        lastResult = transport.open(usbDevice);
        if (lastResult == 0) {
            notifyStatus(ConnectionStatus.CONNECTED, usbDevice);
            return true;
        } else {
            notifyStatus(ConnectionStatus.DISCONNECTED, usbDevice);
        }
        return false;
    }

    @Override
    public boolean connectFirst(Context context) {
        if (context == null) {
            return false;
        }
        // 连接列表中的第一个USB设备
        List<UsbDevice> usbDeviceList = transport.listDevices(context);
        // An empty or null device list returns false without raising any status change, so the
        // listener never sees CONNECTING in that case.
        if (usbDeviceList == null || usbDeviceList.size() == 0) {
            return false;
        }
        return connect(usbDeviceList.get(0), context);
    }

    /**
     * 断开连接
     */
    @Override
    public boolean disconnect() {
        // Reports DISCONNECTED to the listener and the status field, passing whatever device the
        // transport currently holds, and always returns true.
        UsbDevice usbDevice = transport.getDevice();
        notifyStatus(ConnectionStatus.DISCONNECTED, usbDevice);
        return true;
    }


    @Override
    public String getModuleInfo() {
        // Starts as an empty string, so a missing reply yields "" here, whereas getModuleId
        // returns null in the same case.
        String result = "";
        byte[] command = protocol.buildGetModuleInfoCommand();
        // Every command in this class passes true as the second argument; readTagList is the only
        // caller that passes false.
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseModuleInfo(response);
        }
        return result;
    }

    @Override
    public String getModuleId() {
        String result = null;
        byte[] command = protocol.buildGetModuleIdCommand();
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseModuleId(response);
        }
        return result;
    }

    @Override
    public int getFrequencyMode() {
        // -1 is the value returned when the module sends no reply; otherwise the protocol's parsed
        // value is returned as is.
        int result = -1;
        byte[] command = protocol.buildGetFrequencyModeCommand();
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseFrequencyMode(response);
        }
        return result;
    }

    @Override
    public boolean setFrequencyMode(int rfidFreqSelect) {
        boolean result = false;
        byte[] command = protocol.buildSetFrequencyModeCommand(rfidFreqSelect);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseSetFrequencyModeResult(response);
        }
        return result;
    }

    @Override
    public int getGen2Mode() {
        int result = -1;
        byte[] command = protocol.buildGetGen2ModeCommand();
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseGen2Mode(response);
        }
        return result;
    }

    @Override
    public boolean setGen2Mode(int gen2_mode) {
        boolean result = false;
        byte[] command = protocol.buildSetGen2ModeCommand(gen2_mode);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseSetGen2ModeResult(response);
        }
        return result;
    }

    @Override
    public boolean startInventoryTag() {
        // Dropping the old buffer first keeps readTagFromBuffer from returning tags left over from
        // an earlier inventory. The start command's reply is not examined, so this method always
        // returns true.
        logMessage("开始盘点startInventoryTag");
        tagBuffer = null;
        byte[] command = protocol.buildStartInventoryCommand();
        transport.sendAndReceive(command, true);
        return true;
    }

    @Override
    public TagInfo readTagFromBuffer() {
        TagInfo tagInfo = null;

        if (tagBuffer != null && tagBuffer.size() > 0) {
            tagInfo = tagBuffer.get(0);
            tagBuffer.remove(0);
            return tagInfo;
        }

        // When readTagList returns null, tagBuffer becomes null too, and the next call goes
        // straight to the module again.
        tagBuffer = readTagList();
        if (tagBuffer != null && tagBuffer.size() > 0) {
            tagInfo = tagBuffer.get(0);
            tagBuffer.remove(0);
            return tagInfo;
        }

        return tagInfo;
    }

    @Override
    public List<TagInfo> readTagList() {
        byte[] command = protocol.buildReadTagListCommand();
        byte[] response = transport.sendAndReceive(command, false);

        if (response != null && response.length > 0) {
            List<TagInfo> listTagInfo = protocol.parseTagList(response);
            if (listTagInfo != null && listTagInfo.size() > 0 && !TextUtils.isEmpty(listTagInfo.get(0).getTagId())) {
                return listTagInfo;
            } else
                return null;
        }
        return null;
    }

    @Override
    public boolean stopInventory() {
        boolean result = false;
        byte[] command = protocol.buildStopInventoryCommand();
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseStopInventoryResult(response);
        }
        return result;
    }

    @Override
    public String generatePc(ArrayList<Integer> pc, int userMemLen) {
        // Checks its arguments before the protocol is used: the pc list must be non-null and
        // non-empty, and userMemLen must be exactly 16, 32, 48 or 64. Any other length, for
        // example 24, throws IllegalArgumentException.
        if (pc == null || pc.size() == 0)
            throw new IllegalArgumentException();

        if (userMemLen != 16 &&
                userMemLen != 32 &&
                userMemLen != 48 &&
                userMemLen != 64)
            throw new IllegalArgumentException();

        return protocol.createPc(pc, userMemLen);
    }

    @Override
    public boolean killTagEx(String accessPwd, int memBank, int offset, int len, String data, String filterData) {
        boolean result = false;
        byte[] command = protocol.buildKillCommand(accessPwd, memBank, offset, len, data, filterData);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseKillResult(response);
        }
        return result;
    }

    @Override
    public boolean killTag(String accessPwd, String killFilter) {
        // Fills killTagEx's memBank, offset, len and data with the fixed values 1, 0, 0 and "00",
        // passing accessPwd through and using killFilter as filterData.
        return killTagEx(accessPwd, 1, 0, 0, "00", killFilter);
    }

    @Override
    public boolean lockTag(String killPwd, int memBank, int offset, int len) {
        return lockTagEx(killPwd, 0, 0, 0, "00", memBank, offset, len);
    }

    @Override
    public boolean lockTagEx(String accessPwd, int level, int lockType, int memBank, String filterData, int offset, int len, int btCmd) {
        boolean result = false;
        // Casting to char keeps the low 16 bits as an unsigned value, so out-of-range input wraps
        // instead of failing; for example, a level of -1 reaches the protocol as 65535 and 65536
        // as 0.
        byte[] command = protocol.buildLockCommand(accessPwd, (char) level, lockType, memBank, filterData, (char) offset, (char) len, (char) btCmd);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseLockResult(response);
        }
        return result;
    }

    @Override
    public TagInfo readSingleTag() {
        TagInfo tagInfo = null;
        // Unlike readTagList, this sends a single request with the same flag as the other commands
        // and returns one parsed tag, or null when there is no reply.
        byte[] command = protocol.buildReadSingleTagCommand();
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            tagInfo = protocol.parseSingleTag(response);
        }
        return tagInfo;
    }

    @Override
    public String readData(String filterData, int filterMemBank, int filterOffset, int filterLength) {
        return readDataEx(filterData, 1, 0, 0, "", filterMemBank, filterOffset, filterLength);
    }

    @Override
    public String readDataEx(String data, int dataMemBank, int dataOffset, int dataLength, String filterData, int filterMemBank, int filterOffset, int filterLength) {
        String result = null;
        byte[] command = protocol.buildReadDataCommand(data, dataMemBank, dataOffset, dataLength, filterData, filterMemBank, filterOffset, filterLength);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseReadData(response);
        }
        return result;
    }

    @Override
    public boolean writeData(String data, int dataMemBank, int dataOffset, int dataLength, String filterData) {
        return writeDataEx(data, 1, 0, 0, "00", dataMemBank, dataOffset, dataLength, filterData);
    }

    @Override
    public boolean writeDataEx(String data, int dataMemBank, int dataOffset, int dataLength, String filterData, int filterMemBank, int filterOffset, int filterLength, String accessPwd) {
        boolean result = false;
        byte[] command = protocol.buildWriteDataCommand(data, dataMemBank, dataOffset, dataLength, filterData, filterMemBank, filterOffset, filterLength, accessPwd);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseWriteResult(response);
        }
        return result;
    }

    @Override
    public boolean blockWriteData(String data, int dataMemBank, int dataOffset, int dataLength, String filterData, int filterMemBank, int filterOffset, int filterLength, String accessPwd) {
        boolean result = false;
        // Both memory banks and filterLength are narrowed to char, so they wrap modulo 65536,
        // while the offsets and dataLength stay int.
        byte[] command = protocol.buildBlockWriteCommand(data, (char) dataMemBank, dataOffset, dataLength, filterData, (char) filterMemBank, filterOffset, (char) filterLength, accessPwd);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseBlockWriteResult(response);
        }
        return result;
    }

    @Override
    public boolean blockEraseDataEx(String data, int dataMemBank, int dataOffset, int dataLength, String filterData, int filterMemBank, int filterOffset, int filterLength) {
        boolean result = false;
        byte[] command = protocol.buildBlockEraseCommand(data, (char) dataMemBank, dataOffset, dataLength, filterData, (char) filterMemBank, filterOffset, (char) filterLength);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseBlockEraseResult(response);
        }
        return result;
    }

    @Override
    public boolean setQueryConfig(int qValue, int session, int workArea, String ptrString) {
        boolean result = false;
        // Only qValue is narrowed to char; session, workArea and ptrString are passed through
        // unchanged.
        byte[] command = protocol.buildQueryConfigCommand((char) qValue, session, workArea, ptrString);
        byte[] response = transport.sendAndReceive(command, true);
        if (response != null && response.length > 0) {
            result = protocol.parseQueryConfigResult(response);
        }
        return result;
    }

    @Override
    public boolean applyPassword(String pwd) {
        return applyPasswordEx(pwd, 1, 0, 0, pwd);
    }

    @Override
    public boolean applyPasswordEx(String pwd, int membank, int num, int i, String addr) {
        boolean result = false;
        byte[] command = protocol.buildPasswordCommand(pwd, membank, num, i, addr);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parsePasswordResult(response);
        }
        return result;
    }

    @Override
    public boolean setGenCode(int gencode) {
        boolean result = false;
        byte[] command = protocol.buildSetGenCodeCommand(gencode);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseSetGenCodeResult(response);
        }
        return result;
    }

    @Override
    public int getWorkMode() {
        int result = -1;
        byte[] command = protocol.buildGetWorkModeCommand();
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseWorkMode(response);
        }
        return result;
    }

    @Override
    public boolean saveSettings() {
        boolean result = false;
        byte[] command = protocol.buildSaveSettingsCommand();
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseSaveSettingsResult(response);
        }
        return result;
    }

    @Override
    public boolean restoreSettings() {
        boolean result = false;
        byte[] command = protocol.buildRestoreSettingsCommand();
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseRestoreSettingsResult(response);
        }
        return result;
    }

    @Override
    public boolean setPower(int power, int area) {
        boolean result = false;
        // power and area are handed to the protocol without any range check in this class, so
        // limits, if any, are applied by the protocol or the module.
        byte[] command = protocol.buildSetPowerCommand(power, area);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseSetPowerResult(response);
        }
        return result;
    }

    @Override
    public int getPower() {
        int result = -1;
        byte[] command = protocol.buildGetPowerCommand();
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parsePower(response);
        }
        return result;
    }

    @Override
    public boolean setRadioParameters(int pdb, int mixer_g, int if_g, int session, int target, int ant_cnt, int scantime, int inv_mode, int fastz, int checkant, int hardware, int tagfocus, int fhloss, int AcqRssiThre) {
        boolean result = false;
        // All fourteen radio settings are narrowed to char in the same order as the parameters, so
        // each one wraps modulo 65536 before the command is built.
        byte[] command = protocol.buildSetRadioParametersCommand((char) pdb, (char) mixer_g, (char) if_g, (char) session, (char) target, (char) ant_cnt, (char) scantime, (char) inv_mode, (char) fastz, (char) checkant, (char) hardware, (char) tagfocus, (char) fhloss, (char) AcqRssiThre);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseSetRadioParametersResult(response);
        }
        return result;
    }

    @Override
    public char[] getRadioParameters() {
        // Parses the reply to bytes and widens the whole array to chars through
        // ByteUtils.toCharArray. It returns null both when there is no reply and when the parse
        // gives null or an empty array.
        byte[] command = protocol.buildGetRadioParametersCommand();
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            byte[] val = protocol.parseRadioParameters(response);
            if (val != null && val.length > 0) {
                return ByteUtils.toCharArray(val, val.length);
            }
        }
        return null;
    }

    @Override
    public void setKeyEventCallback(KeyEventCallback callback) {
        // Hands the callback to the transport, which is where key events come from.
        if (transport != null) {
            transport.setKeyListener(callback);
        }
    }

    /**
     * 获取USB设备列表
     *
     * @return UsbDevice列表
     */
    public List<UsbDevice> getUsbDeviceList(Context context) {
        // Only lists devices through the transport and does not connect; connectFirst relies on
        // this same listing and picks its first entry.
        List<UsbDevice> mUsbDeviceList = null;

        if (transport != null) {
            mUsbDeviceList = transport.listDevices(context);
        }
        return mUsbDeviceList;
    }

    @Override
    public int getModuleType() {
        int result = -1;
        byte[] command = protocol.buildGetModuleTypeCommand();
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseModuleType(response);
        }
        return result;
    }

    @Override
    public boolean setSwitchState(boolean flag) {
        boolean result = false;
        byte[] command = protocol.buildSetSwitchStateCommand(flag);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseSetSwitchStateResult(response);
        }
        return result;
    }

    @Override
    public String getVersion() {
        // Builds the string from getVersionBytes with the platform default charset, and returns
        // null whenever those bytes are null.
        byte[] version = getVersionBytes();
        if (version != null) {
            String vesionStr = new String(version);
            return vesionStr;
        } else {
            return null;
        }
    }

    @Override
    public byte[] getVersionBytes() {
        byte[] result = null;
        byte[] command = protocol.buildGetVersionCommand();
        byte[] response = transport.sendAndReceive(command, true);
        if (response != null && response.length > 0) {
            result = protocol.parseVersion(response);
        }
        return result;
    }

    @Override
    public boolean setId(int id) {
        boolean result = false;
        // The id is narrowed to char before the command is built, so values outside 0 to 65535
        // wrap; for example, 65537 is sent as 1.
        byte[] command = protocol.buildSetIdCommand((char) id);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseSetIdResult(response);
        }
        return result;
    }

    @Override
    public int getFrequency() {
        int result = -1;
        byte[] command = protocol.buildGetFrequencyCommand();
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseFrequency(response);
        }
        return result;
    }

    @Override
    public boolean setFrequency(float freq) {
        boolean result = false;
        // The float is scaled by 1000 and truncated toward zero; for example, 915.25 becomes
        // 915250, and 902.7509 becomes 902750 because the remaining fraction is dropped.
        byte[] command = protocol.buildSetFrequencyCommand((int) (freq * 1000));
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseSetFrequencyResult(response);
        }
        return result;
    }

    @Override
    public boolean enableFlag() {
        boolean result = false;
        // enableFlag and disableFlag build the same command and use the same parser, differing
        // only in the flag value: 1 here, 0 there.
        byte[] command = protocol.buildSetFlagCommand((char) 1);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseSetFlagResult(response);
        }
        return result;
    }

    /**
     * Not an interface override, unlike enableFlag, so callers can only reach it through a
     * UhfUsbManager reference.
     */
    public boolean disableFlag() {
        boolean result = false;
        byte[] command = protocol.buildSetFlagCommand((char) 0);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseSetFlagResult(response);
        }
        return result;
    }

    @Override
    public boolean enableChannelConfig() {
        boolean result = false;
        // Each channel-configuration method sends its own single command; no state is kept in this
        // class between enableChannelConfig, setSubbands and saveChannelConfig.
        byte[] command = protocol.buildEnableChannelConfigCommand();
        byte[] response = transport.sendAndReceive(command, true);
        if (response != null && response.length > 0) {
            result = protocol.parseEnableChannelConfigResult(response);
        }
        return result;
    }

    @Override
    public boolean setSubbands(byte[] nsubband) {
        boolean result = false;
        byte[] command = protocol.buildSetSubbandsCommand(nsubband);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseSetSubbandsResult(response);
        }
        return result;
    }

    @Override
    public boolean saveChannelConfig() {
        boolean result = false;
        byte[] command = protocol.buildSaveChannelConfigCommand();
        byte[] response = transport.sendAndReceive(command, true);
        if (response != null && response.length > 0) {
            result = protocol.parseSaveChannelConfigResult(response);
        }
        return result;
    }

    @Override
    public boolean blockEraseData(String addr, int membank, int num, int i) {
        return blockEraseDataEx(addr, 1, 0, 0, "00", membank, num, i);
    }

    @Override
    public void setConnectionStatusCallback(ConnectionStatusCallback<Object> handler) {
        // Replaces any earlier listener, and passing null turns notifications off, because
        // notifyStatus skips the call when the listener is null.
        this.connectionListener = handler;
    }

    @Override
    public boolean setBand(int band) {
        // Accepts 0 to 254 inclusive; for example, 255 or -1 throws IllegalArgumentException
        // before anything is sent. Within that range the char cast keeps the value exact.
        if (band < 0 || band >= 255) {
            throw new IllegalArgumentException();
        }
        boolean result = false;
        byte[] command = protocol.buildSetBandCommand((char) band);
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseSetBandResult(response);
        }
        return result;
    }

    @Override
    public int getBand() {
        int result = -1;
        byte[] command = protocol.buildGetBandCommand();
        byte[] response = transport.sendAndReceive(command, true);

        if (response != null && response.length > 0) {
            result = protocol.parseBand(response);
        }
        return result;
    }

    @Override
    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    private void logMessage(String msg) {
    }
}
