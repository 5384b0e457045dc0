/*
 * Exposes a BLE UHF reader as one shared object that forwards every tag and settings call to a
 * swappable adapter, either UhfBleReader2 or UhfBleReader. Almost every call first checks
 * connectionStatus and returns null, -1 or false unless it is CONNECTED. Outgoing bytes flow from
 * the adapter through AdapterCallback into the inherited sendData and sendAndReceive. Incoming
 * bytes go from DataForwarder to whatever receive listener the adapter registered on that same
 * AdapterCallback. Connection events pass through StatusForwarder or ConnectHandler, which set
 * connectionStatus, and startInventory reads the firmware version once per connection to pick the
 * adapter before inventory begins.
 */
package com.rscja.deviceapi;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.rscja.utility.Logger;
import com.rscja.deviceapi.ble.UhfBleReader;
import com.rscja.deviceapi.ble.UhfBleReader2;
import com.rscja.deviceapi.data.ReaderInfo;
import com.rscja.deviceapi.interfaces.AdapterInterface;
import com.rscja.deviceapi.interfaces.ConnectionListener2;
import com.rscja.deviceapi.interfaces.ConnectionStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙(BLE)设备句柄,主要用户操作蓝牙(BLE)设备
 */
public class BleDeviceApi extends BluetoothReader implements ConnectionListener2 {
    private final String logTag = "DeviceAPI_BLE";
    /*适配器*/
    private ConnectionListener2 adapter;
    /**
     * Created lazily by getInstance2 and never reset, so all callers share one adapter, one status
     * and one version.
     */
    private static BleDeviceApi instance4;
    private Context context2;
    private final int initialState = 0;
    /**
     * One callback object is handed to whichever adapter is active and survives adapter switches,
     * so the adapter's receive listener is kept here rather than in the adapter.
     */
    AdapterCallback adapterCallback = null;
    /**
     * User listener set by connect or setConnectionListener; ConnectHandler also reads it
     * directly, which is why it is package-private.
     */
    com.rscja.deviceapi.interfaces.ConnectionListener<Object> listener2 = null;
    /**
     * Gate for almost every public call. It starts DISCONNECTED, and within this class only
     * StatusForwarder writes it, with ConnectHandler writing it from outside.
     */
    ConnectionStatus connectionStatus = ConnectionStatus.DISCONNECTED;
    /**
     * Parsed firmware version segments; for example "v2.7" becomes {2, 7}. It stays null until
     * readVersion succeeds and is cleared on every CONNECTED event, so each new connection reads
     * it again.
     */
    private int[] version = null;

    /**
     * Starts on UhfBleReader2 and wires both directions: the inherited data callback feeds
     * DataForwarder, and the reader callback lets the adapter send through this object.
     */
    private BleDeviceApi() {
        adapter = UhfBleReader2.getInstance();
        adapterCallback = new AdapterCallback();
        setDataCallback(new DataForwarder());
        UhfBleReader2.getInstance().setReaderCallback(adapterCallback);
    }

    /**
     * 获取实例对象
     */
    public static synchronized BleDeviceApi getInstance2() {
        // Built on the first call; every later call returns the same object.
        if (instance4 == null) {
            synchronized (BleDeviceApi.class) {
                if (instance4 == null)
                    instance4 = new BleDeviceApi();
            }
        }
        return instance4;
    }

