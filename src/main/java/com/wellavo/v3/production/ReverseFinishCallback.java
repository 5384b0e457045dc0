/*
 * On a successful CommonResult reply it sets the completeText label of the activity, reached
 * through the confirm-dialog listener's owner, to 反完工; only the success path is overridden.
 */
package com.wellavo.v3.production;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class ReverseFinishCallback extends ResultCallback<CommonResult>
{
    final ConfirmDialogListener outer;

    ReverseFinishCallback(ConfirmDialogListener outer)
    {
        super();
        this.outer = outer;
    }

    @Override
    public void onSuccess(CommonResult data) {
        outer.owner.activity.tvComplete.setText("反完工");

    }
}
