/*
 * Confirm action of the exhibition-change dialog. It returns the newly chosen exhibition's id and
 * name through the list activity, which then finishes.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.ExpoBean;

class ExhibitionListAlertConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    private final ExhibitionListChildClickListener parent;
    private final ExpoBean expoBean;

    ExhibitionListAlertConfirmListener(ExhibitionListChildClickListener parent, ExpoBean expoBean) {
        this.parent = parent;
        this.expoBean = expoBean;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        parent.activity.returnResult(expoBean.getExpoId(), expoBean.getExpoName());
    }
}
