/*
 * Adds one to the quantity in ProductSkuDialog; the field must hold a number, and the result uses
 * Double's default text, so "2.5" becomes "3.5" and "2" becomes "3.0".
 */
package com.wellavo.interfacetool.dialog;

import android.view.View;

class SkuIncreaseListener implements View.OnClickListener {
    final ProductSkuDialog dialog;

    SkuIncreaseListener(ProductSkuDialog productSkuDialog) {
        this.dialog = productSkuDialog;
    }

    @Override
    public void onClick(View v) {
        String current = this.dialog.etSkuQuantityInput.getText().toString();
        if (current.isEmpty()) {
            return;
        }
        String qtyStr = String.valueOf(Double.parseDouble(current) + 1.0d);
        this.dialog.etSkuQuantityInput.setText(qtyStr);
        this.dialog.etSkuQuantityInput.setSelection(qtyStr.length());
    }
}
