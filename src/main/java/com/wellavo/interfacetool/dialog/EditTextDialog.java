/*
 * Shows a bottom, full-width dialog with one text field, a title, a character counter and an
 * animated error line, and returns the trimmed input through a confirm callback. Views are
 * inflated in the constructor, so setters work right after construction. A text watcher keeps the
 * counter, the confirm button and the error line in step with the input. On confirm, the text goes
 * through a caller-set Validator or the default check; failure shakes the field, success closes
 * the dialog and calls the listener.
 */
package com.wellavo.interfacetool.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.transition.TransitionManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.utils.ResourceUtils;

public class EditTextDialog extends Dialog {

    private TextView cancelView;
    private TextView confirmView;
    private TextView titleView;
    private TextView errorView;
    private TextView countView;
    private EditText contentEditText;
    //输入文本最大长度
    private int maxLength = 16;
    //是否开启长度限制
    private boolean limitEnabled = true;
    //设置输入验证
    private Validator validator;
    //加载动画
    private Animation shakeAnimation;
    private Activity activity;


    /**
     * Inflating here rather than in onCreate lets setTitle, setMaxLength or setText be called
     * before show.
     */
    public EditTextDialog(@NonNull Activity activity, @StyleRes int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        initView();
    }

    public EditTextDialog(@NonNull Activity activity) {
        this(activity, R.style.edittextDialog);
    }

    private void initView() {
        setContentView(R.layout.dialog_edittext);

        Window window = getWindow();
        // Without a window nothing below runs and every view field stays null.
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchors the dialog to the bottom edge and stretches it across the screen.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        cancelView = (TextView) findViewById(R.id.tv_cancel);
        titleView = (TextView) findViewById(R.id.tv_title);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        errorView = (TextView) findViewById(R.id.tv_error);
        countView = (TextView) findViewById(R.id.tv_count);
        contentEditText = (EditText) findViewById(R.id.et_content);
        final LinearLayout llErrorContainer = (LinearLayout) findViewById(R.id.ll_error_container);
        //启用错误信息容器的transition动画
        TransitionManager.beginDelayedTransition(llErrorContainer);
        titleView.setText(R.string.dialog_edittext_title_default);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                KeyboardUtils.hideKeyboard(activity);
            }
        });
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //文本变化时，清除动画效果，并清除错误提示信息
                if (contentEditText.getAnimation() != null) {
                    contentEditText.clearAnimation();
                }
                errorView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // These updates run only while the limit is on; after setMaxLength with zero or
                // less, the confirm button keeps its last state.
                if (limitEnabled) {
                    //显示当前文字数量
                    if (s.length() > maxLength / 2) {
                        countView.setVisibility(View.VISIBLE);
                        countView.setText(String.format(ResourceUtils.getString(R.string.dialog_edittext_count), s.length(), maxLength));
                    } else {
                        countView.setVisibility(View.GONE);
                    }
                    //超出最大允许输入范围
                    if (s.length() > maxLength) {
                        countView.setEnabled(false);
                    } else {
                        countView.setEnabled(true);
                    }
                    // Untrimmed length is checked, so text of only spaces enables confirm, yet the
                    // default check rejects it because getText trims.
                    if (s.length() == 0) {
                        confirmView.setEnabled(false);
                    } else {
                        confirmView.setEnabled(true);
                    }
                }
            }
        });

        shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.edittext_dialog_shake);
        //对话框显示，软键盘自动弹出
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Run from the show callback so the field is attached to a visible window when the
                // keyboard is requested.
                KeyboardUtils.showKeyboard(contentEditText);
            }
        });
    }

    //默认为非空检测
    private boolean validateInput() {
        // This is the default check when no Validator is set. It rejects text that is empty after
        // trimming, and untrimmed text over maxLength while the limit is enabled.
        if ((limitEnabled && contentEditText.getText().length() > maxLength) || getText().length() == 0) {
            showError(ResourceUtils.getString(R.string.dialog_edittext_count_error));
            return false;
        }
        return true;
    }

    /**
     * 显示错误信息
     *
     * @param msg
     */
    public void showError(String msg) {
        // The delayed transition animates the container's size change as the error line appears.
        TransitionManager.beginDelayedTransition((ViewGroup) findViewById(R.id.ll_error_container));
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(msg);
    }

    /**
     * 清除错误信息
     */
    public void clearError() {
        errorView.setVisibility(View.GONE);
        errorView.setText("");
    }

    /**
     * 设置输入框文字类型
     *
     * @param inputType
     */
    public void setInputType(int inputType) {
        contentEditText.setInputType(inputType);
    }

    /**
     * 设置输入框标题
     *
     * @param title
     */
    @Override
    public void setTitle(@Nullable CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        titleView.setText(titleId);
    }


    /**
     * 确认按钮绑定监听
     *
     * @param listener
     */
    public void setConfirmListener(final View.OnClickListener listener) {
        // Replaces any earlier confirm handler on the button.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A set Validator replaces the default check entirely and receives the trimmed
                // text; only the default check calls showError, so a validator must show its own
                // message. Either failure shakes the field and keeps the dialog open.
                if ((validator == null && !validateInput()) || (validator != null && !validator.validate(getText()))) {
                    contentEditText.startAnimation(shakeAnimation);
                } else {
                    // Keyboard hidden first, then dismiss, then the caller; getText still works
                    // inside the listener because the views outlive dismissal.
                    KeyboardUtils.hideKeyboard(activity);
                    dismiss();
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * 取消按钮绑定监听
     *
     * @param listener
     */
    public void setCancelListener(final View.OnClickListener listener) {
        // Replaces the default cancel handler from initView, repeating its dismiss and keyboard
        // hide before calling the caller.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                KeyboardUtils.hideKeyboard(activity);
                listener.onClick(v);
            }
        });
    }

    /**
     * 设置可输入文字长度
     *
     * @param maxLength
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Zero or negative turns off the counter, the confirm toggling and the length part of the
        // default check. A positive value installs a LengthFilter that replaces any filters
        // already on the field.
        if (maxLength <= 0) {
            limitEnabled = false;
        } else {
            InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
            contentEditText.setFilters(filters);
        }
    }

    public String getText() {
        // Trimmed, so "  ab " returns "ab"; both the validator and the default empty check see
        // this form.
        return contentEditText.getText().toString().trim();
    }

    public void setText(String text) {
        contentEditText.setText(text);
        // Puts the cursor at the end; with a LengthFilter installed, longer text is already cut to
        // maxLength by setText.
        contentEditText.setSelection(contentEditText.getText().length());
    }

    public Validator getValidator() {
        return validator;
    }

    public void setValidator(Validator validator) {
        this.validator = validator;
    }

    public void clearText() {
        // Fires the text watcher, so the error line hides and, with the limit on, confirm is
        // disabled.
        contentEditText.setText("");
    }

    /**
     * 该类用于验证输入
     */
    public static interface Validator {
        /**
         * Returns true to accept the text; false makes confirm shake the field and keep the dialog
         * open.
         */
        boolean validate(String text);
    }
}
