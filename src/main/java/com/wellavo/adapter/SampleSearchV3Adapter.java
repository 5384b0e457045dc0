/*
 * Binds search results from each item's attribute map. The value under key 1 is shown as the item
 * number, and the add icon is hidden when alSelect is 1.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.SamplesV3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;

public class SampleSearchV3Adapter extends BaseQuickAdapter<SamplesV3.SamplesBean, BaseViewHolder> {
    private static final int ITEM_NO_KEY = 1;

    public SampleSearchV3Adapter(@Nullable List<SamplesV3.SamplesBean> data) {
        super(R.layout.item_sample_search, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SamplesV3.SamplesBean item) {
        // Cleared first because holders are recycled and the loop may set nothing.
        holder.setText(R.id.tv_item_no, "");
        for (Map.Entry<Long, String> entry : item.getAttributes().entrySet()) {
            if (entry.getKey() != ITEM_NO_KEY) continue;
            holder.setText(R.id.tv_item_no, entry.getValue());
            // alSelect 1 hides the add icon; any other value shows it.
            if (item.getAlSelect() == 1) {
                holder.setGone(R.id.img_add, false);
            } else {
                holder.setGone(R.id.img_add, true);
            }
            // Leaves the loop after the item-number attribute is found; when none exists, the
            // label stays empty.
            break;
        }
        holder.addOnClickListener(R.id.img_add);
    }
}
