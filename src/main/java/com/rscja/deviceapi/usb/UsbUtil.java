/*
 * Drives one USB device through Android's UsbManager. init stores the context and manager. open
 * registers a broadcast receiver, then either requests permission or opens the device, claims
 * interface 0, picks endpoints by direction and starts a thread that polls the IN endpoint and
 * passes each chunk to dataCallback. write splits data into zero-padded packets on the OUT
 * endpoint. getDevice does the teardown: it stops the thread, unregisters the receiver, closes the
 * connection and reports DISCONNECTED, and a detach broadcast triggers the same path.
 */
package com.rscja.deviceapi.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.SystemClock;

import com.rscja.utility.ByteUtil;
import com.rscja.utility.Logger;
import com.rscja.deviceapi.interfaces.ConnectionStatus;

import java.util.Arrays;

public class UsbUtil extends UsbDeviceManager {
	
	private UsbManager usbManager;
	private UsbInterface usbInterface;
	private UsbEndpoint endpointIn,endpointOut;
	private UsbReceiver usbReceiver = null;
	private UsbDeviceConnection connection;
	private Context context;
	private String tag = "DeviceAPI_USBUtil";
	private PendingIntent permissionIntent;
	/**
	 * Loop condition of ReceiverThread; startReceiverThread sets it and stopReceiverThread clears
	 * it.
	 */
	private boolean receiverRunning = false;
	private ReceiverThread receiverThread = null;
	private UsbDevice device = null;
	
	
	public UsbUtil() {
		
	}
	
	/**
	 * Must run before open, because open, the receiver and the permission checks all use the
	 * stored context.
	 */
	@Override
	public synchronized void init(Context context) {
		
		this.context = context;
		usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
	}

	/**
	 * Returns the device that was open, or null when no connection existed. In both cases the
	 * listener is told DISCONNECTED.
	 */
	@Override
	public synchronized UsbDevice getDevice() {
		stopReceiverThread();
		unregisterReceiver();
		
		if(connection == null){
			Logger.debug(tag, "closeport usbConnection == null");
			if(this.connectionListener != null)
				this.connectionListener.onConnectionChanged(ConnectionStatus.DISCONNECTED, this.device);
			return null;
		}
		
		// A failure while releasing or closing is only logged. The device is still forgotten and
		// the listener still notified.
		try{
			connection.releaseInterface(usbInterface);
			connection.close();
			usbInterface = null;
			connection = null;
			endpointIn = null;
			endpointOut = null;
			Logger.debug(tag, "closeport Device closed.");
		}catch(Exception e){
			Logger.debug(tag, "closeport Exception: "+e.getMessage());
		}
		UsbDevice dev = this.device;
		this.device = null;
		
		if(this.connectionListener != null)
			this.connectionListener.onConnectionChanged(ConnectionStatus.DISCONNECTED, dev);
		
		return dev;
	}

	@Override
	public ConnectionStatus getStatus() {
		return null;
	}

