/*
 * Binds search results showing only the item number, and registers the add icon as a child click
 * so the adapter's child-click listener receives taps on it.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.SamplesV3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SampleSearchAdapter extends BaseQuickAdapter<SamplesV3.SamplesBean,BaseViewHolder> {

    public SampleSearchAdapter(@Nullable List<SamplesV3.SamplesBean> data) {
        super(R.layout.item_sample_search,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SamplesV3.SamplesBean samplesBean) {
        holder.setText(R.id.tv_item_no,samplesBean.getItemNo());
        holder.addOnClickListener(R.id.img_add);

    }
}
