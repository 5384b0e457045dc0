/*
 * Runs a card reader's deduction flow through one shared object that holds the ISO14443A RFID
 * module, the PSAM reader and the device config. initReader must succeed, starting the RFID module
 * first and then the PSAM reader, before the balance, consume, confirm and PSAM-id calls. Those
 * calls all go through DeviceAPI and read its raw byte replies at fixed offsets. Each reply starts
 * with a status byte, and a bad status becomes null or a message from getErrorMessage. When
 * logToFile is set, consumeCard appends to a per-day file under logDir, passes that file's path to
 * the device, and keeps only seven day files. cleanVar closes one order.
 */
package com.rscja.deviceapi;

import android.os.Environment;
import android.util.Log;

import com.rscja.utility.ByteUtil;
import com.rscja.deviceapi.exception.ConfigurationException;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <li>功能：读卡器扣费接口</li>
 */
public class BylCardApi extends BaseCardApi {

    private String logTag = ByteUtil.tagPrefix + "CardWithBYL";
    // 是否调试
    private boolean debugEnabled = ByteUtil.debug;
    /**
     * Nothing in this class assigns this flag, so with its false start value writeApiLog,
     * writeCardLog and deleteOldLogs all return at once and consumeCard passes debug 0.
     */
    private boolean logToFile = false;
    // 日志目录
    String logDir = "/storage/sdcard0/byllog/";
    /**
     * Stays empty until writeCardLog sets it to the current day file; consumeCard passes whatever
     * it holds at that moment to CardConsume.
     */
    String logFilePath = "";

    /**
     * Created lazily by getInstance and then shared by every caller, so reader state is common to
     * all of them.
     */
    private static BylCardApi instance;

    public RFIDWithISO14443A rfid;
    private PsamReader psam;

    private DeviceConfig cardDevice;

    /**
     * 获取实例
     *
     * @throws ConfigurationException
     */
    synchronized public static BylCardApi getInstance() throws ConfigurationException {
        // If the constructor throws ConfigurationException, instance stays null, so a later call
        // tries again.
        if (instance == null) {
            synchronized (BylCardApi.class) {
                if (instance == null) {
                    instance = new BylCardApi();
                }
            }
        }

        return instance;
    }

    /**
     * <li>功能：构造函数</li>
     *
     * @throws ConfigurationException
     */
    private BylCardApi() throws ConfigurationException {
        // Only fetches the module singletons; the hardware is not opened until initReader runs.
        rfid = RFIDWithISO14443A.getInstance();
        psam = PsamReader.getInstance();

        cardDevice = DeviceConfig.getInstance();
    }

    /**
     * 获取API接口层的功能实现类
     *
     * @return DeviceAPI
     */
    protected DeviceAPI getDeviceApi() {
        return DeviceAPI.getInstance();
    }

    /**
     * <li>方法名：initReader</li>
     * <li>功能：选择13.56M模块，PSAM卡，初始化相关信息</li>
     *
     * @return 返回true执行成功。返回false执行失败
     */
    synchronized public boolean initReader() {
        Log.i(logTag, "rfid init()");
        boolean ok = rfid.init();
        Log.i(logTag, "rfid init():" + ok);

        // 13.56M模块初始化成功后才初始化PSAM卡
        if (ok) {
            Log.i(logTag, "psam init()");
            // Reached only when RFID init returned true, and the PSAM result then becomes the
            // method's result.
            ok = psam.init();
            Log.i(logTag, "psam init():" + ok);
        }
        return ok;
    }

    /**
     * <li>方法名：releaseReader</li>
     * <li>功能：关闭13.56M模块，PSAM卡。</li>
     *
     * @return 返回true执行成功，返回false执行失败
     */
    synchronized public boolean releaseReader() {
        // The RFID free result is not checked; only the PSAM free result decides the return value.
        rfid.free();
        boolean psamok = psam.free();
        return psamok;
    }

