/*
 * Closes the more-menu and asks the user to confirm before the contact is deleted.
 */
package com.wellavo.main;

import android.view.View;

class DeleteContactClickListener implements View.OnClickListener {

    /**
     * Package-visible so that DeleteConfirmListener can reach the activity through this listener.
     */
    final PhoneContactDetailActivity activity;

    DeleteContactClickListener(PhoneContactDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.morePopupWindow.dismiss();
        activity.showConfirmDialog("确定要删除该联系人?",new DeleteConfirmListener(this));
    }
}
