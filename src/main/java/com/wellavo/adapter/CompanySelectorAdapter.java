/*
 * Lists company names and marks at most one row with a check image: the one whose data index
 * equals selectedPosition. selectPosition moves that index and refreshes the new and previous
 * rows. selectRecentCompany finds the row whose company id matches the recent id stored in app
 * preferences and selects it.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellavo.main.R;
import com.wellavo.model.Companys;
import com.wellavo.utils.AppPreferences;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CompanySelectorAdapter extends BaseQuickAdapter<Companys.CompanyBean, BaseViewHolder> {

    private Context context;

    /**
     * responsible for record selected company position
     */
    private int selectedPosition = -1;
    /**
     * Previous selection, kept only so its row can be refreshed to drop the mark; -1 means there
     * is none.
     */
    private int lastSelectedPosition = -1;

    public CompanySelectorAdapter(Context context, @Nullable List<Companys.CompanyBean> data) {
        super(R.layout.pw_company_selector_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Companys.CompanyBean item) {
        helper.setText(R.id.tv_company_name, item.getName());

        // The row's index comes from indexOf, so equal beans share the first index; with the
        // initial -1, no row is marked.
        helper.getView(R.id.img_company_selected).setVisibility(selectedPosition == getData()
                .indexOf(item) ?
                View.VISIBLE : View.GONE);
    }

    public void selectPosition(int pos) {
        // Indices above the list size return without changing the selection or refreshing
        // anything.
        if (pos > getData().size()) return;
        this.lastSelectedPosition = this.selectedPosition;
        this.selectedPosition = pos;
        notifyItemChanged(this.selectedPosition);
        if (lastSelectedPosition >= 0) notifyItemChanged(lastSelectedPosition);
    }

    /**
     * Selects the first row whose company matches the stored recent company id; each row at the
     * loop index is used for matching.
     */
    public void selectRecentCompany(Companys.CompanyBean data) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getCompanyId() == AppPreferences.getLong("mRecentCompanyId")) {
                selectPosition(i);
                break;
            }
        }
    }
}
