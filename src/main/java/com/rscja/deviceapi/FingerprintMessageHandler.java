/*
 * Delivers the progress and results of fingerprint operations from a FingerprintWithFIPS instance
 * to the callbacks registered on it. Messages are routed first by msg.what, compared against that
 * instance's operation codes: grab, enroll, PT capture, identification and template verify. They
 * are then routed by msg.arg1: 2 carries text in msg.obj, 3 carries a progress value in arg2 (grab
 * only), and 5 carries the final result. As a Handler built with the no-argument constructor, it
 * runs handleMessage on the Looper of the thread that created it.
 */
package com.rscja.deviceapi;

import android.os.Handler;
import android.os.Message;

class FingerprintMessageHandler extends Handler{


    /**
     * The codes and callbacks are read from this instance on every message, so callbacks set after
     * construction are still used.
     */
    final FingerprintWithFIPS f;

    FingerprintMessageHandler(FingerprintWithFIPS f){
        this.f=f;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what 区分操作类型; msg.arg1 为 2 时传递消息文本, 为 5 时传递结果
        if (msg.what == this.f.grabCode) {
            // A missing callback drops the message, and arg1 values other than those handled are
            // ignored too.
            if (f.grabCallBack == null) {
                return;
            }
            switch (msg.arg1) {
                case 2:
                    // Case 2 calls toString on msg.obj, so such messages must carry a non-null
                    // object.
                    f.grabCallBack.onMessage(msg.obj.toString());
                    break;


                case 3:
                    f.grabCallBack.onProgress(msg.arg2);
                    break;


                case 5:
                    // A non-null payload is the captured data and marks success, while null marks
                    // failure; arg2 is passed along in both cases.
                    if (msg.obj != null) {
                        f.grabCallBack.onComplete(true, (byte[]) msg.obj,msg.arg2);
                    } else {
                        f.grabCallBack.onComplete(false, null,msg.arg2);
                    }
                    break;

            }

        } else if (msg.what == f.enrollCode) {
            if (f.enrollCallBack == null) {
                return;
            }
            switch (msg.arg1) {
                case 2:
                    f.enrollCallBack.onMessage(msg.obj.toString());
                    break;
                case 5:
                    if (msg.obj != null) {
                        // The last argument keeps only non-positive codes: an arg2 of 3 gives (3,
                        // 0), and an arg2 of -2 gives (-2, -2).
                        f.enrollCallBack.onComplete(true, (byte[]) msg.obj, msg.arg2, msg.arg2 > 0 ? 0 : msg.arg2);
                    } else {
                        f.enrollCallBack.onComplete(false, null, msg.arg2, msg.arg2 > 0 ? 0 : msg.arg2);
                    }
                    break;
            }
        } else if (msg.what == f.ptCaptureCode) {
            if (f.ptCaptureCallBack == null) {
                return;
            }
            switch (msg.arg1) {
                case 2:
                    f.ptCaptureCallBack.onMessage(msg.obj.toString());
                    break;
                case 5:
                    if (msg.obj != null) {
                        f.ptCaptureCallBack.onComplete(true, (byte[]) msg.obj, msg.arg2);
                    } else {
                        f.ptCaptureCallBack.onComplete(false, null, msg.arg2);
                    }
                    break;
            }
        } else if (msg.what == f.identificationCode) {
            if (f.identificationCallBack == null) {
                return;
            }
            switch (msg.arg1) {
                case 2:
                    f.identificationCallBack.onMessage(msg.obj.toString());
                    break;
                case 5:
                    boolean result = false;
                    // Success means arg2 is zero or more, so -1 reports (false, -1, -1) and 4
                    // reports (true, 4, 0).
                    if (msg.arg2 < 0) {
                        result = false;
                    } else {
                        result = true;
                    }
                    f.identificationCallBack.onComplete(result, msg.arg2, msg.arg2 > 0 ? 0 : msg.arg2);
                    break;
            }
        } else if (msg.what == f.templateVerifyCode) {
            if (f.templateVerifyCallBack == null) {
                return;
            }
            switch (msg.arg1) {
                case 2:
                    f.templateVerifyCallBack.onMessage(msg.obj.toString());
                    break;
                case 5:
                    boolean result = false;
                    // Unlike identification, only an arg2 of exactly 0 counts as success here; any
                    // other value is passed on as a failure code.
                    if (msg.arg2 == 0) {
                        result = true;
                    } else {
                        result = false;
                    }
                    f.templateVerifyCallBack.onComplete(result, msg.arg2);
                    break;
            }
        }
    }
}
