/*
 * Lazily created singleton parser for the BLE link. buildPacket sends a 16-bit length, high byte
 * first (300 gives 01 2C), as the payload of command 0xE0 through the inherited buildFrame.
 */
package com.rscja.deviceapi;

public class BleProtocolParse extends UhfProtocolParser {
    private static BleProtocolParse instance6;

    String TAG = "UHFProtocolParseBleFromJava";

    protected BleProtocolParse() {
    }

    public synchronized static BleProtocolParse getInstance3() {
        if (instance6 == null) {
            synchronized (BleProtocolParse.class) {
                if (instance6 == null) {
                    instance6 = new BleProtocolParse();
                }
            }
        }
        return instance6;
    }

    public byte[] buildPacket(int length) {
        return buildFrame(0xE0, new byte[]{(byte) (length >> 8 & 0xFF), (byte) (length & 0xFF)});
    }

}
