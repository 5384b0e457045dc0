/*
 * Delete entry of the settings popup. It closes the popup and asks for confirmation with a fixed
 * prompt; the quit request is sent only from DeleteConfirmListener.
 */
package com.wellavo.v3;

import android.view.View;

class DeleteCompanyClickListener implements View.OnClickListener {
    final CompanyActivity activity;

    DeleteCompanyClickListener(CompanyActivity companyactivity) {
        this.activity = companyactivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showConfirmDialog("\u786e\u5b9a\u8981\u5220\u9664\u8be5\u6837\u54c1\u95f4?", new DeleteConfirmListener(this));
        this.activity.menuWindow.dismiss();
    }
}
