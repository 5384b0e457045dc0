/*
 * Loads each sample picture into an item_pic row with Glide. The picture key is turned into a
 * resized URL through FormatUtils, and an empty key falls back to a placeholder drawable.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.PublicSample;
import com.wellavo.utils.FormatUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SamplePicAdapter extends BaseQuickAdapter<PublicSample.SampleBean.PicsBean, BaseViewHolder> {
    private Context context;

    public SamplePicAdapter(Context context, List<PublicSample.SampleBean.PicsBean> data) {
        super(R.layout.item_pic, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicSample.SampleBean.PicsBean item) {
        // Empty keys show the placeholder instead of the recycled image view's earlier picture.
        if (!item.getSampleDocKey().equals("")) {
            // Glide.with(context) ties the image request to that context's lifecycle.
            Glide.with(context)
                    .load(FormatUtils.resizeImageUrl(item.getSampleDocKey()))
                    .into((ImageView) helper.getView(R.id.iv_detail_pic));
        } else {
            Glide.with(context).load(R.drawable.pic_placeholder).into((ImageView) helper.getView(R.id.iv_detail_pic));
        }
    }

}
