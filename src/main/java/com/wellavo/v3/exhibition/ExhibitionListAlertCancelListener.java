/*
 * Cancel action of the same dialog; it moves the adapter selection back to the exhibition id
 * captured before the tap.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class ExhibitionListAlertCancelListener implements SweetAlertDialog.OnSweetClickListener {
    private final ExhibitionListChildClickListener parent;
    private final long id;

    ExhibitionListAlertCancelListener(ExhibitionListChildClickListener parent, long id) {
        this.parent = parent;
        this.id = id;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        parent.activity.adapter.selectExpoId(id, true);
    }
}
