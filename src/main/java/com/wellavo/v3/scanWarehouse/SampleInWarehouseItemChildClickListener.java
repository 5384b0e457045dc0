/*
 * Handles taps on a basket row's child views. Increase and decrease step the amount in the row's
 * etAmount box by one, and the color button records the row and calls loadColorDetail with its sample
 * id. After the switch, the row's bean in the active list (in or out) has its num set from
 * newAmount, which keeps the model in step with the box.
 */
package com.wellavo.v3.scanWarehouse;

import android.text.TextUtils;
import java.util.Locale;
import android.view.View;
import android.widget.EditText;

import com.wellavo.main.R;
import com.wellavo.model.samplesColorDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleInWarehouseItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final SampleInWarehouseBasket basket;

    SampleInWarehouseItemChildClickListener(SampleInWarehouseBasket basket) {
        this.basket = basket;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // getViewByPosition finds the EditText for row i inside rvSample. It is read before the
        // switch so every branch starts from the displayed amount.
        EditText etAmount = (EditText) baseQuickAdapter.getViewByPosition(basket.rvSample, i, R.id.etAmount);
        String amount = etAmount.getText().toString().trim();
        String newAmount = amount;
        // An empty box counts as 0, so tapping increase on a blank box writes "1.00". Any other
        // text must parse as a double.
        double value = TextUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount);
        switch (view.getId()) {
            case R.id.btnIncrease:
                // Two decimals are kept, so 2.5 becomes "3.50".
                newAmount = String.format(Locale.US, "%.2f", value + 1.0d);
                etAmount.setText(newAmount);
                break;
            case R.id.btnDecrease:
                // There is nothing to decrease from an empty box. Returning here also skips the
                // num update below.
                if (TextUtils.isEmpty(amount)) {
                    return;
                }
                // the amount never goes below 1
                if (value > 1.0d) {
                    // For example, 3 becomes "2.00". Otherwise the text is left as it was.
                    newAmount = String.format(Locale.US, "%.2f", value - 1.0d);
                    etAmount.setText(newAmount);
                    break;
                }
                break;
            case R.id.tv_select_color:
                // selectedPosition is stored before the lookup so later steps know which row the
                // color applies to.
                basket.selectedPosition = i;
                if (basket.isInWarehouse) {
                    basket.loadColorDetail(basket.inSelectList.get(i).getSampleId());
                } else {
                    basket.loadColorDetail(basket.outSelectList.get(i).getSampleId());
                }
                break;
        }

        // In the color branch newAmount still holds the displayed text, so num is set back to the
        // value already shown.
        if (basket.isInWarehouse) {
            basket.inSelectList.get(i).setNum(TextUtils.isEmpty(newAmount) ? 0 : Double.parseDouble(newAmount));
        } else {
            basket.outSelectList.get(i).setNum(TextUtils.isEmpty(newAmount) ? 0 : Double.parseDouble(newAmount));
        }

    }
}
