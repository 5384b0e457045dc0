/*
 * Asks for a sample id, with optional bolt number and dyelot fields. Title, hint and field
 * visibility come in through the constructor and are applied by initViews. The three String fields
 * are snapshots. InputNumberConfirmListener copies the inputs into them just before calling the
 * handler given to setConfirmListener, so the getters return "" until a confirm.
 */
package com.wellavo.interfacetool.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellavo.main.R;

public class InputNumberDialog extends Dialog {
    Activity activity;
    String boltNo = "";
    private TextView cancelView;
    private TextView confirmView;
    EditText boltNoInput;
    private String hint = "";
    String sampleId = "";
    EditText sampleIdInput;
    private boolean showExtraFields = true;
    EditText dyelotInput;
    String dyelot = "";
    private String title = "";
    private TextView titleView;

    public InputNumberDialog(Activity activity, String pTitle, String pHint, boolean pShowExtraFields) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        this.title = pTitle;
        this.hint = pHint;
        // These must be assigned before initViews, which reads them.
        this.showExtraFields = pShowExtraFields;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_input_number);
        if (getWindow() != null) {
            this.titleView = (TextView) findViewById(R.id.tv_title);
            this.cancelView = (TextView) findViewById(R.id.tv_cancel);
            this.confirmView = (TextView) findViewById(R.id.tv_confirm);
            this.sampleIdInput = (EditText) findViewById(R.id.et_sampleId);
            this.boltNoInput = (EditText) findViewById(R.id.et_boltNo);
            this.dyelotInput = (EditText) findViewById(R.id.et_dyelot);
            this.titleView.setText(this.title);
            this.sampleIdInput.setHint(this.hint);
            if (!this.showExtraFields) {
                // The hidden fields are gone and take no space, though their text is still
                // copied on confirm.
                this.boltNoInput.setVisibility(View.GONE);
                this.dyelotInput.setVisibility(View.GONE);
            }
            this.cancelView.setOnClickListener(new InputNumberCancelListener(this));
        }
    }

    public void setSampleIdValue(int sampleId) {
        // Fills only the input, so 42 shows as "42"; getSampleId keeps its old value until
        // confirm.
        this.sampleIdInput.setText(sampleId + "");
    }

    public String getSampleId() {
        return this.sampleId;
    }

    public String getBoltNo() {
        return this.boltNo;
    }

    public String getDyelot() {
        return this.dyelot;
    }

    public void setConfirmListener(View.OnClickListener l) {
        this.confirmView.setOnClickListener(new InputNumberConfirmListener(this, l));
    }
}
