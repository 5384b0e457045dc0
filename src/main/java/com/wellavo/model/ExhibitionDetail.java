/*
 * Extends CommonResult with one ExpoBean, exposed through a plain getter and setter.
 */
package com.wellavo.model;

public class ExhibitionDetail extends CommonResult {

    private ExpoBean expo;

    public ExpoBean getExpo() {
        return expo;
    }

    public void setExpo(ExpoBean expo) {
        this.expo = expo;
    }

}
