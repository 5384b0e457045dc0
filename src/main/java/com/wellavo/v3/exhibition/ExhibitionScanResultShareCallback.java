/*
 * Handles the share-detail request for ExhibitionScanResultActivity. A 400 business error or a
 * missing public key shows a toast saying the current company has no such sample and closes the
 * screen. Otherwise the public key is stored and loadPublicSample runs. Other error codes go to
 * the base handler.
 */
package com.wellavo.v3.exhibition;

import android.text.TextUtils;

import com.wellavo.model.ShareDetail;
import com.wellavo.network.ResultCallback;

class ExhibitionScanResultShareCallback extends ResultCallback<ShareDetail> {
    final /* synthetic */ ExhibitionScanResultActivity activity;

    ExhibitionScanResultShareCallback(ExhibitionScanResultActivity exhibitionScanResultActivity) {
        this.activity = exhibitionScanResultActivity;
    }

    @Override
    public void handleBusinessError(String code, String message, ShareDetail content) {
        if (code.equals("400")) {
            this.activity.showToast(this.activity.currentCompanyName + "不存在该样品!");
            this.activity.finish();
            return;
        }
        super.handleBusinessError(code, message, content);
    }

    @Override
    public void onSuccess(ShareDetail result) {
        // TextUtils.isEmpty treats both a null key and an empty key as missing.
        if (TextUtils.isEmpty(result.getPublicKey())) {
            this.activity.showToast(this.activity.currentCompanyName + "不存在该样品!");
            this.activity.finish();
            return;
        }
        this.activity.publicKey = result.getPublicKey();
        this.activity.loadPublicSample();
    }
}
