/*
 * Dims the owning activity's window to half opacity whenever this popup is shown and restores full
 * opacity when it is dismissed, unless setDimEnabled has turned dimming off. Each show method sets
 * the alpha through setDimAlpha, and the dismiss listener that initWindow installs undoes it.
 * showAtLocation also records its anchor, gravity and offsets so that update can dismiss the popup
 * and show it again at the same place on API level 24.
 */
package com.wellavo.interfacetool.window;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow
 * 1,通过窗口可实现背景变暗效果
 */
public class DimBackgroundPopupWindow extends PopupWindow {

    //是否变暗
    private boolean dimEnabled;
    private Activity activity;

    public DimBackgroundPopupWindow(Activity context, @LayoutRes int layoutID) {
        super(View.inflate(context, layoutID, null));
        this.dimEnabled = true;
        this.activity = context;
        initWindow();
    }

    public DimBackgroundPopupWindow(Activity context, @LayoutRes int layoutID, int width, int height) {
        super(View.inflate(context, layoutID, null), width, height, true);
        this.dimEnabled = true;
        this.activity = context;
        initWindow();
    }

    private void initWindow() {
        // The background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it. Making the content view focusable lets it receive key events.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
        getContentView().setFocusable(true);
        getContentView().setFocusableInTouchMode(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setDimAlpha(1.f);
            }
        });
    }

    public void setDimEnabled(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
    }

    private boolean isActivityAlive() {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    private View anchorView;
    private int gravity;
    private int xOffset;
    private int yOffset;

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        anchorView = parent;
        this.gravity = gravity;
        xOffset = x;
        yOffset = y;
        setDimAlpha(.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void update(int width, int height) {
        super.update(width, height);
        // This runs only on API level 24 (N), and only after showAtLocation has stored an anchor.
        // The popup is then torn down and shown again with the stored gravity and offsets, while
        // popups opened only with showAsDropDown skip this step.
        if (anchorView != null && Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            dismiss();
            showAtLocation(anchorView, gravity, xOffset, yOffset);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        setDimAlpha(.5f);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        setDimAlpha(.5f);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        setDimAlpha(.5f);
    }

    /**
     * 设置背景透明度
     *
     * @param alpha   透明度
     */
    private void setDimAlpha(float alpha) {
        // Nothing changes once the activity is finishing or destroyed. With dimming off, the
        // dismiss path leaves the alpha alone too.
        if (!isActivityAlive() || activity.getWindow() == null) {
            return;
        }
        if (!dimEnabled) {
            return;
        }

        WindowManager.LayoutParams lp;
        lp = activity.getWindow().getAttributes();
        lp.alpha = alpha > 1.0f ? .5f : alpha;
        lp.verticalMargin = 100;
        activity.getWindow().setAttributes(lp);
    }
}