	/**
	 * Returns 0 when already open or when opening succeeds, -1 for a null device or a failed open
	 * or claim, and 2 when permission had to be requested. After permission is granted, the caller
	 * has to call open again.
	 */
	@Override
	public synchronized int open(UsbDevice device) {
		
		if(connection != null){
			Logger.debug(tag, "");
			return 0;
		}
		
			
		// Registration happens before the null check, so even a call that returns -1 leaves the
		// receiver registered.
		registerReceiver(context);	//注册事件监听
			
		if(device == null){
			return -1;
		}
		
		
		
		// Only the first interface is used, whatever else the device exposes.
		usbInterface = device.getInterface(0);
		//查看是否已经获取到管道的访问权限
		if(hasPermission2(context, device)){
			//打开设备
			connection = usbManager.openDevice(device);
			if(connection == null){
				Logger.debug(tag, "openPort usbConnection == null.");
				return -1;
			}
			//让Android系统接管Usb设备
			boolean claim = connection.claimInterface(usbInterface, true);
			if(claim){
				Logger.debug(tag, "openPort 找到 USB 设备接口." );
				// Any endpoint that is not IN becomes the OUT endpoint, and if several share a
				// direction, the last one wins.
				for(int i=0; i<usbInterface.getEndpointCount(); i++){
					UsbEndpoint tmpend = usbInterface.getEndpoint(i);
					if(tmpend.getDirection() == UsbConstants.USB_DIR_IN){
						endpointIn = tmpend;
						Logger.debug(tag, "openPort usbEndpointIn = "+endpointIn);
					}else{
						endpointOut = tmpend;
						Logger.debug(tag, "openPort  usbEndpointOut = " + endpointOut);
					}
				}

				startReceiverThread();
				
				this.device = device;
				
				return 0;
			}else{
				// Closing and nulling the connection lets a later open start over, since the guard
				// at the top tests connection.
				connection.close();
				connection = null;
				Logger.debug(tag, "openPort 没有找到 USB 设备接口." );
				return -1;
			}
			
		}else{
			Logger.debug(tag, "");
			//【没有权限，就申请】
			requestPermission(context, device, permissionIntent);
		}
			
		return 2;
	}
	
	
	/**
	 * Sends a single packet padded with zeros to the OUT max packet size. With 10 bytes and a max
	 * of 64, the transfer carries 64 bytes, 54 of them zero. Returns -10001 with no connection or
	 * endpoint, -10002 for null, -10003 when the data exceeds one packet, otherwise bulkTransfer's
	 * result with a 500 ms timeout.
	 */
	private int sendBytes(byte[] bytes){
		Logger.debug(tag, "send");
		if(connection == null || endpointOut == null){
			Logger.debug(tag, "send usbConnection==null || usbEndpointOut==null");
			return -10001;
		}
		int outMax = getMaxOutPacketSize();
		
		if(bytes == null){
			Logger.debug(tag, "send bytes==null");
			return -10002;
		}
		
		if(bytes.length > outMax){
			Logger.debug(tag, "send  bytes.length="+bytes.length+"  ,outMax="+outMax);
			return -10003;
		}
		
		byte[] newBytes = new byte[outMax];
		
		System.arraycopy(bytes, 0, newBytes, 0, bytes.length);
		
		Logger.debug(tag, "send data==================================>");
		Logger.debug(tag, "send data="+ByteUtil.toHexString(newBytes, newBytes.length));
		
		int businessTimeout = 500;
		int result = connection.bulkTransfer(endpointOut, newBytes, newBytes.length, businessTimeout);
		
		Logger.debug(tag, "send result="+result);
		return result;
	}

	@Override
	public synchronized int write(byte[] bytes) {
		
		int outMax = getMaxOutPacketSize();
		
		if(bytes == null || bytes.length == 0){
			Logger.debug(tag, "sendData bytes==null");
			return -10002;
		}
		
		// Zero means no OUT endpoint, and the check also keeps the division below from dividing by
		// zero.
		if(outMax <= 0){
			Logger.debug(tag, "sendData outMax<=0");
			return -10004;
		}
		
		int packetCount = bytes.length / outMax;
		int lastPacketSize = bytes.length % outMax;
		int totalCount = packetCount + (lastPacketSize>0 ? 1 : 0);
		
		int sendCount=0;
		int result;
		if(totalCount == 1){
			result = sendBytes(bytes);
		}else{
			result=0;
			while(sendCount < totalCount){
				
				if(sendCount == totalCount-1){
					result = sendBytes(Arrays.copyOfRange(bytes, sendCount*outMax, bytes.length));
					Logger.debug(tag, "sendData 第"+sendCount+""+result);
					
					if(result <= 0){
						break;
					}
					
				}else{
					result = sendBytes(Arrays.copyOfRange(bytes, sendCount*outMax, sendCount*outMax+outMax));
					Logger.debug(tag, "sendData 第"+sendCount+""+result);
					
					if(result <= 0){
						break;
					}
					
					// A 5 ms pause follows each non-final packet. The last packet needs none.
					SystemClock.sleep(5);
				}
				sendCount++;
				
			}
		}
		
		
		
		return result;
	}
	
	/**
	 * Yields 0 when no OUT endpoint has been found.
	 */
	private int getMaxOutPacketSize(){
		int outMax;
		if(endpointOut == null){
			
			outMax = 0;
		}else{
			outMax= endpointOut.getMaxPacketSize();
			Logger.debug(tag, "usbEndpointOut   inMax="+outMax);
		}
		return outMax;
	}
	
