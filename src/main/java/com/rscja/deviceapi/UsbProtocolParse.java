/*
 * Lazily created singleton parser for the USB link that turns raw reader replies into ReaderInfo
 * objects. Both parse methods first pass the bytes to a DeviceAPI receive decoder. The decoder
 * output starts with a status byte, and these methods continue only when it is 0. A length byte
 * follows; the methods then cut tag records out and hand them to ProtocolParseBase.parseTag.
 */
package com.rscja.deviceapi;

import com.rscja.utility.ByteUtil;
import com.rscja.deviceapi.data.ReaderInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UsbProtocolParse extends UhfCommandHandler {
    private static UsbProtocolParse instance;

    protected UsbProtocolParse() {
    }

    public synchronized static UsbProtocolParse getInstance4() {
        if (instance == null) {
            synchronized (UsbProtocolParse.class) {
                if (instance == null) {
                    instance = new UsbProtocolParse();
                }
            }
        }
        return instance;
    }

    @Override
    public byte[] buildGetTagsDataCommand() {
        return ByteUtil.hexToBytes("A55A0008EBE30D0A");
    }


    @Override
    public List parseEpcTidUserTags(byte[] tagsBuff) {
        return parseEpcTidUserList(tagsBuff);
    }

    @Override
    public ArrayList<ReaderInfo> parseEpcTidUserList(byte[] tagsBuff) {
        if (tagsBuff == null || tagsBuff.length == 0)
            throw new IllegalArgumentException();

        byte[] data = DeviceAPI.getInstance().UHFUSBGetTagsDataRecvData(tagsBuff, tagsBuff.length);
        ArrayList<ReaderInfo> readerInfos = new ArrayList<>();
        if (data != null) {
            if (data[0] != 0) {
                return null;
            }
            int totalLen = data[1] & 0xFF;
            // Copies totalLen + 2 bytes after the status and length bytes, so the decoded data
            // must hold at least totalLen + 4 bytes. The copy starts with a tag count, then the
            // first record's length byte, and each record is followed by the next one's length.
            if (data.length < 2 + totalLen + 2) return null;
            byte[] resp = Arrays.copyOfRange(data, 2, 2 + totalLen + 2);
            int n = resp[0] & 0xFF;
            int len = 1;

            int start = len + 1;
            int tagLen = resp[len] & 0xFF;

            logDebug("parseReadTagDataEPC_TID_USER 标签个数：" + n);
            // Example: 02 05 [5 bytes] 04 [4 bytes] gives two records, at indices 2..6 and 8..11.
            // Records are parsed without an antenna byte and carry no reader id or address.
            for (int i = 0; i < n; i++) {
                if (resp.length < start + tagLen) break;
                byte[] tagData = Arrays.copyOfRange(resp, start, start + tagLen);
                ReaderInfo r = tagLen > 0 ? ProtocolParseBase.parseTag(tagData, false) : null;
                if (r != null) readerInfos.add(r);

                len = start + tagLen;
                if (len >= resp.length) break;
                tagLen = resp[len] & 0xFF;
                start = len + 1;
                if (r != null) r.getEpc();
            }
        }
        if (readerInfos.size() > 0) {
            return readerInfos;
        }

        return null;
    }

    @Override
    public ReaderInfo parseInventorySingleResult(byte[] resp) {
        if (resp == null || resp.length == 0)
            throw new IllegalArgumentException();

        byte[] data = DeviceAPI.getInstance().UHFInventorySingleRecvData(resp, resp.length);

        // 打印原始数据
        logDebug("解析后的数据:");
        logHexBytes(resp);

        if (data != null && data.length > 0) {
            // A single inventory reply has status 0, a length byte and one record. The record is
            // parsed with code true, so its trailing byte becomes the antenna. A length of 0 gives
            // an empty record, on which parseTag throws.
            if (data[0] == 0 && data.length >= 2) {
                int tagLen = data[1] & 0xFF;
                if (data.length < 2 + tagLen) return null;
                byte[] tagData = Arrays.copyOfRange(data, 2, 2 + tagLen);
                return ProtocolParseBase.parseTag(tagData, true);
            }
        }
        return null;
    }
}
