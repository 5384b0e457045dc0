/*
 * Fills the sample sheet detail screen from the server result: customer info, the optional company
 * sample block and the remarks.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.model.SampleSheetDetail;
import com.wellavo.network.ResultCallback;

class DetailLoadCallback extends ResultCallback<SampleSheetDetail> {
  final ExhibitionSampleSheetDetailActivity activity;

  DetailLoadCallback(ExhibitionSampleSheetDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(SampleSheetDetail result) {
    // The result is stored first, because companyKey and shopName below are read back through
    // activity.sheetDetail.
    activity.sheetDetail = result;
    activity.showCustomerInfo(result.getSampleSelectForm().getCustomer());
    // Without a company sample block, the company label, sample list, companyKey and shopName keep
    // their previous values.
    if (result.getSampleSelectForm().getCompanySamples() != null) {
      activity.tvSampleCompany.setText(result.getSampleSelectForm().getCompanySamples().getCompanyName());
      activity.sampleAdapter.addData(result.getSampleSelectForm().getCompanySamples().getSamples());
      activity.companyKey = this.activity.sheetDetail.getSampleSelectForm().getCompanySamples().getCompanyKey();
      activity.shopName = this.activity.sheetDetail.getSampleSelectForm().getCompanySamples().getCompanyName();
    }
    // Remarks are handed to remarkAdapter.addData whether or not company samples exist.
    activity.remarkAdapter.addData(result.getSampleSelectForm().getRemarks());
    activity.updateListVisibility();
  }
}
