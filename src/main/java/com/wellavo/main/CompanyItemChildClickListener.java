/*
 * Handles taps on child views inside a company row. The settings control stores the row's company
 * on CompanyActivity and opens the popup menu beside the tapped view. The default control asks for
 * confirmation only for a company that is not already the default.
 */
package com.wellavo.main;

import android.view.View;
import android.widget.LinearLayout;

import com.wellavo.model.Companys;
import com.wellavo.utils.DisplayUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

class CompanyItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final CompanyActivity activity;

  CompanyItemChildClickListener(CompanyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    Companys.CompanyBean clickCompany = this.activity.adapter.getData().get(position);
    switch (view.getId()) {
      case R.id.ll_company_set:
        // Nothing happens unless isActive() is true, and the activity's fields keep their earlier
        // values.
        if (!this.activity.isActive()) {
          return;
        }
        // CompanyEditClickListener reads these fields later, so they are set before the menu is
        // shown; refreshing is true only when pay status equals 1.
        this.activity.companyId = clickCompany.getCompanyId();
        this.activity.companyName = clickCompany.getName();
        this.activity.clickedPosition = position;
        this.activity.canInvite = clickCompany.getPayStatus() == 1;
        // The x offset is the negative of: screen width minus the row's right edge, plus half the
        // view width, minus 6. For width 1080, right edge 1040 and a 60-pixel view: -(40+30-6) =
        // -64 px. The menu is also raised 10 dp.
        this.activity.companySetPopup.showAsDropDown(view, -(DisplayUtils.getScreenWidth() -
                ((LinearLayout) view.getParent()).getRight() + view.getWidth() / 2 -
                6), -DisplayUtils.dpToPx(10.0F));
        this.activity.updatePopupMenu(clickCompany.getCompanyInfoAuthority(),
                clickCompany.getDeleteAuthority(),
                clickCompany.getCompanyUserAuthority());
        break;
      case R.id.ll_default:
        // Tapping this on a company that is already the default does nothing.
        if (!clickCompany.isDefault()) {
          activity.showConfirmDialog(activity.getString(R.string.set_as_default_company),
                  new SetDefaultCompanyConfirmListener(this, clickCompany));
        }
        break;
      default:
        break;
    }

  }
}
