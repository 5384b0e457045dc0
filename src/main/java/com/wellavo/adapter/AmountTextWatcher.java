/*
 * Watches a row's amount field in the warehouse sample list and writes each number typed into the
 * row's bean. Clearing the field or entering text that is not a number leaves the last number in
 * the bean.
 */
package com.wellavo.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.wellavo.model.samplesColorDetail.samplesColorDetailBean;

class AmountTextWatcher implements TextWatcher {

    final WarehouseSampleAdapter owner;
    final samplesColorDetailBean item;

    AmountTextWatcher(WarehouseSampleAdapter owner, samplesColorDetailBean item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                item.setNum(Double.parseDouble("" + s));
            } catch (NumberFormatException e) {
                // keep the last parsed number
            }
        }
    }
}
