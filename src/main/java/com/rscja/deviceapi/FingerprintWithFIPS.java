/*
 * Drives a fingerprint module through native DeviceAPI calls, stamping every command with a
 * rolling sequence number from nextSeq. Simple commands run on the caller's thread and return the
 * module's reply; the replies share one layout: a 4-byte status, a 4-byte length, then the payload
 * from offset 8. Enroll, grab, capture and the two verify flows run on worker threads that poll
 * getResponse until a final status, posting status, progress and result messages to a Handler. A
 * static running flag and a per-instance idle flag allow one worker at a time, and initDevice or
 * init2 must succeed before any command.
 */
package com.rscja.deviceapi;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.rscja.deviceapi.exception.ConfigurationException;
import com.rscja.utility.ByteUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Singleton wrapper; all command methods are synchronized on the one instance, so a worker
 * thread's poll and a caller's command never interleave on the module.
 */
public class FingerprintWithFIPS extends BaseCardApi {
	private final static String TAG = "FingerprintWithFIPS";
	/**
	 * Created lazily by getInstance and never cleared, so free3 followed by initDevice reuses the
	 * same object and its handler.
	 */
	private static FingerprintWithFIPS instance;
	private static boolean debugEnabled;// 是否开启Log输出,默认false
	protected DeviceConfig config;
	private Context context = null;
	/**
	 * Last sequence number sent; reset to 0 by init and free, so the first command after init
	 * carries 1.
	 */
	private char sequence = 0;
	private int putFingerStatus = 12;
	private int removeFingerStatus = 15;
	private int enrollProgressStatus = 46;
	/**
	 * Set by the start methods and cleared by the mark*Done methods or by a worker when it
	 * finishes; workers poll it to detect a stop request.
	 */
	private static boolean running;
	/**
	 * False while a worker thread's run method is executing, so a new operation cannot start until
	 * the previous thread has fully returned, even after running was cleared.
	 */
	private boolean idle = true;
	/**
	 * Each callback may be null; messages for an operation whose callback is null are dropped
	 * before they reach the handler.
	 */
	GrabCallBack grabCallBack = null;
	PtCaptureCallBack ptCaptureCallBack = null;
	EnrollCallBack enrollCallBack = null;
	IdentificationCallBack identificationCallBack = null;
	TemplateVerifyCallBack templateVerifyCallBack = null;
	/**
	 * Message.what values that tag which operation a status, progress or result message belongs
	 * to.
	 */
	int grabCode = 0x01;
	int enrollCode = 0x02;
	int ptCaptureCode = 0x03;
	int identificationCode = 0x04;
	int templateVerifyCode = 0x05;
	/**
	 * Result codes placed in Message.arg2 of result messages; verify flows may also pass a module
	 * value read from the reply.
	 */
	private int resultOk = 0;
	private int resultAborted = -2;
	private int resultError = -1;
	private int resultBusy = -3;
	// message types carried in Message.arg1
	private final int progressMessageType = 0x03;
	private final int statusMessageType = 0x02;
	private final int resultMessageType = 0x05;
	/**
	 * Receives every status, progress and result message posted by sendStatus, sendProgress and
	 * sendResult.
	 */
	private Handler handler = null;

	/**
	 * Template formats accepted by convertTemplate; each maps to one data type byte sent to the
	 * module.
	 */
	public enum DataFormat {
		ANSI, ISO_FMR, ISO_FMC_NORMAL, ISO_FMC_COMPACT,
	}

	protected DeviceAPI getDeviceApi() {
		return DeviceAPI.getInstance();
	}

	/**
	 * The handler is built here, once per instance, and config supplies the device name and path
	 * used by init and free.
	 */
	protected FingerprintWithFIPS() throws ConfigurationException {
		super();
		handler = new FingerprintMessageHandler(this);
		config = DeviceConfig.getInstance();
	}

	/**
	 * Double-checked creation inside an already synchronized method; the first call constructs the
	 * instance, later calls return it.
	 */
	public static synchronized FingerprintWithFIPS getInstance() throws ConfigurationException {
		if (instance == null) {
			synchronized (FingerprintWithFIPS.class) {
				if (instance == null) {
					instance = new FingerprintWithFIPS();
				}
			}
		}
		return instance;
	}

	/**
	 * Same as initDevice but also keeps the Context, which the key-based crypto path with a
	 * nonzero sysVersion passes to the native call; any result above -1 counts as success.
	 */
	public synchronized boolean init2(Context context) {
		int result = getDeviceApi().PTInit(config.getDeviceName(), config.getDevicePath());
		sequence = 0;
		this.context = context;
		if (result > -1) {
			Log.i(TAG, "init() succ");
			setEnabled(true);
			return true;
		} else {
			Log.e(TAG, "init() err:" + result);
			return false;
		}
	}

	/**
	 * Opens the module and resets the sequence counter; returns false and leaves the enabled flag
	 * untouched when PTInit returns a negative value.
	 */
	public synchronized boolean initDevice() {
		int result = getDeviceApi().PTInit(config.getDeviceName(), config.getDevicePath());
		sequence = 0;
		if (result > -1) {
			Log.i(TAG, "init() succ");
			setEnabled(true);
			return true;
		} else {
			Log.e(TAG, "init() err:" + result);
			return false;
		}
	}

