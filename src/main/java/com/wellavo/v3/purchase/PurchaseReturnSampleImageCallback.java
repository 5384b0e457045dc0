/*
 * Fills the sample header once the sample detail loads: item number, width, weight and
 * composition. The color line is built from the activity's own colorMark and colorName, itemNo is
 * stored on the activity, and the picture is loaded with Glide.
 */
package com.wellavo.v3.purchase;

import android.text.TextUtils;

import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.network.ResultCallback;
import com.bumptech.glide.Glide;

class PurchaseReturnSampleImageCallback extends ResultCallback<SampleDetail> {

    final PurchaseReturnSampleActivity activity;

    PurchaseReturnSampleImageCallback(PurchaseReturnSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SampleDetail sampleDetail) {
        activity.tvSampleName.setText(sampleDetail.getSample().getItemNo());
        // Color comes from activity fields, not from the response. For example, colorMark 12 and
        // colorName red give "颜色:12#red".
        activity.tvSampleColor.setText("颜色:" + activity.colorMark + "#" + activity.colorName);
        activity.tvSamplePrice.setText("门幅:" + sampleDetail.getSample().getWidth());
        activity.tvSampleSum.setText("克重:" + sampleDetail.getSample().getWeight());
        activity.tvSampleIngredient.setText("成分:" + sampleDetail.getSample().getComponent());
        // Kept on the activity so code outside this callback can read the loaded item number.
        activity.itemNo = sampleDetail.getSample().getItemNo();
        // A null or empty samplePicKey falls back to the bundled default picture; otherwise the
        // key itself is passed to Glide as the load source.
        Glide.with(activity.getActivity())
                .load(TextUtils.isEmpty(activity.samplePic) ? R.drawable.sample_default_pic : activity.samplePic)
                .into(activity.ivSample);
    }
}
