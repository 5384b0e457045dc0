/*
 * Two-button confirmation dialog with a title; callers set the title, button texts and click
 * handlers after construction. The constructors all chain to the three-argument one, which
 * defaults to the iDialog style and showContent true.
 */
package com.wellavo.interfacetool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellavo.main.R;

/**
 * 确认Dialog
 */
public class ConfirmDialog extends Dialog {
    private Button okButton;
    private TextView titleView;
    private Button cancelButton;



    public ConfirmDialog(@NonNull Context context) {
        this(context, R.style.iDialog);
    }

    public ConfirmDialog(@NonNull Context context, boolean showContent) {
        this(context, R.style.iDialog, showContent);
    }

    public ConfirmDialog(@NonNull Context context, @StyleRes int themeId) {
        this(context, themeId, true);
    }

    public ConfirmDialog(@NonNull Context context, @StyleRes int themeId, boolean showContent) {
        super(context, themeId);
        // With showContent false no layout is set and the view fields stay null, so every setter
        // below would throw NullPointerException.
        if (showContent) {
            initViews();
        }
    }

    private void initViews() {
        this.setContentView(R.layout.dialog);
        titleView = (TextView) findViewById(R.id.tv_top);
        okButton = (Button) findViewById(R.id.btn_ok);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        // Cancel starts with a PopupCancelListener holding this dialog; setCancelListener replaces
        // it.
        setCancelListener(new PopupCancelListener(this));
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * OK has no handler until this is called.
     */
    public void setOkListener(View.OnClickListener onOkListener) {
        okButton.setOnClickListener(onOkListener);
    }

    public void setCancelListener(View.OnClickListener onCancelListener) {
        cancelButton.setOnClickListener(onCancelListener);
    }


    /**
     * 设置确定按钮文字
     *
     * @param content 按钮文字
     */
    public void setOkText(String content) {
        okButton.setText(content);
    }

    public void setCancelText(String content) {
        cancelButton.setText(content);
    }



}
