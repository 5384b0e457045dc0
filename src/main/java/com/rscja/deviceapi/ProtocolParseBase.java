/*
 * Decodes UHF reader responses into ReaderInfo lists and builds a few protocol values. parseTags
 * and parseTagsEpcTidUser walk a response made of a two-byte antenna/address, a tag count and
 * length-prefixed tag records. The second hands each record to parseTag, which splits PC, EPC,
 * TID, user bank, RSSI and antenna by fixed offsets. encodeFlags folds session/target codes into a
 * six-digit hex bitmask. readFrame and verifyChecksum work per instance: readFrame pulls bytes
 * from a queue into rawBuffer until an A5 5A … 0D 0A frame passes the XOR check, and it keeps
 * partial frames between calls unless told to reset.
 */
package com.rscja.deviceapi;

import android.text.TextUtils;
import android.util.Log;

import com.rscja.utility.ByteUtil;
import com.rscja.utility.Logger;
import com.rscja.deviceapi.data.ReaderInfo;

import java.text.DecimalFormat;
import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProtocolParseBase {
    private static String TAG = "UHFProtocolParseBase";

    /**
     * Gates logError and logBytes; while it is false, both return at once.
     */
    private static boolean debug;

    /**
     * Returns null for null or one-byte input. For 2 to 4 bytes (the stop/no-tag case) it returns
     * one ReaderInfo holding only the address. Otherwise it returns one ReaderInfo per complete
     * tag record, or null if none fit. Each entry's id and address are the shared antenna value,
     * and its EPC is the raw record, both as bytes and as hex.
     */
    public static ArrayList<ReaderInfo> parseTags(byte[] resp) {
        if (resp == null) {
            return null;
        }
        if (resp.length <= 1) {
            return null;
        }

        //阅读器在执行连续询查时或停止指令出现的 pValidEpcBuff 的内容
        //若读到标签，pValidEpcBuff 的前两字节为 EPC 天线号（地址）
        //后面为读到的卡的 epc数据。其它情况（停止），pValidEpcBuff 的前两字节为全 0
        if (resp.length < 5) {//有异常情况
            // Big-endian: bytes 00 03 give address 3.
            int a = (int) (((resp[0] & 0xFF) << 8) | (resp[1] & 0xFF));
            ArrayList<ReaderInfo> readerInfos = new ArrayList<>();
            ReaderInfo r = new ReaderInfo();
            r.setReaderAddress(a);
            readerInfos.add(r);
            if (Logger.isDebug()) {
                Logger.debug(TAG, "parseReadTagData_EPC==> " + ByteUtil.formatHex(resp));
            }
            return readerInfos;
        }
        ArrayList<ReaderInfo> readerInfos = new ArrayList<>();
        //unsigned char 天线号（播发器地址）
        int ant = ((resp[0] & 0xFF) << 8) | (resp[1] & 0xFF);
        //unsigned char 卡的个数
        int n = resp[2];
        //short pvalidEpcbuf 读到的卡的数据
        int start = 4;
        int tagLen;
        // The count comes from resp[2] as a signed byte, so only 0 to 127 produce entries. From
        // index 3 the layout is length byte, data, length byte, data. Example: 00 01 02 04 a b c d
        // 02 e f gives ant 1 and n 2. The first record abcd starts at 4, with its length taken
        // from resp[3]. The second record ef starts at 9, with its length taken from resp[8].
        for (int i = 0; i < n; i++) {
            ReaderInfo r = new ReaderInfo();
            r.setReaderId(ant);
            r.setReaderAddress(ant);
            tagLen = resp[start - 1] & 0xFF;

            // A record running past the end stops the loop; records already parsed are kept.
            if (start + tagLen > resp.length) {
                break;
            }
            byte[] tagData = Arrays.copyOfRange(resp, start, start + tagLen);
            r.setEpcBytes(tagData);

            if (r.getEpcBytes() != null) {
                String epc_ = ByteUtil.toHex(r.getEpcBytes(), r.getEpcBytes().length);
                r.setEpc(epc_);
            }
            readerInfos.add(r);
            start = start + tagLen + 1;//跳过下一个标签的长度字节
        }
        // An empty result is reported as null, not as an empty list.
        if (readerInfos.size() > 0) {
            return readerInfos;
        }
        return null;

    }


    /**
     * Uses the same header and short-response handling as parseTags, but reads the count byte
     * unsigned (0-255). Each record is split by parseTag with code false, so there is no trailing
     * antenna byte. Records that parseTag rejects are skipped without stopping the loop, and id
     * and address are set from the header antenna.
     */
    public static ArrayList<ReaderInfo> parseTagsEpcTidUser(byte[] resp) {
        if (resp == null) {
            return null;
        }
        if (resp.length <= 1) {
            return null;
        }

        if (resp.length < 5) {//有异常情况
            int a = (int) (((resp[0] & 0xFF) << 8) | (resp[1] & 0xFF));
            ArrayList<ReaderInfo> readerInfos = new ArrayList<>();
            ReaderInfo r = new ReaderInfo();
            r.setReaderAddress(a);
            readerInfos.add(r);
            if (Logger.isDebug()) Logger.debug(TAG, "parseReadTagDataEPC_TID_USER==> " + ByteUtil.formatHex(resp));
            return readerInfos;
        }

        ArrayList<ReaderInfo> readerInfos = new ArrayList<>();
        //unsigned char 天线号
        int ant = ((resp[0] & 0xFF) << 8) | (resp[1] & 0xFF);
        //unsigned char 卡的个数
        int n = resp[2] & 0x000000FF;
        int start = 3;
        int tagLen;
        for (int i = 0; i < n; i++) {
            // start is moved past the length byte first, so the first length is resp[3] and data
            // begins at 4. After a record, start points at the next length byte.
            start = start + 1;
            tagLen = (resp[start - 1] & 0xFF);
            if (start + tagLen > resp.length) {
                break;
            }
            byte[] tagData = Arrays.copyOfRange(resp, start, start + tagLen);
            ReaderInfo r = null;
            // A length byte of 0 gives an empty tagData, which is skipped because parseTag
            // throws IllegalArgumentException on it.
            if (tagLen > 0) r = parseTag(tagData, false);
            if (r != null) {
                r.setReaderId(ant);
                r.setReaderAddress(ant);
                readerInfos.add(r);
            }
            start = start + tagLen;

            // Stops when the previous record ends exactly at the buffer end, before the next
            // length byte would be read past it.
            if (start >= resp.length) break;
        }
        if (readerInfos.size() > 0) {
            return readerInfos;
        }
        return null;
    }

    /**
     * Splits one tag record into a 2-byte PC, an EPC, a 12-byte TID if it fits, a user bank, then
     * a 2-byte RSSI. When code is true, a 1-byte antenna follows the RSSI. The EPC byte length is
     * the top five bits of the first PC byte times 2. Throws on null or empty input; returns null
     * for fewer than 3 bytes or an empty EPC.
     */
    protected static ReaderInfo parseTag(byte[] resp, boolean code) {
        if (resp == null || resp.length == 0) throw new IllegalArgumentException();
        if (resp.length < 3) return null;
        //卡号
        ReaderInfo r = new ReaderInfo();

        int start = 0;
        int respLen = resp.length;
        byte[] PCData = Arrays.copyOfRange(resp, start, start + 2);
        byte PC0 = PCData[0];
        byte PC1 = PCData[1];

        String PC = ByteUtil.toHex(PCData, PCData.length);
        r.setPc(PC);
        // Example: PC 30 00 gives 0x30 >> 3 = 6 words, so the EPC is 12 bytes at indices 2..13.
        int epcLen = (((PCData[0] & 0xFF) >> 3) * 2);//EPC长度


        start = start + 2;
        // Arrays.copyOfRange pads with zeros when the PC claims more EPC bytes than the record
        // holds, so a short record still yields an EPC of the claimed length.
        byte[] epcData = Arrays.copyOfRange(resp, start, start + epcLen);
        String epc = ByteUtil.toHex(epcData, epcData.length);
        r.setEpcBytes(epcData);
        r.setEpc(epc);
        if (epc == null || epc.isEmpty()) return null;

        // 提取TID
        byte[] tidData = null;
        int tidIndex_start = start + epcLen;
        int tidIndex_end = tidIndex_start + 12;
        if (respLen >= tidIndex_end) {
            tidData = Arrays.copyOfRange(resp, tidIndex_start, tidIndex_start + 12);
            r.setTid(ByteUtil.toHex(tidData, tidData.length));
        }

        // 提取User
        byte[] userData = null;
        // User data is taken only when more than 3 bytes follow the TID. It runs to the end minus
        // the trailer: 3 bytes (RSSI plus antenna) when code is true, 2 (RSSI alone) otherwise.
        // Example with code true: a 12-byte EPC, 12-byte TID and 4 user bytes give length 33 and
        // TID end 26. That places user at 26..30, RSSI at 30..32 and the antenna at 32.
        if (respLen - 3 > tidIndex_end) {
            int userIndex_start = tidIndex_end;
            int userLen = 3;
            if (!code)
                userLen = 2;
            int userIndex_end = respLen - userLen;
            userData = Arrays.copyOfRange(resp, userIndex_start, userIndex_end);
            r.setUser(ByteUtil.toHex(userData, userData.length));
        }


        //提取Rssi
        byte[] RssiData = null;
        int RssiIndex_start = 0;
        // Without a full TID the RSSI sits right after the EPC; with a TID but no user data it
        // follows the TID directly.
        if (respLen < tidIndex_end) {
            RssiIndex_start = tidIndex_start;
        } else if (userData != null) {
            RssiIndex_start = tidIndex_end + userData.length;
        } else {
            RssiIndex_start = tidIndex_end;
        }

        int RssiIndex_end = RssiIndex_start + 2;
        if (respLen >= RssiIndex_end) {
            RssiData = Arrays.copyOfRange(resp, RssiIndex_start, RssiIndex_end);
        }

        //提取Ant
        byte[] AntData = null;
        int AntIndex_start = RssiIndex_end;
        int AntIndex_end = AntIndex_start + 1;
        // When the RSSI ends at the last byte, as with the code-false trailer, this check fails
        // and no antenna is set.
        if (respLen >= AntIndex_end) {
            AntData = Arrays.copyOfRange(resp, AntIndex_start, AntIndex_end);
        }

        //解析RSSI
        if (RssiData != null) {
            String strRssi = ByteUtil.toHex(RssiData, RssiData.length);
            // The RSSI is stored as 0xFFFF minus the reading in tenths. Raw FC 18 = 64536 gives
            // 999, i.e. 99.9, shown as "-99.90". Results outside 0 to 200 (exclusive) give "N/A".
            int nRssi = 0xFFFF - Integer.parseInt(strRssi, 16);
            float fRssi = (float) nRssi / 10;
            if ((fRssi < 200) && (fRssi > 0))
                strRssi = "-" + new DecimalFormat("##0.00").format(fRssi);
            else
                strRssi = "N/A";

            r.setRssi(strRssi);
        }

        //解析Ant
        if (AntData != null) {
            int nAnt = AntData[0] & 0xFF;
            r.setAntenna(nAnt + "");
        }

        if (TextUtils.isEmpty(r.getEpc())) return null;

        return r;
    }

    /**
     * Writes to Log.e under TAG only when debug is set; a null message is dropped.
     */
    protected static void logError(String inf) {
        if (!debug) return;
        if (inf != null) Log.e(TAG, inf);
    }

    /**
     * Null or empty arrays log nothing; otherwise the hex from ByteUtil.toHex with len goes to
     * logError.
     */
    protected static void logBytes(byte[] data, int len) {
        if (!debug) return;
        if (data != null && data.length != 0) logError(ByteUtil.toHex(data, len));
    }

    /**
     * Builds a bitmask from session codes 0x10-0x50 and one target code, returned as six uppercase
     * hex digits. Each session owns its own bit group. One bit in the group is always set. Target
     * 0x10 adds one more bit, target 0x40 adds two others, and target 0x30 adds all three through
     * case fall-through. Target 0x20 passes validation but adds only the always-set bit. Unknown
     * session codes are skipped, and duplicates change nothing because bits are ORed.
     */
    public static String encodeFlags(ArrayList<Integer> Session, int Target) {
        if (Session == null || Session.size() == 0) throw new IllegalArgumentException();
        if (Target != 0x10 && Target != 0x20 && Target != 0x30 && Target != 0x40)
            throw new IllegalArgumentException();
        int temp = 0;
        for (int item : Session) {
            switch (item) {
                case 0x10: {
                    switch (Target) {
                        case 0x10:
                            temp |= 0x200;
                            break;
                        // No break: target 0x30 falls into the 0x40 case and also gets its bits.
                        case 0x30:
                            temp |= 0x200;
                        case 0x40:
                            temp |= 0x100;
                            temp |= 0x40000;
                            break;
                    }
                    temp |= 0x80000;
                    break;
                }
                case 0x20: {
                    switch (Target) {
                        case 0x10:
                            temp |= 0x80;
                            break;
                        case 0x30:
                            temp |= 0x80;
                        case 0x40:
                            temp |= 0x40;
                            temp |= 0x10000;
                            break;
                    }
                    temp |= 0x20000;
                    break;
                }
                case 0x30: {
                    switch (Target) {
                        case 0x10:
                            temp |= 0x20;
                            break;
                        case 0x30:
                            temp |= 0x20;
                        case 0x40:
                            temp |= 0x10;
                            temp |= 0x4000;
                            break;
                    }
                    temp |= 0x8000;
                    break;
                }
                case 0x40: {
                    switch (Target) {
                        case 0x10:
                            temp |= 0x8;
                            break;
                        case 0x30:
                            temp |= 0x8;
                        case 0x40:
                            temp |= 0x4;
                            temp |= 0x1000;
                            break;
                    }
                    temp |= 0x2000;
                    break;
                }
                case 0x50: {
                    switch (Target) {
                        case 0x10:
                            temp |= 0x2;
                            break;
                        case 0x30:
                            temp |= 0x2;
                        case 0x40:
                            temp |= 0x1;
                            temp |= 0x400;
                            break;
                    }
                    temp |= 0x800;
                    break;
                }
                default:
                    continue;
            }
        }
        // Example: Session [0x10] with Target 0x30 sets 0x200, 0x100, 0x40000 and 0x80000, so temp
        // is 0xC0300. That is hex "C0300", padded to "0C0300". The highest bit used is 0x80000, so
        // the string never exceeds six digits.
        String ret = Integer.toHexString(temp).toUpperCase();
        if (ret.length() != 6) ret = "000000".substring(ret.length()) + ret;
        return ret;
    }

    // 使用 ArrayList<Byte> 存储原始数据
    private ArrayList<Byte> rawBuffer = new ArrayList<>();
    /**
     * frameStarted and rawBuffer are instance state shared across readFrame calls. A frame cut off
     * by a timeout therefore resumes on the next call unless isAsync resets it. readFrame is
     * synchronized so that only one caller uses this state at a time.
     */
    private boolean frameStarted = false;  // 表示是否已经找到数据头

    /**
     * Polls bytes from queue one at a time and returns the first complete frame, from the A5 5A
     * header through the 0D 0A tail, whose XOR checksum passes. Returns null for a null queue or
     * once timeout milliseconds have passed since the call began; the timeout covers the whole
     * call, not each byte.
     */
    public synchronized byte[] readFrame(AbstractQueue<Byte> queue, int timeout, boolean isAsync) {
        //清空缓冲区，避免残留数据影响标签解析
        if (isAsync) {
            rawBuffer.clear();
            frameStarted = false;
        }
        if (queue == null) return null;
        long start = System.currentTimeMillis();  // 记录起始时间

        while (true) {
            // 检查队列中是否有新数据
            if (!queue.isEmpty()) {
                // 从队列中取出一个字节并加入缓冲区
                byte b = queue.poll();
                rawBuffer.add(b);

                // 确保缓冲区大小足够
                if (rawBuffer.size() >= 2) {
                    if (!frameStarted) {
                        // 如果数据头未开始，检查是否找到数据头 A5 5A
                        if (((rawBuffer.get(0) & 0xFF) == 0xA5) && ((rawBuffer.get(1) & 0xFF) == 0x5A)) {
                            frameStarted = true;
                        } else {
                            // Before a header is found, the oldest byte is dropped, so the buffer
                            // slides until its first two bytes are A5 5A.
                            rawBuffer.remove(0);
                        }
                    } else {
                        // 检查是否找到帧尾 0D 0A
                        if (((rawBuffer.get(rawBuffer.size() - 2) & 0xFF) == 0x0D) && ((rawBuffer.get(rawBuffer.size() - 1) & 0xFF) == 0x0A)) {
                            // 检查是否校验正确
                            if (verifyChecksum(rawBuffer)) {
                                // 校验通过，返回有效数据帧
                                byte[] truncatedArray = new byte[rawBuffer.size()];

                                for (int i = 0; i < rawBuffer.size(); i++) {
                                    truncatedArray[i] = rawBuffer.get(i);
                                }

                                frameStarted = false;  // 重置数据头标志
                                rawBuffer.clear();     // 清空缓冲区
                                return truncatedArray;
                            } else {
                                // 校验不通过，继续接收数据
                                Logger.log(TAG, "校验失败数据无效： " + ByteUtil.formatHexList(rawBuffer));
                                // Any 0D 0A pair inside the body is taken as a candidate end, so a
                                // failed check keeps everything read so far. frameStarted is
                                // left true here, so the next bytes are collected up to a later
                                // tail or a new header.
                            }
                        } else if ((rawBuffer.size() > 2) && ((rawBuffer.get(rawBuffer.size() - 2) & 0xFF) == 0xA5) && ((rawBuffer.get(rawBuffer.size() - 1) & 0xFF) == 0x5A)) {
                            //出现了新的数据头，之前的数据无效
                            Logger.log(TAG, "出现新的数据头之前的数据无效： " + ByteUtil.formatHexList(rawBuffer));
                            rawBuffer.clear();  // 抛弃所有当前数据

                            // The new header is put back so the buffer again begins with a frame
                            // start while frameStarted stays true.
                            rawBuffer.add((byte) 0xA5);
                            rawBuffer.add((byte) 0x5A);
                        }
                    }
                }

                // 在取出一个字节后判断是否超时
                if ((System.currentTimeMillis() - start) > timeout) {
                    return null;
                }
            } else {
                // 检查是否超时
                if ((System.currentTimeMillis() - start) > timeout) {
                    return null;
                }

                // 队列为空时，短暂休眠避免忙等待
                try {
                    // A 1 ms sleep keeps an empty queue from spinning the CPU. An interrupt is
                    // printed, the interrupt flag is kept and the call returns null.
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        }
    }


    /**
     * 校验数据帧的异或校验和
     *
     * @param rawBuffer 数据帧的缓冲区，包含完整的数据包
     * @return 校验和是否通过
     */
    public boolean verifyChecksum(List<Byte> rawBuffer) {
        // Five bytes is the smallest frame: header, checksum and tail around an empty body.
        if (rawBuffer == null || rawBuffer.size() < 5) {
            return false;  // 无效数据，直接返回失败
        }

        // 初始化校验和
        int checksum = 0;

        // 计算从第3个字节到校验和字节（不包括校验和字节和帧尾）的异或校验和
        for (int i = 2; i < rawBuffer.size() - 3; i++) {
            // The XOR covers indices 2 to size-4, the body between the header and the checksum
            // byte. Example: A5 5A 01 02 03 0D 0A gives 01 ^ 02 = 03, which matches index 4.
            // Signed bytes sign-extend the same way on both sides, so comparing the int with the
            // unboxed byte still holds.
            checksum ^= rawBuffer.get(i);  // 进行异或计算
        }

        // 校验校验和字节是否与计算得到的校验和相等
        return checksum == rawBuffer.get(rawBuffer.size() - 3);
    }


}
