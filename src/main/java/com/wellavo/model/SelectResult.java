package com.wellavo.model;

/**
 * Number of samples in the current basket.
 */
public class SelectResult extends CommonResult {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
