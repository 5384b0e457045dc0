package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.Samples;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Search results by item number; the add icon is registered for child clicks.
 */
public class SampleSearchAdapter extends BaseQuickAdapter<Samples.SamplesBean,BaseViewHolder> {

    public SampleSearchAdapter(@Nullable List<Samples.SamplesBean> data) {
        super(R.layout.item_sample_search,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Samples.SamplesBean samplesBean) {
        holder.a(R.id.tv_item_no,samplesBean.getItemNo());
        holder.d(R.id.img_add);

    }
}