    /**
     * <li>方法名：getCardBalance</li>
     * <li>功能：给出卡的有效初始额度，卡片余额，卡片序号</li>
     *
     * @return 含3个值的数组，失败时返回null
     */
    public String[] getCardBalance() {
        // Reply layout: a status byte, a second byte, then three 4-byte fields for amount, date
        // and serial, 14 bytes in all.
        byte[] rsp = getDeviceApi().CardBalance();
        if (rsp == null || rsp.length == 0) {
            return null;
        }

        int i = 0;
        // Any nonzero status is logged and gives null, the same result as an empty reply.
        if (rsp[i] != 0x00) {
            Log.e(logTag, "init() err:" + rsp[i]);
            return null;
        }
        i++;

        // This second byte is read only to step past it; it has no effect on the result.
        byte flag = rsp[i];
        i++;

        byte[] initAmount = Arrays.copyOfRange(rsp, i, i + 4);// 4字节余额
        i += 4;

        byte[] reat = Arrays.copyOfRange(rsp, i, i + 4);// 4字节日期
        i += 4;

        byte[] st = Arrays.copyOfRange(rsp, i, i + 4);// 4字节流水
        i += 4;

        String[] arr = new String[3];

        // The value is taken as cents and shown with two decimals: 12345 gives "123.45" and 5
        // gives "0.05".
        long bal = ByteUtil.bytesToLong(initAmount);
        arr[0] = new DecimalFormat("##0.00").format(bal / 100f);
        // Date and serial come back as raw hex text and are not turned into numbers.
        arr[1] = ByteUtil.bytesToHexString(reat, reat.length);
        arr[2] = ByteUtil.bytesToHexString(st, st.length);

        return arr;
    }

