/*
 * Orders AttributesV3.AttributeBean items by attribute id. A smaller id gives a negative result
 * and sorts first. For example, ids 3 and 7 compare to -4.
 */
package com.wellavo.v3;

import com.wellavo.model.AttributesV3;

import java.util.Comparator;

//注意，这里通过属性id来排序  
class SampleAdd2ActivityClosure10x1 implements Comparator
{
    /**
     * Stores the enclosing AttributesLoadCallback passed to the constructor.
     */
    final AttributesLoadCallback outer;

    @Override
    public int compare(Object obj, Object obj1)
    {
        // The raw Comparator takes Objects; anything that is not an AttributeBean fails this cast.
        return compareAttributeId((AttributesV3.AttributeBean)obj, (AttributesV3.AttributeBean)obj1);
    }

    public int compareAttributeId(AttributesV3.AttributeBean attributebean, AttributesV3.AttributeBean attributebean1)
    {
        // The difference of the two ids is narrowed to int, and only its sign decides the order.
        return (int)(attributebean.getAttributeId() - attributebean1.getAttributeId());
    }

    SampleAdd2ActivityClosure10x1(AttributesLoadCallback enclosing)
    {
        outer = enclosing;
    }
}
