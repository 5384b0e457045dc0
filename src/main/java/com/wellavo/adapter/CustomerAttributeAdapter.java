/*
 * Binds customer tag entries to option rows, showing each entry's tag names in a single text view.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.CustomerCharacterList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class CustomerAttributeAdapter extends BaseQuickAdapter<CustomerCharacterList.CustomerCharacterListBean, BaseViewHolder> {
    private boolean showDrawable;

    public CustomerAttributeAdapter(@Nullable ArrayList<CustomerCharacterList.CustomerCharacterListBean> data, boolean showDrawable) {
        super(R.layout.item_sample_add_attribute_option, data);
        this.showDrawable = showDrawable;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerCharacterList.CustomerCharacterListBean item) {
        helper.setText(R.id.tv_attribute, item.getTagNames());
        // When showDrawable is false, the layout's compound drawables are removed; when true,
        // nothing is reset, so the view keeps the drawables the layout gave it.
        if (!showDrawable) {
            ((TextView) helper.getView(R.id.tv_attribute)).setCompoundDrawables(null, null, null, null);
        }
    }
}
