/*
 * On a successful CommonResult reply it sets the completeText label of the activity, reached
 * through the confirm-dialog listener's owner, to 完工.
 */
package com.wellavo.v3.production;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class FinishCallback extends ResultCallback<CommonResult>
{
    final ConfirmDialogListener outer;

    FinishCallback(ConfirmDialogListener outer)
    {
        super();
        this.outer = outer;
    }

    @Override
    public void onSuccess(CommonResult data) {
        outer.owner.activity.tvComplete.setText("完工");

    }
}