	/**
	 * Closes the module; only a result of exactly 0 counts as success and clears the enabled flag.
	 */
	public synchronized boolean free3() {
		int result = getDeviceApi().PTExit(config.getDeviceName());
		sequence = 0;
		if (result == 0) {
			Log.i(TAG, "free() succ");
			setEnabled(false);
			return true;
		} else {
			Log.e(TAG, "free() err:" + result);
			return false;
		}
	}

	/**
	 * Starts an enrollment on the module; the outcome arrives through later getResponse calls, as
	 * EnrollThread does.
	 */
	public synchronized int enroll() {
		return getDeviceApi().PTEnroll(nextSeq());
	}

	public synchronized int verifyAll() {
		return getDeviceApi().PTVerifyALL(nextSeq());
	}

	public synchronized int verify(char[] data, int len) {
		Log.i(TAG, "Verify(char[] data, int len)");
		return getDeviceApi().PTVerify(nextSeq(), data, len);
	}

	public synchronized int deleteAllFingers() {
		return getDeviceApi().PTDeleteAllFingers(nextSeq());
	}

	/**
	 * Returns the number of stored fingers read from payload bytes 8 to 12, or -1 when the reply's
	 * status word is nonzero.
	 */
	public synchronized int getFingerCount() {
		int resultCode = -1;
		byte[] result = getDeviceApi().PTListAllFingers(nextSeq());
		if (ByteUtil.bytesToInt(Arrays.copyOfRange(result, 0, 4)) == 0) {
			resultCode = ByteUtil.bytesToInt(Arrays.copyOfRange(result, 8, 12));
		}
		return resultCode;
	}

	/**
	 * Sent on every error and stop path of the worker loops to end the module's pending operation.
	 */
	public synchronized int cancelGui() {
		return getDeviceApi().PTGUICancel(nextSeq());
	}

	/**
	 * Fetches the next reply of a pending operation; the worker loops call it repeatedly and read
	 * the status from its first four bytes.
	 */
	public synchronized byte[] getResponse() {
		return getDeviceApi().PTResponseContinue(nextSeq());
	}

	public synchronized int grab() {
		return getDeviceApi().PTGrab(nextSeq());
	}

	public synchronized int capture() {
		return getDeviceApi().PTCapture(nextSeq());
	}

	/**
	 * Any DataFormat not matched below, including null, falls back to the same byte as ANSI.
	 */
	public synchronized byte[] convertTemplate(DataFormat df, byte[] data, int len) {
		byte datatype;
		if (DataFormat.ANSI == df) {
			datatype = 0x10;
		} else if (DataFormat.ISO_FMR == df) {
			datatype = 0x11;
		} else if (DataFormat.ISO_FMC_NORMAL == df) {
			datatype = 0x12;
		} else if (DataFormat.ISO_FMC_COMPACT == df) {
			datatype = 0x13;
		} else {
			datatype = 0x10;
		}
		byte[] result = getDeviceApi().PTConvertTemplateEx((byte) nextSeq(), datatype, data, len);
		if (ByteUtil.bytesToInt(Arrays.copyOfRange(result, 0, 4)) == 0) {
			// The payload length comes from bytes 4 to 8; for a length field of 300 the converted
			// template is bytes 8 to 308. Returns null when the status word is nonzero.
			return Arrays.copyOfRange(result, 8, ByteUtil.bytesToInt(Arrays.copyOfRange(result, 4, 8)) + 8);
		}
		return null;
	}

	// sequence number sent with each command, wraps after 255
	private synchronized char nextSeq() {
		// char is unsigned 16-bit, so the value can reach 256 before the check; from 255 the
		// counter steps to 256 and is reset, returning 0, so values cycle 1..255, 0, 1.
		sequence++;
		if (sequence > 255) {
			sequence = 0;
		}
		return sequence;
	}

	/**
	 * Version and app data come from two separate commands; when PTInfo fails, version stays null
	 * but app data is still read.
	 */
	public synchronized FingerprintInfo getInfo() {
		FingerprintInfo info = new FingerprintInfo();
		byte[] result = getDeviceApi().PTInfo(nextSeq());
		if (ByteUtil.bytesToInt(Arrays.copyOfRange(result, 0, 4)) == 0 && result.length >= 12) {
			byte[] versionBits = Arrays.copyOfRange(result, 8, 12);
			// One specific value of the top two bytes yields a fixed label; otherwise the four
			// bytes are reversed and shown as hex, e.g. bytes 01 02 03 04 become "04030201".
			if ((versionBits[3] & 0xFF) == 5 && (versionBits[2] & 0xFF) == 0) {
				info.setVersion("TCETC1(TCD58v3)");
			} else {
				byte[] tempBits = new byte[4];
				for (int i = 0; i <= 3; i++) {
					tempBits[i] = (byte) versionBits[3 - i];
				}
				info.setVersion(ByteUtil.bytesToHexString(tempBits));
			}
		}
		// getAppData returns an empty string rather than null on failure.
		info.setAppData(getAppData());
		return info;
	}

