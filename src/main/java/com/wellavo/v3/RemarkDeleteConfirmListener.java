/*
 * Once the alert is confirmed, it calls deleteRemark on the fragment reached through the menu
 * listener, which acts on whichever remark is currently selected.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class RemarkDeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    private final RemarkMenuListener parent;

    RemarkDeleteConfirmListener(RemarkMenuListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        parent.fragment.deleteRemark();
    }
}
