/*
 * Closes ScanActivity when the dialog button this listener is attached to is pressed, whatever the
 * value of which.
 */
package com.wellavo.main;

import android.content.DialogInterface;

/**
 * 扫码关闭页面提示框
 */
class ScanActivityDismissListener implements DialogInterface.OnClickListener {
    final ScanActivity host;

    ScanActivityDismissListener(ScanActivity host) {
        this.host = host;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.finish();
    }
}
