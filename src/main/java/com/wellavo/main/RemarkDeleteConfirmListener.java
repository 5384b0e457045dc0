/*
 * Runs once a remark deletion is confirmed in the alert and calls the fragment's deleteRemark,
 * which acts on the remark selected earlier.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class RemarkDeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    private final RemarkMenuClickListener parent;

    RemarkDeleteConfirmListener(RemarkMenuClickListener parent) {

        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        parent.fragment.deleteRemark();
    }
}