    /**
     * Each gated method follows this shape. When not CONNECTED it returns a sentinel without
     * touching the adapter: null for objects, -1 for ints and false for booleans. Otherwise it
     * returns the active adapter's answer unchanged, so -1 or false can come from either the gate
     * or the reader.
     */
    @Override
    public String getReaderVersion() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return null;
        }
        return adapter.getReaderVersion();
    }

    @Override
    public int getType() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return -1;
        }
        return adapter.getType();
    }

    @Override
    public boolean setType(int type) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.setType(type);
    }

    @Override
    public int getRateIndex() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return -1;
        }
        return adapter.getRateIndex();
    }

    @Override
    public boolean setRateIndex(int RateIndex) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.setRateIndex(RateIndex);
    }

    /**
     * Refuses a second start while the current adapter reports inventory in progress. readVersion
     * must run before the adapter call because it may replace adapter, so the start goes to the
     * adapter chosen for this firmware.
     */
    @Override
    public boolean startInventory() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        if (isInventorying()) {
            Logger.warn(logTag, "正在盘点中!");
            return false;
        }
        readVersion();
        return adapter.startInventory();
    }

    /**
     * 获取标签信息。
     *
     * @return 单个标签
     */
    @Override
    public synchronized ReaderInfo getTagInfo() {
        // This method is synchronized, as are getTagList, readTagList, stopInventory and
        // setGpiMask, so these calls on the shared instance run one at a time. The other delegates
        // are not synchronized.
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return null;
        }
        return adapter.getTagInfo();
    }

    /**
     * 获取当前盘点的标签
     */
    @Override
    public synchronized List<ReaderInfo> getTagList() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return null;
        }
        return adapter.getTagList();
    }

    /**
     * @deprecated 此方法已过时
     */
    @Override
    @Deprecated
    public synchronized List<ReaderInfo> readTagList() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return null;
        }
        return adapter.readTagList();
    }

    @Override
    public synchronized boolean stopInventory() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.stopInventory();
    }

    @Override
    public String generateCode(ArrayList<Integer> arrayList, int length) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return null;
        }
        return adapter.generateCode(arrayList, length);
    }

    @Override
    public boolean authenticate(String accessPwd, int accessBank, int accessAddr, int accessCnt, String keyPwd, String uid) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.authenticate(accessPwd, accessBank, accessAddr, accessCnt, keyPwd, uid);
    }

    @Override
    public boolean writeEpc(String epc, String accessPwd) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.writeEpc(epc, accessPwd);
    }

    @Override
    public boolean setFilter(String epc, int filterBank, int bitsAddr, int bitsLen) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.setFilter(epc, filterBank, bitsAddr, bitsLen);
    }

    @Override
    public boolean writeEpcWithFilter(String epc, int filterBank, int bitsAddr, int bitsLen, String dataPwd, int memBank, int wordAddr, int count) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.writeEpcWithFilter(epc, filterBank, bitsAddr, bitsLen, dataPwd, memBank, wordAddr, count);
    }

    @Override
    public ReaderInfo inventorySingleTag() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return null;
        }
        return adapter.inventorySingleTag();
    }

    @Override
    public String readEpcWithFilter(String newEPC, int filterBank, int bitsAddr, int bitsLen) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return null;
        }
        return adapter.readEpcWithFilter(newEPC, filterBank, bitsAddr, bitsLen);
    }

    @Override
    public String readDataWithFilter(String oldEPC, int filterBank, int bitsAddr, int bitsLen, String uii, int memBank, int wordAddr, int count) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return null;
        }
        return adapter.readDataWithFilter(oldEPC, filterBank, bitsAddr, bitsLen, uii, memBank, wordAddr, count);
    }

    @Override
    public boolean killTagWithFilter(String accessPwd, int filterBank, int bitsAddr, int bitsLen, String uii) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.killTagWithFilter(accessPwd, filterBank, bitsAddr, bitsLen, uii);
    }

    @Override
    public boolean writeDataWithFilter(String accessPwd, int filterBank, int bitsAddr, int bitsLen, String uii, String dataPwd, int memBank, int dataAddr, int dataCount) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.writeDataWithFilter(accessPwd, filterBank, bitsAddr, bitsLen, uii, dataPwd, memBank, dataAddr, dataCount);
    }

    @Override
    public boolean blockWriteWithFilter(String accessPwd, int filterBank, int bitsAddr, int bitsLen, String uii, String dataPwd, int memBank, int dataAddr, int dataCount) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.blockWriteWithFilter(accessPwd, filterBank, bitsAddr, bitsLen, uii, dataPwd, memBank, dataAddr, dataCount);
    }

    @Override
    public boolean eraseDataWithFilter(String accessPwd, int filterBank, int bitsAddr, int bitsLen, String uii, int memBank, int wordAddr, int count) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.eraseDataWithFilter(accessPwd, filterBank, bitsAddr, bitsLen, uii, memBank, wordAddr, count);
    }

    @Override
    public boolean selectTag(String uii, int filterBank, int bitsAddr, int bitsLen) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.selectTag(uii, filterBank, bitsAddr, bitsLen);
    }

    @Override
    public boolean setSelectMask(int filterBank, int bitsAddr, int bitsLen, String uii) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.setSelectMask(filterBank, bitsAddr, bitsLen, uii);
    }

    @Override
    public boolean killTag(String accessPwd) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.killTag(accessPwd);
    }

    @Override
    public boolean lockTagWithFilter(String oldEPC, int filterBank, int bitsAddr, int bitsLen, String dataPwd) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.lockTagWithFilter(oldEPC, filterBank, bitsAddr, bitsLen, dataPwd);
    }

    @Override
    public boolean setGpio(int gpio) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.setGpio(gpio);
    }

    @Override
    public int getPower() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return -1;
        }
        return adapter.getPower();
    }

    /**
     * Takes a float although getPower returns an int; the value is handed to the adapter
     * unchanged.
     */
    @Override
    public boolean setPower(float power) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.setPower(power);
    }

    @Override
    public boolean setProfile(int profile) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.setProfile(profile);
    }

    @Override
    public int getProfile() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return -1;
        }
        return adapter.getProfile();
    }

    @Override
    public boolean setCarrierDisabled(boolean disableConstantCarrier) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.setCarrierDisabled(disableConstantCarrier);
    }

    @Override
    public boolean setCarrierEnabled(boolean useCarrier) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.setCarrierEnabled(useCarrier);
    }

    @Override
    public boolean resetReader() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.resetReader();
    }

    @Override
    public boolean saveSettings() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.saveSettings();
    }

    @Override
    public boolean setSession(int session, int option) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.setSession(session, option);
    }

    @Override
    public int getSession() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return -1;
        }
        return adapter.getSession();
    }

    /**
     * readData is a caller-supplied array passed straight to the adapter. When not connected it is
     * left untouched and false is returned.
     */
    @Override
    public boolean readDataWithPhase(String epc, int filterBank, int bitsAddr, int bitsLen, String dataPwd, int memBank, int wordAddr, int count, int phase, byte[] readData) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.readDataWithPhase(epc, filterBank, bitsAddr, bitsLen, dataPwd, memBank, wordAddr, count, phase, readData);
    }

    @Override
    public boolean setInventoryParams(int kp, int min, int max, int algorithm, int profile, int target, int action, int inventoryCount, int tagFocus, int frequencyMode, int phase, int antenna, int ql, int qh) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.setInventoryParams(kp, min, max, algorithm, profile, target, action, inventoryCount, tagFocus, frequencyMode, phase, antenna, ql, qh);
    }

    @Override
    public char[] getChannels() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return null;
        }
        return adapter.getChannels();
    }


    @Override
    public boolean setAddress(int enable, int address) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.setAddress(enable, address);
    }

    @Override
    public int[] getSettings() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return null;
        }
        return adapter.getSettings();
    }

    @Override
    public boolean setLoop(boolean isLoop) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.setLoop(isLoop);
    }

    @Override
    public int[] getExtendedParams() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return null;
        }
        return adapter.getExtendedParams();
    }

    @Override
    public boolean setMode(int mode) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.setMode(mode);
    }

    @Override
    public int getMode() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return -1;
        }
        return adapter.getMode();
    }

    @Override
    public boolean enableBuzzer() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.enableBuzzer();
    }

    @Override
    public boolean disableBuzzer() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.disableBuzzer();
    }

    @Override
    public boolean reboot() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.reboot();
    }

    /**
     * Raw command bytes go through the active adapter, not directly through the inherited
     * sendData.
     */
    @Override
    public boolean sendCommand(byte[] data) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.sendCommand(data);
    }

    @Override
    public boolean clearBuffer() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.clearBuffer();
    }

    /**
     * Not gated, so a listener can be set at any time. It is the listener that StatusForwarder and
     * ConnectHandler notify.
     */
    @Override
    public void setConnectionListener(com.rscja.deviceapi.interfaces.ConnectionListener<Object> listener) {
        this.listener2 = listener;
    }

    @Override
    public synchronized boolean setGpiMask(int gpiMask) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.setGpiMask(gpiMask);
    }

    @Override
    public byte[] readGpi() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return null;
        }
        return adapter.readGpi();
    }

    @Override
    public int getGpiMask() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return -1;
        }
        return adapter.getGpiMask();
    }

    @Override
    public boolean isReady() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.isReady();
    }

    @Override
    public List<ReaderInfo> getAllTags() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return null;
        }
        return adapter.getAllTags();
    }

    @Override
    public boolean setTidMode(int tid) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.setTidMode(tid);
    }

    @Override
    public int getTidMode() {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return -1;
        }
        return adapter.getTidMode();
    }

    @Override
    public boolean setConfig(int value1, int value2, int value3, int value4, int value5) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return false;
        }
        return adapter.setConfig(value1, value2, value3, value4, value5);
    }

    /**
     * The four arrays are handed to the adapter as they are. The result is -1 when not connected.
     */
    @Override
    public int getTemperature(int[] temperature, int[] value, int[] ctl, int[] alarmTemperature) {
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            return -1;
        }
        return adapter.getTemperature(temperature, value, ctl, alarmTemperature);
    }

    /**
     * Stores the user listener, then wraps the link in StatusForwarder, so every status change
     * updates connectionStatus before the user callback runs and reaches the adapter after it.
     */
    @Override
    public void connect(String address, com.rscja.deviceapi.interfaces.ConnectionListener<Object> listener) {
        listener2 = listener;
        super.connect(address, new StatusForwarder());
    }

    /**
     * A null context fails before anything else. The ConnectHandler is built on the main looper
     * before super.init runs, so its messages are handled on that looper's thread.
     */
    @Override
    public boolean init(Context context) {
        if (context == null) {
            return false;
        }
        handler = new ConnectHandler(this, context.getMainLooper());
        return super.init(context);
    }

    /**
     * Receives link status from BluetoothReader. On CONNECTED it clears version so the next
     * startInventory reads it again, and it blocks the calling thread for one second before
     * publishing. It sets connectionStatus before calling the user listener, so API calls made
     * inside that callback already pass the gate. The adapter is told last, and only if it also
     * implements ConnectionListener.
     */
    class StatusForwarder implements com.rscja.deviceapi.interfaces.ConnectionListener {
        @Override
        public void onConnectionStatus(ConnectionStatus status, Object device) {
            Logger.debug(logTag, "getStatus status=" + status);
            if (status == ConnectionStatus.CONNECTED) {
                version = null;
                SystemClock.sleep(1000);
            }
            BleDeviceApi.this.connectionStatus = status;
            if (BleDeviceApi.this.listener2 != null) {
                BleDeviceApi.this.listener2.onConnectionStatus(status, device);
            }
            if (BleDeviceApi.this.adapter instanceof com.rscja.deviceapi.interfaces.ConnectionListener) {
                ((com.rscja.deviceapi.interfaces.ConnectionListener) BleDeviceApi.this.adapter).onConnectionStatus(status, device);
            }
        }
    }

    /**
     * Set by init to a ConnectHandler; it is null until init is called with a non-null context.
     */
    Handler handler = null;


    /**
     * Routes every inbound byte block to the receive listener the active adapter registered. Data
     * is dropped while no listener is set, for example right after useAdapterN51 clears it.
     */
    class DataForwarder implements BluetoothReader.DataCallback {
        @Override
        public void onData(byte[] data) {
            if (adapterCallback == null || adapterCallback.listener == null) return;
            adapterCallback.listener.onData(data);
        }
    }

    /**
     * Bridge given to whichever adapter is active. Sends go out through the inherited BLE
     * transport, and the adapter reads the firmware version from the outer version field.
     */
    class AdapterCallback implements AdapterInterface {
        private boolean enabled = false;
        /**
         * Set by the adapter through setReceiveCallback and read by DataForwarder; null means
         * inbound data is discarded.
         */
        DataCallback listener = null;

        @Override
        public byte[] transceive(byte[] data, int timeout) {
            // Synchronous exchange through the inherited sendAndReceive; send below is one-way
            // through sendData.
            return BleDeviceApi.this.sendAndReceive(data, timeout);
        }

        @Override
        public boolean send(byte[] data) {
            return BleDeviceApi.this.sendData(data);
        }

        @Override
        public void setReceiveCallback(DataCallback listener) {
            this.listener = listener;
        }

        @Override
        public int[] getVersion() {
            // Returns the shared array itself, so it is null before readVersion parses a version
            // and again after each reconnect.
            return version;
        }
    }

    /**
     * Switches to UhfBleReader only when another adapter is active, so repeated calls change
     * nothing. The old receive listener is cleared before the new adapter gets the callback, so
     * bytes stop reaching the previous adapter's listener.
     */
    final void useAdapterN51() {
        Logger.debug(logTag, "RFIDWithUHFBLEN51");
        if (!(adapter instanceof UhfBleReader)) {
            Logger.debug(logTag, "RFIDWithUHFBLEN51++++");
            adapter = UhfBleReader.getInstance();
            adapterCallback.setReceiveCallback((AdapterInterface.DataCallback) null);
            UhfBleReader.getInstance().setReaderCallback(adapterCallback);
        }
    }

    /**
     * Same only-if-different switch, to UhfBleReader2. readVersion calls it for a 2.7-style or
     * unknown version, and ConnectHandler calls it for nRF52832 hardware.
     */
    final void useAdapterN52() {
        Logger.info(logTag, "RFIDWithUHFBLEN52");
        if (!(adapter instanceof UhfBleReader2)) {
            Logger.info(logTag, "RFIDWithUHFBLEN52++++");
            adapter = UhfBleReader2.getInstance();
            UhfBleReader2.getInstance().setReaderCallback(adapterCallback);
        }
    }

    /**
     * Not gated on connection, so it reports the active adapter's state even while disconnected.
     */
    @Override
    public boolean isInventorying() {
        return adapter.isInventorying();
    }

    /**
     * 读取版本号并据此选择适配器(2.7及以上使用N52)
     */
    private void readVersion() {
        // Runs once per connection: it is skipped while version holds a parsed value.
        if (version == null) {
            // Shortens the inherited timeout to 300 for up to three version queries, then restores
            // it to 1000 afterwards.
            timeout = 300;
            for (int i = 0; i < 3; i++) {
                String ver = getBleVersion();
                Logger.info(logTag, "adapterBle version=" + ver);
                if (ver != null && ver.length() > 0) {
                    // Example: "V2.7" lowercases to "v2.7", loses the v, splits on dots into ["2",
                    // "7"] and becomes {2, 7}. A null or empty reply just moves on to the next
                    // try.
                    ver = ver.toLowerCase().replace("v", "");
                    String[] data = ver.split("\\.");
                    Logger.info(logTag, "adapterBle data=" + data);
                    if (data.length > 0) {
                        try {
                            version = new int[data.length];
                            for (int j = 0; j < data.length; j++) {
                                version[j] = Integer.parseInt(data[j]);
                            }
                        } catch (NumberFormatException e) {
                            version = null;
                            continue;
                        }
                        // The first reply that parses ends the retries.
                        break;
                    }
                }
            }
            timeout = 1000;
            if (version != null) {
                // Requires 2.7 or above: a first segment above 2, or 2 with a second of at least 7. So {2, 7}
                // and {2, 9} choose UhfBleReader2, while {1, 9} and {2, 6} choose UhfBleReader.
                if (version[0] > 2 || (version[0] == 2 && version.length > 1 && version[1] >= 7)) {
                    useAdapterN52();
                } else {
                    useAdapterN51();
                }
            } else {
                // With no usable reply after three tries it falls back to UhfBleReader2, the
                // constructor's default.
                useAdapterN52();
            }
        }
    }
}
