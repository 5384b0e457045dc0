/*
 * Shows Android toasts from static methods, either posted to a main-looper Handler so any thread
 * can call them, or run directly on the caller's thread. Every public show variant ends in
 * showToast, which cancels the previous toast, builds a new one (from the shared custom view if
 * one is set, else from the text) and applies the shared gravity and offsets. The toast, position
 * and custom view are static state shared by all callers, so a setter affects every later toast.
 * The inherited static context is read when the class loads, so it must be set before any member
 * here is first used.
 */
package com.wellavo.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

/**
 * 吐司工具类
 */
public class ToastUtils extends AppContext {
    /**
     * The toast currently shown, or null after cancelToast; showToast replaces it on each call, so
     * only one toast from this class is visible at a time.
     */
    private static Toast toast;

    /**
     * Default position is bottom, horizontally centred; setToastPosition overwrites all three
     * values.
     */
    private static int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    private static int xOffset = 0;
    /**
     * Converts 64dp to pixels, rounding half up: at density 3.0 it is 64*3+0.5 = 192.5, cast to
     * 192; at density 1.5 it is 96.5, cast to 96. It is computed once at class load, so a later
     * density change is not picked up.
     */
    private static int yOffset = (int) (64f * context.getResources().getDisplayMetrics().density + 0.5);//64dp对应的像素值
    /**
     * Bound to the main looper, so the posted show variants do their toast work on the UI thread
     * whatever thread calls them; the toast then appears after the caller has returned.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    @SuppressLint("StaticFieldLeak")
    private static View customView;

    /**
     * Throwing here blocks instances even through reflection, since every member is static.
     */
    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 设置Toast位置
     */
    public static void setToastPosition(int gravity, int xOffset, int yOffset) {
        // Only later showToast calls read these values; a toast already on screen keeps its
        // position.
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    /**
     * 设置自定义布局
     */
    public static void setCustomViewLayout(@LayoutRes int layoutId) {
        // Inflated with a null parent, so the layout_* attributes of the layout's root are not
        // applied; the view replaces any earlier custom view and is used for every toast until
        // setCustomView(null) clears it.
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        customView =  li.inflate(layoutId, null);
    }

    /**
     * 获取Toast的View
     *
     * @return Toast的View
     */
    public static View getToastView() {
        // Prefers the custom view; otherwise returns the last toast's view, which is null before
        // the first toast and after cancelToast.
        if (customView != null) {
            return customView;
        } else {
            return (toast == null ? null : toast.getView());
        }
    }

    /**
     * Passing null switches later toasts back to plain text toasts built by Toast.makeText.
     */
    public static void setCustomView(View customView) {
        ToastUtils.customView = customView;
    }

    /**
     * 短时间显示Toast（非主线程）
     *
     * @param text 显示内容
     */
    public static void showShort(final CharSequence text) {
        // The text is captured now but shown later on the main thread, so any exception from the
        // toast code surfaces there rather than at this call.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showToast(text, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 短时间显示Toast（非主线程）
     *
     * @param resId 显示内容资源
     */
    public static void showShortRes(@StringRes final int resId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showResText(resId, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 短时间显示Toast（非主线程）
     *
     * @param resId  显示内容资源
     * @param format 多个占位符内容
     */
    public static void showShortResFormat(@StringRes final int resId, final Object... format) {
        // Formatting happens inside the posted runnable, so a bad resource id or a placeholder
        // mismatch throws on the main thread, not here.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showResFormatted(resId, Toast.LENGTH_SHORT, format);
            }
        });
    }

    /**
     * 短时间显示Toast（非主线程）
     *
     * @param format 格式字符串
     * @param args   多个占位符内容
     */
    public static void showShortFormat(final String format, final Object... args) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showFormatted(format, Toast.LENGTH_SHORT, args);
            }
        });
    }

    /**
     * 长时间显示Toast（非主线程）
     *
     * @param text 显示内容
     */
    public static void showLong(final CharSequence text) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showToast(text, Toast.LENGTH_LONG);
            }
        });
    }


    /**
     * 长时间显示Toast（非主线程）
     *
     * @param resId 显示内容资源
     */
    public static void showLongRes(@StringRes final int resId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showResText(resId, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * 长时间显示Toast（非主线程）
     *
     * @param resId  显示内容资源
     * @param format 多个占位符内容
     */
    public static void showLongResFormat(@StringRes final int resId, final Object... format) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showResFormatted(resId, Toast.LENGTH_LONG, format);
            }
        });
    }

    /**
     * 长时间显示Toast（非主线程）
     *
     * @param format 格式字符串
     * @param args   多个占位符内容
     */
    public static void showLongFormat(final String format, final Object... args) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showFormatted(format, Toast.LENGTH_LONG, args);
            }
        });
    }

    /**
     * 短时间显示Toast（主线程）
     *
     * @param text 显示内容
     */
    public static void showShortDirect(final CharSequence text) {
        // Runs on the caller's thread and shows before returning; unlike showShort it needs a
        // thread with a Looper, normally the UI thread.
        showToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * 短时间显示Toast（主线程）
     *
     * @param resId 显示内容资源
     */
    public static void showShortResDirect(@StringRes final int resId) {
        showResText(resId, Toast.LENGTH_SHORT);
    }

    /**
     * 短时间显示Toast（主线程）
     *
     * @param resId  显示内容资源
     * @param format 多个占位符内容
     */
    public static void showShortResFormatDirect(@StringRes final int resId, final Object... format) {
        showResFormatted(resId, Toast.LENGTH_SHORT, format);
    }

    /**
     * 短时间显示Toast（主线程）
     *
     * @param format 格式字符串
     * @param args   多个占位符内容
     */
    public static void showShortFormatDirect(final String format, final Object... args) {
        showFormatted(format, Toast.LENGTH_SHORT, args);
    }

    /**
     * 长时间显示Toast（主线程）
     *
     * @param text 显示内容
     */
    public static void showLongDirect(final CharSequence text) {
        showToast(text, Toast.LENGTH_LONG);
    }


    /**
     * 长时间显示Toast（主线程）
     *
     * @param resId 显示内容资源
     */
    public static void showLongResDirect(@StringRes final int resId) {
        showResText(resId, Toast.LENGTH_LONG);
    }

    /**
     * 长时间显示Toast（主线程）
     *
     * @param resId  显示内容资源
     * @param format 多个占位符内容
     */
    public static void showLongResFormatDirect(@StringRes final int resId, final Object... format) {
        showResFormatted(resId, Toast.LENGTH_LONG, format);
    }

    /**
     * 长时间显示Toast（主线程）
     *
     * @param format 格式字符串
     * @param args   多个占位符内容
     */
    public static void showLongFormatDirect(final String format, final Object... args) {
        showFormatted(format, Toast.LENGTH_LONG, args);
    }

    /**
     * 显示Toast
     *
     * @param resId    显示内容资源
     * @param duration 显示时长
     */
    private static void showResText(final int resId, final int duration) {
        // getText may return styled text; toString drops the styling, so the toast shows plain
        // characters.
        showToast(context.getResources().getText(resId).toString(), duration);
    }

    /**
     * 显示Toast
     *
     * @param resId    显示内容资源
     * @param duration 显示时长
     * @param format   多个占位符内容
     */
    private static void showResFormatted(@StringRes final int resId, final int duration, final Object... format) {
        // Formats with the default locale; if the arguments don't fit the placeholders, for
        // example "%d" given "a", String.format throws IllegalFormatException.
        showToast(String.format(context.getResources().getString(resId), format), duration);
    }

    /**
     * 显示Toast
     *
     * @param format   格式字符串
     * @param duration 显示时长
     * @param args     多个占位符内容
     */
    private static void showFormatted(final String format, final int duration, final Object... args) {
        showToast(String.format(format, args), duration);
    }

    /**
     * 显示Toast
     *
     * @param text     显示内容
     * @param duration 显示时长
     */
    private static void showToast(final CharSequence text, final int duration) {
            // Cancelling first hides any toast still on screen, so rapid calls replace each other
            // instead of queuing.
            cancelToast();
            // With a custom view the text argument is not put into the view; the caller fills the
            // view, for example through getToastView, before showing.
            if (customView != null) {
                toast = new Toast(context);
                toast.setView(customView);
                toast.setDuration(duration);
            } else {
                toast = Toast.makeText(context, text, duration);
            }
            toast.setGravity(gravity, xOffset, yOffset);
            toast.show();

    }

    /**
     * 取消Toast
     */
    public static void cancelToast() {
        // Clearing the reference makes getToastView report null when no custom view is set, and
        // makes a second call a no-op.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

}
