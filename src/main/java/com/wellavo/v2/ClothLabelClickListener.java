/*
 * Click handler that builds an explicit Intent for ClothLabelPrintActivity and passes it to the
 * owning scan fragment.
 */
package com.wellavo.v2;

import android.content.Intent;
import android.view.View;

import com.wellavo.v3.scanWarehouse.ClothLabelPrintActivity;

class ClothLabelClickListener implements View.OnClickListener {
    final ScanWarehouseFragment scanFragment;

    ClothLabelClickListener(ScanWarehouseFragment scanWarehouseFragment) {
        this.scanFragment = scanWarehouseFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The fragment's getContext() result is the Context for the explicit component, and the finished
        // Intent goes to the fragment's startActivity method.
        intent.setClass(scanFragment.getContext(), ClothLabelPrintActivity.class);
        scanFragment.startActivity(intent);
    }
}
