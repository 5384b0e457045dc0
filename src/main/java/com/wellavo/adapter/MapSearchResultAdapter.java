/*
 * Binds map search tips to rows of item_map_search_result: a name line, and a district line built
 * by AddressUtils.formatAddress from two of the tip's fields.
 */
package com.wellavo.adapter;

import android.support.annotation.NonNull;

import com.amap.api.services.help.Tip;
import com.wellavo.main.R;
import com.wellavo.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 高德地图搜索的结果列表
 */
public class MapSearchResultAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {
    public MapSearchResultAdapter(@NonNull List<Tip> data) {
        super(R.layout.item_map_search_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_district, StringUtils.firstNotEmpty(item.getDistrict(), item.getAddress()));
        // tv_divider gets a boolean that is true only when helper.getAdapterPosition() equals getItemCount() - 1.
        helper.setGone(R.id.tv_divider, helper.getAdapterPosition() == getItemCount() - 1);
    }
}
