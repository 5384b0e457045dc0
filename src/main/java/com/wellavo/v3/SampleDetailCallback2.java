/*
 * Fills the sample header once its detail arrives, reading attributes by fixed position: 0 for the
 * name, then 3, 4 and 2 for the prefixed labels, so the list needs at least five entries. The
 * image call gets the default drawable when samplePicKey is empty, otherwise the key, and targets
 * ivSample.
 */
package com.wellavo.v3;

import android.text.TextUtils;

import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.network.ResultCallback;

class SampleDetailCallback2 extends ResultCallback<SampleDetail> {

    final warehouseStockSampleActivity activity;

    SampleDetailCallback2(warehouseStockSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SampleDetail result) {
        activity.tvSampleName.setText(result.getSample().getAttributes().get(0).getValue());
        activity.tvSamplePrice.setText("门幅:" + result.getSample().getAttributes().get(3).getValue());
        activity.tvSampleSum.setText("克重:" + result.getSample().getAttributes().get(4).getValue());
        activity.tvSampleIngredient.setText("成分:" + result.getSample().getAttributes().get(2).getValue());
        com.bumptech.glide.Glide.with(activity.getActivity())
                .load(TextUtils.isEmpty(activity.samplePicKey) ? R.drawable.sample_default_pic : activity.samplePicKey)
                .into(activity.ivSample);
    }
}
