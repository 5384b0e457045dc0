/*
 * Runs when the user confirms the complete/reopen dialog from the detail screen's more popup. It
 * builds a two-entry parameter map from the popup label, signs it with ParamSigner, and sends the
 * production-status update for the activity's order. The two outcomes use different response
 * callbacks.
 */
package com.wellavo.v3.production;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

import java.util.HashMap;
import java.util.Map;

class ConfirmDialogListener implements com.wellavo.interfacetool.sweetalert.SweetAlertDialog.OnSweetClickListener {
    final CompleteButtonClickListener owner;

    ConfirmDialogListener(CompleteButtonClickListener completebuttonclicklistener) {
        owner = completebuttonclicklistener;
    }

    @Override
    public void onClick(SweetAlertDialog sweetalertdialog) {
        Map map = new HashMap(2);
        // The label decides the direction: 完工 closes the order with status 3; any other text
        // reopens it.
        if (owner.activity.tvComplete.getText().equals("完工")) {
            map.put("isClosed", 1);
            map.put("productionStatus", Integer.valueOf(3));
            owner.activity.config.closeProductionInstruct(owner.activity.orderId.longValue(), CommonUtils.toJsonRequestBody(map)).enqueue(new ReverseFinishCallback(this));
            return;
        } else {
            // Reopening sends isClosed 0 with the status the activity already holds, so the
            // previous production status is kept; a finished one (3) goes back to 生产中 (2).
            map.put("isClosed", 0);
            map.put("productionStatus", Integer.valueOf(owner.activity.productionStatus == 3 ? 2 : owner.activity.productionStatus));
            owner.activity.config.closeProductionInstruct(owner.activity.orderId.longValue(), CommonUtils.toJsonRequestBody(map)).enqueue(new FinishCallback(this));
            return;
        }
    }
}