	/**
	 * Writes a raw 8-bit image, 256 pixels wide, as a grayscale BMP file; returns false for null
	 * or empty data or file name.
	 */
	public boolean saveBitmap(byte[] bitmapData, String filename) {
		if (bitmapData == null || bitmapData.length == 0) {
			return false;
		}
		if (filename == null || filename.isEmpty()) {
			return false;
		}
		// Row count is the data length divided by the fixed width, e.g. 65536 bytes give 256 rows.
		int numRows = (int) (bitmapData.length / 256);
		// 8-bit grayscale BMP: file header, info header and 256-entry palette
		byte[] bitmapStruct = new byte[1078];
		// Two-byte BMP file signature at offsets 0 and 1.
		bitmapStruct[0] = 66;
		bitmapStruct[1] = 77;
		// Multi-byte header fields are written in the reverse order of intToBytes' output, since
		// BMP fields are little-endian; offset 2 holds the total file size, header plus pixels.
		byte[] fProSize = ByteUtil.intToBytes(bitmapData.length + bitmapStruct.length);
		for (int i = 0; i < 4; i++) {
			bitmapStruct[i + 2] = fProSize[3 - i];
		}
		bitmapStruct[6] = 0;
		bitmapStruct[7] = 0;
		bitmapStruct[8] = 0;
		bitmapStruct[9] = 0;
		// Pixel data starts right after the 14-byte file header, 40-byte info header and 1024-byte
		// palette: 14 + 40 + 1024 = 1078.
		byte[] iProSize = ByteUtil.intToBytes(1078);
		for (int i = 0; i < 4; i++) {
			bitmapStruct[i + 10] = iProSize[3 - i];
		}
		byte[] FileInfoSize = ByteUtil.intToBytes(40);
		for (int i = 0; i < 4; i++) {
			bitmapStruct[i + 14] = FileInfoSize[3 - i];
		}
		byte[] Width = ByteUtil.intToBytes(256);
		for (int i = 0; i < 4; i++) {
			bitmapStruct[i + 18] = Width[3 - i];
		}
		byte[] Height = ByteUtil.intToBytes(numRows);
		for (int i = 0; i < 4; i++) {
			bitmapStruct[i + 22] = Height[3 - i];
		}
		// One colour plane at offset 26 and 8 bits per pixel at offset 28; compression at offset
		// 30 stays 0.
		bitmapStruct[26] = 1;
		bitmapStruct[27] = 0;
		bitmapStruct[28] = 8;
		bitmapStruct[29] = 0;
		bitmapStruct[30] = 0;
		bitmapStruct[31] = 0;
		bitmapStruct[32] = 0;
		bitmapStruct[33] = 0;
		// Image size at offset 34 and the resolution and colour-count fields through offset 53 are
		// left 0.
		int imgbyteCount = bitmapData.length;
		for (int i = 0; i < 4; i++) {
			bitmapStruct[i + 34] = 0;
		}
		for (int i = 0; i < 16; i++) {
			bitmapStruct[i + 38] = 0;
		}
		// Palette entry i is blue, green and red all equal to i plus a zero byte, so pixel value i
		// shows as gray level i.
		for (int i = 0; i < 256; i++) {
			bitmapStruct[i * 4 + 54] = (byte) i;
			bitmapStruct[i * 4 + 55] = (byte) i;
			bitmapStruct[i * 4 + 56] = (byte) i;
			bitmapStruct[i * 4 + 57] = (byte) 0;
		}
		// Buffer holds the full header followed by exactly as many bytes as the input data.
		byte[] byBmpBuffer = new byte[bitmapStruct.length + imgbyteCount];
		for (int i = 0; i < bitmapStruct.length; i++) {
			byBmpBuffer[i] = bitmapStruct[i];
		}
		// BMP rows are stored bottom-up
		for (int i = 0; i < numRows; i++) {
			for (int j = 0; j < 256; j++) {
				// Output row i takes source row numRows-1-i; with 256 rows, source row 255 is
				// written first after the header.
				byBmpBuffer[i * 256 + 1078 + j] = bitmapData[imgbyteCount - (i + 1) * 256 + j];
			}
		}
		writeFile(filename, byBmpBuffer);
		return new File(filename).length() == byBmpBuffer.length;
	}

