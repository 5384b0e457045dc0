/*
 * After the user confirms, deletes the basket sample at the long-pressed index.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.SamplesV3;

class BasketDeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    final BasketItemLongClickListener owner;
    final int index;

    BasketDeleteConfirmListener(BasketItemLongClickListener owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Looks up the sample at index in the list from sampleAdapter's getData() and passes its id as a
        // string to deleteSamples.
        owner.fragment.removeSamples(String.valueOf(owner.fragment.sampleAdapter.getData()
                .get(index).getSampleId()));
    }
}