    /**
     * <li>方法名：consumeCard</li>
     * <li>功能：进行扣费处理</li>
     * <li>失败时返回只含一个错误信息的数组</li>
     * <li>成功时返回18个值：消费时间、POS机、PSAM卡号、卡号、CPU流水、城市代码、卡片余额、消费金额及其余卡片信息，
     * 第17个为可视卡号（U＋校验位＋卡号），第18个为返回编号</li>
     * <li>时间为7字节，POS为6字节，PSAM卡号为4字节，卡号为8字节，CPU流水2字节，城市代码2字节</li>
     *
     * @param money 扣款金额
     * @return 结果数组，无返回数据时为null
     */
    public String[] consumeCard(float money) {
        // 1.得到当前的日期。格式 "yyyyMMddHHmmss";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // Gives fourteen digits, which are later handed to hexStringToBytes as hex text for the
        // CardConsume call.
        String consumeTime = dateFormat.format(new Date());

        // 2.组装要扣的金额
        int cents = (int) (money * 100);
        // Eight hex digits, zero-padded: 150 gives "00000096"; a negative int prints in two's
        // complement, so -1 gives "ffffffff".
        String dealnum = String.format("%08x", cents);

        // Holds the first eight digits of consumeTime, the year, month and day, one digit in each
        // byte.
        byte[] ctime = new byte[8];
        for (int i = 0; i < 8; i++) {
            ctime[i] = Byte.parseByte(consumeTime.substring(i, i + 1));
        }

        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String tmpTime = timeFormat.format(new Date());
        // Must run before CardConsume, because it sets logFilePath to today's file and the device
        // receives that path.
        writeCardLog("\r\n" + tmpTime);

        // Passed to the device with the path, so it is 1 only when file logging is on.
        int debug = 0;
        if (logToFile) {
            debug = 1;
        }
        writeApiLog();
        byte[] d = getDeviceApi().CardConsume(ByteUtil.hexStringToBytes(consumeTime), ByteUtil.hexStringToChars(dealnum), logFilePath, debug);
        if (d == null || d.length == 0) {
            return null;
        }

        int i = 0;

        // Status 0 and status 1 both go on to parsing; any other value returns a one-item array
        // holding its message, and since the byte is sign-extended, 0xCF arrives as -49.
        if (d[i] != 0x00 && d[i] != 0x01) {
            String[] arr = new String[1];
            arr[0] = getErrorMessage(d[i]);
            return arr;

        }
        // 数据从第3个字节开始
        i += 2;

        // Fields follow one after another from offset 2: time 2-8, POS 9-14, PSAM 15-18, card
        // 19-26, CPU serial 27-28, city 29-30, balance 31-34, amount 35-38, then the remaining
        // fields up to offset 57, 58 bytes in all. copyOfRange fills bytes past the end of a short
        // reply with zeros.
        byte[] time = Arrays.copyOfRange(d, i, i + 7);
        i += 7;// 消费时间

        byte[] pos = Arrays.copyOfRange(d, i, i + 6);
        i += 6;// POS机

        byte[] psamCardNo = Arrays.copyOfRange(d, i, i + 4);
        i += 4;// psam卡号

        byte[] card = Arrays.copyOfRange(d, i, i + 8);
        i += 8;// 卡号

        // 可视卡号取自卡号的后4个字节
        String card16 = "" + Long.parseLong(ByteUtil.toHexString(Arrays.copyOfRange(card, card.length - 4, card.length)), 16);
        // card16 is the decimal value of the card's last four bytes. For example 00 01 E2 40 gives
        // 123456, toDigitPairs pads it to "0000123456" and reverses the pairs to [56,34,12,0,0],
        // and strId becomes "5634120000", always ten digits.
        int[] ic = toDigitPairs(card16);
        String strId = "";
        for (int j = 0; j < ic.length; j++) {
            strId += String.format("%02d", ic[j]);
        }

        byte[] cpu = Arrays.copyOfRange(d, i, i + 2);
        i += 2;// cpu流水

        byte[] cityid = Arrays.copyOfRange(d, i, i + 2);
        i += 2;// 城市编号

        // Balance and amount are read the same way as in getCardBalance: four bytes, treated as
        // cents.
        byte[] oldBalance = Arrays.copyOfRange(d, i, i + 4); // 4
        i += 4; // 卡片余额

        byte[] consume = Arrays.copyOfRange(d, i, i + 4); // 4
        i += 4; // 消费金额

        byte[] atc = Arrays.copyOfRange(d, i, i + 1); // 1
        i += 1;

        byte[] tac = Arrays.copyOfRange(d, i, i + 4); // 4
        i += 4; // 联机交易TAC码

        byte[] cps = Arrays.copyOfRange(d, i, i + 2); // 2
        i += 2;

        byte[] validData = Arrays.copyOfRange(d, i, i + 1); // 1
        i += 1;

        byte[] cardType = Arrays.copyOfRange(d, i, i + 8); // 8
        i += 8;

        byte[] cardVersion = Arrays.copyOfRange(d, i, i + 1); // 1
        i += 1;

        byte[] merInfo = Arrays.copyOfRange(d, i, i + 1); // 1
        i += 1;

        byte[] cardVersionFlag = Arrays.copyOfRange(d, i, i + 1); // 1
        i += 1;

        // Only status 0 writes the detailed log; status 1 still builds and returns the full array.
        if (d[0] == 0x00) {
            String c_time = ByteUtil.bytesToHexString(time, time.length);
            String c_pos = ByteUtil.toHexString(pos);
            String c_psam = ByteUtil.toHexString(psamCardNo);
            String c_card = ByteUtil.toHexString(card);
            String c_cpu = ByteUtil.toHexString(cpu);
            String c_cityid = ByteUtil.toHexString(cityid);
            // Float division prints without fixed decimals, so 12345 gives "123.45" but 500 gives
            // "5.0", unlike getCardBalance's two-decimal format.
            String c_oldBalance = "" + ByteUtil.bytesToLong(oldBalance) / 100f;
            String c_consume = "" + ByteUtil.bytesToLong(consume) / 100f;
            String c_atc = ByteUtil.toHexString(atc);
            String c_tac = ByteUtil.toHexString(tac);
            String c_cps = ByteUtil.toHexString(cps);
            String c_validData = ByteUtil.toHexString(validData);
            String c_cardType = ByteUtil.toHexString(cardType);
            String c_cardVersion = ByteUtil.toHexString(cardVersion);
            String c_merInfo = ByteUtil.toHexString(merInfo);
            String c_cardVersionFlag = ByteUtil.toHexString(cardVersionFlag);

            String c_strId = "U" + calcCheckDigit(strId) + strId;

            String logInfo = "\r\nCardWithBYL.java------>";
            logInfo += "\r\nTime:" + c_time;
            logInfo += "\r\npos:" + c_pos;
            logInfo += "\r\npsam:" + c_psam;
            logInfo += "\r\ncard:" + c_card;
            logInfo += "\r\ncpu:" + c_cpu;
            logInfo += "\r\ncity:" + c_cityid;
            logInfo += "\r\nold:" + c_oldBalance;
            logInfo += "\r\nconsume:" + c_consume;
            logInfo += "\r\ntype:" + c_atc;
            logInfo += "\r\ntac:" + c_tac;
            logInfo += "\r\nhy:" + c_cps;
            logInfo += "\r\ncardflag:" + c_validData;
            logInfo += "\r\nvalid_date:" + c_cardType;
            logInfo += "\r\nchiptype:" + c_cardVersion;
            logInfo += "\r\ndealflag:" + c_merInfo;
            logInfo += "\r\ncardversion:" + c_cardVersionFlag;
            logInfo += "\r\nstrId:" + c_strId;
            logInfo += "\r\n---------------------------------";
            writeCardLog(logInfo);
        }

        String[] arr = new String[18];
        arr[0] = ByteUtil.bytesToHexString(time, time.length);
        arr[1] = ByteUtil.toHexString(pos);
        arr[2] = ByteUtil.toHexString(psamCardNo);
        arr[3] = ByteUtil.toHexString(card);
        arr[4] = ByteUtil.toHexString(cpu);
        arr[5] = ByteUtil.toHexString(cityid);
        arr[6] = "" + ByteUtil.bytesToLong(oldBalance) / 100f;
        arr[7] = "" + ByteUtil.bytesToLong(consume) / 100f;
        arr[8] = ByteUtil.toHexString(atc);
        arr[9] = ByteUtil.toHexString(tac);
        arr[10] = ByteUtil.toHexString(cps);
        arr[11] = ByteUtil.toHexString(validData);
        arr[12] = ByteUtil.toHexString(cardType);
        arr[13] = ByteUtil.toHexString(cardVersion);
        arr[14] = ByteUtil.toHexString(merInfo);
        arr[15] = ByteUtil.toHexString(cardVersionFlag);
        // With strId "5634120000" the check digit is 6, giving "U65634120000".
        arr[16] = "U" + calcCheckDigit(strId) + strId;

        // The status byte as decimal text, so callers can tell 0 from 1.
        arr[17] = String.valueOf(d[0]);

        return arr;

    }

