/*
 * Encodes network, mode, channel, frequency range and time settings into frames with the inherited
 * buildFrame, and decodes replies with the inherited extractPayload. Each reply is read under a
 * code one above its request code: 0xA1 under 0xA2, 0x74 under 0x75, 0x28 under 0x29, 0x2A under
 * 0x2B, 0x4A under 0x4B and 0x4C under 0x4D. The IP, gateway, network type, range and time queries
 * put a sub-command byte first, and the matching parser expects that byte echoed at the start of
 * the payload. Set and check replies signal success with a leading 1. A missing, too short or
 * wrongly led payload yields null, -1 or false.
 */
package com.rscja.deviceapi;

import com.rscja.utility.Logger;
import com.rscja.deviceapi.data.NamedCount;
import com.rscja.deviceapi.interfaces.ProtocolCommands;

/**
 * 为蓝牙接口模块/ProtocolParser 解析命令类
 */
public class ProtocolParser extends UhfProtocolParser implements ProtocolCommands {

    private String tag = "DeviceAPI_Parse_Java";
    private static ProtocolParser cmdEncoder;
    private final boolean DEBUG = Logger.isDebug();


    protected ProtocolParser() {

    }

    /**
     * Lazily creates one shared instance; the class lock makes concurrent first calls receive the
     * same object.
     */
    public synchronized static ProtocolParser getInstance6() {
        if (cmdEncoder == null) {
            synchronized (ProtocolParser.class) {
                if (cmdEncoder == null) {
                    cmdEncoder = new ProtocolParser();
                }
            }
        }

        return cmdEncoder;
    }

    @Override
    public byte[] buildSetIpCommand(NamedCount id2) {
        if (id2.getName() == null) {
            return null;
        }
        String[] ipStr = id2.getName().split("\\.");
        byte[] ip = new byte[] {0x01, (byte) Integer.parseInt(ipStr[0]), (byte) Integer.parseInt(ipStr[1]),
                (byte) Integer.parseInt(ipStr[2]), (byte) Integer.parseInt(ipStr[3]),
                (byte) ((id2.getCount() >> 8) & 0xFF), (byte) (id2.getCount() & 0xFF),};
        return buildFrame(0xA1, ip);
    }

