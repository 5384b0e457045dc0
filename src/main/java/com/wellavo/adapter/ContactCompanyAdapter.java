/*
 * Lists contact companies, optionally under letter headers. Each row shows its sort letter and
 * name. With showCategory on, the header stays only where the row's index is the first index
 * holding the same upper-cased initial. Taps on the name area go to the adapter's child click
 * listener.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.ContactCompany;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ContactCompanyAdapter extends BaseQuickAdapter<ContactCompany.ContactCompanysBean, BaseViewHolder> {

    /**
     * When false, convert never touches the header's visibility.
     */
    private boolean showCategory;
    private Context context;

    public ContactCompanyAdapter(Context context, @Nullable List<ContactCompany.ContactCompanysBean> data, boolean showCategory) {
        super(R.layout.phone_contact_item, data);
        this.showCategory = showCategory;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactCompany.ContactCompanysBean item) {

        helper.setText(R.id.tv_catagory, item.getSortLetters()).setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.ll_name);

        if (showCategory) {
            // the letter header is shown only on the first item of its letter group
            if (getData().indexOf(item) == getPositionForLetter(getSortLetterAt(getData().indexOf(item)))) {
                helper.setGone(R.id.tv_catagory, true);
            } else {
                helper.setGone(R.id.tv_catagory, false);
            }
        }

    }

    /**
     * Returns the upper-cased first char of the sort letters at index i as an int, e.g. "b" gives
     * 66, so it compares directly with getPositionForLetter's argument.
     */
    public int getSortLetterAt(int i) {
        return getData().get(i).getSortLetters().toUpperCase().charAt(0);
    }

    /**
     * Linear scan for the first row whose upper-cased initial equals letter; returns -1 when none
     * matches, including on empty data.
     */
    public int getPositionForLetter(int letter) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getSortLetters().toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }
}