    /**
     * <li>方法名：getPsamCardId</li>
     * <li>功能：得到PSAM卡号</li>
     *
     * @return PSAM卡号，失败时返回null
     */
    public String getPsamCardId() {
        byte[] d = getDeviceApi().getPsamId();
        if (d == null || d.length == 0) {
            return null;
        }
        int i = 0;
        if (d[i] != 0x00) {
            Log.e(logTag, "getPsamCardID() err:" + d[i]);
            return null;
        }
        // 数据从第3个字节开始
        i += 2;

        // The ID starts after the status byte and one more byte; seven bytes are copied, and
        // bytesToHexString is given a length of six.
        byte[] psamId = Arrays.copyOfRange(d, i, i + 7);
        i += 7;

        String id = ByteUtil.bytesToHexString(psamId, psamId.length - 1);
        return id;

    }

    /**
     * <li>方法名：cleanVar</li>
     * <li>功能：在结束一次订单操作后,调用此方法，释放该订单的交易的内存空间,准备,等待下一次订单开始</li>
     */
    public void cleanVar() {
        // Call this after an order ends, before the next consumeCard starts.
        getDeviceApi().CleanVar();
    }

    /**
     * <li>方法名：toDigitPairs</li>
     * <li>功能：将一个字符串左补0到10位后转换成两位一组的整形数组（倒序）</li>
     */
    private int[] toDigitPairs(String value) {
        // Empty or null input gives null.
        if (value == null || value.length() == 0)
            return null;

        // Only pads, never trims, so a value longer than ten characters is kept as it is.
        for (int i = 10 - value.length(); i > 0; i--) {
            value = "0" + value;
        }

        // An odd length drops the last character: 11 characters give five pairs.
        int c = value.length() / 2;
        int[] result = new int[c];
        int i = 0;
        for (i = 0; i < result.length; i++) {
            result[result.length - i - 1] = Integer.parseInt(value
                    .substring(i * 2, i * 2 + 2), 10);
        }
        return result;
    }

