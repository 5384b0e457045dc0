/*
 * Turns messages posted to this Android Handler into calls on the callbacks held by a
 * FingerprintManager. msg.what picks the callback field: 2 for enrollCallBack, 3 for
 * ptCaptureCallBack, 4 for identificationCallBack and 5 for verifyCallBack, while 1 is ignored.
 * msg.arg1 picks the phase: 2 for progress and 3 for completion. msg.arg2 is passed through as the
 * last onComplete argument, and msg.obj carries the payload. Each callback field is read when the
 * message is handled, so a callback cleared after posting drops the message silently.
 */
package com.rscja.deviceapi;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class FingerprintHandler extends Handler {
    /**
     * Read on every message for its callback fields and toEventType mapping, and never reassigned
     * after construction.
     */
    final FingerprintManager owner;

    FingerprintHandler(FingerprintManager ftptref) {
        this.owner = ftptref;
    }

    @Override
    public void handleMessage(Message msg) {
        if (FingerprintManager.DEBUG) {
            Log.i("DeviceAPI_Fingerprint", "handler---->handleMessage");
        }
        if (msg.what == 1) {
            return;
        }
        if (msg.what == 2) {
            if (this.owner.enrollCallBack == null) {
                return;
            }
            switch (msg.arg1) {
                case 2:
                    // The progress payload is msg.obj's string form parsed as an int, so "3" gives
                    // 3. The callback gets it both mapped through toEventType and raw. A
                    // non-numeric payload throws NumberFormatException on the handler thread.
                    int eType = Integer.parseInt(msg.obj.toString());
                    this.owner.enrollCallBack.onProgress(this.owner.toEventType(eType), eType);
                    break;
                case 3:
                    // Boolean.parseBoolean gives true only for "true" in any letter case, and any
                    // other text reports failure.
                    boolean ret = Boolean.parseBoolean(msg.obj.toString());
                    this.owner.enrollCallBack.onComplete(ret, msg.arg2);
                    break;
            }
        } else if (msg.what == 3) {
            if (this.owner.ptCaptureCallBack == null) {
                return;
            }
            switch (msg.arg1) {
                case 2:
                    int eType2 = Integer.parseInt(msg.obj.toString());
                    this.owner.ptCaptureCallBack.onProgress(this.owner.toEventType(eType2), eType2);
                    break;
                case 3:
                    // For capture completion, obj must be a byte[]. A null array reports failure
                    // with null data instead of throwing.
                    byte[] finger = (byte[]) msg.obj;
                    if (finger != null) {
                        this.owner.ptCaptureCallBack.onComplete(true, finger, msg.arg2);
                        break;
                    } else {
                        this.owner.ptCaptureCallBack.onComplete(false, null, msg.arg2);
                        break;
                    }
            }
        } else if (msg.what == 4) {
            if (FingerprintManager.DEBUG) {
                Log.i("DeviceAPI_Fingerprint", "iIDENTIFICATION");
            }
            if (this.owner.identificationCallBack == null) {
                if (FingerprintManager.DEBUG) {
                    Log.i("DeviceAPI_Fingerprint", "identificationCallBack==null");
                    return;
                }
                return;
            }
            if (FingerprintManager.DEBUG) {
                Log.i("DeviceAPI_Fingerprint", "identificationCallBack2222 msg.arg1=" + msg.arg1);
            }
            switch (msg.arg1) {
                case 2:
                    if (FingerprintManager.DEBUG) {
                        Log.i("DeviceAPI_Fingerprint", "发送消息");
                    }
                    int eType3 = Integer.parseInt(msg.obj.toString());
                    this.owner.identificationCallBack.onProgress(this.owner.toEventType(eType3), eType3);
                    if (FingerprintManager.DEBUG) {
                        Log.i("DeviceAPI_Fingerprint", "发送消息完成");
                        return;
                    }
                    return;
                case 3:
                    // obj must be a String[] with at least two elements. Element 0 is parsed as an
                    // int and element 1 is passed as text. A null array reports failure with -1
                    // and an empty string.
                    String[] ret2 = (String[]) msg.obj;
                    if (ret2 != null) {
                        this.owner.identificationCallBack.onComplete(true, Integer.parseInt(ret2[0]), ret2[1], msg.arg2);
                        return;
                    } else {
                        this.owner.identificationCallBack.onComplete(false, -1, "", msg.arg2);
                        return;
                    }
                default:
                    return;
            }
        } else if (msg.what == 5) {
            if (this.owner.verifyCallBack == null) {
                return;
            }
            switch (msg.arg1) {
                case 2:
                    int eType4 = Integer.parseInt(msg.obj.toString());
                    this.owner.verifyCallBack.onProgress(this.owner.toEventType(eType4), eType4);
                    return;
                case 3:
                    boolean ret3 = Boolean.parseBoolean(msg.obj.toString());
                    this.owner.verifyCallBack.onComplete(ret3, msg.arg2);
                    return;
                default:
                    return;
            }
        }
    }
}
