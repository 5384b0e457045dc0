/*
 * Draws a drawable divider after every visible RecyclerView child and reserves room for it. With
 * orientation 0 the divider is a strip below each child that spans the parent's width minus its
 * padding and the left and right offsets. Any other value puts the strip to the right of each
 * child, spanning the height minus padding and the top and bottom offsets. getItemOffsets grows
 * each item's bottom or right edge by the drawable's intrinsic size, and onDraw paints into
 * exactly that gap.
 */
package com.wellavo.interfacetool;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One drawable serves every divider; setBounds is reset before each draw call, so a single
     * instance paints them all.
     */
    private Drawable drawable;

    // 0: divider below each item; otherwise: divider to the right of each item
    private int orientation;

    private int leftOffset;
    private int topOffset;
    private int rightOffset;
    private int bottomOffset;

    public DividerItemDecoration() {
        this(0);
    }

    public DividerItemDecoration(int orientation) {
        this(orientation, 0, 0, 0, 0);
    }

    /**
     * Uses the module's default divider resource.
     */
    public DividerItemDecoration(int orientation, int leftOffset, int topOffset, int rightOffset, int bottomOffset) {
        this(R.drawable.recyclerview_divider, orientation, leftOffset, topOffset, rightOffset, bottomOffset);
    }

    /**
     * The drawable is resolved once here. The offsets only shorten the divider along its long side
     * and never change the spacing between items.
     */
    public DividerItemDecoration(int resId, int orientation, int leftOffset, int topOffset, int rightOffset, int bottomOffset) {
        drawable = ResourceUtils.getDrawable(resId);
        this.orientation = orientation;
        this.leftOffset = leftOffset;
        this.topOffset = topOffset;
        this.rightOffset = rightOffset;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        if (orientation == 0) {
            // Example: width 1080, padding 16 on each side, leftOffset 40 and rightOffset 0 give a
            // divider from x=56 to x=1064.
            drawVertical(c, parent, childCount, parent.getPaddingLeft() + leftOffset, parent.getWidth() - parent.getPaddingRight() - rightOffset);
        } else {
            drawHorizontal(c, parent, childCount, parent.getPaddingTop() + topOffset, parent.getHeight() - parent.getPaddingBottom() - bottomOffset);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent, int childCount, int left, int right) {
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starting past the child's bottom margin keeps the divider inside the gap added by
            // getItemOffsets instead of over the child.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + drawable.getIntrinsicHeight();
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent, int childCount, int top, int bottom) {
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getRight() + params.rightMargin;
            int right = left + drawable.getIntrinsicWidth();
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 0) {
            // Only the bottom (or right) edge grows, so every item, the last one included, gets a
            // divider gap.
            outRect.set(0, 0, 0, drawable.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, drawable.getIntrinsicWidth(), 0);
        }
    }
}
