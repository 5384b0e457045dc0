/*
 * Dims the host Activity window while the popup is shown and restores it when the popup is
 * dismissed. Every show path calls setWindowAlpha(0.5F), and setupWindow registers a
 * DismissDimListener that calls setWindowAlpha(1.0F), so the two calls pair up whenever dimming is
 * enabled. showAtLocation also records its anchor, gravity and offsets, so that update can
 * redisplay the popup at the same place on API 24.
 */
package com.wellavo.interfacetool.window;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 设置弹出窗的背景变暗
 */
public class DimPopupWindow extends PopupWindow {

    private Activity activity;
    /**
     * 背景变暗,默认启用
     */
    private boolean dimEnabled = true;

    /**
     * Set only by showAtLocation and stays null after showAsDropDown, so update skips the API 24
     * redisplay for drop-downs.
     */
    private View anchorView;

    private int gravity;

    private int xOffset;

    private int yOffset;

    public DimPopupWindow(Activity activity, @LayoutRes int resource) {
        super(View.inflate(activity, resource, null));
        this.activity = activity;
        setupWindow();
    }

    public DimPopupWindow(Activity activity, @LayoutRes int resource, int width, int height) {
        // The final true makes the window focusable from construction; setupWindow then sets focus
        // again for both constructors.
        super(View.inflate(activity, resource, null), width, height, true);
        this.activity = activity;
        setupWindow();
    }

    private void setupWindow() {
        //透明背景
        setBackgroundDrawable(new ColorDrawable(0x0000000));
        //PopupWindow点击外部区域，空白区域自动消失，即点击其他区域就消失掉这个对话框
        setOutsideTouchable(true);
        //设置获取焦点
        setFocusable(true);
        // A focusable content view lets a key listener set on it receive key events.
        getContentView().setFocusable(true);
        getContentView().setFocusableInTouchMode(true);

        // Restores full brightness through DismissDimListener however the window is dismissed.
        setOnDismissListener(new DismissDimListener(this));
    }

    /**
     * 设置 背景变暗,默认启用。
     */
    public void setDimEnabled(boolean enabled) {
        // Read on every setWindowAlpha call, both when dimming on show and when restoring on
        // dismiss.
        dimEnabled = enabled;
    }

    /**
     * 判断当前的Activity是否存活
     *
     * @return true : 存活<br>false : 死亡
     */
    private boolean isActivityAlive() {
        return !this.activity.isFinishing() && !this.activity.isDestroyed();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        this.anchorView = parent;
        this.gravity = gravity;
        this.xOffset = x;
        this.yOffset = y;

        // Dims before showing; the four-argument showAsDropDown below dims after showing instead.
        setWindowAlpha(0.5F);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void update(int width, int height) {
        super.update(width, height);

        //Android 7.0 (API 24) 上关闭后按原位置重新显示
        if (anchorView != null && android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N) {
            dismiss();
            showAtLocation(anchorView, gravity, xOffset, yOffset);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        setWindowAlpha(0.5F);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        setWindowAlpha(0.5F);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        setWindowAlpha(0.5F);
    }

    /**
     * 设置Activity窗口的透明度
     */
    void setWindowAlpha(float alpha) {
        // Does nothing when the Activity is finishing or destroyed, when it has no window, or when
        // dimming is off.
        if (!isActivityAlive() || this.activity.getWindow() == null || !dimEnabled) return;

        Window window = this.activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Values above 1.0 become 0.5, while 0.5 and 1.0 pass through unchanged. Example: 1.2
        // gives 0.5.
        params.alpha = alpha > 1.0F ? 0.5F : alpha;//取值范围在0.0f-1.0f之间，
        params.verticalMargin = 100;
        window.setAttributes(params);
    }
}
