/*
 * Drives a UHF RFID reader module through one lazily created instance. Every operation is
 * forwarded to the DeviceAPI native layer, and its char, byte or int replies are turned into Java
 * values, with a leading status of 0 meaning success. A session starts with connect or connectEx,
 * which powers up or initialises the module, opens the configured serial path, and sets the ready
 * flag and connection status; free2 closes it again. Tag commands (read, write, erase, lock, kill,
 * filter) check their hex input, convert it to char arrays and pass it on. Inventory is started
 * with startInventoryCount and polled with getReceivedTag, or run by inventoryTag2, whose
 * background thread averages RSSI for a main-thread handler until stopLocation. The epcLength and
 * reverseData fields, set by the EPC/TID/User mode setters, decide how polled tag data is split.
 */
package com.rscja.deviceapi;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.rscja.utils.ByteUtil;
import com.rscja.utils.NumberUtil;
import com.rscja.deviceapi.data.ReaderInfo;
import com.rscja.deviceapi.exception.ConfigurationException;
import com.rscja.deviceapi.interfaces.ConnectionListener;
import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.deviceapi.interfaces.LocationCallback;
import com.rscja.deviceapi.interfaces.UhfReader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * UHF管理器。<br>
 * 负责UHF的一切操作。<br>
 *
 */
public class UhfDevice extends BaseReader implements UhfReader {

    private static final String TAG = ByteUtil.LOG_TAG_PREFIX + "UHF";

    /**
     * The single shared instance, created on first use by getInstance; the constructor is
     * protected, so callers outside the package and subclasses go through getInstance.
     */
    private static UhfDevice instance = null;

    /**
     * Number of 16-bit words at the start of a tag's extra data area that are reported as the
     * model field. The default of 6 means 12 chars. setEpcTidUserAddrLength and
     * setEpcUserReservedModeEx overwrite it, and setEpcUserReservedModeEx restores 6 for modes
     * other than 3.
     */
    private int epcLength = 6;
    /**
     * When true, getReceivedTag and getSingleTag rotate the split data area: the trailing part
     * goes to address, the leading part to uid, and model is left null. Only
     * setEpcUserReservedModeEx with mode 3 sets it.
     */
    private boolean reverseData = false;
    /**
     * Enables the extra Log output in gbTagLock, blockPermalock, setGen2 and getGen2; the access
     * password is always masked as **** in those logs.
     */
    private boolean debug = ByteUtil.DEBUG;
    /**
     * Reply buffer for getReceivedTag's UHFGetReceived_EX2 call, zeroed before every poll.
     * InventoryThread.readRssi fills its own buffer of the same size.
     */
    private char[] recvBuffer = new char[512];

    /**
     * Last status passed to setConnectionStatus. It moves CONNECTING to CONNECTED or DISCONNECTED
     * in connect and connectEx, and back to DISCONNECTED in free2.
     */
    private ConnectionStatus connectionStatus = ConnectionStatus.DISCONNECTED;
    private ConnectionListener<Object> statusListener = null;
    /**
     * Set by setPowerContext. When true, initUhf and free2 switch the module with
     * Module.powerOnUhf/powerOffUhf and the stored context instead of UHFInit/UHFFree. free2
     * resets it.
     */
    private boolean usesPowerControl = false;

    /**
     * Context handed to Module for power switching; set by setPowerContext or init.
     */
    Context context = null;

    /**
     * Supplies the serial device path opened by connect and the device name that selects the GPIO
     * sequence, the reconnect retry and the UHFInit/UHFFree argument.
     */
    protected DeviceConfig config;

    /**
     * 构造函数
     * 采用默认方式初始化
     * @throws ConfigurationException
     */
    protected UhfDevice() throws ConfigurationException {
        // If the default config cannot be built, the ConfigurationException propagates out of
        // getInstance, instance stays null, and the next getInstance call tries again.
        config = DeviceConfig.createDefaultConfig();
    }

    /**
     * 获取实例
     *
     * @return UhfDevice
     * @throws ConfigurationException
     */
    public synchronized static UhfDevice getInstance() throws ConfigurationException {
        // The method is already synchronized, so the inner check and class lock only repeat the
        // guard; either way at most one UhfDevice is ever constructed.
        if (instance == null) {
            synchronized (UhfDevice.class) {
                if (instance == null) {
                    instance = new UhfDevice();
                }
            }
        }
        return instance;
    }

    /**
     * Most native calls go through this accessor, so a subclass can supply another DeviceAPI; a
     * few methods such as lockTag, gbTagLock, killTagEx and the update methods call
     * DeviceAPI.getInstance() directly and bypass it.
     */
    protected DeviceAPI getApi() {
        return DeviceAPI.getInstance();
    }

    /**
     * Replaces the serial path and forces the device name to "unknown". Afterwards, neither the
     * model check in uhfPowerOn/uhfPowerOff nor the model list in the reconnect branch of connect
     * can match.
     */
    public synchronized void setDeviceName(String value) {
        this.config.setDevicePath(value);
        this.config.setDeviceName("unknown");
    }


    /**
     * Must be called before connect for the power-control path to be taken; the stored context is
     * later passed to powerOnUhf and powerOffUhf.
     */
    public synchronized void setPowerContext(Context context) {
        usesPowerControl = true;
        this.context = context;
    }


    /**
     * Only when the configured device name equals the one model string does this raise three GPIO
     * lines in a fixed order and wait 100 ms. Other names just log. Exceptions are logged, and the
     * return value is 0 in every case.
     */
    public synchronized int uhfPowerOn(){
	    try{
            Module Modulemgr = Module.getInstance();
            String deviceName = this.config.getDeviceName();
            if(deviceName.equals("C72_6765")) {
		Modulemgr.setGpio(165, true);
		Modulemgr.setGpio(158, true);
		Modulemgr.setGpio(155, true);
  	        Thread.sleep(100);
            } else {
                Log.e(TAG, "uhfPowerOn_11: need add gpio init, DeviceName is "+ deviceName);         		
	    }
        } catch (Exception e) {
            Log.e(TAG, "uhfPowerOn_11: exception !"+e);
        }
        return 0;
    }


    /**
     * Mirrors uhfPowerOn: it lowers the same three lines in reverse order for the one model, then
     * waits 100 ms. It logs for other names or on exceptions and always returns 0.
     */
    public synchronized int uhfPowerOff(){
	    try{
            Module Modulemgr = Module.getInstance();
            String deviceName = this.config.getDeviceName();
            if(deviceName.equals("C72_6765")) {
                Modulemgr.setGpio(155, false);
		Modulemgr.setGpio(158, false);  
		Modulemgr.setGpio(165, false);
  	        Thread.sleep(100);
            } else {
                Log.e(TAG, "uhfPowerOff_11: need add gpio init, DeviceName is "+ deviceName);
	    }
        } catch (Exception e) {
            Log.e(TAG, "uhfPowerOff_11: exception !"+e);
        }
        return 0;
    }


    /**
     * UHF初始化
     * @return
     */
    private boolean initUhf(){
    	// Reports CONNECTING before any hardware work, so a listener sees the attempt begin. With
    	// power control, it fails when powerOnUhf returns false or a ConfigurationException is
    	// thrown. Without power control, success means UHFInit returned 0
    	// for the configured device name.
    	setConnectionStatus(ConnectionStatus.CONNECTING);
        int result = 0;

        if(usesPowerControl) {
            try {
                Module Modulemgr = Module.getInstance();
                boolean bResult = Modulemgr.powerOnUhf(context, 3);
                if (!bResult) {
                    Log.e(TAG, "uhf PowerOn fail!");
                    setConnectionStatus(ConnectionStatus.DISCONNECTED);
                    return false;
                }
            } catch (ConfigurationException e) {
                Log.e(TAG, "powerOn: exception !"+e);
                setConnectionStatus(ConnectionStatus.DISCONNECTED);
                return false;
            }
        }else{
            result = getApi().UHFInit(this.config.getDeviceName());
        }

        return (0 == result);
    }


    /**
     * 连接
     */
    public synchronized boolean connectEx() {

        // Same sequence as connect, except that the first open uses UHFOpenAndConnect_Ex. The
        // single retry for the four listed models closes the port and reopens it with plain
        // UHFOpenAndConnect. Ready and CONNECTED are set only after a successful open.
        if (initUhf()) {

            int result = getApi().UHFOpenAndConnect_Ex(this.config.getDevicePath());
            Log.i(TAG, "init() Uart = " + this.config.getDevicePath());
            // Any non-negative open result, including 0, counts as connected.
            if (result > -1) {
                setReady(true);
                setConnectionStatus(ConnectionStatus.CONNECTED);
                return true;
            } else {
                Log.e(TAG, "init() err UHFOpenAndConnect result:" + result);
                final String modelName = this.config.getDeviceName();

                //以下机型：关闭后重新连接一次
                if (modelName.equals(DeviceConfig.MODEL_C4000_6577) ||
                        modelName.equals(DeviceConfig.MODEL_C4000_6582) ||
                        modelName.equals(DeviceConfig.MODEL_C4050_6582) ||
                        modelName.equals(DeviceConfig.MODEL_C4050_8909)
                ) {
                    getApi().UHFCloseAndDisconnect();
                    if (getApi().UHFOpenAndConnect(this.config.getDevicePath()) > -1) {
                        setReady(true);
                        setConnectionStatus(ConnectionStatus.CONNECTED);
                        return true;
                    }
                }
            }
        } else {
            Log.e(TAG, "init() err UHFInit result:" + -1);
        }

        // Reached when initUhf fails, when the open fails on a model outside the retry list, or
        // when the retry also fails; in each case the status ends as DISCONNECTED.
        setConnectionStatus(ConnectionStatus.DISCONNECTED);
        return false;
    }

