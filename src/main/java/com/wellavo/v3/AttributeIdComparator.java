/*
 * Orders attribute beans by ascending attribute id, for the basic attribute list built in
 * AttributesLoadCallback.
 */
package com.wellavo.v3;

import com.wellavo.model.AttributesV3;

import java.util.Comparator;

class AttributeIdComparator implements Comparator {
    final AttributesLoadCallback callback;

    AttributeIdComparator(AttributesLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compare((AttributesV3.AttributeBean) lhs, (AttributesV3.AttributeBean) rhs);
    }

    public int compare(AttributesV3.AttributeBean lhs, AttributesV3.AttributeBean rhs) {
        // The long difference is cast to int, so ids 3 and 7 give -4 and 3 sorts first.
        return (int) (lhs.getAttributeId() - rhs.getAttributeId());
    }
}
