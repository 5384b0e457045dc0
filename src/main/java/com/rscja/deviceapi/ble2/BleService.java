/*
 * Wraps an Android BLE GATT connection to a device that exposes a UART-style service. It scans,
 * connects, writes commands to the RX characteristic in 20-byte pieces, and receives notifications
 * from the TX characteristic. TX values pass from the GATT callback through broadcastUpdate into
 * handleReceivedData. That method gives the raw bytes to a DataListener and also slides a 9-byte
 * window over the stream to find fixed key frames, whose command byte is posted to a main-looper
 * Handler that calls the KeyListener. initialize must succeed first, and the blocking read and
 * write helpers pace GATT operations by polling the static writeCompleted and readCompleted flags.
 */
package com.rscja.deviceapi.ble2;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.rscja.utility.ByteUtil;
import com.rscja.utility.Logger;
import com.rscja.deviceapi.interfaces.ConnectionListener;
import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.deviceapi.interfaces.KeyListener;
import com.rscja.deviceapi.interfaces.ScanListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

@SuppressLint("NewApi")
public class BleService {

	public final static String ACTION_SEARCH_DEVICES = "com.nordicsemi.nrfUART.ACTION_SEARCH_DEVICES";
	public final static String ACTION_GATT_DISCONNECTED = "com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED";
	public final static String ACTION_GATT_SERVICES_DISCOVERED = "com.nordicsemi.nrfUART.ACTION_GATT_SERVICES_DISCOVERED";
	public final static String ACTION_DATA_AVAILABLE = "com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE";

	public static final String EXTRA_DATA = "com.nordicsemi.nrfUART.EXTRA_DATA";
	public final static String DEVICE_DOES_NOT_SUPPORT_UART = "com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART";

	private static final String TAG = "BLEService";

	public static final UUID CLIENT_CONFIG_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

	/**
	 * Static, so every BleService instance shares it; writeRXCharacteristic clears it before each
	 * piece it writes and polls it before sending the next piece.
	 */
	public static boolean writeCompleted = false;
	/**
	 * Static and shared; the version getters clear it before each read and poll it rather than
	 * waiting on a callback result.
	 */
	public static boolean readCompleted = false;
	public static final UUID UART_SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
	public static final UUID UART_RX_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
	public static final UUID UART_TX_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

	public static final UUID GENERIC_ACCESS_SERVICE_UUID = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb");
	public static final UUID DEVICE_NAME_CHAR_UUID = UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb");

	public static final UUID DEVICE_INFO_SERVICE_UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");;
	public static final UUID FIRMWARE_REVISION_UUID = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");
	public static final UUID HARDWARE_REVISION_UUID = UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb");
	public static final UUID SOFTWARE_REVISION_UUID = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb");;

	private BluetoothManager bluetoothManager;

	private BluetoothAdapter bluetoothAdapter;
	private String connectedAddress;
	/**
	 * Null before the first connect and after close; the connect methods reuse it only when the
	 * requested address equals connectedAddress.
	 */
	BluetoothGatt bluetoothGatt;
	/**
	 * The connect methods set it to CONNECTING and disconnect sets it to DISCONNECTED;
	 * setDeviceName, the version getters and writeRXCharacteristic refuse to run unless it is
	 * CONNECTED.
	 */
	ConnectionStatus connectionStatus = ConnectionStatus.DISCONNECTED;
	ConnectionListener<BluetoothDevice> connectionListener = null;
	private ScanListener scanListener = null;
	KeyListener rxListener = null;
	private Context context = null;

	public static final String EXTRA_DEVICE = "device";
	public static final String EXTRA_RSSI = "rssi";
	public static final String EXTRA_RECORD = "record";

	private DataListener dataListener = null;

