/*
 * Handles the sample lookup for ExhibitionScanResultActivity. A business error with code 400 shows
 * a toast saying the current company has no such sample and closes the screen. An editable screen
 * whose company does not own the returned sample does the same. Otherwise the company key is
 * stored and the sample is bound to the view.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.model.PublicSample;
import com.wellavo.network.ResultCallback;

class ExhibitionScanResultSampleCallback extends ResultCallback<PublicSample> {
    final /* synthetic */ ExhibitionScanResultActivity activity;

    ExhibitionScanResultSampleCallback(ExhibitionScanResultActivity exhibitionScanResultActivity) {
        this.activity = exhibitionScanResultActivity;
    }

    @Override
    public void onComplete() {
        this.activity.hideProgressAsync();
        super.onComplete();
    }

    @Override
    public void handleBusinessError(String code, String message, PublicSample content) {
        if (code.equals("400")) {
            this.activity.showToast(this.activity.currentCompanyName + "不存在该样品!");
            this.activity.finish();
            return;
        }
        super.handleBusinessError(code, message, content);
    }

    @Override
    public void onSuccess(PublicSample result) {
        this.activity.sample = result.getSample();
        this.activity.sampleId = result.getSample().getSampleId();
        // Ownership is checked only when the screen is editable. A read-only screen binds samples
        // from any company, while an editable one with currentCompanyId 7 rejects a sample whose
        // company id is 8.
        if (!(!this.activity.editable || this.activity.currentCompanyId == result.getSample().getCompanyId())) {
            this.activity.showToast(this.activity.currentCompanyName + "不存在该样品!");
            this.activity.finish();
            return;
        }
        this.activity.companyKey = result.getSample().getCompanyKey();
        this.activity.bindSample(result.getSample());
    }
}