    @Override
    public synchronized boolean init(Context context) {
        // The context is stored for a later power-control path, but connect only uses it if
        // setPowerContext had already set usesPowerControl.
        this.context = context;
        return connect();
    }

    /**
     * 连接
     */
    public synchronized boolean connect() {

        // Initialises the module, then opens the configured serial path. A negative open result on
        // one of the four listed models triggers one close-and-reopen attempt before giving up.
        // Ready is set together with CONNECTED, which getHardwareType2 and inventoryTag2 check.
        if (initUhf()) {

            int result = getApi().UHFOpenAndConnect(this.config.getDevicePath());
            Log.i(TAG, "init() Uart = " + this.config.getDevicePath());
            if (result > -1) {
                setReady(true);
                setConnectionStatus(ConnectionStatus.CONNECTED);
                return true;
            } else {
                Log.e(TAG, "init() err UHFOpenAndConnect result:" + result);
                final String modelName = this.config.getDeviceName();

                //以下机型：关闭后重新连接一次
                if (modelName.equals(DeviceConfig.MODEL_C4000_6577) ||
                        modelName.equals(DeviceConfig.MODEL_C4000_6582) ||
                        modelName.equals(DeviceConfig.MODEL_C4050_6582) ||
                        modelName.equals(DeviceConfig.MODEL_C4050_8909)
                ) {
                    // The port is closed before the second open so the retry starts from a
                    // disconnected state rather than reusing the failed handle.
                    getApi().UHFCloseAndDisconnect();
                    if (getApi().UHFOpenAndConnect(this.config.getDevicePath()) > -1) {
                        setReady(true);
                        setConnectionStatus(ConnectionStatus.CONNECTED);
                        return true;
                    }
                }
            }
        } else {
            Log.e(TAG, "init() err UHFInit result:" + -1);
        }

        setConnectionStatus(ConnectionStatus.DISCONNECTED);
        return false;
    }

    /**
     * 释放
     */
    @Override
    public synchronized boolean free2() {
        int result;

        // The port is closed first. Clearing inventoryRunning then ends InventoryThread's loop and
        // lets a later start pass its guard, and removing what-1 messages stops the handler's
        // pending signal decay.
        getApi().UHFCloseAndDisconnect();

        inventoryRunning = false;
        if (handler != null) {
            handler.removeMessages(1);
        }

        // With power control, the method returns the powerOffUhf result, and UHFFree runs only
        // on the other path; setReady(false), the DISCONNECTED status and the usesPowerControl
        // reset below run on both paths.
        boolean powerResult = true;
        if(usesPowerControl) {
            try {
                Module Modulemgr = Module.getInstance();
                powerResult = Modulemgr.powerOffUhf(context, 3);
            } catch (ConfigurationException e) {
                powerResult = false;
            }
        } else {
            // The UHFFree result is only logged; this path returns true whatever it was.
            result = getApi().UHFFree(this.config.getDeviceName());
            Log.i(TAG, "free()  UHFFree result:" + result);
        }

        setReady(false);
        setConnectionStatus(ConnectionStatus.DISCONNECTED);
        usesPowerControl = false;
        return powerResult;
    }

    /**
     * 获取硬件版本
     *
     * @return 硬件版本
     */
    @Override
    public synchronized String getHardwareType2() {
        // Returns null unless connect has marked the reader ready.
        if (!isReady())
            return null;


        char hwResult[] = getApi().UHFGetHwType();


        // Reply layout is [0] status, [1] payload length, then payload chars; for example {0, 3,
        // 'a', 'b', 'c'} copies indices 2 up to 5 and returns "abc".
        if (hwResult != null && hwResult[0] == 0) {
            char value[] = Arrays.copyOfRange(hwResult, 2, hwResult[1] + 2);
            return new String(value);
        } else {
            Log.e(TAG, "getHardwareType() err:" + hwResult[0]);
        }
        return null;
    }

    /**
     * 获取功率
     *
     * @return 功率
     */
    @Override
    public synchronized int getPower2() {
        // The power value is the single char after the status; a non-zero status gives -1.
        char result[] = getApi().UHFGetPower();
        if (result != null && result[0] == 0) {
            return result[1];
        } else {
            Log.e(TAG, "getPower() err :" + (int) result[0]);
        }
        return -1;
    }

    /**
     * 设置功率
     *
     * @param value 功率
     * @return true：设置成功
     */
    @Override
    public synchronized boolean setPower2(int value) {
        // The int is narrowed to char, so only its low 16 bits reach the module.
        int result = getApi().UHFSetPower((char) value);
        if (result == 0) {
            return true;
        } else {
            Log.e(TAG, "setPower() err :" + result);
            return false;
        }
    }

    /**
     * 获取频率模式
     *
     * @return 频率模式，失败：-1
     */
    @Override
    public synchronized int getFrequencyMode2() {
        // Translates the module's region code into this API's frequency mode number; for example,
        // region 4 becomes mode 8 and region 0 becomes mode 2. A successful reply with an unlisted
        // code such as 3 still returns -1.
        char result[] = getApi().UHFGetFrequency_Ex();
        if (result != null && result[0] == 0) {
            int value = -1;
            //模块区域码 -> 频率模式
            switch (result[1]) {
                case 0:
                    value = 2;
                    break;
                case 1:
                    value = 1;
                    break;
                case 2:
                    value = 4;
                    break;
                case 4:
                    value = 8;
                    break;
                case 5:
                    value = 22;
                    break;
                case 6:
                    value = 50;
                    break;
                case 7:
                    value = 128;
                    break;
                case 8:
                    value = 51;
                    break;
                case 9:
                    value = 52;
                    break;
                default:
                    break;
            }
            return value;
        } else {
            Log.e(TAG, "getFrequencyMode() err :" + (int) result[0]);
        }
        return -1;
    }

    /**
     * 设置频率模式
     *
     * @param value 频率模式
     * @return true：设置成功
     */
    @Override
    public synchronized boolean setFrequencyMode2(int value) {
        // Inverse of the table in getFrequencyMode2, so each listed mode round-trips. An unlisted
        // mode leaves region at -1; the char cast turns that into 0xFFFF, which is still sent to
        // the module.
        int region = -1;
        //频率模式 -> 模块区域码
        switch (value) {
            case 2:
                region = 0;
                break;
            case 1:
                region = 1;
                break;
            case 4:
                region = 2;
                break;
            case 8:
                region = 4;
                break;
            case 22:
                region = 5;
                break;
            case 50:
                region = 6;
                break;
            case 128:
                region = 7;
                break;
            case 51:
                region = 8;
                break;
            case 52:
                region = 9;
                break;
            default:
                break;
        }
        int result = getApi().UHFSetFrequency_EX((char) region);
        if (result == 0) {
            return true;
        } else {
            Log.e(TAG, "setFrequencyMode() err :" + result);
        }
        return false;
    }

    /**
     * Set by startInventoryCount on success and cleared by stopInventory2, stopLocation and free2.
     * It blocks a second start and is the loop condition of InventoryThread.
     */
    private volatile boolean inventoryRunning = false;

    /**
     * 开始盘点
     *
     * @return true：成功
     */
    @Override
    public synchronized boolean startInventory2() {
        // Uses session 0, target 0 and repeat count 6.
        return startInventoryCount(0, 0, 6);
    }


    /**
     * 开始盘点
     * @param Session
     * @param Target
     * @param Repeat_cnt
     * @return true：成功
     */
    public synchronized boolean startInventoryCount(int Session, int Target,  int Repeat_cnt) {

        // A second start is refused until stopInventory2, stopLocation or free2 clears the flag.
        if (inventoryRunning) {
            Log.e(TAG, "startInventoryTag() already start!");
            return false;
        }

        // Each parameter is narrowed to char before the native call; the flag is set only when the
        // module returns 0.
        int result = getApi().UHFInventory_EX_cnt((char)Session, (char)Target, (char)Repeat_cnt);

        if (result == 0) {
            inventoryRunning = true;
            return true;
        } else {
            Log.e(TAG, "startInventory() err :" + result);
        }
        return false;
    }