	/**
	 * Creates or overwrites the file; write failures are caught here and only printed, so
	 * saveBitmap checks the written file's length afterwards.
	 */
	private void writeFile(String filename, byte[] body) {
		FileOutputStream fos = null;
		try {

			File file = new File(filename);

			if (!file.exists()) {
				file.createNewFile();
			}
			fos = new FileOutputStream(file);

			fos.write(body, 0, body.length);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fos != null)
					fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Accepts only a non-empty hex string; returns true only when the module answers 0.
	 */
	public synchronized boolean setAppData(String data) {
		if (data == null || data.length() == 0) {
			return false;
		} else {
			if (!ByteUtil.isHexString(data)) {
				return false;
			}
			// Hex text is turned into raw values and its count is sent as a char alongside them.
			char[] content = ByteUtil.hexStringToChars(data);
			return getDeviceApi().PTSetAppData(nextSeq(), content, (char) content.length) == 0;
		}
	}

	/**
	 * Returns the stored app data as a hex string, or "" when the status word is nonzero or the
	 * length field is 0.
	 */
	public synchronized String getAppData() {
		byte[] value = getDeviceApi().PTGetAppData(nextSeq());
		if (ByteUtil.bytesToInt(Arrays.copyOfRange(value, 0, 4)) == 0) {
			int len = ByteUtil.bytesToInt(Arrays.copyOfRange(value, 4, 8));
			if (len > 0) {
				byte[] data = Arrays.copyOfRange(value, 8, len + 8);
				return ByteUtil.bytesToHexString(data);
			}
		}
		return "";
	}

	/**
	 * Starts a capture worker only when no worker is running and the last one has finished;
	 * otherwise reports status 202, "Fingerprint module busy", to the capture callback.
	 */
	public synchronized void startPtCapture() {
		if (debugEnabled) {
			Log.i(TAG, "StartPtCapture =>runing=" + running + " ,isStop=" + idle);
		}
		if (!running && idle) {
			running = true;
			new PtCaptureThread().start();
		} else {
			sendStatus(202, ptCaptureCode);
		}
	}

	public synchronized void startGrab() {
		if (debugEnabled) {
			Log.i(TAG, "StartGRAB =>runing=" + running + " ,isStop=" + idle);
		}
		if (!running && idle) {
			running = true;
			new GrabThread().start();
		} else {
			sendStatus(202, grabCode);
		}
	}

	public synchronized void startTemplateVerify(char[] data) {
		if (debugEnabled) {
			Log.i(TAG, "StartTemplateVerify =>runing=" + running + " ,isStop=" + idle);
		}
		if (!running && idle) {
			running = true;
			new TemplateVerifyThread(data).start();
		} else {
			sendStatus(202, templateVerifyCode);
		}
	}

	public synchronized void startEnroll() {
		if (debugEnabled) {
			Log.i(TAG, "StartEnroll =>runing=" + running + " ,isStop=" + idle);
		}
		if (!running && idle) {
			running = true;
			new EnrollThread().start();
		} else {
			sendStatus(202, enrollCode);
		}
	}

	public synchronized void startIdentification() {
		if (debugEnabled) {
			Log.i(TAG, "StartIdentification =>runing=" + running + " ,isStop=" + idle);
		}
		if (!running && idle) {
			running = true;
			new VerifyAllThread().start();
		} else {
			sendStatus(202, identificationCode);
		}
	}

	/**
	 * Only requests a stop: the worker sees running false after its next reply, cancels, and sends
	 * its own aborted result.
	 */
	public synchronized void markPtCaptureDone() {
		running = false;
	}

	public synchronized void markGrabDone() {
		running = false;
	}

	public synchronized void markTemplateVerifyDone() {
		running = false;
	}

	public synchronized void markIdentificationDone() {
		running = false;
	}

	public synchronized void markEnrollDone() {
		running = false;
	}

	public void setGrabCallBack(GrabCallBack onGrabCallBack) {
		this.grabCallBack = onGrabCallBack;
	}

	public void setEnrollCallBack(EnrollCallBack onEnrollCallBack) {
		this.enrollCallBack = onEnrollCallBack;
	}

	public void setPtCaptureCallBack(PtCaptureCallBack onGetDataCallBack) {
		this.ptCaptureCallBack = onGetDataCallBack;
	}

	public void setIdentificationCallBack(IdentificationCallBack onVerifyALLCallBack) {
		this.identificationCallBack = onVerifyALLCallBack;
	}

	public void setTemplateVerifyCallBack(TemplateVerifyCallBack onVerifyCallBack) {
		this.templateVerifyCallBack = onVerifyCallBack;
	}

	/**
	 * Returns true, so the message is dropped, when the callback for the given operation code is
	 * null; unknown codes never count as missing.
	 */
	private boolean checkCallBackMissing(int what) {
		if (what == grabCode && grabCallBack == null) {
			if (debugEnabled) {
				Log.i(TAG, "what==iGRAB && grabCallBack==null");
			}
			return true;
		}
		if (what == enrollCode && enrollCallBack == null) {
			if (debugEnabled) {
				Log.i(TAG, "what==iENROLLL && enrollCallBack==null");
			}
			return true;
		}
		if (what == ptCaptureCode && ptCaptureCallBack == null) {
			if (debugEnabled) {
				Log.i(TAG, "what==iPTCAPTURE && ptCaptureCallBack==null");
			}
			return true;
		}
		if (what == identificationCode && identificationCallBack == null) {
			if (debugEnabled) {
				Log.i(TAG, "what==iIDENTIFICATION && identificationCallBack==null");
			}
			return true;
		}
		if (what == templateVerifyCode && templateVerifyCallBack == null) {
			if (debugEnabled) {
				Log.i(TAG, "what==iTEMPLATEVERIFY && templateVerifyCallBack==null");
			}
			return true;
		}
		return false;
	}

	/**
	 * Posts a status with arg1 set to 2 and obj holding the text from messageFor, tagged with the
	 * operation code in what.
	 */
	private void sendStatus(int iStatus, int what) {
		if (checkCallBackMissing(what)) {
			return;
		}
		if (debugEnabled) {
			Log.i(TAG, "iStatus=" + iStatus);
		}
		Message msg = Message.obtain();
		msg.arg1 = 2;
		msg.what = what;
		msg.obj = messageFor(iStatus);
		handler.sendMessage(msg);
	}

	/**
	 * Posts the final outcome with arg1 5; data becomes obj and code becomes arg2.
	 */
	private void sendResult(int what, Object data, int code) {
		if (checkCallBackMissing(what)) {
			return;
		}
		Message msg = Message.obtain();
		msg.arg1 = 5;
		msg.arg2 = code;
		msg.obj = data;
		msg.what = what;
		handler.sendMessage(msg);
	}

	/**
	 * Posts a percentage in arg2 with arg1 3; called only from the grab worker.
	 */
	private void sendProgress(int iProgress, int what) {
		if (checkCallBackMissing(what)) {
			return;
		}
		if (debugEnabled) {
			Log.i(TAG, "progress=" + iProgress);
		}
		Message msg = Message.obtain();
		msg.arg1 = 3;
		msg.arg2 = iProgress;
		msg.what = what;
		handler.sendMessage(msg);
	}

	/**
	 * Maps module status codes and the local codes 201 and 202 to display text; unlisted codes
	 * fall through to a generic text holding the number.
	 */
	private String messageFor(int iStatus) {
		switch (iStatus) {
		case 0:
			return "Completed";
		case 1:
			return "No finger detected";
		case 2:
			return "Finger image is too light";
		case 3:
			return "Finger is too dry";
		case 4:
			return "Finger image is too dark";
		case 5:
			return "Finger is too high";
		case 6:
			return "Finger is too low";
		case 7:
			return "Finger is too left";
		case 8:
			return "Finger is too right";
		case 9:
			return "Finger image is too small";
		case 10:
			return "Finger image is too strange";
		case 11:
			return "Finger has bad quality";
		case 12:
			return "Put finger";
		case 13:
			return "Put finger";
		case 14:
			return "Put finger";
		case 15:
			return "Remove finger";
		case 16:
			return "Consolidation failed";
		case 17:
			return "Consolidation succeed";
		case 18:
			return "Clean the sensor";
		case 19:
			return "Keep finger on the sensor";
		case 20:
			return "Non specific GUI start (not used now)";
		case 21:
			return "GUI start for verification";
		case 22:
			return "GUI start for enrollment";
		case 23:
			return "GUI start for finger detection";
		case 24:
			return "GUI finished without specification of success of biometric operation";
		case 25:
			return "GUI finished signaling success of biometric operation";
		case 26:
			return "GUI finished signaling failure of biometric operation";
		case 27:
			return "GUI start for sensor calibration";
		case 28:
			return "Finger was swiped too fast";
		case 29:
			return "Finger was too skewed during swipe";
		case 30:
			return "Finger swipe was too short";
		case 31:
			return "Touch sensor with finger";
		case 32:
			return "Image processing started";
		case 33:
			return "Finger swipe is in progress";
		case 34:
			return "Backward movement detected";
		case 35:
			return "Finger joint detected";
		case 36:
			return "Center finger and press harder";
		case 37:
			return "Image processing finished";
		case 38:
			return "Put finger 4th time";
		case 39:
			return "Put finger 5th time";
		case 45:
			return "Finger doesn\'t match";
		case 46:
			return "Signal progress of dynamic enrollment";
		case 47:
			return "Scanned good image";
		case 48:
			return "NO MATCH";
		case 101:
			return "Processing, please keep finger on the sensor";
		case 201:
			return "stop";
		case 202:
			return "Fingerprint module busy";
		default:
			return "Message codes：" + iStatus;
		}
	}

	/**
	 * Encrypts with a key built from the hex text returned by readCidKey; returns null when that
	 * text is empty.
	 */
	@Deprecated
	public byte[] encryptWithDefaultKey(byte[] data, int len) {
		String fingerprintSN = readCidKey();
		if (fingerprintSN != null && fingerprintSN.length() > 0) {
			byte[] encryptionKey = ByteUtil.hexStringToBytes(fingerprintSN);
			return cryptWithKey(data, len, (byte) 0, encryptionKey, encryptionKey.length, 1);
		}
		return null;
	}

	@Deprecated
	public byte[] encryptWithKey(byte[] data, int len, String encryptKey) {
		if (encryptKey == null || encryptKey.length() < 0) {
			return null;
		}
		// Each char is cut to its low 8 bits to form the key bytes, so only the plain path with
		// sysVersion 0 is used.
		char[] keyChars = encryptKey.toCharArray();
		byte[] encryptionKey = new byte[keyChars.length];
		for (int i = 0; i < keyChars.length; i++) {
			encryptionKey[i] = (byte) keyChars[i];
		}
		return cryptWithKey(data, len, (byte) 0, encryptionKey, encryptionKey.length, 0);
	}

	@Deprecated
	public byte[] decryptWithDefaultKey(byte[] data, int len) {
		String fingerprintSN = readCidKey();
		if (fingerprintSN != null && fingerprintSN.length() > 0) {
			byte[] encryptionKey = ByteUtil.hexStringToBytes(fingerprintSN);
			return cryptWithKey(data, len, (byte) 1, encryptionKey, encryptionKey.length, 1);
		}
		return null;
	}

	@Deprecated
	public byte[] decryptWithKey(byte[] data, int len, String encryptKey) {
		if (encryptKey == null || encryptKey.length() < 0) {
			return null;
		}
		char[] keyChars = encryptKey.toCharArray();
		byte[] encryptionKey = new byte[keyChars.length];
		for (int i = 0; i < keyChars.length; i++) {
			encryptionKey[i] = (byte) keyChars[i];
		}
		return cryptWithKey(data, len, (byte) 1, encryptionKey, encryptionKey.length, 0);
	}

	/**
	 * Accepts only an 8-byte key; any other length returns null.
	 */
	@Deprecated
	public byte[] decryptWithKeyBytes(byte[] data, int len, byte[] key) {
		if (key == null || key.length != 8) {
			return null;
		}
		return cryptWithKey(data, len, (byte) 1, key, key.length, 0);
	}

	/**
	 * type 0 encrypts and 1 decrypts; sysVersion 0 uses the plain native call, any other value the
	 * extended call that also receives the stored Context.
	 */
	private byte[] cryptWithKey(byte[] data, int length, byte type, byte[] encryptionKey, int encryptionKeyLen, int sysVersion) {
		byte[] resultData;
		if (data == null || length <= 0 || encryptionKey == null) {
			return null;
		}
		// pad to a multiple of 8 bytes
		if (length % 8 != 0) {
			// Input is zero-padded to the next multiple of 8, e.g. length 13 becomes 16 with 3
			// zero bytes.
			int len = length + (8 - length % 8);
			byte[] fixData = new byte[len];
			for (int i = 0; i < fixData.length; i++) {
				if (i < length && i < data.length) {
					fixData[i] = data[i];
				} else {
					fixData[i] = 0;
				}
			}
			if (sysVersion == 0) {
				resultData = getDeviceApi().fips_encryption_decryption(fixData, fixData.length, encryptionKey, encryptionKey.length, type);
			} else {
				resultData = getDeviceApi().fips_encryption_decryption_EX(fixData, fixData.length, encryptionKey, encryptionKey.length, type, context, sysVersion);
			}
		} else {
			byte[] src = data.length > length ? Arrays.copyOf(data, length) : data;
			if (sysVersion == 0) {
				resultData = getDeviceApi().fips_encryption_decryption(src, src.length, encryptionKey, encryptionKey.length, type);
			} else {
				resultData = getDeviceApi().fips_encryption_decryption_EX(src, src.length, encryptionKey, encryptionKey.length, type, context, sysVersion);
			}
		}
		// A reply whose first byte is 0 carries its length in bytes 1 and 2 and the data from byte
		// 3, e.g. length bytes 0x01 0x10 give 272 bytes copied from offset 3.
		if (resultData[0] == 0) {
			return Arrays.copyOfRange(resultData, 3, resultData[1] * 256 + (resultData[2] & 0xFF) + 3);
		}
		return null;
	}

	// reads the eMMC CID, used as the default key
	private String readCidKey() {
		// Runs a shell, issues a cat of the CID file then exit, and reads a single line; returns
		// "" on failure or empty output, which makes the default-key methods return null.
		OutputStream process_stD = null;
		BufferedReader proc_stDOut = null;
		String fingerprintSN = "";
		Process process = null;
		try {
			process = Runtime.getRuntime().exec("sh");
			process_stD = process.getOutputStream();
			proc_stDOut = new BufferedReader(new InputStreamReader(process.getInputStream()));
			if (process_stD != null) {
				process_stD.write("cat /sys/class/mmc_host/mmc*/mmc1:*/cid".getBytes());
				process_stD.write("\n".getBytes());
				process_stD.flush();
				process_stD.write("exit\n".getBytes());
				process_stD.flush();
				// Only the first line of output is read; any further matching lines are ignored.
				String tempStr = proc_stDOut.readLine();
				if (tempStr != null && tempStr.length() > 0) {
					fingerprintSN = tempStr;
				}
			}
		} catch (IOException e) {
			Log.d(TAG, "IOException " + e.getMessage());
			e.printStackTrace();
		} finally {
			try {
				if (proc_stDOut != null)
					proc_stDOut.close();

				if (process_stD != null)
					process_stD.close();
			} catch (Exception e) {
			}
			if (process != null) {
				process.destroy();
			}
		}
		return fingerprintSN;
	}

	/**
	 * Callbacks are filled from handler messages; for grab, the percentage arrives through
	 * onProgress and status texts through onMessage.
	 */
	public interface GrabCallBack {
		void onProgress(int progress);

		void onMessage(String message);

		void onResult(boolean result, byte[] imageInfo, int quality);
	}

	public interface EnrollCallBack {
		void onMessage(String message);

		void onResult(boolean result, byte[] template, int uiTemplateLeng, int errCode);
	}

	public interface PtCaptureCallBack {
		void onMessage(String message);

		void onResult(boolean result, byte[] template, int retCode);
	}

	public interface IdentificationCallBack {
		void onMessage(String message);

		void onResult(boolean result, int arg, int retCode);
	}

	public interface TemplateVerifyCallBack {
		void onMessage(String message);

		void onResult(boolean result, int retCode);
	}

	/**
	 * Plain holder filled by getInfo.
	 */
	public class FingerprintInfo {
		private String version;
		private String appData;

		public String getVersion() {
			return version;
		}

		public void setVersion(String version) {
			this.version = version;
		}

		public String getAppData() {
			return appData;
		}

		public void setAppData(String appData) {
			this.appData = appData;
		}
	}

	/**
	 * Checks a given template against a live finger and reports the result code in the result
	 * message, with no data object.
	 */
	class TemplateVerifyThread extends Thread {
		char[] template;

		public TemplateVerifyThread(char[] template) {
			this.template = template;
		}

		/**
		 * idle is cleared first and restored only after the result is posted, so a start call
		 * during this window reports busy.
		 */
		public void run() {
			idle = false;
			int retCode = verifyTemplate(template);
			if (debugEnabled && templateVerifyCallBack == null) {
				Log.i(TAG, "ThreadTemplateVerify==>templateVerifyCallBack==null");
			}
			sendResult(templateVerifyCode, null, retCode);
			idle = true;
			running = false;
		}

		/**
		 * Each reply's status is forwarded as a message before it is judged: 0 gives resultOk, 48
		 * gives resultBusy, a negative status cancels and gives resultError; anything else keeps
		 * polling.
		 */
		public int verifyTemplate(char[] template) {
			int iStatus = -1;
			byte[] value;
			verify(template, template.length);
			while (true) {
				value = getResponse();
				iStatus = ByteUtil.bytesToInt(Arrays.copyOfRange(value, 0, 4));
				sendStatus(iStatus, templateVerifyCode);
				if (iStatus == 0) {
					return resultOk;
				} else if (iStatus == 48) {
					return resultBusy;
				} else if (iStatus < 0) {
					cancelGui();
					return resultError;
				}
				// Stop check runs only after a non-final reply; cancel is sent twice, then status
				// 0xC9, the "stop" code, is reported.
				if (!running) {
					cancelGui();
					cancelGui();
					sendStatus(0xC9, templateVerifyCode);
					return resultAborted;
				}
			}
		}
	}

	/**
	 * Captures a raw finger image; the result message carries the image bytes, or null on error or
	 * stop.
	 */
	class GrabThread extends Thread {
		int retCode = -1;

		public void run() {
			idle = false;
			byte[] data = grabImage();
			sendResult(grabCode, data, retCode);
			idle = true;
			running = false;
		}

		private byte[] grabImage() {
			if (debugEnabled) {
				Log.i(TAG, "ThreadGRAB==>getData()");
			}
			// 101 marks a reply carrying an image chunk, 47 a good image, 0 completion; any other
			// non-negative status restarts collection.
			int statusGoodImage = 47;
			int statusCompleted = 0;
			int statusImageData = 101;
			byte[] result;
			int resultLen = 0;
			int iStatus = -1;
			int recvImageLeng = 0;
			// Fixed buffer for the image chunks.
			byte[] encRead = new byte[100000];
			iStatus = grab();
			sendStatus(iStatus, grabCode);
			sendProgress(0, grabCode);
			while (true) {
				result = getResponse();
				// The status returned by grab itself was already reported with progress 0 before
				// this loop.
				iStatus = ByteUtil.bytesToInt(Arrays.copyOfRange(result, 0, 4));
				sendStatus(iStatus, grabCode);
				// Chunk payload length comes from bytes 4 to 8 and the chunk is appended at
				// recvImageLeng.
				if (iStatus == statusImageData) {
					resultLen = ByteUtil.bytesToInt(Arrays.copyOfRange(result, 4, 8));
					result = Arrays.copyOfRange(result, 8, resultLen + 8);
					for (int j = 0; j < result.length; j++) {
						encRead[recvImageLeng++] = result[j];
					}
					// Progress is measured against 95000 bytes, e.g. 47500 bytes received report
					// 50.
					float progress = (recvImageLeng / 95000.0f) * 100;
					if (progress > 0) {
						sendProgress((int) progress, grabCode);
					}
				} else if (iStatus == statusCompleted) {
					sendProgress(100, grabCode);
					retCode = resultOk;
					return Arrays.copyOf(encRead, recvImageLeng);
				} else if (iStatus < 0) {
					cancelGui();
					retCode = resultError;
					return null;
				} else if (iStatus != statusGoodImage) {
					// image capture restarts, discard received data
					recvImageLeng = 0;
					if (debugEnabled) {
						Log.i(TAG, "ThreadGRAB==>getData() 重新采集图片");
					}
					sendProgress(0, grabCode);
				}
				// Checked after every reply, including chunk replies, so a stop can land
				// mid-image.
				if (!running) {
					cancelGui();
					cancelGui();
					sendStatus(201, grabCode);
					retCode = resultAborted;
					return null;
				}
			}
		}
	}

	/**
	 * Captures a finger and returns the template the module produces on completion.
	 */
	class PtCaptureThread extends Thread {
		int retCode = -1;

		public void run() {
			idle = false;
			byte[] data = capturePt();
			if (debugEnabled) {
				if (data == null) {
					Log.i(TAG, "ThreadPtCapture==>getData()==null");
				} else {
					Log.i(TAG, "ThreadPtCapture==>getData() data.len=" + data.length);
				}
				if (ptCaptureCallBack == null) {
					Log.i(TAG, "ThreadPtCapture==>ptCaptureCallBack==null");
				}
			}
			sendResult(ptCaptureCode, data, retCode);
			idle = true;
			running = false;
		}

		/**
		 * A completed reply shorter than 10 bytes is treated as an error; otherwise the template
		 * is the len bytes starting at offset 8.
		 */
		private byte[] capturePt() {
			int iStatus = -1;
			int statusCompleted = 0;
			byte[] data = null;
			iStatus = capture();
			sendStatus(iStatus, ptCaptureCode);
			while (true) {
				byte[] result = getResponse();
				iStatus = ByteUtil.bytesToInt(Arrays.copyOfRange(result, 0, 4));
				sendStatus(iStatus, ptCaptureCode);
				if (iStatus == statusCompleted) {
					if (result.length < 10) {
						cancelGui();
						retCode = resultError;
						return null;
					}
					int len = ByteUtil.bytesToInt(Arrays.copyOfRange(result, 4, 8));
					if (debugEnabled) {
						Log.i(TAG, "ThreadPtCapture==>getData() result.leng=" + result.length + " templateSize=" + len);
					}
					data = Arrays.copyOfRange(result, 8, len + 8);
					retCode = resultOk;
					return data;
				} else if (iStatus < 0) {
					if (debugEnabled) {
						Log.i(TAG, "ThreadPtCapture==>getData() 采集完成 失败");
					}
					cancelGui();
					retCode = resultError;
					return null;
				}
				if (!running) {
					cancelGui();
					cancelGui();
					sendStatus(201, ptCaptureCode);
					retCode = resultAborted;
					return null;
				}
			}
		}
	}

	/**
	 * Enrolls a finger; the result carries the template bytes and, as code, a value read from the
	 * completed reply.
	 */
	class EnrollThread extends Thread {
		int retCode = -1;

		public void run() {
			idle = false;
			byte[] data = enrollTemplate();
			sendResult(enrollCode, data, retCode);
			idle = true;
			running = false;
		}

		/**
		 * On completion bytes 8 to 12 give retCode and the template starts at offset 12, with its
		 * length from bytes 4 to 8; on error cancel is sent twice.
		 */
		private byte[] enrollTemplate() {
			retCode = -1;
			byte[] result = null;
			int statusCompleted = 0;
			int iStatus = -1;
			iStatus = enroll();
			sendStatus(iStatus, enrollCode);
			while (true) {
				result = getResponse();
				iStatus = ByteUtil.bytesToInt(Arrays.copyOfRange(result, 0, 4));
				sendStatus(iStatus, enrollCode);
				if (iStatus == statusCompleted) {
					retCode = ByteUtil.bytesToInt(Arrays.copyOfRange(result, 8, 12));
					return Arrays.copyOfRange(result, 12, ByteUtil.bytesToInt(Arrays.copyOfRange(result, 4, 8)) + 12);
				} else if (iStatus < 0) {
					retCode = resultError;
					if (debugEnabled) {
						Log.i(TAG, "ThreadEnroll==>getData() 采集完成 失败");
					}
					cancelGui();
					cancelGui();
					return null;
				}
				if (!running) {
					cancelGui();
					cancelGui();
					retCode = resultAborted;
					sendStatus(201, enrollCode);
					return null;
				}
			}
		}
	}

	/**
	 * Identifies a live finger against all stored fingers; the result message carries only a code.
	 */
	class VerifyAllThread extends Thread {
		public void run() {
			idle = false;
			int retCode = verifyAllFingers();
			if (debugEnabled && identificationCallBack == null) {
				Log.i(TAG, "ThreadVerifyALL==>verifyALLCallBack==null");
			}
			sendResult(identificationCode, null, retCode);
			idle = true;
			running = false;
		}

		/**
		 * On completion the code is the value from payload bytes 8 to 12; status 48 gives
		 * resultBusy (-3), a negative status resultError (-1), a stop resultAborted (-2).
		 */
		public int verifyAllFingers() {

			int statusCompleted = 0;
			int statusNoMatch = 48;
			int retCode = -1;
			int iStatus = -1;
			verifyAll();
			while (true) {
				byte[] value = getResponse();
				iStatus = ByteUtil.bytesToInt(Arrays.copyOfRange(value, 0, 4));
				sendStatus(iStatus, identificationCode);
				if (iStatus == statusCompleted) {
					return ByteUtil.bytesToInt(Arrays.copyOfRange(value, 8, 12));
				} else if (iStatus == statusNoMatch) {
					retCode = resultBusy;
					return retCode;
				} else if (iStatus < 0) {
					cancelGui();
					return resultError;
				}
				if (!running) {
					cancelGui();
					cancelGui();
					sendStatus(201, identificationCode);
					return resultAborted;
				}
			}
		}
	}
}
