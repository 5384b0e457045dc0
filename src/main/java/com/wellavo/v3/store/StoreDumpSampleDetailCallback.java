/*
 * Fills the dump sample header from a SampleDetail response with the name, colour, width, gram
 * weight and composition, stores the item number on the activity, and loads the picture.
 */
package com.wellavo.v3.store;

import android.text.TextUtils;

import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.network.ResultCallback;
import com.bumptech.glide.Glide;

class StoreDumpSampleDetailCallback extends ResultCallback<SampleDetail> {
    final StoreDumpSampleActivity activity;

    StoreDumpSampleDetailCallback(StoreDumpSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SampleDetail data) {
        activity.tvSampleName.setText(data.getSample().getAttributes().get(0).getValue());
        activity.tvSampleColor.setText("颜色" + ":" + activity.colorMark + "#" + activity.colorName);
        // Attributes are read by fixed position, so at least five must exist. The view named price
        // shows the width from index 3, and the one named sum shows the gram weight from index 4.
        activity.tvSamplePrice.setText("门幅" + ":" + data.getSample().getAttributes().get(3).getValue());
        activity.tvSampleSum.setText("克重" + ":" + data.getSample().getAttributes().get(4).getValue());
        activity.tvSampleIngredient.setText("成分" + ":" + data.getSample().getAttributes().get(2).getValue());
        activity.itemNo = data.getSample().getItemNo();

        // isEmpty treats both null and "" as empty, and either one falls back to the bundled
        // default picture.
        Glide.with(activity.getActivity()).load(TextUtils.isEmpty(activity.samplePicKey) ?
                R.drawable.sample_default_pic : activity.samplePicKey)
                .into(activity.ivSample);
    }
}
