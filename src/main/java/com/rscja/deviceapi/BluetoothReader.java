/*
 * Implements the Bluetooth reader API as a singleton over one BleService. Scanning, connecting and
 * device queries are forwarded to the service. Commands that need a reply are encoded by a
 * CommandCodec and written to the device, and the reply is built from bytes collected by the
 * service's data listener. That listener shares the waitingResponse flag with sendAndReceive:
 * while the flag is set, incoming bytes go to a bounded queue that readResponse drains until CR LF
 * ends the reply or the timeout passes; otherwise they go to the optional DataCallback. init must
 * run before the other calls, and connect or connectByAddress must run before replies can arrive,
 * because they install that listener.
 */
package com.rscja.deviceapi;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.util.Log;

import com.rscja.utility.Logger;
import com.rscja.deviceapi.ble2.BleService;
import com.rscja.deviceapi.interfaces.BluetoothReaderApi;
import com.rscja.deviceapi.interfaces.CommandCodec;
import com.rscja.deviceapi.interfaces.ConnectionListener;
import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.deviceapi.interfaces.KeyListener;
import com.rscja.deviceapi.interfaces.ScanListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

public class BluetoothReader implements BluetoothReaderApi {

    /**
     * The constructor reads this to choose the codec: 1 selects UhfProtocolParser and any other
     * value selects UhfCommandHandler. It is read only when the singleton is first built, so it
     * must be set before the first getInstance call.
     */
    public static int protocolMode;
    protected BleService service = null;
    protected Context context = null;
    protected boolean ready = false;
    /**
     * Holds the bytes of the pending reply; ServiceDataListener pushes them and readResponse
     * drains them. add throws IllegalStateException once 4096 bytes are waiting.
     */
    protected LinkedBlockingQueue<Byte> receiveQueue = new LinkedBlockingQueue<Byte>(4096);
    /**
     * While true, incoming data is treated as the reply to the current command instead of being
     * handed to dataCallback.
     */
    protected boolean waitingResponse = false;
    DataCallback dataCallback = null;
    private ArrayList<Byte> receiveBuffer = new ArrayList<Byte>();
    protected int timeout = 1000;
    /**
     * One-slot holder passed to writeRXCharacteristic with each write; its first element is what
     * gets logged when a write fails.
     */
    private String[] errorMessage = new String[1];
    private String tag = "DeviceAPI_BluetoothReader";
    private static BluetoothReader instance;
    protected CommandCodec parser = null;

    protected BluetoothReader() {
        if (protocolMode == 1) {
            parser = UhfProtocolParser.getInstance();
        } else {
            parser = UhfCommandHandler.getInstance();
        }
    }

    public static synchronized BluetoothReader getInstance() {
        if (instance == null) {
            synchronized (BluetoothReader.class) {
                if (instance == null) {
                    instance = new BluetoothReader();
                }
            }
        }
        return instance;
    }

    protected DeviceAPI getDeviceAPI(){
		return DeviceAPI.getInstance();
	}

