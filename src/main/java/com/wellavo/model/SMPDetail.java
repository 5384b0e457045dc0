/*
 * A result carrying a scales key and a reading; the primitive float reading is returned boxed as a
 * Float.
 */
package com.wellavo.model;

public class SMPDetail extends CommonResult{

    private String scales_key;
    private float scales_data;

    public String getScales_key() {
        return scales_key;
    }

    public Float getScales_data() {
        return scales_data;
    }
}
