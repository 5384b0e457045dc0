/*
 * Drives a UHF RFID reader over USB and keeps one shared instance per class loader. Almost every
 * operation follows one pattern: a ProtocolParser builds a command frame,
 * UsbBufferedReader.transceive sends it and returns the reply, and the matching parse method turns
 * the reply into the result. A null or empty reply becomes false, -1 or null, though some methods
 * reject only null. openDevice or scanAndOpen must succeed before commands are sent. Connection
 * status is held in one field, written by notifyStatus both from this class's own lifecycle calls
 * and from transport events relayed by StatusListenerAdapter. Continuous reading starts with
 * flushRadio, is drained with getUsbInfo, and is stopped by resetReader.
 */
package com.rscja.deviceapi;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.util.Log;

import com.rscja.deviceapi.data.NamedCount;
import com.rscja.deviceapi.data.ReaderInfo;
import com.rscja.deviceapi.interfaces.ConnectionListener;
import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.deviceapi.usb.UsbBufferedReader;
import com.rscja.utility.ByteUtil;
import com.rscja.utility.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public operation is stateless apart from the transport and the status field, so the order
 * of commands is left entirely to the caller once the device is open.
 */
public class UsbUhfReader extends BaseReader implements com.rscja.deviceapi.interfaces.UhfReader {
   /**
    * Created lazily by getInstance and never replaced afterwards.
    */
   private static volatile UsbUhfReader instance;
   /**
    * Read once when the singleton is built, so a later change to Logger's debug setting does not
    * change which Log.d calls in this class run.
    */
   private boolean debugEnabled = Logger.isDebug();
   /**
    * Set to ProtocolParser.getInstance6() in the constructor; several methods below call
    * getInstance6() directly instead of using this field.
    */
   private ProtocolParser commandCodec = null;
   /**
    * Starts as DISCONNECTED and is written only by notifyStatus.
    */
   private ConnectionStatus connectionStatus = ConnectionStatus.DISCONNECTED;
   /**
    * May be null, in which case status changes are recorded in connectionStatus but reported to no
    * one.
    */
   private com.rscja.deviceapi.interfaces.ConnectionListener<Object> statusListener = null;
   /**
    * Filled by openDevice with the context it was given.
    */
   private Context context = null;
   private UsbBufferedReader usbTransport = null;
   /**
    * Holds -1 until openDevice runs, then the transport's open return code, where 0 means success;
    * getOpenResult exposes it so callers can see why an open failed.
    */
   private int openResult = -1;
   private String logTag = "RFIDWithUHFUrxUart";
   public static final String ACTION_USB_PERMISSION = "com.rscja.USB_PERMISSION";

   /**
    * Private so that getInstance is the only way in. The transport gets its listener here, before
    * any open, so status changes raised inside the transport flow into notifyStatus from the first
    * connection on.
    */
   private UsbUhfReader() {
      this.commandCodec = ProtocolParser.getInstance6();
      this.usbTransport = new UsbBufferedReader(new com.rscja.deviceapi.usb.UsbUtil());
      this.usbTransport.setConnectionListener(this.new StatusListenerAdapter());
   }

   /**
    * Double-checked creation: the outer test skips the lock once the instance exists, and the
    * inner test stops a second thread that was waiting on the lock from building another reader.
    */
   public static UsbUhfReader getInstance() {
      if (instance == null) {
         synchronized(UsbUhfReader.class) {
            if (instance == null) {
               instance = new UsbUhfReader();
            }
         }
      }

      return instance;
   }

   @Override
   public int getOpenResult() {
      return this.openResult;
   }

   /**
    * Returns false on a null context without raising any status event. Otherwise it reports
    * CONNECTING, prepares the transport, opens the device, and then reports CONNECTED or
    * DISCONNECTED depending on the open code.
    */
   public boolean openDevice(UsbDevice device, Context context) {
      if (context == null) {
         return false;
      } else {
         this.context = context;
         this.notifyStatus(ConnectionStatus.CONNECTING, device);
         // The transport is initialised with the context before open is called on it, and the same
         // order is kept on every open attempt.
         this.usbTransport.init(context);
         this.openResult = this.usbTransport.open(device);
         // Only a code of exactly 0 counts as success; any other value, negative or positive,
         // leads to the DISCONNECTED branch and stays visible through getOpenResult.
         if (this.openResult == 0) {
            Logger.d(this.logTag, "init()=> OPEN_SUCCESS");
            this.notifyStatus(ConnectionStatus.CONNECTED, device);
            return true;
         } else {
            Logger.d(this.logTag, "init()=> OPEN_FAIL");
            this.notifyStatus(ConnectionStatus.DISCONNECTED, device);
            return false;
         }
      }
   }

