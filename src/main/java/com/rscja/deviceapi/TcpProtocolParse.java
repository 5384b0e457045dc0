/*
 * Lazily created singleton command set for the TCP link. Each build method encodes a request with
 * a DeviceAPI send encoder and passes it through the inherited extractPayload. Parse methods give
 * replies to the matching DeviceAPI receive decoder and read its int result or returned bytes.
 * Decoded tag and IP replies start with a status byte, accepted only when 0, and a length byte.
 * extractPayload2 strips these two bytes from tag data, which parseTag then splits with a trailing
 * antenna byte.
 */
package com.rscja.deviceapi;

import com.rscja.utility.ByteUtil;
import com.rscja.utility.Logger;
import com.rscja.deviceapi.data.NamedCount;
import com.rscja.deviceapi.data.ReaderInfo;
import com.rscja.deviceapi.interfaces.ProtocolCommands;

import java.util.Arrays;

public class TcpProtocolParse extends UhfCommandHandler implements ProtocolCommands {
    private static TcpProtocolParse instance;

    protected TcpProtocolParse() {
    }

    public synchronized static TcpProtocolParse getInstance5() {
        if (instance == null) {
            synchronized (TcpProtocolParse.class) {
                if (instance == null) {
                    instance = new TcpProtocolParse();
                }
            }
        }
        return instance;
    }

    @Override
    public byte[] buildBeepCommand(boolean isOn) {
        // The on/off flag is sent as char 1 or 0.
        return extractPayload(getDeviceAPI().UHFSetReaderBeepSendData(isOn ? (char) 1 : (char) 0));
    }

    @Override
    public boolean checkBeepResult(byte[] resp) {
        if (resp == null) {
            return false;
        }
        int data = getDeviceAPI().UHFSetReaderBeepRecvData(resp, resp.length);
        // Beep-set success is a decoder result of 1, unlike the IP, reset and antenna setters,
        // which expect 0.
        return data == 1;
    }

    private String logTag2 = "DeviceAPI_UHF..Parse";
    /**
     * Read once when the singleton is built, so later changes to Logger's debug mode do not affect
     * this object's printing.
     */
    private final boolean debugEnabled = Logger.isDebug();

    /**
     * Returns null in four cases: empty input, a decoded reply that fails the status or length
     * check, a body of 6 bytes or fewer, or a record that parseTag rejects. Debug output goes to
     * System.out.
     */
    public ReaderInfo parseTcpTag(byte[] tagsBuff) {
        if (tagsBuff == null || tagsBuff.length == 0)
            return null;

        if (debugEnabled) System.out.println("盘点标签获取的原始数据 tagsBuff=" + ByteUtil.formatHex(tagsBuff));

        byte[] data = getDeviceAPI().UHFTCPTagsDataParseRecvData(tagsBuff, tagsBuff.length);

        if (data != null) {
            if (debugEnabled) System.out.println("解析后的原始数据 tagsBuff=" + ByteUtil.toHex(data, data.length));
        } else {
            if (debugEnabled) System.out.println("解析后的原始数据  data = null");
        }
        // extractPayload2 also accepts a null decoder result and then returns null.
        data = extractPayload2(data);
        if (data == null || data.length <= 6) return null;
        ReaderInfo readerInfo = ProtocolParseBase.parseTag(data, true);

        if (readerInfo != null) {
            if (debugEnabled) {
                System.out.println("盘点标签获取的原始数据 epc=" + readerInfo.getEpc());
                System.out.println("盘点标签获取的原始数据 Rssi=" + readerInfo.getRssi());
                System.out.println("盘点标签获取的原始数据 tid=" + readerInfo.getTid());
                System.out.println("盘点标签获取的原始数据 ant=" + readerInfo.getAntenna());
            }
        } else {
            if (debugEnabled) System.out.println("----解析数据失败-----");
        }

        return readerInfo;
    }


    @Override
    public byte[] buildGetBeepCommand() {
        return extractPayload(getDeviceAPI().UHFGetReaderBeepSendData());
    }

    @Override
    public int parseGetBeepResult(byte[] resp) {
        // Passes the decoder's int straight through; resp must be non-null because its length is
        // read.
        return getDeviceAPI().UHFGetReaderBeepRecvData(resp, resp.length);
    }

    @Override
    public byte[] buildSetIpCommand(NamedCount ipPort) {
        // Splits on a literal dot; anything other than four numeric parts returns null. Each part
        // is cast to byte, which keeps its low 8 bits. The port is sent high byte first: 8080
        // gives 1F 90.
        String[] ips = ipPort.getIp().split("\\.");
        if (ips.length != 4)
            return null;

        if (!ByteUtil.isNumeric(ips[0]) || !ByteUtil.isNumeric(ips[1]) || !ByteUtil.isNumeric(ips[2]) || !ByteUtil.isNumeric(ips[3])) {
            return null;
        }

        byte[] ip = new byte[]{(byte) Integer.parseInt(ips[0]), (byte) Integer.parseInt(ips[1]), (byte) Integer.parseInt(ips[2]), (byte) Integer.parseInt(ips[3])};
        byte[] port = new byte[]{(byte) (ipPort.getPort() >> 8 & 0xFF), (byte) ((ipPort.getPort()) & 0xFF)};
        return extractPayload(getDeviceAPI().UHFSetIpSendData(ip, port));
    }

