/*
 * Shows a list of strings as item_debug rows, each string set as the text of one view.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DebugAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DebugAdapter(@Nullable List<String> data) {
        super(R.layout.item_debug, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_secret, item);
    }

}
