/*
 * Lists samples in the item_number layout with one text per row; the adapter decides whether that
 * text is the sample's item number or its name.
 */
package com.wellavo.adapter;

import android.support.annotation.NonNull;

import com.wellavo.main.R;
import com.wellavo.model.SamplesV3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SampleNumberAdapter extends BaseQuickAdapter<SamplesV3.SamplesBean, BaseViewHolder> {
    private boolean checkable = false;
    private boolean showItemNo = true;

    public SampleNumberAdapter(@NonNull List<SamplesV3.SamplesBean> data, boolean showItemNo) {
        super(R.layout.item_number, data);
        this.showItemNo = showItemNo;
    }

    @Override
    protected void convert(BaseViewHolder helper, SamplesV3.SamplesBean item) {
        // showItemNo is fixed by the constructor, so every row of one adapter shows the same kind
        // of label: getItemNo() when true, getName() when false.
        if (showItemNo)
            helper.setText(R.id.tv_item_number, item.getItemNo());
        else
            helper.setText(R.id.tv_item_number, item.getName());

    }


}
