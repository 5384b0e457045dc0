/*
 * Handles taps on two child views of a company row in CompanyActivity. The default control asks
 * for confirmation before making the company default. The settings control records the row's
 * company in the activity's pending fields and opens the menu popup.
 */
package com.wellavo.v3;

import android.view.View;
import android.widget.LinearLayout;

import com.wellavo.main.R;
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
        Companys.CompanyBean bean = activity.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_default:
                // A company that is already the default gets no dialog.
                if (!bean.isDefault()) {
                    activity.showConfirmDialog(activity.getString(R.string.set_as_default_company), new SetDefaultConfirmListener(this, bean));
                }
                break;
            case R.id.ll_company_set:
                // Stops before touching the popup when the activity reports that it is not active.
                if (!activity.isActive()) {
                    return;
                }
                activity.selectedCompanyId = bean.getCompanyId();
                activity.selectedCompanyName = bean.getName();
                activity.selectedPosition = position;
                // True only when payStatus equals 1.
                activity.canInvite = bean.getPayStatus() == 1;
                // shift the popup left so that it lines up with the clicked view
                int measuredWidth = DisplayUtils.getScreenWidth() - ((LinearLayout) view.getParent()).getRight();
                // Example: with a 1080 screen width, a row right edge of 1040 and a view width of
                // 100, measuredWidth is 40, y is 44 and x is -84; at 3px per dp, y2 is -30, so the
                // popup shifts 84px left and 30px up from the view's bottom-left corner.
                int y = view.getWidth() / 2 - 6;
                int x = -(measuredWidth + y);
                int y2 = -DisplayUtils.dpToPx(10.0F);
                activity.menuWindow.showAsDropDown(view, x, y2);
                // Passes this company's three authority values to the activity after the popup is
                // shown.
                activity.updateMenuVisibility(bean.getCompanyInfoAuthority(), bean.getDeleteAuthority(), bean.getCompanyUserAuthority());
                break;
            default:
                break;
        }
    }
}
