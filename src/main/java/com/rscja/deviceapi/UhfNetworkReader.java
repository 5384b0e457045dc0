/*
 * Drives a UHF RFID reader over a TCP socket. Each command method checks the cached connection
 * status, asks a protocol object to build a command frame, sends it through the socket manager,
 * and waits for one reply, which goes back to the protocol object to be checked or decoded. The
 * connection status lives in one field that connectTo, disconnect and the socket manager's
 * observer callback all update, and every change is pushed to an optional listener. Host and port
 * are kept in a DeviceConfig as label and code, so connect can reuse the last saved address.
 * Antenna commands use a second parser from ProtocolParser instead of the TcpProtocolParse
 * instance. Failures come back as null, -1 or false rather than exceptions, except for a few
 * argument checks that throw.
 */
package com.rscja.deviceapi;

import android.content.Context;
import android.util.Log;

import com.rscja.deviceapi.data.NamedCount;
import com.rscja.deviceapi.data.ReaderInfo;
import com.rscja.deviceapi.interfaces.ConnectionListener;
import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.deviceapi.interfaces.UhfReader;
import com.rscja.socket.SocketManager;
import com.rscja.utility.ByteUtil;
import com.rscja.utility.Logger;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * Implements the reader interface and also observes the socket manager. The constructor registers
 * this instance, so socket-side status changes arrive in update even when no command is running.
 */
public class UhfNetworkReader extends BaseReader implements UhfReader, Observer {

    /**
     * Every log line from this class uses this tag, built on the shared ByteUtil prefix.
     */
    private static final String logTag = ByteUtil.TAG + "UHFNetwork";
    /**
     * Starts as DISCONNECTED, so every command that calls isConnected returns its failure value
     * until connectTo succeeds or update reports CONNECTED.
     */
    private volatile ConnectionStatus status = ConnectionStatus.DISCONNECTED;
    /**
     * Optional and may stay null; every notification site checks it first.
     */
    private ConnectionListener statusListener;
    /**
     * One socket manager per reader instance. It carries the request/reply exchange, the
     * fire-and-forget send used to start inventory, inventory streaming and the cached reader
     * info.
     */
    private SocketManager channel = new SocketManager();

    /**
     * Read once when the object is built, so turning Logger debug on or off later does not change
     * this instance's logging.
     */
    private boolean debugEnabled = Logger.isDebug();
    private char[] responseBuffer = new char[512];

    /**
     * Holds the last host in its label and the last port in its code; saveAddress, connectTo,
     * connect and connectHost all read or write these two values.
     */
    protected DeviceConfig settings;
    private DeviceAPI deviceApi = null;
    /**
     * All tag and reader commands build and parse through this object. The antenna work-time,
     * config and list methods further down use ProtocolParser.getInstance6() instead.
     */
    private TcpProtocolParse commands = TcpProtocolParse.getInstance5();

    public UhfNetworkReader() {
        // createWithCode supplies the port that connectHost and connect use if saveAddress or
        // connectTo has never run.
        settings = DeviceConfig.createWithCode();

        channel.registerObserver(this);
    }

    /**
     * Creates the DeviceAPI on the first call and returns that same instance on later calls.
     */
    protected DeviceAPI getDeviceApi() {
        if (deviceApi == null)
            deviceApi = DeviceAPI.getInstance();
        return deviceApi;
    }

    /**
     * Only records the address and opens no socket. A later connect() or connectHost picks these
     * values up.
     */
    public synchronized void saveAddress(String host, int port) {
        this.settings.setCode(port);
        this.settings.setLabel(host);
    }

    /**
     * Uses the host given here with the stored port. For example, saveAddress("h", 8888) followed
     * by connectHost("x") connects to x on port 8888, and x then becomes the saved label.
     */
    public synchronized boolean connectHost(String host) {
        return connectTo(host, this.settings.getCode());
    }

    @Override
    public boolean connect(Context context) {
        // The Context argument is not used; the stored label and code decide where to connect.
        return connectTo(this.settings.getLabel(), this.settings.getCode());
    }

    /**
     * 建立连接
     */
    public synchronized boolean connectTo(String host, int port) {
        if (host == null || host.isEmpty() || port < 1) {
            // A port of 0 or below makes the method throw before status or settings change, so the
            // listener is not notified.
            throw new IllegalArgumentException();
        }

        // The address is saved before the attempt, so a failed connect still leaves it in place
        // for a later connect() retry.
        this.settings.setCode(port);
        this.settings.setLabel(host);

        // For every call that passes the argument check, the listener sees CONNECTING first and
        // then exactly one of CONNECTED or DISCONNECTED, depending on the socket result.
        status = ConnectionStatus.CONNECTING;
        if (statusListener != null) {
            statusListener.notifyStatus(status, null);
        }
        boolean result = channel.connect(host, port);
        if (debugEnabled)
            Log.d(logTag, "init host=" + host + ", port=" + port+">>result="+result);
        // Only a true result from the socket manager sets CONNECTED, and that is what allows the
        // command methods below to proceed.
        if (result){
            status = ConnectionStatus.CONNECTED;
            if (statusListener != null) {
                statusListener.notifyStatus(status, null);
            }
            return true;
        } else {
            status = ConnectionStatus.DISCONNECTED;
            if (statusListener != null) {
                statusListener.notifyStatus(status, null);
            }
            return false;
        }
    }

