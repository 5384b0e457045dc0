/*
 * Handles a tap on a check-in row: takes the ExpoRegisterBean at that position from the fragment's
 * checkinAdapter and either opens it through selectCheckin or shows a toast telling the user which
 * company to switch to first.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import com.wellavo.model.ExhibitionCheckin;
import com.wellavo.model.ExhibitionCheckinDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ExhibitionCheckinItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ExhibitionCheckinFragment fragment;

    ExhibitionCheckinItemClickListener(ExhibitionCheckinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires every item the adapter supplies at a position to be an
        // ExpoRegisterBean.
        ExhibitionCheckinDetail.ExpoRegisterBean checkin = fragment.checkinAdapter.getData().get(position);
        // A check-in can only be opened while its own company is the current one
        if (checkin.getCompanyId() != fragment.companyId) {
            // The toast appends the check-in's company name, e.g. asking to switch the sample room
            // to that company.
            fragment.showToast("请先将样品间切换至" + checkin.getCompanyName());
        } else {
            fragment.finishWithCheckin(checkin.getExpoRegisterId());
        }
    }
}