    /**
     * Success is a leading 0x01 in the 0xA2 payload; an absent or empty payload gives false.
     */
    @Override
    public boolean checkSetIpResult(byte[] ip) {
        byte[] data = extractPayload(0xA2, ip);
        if (data == null || data.length <= 0) {
            return false;
        }

        if (data[0] == 0x01) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public byte[] buildGetIpCommand() {
        return buildFrame(0xA1, new byte[] {0x02});
    }

    /**
     * Needs at least seven payload bytes led by 0x02. Masking keeps each octet in 0..255, so 0xC0
     * reads as 192, and port bytes 1F 90 give 8080.
     */
    @Override
    public NamedCount parseIpResult(byte[] ip) {
        byte[] data = extractPayload(0xA2, ip);

        if (data == null || data.length < 7) {
            return null;
        }

        if (data[0] == 0x02) {
            int i1 = data[1] & 0xFF;
            int i2 = data[2] & 0xFF;
            int i3 = data[3] & 0xFF;
            int i4 = data[4] & 0xFF;
            int port = ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
            String ipStr = i1 + "." + i2 + "." + i3 + "." + i4;
            return new NamedCount(ipStr, port);
        } else {
            return null;
        }
    }

    /**
     * Uses the same layout and throws the same exceptions on a malformed name as
     * buildSetIpCommand, but with sub-command 0x03.
     */
    @Override
    public byte[] buildSetGatewayCommand(NamedCount id2) {
        if (id2.getName() == null) {
            return null;
        }
        String[] ipStr = id2.getName().split("\\.");
        byte[] ip = new byte[] {0x03, (byte) Integer.parseInt(ipStr[0]), (byte) Integer.parseInt(ipStr[1]),
                (byte) Integer.parseInt(ipStr[2]), (byte) Integer.parseInt(ipStr[3]),
                (byte) ((id2.getCount() >> 8) & 0xFF), (byte) (id2.getCount() & 0xFF),};
        return buildFrame(0xA1, ip);
    }

    @Override
    public boolean checkSetGatewayResult(byte[] ip) {
        byte[] data = extractPayload(0xA2, ip);
        if (data == null || data.length <= 0) {
            return false;
        }

        if (data[0] == 0x01) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public byte[] buildGetGatewayCommand() {
        return buildFrame(0xA1, new byte[] {0x04});
    }

    /**
     * Works like parseIpResult but expects sub-command 0x04 first.
     */
    @Override
    public NamedCount parseGatewayResult(byte[] ip) {
        byte[] data = extractPayload(0xA2, ip);

        if (data == null || data.length < 7) {
            return null;
        }

        if (data[0] == 0x04) {
            int i1 = data[1] & 0xFF;
            int i2 = data[2] & 0xFF;
            int i3 = data[3] & 0xFF;
            int i4 = data[4] & 0xFF;
            int port = ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
            String ipStr = i1 + "." + i2 + "." + i3 + "." + i4;
            return new NamedCount(ipStr, port);
        } else {
            return null;
        }
    }

    @Override
    public byte[] buildGetNetworkTypeCommand() {
        return buildFrame(0xA1, new byte[] {0x08});
    }

    /**
     * Rejects payloads of one byte or fewer. When 0x08 comes first, byte 1 is returned unsigned,
     * in the range 0..255.
     */
    @Override
    public int parseNetworkType(byte[] data) {
        byte[] data2 = extractPayload(0xA2, data);

        if (data2 == null || data2.length <= 1) {
            return -1;
        }

        if (data2[0] == 0x08) {
            int i1 = data2[1] & 0xFF;
            return i1;
        } else {
            return -1;
        }
    }

    @Override
    public byte[] buildGetStatusCommand() {
        return buildFrame(0x74, new byte[0]);
    }

    /**
     * Reads the reply under 0x75; true only when the first payload byte is 1.
     */
    @Override
    public boolean checkStatusResult(byte[] data) {
        byte[] data2 = extractPayload(0x75, data);
        if (data2 == null || data2.length <= 0) {
            return false;
        }
        if (data2[0] == 1) {
            return true;
        }
        return false;
    }

    /**
     * param must hold at least two bytes, and only the low 8 bits of the char are sent.
     */
    @Override
    public byte[] buildCommandWithParam(char command, byte[] param) {
        return buildFrame(0x28, new byte[] {(byte) command, param[0], param[1]});
    }

    @Override
    public boolean checkCommandResult(byte[] data) {
        byte[] data2 = extractPayload(0x29, data);
        if (data2 == null || data2.length <= 0) {
            return false;
        }
        if (data2[0] == 1) {
            return true;
        }
        return false;
    }

    @Override
    public byte[] buildGetSettingCommand() {
        return buildFrame(0x2A, new byte[] {});
    }

    /**
     * Returns the whole payload, first byte included, only when it has two or more bytes.
     */
    @Override
    public byte[] parseSettingResult(byte[] data) {
        byte[] data2 = extractPayload(0x2B, data);
        if (data2 != null && data2.length > 1) {
            return data2;
        }
        return null;
    }

    @Override
    public byte[] buildSetOptionCommand(byte mode, int value) {
        return buildFrame(0x4A, new byte[] {});
    }

    @Override
    public boolean checkOptionResult(byte[] data) {
        byte[] data2 = extractPayload(0x4B, data);
        if (data2 == null || data2.length <= 0) {
            return false;
        }
        if (data2[0] == 1) {
            return true;
        }
        return false;
    }

    @Override
    public byte[] buildSetModeCommand(byte mode) {
        return buildFrame(0x4C, new byte[] {mode, 0x00});
    }

    /**
     * The loop body runs once and uses break as an early exit. With a leading 1 the value is read
     * big-endian, so 01 07 00 05 yields 5; a shorter payload or a different first byte yields -1.
     */
    @Override
    public int parseModeResult(byte[] data) {
        byte cmd = 0;
        int mode = -1;

        byte[] data2 = extractPayload(0x4D, data);
        do {

            // the mode is read from bytes 2 and 3
            if (data2 == null || data2.length < 4) {
                break;
            }

            if (data2[0] == 1) {
                cmd = data2[1];
                mode = (data2[2] & 0xFF) << 8 | (data2[3] & 0xFF);
            }

            break;

        } while (true);
        return mode;
    }

    @Override
    public byte[] buildGetModeCommand() {
        return buildFrame(0xA1, new byte[] {});
    }

    /**
     * Returns byte 1 unsigned when the payload starts with 6, otherwise -1.
     */
    @Override
    public int parseVersionResult(byte[] data) {
        int version = -1;

        byte[] data2 = extractPayload(0xA2, data);

        if (data2 == null || data2.length < 2) {
            return version;
        }

        if (data2[0] == 6) {
            version = data2[1] & 0xFF;
        }
        return version;
    }

    /**
     * After sub-command 0x05, the channel is sent truncated to one byte.
     */
    @Override
    public byte[] buildSetChannelCommand(int channel) {
        return buildFrame(0xA1, new byte[] {0x05, (byte) channel});
    }

    @Override
    public boolean checkChannelResult(byte[] data) {
        byte[] data2 = extractPayload(0xA2, data);
        if (data2 == null || data2.length <= 0) {
            return false;
        }
        if (data2[0] == 1) {
            return true;
        }
        return false;
    }

    /**
     * Fills seven of the eight bytes: 0x0B, mode, start and stop as big-endian 16-bit values, then
     * channel; the eighth byte stays 0. A start of 0x0398 is sent as 03 98, and any bits above 16
     * are dropped.
     */
    @Override
    public byte[] buildSetRangeCommand(int mode, int frequencyStart, int frequencyStop, int channel) {
        byte lend = 11;

        byte[] nParam = new byte[8];

        byte j = 0, i = 0;

        nParam[j++] = lend;
        nParam[j++] = (byte) mode;

        i = (byte) ((frequencyStart >> 8) & 0xFF);// 起始频率
        nParam[j++] = i;
        i = (byte) (frequencyStart & 0xFF);
        nParam[j++] = i;

        i = (byte) ((frequencyStop >> 8) & 0xFF);// 结束频率
        nParam[j++] = i;
        i = (byte) (frequencyStop & 0xFF);
        nParam[j++] = i;

        i = (byte) channel;// 间隔频率步进

        nParam[j++] = i;

        return buildFrame(0xA1, nParam);
    }

    @Override
    public boolean checkRangeResult(byte[] data) {
        byte[] data2 = extractPayload(0xA2, data);
        if (data2 == null || data2.length <= 0) {
            return false;
        }

        if (data2[0] == 1) {
            return true;
        }
        return false;
    }

    @Override
    public byte[] buildGetRangeCommand() {
        return buildFrame(0xA1, new byte[] {0x0C});
    }

    /**
     * Needs seven bytes led by 0x0C. The two frequencies are combined unsigned and big-endian, but
     * bytes 1 and 6 are widened with their sign, so values of 0x80 or above come back negative.
     */
    @Override
    public int[] parseRangeResult(byte[] data) {
        byte[] data2 = extractPayload(0xA2, data);

        if (data2 == null || data2.length < 7) {
            return null;
        }

        if (data2[0] == 0x0C) {
            return new int[] {data2[1], (data2[2] & 0xFF) << 8 | data2[3] & 0xFF,
                    (data2[4] & 0xFF) << 8 | data2[5] & 0xFF, data2[6]};
        } else {
            return null;
        }
    }

    @Override
    public byte[] buildGetTimeCommand() {
        return buildFrame(0xA1, new byte[] {0x0A});
    }

    /**
     * Returns a new two-byte array copied from payload bytes 1 and 2 when the payload has at least
     * three bytes and starts with 0x0A.
     */
    @Override
    public byte[] parseTimeResult(byte[] data) {
        byte[] data2 = extractPayload(0xA2, data);
        if (data2 != null && data2.length >= 3) {
            if (data2[0] == 0x0A) {
                byte[] ret = new byte[] {data2[1], data2[2]};
                return ret;
            }
        }
        return null;
    }

    /**
     * The payload is sub-command 0x09 followed by the three arguments in order.
     */
    @Override
    public byte[] buildSetTimeCommand(byte start, byte interval, byte count) {
        return buildFrame(0xA1, new byte[] {0x09, start, interval, count});
    }

    @Override
    public boolean checkSetTimeResult(byte[] data) {
        byte[] data2 = extractPayload(0xA2, data);
        if (data2 == null || data2.length <= 0) {
            return false;
        }

        if (data2[0] == 1) {
            return true;
        }
        return false;
    }

	@Override
    public byte[] buildEnableCommand(boolean enable) {
		return buildFrame(0xA1, new byte[] {});
    }

    /**
     * General acknowledgement check for 0xA2 replies: true only when the first payload byte is 1.
     */
    @Override
    public boolean checkAck(byte[] data) {
        byte[] data2 = extractPayload(0xA2, data);

        if (data2 == null || data2.length <= 0) {
            return false;
        }

        if (data2[0] == 1) {
            return true;
        }
        return false;
    }

}
