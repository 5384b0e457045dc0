/*
 * Handles the public-sample lookup for ScanResultActivity. On success it copies the sample id,
 * company id and company name onto the activity. It closes the page if the company differs from
 * lastCompanyId; otherwise it binds the sample and requests the select result. An error code of
 * "400" also closes the page with a toast.
 */
package com.wellavo.main;

import com.wellavo.model.PublicSample;
import com.wellavo.network.ResultCallback;

/**
 * 公开样品详情回调
 */
class ScanResultSampleCallback extends ResultCallback<PublicSample> {
        final ScanResultActivity host;

        ScanResultSampleCallback(ScanResultActivity host) {
            this.host = host;
        }

        @Override
        public void onError(String code, String msg, PublicSample publicSample) {
            // Only "400" is handled here; every other code goes to the base onError.
            if (code.equals("400")) {
                host.showToast(host.recentCompanyName + "不存在该样品!");
                host.finish();
                return;
            }
            super.onError(code, msg, publicSample);
        }

        @Override
        public void onSuccess(PublicSample sample) {
            host.sampleId = sample.getSample().getSampleId();
            host.companyId = sample.getSample().getCompanyId();
            host.companyName = sample.getSample().getCompanyName();
            // The fields are set before this check, so sampleRoomName is available for the toast
            // even when the page closes.
            if (host.companyId != host.lastCompanyId) {
                host.showToast("该样品非本样品间样品,请切换样品间至" + host.companyName);
                host.finish();
                return;
            }
            host.bindPublicSample(sample.getSample());
            host.refreshBasketCount();
        }
    }
