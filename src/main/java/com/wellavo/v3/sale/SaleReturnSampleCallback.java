/*
 * Fills the return screen's sample header when the sample-detail request succeeds, and keeps the
 * item number in activity.itemNo. The colour line is built from the activity's colorMark and
 * colorName fields, not from the response.
 */
package com.wellavo.v3.sale;

import android.text.TextUtils;

import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.network.ResultCallback;
import com.bumptech.glide.Glide;

/**
 * 查看详情接口回调
 */
class SaleReturnSampleCallback extends ResultCallback<SampleDetail> {
    final SaleReturnSampleActivity activity;

    SaleReturnSampleCallback(SaleReturnSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SampleDetail data) {
        activity.tvSampleName.setText(data.getSample().getItemNo());
        activity.tvSampleColor.setText("颜色:" + activity.colorMark + "#" + activity.colorName);
        activity.tvSamplePrice.setText("门幅:" + data.getSample().getWidth());
        activity.tvSampleSum.setText("克重:" + data.getSample().getWeight());
        activity.tvSampleIngredient.setText("成分:" + data.getSample().getComponent());
        activity.itemNo = data.getSample().getItemNo();
        // TextUtils.isEmpty treats null and empty alike, so a sample with no picture key still
        // shows the bundled sample_default_pic.
        Glide.with(activity.getActivity()) // 请求图片的时候使用的上下文
                .load(TextUtils.isEmpty(activity.samplePicKey) ? R.drawable.sample_default_pic : activity.samplePicKey) // 访问图片
                .into(activity.ivSample); // 填充的视图
    }
}
