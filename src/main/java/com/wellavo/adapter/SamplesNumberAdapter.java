/*
 * Lists sample item numbers, one text row per sample showing its item number.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.SamplesV3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SamplesNumberAdapter extends BaseQuickAdapter<SamplesV3.SamplesBean, BaseViewHolder> {


    private boolean checked = false;


    public SamplesNumberAdapter(@Nullable List<SamplesV3.SamplesBean> data) {
        super(R.layout.item_number, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SamplesV3.SamplesBean item) {
        // Only the item number is bound; no clicks are registered per row, so taps rely on
        // whatever listener the owner sets on the adapter.
        helper.setText(R.id.tv_item_number, item.getItemNo());
    }
}
