/*
 * Watches the maximum field of a range attribute row in the add-sample list. The maximum is kept
 * in the adapter's attributeValues under the negative of the attribute id plus 1000, the key the
 * search screen reads back (e.g. -1004 for the width), so it never meets another attribute's
 * minimum.
 */
package com.wellavo.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellavo.model.AttributesV3;

class MaxValueWatcher implements TextWatcher {

    final SampleAddAdapter owner;
    final AttributesV3.AttributeBean attribute;

    MaxValueWatcher(SampleAddAdapter owner, AttributesV3.AttributeBean attribute) {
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
        owner.attributeValues.put(-(attribute.getAttributeId() + 1000), s);
    }
}