    /**
     * 获取盘点到的标签
     *
     * @return 标签信息，没有数据时返回null
     */
    @Override
    public synchronized ReaderInfo getReceivedTag() {

        // The buffer is zeroed so that bytes left from a longer earlier frame cannot be read as
        // part of this one.
        for(int i=0; i<recvBuffer.length; i++){
            recvBuffer[i] = '\0';
        }

        int result = getApi().UHFGetReceived_EX2(recvBuffer);
        // A non-positive result means no tag frame is waiting, which callers polling during
        // inventory see as null.
        if (result <= 0) return null;


        // Frame layout: [0] is the PC+EPC length L, [1..2] the PC, [3..L] the EPC, then a two-char
        // data length D (high byte first), D data chars, two RSSI chars and two antenna chars. For
        // example, with L = 14, index is 15, the data length sits at 15..16 and data starts at 17.
        ReaderInfo rfidData = new ReaderInfo();
        //1.PC+EPC的长度
        int index = recvBuffer[0] + 1;

        //2.数据区(两字节长度之后)
        int startIndex = index + 2;
        // The two length chars are combined high byte first. For example, 0x00, 0x14 gives 20, so
        // with startIndex 17 the data runs from 17 up to 37.
        int endIndex = ((recvBuffer[index] << 8) | recvBuffer[index + 1]) + startIndex;
        int rssiEndIndex, antEndIndex;
        if (endIndex - startIndex > 0) {
            // epcLength counts words, so the default 6 means the first 12 data chars become model.
            // With 20 data chars, the remaining 8 become uid; when the data is 12 chars or fewer,
            // uid is not set.
            int dataLen = epcLength * 2;
            char[] data = Arrays.copyOfRange(recvBuffer, startIndex, endIndex);

            if (data.length > dataLen) {
                char[] uid = Arrays.copyOfRange(data, dataLen, data.length);
                rfidData.setUid(ByteUtil.toHexString(uid, uid.length));
            }
            rfidData.setModel(ByteUtil.toHexString(data, dataLen));

            // RSSI follows the data directly, and the antenna follows the RSSI; each is two chars.
            rssiEndIndex = endIndex + 2;
            antEndIndex = rssiEndIndex + 2;
        } else {
            // With no extra data, model is set empty and endIndex is pulled back to startIndex, so
            // RSSI is read from 17..18 and the antenna from 19..20 in the example above.
            rfidData.setModel("");
            rssiEndIndex = startIndex + 2;
            antEndIndex = rssiEndIndex + 2;
            endIndex = startIndex;
        }

        //3.天线号
        char ant[] = Arrays.copyOfRange(recvBuffer, rssiEndIndex, antEndIndex);

        //4.RSSI信号质量
        char rssi[] = Arrays.copyOfRange(recvBuffer, endIndex, rssiEndIndex);

        //5.PC
        char pc[] = Arrays.copyOfRange(recvBuffer, 1, 3);

        //6.EPC
        char epc[] = Arrays.copyOfRange(recvBuffer, 3, index);

        // The antenna id is little-endian, unlike the other length fields: ant[0] = 0x01 and
        // ant[1] = 0x00 give antenna 1.
        int antid = ((ant[1] & 0xff) << 8) | (ant[0] & 0xff);

        String strAnt = "" + antid;
        String strRSSI = ByteUtil.toHexString(rssi, rssi.length);
        String strPC = ByteUtil.toHexString(pc, pc.length);
        String strEPC = ByteUtil.toHexString(epc, epc.length);

        // The RSSI hex text is read as one 16-bit number, subtracted from 65535 and divided by
        // ten. For example, FDA8 is 64936, and 65535 - 64936 = 599, giving 59.9.
        float fRssi = (65535 - (Integer.parseInt(strRSSI, 16))) / 10.0f;

        String sRssi = "N/A";
        // Only magnitudes strictly between 0 and 200 are shown, as a negative value with two
        // decimals such as "-59.90"; anything else is reported as "N/A".
        if (fRssi < 200 && fRssi > 0) {
            DecimalFormat df = new DecimalFormat("##0.00"); // 格式化小数
            sRssi = "-" + df.format(fRssi);
        }

        // ReaderInfo fields are reused for tag data: deviceName carries the antenna,
        // hardwareVersion the RSSI text, manufacturer the PC and serialNumber the EPC.
        rfidData.setDeviceName(strAnt);
        rfidData.setHardwareVersion(sRssi);
        rfidData.setManufacturer(strPC);
        rfidData.setSerialNumber(strEPC);

        // Rotation for reverseData: address receives the trailing data part that was in uid, uid
        // receives the leading part that was in model, and model becomes null.
        if (reverseData) {
            rfidData.setAddress(rfidData.getUid());
            rfidData.setUid(rfidData.getModel());
            rfidData.setModel(null);
        }

        return rfidData;
    }

    /**
     * 停止盘点
     *
     * @return true：成功
     */
    @Override
    public synchronized boolean stopInventory2() {
        // inventoryRunning is cleared even when the stop command fails, so a new start is always
        // allowed afterwards.
        int result = getApi().UHFStopGet();
        inventoryRunning = false;
        if (result == 0) {
            return true;
        } else {
            Log.e(TAG, "stopInventory() err :" + result);
        }
        return false;
    }

    /**
     * 指定锁载荷
     *
     * @param mem          要锁定的区域列表
     * @param lockType     锁类型 (16、32、48、64)
     * @return 锁载荷，参数为空时返回null
     */
    @Override
    public String getLockPayload(ArrayList<Integer> mem, int lockType) {
        // The null checks come before the allowed-value check, so an empty list or a negative
        // lockType returns null, while a value such as 20 throws IllegalArgumentException.
        if (mem == null || mem.size() == 0 || lockType < 0)
            return null;

        if (lockType != 16 && lockType != 32
                && lockType != 48 && lockType != 64)
            throw new IllegalArgumentException("lockMode error");

        return UsbProtocolParse.getInstance4().buildLockPayload(mem, lockType);
    }

    /**
     * 锁标签.
     *
     * @param password 访问密码(8个十六进制字符组成)
     * @param type     锁数据
     * @return true：成功。
     */
    @SuppressWarnings({"unused"})
    @Override
    public synchronized boolean lockMemory(String password, String type) {

        // Delegates to lockTag with filter bank 1, pointer 0 and length 0, so no filter is applied
        // and lockTag replaces the empty mask with "00"; type is passed as the hex lock data.
        char[] pw = ByteUtil.hexToChars(password);
        char[] msk = new char[1];
        msk[0] = 0x00;
        char[] epc = ByteUtil.hexToChars(type);
        boolean result = lockTag(password, 1, 0, 0, "", type);
        if (result) {
            return true;
        } else {
            Log.e(TAG, "lockMem() err :" + result);
        }
        return false;
    }

    @Override
    public boolean lockTag(final String password, int Hbank, int ptr ,int cnt,String dataMask, String data) {
        // Password and lock data are required. When cnt is positive, it is a bit count needing
        // ceil(cnt/8) mask bytes: cnt = 12 needs 2 bytes, so at least 4 hex digits once spaces are
        // removed, and "AB C" with 3 digits is rejected.
        if (ByteUtil.isEmpty(password))
            return false;
        if (ByteUtil.isEmpty(data))
            return false;

        //验证DataMask
        if (cnt > 0) {
            if (ByteUtil.isEmpty(dataMask))
                return false;

            int count = (cnt / 8) + (cnt % 8 == 0 ? 0 : 1);

            //去掉空格后真实长度
            if ((dataMask.replace(" ", "").length() / 2) < count) {
                return false;
            }
        }else{
            // With cnt zero or negative, any supplied mask is ignored and "00" is sent as a
            // placeholder.
            dataMask = "00";
        }

        char[] pw = ByteUtil.hexToChars(password);
        char[] msk = ByteUtil.hexToChars(dataMask);
        char[] epc = ByteUtil.hexToChars(data);

        DeviceAPI deviceAPI = DeviceAPI.getInstance();

        int result = -1;
        // Hbank is narrowed to char; ptr and cnt pass as ints, and only a native result of 0
        // counts as success.
        result = deviceAPI.UHFLockMemEx(pw, (char)Hbank , ptr, cnt, msk, epc);
        return (0 == result);
    }

    /**
     * 国标标签锁定
     *
     * @param password   访问密码(8个字符)
     * @param Hbank      过滤区域
     * @param ptr        过滤起始地址
     * @param cnt        过滤数据长度
     * @param dataMask   过滤数据
     * @param iMemory    锁定的区域
     * @param iConfig    配置
     * @param iAction    操作
     * @return true：成功
     */
    @Override
    public boolean gbTagLock( final String password,
            int Hbank, int ptr ,int cnt, String dataMask,
             int iMemory, int iConfig, int iAction) {
        // The access password must be exactly 8 characters; a null password throws
        // NullPointerException here rather than returning false.
        if(password.length()!=8){
            Log.e(TAG, "uhfGBTagLock==> accessPwd.length()!=8");
            return false;
        }

        // The caller's dataMask is what the length check validates, while _dataMask is what is
        // sent, so a non-positive cnt sends "00" whatever was passed.
        String _dataMask = dataMask;
       //验证DataMask
        if (cnt > 0) {
            if (ByteUtil.isEmpty(dataMask))
                return false;

            int count = (cnt / 8) + (cnt % 8 == 0 ? 0 : 1);
            //去掉空格后真实长度
            if ((dataMask.replace(" ", "").length() / 2) < count) {
                return false;
            }
        }else{
            _dataMask = "00";
        }

        char[] accessPwd = ByteUtil.hexToChars(password); // 将访问密码转为数组
        char filterBank	= (char) Hbank;     // 过滤区域
        char[] filterdata = ByteUtil.hexToChars(_dataMask);    // 过滤的数据

        if(debug) {
            String log = "accessPwd:****"
                    + ",filterBank:" +  filterBank
                    + ",filterPtr:" + ptr
                    + ",filterCnt:" + cnt
                    + ",filterdata:" + _dataMask
                    + ",iMemory:" + iMemory
                    + ",iConfig:" + iConfig
                    + ",iAction:" + iAction;
            Log.d(TAG, "uhfGBTagLock==>" + log);
        }

        // All eight lock arguments go to the native call unchanged apart from the char filter
        // bank; success is a result of exactly 0.
        int iResult = DeviceAPI.getInstance().UHFGBTagLock(
                accessPwd,
                filterBank,
                ptr,
                cnt,
                filterdata,
                iMemory,
                iConfig,
                iAction
        );
        return 0 == iResult;
    }

