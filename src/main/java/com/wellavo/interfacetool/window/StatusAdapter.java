/*
 * Fills the filter panel's status grid, binding each status string into the rb_item view of the
 * item layout it is given.
 */
package com.wellavo.interfacetool.window;

import com.wellavo.adapter.BaseTypedAdapter;
import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class StatusAdapter extends BaseTypedAdapter<String> {
    final OpportunityFilterPopupWindow owner;

    StatusAdapter(OpportunityFilterPopupWindow owner, int layoutResId, List data) {
        super(layoutResId, data);
        this.owner = owner;
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        helper.setText(R.id.rb_item, s);
    }
}
