/*
 * Handles a tap on a sample row. In select mode it toggles that row's selection; otherwise it
 * opens SampleDetailActivity for the sample.
 */
package com.wellavo.v2;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.SamplesV3;
import com.wellavo.v3.SampleDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {

  final SampleV2Fragment fragment;

  SampleItemClickListener2(SampleV2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    //进入详情
    if (fragment.sampleAdapter.isSelectable()) {
      fragment.sampleAdapter.toggleSelection(position, fragment.companyId);
    } else {
      // The bundle carries the fragment's company name and id, plus the sample id of the bean read
      // from sampleAdapter's getData() list at the tapped position.
      SamplesV3.SamplesBean samplesBean =
          fragment.sampleAdapter.getData().get(position);
      Bundle bundle = new Bundle();
      bundle.putString("companyName", fragment.companyName);
      bundle.putLong("companyId", fragment.companyId);
      bundle.putLong("sampleId", samplesBean.getSampleId());
      fragment.navigateTo(SampleDetailActivity.class, bundle);
    }
  }
}
