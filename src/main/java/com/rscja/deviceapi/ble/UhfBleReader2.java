/*
 * Drives a UHF RFID reader over a BLE link through one shared instance. Each single-shot command
 * builds a frame with the CommandCodec chosen at construction, sends it through the
 * AdapterInterface with transceive and decodes the reply. Without a listener or a reply, a command
 * returns -1, false or null. Continuous inventory instead runs two threads that share isRuning,
 * byteQueue, tagQueue and resendSeqs: SendThread sends numbered packets and re-sends gaps, while
 * ParseThread frames incoming bytes, decodes tag batches and records skipped sequence numbers.
 * Callers run startInventory, drain results with getTag, pollTags or pollTagBatch, and finish with
 * stopInventory3, which ends both threads.
 */
package com.rscja.deviceapi.ble;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.rscja.utility.ByteUtil;
import com.rscja.utility.Logger;
import com.rscja.deviceapi.BleProtocolParse;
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
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class UhfBleReader2 implements ConnectionListener, ConnectionListener2 {
	/**
	 * Picks the codec in the constructor: 1 selects UhfProtocolParser and any other value
	 * UhfCommandHandler. getInstance resets it to 1 on every call, so the instance it creates
	 * always uses UhfProtocolParser.
	 */
	public static int protocolType = 1;
	private final String tag = "RFIDWithUHFBLEN52";
	
	/**
	 * Holds the rest of the last batch taken from tagQueue, so getTag can hand out one tag per
	 * call before it polls again.
	 */
	private List<ReaderInfo> tagBuffer = null;
	
	private static UhfBleReader2 instance;
	private AdapterInterface listener = null;	
	/**
	 * Ring of sequence numbers still waiting for a resend, filled by ParseThread and read by
	 * SendThread. A value of 0 marks a free slot, so clearing a slot means writing 0.
	 */
	private int[] resendSeqs = new int[100];
	/**
	 * Loop flag for both inventory threads: startThreads sets it, and stopThreads or a disconnect
	 * clears it, after which each thread leaves its loop on its next check.
	 */
	private volatile boolean isRuning = false;
	
	/**
	 * Lazily creates the single instance inside a synchronized method. Because protocolType is set
	 * first, the codec is fixed as soon as the first call returns.
	 */
	public synchronized static UhfBleReader2 getInstance() {
		protocolType = 1;
		if (instance == null) {
			synchronized (UhfBleReader2.class) {
				if (instance == null) {
					instance = new UhfBleReader2();
				}
			}
		}
		return instance;
	}
	
	public void setListener(AdapterInterface listener){
		this.listener = listener;
	}
	
	private UhfBleReader2() {
		if (protocolType == 1) {
			protocol = UhfProtocolParser.getInstance();
		} else {
			protocol = UhfCommandHandler.getInstance();
		}
	}

	protected CommandCodec protocol = null;

	/**
	 * Every request/response command goes through here and hands timeout to the adapter. A null
	 * listener yields null, which each caller maps to its own failure value.
	 */
	protected byte[] transceive(byte[] sendb, int timeout) {
		if (listener != null) {
			return listener.sendAndReceive(sendb, timeout);
		}
		return null;
	}
	
	/**
	 * Reply timeout in milliseconds for all single-shot commands except getReaderVersion, which
	 * waits 300.
	 */
	protected final int timeoutMs = 1000;
	protected final int pollIntervalMs = 400;
	
	/**
	 * Fire-and-forget send with no reply awaited; used for inventory start/stop and for the
	 * numbered packets from SendThread.
	 */
	protected boolean send(byte[] sendb){
   	 if (listener != null) {
			return listener.send(sendb);
		}
		return false;
   }
   
	@Override
	public String readModuleId() {
		byte[] data = transceive(protocol.buildGetModuleIdCmd(), timeoutMs);
        if (data != null && data.length > 0) {
        	return protocol.parseModuleId(data);
        }
        return null;
	}

	@Override
	public int getPower() {
		byte[] data =transceive( protocol.buildGetPowerCmd(), timeoutMs);
        if (data != null && data.length > 0) {
        	return protocol.parsePower(data);
        }
        return -1;
	}

	@Override
	public boolean setSelectMode(int type) {
		byte[] data = transceive(protocol.buildSetSelectModeCmd(type), timeoutMs);
        if (data != null && data.length > 0) {
        	return protocol.parseSetSelectMode(data);
        }
        return false;
	}

	@Override
	public int getSessionValue() {
		byte[] data = transceive(protocol.buildGetSessionCmd(), timeoutMs);
        if (data != null && data.length > 0) {
        	return protocol.parseSession(data);
        }
        return -1;
	}

	@Override
	public boolean setSession(int session) {
		byte[] data = transceive(protocol.buildSetSessionCmd(session), timeoutMs);
        if (data != null && data.length > 0) {
        	return protocol.parseSetSession(data);
        }
        return false;
	}
	
	/**
	 * Sends the start command without waiting for a reply and pauses 100 ms before the receive
	 * threads start. With a listener set, it returns true no matter whether the send worked.
	 */
	@Override
	public boolean startInventory() {
		if (listener == null) {
			return false;
		}
		Logger.debug(tag, "startInventoryTag being");
		send(protocol.buildStartInventoryCmd());
        try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		startThreads();
		return true;
	}
	
	/**
	 * Returns one tag per call. It first drains tagBuffer, and only when that is empty does it
	 * take a whole batch from tagQueue, keep it and return its first entry. It returns null when
	 * nothing arrives within the 1 ms poll.
	 */
	@Override
	synchronized public ReaderInfo getTag() {
		
		if(tagBuffer != null && tagBuffer.size() > 0){
			ReaderInfo r = tagBuffer.get(0);
			tagBuffer.remove(0);
			return r;
		}else{
			tagBuffer = pollTags();
			if(tagBuffer != null && tagBuffer.size() > 0){
				ReaderInfo r = tagBuffer.get(0);
				tagBuffer.remove(0);
				return r;
			}
		}
		
		return null;
	}
	
	/**
	 * Takes one decoded batch, waiting at most 1 ms. An interrupt is swallowed and the result is
	 * null, the same as an empty queue.
	 */
	@Override
	synchronized public List<ReaderInfo> pollTags() {
		try {
			return tagQueue.poll(1, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
		}
		return null;
	}
	
	/**
	 * Raw inbound bytes consumed by ParseThread; startThreads replaces it with a fresh queue of
	 * capacity 10*1024, and stopThreads sets it to null.
	 */
	LinkedBlockingQueue<Byte> byteQueue = null;
	
	/**
	 * Behaves like pollTags: one batch or null after a 1 ms wait.
	 */
	@Override
	synchronized public List<ReaderInfo> pollTagBatch() {
		
		try {
			return tagQueue.poll(1, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
		}
		return null;
		
	}

	/**
	 * Returns true at once when no inventory is running. Otherwise it sends the stop command and
	 * waits in 20 ms steps, up to 100 steps or about 2 s, for processFrame to set isStopInventory.
	 * It then waits 300 ms more and stops the threads, returning true whether or not the
	 * acknowledgement came.
	 */
	@Override
	synchronized public boolean stopInventory3() {
		if(!isRuning) {
			Logger.error(tag, "stopInventory() isRuning=false");
			return true;
		}
		Logger.debug(tag, "stopInventory");
		isStopInventory = false;
		byte[] stopCmd = protocol.buildStopInventoryCmd();
		send(stopCmd);
		int sCount = 1;
		final int c = 100;
		// resend the stop command until the reader acknowledges it (see processFrame)
		for (int i = 0; i < c && (!isStopInventory); i++) {
			// Re-sends at i = 0, 25, 50 and 75, so the command goes out twice at the start and
			// then about every 500 ms.
			if(i%25 == 0){
				Logger.debug(tag, "发送停止命令!==========>"+sCount);
	        	send(stopCmd);
				sCount++;
			}
			SystemClock.sleep(20);
		}
		
		// Extra pause before the threads stop, leaving time for frames still in flight to be
		// parsed.
		SystemClock.sleep(300);
		Logger.debug(tag, "stopInventory 准备停止线程!");
		stopThreads();
		return true;
	}
	@Override
	public String encodeTagIds(ArrayList<Integer> idArr, int dwNum) {
		return protocol.encodeTagIds(idArr, dwNum);
	}

	

	@Override
	public boolean writeTagData(String uii, int arg1, int arg2, int len,
			String pwd, String wdata) {
		byte[] sendBuff = protocol.buildWriteDataCmd(uii, arg1, arg2, len, pwd,
				wdata);
		byte[] data = transceive(sendBuff, timeoutMs);
        if (data != null && data.length > 0) {
        	return protocol.parseWriteResult(data);
        }
        return false;
	}

	/**
	 * Forwards to writeTagData with the password as its first argument, fixed zeros for the three
	 * ints and "00" as pwd.
	 */
	@Override
	public boolean writeEpc(String password, String strData) {
		return writeTagData(password, 0, 0, 0, "00", strData);
	}

	/**
	 * Delegates to setTagLock with zero bank, pointer and count and "00" as the second password.
	 */
	@Override
	public boolean lockTag(String password, int dataLockType, int aspLockType,
			int epclockType) {
		return setTagLock(password, 0,0,0,"00",dataLockType, aspLockType, epclockType);
	}
	
	@Override
	public boolean setTagLock(String password,int _memBank,int _ptr,int _cnt,String _psd,int dataLockType, int aspLockType,
							   int epclockType){
		// The memory bank and the three lock types are narrowed to char before the codec builds
		// the frame, and the reply is checked with parseWriteResult, the same parser the write
		// commands use.
		byte[] data = transceive(protocol.buildLockCmd(password,
				(char)_memBank, _ptr, _cnt, _psd, (char) dataLockType,
				(char) aspLockType, (char) epclockType ),  timeoutMs
				);
		if (data != null && data.length > 0) {
		      return protocol.parseWriteResult(data);
		}
        return false;
	}

	@Override
	public ReaderInfo readTag() {
		byte[] sendBuff = protocol.buildReadTagCmd();
		byte[] data = transceive( sendBuff, timeoutMs);
        if (data != null && data.length > 0) {
        	return protocol.parseTag(data);
        }
        return null;
	}

	@Override
	public String readTagData(String password, int membank, int ptr, int cnt) {
		return readTagDataWithPassword( password,0,0,0,
				"00",membank,ptr,cnt);
	}
	@Override
	public String readTagDataWithPassword(String accessPassword, int arg2,
										  int arg3, int arg4, String password, int memBank, int wordPtr,
										  int num) {
		byte[] data = transceive(
				 protocol.buildReadDataCmd(accessPassword, arg2,
						arg3, arg4, password, memBank,
                         wordPtr, num), timeoutMs);
		if (data != null && data.length > 0) {
	      return protocol.parseReadData(data);
		}
        return null;
	}
	@Override
	public boolean setTagAccessPassword(String oldPassword, int memBank,
			int wordPtr, int wordCnt, String data) {
		return writeTagDataWithPassword(
				oldPassword, 0,0,0,
				"00", memBank,
				 wordPtr, wordCnt, data);
	}

	@Override
	public boolean writeTagDataWithPassword(String accessPassword, int arg2,
			int arg3, int arg4, String password, int memBank, int wordPtr,
			int num, String data) {
		byte[] sendBuff = protocol.buildWriteDataWithPasswordCmd(accessPassword,
				arg2, arg3, arg4, password, memBank,
				 wordPtr, num, data);
		byte[] d = transceive(sendBuff, timeoutMs);
		if (d != null && d.length > 0) {
			return protocol.parseWriteDataWithPassword(d);
		}
		return false;
	}

	@Override
	public boolean lockTagWithPassword(String accessPassword, int arg2,
			int arg3, int arg4, String password, int selectParam,
			int protectParam, int actionParam, String payload) {

		byte[] sendBuff = protocol.buildLockWithPasswordCmd(accessPassword,
				(char) arg2, arg3, arg4, password,
				(char) selectParam, protectParam,
				(char) actionParam, payload);
		byte[] data = transceive( sendBuff,  timeoutMs);
		if (data != null && data.length > 0) {
			return protocol.parseLockWithPassword(data);
		}
		return false;
	}

	@Override
	public boolean killTag(String accessPassword, int arg2, int arg3, int arg4,
			String password, int configByte, int actionByte, int payload) {
		byte[] sendBuff = protocol.buildKillCmd(accessPassword,
				(char) arg2, arg3, arg4, password,
				(char) configByte, actionByte,
				(char) payload);

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseKill(data);
		}
		return false;
	}
	
	/**
	 * Forwards to killTag with arg2 fixed at 1 and "00" as the second password; membank, wordPtr
	 * and wordCnt fill the configByte, actionByte and payload slots.
	 */
	@Override
	public boolean killTagNoPassword(String password, int membank, int wordPtr, int wordCnt){
		return killTag(password, 1,0,0,
				"00",
				membank,  wordPtr, wordCnt);
	}

	@Override
	public boolean setSelectParam(int selectedBank, int selectedPtr,
			int selectedLength, String selectedData) {
		byte[] sendBuff = protocol.buildSelectParamCmd((char)selectedBank,
				selectedPtr, selectedLength, selectedData);

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseSelectParam(data);
		}
		return false;
		
	}

	@Override
	public boolean selectTag(String selectedData) {
		return setTagSelect(selectedData, 0, 0, 0, "00");
	}

	@Override
	public boolean setTagSelect(String accessPassword, int space, int arg2,
			int payload, String selectedData) {

		byte[] sendBuff = protocol.buildSelectTagCmd(accessPassword,
				space, arg2, payload, selectedData);

		byte[] data = transceive( sendBuff,  timeoutMs);
		if (data != null && data.length > 0) {
			return protocol.parseSelectTag(data);
		}
		return false;
	}

	@Override
	public boolean setSessionMode(int sessionMode) {

		byte[] sendBuff = protocol.buildSetSessionModeCmd(sessionMode);

		byte[] data = transceive( sendBuff,   timeoutMs);
		if (data != null && data.length > 0) {
			return protocol.parseSetSessionMode(data);
		}
		return false;
	}

	@Override
	public int getBaudRate() {

		byte[] data = transceive( protocol.buildGetBaudRateCmd(), timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseBaudRate(data);
		}
        return -1;
	}

	/**
	 * Returns null without contacting the reader.
	 */
	@Override
	public int[] getPowerTable() {
		return null;
	}

	@Override
	public int[] getFrequencyTable() {
		return null;
	}

	@Override
	public boolean setFrequency(float value) {

		// Scales the value by 1000 and truncates it, so 920.625 becomes 920625 before the codec
		// builds the frame.
		int bcd_v = (int) (value * 1000);
		byte[] sendBuff = protocol.buildSetFrequencyCmd(bcd_v);

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseSetFrequency(data);
		}
		return false;
	}

	@Override
	public boolean setAutoSwitch(boolean enable) {

		// true is sent as char 1 and false as char 0.
		byte[] sendBuff = protocol.buildSetAutoSwitchCmd((char) (enable ? 1 : 0));

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseSetAutoSwitch(data);
		}
		return false;
	}

	@Override
	public boolean setEpcMode() {

		byte[] sendBuff = protocol.buildSetEpcModeCmd();

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseSetEpcMode(data);
		}
		return false;
	}

	@Override
	public boolean resetReader() {

		byte[] sendBuff = protocol.buildResetCmd();

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseReset(data);
		}
		return false;

	}

	@Override
	public boolean setRegion(int startFreq, int endFreq) {

		byte[] sendBuff = protocol.buildSetRegionCmd(startFreq, endFreq);

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseSetRegion(data);
		}
		return false;

	}

	/**
	 * Returns false without sending anything.
	 */
	@Override
	public boolean setRegionAndPower(int value1, int value2, int value3,
			int value4, int value5) {
		return false;
	}

	@Override
	public int getMaxPower() {

		byte[] sendBuff = protocol.buildGetMaxPowerCmd();

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseMaxPower(data);
		}
        return -1;
	}

	@Override
	public boolean setAdvancedParams(int value1, int value2, int value3,
			int value4, int value5, int value6, int value7, int value8,
			int value9, int value10, int value11, int value12, int value13,
			int value14) {

		byte[] sendBuff = protocol.buildSetAdvancedParamsCmd((char) value1,
				(char) value2, (char) value3, (char) value4,
				(char) value5, (char) value6, (char) value7,
				(char) value8, (char) value9, (char) value10,
				(char) value11, (char) value12, (char) value13,
				(char) value14);

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseSetAdvancedParams(data);
		}
		return false;

	}

	@Override
	public char[] readUserMemory() {

		byte[] sendBuff = protocol.buildReadUserMemoryCmd();

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			// The codec first extracts the memory bytes from the reply; an empty or null
			// extraction also yields null, and otherwise every byte becomes one char.
			data = protocol.parseUserMemory(data);
			if (data != null && data.length > 0) {
				return ByteUtil.bytesToChars(data, data.length);
			}
		}
		return null;
	}

	@Override
	public boolean setBeep(int payload) {
		byte[] sendBuff = protocol.buildSetBeepCmd((char) payload);

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseSetBeep(data);
		}
		return false;
	}

	@Override
	public int getLinkFrequency() {
		byte[] sendBuff = protocol.buildGetLinkFrequencyCmd();

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseLinkFrequency(data);
		}
        return -1;
	}

	@Override
	public boolean setFilterOff() {

		// Filter off and filter on share one builder and parser, differing only in the char flag 0
		// or 1.
		byte[] sendBuff = protocol.buildSetFilterCmd((char) 0);

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseSetFilter(data);
		}
		return false;
	}

	@Override
	public boolean powerOn() {
		byte[] sendBuff = protocol.buildPowerOnCmd();

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parsePowerOn(data);
		}
		return false;
	}

	@Override
	public boolean setFilterOn() {

		byte[] sendBuff = protocol.buildSetFilterCmd((char) 1);

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseSetFilter(data);
		}
		return false;

	}

	@Override
	public boolean writeRawCommand(byte[] cmd) {

		byte[] sendBuff = protocol.buildRawCmd(cmd);

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseRawCmd(data);
		}
		return false;
	}

	@Override
	public boolean restoreFactory() {

		byte[] sendBuff = protocol.buildRestoreFactoryCmd();

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseRestoreFactory(data);
		}
		return false;
	}

	@Override
	synchronized public boolean setTagCheck(int flg) {
        
		// Only 0 and 1 are accepted; any other value throws before anything is sent.
		if (flg != 0 && flg != 1){
        	throw new IllegalArgumentException();
        }
		byte[] sendBuff = protocol.buildSetTagCheckCmd((char)flg);
		byte[] data = this.transceive(sendBuff,timeoutMs);
		if (data != null && data.length > 0) {
			return protocol.parseSetTagCheck(data);
		}
		return false;
	}

	@Override
	public byte[] getReaderInfo() {
		byte[] sendBuff = protocol.buildGetReaderInfoCmd((char) 0, (char) 0);

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseReaderInfo(data);
		}
		return null;
	}
	
	@Override
	public String getDeviceName() {
		return null;
	}

	@Override
	public byte[] getBlankCommand() {
		return new byte[]{};
	}
	
	@Override
	public int getWorkMode() {
		byte[] sendBuff = protocol.buildGetWorkModeCmd();

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseWorkMode(data);
		}
		return -1;
	}

	@Override
	public boolean setBeepEnable() {
		byte[] sendBuff = protocol.buildSetBeepEnableCmd();

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseSetBeepEnable(data);
		}
		return false;
	}
	

	@Override
	public List<ReaderInfo> readTagList() {

		byte[] sendBuff = protocol.buildReadTagListCmd();

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			data = protocol.parseTagList(data);
			if (data != null && data.length > 0) {
				ArrayList<ReaderInfo> rets = new ArrayList<ReaderInfo>();
				// first byte: tag count, then one length-prefixed EPC per tag
				int num = (data[0] & 0xFF);
				int j = 1;
				// Walks the payload tag by tag, advancing j past each length byte and EPC. For
				// example 02 03 AA BB CC 02 DD EE yields two tags with EPCs AABBCC and DDEE.
				for (int i = 0; i < num && j < data.length; i++) {
					int len = (data[j++] & 0xFF);
					// A length that runs past the end of the data stops the walk; the tags parsed
					// so far are still returned.
					if (len > data.length - j) {
						break;
					}
					ReaderInfo ret = new ReaderInfo();
					byte[] epc = Arrays.copyOfRange(data, j, len + j);
					ret.setSerialNumber(ByteUtil.bytesToEpcString(epc, epc.length));
					rets.add(ret);
					j = j + len;
				}
				return rets;
			}
		}
		return null;
	
	}

	@Override
	public boolean setTagMask(int mask) {
		// Accepts 0 through 254; 255 and negative values throw.
		if (mask < 0 || mask >= 0xFF) {
			throw new IllegalArgumentException();
		}
		byte[] sendBuff = protocol.buildSetTagMaskCmd((char) mask);

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseSetTagMask(data);
		}
		return false;
	
	}

	@Override
	public int getTagCount() {
		byte[] sendBuff = protocol.buildGetTagCountCmd();

		byte[] data = transceive( sendBuff,  timeoutMs);

		if (data != null && data.length > 0) {
			return protocol.parseTagCount(data);
		}
		return -1;
	
	}
	/**
	 * Sequence numbers cycle from 1 up to this value; SendThread wraps back to 1, and ParseThread
	 * adds it when a received number is not greater than the last one.
	 */
	private int maxSeq = 10000;
	/**
	 * Base sleep step for SendThread: 60 steps before the first packet, 5 between packets and 5
	 * after each resend.
	 */
	private int sendIntervalMs = 5;
	/**
	 * Reassembles frames from byteQueue one byte at a time. State 0 hunts for the header; state 1
	 * waits for a CRLF ending and the length taken from bytes 2 and 3. A complete frame is decoded
	 * into a tag batch, and gaps in the sequence numbers are tracked.
	 */
	private class ParseThread extends Thread {
		final int minFrameSize = 10;
	    List<Byte> byteBuffer = new ArrayList<Byte>();
	    /**
	     * Last sequence number taken in order; 0 means none yet, so the first tag only sets it and
	     * queues no gaps.
	     */
	    int lastSeq = 0;
		/**
		 * Next write slot in resendSeqs, wrapping at 100 so the oldest entries get overwritten.
		 */
		int resendPos = 0;
		StringBuilder sb = new StringBuilder();
		@Override
		public void run() {
			byteBuffer.clear();
			int state = 0;
			int errorLen = 0;
			int validLen = 0;
			while (isRuning) {
				try {
					// The 10 ms poll lets the loop check isRuning even when no bytes arrive.
					Byte dByte = byteQueue.poll(10, TimeUnit.MILLISECONDS);
					if (dByte != null) {
						byteBuffer.add(dByte.byteValue());
					}
	                
					// At least six bytes are needed before the header checks read indices 0 to 4.
					if (byteBuffer.size() <= 5) {
						continue;
					}
					
					if (state == 0) {
		                // Drops one byte at a time until the buffer starts with 0xA5 0x5A,
		                // resynchronising after noise.
		                if ((byteBuffer.get(0)& 0xFF) != 0xa5 || (byteBuffer.get(1)& 0xFF) != 0x5a) {
		                    byteBuffer.remove(0);
		                    continue;
		                }
		               
		                // Only frames with 0xE1 at index 4 go on to state 1; a header with any
		                // other value there makes the whole buffer be dropped.
		                if((byteBuffer.get(4)& 0xFF) == 0xe1){
		                	state = 1;
		                	continue;
		                }else{
		                	byteBuffer.clear();
			                state = 0;
		                	continue;
		                }
					}
	                
	                
	                // A frame ends only on 0x0D 0x0A, and this check runs after every added byte.
	                // A buffer that passes 10240 bytes without that ending counts as error bytes
	                // and is discarded.
	                if (byteBuffer.get(byteBuffer.size() - 2) != (byte)0x0D || byteBuffer.get(byteBuffer.size() - 1) != (byte)0x0A) {
	                	if(byteBuffer.size() > 10240){
	                		errorLen += byteBuffer.size();
	                		state = 0;
	                		if(Logger.isDebug()){
	    						Logger.debug(tag, "接收到的原始数据 ParseTagRunnable  list.size()>1024  clear()");
	    					}
	                		byteBuffer.clear();
	                	}
	                    continue;
	                }
	                
	                // Big-endian frame length from bytes 2 and 3, for example 00 0A gives 10. A
	                // CRLF seen before that many bytes are buffered is treated as data.
	                int len = (((byteBuffer.get(2)& 0xFF) << 8) | (byteBuffer.get(3)& 0xFF));
	                if (byteBuffer.size() < len) {
	                    continue;
	                }
	                
					List<ReaderInfo> list = null;
					// Chooses the newer or the legacy tag packet parser from the firmware version
					// reported by the listener.
					if(isSupport()) {
						list = BleProtocolParse.getInstance3().parseTagPacket(copyBytes(byteBuffer, byteBuffer.size()));
					} else {
						list = BleProtocolParse.getInstance3().parseLegacyTagPacket(copyBytes(byteBuffer, byteBuffer.size()));
					}
					if (list != null && list.size() > 0) {
						// A batch goes into tagQueue only when its first entry has a serial
						// number. The sequence bookkeeping below still runs for it, and its bytes
						// still count as valid.
						if(!TextUtils.isEmpty(list.get(0).getSerialNumber())) {
							tagQueue.offer(list);
						}
						
						validLen += byteBuffer.size();
						if(Logger.isDebug()){
							sb = new StringBuilder();
							sb.append("接收的数据长度:" +receivedCount);
							sb.append("解析总长度:" + (validLen + errorLen));
							sb.append(", 有效长度:"+validLen);
							sb.append(", 无效的长度:"+errorLen);
							sb.append(",  解析数据成功,接收到的原始数据:");
		                	sb.append(ByteUtil.bytesToHexString(copyBytes(byteBuffer, byteBuffer.size()), byteBuffer.size()));
		                	sb.append("   ===>");
		                	sb.append("标签数量:"+list.size());
		                	sb.append(", 标签信息:");
	                	}
						
						for (int i = 0; i < list.size(); i++) {
							ReaderInfo info = list.get(i);
							int seq = info.getChannel();
							if (seq - lastSeq > 1) {
								Log.i(tag, "receive seq:" + seq + ",last seq:" + lastSeq);
							}
							
							// Worked cases with maxSeq 10000. lastSeq 5 and seq 8 give rev_seq 3,
							// so 6 and 7 are queued and lastSeq becomes 8. lastSeq 10000 and seq 1
							// give rev_seq 1 with no gap. lastSeq 8 and seq 6 give 9998, which
							// goes to the else branch as a resent packet.
							if(lastSeq != 0) {
								int rev_seq = 0;
								// A repeat of the last number also goes through the else branch:
								// seq equal to lastSeq gives rev_seq 10000.
								if (seq > lastSeq)
									rev_seq = seq - lastSeq;
								else
									rev_seq = (seq + maxSeq) - lastSeq;
								
								// small forward gap: queue the skipped sequence numbers for resend
								if (rev_seq > 0 && rev_seq < 50) {
									for (int j = 1; j < rev_seq; j++) {
										Logger.error(tag, "补发*****************add package:" + (lastSeq + j));
										// The modulo keeps queued numbers inside the counter
										// range; resendPos wraps like a ring.
										resendSeqs[resendPos++] = ((lastSeq + j - 1) % maxSeq) + 1;
										if (resendPos >= resendSeqs.length)
											resendPos = 0;
									}
									lastSeq = seq;
								} else if (rev_seq < maxSeq / 2) {
									lastSeq = seq;
								} else { 
									// a resent packet arrived: remove it from the resend array
									for (int k = 0; k < resendSeqs.length; k++) {
										if (seq == resendSeqs[k]) {
											resendSeqs[k] = 0;
										}
									}
								}
							} else {
								lastSeq = seq;
							}
							
							if(Logger.isDebug()){
								sb.append(" 索引:"+info.getChannel());
								sb.append(" epc:"+info.getSerialNumber());
								sb.append(", ");
							}
						}
						if(Logger.isDebug()){
							Logger.debug(tag, sb.toString());
						}
					} else {
						errorLen += byteBuffer.size();
						String s = ByteUtil.bytesToHexString(copyBytes(byteBuffer, byteBuffer.size()), byteBuffer.size());
						// Frames whose hex equals this fixed string are counted as errors but not
						// logged.
						if(!"A55A000AE10000EB0D0A".equals(s)){
							Logger.error(tag, "解析错误，接收到的原始数据：" + s);
						}
					}
					
					// After each complete frame, parsed or not, the buffer resets and the header
					// search starts again.
					state = 0;
					byteBuffer.clear();
				} catch (InterruptedException e) {
					if(Logger.isDebug()){
						Logger.debug(tag, "ParseTagRunnable  InterruptedException =" +e.toString());
					}
				}
			}
		}
	}
	
	/**
	 * Copies the first size bytes into an array, or returns null when the list is null or shorter
	 * than size.
	 */
	private byte[] copyBytes(List<Byte> byteBuffer, int size) {
		if(byteBuffer != null && byteBuffer.size() >= size) {
			byte[] b = new byte[size];
			for(int i = 0; i < size; i++) {
				b[i] = byteBuffer.get(i);
			}
			return b;
		}
		return null;
	}

	/**
	 * Sends numbered packets while the inventory runs: a startup delay, then one packet about
	 * every 25 ms, with a resend slipped in at most once every 80 ms.
	 */
	private class SendThread extends Thread {
       
        @Override
        public void run() {
        	long t = SystemClock.uptimeMillis();
        	// Startup delay of up to 60 steps, 300 ms at the default 5 ms, cut short as soon as
        	// isRuning is cleared.
        	for(int i = 0; i < 60; i++){
        		SystemClock.sleep(sendIntervalMs);
				if(!isRuning){
					break;
				}
        	}
    		int seq = 0;
    		while (isRuning) {
    			try {
    				for(int i = 0; i < 5; i++){
						Thread.sleep(sendIntervalMs);
						if(!isRuning){
							break;
						}
					}
					// every 80 ms resend the first missing packet, if any
					if (SystemClock.uptimeMillis() - t > 80) {
						t = SystemClock.uptimeMillis();
						// Only the first non-zero slot is resent per round. The slot stays set
						// until ParseThread sees that number arrive and writes 0 into it.
						for (int index = 0; index < resendSeqs.length; index++) {
							if (resendSeqs[index] != 0) {
								Logger.error(tag, "补发 sendThread  index =" +resendSeqs[index]);
								byte[] btmp = BleProtocolParse.getInstance3().buildPacket(resendSeqs[index]);
								send(btmp);
								for(int i = 0; i < 5; i++){
			    					Thread.sleep(sendIntervalMs);
			    					if(!isRuning){
							    		break;
							    	}
			    				}
								// Leaves the scan after one resend, so a backlog of gaps drains
								// one per round.
								break;
							}
							if(!isRuning){
								Logger.debug(tag, "跳出发送线程222");
						    	return;
						    }
						}
					}
					// Counts 1, 2, ... maxSeq and then back to 1; the guard also covers overflow
					// to a non-positive value.
					seq++;
					if(seq <=0 || seq > maxSeq)
						seq = 1;
					byte[] data = BleProtocolParse.getInstance3().buildPacket(seq);
					send(data);
				} catch (InterruptedException e) {
					if(Logger.isDebug()){
						Logger.error(tag, "sendThread  InterruptedException =" +e.toString());
					}
				}
			}
    		Logger.debug(tag, "跳出发送线程111");
        }

    }
	
	private ParseThread parseThread = null;
	private SendThread sendThread = null;
	
	/**
	 * Resets all shared state and starts both threads only when none are running. It installs a
	 * new BleReceiveCallback on every call, so the listener must be set beforehand.
	 */
	public void startThreads() {
		if (parseThread == null) {
			tagBuffer = null;
			Logger.debug(tag, "startInventoryThread");
			Arrays.fill(resendSeqs, 0);
			// A new queue per run, so bytes left from a previous inventory are not parsed.
			byteQueue = new LinkedBlockingQueue<Byte>(10 * 1024);
			tagQueue.clear();
			isRuning = true;
			receivedCount = 0;
			parseThread = new ParseThread();
			parseThread.start();
			sendThread = new SendThread();
			sendThread.start();
		}
		listener.setReceiveCallback(new BleReceiveCallback(this));
	}
	
	private void setSendInterval(int intervalMs){
		sendIntervalMs = intervalMs;
	}

	/**
	 * Clears the loop flag and drops the thread references without interrupting the threads; each
	 * one exits on its own after its current sleep or poll.
	 */
	public void stopThreads() {
		isRuning = false;
		if ((parseThread != null) || (sendThread != null)) {
			if (sendThread != null) {
				sendThread = null;
			}
			if (parseThread != null) {
				parseThread = null;
			}
			byteQueue = null;
		}
	}

	/**
	 * Reset to 0 in startThreads and printed in ParseThread's debug log.
	 */
	long receivedCount = 0;
	/**
	 * Decoded tag batches handed from ParseThread to the poll methods; offer drops a batch
	 * silently once 10*1024 batches are waiting.
	 */
	private LinkedBlockingQueue<List<ReaderInfo>> tagQueue = new LinkedBlockingQueue<List<ReaderInfo>>(10 * 1024);
	/**
	 * Sliding 9-byte window that processFrame uses to spot the stop acknowledgement.
	 */
	private byte[] frameBuffer = new byte[9];
	private int framePos = 0;
	private boolean isStopInventory = false;
	/**
	 * Feeds bytes through the 9-byte window one at a time, so the acknowledgement is found even
	 * when it spans calls or sits inside other data.
	 */
	private void processFrame(byte[] bytes) {
		if (bytes == null || bytes.length <= 0) {
			return;
		}
		for (int i = 0; i < bytes.length; i++) {
			frameBuffer[framePos++] = bytes[i];
			
			if (framePos < 9) {
				continue;
			}
			// Once the window is full, each new byte lands at index 8 after the shift below, so
			// the window always holds the last nine bytes.
			framePos = 8;
			// stop-inventory acknowledgement frame
			if ((frameBuffer[0] & 0xff) == 0xa5 && (frameBuffer[1] & 0xff) == 0x5a && (frameBuffer[2] & 0xff) == 0x00 && (frameBuffer[3] & 0xff) == 0x09 && (frameBuffer[4] & 0xff) == 0x8d && (frameBuffer[5] & 0xff) == 0x01 && (frameBuffer[6] & 0xff) == 0x85 && (frameBuffer[7] & 0xff) == 0x0d && (frameBuffer[8] & 0xff) == 0x0a) {
				isStopInventory = true;
			}
			
			// Shifts left by one, discarding the oldest byte to make room for the next.
			for (int idx = 0; idx < frameBuffer.length - 1; idx++)
				frameBuffer[idx] = frameBuffer[idx + 1];
		}
	
	}

	@Override
	public String getReaderVersion() {
		byte[] sendBuff = protocol.buildGetVersionCmd();
		// Uses a shorter 300 ms timeout instead of timeoutMs.
		byte[] data = transceive( sendBuff,  300);
		if (data != null && data.length > 0) {
			return protocol.parseVersion(data);
		}
		return null;
	}

	/**
	 * A disconnect stops the inventory threads; every other status is only logged.
	 */
	@Override
	public void onConnectionStatus(ConnectionStatus arg0, Object arg1) {
		Logger.debug(tag, "getStatus  status="+arg0);
		if(arg0 == ConnectionStatus.DISCONNECTED){
			stopThreads();
		}
	}
	
	@Override
	public void setReaderCallback(
			ConnectionListener<Object> readerCallback) {
		
	}

	@Override
	public void setTagListener(KeyListener keyListener) {
		
	}

	@Override
	public boolean isRunning() {
		return isRuning;
	}

	@Override
	public boolean init(Context context) {
		return false;
	}

	@Override
	public int getRadioParams(int[] spaceCount, int[] ptr, int[] len, int[] baudrate) {
		return 0;
	}

	@Override
	public boolean writeSpecial(String accessPassword, int membank, int SA,
			int EA, String data, int accesspasw, int protect, int selectDataLen,
			int targetLvl, byte[] selectData) {
		return false;
	}

	@Override
	public boolean setPowerLevel(int level) {
		return false;
	}

	@Override
	public boolean setAutoRead(boolean islongdistance) {
		return false;
	}

	@Override
	public boolean setAutoReadOff(boolean islongdistance) {
		return false;
	}

	@Override
	public boolean setSelectAndSave(int second, int selectMode) {
		return false;
	}

	@Override
	public boolean setSound(boolean playSound) {
		return false;
	}
	
	/**
	 * Returns false without changing the link; only onConnectionStatus reacts to a disconnect.
	 */
	@Override
	public boolean disconnect() {
		return false;
	}

	@Override
	public ConnectionStatus getConnectionStatus() {
		return null;
	}

	@Override
	public int getBatteryLevel() {
		return 0;
	}

	@Override
	public int getLinkMode() {
		return 0;
	}

	// firmware 2.20 or newer uses the newer tag packet format
	private boolean isSupport(){
		if(listener != null) {
			int[] v = listener.getVersion();
			if(v != null){
				// The newer packet format is used when v[0] is above 2, or when v[0] is 2 and
				// v[1] is at least 20. With no listener or no version, the
				// legacy parser is used.
				if(v[0] > 2 || (v[0] == 2 && v[1] >= 20)){
		            return true;
		        }
			}
		}
		return false;
	}
}
