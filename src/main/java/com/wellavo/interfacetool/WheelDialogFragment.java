/*
 * A dialog with a WheelView of strings. The left button reports onCancel, the right button (shown
 * only when it has a text) onRightClick, the confirm button onConfirm with the selected string and
 * its position, and every move of the wheel onValueChanged. Closing the dialog is left to the
 * listener.
 */
package com.wellavo.interfacetool;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wellavo.main.R;

/**
 * 滚动选择框
 */
public class WheelDialogFragment extends DialogFragment {

    /**
     * Keys of the argument bundle. newInstance writes all six, and onCreate, onCreateView and
     * onStart read them back by the same keys.
     */
    private static final String DIALOG_WHEEL = "dialog_wheel";
    private static final String DIALOG_LEFT = "dialog_left";
    private static final String DIALOG_RIGHT = "dialog_right";
    private static final String DIALOG_OUTSIDE_CANCELABLE = "dialog_outside_cancelable";
    private static final String DIALOG_BACK_CANCELABLE = "dialog_back_cancelable";
    private static final String DIALOG_SHOW_TOP = "dialog_show_top";

    /**
     * Stays null until setOnWheelSelectListener is called, so every call site shown here checks it
     * before use.
     */
    OnWheelSelectListener listener;
    /**
     * 滚轮，提供当前选中的值
     */
    WheelView wheelAdapter;
    /**
     * 返回键能否关闭弹框
     */
    boolean cancelable;

    /**
     * @param dialogWheelData     滚轮上的选项
     * @param dialogLeft          左侧按钮文字
     * @param dialogRight         右侧按钮文字，空串时不显示右侧按钮
     * @param isOutSideCancelable 点击外部能否关闭
     * @param isBackCancelable    返回键能否关闭
     * @param isDialogShowTop     显示在顶部（否则在底部）
     */
    public static WheelDialogFragment newInstance(String[] dialogWheelData, String dialogLeft, String dialogRight,
                                                  boolean isOutSideCancelable, boolean isBackCancelable,
                                                  boolean isDialogShowTop) {
        // The options go into the arguments Bundle rather than into fields, so the framework can
        // restore them when it recreates the fragment.
        WheelDialogFragment fragment = new WheelDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray(DIALOG_WHEEL, dialogWheelData);
        bundle.putString(DIALOG_LEFT, dialogLeft);
        bundle.putString(DIALOG_RIGHT, dialogRight);
        bundle.putBoolean(DIALOG_OUTSIDE_CANCELABLE, isOutSideCancelable);
        bundle.putBoolean(DIALOG_BACK_CANCELABLE, isBackCancelable);
        bundle.putBoolean(DIALOG_SHOW_TOP, isDialogShowTop);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnWheelSelectListener(OnWheelSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 当前选中的位置
     */
    public int getCurrentIndex() {
        // Returns 0 while the wheel view has not been found yet, so callers may use it before
        // onCreateView has run.
        return wheelAdapter == null ? 0 : wheelAdapter.getCurrentIndex();
    }

    /**
     * 关闭弹框，也可在保存状态之后调用
     */
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; STYLE_NO_TITLE only removes the title area.
        setStyle(STYLE_NO_TITLE, 0);
        // A missing key reads as true, so the back key closes the dialog unless newInstance was
        // given false.
        cancelable = getArguments().getBoolean(DIALOG_BACK_CANCELABLE, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // attachToRoot is false because the DialogFragment puts the returned view into its dialog
        // itself.
        View view = inflater.inflate(R.layout.dialog_wheel, container, false);
        TextView leftView = view.findViewById(R.id.tv_wheel_left);
        TextView rightView = view.findViewById(R.id.tv_wheel_right);
        wheelAdapter = view.findViewById(R.id.wheel_view);
        leftView.setText(bundle.getString(DIALOG_LEFT));
        leftView.setOnClickListener(new WheelCancelClickListener(this));
        String right = bundle.getString(DIALOG_RIGHT);
        // TextUtils.isEmpty is true for both null and "", so a missing right text also hides the
        // button; GONE also frees its space in the row.
        if (TextUtils.isEmpty(right)) {
            rightView.setVisibility(View.GONE);
        } else {
            rightView.setText(right);
            rightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The value and the index are both read from the same wheel at click time,
                        // so they describe the same item.
                        listener.onRightClick(wheelAdapter.getValue(), getCurrentIndex());
                    }
                }
            });
        }
        view.findViewById(R.id.tv_wheel_confirm).setOnClickListener(new WheelConfirmClickListener(this));
        // setItems selects item 0 with notify false, so setting the data does not report that
        // first selection as a change.
        wheelAdapter.setItems(bundle.getStringArray(DIALOG_WHEEL));
        wheelAdapter.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheelView, int oldValue, int newValue) {
                if (listener != null) {
                    // The text is read from the wheel when the callback runs, so it matches the
                    // wheel's position at that moment.
                    listener.onValueChanged(wheelView.getValue(), newValue);
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment's view is embedded in a layout instead of shown as
        // a dialog; no window settings apply then.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // Without the argument, a tap outside the dialog cancels it (default true).
        dialog.setCanceledOnTouchOutside(getArguments().getBoolean(DIALOG_OUTSIDE_CANCELABLE, true));
        dialog.setOnKeyListener(new WheelKeyListener(this));
        Window window = dialog.getWindow();
        if (window != null) {
            // The window is stretched to the full screen width and pinned to the top edge when
            // DIALOG_SHOW_TOP is true, otherwise to the bottom edge (the default).
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = getArguments().getBoolean(DIALOG_SHOW_TOP, false) ? Gravity.TOP : Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    /**
     * 滚动选择框的回调：参数为选中的文字和它的位置
     */
    public interface OnWheelSelectListener {
        /**
         * 左侧按钮
         */
        void onCancel(String value, int index);

        /**
         * 右侧按钮
         */
        void onRightClick(String value, int index);

        /**
         * 滚轮选中项变化
         */
        void onValueChanged(String value, int index);

        /**
         * 确定按钮
         */
        void onConfirm(String value, int index);
    }
}