    @Override
    public synchronized boolean disconnect() {
        // The socket is closed before the status changes. The method always reports success and
        // notifies DISCONNECTED even if no connection was open.
        channel.disconnect();
        this.status = ConnectionStatus.DISCONNECTED;
        if (statusListener != null) {
            statusListener.notifyStatus(status, null);
        }
        return true;
    }


    @Override
    public synchronized String getVersion3() {
        // 判断连接状态
        if (!isConnected()) {
            return null;
        }

        byte[] command = commands.buildGetVersionCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return null;
        }

        String vesionString = commands.parseVersion(response);
        if (debugEnabled)
            Log.d(logTag, "getVersion() vesionString:" + vesionString);
        return vesionString;
    }


    @Override
    public synchronized int getPower3() {
        // 判断连接状态
        if (!isConnected()) {
            return -1;
        }

        byte[] command = commands.buildGetPowerCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return -1;
        }

        // 验证响应是否有误并提取内容
        int err = commands.parsePower(response);
        if (debugEnabled)
            Log.d(logTag, "getPower() err :" + err);
        return err;
    }

    @Override
    public synchronized boolean setPower3(final int power) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        byte[] command = commands.buildSetPowerCommand(power);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        boolean err = commands.checkSetPowerResult(response);
        if (debugEnabled)
            Log.d(logTag, "setPower() err :" + err);
        return err;
    }

    @Override
    public synchronized int getFrequencyMode3() {
        // 判断连接状态
        if (!isConnected()) {
            return -1;
        }

        byte[] command = commands.buildGetFrequencyModeCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return -1;
        }

        // 验证响应是否有误并提取内容
        byte err = commands.parseFrequencyMode(response);
        if (debugEnabled)
            Log.d(logTag, "getFrequencyMode() err :" + err);
        return err;
    }

    /**
     * Sends the mode byte as given. setFreqModeValue further down uses the same result check for
     * its int-valued variant.
     */
    public synchronized boolean setFrequencyMode3(final byte frequencyMode) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        byte[] command = commands.buildSetFrequencyModeCommand(frequencyMode);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        boolean err = commands.checkSetFrequencyModeResult(response);
        if (debugEnabled)
            Log.d(logTag, "setFrequencyMode() err :" + err);
        return err;
    }

    @Override
    public synchronized boolean startInventory3() {
        // The three arguments go to sendInventory, whose body builds the same command for any
        // values.
        return sendInventory(0, 0, 6);
    }


    private synchronized boolean sendInventory(int mode, int initQ, int dr) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        byte[] command = commands.buildInventoryCommand();
        if(!channel.send(command)){
            return false;
        }
        byte[] response = null;

        // 验证响应是否有误并提取内容
        boolean err = commands.checkStartInventoryResult(response);
        if (debugEnabled)
            Log.d(logTag, "startInventory() err :" + err);
        if (err) {
            // The socket manager is told to start inventory only after the result check passes, so
            // a failed start leaves it in its previous mode.
            channel.startInventory();
        }
        return err;
    }

    @Override
    public synchronized ReaderInfo getHardwareInfo() {
        // Returns the socket manager's reader info directly. It sends no command and does not
        // check the connection.
        return channel.getReaderInfo();
    }

    @Override
    public synchronized boolean stopInventory() {
        // Does not check the connection state. The stop frame goes out with sendWithAck and its
        // result is ignored.
        byte[] command = commands.buildStopTagCommand();
        channel.sendWithAck(command);

        // The socket manager leaves inventory mode after the stop frame has been handed over, and
        // the method always reports true.
        channel.stopInventory();
        return true;
    }

    @Override
    public String buildLockParam(ArrayList<Integer> lock, int UserAction){
        // A null or empty lock list, or a negative action, returns null before the action value is
        // checked.
        if (lock ==null||lock.size()==0||UserAction <0) return null;
        // Only 16, 32, 48 and 64 pass. For example, 20 is not null-returned because it is
        // non-negative, so it reaches this check and throws.
        if (UserAction !=16&&
                UserAction !=32&&
                UserAction !=48&&
                UserAction !=64){
            throw new IllegalArgumentException("lockMode error");
        }
        // Building the string needs no connection; it only formats the lock list with the chosen
        // action.
        return TcpProtocolParse.getInstance5().buildLockParam(lock,UserAction);
    }

    @Override
    public synchronized boolean lockMemory(String uii, String accesspwd) {

        ByteUtil.validateParam(uii);
        char[] chars = new char[1];
        chars[0] = 0;
        ByteUtil.validateParam(accesspwd);
        // Passes membank 1, action 0, offset 0 and an empty mask, so the access password is the
        // only caller value besides the uii that reaches the lock frame.
        boolean result = lockMemoryRaw(uii, 1, 0, 0, "", accesspwd);
        if (!result) {
            if (debugEnabled)
                Log.d(logTag, "lockMem() err :" + result);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean lockMemoryRaw(String uii, int membank, int action, int offset, String mask,
                                 String accessPassword) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        byte[] command = commands.buildLockCommand(uii, membank, action, offset, mask, accessPassword);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        boolean err = commands.checkLockResult(response);
        if (debugEnabled)
            Log.d(logTag, "lockMem() err :" + err);
        return err;
    }

    @Override
    public boolean lockGbTag(String uii, int proctedtype, int membank, int privilege, String accpassword,
                             int startaddr, int len, int validettype) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        byte[] command = commands.buildGbTagLockCommand(
                uii, (char) proctedtype, membank, privilege, accpassword, (char) startaddr,(char)(len), (char) validettype
        );
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        boolean err = commands.checkGbTagLockResult(response);
        if (debugEnabled)
            Log.d(logTag, "uhfGBTagLock() err :" + err);
        return err;
    }

    @Override
    public synchronized boolean lockTag(String uii, int action, int memBank, int secPeriod) {
        boolean result = false;
        // Maps the caller's action, memBank and secPeriod onto the startaddr, len and validettype
        // slots of lockGbTag. It fixes protected type 1, membank 0, privilege 0 and password "00".
        result = lockGbTag(uii, 1, 0, 0, "00", action, memBank, secPeriod);
        return result;
    }

    @Override
    public synchronized ReaderInfo getSoftwareInfo() {
        // 判断连接状态
        if (!isConnected()) {
            return null;
        }

        byte[] command = commands.buildGetInfoCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return null;
        }

        ReaderInfo info = commands.parseInfo(response);
        return info;
    }

    @Override
    public String readTag(String accesspwd, int membank, int address, int readLen) {
        // A password that is empty or not hex gives null without contacting the reader.
        if (ByteUtil.isEmpty(accesspwd) || !ByteUtil.isHex(accesspwd)) {
            return null;
        }

        // Reads with mask bank 1, mask address 0, mask length 0 and mask "00". Only the caller's
        // bank, word address and word count vary.
        return readMemory(accesspwd, 1, 0, 0, "00", membank, address, readLen);

    }

    @Override
    public String readMemory(String accessPassword, int maskMem, int maskAdr, int maskLen, String mask, int epcMem, int wordAdr, int wordLen) {
        // 判断连接状态
        if (!isConnected()) {
            return null;
        }

        byte[] command = commands.buildReadCommand(accessPassword, maskMem, maskAdr, maskLen,
                mask, epcMem, wordAdr, wordLen
        );
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return null;
        }

        return commands.parseReadResult(response);
    }


    @Override
    public boolean writeTag(String accesspwd, int membank, int startaddress, int wordCount, String writeContent) {

        // An empty password or empty content returns false before the connection is checked.
        if (ByteUtil.isEmpty(accesspwd) || ByteUtil.isEmpty(writeContent)) {
            return false;
        }
        // Unlike readTag, this passes 32 as the mask address, along with mask bank 1, length 0 and
        // mask "00".
        return writeMemory(accesspwd, 1, 32, 0, "00", membank, startaddress, wordCount, writeContent);


    }

    @Override
    public boolean writeMemory(String writeHexDataString, int maskMem, int maskAdr, int maskLen, String mask, int epcMem, int epcAdr, int epcLen, String dataStr) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        byte[] command = commands.buildWriteDataCommand(writeHexDataString, maskMem, maskAdr,
                maskLen, mask, epcMem, epcAdr, epcLen, dataStr
        );
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkWriteDataResult(response);
    }

    @Override
    public boolean writeMemoryRaw(String uii, int memBank, int ptr, int wordCount, String mask, int epcLen, int saL, int dataLen, String data) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // memBank, epcLen and dataLen are narrowed to 16-bit char; ptr, wordCount and saL stay
        // ints.
        byte[] command = commands.buildBlockWriteCommand(
                uii, (char) memBank, ptr, wordCount, mask,(char) epcLen,saL,(char) dataLen, data);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkBlockWriteResult(response);
    }

    @Override
    public boolean killTagRaw(String uii, int pwdsource, int pwdValue, int beginAddr, String mask, int flags,
                              int targt, int pwdlen) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // pwdsource, flags and pwdlen are narrowed to char before the erase frame is built.
        // checkBlockEraseResult judges the reply.
        byte[] command = commands.buildBlockEraseCommand(
                uii, (char) pwdsource, pwdValue, beginAddr, mask, (char) flags,targt,(char) pwdlen);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkBlockEraseResult(response);
    }

    @Override
    public boolean killTag(String uii, int flags, int targt, int pwdlen) {
        // Fixes password source 1, password value 0, begin address 0 and mask "00"; the caller
        // supplies the uii and the last three settings.
        return killTagRaw(uii, 1, 0, 0, "00", flags, targt, pwdlen);
    }

    @Override
    public synchronized boolean readEpc(String accesspwd) {
        return writeTagRaw(accesspwd, 0, 0, 0, "00");
    }

    @Override
    public boolean setFilter(int bank, int ptr, int len, String data) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // The bank is narrowed to char; pointer, length and data string go through unchanged.
        byte[] command = commands.buildSetFilterCommand((char) bank, ptr, len, data);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkSetFilterResult(response);
    }

    @Override
    public boolean writeTagRaw(String accesspwd, int memBank, int address, int length, String data) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // Arguments are passed straight through. Any length or hex validation is left to the
        // builder and checker.
        byte[] command = commands.buildWriteTagRawCommand(accesspwd, memBank, address, length, data);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkWriteTagRawResult(response);
    }

    @Override
    public synchronized boolean setReaderParam(int value) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        byte[] command = commands.buildSetReaderParamCommand(value);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkSetReaderParamResult(response);
    }

    @Override
    public synchronized int getReaderParam() {
        // 判断连接状态
        if (!isConnected()) {
            return -1;
        }

        byte[] command = commands.buildGetReaderParamCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return -1;
        }

        // 验证响应是否有误并提取内容
        return commands.parseReaderParam(response);
    }

    @Override
    public synchronized boolean setScaledParam(float value) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // 以千分之一为单位发送
        byte[] command = commands.buildSetScaledParamCommand((int) (value * 1000.0F));
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkSetScaledParamResult(response);
    }

    @Override
    public synchronized boolean setModuleParam(int value) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        byte[] command = commands.buildSetModuleParamCommand(value);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkSetModuleParamResult(response);
    }

    @Override
    public synchronized int getModuleParam() {
        // 判断连接状态
        if (!isConnected()) {
            return -1;
        }

        byte[] command = commands.buildGetModuleParamCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return -1;
        }

        // 验证响应是否有误并提取内容
        return commands.parseModuleParam(response);
    }

    @Override
    public synchronized boolean setModuleSwitch(boolean enable) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // The switch travels as the int 1 for true and 0 for false.
        byte[] command = commands.buildSetModuleSwitchCommand(enable ? 1 : 0);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkSetModuleSwitchResult(response);
    }

    @Override
    public synchronized boolean setLedEnabled(boolean enable) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // The LED flag travels as char 1 or char 0.
        byte[] command = commands.buildSetLedCommand(enable?(char)1:(char)0);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkSetLedResult(response);
    }

    @Override
    public synchronized boolean queryStatus() {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        byte[] command = commands.buildQueryStatusCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkQueryStatusResult(response);
    }

    @Override
    public synchronized boolean queryMode() {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        byte[] command = commands.buildQueryModeCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkQueryModeResult(response);
    }

    @Override
    public synchronized boolean setSessionParams(int session, int target) {
        if (!isConnected()) {
            return false;
        }

        byte[] command = commands.buildSetSessionCommand(session, target);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkSessionResult(response);
    }

    @Override
    public synchronized int getQValue() {
        // 判断连接状态
        if (!isConnected()) {
            return -1;
        }

        byte[] command = commands.buildGetQValueCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return -1;
        }

        // 验证响应是否有误并提取内容
        return commands.parseQValue(response);
    }

    @Override
    public boolean writeMemoryExtended(String accessPassword, int maskMem, int maskAdr, int maskLen, String mask,
                                       int memBank, int address, int length, int option, byte[] data) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }
        return false;
    }

    @Override
    public boolean startAdvancedInventory(int target, int action, int t, int q, int startQ, int minQ, int maxQ, int dr, int coding, int p, int sel, int session, int g, int linkFrequency) {
        // The parameters are logged before the connection check, so the debug line appears even
        // when the call then returns false.
        if (debugEnabled)
            Log.d(logTag, "target=" + target
                    + ",action=" + action
                    + ",t=" + t
                    + ",q=" + q
                    + ",startQ=" + startQ
                    + ",minQ=" + minQ
                    + ",maxQ=" + maxQ
                    + ",dr=" + dr
                    + ",coding=" + coding
                    + ", p=" + p
                    + ",Sel=" + sel
                    + ",Session=" + session
                    + ",g=" + g
                    + ",linkFrequency=" + linkFrequency
            );
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // Each of the fourteen settings is narrowed to 16-bit char. Unlike startInventory3, a
        // passing reply does not switch the socket manager into streaming mode.
        byte[] command = commands.buildStartAdvancedInventoryCommand(
                (char) target, (char) action, (char) t, (char) q, (char) startQ, (char) minQ, (char) maxQ,
                (char) dr, (char) coding, (char) p, (char) sel, (char) session, (char) g, (char) linkFrequency
        );

        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkAdvancedInventoryResult(response);
    }

    @Override
    public char[] getGen2Params() {
        if (debugEnabled) Log.d(logTag, "GetGen2()=========");
        // 判断连接状态
        if (!isConnected()) {
            return null;
        }

        // Returns null when not connected, when there is no reply, or when parseGen2Params yields
        // null.
        byte[] command = commands.buildGetGen2ParamsCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return null;
        }

        byte[] data = commands.parseGen2Params(response);
        if (data == null)
            return null;
        if(debugEnabled){
            if (debugEnabled)
                Log.d(logTag, "target data[0]=" + data[0]
                        + ",action data[1]=" + data[1]
                        + ",t data[2]=" + data[2]
                        + ",q data[3]=" +data[3]
                        + ",startQ data[4]=" + data[4]
                        + ",minQ data[5]=" + data[5]
                        + ",maxQ data[6]=" + data[6]
                        + ",dr data[7]=" + data[7]
                        + ",coding data[8]=" + data[8]
                        + ", p data[9]=" + data[9]
                        + ",Sel data[10]=" + data[10]
                        + ",Session data[11]=" + data[11]
                        + ",g data[12]=" + data[12]
                        + ",linkFrequency data[13]=" + data[13]
                );
        }
        // The decoded bytes are handed back as a char array of the same length.
        return ByteUtil.copyToChars(data, data.length);
    }


    @Override
    public synchronized boolean setParamPair(int first, int second) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }
        return false;

    }

    @Override
    public synchronized int[] getAntennaPorts() {
        // 判断连接状态
        if (!isConnected()) {
            return null;
        }
        return null;
    }


    @Override
    public synchronized boolean setQuiet(boolean enable) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }
        return false;
    }


    @Override
    public synchronized int[] getAntennaStatus() {
        // 判断连接状态
        if (!isConnected()) {
            return null;
        }
        return null;
    }

    @Override
    public synchronized boolean enableFastId() {

        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // Always sends the enable value 1; no method here sends a different value through this
        // builder.
        byte[] command = commands.buildFastIdCommand((char) 1);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkFastIdResult(response);
    }


    @Override
    public synchronized boolean setMaskEnabled() {


        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // Sends the frame from buildSetQuietCommand and judges the reply with checkQuietResult.
        byte[] command = commands.buildSetQuietCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkQuietResult(response);

    }

    @Override
    public synchronized  boolean setBinaryKey(byte[] binaryKey) {
        // binaryKey must not be null, because its length is read before any other check. The key
        // is copied into a zero-filled 64-byte buffer: a 10-byte key fills bytes 0 to 9 and leaves
        // 10 to 63 as zero, while an 80-byte key keeps only its first 64 bytes.
        byte[] mPg3Mask = new byte[64];
        int len = binaryKey.length;
        if (len < mPg3Mask.length) {
            for (int i = 0; i < binaryKey.length; i++) {
                mPg3Mask[i] = binaryKey[i];
            }
        } else {
            for (int i = 0; i < mPg3Mask.length; i++) {
                mPg3Mask[i] = binaryKey[i];
            }
        }

        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        byte[] command = commands.buildSetMaskCommand(mPg3Mask);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkBinaryKeyResult(response);
    }

    @Override
    public  synchronized boolean getMaskBitsEnabled() {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // The reply's pass or fail from checkMaskEnabledResult is what this getter returns.
        byte[] command = commands.buildMaskEnabledCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkMaskEnabledResult(response);
    }

    @Override
    public  synchronized int getRssi() {

        // 判断连接状态
        if (!isConnected()) {
            return -1;
        }

        byte[] command = commands.buildGetRssiCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return -1;
        }

        // 验证响应是否有误并提取内容
        return commands.parseRssi(response);
    }

    @Override
    public boolean setFreqMode(int mode) {

        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // The mode is narrowed to char, so values above 65535 wrap. For example, 65537 is sent as
        // 1.
        byte[] command = commands.buildSetFreqModeCommand((char) mode);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkSetFreqModeResult(response);
    }

    @Override
    public byte[] getTagBuffer() {
        // 判断连接状态
        if (!isConnected()) {
            return null;
        }

        // Both selector arguments are fixed at 0.
        byte[] command = commands.buildGetTagBufferCommand(
                (char) 0, (char) 0);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return null;
        }

        // 验证响应是否有误并提取内容
        return commands.parseTagBuffer(response);
    }

    @Override
    public boolean writeConfig(NamedCount namedCount) {
        // 判断连接状态
        if (!isConnected() || namedCount == null) {
            return false;
        }

        byte[] command = commands.buildWriteConfigCommand(namedCount);
        byte[] response = channel.sendAndReceive(command);

        // Only a null reply is rejected here. An empty reply still reaches checkWriteConfigResult,
        // unlike most methods in this class.
        if (null == response)
            return false;

        // 验证响应是否有误并提取内容
        return commands.checkWriteConfigResult(response);
    }


    @Override
    public NamedCount readConfig() {
        // 判断连接状态
        if (!isConnected()) {
            return null;
        }

        byte[] command = commands.buildReadConfigCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return null;
        }

        // 验证响应是否有误并提取内容
        return commands.parseReadConfig(response);
    }

    @Override
    public boolean resetModule() {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }
        if (debugEnabled)
            Log.d(logTag, "resetUHFSoft begin");

        // The debug begin and end lines bracket the exchange. The end line is skipped when the
        // reply is null or empty, because the method returns first.
        byte[] command = commands.buildResetModuleCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }
        // 验证响应是否有误并提取内容
        boolean err = commands.checkResetResult(response);

        if (debugEnabled)
            Log.d(logTag, "resetUHFSoft emd");
        return err;

    }

    @Override
    public void update(Observable observable, Object o) {
        // 判断连接状态
        if (debugEnabled)
            Log.d(logTag, "RFIDWithUHFNetworkMT update status=" + o.toString());
        ConnectionStatus status = (ConnectionStatus) o;

        // Only CONNECTED is stored as is; any other reported status, CONNECTING included, is
        // stored as DISCONNECTED.
        if (status == ConnectionStatus.CONNECTED) {
            this.status = ConnectionStatus.CONNECTED;
        } else {
            this.status = ConnectionStatus.DISCONNECTED;
        }
        if (statusListener != null) {
            // The local variable shadows the field, so the listener receives the status exactly as
            // reported. A reported CONNECTING is passed on while the field holds DISCONNECTED.
            statusListener.notifyStatus(status, null);
        }
    }

    @Override
    public synchronized boolean setFreqModeValue(int value) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // Takes an int frequency value. Its reply is judged by the same
        // checkSetFrequencyModeResult used by setFrequencyMode3.
        byte[] command = commands.buildSetFrequencyModeValueCommand(value);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        boolean err = commands.checkSetFrequencyModeResult(response);
        if (debugEnabled)
            Log.d(logTag, "setFrequencyMode() err :" + err);
        return err;

    }

    @Override
    public void setListener(ConnectionListener<Object> listener) {
        // Replaces any earlier listener. Passing null stops notifications, since every notify site
        // checks for null.
        statusListener = listener;
    }

    @Override
    public ConnectionStatus getConnectionStatus() {
        return status;
    }

    /**
     * 判断模块连接状态
     */
    private boolean isConnected() {
        // This reads the cached field only and does not probe the socket, so a dropped link counts
        // as connected until update or disconnect changes the status.
        if (status != ConnectionStatus.CONNECTED) {
            return false;
        }
        return true;
    }

    @Override
    public boolean setSelectOn() {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // Sends the beep frame with true; setSelectOff sends the same frame with false, and both
        // are judged by checkBeepResult.
        byte[] command = commands.buildBeepCommand(true);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkBeepResult(response);
    }

    @Override
    public boolean setSelectOff() {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        byte[] command = commands.buildBeepCommand(false);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkBeepResult(response);
    }

    @Override
    public boolean isLockEnabled() {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        byte[] command = commands.buildGetLockStatusCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.parseLockStatus(response) == 1;
    }

    @Override
    public boolean setMaskBits(byte[] mask) {

        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // A null mask or one longer than 16 entries returns false. Shorter masks are zero-padded
        // to 16 so that indexes 0 to 15 below are always valid.
        if (mask ==null || mask.length>16){
            return false;
        }

        byte[] DgBArr = new byte[16];
        if ( mask.length< DgBArr.length){
            for (int i =0;i<mask.length;i++){
                DgBArr[i] = mask[i];
            }
            mask = DgBArr;
        }

        // Packs sixteen one-per-entry flags into two bytes. Entries 0 to 7 set bits 0x01 to 0x80
        // of byte 1, and entries 8 to 15 set those bits of byte 0. Only an entry equal to 0x01
        // sets its bit, so a 2 leaves it clear. For example, entries 0, 2 and 9 set to 1 give byte
        // 1 = 0x05 and byte 0 = 0x02.
        byte[] DgbMark = new byte[2];
        if (mask[0] == 0x01) {
            DgbMark[1] |= 0x01;
        }
        if (mask[1] == 0x01) {
            DgbMark[1] |= 0x02;
        }
        if (mask[2] == 0x01) {
            DgbMark[1] |= 0x04;
        }
        if (mask[3] == 0x01) {
            DgbMark[1] |= 0x08;
        }
        if (mask[4] == 0x01) {
            DgbMark[1] |= 0x10;
        }
        if (mask[5] == 0x01) {
            DgbMark[1] |= 0x20;
        }
        if (mask[6] == 0x01) {
            DgbMark[1] |= 0x40;
        }
        if (mask[7] == 0x01) {
            DgbMark[1] |= 0x80;
        }
        if (mask[8] == 0x01) {
            DgbMark[0] |= 0x01;
        }
        if (mask[9] == 0x01) {
            DgbMark[0] |= 0x02;
        }
        if (mask[10] == 0x01) {
            DgbMark[0] |= 0x04;
        }
        if (mask[11] == 0x01) {
            DgbMark[0] |= 0x08;
        }
        if (mask[12] == 0x01) {
            DgbMark[0] |= 0x10;
        }
        if (mask[13] == 0x01) {
            DgbMark[0] |= 0x20;
        }
        if (mask[14] == 0x01) {
            DgbMark[0] |= 0x40;
        }
        if (mask[15] == 0x01) {
            DgbMark[0] |= 0x80;
        }

        // The packed pair is sent with a fixed first argument of 1.
        byte[] command = commands.buildSetAntCommand((char) 1, DgbMark);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        return commands.checkSetAntResult(response);
    }

    @Override
    public byte[] getMaskBits() {
        // 判断连接状态
        if (!isConnected()) {
            return null;
        }

        byte[] command = commands.buildGetAntCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return null;
        }

        // 验证响应是否有误并提取内容
        byte[] err = commands.parseGetAntResult(response);
        if (err == null || err.length<2)return null;
        // Reverses the packing done in setMaskBits. Each bit of byte 1 becomes entries 0 to 7 and
        // each bit of byte 0 becomes entries 8 to 15, each as 0 or 1. For example, parsed bytes
        // {0x02, 0x05} give 1 at entries 0, 2 and 9.
        err = new byte[]{(byte) (err[1]&0x01),(byte) ((err[1]&0x02)>>1),(byte) ((err[1]&0x04)>>2),(byte) ((err[1]&0x08)>>3),
                (byte) ((err[1]&0x10)>>4),(byte) ((err[1]&0x20)>>5),(byte) ((err[1]&0x40)>>6),(byte) ((err[1]&0x80)>>7),
                (byte) ((err[0]&0x01)),(byte) ((err[0]&0x02)>>1),(byte) ((err[0]&0x04)>>2),(byte) ((err[0]&0x08)>>3),
                (byte) ((err[0]&0x10)>>4),(byte) ((err[0]&0x20)>>5),(byte) ((err[0]&0x40)>>6),(byte) ((err[0]&0x80)>>7),};
        return err;
    }

    @Override
    public boolean setAntWorkTime2(byte antenna, int
            workTime){
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }
        // The range check runs only after the connection check, so a disconnected reader returns
        // false even for a bad value. When connected, 5 or 65536 throws IllegalArgumentException,
        // while 10 and 65535 pass.
        if(workTime<10||workTime>65535){
            throw new IllegalArgumentException("WorkTime error !");
        }
        // Antenna work time is framed and parsed by the ProtocolParser instance, not by the
        // commands field.
        byte[] command = ProtocolParser.getInstance6().buildSetAntWorkTimeCommand(antenna, workTime);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return false;
        }

        // 验证响应是否有误并提取内容
        boolean err = ProtocolParser.getInstance6().checkAntWorkTimeResult(response);
        if (debugEnabled)
            Log.d(logTag, "setAntWorkTime() err :" + err);
        return err;
    }

    @Override
    public int getAntWorkTime2(byte antenna) {
        // 判断连接状态
        if (!isConnected()) {
            return -1;
        }

        // -1 means not connected or no reply; otherwise the parsed work time is returned.
        byte[] command = ProtocolParser.getInstance6().buildGetAntWorkTimeCommand(antenna);
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return -1;
        }

        // 验证响应是否有误并提取内容
        int result = ProtocolParser.getInstance6().parseAntWorkTime(response);
        if (debugEnabled)
            Log.d(logTag, "getAntWorkTime() result :" + result);
        return result;

    }

    @Override
    public NamedCount readAntConfig() {
        // 判断连接状态
        if (!isConnected()) {
            return null;
        }

        // The configuration is read with the ProtocolParser instance and returned as a NamedCount;
        // it is null when not connected or when the reply is null or empty.
        byte[] command = ProtocolParser.getInstance6().buildReadAntConfigCommand();
        byte[] response = channel.sendAndReceive(command);

        if (null == response || response.length == 0) {
            return null;
        }

        // 验证响应是否有误并提取内容
        return ProtocolParser.getInstance6().parseAntConfig(response);
    }

    @Override
    public boolean writeAntConfig(NamedCount param) {
        // 判断连接状态
        if (!isConnected() || param == null) {
            return false;
        }

        byte[] command = ProtocolParser.getInstance6().buildWriteAntConfigCommand(param);
        byte[] response = channel.sendAndReceive(command);

        // Only a null reply is rejected; an empty reply is left to checkWriteAntConfigResult.
        if (null == response)
            return false;

        // 验证响应是否有误并提取内容
        return ProtocolParser.getInstance6().checkWriteAntConfigResult(response);
    }

    @Override
    public int getAntennaCount() {
        // 判断连接状态
        if (!isConnected()) {
            return -1;
        }

        byte[] command = ProtocolParser.getInstance6().buildGetAntennaCountCommand();
        byte[] response = channel.sendAndReceive(command);

        // Only a null reply gives -1; an empty reply is handed to parseAntennaCount.
        if (null == response)
            return -1;

        // 验证响应是否有误并提取内容
        return ProtocolParser.getInstance6().parseAntennaCount(response);
    }

    @Override
    public boolean setAntennaIndex(int ant) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // The index goes to the builder unchanged, with no range check here.
        byte[] command = ProtocolParser.getInstance6().buildSetAntennaIndexCommand(ant);
        byte[] response = channel.sendAndReceive(command);

        if (null == response)
            return false;

        // 验证响应是否有误并提取内容
        return ProtocolParser.getInstance6().checkAntennaIndexResult(response);
    }

    @Override
    public boolean setAntennaParams(int writeFlag, int parity, int Hd, int alDf) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // The four values go to the builder unchanged, in the order given.
        byte[] command = ProtocolParser.getInstance6().buildSetAntennaParamsCommand(writeFlag, parity, Hd, alDf);
        byte[] response = channel.sendAndReceive(command);

        if (null == response)
            return false;

        // 验证响应是否有误并提取内容
        return ProtocolParser.getInstance6().checkAntennaParamsResult(response);

    }

    @Override
    public int[] getAntennaList() {
        // 判断连接状态
        if (!isConnected()) {
            return null;
        }

        byte[] command = ProtocolParser.getInstance6().buildGetAntennaListCommand();
        byte[] response = channel.sendAndReceive(command);

        // As with the other ProtocolParser methods, only a null reply short-circuits to null.
        if (null == response)
            return null;

        // 验证响应是否有误并提取内容
        return ProtocolParser.getInstance6().parseAntennaList(response);
    }

    @Override
    public byte[] getAntennaData() {
        // 判断连接状态
        if (!isConnected()) {
            return null;
        }

        byte[] command = ProtocolParser.getInstance6().buildGetAntennaStatusCommand();
        byte[] response = channel.sendAndReceive(command);

        // Returns the parsed antenna status bytes, or null when not connected or when the reply is
        // null.
        if (null == response)
            return null;

        // 验证响应是否有误并提取内容
        return ProtocolParser.getInstance6().parseAntennaStatus(response);
    }

    @Override
    public boolean setAntennaFlag(byte ant) {
        // 判断连接状态
        if (!isConnected()) {
            return false;
        }

        // The session flag frame always carries 1 and 1 in its first two positions; only the
        // antenna byte comes from the caller.
        byte[] command = ProtocolParser.getInstance6().buildSetSessionFlagCommand((byte) 1, (byte) 1, ant);
        byte[] response = channel.sendAndReceive(command);

        if (null == response)
            return false;

        // 验证响应是否有误并提取内容
        return ProtocolParser.getInstance6().checkSessionFlagResult(response);
    }

    @Override
    public int setAntennaSettings(int[] ants, int[] powers, int[] workTimes, int[] intervals) {
        return 0;
    }

    @Override
    public boolean setInventoryMode(int powerMode, int powerOnTimeMs, int powerOffTimeMs, int powerNum, int invMode) {
        return false;
    }

    @Override
    public int getReaderState() {
        return 0;
    }
}
