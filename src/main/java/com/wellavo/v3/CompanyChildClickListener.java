/*
 * Handles taps on buttons inside a company row. Invitation rows (-2) send an accept (1) or refuse
 * (0) reply through respondInvitation. Rows of kind 0 either open the settings popup or ask to make
 * the company the default, and type 1 rows ignore child taps. Before the popup opens, the row's
 * id, name, index and paid flag are stored in the activity's pending fields. The edit, delete and
 * invite listeners of that popup read those fields later.
 */
package com.wellavo.v3;

import android.view.View;
import android.widget.LinearLayout;

import com.wellavo.main.R;
import com.wellavo.model.Companys;
import com.wellavo.utils.DisplayUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

class CompanyChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CompanyActivity activity;

    CompanyChildClickListener(CompanyActivity companyactivity) {
        this.activity = companyactivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Companys.CompanyBean companyBean = this.activity.adapter.getData().get(position);
        int type = this.activity.adapter.getItemViewType(position);
        boolean canInvite = false;
        // Pending invitation: accept or refuse
        if (type == -2) {
            switch (view.getId()) {
                case R.id.tv_confirm:
                    this.activity.respondInvitation(companyBean.getInvitationCode(), 1, companyBean.getCompanyName());
                    return;
                case R.id.tv_refuse:
                    this.activity.respondInvitation(companyBean.getInvitationCode(), 0, companyBean.getCompanyName());
                    return;
                default:
                    return;
            }
        } else if (this.activity.adapter.getItemViewType(position) == 0) {
            switch (view.getId()) {
                case R.id.ll_company_set:
                    // Nothing is stored and no popup is shown once the activity is no longer
                    // active.
                    if (!this.activity.isActive()) {
                        return;
                    }
                    this.activity.selectedCompanyId = companyBean.getCompanyId();
                    this.activity.selectedCompanyName = companyBean.getName();
                    this.activity.selectedPosition = position;
                    if (companyBean.getPayStatus() == 1) {
                        canInvite = true;
                    }
                    this.activity.canInvite = canInvite;
                    // The x offset is minus (screen width − parent right + half the view width −
                    // 6), e.g. 1080 − 1000 + 40 − 6 = 114 gives −114; the popup is also raised by
                    // 10 dp.
                    this.activity.menuWindow.showAsDropDown(view, -(DisplayUtils.getScreenWidth() - ((LinearLayout) view.getParent()).getRight()+ view.getWidth() / 2 - 6), -DisplayUtils.dpToPx(10.0f));
                    this.activity.updateMenuVisibility(companyBean.getCompanyInfoAuthority(), companyBean.getDeleteAuthority(), companyBean.getCompanyUserAuthority());
                    return;
                case R.id.ll_default:
                    // A company already marked default gets no dialog; otherwise the confirm
                    // listener keeps this bean for when the dialog is accepted.
                    if (!companyBean.isDefault()) {
                        this.activity.showConfirmDialog(this.activity.getString(R.string.set_as_default_company), new ConfirmDefaultCompanyListener(this, companyBean));
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
