/*
 * Fills the delivery sample screen's header from the sample-detail response and stores the item
 * number in activity.sampleItemNo before any view is set. The colour line uses the activity's colorMark
 * and colorName fields rather than the response.
 */
package com.wellavo.v3.sale;

import android.text.TextUtils;

import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.network.ResultCallback;
import com.bumptech.glide.Glide;

/**
 * 获取样品详情信息
 */
class SaleDeliverSampleCallback extends ResultCallback<SampleDetail> {
    final SaleDeliverSampleActivity activity;

    SaleDeliverSampleCallback(SaleDeliverSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SampleDetail data) {
        activity.sampleItemNo = data.getSample().getItemNo();
        activity.tvSampleName.setText(data.getSample().getItemNo());
        activity.tvSampleColor.setText("颜色:" + activity.colorMark + "#" + activity.colorName);
        activity.tvSamplePrice.setText("门幅:" + data.getSample().getWidth());
        activity.tvSampleSum.setText("克重:" + data.getSample().getWeight());
        activity.tvSampleIngredient.setText("成分:" + data.getSample().getComponent());

        // A null or empty samplePicKey falls back to the bundled sample_default_pic, so the image
        // view is always given something to load.
        Glide.with(activity.getActivity()) // 请求图片的时候使用的上下文
                .load(TextUtils.isEmpty(activity.samplePicKey) ? R.drawable.sample_default_pic : activity.samplePicKey) // 访问图片
                .into(activity.ivSample); // 填充的视图
    }
}