    /**
     * 国标标签锁定（不过滤）.
     *
     * @param password 访问密码(8个字符)
     * @param Hbank    锁定的区域
     * @param ptr      配置
     * @param cnt      操作
     * @return true：成功
     */
    @Override
    public synchronized boolean lockTagDefault(String password, int Hbank, int ptr  ,int cnt) {
        // The three trailing parameters are forwarded as memory, config and action, in that order;
        // filter bank 1 with length 0 and mask "00" means no filter is used.
        return gbTagLock(password,1,0,0,"00", Hbank, ptr, cnt );
    }


    /**
     * 单次盘点读取标签信息.
     *
     * @return 标签信息，失败：null
     */
    @Override
    public synchronized ReaderInfo getSingleTag() {

        // Reply layout: [0] status, [1..2] message length, [3] PC+EPC length L, PC at 4..5 and EPC
        // from 6, then a two-char data length, the data, two RSSI chars and one antenna char.
        char result[] = getApi().UHFInventorySingleEPCTIDUSER();
        if (result == null || result[0] != 0) return null;

        // Adds the three header chars to the length so msgLen can be compared with array indices.
        // The two length chars are combined first, then 3 is added, so result[1] = 0 and
        // result[2] = 23 give 26.
        int msgLen = ((result[1] << 8) | result[2]) + 3;
        Log.i(TAG, "data =" + ByteUtil.toHexString(result, result.length));

        ReaderInfo rfidData = new ReaderInfo();

        //PC+EPC结束位置
        int epcEndIndex = result[3] + 4;
        //数据区(两字节长度之后)
        int dataStartIndex = epcEndIndex + 2;
        // For example, L = 14 puts epcEndIndex at 18, the data length at 18..19 and dataStartIndex
        // at 20.
        int dataEndIndex = ((result[epcEndIndex] << 8) | result[epcEndIndex + 1]) + dataStartIndex;
        int rssiStartIndex, rssiEndIndex, antStartIndex, antEndIndex;

        if (dataEndIndex - dataStartIndex > 0) {
            int dataLen = epcLength * 2;
            char[] data = Arrays.copyOfRange(result, dataStartIndex, dataEndIndex);
            if (data.length > dataLen) {
                char[] uid = Arrays.copyOfRange(data, dataLen, data.length);
                rfidData.setUid(ByteUtil.toHexString(uid, uid.length));
            }
            rfidData.setModel(ByteUtil.toHexString(data, dataLen));
            rssiStartIndex = dataEndIndex;
        } else {
            rfidData.setModel("");
            rssiStartIndex = dataStartIndex;
        }
        // RSSI takes the two chars right after the data, or right after the length field when
        // there is no data.
        rssiEndIndex = rssiStartIndex + 2;

        //RSSI和天线号只在消息长度足够时存在
        if (msgLen >= rssiEndIndex) {
            antStartIndex = rssiEndIndex;
            antEndIndex = rssiEndIndex + 1;
            if (msgLen < antEndIndex) {
                antStartIndex = 0;
                antEndIndex = 0;
            }
        } else {
            // Zeroed indices mark a missing field. The copies become empty, strRSSI stays empty so
            // the RSSI reads "N/A", and deviceName is left unset.
            rssiStartIndex = 0;
            rssiEndIndex = 0;
            antStartIndex = 0;
            antEndIndex = 0;
        }

        char[] ant = Arrays.copyOfRange(result, antStartIndex, antEndIndex);
        String strRSSI = "";
        if (rssiEndIndex > 0) {
            char[] rssi = Arrays.copyOfRange(result, rssiStartIndex, rssiEndIndex);
            strRSSI = ByteUtil.toHexString(rssi, rssi.length);
        }
        char[] pc = Arrays.copyOfRange(result, 4, 6);
        char[] epc = Arrays.copyOfRange(result, 6, epcEndIndex);

        if (antEndIndex > 0) {
            // The antenna here is a single char, while getReceivedTag reads it as a two-byte
            // little-endian value.
            rfidData.setDeviceName("" + (int) ant[0]);
        }

        String strPC = ByteUtil.toHexString(pc, pc.length);
        String epcDataStr = ByteUtil.toHexString(epc, epc.length);

        String sRssi = "N/A";
        if (strRSSI != null && strRSSI.length() > 0) {
            float fRssi = (65535 - (Integer.parseInt(strRSSI, 16))) / 10.0f;
            if (fRssi < 200 && fRssi > 0) {
                DecimalFormat df = new DecimalFormat("##0.00"); // 格式化小数
                sRssi = "-" + df.format(fRssi);
            }
        }

        rfidData.setHardwareVersion(sRssi);
        rfidData.setManufacturer(strPC);
        rfidData.setSerialNumber(epcDataStr);


        if (reverseData) {
            rfidData.setAddress(rfidData.getUid());
            rfidData.setUid(rfidData.getModel());
            rfidData.setModel(null);
        }


        return rfidData;
    }

    /**
     * 读取标签数据.
     *
     * @param password 访问密码(8个十六进制字符组成)
     * @param Hbank    读的区域
     * @param ptr      起始地址
     * @param cnt      数据长度
     * @return 成功：标签数据, 失败：null
     */
    @Override
    public String readData2(String password,int Hbank, int ptr,int cnt) {
        // Rejects an empty or non-hex password, then reads without a filter by passing filter bank
        // 1, pointer 0, length 0 and mask "00" to readDataEx.
        if (ByteUtil.isEmpty(password) || !ByteUtil.isHex(password))
            return null;

        return readDataEx(password,1,0,0,"00", Hbank, ptr, cnt);
    }

    /**
     * 读取标签数据。
     * 
     * @param password
     *            访问密码
     * @param tagter_bank
     *            Select标签的区域
     * @param tagter_pointer
     *            Select标签段的offset
     * @param tagter_len
     *            Select标签段的长度 <br>
     *            0：Select所有标签
     * @param tagter_data
     *            Select标签段的数据，16进制字符串
     * @param membank
     *            读的区域
     * @param address
     *            读取起始地址
     * @param length
     *            读取数据的长度
     * @return 读到的数据
     */
    @Override
    public String readDataEx(String password,  int tagter_bank, int tagter_pointer,int tagter_len,String tagter_data,
                             int membank, int address, int length) {
        if (ByteUtil.isEmpty(password) || !ByteUtil.isHex(password))
            return null;

        // Filter data must be non-empty hex even when tagter_len is 0, although in that case it is
        // replaced with "00" below.
        if (ByteUtil.isEmpty(tagter_data) || !ByteUtil.isHex(tagter_data))
            return null;


        //验证DataMask
        if (tagter_len > 0) {
            if (ByteUtil.isEmpty(tagter_data))
                return null;

            int count = (tagter_len / 8) + (tagter_len % 8 == 0 ? 0 : 1);

            //去掉空格后真实长度
            if ((tagter_data.replace(" ", "").length() / 2) < count) {
                return null;
            }
        }else{
            // A zero or negative filter length is normalised to 0 so the native call never sees a
            // negative count.
            tagter_data = "00";
            tagter_len = 0;
        }

        char[] pw = ByteUtil.hexToChars(password);
        char[] epc = ByteUtil.hexToChars(tagter_data);

        char result[] = getApi().UHFReadData_Ex2(pw, (char)tagter_bank,  tagter_pointer,  tagter_len,  epc, (char)membank, address, length);

        // A non-zero status returns null; the data chars follow a one-char length at index 1.
        if (result[0] != 0) {
            Log.e(TAG, "readData() err :" + (int) result[0]);
            return null;
        }

        // For example, {0, 4, 0x12, 0x34, 0x56, 0x78} copies the four payload chars and returns
        // their hex text.
        char value[] = Arrays.copyOfRange(result, 2, result[1] + 2);
        return ByteUtil.toHexString(value, value.length);
    }

    /**
     * 写标签数据.
     *
     * @param password 访问密码
     * @param Hbank    写入的区域
     * @param ptr      起始地址
     * @param cnt      数据长度
     * @param data     写入的数据
     * @return 成功/失败
     */
    @Override
    public boolean writeData2(String password, int Hbank, int ptr,int cnt, String data) {
        //1.参数检查
        if (ByteUtil.isEmpty(password) || ByteUtil.isEmpty(data))
            return false;

        // Writes without a filter: filter bank 1, pointer 32, length 0 and mask "00"; writeDataEx
        // then checks that both the password and data are hex.
        return writeDataEx(password,1,32,0,"00", Hbank, ptr, cnt, data);
    }