   @Override
   public boolean scanAndOpen(Context context) {
      if (context == null) {
         return false;
      } else {
         // Always takes the first device in the list the transport returns. A null or empty list
         // returns false without any status event, so a listener sees nothing when no reader is
         // plugged in.
         List<UsbDevice> deviceList = this.usbTransport.getDeviceList(context);
         if (deviceList != null && deviceList.size() != 0) {
            UsbDevice device = (UsbDevice)deviceList.get(0);
            return this.openDevice(device, context);
         } else {
            return false;
         }
      }
   }

   @Override
   public boolean disconnect() {
      // Stops a read loop started by flushRadio, then reports DISCONNECTED with the transport's
      // current device to the listener and the status field, and returns true in every case.
      this.usbTransport.stopReading();
      UsbDevice device = this.usbTransport.getDevice();
      this.notifyStatus(ConnectionStatus.DISCONNECTED, device);
      return true;
   }

   @Override
   public String getVersion4() {
      // Request and reply are matched within a single transceive call, so the reply parsed here
      // belongs to this command.
      byte[] writeData = this.commandCodec.buildGetVersion();
      byte[] response = this.usbTransport.transceive(writeData);
      // A missing or zero-length reply yields null, which callers must handle separately from a
      // parsed version string.
      if (response != null && response.length != 0) {
         String version = this.commandCodec.parseVersion(response);
         Logger.d(this.logTag, "getVersion() vesionString:" + version);
         return version;
      } else {
         return null;
      }
   }

