/*
 * Handles an upload result for OpportunityAddActivity by pairing the returned picture ids with the
 * uploaded names and adding them to bizOppPics, then moving on to submit the opportunity.
 */
package com.wellavo.main;

import com.wellavo.model.Opportunities;
import com.wellavo.model.UploadPicResult;
import com.wellavo.network.ResultCallback;

import java.util.List;

class OpportunityAddUploadCallback extends ResultCallback<UploadPicResult> {

    final OpportunityAddActivity activity;
    final List picNames;

    OpportunityAddUploadCallback(OpportunityAddActivity activity, List picNames) {
        this.activity = activity;
        this.picNames = picNames;
    }

    /**
     * super.onComplete runs first, then the activity's progress indicator is hidden.
     */
    @Override
    public void onComplete() {
        super.onComplete();
        activity.hideProgressAsync();
    }

    @Override
    public void onSuccess(UploadPicResult data) {
        // A null id list skips the toast and the pairing but still goes on to submit. Ids and
        // names are paired by index up to the shorter list, so 3 ids and 2 names add 2 beans.
        if (data.getPicIds() != null) {
            activity.showToast(activity.getString(R.string.common_upload_succeed));
            // 添加合适的图片id
            for (int i = 0; i < data.getPicIds().size() && i < picNames.size(); i++) {
                activity.bizOppPics.add(new Opportunities.BizOppsBean.BizOppPicBean(data.getPicIds().get(i), (String) picNames.get(i)));
            }
        }
        // 开始提交数据
        if (activity.isAdd) {
            activity.submitCreate();
        } else {
            activity.submitUpdate();
        }
    }

}
