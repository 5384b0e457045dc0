/*
 * Runs when the user confirms removing a basket row. It reads the row's id and type from the
 * adapter data at the saved position and passes both as strings to removeSelected.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.samplesColorDetail;

class SampleInWarehouseRemoveConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    final SampleInWarehouseItemLongClickListener longClickListener;
    final int position;

    SampleInWarehouseRemoveConfirmListener(SampleInWarehouseItemLongClickListener longClickListener, int position) {
        this.longClickListener = longClickListener;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // The position was captured at long-press time, so the adapter data must not shift while
        // the dialog is open, or a different row is used.
        longClickListener.basket.removeSelected(String.valueOf(longClickListener.basket.adapter.getData().get(position).getId()), String.valueOf(longClickListener.basket.adapter.getData().get(position).getType()));
    }
}
