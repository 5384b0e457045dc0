/*
 * Shows a material's total and already-handled quantities with their unit and collects this
 * round's package count and quantity. setData fills the read-only views; the confirm handler
 * copies both entries into a map under "packageNum" and "num" and then calls the caller's
 * listener, who reads them with getResult. Views are inflated in the constructor, so setData and
 * setConfirmListener can follow construction directly.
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

public class MaterialDialog extends Dialog {

    private TextView cancelView;
    private TextView confirmView;
    private TextView allNumView;
    private TextView allNumUnitView;
    private TextView alreadyPackageNumView;
    private TextView alreadyNumView;
    private TextView alreadyNumUnitView;
    private TextView thisNumUnitView;
    private EditText thisPackageNumEditText;
    private EditText thisNumEditText;

    private String tempPackageNum = "";
    private String tempNum = "";
    private String tempNumUnit = "";

    /**
     * One map for the dialog's lifetime; each confirm overwrites both keys, and getResult returns
     * this same instance.
     */
    private HashMap<String, String> values = new HashMap<>();

    private Activity activity;

    public MaterialDialog(Activity activity) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_material);

        final Window window = getWindow();
        if (window == null) {
            return;
        }

        cancelView = (TextView) findViewById(R.id.tv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        allNumView = (TextView) findViewById(R.id.all_num);
        allNumUnitView = (TextView) findViewById(R.id.all_numUnit);
        alreadyPackageNumView = (TextView) findViewById(R.id.already_packageNum);
        alreadyNumView = (TextView) findViewById(R.id.already_num);
        alreadyNumUnitView = (TextView) findViewById(R.id.already_numUnit);
        thisNumUnitView = (TextView) findViewById(R.id.this_numUnit);
        thisPackageNumEditText = (EditText) findViewById(R.id.this_packageNum);
        thisNumEditText = (EditText) findViewById(R.id.this_num);


        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                KeyboardUtils.hideKeyboard(activity);
            }
        });
    }

    public HashMap<String, String> getResult() {
        return values;
    }

    public void setData(double allNum, long alreadyPackageNum, double alreadyNum, String unit, boolean showDetail) {
        // String concatenation uses Java's double formatting, so 12 shows as "12.0".
        allNumView.setText(allNum + "");
        alreadyPackageNumView.setText(alreadyPackageNum + "");
        alreadyNumView.setText(alreadyNum + "");
        allNumUnitView.setText(unit);
        alreadyNumUnitView.setText(unit);
        thisNumUnitView.setText(unit);
    }

    public void setConfirmListener(final View.OnClickListener listener) {
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(activity);
                // Raw, untrimmed text is stored and may be empty; parsing and checks are left to
                // the caller.
                values.put("packageNum", thisPackageNumEditText.getText().toString());
                values.put("num", thisNumEditText.getText().toString());
                // Unlike cancel, confirm does not dismiss; the dialog stays open unless the
                // listener closes it.
                listener.onClick(v);
            }
        });
    }
}
