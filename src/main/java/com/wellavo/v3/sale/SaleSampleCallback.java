/*
 * Fills the sale sample screen's header with item number, colour, width, weight, composition and
 * picture once the sample-detail request succeeds. Unlike the return and deliver variants, it does
 * not store the item number on the activity.
 */
package com.wellavo.v3.sale;

import android.text.TextUtils;

import com.wellavo.main.R;
import com.wellavo.model.SampleDetail;
import com.wellavo.network.ResultCallback;
import com.bumptech.glide.Glide;

/**
 * 样品详情接口回调
 */
class SaleSampleCallback extends ResultCallback<SampleDetail> {
    final SaleSampleActivity activity;

    SaleSampleCallback(SaleSampleActivity activity) {
        this.activity = activity;
    }

    /**
     * Colour text comes from the activity's own fields. A null or empty samplePicKey loads
     * sample_default_pic instead of a remote image.
     */
    @Override
    public void onSuccess(SampleDetail data) {
        //样品款号
        activity.tvSampleName.setText(data.getSample().getItemNo());
        //样品颜色
        activity.tvSampleColor.setText("颜色:" + activity.colorMark + "#" + activity.colorName);
        //样品门幅
        activity.tvSamplePrice.setText("门幅:" + data.getSample().getWidth());
        //样品克重
        activity.tvSampleSum.setText("克重:" + data.getSample().getWeight());
        //样品成分
        activity.tvSampleIngredient.setText("成分:" + data.getSample().getComponent());
        //图片初始化
        Glide.with(activity.getActivity()) // 请求图片的时候使用的上下文
                .load(TextUtils.isEmpty(activity.samplePicKey) ? R.drawable.sample_default_pic : activity.samplePicKey) // 访问图片
                .into(activity.ivSample); // 填充的视图
    }
}
