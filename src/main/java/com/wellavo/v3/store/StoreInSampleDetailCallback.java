/*
 * Fills the in-sample header from a SampleDetail response with the name, colour, width, gram
 * weight and composition, keeps the item number on the activity, and loads the picture.
 */
package com.wellavo.v3.store;

import android.text.TextUtils;

import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.network.ResultCallback;
import com.bumptech.glide.Glide;

class StoreInSampleDetailCallback extends ResultCallback<SampleDetail> {
    final StoreInSampleActivity activity;

    StoreInSampleDetailCallback(StoreInSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SampleDetail data) {
        activity.tvSampleName.setText(data.getSample().getAttributes().get(0).getValue());
        activity.tvSampleColor.setText("颜色" + ":" + activity.colorMark + "#" + activity.colorName);
        // Positions differ from the dump screen: the width comes from index 6, so at least seven
        // attributes must exist, and the gram weight and composition come from indexes 2 and 3.
        activity.tvSamplePrice.setText("门幅" + ":" + data.getSample().getAttributes().get(6).getValue());
        activity.tvSampleSum.setText("克重" + ":" + data.getSample().getAttributes().get(2).getValue());
        activity.tvSampleIngredient.setText("成分" + ":" + data.getSample().getAttributes().get(3).getValue());
        activity.itemNo = data.getSample().getItemNo();

        // An empty or null samplePicKey loads the bundled default picture instead.
        Glide.with(activity.getActivity()).load(TextUtils.isEmpty(activity.samplePicKey) ?
                R.drawable.sample_default_pic : activity.samplePicKey)
                .into(activity.ivSample);
    }
}
