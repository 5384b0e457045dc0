/*
 * Runs on the main looper and turns each ScanThread status message into a TransferPacket for the
 * scanner's listener. Success packs the bytes, their text, elapsed ms, type 1 and the code ID.
 * Fail, timeout and cancel become packets built from a status and elapsed ms, and any other code
 * is dropped.
 */
package com.rscja.barcode.decoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.rscja.deviceapi.data.TransferPacket;
import com.rscja.log.Logger;

class ScanHandler2 extends Handler{

	final Honeywell2DScanner.ScanThread scanThread;
	final Honeywell2DScanner decoder;
	
	ScanHandler2(Honeywell2DScanner.ScanThread thread, Looper looper, Honeywell2DScanner decoder) {
		super(looper);
		this.scanThread = thread;
		this.decoder = decoder;
	}

	public void handleMessage(Message msg) {
		// arg2 carries elapsed ms for every code.
		int time = msg.arg2;
		switch (msg.what) {
		case 1: {
			Logger.debug(Honeywell2DScanner.TAG, "handler decode success");
			// The listener is read at delivery time, so one set after the scan began still gets
			// this result.
			if (decoder.scanCallback != null) {
				byte[] barcode = (byte[]) msg.obj;
				int barcodeId = msg.arg1;
				if(Logger.isDebugEnabled()){
					Logger.debug(Honeywell2DScanner.TAG, "handler barcodeId =" + barcodeId);
					Logger.debug(Honeywell2DScanner.TAG, "handler decodeTime =" + time);
					Logger.debug(Honeywell2DScanner.TAG, "handler barcode =" + new String(barcode));	
				}
				if(decoder.beeper!=null){
					decoder.beeper.blinkDefault();
				}
				TransferPacket packet = new TransferPacket();
				packet.setData(barcode);
				// Bytes become text with the platform default charset.
				String barodeStr = new String(barcode, 0, barcode.length);
				packet.setPath(barodeStr);
				// Size holds the decode time in ms and position holds the code ID.
				packet.setSize(time);
				packet.setType(1);
				packet.setPosition(barcodeId);
				decoder.scanCallback.onResult(packet);
			} else {
				Logger.debug(Honeywell2DScanner.TAG, "handler scanCallbackListener ==  null");
			}

			break;
		}
		// A -2 from the thread reaches the listener as -3, while 0 and -1 pass through unchanged.
		case -2: {
			Logger.debug(Honeywell2DScanner.TAG, "handler decode fail" + " decodeTime=" + time);
			if (decoder.scanCallback != null) {
				TransferPacket packet = new TransferPacket(-3, time);
				decoder.scanCallback.onResult(packet);
			} else {
				Logger.debug(Honeywell2DScanner.TAG, "handler scanCallbackListener ==  null");
			}
			break;

		}
		case 0: {
			Logger.debug(Honeywell2DScanner.TAG, "handler decode fail timeOut" + "   decodeTime=" + time);
			if (decoder.scanCallback != null) {
				TransferPacket packet = new TransferPacket(0, time);
				decoder.scanCallback.onResult(packet);
			} else {
				Logger.debug(Honeywell2DScanner.TAG, "handler scanCallbackListener ==  null");
			}
			break;
		}
		case -1: {
			Logger.debug(Honeywell2DScanner.TAG, "handler decode cancel" + "   decodeTime=" + time);
			if (decoder.scanCallback != null) {
				TransferPacket packet = new TransferPacket(-1, time);
				decoder.scanCallback.onResult(packet);
			} else {
				Logger.debug(Honeywell2DScanner.TAG, "handler scanCallbackListener ==  null");
			}

			break;
		}
		// Code 2, sent for empty reads or unmapped decoder errors, lands here and causes no
		// callback.
		default:
			break;
		}
	}
}
