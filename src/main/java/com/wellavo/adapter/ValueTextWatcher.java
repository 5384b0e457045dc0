/*
 * Watches the text field of an attribute row in the attribute list and keeps what is typed in the
 * adapter's attributeValues under the row's attribute id. The live Editable is stored, so the
 * entry follows later edits of the same field.
 */
package com.wellavo.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellavo.model.AttributesV3;

class ValueTextWatcher implements TextWatcher {

    final AttributeAdapter3 owner;
    final AttributesV3.AttributeBean attribute;

    ValueTextWatcher(AttributeAdapter3 owner, AttributesV3.AttributeBean attribute) {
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
