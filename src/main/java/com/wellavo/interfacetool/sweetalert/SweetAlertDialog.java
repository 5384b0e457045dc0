/*
 * The app's alert dialog: a title, an optional content text, a cancel and a confirm button, and an
 * icon or a spinning progress bar by type. A button with a click listener hands the dialog to the
 * listener (which decides whether to dismiss it); a button without one dismisses the dialog.
 */
package com.wellavo.interfacetool.sweetalert;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellavo.main.R;

/**
 * 提示框
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {

    /**
     * applyType gives any other value the NORMAL_TYPE look: no icon and no progress bar.
     */
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int PROGRESS_TYPE = 5;

    /**
     * Fixed at construction, while the views that show it only exist after onCreate.
     */
    private final int alertType;
    private final ProgressHelper progressHelper = new ProgressHelper();
    /**
     * The texts and flags below hold values set before the dialog is created, and onCreate replays
     * them into the views.
     */
    private String titleText;
    private String contentText;
    private String confirmText;
    private String cancelText;
    private boolean showCancel;
    private OnSweetClickListener confirmClickListener;
    private OnSweetClickListener cancelClickListener;

    private TextView iconView;
    private TextView titleView;
    private TextView contentView;
    private TextView confirmButton;
    private TextView cancelButton;

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        this.alertType = alertType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs when the dialog is first shown, so the setters called before that only
        // store their values.
        setContentView(R.layout.dialog_sweet_alert);
        iconView = findViewById(R.id.tv_sweet_icon);
        titleView = findViewById(R.id.tv_sweet_title);
        contentView = findViewById(R.id.tv_sweet_content);
        confirmButton = findViewById(R.id.btn_sweet_confirm);
        cancelButton = findViewById(R.id.btn_sweet_cancel);
        // This must come before applyType, which reads progressHelper.progressBar directly.
        progressHelper.setProgressBar((ProgressBar) findViewById(R.id.pb_sweet_progress));
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // After the views exist, the stored values are passed through the setters again. The
        // setters' null checks now pass, so the views get them.
        applyType();
        setTitleText(titleText);
        setContentText(contentText);
        setConfirmText(confirmText);
        setCancelText(cancelText);
        // showCancel starts false, so the cancel button stays hidden unless showCancelButton(true)
        // was called.
        showCancelButton(showCancel);
    }

    private void applyType() {
        // The spinner shows only for PROGRESS_TYPE, and the same check hides the confirm button.
        progressHelper.progressBar.setVisibility(alertType == PROGRESS_TYPE ? View.VISIBLE : View.GONE);
        switch (alertType) {
            case ERROR_TYPE:
                showIcon("✕", "#F27474");
                break;
            case SUCCESS_TYPE:
                showIcon("✓", "#A5DC86");
                break;
            case WARNING_TYPE:
                showIcon("!", "#F8BB86");
                break;
            default:
                iconView.setVisibility(View.GONE);
                break;
        }
        // 加载中不需要按钮
        confirmButton.setVisibility(alertType == PROGRESS_TYPE ? View.GONE : View.VISIBLE);
    }

    private void showIcon(String icon, String color) {
        iconView.setVisibility(View.VISIBLE);
        iconView.setText(icon);
        // parseColor takes a "#RRGGBB" string.
        iconView.setTextColor(Color.parseColor(color));
    }

    public ProgressHelper getProgressHelper() {
        return progressHelper;
    }

    public SweetAlertDialog setTitleText(String text) {
        titleText = text;
        // Before onCreate the view is null and only the field is set.
        if (titleView != null) {
            titleView.setText(text);
            // A null or empty title hides the title view, so it takes no space.
            titleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        contentText = text;
        if (contentView != null) {
            contentView.setText(text);
            contentView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmText = text;
        // A null text keeps the label from the layout. Unlike the title, the button stays visible.
        if (confirmButton != null && text != null) {
            confirmButton.setText(text);
        }
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancelText = text;
        if (cancelButton != null && text != null) {
            cancelButton.setText(text);
        }
        return this;
    }

    public SweetAlertDialog showCancelButton(boolean show) {
        showCancel = show;
        if (cancelButton != null) {
            cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Any view other than the confirm button counts as cancel.
        OnSweetClickListener listener = v == confirmButton ? confirmClickListener : cancelClickListener;
        if (listener != null) {
            // The listener gets the dialog and the dialog stays open; dismissing it is up to the
            // listener.
            listener.onClick(this);
        } else {
            dismiss();
        }
    }

    /**
     * 按钮点击回调
     */
    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    /**
     * 加载圈的颜色
     */
    public static class ProgressHelper {
        private ProgressBar progressBar;
        /**
         * Defaults to the same green as the success icon.
         */
        private int barColor = Color.parseColor("#A5DC86");

        void setProgressBar(ProgressBar progressBar) {
            this.progressBar = progressBar;
            // A colour stored before the bar existed is applied here, so setBarColor works whether
            // it is called before or after onCreate.
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(barColor));
        }

        public void setBarColor(int color) {
            barColor = color;
            // Without a bar yet, the colour is only stored for setProgressBar.
            if (progressBar != null) {
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
            }
        }
    }
}
