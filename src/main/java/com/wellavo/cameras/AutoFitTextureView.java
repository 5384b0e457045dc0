/*
 * Sizes a camera preview to a set width-to-height ratio. setAspectRatio stores the ratio and asks
 * for a new layout, and onMeasure then fits the largest box of that ratio into the space it is
 * given.
 */
package com.wellavo.cameras;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 按指定宽高比显示的TextureView (the camera preview keeps the picture's ratio).
 */
public class AutoFitTextureView extends TextureView {
    /**
     * Both are zero until setAspectRatio is called, and while either is zero the view takes the
     * whole measured space.
     */
    private int ratioWidth = 0;
    private int ratioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置宽高比; only the ratio of the two counts, so 4 and 3 equal 800 and 600.
     */
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height);
        } else if (width < height * ratioWidth / ratioHeight) {
            // Width is the tighter side here: ratio 3000:4000 in 1080x1920 gives 1920*3000/4000 =
            // 1440, which is more than 1080, so the view is 1080 wide and 1080*4000/3000 = 1440
            // tall.
            setMeasuredDimension(width, width * ratioHeight / ratioWidth);
        } else {
            // Height is the tighter side: the same ratio in 1080x1200 gives 1200*3000/4000 = 900,
            // so the view is 900x1200.
            setMeasuredDimension(height * ratioWidth / ratioHeight, height);
        }
    }
}
