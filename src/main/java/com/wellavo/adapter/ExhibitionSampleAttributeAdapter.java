/*
 * Shows a list of plain strings as item_exhibition_sample_attribute rows, each string set as the
 * text of the row's content view.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExhibitionSampleAttributeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExhibitionSampleAttributeAdapter(@Nullable List<String> data) {
        super(R.layout.item_exhibition_sample_attribute, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }

}
