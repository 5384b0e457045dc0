/*
 * Extends CommonResult with one int expoRegisterId and its getter and setter.
 */
package com.wellavo.model;

public class ExhibitionCheckinAddResult extends CommonResult {

    private int expoRegisterId;

    public int getExpoRegisterId() {
        return expoRegisterId;
    }

    public void setExpoRegisterId(int expoRegisterId) {
        this.expoRegisterId = expoRegisterId;
    }
}
