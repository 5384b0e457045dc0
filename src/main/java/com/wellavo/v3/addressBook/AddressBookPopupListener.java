/*
 * Handles taps in AddressBookActivity's popup. The ll_linkman row switches vpAddressList to page
 * 0. Every tap, matched or not, then dismisses activity.popupWindow, which must be non-null.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import com.wellavo.main.R;

class AddressBookPopupListener implements View.OnClickListener {
    final AddressBookActivity activity;

    AddressBookPopupListener(AddressBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_linkman:
                activity.vpAddressList.setCurrentItem(0);
                break;
            default:
                break;
        }
        activity.popupWindow.dismiss();
    }
}
