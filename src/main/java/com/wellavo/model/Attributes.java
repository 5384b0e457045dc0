/*
 * Deprecated CommonResult holding a list of CustomAttributeBean, itself deprecated; the getter
 * returns the stored list, not a copy.
 */
package com.wellavo.model;

import java.util.List;

@Deprecated
public class Attributes extends CommonResult {
    private List<CustomAttributeBean> customAttributes;

    public List<CustomAttributeBean> getCustomAttributes() {
        return customAttributes;
    }

    public void setCustomAttributes(List<CustomAttributeBean> customAttributes) {
        this.customAttributes = customAttributes;
    }
}
