/*
 * Shows PhoneDto entries as name and mobile rows; the constructor passes only the layout, so the
 * adapter starts with no data.
 */
package com.wellavo.adapter;

import com.wellavo.main.R;
import com.wellavo.model.PhoneDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PhoneAwardAdapter extends BaseQuickAdapter<PhoneDto, BaseViewHolder> {


    public PhoneAwardAdapter() {
        super(R.layout.item_award);


    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneDto item) {
        helper.setText(R.id.conn_name, item.getName())
                .setText(R.id.conn_station, item.getMobile());
    }
}
