/*
 * Switches the fragment between four list categories chosen in a popup. Each branch sets the
 * header text and searchType to the same label, then either loads and initialises a company list
 * or reattaches the contact adapter. The add icon is shown only for contacts, and the popup is
 * closed whatever was tapped.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import com.wellavo.main.R;

class ContactFilterTabClickListener implements View.OnClickListener {
    final ContactV2Fragment1 fragment;

    ContactFilterTabClickListener(ContactV2Fragment1 contactV2Fragment1) {
        this.fragment = contactV2Fragment1;
    }

    // The popup reuses the storage menu layout ids for the four contact categories.
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // ll_allot_storage maps to "供应商", ll_check_storage to "其他往来单位", ll_in_storage to "联系人" and
        // ll_out_storage to "客户".
        if (id != R.id.ll_allot_storage) {
            if (id != R.id.ll_check_storage) {
                if (id != R.id.ll_in_storage) {
                    // An id matching none of the four leaves the header, searchType and list
                    // unchanged, but the popup is still dismissed.
                    if (id == R.id.ll_out_storage) {
                        fragment.tvhead.setText("客户");
                        fragment.currentTitle = "客户";
                        // The load call with 0 and an empty string comes before initCustomerList,
                        // in the same order as the other two company branches.
                        fragment.loadCustomers(0, "");
                        fragment.setupCustomerList();
                        // INVISIBLE keeps the add icon's space in the header layout, so switching
                        // categories does not shift neighbouring views.
                        fragment.imgadd.setVisibility(View.INVISIBLE);
                    }
                } else {
                    fragment.tvhead.setText("联系人");
                    fragment.currentTitle = "联系人";
                    // This branch starts no load; it only reattaches contactAdapter, which shows
                    // whatever the contact observer last gave it.
                    fragment.rvContact.setAdapter(fragment.contactAdapter);
                    fragment.imgadd.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.tvhead.setText("其他往来单位");
                fragment.currentTitle = "其他往来单位";
                fragment.loadOthers(0, "");
                fragment.setupOtherList();
                fragment.imgadd.setVisibility(View.INVISIBLE);
            }
        } else {
            fragment.tvhead.setText("供应商");
            fragment.currentTitle = "供应商";
            fragment.loadSuppliers(0, "");
            fragment.setupSupplierList();
            fragment.imgadd.setVisibility(View.INVISIBLE);
        }
        fragment.storagePopup.dismiss();
    }
}
