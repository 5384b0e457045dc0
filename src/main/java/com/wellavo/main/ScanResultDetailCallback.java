/*
 * Follows the same steps as the public-sample callback but for full sample details. A "400" error
 * or a company mismatch shows a toast and finishes the activity; otherwise the detail is bound and
 * the select result requested.
 */
package com.wellavo.main;

import com.wellavo.model.SampleDetailV3;
import com.wellavo.network.ResultCallback;

/**
 * 样品详情回调
 */
class ScanResultDetailCallback extends ResultCallback<SampleDetailV3> {
        final ScanResultActivity host;

        ScanResultDetailCallback(ScanResultActivity host) {
            this.host = host;
        }

        @Override
        public void onError(String code, String msg, SampleDetailV3 detail) {
            if (code.equals("400")) {
                host.showToast(host.recentCompanyName + "不存在该样品!");
                host.finish();
                return;
            }
            super.onError(code, msg, detail);
        }

        @Override
        public void onSuccess(SampleDetailV3 detail) {
            // Unlike the public path, sampleId is not copied here; only the company id and name
            // are stored.
            host.companyId = detail.getSample().getCompanyId();
            host.companyName = detail.getSample().getCompanyName();
            if (host.companyId != host.lastCompanyId) {
                host.showToast("该样品非本样品间样品,请切换样品间至" + host.companyName);
                host.finish();
                return;
            }
            host.bindSample(detail.getSample());
            // requestSelectResult runs only after binding and never on the early-return paths.
            host.refreshBasketCount();
        }
    }
