/*
 * Turns the company's hiding settings into the activity's showInnerPic and showSupplier flags,
 * then builds the view pager and binds the detail that SampleDetailCallback2 stored. It relies on
 * canViewScreat, which UserAuthorityCallback sets before requesting these settings.
 */
package com.wellavo.main;

import com.wellavo.model.CompanyScreats;
import com.wellavo.network.ResultCallback;

/**
 * 公司是否屏蔽供应商信息和内部图片的回调
 */
class CompanyScreatsCallback extends ResultCallback<CompanyScreats> {
    final SampleDetailActivity activity;

    CompanyScreatsCallback(SampleDetailActivity sampleDetailActivity) {
        this.activity = sampleDetailActivity;
    }

    @Override
    public void onSuccess(CompanyScreats companyScreats) {
        for (CompanyScreats.ScreatsBean screatsBean : companyScreats.getScreats()) {
            String key = screatsBean.getKey();
            boolean visible = false;
            // Only protectedPic and supplierInfo are handled; c stays 65535 for other keys, and a
            // flag whose key is absent keeps its earlier value.
            char c = 65535;
            int hashCode = key.hashCode();
            if (hashCode != 49940220) {
                if (hashCode == 2006256794 && key.equals("supplierInfo")) {
                    c = 1;
                }
            } else if (key.equals("protectedPic")) {
                c = 0;
            }
            switch (c) {
                case 0:
                    // Content shows when hiding is off (isSelected 0), or when it is on (1) and
                    // the user may view secrets; for example, 1 with canViewScreat false hides it,
                    // and any other value hides it too.
                    if (screatsBean.getIsSelected() == 0 || (screatsBean.getIsSelected() == 1 && this.activity.canViewScreat)) {
                        visible = true;
                    }
                    this.activity.showInnerPic = visible;
                    break;
                case 1:
                    if (screatsBean.getIsSelected() == 0 || (screatsBean.getIsSelected() == 1 && this.activity.canViewScreat)) {
                        visible = true;
                    }
                    this.activity.showSupplier = visible;
                    break;
            }
        }
        this.activity.setupViewPager();
        this.activity.bindSampleDetail(this.activity.sampleDetail);
    }
}