    /**
     * 写入标签数据。
     *
     * @param password  访问密码
     * @param tagterBank  标签bank区域
     * @param tagterPointer  标签偏移地址
     * @param tagterCnt  标签数据长度
     * @param tagterData  标签数据 字符串
     * @param membank  写入的区域
     * @param ptr  写入的首地址
     * @param cnt  写入的长度
     * @param data  写入的数据 字符串 16进制
     * @return
     */
    @Override
    public boolean writeDataEx(String password,int tagterBank, int tagterPointer, int tagterCnt, String tagterData
            , int membank, int ptr, int cnt, String data) {
        //1.参数检查
        if (ByteUtil.isEmpty(password) || !ByteUtil.isHex(password))
            return false;

        // Data must be non-empty hex; how many words are written comes from cnt, not from the data
        // length.
        if (ByteUtil.isEmpty(data) || !ByteUtil.isHex(data))
            return false;


        int count;
        if (tagterCnt > 0) {
            if (ByteUtil.isEmpty(tagterData))
                return false;

            count = (tagterCnt / 8) + (tagterCnt % 8 == 0 ? 0 : 1);

            //去掉空格后真实长度
            if ((tagterData.replace(" ", "").length() / 2) < count) {
                return false;
            }

        }else{
            tagterData = "00";
            tagterCnt = 0;
        }

        char[] pw = ByteUtil.hexToChars(password);
        char[] epc = ByteUtil.hexToChars(tagterData);
        char[] ep2 = ByteUtil.hexToChars(data);

        // Only cnt is narrowed to char here; the filter count and addresses pass as ints, and only
        // 0 is success.
        int result = getApi().UHFWriteData_Ex2(pw, (char)tagterBank, tagterPointer, tagterCnt, epc, (char)membank, ptr, (char) cnt, ep2);
        return 0 == result;
    }

    /**
     * 块写标签数据
     * 
     * @param password
     *            访问密码
     * @param tagter_bank
     *            Select标签的BANK区域
     * @param tagter_pointer
     *            Select标签Offset
     * @param tagter_len
     *            Select标签的数据长度，0：Select所有标签
     * @param tagter_data
     *            Select标签数据
     * @param membank
     *            写入的区域
     * @param address
     *            写入的起始地址
     * @param offect
     *            偏移
     * @param data
     *            写入的数据，字符串格式
     * @return true：成功
     */
    @Override
    public boolean blockWriteData(String password, int tagter_bank, int tagter_pointer, int tagter_len, String tagter_data, int membank, int address, int offect, String data) {
        //1.参数检查
        if (ByteUtil.isEmpty(password) || !ByteUtil.isHex(password))
            return false;

        // Same password, data and filter-mask checks as writeDataEx; address and offect are passed
        // on unchanged.
        if (ByteUtil.isEmpty(data) || !ByteUtil.isHex(data))
            return false;

        int count;
        if (tagter_len > 0) {
            if (ByteUtil.isEmpty(tagter_data))
                return false;

            count = (tagter_len / 8) + (tagter_len % 8 == 0 ? 0 : 1);

            //去掉空格后真实长度
            if ((tagter_data.replace(" ", "").length() / 2) < count) {
                return false;
            }
        }else{
            tagter_data = "00";
            tagter_len = 0;
        }

        char[] pw = ByteUtil.hexToChars(password);
        char[] epc = ByteUtil.hexToChars(tagter_data);
        char[] ep2 = ByteUtil.hexToChars(data);

        // The filter and target banks are narrowed to char, and a native result of 0 means the
        // block write succeeded.
        int result = getApi().UHFBlockWriteData(pw, (char)tagter_bank, tagter_pointer, tagter_len, epc, (char)membank, address, offect, ep2);
        return 0 == result;
    }

    /**
     * 清除标签数据。
     * 
     * @param password
     *            访问密码
     * @param tagter_bank
     *            Select标签的区域
     * @param tagter_pointer
     *            Select标签Offset
     * @param tagter_len
     *            Select标签的数据长度
     * @param tagter_data
     *            Select标签数据
     * @param membank
     *            清除的区域
     * @param address
     *            清除的起始地址
     * @param len
     *            清除的长度
     * @return true：成功
     */
    @Override
    public boolean eraseData2(String password,  int tagter_bank, int tagter_pointer, int tagter_len, String tagter_data,
                              int membank, int address, int len) {
        // Password and filter data must both be non-empty hex strings, even when no filter is
        // used.
        if (ByteUtil.isEmpty(password) || !ByteUtil.isHex(password))
            return false;

        if (ByteUtil.isEmpty(tagter_data) || !ByteUtil.isHex(tagter_data))
            return false;


        //验证DataMask
        if (tagter_len > 0) {
            if (ByteUtil.isEmpty(tagter_data))
                return false;

            int count = (tagter_len / 8) + (tagter_len % 8 == 0 ? 0 : 1);
            //去掉空格后真实长度
            if ((tagter_data.replace(" ", "").length() / 2) < count) {
                return false;
            }
        }else{
            tagter_data = "00";
            tagter_len = 0;
        }


        char[] passWord = ByteUtil.hexToChars(password);
        char[] TagData = ByteUtil.hexToChars(tagter_data);

        // tagter_len is narrowed to char here, while address and len pass as ints.
        int result = getApi().UHFEraseDataEx(passWord, (char)tagter_bank, tagter_pointer, (char)tagter_len, TagData, (char)membank, address, len);
        if (result == 0) {
            return true;
        } else {
            Log.e(TAG, "eraseData() err :" + result);
        }
        return false;
    }

    /**
     * 设置过滤.
     *
     * @param membank      过滤区域
     * @param startAddress 起始位置
     * @param wordCount    过滤数据长度
     * @param mackValue    掩码数据
     * @return true：成功.
     */
    @Override
    public boolean setFilter2(int membank, int startAddress, int wordCount, String mackValue) {
        // wordCount is treated as a bit count: 16 needs 2 mask bytes, so at least 4 hex digits.
        // Zero clears the filter with "00", which stopLocation relies on.
        if (wordCount < 0 || startAddress < 0)
            return false;

        if(wordCount > 0) {
            if (ByteUtil.isEmpty(mackValue))
                return false;

            int count = (wordCount / 8) + (wordCount % 8 == 0 ? 0 : 1);
            if ((mackValue.replace(" ", "").length() / 2) < count) {
                return false;
            }
        }else{
            mackValue = "00";
        }

        char[] maskData = ByteUtil.hexToChars(mackValue);
        // The first argument is always 0; only bank, start, bit length and mask vary between
        // calls.
        int result = getApi().UHFSetFilter_Ex((char) 0, (char) membank, startAddress, wordCount, maskData);
        if (result == 0) {
            return true;
        } else {
            Log.e(TAG, "setFilter() err :" + result);
        }
        return false;
    }

    /**
     * 关闭标签. <br>
     *
     * @param password 访问密码(8个十六进制字符组成)
     * @return 成功/失败
     */
    @Override
    public synchronized boolean killTag2(String password) {

        // Kills without a filter: bank 1, start 0, length 0 and mask "00".
        if (ByteUtil.isEmpty(password))
            return false;

        return killTagEx(password, 1, 0, 0, "00");
    }


    /**
     * 关闭标签（带过滤）
     *
     * @param password 访问密码
     * @param membank 过滤区域
     * @param startAddress 起始地址
     * @param wordCount  过滤数据长度
     * @param maskData  掩码数据 16进制数据
     * @return
     */
    @Override
    public boolean killTagEx(String password, int membank, int startAddress,int wordCount, String maskData) {
        if (ByteUtil.isEmpty(password))
            return false;


        // A positive wordCount needs ceil(wordCount/8) mask bytes, as in setFilter2. Otherwise the
        // mask becomes "00", and wordCount is sent narrowed to char.
        if(wordCount> 0) {
            if (ByteUtil.isEmpty(maskData))
                return false;

            int count = (wordCount / 8) + (wordCount % 8 == 0 ? 0 : 1);
            if ((maskData.replace(" ", "").length() / 2) < count) {
                return false;
            }
        }else{
            maskData = "00";
        }

        char[] pw = ByteUtil.hexToChars(password);
        char[] msk = ByteUtil.hexToChars(maskData);

        int result = DeviceAPI.getInstance().UHFKillTagEx(pw, (char) membank, startAddress, (char)wordCount, msk);

        return 0 == result;
    }

    /**
     * 设置协议类型
     *
     * @param value 协议类型
     * @return true：成功
     */
    @Override
    public synchronized boolean setProtocol2(int value) {
        // The protocol value is passed as an int; a non-zero native result is logged and reported
        // as false.
        int result = 0;
        result = getApi().UHFSetProtocolType(value);
        if (result == 0) {
            return true;
        } else {
            Log.e(TAG, "setProtocol() err :" + result);
        }
        return false;
    }


    /**
     * 获取协议.
     *
     * @return 成功：协议值, 失败：-1
     */
    @Override
    public synchronized int getProtocol(){
        char result[]={};
        // The protocol value sits at index 2 of the reply, not at index 1 as in getPower2.
        result = getApi().UHFGetProtocolType();
        if(result[0]==0) return result[2];
        return -1;
    }

