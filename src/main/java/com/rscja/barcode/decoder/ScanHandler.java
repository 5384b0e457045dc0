/*
 * Runs on the looper it is given, the main looper for DL2SoftDecoder, and turns each message from
 * the decoder into a TransferPacket for the decoder's current listener. Message code 1 carries a
 * decoded barcode in the bundle keys "msgBytes", "aimId" and "decodeTime". Every other code
 * produces a status-only packet whose state equals the code. The listener is read from
 * owner.callback when the message is handled, so if the listener has been set to null by then, no
 * packet is built or delivered.
 */
package com.rscja.barcode.decoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.rscja.barcode.BarcodeTypeResolver;
import com.rscja.barcode.aim.AimIdMapper;
import com.rscja.deviceapi.data.TransferPacket;
import com.rscja.utility.Logger;

class ScanHandler extends Handler {
    /**
     * Kept to reach the decoder's callback and log tag; the handler has no state of its own.
     */
    final DL2SoftDecoder owner;

    ScanHandler(DL2SoftDecoder owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // Codes 0, 3, 5, 6 and any unlisted code give type -2, code 2 gives type -1, and code 4
        // gives type 0.
        switch (msg.what) {
            case 0:
                if (owner.callback != null) {
                    TransferPacket transferPacket = new TransferPacket();
                    transferPacket.setState(0);
                    transferPacket.setType(-2);
                    owner.callback.onResult(transferPacket);
                }
                break;
            case 1:
                byte[] code = msg.getData().getByteArray("msgBytes");
                String aimId = msg.getData().getString("aimId");
                int decodeTime = msg.getData().getInt("decodeTime");
                // The bytes are turned into text with the platform default charset; the raw bytes
                // are also passed on, so a listener can decode them another way.
                String barcode = new String(code);
                Logger.info(owner.logTag, "aimId:" + aimId + " data:" + barcode);
                if (owner.callback != null) {
                    TransferPacket transferPacket = new TransferPacket();
                    // Type 1 marks success; position takes the symbology mapped from the AIM id,
                    // title the name resolved from that symbology, and label the raw AIM id.
                    transferPacket.setType(1);
                    transferPacket.setPath(barcode);
                    transferPacket.setData(code);
                    transferPacket.setPosition(AimIdMapper.getInstance().map(aimId));
                    transferPacket.setTitle(BarcodeTypeResolver.getInstance().resolve(transferPacket.getPosition()));
                    transferPacket.setLabel(aimId);

                    // The size field carries the decode time in milliseconds.
                    transferPacket.setSize(decodeTime);
                    owner.callback.onResult(transferPacket);
                }
                break;
            case 2:
                if (owner.callback != null) {
                    TransferPacket transferPacket = new TransferPacket();
                    transferPacket.setState(2);
                    transferPacket.setType(-1);
                    owner.callback.onResult(transferPacket);
                }
                break;
            case 3:
                if (owner.callback != null) {
                    TransferPacket transferPacket = new TransferPacket();
                    transferPacket.setState(3);
                    transferPacket.setType(-2);
                    owner.callback.onResult(transferPacket);
                }
                break;
            case 4:
                if (owner.callback != null) {
                    TransferPacket transferPacket = new TransferPacket();
                    transferPacket.setState(4);
                    transferPacket.setType(0);
                    owner.callback.onResult(transferPacket);
                }
                break;
            case 5:
                if (owner.callback != null) {
                    TransferPacket transferPacket = new TransferPacket();
                    transferPacket.setState(5);
                    transferPacket.setType(-2);
                    owner.callback.onResult(transferPacket);
                }
                break;
            case 6:
                if (owner.callback != null) {
                    TransferPacket transferPacket = new TransferPacket();
                    transferPacket.setState(6);
                    transferPacket.setType(-2);
                    owner.callback.onResult(transferPacket);
                }
                break;
            default:
                if (owner.callback != null) {
                    TransferPacket transferPacket = new TransferPacket();
                    // State takes the raw code, e.g. -1 for an engine event other than success, or
                    // 7 for missing or short data.
                    transferPacket.setState(msg.what);
                    transferPacket.setType(-2);
                    owner.callback.onResult(transferPacket);
                }
                break;
        }
    }
}
