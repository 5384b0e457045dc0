/*
 * Shrinks the font of a single-line text view step by step until its text fits the measured width,
 * then ellipsizes anything still too long. The first fit and the text watcher wait for a post, so
 * the view has been measured before its width is compared. currentTextSize is shared across calls
 * and is only ever lowered, so a later, shorter text keeps the reduced size.
 */
package com.wellavo.interfacetool;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class AutoFitTextView extends AppCompatTextView {

    private int sampleWidth;// 一行文字的宽度
    private int maxTextSize = 20;// 文字的最大值
    private int minTextSize = 12;// 文字的最小值
    private int currentTextSize = maxTextSize;// 当前文字大小

    public AutoFitTextView(Context context) {
        super(context);
        initView();
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AutoFitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        currentTextSize = maxTextSize;
        //设置文字的大小
        setTextSize(maxTextSize);
        // 计算当前文字所占的长度
        sampleWidth = (int) getPaint().measureText("一二三四五六七八九十一二三四五六七");
        // 此时控件还没有显示，我们需要等到控件显示的时候才能拿到控件的宽度大小
        post(new Runnable() {
            @Override
            public void run() {
                // Registered only inside the posted run, so text set earlier is fitted by the
                // explicit call below rather than by this watcher.
                addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                        // 当文字改变的时候重新赋值
                        shrinkTextToFit(text.toString());
                    }

                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable text) {

                    }
                });
                // 当文字第一次加载的时候重新赋值该TextView
                shrinkTextToFit(getText().toString());

            }
        });

    }

    /**
     * 设置文字大小
     */
    private void shrinkTextToFit(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Only a view limited to one line is fitted; multi-line views keep their size.
        if (this.getMaxLines() == 1) {
            // 当文字占用的宽度超过控件的宽度的时候
            int textSize = (int) getPaint().measureText(text);
            // Sizes pass through setTextSize(int), read as sp, dropping by 1 and re-measuring on
            // each pass. Example: text measuring 300px at size 20 in a 250px width shrinks until
            // it fits or reaches 12, at most eight passes.
            while (textSize > getMeasuredWidth() && currentTextSize > minTextSize) {
                currentTextSize--;
                // 设置新的文字大小
                setTextSize(currentTextSize);
                // 设置完成后，还需要重新计算一遍
                textSize = (int) getPaint().measureText(text);
            }
            // 文字的大小不能超过最小值
            // 最后设置文字为单行,并使用省略号
            setSingleLine();
            setEllipsize(TextUtils.TruncateAt.END);
        }

    }

}