	private int getMaxInPacketSize(){
		int inMax;
		if(endpointIn == null){
			
			inMax = 0;
		}else{
			inMax = endpointIn.getMaxPacketSize();
			Logger.debug(tag, "usbEndpointIn   inMax="+inMax);
		}
		return inMax;
	}
	
	
	/**
	 * Polls the IN endpoint until receiverRunning is cleared. Each bulkTransfer waits at most 200
	 * ms, so the flag is rechecked regularly. The buffer is sized once at start from the IN max
	 * packet size. Exceptions are logged and polling continues.
	 */
	class ReceiverThread extends Thread{
		@Override
		public void run() {
			
			byte[] bs = new byte[getMaxInPacketSize()];
			long i=0;
			byte[] receiverData;
			while(receiverRunning){
				try{
					if(endpointIn == null){
						Logger.debug(tag, "ReceiverData == null");
						return;
					}
					Arrays.fill(bs, (byte)0);
					
					int transferredLength = connection.bulkTransfer(endpointIn, bs, bs.length, 200);
					
					if(transferredLength>0){
						
						// Copying only the received bytes gives the callback its own array,
						// because bs is reused on the next loop.
						receiverData = Arrays.copyOfRange(bs, 0, transferredLength);
						
						if(Logger.isDebugEnabled()){
							Logger.debug(tag, (i++)+" ReceiverData： "+ByteUtil.toHexString(receiverData, receiverData.length));
						}
						if(UsbUtil.this.dataCallback != null){
							UsbUtil.this.dataCallback.onDataReceived(receiverData);
						}
					}
				}catch(Exception ex){
					Logger.debug(tag, "ReceiverData == ex="+ex.toString());
				}
			}
			
			
		}
	}
	
	
	/**
	 * Only a detach with a device extra acts, by running the getDevice teardown, and it does not
	 * check that the detached device is the open one. Attach and permission results are only
	 * logged, so a grant does not reopen anything.
	 */
	class UsbReceiver extends BroadcastReceiver {
		
		@Override
		public void onReceive(Context context, Intent intent)
		{
			String action = intent.getAction();
			Logger.debug(tag, "UsbReceiver action:" + action);
			
			UsbDevice device;
			
			if(UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action))
			{
				Logger.debug(tag, "");
				device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
				if(device!=null){
					getDevice();
				}
			}
			else if(UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action))
			{
				Logger.debug(tag, "");
			}
			else if(USB_PERMISSION.equals(action))
			{
				boolean permission = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
				Logger.debug(tag, "" + permission);
				if(permission)
				{
					Logger.debug(tag, "");
				}else{
					Logger.debug(tag, "");
				}
			}
			
		}

	}
	

	
	
	/**
	 * Action shared by the permission PendingIntent and the receiver's filter, so the permission
	 * result comes back to UsbReceiver.
	 */
	private static final String USB_PERMISSION = "com.rscja.USB_PERMISSION";
	
	/**
	 * Repeated calls change nothing, because the PendingIntent and the receiver are each created
	 * only when absent.
	 */
	private void registerReceiver(Context context){
		if(permissionIntent == null)
			permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(USB_PERMISSION), 0);
		
		if(usbReceiver == null){
			usbReceiver = new UsbReceiver();
			IntentFilter filter = new IntentFilter(USB_PERMISSION);
			filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
			filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
			context.registerReceiver(usbReceiver, filter);
		}
		
	}
	
	
	
	/**
	 * Clearing permissionIntent makes the next registerReceiver create a new one.
	 */
	private void unregisterReceiver(){
		permissionIntent = null;
		if(usbReceiver != null){
			context.unregisterReceiver(usbReceiver);
			usbReceiver = null;
		}
	}
	
	
	/**
	 * A second call while a thread exists does nothing, so only one receiver thread runs.
	 */
	private void startReceiverThread(){
		Logger.debug(tag, "startReceiverThread receiverDataThread="+receiverThread);
		if(receiverThread == null){
			receiverRunning = true;
			receiverThread = new ReceiverThread();
			receiverThread.start();
		}
	}
	
	/**
	 * The flag is cleared first so the loop ends after its current transfer. Nulling the field
	 * lets a later open start a fresh thread.
	 */
	private void stopReceiverThread(){
		receiverRunning = false;
		if(receiverThread != null){
			receiverThread.interrupt();
			receiverThread = null;
		}
	}
	
	@Override
	public UsbDeviceConnection getConnection(){
		return connection;
	}
	
	/**
	 * With no context, this reports no permission.
	 */
	private boolean hasPermission2(Context context, UsbDevice usbDevice) {
		if(context == null)
			return false;
		UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
		return manager.hasPermission(usbDevice);
	}
	
	/**
	 * Does nothing without a context or device, and only logs when no PendingIntent is registered.
	 * The answer arrives later as a USB_PERMISSION broadcast.
	 */
	private void requestPermission(Context context, UsbDevice usbDevice,
			PendingIntent pendingIntent) {
		if(context == null)
			return;
		
		if(usbDevice != null){
			UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
			if (manager.hasPermission(usbDevice)) {
				Logger.debug(tag, "requestPermission 已经获取到权限");
			} else {
				if (pendingIntent != null) {
					manager.requestPermission(usbDevice, pendingIntent); // 该代码执行后，系统弹出一个对话框，
					Logger.debug(tag, "requestPermission 请求USB权限");
				} else {
					Logger.debug(tag, "requestPermission 请注册USB广播");
				}
			}
		}
	}
}
