/*
 * Wraps a fingerprint module reached through the DeviceAPI singleton, turning each Java call into
 * one device command and unpacking its reply. Integer ids and lengths go out as two-char arrays
 * with the low byte first, and buffer selectors go out as a two-char array whose first element is
 * the BufferEnum value. Most replies come back as a char array: element 0 is a status, where 0
 * means success, and later elements carry the payload, sometimes rebuilt from two low-byte-first
 * chars. Optional int[] out-parameters are zeroed before the call, and on failure slot 0 of
 * errorCode gets the device status, which getErrorMessage can turn into text. init opens the
 * device using the config's name and path, and free closes it; no other method checks whether init
 * has run.
 */
package com.rscja.deviceapi;

import android.util.Log;

import com.rscja.utility.ByteUtil;
import com.rscja.deviceapi.exception.ConfigurationException;

import java.util.Arrays;

/**
 * ZAZ指纹模块操作类
 */
public class FingerprintWithZAZ extends BaseCardApi {
    /**
     * Log tag shared by every message this class writes.
     */
    private String tag = "FingerprintWithZAZ";
    /**
     * Single shared instance, created lazily by getInstance and never cleared, not even by free.
     */
    private static FingerprintWithZAZ instance;
    /**
     * Fingerprint device settings; init and free read the device name and path from it.
     */
    protected DeviceConfig config = null;

    /**
     * Building the config can throw ConfigurationException, which aborts construction and
     * propagates out through getInstance.
     */
    protected FingerprintWithZAZ() throws ConfigurationException {
        config = DeviceConfig.createFingerprintConfig();

    }

    /**
     * Every device command goes through this method, so a subclass that overrides it redirects all
     * calls; this version returns the DeviceAPI singleton each time.
     */
    protected DeviceAPI getDeviceApi() {
        return DeviceAPI.getInstance();
    }


