// Stand-in for PictureSelector 1.x's obfuscated popup base (com.luck.picture.lib.widget.b, not served):
// a PopupWindow that inflates its layout for an activity, anchored to a parent view, and lets the
// subclass find its views in a().
package com.luck.picture.lib.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public abstract class b extends PopupWindow {
    protected Activity a;        // the activity the popup shows over
    protected View b_3;          // the view it is anchored to

    public b(Activity context, int layoutRes, View parentView, int width, int height) {
        super(LayoutInflater.from(context).inflate(layoutRes, null), width, height, true);
        this.a = context;
        this.b_3 = parentView;
        setBackgroundDrawable(new ColorDrawable(0));
        a();
    }

    /** Finds and wires the popup's views; called once, after the layout is inflated. */
    protected abstract void a();

    /** Whether a touch outside the popup closes it. */
    public void a(boolean outsideTouchable) {
        setOutsideTouchable(outsideTouchable);
    }

    /** The view of the popup's layout with that id. */
    public View b(int id) {
        return getContentView().findViewById(id);
    }
}
