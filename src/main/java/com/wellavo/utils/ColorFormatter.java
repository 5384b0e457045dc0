package com.wellavo.utils;

/**
 * 颜色名称: the colour mark and name as one label, "mark#name".
 */
public class ColorFormatter {

    public String format(String mark, String colorName) {
        return mark + "#" + colorName;
    }
}
