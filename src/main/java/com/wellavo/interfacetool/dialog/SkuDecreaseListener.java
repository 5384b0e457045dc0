/*
 * Subtracts one from the quantity typed in ProductSkuDialog when that value is above 1, rewriting
 * it with two decimals.
 */
package com.wellavo.interfacetool.dialog;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

class SkuDecreaseListener implements View.OnClickListener {
    final ProductSkuDialog dialog;

    SkuDecreaseListener(ProductSkuDialog productSkuDialog) {
        this.dialog = productSkuDialog;
    }

    @Override
    public void onClick(View v) {
        String qtyInputStr = this.dialog.etSkuQuantityInput.getText().toString();
        if (!TextUtils.isEmpty(qtyInputStr)) {
            double qty = Double.parseDouble(qtyInputStr);
            // Values of 1 or less are left as they are, and the result never drops below 1.
            if (qty > 1.0d) {
                qty = Math.max(1.0d, qty - 1.0d);
                String qtyStr = String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(qty)});
                this.dialog.etSkuQuantityInput.setText(qtyStr);
                // Keeps the cursor at the end of the rewritten text.
                this.dialog.etSkuQuantityInput.setSelection(qtyStr.length());
            }
        }
    }
}
