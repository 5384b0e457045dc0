/*
 * Draws one divider per visible child of a RecyclerView and reserves room for it in each item's
 * layout. HORIZONTAL mode draws a horizontal bar under each child and spans the list's width. Any
 * other orientation draws a vertical bar right of each child and spans its height. The
 * constructors chain down to the last one, which loads the drawable. By default that is
 * R.drawable.recyclerview_divider with HORIZONTAL orientation and zero insets.
 */
package com.wellavo.interfacetool;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

/**
 * 可以设置 LinearLayoutManager 的布局方向
 */
public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int orientation;        // 布局方向
    /**
     * leftPadding and rightPadding only shorten HORIZONTAL bars, and topPadding and bottomPadding
     * only shorten the others.
     */
    private int leftPadding;        // 左间距
    private int topPadding;         // 顶间距
    private int rightPadding;       // 右间距
    private int bottomPadding;      // 底间距

    /**
     * 构造方法
     */
    public DividerItemDecoration2() {
        this(LinearLayout.HORIZONTAL);
    }

    /**
     * 构造方法
     *
     * @param orientation 布局方向
     */
    public DividerItemDecoration2(int orientation) {
        this(orientation, 0, 0, 0, 0);
    }

    /**
     * 构造方法
     *
     * @param left        左间距
     * @param top         顶间距
     * @param right       右间距
     * @param bottom      底间距
     * @param orientation 布局方向
     */
    public DividerItemDecoration2(int orientation, int left, int top, int right, int bottom) {
        this(R.drawable.recyclerview_divider, orientation, left, top, right, bottom);
    }

    /**
     * 构造方法
     */
    public DividerItemDecoration2(int resId, int orientation, int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        divider = ResourceUtils.getDrawable(resId);
        this.orientation = orientation;
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are counted. The last child also gets a divider.
        int childCount = parent.getChildCount();
        if (orientation == LinearLayout.HORIZONTAL) {
            // Bar ends come from the parent's padding plus the extra inset. For example, width
            // 1080, no parent padding and insets of 30 on each side give a bar from x=30 to
            // x=1050.
            int left = parent.getPaddingLeft() + leftPadding;
            int right = parent.getWidth() - parent.getPaddingRight() - rightPadding;
            drawHorizontalDividers(c, parent, childCount, left, right);
        } else {
            int top = parent.getPaddingTop() + topPadding;
            int bottom = parent.getHeight() - parent.getPaddingBottom() - bottomPadding;
            drawVerticalDividers(c, parent, childCount, top, bottom);
        }
    }

    private void drawHorizontalDividers(Canvas c, RecyclerView parent, int childCount, int left, int right) {
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts just below the child's bottom margin and is exactly as tall as the
            // drawable's intrinsic height. For example, a bottom of 200, a margin of 10 and a
            // height of 2 give y=210 to y=212.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            // The one shared Drawable is repositioned before every draw, so setBounds must come
            // right before draw on each pass through the loop.
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    private void drawVerticalDividers(Canvas c, RecyclerView parent, int childCount, int top, int bottom) {
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // This mirrors the horizontal case: the bar begins after the child's right margin and
            // is as wide as the drawable's intrinsic width.
            int left = child.getRight() + params.rightMargin;
            int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayout.HORIZONTAL) {
            // The reserved space matches the drawn size: intrinsic height below each item, or
            // intrinsic width to its right. This keeps the bars from overlapping item content.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
