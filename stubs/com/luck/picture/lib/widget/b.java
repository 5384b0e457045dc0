/*
 * Stands in for a popup-window base class of PictureSelector 1.x (com.luck.picture.lib.widget,
 * obfuscated `b`, not served) that the app's drop-down panels extend: a focusable PopupWindow of
 * one layout and size that drops down from an anchor view, dims the host window while shown
 * (unless turned off), and calls the subclass's a() from its constructor to find its views.
 */
package com.luck.picture.lib.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class b extends PopupWindow {

    /** The host activity. */
    public Activity a;
    /** The view the popup drops down from. */
    public View b_3;
    private boolean dim = true;

    public b(Activity activity, int layoutResId, View anchor, int width, int height) {
        super(LayoutInflater.from(activity).inflate(layoutResId, null), width, height, true);
        this.a = activity;
        this.b_3 = anchor;
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        a();
    }

    /** initViews: the subclass finds and sets up its views (runs in the constructor). */
    protected abstract void a();

    /** setDim: whether the host window dims while the popup shows. */
    public void a(boolean dim) {
        this.dim = dim;
    }

    /** findViewById in the popup's layout. */
    public View b(int id) {
        return getContentView().findViewById(id);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        dimHost(0.5f);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        dimHost(0.5f);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        dimHost(0.5f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dimHost(1f);
    }

    private void dimHost(float alpha) {
        if (!dim || a == null || a.getWindow() == null) return;
        WindowManager.LayoutParams params = a.getWindow().getAttributes();
        params.alpha = alpha;
        a.getWindow().setAttributes(params);
    }
}