	/**
	 * Only TX characteristic values are attached to the intent and fed to the frame parser; other
	 * characteristics still produce a broadcast, but with no extra. Nothing is sent while context
	 * is null, that is, before initialize has stored one.
	 */
	private void broadcastUpdate(final String action, final BluetoothGattCharacteristic characteristic) {
		final Intent intent = new Intent(action);
		
		if (UART_TX_UUID.equals(characteristic.getUuid())) {
			intent.putExtra(EXTRA_DATA, characteristic.getValue());
			handleReceivedData(characteristic.getValue());
		} 

		if (context != null)
			context.sendBroadcast(intent);
	}

	/**
	 * Must succeed before scanning or connecting, because those methods do nothing or return false
	 * while bluetoothAdapter is null. The manager is fetched once and cached, but the adapter is
	 * fetched again on every call. Returns false if the context, the manager or the adapter is
	 * null.
	 */
	public boolean initialize(Context context) {
		Logger.info(TAG, "初始化蓝牙服务initialize");
		if (context == null) {
			Logger.info(TAG, "初始化蓝牙服务initialize context==null");
			return false;
		}

		this.context = context;

		if (bluetoothManager == null) {
			bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
			if (bluetoothManager == null) {
				Logger.error(TAG, "Unable to initialize BluetoothManager.");
				return false;
			}
		}

		bluetoothAdapter = bluetoothManager.getAdapter();
		if (bluetoothAdapter == null) {
			Logger.error(TAG, "Unable to obtain a BluetoothAdapter.");
			return false;
		}

		return true;
	}

	/**
	 * Writes the name into the Generic Access device-name characteristic. The result only says
	 * whether Android accepted the write request, not whether the peripheral stored the name.
	 * Returns false when not connected or when the service or characteristic is missing.
	 */
	public boolean setDeviceName(String name) {
		Logger.info(TAG, "........setBtName..........");
		if (name == null || name.length() == 0) {
			Logger.error(TAG, "name==null || name.length()==0");
			return false;
		}

		if (connectionStatus != ConnectionStatus.CONNECTED)
			return false;

		BluetoothGattService RxService = bluetoothGatt.getService(GENERIC_ACCESS_SERVICE_UUID);
		if (RxService == null) {
			Logger.error(TAG, "RxService==null");
			return false;
		}

		BluetoothGattCharacteristic RxChar = RxService.getCharacteristic(DEVICE_NAME_CHAR_UUID);
		if (RxChar == null) {
			Logger.error(TAG, "RxChar==null");
			return false;
		}

		RxChar.setValue(name);
		boolean status = bluetoothGatt.writeCharacteristic(RxChar);
		if (status)
			Logger.info(TAG, "success");
		else
			Logger.error(TAG, "fail");
		return status;
	}

	/**
	 * Reads the firmware, hardware and software revision strings one after another, because an
	 * Android GATT client handles one outstanding request at a time. Each read waits up to 20
	 * polls of 20 ms, about 400 ms, for readCompleted. After that wait it takes the
	 * characteristic's cached value as it stands. A missing characteristic leaves its key out of
	 * the map. Returns null when not connected or when the Device Information service is absent.
	 */
	public HashMap<String, String> getVersion() {
		Logger.info(TAG, "........getVersion..........");
		if (connectionStatus != ConnectionStatus.CONNECTED)
			return null;

		BluetoothGattService RxService = bluetoothGatt.getService(DEVICE_INFO_SERVICE_UUID);
		if (RxService == null) {
			Logger.error(TAG, "RxService==null");
			return null;
		}
		
		BluetoothGattCharacteristic char1 = RxService.getCharacteristic(FIRMWARE_REVISION_UUID);
		HashMap<String, String> map = new HashMap<String, String>();
		if (char1 != null) {
			readCompleted = false;
			bluetoothGatt.readCharacteristic(char1);
			
			int i = 0;
			while (i < 20 && readCompleted == false) {
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
					Thread.currentThread().interrupt();
					break;
				}
				i++;
			}
			String s = char1.getStringValue(0);
			Log.d(TAG, "........getVersion..........firm=" + s);
			map.put("FIRMWARE", s);
		} else {
			Logger.error(TAG, "RxService.getCharacteristic(VERSION_FIRMWARE_UUID) ==null");
		}