    /**
     * 设置跳频频点
     *
     * @param value 频点(MHz)
     * @return true：成功
     */
    @Override
    public synchronized boolean setFreHop2(float value) {
        // MHz is converted to whole kHz by truncation; 920.125 becomes 920125.
        int result = getApi().R2000_FreHopSet((int)(value * 1000));
        if (result == 0) {
            return true;
        } else {
            Log.e(TAG, "setFreHop() err :" + result);
        }
        reverseData = false;
        epcLength = 6;
        return false;
    }

    /**
     * 设置RF link Profile.
     *
     * @param profile RF link Profile
     * @return true 成功
     */

    @Override
    public synchronized boolean setRFLink2(int profile) {
        int result = 0;
        result = getApi().UHFSetRFLink((char) profile);
        if (result == 0) {
            return true;
        } else {
            Log.e(TAG, "setRFLink() err :" + result);
        }
        return false;
    }

    /**
     * 获取RF link Profile.
     *
     * @return 成功：RF link Profile值
     * 失败：-1
     */
    @Override
    public synchronized int getRFLink2() {
        byte result[] = {};
        // The reply is a byte array: [0] status, [1] profile. A successful reply with no value
        // byte gives -1.
        result = getApi().UHFGetRFLink();
        if (result != null && result[0] == 0) {
            if(result.length > 1)
                return result[1];
            return -1;
        } else {
            Log.e(TAG, "getRFLink() err :" + result[0]);
        }
        return -1;
    }

    /**
     * 开关fastID功能.
     *
     * @param value true：开启fastID
     *              false：关闭fastID
     * @return true：成功
     *         false：失败
     */
    @Override
    public synchronized boolean setFastId(boolean value) {
        // true sends 1 and false sends 0; only a native result of 0 is success.
        int result = getApi().UHFSetFastID(value ? (char)1 : (char)0);
        if (result == 0) {
            return true;
        } else {
            Log.e(TAG, "setFastID() err :" + result);
        }
        return false;
    }

    /*
     * 设置TagFocus是否开启
     * 
     * @param 是否开启
     */
    @Override
    public synchronized boolean setTagFocus2(boolean value) {
        // Same 1/0 mapping as setFastId, sent through the tag-focus command.
        int result = getApi().UHFSetTagFocus(value ? (char)1 : (char)0);
        if (result == 0) {
            return true;
        } else {
            Log.e(TAG, "setTagFocus() err :" + result);
        }
        return false;
    }

    /**
     * 设置EPC模型 <br>
     * @return true：成功
     */
    @Override
    public synchronized boolean setEpcUserMode() {
        // Mode 0 with all further arguments zero.
        int result = getApi().UHFSetEPCUserMode((char) 0, 0, 0, 0);
        if (result == 0) {
            return true;
        } else {
            Log.e(TAG, "setEPCUSERMode() err :" + result);
        }
        return false;
    }

    /**
     * 设置EPCAndTID模型
     */
    @Override
    public boolean setEpcAndTidMode() {
        // Mode 1 with all further arguments zero; this method is not synchronized, unlike its
        // mode-0 and mode-2 siblings.
        int result = getApi().UHFSetEPCUserMode((char) 1, 0, 0, 0);
        if (result == 0) {
            return true;
        } else {
            Log.e(TAG, "setEPCAndTIDMode() err :" + result);
        }
        return false;
    }

    /**
     * 设置EPCAndTIDUser模型<br>
     * @param offset  - 用户区数据的偏移<br>
     * @param len  - 用户区读取数据长度<br>
     * @return true：成功
     */
    @Override
    public synchronized boolean setEpcAndTidUserMode(int offset, int len ) {
        // Mode 2 passes the user-area offset and length; the last argument stays 0.
        int result = getApi().UHFSetEPCUserMode((char) 2, offset, len, 0);
        if (result == 0) {
            return true;
        } else {
            Log.e(TAG, "setEPCAndTIDUserMode() err :" + result);
        }
        return false;
    }

    /**
     * 设置EPC、TID、User区的读取地址和长度；第三个参数同时作为EPC数据长度保存
     *
     * @return   true：成功
     */
    @Override
    public boolean setEpcTidUserAddrLength(int userOffest, int userLen, int resOffest, int resLen, int epc_len ) {
        // All five values are narrowed to char. On success, epcLength takes resOffest, the third
        // argument, which changes how getReceivedTag and getSingleTag split their data;
        // reverseData is left unchanged.
        int result = getApi().UHFSetEPCTIDUSERAddrLength((char) userOffest, (char) userLen, (char) resOffest, (char) resLen, (char) epc_len);
        if (result == 0) {
             epcLength = resOffest;
            return true;
        } else {
            Log.e(TAG, "setEPCAndTIDUserMode() err :" + result);
        }
        return false;
    }


    /**
     * 获取EPC、TID、User区读取参数.
     * @return mode 当前模式，失败：-1
     * @param userOffest 输出：模式1、2下的第一个参数
     * @param userLen 输出：模式1、2下的第二个参数
     * @param resOffest 输出：模式2下的第三个参数
     * @param resLen 输出：模式2下的第四个参数
     */
    @Override
    public int getEpcTidUserAddrLength(final int[] userOffest, final int[] userLen,  final int[] resOffest, final int[] resLen) {
        // Returns the mode at index 2, or -1 for a failed or null reply. Mode 1 fills the first
        // two outputs from indices 3 and 4, and mode 2 also fills the last two from 5 and 6. Null
        // or empty output arrays are skipped.
        int mode = -1;
        char[] resultValue;
        resultValue = getApi().UHFGetEPCTIDUSERAddrLength();
        if (resultValue != null && resultValue[0] == 0) {
            mode = resultValue[2];
            if (mode == 0x01) {
                if (userOffest != null && userOffest.length > 0) {
                    userOffest[0] = resultValue[3];
                }

                if (userLen != null && userLen.length > 0) {
                    userLen[0] = resultValue[4];
                }
            } else if (mode == 0x02) {
                if (userOffest != null && userOffest.length > 0) {
                    userOffest[0] = resultValue[3];
                }
                if (userLen != null && userLen.length > 0) {
                    userLen[0] = resultValue[4];
                }

                if (resOffest != null && resOffest.length > 0) {
                    resOffest[0] = resultValue[5];
                }
                if (resLen != null && resLen.length > 0) {
                    resLen[0] = resultValue[6];
                }
            }
        }
        return mode;
    }

    /**
     * 设置EPC、User、Reserved三区合在一起读的自定义模型
     * @param isHex 模式，3时最后一个参数作为EPC数据长度并交换返回的数据区
     * @param userOffest
     * @param userLen
     * @param resOffest
     * @param resLen
     * @return
     */
    public boolean setEpcUserReservedModeEx(int isHex, int userOffest, int userLen, int resOffest, int resLen){
        // The reserved pair is sent before the user pair, the reverse of the parameter order. Mode
        // 3 sets epcLength to resLen and turns on reverseData; any other mode restores 6 and
        // false.
        int result = getApi().UHFSetEPCTIDUSERAddrLength((char)isHex, (char) resOffest, (char) resLen, (char) userOffest, (char) userLen);
        if (result == 0) {
            if(isHex == 3) {
                epcLength = resLen;
                reverseData = true;
            }else{
                epcLength = 6;
                reverseData = false;
            }
            return true;
        } else {
            Log.e(TAG, "setEPCAndUserReservedModeEx() err :" + result);
        }
        return false;
    }




    /**
     * 获取温度
     * @return 摄氏度
     */
    @Override
    public synchronized int getTemperature() {
        // Reads a 16-bit value in hundredths of a degree. A high byte of 0xF0 or more is taken as
        // negative: 0xFF38 gives (65535 - 65336) / 100 = 1, so -1. Positive 0x0BB8 is 3000, giving
        // 30. A failed reply gives -1.
        char value[] = getApi().GetTemperature();
        if (value != null && value[0] == 0) {

            if (value[1] >= 0xF0) {
                int temp = (65535 - Integer.valueOf(ByteUtil.toHexString(new char[]{value[1], value[2]}, 2), 16)) / 100;
                return -temp;
            } else {
                return (Integer.valueOf(ByteUtil.toHexString(new char[]{value[1], value[2]}, 2), 16)) / 100;
            }
        }
        return -1;
    }
    /**
     * 区块永锁.
     *
     * @param accessPassword 访问密码(8个十六进制字符组成)
     * @param maskMem        过滤区域
     * @param maskAdr        过滤地址
     * @param maskLen        过滤长度
     * @param maskData       过滤数据(十六进制字符)
     * @param ReadLock       操作方式(0时返回的永锁状态写入uMaskbuf)
     * @param uMemBank       永锁的区域
     * @param uStartAddr     永锁的开始地址
     * @param uLockBlocks    永锁的数据长度
     * @param uMaskbuf       永锁状态标志
     * @return 成功/失败
     */
    @Override
    public boolean blockPermalock(String accessPassword, int maskMem, int maskAdr, int maskLen,  String maskData, int ReadLock, int uMemBank, int uStartAddr, int uLockBlocks, byte[] uMaskbuf) {
        // Password and mask are converted without hex or length checks, unlike the read and write
        // methods.
        char[] accessPwd = ByteUtil.hexToChars(accessPassword);
        char[] maskData2 = ByteUtil.hexToChars(maskData);

        if (debug)
            Log.i(TAG, "accessPwd=**** FilterBank=" + maskMem + " FilterStartaddr=" + maskAdr
                    + " FilterLen=" + maskLen + " FilterData=" + maskData + " ReadLock=" + ReadLock + " uBank="
                    + uMemBank + " uPtr=" + uStartAddr + " uMaskbuf=" + ByteUtil.bytesToHex(uMaskbuf));


        char data[] = getApi().UHFBlockPermalock_Ex(accessPwd,
                (char) maskMem,
                maskAdr,
                maskLen,
                maskData2,
                (char)ReadLock,
                (char) uMemBank,
                uStartAddr,
                (char) uLockBlocks,
                uMaskbuf);

        // Success is status 0. When ReadLock is 0, the first two payload chars are stored as bytes
        // into uMaskbuf[0] and uMaskbuf[1], so the caller must pass an array of at least two
        // bytes.
        if(data[0] == 0) {
            //返回有效数据
            if(ReadLock == 0){
                char[] mask = Arrays.copyOfRange(data, 2, data[1] + 2);
                uMaskbuf[0] = (byte)mask[0];
                uMaskbuf[1] = (byte)mask[1];
            }
            return true;
        }
        return false;
    }


