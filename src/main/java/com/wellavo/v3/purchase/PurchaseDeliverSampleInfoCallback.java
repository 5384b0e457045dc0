/*
 * Fills the sample header of PurchaseDeliverSampleActivity from a SampleDetail. Item number,
 * width, weight and component come from the response, while the colour label uses the activity's
 * own colorMark and colorName.
 */
package com.wellavo.v3.purchase;

import android.text.TextUtils;

import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.network.ResultCallback;

class PurchaseDeliverSampleInfoCallback extends ResultCallback<SampleDetail> {
  final PurchaseDeliverSampleActivity activity;

  PurchaseDeliverSampleInfoCallback(PurchaseDeliverSampleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(SampleDetail detail) {
    activity.tvSampleName.setText(detail.getSample().getItemNo());
    // For example, colorMark 12 and colorName red give the label ending 12#red.
    activity.tvSampleColor.setText("颜色:" + activity.colorMark + "#" + activity.colorName);
    activity.tvSamplePrice.setText("门幅:" + detail.getSample().getWidth());
    activity.tvSampleSum.setText("克重:" + detail.getSample().getWeight());

    activity.tvSampleIngredient.setText("成分:" + detail.getSample().getComponent());
    // itemNo is also stored on the activity, not only shown.
    activity.itemNo = detail.getSample().getItemNo();
    // A null or empty samplePicKey switches the argument to the sample_default_pic drawable id;
    // otherwise the key itself is passed, with ivSample as the target.
    com.bumptech.glide.Glide.with(activity.getActivity()).load((TextUtils.isEmpty(activity.samplePicKey)) ? Integer.valueOf(R.drawable.sample_default_pic) : activity.samplePicKey).into(activity.ivSample);
  }
}
