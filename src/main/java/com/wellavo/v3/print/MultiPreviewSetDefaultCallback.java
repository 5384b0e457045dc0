/*
 * Runs when the set-default request for PrinterMultiPreviewActivity succeeds. It shows a
 * confirmation toast and calls loadTemplateImage with a URL built from the current templateId, company and
 * user.
 */
package com.wellavo.v3.print;

import com.wellavo.utils.AppContext;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class MultiPreviewSetDefaultCallback extends ResultCallback<CommonResult> {
  final PrinterMultiPreviewActivity activity;

  MultiPreviewSetDefaultCallback(PrinterMultiPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(CommonResult result) {
    activity.showToast("设置成功");
      // Only the success path is handled here, so no toast or loadTemplateImage call follows a failed
      // request.
      activity.loadTemplateImage(AppContext.getApiUrl() + "lables/print/app?templateId=" + activity.templateId + "&companyId=" + activity.lastCompanyId + "&userId=" + activity.userId);
  }
}