    /**
     * 设置GEN2参数.
     *
     * @param target
     * @param action
     * @param t
     * @param q
     * @param startQValue
     * @param minQValue
     * @param maxQValue
     * @param dr
     * @param coding
     * @param p
     * @param sel
     * @param session
     * @param g
     * @param linkFrequency
     * @return true 成功
     */
    @Override
    public boolean setGen2(int target, int action, int t, int q, int startQValue
            , int minQValue, int maxQValue, int dr, int coding, int p, int sel
            , int session, int g, int linkFrequency) {
        boolean result = false;

        if (debug) {
            String log = "target=" + target + ",action=" + action + ",t=" + t + ",q=" + q
                    + ",startQ=" + startQValue + ",minQ=" + minQValue + ",maxQ=" + maxQValue + ",dr=" + dr
                    + ",coding=" + coding + ", p=" + p + ",Sel=" + sel + ",Session=" + session
                    + ",g=" + g + ",linkFrequency=" + linkFrequency;
            Log.i(TAG, log);
        }

        // Every parameter is narrowed to char, in the order of the method signature; only a native
        // result of 0 gives true.
        result = getApi().SetGen2(
                (char) target,
                (char) action,
                (char) t,
                (char) q,
                (char) startQValue,
                (char) minQValue,
                (char) maxQValue,
                (char) dr,
                (char) coding,
                (char) p,
                (char) sel,
                (char) session,
                (char) g,
                (char) linkFrequency
        ) == 0 ;

        return result;
    }

    /**
     * 获取GEN2参数.
     *
     * @return 成功 ：Gen2参数
     * 			失败：模块返回的原始数据
     */
    @Override
    public char[] getGen2() {

        if (debug) {
            Log.i(TAG, "GetGen2()=========");
        }

        // On success, returns only the payload from index 2 with the length found at index 1. On
        // failure, the raw reply, status first, is returned unchanged.
        char[] value = getApi().GetGen2();
        if(value[0] == 0) {
            if (debug) {
                String log = "result data[0]=" + (int) value[0] + "leng data[1]=" + (int) value[1] + "target data[2]=" + (int) value[2]
                        + ",action data[3]=" + (int) value[3] + ",t data[4]="
                        + (int) value[4] + ",q data[5]=" + (int) value[5] + ",startQ data[6]=" + (int) value[6] + ",minQ data[7]=" + (int) value[7] + ",maxQ data[8]=" + (int) value[8]
                        + ",dr data[9]=" + (int) value[9] + ",coding data[10]=" + (int) value[10] + ", p data[11]=" + (int) value[11] + ",Sel data[12]=" + (int) value[12]
                        + ",Session data[13]=" + (int) value[13] + ",g data[14]=" + (int) value[14] + ",linkFrequency data[15]=" + (int) value[15];
                Log.i(TAG, log);

            }
            return Arrays.copyOfRange(value, 2, value[1] + 2);

        }else{
            if (debug)
                Log.i(TAG, "error=" + value[0]);
        }

        return value;
    }


    /**
     * 设置PWM参数.
     *
     * @return true 成功
     */
    @Override
    public synchronized boolean setPwm2(int bRW, int data) {
        // Both values pass as ints; only a result of 0 is success.
        int result = getApi().UHFSetPwm(bRW, data);
        if (result == 0) {
            return true;
        } else {
            Log.e(TAG, "setPwm() err :" + result);
        }
        return false;
    }

    /**
     * 获取PWM参数.
     *
     * @return 成功：参数数组
     * 失败：null
     */
    @Override
    public synchronized int[] getPwm2() {
        int value[];
        value = getApi().UHFGetPwm();
        if (value != null && value[0] == 0) {
            // Returns the two values after the status, indices 1 and 2; a non-zero status gives
            // null.
            return Arrays.copyOfRange(value, 1, 3);
        } else {
            Log.e(TAG, "getPwm() err :" + value[0]);
        }
        return null;
    }


    /**
     * 开关QT功能.
     *
     * @param on false 关闭QT功能
     *           true 开启QT功能
     * @return true 成功
     */
    @Override
    public synchronized boolean setQtPara(boolean on) {
        // true sends 1 and false sends 0.
        int result = getApi().SetQTPara(on ? (char)1 : (char)0);
        if (result == 0) {
            return true;
        } else {
            Log.e(TAG, "setQTPara() err :" + result);
        }
        return false;
    }

    /**
     * 获取QT功能参数.
     *
     * @return 输出数组是个2位的。0）QT是否被支持；1）当前QT开关状态<br>
     * data[0]==1,表示支持。
     */
    @Override
    public synchronized int[] getQtPara() {
        char result[] = {};
        result = getApi().GetQTPara();
        // flag[0] becomes 1 only when the module answers with status 0, and flag[1] then holds the
        // switch state. A failed reply returns {0, 0}.
        int flag[] = {0, 0};
        if (result != null && result[0] == 0) {
            flag[0] = 1; // 表示支持QT功能
            flag[1] = result[1]; // 当前开关状态
            return flag;
        } else {
            Log.e(TAG, "getQTPara() err :" + (int) result[0]);
        }
        return flag;
    }

    /**
     * 跳转到BootLoader模式.
     *
     * @return true 成功
     */
    @Override
    public synchronized boolean jumpToBoot() {
        // True only when the native jump command returns 0.
        return 0 == DeviceAPI.getInstance().UHFJump2Boot();
    }

    /**
     * 开始升级.
     *
     * @return true 成功
     */
    @Override
    public synchronized boolean startUpdate() {
        // True only when the native start-update command returns 0.
        return 0 == DeviceAPI.getInstance().UHFStartUpdate();
    }

