/*
 * Runs on the main thread after a print and opens NormalKeyBoardActivity's confirm dialog. Its
 * confirm button submits a store-in, and its back button only dismisses the dialog.
 */
package com.wellavo.v3.scanWarehouse;

class NormalKeyBoardPrintSuccessRunnable implements Runnable {
    final NormalKeyBoardPrintRunnable printRunnable;

    NormalKeyBoardPrintSuccessRunnable(NormalKeyBoardPrintRunnable printRunnable) {
        this.printRunnable = printRunnable;
    }

    @Override
    public void run() {
        printRunnable.activity.showConfirmDialog("打印成功", "一键入库", new NormalKeyBoardConfirmListener(this), " 返回 ", new NormalKeyBoardCancelListener(this));
    }
}
