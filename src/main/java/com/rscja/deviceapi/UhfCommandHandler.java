/*
 * Turns UHF reader operations into command frames and decodes the reader's replies, through one
 * shared, lazily created instance that holds no per-call state. Most operations come as a pair. A
 * build method asks DeviceAPI for the outgoing frame and trims it with extractPayload. The
 * matching check or parse method hands the raw reply back to DeviceAPI and reads the decoded
 * bytes. Decoded arrays share one layout: index 0 is a status byte that must be 0 for success,
 * index 1 is a payload length, and the payload starts at index 2; tag lists go to
 * ProtocolParseBase and extended settings to UhfProtocolParser.
 */
package com.rscja.deviceapi;

import com.rscja.utility.ByteUtil;
import com.rscja.utility.Logger;
import com.rscja.deviceapi.data.ReaderInfo;
import com.rscja.deviceapi.interfaces.CommandCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UhfCommandHandler implements CommandCodec {
	/**
	 * Shared instance, created on the first getInstance call and never reset here.
	 */
	private static UhfCommandHandler instance;
	/**
	 * Tag under which logDebug and both hex-dump helpers write every debug line.
	 */
	private String logTag = "DeviceAPI_UHF_Parse";
	/**
	 * Fixed at construction; this class's constructor always sets it to false.
	 */
	protected final boolean parseEnabled;

	/**
	 * Interface entry point that delegates to parseEpcTidUserList, so null, empty and failed
	 * replies behave exactly as described there.
	 */
	@Override
	public List parseEpcTidUserTags(byte[] response) {
		return parseEpcTidUserList(response);
	}

	/**
	 * Interface entry point that delegates to parseTagsDataList, returning its list or null.
	 */
	@Override
	public List parseTagsData(byte[] response) {
		return parseTagsDataList(response);
	}

	/**
	 * Protected so subclasses can extend the codec while other code goes through getInstance.
	 */
	protected UhfCommandHandler() {
		parseEnabled = false;
	}

	/**
	 * Lazily creates the shared instance; because the method itself is synchronized, concurrent
	 * first calls still end up with a single instance.
	 */
	public static synchronized UhfCommandHandler getInstance() {
		if (instance == null) {
			synchronized (UhfCommandHandler.class) {
				if (instance == null) {
					instance = new UhfCommandHandler();
				}
			}
		}
		return instance;
	}

	/**
	 * An override of this method only redirects the methods that call it; the read, write, lock,
	 * kill, protocol, sleep, power and tag-data methods up to parseEpcTidUserList call
	 * DeviceAPI.getInstance() directly.
	 */
	protected DeviceAPI getDeviceApi() {
		return DeviceAPI.getInstance();
	}

	/**
	 * Returns one of two fixed frames chosen by the flag, built fresh from hex text on each call
	 * with no DeviceAPI involvement.
	 */
	@Override
	public byte[] buildBeepCommand(boolean on) {
		if (on) {
			return ByteUtil.hexStringToBytes("A55A000AE40301EC0D0A");
		}
		return ByteUtil.hexStringToBytes("A55A000AE40300ED0D0A");
	}

	/**
	 * Unlike most check methods here, a null reply yields false rather than an exception; success
	 * means the decoder returned 0.
	 */
	@Override
	public boolean checkBeepResult(byte[] reply) {
		if (reply == null) {
			return false;
		}
		return getDeviceApi().UHFBTSetBeepRecvData(reply, reply.length) == 0;
	}

	/**
	 * Fixed parameterless frame built from hex text on every call.
	 */
	@Override
	public byte[] buildBtBeepCommand() {
		return ByteUtil.hexStringToBytes("A55A0009E402EF0D0A");
	}

	/**
	 * Returns the payload only when the decoded status byte is 0, using the declared length at
	 * index 1. For example, {0x00, 0x03, a, b, c} gives {a, b, c}, while a null reply or non-zero
	 * status gives null. The copy is not clamped, so a declared length past the end is filled with
	 * zero bytes by Arrays.copyOfRange.
	 */
	@Override
	public byte[] parseBt2DResponse(byte[] response) {
		if (response == null) {
			return null;
		}
		byte[] result = getDeviceApi().UHFBTOpen2DRecvData(response, response.length);
		if (result != null && result[0] == 0x00) {
			return Arrays.copyOfRange(result, 2, (result[1] & 0xff) + 2);
		}
		return null;
	}

	/**
	 * Fixed parameterless query frame built from hex text.
	 */
	@Override
	public byte[] buildBtQueryCommand() {
		return ByteUtil.hexStringToBytes("A55A0009E401EC0D0A");
	}

	/**
	 * Returns -1 for a null reply; otherwise the decoder's int result is passed through unchanged.
	 */
	@Override
	public int parseBtPowerValue(byte[] response) {
		if (response == null) {
			return -1;
		}
		return getDeviceApi().UHFBTGetPowerValueRecvData(response, response.length);
	}

	/**
	 * Validates the password, target area and filter, then lets DeviceAPI encode the write frame.
	 * The frame is trimmed by extractPayload, so an encode whose status is not 0 makes this return
	 * null.
	 */
	@Override
	public byte[] buildWriteDataCommand(String accessPwd, int maskBank, int maskStart, int maskLen, String maskData,
			int dataBank, int dataStart, int dataLen, String writeData) {
		byte[] password = ByteUtil.hexStringToBytes(accessPwd);
		// The access password must decode to exactly 4 bytes, that is 8 hex digits.
		if (password == null || password.length != 4) {
			throw new IllegalArgumentException("accessPwd illegal !");
		}
		if (dataBank < 0 || dataStart < 0 || dataLen < 0) {
			throw new IllegalArgumentException("bank or ptr or cnt error !");
		}

		byte[] writeBytes = ByteUtil.hexStringToBytes(writeData);
		// Bits are rounded up to whole bytes: dataLen 20 gives 20/8 = 2 plus 1 for the remainder,
		// so writeData needs at least 3 bytes, while dataLen 16 needs exactly 2.
		int writeMinLen = (dataLen / 8) + (dataLen % 8 == 0 ? 0 : 1);
		if (writeBytes.length < writeMinLen) {
			throw new IllegalArgumentException("writeData cnt error!");
		}

		byte[] maskDataBytes;
		int maskBankVal;
		int maskStartVal;
		// A zero filter length means no filter. Bank 1, start 0 and a single zero byte are sent
		// instead of the caller's values, and maskData is not parsed at all on this path.
		if (maskLen == 0) {
			maskBankVal = 1;
			maskDataBytes = new byte[1];
			maskStartVal = 0;
		} else {
			// Reached for any non-zero maskLen, so a negative maskLen is rejected here rather than
			// being treated as no filter.
			if (maskBank < 0 || maskStart < 0 || maskLen < 0) {
				throw new IllegalArgumentException("filterBank or filterPtr or filterCnt error!");
			}
			maskBankVal = maskBank;
			maskStartVal = maskStart;
			maskDataBytes = ByteUtil.hexStringToBytes(maskData);
			if (maskDataBytes == null || maskDataBytes.length == 0) {
				throw new IllegalArgumentException("filterCnt error !");
			}
			// Same bit-to-byte rounding as the write data: maskLen 12 needs 2 mask bytes.
			int maskMinLen = (maskLen / 8) + (maskLen % 8 == 0 ? 0 : 1);
			if (maskDataBytes.length < maskMinLen) {
				throw new IllegalArgumentException("filterCnt error 2!");
			}
		}

		// Bank and length are narrowed to char, so only their low 16 bits reach DeviceAPI;
		// negative values were rejected above.
		byte[] response = DeviceAPI.getInstance().UHFWriteDataSendData(password, (char) maskBankVal, maskStartVal, maskLen, maskDataBytes,
				(char) dataBank, dataStart, (char) dataLen, writeBytes);
		return extractPayload(response);
	}

	/**
	 * Throws on null or empty input instead of returning false. The reply is hex-logged first when
	 * debug logging is on, and success means the decoder returned 0.
	 */
	@Override
	public boolean checkWriteDataResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException("inData is null!");
		}
		logHexBytes(response);
		return DeviceAPI.getInstance().UHFWriteDataRecvData(response, response.length) == 0;
	}

	/**
	 * Follows buildWriteDataCommand without the write payload: the same 4-byte password rule, the
	 * same bank, pointer and count checks, and the same no-filter substitution when maskLen is 0.
	 */
	@Override
	public byte[] buildReadDataCommand(String accessPwd, int maskBank, int maskStart, int maskLen, String maskData,
			int dataBank, int dataStart, int dataLen) {
		byte[] password = ByteUtil.hexStringToBytes(accessPwd);
		if (password == null || password.length != 4) {
			throw new IllegalArgumentException("accessPwd illegal !");
		}
		if (dataBank < 0 || dataStart < 0 || dataLen < 0) {
			throw new IllegalArgumentException("bank or ptr or cnt error !");
		}

		byte[] maskDataBytes;
		int maskBankVal;
		int maskStartVal;
		if (maskLen == 0) {
			maskBankVal = 1;
			maskStartVal = 0;
			maskDataBytes = new byte[1];
		} else {
			if (maskBank < 0 || maskStart < 0 || maskLen < 0) {
				throw new IllegalArgumentException("filterBank or filterPtr or filterCnt error!");
			}
			maskBankVal = maskBank;
			maskStartVal = maskStart;
			maskDataBytes = ByteUtil.hexStringToBytes(maskData);
			if (maskDataBytes == null || maskDataBytes.length == 0) {
				throw new IllegalArgumentException("filterData cannot be empty!");
			}
			int maskMinLen = (maskLen / 8) + (maskLen % 8 == 0 ? 0 : 1);
			if (maskDataBytes.length < maskMinLen) {
				throw new IllegalArgumentException("filterCnt error !");
			}
		}

		byte[] response = DeviceAPI.getInstance().UHFReadDataSendData(password, (char) maskBankVal, maskStartVal, maskLen, maskDataBytes,
				(char) dataBank, dataStart, (char) dataLen);
		return extractPayload(response);
	}

	/**
	 * Returns the read data as a hex string when the decoded status is 0, otherwise null. The
	 * length at index 1 is used as is, so a declared length past the end of the array yields
	 * zero-filled bytes.
	 */
	@Override
	public String parseReadDataResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException("inData is null!");
		}
		byte[] result = DeviceAPI.getInstance().UHFReadDataRecvData(response, response.length);
		logHexBytes(result);
		if (result != null && result[0] == 0x00) {
			int len = result[1] & 0xff;
			logDebug("len=" + len);
			byte[] data = Arrays.copyOfRange(result, 2, 2 + len);
			return ByteUtil.bytesToHexString(data, data.length);
		}
		return null;
	}

	/**
	 * Same password and filter rules as the read and write builders, plus a lock code that must
	 * decode to exactly 3 bytes (6 hex digits). Here the no-filter case overwrites the maskBank
	 * and maskStart parameters directly.
	 */
	@Override
	public byte[] buildLockTagCommand(String accessPwd, int maskBank, int maskStart, int maskLen, String maskData,
			String lockCode) {
		byte[] password = ByteUtil.hexStringToBytes(accessPwd);
		byte[] lockBytes = ByteUtil.hexStringToBytes(lockCode);

		if (password == null || password.length != 4) {
			throw new IllegalArgumentException("accessPwd illegal !");
		}
		if (lockBytes == null || lockBytes.length != 3) {
			throw new IllegalArgumentException("lockCode error !");
		}

		byte[] maskDataBytes;
		if (maskLen == 0) {
			maskBank = 1;
			maskStart = 0;
			maskDataBytes = new byte[1];
		} else {
			if (maskBank < 0 || maskStart < 0 || maskLen < 0) {
				throw new IllegalArgumentException("filterBank or filterPtr or filterCnt error!");
			}
			maskDataBytes = ByteUtil.hexStringToBytes(maskData);
			if (maskDataBytes == null || maskDataBytes.length == 0) {
				throw new IllegalArgumentException("ufilterData cannot be empty!");
			}
			int maskMinLen = (maskLen / 8) + (maskLen % 8 == 0 ? 0 : 1);
			if (maskDataBytes.length < maskMinLen) {
				throw new IllegalArgumentException("filterCnt error !");
			}
		}

		byte[] response = DeviceAPI.getInstance().UHFLockTagSendData(password, (char) maskBank, maskStart, maskLen, maskDataBytes,
				lockBytes);
		return extractPayload(response);
	}

	@Override
	public boolean checkLockTagResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException("inData is null!");
		}
		return DeviceAPI.getInstance().UHFLockTagRecvData(response, response.length) == 0;
	}

	/**
	 * Rejects null or empty input with an exception, then hands the list and len to
	 * ProtocolParseBase.encodeFlags.
	 */
	@Override
	public String buildTagIdString(ArrayList<Integer> data, int len) {
		if (data == null || data.size() == 0) {
			throw new IllegalArgumentException();
		}
		return ProtocolParseBase.encodeFlags(data, len);
	}

	/**
	 * Same password and filter rules as buildLockTagCommand, without a lock code; DeviceAPI
	 * encodes the kill frame and extractPayload trims it.
	 */
	@Override
	public byte[] buildKillTagCommand(String accessPwd, int maskBank, int maskStart, int maskLen, String maskData) {
		byte[] password = ByteUtil.hexStringToBytes(accessPwd);
		if (password == null || password.length != 4) {
			throw new IllegalArgumentException("accessPwd illegal !");
		}

		byte[] maskDataBytes;
		if (maskLen == 0) {
			maskBank = 1;
			maskStart = 0;
			maskDataBytes = new byte[1];
		} else {
			if (maskBank < 0 || maskStart < 0 || maskLen < 0) {
				throw new IllegalArgumentException("filterBank or filterPtr or filterCnt error!");
			}
			maskDataBytes = ByteUtil.hexStringToBytes(maskData);
			if (maskDataBytes == null || maskDataBytes.length == 0) {
				throw new IllegalArgumentException("filterData cannot be empty!");
			}
			int maskMinLen = (maskLen / 8) + (maskLen % 8 == 0 ? 0 : 1);
			if (maskDataBytes.length < maskMinLen) {
				throw new IllegalArgumentException("filterCnt error !");
			}
		}

		byte[] response = DeviceAPI.getInstance().UHFKillTagSendData(password, (char) maskBank, maskStart, maskLen, maskDataBytes);
		return extractPayload(response);
	}

	@Override
	public boolean checkKillTagResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException("inData is null!");
		}
		return DeviceAPI.getInstance().UHFKillTagRecvData(response, response.length) == 0;
	}

	/**
	 * Takes no arguments; a DeviceAPI frame whose status byte is not 0 makes this return null.
	 */
	@Override
	public byte[] buildGetProtocolTypeCommand() {
		return extractPayload(DeviceAPI.getInstance().UHFGetProtocolTypeSendData());
	}

	/**
	 * On status 0, returns the byte at index 2 as a signed int, so values above 0x7F come out
	 * negative; any other status gives -1.
	 */
	@Override
	public int parseProtocolType(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException("inData is null!");
		}
		byte[] data = DeviceAPI.getInstance().UHFGetProtocolTypeRecvData(response, response.length);
		if (data != null && data.length > 2 && data[0] == (byte) 0x00) {
			return (int) data[2];
		}
		return -1;
	}

	/**
	 * The sleep time is passed straight through with no range check here.
	 */
	@Override
	public byte[] buildSetSleepTimeCommand(char sleepTime) {
		return extractPayload(DeviceAPI.getInstance().UHFSetSleepTimeSendData(sleepTime));
	}

	@Override
	public boolean checkSetSleepTimeResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException("inData is null!");
		}
		return DeviceAPI.getInstance().UHFSetSleepTimeRecvData(response, response.length) == 0;
	}

	@Override
	public byte[] buildGetSleepTimeCommand() {
		return extractPayload(DeviceAPI.getInstance().UHFGetSleepTimeSendData());
	}

	/**
	 * Needs at least three decoded bytes. On status 0 the byte at index 2 is returned unsigned,
	 * from 0 to 255; otherwise the result is -1.
	 */
	@Override
	public int parseSleepTime(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException("inData is null!");
		}
		byte[] data = DeviceAPI.getInstance().UHFGetSleepTimeRecvData(response, response.length);
		if (data == null || data.length <= 2) {
			return -1;
		}
		return (data[0] == (byte) 0x00) ? (int) (data[2] & 0xff) : -1;
	}

	/**
	 * protocolType is narrowed to char without a range check.
	 */
	@Override
	public byte[] buildSetProtocolTypeCommand(int protocolType) {
		return extractPayload(DeviceAPI.getInstance().UHFSetProtocolTypeSendData((char) protocolType));
	}

	@Override
	public boolean checkSetProtocolTypeResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException("inData is null!");
		}
		return DeviceAPI.getInstance().UHFSetProtocolTypeRecvData(response, response.length) == 0;
	}

	@Override
	public byte[] buildGetPowerCommand() {
		return extractPayload(DeviceAPI.getInstance().UHFGetPowerSendData());
	}

	/**
	 * Same layout as parseSleepTime: status 0 and at least three bytes give the unsigned value at
	 * index 2, otherwise -1. A null or empty reply throws.
	 */
	@Override
	public int parsePower(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		byte[] data = DeviceAPI.getInstance().UHFGetPowerRecvData(response, response.length);
		if (data == null || data.length <= 2) {
			return -1;
		}
		return (data[0] == (byte) 0x00) ? (int) (data[2] & 0xff) : -1;
	}

	/**
	 * Only powers from 1 to 30 are accepted; the first DeviceAPI argument is always 1 and cannot
	 * be set by the caller.
	 */
	@Override
	public byte[] buildSetPowerCommand(int power) {
		if (power < 1 || power > 30) {
			throw new IllegalArgumentException();
		}
		return extractPayload(DeviceAPI.getInstance().UHFSetPowerSendData((char) 1, (char) power));
	}

	@Override
	public boolean checkSetPowerResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return DeviceAPI.getInstance().UHFSetPowerRecvData(response, response.length) == 0;
	}

	@Override
	public byte[] buildInventorySingleCommand() {
		return extractPayload(DeviceAPI.getInstance().UHFInventorySingleSendData());
	}

	/**
	 * On status 0, copies exactly the declared payload length from index 2 and hands it to
	 * ProtocolParseBase.parseTagInfo with true. An empty decode or a non-zero status gives null.
	 */
	@Override
	public ReaderInfo parseInventorySingleResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		byte[] result = DeviceAPI.getInstance().UHFInventorySingleRecvData(response, response.length);
		logHexBytes(result);
		if (result == null || result.length <= 0) {
			return null;
		}
		if (result[0] == 0x00) {
			result = Arrays.copyOfRange(result, 2, (result[1] & 0xff) + 2);
			return ProtocolParseBase.parseTagInfo(result, true);
		}
		return null;
	}

	@Override
	public byte[] buildStopInventoryCommand() {
		return extractPayload(DeviceAPI.getInstance().UHFStopInventorySendData());
	}

	@Override
	public boolean checkStopInventoryResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return DeviceAPI.getInstance().UHFStopInventoryRecvData(response, response.length) == 0;
	}

	@Override
	public byte[] buildGetTagsDataCommand() {
		return extractPayload(DeviceAPI.getInstance().UHFGetTagsDataSendData());
	}

	/**
	 * Needs more than two decoded bytes, status 0 and a non-zero length byte. Unlike the
	 * single-inventory parser, it copies everything from index 2 to the end of the array rather
	 * than just the declared length, and ProtocolParseBase.parseTagInfoList splits that into tags.
	 * When there is nothing to parse, it returns null rather than an empty list.
	 */
	public ArrayList<ReaderInfo> parseTagsDataList(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		byte[] data = DeviceAPI.getInstance().UHFGetTagsDataRecvData(response, response.length);
		if (data == null || data.length <= 2) {
			return null;
		}
		int len = data[1] & 0xff;
		if (data[0] == (byte) 0x00 && len > 0) {
			data = Arrays.copyOfRange(data, 2, data.length);
			return ProtocolParseBase.parseTagInfoList(data);
		}
		return null;
	}

	/**
	 * Decodes with the same DeviceAPI call as parseTagsDataList but keeps only the declared
	 * payload, which goes to ProtocolParseBase.parseEpcTidUserTagList. Any failure gives null, and
	 * the raw reply and status byte are debug-logged.
	 */
	public ArrayList<ReaderInfo> parseEpcTidUserList(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		logDebug("parseReadTagDataEPC_TID_USER 原始数据:");
		logHexBytesLength(response, response.length);
		byte[] data = DeviceAPI.getInstance().UHFGetTagsDataRecvData(response, response.length);
		logDebug("parseReadTagDataEPC_TID_USER  data[0]" + (data == null ? "null" : String.valueOf(data[0])));
		if (data == null || data[0] != (byte) 0x00) {
			return null;
		}
		// end index of the payload: declared length plus the two header bytes
		int len = (data[1] & 0xff) + 2;
		logDebug("parseReadTagDataEPC_TID_USER len:" + len);
		// The array must reach the payload end. With data[1] = 10, len is 12 and at least 12 bytes
		// are needed, and indices 2 to 11 are copied.
		if (data.length < len) {
			return null;
		}
		data = Arrays.copyOfRange(data, 2, len);
		return ProtocolParseBase.parseEpcTidUserTagList(data);
	}

	/**
	 * Uses getDeviceApi, so a subclass override changes where this frame comes from.
	 */
	@Override
	public byte[] buildInventoryCommand() {
		return extractPayload(getDeviceApi().UHFInventorySendData());
	}

	/**
	 * Ignores the reply and blocks the calling thread for 500 ms before returning true. An
	 * interrupt ends the wait early and is printed, and the method still returns true.
	 */
	@Override
	public boolean delayAfterReply(byte[] response) {
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
			Thread.currentThread().interrupt();
		}
		return true;
	}

	@Override
	public byte[] buildGetSoftwareVersionCommand() {
		return extractPayload(getDeviceApi().UHFGetSoftwareVersionSendData());
	}

	/**
	 * On status 0, the payload, capped by payloadLength to the bytes present, becomes a String in
	 * the platform default charset; otherwise null.
	 */
	@Override
	public String parseSoftwareVersion(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		byte[] result = getDeviceApi().UHFGetSoftwareVersionRecvData(response, response.length);
		if (result != null && result.length >= 2 && result[0] == (byte) 0x00) {
			byte[] version = Arrays.copyOfRange(result, 2, 2 + payloadLength(result));
			return new String(version);
		}
		return null;
	}

	@Override
	public byte[] buildGetRegionCommand() {
		return extractPayload(getDeviceApi().UHFGetRegionSendData());
	}

	/**
	 * The region value is narrowed to char and sent with a fixed first argument of 1.
	 */
	@Override
	public byte[] buildSetRegionCommand(int region) {
		return extractPayload(getDeviceApi().UHFSetRegionSendData((char) 1, (char) region));
	}

	/**
	 * Returns the byte at index 2 when the decoded status is 0, otherwise -1.
	 */
	@Override
	public byte parseRegion(byte[] response) {
		byte[] result = getDeviceApi().UHFGetRegionRecvData(response, response.length);
		if (result != null && result[0] == (byte) 0x00) {
			return result[2];
		}
		return -1;
	}

	/**
	 * Success means the decoder returned 0.
	 */
	@Override
	public boolean checkSetRegionResult(byte[] response) {
		return getDeviceApi().UHFSetRegionRecvData(response, response.length) == 0;
	}

	@Override
	public byte[] buildGetTemperatureCommand() {
		return extractPayload(getDeviceApi().UHFGetTemperatureSendData());
	}

	/**
	 * Reads bytes 2 and 3 as a big-endian 16-bit value by formatting them as hex and parsing base
	 * 16, then divides by 100 with integer truncation. For example, 0x0A28 is 2600, which gives
	 * 26.
	 */
	@Override
	public int parseTemperature(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		byte[] result = getDeviceApi().UHFGetTemperatureRecvData(response, response.length);
		if (result == null || result[0] != 0x00) {
			return -1;
		}
		logHexBytesLength(result, 4);
		int temp = (result[2] & 0xff);
		// A high byte of 0xF0 or more is read as negative. For bytes F8 30, the value 0xF830 is
		// 63536, 65535 minus that is 1999, and 1999/100 gives 19, so -19 is returned.
		if (temp >= 0xF0) {// negative temperature
			int tt = 65535
					- Integer.valueOf(ByteUtil.bytesToHexString(new byte[] { result[2], result[3] }, 2), 16);
			return -(tt / 100);
		} else {
			return Integer.valueOf(ByteUtil.bytesToHexString(new byte[] { result[2], result[3] }, 2), 16) / 100;
		}
	}

	/**
	 * The three EPC/TID mode builders share one DeviceAPI call. They differ only in the second
	 * argument (0 here, 1 for buildEpcModeCommand, 2 for buildEpcTidUserModeCommand) and in
	 * whether tid and user are forwarded.
	 */
	@Override
	public byte[] buildEpcTidModeOffCommand() {
		return extractPayload(getDeviceApi().UHFSetEPCTIDModeSendData((char) 0, (char) 0, (char) 0, (char) 0));
	}

	/**
	 * All three mode checks use the same decoder and the same success rule, so each gives the same
	 * answer for a given reply.
	 */
	@Override
	public boolean checkEpcTidModeOffResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHFSetEPCTIDModeRecvData(response, response.length) == 0;
	}

	@Override
	public byte[] buildEpcModeCommand() {
		return extractPayload(getDeviceApi().UHFSetEPCTIDModeSendData((char) 0, (char) 1, (char) 0, (char) 0));
	}

	@Override
	public boolean checkEpcModeResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHFSetEPCTIDModeRecvData(response, response.length) == 0;
	}

	/**
	 * tid and user are narrowed to char without range checks.
	 */
	@Override
	public byte[] buildEpcTidUserModeCommand(int tid, int user) {
		return extractPayload(
				getDeviceApi().UHFSetEPCTIDModeSendData((char) 0, (char) 2, (char) tid, (char) user));
	}

	@Override
	public boolean checkEpcTidUserModeResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHFSetEPCTIDModeRecvData(response, response.length) == 0;
	}

	/**
	 * The fourteen Gen2 parameters go to DeviceAPI in declaration order with no validation here.
	 */
	@Override
	public byte[] buildGen2Command(char dr, char m, char pt, char target, char sl, char s, char n, char q,
			char lf, char search, char session, char opt, char blf, char rfu) {
		return extractPayload(
				getDeviceApi().UHFSetGen2SendData(dr, m, pt, target, sl, s, n, q, lf, search, session, opt, blf, rfu));
	}

	@Override
	public boolean checkGen2Result(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHFSetGen2RecvData(response, response.length) == 0;
	}

	@Override
	public byte[] buildGetGen2Command() {
		return extractPayload(getDeviceApi().UHFGetGen2SendData());
	}

	/**
	 * On status 0, returns the payload capped to the bytes present; otherwise null.
	 */
	@Override
	public byte[] parseGen2Result(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		byte[] data = getDeviceApi().UHFGetGen2RecvData(response, response.length);
		if (data != null && data.length >= 2 && data[0] == (byte) 0x00) {
			data = Arrays.copyOfRange(data, 2, 2 + payloadLength(data));
			return data;
		}
		return null;
	}

	/**
	 * Validation runs in the order filter, password, write area; each helper throws
	 * IllegalArgumentException on bad input and otherwise returns true. blockType serves as the
	 * filter bank in the check, and blkStart, bitOffset and blkCnt are checked as bank, pointer
	 * and bit count.
	 */
	@Override
	public byte[] buildBlockWriteCommand(String accessPwd, char blockType, int maskPtr, int maskLen, String maskData,
			char blkStart, int bitOffset, char blkCnt, String writeData) {
		if (!validateFilter(maskData, maskPtr, maskLen, (int) blockType)) {
			return null;
		}

		if (!validateAccessPwd(accessPwd)) {
			return null;
		}

		if (!validateWriteData((int) blkStart, bitOffset, (int) blkCnt, writeData)) {
			return null;
		}

		// The hex strings are converted only after validation, so each has already passed
		// ByteUtil.isHex and the even-length rule.
		byte[] password = ByteUtil.hexStringToBytes(accessPwd);
		byte[] mask = ByteUtil.hexStringToBytes(maskData);
		byte[] wdata = ByteUtil.hexStringToBytes(writeData);

		return extractPayload(getDeviceApi().UHFBlockWriteDataSendData(password, blockType, maskPtr, maskLen,
				mask, blkStart, bitOffset, blkCnt, wdata));
	}

	@Override
	public boolean checkBlockWriteResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHFBlockWriteDataRecvData(response, response.length) == 0;
	}

	/**
	 * Unlike buildWriteDataCommand, a zero maskLen gets no substitution, and maskData is still
	 * checked as even-length hex.
	 */
	@Override
	public byte[] buildBlockEraseCommand(String accessPwd, char maskBank, int maskStart, int maskLen, String maskData,
			char eraseBank, int eraseStart, char eraseLen) {
		if (!validateFilter(maskData, maskStart, maskLen, (int) maskBank)) {
			return null;
		}

		if (!validateAccessPwd(accessPwd)) {
			return null;
		}

		if (eraseBank < 0 || eraseStart < 0 || eraseLen < 0) {
			throw new IllegalArgumentException("bank or ptr or cnt error !");
		}

		byte[] password = ByteUtil.hexStringToBytes(accessPwd);
		byte[] mask = ByteUtil.hexStringToBytes(maskData);
		return extractPayload(getDeviceApi().UHFBlockEraseDataSendData(password, maskBank, maskStart, maskLen, mask,
				eraseBank, eraseStart, eraseLen));
	}

	@Override
	public boolean checkBlockEraseResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHFBlockEraseDataRecvData(response, response.length) == 0;
	}

	/**
	 * Same filter and password validation as buildBlockEraseCommand; the three payload chars reach
	 * DeviceAPI unchanged.
	 */
	@Override
	public byte[] buildTagLockCommand(String accessPwd, char maskBank, int maskStart, int maskLen, String maskData,
			char payload1, char payload2, char payload3) {
		if (!validateFilter(maskData, maskStart, maskLen, (int) maskBank)) {
			return null;
		}

		if (!validateAccessPwd(accessPwd)) {
			return null;
		}

		byte[] password = ByteUtil.hexStringToBytes(accessPwd);
		byte[] mask = ByteUtil.hexStringToBytes(maskData);
		return extractPayload(getDeviceApi().UHFGBTagLockSendData(password, maskBank, maskStart, maskLen, mask,
				payload1, payload2, payload3));
	}

	@Override
	public boolean checkTagLockResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHFGBTagLockRecvData(response, response.length) == 0;
	}

	/**
	 * maskData must be even-length hex. The bit count sent is the smaller of maskLen and the bits
	 * actually supplied: 2 data bytes with maskLen 24 sends 16, while maskLen 12 sends 12. The
	 * first DeviceAPI argument is fixed at 0.
	 */
	@Override
	public byte[] buildSetFilterCommand(char maskBank, int maskStart, int maskLen, String maskData) {
		if (!ByteUtil.isHex(maskData) || maskData.length() % 2 != 0) {
			throw new IllegalArgumentException("filterData not hex!");
		}

		byte[] data2 = ByteUtil.hexStringToBytes(maskData);
		int effectiveLen = data2.length * 8 < maskLen ? data2.length * 8 : maskLen;
		logDebug("setFilterSendData ufBank:" + (int) maskBank);
		logDebug("setFilterSendData ufPtr:" + maskStart);
		logDebug("setFilterSendData datalen:" + effectiveLen);
		logDebug("setFilterSendData data2:");
		logHexBytesLength(data2, data2.length);
		return extractPayload(getDeviceApi().UHFSetFilterSendData((char) 0, maskBank, maskStart, effectiveLen, data2));
	}

	@Override
	public boolean checkSetFilterResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHFSetFilterRecvData(response, response.length) == 0;
	}

	/**
	 * command is passed through without checks.
	 */
	@Override
	public byte[] buildSetCwCommand(char command) {
		return extractPayload(getDeviceApi().UHFSetCWSendData(command));
	}

	@Override
	public boolean checkSetCwResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHFSetCWRecvData(response, response.length) == 0;
	}

	@Override
	public byte[] buildGetCwCommand() {
		return extractPayload(getDeviceApi().UHFGetCWSendData());
	}

	/**
	 * On status 0, returns the signed byte at index 2; otherwise -1.
	 */
	@Override
	public int parseCw(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		byte[] result = getDeviceApi().UHFGetCWRecvData(response, response.length);
		if (result != null && result[0] == (byte) 0x00) {
			return result[2];
		}
		return -1;
	}

	/**
	 * Wraps the single frequency in a one-element array and sends it with a fixed first argument
	 * of 1.
	 */
	@Override
	public byte[] buildSetJumpFrequencyCommand(int frequency) {
		int[] freqs = { frequency };
		return extractPayload(getDeviceApi().UHFSetJumpFrequencySendData((char) 1, freqs));
	}

	@Override
	public boolean checkSetJumpFrequencyResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHFSetJumpFrequencyRecvData(response, response.length) == 0;
	}

	@Override
	public byte[] buildDeleteAllBtTagsCommand() {
		return extractPayload(getDeviceApi().UHFBTDeleteAllTagToFlashSendData());
	}

	@Override
	public boolean checkDeleteAllBtTagsResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHFBTDeleteAllTagToFlashRecvData(response, response.length) == 0;
	}

	@Override
	public byte[] buildGetBtTagCountCommand() {
		return extractPayload(getDeviceApi().UHFBTGetAllTagNumFromFlashSendData());
	}

	/**
	 * Returns the decoder's int as is, with no status handling here.
	 */
	@Override
	public int parseBtTagCount(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHFBTGetAllTagNumFromFlashRecvData(response, response.length);
	}

	@Override
	public byte[] buildGetBtTagDataCommand() {
		return extractPayload(getDeviceApi().UHFBTGetTagDataFromFlashSendData());
	}

	/**
	 * The decoded flash data goes through extractPayload, so a non-zero status or a decode shorter
	 * than two bytes yields null.
	 */
	@Override
	public byte[] parseBtTagData(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return extractPayload(getDeviceApi().UHFBTGetTagDataFromFlashRecvData(response, response.length));
	}

	@Override
	public byte[] buildSetR6WorkModeCommand(char mode) {
		return extractPayload(getDeviceApi().UHTSetR6WorkmodeSendData(mode));
	}

	@Override
	public boolean checkSetR6WorkModeResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHTSetR6WorkmodeRecvData(response, response.length) == 0;
	}

	@Override
	public byte[] buildJumpToBootCommand(char mode) {
		return extractPayload(getDeviceApi().UHFJump2BootSendData(mode));
	}

	@Override
	public boolean checkJumpToBootResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHFJump2BootRecvData(response, response.length) == 0;
	}

	@Override
	public byte[] buildStartUpdateCommand() {
		return extractPayload(getDeviceApi().UHFStartUpdateSendData());
	}

	@Override
	public boolean checkStartUpdateResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHFStartUpdateRecvData(response, response.length) == 0;
	}

	/**
	 * Rejects a null or empty packet; otherwise the packet goes to DeviceAPI as given, with no
	 * size check here.
	 */
	@Override
	public byte[] buildUpdatingCommand(byte[] firmwarePacket) {
		if (firmwarePacket == null || firmwarePacket.length == 0) {
			throw new IllegalArgumentException();
		}
		return extractPayload(getDeviceApi().UHFUpdatingSendData(firmwarePacket));
	}

	@Override
	public boolean checkUpdatingResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHFUpdatingRecvData(response, response.length) == 0;
	}

	@Override
	public byte[] buildStopUpdateCommand() {
		return extractPayload(getDeviceApi().UHFStopUpdateSendData());
	}

	@Override
	public boolean checkStopUpdateResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHFStopUpdateRecvData(response, response.length) == 0;
	}

	@Override
	public byte[] buildGetStm32VersionCommand() {
		return extractPayload(getDeviceApi().UHFGetSTM32VersionSendData());
	}

	/**
	 * Same rule as parseSoftwareVersion, but the String is built straight from the decoded array
	 * at offset 2 with the capped length.
	 */
	@Override
	public String parseStm32Version(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		byte[] result = getDeviceApi().UHFGetSTM32VersionRecvData(response, response.length);
		if (result != null && result.length >= 2 && result[0] == (byte) 0x00) {
			return new String(result, 2, payloadLength(result));
		}
		return null;
	}

	@Override
	public byte[] buildSetTagFocusCommand(char mode) {
		return extractPayload(getDeviceApi().UHFSetTagfocusSendData(mode));
	}

	@Override
	public boolean checkSetTagFocusResult(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return getDeviceApi().UHFSetTagfocusRecvData(response, response.length) == 0;
	}

	@Override
	public byte[] buildGetTagFocusCommand() {
		return extractPayload(getDeviceApi().UHFGetTagfocusSendData());
	}

	/**
	 * On status 0, returns the byte at index 2 unsigned, from 0 to 255; otherwise -1.
	 */
	@Override
	public int parseTagFocus(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		byte[] result = getDeviceApi().UHFGetTagfocusRecvData(response, response.length);
		if (result != null && result[0] == (byte) 0x00) {
			return (int) (result[2] & 0xFF);
		}
		return -1;
	}

	@Override
	public byte[] buildGetEpcTidModeCommand(char arg0, char arg1) {
		return extractPayload(getDeviceApi().UHFGetEPCTIDModeSendData(arg0, arg1));
	}

	/**
	 * The decoded reply is trimmed by extractPayload, giving null on a non-zero status.
	 */
	@Override
	public byte[] parseEpcTidMode(byte[] response) {
		if (response == null || response.length == 0) {
			throw new IllegalArgumentException();
		}
		return extractPayload(getDeviceApi().UHFGetEPCTIDModeRecvData(response, response.length));
	}

	/**
	 * This and the following extended methods delegate to the UhfProtocolParser singleton with no
	 * validation or trimming here, so null and error handling follow that class.
	 */
	@Override
	public byte[] buildExtSetCommand(int rfLink) {
		return UhfProtocolParser.getInstance().buildSetRfLinkCommand(rfLink);
	}

	@Override
	public boolean checkExtSetResult(byte[] response) {
		return UhfProtocolParser.getInstance().parseSetRfLink(response);
	}

	@Override
	public byte[] buildExtQueryCommand() {
		return UhfProtocolParser.getInstance().buildGetRfLinkCommand();
	}

	@Override
	public int parseExtQuery(byte[] response) {
		return UhfProtocolParser.getInstance().parseGetRfLink(response);
	}

	@Override
	public byte[] buildExtOptionCommand(int mode) {
		return UhfProtocolParser.getInstance().buildSetFastIdCommand(mode);
	}

	@Override
	public boolean checkExtOptionResult(byte[] response) {
		return UhfProtocolParser.getInstance().parseSetFastId(response);
	}

	@Override
	public byte[] buildExtStatusCommand() {
		return UhfProtocolParser.getInstance().buildGetFastIdCommand();
	}

	@Override
	public boolean parseExtStatus(byte[] response) {
		return UhfProtocolParser.getInstance().parseGetFastId(response);
	}

	/**
	 * Shared trimming step for nearly every build method and some parsers. It requires at least
	 * two bytes and status 0 at index 0, then copies the payload after the two-byte header,
	 * returning null otherwise. For example, {0x00, 0x05, a, b, c} declares 5 bytes but only 3
	 * follow, so {a, b, c} is returned.
	 */
	public byte[] extractPayload(byte[] response) {
		if (response != null && response.length >= 2 && response[0] == 0) {
			return Arrays.copyOfRange(response, 2, 2 + payloadLength(response));
		}
		return null;
	}

	/**
	 * Reads the declared length at index 1 unsigned and caps it at the bytes actually present
	 * after the header, so copies never run past the array. Callers must ensure at least two
	 * bytes.
	 */
	private static int payloadLength(byte[] data) {
		return Math.min(data[1] & 0xff, data.length - 2);
	}

	/**
	 * Throws IllegalArgumentException on any failure and returns true otherwise. Checks run in
	 * order: non-negative bank, pointer and length, then even-length hex data, then enough bytes
	 * for the bit length. For example, filterLen 9 needs 2 bytes, that is 4 hex digits.
	 */
	private boolean validateFilter(String filterData, int filterStart, int filterLen, int filterBank) {
		if (filterBank < 0 || filterStart < 0 || filterLen < 0) {
			throw new IllegalArgumentException("filterBank or filterPtr or filterCnt error!");
		}

		if (!ByteUtil.isHex(filterData) || filterData.length() % 2 != 0) {
			throw new IllegalArgumentException("filterData not hex!");
		}

		int filterMinLen = (filterLen / 8) + (filterLen % 8 == 0 ? 0 : 1);
		if (filterData.length() / 2 < filterMinLen) {
			throw new IllegalArgumentException("filterCnt error 2!");
		}

		return true;
	}

	/**
	 * Eight hex digits make the same 4 bytes that the other builders require after decoding.
	 */
	private boolean validateAccessPwd(String accessPwd) {
		if (!ByteUtil.isHex(accessPwd) || accessPwd.length() % 2 != 0) {
			throw new IllegalArgumentException("accessPwd not hex!");
		}

		if (accessPwd.length() != 8) {
			throw new IllegalArgumentException("accessPwd illegal !");
		}

		return true;
	}

	/**
	 * Same shape as validateFilter, applied to the write area: cnt is a bit count, so cnt 17 needs
	 * 3 bytes, or 6 hex digits.
	 */
	private boolean validateWriteData(int bank, int ptr, int cnt, String data) {
		if (bank < 0 || ptr < 0 || cnt < 0) {
			throw new IllegalArgumentException("bank or ptr or cnt error !");
		}

		if (!ByteUtil.isHex(data) || data.length() % 2 != 0) {
			throw new IllegalArgumentException("accessPwd not hex!");
		}

		int dataLen = (cnt / 8) + (cnt % 8 == 0 ? 0 : 1);

		if (data.length() / 2 < dataLen) {
			throw new IllegalArgumentException("writeData cnt error!");
		}
		return true;
	}

	/**
	 * Every debug line from this class goes out under logTag.
	 */
	protected void logDebug(String message) {
		Logger.debug(logTag, message);
	}

	/**
	 * Hex formatting happens only when Logger.isDebug() is true, so the conversion cost is skipped
	 * otherwise; null or empty arrays are ignored.
	 */
	protected void logHexBytes(byte[] data) {
		if (data == null || data.length == 0) {
			return;
		}
		if (Logger.isDebug()) {
			String hex = ByteUtil.bytesToHexString(data, data.length);
			Logger.debug(logTag, hex);
		}
	}

	/**
	 * Like logHexBytes but formats only the first len bytes, as parseTemperature does with 4.
	 */
	protected void logHexBytesLength(byte[] data, int len) {
		if (data == null || data.length == 0) {
			return;
		}
		if (Logger.isDebug()) {
			String hex = ByteUtil.bytesToHexString(data, len);
			Logger.debug(logTag, hex);
		}
	}

	@Override
	public ReaderInfo parseInventoryResult(byte[] response) {
		return null;
	}
}