    @Override
    public boolean parseSetIpResult(byte[] resp) {
        if (resp == null || resp.length == 0)
            throw new IllegalArgumentException();
        int data = getDeviceAPI().UHFSetIpRecvData(resp, resp.length);
        return data == 0;
    }

    @Override
    public byte[] buildGetIpCommand() {
        return extractPayload(getDeviceAPI().UHFGetIpSendData());
    }

    @Override
    public NamedCount parseGetIpResult(byte[] resp) {
        if (resp == null || resp.length == 0)
            throw new IllegalArgumentException();
        byte[] data = getDeviceAPI().UHFGetIpRecvData(resp, resp.length);
        if (data != null && data.length >= 2 && data[0] == 0) {
            int len = data[1] & 0xff;
            if (len < 6 || data.length < 2 + len) {
                return null;
            }
            data = Arrays.copyOfRange(data, 2, 2 + len);
            for (int i = 0; i < data.length; i++) {
            }
            int a = data[0] & 0xff;
            int b = data[1] & 0xff;
            int c = data[2] & 0xff;
            int d = data[3] & 0xff;
            int p = (((data[4] & 0xFF) << 8) | (data[5] & 0xFF));
            return new NamedCount(a + "." + b + "." + c + "." + d, p);
        }
        return null;
    }

    @Override
    public byte[] buildSoftResetCommand() {
        return extractPayload(getDeviceAPI().UHFSetSoftResetSendData());
    }

    @Override
    public boolean parseSoftResetResult(byte[] resp) {
        if (resp == null || resp.length == 0)
            throw new IllegalArgumentException();
        int data = getDeviceAPI().UHFSetSoftResetRecvData(resp, resp.length);
        return data == 0;
    }

    /**
     * Returns the body that follows a status byte of 0 and a length byte. Returns null for any
     * other status, fewer than 2 bytes, or a length longer than the data. Bytes past the stated
     * length are dropped: 00 03 a b c d gives a b c.
     */
    public byte[] extractPayload2(byte[] data) {
        if (data == null || data.length < 2 || data[0] != 0x00) {
            return null; // 无效数据
        }
        int len = data[1] & 0xFF;
        if (data.length < len + 2) {
            return null; // 无效数据
        }
        return Arrays.copyOfRange(data, 2, len + 2);
    }

    @Override
    public byte[] setFilterByte(byte flag) {
        return null;
    }

    @Override
    public byte[] setFilterBytes(byte flag, byte offset, byte count) {
        return null;
    }

    @Override
    public byte[] setMode(byte mode, int sessionTarget) {
        return null;
    }

    @Override
    public byte[] setRegion(int locationMode, int channel, int t1, int t2) {
        return null;
    }

    @Override
    public boolean parseAck(byte[] resp) {
        return false;
    }

    @Override
    public int parseCount(byte[] resp) {
        return 0;
    }

    @Override
    public int parseStatus(byte[] resp) {
        return 0;
    }

    @Override
    public byte[] buildUnsupported1() {
        return null;
    }

    @Override
    public byte[] buildUnsupported2() {
        return null;
    }

    @Override
    public byte[] buildUnsupported3() {
        return null;
    }

    @Override
    public byte[] buildUnsupported4() {
        return null;
    }

    @Override
    public boolean parseFlag(byte[] resp) {
        return false;
    }

    @Override
    public boolean parseResult(byte[] resp) {
        return false;
    }

    @Override
    public byte[] buildQuery(byte[] targets) {
        return null;
    }

    @Override
    public byte[] buildSetAntCommand(char mode, byte[] servers) {
        // servers must be non-null, since its length is passed to the encoder.
        return extractPayload(getDeviceAPI().UHFSetANTSendData(mode, servers, servers.length));
    }

    @Override
    public byte[] buildQuery2(int txId) {
        return null;
    }

    @Override
    public boolean parseFlagB(byte[] resp) {
        return false;
    }

    @Override
    public boolean parseFlagC(byte[] resp) {
        return false;
    }

    @Override
    public boolean parseSetAntResult(byte[] resp) {
        if (resp == null || resp.length == 0) {
            throw new IllegalArgumentException();
        }
        int data = getDeviceAPI().UHFSetANTRecvData(resp, resp.length);
        return data == 0;
    }

    @Override
    public byte[] buildGetAntCommand() {
        return extractPayload(getDeviceAPI().UHFGetANTSendData());
    }

    @Override
    public byte[] parseGetAntResult(byte[] resp) {
        if (resp == null || resp.length == 0) {
            throw new IllegalArgumentException();
        }
        byte[] data = getDeviceAPI().UHFGetANTRecvData(resp, resp.length);
        // Only status 0 is handed on to extractPayload; any other status gives null.
        if (data != null && data.length > 0 && data[0] == 0) {
            return extractPayload(data);
        }
        return null;
    }

    @Override
    public NamedCount parseAddress(byte[] resp) {
        return null;
    }

    @Override
    public int[] parseRange(byte[] resp) {
        return null;
    }

    @Override
    public byte[] buildIpBytes(NamedCount txPower) {
        return null;
    }
}
