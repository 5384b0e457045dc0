/*
 * Lists map search tips as a name plus a second line, which is StringUtils.firstNotEmpty of the
 * tip's district and address.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.amap.api.services.help.Tip;
import com.wellavo.main.R;
import com.wellavo.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MapSearchAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {
    public MapSearchAdapter(@Nullable List<Tip> data) {
        super(R.layout.item_map_search_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_district, StringUtils.firstNotEmpty(item.getDistrict(), item.getAddress()));
        // The divider stays visible only on the last row, since setGone keeps a view shown when
        // its flag is true.
        helper.setGone(R.id.tv_divider, helper.getAdapterPosition() == getItemCount() - 1);
    }
}
