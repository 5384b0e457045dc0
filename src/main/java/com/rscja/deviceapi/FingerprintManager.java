/*
 * Wraps native fingerprint-module calls from DeviceAPI behind one shared instance, running
 * capture, verify, enroll and identify as background threads that report through registered
 * callbacks. Each start method checks the static running flag, sets it and launches a worker
 * thread. The worker starts a StatusPollThread, plus a TimeoutThread when a timeout is set, then
 * makes one blocking native call. It posts a completion message and clears running, which also
 * ends the helper threads. Progress and results go to a FingerprintHandler as Messages: what names
 * the operation, arg1 the message kind and arg2 the result code. Synchronous queries (descriptor,
 * PID/SN, erase, security level) call the same native layer directly.
 */
package com.rscja.deviceapi;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.rscja.utility.ByteUtil;
import com.rscja.deviceapi.exception.ConfigurationException;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class FingerprintManager extends BaseCardApi {

    private static final String TAG = "DeviceAPI_Fingerprint";
    /**
     * Read once from ByteUtil.debug when the class loads, so changing that flag later has no
     * effect here.
     */
    static boolean DEBUG = ByteUtil.debug;

    private static FingerprintManager instance;

    /**
     * Busy flag shared by every start method and helper thread. It is set before a worker starts
     * and cleared by the worker when it ends, and the poll and timeout threads loop only while it
     * is true.
     */
    private static volatile boolean running = false;

    /**
     * Incremented each time an operation starts; helper threads stop once it no longer matches
     * the value they were created with.
     */
    private static volatile int operationId = 0;

    /**
     * Operation codes carried in Message.what; isCallbackMissing and notifyComplete use them to
     * pick the listener and the payload.
     */
    private final int whatInit = 1;
    private final int whatEnroll = 2;
    private final int whatPtCapture = 3;
    private final int whatIdentify = 4;
    private final int whatVerify = 5;

    /**
     * Result codes placed in Message.arg2 on completion; resultIdentifyFailed is used only by
     * IdentifyThread when no match comes back.
     */
    private int resultOk = 0;
    private int resultCancelled = -2;
    private int resultFailed = -1;
    private int resultIdentifyFailed = -3;

    /**
     * Message kinds carried in Message.arg1: sendStatus marks progress with kindStatus and
     * notifyComplete marks the final message with kindResult.
     */
    private final int kindInit = 1;
    private final int kindStatus = 2;
    private final int kindResult = 3;

    /**
     * Listeners set through the setters below; a null enroll, capture or identify listener makes
     * sendStatus and notifyComplete drop every message for that operation.
     */
    PtCaptureCallback ptCaptureCallBack = null;
    VerifyCallback verifyCallBack = null;
    EnrollCallback enrollCallBack = null;
    IdentificationCallback identificationCallBack = null;

    /**
     * Sequence number handed to each native command; the char type can hold up to 65535, but
     * nextSequence keeps it within 0..255.
     */
    private char sequence = 0;
    private Handler handler;
    protected DeviceConfig config;

    /**
     * Called only through getInstance. A timeout of 0 means no TimeoutThread is started, and a
     * ConfigurationException from building the config reaches the getInstance caller.
     */
    protected FingerprintManager() throws ConfigurationException {
        handler = new FingerprintHandler(this);
        timeoutSeconds = 0;
        config = DeviceConfig.createFingerprintConfig();
    }

    /**
     * All native calls in this class go through this protected accessor.
     */
    protected DeviceAPI getDeviceApi() {
        return DeviceAPI.getInstance();
    }

    public void setPtCaptureCallBack(PtCaptureCallback ptCaptureCallBack) {
        this.ptCaptureCallBack = ptCaptureCallBack;
    }

    public void setVerifyCallBack(VerifyCallback verifyCallBack) {
        this.verifyCallBack = verifyCallBack;
    }

    public void setEnrollCallBack(EnrollCallback enrollCallBack) {
        this.enrollCallBack = enrollCallBack;
    }

    public void setIdentificationCallBack(IdentificationCallback identificationCallBack) {
        this.identificationCallBack = identificationCallBack;
    }

    /**
     * Returns true when an operation has no listener to receive its messages. Only enroll, capture
     * and identify are checked, so verify messages are always posted, even when verifyCallBack is
     * null.
     */
    private boolean isCallbackMissing(int what) {
        if (what == whatEnroll && enrollCallBack == null) {
            if (DEBUG) Log.i(TAG, "what==iENROLLL && enrollCallBack==null");
            return true;
        }
        if (what == whatPtCapture && ptCaptureCallBack == null) {
            if (DEBUG) Log.i(TAG, "what==iPTCAPTURE && ptCaptureCallBack==null");
            return true;
        }
        if (what == whatIdentify && identificationCallBack == null) {
            if (DEBUG) Log.i(TAG, "what==iIDENTIFICATION && identificationCallBack==null");
            return true;
        }
        return false;
    }

    /**
     * Posts a progress or error code for an operation; the code is boxed into obj, and kindStatus
     * in arg1 lets the handler tell it apart from a completion message.
     */
    private void sendStatus(int msg, int what) {
        if (isCallbackMissing(what)) return;
        if (DEBUG) Log.i(TAG, "sendMsg msg=" + msg);
        Message msg2 = Message.obtain();
        msg2.arg1 = kindStatus;
        msg2.what = what;
        msg2.obj = msg;
        handler.sendMessage(msg2);
    }

    /**
     * Posts the completion message. The payload depends on the operation: a Boolean for verify and
     * enroll, a two-element {userId, finger} array for a successful identify (null otherwise), and
     * the captured bytes for capture, which are null on failure. Any other what value is sent with
     * no payload.
     */
    private void notifyComplete(boolean result, String userId, String finger, byte[] ptData,
                                int resultCode, int what) {
        if (DEBUG) Log.i(TAG, "---------onComplete-------------");
        if (isCallbackMissing(what)) return;

        Message msg2 = Message.obtain();
        msg2.what = what;
        msg2.arg1 = kindResult;
        msg2.arg2 = resultCode;
        switch (what) {
            case whatVerify:
                msg2.obj = result;
                break;
            case whatEnroll:
                msg2.obj = result;
                break;
            case whatIdentify:
                if (result) {
                    msg2.obj = new String[] {
                            userId, finger
                    };
                } else {
                    msg2.obj = null;
                }
                break;
            case whatPtCapture:
                msg2.obj = ptData;
                break;
            default:
                break;
        }

        handler.sendMessage(msg2);
    }

    /**
     * 实例化对象!
     * 
     * @return
     * @throws ConfigurationException
     */
    public synchronized static FingerprintManager getInstance()
            throws ConfigurationException {
        // Double-checked creation inside a method already synchronized on the class, so only one
        // instance is ever built; if the constructor throws, instance stays null and the next call
        // tries again.
        if (instance == null) {
            synchronized (FingerprintManager.class) {
                if (instance == null) {
                    instance = new FingerprintManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化1128C  Init调用
     * 
     * @return
     */
    public synchronized boolean initMorpho2() {
        // Only a return code of 0 enables the card API; any other code is logged and leaves the
        // enabled state unchanged.
        int rc = getDeviceApi().MorphoFingerInit(config.getDeviceName(), config.getDevicePath(), 9600);
        if (rc == 0) {
            Log.i(TAG, "initMorpho() succ");
            setEnabled(true);
            return true;
        }
        Log.e(TAG, "initMorpho() err:" + rc);
        return false;
    }

    /**
     * 1128C power off free调用
     * 
     * @return
     */
    public boolean freeMorpho() {
        // Only a return code of 0 disables the card API; a failed free leaves it enabled and
        // returns false.
        int rc = getDeviceApi().MorphoFingerFree(config.getDeviceName());
        if (rc == 0) {
            Log.i(TAG, "free() succ");
            setEnabled(false);
            return true;
        }
        Log.e(TAG, "free() err:" + rc);
        return false;
    }

    /**
     * 异步开始采集指纹
     * 
     * @param isMajor
     */
    public synchronized void startPtCapture(boolean isMajor) {
        // Only one operation of any kind may run at a time. A second request gets status 202,
        // which getErrorMessage reports as busy, and no thread is started.
        if (DEBUG) Log.i(TAG, "StartPtCapture =>runing=" + running);
        if (running) {
            sendStatus(202, whatPtCapture);
            return;
        }
        // The flag is set before the thread starts, so a request arriving after this point sees
        // the module as busy.
        operationId++;
        running = true;
        new CaptureThread(isMajor).start();
    }

    /**
     * 异步开始采集指纹
     * 
     * @param isMajor
     */
    public synchronized void startPkCapture(boolean isMajor) {
        // Same flow as startPtCapture but the worker uses the PK capture call; its progress and
        // result still go to ptCaptureCallBack under the capture operation code.
        if (DEBUG) Log.i(TAG, "StartPtCapture =>runing=" + running);
        if (running) {
            sendStatus(202, whatPtCapture);
            return;
        }
        operationId++;
        running = true;
        new PkCaptureThread(isMajor).start();
    }

    /**
     * 异步开始验证指纹
     * 
     * @param template
     * @param size
     */
    public synchronized void startTemplateVerify(byte[] template, int size) {
        if (DEBUG) Log.i(TAG, "StartTemplateVerify =>runing=" + running);
        if (size == 0) {
            sendStatus(203, whatVerify);
            return;
        }
        if (running) {
            sendStatus(202, whatVerify);
            return;
        }
        // Only the template array is passed on; VerifyThread sends the array's own length to the
        // native call.
        operationId++;
        running = true;
        new VerifyThread(template).start();
    }

    /**
     * 异步注册指纹
     * 
     * @param type
     * @param userID
     */
    public synchronized void startEnroll(int type, String userID) {
        // The type and user ID are checked on the worker thread, not here, so bad input is
        // reported through the enroll listener instead of being thrown.
        if (DEBUG) Log.i(TAG, "startEnroll =>runing=" + running);
        if (running) {
            sendStatus(202, whatEnroll);
            return;
        }
        operationId++;
        running = true;
        new EnrollThread(type, userID).start();
    }

    /**
     * 异步注册指纹并保存到文件
     * 
     * @param type
     * @param userID
     * @param dir
     *            wsq文件的路径
     * @param fileName
     *            wsq文件的名称
     * @throws IOException
     */
    public synchronized void startEnrollToFile(int type, String userID, String dir, String fileName)
            throws IOException {
        if (DEBUG) Log.i(TAG, "startEnroll =>runing=" + running);
        // The busy check comes first, so a busy module yields status 202 even when the arguments
        // are invalid.
        if (running) {
            sendStatus(202, whatEnroll);
            return;
        }
        if (dir == null || dir.length() == 0 || fileName == null || fileName.length() == 0) {
            throw new IllegalArgumentException("invalid directory or invalid imgName!");
        }
        if (!fileName.endsWith(".wsq")) {
            throw new IllegalArgumentException("The image format must be wsq!");
        }
        // Creates the directory when it is missing. If creation fails or the path names a file,
        // the isDirectory check throws before running is set, so the module is not left marked
        // busy.
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (!file.isDirectory()) {
            throw new IllegalArgumentException("invalid directory!");
        }

        operationId++;
        running = true;
        new EnrollThread(type, userID, dir, fileName).start();
    }

    /**
     * 异步一对多比对
     */
    public synchronized void startIdentify() {
        // The match found by the one-to-many search is delivered to identificationCallBack as a
        // user ID and finger string.
        if (DEBUG) Log.i(TAG, "startIdentify =>runing=" + running);
        if (running) {
            sendStatus(202, whatIdentify);
            return;
        }
        operationId++;
        running = true;
        new IdentifyThread().start();
    }

    /**
     * 获取指静脉模块的描述信息
     * 
     * @return
     */
    public synchronized String getDescriptor() {
        // Reply layout: bytes 0-3 hold the status, bytes 4-7 the payload length, and the payload
        // starts at byte 8. With status 0 and length 10, the text is bytes 8 through 17. A nonzero
        // status returns an empty string.
        byte[] data = getDeviceApi().MorphoDescriptor();
        if (ByteUtil.bytesToInt(Arrays.copyOfRange(data, 0, 4)) == 0) {
            byte[] hituByte = Arrays.copyOfRange(data, 8,
                    8 + ByteUtil.bytesToInt(Arrays.copyOfRange(data, 4, 8)));
            return new String(hituByte);
        }
        return "";
    }

    /**
     * 验证指纹
     * 
     * @param sequence
     * @param minutiae
     *            特征值
     * @param size
     *            长度
     * @return
     */
    private byte[] verifyPkComp(char sequence, byte[] minutiae, int size) {
        return getDeviceApi().MorphoVerifyPKComp(sequence, minutiae, size);
    }

    private byte[] capturePkComp(char sequence, char isMajor) {
        return getDeviceApi().MorphoCapturePKComp(sequence, isMajor);
    }

    private byte[] capture(char sequence, char major) {
        return getDeviceApi().MorphoCapture(sequence, major);
    }

    /**
     * Builds length-prefixed char fields for the native enroll call. For type 1 and user ID "abc",
     * typeField is {1, '1'} and idField is {3, 'a', 'b', 'c'}. Returns 0 on success or the native
     * error code otherwise.
     */
    private int enrollTemplate(int type, String userID, char sequence, String imageDir,
            String imageName) {
        // 每个参数数组的第一个字符是其长度
        char[] typeChars = ("" + type).toCharArray();
        char[] idChars = userID.toCharArray();
        char[] typeField = new char[typeChars.length + 1];
        char[] idField = new char[idChars.length + 1];

        typeField[0] = (char) typeChars.length;
        for (int i = 0; i < typeChars.length; i++) {
            typeField[i + 1] = typeChars[i];
        }

        idField[0] = (char) idChars.length;
        for (int i = 0; i < idChars.length; i++) {
            idField[i + 1] = idChars[i];
        }

        int rc;
        // An image path is passed only when both directory and name are non-empty, joined with the
        // platform separator. The trailing flag is 1 with a path and 0 with the empty path.
        boolean bClassified = (imageDir != null) && (imageDir.length() > 0) && (imageName != null)
                && (imageName.length() > 0);
        if (bClassified) {
            rc = getDeviceApi().MorphoEnroll(sequence, typeField, idField, imageDir + File.separator + imageName,
                    1);
        } else {
            rc = getDeviceApi().MorphoEnroll(sequence, typeField, idField, "", 0);
        }
        if (rc == 0) {
            Log.i(TAG, "morphoEnroll() succ");
            return 0;
        }
        Log.e(TAG, "morphoEnroll() err:" + rc);
        return rc;
    }

    /**
     * @param keyS
     *            秘钥
     * @return
     */
    public boolean loadKeys(byte[] keyS) {
        synchronized (this) {
            // Null or empty keys are rejected before any native call.
            if (keyS == null || keyS.length == 0) return false;
            // The native call always gets exactly 24 bytes. Longer keys are cut to their first 24,
            // and shorter ones are copied into this zero-filled buffer, so a 16-byte key is
            // followed by 8 zero bytes.
            byte[] ks = new byte[24];
            if (keyS.length>24) {
                //当秘钥超过24字节时，这裁前24字节。
                keyS=Arrays.copyOfRange(keyS,0,24);
            }else {
                //即使不足24字节最时，后面补齐00.
                if (keyS.length<24){
                    int num=keyS.length;
                    for (int i=0;i<num;i++){
                        ks[i]=keyS[i];
                    }
                    keyS=ks;
                }
            }
            int res;
            res = getDeviceApi().MorphoLoadKs(keyS);

            // Any nonzero native result counts as failure.
            if (res != 0) {
                return false;
            }
            return true;
        }
    }

    /***
     * 获取PID SN 信息
     * 
     * @return
     */
    public synchronized String getPidSn() {
        // Same reply layout as getDescriptor: status in bytes 0-3, length in bytes 4-7, text from
        // byte 8, and an empty string on a nonzero status.
        byte[] data = getDeviceApi().MorphoPIDSN();
        if (ByteUtil.bytesToInt(Arrays.copyOfRange(data, 0, 4)) == 0) {
            byte[] pidSn = Arrays.copyOfRange(data, 8,
                    8 + ByteUtil.bytesToInt(Arrays.copyOfRange(data, 4, 8)));
            return new String(pidSn);
        }
        return "";
    }

    /**
     * 清空
     */
    public synchronized boolean eraseAll() {
        // Refuses to erase while an asynchronous operation holds the module.
        if (running) {
            return false;
        }
        int rc;
        rc = getDeviceApi().MorphoEraseAllBase();
        if (rc == 0) {
            return true;
        }
        return false;
    }

    /**
     * 获取FRR 比对的安全率
     * 
     * @return
     */
    public synchronized int getSecurityLevel() {
        // Returns -1 while busy instead of a level.
        if (running) {
            return -1;
        }
        return getDeviceApi().MorphoGetSecurityLevel();
    }

    /**
     * 设置FRR 比对的安全率
     * 
     * @param level
     * @return
     */
    public synchronized boolean setSecurityLevel(int level) {// 0 1 2
        if (running) {
            return false;
        }
        // Only levels 0, 1 and 2 are passed to the module.
        if ((level < 0) || (level > 2)) {
            return false;
        }
        getDeviceApi().MorphoSetSecurityLevel(level);
        return true;
    }

    /**
     * 取消所有任务
     * 
     * @return
     */
    private boolean cancelMorpho() {
        int rc = getDeviceApi().MorphoCancel();
        if (rc == 0) {
            return true;
        }
        return false;
    }

    /**
     * 一对多
     * 
     * @param sequence
     * @return
     */
    private String[] identify(char sequence) {
        if (DEBUG) Log.i(TAG, "morphoIdentify() begin");
        byte[] data = getDeviceApi().MorphoIdentify(sequence);
        if (DEBUG) Log.i(TAG, "morphoIdentify() end");

        // Success reply layout: status in bytes 0-3, the id length at byte 4, then the id bytes,
        // then a name-length byte, then the name. With an id length of 3, the id is bytes 5-7, the
        // name length is byte 8 and the name starts at byte 9. The & 0xff reads each length as
        // 0..255.
        int result = ByteUtil.bytesToInt(Arrays.copyOfRange(data, 0, 4));
        if (result == 0) {

            byte[] id = Arrays.copyOfRange(data, 5, 5 + (data[4] & 0xff));
            byte[] imageName = Arrays.copyOfRange(data, 5 + (data[4] & 0xff) + 1,
                    5 + (data[4] & 0xff) + 1 + (data[5 + (data[4] & 0xff)] & 0xff));

            char[] id1 = ByteUtil.bytesToChars(id, id.length);
            char[] imageName1 = ByteUtil.bytesToChars(imageName, imageName.length);

            String[] res = new String[] {
                    new String(id1), new String(imageName1)
            };
            if (DEBUG) Log.i(TAG, "morphoIdentify() ok");
            return res;
        }
        // On failure the status code is returned as a one-element array; runIdentify tells the two
        // cases apart by array length.
        Log.e(TAG, "morphoIdentify() err:" + result);
        return new String[] {
                result + ""
        };
    }

    /**
     * Increments and wraps anything above 255 to 0. Each worker first sets sequence to 256, so the
     * increment gives 257, which wraps, and every command starts with sequence 0.
     */
    private synchronized char nextSequence() {
        sequence++;
        if (sequence > 255) {
            sequence = 0;
        }
        return sequence;
    }

    /**
     * 根据错误码获取错误信息
     * 
     * @param errorCode
     * @return
     */
    public synchronized String getErrorMessage(int errorCode) {
        // Maps module and local codes to text. 202 (busy) and 203 (failure) are sent by this class
        // itself, while the rest come from native results and status polls. Unknown codes fall
        // back to a generic text with the number appended.
        switch (errorCode) {

            case 202:
                return "Fingerprint module busy";
            case 204:
                return "Time Out.";
            case 201:
                return "stop";
            case 203:
                return "failure";

            case 100:
                return "Processing, please keep finger on the sensor";
            case 110:
                return "Processing, please keep finger on the sensor";
            case 101:
                return "User must move his finger up.";
            case 102:
                return "User must move his finger down. ";
            case 103:
                return "User must move his finger to the left. ";
            case 104:
                return "User must move his finger to the right. ";
            case 105:
                return "Finger image is too small. ";
            case 106:
                return "Possible latent fingerprint. The fingerprint detected on the sensor is at the same place as a previous fingerprint acquisition.";
            case 107:
                return "Remove your finger";

            case 34:
                return "False Finger (or dead finger) suspected.";
            case 35:
                return "Unable to capture the fingerprint because the sensor.";

            case -6:
                return "Async_Event failed" ;
            case 108:
                return " The whole finger acquisition is completed with success." ;
            case 109:
                return " The finger has been detected by hardware DTPR." ;

            case 0:
                return "success";

            case -1:
                return "ILV_Init failed" ;
            case -2:
                return "ILV_AddValue  failed" ;
            case -3:
                return "ILV Send  failed" ;
            case -4:
                return "Receive ILV answer  failed" ;
            case -5:
                return "Analyse ILV failed" ;

            case -7:
                return "An ILV error occurred, An unexpected error occurred during the execution of the command.";
            case 255:
                return "An unexpected error occurred during the execution of the command.";

            case 252:
                return "UserID is not valid." ;
            case 248:
                return "User has already been enrolled." ;
            case -8:
                return "Authentication or Identification failed." ;
            case -10:
                return "The database is full" ;
            case -11:
                return "The database is empty.";
            case -12:
                return "The flash can not be accessed";
            case -9:
                return "Security Protection Triggered";
            case 184:
                return "Cryptographic key not found.";

            case 6:
                return "Bad fingerprint quality.";
            default:
                break;
        }
        return "Message codes：" + errorCode;
    }

    /**
     * 设置超时,如果>=指定的秒数任务还没有完成,就会被终止! 0不使用该功能(默认是不适用)
     * 
     * @param seconds
     * @return
     */
    private int timeoutSeconds;

    /**
     * Accepts only 5 seconds or more, and only while idle, so a running operation keeps the
     * timeout it started with. The default 0 means no TimeoutThread is started.
     */
    public synchronized boolean setTimeout(int seconds) {
        if (seconds >= 5 && !running) {
            timeoutSeconds = seconds;
            return true;
        }
        return false;
    }

    /**
     * 停止当前正在执行的任务!非用户调用
     * 
     * @return
     */
    private boolean stopMorpho() {
        // Called by TimeoutThread once the time limit passes; a return code of 0 means the stop
        // was accepted.
        int rc = getDeviceApi().MorphoStop();
        return rc == 0;
    }

    /**
     * 始终返回false
     */
    @Deprecated
    public boolean isLegacyStateOk() {
        return false;
    }

    /**
     * 始终返回false
     */
    @Deprecated
    public boolean isLegacyFlagSet() {
        return false;
    }

    /**
     * 始终返回false
     */
    @Deprecated
    public boolean isLegacyBusy() {
        return false;
    }

    /**
     * 注册和验证指定特征值回调接口
     * */
    public interface EnrollCallback {
        void onEnrollStatus(String arg0, int code);

        void onEnrollComplete(boolean result, int resultCode);
    }

    public interface VerifyCallback {
        void onVerifyStatus(String arg0, int msgCode);

        void onVerifyComplete(boolean result, int resultCode);
    }
    /**
     * 一对多回调接口
     * */
    public interface IdentificationCallback {
        void onIdentifyStatus(String arg0, int code);

        void onIdentifyComplete(boolean result, int resultCode, String userID, int secrityRate);

    }

    /**
     * 特征解码回调接口
     * */
    public interface PtCaptureCallback {
        void onPtCaptureStatus(String arg0, int code);

        void onPtCaptureComplete(boolean result, byte[] ptByte, int resultCode);
    }

    /**
     * Status polling and the optional timeout start before the blocking capture, so progress is
     * reported while it waits. The result is then posted and running is cleared, which ends both
     * helper threads.
     */
    class CaptureThread extends Thread {
        char isMajor = 0;
        /**
         * Written by captureTemplate and read by run after it returns; it stays failed unless the
         * capture status is 0.
         */
        int resultCode = resultFailed;

        /**
         * Turns the boolean into the char flag 1 or 0 passed to the native capture call.
         */
        private CaptureThread(boolean isMajor) {
            if (isMajor) {
                this.isMajor = 1;
            } else {
                this.isMajor = 0;
            }
        }

        public void run() {
            new StatusPollThread(whatPtCapture).start();
            if (timeoutSeconds > 0) {
                new TimeoutThread(timeoutSeconds).start();
            }
            byte[] feature = captureTemplate(isMajor);
            if (feature == null) {
                notifyComplete(false, "", "", feature, resultCode, whatPtCapture);
            } else {
                notifyComplete(true, "", "", feature, resultCode, whatPtCapture);
            }

            running = false;
        }

        /**
         * Reply layout: status in bytes 0-3, payload length in bytes 4-7, data from byte 8. Any
         * negative or positive status is sent as a status code and returns null. Only status 0
         * returns data; a length of 400 gives bytes 8 through 407.
         */
        private byte[] captureTemplate(char isMajor) {
            sequence = 256;
            byte[] tmp1 = capture(nextSequence(), isMajor);
            int commandStatus = ByteUtil.bytesToInt(Arrays.copyOfRange(tmp1, 0, 4));
            if (commandStatus < 0) {
                resultCode = resultFailed;
                sendStatus(commandStatus, whatPtCapture);
                return null;
            }
            if (commandStatus == 0) {
                resultCode = resultOk;
                sendStatus(0, whatPtCapture);
                byte[] hitu = Arrays.copyOfRange(tmp1, 8,
                        8 + ByteUtil.bytesToInt(Arrays.copyOfRange(tmp1, 4, 8)));
                return hitu;
            }
            resultCode = resultFailed;
            sendStatus(commandStatus, whatPtCapture);
            return null;
        }
    }

    class VerifyThread extends Thread {
        byte[] template;

        public VerifyThread(byte[] tem) {
            this.template = tem;
        }

        public void run() {
            new StatusPollThread(whatVerify).start();
            if (timeoutSeconds > 0) {
                new TimeoutThread(timeoutSeconds).start();
            }
            if (verifyTemplate(template)) {
                notifyComplete(true, "", "", null, resultOk, whatVerify);
            } else {
                notifyComplete(false, "", "", null, resultFailed, whatVerify);
            }
            running = false;
        }

        public boolean verifyTemplate(byte[] tem) {
            sequence = 256;
            // 前四个字节是返回值
            int status = ByteUtil.bytesToInt(verifyPkComp(nextSequence(), tem, tem.length));
            // The status is always posted before the boolean is returned, so the handler gets the
            // failure code as a status message as well as the failed completion.
            sendStatus(status, whatVerify);
            return status == 0;
        }
    }

    /**
     * 指纹状态查询线程
     * 
     */
    private class StatusPollThread extends Thread {
        int what = whatPtCapture;
        final int id = operationId;

        public StatusPollThread(int what) {
            this.what = what;
        }

        /**
         * Polls the module every 20 ms while an operation runs and forwards a status only when it
         * changes, ignoring -1. A code held for many polls is therefore sent once, and an initial
         * 0 is never sent because tracking starts at 0. It stops at most one sleep after running
         * is cleared.
         */
        public void run() {
            int status = 0;
            while (running && id == operationId) {
                int isstatus = getDeviceApi().MorphoFingerMessage();
                if (isstatus != -1 && status != isstatus) {
                    sendStatus(isstatus, what);
                    if (DEBUG) Log.i(TAG, "MorphoMessage  isstatus=" + isstatus);
                    status = isstatus;
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 指纹超时检查
     *
     */
    private class TimeoutThread extends Thread {
        int timeout = 0;
        /**
         * The start time is taken when the thread object is built, before the worker's native
         * call. 10 seconds becomes 10000 ms in the constructor.
         */
        long start = System.currentTimeMillis();
        final int id = operationId;
        public TimeoutThread(int timeoutSeconds) {
            timeout = timeoutSeconds * 1000;
        }

        /**
         * Checks every 50 ms. Once more than timeout ms have passed while running is still true,
         * it stops the native operation once and exits. If the worker finishes first, running
         * turns false and the loop ends without stopping anything.
         */
        public void run() {
            if (DEBUG) Log.i(TAG, "开始超时时间线程 runing=" + running);
            while (running && id == operationId) {
                if (System.currentTimeMillis() - start > timeout) {//已经超时的话，就停止采集
                    if (DEBUG) Log.i(TAG, "已经超时停止采集TimeOutThread====>  stopPtCapture=");
                    stopMorpho();
                    return;
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (DEBUG) Log.i(TAG, "指纹采集成功,停止超时时间线程 runing=" + running);
        }
    }

    class EnrollThread extends Thread {
        int type;
        /**
         * Directory and name default to empty, so the two-argument constructor makes
         * enrollTemplate skip saving an image.
         */
        String userID = "";
        String imageDir = "";
        String imageName = "";

        private EnrollThread(int type, String userID) {
            this.type = type;
            this.userID = userID;
        }

        private EnrollThread(int type, String userID, String imageDir, String imageName) {
            this.type = type;
            this.userID = userID;
            this.imageDir = imageDir;
            this.imageName = imageName;
        }

        public void run() {
            // Rejects a negative type or an empty user ID by sending status 203 and a failed
            // completion. running must be cleared here because the normal path below, which clears
            // it, is skipped.
            if (type < 0 || userID.isEmpty()) {
                sendStatus(203, whatEnroll);
                notifyComplete(false, "", "", null, resultFailed, whatEnroll);
                running = false;
                return;
            }

            new StatusPollThread(whatEnroll).start();
            if (timeoutSeconds > 0) {
                new TimeoutThread(timeoutSeconds).start();
            }
            if (runEnroll(imageDir, imageName)) {
                notifyComplete(true, "", "", null, resultOk, whatEnroll);
            } else {
                notifyComplete(false, "", "", null, resultFailed, whatEnroll);
            }
            running = false;
        }

        /**
         * The native result is sent as a status first. Only 0 counts as success, so positive codes
         * such as 248 (already enrolled) also end in a failed completion.
         */
        private boolean runEnroll(String directory, String imgName) {
            sequence = 256;
            int rc = enrollTemplate(type, userID, nextSequence(), directory, imgName);
            sendStatus(rc, whatEnroll);
            if (rc < 0) {
                // 函数将发送一个回调，说明该错误。
                return false;
            }
            return rc == 0;
        }
    }

    class PkCaptureThread extends Thread {
        char isMajor = 0;
        int resultCode = resultFailed;// 未获得数据

        private PkCaptureThread(boolean isMajor) {
            if (isMajor) {
                this.isMajor = 1;
            } else {
                this.isMajor = 0;
            }
        }

        public void run() {
            new StatusPollThread(whatPtCapture).start();

            if (timeoutSeconds > 0) {
                new TimeoutThread(timeoutSeconds).start();
            }
            byte[] feature = captureTemplate(isMajor);
            if (feature == null) {
                notifyComplete(false, "", "", feature, resultCode, whatPtCapture);
            } else {
                notifyComplete(true, "", "", feature, resultCode, whatPtCapture);
            }

            running = false;
        }

        /**
         * Same reply parsing as CaptureThread.captureTemplate, but using the PK capture call.
         */
        private byte[] captureTemplate(char isMajor) {
            sequence = 256;
            byte[] tmp1 = capturePkComp(nextSequence(), isMajor);
            int commandStatus = ByteUtil.bytesToInt(Arrays.copyOfRange(tmp1, 0, 4));
            if (commandStatus < 0) {
                resultCode = resultFailed;// 数据未获得
                sendStatus(commandStatus, whatPtCapture);
                return null;
            }
            if (commandStatus == 0) {
                resultCode = resultOk;
                sendStatus(0, whatPtCapture);
                byte[] hitu = Arrays.copyOfRange(tmp1, 8,
                        8 + ByteUtil.bytesToInt(Arrays.copyOfRange(tmp1, 4, 8)));
                return hitu;
            }
            resultCode = resultFailed;
            sendStatus(commandStatus, whatPtCapture);
            return null;
        }
    }

    class IdentifyThread extends Thread {
        public void run() {
            new StatusPollThread(whatIdentify).start();
            if (timeoutSeconds > 0) {
                new TimeoutThread(timeoutSeconds).start();
            }
            // null means no match: runIdentify has already sent the failure code as a status, and
            // the completion carries resultIdentifyFailed.
            String[] identifyInfo = runIdentify();
            if (DEBUG) Log.i(TAG, "getData()执行完成");
            if (identifyInfo == null) {
                notifyComplete(false, "", "", null, resultIdentifyFailed, whatIdentify);
            } else {
                notifyComplete(true, identifyInfo[0], identifyInfo[1], null, resultOk,
                        whatIdentify);
            }
            running = false;
        }

        public String[] runIdentify() {
            String[] res;
            sequence = 256;
            res = identify(nextSequence());
            // 返回值的长度为2，则返回值正确 值包含了userID,imageName 线程正常结束
            if (res.length == 2) {
                if (DEBUG) Log.i(TAG, "ThreadIdentification 11");
                sendStatus(0, whatIdentify);
                return res;
            } else {
                if (DEBUG) Log.i(TAG, "ThreadIdentification 22");
                // A one-element reply holds the status as decimal text, which is parsed back to an
                // int for the status message.
                sendStatus(Integer.parseInt(res[0]), whatIdentify);
                return null;
            }
        }
    }

}
