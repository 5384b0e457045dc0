/*
 * Shows a list of strings as editable chip rows; taps on each row's text, the row itself and its
 * delete icon go to the adapter's child-click listener.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EditableOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean deletable;

    public EditableOptionAdapter(@Nullable List<String> data, boolean deletable) {
        super(R.layout.item_sample_add_change_attribute_option, data);
        this.deletable = deletable;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.et_attribute, item);
        // setGone with false hides the delete icon; when deletable is true, nothing is set here
        // and the icon keeps the layout's own visibility.
        if (!deletable)
            helper.setGone(R.id.iv_attribute, false);
        helper.addOnClickListener(R.id.et_attribute)
                .addOnClickListener(R.id.ll_attribute)
                .addOnClickListener(R.id.iv_attribute);
    }
}
