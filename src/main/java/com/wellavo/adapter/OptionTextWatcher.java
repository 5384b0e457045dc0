/*
 * Watches the option field of an attribute row (the field an option chip is copied into, or typed
 * in) and keeps its text in the adapter's attributeValues under the row's attribute id. The live
 * Editable is stored, so the entry follows later edits of the same field.
 */
package com.wellavo.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellavo.model.AttributesV3;

class OptionTextWatcher implements TextWatcher {

    final AttributeAdapter3 owner;
    final AttributesV3.AttributeBean attribute;

    OptionTextWatcher(AttributeAdapter3 owner, AttributesV3.AttributeBean attribute) {
        this.owner = owner;
        this.attribute = attribute;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.attributeValues.put(attribute.getAttributeId(), s);
    }
}