    /**
     * 正在升级.
     *
     * @return true 成功[每次调用传送64Byte的固件]
     */
    @Override
    public boolean firmwareUpdate(byte[] firmware) {
        synchronized (this) {
            int result = -1;
            // Sends exactly one 64-byte block per call. A shorter chunk is zero-padded, so a
            // 40-byte chunk ends in 24 zeros; bytes past the first 64 are ignored, so the caller
            // must split the firmware itself.
            byte[] data = new byte[64];
            if (firmware.length < 64) {
                for (int i = 0; i < firmware.length; i++) {
                    data[i] = firmware[i];
                }
            }else {
                for (int i = 0; i < 64; i++) {
                    data[i] = firmware[i];
                }
            }

            result = DeviceAPI.getInstance().UHFUpdating(data);
            if (0 == result) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 停止升级.
     *@return true 成功
     */
    @Override
    public synchronized boolean stopUpdate() {
        // True only when the native stop-update command returns 0.
        return 0 == DeviceAPI.getInstance().UHFStopUpdate();
    }

    /**
     * 获取载波输出.
     *
     * @return 成功：载波状态
     * 失败：-1
     */
    @Override
    public synchronized int getCw() {
        // The carrier state is the char after the status; a non-zero status gives -1.
        char result[] = getApi().UHFGetCW();
        if (result[0] == 0) {
            return result[1];
        }
        return -1;
    }

    /**
     * 设置载波输出.
     *
     * @param flag  载波状态
     * @return false：错误
     *         true：成功
     */
    @Override
    public boolean setCw(int flag) {
        // The flag is narrowed to char; only 0 from the native call is success.
        return 0 == getApi().UHFSetCW((char) flag);
    }

    /**
     * 获取EPC/TID/User模型.
     *
     * @return 输出数组是个3位的，失败：null
     */
    @Override
    public byte[] getEpcTidUserMode() {
        // Copies reply indices 2 to 4 into three bytes, dropping the upper bits of each char; a
        // failed or null reply gives null.
        char result[] = getApi().UHFGetEPCTIDUSERMode();
        if (result != null && result[0] == 0) {
            byte bd[] = new byte[3];
            bd[0] = (byte) result[2];
            bd[1] = (byte) result[3];
            bd[2] = (byte) result[4];
            return bd;
        } else {
            return null;
        }
    }


    /**
     * 清除标签数据（不过滤）
     */
    @Override
    public boolean startInventoryTag(String password,  int tagter_bank, int tagter_pointer, int tagter_len) {
        // Despite its name, this erases the given area without a filter by calling eraseData2 with
        // bank 1, pointer 0, length 0 and mask "00".
        return eraseData2(password,1,0,0,"00", tagter_bank, tagter_pointer, tagter_len);
    }


    public synchronized boolean inventoryTag2(Context context, String label, int Hbank, int ptr, final LocationCallback callback) {
        // Preconditions: no inventory running, reader ready, a non-null context and a non-empty
        // label. The first two return false, while the last two throw IllegalArgumentException.
        if (inventoryRunning) {
            Log.e(TAG, "inventoryTag() already start!");
            return false;
        }

        if (!isReady())
            return false;

        if (context == null)
            throw new IllegalArgumentException("context is null!");

        if (TextUtils.isEmpty(label))
            throw new IllegalArgumentException("label is null!");

        /*
         * 标签长度补齐为偶数：如：C2F -> C2F0
         */
        if (label.length() % 2 == 1) {
            // Padding to whole bytes: "C2F" becomes "C2F0".
            label = label.concat("0");
        }

        // Each hex digit is 4 bits, so "C2F0" sets a 16-bit filter, which setFilter2 checks
        // against the 4 digits supplied.
        if (!setFilter2(Hbank,ptr, label.length() * 4, label)) {
            Log.e(TAG, "setFilter() fail!");
            return false;
        }


        // The callback is stored before inventory starts so the first handler message already has
        // a receiver.
        this.inventoryCallback = callback;

        // The handler is created only when its field is null, and the thread when none is alive. The thread loops on
        // inventoryRunning, which startInventory2 has just set, and stopLocation later clears the
        // thread field.
        if (startInventory2()) {
            if (handler == null)
                handler = new InventoryHandler(context);

            if (inventoryThread == null || !inventoryThread.isAlive()) {
                inventoryThread = new InventoryThread();
                inventoryThread.start();
            }
            return true;
        }

        return false;
    }

    @Override
    public void setStatusListener(ConnectionListener<Object> listener) {
        // Replaces any earlier listener; null stops notifications.
        statusListener = listener;
    }

    @Override
    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    private void setConnectionStatus(ConnectionStatus connectionStatus) {
        // The listener is called before the field changes, so calling getConnectionStatus inside
        // the callback still returns the previous status.
        if (statusListener != null) {
            statusListener.onStatusChanged(connectionStatus, "UHF UART");
        }
        this.connectionStatus = connectionStatus;
    }

    public byte[] getIoControl() {
        byte data[] = getApi().UHFGetIoControl();
        // Returns the two bytes after a zero status, or null otherwise.
        if (data[0] == 0) {
            return Arrays.copyOfRange(data, 1, 3);
        }
        return null;
    }
    public int getLastError() {
        return getApi().GetLastError();
    }

    public synchronized boolean stopLocation() {
        // Clearing the flag first makes InventoryThread leave its loop. Inventory is then stopped,
        // and after a 10 ms pause the thread reference is dropped so the next inventoryTag2 starts
        // a fresh thread.
        if (inventoryRunning) {
            inventoryRunning = false;

            stopInventory2();

            if (inventoryThread != null) {
                SystemClock.sleep(10);

                inventoryThread = null;
            }
        } else {
            Log.e(TAG, "startLocation() net start!");
        }

        /*
         * 清除过滤条件
         */
        setFilter2(1, 32, 0, "00");
        return true;
    }

    /**
     * 0：收到新的平均RSSI，更新信号等级；1：一段时间没有数据时，逐步衰减信号等级
     */
    private class InventoryHandler extends Handler {
        /**
         * Bound to the main looper, so LocationCallback.onValue always runs on the main thread.
         */
        public InventoryHandler(Context context) {
            super(context.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            // A fresh average cancels any pending decay, converts the RSSI to a level and reports
            // it, then arms a decay step to run if no new average arrives within 1000 ms.
            if (msg.what == 0) {
                handler.removeMessages(1);
                currentRssi = toSignalLevel(Float.parseFloat(String.valueOf(msg.obj)));
                if (inventoryCallback != null)
                    inventoryCallback.onValue(currentRssi);
                handler.sendEmptyMessageDelayed(1, 1000);
            } else if (msg.what == 1) {
                // Each decay step lowers the level by 4 every 100 ms while it stays positive. From
                // 45 the callback sees 41, 37, … 5, 1 and finally -3, after which no further step
                // is scheduled.
                currentRssi = currentRssi - 4;
                if (inventoryCallback != null)
                    inventoryCallback.onValue(currentRssi);
                if (currentRssi > 0)
                    handler.sendEmptyMessageDelayed(1, 100);
            }
        }
    }

    /**
     * Worker that feeds averaged RSSI to the handler; it is created by inventoryTag2 and released
     * by stopLocation.
     */
    private InventoryThread inventoryThread = null;
    private final int flagOn = 1;
    private final int flagOff = 0;
    /**
     * Created once with the first context given to inventoryTag2; free2 removes its pending decay
     * messages.
     */
    private InventoryHandler handler = null;
    private LocationCallback inventoryCallback = null;
    /**
     * Signal level from toSignalLevel, normally 1 to 100, which the decay steps may push down to
     * zero or below.
     */
    private int currentRssi = 0;

    /**
     * Polls frames in a tight loop while inventoryRunning is true and collects each valid RSSI
     * reading. About every 500 ms, it averages the readings that arrived since the last report and
     * posts the average as a what-0 message.
     */
    private class InventoryThread extends Thread {
        private final char[] recvBuffer = new char[512];
        /**
         * 盘点期间每500ms计算一次平均RSSI并发送给handler
         */
        @Override
        public void run() {
            // Holds the readings of the current 500 ms window; lastIndex marks where the window
            // starts.
            List<String> list = new ArrayList<String>();
            long lastTime = System.currentTimeMillis();
            int lastIndex = 0;

            while (inventoryRunning) {
                String value = readRssi();
                if (value != null) {
                    list.add(value);

                    // Only a successful reading can trigger a report. For example, -50, -52 and
                    // -54 collected in one window average to -52.
                    if (System.currentTimeMillis() - lastTime >= 500) {
                        float total = 0;
                        for (int i = lastIndex; i < list.size(); i++) {
                            total += Float.parseFloat(list.get(i));
                        }

                        float rssi = total / (list.size() - lastIndex);
                        rssi = NumberUtil.round(2, rssi);
                        handler.sendMessage(handler.obtainMessage(0, rssi));
                        lastTime = System.currentTimeMillis();
                        // The next window begins after the readings just averaged.
                        list.clear();
                    }
                } else {
                    // Waits 1 ms when no frame or no usable RSSI arrived, so an idle reader does
                    // not keep the loop spinning.
                    SystemClock.sleep(1);
                }
            }
        }

        private String readRssi() {
            // Parses the same frame layout as getReceivedTag but extracts only the RSSI. It
            // accepts magnitudes strictly between 0 and 100, a narrower range than
            // getReceivedTag's 200, and returns null for anything else.
            for (int i = 0; i < recvBuffer.length; i++) {
                recvBuffer[i] = 0;
            }

            int result = getApi().UHFGetReceived_EX2(recvBuffer);
            if (result <= 0)
                return null;

            //1.PC+EPC的长度
            int index = recvBuffer[0] + 1;

            //2.数据区(两字节长度之后)
            int startIndex = index + 2;
            int endIndex = (recvBuffer[index + 1] | (recvBuffer[index] << 8)) + startIndex;
            int rssiEndIndex;
            if (endIndex - startIndex > 0) {
                rssiEndIndex = endIndex + 2;
            } else {
                rssiEndIndex = startIndex + 2;
                endIndex = startIndex;
            }

            //3.RSSI信号质量
            char rssi[] = Arrays.copyOfRange(recvBuffer, endIndex,
                    rssiEndIndex);
            // RSSI is combined high byte first: 0xFD and 0xA8 give 64936, and (65535 - 64936) / 10
            // = 59.9, returned as "-" followed by the rounded value.
            int rssiValue = ((rssi[0] & 0xff) << 8) | (rssi[1] & 0xff);
            float fRssi = (65535 - rssiValue) / 10.0f;

            if (fRssi < 100 && fRssi > 0) {
                String sRssi = "-" + NumberUtil.round(2, fRssi);
                return sRssi;
            } else {
                return null;
            }
        }
    }

    /**
     * Maps dBm to a 1 to 100 level as (rssi + 80) × 2.25. For example, -59.9 gives 45.23,
     * truncated to 45; -40 gives 90; -35 gives 101.25, clamped to 100; and -80 gives 0, clamped to
     * 1.
     */
    private int toSignalLevel(float rssi) {
        //将RSSI换算为1~100的信号等级
        float percentage = (100 + rssi - 20) * 2.25f;
        percentage = NumberUtil.round(2, percentage);
        if (percentage > 100)
            percentage = 100;
        else if (percentage < 1)
            percentage = 1;
        return (int) percentage;
    }

    /**
     * Set by a successful connect or connectEx and cleared by free2;
     * getHardwareType2 and inventoryTag2 refuse to act while it is false.
     */
    protected boolean ready = false;

    public boolean isReady() {
        return ready;
    }

    protected void setReady(boolean ready) {
        this.ready = ready;
    }


}
