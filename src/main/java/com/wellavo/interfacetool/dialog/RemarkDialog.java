/*
 * Collects a free-text remark in a CustomDialog-styled dialog. Cancel dismisses and hides the
 * keyboard. Once setConfirmListener is called, confirm hides the keyboard, copies the input into
 * remark and then runs the caller's listener.
 */
package com.wellavo.interfacetool.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.utils.KeyboardUtils;

public class RemarkDialog extends Dialog {

    EditText remarkInput;
    private TextView cancelView;
    private TextView confirmView;

    String remark = "";
    Activity activity;

    public RemarkDialog(Activity activity) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_remark);
        // Without a window, no views are looked up or wired.
        if (getWindow() == null) {
            return;
        }

        cancelView = (TextView) findViewById(R.id.tv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        remarkInput = (EditText) findViewById(R.id.et_remark);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                KeyboardUtils.hideKeyboard(activity);
            }
        });
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Empties the input only; remark keeps the last confirmed text until the next confirm.
     */
    public void clearRemark() {
        remarkInput.setText("");
    }

    public void setConfirmListener(final View.OnClickListener listener) {
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(activity);
                // Stored before the caller's listener runs, so getRemark inside that listener
                // already returns the new text.
                remark = remarkInput.getText().toString();
                listener.onClick(v);
            }
        });
    }

}