    /**
     * <li>方法名：calcCheckDigit</li>
     * <li>功能：计算卡号的校验位</li>
     */
    private String calcCheckDigit(String value) {
        // Needs all-digit text, since any other character makes parseInt throw.
        if (value == null || value.length() == 0)
            return null;
        if (value.length() < 8) {
            return null;
        }

        int[] code = new int[value.length()];
        for (int i = 0; i < value.length(); i++) {
            String tmp = value.substring(i, i + 1);
            int val = Integer.parseInt(tmp, 10);
            code[i] = val;
        }

        int sum = 0;
        // A Luhn-style sum over exactly the first ten digits: even positions are added as they
        // are, and odd positions are doubled and their digits summed. For "5634120000" that is
        // 5+3+3+8+1+4 = 24.
        for (int i = 0; i < 10; i++) {
            if (i % 2 != 0) {
                int s = code[i] * 2;
                if (s >= 10) {
                    sum += s / 10 + s % 10;
                } else {
                    sum += s;
                }
            } else {
                sum += code[i];
            }
        }

        // 24 gives 6; a sum that is a multiple of ten gives "0".
        int result = (10 - sum % 10) % 10;
        return result + "";
    }

    /**
     * 获得错误信息
     *
     * @param errCode 错误码
     * @return String
     */
    public String getErrorMessage(int errCode) {
        String errStr = null;

        // Codes are grouped by the message shown, and every message ends with the code in
        // brackets. Any code not listed, positive ones included, falls through to the general
        // deduction-failed text.
        switch (errCode) {
            case -214:
            case -213:
            case -212:
            case -211:
            case -55:
                errStr = "不在有效期(" + errCode + ")";
                break;

            case -98:
            case -96:
            case -85:
            case -80:
            case -45:
            case -33:
            case -31:
            case -7:
            case -5:
            case -3:
                errStr = "请重新刷卡(" + errCode + ")";
                break;

            case -105:
            case -94:
            case -84:
            case -72:
            case -71:
            case -34:
            case -30:
            case -22:
                errStr = "无效卡(" + errCode + ")";
                break;

            case -66:
                errStr = "请重刷故障卡(" + errCode + ")";
                break;

            case -70:
            case -50:
                errStr = "余额不足(" + errCode + ")";
                break;

            case -23:
                errStr = "公交卡不能使用(" + errCode + ")";
                break;

            case -62:
            case -61:
                errStr = "扣款失败，再刷一次(" + errCode + ")";
                break;

            case -65:
            case -63:
                errStr = "扣款失败，联系公共交通卡客服(" + errCode + ")";
                break;

            default:
                errStr = "扣款失败(" + errCode + ")";
                break;
        }

        return errStr;
    }

