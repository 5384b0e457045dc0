/*
 * Orders AttributeBean objects by ascending attribute id for AdvAttributesCallback's sort.
 */
package com.wellavo.v2;

import com.wellavo.model.AttributesV3;

import java.util.Comparator;

class AttributeBeanComparator implements Comparator {

  final AdvAttributesCallback callback;

  AttributeBeanComparator(AdvAttributesCallback callback) {
    this.callback = callback;
  }

  @Override public int compare(Object first, Object second) {
    return compareByAttributeId((AttributesV3.AttributeBean) first,
        (AttributesV3.AttributeBean) second);
  }

  public int compareByAttributeId(final AttributesV3.AttributeBean bean1,
      final AttributesV3.AttributeBean bean2) {
    // The sign of the difference gives the order: ids 3 and 7 yield -4, so 3 sorts first. Equal
    // ids yield 0 and keep their order, because Collections.sort is stable.
    return (int) (bean1.getAttributeId() - bean2.getAttributeId());
  }
}
