/*
 * Supplies a static method that returns a fixed empty text.
 */
package com.rscja.deviceapi;

public class EmptyText {
    public static String getText() {
        return "";
    }
}