   @Override
   public boolean checkRadioOn() {
      // checkRadioOn and checkLink use the same builder, and the boolean argument selects which
      // check is sent: true here, false in checkLink.
      byte[] writeData = this.commandCodec.buildCheckCommand(true);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         int result = this.commandCodec.parseCheckResult(response);
         // The reader answers with a number, and only the value 1 counts as on; any other parsed
         // value returns false.
         return result == 1;
      } else {
         return false;
      }
   }

   @Override
   public boolean checkLink() {
      byte[] writeData = this.commandCodec.buildCheckCommand(false);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         return this.commandCodec.parseLinkResult(response);
      } else {
         return false;
      }
   }

   @Override
   public boolean isReady() {
      byte[] writeData = this.commandCodec.buildReadyQuery();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         // Interpreted with the same parseCheckResult as checkRadioOn, so again only 1 means
         // ready.
         int result = this.commandCodec.parseCheckResult(response);
         return result == 1;
      } else {
         return false;
      }
   }

   @Override
   public boolean setTagParam(NamedCount tagAccess) {
      byte[] writeData = this.commandCodec.buildSetTagParam(tagAccess);
      byte[] response = this.usbTransport.transceive(writeData);
      // Only a null reply is rejected here; an empty array still reaches parseSetTagParam, whose
      // result decides the outcome.
      if (response == null) {
         return false;
      } else {
         boolean result = this.commandCodec.parseSetTagParam(response);
         return result;
      }
   }

   @Override
   public NamedCount getTagParam() {
      byte[] writeData = this.commandCodec.buildGetTagParam();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         com.rscja.deviceapi.data.NamedCount result = this.commandCodec.parseGetTagParam(response);
         return result;
      } else {
         return null;
      }
   }

   @Override
   public NamedCount getSavedParam() {
      // Both building and parsing go through getInstance6() on each call rather than through
      // commandCodec.
      byte[] writeData = ProtocolParser.getInstance6().buildGetSavedParam();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         com.rscja.deviceapi.data.NamedCount result = ProtocolParser.getInstance6().parseGetSavedParam(response);
         return result;
      } else {
         return null;
      }
   }

   @Override
   public boolean saveParam(NamedCount tagAccess) {
      byte[] writeData = ProtocolParser.getInstance6().buildSaveParam(tagAccess);
      byte[] response = this.usbTransport.transceive(writeData);
      // As in setTagParam, an empty reply is not rejected here but handed to the parser.
      if (response == null) {
         return false;
      } else {
         boolean result = ProtocolParser.getInstance6().parseSaveParam(response);
         return result;
      }
   }

   @Override
   public boolean resetUhf() {
      // The begin and end log lines bracket the round trip, so a missing end line in the log means
      // the reply was empty or the parse threw.
      if (this.debugEnabled) {
         Log.d(this.logTag, "resetUHFSoft begin");
      }

      byte[] writeData = this.commandCodec.buildResetUhf();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseResetUhf(response);
         if (this.debugEnabled) {
            Log.d(this.logTag, "resetUHFSoft emd");
         }

         return result;
      } else {
         return false;
      }
   }

   /**
    * Takes up to 16 entries, each meaning one selector bit, and packs them into two bytes. A null
    * mask or one longer than 16 returns false before anything is sent. Only entries exactly equal
    * to 1 set a bit, so 2 or -1 count as 0.
    */
   @Override
   public boolean setTagMask(byte[] mask) {
      if (mask == null) {
         return false;
      } else if (mask.length > 16) {
         return false;
      } else {
         // Shorter masks are copied into a zero-filled 16-entry buffer, so missing entries act as
         // 0; for example {1,0,1} becomes 1,0,1 followed by thirteen zeros.
         byte[] buf = new byte[16];
         if (mask.length < 16) {
            for(int optTagTmp = 0; optTagTmp < mask.length; ++optTagTmp) {
               buf[optTagTmp] = mask[optTagTmp];
            }

            // A mask of exactly 16 entries is used as given, without copying.
            mask = buf;
         }

         // entries 0-7 map to the bits of byte 1, entries 8-15 to the bits of byte 0
         byte[] maskBuf = new byte[2];
         // Worked example: entries 0 and 2 set give maskBuf[1] = 1|4 = 5, and entry 9 set gives
         // maskBuf[0] = 2, so the bytes sent are {2, 5}.
         if (mask[0] == 1) {
            maskBuf[1] = (byte)(maskBuf[1] | 1);
         }

         if (mask[1] == 1) {
            maskBuf[1] = (byte)(maskBuf[1] | 2);
         }

         if (mask[2] == 1) {
            maskBuf[1] = (byte)(maskBuf[1] | 4);
         }

         if (mask[3] == 1) {
            maskBuf[1] = (byte)(maskBuf[1] | 8);
         }

         if (mask[4] == 1) {
            maskBuf[1] = (byte)(maskBuf[1] | 16);
         }

         if (mask[5] == 1) {
            maskBuf[1] = (byte)(maskBuf[1] | 32);
         }

         if (mask[6] == 1) {
            maskBuf[1] = (byte)(maskBuf[1] | 64);
         }

         if (mask[7] == 1) {
            maskBuf[1] = (byte)(maskBuf[1] | 128);
         }

         if (mask[8] == 1) {
            maskBuf[0] = (byte)(maskBuf[0] | 1);
         }

         if (mask[9] == 1) {
            maskBuf[0] = (byte)(maskBuf[0] | 2);
         }

         if (mask[10] == 1) {
            maskBuf[0] = (byte)(maskBuf[0] | 4);
         }

         if (mask[11] == 1) {
            maskBuf[0] = (byte)(maskBuf[0] | 8);
         }

         if (mask[12] == 1) {
            maskBuf[0] = (byte)(maskBuf[0] | 16);
         }

         if (mask[13] == 1) {
            maskBuf[0] = (byte)(maskBuf[0] | 32);
         }

         if (mask[14] == 1) {
            maskBuf[0] = (byte)(maskBuf[0] | 64);
         }

         if (mask[15] == 1) {
            maskBuf[0] = (byte)(maskBuf[0] | 128);
         }

         // The two packed bytes are sent together with a fixed first argument of 1.
         byte[] writeData = this.commandCodec.buildSetTagMask((char)1, maskBuf);
         byte[] response = this.usbTransport.transceive(writeData);
         if (response != null && response.length != 0) {
            boolean result = this.commandCodec.parseSetTagMask(response);
            return result;
         } else {
            return false;
         }
      }
   }

   /**
    * Reverses setTagMask: bit k of reply byte 1 becomes entry k, and bit k of reply byte 0 becomes
    * entry 8+k, each as 0 or 1. A reply of {2, 5} gives entries 0, 2 and 9 set. Entries that were
    * not exactly 1 when set come back as 0.
    */
   @Override
   public byte[] getTagMask() {
      byte[] writeData = this.commandCodec.buildGetTagMask();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         byte[] maskBuf = this.commandCodec.parseGetTagMask(response);
         // A parsed mask shorter than two bytes returns null rather than a partial 16-entry
         // result.
         if (maskBuf != null && maskBuf.length >= 2) {
            // Each AND is done on the promoted int and keeps a single bit, so the shift yields 0
            // or 1 even for bit 7 of a negative byte.
            byte[] mask = new byte[]{(byte)(maskBuf[1] & 1), (byte)((maskBuf[1] & 2) >> 1), (byte)((maskBuf[1] & 4) >> 2), (byte)((maskBuf[1] & 8) >> 3), (byte)((maskBuf[1] & 16) >> 4), (byte)((maskBuf[1] & 32) >> 5), (byte)((maskBuf[1] & 64) >> 6), (byte)((maskBuf[1] & 128) >> 7), (byte)(maskBuf[0] & 1), (byte)((maskBuf[0] & 2) >> 1), (byte)((maskBuf[0] & 4) >> 2), (byte)((maskBuf[0] & 8) >> 3), (byte)((maskBuf[0] & 16) >> 4), (byte)((maskBuf[0] & 32) >> 5), (byte)((maskBuf[0] & 64) >> 6), (byte)((maskBuf[0] & 128) >> 7)};
            return mask;
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   @Override
   public boolean setAntWorkTime3(byte ant, int worktime) {
      if (worktime >= 10 && worktime <= '\uffff') {
         byte[] writeData = ProtocolParser.getInstance6().buildSetAntWorkTime(ant, worktime);
         byte[] response = this.usbTransport.transceive(writeData);
         if (response != null && response.length != 0) {
            boolean err = ProtocolParser.getInstance6().parseSetAntWorkTime(response);
            if (this.debugEnabled) {
               Log.d(this.logTag, "setAntWorkTime() err :" + err);
            }

            return err;
         } else {
            return false;
         }
      } else {
         throw new IllegalArgumentException("WorkTime error !");
      }
   }

   @Override
   public int getAntWorkTime3(byte ant) {
      byte[] writeData = ProtocolParser.getInstance6().buildGetAntWorkTime(ant);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         int result = ProtocolParser.getInstance6().parseGetAntWorkTime(response);
         if (this.debugEnabled) {
            Log.d(this.logTag, "getAntWorkTime() result :" + result);
         }

         return result;
      } else {
         // -1 marks an empty or missing reply; any other number is what parseGetAntWorkTime
         // produced.
         return -1;
      }
   }

   @Override
   public int getWorkAntenna() {
      byte[] writeData = ProtocolParser.getInstance6().buildGetWorkAntenna();
      byte[] response = this.usbTransport.transceive(writeData);
      // Only null is rejected, so an empty reply is decoded by parseGetWorkAntenna.
      if (response == null) {
         return -1;
      } else {
         int result = ProtocolParser.getInstance6().parseGetWorkAntenna(response);
         return result;
      }
   }

   @Override
   public boolean setWorkAntenna(int workAntenna) {
      byte[] writeData = ProtocolParser.getInstance6().buildSetWorkAntenna(workAntenna);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response == null) {
         return false;
      } else {
         boolean result = ProtocolParser.getInstance6().parseSetWorkAntenna(response);
         return result;
      }
   }

   @Override
   public boolean setQueryParams(int dwell, int modularType, int cwOpen, int followModularType) {
      byte[] writeData = ProtocolParser.getInstance6().buildSetQueryParams(dwell, modularType, cwOpen, followModularType);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response == null) {
         return false;
      } else {
         boolean result = ProtocolParser.getInstance6().parseSetQueryParams(response);
         return result;
      }
   }

   @Override
   public int[] getFrequencies() {
      byte[] writeData = ProtocolParser.getInstance6().buildGetFrequencies();
      byte[] response = this.usbTransport.transceive(writeData);
      // Returns null on a missing reply; an empty reply is passed on to the parser.
      if (response == null) {
         return null;
      } else {
         int[] result = ProtocolParser.getInstance6().parseGetFrequencies(response);
         return result;
      }
   }

   @Override
   public byte[] getHardwareInfo() {
      byte[] writeData = ProtocolParser.getInstance6().buildGetHardwareInfo();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response == null) {
         return null;
      } else {
         byte[] result = ProtocolParser.getInstance6().parseGetHardwareInfo(response);
         return result;
      }
   }

   @Override
   public boolean setScanMode(byte mode) {
      // The mode byte is always sent after two fixed bytes of 1; only the third value varies.
      byte[] writeData = ProtocolParser.getInstance6().buildSetScanMode((byte)1, (byte)1, mode);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response == null) {
         return false;
      } else {
         boolean result = ProtocolParser.getInstance6().parseSetScanMode(response);
         return result;
      }
   }

   @Override
   public int getPower4() {
      byte[] writeData = this.commandCodec.buildGetPower();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         int result = this.commandCodec.parseGetPower(response);
         if (this.debugEnabled) {
            Log.d(this.logTag, "getPower() err :" + result);
         }

         return result;
      } else {
         // -1 means no reply; the parsed power value is returned unchanged otherwise.
         return -1;
      }
   }

   @Override
   public boolean setPower4(int decpower) {
      byte[] writeData = this.commandCodec.buildSetPower(decpower);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseSetPower(response);
         if (this.debugEnabled) {
            Log.d(this.logTag, "setPower() err :" + result);
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public int getFrequencyMode4() {
      byte[] writeData = this.commandCodec.buildGetFrequencyMode();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         byte result = this.commandCodec.parseGetFrequencyMode(response);
         if (this.debugEnabled) {
            Log.d(this.logTag, "getFrequencyMode() err :" + result);
         }

         return result;
      } else {
         return -1;
      }
   }

   @Override
   public boolean setFrequencyMode4(int p) {
      byte[] writeData = this.commandCodec.buildSetFrequencyMode(p);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseSetFrequencyMode(response);
         if (this.debugEnabled) {
            Log.d(this.logTag, "setFrequencyMode() err :" + result);
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public boolean resetReader() {
      // Delegates to sendWithDelay, which does the actual reset and stop sequence.
      return this.sendWithDelay(0, 0, 6);
   }

   // sends the reset command, stops reading and waits briefly for the reader
   private synchronized boolean sendWithDelay(int delayBefore, int delayAfter, int delay) {
      // The reset is written with writeBytes and no reply is awaited. A return of 0 or less means
      // nothing was written, and the method gives up before touching the read loop.
      byte[] writeData = this.commandCodec.buildResetReader();
      int offset = this.usbTransport.writeBytes(writeData, true);
      if (offset <= 0) {
         return false;
      } else {
         // Reading is stopped only after the reset has been written, so a read loop started by
         // flushRadio does not keep running across the reset.
         this.usbTransport.stopReading();

         try {
            // The 100 ms pause gives the reader time to act on the reset before the caller sends
            // anything new. An interrupt during the pause is printed, and the method still returns
            // true.
            Thread.sleep(100L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }

         return true;
      }
   }

   @Override
   public ReaderInfo getUsbInfo() {
      // Sends no command and only takes what the transport has buffered from the reading started
      // by flushRadio, so the result may be null when nothing is waiting.
      ReaderInfo info = this.usbTransport.pollData();
      return info;
   }

   @Override
   public boolean flushRadio() {
      // Writes the command without awaiting a reply and then starts the transport's read loop. It
      // returns true whatever the write did, and results are collected through getUsbInfo.
      byte[] writeData = this.commandCodec.buildFlushRadio();
      this.usbTransport.write(writeData);
      this.usbTransport.startReading();
      return true;
   }

   @Override
   public String generateLockCode(ArrayList<Integer> lockBanks, int lockMode) {
      // A null or empty bank list, or a negative lockMode, returns null. A non-negative mode other
      // than 16, 32, 48 or 64 throws, so 0 throws while -1 yields null.
      if (lockBanks != null && lockBanks.size() != 0 && lockMode >= 0) {
         if (lockMode != 16 && lockMode != 32 && lockMode != 48 && lockMode != 64) {
            throw new IllegalArgumentException("lockMode error");
         }
         ProtocolParser codec = this.commandCodec;
         return ProtocolParser.getInstance6().buildLockCode(lockBanks, lockMode);
      }
      return null;
   }

   @Override
   public boolean lockTagMemory(String accessPassword, String lockPassword) {
      ByteUtil.toHexBytes(accessPassword);
      char[] tid = new char[1];
      tid[0] = 0;
      ByteUtil.toHexBytes(lockPassword);
      // Locks with option 1, bank 0, pointer 0 and an empty tid string; the lock password becomes
      // the last argument of lockTag.
      boolean result = this.lockTag(accessPassword, 1, 0, 0, "", lockPassword);
      if (!result && this.debugEnabled) {
         Log.d(this.logTag, "lockMem() err :" + result);
      }

      return result;
   }

   @Override
   public boolean lockArea(String accessPassword, int area, int lockType, int mode) {
      // The arguments shift position: area goes to uii, lockType to focusRange and mode to
      // lockType, while the leading slots are fixed at 1, 0, 0 and "00".
      return this.lockGbTag(accessPassword, 1, 0, 0, "00", area, lockType, mode);
   }

   @Override
   public boolean lockTag(String accessPassword, int optionType, int bank, int ptr, String tid, String lockPassword) {
      byte[] writeData = this.commandCodec.buildLockTag(accessPassword, optionType, bank, ptr, tid, lockPassword);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseLockTag(response);
         if (this.debugEnabled) {
            Log.d(this.logTag, "lockMem() err :" + result);
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public boolean lockGbTag(String password, int area, int option, int action, String tid, int uii, int focusRange, int lockType) {
      // The int arguments narrowed to char keep only their low 16 bits, so 65537 arrives at the
      // builder as 1.
      byte[] writeData = this.commandCodec.buildGbLock(password, (char)area, option, action, tid, (char)uii, (char)focusRange, (char)lockType);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseGbLock(response);
         if (this.debugEnabled) {
            Log.d(this.logTag, "uhfGBTagLock() err :" + result);
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public ReaderInfo readTagInfo() {
      byte[] writeData = this.commandCodec.buildReadTagInfo();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         com.rscja.deviceapi.data.ReaderInfo info = this.commandCodec.parseReadTagInfo(response);
         return info;
      } else {
         return null;
      }
   }

   @Override
   public String readTag(String accessPassword, int bank, int ptr, int cnt) {
      // An empty or non-hex access password returns null before anything is sent. Otherwise bank,
      // ptr and cnt fill the areaIn, areaOut and s2 slots of readTagData, with option 1, action 0,
      // s 0 and tid "00".
      return ByteUtil.isEmpty((CharSequence)accessPassword) ? null : (!ByteUtil.isHex(accessPassword) ? null : this.readTagData(accessPassword, 1, 0, 0, "00", bank, ptr, cnt));
   }

   @Override
   public String readTagData(String password, int option, int action, int s, String tid, int areaIn, int areaOut, int s2) {
      byte[] writeData = this.commandCodec.buildReadTagData(password, option, action, s, tid, areaIn, areaOut, s2);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         String result = this.commandCodec.parseReadTagData(response);
         return result;
      } else {
         return null;
      }
   }

   @Override
   public boolean writeTag(String accessPassword, int area, int startAddr, int addrLen, String data) {
      // Empty password or empty data returns false without sending. Otherwise the write goes out
      // with option 1, action 32, s 0 and tid "00", followed by area, start address, length and
      // data.
      return !ByteUtil.isEmpty((CharSequence)accessPassword) && !ByteUtil.isEmpty((CharSequence)data) ? this.writeTagDataEx(accessPassword, 1, 32, 0, "00", area, startAddr, addrLen, data) : false;
   }

   @Override
   public boolean writeTagDataEx(String password, int option, int action, int s, String tid, int areaIn, int areaOut, int s2, String data) {
      byte[] writeData = this.commandCodec.buildWriteTagData(password, option, action, s, tid, areaIn, areaOut, s2, data);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseWriteTagData(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public boolean writeUserData(byte[] data) {
      // copies at most 64 bytes into a zero-padded 64-byte block
      byte[] writeData = new byte[64];
      int time;
      // A null array throws NullPointerException at the length check. Input longer than 64 bytes
      // is cut off, so with 70 bytes only the first 64 are sent.
      if (data.length < 64) {
         for(time = 0; time < data.length; ++time) {
            writeData[time] = data[time];
         }
      } else {
         for(time = 0; time < 64; ++time) {
            writeData[time] = data[time];
         }
      }

      // The padded 64-byte block is replaced by the full command frame that wraps it.
      writeData = this.commandCodec.buildWriteUserData(writeData);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseWriteUserData(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public boolean killTagEx(String password, int area1, int startAddr1, int len1, String tid, int area2, int startAddr2, int len2, String killPwd) {
      // area1, area2 and len2 are narrowed to char, keeping their low 16 bits, while startAddr1,
      // len1 and startAddr2 pass through as ints.
      byte[] writeData = this.commandCodec.buildKillTagEx(password, (char)area1, startAddr1, len1, tid, (char)area2, startAddr2, (char)len2, killPwd);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseKillTagEx(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public boolean eraseTag(String password, int area, int startAddr, int len, String tid, int targetArea, int blocks, int targetOffset) {
      // area, targetArea and targetOffset are narrowed to char; blocks and startAddr stay ints.
      byte[] writeData = this.commandCodec.buildEraseTag(password, (char)area, startAddr, len, tid, (char)targetArea, blocks, (char)targetOffset);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseEraseTag(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public boolean eraseTagDefault(String password, int startWord, int option, int len) {
      // Fixed prefix 1, 0, 0, "00"; startWord goes to targetArea, option to blocks and len to
      // targetOffset.
      return this.eraseTag(password, 1, 0, 0, "00", startWord, option, len);
   }

   @Override
   public boolean killTag(String password) {
      // Passes area, length and pointer as 0 and tid as "00", so the password is the only value
      // that varies.
      return this.clearTagMemory(password, 0, 0, 0, "00");
   }

   @Override
   public boolean clearTagMemory(String password, int area, int len, int ptr, String tid) {
      byte[] writeData = this.commandCodec.buildClearTagMemory(password, area, len, ptr, tid);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseClearTagMemory(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public boolean setFilterParams(String password, int option, int action, int s, String tid, int activeTime, int inActiveTime, int targetForInActive, int switchFlag, byte[] filterData) {
      return false;
   }

   @Override
   public boolean setFilterParams2(int filterIndex, int bank, int userLength, String filterData) {
      // filterIndex is narrowed to char before the frame is built.
      byte[] writeData = this.commandCodec.buildSetFilterParams((char)filterIndex, bank, userLength, filterData);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseSetFilterParams(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public boolean setTagFilter(int charType) {
      byte[] writeData = this.commandCodec.buildSetTagFilter(charType);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseSetTagFilter(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public int getSessionValue() {
      byte[] writeData = this.commandCodec.buildGetSessionValue();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         int result = this.commandCodec.parseGetSessionValue(response);
         return result;
      } else {
         // -1 stands for no reply, distinct from any session value the parser returns.
         return -1;
      }
   }

   @Override
   public boolean setAntennaPower(float power) {
      // The float is scaled by 1000 and truncated toward zero, so 26.5 becomes 26500 and 0.0005
      // becomes 0.
      byte[] writeData = this.commandCodec.buildSetAntennaPower((int)(power * 1000.0F));
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseSetAntennaPower(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public boolean setQuery(int query) {
      byte[] writeData = this.commandCodec.buildSetQuery(query);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseSetQuery(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public int getBaudRate() {
      byte[] writeData = this.commandCodec.buildGetBaudRate();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         int result = this.commandCodec.parseGetBaudRate(response);
         return result;
      } else {
         return -1;
      }
   }

   @Override
   public boolean setAutoSwitch(boolean isAutoFocus) {
      // The flag is sent as 1 for true and 0 for false.
      byte[] writeData = this.commandCodec.buildSetAutoSwitch(isAutoFocus ? 1 : 0);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseSetAutoSwitch(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public boolean setBuzzerState(boolean isOpen) {
      // Here the same 1 or 0 mapping is narrowed to char before building.
      byte[] writeData = this.commandCodec.buildSetBuzzerState((char)(isOpen ? 1 : 0));
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseSetBuzzerState(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public boolean enableFastMode() {
      byte[] writeData = this.commandCodec.buildEnableFastMode();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseEnableFastMode(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public boolean setFastInventory() {
      byte[] writeData = this.commandCodec.buildSetFastInventory();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseSetFastInventory(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public boolean setTagReadMode(int type, int pauseTime) {
      byte[] writeData = this.commandCodec.buildSetTagReadMode(type, pauseTime);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseSetTagReadMode(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public byte[] getDeviceMode() {
      // Both query arguments are fixed at 0.
      byte[] writeData = this.commandCodec.buildGetDeviceMode((char)0, (char)0);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         byte[] result = this.commandCodec.parseGetDeviceMode(response);
         return result;
      } else {
         return null;
      }
   }

   @Override
   public int getRssi() {
      byte[] writeData = this.commandCodec.buildGetRssi();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         int result = this.commandCodec.parseGetRssi(response);
         return result;
      } else {
         return -1;
      }
   }

   @Override
   public boolean setInventoryConfig(int target, int action, int t, int q, int startQ, int minQ, int maxQ, int dr, int coding, int p, int sel, int session, int g, int linkFrequency) {
      if (this.debugEnabled) {
         // The builder is made only while debug logging is on, so normal calls pay no string cost.
         StringBuilder builder = (new StringBuilder()).append("target=").append(String.valueOf(target)).append(",action=").append(String.valueOf(action)).append(",t=").append(String.valueOf(t)).append(",q=").append(String.valueOf(q)).append(",startQ=").append(String.valueOf(startQ)).append(",minQ=").append(String.valueOf(minQ)).append(",maxQ=").append(String.valueOf(maxQ)).append(",dr=").append(String.valueOf(dr)).append(",coding=").append(String.valueOf(coding)).append(", p=").append(String.valueOf(p)).append(",Sel=").append(String.valueOf(sel)).append(",Session=").append(String.valueOf(session)).append(",g=").append(String.valueOf(g)).append(",linkFrequency=").append(String.valueOf(linkFrequency));
         if (this.debugEnabled) {
            Log.d(this.logTag, builder.toString());
         }
      }

      // Every one of the fourteen values is narrowed to char, keeping its low 16 bits, in the same
      // order as the method's parameters.
      byte[] writeData = this.commandCodec.buildSetInventoryConfig((char)target, (char)action, (char)t, (char)q, (char)startQ, (char)minQ, (char)maxQ, (char)dr, (char)coding, (char)p, (char)sel, (char)session, (char)g, (char)linkFrequency);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseSetInventoryConfig(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public char[] getInventoryData() {
      byte[] writeData = this.commandCodec.buildGetInventoryData();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         // A null parse result returns null. When debugging is on, the log reads entries 0 to 13,
         // so the parsed array is expected to hold at least 14 values.
         byte[] params = this.commandCodec.parseGetInventoryData(response);
         if (params == null) {
            return null;
         } else {
            if (this.debugEnabled) {
               StringBuilder builder = (new StringBuilder()).append("target data[0]=").append(String.valueOf(params[0])).append(",action data[1]=").append(String.valueOf(params[1])).append(",t data[2]=").append(String.valueOf(params[2])).append(",q data[3]=").append(String.valueOf(params[3])).append(",startQ data[4]=").append(String.valueOf(params[4])).append(",minQ data[5]=").append(String.valueOf(params[5])).append(",maxQ data[6]=").append(String.valueOf(params[6])).append(",dr data[7]=").append(String.valueOf(params[7])).append(",coding data[8]=").append(String.valueOf(params[8])).append(", p data[9]=").append(String.valueOf(params[9])).append(",Sel data[10]=").append(String.valueOf(params[10])).append(",Session data[11]=").append(String.valueOf(params[11])).append(",g data[12]=").append(String.valueOf(params[12])).append(",linkFrequency data[13]=").append(String.valueOf(params[13]));
               if (this.debugEnabled) {
                  Log.d(this.logTag, builder.toString());
               }
            }

            // Converts every parsed byte to a char, so the result has the same length as the
            // parsed array.
            char[] result = ByteUtil.toChars(params, params.length);
            return result;
         }
      } else {
         return null;
      }
   }

   @Override
   public int[] getAntennaIds() {
      return new int[0];
   }

   @Override
   public int[] getSupportedFrequencies() {
      return new int[0];
   }

   @Override
   public int getWorkParams(int[] first, int[] second, int[] third, int[] fourth) {
      return 0;
   }

   @Override
   public boolean setGainParams(int gain, int gainHighTh, int gainLowTh, int qHighTh, int qLowTh) {
      return false;
   }

   @Override
   public boolean setSelectMode(int selectMode) {
      // selectMode is narrowed to char before building.
      byte[] writeData = this.commandCodec.buildSetSelectMode((char)selectMode);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseSetSelectMode(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public int getTagMemory() {
      byte[] writeData = this.commandCodec.buildGetTagMemory();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         int result = this.commandCodec.parseGetTagMemory(response);
         return result;
      } else {
         return -1;
      }
   }

   @Override
   public boolean setTagSelect() {
      // The select command is always sent with a fixed argument of 1.
      byte[] writeData = this.commandCodec.buildSetTagSelect((char)1);
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseSetTagSelect(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public boolean setTagMaskEx() {
      byte[] writeData = this.commandCodec.buildSetTagMaskEx();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseSetTagMaskEx(response);
         return result;
      } else {
         return false;
      }
   }

   @Override
   public boolean setTagFilterEx(int filterIndex, int switchFlag) {
      return false;
   }

   @Override
   public boolean setFilterEnabled(boolean enabled) {
      return false;
   }

   @Override
   public boolean setTagFocus() {
      byte[] writeData = this.commandCodec.buildSetTagFocus();
      byte[] response = this.usbTransport.transceive(writeData);
      if (response != null && response.length != 0) {
         boolean result = this.commandCodec.parseSetTagFocus(response);
         return result;
      } else {
         return false;
      }
   }

   /**
    * Replaces any earlier listener. Passing null stops notifications, while connectionStatus keeps
    * being updated.
    */
   @Override
   public void setConnectionListener(ConnectionListener<Object> listener) {
      this.statusListener = listener;
   }

   @Override
   public ConnectionStatus getConnectionStatus() {
      return this.connectionStatus;
   }

   /**
    * The listener is called before the field is updated, so getConnectionStatus called from inside
    * the callback still returns the previous status.
    */
   private void notifyStatus(ConnectionStatus status, Object device) {
      if (this.statusListener != null) {
         this.statusListener.onStatusChanged(status, device);
      }

      this.connectionStatus = status;
   }

   /**
    * Registered with the transport in the constructor. Its raw ConnectionListener type receives
    * transport status events and routes them through notifyStatus, so they reach the same field
    * and listener as this class's own events.
    */
   class StatusListenerAdapter implements com.rscja.deviceapi.interfaces.ConnectionListener {
      @Override
      public void onStatusChanged(ConnectionStatus status, Object obj) {
         UsbUhfReader.this.notifyStatus(status, obj);
      }
   }
}
