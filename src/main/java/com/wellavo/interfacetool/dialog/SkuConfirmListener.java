/*
 * Confirms ProductSkuDialog: for sample types that need a colour it insists one was picked, then
 * closes the dialog and passes the chosen colour, sample type and quantity text to skuListener.
 */
package com.wellavo.interfacetool.dialog;

import android.view.View;
import android.widget.Toast;

import com.wellavo.model.samplesColorDetail;

class SkuConfirmListener implements View.OnClickListener {
    final ProductSkuDialog dialog;

    SkuConfirmListener(ProductSkuDialog productSkuDialog) {
        this.dialog = productSkuDialog;
    }

    @Override
    public void onClick(View v) {
        // These sample types can only be confirmed once a colour has been picked
        if (!((this.dialog.sampleType.equals("米样") || this.dialog.sampleType.equals("公斤样") || this.dialog.sampleType.equals("样衣")) && !this.dialog.colorSelected)) {
            // The flag is cleared after dismissing, so the next opening must pick a colour again.
            this.dialog.dismiss();
            this.dialog.colorSelected = false;
            // With no colours loaded an empty bean is sent instead of indexing into the list.
            if (this.dialog.colors.size() > 0) {
                this.dialog.callback.onConfirm(this.dialog.colors.get(this.dialog.selectedColorIndex), this.dialog.sampleType, this.dialog.etSkuQuantityInput.getText().toString());
                return;
            } else {
                this.dialog.callback.onConfirm(new samplesColorDetail.samplesColorDetailBean(), this.dialog.sampleType, this.dialog.etSkuQuantityInput.getText().toString());
                return;
            }
        }
        Toast.makeText(this.dialog.getContext(), "请选颜色", Toast.LENGTH_SHORT).show();
    }
}
