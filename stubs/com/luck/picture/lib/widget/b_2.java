/*
 * Stands in for PictureSelector 1.x's popup-window base (com.luck.picture.lib.widget) under its
 * other obfuscated name `b_2` (not served): the same popup as `b`, whose subclasses call the anchor
 * view `b`.
 */
package com.luck.picture.lib.widget;

import android.app.Activity;
import android.view.View;

public abstract class b_2 extends b {

    /** The view the popup drops down from. */
    public View b;

    public b_2(Activity activity, int layoutResId, View anchor, int width, int height) {
        super(activity, layoutResId, anchor, width, height);
        this.b = anchor;
    }
}
