/*
 * Connects the form activity's fields to views looked up by id under a root view, and routes
 * clicks on the save and back views to onViewClicked. DebouncingOnClickListener drops repeated
 * clicks that arrive in quick succession. unbind reverses the binding by clearing the fields and
 * the listeners, and it must run at most once.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.main.R;

public class ExhibitionSampleSheetCustomerAddActivity_ViewBinding implements Unbinder {
    private ExhibitionSampleSheetCustomerAddActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View btnSaveView;
    private View imgBackView;

    @UiThread
    public ExhibitionSampleSheetCustomerAddActivity_ViewBinding(ExhibitionSampleSheetCustomerAddActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExhibitionSampleSheetCustomerAddActivity_ViewBinding(final ExhibitionSampleSheetCustomerAddActivity target, View source) {
        this.target = target;

        View view;
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", PhotoRecyclerView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        target.rvMedia = Utils.findRequiredViewAsType(source, R.id.rv_media, "field 'rvMedia'", RecyclerView.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.imgAddMedia = Utils.findRequiredViewAsType(source, R.id.img_add_media, "field 'imgAddMedia'", ImageView.class);
        target.tvRecording = Utils.findRequiredViewAsType(source, R.id.tv_recording, "field 'tvRecording'", TextView.class);
        // Found as a plain View first so the same view can serve as both the btnSave field and the
        // click target.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view only gets a click listener; there is no field for it.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExhibitionSampleSheetCustomerAddActivity target = this.target;
        // A second unbind throws because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPhoto = null;
        target.etPhone = null;
        target.etName = null;
        target.etCompanyName = null;
        target.rvMedia = null;
        target.tvHead = null;
        target.imgAddMedia = null;
        target.tvRecording = null;
        target.btnSave = null;

        // Detaching the listeners drops their references to the activity.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
