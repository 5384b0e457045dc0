/*
 * Fills the completion detail screen from the server response. It also keeps the response and its
 * goods list on the activity for later row clicks.
 */
package com.wellavo.v3.production;

import com.wellavo.model.ProductionCompleteDetail;
import com.wellavo.network.ResultCallback;

class CompleteDetailCallback extends ResultCallback<ProductionCompleteDetail> {
  final productionProcessCompleteDetailActivity activity;

  CompleteDetailCallback(final productionProcessCompleteDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(final ProductionCompleteDetail data) {
    // CompleteItemClickListener reads detail and goodsList, indexing goodsList by the tapped
    // adapter position.
    this.activity.detail = data;
    this.activity.details = data.getSamples();
    this.activity.tvOrderNo.setText(data.getOrderNo());
    this.activity.tvOrderDate.setText(data.getOrderDate());
    this.activity.tvProcessor.setText(data.getProcessorName());
    this.activity.tvProcessOrder.setText(data.getProcessOrderNo());
    this.activity.tvProcessName.setText(data.getProcessName());
    this.activity.tvNextProcess.setText(data.getNextProcessName());
    this.activity.tvManager.setText(data.getManagerName());
    this.activity.tvCreatorName.setText(data.getCreatorName());
    // The remark field shows the quality description, which is also the value sent to
    // CompleteDialog as qualityDesc.
    this.activity.tvRemark.setText(data.getQualityDesc());
    this.activity.showCompletePics(data.getPic());
    // The adapter gets the same samples list that is stored in goodsList, which keeps adapter
    // positions and goodsList indexes aligned.
    this.activity.detailAdapter.setNewData(data.getSamples());
  }
}
