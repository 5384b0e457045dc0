/*
 * Runs on the main thread and shows the activity's print success dialog. Confirming is handled by
 * ConfirmDialogListener, and the return button by SweetAlertDismissListener.
 */
package com.wellavo.v3.scanWarehouse;

class PrintResultDialogRunnable implements Runnable {
    final PrintResultRunnable owner;

    PrintResultDialogRunnable(PrintResultRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.showConfirmDialog("打印成功", "一键入库", new ConfirmDialogListener(this), " 返回 ", new SweetAlertDismissListener(this));
    }
}
