/*
 * Fills the popup's seven EditText fields and two Button fields from a source view and sends
 * clicks on either button to the popup's onViewClicked. Each lookup throws an exception naming the
 * field if its view id is missing or has the wrong type. unbind reverses this: it nulls the
 * popup's fields and this object's own view references and detaches both click listeners. A second
 * call to unbind throws because the target is already cleared.
 */
package com.wellavo.interfacetool.window;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ExhibitionSamplePopupWindow_ViewBinding implements Unbinder {
    private ExhibitionSamplePopupWindow target;

    @UiThread
    public ExhibitionSamplePopupWindow_ViewBinding(ExhibitionSamplePopupWindow target, View source) {
        this.target = target;

        target.etItemNo = Utils.findRequiredViewAsType(source, R.id.et_item_no, "field 'etItemNo'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etComponent = Utils.findRequiredViewAsType(source, R.id.et_component, "field 'etComponent'", EditText.class);
        target.etWidth1 = Utils.findRequiredViewAsType(source, R.id.et_width1, "field 'etWidth1'", EditText.class);
        target.etWidth2 = Utils.findRequiredViewAsType(source, R.id.et_width2, "field 'etWidth2'", EditText.class);
        target.etWeight1 = Utils.findRequiredViewAsType(source, R.id.et_weight1, "field 'etWeight1'", EditText.class);
        target.etWeight2 = Utils.findRequiredViewAsType(source, R.id.et_weight2, "field 'etWeight2'", EditText.class);
        View btnReset = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
        target.btnReset = Utils.castView(btnReset, R.id.btn_reset, "field 'btnReset'", Button.class);
        // The raw view is kept so that unbind can remove its listener even after the popup's
        // button field has been nulled.
        resetView = btnReset;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap on reset or commit
        // reaches onViewClicked once.
        btnReset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View btnCommit = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(btnCommit, R.id.btn_commit, "field 'btnCommit'", Button.class);
        commitView = btnCommit;
        btnCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExhibitionSamplePopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above rather than
        // touch views that are already nulled.
        this.target = null;

        target.etItemNo = null;
        target.etName = null;
        target.etComponent = null;
        target.etWidth1 = null;
        target.etWidth2 = null;
        target.etWeight1 = null;
        target.etWeight2 = null;
        target.btnReset = null;
        target.btnCommit = null;

        resetView.setOnClickListener(null);
        resetView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }

    private View resetView;
    private View commitView;
}