    /**
     * Creates the instance on the first call. If the constructor throws, instance stays null and
     * the exception reaches the caller, so a later call tries again.
     */
    public static synchronized FingerprintWithZAZ getInstance() throws ConfigurationException {
        if (instance == null) {
            synchronized (FingerprintWithZAZ.class) {
                if (instance == null) {
                    instance = new FingerprintWithZAZ();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public synchronized boolean init() {
        // Passes the config's device name and path plus the fixed value 115200; a return of 0 is
        // success, and any other value is logged and mapped to false.
        int r = getDeviceApi().ZAZFingerInit(config.getDeviceName(), config.getDevicePath(), 115200);
        if (r == 0) {
            Log.i(tag, "ZAZFingerInit() succ");
            // The wrapper is marked enabled through the base class only after the device reports
            // success.
            setEnabled(true);
            return true;
        } else {
            Log.e(tag, "ZAZFingerInit() err:" + r);
        }
        return false;
    }

    /**
     * 释放
     */
    public boolean free() {
        // Closes the device named in the config; on success the enabled flag is cleared, and on
        // failure it is left as it was.
        int r = getDeviceApi().ZAZFingerFree(config.getDeviceName());
        if (r == 0) {
            Log.i(tag, "free() succ");
            setEnabled(false);
            return true;
        } else {
            Log.e(tag, "free() err:" + r);
        }
        return false;
    }

    /**
     * 测试连接
     */
    public boolean testConnection() {
        // Only a return of 0 counts as connected; any nonzero code is discarded.
        int r = getDeviceApi().ZAZfingerTestConnection();
        if (r == 0) {
            return true;
        }
        return false;
    }

    /**
     * 采集指纹图像
     *
     * @param errorCode 错误码(可为null)
     * @return 图像质量，失败返回-1
     */
    public int getImage(int[] errorCode) {
        // Reply layout read here: r[0] is the status and r[2] is the image quality.
        char[] r = getDeviceApi().ZAZfingerGetImage();
        if (errorCode != null && errorCode.length > 0) {
            // Zeroed before the reply is read, so a success leaves 0 in every slot.
            Arrays.fill(errorCode, 0);
        }
        if (r[0] == (char) 0x00) {
            // The quality is one char widened to int, so it falls between 0 and 65535; a return of
            // -1 can therefore only mean failure.
            int imgQuality = r[2];
            Log.d(tag, "getImage() imgQuality:" + imgQuality);
            return imgQuality;
        } else {
            if (errorCode != null && errorCode.length > 0) {
                errorCode[0] = r[0];
            }
            Log.e(tag, "getImage() err:" + (int) r[0]);

            return -1;
        }
    }

    /**
     * 用指定的用户指纹ID验证指纹
     *
     * @param id        用户指纹ID
     * @param bufferId  初始特征模板存储区
     * @param matchRate 返回结果(可为null)
     * @param id2       返回结果(可为null)
     * @param errorCode 错误码(可为null)
     * @return true成功，false 失败
     */
    public boolean verify(int id, BufferEnum bufferId, int[] matchRate, int[] id2, int[] errorCode) {
        boolean isMatch = false;

        // A negative id returns at once, without contacting the device or touching any out-array.
        if (id < 0) {
            return false;
        }
        // Only element 0 carries the buffer number; element 1 keeps Java's default of 0.
        char[] bufId = new char[2];
        bufId[0] = (char) bufferId.getValue();
        // Two chars, low byte first: id 300 (0x12C) becomes {0x2C, 0x01}. Only the low 16 bits are
        // sent.
        char[] idArgs = {(char) (id & 0xff), (char) ((id >> 8) & 0xff)};
        if (errorCode != null && errorCode.length > 0) {
            Arrays.fill(errorCode, 0);
        }
        // Reply layout: r[0] is the status, r[2]-r[3] hold the match rate low byte first, and r[4]
        // holds the returned id.
        char[] r = getDeviceApi().ZAZfingerVerify(idArgs, bufId);

        if (r[0] == (char) 0x00) {
            if (id2 != null && id2.length > 0) {
                Arrays.fill(id2, 0);
                // The returned id comes from the single char r[4], not from a low/high pair like
                // the match rate.
                id2[0] = r[4];
            }

            if (matchRate != null && matchRate.length > 0) {
                Arrays.fill(matchRate, 0);
                // Shift binds tighter than |, so this reads as r[2] | (r[3] << 8); r[2]=0x34 and
                // r[3]=0x12 give 0x1234, which is 4660.
                matchRate[0] = r[2] | r[3] << 8;
            }
            isMatch = true;
        } else {
            if (errorCode != null && errorCode.length > 0) {
                errorCode[0] = r[0];
            }

            Log.e(tag, "verify() err:" + r[0]);
        }
        return isMatch;
    }

    /**
     * 以1:N(指纹范围)对比方式来验证用户指纹
     *
     * @param startId   起始用户指纹ID
     * @param endId     结束用户指纹ID
     * @param bufferId  初始特征模板存储区
     * @param matchId   返回的用户指纹ID(可为null)
     * @param matchRate 匹配率(可为null)
     * @param errorCode 错误码(可为null)
     * @return true成功，false 失败
     */
    public boolean search(BufferEnum bufferId, int startId, int endId, int[] matchId, int[] matchRate, int[] errorCode) {
        boolean isSearch = false;

        // A negative bound returns false before errorCode is cleared; the code does not check that
        // startId is less than endId.
        if (startId < 0 || endId < 0) {
            return false;
        }

        if (errorCode != null && errorCode.length > 0) {
            Arrays.fill(errorCode, 0);
        }

        char[] bufId = new char[2];
        bufId[0] = (char) bufferId.getValue();

        // Both bounds use the same low-byte-first encoding as single ids.
        char[] startIdArgs = {(char) (startId & 0xff), (char) ((startId >> 8) & 0xff)};
        char[] endIdArgs = {(char) (endId & 0xff), (char) ((endId >> 8) & 0xff)};
        // The reply layout differs from verify: r[2]-r[3] hold the matched id and r[4] holds the
        // match rate.
        char[] r = getDeviceApi().ZAZfingerSearch(bufId, startIdArgs, endIdArgs);
        if (r[0] == (char) 0x00) {
            if (matchRate != null && matchRate.length > 0) {
                Arrays.fill(matchRate, 0);
                matchRate[0] = r[4];
            }

            if (matchId != null && matchId.length > 0) {
                Arrays.fill(matchId, 0);
                // With r[2]=0x05 and r[3]=0x01, the matched id is 0x105, which is 261.
                matchId[0] = r[2] | r[3] << 8;
            }
            isSearch = true;
        } else {
            if (errorCode != null && errorCode.length > 0) {
                errorCode[0] = r[0];
            }
            Log.e(tag, "verify() err:" + r[0]);
        }

        return isSearch;
    }

    /**
     * 以1:1(指定)对比方式来验证用户指纹
     *
     * @param bufferId1 初始特征模板存储区
     * @param bufferId2 初始特征模板存储区
     * @param errorCode 错误码(可为null)
     * @return true成功，false 失败
     */
    public boolean match(BufferEnum bufferId1, BufferEnum bufferId2, int[] errorCode) {
        if (errorCode != null && errorCode.length > 0) {
            Arrays.fill(errorCode, 0);
        }

        // Each selector gets its own two-char array, with the value in element 0.
        char[] bufId1 = new char[2];
        bufId1[0] = (char) bufferId1.getValue();

        char[] bufId2 = new char[2];
        bufId2[0] = (char) bufferId2.getValue();
        // This command returns a plain int status instead of a reply array; 0 means the two
        // buffers matched.
        int r = getDeviceApi().ZAZfingerMatch(bufId1, bufId2);

        if (r == 0x00) {
            return true;
        } else {
            if (errorCode != null && errorCode.length > 0) {
                errorCode[0] = r;
            }
        }
        return false;
    }

    /**
     * 合并模板
     *
     * @param bufferId  初始特征模板存储区
     * @param number    合并方式，只能是2或3
     * @param errorCode 错误码(可为null)
     * @return true成功，false 失败
     */
    public boolean merge(BufferEnum bufferId, int number, int[] errorCode) {
        // Any other count returns false before the device is called, and errorCode stays as the
        // caller passed it.
        if (number != 2 && number != 3) {
            return false;
        }

        if (errorCode != null && errorCode.length > 0) {
            Arrays.fill(errorCode, 0);
        }

        char[] bufId = new char[2];
        bufId[0] = (char) bufferId.getValue();

        // The count goes to the device as a plain int, alongside the buffer selector.
        int r = getDeviceApi().ZAZfingerMerge(bufId, number);

        if (r == 0x00) {
            return true;
        } else {
            if (errorCode != null && errorCode.length > 0) {
                errorCode[0] = r;
            }
        }
        return false;
    }

    /**
     * 将当前指纹图像中提取特征模板
     *
     * @param bufId     初始特征模板存储区
     * @param errorCode 错误码(可为null)
     * @return true成功，false 失败
     */
    public boolean generate(BufferEnum bufId, int[] errorCode) {
        char[] bufferId = new char[2];
        bufferId[0] = (char) bufId.getValue();

        if (errorCode != null && errorCode.length > 0) {
            Arrays.fill(errorCode, 0);
        }
        // Plain int status: 0 is success, and any other value is copied to errorCode[0].
        int r = getDeviceApi().ZAZfingerGenerate(bufferId);

        if (r == 0x00) {
            return true;
        } else {
            if (errorCode != null && errorCode.length > 0) {
                errorCode[0] = r;
            }
        }
        return false;
    }

    /**
     * 获取已登记的模板数量
     *
     * @param startId  起始用户指纹ID
     * @param endId    结束用户指纹ID
     * @param totalNum 已登记在模块里的模板总数(可为null)
     * @return true成功，false 失败
     */
    public boolean getEnrollCount(int startId, int endId, int[] totalNum) {
        boolean isSucc = false;

        if (startId < 0 || endId < 0) {
            return false;
        }

        char[] startIdArgs = {(char) (startId & 0xff), (char) ((startId >> 8) & 0xff)};
        char[] endIdArgs = {(char) (endId & 0xff), (char) ((endId >> 8) & 0xff)};
        // Reply layout: r[0] is the status and r[2]-r[3] hold the count, low byte first. A failure
        // returns false with no code, because this method takes no errorCode array.
        char[] r = getDeviceApi().ZAZfingerGetEnrollCount(startIdArgs, endIdArgs);

        if (r[0] == (char) 0x00) {
            if (totalNum != null && totalNum.length > 0) {
                Arrays.fill(totalNum, 0);
                // With r[2]=0xC8 and r[3]=0x00, the count is 200.
                totalNum[0] = r[2] | r[3] << 8;
            }
            isSucc = true;
        }
        return isSucc;
    }

    /**
     * 不连续的id
     *
     * @param startId 起始用户指纹ID
     * @param endId   结束用户指纹ID
     * @param id      不连续的id
     * @return true成功，false 失败
     */
    public boolean getBrokenId(int startId, int endId, int[] id) {
        boolean isSucc = false;

        if (startId < 0 || endId < 0) {
            return false;
        }

        char[] startIdArgs = {(char) (startId & 0xff), (char) ((startId >> 8) & 0xff)};
        char[] endIdArgs = {(char) (endId & 0xff), (char) ((endId >> 8) & 0xff)};
        // Reply layout read here: r[0] is the status, r[2]-r[3] hold a count and r[4]-r[5] hold an
        // id, each low byte first.
        char[] r = getDeviceApi().ZAZfingerGetBrokenId(startIdArgs, endIdArgs);

        if (r[0] == (char) 0x00) {
            // The array needs at least two slots; with a null or one-slot array nothing is
            // written, yet the method still returns true when the device succeeds.
            if (id != null && id.length > 1) {
                Arrays.fill(id, 0);
                int totalNum = r[2] | (r[3] << 8);
                // id[0] gets the count from r[2]-r[3] and id[1] the id from r[4]-r[5].
                id[0] = totalNum;
                id[1] = r[4] | (r[5] << 8);
            }
            isSucc = true;
        }
        return isSucc;
    }

    /**
     * 模板使用状态
     *
     * @param id 用户指纹ID
     * @return true 表示有注册模板， false 表示无注册模板
     */
    public boolean checkStatus(int id) {
        boolean isEnroll = false;

        if (id < 0) {
            return false;
        }

        char[] idArgs = {(char) (id & 0xff), (char) ((id >> 8) & 0xff)};
        // Reply layout: r[0] is the status and r[2] is the usage flag.
        char[] r = getDeviceApi().ZAZfingerGetStatus(idArgs);

        if (r[0] == (char) 0x00) {
            int status = r[2];
            // Only a flag of exactly 1 counts as enrolled. A device failure also gives false, so
            // false cannot tell an empty slot from an error.
            if (status == 1) {
                isEnroll = true;
            }
        }
        return isEnroll;
    }

    /**
     * 获取空余的指纹Id
     *
     * @param startId 起始用户指纹ID
     * @param endId   结束用户指纹ID
     * @return 空余的指纹Id，失败返回-1
     */
    public int getEmptyId(int startId, int endId) {
        // Starts at -1 so that both the negative-bound return and a device failure report -1.
        int fingerId = -1;

        if (startId < 0 || endId < 0) {
            return fingerId;
        }

        char[] startIdArgs = {(char) (startId & 0xff), (char) ((startId >> 8) & 0xff)};
        char[] endIdArgs = {(char) (endId & 0xff), (char) ((endId >> 8) & 0xff)};
        char[] r = getDeviceApi().ZAZfingerGetEmptyId(startIdArgs, endIdArgs);

        if (r[0] == (char) 0x00) {
            // The empty id comes from r[2]-r[3], low byte first; a reply of 0x0A, 0x00 gives 10.
            fingerId = r[2] | (r[3] << 8);
        } else {
            fingerId = -1;
        }
        return fingerId;

    }

    /**
     * 删除指定范围内的用户指纹
     *
     * @param startId 起始用户指纹ID
     * @param endId   结束用户指纹ID
     * @return true成功，false 失败
     */
    public boolean deleteChar(int startId, int endId) {
        if (startId < 0 || endId < 0) {
            return false;
        }

        char[] startIdArgs = {(char) (startId & 0xff), (char) ((startId >> 8) & 0xff)};
        char[] endIdArgs = {(char) (endId & 0xff), (char) ((endId >> 8) & 0xff)};

        // Plain int status; a failure returns false without exposing the code.
        int r = getDeviceApi().ZAZfingerDelChar(startIdArgs, endIdArgs);

        if (r == 0x00) {
            return true;
        }
        return false;
    }

    /**
     * 加载模板到内存里面
     *
     * @param id        用户指纹ID
     * @param bufferId  特征模板存储区
     * @param errorCode 错误码(可为null)
     * @return true成功，false 失败
     */
    public boolean loadChar(int id, BufferEnum bufferId, int[] errorCode) {

        // A negative id returns false before errorCode is cleared.
        if (id < 0) {
            return false;
        }

        if (errorCode != null && errorCode.length > 0) {
            Arrays.fill(errorCode, 0);
        }
        char[] idArgs = {(char) (id & 0xff), (char) ((id >> 8) & 0xff)};
        char[] bufId = new char[2];
        bufId[0] = (char) bufferId.getValue();
        // Sends the stored-template id pair first, then the target buffer selector; 0 means the
        // load succeeded.
        int r = getDeviceApi().ZAZfingerLoadChar(idArgs, bufId);

        if (r == 0x00) {
            return true;
        } else {
            if (errorCode != null && errorCode.length > 0) {
                errorCode[0] = r;
            }
        }
        return false;
    }

    /**
     * 保存模板
     *
     * @param id        用户指纹ID
     * @param bufferId  特征模板存储区
     * @param errorCode 错误码(可为null)
     * @return true成功，false 失败
     */
    public boolean storeChar(int id, BufferEnum bufferId, int[] errorCode) {
        if (id < 0) {
            return false;
        }

        char[] idArgs = {(char) (id & 0xff), (char) ((id >> 8) & 0xff)};
        char[] bufId = new char[2];
        bufId[0] = (char) bufferId.getValue();

        if (errorCode != null && errorCode.length > 0) {
            Arrays.fill(errorCode, 0);
        }

        // Same argument order as loadChar: the id pair first, then the buffer selector.
        int r = getDeviceApi().ZAZfingerStoreChar(idArgs, bufId);

        if (r == 0x00) {
            return true;
        } else {
            if (errorCode != null && errorCode.length > 0) {
                errorCode[0] = r;
            }
        }
        return false;

    }

    /**
     * 设置系统参数
     *
     * @param id        参数代号(0-8)
     * @param value     参数值, 根据参数代号范围不同
     * @param errorCode 错误码(可为null)
     * @return true 成功，false 失败
     */
    public boolean setParam(int id, int value, int[] errorCode) {

        // Only parameter codes 0 through 8 are accepted; any other code fails before the value is
        // checked.
        if (id < 0x00 || id > 0x08) {
            return false;
        }
        // Each code has its own allowed value range, checked before the device is called: id 2
        // with value 9 returns false, while id 2 with value 8 goes through.
        switch (id) {
            case 0x00:
                if (value < 0x01 || value > 0xFF) {
                    return false;
                }
                break;

            case 0x01:
            case 0x03:
            case 0x04:
                if (value < 0x00 || value > 0x01) {
                    return false;
                }
                break;

            case 0x02:
                if (value < 0x01 || value > 0x08) {
                    return false;
                }
                break;

            case 0x05:
            case 0x06:
            case 0x07:
                // 0x64 is 100, so codes 5 to 7 take values from 0 to 100.
                if (value < 0x00 || value > 0x64) {
                    return false;
                }
                break;

            case 0x08:
                if (value < 0x00 || value > 0x02) {
                    return false;
                }
                break;

            default:
                break;
        }

        if (errorCode != null && errorCode.length > 0) {
            Arrays.fill(errorCode, 0);
        }

        // Four-char argument block with the value in element 0 and the rest left at 0; every
        // accepted value fits in one char, since the largest allowed is 0xFF.
        char[] args = new char[4];
        args[0] = (char) value;

        int r = getDeviceApi().ZAZfingerSetParam(id, args);

        if (r == 0x00) {
            return true;
        } else {
            if (errorCode != null && errorCode.length > 0) {
                errorCode[0] = r;
            }
        }
        return false;
    }

    /**
     * 读取系统参数
     *
     * @param id 参数代号(0-8)
     * @return 参数值，参数代号错误返回-1，读取失败返回-2
     */
    public int readParam(int id) {

        // -1 marks a bad code and -2 a device failure. Neither can be confused with a real value,
        // which is a non-negative char.
        if (id < 0x00 || id > 0x08) {
            return -1;
        }
        char[] r = getDeviceApi().ZAZfingerReadParam(id);

        if (r[0] == (char) 0x00) {
            // The value comes from the single char r[2].
            return r[2];
        }
        return -2;
    }

    /**
     * 设备信息
     *
     * @return 设备信息，失败返回null
     */
    public String getDeviceInfo() {
        String deviceInfo = null;

        // Reply layout: r[0] is the status, r[1] is the payload length, and that many chars follow
        // from r[2].
        char[] r = getDeviceApi().ZAZfingerDeviceInfo();

        char[] info;
        if (r[0] == (char) 0x00) {
            // Copies r[1] chars starting at index 2, so r[1]=5 takes r[2] through r[6].
            // Arrays.copyOfRange pads with zero chars if the range runs past the end of the reply.
            info = Arrays.copyOfRange(r, 2, 2 + r[1]);
            deviceInfo = new String(info);
        }
        return deviceInfo;
    }

    /**
     * 上传指纹图片(缓冲区)
     *
     * @param num       0或1
     * @param path      图片保存路径
     * @param errorCode 错误码(可为null)
     * @return 状态值，参数错误返回-1，失败返回-2
     */
    public int upImage(int num, String path, int[] errorCode) {
        // num must be 0 or 1 and path must not be null; otherwise -1 is returned and errorCode is
        // left untouched.
        if (num < 0x00 || num > 0x01 || path == null) {
            return -1;
        }

        if (errorCode != null && errorCode.length > 0) {
            Arrays.fill(errorCode, 0);
        }
        // This reply is an int array: r[0] is the status and r[2] is the value returned on
        // success.
        int[] r = getDeviceApi().ZAZfingerUpImage(num, path);

        if (r[0] == 0x00) {
            return r[2];
        } else {
            if (errorCode != null && errorCode.length > 0) {
                errorCode[0] = r[0];
            }
        }
        return -2;
    }

    /**
     * Called only from downImageData when packet 0 is sent, so every image download begins with
     * this start command.
     */
    private boolean startDownImage(int[] errorCode) {

        int r;

        // Fixed two-char argument pairs, passed unchanged to the start command.
        char[] id = new char[]{0xd0, 0x00};
        char[] length = new char[]{0x20, 0x01};

        if (errorCode != null && errorCode.length > 0) {
            Arrays.fill(errorCode, 0);
        }
        r = getDeviceApi().ZAZfingerDownImageStart(id, length);
        if (r == 0x00) {
            return true;
        } else {
            if (errorCode != null && errorCode.length > 0) {
                errorCode[0] = r;
            }
        }
        return false;
    }

    /**
     * 下载指纹图片(缓冲区数据)
     *
     * @param dataIndex 数据包序号(0-116)，为0时先开始下载
     * @param data      512字节的数据
     * @param errorCode 错误码(可为null)
     * @return true成功，false 失败
     */
    public boolean downImageData(int dataIndex, byte[] data, int[] errorCode) {
        // 0x74 is 116, so 117 packets are accepted; at 512 bytes each, that makes 59904 bytes in
        // all.
        if (dataIndex < 0x00 || dataIndex > 0x74) {
            return false;
        }

        // Every packet must be exactly 512 bytes; a shorter final packet is rejected.
        if (data == null || data.length != 512) {
            return false;
        }

        // The 512 bytes are converted to chars, because the device call takes a char array.
        char[] d = ByteUtil.bytesToChars(data, data.length);

        if (errorCode != null && errorCode.length > 0) {
            Arrays.fill(errorCode, 0);
        }

        // Packet 0 sends the start command first; if that fails, the packet itself is not sent and
        // errorCode holds the start command's code. Nothing here checks that packet 0 came before
        // later packets.
        if (dataIndex == 0) {
            if (!startDownImage(errorCode)) {
                return false;
            }
        }

        // Packet number, low byte first: packet 116 becomes {0x74, 0x00}.
        char[] index = {(char) (dataIndex & 0xff), (char) ((dataIndex >> 8) & 0xff)};

        int r = getDeviceApi().ZAZfingerDownImageData(index, d);

        if (r == 0x00) {
            return true;
        } else {
            if (errorCode != null && errorCode.length > 0) {
                errorCode[0] = r;
            }
        }

        return false;
    }

    /**
     * 模组状态控制命令
     *
     * @param lightOff true传1，false传0
     * @return true成功，false 失败
     */
    public boolean sledControl(boolean lightOff) {

        // true is sent as 1 and false as 0; only a return of 0 counts as success.
        int r = getDeviceApi().ZAZfingerSledCtrl(lightOff ? 1 : 0);

        if (r == 0x00) {
            return true;
        }

        return false;
    }

    /**
     * 上传指定缓冲区中的特征模板到上位机
     *
     * @param bufferId  初始特征模板存储区
     * @param errorCode 错误码(可为null)
     * @return 特征数据，失败返回null
     */
    public byte[] upChar(BufferEnum bufferId, int[] errorCode) {
        char[] bufId = new char[2];
        bufId[0] = (char) bufferId.getValue();

        if (errorCode != null && errorCode.length > 0) {
            Arrays.fill(errorCode, 0);
        }

        // Reply layout: r[0] is the status, and the template begins at r[2].
        char[] r = getDeviceApi().ZAZfingerUpChar(bufId);

        if (r[0] == (char) 0x00) {
            // Takes exactly 1024 chars from index 2, padding with zero chars if the reply is
            // shorter.
            char[] bytes = Arrays.copyOfRange(r, 2, 2 + 1024);
            byte[] data = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                // The cast keeps the low 8 bits of each char, so 0x00FF becomes byte -1.
                data[i] = (byte) bytes[i];
            }
            return data;

        } else {
            if (errorCode != null && errorCode.length > 0) {
                errorCode[0] = r[0];
            }
            return null;
        }
    }

    /**
     * 下载模板数据到模块内某个缓冲区
     *
     * @param bufferId  初始特征模板存储区
     * @param data      特征数据
     * @param errorCode 错误码(可为null)
     * @return true成功，false 失败
     */
    public boolean downChar(BufferEnum bufferId, byte[] data, int[] errorCode) {
        // Templates must be exactly 1024 bytes, the same size that upChar returns, so a template
        // read out by upChar can be written back here.
        if (data == null || data.length != 1024) {
            return false;
        }

        char[] chars = ByteUtil.bytesToChars(data, data.length);
        char[] bufId = new char[2];
        bufId[0] = (char) bufferId.getValue();

        // The length is sent low byte first: 1024 is 0x400, which gives {0x00, 0x04}.
        char[] dataLength = {(char) (chars.length & 0xff), (char) ((chars.length >> 8) & 0xff)};

        if (errorCode != null && errorCode.length > 0) {
            Arrays.fill(errorCode, 0);
        }

        // Arguments go in this order: the length pair, the buffer selector, then the data.
        int r = getDeviceApi().ZAZfingerDownChar(dataLength, bufId, chars);

        if (r == 0x00) {
            return true;
        } else {
            if (errorCode != null && errorCode.length > 0) {
                errorCode[0] = r;
            }
        }

        return false;
    }

    /**
     * Maps the negative codes listed below to a name. Any other code, including 0 and positive
     * statuses copied from replies, comes back as its decimal text, so 5 gives "5".
     */
    public String getErrorMessage(int code) {
        String message;
        switch (code) {
            case -100:
                message = "ERR_FAlL";
                break;
            case -50:
                message = "ERR_FP_DRY_FINGER";
                break;
            case -49:
                message = "ERR_FP_WET_FINGER";
                break;
            case -48:
                message = "ERR_FP_SMALL_AREA";
                break;
            case -40:
                message = "ERR_FP_NOT_DETECTED";
                break;
            case -38:
                message = "ERR_INVALID_BUFFER_ID";
                break;
            case -37:
                message = "ERR_GEN_COUNT";
                break;
            case -34:
                message = "ERR_INVALLD_PARAM";
                break;
            case -29:
                message = "ERR_INVALID_TMPL_NO";
                break;
            case -28:
                message = "ERR_MEMORY";
                break;
            case -26:
                message = "ERR_MERGE_FAIL";
                break;
            case -25:
                message = "ERR_BAD_QUALITY";
                break;
            case -24:
                message = "ERR_DUPLICATION_ID";
                break;
            case -23:
                message = "ERR_INVALID_TMPL_DATA";
                break;
            case -22:
                message = "ERR_BROKEN_ID_NOEXIST";
                break;
            case -21:
                message = "ERR_EMPTY_ID_NOEXIST";
                break;
            case -20:
                message = "ERR_ALL_TMPL_EMPTY";
                break;
            case -19:
                message = "ERR_TMPL_NOT_EMPTY";
                break;
            case -18:
                message = "ERR_TMPL_EMPTY";
                break;
            case -17:
                message = "ERR_IDENTIFY";
                break;
            case -16:
                message = "ERR_VERIFY";
                break;
            default:
                message = code + "";
                break;
        }
        return message;
    }

    /**
     * Template buffer selectors; getValue gives the number placed in element 0 of each two-char
     * buffer argument.
     */
    public enum BufferEnum {
        B0(0),
        B1(1),
        B2(2);

        private final int value;

        BufferEnum(final int newValue) {
            value = newValue;
        }

        public int getValue() {
            return value;
        }
    }
}
