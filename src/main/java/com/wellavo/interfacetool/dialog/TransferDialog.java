/*
 * Shows the package count and quantity already transferred, with their unit, and collects this
 * transfer's package count and quantity. setData fills the read-only views; the confirm handler
 * copies both inputs into values under "transferPackageNum" and "transferNum" and then calls the
 * caller's listener, who reads them with getValues. Views are inflated in the constructor, so
 * setters may follow it directly.
 */
package com.wellavo.interfacetool.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.utils.KeyboardUtils;

import java.util.HashMap;

public class TransferDialog extends Dialog {
    private TextView cancelView;
    private TextView confirmView;
    private TextView alreadyPackageNumView;
    private TextView alreadyNumView;
    private TextView extraView;
    private TextView alreadyNumUnitView;
    private TextView thisNumUnitView;
    /**
     * Package-private, so classes in the same package can read or replace these fields directly.
     */
    EditText thisPackageNumEditText;
    EditText thisNumEditText;
    /**
     * One map for the dialog's lifetime; each confirm overwrites both keys, and getValues returns
     * this same instance.
     */
    HashMap<String, String> values = new HashMap<>();
    Activity activity;

    public TransferDialog(Activity activity) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_transfer);
        final Window window = getWindow();
        if (window == null) {
            return;
        }
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        alreadyPackageNumView = (TextView) findViewById(R.id.already_transfer_packageNum);
        alreadyNumView = (TextView) findViewById(R.id.already_transfer_num);
        alreadyNumUnitView = (TextView) findViewById(R.id.already_transfer_numUnit);
        thisNumUnitView = (TextView) findViewById(R.id.this_transfer_numUnit);
        thisPackageNumEditText = (EditText) findViewById(R.id.this_transfer_packageNum);
        thisNumEditText = (EditText) findViewById(R.id.this_transfer_num);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                KeyboardUtils.hideKeyboard(activity);
            }
        });
    }

    public HashMap<String, String> getValues() {
        return values;
    }

    public void setData(long alreadyPackageNum, double alreadyNum, long extraPackageNum, double extraNum, String unit) {
        alreadyPackageNumView.setText(alreadyPackageNum + "");
        // Java's default double formatting applies, so 5 shows as "5.0".
        alreadyNumView.setText(alreadyNum + "");
        alreadyNumUnitView.setText(unit);
        thisNumUnitView.setText(unit);
    }

    public void setConfirmListener(final View.OnClickListener listener) {
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(activity);
                // Raw, untrimmed text is stored and may be empty; parsing is left to the caller.
                values.put("transferPackageNum", thisPackageNumEditText.getText().toString());
                values.put("transferNum", thisNumEditText.getText().toString());
                // Confirm does not dismiss; the dialog stays open unless the listener closes it.
                listener.onClick(v);
            }
        });
    }
}
