/*
 * Drives a serial printer module through DeviceAPI: it powers the module, opens the port, prints
 * text, bitmaps and barcodes as byte commands, polls status, and sends firmware upgrade frames.
 * getInstance returns one shared object. init opens the module. openPort opens the serial link
 * and, without nfw_flag, starts StatusThread. free releases the module and stops that thread.
 * StatusThread polls a GPIO text reading and a one-byte status reply every 100 ms, updates the
 * static flags leisure and lackOfPaper, and posts PrinterStatus messages to handler; printBitmap
 * reads those flags mid-print. The static sendEnabled flag gates only the public send, receive and
 * sendAndReceive. The private raw methods, used by every print and firmware method, ignore it and
 * are synchronized on the instance, so a caller's command and a poll do not overlap.
 */
package com.rscja.deviceapi;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.rscja.utils.ByteUtil;
import com.rscja.deviceapi.exception.ConfigurationException;
import com.rscja.deviceapi.exception.PrinterBarcodeInvalidException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class Printer extends BaseCardApi {
    private static final String TAG = ByteUtil.TAG_PREFIX + "Printer";
    /**
     * Model selector passed to PrinterInit. It also picks the GPIO path, the baud handling, the
     * status bit layout and whether the firmware commands run at all.
     */
    private static final int MODEL_LEGACY = 0;
    private static final int MODEL_NEW = 1;
    private static Printer instance = null;

    /**
     * When true, sendRaw, sendAndReceiveRaw and setBaudRate log every outgoing byte as two-digit
     * uppercase hex.
     */
    private boolean debug = false;

    /**
     * Counts consecutive idle GPIO readings seen by StatusThread. A busy reading resets it to 0,
     * and the third idle reading in a row sets leisure. Starting at 5 means no LEISURE message is
     * posted until a busy reading has reset it, because from 5 the count only rises and never
     * equals 3.
     */
    private static int leisureCount = 5;
    /**
     * True while StatusThread owns the port. Static, so the polling thread and every caller see
     * the same flag.
     */
    private static boolean sendEnabled = true;
    /**
     * False while the GPIO reading says the printer is busy. dispatchStatus posts NORMAL only
     * while this is true.
     */
    private static boolean leisure = true;
    /**
     * Rewritten by dispatchStatus from each status byte. printBitmap abandons the image as soon as
     * it reads true.
     */
    private static boolean lackOfPaper = false;
    /**
     * Loop condition of StatusThread and of the band and column loops in printBitmap. Bitmaps
     * therefore print only after openPort has started polling, and they stop once free succeeds.
     */
    private static boolean running = false;
    /**
     * Holds the sendEnabled value across free so it can be restored whether PrinterFree succeeds
     * or fails.
     */
    private static boolean savedSendEnabled = true;
    private static int model = MODEL_NEW;
    StatusListener statusListener = null;
    /**
     * Receives every PrinterStatus posted by StatusThread and dispatchStatus, each carried as
     * Message.obj.
     */
    Handler handler = new PrinterHandler(this);
    /**
     * Supplies the device name, UART and power values for the DeviceAPI calls.
     */
    protected DeviceConfig config = DeviceConfig.createDefaultConfig();

    protected Printer() throws ConfigurationException {
    }

    /**
     * Returns the one shared instance, creating it on the first call while holding the class lock.
     */
    public static synchronized Printer getInstance() throws ConfigurationException {
        if (instance == null) {
            synchronized (Printer.class) {
                if (instance == null) {
                    instance = new Printer();
                }
            }
        }
        return instance;
    }

    /**
     * Values carried in handler messages. NORMAL and the fault values come from dispatchStatus;
     * UNLEISURED and LEISURE come from the GPIO busy reading in StatusThread.
     */
    public enum PrinterStatus {
        NORMAL,
        OVERPRESSURE,
        LACKOFPAPER,
        OVERHEATING,
        PRESSUREAXISOPEN,
        PAPERSTUCK,
        SLICINGERROR,
        PAPERFINISH,
        CANCELPAPER,
        UNLEISURED,
        LEISURE
    }

    /**
     * printBarcode maps each value to a type byte from 'A' to 'J' in declaration order, each with
     * its own length and character checks.
     */
    public enum BarcodeType {
        UPC_A,
        UPC_E,
        JAN13_EAN13,
        JAN8_EAN8,
        CODE39,
        ITF_Interleaved_2_of_5,
        CODABAR_NW_7,
        CODE93,
        CODE128,
        UCC_EAN128
    }

    /**
     * 设置是否启用状态轮询。启用时，send/receive/sendAndReceive 都返回-1；关闭时等待500ms
     *
     * @param enable
     */
    public void setSendEnabled(boolean enable) {
        sendEnabled = enable;
        // Turning polling off waits 500 ms, five of StatusThread's 100 ms sleeps, so a poll
        // already under way can finish before the caller uses the port.
        if (!sendEnabled) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 接收串口数据
     *
     * @param rcvBytes 接收缓冲区
     * @return the number of received bytes, or -1
     */
    public int receive(byte[] rcvBytes) {
        // Refused while the poller owns the port, so a caller's read cannot consume the poller's
        // reply.
        if (sendEnabled) {
            return -1;
        }
        return doReceive(rcvBytes);
    }


    /**
     * Same gate as receive; when -1 is returned nothing was written.
     */
    public int send(byte[] sendBytes) {
        if (sendEnabled) {
            return -1;
        }
        return sendRaw(sendBytes);
    }

    /**
     * Same gate; when -1 is returned readBytes has not been touched.
     */
    public int sendAndReceive(byte[] sendBytes, byte[] readBytes) {
        if (sendEnabled) {
            return -1;
        }
        return sendAndReceiveRaw(sendBytes, readBytes);
    }


    /**
     * 注册状态监听器
     *
     * @param l
     */
    public void setStatusListener(StatusListener l) {
        statusListener = l;
    }

    /**
     * 打印模块初始化
     */
    public synchronized boolean init() {
        int ret;
        ret = DeviceAPI.getInstance().PrinterInit(config.getDeviceName(), config.getUart(), config.getPower(), model);
        // Succeeds only when PrinterInit returns 0. The legacy baud command follows a 500 ms
        // pause.
        if (ret == 0) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (model == MODEL_LEGACY) {
                // Set the baud rate to 115200
                this.setBaudRate(115200);
            }
            return true;
        } else {
            Log.e(TAG, "init() err:" + ret);
            return false;
        }
    }

    /**
     * 打印模块上电
     */
    public synchronized boolean initGpio(boolean bIsUpgrade) {
        try {
            Module module = Module.getInstance();
            // Pins are driven only for the new model on Android 11 (Build.VERSION_CODES.R, API
            // level 30). On any other release it returns false without logging; any other model
            // logs and returns false.
            if (model == MODEL_NEW) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                    // In upgrade mode pin 107 starts low and is raised 100 ms after the other
                    // pins. In normal mode it is raised first.
                    if (bIsUpgrade) {
                        Log.d(TAG, "initPrinterGpio: init printer gpio, upgrade mode");
                        module.setGpio(107, false);
                    } else {
                        Log.d(TAG, "initPrinterGpio: init printer gpio, normal mode");
                        module.setGpio(107, true);
                    }
                    module.setGpio(165, true);
                    module.setGpio(174, true);
                    module.setGpio(172, true);
                    module.setGpio(46, true);
                    if (bIsUpgrade) {
                        Thread.sleep(100);
                        module.setGpio(107, true);
                    }
                    return true;
                }
            } else {
                Log.e(TAG, "initPrinterGpio: unknown printer");
            }
        } catch (Exception e) {
            Log.e(TAG, "initPrinterGpio: exception !" + e);
        }
        return false;
    }

    public synchronized boolean releaseGpio() {
        try {
            Module module = Module.getInstance();
            if (model == MODEL_NEW) {
                // Same model and release gate as initGpio. The pins drop in the reverse of
                // initGpio's order, except 107, which is left high.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                    module.setGpio(46, false);
                    module.setGpio(172, false);
                    module.setGpio(174, false);
                    module.setGpio(107, true);
                    module.setGpio(165, false);
                    Log.d(TAG, "releasePrinterGpio: release printer gpio");
                    return true;
                }
            } else {
                Log.e(TAG, "releasePrinterGpio: unknown printer");
            }
        } catch (Exception e) {
            Log.e(TAG, "releasePrinterGpio: exception !" + e);
        }
        return false;
    }

    public synchronized boolean openPort(boolean nfw_flag) {
        // The baud rate is 115200 for the legacy model, and for the new model when nfw_flag is
        // set. The new model uses 921600 otherwise.
        int baudrate = 115200;

        if (model == MODEL_LEGACY) {
            setBaudRate(115200);
        } else {
            if (!nfw_flag) {
                baudrate = 921600;
            }
        }
        int ret = DeviceAPI.getInstance().PrinterSerialPortOpen(config.getDeviceName(), config.getUart(), baudrate);

        // Only -1 counts as failure; any other return is treated as an open port.
        if (ret == -1) {
            return false;
        }

        // With nfw_flag set, no StatusThread starts and running keeps its previous value.
        if (!nfw_flag) {
            leisure = true;
            setGpioStateDummy(true);
            running = true;
            new StatusThread().start();
        }

        return true;
    }

    /**
     * 关闭打印模块
     */
    public synchronized boolean free() {

        int ret;

        // Polling is paused for 200 ms before PrinterFree, so the status thread is not
        // mid-exchange when the module is released.
        savedSendEnabled = sendEnabled;
        sendEnabled = false;
        try {
            Thread.sleep(200);
        } catch (Exception e) {

        }
        ret = DeviceAPI.getInstance().PrinterFree(config.getDeviceName());
        // On success, clearing running ends StatusThread and any printBitmap loop. The 500 ms wait
        // is longer than the thread's 100 ms sleep, giving it time to notice before the GPIO state
        // changes.
        if (ret == 0) {
            running = false;
            try {
                Thread.sleep(500);
            } catch (Exception e) {

            }
            setGpioStateDummy(false);
            leisure = true;
            sendEnabled = savedSendEnabled;
            return true;
        } else {
            // On failure running stays set and the saved sendEnabled is restored, so polling
            // resumes as before.
            Log.e(TAG, "free() err:" + ret);
            sendEnabled = savedSendEnabled;
            return false;
        }

    }


    /**
     * 打印字节数据。
     *
     * @param content
     */
    public void printBytes(byte[] content) {
        // Null or empty content is logged and dropped. Otherwise the bytes go out through sendRaw,
        // which, unlike send, ignores sendEnabled.
        if (null == content || content.length == 0) {
            Log.e(TAG, "print() content is null");
            return;
        }
        sendRaw(content);
    }

    /**
     * 打印字符串。
     *
     * @param content
     */
    public void print(String content) {
        if (null == content || content.length() == 0) {
            Log.e(TAG, "print() content is null");
            return;
        }
        // The empty charset name makes printText use the platform default encoding.
        printText(content, "");
    }

    /**
     * 打印字符串。
     *
     * @param content
     * @param charsetName 为空时使用默认编码
     */
    public void printText(String content, String charsetName) {
        if (null == content || content.length() == 0) {
            Log.e(TAG, "print() content is null");
            return;
        }

        // Null is folded into the empty name, so a single isEmpty test below chooses between
        // getBytes() and getBytes(charsetName).
        if (charsetName == null || charsetName.isEmpty()) {
            charsetName = "";
        }

        try {
            sendRaw(charsetName.isEmpty() ? content.getBytes() : content.getBytes(charsetName));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印图片
     *
     * @param bitmap
     * @param mode 位图模式：0、1为8点模式，32、33为24点模式
     * @param delay 每行打印后的等待时间(ms)，小于100时不打印
     */
    public void printBitmap(Bitmap bitmap, int mode, int delay)
    {
        // Any mode other than 0, 1, 32 or 33 is dropped silently.
        if (bitmap == null || (mode != 0 && mode != 1 && mode != 32 && mode != 33))
        {
            return;
        }

        // A delay under 100 ms cancels the whole print, for either model.
        if (delay < 100)
        {
            return;
        }

        // This runs after the delay check, so the new model still needs a delay of at least 100 to
        // print but then never waits between bands.
        if (model == MODEL_NEW)
            delay = 0;

        sendRaw(new byte[]
                {

                });

        // Columns beyond 384 are cut off; narrower images keep their own width.
        int width = bitmap.getWidth();
        // 宽度不能大于384
        if (width > 384)
        {
            width = 384;
        }
        else
        {
            width = bitmap.getWidth();
        }

        int height = bitmap.getHeight();

        int k1; // 每列的字节数
        int k2 = 8; // 每列的点数
        int k3; // 打印次数

        // A band is 24 rows packed into 3 bytes per column for modes 32 and 33, or 8 rows in 1
        // byte for modes 0 and 1. Rows that do not fill a whole band are dropped: a 100-row image
        // in mode 33 gives 100 / 24 = 4 bands, which is 96 rows.
        if (mode == 33 || mode == 32)// 24点模式
        {
            k3 = height / 24;
            k1 = 3;
            k2 = 24;
        }
        else if (mode == 0 || mode == 1)// 8点模式
        {
            k3 = height / 8;
            k1 = 1;
        }
        else
        {
            k1 = 0;
            k3 = 0;
            k2 = 0;
        }

        // 打印模式, m<256,l=width,h=width/256
        byte[] cmd = { 0x1b, 0x2a, (byte) mode, (byte) (width % 256), (byte) (width / 256) };

        // One buffer is reused for every band. It holds 5 header bytes, k1 bytes per column and a
        // final byte 10. Mode 33 at width 384 needs 3 * 384 + 1 + 5 = 1158 bytes.
        byte[] temp = new byte[k1 * width + 1 + cmd.length];
        for (int i = 0; i < k3 && running; i++)
        {
            // Column bytes start right after the header.
            int k = cmd.length;
            for (int j = 0; j < width && running; j++)
            {
                // Both flags are written by StatusThread. If lackOfPaper is set, the code flushes
                // and abandons the remaining bands. Otherwise, if leisure reads true again, the
                // rest of the band is skipped; if not, the busy state is logged and the column is
                // still encoded.
                if (running && (!leisure || lackOfPaper))
                {
                    if (lackOfPaper)
                    {
                        Log.e(TAG, "");
                        flushLong();
                        return;
                    }
                    if (leisure)
                    {
                        break;
                    }
                    Log.e(TAG, "");
                }
                // 一个字节打印8点，24点连续打印3个字节
                byte[] b = new byte[k1];
                for (int m = 0; m < k2; m++)
                {
                    // The row index is band * rows per band + m. For band 2 in mode 33 that covers
                    // rows 48 to 71.
                    byte posPixleValue = pixelToBit(j, i * k2 + m, bitmap);
                    if (posPixleValue == 1)
                    {
                        b[m / 8] += (byte) (128 >> (m % 8));
                    }
                }

                for (int n = 0; n < b.length; n++)
                {
                    temp[k] = b[n];
                    k++;
                }
            }

            // 拷贝指令到字节数组
            for (int n = 0; n < cmd.length; n++)
            {
                temp[n] = cmd[n];
            }
            // Each band ends with the byte 10.
            temp[temp.length - 1] = 10;
            // 打印图片
            sendRaw(temp);
            try
            {
                Thread.sleep(delay);
            }
            catch (InterruptedException ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 打印图片
     *
     * @param bitmap
     */
    public void printBitmapWithDelay(Bitmap bitmap, int delay) {
        // Always uses the 24-dot mode 33.
        printBitmap(bitmap, 33, delay);
    }


    public void printBitmapDefault(Bitmap bitmap) {
        // Mode 33 with a 500 ms pause between bands; only the legacy model waits.
        printBitmap(bitmap, 33, 500);
    }

    /**
     * 打印条码。
     *
     * @param content     条码内容
     * @param barcodeType 条码类型
     * @throws PrinterBarcodeInvalidException
     */
    public void printBarcode(String content, BarcodeType barcodeType)
            throws PrinterBarcodeInvalidException {
        // Null or empty content returns without an exception.
        if (null == content || content.length() == 0) {
            return;
        }
        int size = 0;
        // Lengths and character checks use the default-charset encoding, so size counts bytes, not
        // characters.
        byte[] byteContent = content.getBytes();
        size = byteContent.length;
        int printBarcodeType = 0;
        switch (barcodeType) {
            // 11位数据+1位校验码
            case UPC_A:
                if (size != 11) {
                    throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
                }
                if (!ByteUtil.isNumeric(content)) {// 数字的ASCII码值范围0x30~0x39
                    throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
                }
                printBarcodeType = 'A';//0x41
                break;
            case UPC_E:
                if (size != 6) {
                    throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
                }
                if (!ByteUtil.isNumeric(content)) {// 数字的ASCII码值范围0x30~0x39
                    throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
                }
                printBarcodeType = 'B';//0x42
                break;
            // 12位数据+1位校验码
            case JAN13_EAN13:
                if (size != 12) {
                    throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
                }
                if (!ByteUtil.isNumeric(content)) {// 数字的ASCII码值范围0x30~0x39
                    throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
                }
                printBarcodeType = 'C';//0x43
                break;
            // 7位数据+1位校验码
            case JAN8_EAN8:
                if (size != 7) {
                    throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
                }
                if (!ByteUtil.isNumeric(content)) {// 数字的ASCII码值范围0x30~0x39
                    throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
                }
                printBarcodeType = 'D';//0x44
                break;
            case CODE39:
                // 0~9 A~Z 空格 $ % * + - . / : 0x20,0x24~0x25,0x2a~0x2f(不含0x2c)
                for (int n = 0; n < byteContent.length; n++) {
                    if ((byteContent[n] >= 0x30 && byteContent[n] <= 0x39) ||
                            (byteContent[n] >= 0x41 && byteContent[n] <= 0x5a) ||
                            (byteContent[n] == 0x20) ||
                            (byteContent[n] == 0x24) ||
                            (byteContent[n] == 0x25) ||
                            (byteContent[n] >= 0x2a && byteContent[n] <= 0x2f && byteContent[n] != 0x2c)) {

                    } else {
                        throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
                    }
                }
                printBarcodeType = 'E';//0x45
                break;
            case ITF_Interleaved_2_of_5:
                // Needs an even number of digits from 2 to 254.
                if (size < 2 || size > 255 || size % 2 != 0) {
                    throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
                }
                if (!ByteUtil.isNumeric(content)) {// 数字的ASCII码值范围0x30~0x39
                    throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
                }
                printBarcodeType = 'F';//0x46
                break;
            case CODABAR_NW_7:
                // 0-9 - . / $ + :，首尾为 A, B, C or D
                if (size < 3 || size > 255) {
                    throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
                }
                //判断中间的字符是否都是在 0-9 - . / $ + : 的范围内
                for (int n = 1; n < byteContent.length - 1; n++) {
                    if ((byteContent[n] >= 0x30 && byteContent[n] <= 0x39) ||
                            (byteContent[n] >= 0x2d && byteContent[n] <= 0x2f) ||
                            (byteContent[n] == 0x24) ||
                            (byteContent[n] == 0x2b) ||
                            (byteContent[n] == 0x3a)) {

                    } else {
                        throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
                    }
                }

                //判断首尾的字符是否都是ABCD中的任意一个
                if (byteContent[0] < 0x41 || byteContent[0] > 0x44 ||
                        byteContent[byteContent.length - 1] < 0x41 || byteContent[byteContent.length - 1] > 0x44) {
                    throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
                }

                printBarcodeType = 'G';//0x47
                break;
            case CODE93:
                if (size >= 1 && size <= 255) {

                } else {
                    throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
                }
                for (int n = 0; n < byteContent.length; n++) {
                    //判断每个字符是否在ASCII码的范围内
                    if (byteContent[n] < 0 || byteContent[n] > 0x7f) {
                        throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
                    }
                }
                printBarcodeType = 'H';//0x48
                break;
            case CODE128:
                if (size < 1 || size > 255) {
                    throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
                }

                for (int n = 0; n < byteContent.length; n++) {
                    //每个字符须在ASCII码的范围内或为0xc1~0xc4
                    int dst = ((int) byteContent[n] & 0xff);
                    if ((dst >= 0 && dst <= 0x7f) ||
                            (dst >= 0xc1 && dst <= 0xc4)) {

                    } else {
                        throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
                    }
                }
                printBarcodeType = 'I';//0x49
                break;
            case UCC_EAN128:
                if (size < 1 || size > 255) {
                    throw new PrinterBarcodeInvalidException("Barcode length is invalid!");
                }

                for (int n = 0; n < byteContent.length; n++) {
                    //每个字符须在ASCII码的范围内或为0xc1~0xc4
                    int dst = ((int) byteContent[n] & 0xff);
                    if ((dst >= 0 && dst <= 0x7f) ||
                            (dst >= 0xc1 && dst <= 0xc4)) {

                    } else {
                        throw new PrinterBarcodeInvalidException("Barcode data is invalid!");
                    }
                }
                printBarcodeType = 'J';//0x4A
                break;
            // Every enum constant has its own case, so no constant reaches this. A null
            // barcodeType throws NullPointerException at the switch.
            default:
                break;
        }
        // The command is 0x1d 0x6b, the type byte, a length byte, then the data. The UPC_A content
        // "01234567890" becomes 15 bytes with type 'A' and length 11.
        byte[] cmd = new byte[4 + size];
        cmd[0] = 0x1d;
        cmd[1] = 0x6b;
        cmd[2] = (byte) printBarcodeType;
        cmd[3] = (byte) size;
        for (int n = 0; n < size; n++) {
            cmd[n + 4] = byteContent[n];
        }
        sendRaw(cmd);
    }

    /**
     * 进纸。本设置范围为0~255 。
     *
     * @param value
     */
    public void feedLines(int value) {
        // Values outside 0 to 255 are dropped silently. The same three-byte layout, two command
        // bytes and then the value, is used by the setters below.
        if (value < 0 || value > 255) {
            return;
        }
        byte cmd[] = new byte[3];
        cmd[0] = 0x1b;
        cmd[1] = 0x64;
        cmd[2] = (byte) value;
        sendRaw(cmd);
    }

    /**
     * 设置行间距。本设置范围为0~255 。
     *
     * @param value
     */
    public void setLineSpacing(int value) {
        if (value < 0 || value > 255) {
            return;
        }
        byte cmd[] = new byte[3];
        cmd[0] = 0x1b;
        cmd[1] = 0x33;
        cmd[2] = (byte) value;
        sendRaw(cmd);
    }

    /**
     * 设置左边距。本设置范围为0~47 。
     *
     * @param value
     */
    public void setLeftMargin(int value) {
        if (value < 0 || value > 47) {
            return;
        }
        byte cmd[] = new byte[3];
        cmd[0] = 0x1b;
        cmd[1] = 0x6c;
        cmd[2] = (byte) value;
        sendRaw(cmd);
    }

    /**
     * 设置右边距。本设置范围为0~47 。
     *
     * @param value
     */
    public void setRightMargin(int value) {
        if (value < 0 || value > 47) {
            return;
        }
        byte cmd[] = new byte[3];
        cmd[0] = 0x1b;
        cmd[1] = 0x51;
        cmd[2] = (byte) value;
        sendRaw(cmd);
    }

    /**
     * 字体设置。各参数按位组成一个字节，最低位为0。
     */
    public void setPrintMode(boolean deleteline, boolean onDoublewidth,
                             boolean italic, boolean onHighHeight, boolean blackFont,
                             boolean shadedFont, boolean underLine) {
        byte cmd[] = new byte[3];
        cmd[0] = 0x1b;
        cmd[1] = 0x21;

        // The string is built with underLine first, deleteline seventh and a fixed trailing "0".
        // With only underLine and deleteline set it reads "10000010".
        String bitNum = "";
        bitNum += underLine ? "1" : "0";
        bitNum += shadedFont ? "1" : "0";
        bitNum += onHighHeight ? "1" : "0";
        bitNum += blackFont ? "1" : "0";
        bitNum += italic ? "1" : "0";
        bitNum += onDoublewidth ? "1" : "0";
        bitNum += deleteline ? "1" : "0";
        bitNum += "0";
        byte bit = ByteUtil.binaryStringToByte(bitNum);
        cmd[2] = bit;

        sendRaw(cmd);
    }

    /**
     * 打印速度设置。范围0~2
     *
     * @param printSpeed
     */
    public void setPrintSpeed(int printSpeed) {
        // The request is logged before validation, so rejected values also show up in the log.
        Log.d(TAG, "setPrintSpeed " + printSpeed);
        if (printSpeed < 0 || printSpeed > 2) {
            return;
        }
        byte cmd[] = new byte[3];
        cmd[0] = 0x1c;
        cmd[1] = 0x73;
        cmd[2] = (byte) printSpeed;
        sendRaw(cmd);
    }

    /**
     * 字符型号设置。
     *
     * @param charSize 范围1~8
     */
    public void setCharSize(int charSize) {
        if (charSize < 1 || charSize > 8) {
            return;
        }
        byte cmd[] = new byte[3];
        cmd[0] = 0x1b;
        cmd[1] = 0x6d;
        cmd[2] = (byte) charSize;
        sendRaw(cmd);
    }

    /**
     * 刷新缓冲区，之后等待800ms
     */
    public void flush() {
        sendRaw(new byte[]
                {

                });
        try {
            Thread.sleep(800);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新缓冲区，之后等待1000ms
     */
    public void flushLong() {
        // printBitmap calls this when paper runs out, just before it abandons the image.
        sendRaw(new byte[]
                {

                });
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置条码高度。范围为1~255。
     *
     * @param barcodeHeight 条码高度
     */
    public void setBarcodeHeight(int barcodeHeight) {
        if (barcodeHeight < 1 || barcodeHeight > 255)
            return;
        byte cmd[] = new byte[3];
        cmd[0] = 0x1d;
        cmd[1] = 0x68;
        cmd[2] = (byte) barcodeHeight;
        sendRaw(cmd);
    }

    /**
     * 设置条码宽度。范围为1~6。
     *
     * @param barcodeWidth 条码宽度
     */
    public void setBarcodeWidth(int barcodeWidth) {
        if (barcodeWidth < 1 || barcodeWidth > 6)
            return;
        byte cmd[] = new byte[3];
        cmd[0] = 0x1d;
        cmd[1] = 0x77;
        cmd[2] = (byte) barcodeWidth;
        sendRaw(cmd);
    }

    /**
     * 设置条码字符位置。range is 0~3 .
     *
     * @param showPosition
     */
    public void setBarcodeTextPosition(int showPosition) {
        if (showPosition < 0 || showPosition > 3)
            return;
        byte cmd[] = new byte[3];
        cmd[0] = 0x1d;
        cmd[1] = 0x48;
        // The position goes out as its ASCII digit, so 2 is sent as 0x32, not 0x02.
        cmd[2] = ("" + showPosition).getBytes()[0];
        sendRaw(cmd);
    }

    private void checkStatusMode(int statusMode) {
        if (statusMode == 0x30 || statusMode == 0x31) {
            sendRaw(new byte[]
                    {

                    });
        }
    }

    /**
     * 设置打印模块波特率
     *
     * @param baudrate
     */
    private void setBaudRate(int baudrate) {
        // The length field counts the two bytes 0x0b 0x01 plus the decimal digits. 115200 has 6
        // digits, giving length 8 and a 13-byte command: 1d 28 45 08 00 0b 01 followed by the
        // ASCII digits of 115200.
        int nCount = String.valueOf(baudrate).length();
        byte cmdLength[] = new byte[2];
        cmdLength[0] = (byte) (nCount + 2);
        cmdLength[1] = (byte) 0x0;
        char[] valueChar = String.valueOf(baudrate).toCharArray();

        // 1d 28 45 length(low) length(high) 0b 01 value
        byte[] cmdBaudRate = new byte[2 + 2 + 1 + 2 + valueChar.length];
        cmdBaudRate[0] = 29;
        cmdBaudRate[1] = 40;
        cmdBaudRate[2] = 69;
        cmdBaudRate[3] = cmdLength[0];
        cmdBaudRate[4] = cmdLength[1];
        cmdBaudRate[5] = 0x0b;
        cmdBaudRate[6] = 0x1;
        for (int i = 0; i < valueChar.length; i++) {
            cmdBaudRate[i + 7] = (byte) valueChar[i];
        }
        if (debug) {
            for (int i = 0; i < cmdBaudRate.length; i++) {
                Log.d(TAG, "cmdBaudRate[" + i + "]=" + cmdBaudRate[i]);
            }
        }
        sendRaw(cmdBaudRate);
        // A 200 ms pause follows each baud command.
        try {
            Thread.sleep(200);
        } catch (Exception e) {

        }
    }

    /**
     * Synchronized on the instance like the other raw methods. A null or empty buffer returns -1
     * without calling DeviceAPI.
     */
    private synchronized int doReceive(byte[] rcvBytes) {
        int ret = -1;
        if (null != rcvBytes && rcvBytes.length > 0) {
            ret = DeviceAPI.getInstance().PrinterReceive(rcvBytes, rcvBytes.length);
        }
        return ret;
    }

    /**
     * Every print, setting and firmware command goes through here or through sendAndReceiveRaw.
     * Null or empty input returns -1 and sends nothing.
     */
    private synchronized int sendRaw(byte[] sendBytes) {
        int ret = -1;
        if (null != sendBytes && sendBytes.length > 0) {
            if (debug) {
                StringBuilder line = new StringBuilder();
                line.append("send==>   ");
                try {
                    for (int i = 0; i < sendBytes.length; i++) {
                        String hex = Integer.toHexString(sendBytes[i] & 0xFF);
                        // Pads single hex digits, so 0x0A logs as 0A.
                        if (hex.length() == 1) {
                            hex = '0' + hex;
                        }
                        line.append(hex.toUpperCase());
                        line.append(" ");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d(TAG, line.toString());
            }
            ret = DeviceAPI.getInstance().PrinterSend(sendBytes, sendBytes.length);
        }
        return ret;
    }

    /**
     * Both buffers must be non-empty, or -1 is returned. Otherwise the DeviceAPI result is passed
     * back, and callers treat it as the reply length.
     */
    private synchronized int sendAndReceiveRaw(byte[] sendBytes, byte[] readBytes) {
        int ret = -1;

        if (null != sendBytes && sendBytes.length > 0
                && null != readBytes && readBytes.length > 0) {
            if (debug) {
                StringBuilder line = new StringBuilder();
                line.append("sendAndReceive==>   ");
                try {
                    for (int i = 0; i < sendBytes.length; i++) {
                        String hex = Integer.toHexString(sendBytes[i] & 0xFF);
                        if (hex.length() == 1) {
                            hex = '0' + hex;
                        }
                        line.append(hex.toUpperCase());
                        line.append(" ");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d(TAG, line.toString());
            }
            ret = DeviceAPI.getInstance().PrinterSendAndReceive(sendBytes, sendBytes.length, readBytes, readBytes.length);
        }
        return ret;
    }

    private String readGpioStatus() {
        String ret = "";
        String command = "";
        if (model == MODEL_LEGACY) {
            command = "cat /sys/bus/platform/drivers/pca953x/gpio_val";
        }

        BufferedReader reader = null;
        String line = "";
        OutputStream os = null;
        try {
            Process process = Runtime.getRuntime().exec("");
            os = process.getOutputStream();
            reader = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));

            // Writes the command, a newline and then exit, and keeps only the first line of
            // output. An IO error or no output returns the initial value of ret.
            if (os != null) {
                os.write(command.getBytes());
                os.write("\n".getBytes());
                os.flush();
                os.write("exit\n".getBytes());
                line = reader.readLine();
                if (null != line && line.length() > 0) {
                    ret = line;
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "IOException " + e.getMessage());
            e.printStackTrace();
        } finally {
            // Failures while closing are ignored.
            try {
                if (reader != null) {
                    reader.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (Exception e) {

            }
        }
        return ret;
    }

    private void dispatchStatus(byte statusByte) {
        boolean isNormal = true;


        if (debug)
            Log.d(TAG, "sendPriterStatus==> status=" + statusByte);

        // status check and send notification to handler
        if (model == MODEL_LEGACY) {

            if (((statusByte >> 0) & 0x1) == 0x1) {
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.OVERPRESSURE;
                handler.sendMessage(msg);
                isNormal = false;
            }
            if (((statusByte >> 1) & 0x1) == 0x1) {
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.PRESSUREAXISOPEN;
                handler.sendMessage(msg);
                isNormal = false;

            }
            // Bit 2 alone also drives lackOfPaper, clearing it whenever the bit is 0.
            if (((statusByte >> 2) & 0x1) == 0x1) {
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.LACKOFPAPER;
                handler.sendMessage(msg);
                isNormal = false;
                lackOfPaper = true;
            } else {
                lackOfPaper = false;
            }

            if (((statusByte >> 3) & 0x1) == 0x1) {
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.OVERHEATING;
                handler.sendMessage(msg);
                isNormal = false;
            }
            if (((statusByte >> 4) & 0x1) == 0x1) {
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.PAPERSTUCK;
                handler.sendMessage(msg);
                isNormal = false;
            }
            if (((statusByte >> 5) & 0x1) == 0x1) {
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.SLICINGERROR;
                handler.sendMessage(msg);
                isNormal = false;
            }
            if (((statusByte >> 6) & 0x1) == 0x1) {
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.PAPERFINISH;
                handler.sendMessage(msg);
                isNormal = false;
            }
            if (((statusByte >> 7) & 0x1) == 0x1) {
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.CANCELPAPER;
                handler.sendMessage(msg);
                isNormal = false;

            }
        } else {
            // New model: lack of paper is flagged only when bits 4 to 6 are all set, so 0x70 or
            // 0xF0 posts LACKOFPAPER while 0x30 counts as normal. No other bit is examined.
            if (((statusByte >> 4) & 0x7) == 0x7) {
                lackOfPaper = true;
                isNormal = false;
                Message msg = Message.obtain();
                msg.obj = PrinterStatus.LACKOFPAPER;
                handler.sendMessage(msg);
            } else {
                lackOfPaper = false;
                isNormal = true;
            }
        }
        // NORMAL is posted on every fault-free poll while the printer is idle, not only when the
        // state changes.
        if (isNormal && leisure) {
            Message msg = Message.obtain();
            msg.obj = PrinterStatus.NORMAL;
            handler.sendMessage(msg);
        }

    }

    /**
     * Ignores alpha, converts the pixel to gray and returns 1 below 128. For example r=200, g=100,
     * b=50 gives 124.2, truncated to 124, so the pixel returns 1.
     */
    private static byte pixelToBit(int wid, int hi, Bitmap bm) {
        int cl = bm.getPixel(wid, hi);
        int r = (cl & 0x00FF0000) >> 16;
        int g = (cl & 0x0000FF00) >> 8;
        int b = cl & 0x000000FF;
        int result = toGray(r, g, b);
        if (result < 128) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Weighted luma; the cast truncates toward zero.
     */
    private static int toGray(int r, int g, int b) {
        return (int) (r * 0.299 + g * 0.587 + b * 0.114);
    }

    public String getVersion() {
        int len = 0;
        int i = 0;
        String version_str = "";
        // Polling is switched off through setSendEnabled, which also waits 500 ms. It is restored
        // directly at the end, without that wait.
        boolean saved_send_enabled = sendEnabled;
        setSendEnabled(false); // pause status polling
        byte[] cmd = new byte[]
                {

                };
        byte[] read_data = new byte[29];

        len = sendAndReceiveRaw(cmd, read_data);
        if (len > 0) {
            Log.d(TAG, "getVersion(): read_data=" + ByteUtil.bytesToHexString(read_data));
        }
        // A valid reply starts 0x10 0xaa, takes its text length as read_data[4] + read_data[5] *
        // 255, carries the text from byte 6, and is exactly 7 + length bytes long. A length of 5
        // needs a 12-byte reply and takes bytes 6 to 10. Any other reply leaves the empty string.
        if (len > 7) {
            i = (int) read_data[4] + (int) read_data[5] * 255;
            if (len == (7 + i) && read_data[0] == 0x10 && read_data[1] == (byte) 0xaa) {
                version_str = ByteUtil.bytesToString(read_data, 6, i);
            }
        }
        sendEnabled = saved_send_enabled; // restore setSendEnabled() value
        return version_str;
    }

    /*
     * return value: true - success false - fail
     */
    public synchronized boolean initFirmware() {
        int len = 0;
        // Only the new model is handled: it sends 0x04 0x10 and needs exactly 4 reply bytes
        // starting 0x4F 0x4B.
        if (model == MODEL_NEW) {
            byte[] cmd = new byte[]{0x4, 0x10};
            byte[] read_data = new byte[4];

            len = sendAndReceiveRaw(cmd, read_data);
            if (len > 0) {
                Log.d(TAG, "initFW(): read_data=" + ByteUtil.bytesToHexString(read_data));
            }

            if (len == 4 && read_data[0] == 0x4F && read_data[1] == 0x4b) {
                return true;
            }

        }
        Log.e(TAG, "initFW() failed");
        return false;
    }

    /*
     * return value: true - success false - fail
     */
    public synchronized boolean eraseFirmware(long chk_sum) {
        int len = 0;
        int sub_cmd_len = 4;
        if (model == MODEL_NEW) {
            // Frame layout shared with upgradeFirmware and verifyFirmware: 0x04, the opcode, 0x01,
            // 0x00, payload length low and high, the payload, then a checksum byte. These calls go
            // straight to sendAndReceiveRaw, so they run regardless of sendEnabled.
            byte[] cmd = new byte[sub_cmd_len + 7];
            cmd[0] = 0x4;
            cmd[1] = (byte) 0xf0;
            cmd[2] = 0x1;
            cmd[3] = 0x0;
            cmd[4] = (byte) sub_cmd_len;
            cmd[5] = 0x0;
            // The 32-bit value goes out least significant byte first, so 0x12345678 becomes 78 56
            // 34 12.
            cmd[6] = (byte) (chk_sum & 0xff);
            cmd[7] = (byte) (chk_sum >> 8);
            cmd[8] = (byte) (chk_sum >> 16);
            cmd[9] = (byte) (chk_sum >> 24);
            byte tmp_chksum = 0;
            // The checksum is the sum of all preceding bytes kept to 8 bits, because += on a byte
            // narrows the result; bytes summing to 0x1A3 store 0xA3.
            for (int i = 0; i < cmd.length - 1; i++) {
                tmp_chksum += (cmd[i] & 0xff);
            }
            cmd[cmd.length - 1] = tmp_chksum; // 校验和

            byte[] read_data = new byte[8];

            len = sendAndReceiveRaw(cmd, read_data);
            if (len > 0) {
                Log.d(TAG, "eraseFW(): read_data=" + ByteUtil.bytesToHexString(read_data));
            }

            // Success needs an 8-byte reply that echoes 0x04 and the opcode, with byte 6 equal to
            // 1.
            if (len == 8 && read_data[0] == 0x4 && read_data[1] == (byte) 0xf0
                    && read_data[6] == 0x1) {
                return true;
            }
        }
        Log.e(TAG, "eraseFW() failed");
        return false;
    }

    /*
     * return value: true - success false - fail
     */
    public synchronized boolean upgradeFirmware(int ofst_addr, int data_len, int send_len, byte[] fw_data) {
        int len = 0;
        if (model == MODEL_NEW) {
            // The frame is 7 + send_len bytes, and send_len is split into two little-endian bytes.
            // 256 gives 00 01 and a 263-byte frame.
            byte[] cmd = new byte[7 + send_len];
            byte[] read_data = new byte[8];

            cmd[0] = 0x4;
            cmd[1] = (byte) 0xf1;
            cmd[2] = 0x1;
            cmd[3] = 0x0;
            cmd[4] = (byte) (send_len & 0xff);
            cmd[5] = (byte) (send_len >> 8);
            // fw_data must hold at least send_len bytes from index 0, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(fw_data, 0, cmd, 6, send_len);
            byte tmp_chksum = 0;
            for (int i = 0; i < cmd.length - 1; i++) {
                tmp_chksum += (cmd[i] & 0xff);
            }
            cmd[cmd.length - 1] = tmp_chksum; // 校验和
            len = sendAndReceiveRaw(cmd, read_data);
            if (len > 0) {
                Log.d(TAG, "upgradeFW(): send_size=" + send_len + " read_data="
                        + ByteUtil.bytesToHexString(read_data));
            }
            if (len == 8 && read_data[0] == 0x4 && read_data[1] == (byte) 0xf1
                    && read_data[6] == 0x1) {
                return true;
            }
        }
        Log.e(TAG, "upgradeFW() failed: len=" + len);
        return false;
    }

    /*
     * return value: true - success false - fail
     */
    public synchronized boolean verifyFirmware(int ofst_addr) {
        int len = 0;
        int sub_cmd_len = 4;
        if (model == MODEL_NEW) {
            byte[] cmd = new byte[sub_cmd_len + 7];
            cmd[0] = 0x4;
            cmd[1] = (byte) 0xf2;
            cmd[2] = 0x1;
            cmd[3] = 0x0;
            cmd[4] = (byte) sub_cmd_len;
            cmd[5] = 0x0;
            // The payload is ofst_addr as 4 little-endian bytes, built the same way as in
            // eraseFirmware.
            cmd[6] = (byte) (ofst_addr & 0xff);
            cmd[7] = (byte) (ofst_addr >> 8);
            cmd[8] = (byte) (ofst_addr >> 16);
            cmd[9] = (byte) (ofst_addr >> 24);
            byte tmp_chksum = 0;
            for (int i = 0; i < cmd.length - 1; i++) {
                tmp_chksum += (cmd[i] & 0xff);
            }
            cmd[cmd.length - 1] = tmp_chksum; // 校验和

            byte[] read_data = new byte[8];
            len = sendAndReceiveRaw(cmd, read_data);
            if (len > 0) {
                Log.d(TAG, "verifyFW(): read_data=" + ByteUtil.bytesToHexString(read_data));
            }
            if (len == 8 && read_data[0] == 0x4 && read_data[1] == (byte) 0xf2
                    && read_data[6] == 0x1) {
                return true;
            }
        }
        Log.e(TAG, "verifyFW() failed");
        return false;
    }

    private class StatusThread extends Thread {
        @Override
        public void run() {
            int ret = 0;
            // Loops until free clears running. While sendEnabled is false it only sleeps in 100 ms
            // steps and leaves the port to the caller.
            while (running) {
                if (!sendEnabled) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    continue;
                }

                String key = readGpioStatus();

                // Readings of two characters or fewer are skipped, but the status poll below still
                // runs.
                if (null != key && key.length() > 2) {
                    boolean isUnLeisure = true;
                    int len = key.length();
                    byte currentValue = 0x30;
                    // Legacy model: the last two characters form a hex byte and bit 2 means busy.
                    // New model: characters 7 and 8 form the hex byte and bit 0 means busy.
                    if (model == MODEL_LEGACY) {
                        currentValue = ByteUtil.hexStringToBytes(key.substring(len - 2, len))[0];
                        isUnLeisure = ((currentValue >> 2) & 0x1) == 1;
                    } else {
                        currentValue = ByteUtil.hexStringToBytes(key.substring(7, 9))[0];
                        isUnLeisure = (currentValue & 0x1) == 1;
                    }

                    // Every busy reading posts UNLEISURED again and resets the idle count.
                    if (isUnLeisure) {
                        if (debug) {
                            Log.d(TAG, key + " count=" + leisureCount
                                    + "  isLeisure=false");
                        }
                        Message msg = Message.obtain();
                        leisureCount = 0;
                        msg.obj = PrinterStatus.UNLEISURED;
                        handler.sendMessage(msg);
                        leisure = false;
                    } else {
                        if (debug) {
                            Log.d(TAG, key + " count=" + leisureCount
                                    + "  isLeisure=false");
                        }
                        leisureCount++;
                        // Testing for equality posts LEISURE once per idle stretch, because later
                        // idle readings keep counting past 3.
                        if (leisureCount == 3) {
                            leisure = true;
                            Message msg = Message.obtain();
                            msg.obj = PrinterStatus.LEISURE;
                            handler.sendMessage(msg);
                        }
                    }

                }

                // Both flags are checked again after the GPIO read, because setSendEnabled or free
                // may have changed them in the meantime.
                if (!sendEnabled) {
                    continue;
                }

                if (running == false) {
                    return;
                }
                byte[] cmd = new byte[]
                        {

                        };

                if (model == MODEL_LEGACY) {

                    cmd = new byte[]
                            {

                            };
                }
                // The status reply is a single byte, passed to dispatchStatus only when at least
                // one byte came back.
                byte[] read_data = new byte[1];
                ret = sendAndReceiveRaw(cmd, read_data);
                if (ret > 0) {
                    dispatchStatus(read_data[0]);

                }

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            Log.d(TAG, "MeesageThread exit");
        }

    }

    public interface StatusListener {

        public void onStatusChanged(PrinterStatus status);
    }
}
