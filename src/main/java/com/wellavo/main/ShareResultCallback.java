/*
 * Finishes a share once the server returns a share key. Share type 3 copies a link built from the
 * key and company name to the clipboard. Every other type builds a title from the company name and
 * item number, plus a description listing item number, name, component, width and weight, and
 * hands both to loadingDialog.share with the type and mini-program flag.
 */
package com.wellavo.main;

import com.wellavo.function.WeChatShareHelper;
import com.wellavo.model.ShareResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ClipboardUtils;

/**
 * 生成分享链接的回调
 */
class ShareResultCallback extends ResultCallback<ShareResult> {
    final SampleDetailActivity activity;
    final int shareType;
    final boolean withMiniProgram;

    ShareResultCallback(SampleDetailActivity sampleDetailActivity, int shareType, boolean withMiniProgram) {
        this.activity = sampleDetailActivity;
        this.shareType = shareType;
        this.withMiniProgram = withMiniProgram;
    }

    @Override
    public void onSuccess(ShareResult shareResult) {
        // Type 3 is the value SampleShareTypeListener sends for the copy-link choice, and it ends
        // here without opening a share dialog.
        if (this.shareType == 3) {
            ClipboardUtils.copyToClipboard("样品分享链接", WeChatShareHelper.buildShareUrl(1, shareResult.getShareKey(), this.activity.companyName));
            this.activity.showToast("复制成功");
            return;
        }
        // Each sample getter is appended as it is, so a null field prints as "null" in the
        // description.
        StringBuilder sb = new StringBuilder();
        sb.append("编号:");
        sb.append(this.activity.sampleDetail.getSample().getItemNo());
        sb.append(",品名:");
        sb.append(this.activity.sampleDetail.getSample().getName());
        sb.append(",成分:");
        sb.append(this.activity.sampleDetail.getSample().getComponent());
        sb.append(",门幅:");
        sb.append(this.activity.sampleDetail.getSample().getWidth());
        sb.append(",克重:");
        sb.append(this.activity.sampleDetail.getSample().getWeight());
        sb.append("【布管家】");
        this.activity.shareHelper.shareWithScene(1, shareResult.getShareKey(), this.activity.companyName, this.activity.companyName + "推荐新样----" + this.activity.sampleDetail.getSample().getItemNo(), sb.toString(), this.shareType, this.withMiniProgram);
    }
}
