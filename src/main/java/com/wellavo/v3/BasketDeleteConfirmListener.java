/*
 * On confirmation, removes a sample from the basket by passing its sample id, as a string, to
 * BasketActivity.removeSample.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class BasketDeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    private final BasketItemClickListener parent;
    /**
     * The position is fixed when the alert opens but only read on confirmation, so it indexes
     * whatever list the adapter holds at that time.
     */
    private final int position;

    BasketDeleteConfirmListener(BasketItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        //移除选中样本
        parent.activity.removeSamples(
                String.valueOf(parent.activity.adapter.getData().get(position).getSampleId()));
    }
}
