/*
 * On confirmation, switches the outsource order between completed and reopened, choosing the
 * direction from the current toggle label and flipping the label once the request succeeds.
 */
package com.wellavo.v3.production;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

import java.util.HashMap;
import java.util.Map;

class StatusConfirmDialogCallback implements SweetAlertDialog.OnSweetClickListener {

    final StatusToggleClickListener clickListener;

    StatusConfirmDialogCallback(StatusToggleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        Map<String, Object> map = new HashMap<>(2);
        // Label "完工" sends isClosed 1 with productionStatus 3 to markCompleted; any other label
        // sends isClosed 0 with the status saved at load (2 in place of a finished 3) to markReopened.
        if (clickListener.activity.completeButton.getText().equals("完工")) {
            map.put("isClosed", 1);
            map.put("productionStatus", 3);
            // MarkReopenedCallback is what sets the label to "反完工" after the completion succeeds.
            clickListener.activity.config
                    .closeOutsourceProcess(clickListener.activity.processOrderId, CommonUtils.toJsonRequestBody(map))
                    .enqueue(new MarkReopenedCallback(this));
        } else {
            /*生产状态*/
            map.put("isClosed", 0);
            map.put("productionStatus", clickListener.activity.productionStatus == 3 ? 2 : clickListener.activity.productionStatus);
            clickListener.activity.config
                    .closeOutsourceProcess(clickListener.activity.processOrderId, CommonUtils.toJsonRequestBody(map))
                    .enqueue(new MarkCompletedCallback(this));
        }
    }
}
