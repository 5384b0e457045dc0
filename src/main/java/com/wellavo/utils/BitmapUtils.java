/*
 * Turns drawables and views into bitmaps and bitmaps into PNG bytes. compressToPng is the common
 * end point, and drawableToBitmap feeds it for resources. Resource lookups use the static
 * application context, except getDefaultBitmap, which uses the context passed in.
 */
package com.wellavo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.wellavo.main.R;

import java.io.ByteArrayOutputStream;

/**
 * 图片工具: share thumbnails and view snapshots.
 */
public class BitmapUtils extends AppContext {

    /**
     * PNG字节, recycling the bitmap afterwards when recycle is true.
     */
    public static byte[] compressToPng(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // The bytes are already in out, so recycling is safe for the result, but a caller passing
        // true must not use the bitmap again.
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    /**
     * 资源图片的PNG字节
     */
    public static byte[] decodeResourceToPng(int resId, boolean recycle) {
        // Renders the resource drawable at its intrinsic size, then compresses that new bitmap.
        // With recycle true, it frees that bitmap, not anything the caller holds.
        return compressToPng(drawableToBitmap(ContextCompat.getDrawable(context, resId)), recycle);
    }

    /**
     * 把View画成图片 at its laid-out size.
     */
    public static Bitmap drawViewToBitmap(View view) {
        // createBitmap rejects a width or height of 0. So a view not yet laid out, reporting 0x0,
        // gives a blank 1x1 bitmap instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 当前界面截图
     */
    public static Bitmap getActivityBitmap(Activity activity) {
        // The decor view covers the whole window, status and title areas included where drawn.
        return drawViewToBitmap(activity.getWindow().getDecorView());
    }

    /**
     * 默认的分享缩略图 (the app logo).
     */
    public static Bitmap getDefaultBitmap(Context context) {
        return drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.logo));
    }

    private static Bitmap drawableToBitmap(Drawable drawable) {
        // Drawables without an intrinsic size report -1, which the clamp turns into 1 so
        // createBitmap accepts it.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable draws only inside its bounds, so without this step the canvas would stay
        // empty.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
