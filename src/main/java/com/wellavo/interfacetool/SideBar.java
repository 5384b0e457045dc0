/*
 * A vertical index strip. onDraw splits the height into equal slots, one per label, and highlights
 * the touched one. dispatchTouchEvent turns the touch's y into a slot index, reports each new
 * index to the listener and shows it in an optional hint TextView. On finger up it clears the
 * highlight and hides the hint. Labels start as indexLetters, and setIndexText can replace them
 * and trigger a redraw.
 */
package com.wellavo.interfacetool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.wellavo.main.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * desc   : 侧边导航栏
 */
public class SideBar extends View {
    // 触摸事件
    private OnTouchingLetterChangedListener listener;

    // 索引字符
    public static String[] indexLetters = {
            "0", "1", "2", "3", "4",
            "5", "6", "7", "8", "9",
            "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y",
            "Z"
    };
    /**
     * Starts as a fixed-size list view over the shared static indexLetters array; setIndexText
     * swaps in the caller's list, which both drawing and touch mapping then read.
     */
    private List<String> indexList;
    // 选中
    private int currentIndex = -1;
    // 画笔
    private Paint paint = new Paint();
    private TextView hintTextView;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.athens_gray));

        indexList = Arrays.asList(indexLetters);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();//获取对应高度
        int width = getWidth(); // 获取对应宽度
        // Integer division: 720px over 36 labels gives 20px slots, and label i's baseline sits at
        // 20*i + 10. Leftover pixels stay empty at the bottom.
        int singleHeight = height / indexList.size();//获取每一个字母的高度

        for (int i = 0; i < indexList.size(); i++) {

            //设置字体颜色
            paint.setColor(Color.parseColor("#606060"));

            paint.setTypeface(Typeface.DEFAULT_BOLD);
            //抗锯齿
            paint.setAntiAlias(true);
            //当前触摸到的字母颜色改变
            if (i == currentIndex) {
                // Only the touched index gets the highlight colour and fake bold. The reset at the
                // end of each pass keeps these settings from leaking into the next label.
                paint.setColor(Color.parseColor("#4F41FD"));
                paint.setFakeBoldText(true);
            }

            //x 坐标等于中间-字符串宽度的一半.
            paint.setTextSize(singleHeight);
            float baseX = width / 2 - paint.measureText(indexList.get(i)) / 2;
            float baseY = singleHeight * i + singleHeight / 2 ;

            canvas.drawText(indexList.get(i), baseX, baseY, paint);

            //重置画笔
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //按下点击后.背景颜色改变
        final int action = event.getAction();
        final float y = event.getY();  // 点击y坐标
        final int oldChoose = currentIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        // The touch's share of the height, times the label count, truncated: y 350 on a 720px view
        // with 36 labels gives 17.5, so 17. Touches below the bottom give an index at or past the
        // size, and the range check below drops them.
        final int c = (int) (y / getHeight() * indexList.size());//点击y坐标所占总高度的比例*索引列表的长度就等于点击的索引.

        //不让父控件拦截事件
        getParent().requestDisallowInterceptTouchEvent(true);

        switch (action) {
            // Finger up restores the plain background, clears the highlight and hides the hint.
            // Every other action falls to default and shows the pressed background.
            case MotionEvent.ACTION_UP:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.athens_gray));
                currentIndex = -1;
                invalidate();//重绘 调用ondraw
                if (hintTextView != null) {
                    hintTextView.setVisibility(GONE);
                }
                break;
            default:
                //背景颜色
                setBackgroundResource(R.drawable.sidebar_background);
                // The listener and the hint update only when the index differs from the last one,
                // so sliding within one slot fires once.
                if (oldChoose != c) {
                    if (c >= 0 && c < indexList.size()) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(indexList.get(c));
                        }

                        if (hintTextView != null) {
                            hintTextView.setText(indexList.get(c));
                            hintTextView.setVisibility(VISIBLE);
                        }

                        currentIndex = c;
                        invalidate();
                    }
                }

                break;
        }
        // Returns true for every event, so this view keeps receiving the rest of the gesture.
        return true;
    }

    /**
    * 向外公开的方法
    */
    public void setIndexText(List<String> list) {
        indexList = list;

        invalidate();
    }

    /**
     * 设置 TextView 显示
     */
    public void setTextView(TextView textView) {
        this.hintTextView = textView;
    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }


}