    /**
     * <li>方法名：confirmConsume</li>
     * <li>功能：进行确认交易</li>
     *
     * @param ctime   消费时间
     * @param dealnum 流水号 2字节
     * @param cstr    卡号 8字节
     * @return 成功时返回确认数据的十六进制字符串，失败时返回错误信息
     */
    public String confirmConsume(String ctime, String dealnum, String cstr) {
        // ctime, dealnum and cstr are hex strings; dealnum must decode to at least 2 chars and
        // cstr to at least 8, or the logging loops below throw.
        Log.i(logTag, "dealnum=" + dealnum);
        Log.i(logTag, "cardnum=" + cstr);
        Log.i(logTag, "time=" + ctime);

        Log.i(logTag, "new dealnum=" + dealnum);

        byte[] c_time = ByteUtil.hexStringToBytes(ctime);
        char[] c_dealnum = ByteUtil.hexStringToChars(dealnum);
        char[] c_card = ByteUtil.hexStringToChars(cstr);
        for (int i = 0; i < c_time.length; i++) {
            Log.i(logTag, "ctime[" + i + "]=" + c_time[i]);
        }
        for (int i = 0; i < 2; i++) {
            Log.i(logTag, "dealnum2[" + i + "]=" + (int) c_dealnum[i]);
        }
        for (int i = 0; i < 8; i++) {
            Log.i(logTag, "cardnum2[" + i + "]=" + (int) c_card[i]);
        }

        if (debugEnabled)
            Log.i(logTag, "cardConsumeConfirm");

        // Reply: a status byte, a length byte n, then n data bytes, so 00 03 AA BB CC returns the
        // text of AA BB CC. n is a signed byte, so it can be at most 127.
        byte[] d = getDeviceApi().CardConsumeConfirm(c_time, c_dealnum, c_card);
        if (d == null || d.length == 0) {
            return null;
        }
        int i = 0;
        if (d[i++] == 0x00) {
            // 取指定返回数据
            byte[] myd = new byte[d[i]];

            for (int a = 0; a < d[i]; a++) {
                myd[a] = d[i + a + 1];
            }

            return ByteUtil.toHexString(myd);
        }

        // Any nonzero status goes through the same message table that consumeCard uses.
        return getErrorMessage(d[0]);
    }

    /**
     * <li>方法名：incrementCounter</li>
     * <li>功能：累加计数器</li>
     */
    private String incrementCounter(String counter) {
        // Reads four hex digits as one 16-bit number, adds one, and masks the result back to 16
        // bits: "00FF" gives "0100" and "FFFF" wraps to "0000".
        int x = Integer.parseInt(counter.substring(0, 2), 16);
        int y = Integer.parseInt(counter.substring(2, 4), 16);
        x = x * 256 + y;
        x++;
        byte[] buff = {(byte) ((x & 0xFF00) >> 8), (byte) (x & 0x00FF)};
        return bytesToHex(buff, buff.length);
    }

