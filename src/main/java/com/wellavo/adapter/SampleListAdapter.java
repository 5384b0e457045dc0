/*
 * Binds sample list rows with the item number, the name and a thumbnail loaded through Glide.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.wellavo.main.R;
import com.wellavo.model.SampleList;
import com.wellavo.utils.FormatUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SampleListAdapter extends BaseQuickAdapter<SampleList.samplesListBean, BaseViewHolder> {
    private Context context;
    public SampleListAdapter(Context context, @Nullable List<SampleList.samplesListBean> data) {
        super(R.layout.item_sample_list,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SampleList.samplesListBean samplesListBean) {
        holder.setText(R.id.tv_item_no,samplesListBean.getItemNo())
                .setText(R.id.tv_name,samplesListBean.getName());
        // An empty picture key loads the bundled default image; any other key goes through
        // FormatUtils.resizeImageUrl in its single-argument form. Loading into the view on each
        // bind replaces whatever a recycled row showed.
        if(samplesListBean.getSamplePicKey().equals("")){
            Glide.with(context)
                    .load(R.drawable.sample_default_pic)
                    .into((ImageView) holder.getView(R.id.img_sample));
        }else {
            Glide.with(context)
                    .load(FormatUtils.resizeImageUrl(samplesListBean.getSamplePicKey()))
                    .into((ImageView) holder.getView(R.id.img_sample));
        }

    }
}