    /**
     * Returns false only when the device has no Bluetooth adapter. Otherwise it creates the
     * service if needed, initializes it and returns true, even if initialization failed, which is
     * only logged.
     */
    @Override
    public boolean init(Context context) {
        this.context = context;
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            return false;
        }
        Log.d(tag, "init");
        initService(this.context);
        return true;
    }

    /**
     * Stops any scan and drops the connection; false means init never created a service.
     */
    @Override
    public boolean release() {
        if (service != null) {
            service.stopScan();
            service.disconnect();
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void startScan(ScanListener regex) {
        if (service != null) {
            service.startScan(regex);
        }
    }

    @Override
    public void stopScan() {
        if (service != null) {
            service.stopScan();
        }
    }

    @Override
    public void setConnectionListener(final ConnectionListener<Object> listener) {
        service.setConnectionListener(listener);
    }

    /**
     * Does nothing for a null address or a missing service. Installs listener2 after starting the
     * connection, so replies and pushed data are routed through ServiceDataListener.
     */
    @Override
    public void connect(String address, final ConnectionListener<Object> listener) {
        if (address == null || service == null) {
            return;
        }
        service.connect3(address, listener);
        service.setDataListener(listener2);

    }

    @Override
    public void setRxListener(KeyListener listener) {
        if (service != null) {
            service.setRxListener(listener);
        }
    }

    @Override
    public void disconnect() {
        if (service != null) {
            service.disconnect();
        }
    }

    @Override
    public ConnectionStatus getConnectionStatus() {
        if (service != null) {
            return service.getConnectionStatus();
        }
        return ConnectionStatus.DISCONNECTED;
    }

    /**
     * Returns -1 when no CR LF-terminated reply arrives within timeout, otherwise whatever the
     * codec parses from the reply. Like the other query methods it is synchronized, so only one
     * command waits on the shared queue at a time.
     */
    @Override
    public synchronized int getPower() {
        byte[] respData = sendAndReceive(parser.buildGetPowerCommand(), timeout);
        if (respData == null || respData.length <= 0) {
            return -1;
        }
        return parser.parsePowerResult(respData);
    }

    @Override
    public synchronized boolean setFastId(boolean isFastId) {
        byte[] respData = sendAndReceive(parser.buildSetFastIdCommand(isFastId), timeout);
        if (respData == null || respData.length <= 0) {
            return false;
        }

        return parser.parseSetFastIdResult(respData);
    }

    /**
     * Waits up to 3000 ms and decodes the parsed bytes with the platform default charset. Returns
     * null on timeout or when the parse result is null or empty.
     */
    @Override
    public synchronized String getSerialNumber() {
        byte[] respData = sendAndReceive(parser.buildGetSerialNumberCommand(), 3000);
        if (respData != null && respData.length > 0) {
            byte[] sn = parser.parseSerialNumberResult(respData);
            if (sn != null && sn.length > 0) {
                return new String(sn);
            }
        }
        return null;
    }

    /**
     * Sends the same command as getSerialNumber but returns the parsed bytes undecoded, which may
     * be null or empty.
     */
    @Override
    public synchronized byte[] getResponse() {
        byte[] respData = sendAndReceive(parser.buildGetSerialNumberCommand(), 3000);
        if (respData != null && respData.length > 0) {

            byte[] sn = parser.parseSerialNumberResult(respData);
            return sn;

        }
        return null;
    }

    /**
     * Raises the flag before clearing the buffers and writing, so no reply byte can reach
     * dataCallback and nothing from earlier traffic is left over. Lowering it afterwards sends
     * later unsolicited data back to the callback.
     */
    byte[] sendAndReceive(byte[] cmd, int timeout) {
        waitingResponse = true;
        clearBuffers();
        byte[] resp = readResponse(cmd, timeout);
        waitingResponse = false;
        return resp;
    }

    private byte lastByte = 0;

    /**
     * Returns the reply with its trailing CR and LF, or null when there is no service, the write
     * fails or the timeout passes first. The clock starts only after a successful write.
     */
    private byte[] readResponse(byte[] cmd, int timeout) {
        if (service != null) {
            boolean result = service.writeRXCharacteristic(cmd, errorMessage);
            if (result) {
                long start = System.currentTimeMillis();
                while (true) {

                    // Each byte is appended before the terminator test, so for input
                    // 'O','K','\r','\n' the result holds all four bytes.
                    if (!receiveQueue.isEmpty()) {
                        Byte data = receiveQueue.poll();
                        receiveBuffer.add(data);
                        // a response ends with "\r\n"
                        if (lastByte == '\r' && data == '\n') {
                            byte[] d = new byte[receiveBuffer.size()];
                            for (int i = 0; i < receiveBuffer.size(); i++) {
                                d[i] = receiveBuffer.get(i);
                            }
                            return d;
                        }
                        lastByte = data;
                        // The timeout is also checked between received bytes, so a stream that
                        // never sends CR LF cannot keep the loop running past the limit.
                        if (System.currentTimeMillis() - start > timeout)
                            break;
                    } else {
                        // Polls about every millisecond while the queue is empty; an interrupt is
                        // printed and polling continues.
                        if (System.currentTimeMillis() - start > timeout)
                            break;
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                Log.e(tag, "" + errorMessage[0]);
            }
        }
        return null;
    }

    /**
     * Also resets lastByte, so a CR left over from an earlier reply cannot pair with a leading LF
     * of the next one.
     */
    void clearBuffers() {
        receiveBuffer.clear();
        receiveQueue.clear();
        lastByte = 0;
    }

    private void initService(Context context) {
        if (service == null) {
            service = new BleService();
        }
        if (service.initialize(context)) {
            Logger.debug(tag, "mService.initialize   ok");
        } else {
            Logger.debug(tag, "mService.initialize   fail");
        }
    }

    /**
     * Receives every data chunk from BleService once a connect call has installed it, and sends
     * the chunk either to the reply queue or to dataCallback depending on waitingResponse.
     */
    class ServiceDataListener implements BleService.DataListener {

        @Override
        public void onData(byte[] data, boolean isReady) {
            if (data != null) {
                if (waitingResponse) {
                    for (int i = 0; i < data.length; i++) {
                        receiveQueue.add(data[i]);
                    }
                } else {
                    if (dataCallback != null) {
                        dataCallback.onData(data);
                    }
                }
            }
            // ready takes the service's flag on every callback, including one with null data.
            ready = isReady;
        }

    }

    private ServiceDataListener listener2 = new ServiceDataListener();

    public void setDataCallback(DataCallback callback) {
        dataCallback = callback;
    }

    public interface DataCallback {
        void onData(byte[] data);
    }

    /**
     * Writes without waiting for a reply; anything the device sends back goes to dataCallback,
     * because waitingResponse stays false.
     */
    @Override
    public synchronized boolean sendData(byte[] data) {
        boolean result = service.writeRXCharacteristic(data, errorMessage);
        if (result) {
            return true;
        } else {
            Log.e(tag, "sendData fail :" + errorMessage[0]);
        }
        return false;
    }

    @Override
    public boolean setDeviceName(String name) {
        if (service != null) {
            return service.setDeviceName(name);
        }
        return false;
    }


    @Override
    public synchronized String getFirmwareVersion() {
        byte[] respData = sendAndReceive(parser.buildGetFirmwareVersionCommand(), timeout);
        if (respData == null || respData.length <= 0) {
            return null;
        }

        return parser.parseFirmwareVersionResult(respData);
    }

    @Override
    public HashMap<String, String> getVersion() {
        if (service != null) {
            return service.getVersion();
        }
        return null;
    }

    @Override
    public String getHardwareVersion() {
        if (service != null) {
            return service.getHardwareVersion();
        }
        return null;
    }

    /**
     * 直接根据蓝牙地址去连接蓝牙读写器
     *
     * @param address 蓝牙地址
     */
    @Override
    public void connectByAddress(String address) {
        // Uses the same data routing as connect, but without a connection listener.
        if (address == null || service == null) {
            return;
        }
        service.connectByAddress(address);
        service.setDataListener(listener2);
    }

}
