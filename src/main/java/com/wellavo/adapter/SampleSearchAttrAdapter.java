/*
 * Binds the same search row as SampleSearchAdapter, but reads the item number from the sample's
 * attribute map instead of a dedicated getter.
 */
package com.wellavo.adapter;

import android.support.annotation.NonNull;

import com.wellavo.main.R;
import com.wellavo.model.SamplesV3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;

public class SampleSearchAttrAdapter extends BaseQuickAdapter<SamplesV3.SamplesBean, BaseViewHolder> {
    /**
     * Attribute id whose value serves as the item number.
     */
    private static final int ITEM_NO_ATTR_ID = 1;

    public SampleSearchAttrAdapter(@NonNull List<SamplesV3.SamplesBean> samples) {
        super(R.layout.item_sample_search, samples);
    }

    @Override
    protected void convert(BaseViewHolder helper, SamplesV3.SamplesBean item) {
        helper.setText(R.id.tv_item_no, "");
        for (Map.Entry<Long, String> entry : item.getAttributes().entrySet()) {
            // The Long key is unboxed for the comparison with 1, and the loop stops at the first
            // match. With no such key, tv_item_no stays empty in this bind.
            if (entry.getKey() == ITEM_NO_ATTR_ID) {
                helper.setText(R.id.tv_item_no, entry.getValue());
                break;
            }
        }
        helper.addOnClickListener(R.id.img_add);
    }

}
