/*
 * Runs when the removal dialog is confirmed. It takes the item at the long-pressed position from
 * the collection returned by sampleAdapter.getData(), casts it to SamplesBean and sends its sample id,
 * as a string, to removeFromBasket.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.SamplesV3;

class BasketRemoveConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final BasketItemLongClickListener owner;
    final int position;

    BasketRemoveConfirmListener(BasketItemLongClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog aSweetAlertDialog) {
        owner.activity.removeSamples(String.valueOf(owner.activity.adapter.getData().get(position).getSampleId()));
    }

}