		char1 = RxService.getCharacteristic(HARDWARE_REVISION_UUID);
		if (char1 != null) {
			readCompleted = false;
			bluetoothGatt.readCharacteristic(char1);

			int i = 0;
			while (i < 20 && readCompleted == false) {
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
					Thread.currentThread().interrupt();
					break;
				}
				i++;
			}
			String s = char1.getStringValue(0);
			Logger.info(TAG, "........getVersion..........hardware=" + s);
			map.put("HARDWARE", s);
		} else {
			Logger.error(TAG, "RxService.getCharacteristic(VERSION_HARDWARE_UUID) ==null");
		}

		char1 = RxService.getCharacteristic(SOFTWARE_REVISION_UUID);
		if (char1 != null) {
			readCompleted = false;
			bluetoothGatt.readCharacteristic(char1);

			int i = 0;
			while (i < 20 && readCompleted == false) {
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
					Thread.currentThread().interrupt();
					break;
				}
				i++;
			}
			String s = char1.getStringValue(0);
			Logger.info(TAG, "........getVersion..........soft=" + s);
			map.put("SOFTWARE", s);
		} else {
			Logger.error(TAG, "RxService.getCharacteristic(VERSION_SOFTWARE_UUID) ==null");
		}

		return map;
	}

	public String getHardwareVersion() {
		Logger.info(TAG, "........getHardwareVersion..........");
		if (connectionStatus != ConnectionStatus.CONNECTED)
			return null;
		BluetoothGattService RxService = null;
		// Services may not be discovered yet right after connecting, so the lookup is retried up
		// to 12 times at 50 ms intervals, about 600 ms in all.
		for (int k = 0; k < 12; k++) {
			RxService = bluetoothGatt.getService(DEVICE_INFO_SERVICE_UUID);
			if (RxService != null) {
				break;
			}
			Logger.error(TAG, "RxService==null k=" + k);
			SystemClock.sleep(50);
		}

		if (RxService == null) {
			Logger.error(TAG, "2 RxService==null");
			return null;
		}

		BluetoothGattCharacteristic char1 = RxService.getCharacteristic(HARDWARE_REVISION_UUID);
		if (char1 != null) {
			readCompleted = false;
			// The read is reissued at i = 0, 5 and 10, each time followed by 100 ms, with 50 ms
			// between checks. If readCompleted never becomes true, the worst case blocks 3 × 100 +
			// 15 × 50 = 1050 ms before the cached value is read.
			for (int i = 0; i < 15; i++) {
				if (i % 5 == 0) {
					bluetoothGatt.readCharacteristic(char1);
					SystemClock.sleep(100);
				}
				if (readCompleted)
					break;
				SystemClock.sleep(50);
				Logger.info(TAG, "获取蓝牙主板版本 k=" + i);
			}
			String s = char1.getStringValue(0);
			Logger.info(TAG, "........getVersion..........firm=" + s);
			return s;
		} else {
			Logger.error(TAG, "RxService.getCharacteristic(VERSION_FIRMWARE_UUID) ==null");
			return null;
		}
	}

	public void setConnectionListener(ConnectionListener connectionListener) {
		this.connectionListener = connectionListener;
	}

	/**
	 * Follows the same steps as connectByAddress but first replaces the connection listener. A
	 * true result only means the attempt started; the outcome arrives later through gattCallback.
	 */
	public boolean connect3(final String address, ConnectionListener connectionListener) {
		Logger.info(TAG, "-----------开始连接----------------");
		this.connectionListener = connectionListener;
		Logger.info(TAG, "connect(final String address=" + address + ")");
		if (bluetoothAdapter == null || address == null || address.isEmpty()) {
			Logger.info(TAG, "BluetoothAdapter not initialized or unspecified address.");
			return false;
		}

		// Reconnects through the existing GATT object when the address is the one last used,
		// instead of opening a second client. close clears connectedAddress, so this path is
		// skipped after a reported disconnect.
		if (connectedAddress != null && address.equals(connectedAddress) && bluetoothGatt != null) {
			Logger.info(TAG, "Trying to use an existing mBluetoothGatt for connection.");
			connectionStatus = ConnectionStatus.CONNECTING;
			if (bluetoothGatt.connect()) {
				return true;
			} else {
				return false;
			}
		}

		final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
		if (device == null) {
			Logger.info(TAG, "Device not found.  Unable to connect.");
			return false;
		}

		close();
		connectionStatus = ConnectionStatus.CONNECTING;
		// We want to directly connect to the device, so we are setting the
		// autoConnect
		// parameter to false.
		bluetoothGatt = device.connectGatt(context, false, gattCallback);
		Logger.info(TAG, "Trying to create a new connection.");
		connectedAddress = address;
		return true;
	}

	/**
	 * Connects using whatever connection listener is already set. Returns false without an
	 * initialized adapter or a non-empty address.
	 */
	public boolean connectByAddress(final String address) {
		Logger.info(TAG, "开始连接");
		Logger.info(TAG, "connect(final String address=" + address + ")");
		if (bluetoothAdapter == null || address == null || address.isEmpty()) {
			Logger.info(TAG, "BluetoothAdapter not initialized or unspecified address.");
			return false;
		}

		if (connectedAddress != null && address.equals(connectedAddress) && bluetoothGatt != null) {
			Logger.info(TAG, "Trying to use an existing mBluetoothGatt for connection.");
			connectionStatus = ConnectionStatus.CONNECTING;
			if (bluetoothGatt.connect()) {
				return true;
			} else {
				return false;
			}
		}

		final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
		if (device == null) {
			Log.w(TAG, "Device not found.  Unable to connect.");
			return false;
		}

		close();
		connectionStatus = ConnectionStatus.CONNECTING;
		// We want to directly connect to the device, so we are setting the
		// autoConnect
		// parameter to false.
		bluetoothGatt = device.connectGatt(context, false, gattCallback);
		Logger.info(TAG, "Trying to create a new connection.");
		connectedAddress = address;
		return true;
	}

	/**
	 * Marks the state DISCONNECTED at once, before the stack reports it. The GATT object is kept,
	 * so a later connect to the same address can reuse it, and no listener is told here.
	 */
	public void disconnect() {
		if (bluetoothAdapter == null || bluetoothGatt == null) {
			Log.w(TAG, "BluetoothAdapter not initialized");
			return;
		}
		bluetoothGatt.disconnect();
		connectionStatus = ConnectionStatus.DISCONNECTED;
	}

	/**
	 * Releases the GATT client and forgets the address, so the next connect call builds a fresh
	 * client with connectGatt.
	 */
	public void close() {
		if (bluetoothGatt == null) {
			return;
		}
		Log.w(TAG, "mBluetoothGatt closed");
		connectedAddress = null;
		bluetoothGatt.close();
		bluetoothGatt = null;
	}

	/**
	 * The value arrives asynchronously; the return only tells whether the read request was
	 * started.
	 */
	public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
		if (bluetoothAdapter == null || bluetoothGatt == null) {
			Log.w(TAG, "BluetoothAdapter not initialized");
			return false;
		}
		Logger.info(TAG, "----mBluetoothGatt.readCharacteristic(characteristic)----");
		return bluetoothGatt.readCharacteristic(characteristic);
	}

	/**
	 * Needs a connected GATT whose services have been discovered. Both steps are required:
	 * setCharacteristicNotification only enables delivery on the phone, while writing
	 * ENABLE_NOTIFICATION_VALUE to the client configuration descriptor tells the peripheral to
	 * send. A missing UART service or TX characteristic drops the connection and reports
	 * DISCONNECTED.
	 */
	public void enableTXNotification() {
		Logger.info(TAG, "enableTXNotification");
		BluetoothGattService RxService = bluetoothGatt.getService(UART_SERVICE_UUID);
		if (RxService == null) {
			disconnectDevice(null);
			return;
		}

		BluetoothGattCharacteristic TxChar = RxService.getCharacteristic(UART_TX_UUID);
		if (TxChar == null) {
			disconnectDevice(null);
			return;
		}
		bluetoothGatt.setCharacteristicNotification(TxChar, true);

		BluetoothGattDescriptor descriptor = TxChar.getDescriptor(CLIENT_CONFIG_DESCRIPTOR_UUID);
		descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
		bluetoothGatt.writeDescriptor(descriptor);

	}

	/**
	 * 发送数据
	 */
	public synchronized boolean writeRXCharacteristic(byte[] data, String[] errorMsg) {
		// errorMsg must be a non-null array with at least one slot; it is cleared here and holds
		// the reason on failure. The method is synchronized, so concurrent callers cannot
		// interleave their pieces on the shared characteristic.
		errorMsg[0] = "";
		if (data == null || data.length == 0) {
			Logger.info(TAG, "writeRXCharacteristic data=null");
			errorMsg[0] = "writeRXCharacteristic data=null";
			return false;
		}
		
		if (Logger.isEnabled()) {
			String s = "写入的原始数据 writeRXCharacteristic data=" + ByteUtil.bytesToHex(data, data.length);
			Logger.info(TAG, s);
			logData(s);
		}
		
		if (connectionStatus != ConnectionStatus.CONNECTED) {
			errorMsg[0] = "mConnectionState=" + connectionStatus;
			Logger.error(TAG, "mConnectionState=" + connectionStatus);
			return false;
		}

		BluetoothGattService RxService = bluetoothGatt.getService(UART_SERVICE_UUID);
		if (RxService == null) {
			Logger.error(TAG, "BluetoothGattService == null");
			errorMsg[0] = "BluetoothGattService == null";
			return false;
		}

		// A missing RX characteristic also drops the connection, whereas a missing service only
		// fails this call.
		BluetoothGattCharacteristic gattCharacteristic = RxService.getCharacteristic(UART_RX_UUID);
		if (gattCharacteristic == null) {
			Logger.error(TAG, "BluetoothGattCharacteristic == null");
			errorMsg[0] = "BluetoothGattCharacteristic == null";
			disconnectDevice(null);
			return false;
		}

		boolean status = false;
		// Data goes out in pieces of at most 20 bytes. For 45 bytes, count = 2 + 1 = 3, giving
		// slices [0,20), [20,40) and [40,45).
		int n = 20;

		int count = (data.length / n) + (data.length % n > 0 ? 1 : 0);
		for (int i = 0; i < count; i++) {
			byte[] _tmp = null;
			if (data.length < n * (i + 1)) {
				_tmp = Arrays.copyOfRange(data, i * n, data.length);
			} else {
				_tmp = Arrays.copyOfRange(data, i * n, (i + 1) * n);
			}
			Logger.info(TAG, "分段写数据=" + ByteUtil.bytesToHex(_tmp, _tmp.length));

			gattCharacteristic.setValue(_tmp);
			// From the second piece on, it waits up to 20 polls of 1 ms for the previous write to
			// set writeCompleted, then writes anyway.
			if (i > 0) {
				int j = 0;
				while (j < 20 && writeCompleted == false) {
					try {
						Thread.sleep(1);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					j++;
				}

				Logger.info(TAG, "写入耗时:" + j);
			}

			// Cleared right before each write so that the next wait sees only this write's
			// completion.
			writeCompleted = false;
			status = bluetoothGatt.writeCharacteristic(gattCharacteristic);
			// A refused write stops the loop, and errorMsg records the total and how many pieces
			// went out before it. Otherwise the status of the last piece is returned.
			if (status == false) {
				String msg = "写入数据失败,总次数" + count + " 完成次数:" + i;
				Logger.error(TAG, errorMsg[0] = msg);
				Logger.error(TAG, "失败数据:" + ByteUtil.bytesToHex(data, data.length));
				break;
			}
		}

		if (Logger.isEnabled())
			Logger.info(TAG, "写入数据完成 write TXchar - status=" + status);
		return status;
	}

	/**
	 * The listener is stored even without an adapter, in which case no scan starts.
	 */
	public void startScan(ScanListener scanListener) {
		this.scanListener = scanListener;

		if (bluetoothAdapter != null) {
			Logger.info(TAG, "startBTScan begin");
			bluetoothAdapter.startLeScan(leScanCallback);
		}
	}

	public void setRxListener(KeyListener rxListener) {
		this.rxListener = rxListener;
	}

	public void setDataListener(DataListener dataListener) {
		this.dataListener = dataListener;
	}

	public ConnectionStatus getConnectionStatus() {
		return this.connectionStatus;
	}

	/**
	 * Passes the same leScanCallback instance that startScan used, which stopLeScan needs in order
	 * to identify the running scan.
	 */
	public void stopScan() {
		if (bluetoothAdapter != null) {
			bluetoothAdapter.stopLeScan(leScanCallback);

		}
	}

	/**
	 * Every notification goes to the DataListener unchanged, and its bytes are also fed one at a
	 * time into frameBuffer for key-frame detection.
	 */
	private void handleReceivedData(byte[] data) {
		if (data == null || data.length <= 0) {
			return;
		}
		
		if (Logger.isEnabled()) {
			String s = "接收到的原始数据:" + ByteUtil.bytesToHex(data, data.length);
			Logger.info(TAG, s);
			logData(s);
		}
		
		// lineEnd becomes true when the packet holds a CR LF pair. It is also true when the
		// previous packet ended in CR and this one starts with LF, so a line break split across
		// two notifications is still caught.
		boolean lineEnd = false;
		if(lastByte == '\r' && data[0] == '\n'){
			lineEnd = true;
		}
		
		// Saved before the loop so that the next call can check for a CR LF split across packets.
		lastByte = data[data.length-1];

		for (int i = 0; i < data.length; i++) {
			if(i <  (data.length-1) && data[i] == '\r' && data[i+1] == '\n'){
				lineEnd = true;
			}
			// frameBuffer is a sliding window over the last 9 bytes. Once it is full, frameIndex
			// is held at 8, the window is parsed, and every byte shifts left one place, so each
			// new byte is tested as the end of a frame, even across packet boundaries.
			frameBuffer[frameIndex++] = data[i];
			if (frameIndex >= 9) {
				// 解析数据
				frameIndex = 8;
				parseFrame(frameBuffer);
				for (int j = 0; j < frameBuffer.length - 1; j++) {
					frameBuffer[j] = frameBuffer[j + 1];
				}
			}
		}
		
		if(dataListener != null)
			dataListener.onData(data, lineEnd);
	}

	/**
	 * The last byte of the previous notification, used to detect a CR LF split across packets.
	 */
	private byte lastByte = 0;
	/**
	 * Sized to one full key frame; frameIndex counts up until the buffer first fills and then
	 * stays at 8.
	 */
	byte[] frameBuffer = new byte[9];
	int frameIndex = 0;

	// Implements callback methods for GATT events that the app cares about. For
	// example,connection change and services discovered.
	private final BluetoothGattCallback gattCallback = new BleGattCallback(this);

	/**
	 * Bound to the main looper, so key events reach rxListener on the main thread whatever thread
	 * delivered the notification.
	 */
	private Handler handler = new BleMessageHandler(this, Looper.getMainLooper());

	/**
	 * The listener hears the new state before close runs on DISCONNECTED. Closing there drops the
	 * GATT client, so the next connect starts fresh instead of reusing it.
	 */
	private void onConnectionStateChange(ConnectionStatus connectionStatus, BluetoothDevice device) {
		if (connectionListener != null) 
			connectionListener.onConnectionStateChanged(connectionStatus, device);

		if (connectionStatus == ConnectionStatus.DISCONNECTED) {
			Logger.info(TAG, "连接断开");
			close();
		} else {
			Logger.info(TAG, "连接成功");
		}
	}

	/**
	 * disconnect does not notify anyone, so this reports DISCONNECTED to the listener directly,
	 * with the given device, which may be null.
	 */
	private void disconnectDevice(BluetoothDevice device) {
		disconnect();
		if (connectionListener != null) {
			connectionListener.onConnectionStateChanged(ConnectionStatus.DISCONNECTED, device);
		}
	}

	/**
	 * Called once per advertisement from the scan callback; ignored when no listener is set.
	 */
	final void onScanResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
		if (scanListener != null) {
			scanListener.onScanResult(device, rssi, scanRecord);
		}
	}

	/**
	 * A single instance is kept so that startScan and stopScan pass the same callback.
	 */
	private BluetoothAdapter.LeScanCallback leScanCallback = new LeScanHandler(this);

	private void logData(String s){
	}
	
	/**
	 * Runs a state machine over the 9-byte window. A match needs the header C8 8C or A5 5A, then
	 * 00 09 E6, a command byte of 01 or 02, a checksum byte, and then CR and LF. Because a frame
	 * is exactly 9 bytes long, only one that starts at index 0 can complete.
	 */
	private boolean parseFrame(byte[] data) {
		if (data == null) {
			return false;
		}

		int step = 0;
		int checkSum = 0;
		byte cmd = 0;
		for (int i = 0; i < data.length; i++) {
			int j = data[i] & 0xFF;
			switch (step) {
			case 0:
				int m1 = 0;
				if (j == 0xC8) {
					m1 = 1;
				} else {
					m1 = 0;
				}

				if (m1 == 0) {
					if (j == 0xA5) {
						m1 = 11;
					} else {
						m1 = 0;
					}
				}

				// Step 1 follows the header byte 0xC8 and step 11 follows 0xA5; both paths rejoin
				// at step 2.
				step = m1;
			break;
			case 1:
				if (j == 0x8C) {
					m1 = 2;
				} else {
					m1 = 0;
				}

				step = m1;
			break;
			case 2:
				if (j == 0x00) {
					step = 3;
				} else {
					step = 0;
				}
			break;
			case 3:
				if (j == 0x09) {
					step = 4;
				} else {
					step = 0;
				}
			break;
			case 4:
				if (j == 0xE6) {
					step = 5;
				} else {
					step = 0;
				}
			break;
			case 5:
				step = 0;
				if (j == 0x01) {
					step = 6;
				} else if (j == 0x02) {
					step = 6;
				}


				// cmd is kept even when the byte is rejected, but step is then 0, so the frame
				// cannot match.
				cmd = data[i];
			break;
			case 6:
				// checkSum starts at 0 and this case runs once per frame, giving 0x09 ^ 0xE6 =
				// 0xEF XOR cmd. Command 01 therefore expects 0xEE and command 02 expects 0xED.
				checkSum = checkSum ^ 0x00 ^ 0x09 ^ 0xE6 ^ cmd;
				step = 0;
				if (j == checkSum) {
					step = 7;
				}
			break;
			case 7:
				step = 0;
				if (j == '\r') {
					step = 8;
				}
			break;
			case 8:
				step = 0;
				if (j == '\n') {
					step = 9;
				}
			break;
			case 11:
				step = 0;
				if (j == 0x5A) {
					step = 2;
				}
			break;
			}

			// Step 9 means the trailing LF matched and the whole frame is valid.
			if (step == 9) {
				break;
			}
		}
		if (step == 9) {
			// Sends message 0 with arg1 = cmd to the main-thread handler, which passes it to
			// rxListener.onKey.
			Message msg = handler.obtainMessage();
			msg.what = 0;
			msg.arg1 = cmd;
			handler.sendMessage(msg);
			return true;
		}

		return false;
	}

	/**
	 * Receives each TX notification's raw bytes, with lineEnd telling whether a CR LF lies inside
	 * the packet or spans its start.
	 */
	public interface DataListener {
		void onData(byte[] data, boolean lineEnd);
	}

}