    /**
     * <li>方法名：bytesToHex</li>
     * <li>功能：将byte[]型变量转换成String型十六进制字符流</li>
     */
    public static String bytesToHex(byte[] data, int end) {
        // Converts the first end bytes. If end is past the array, the exception is caught and the
        // hex built so far is returned.
        String result = "";
        try {
            for (int i = 0; i < end; i++) {
                result += byteToHex(data[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * <li>方法名：byteToHex</li>
     * <li>功能：将byte型变量转换成String型十六进制字符流</li>
     */
    public static String byteToHex(byte data) {
        String result = "";
        try {
            // Masking with 0xFF keeps negative bytes positive, so (byte)-1 gives "FF" and 10 gives
            // "0A", always two uppercase digits.
            String tmp = Integer.toHexString(data & 0xFF);
            result += (tmp.length() == 1 ? "0" + tmp : tmp).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * <li>方法名：writeApiLog</li>
     * <li>功能：写日志</li>
     */
    private void writeApiLog() {
        // Appends a timestamp header to api_log.txt at the root of external storage; consumeCard
        // calls it just before each CardConsume.
        if (!logToFile) {
            return;
        }

        //写入日志的时间
        SimpleDateFormat logDirFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String logDate = logDirFormat.format(new Date());

        File logFile = new File(Environment.getExternalStorageDirectory() + File.separator + "api_log.txt");
        if (!logFile.exists()) // 如果日志文件不存在 则创建日志文件
        {
            try {
                // Runs only the first time the file is created; the chmod is started without
                // waiting for it, and any failure is silently ignored.
                logFile.createNewFile();
                String command = "chmod 0666 " + logFile;
                Runtime runtime = Runtime.getRuntime();
                runtime.exec(command);
            } catch (Exception ex) {
            }
        }

        FileOutputStream fp = null;
        //向文件中写入内容
        try {
            // Append mode keeps earlier entries; write errors are only logged and never reach
            // consumeCard.
            fp = new FileOutputStream(logFile, true);
            byte[] bytes = ("\r\n\r\n==========" + logDate + "========>").getBytes();
            fp.write(bytes);
            Log.i(logTag, "写入日志ok");
        } catch (Exception e) {
            Log.i(logTag, "写入日志异常");
            e.printStackTrace();
        } finally {
            try {
                if (fp != null) {
                    fp.close();
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * <li>方法名：writeCardLog</li>
     * <li>功能：写日志</li>
     *
     * @param data 日志内容
     */
    private void writeCardLog(String data) {
        // Every call also sets logFilePath, so the path handed to the device always names the
        // current day's file.
        if (!logToFile) {
            return;
        }
        Log.i(logTag, "writeLog data=" + data);

        File dir = new File(logDir);
        if (!dir.exists()) {
            //如果目录不存在，则先创建目录
            dir.mkdirs();
        }
        SimpleDateFormat logDirFormat = new SimpleDateFormat("yyyyMMdd");
        String logDate = logDirFormat.format(new Date());
        // One file per calendar day, named with its yyyyMMdd date plus ".txt", which deleteOldLogs
        // relies on when it parses names.
        logFilePath = logDir + logDate + ".txt";

        File logFile = new File(logFilePath);
        if (!logFile.exists()) // 如果日志文件不存在 则创建日志文件
        {
            try {
                logFile.createNewFile();
                String command = "chmod 0666 " + logFile;
                Runtime runtime = Runtime.getRuntime();
                runtime.exec(command);
            } catch (Exception ex) {
            }
        }

        FileOutputStream fp = null;
        //向文件中写入内容
        try {
            // Empty data still creates the file and sets the path but writes nothing.
            if (!data.isEmpty()) {
                fp = new FileOutputStream(logFile, true);
                byte[] bytes = data.getBytes();
                fp.write(bytes);
                Log.i(logTag, "写入日志ok");
            }
        } catch (Exception e) {
            Log.i(logTag, "写入日志异常");
            e.printStackTrace();
        } finally {
            try {
                if (fp != null) {
                    fp.close();
                }
            } catch (Exception ex) {
            }
        }

        // Pruning runs after each write, so the folder rarely holds more than seven files for
        // long.
        deleteOldLogs();
    }

    /**
     * <li>方法名：deleteOldLogs</li>
     * <li>功能：日志文件超过7个时删除较早的日志文件</li>
     */
    private void deleteOldLogs() {
        // Removes the oldest files until seven are left: ten files means three deletions.
        if (!logToFile) {
            return;
        }
        File item;
        try {
            File dir = new File(logDir);
            if (dir.exists()) {
                //目录存在
                File[] items = dir.listFiles();
                // A null listing or any parse error lands in the catch below, and then nothing is
                // deleted.
                int len = items.length;
                if (len > 7) {
                    Map<Integer, File> unsorted_list = new HashMap<Integer, File>();
                    for (int i = 0; i < len; i++) {
                        item = items[i];
                        String name = item.getName();
                        // Every name must contain a dot with digits before it; any other file
                        // makes parseInt throw and stops all pruning. Names that parse to the same
                        // number keep only one map entry.
                        name = name.substring(0, name.indexOf("."));
                        int nn = Integer.parseInt(name);
                        unsorted_list.put(nn, item);
                    }

                    //使用自定义比较器排序
                    List<Map.Entry<Integer, File>> list = new ArrayList<Map.Entry<Integer, File>>(unsorted_list.entrySet());
                    // Sorting by File path puts same-length yyyyMMdd names in date order, so the
                    // deletions start with the oldest day.
                    Collections.sort(list, new LogFileComparator(this));

                    // Counts how many files are over the limit of seven; the loop deletes that
                    // many from the front of the sorted list.
                    int dc = len - 7;
                    for (Map.Entry<Integer, File> entry : list) {
                        entry.getValue().delete();
                        dc--;
                        if (dc <= 0) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (debugEnabled)
                Log.e(logTag, "deleteFile   Exceptione");
        }
    }

    /**
     * <li>方法名：setDebug</li>
     * <li>功能：调试模式设置（当前无作用）</li>
     *
     * @param debug 是否调试
     */
    public void setDebug(boolean debug) {
    }
}
