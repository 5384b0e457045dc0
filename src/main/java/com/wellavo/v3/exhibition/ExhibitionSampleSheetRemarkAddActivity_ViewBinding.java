/*
 * Butter Knife binding that looks up this activity's views by ID, stores them in its fields, and
 * routes clicks on the save and back views to onViewClicked. The constructor must run before the
 * activity uses those fields; unbind nulls them and detaches the click listeners, and may be
 * called only once.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.MultiLineWithDoneEditText;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.main.R;

public class ExhibitionSampleSheetRemarkAddActivity_ViewBinding implements Unbinder {
    private ExhibitionSampleSheetRemarkAddActivity target;

    private View viewBtnSave;
    private View viewImgBack;

    @UiThread
    public ExhibitionSampleSheetRemarkAddActivity_ViewBinding(ExhibitionSampleSheetRemarkAddActivity target) {
        // Binds against the window's decor view, so every view ID is searched in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExhibitionSampleSheetRemarkAddActivity_ViewBinding(final ExhibitionSampleSheetRemarkAddActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the ID is missing or the view has another type, so a layout change
        // fails at bind time rather than later.
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", PhotoRecyclerView.class);
        target.rvMedia = Utils.findRequiredViewAsType(source, R.id.rv_media, "field 'rvMedia'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", MultiLineWithDoneEditText.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.imgAddMedia = Utils.findRequiredViewAsType(source, R.id.img_add_media, "field 'imgAddMedia'", ImageView.class);
        target.tvRecording = Utils.findRequiredViewAsType(source, R.id.tv_recording, "field 'tvRecording'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        viewBtnSave = view;
        // The debouncing listener suppresses rapid repeat clicks, so one tap on save is not
        // handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExhibitionSampleSheetRemarkAddActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rvPhoto = null;
        target.rvMedia = null;
        target.etContent = null;
        target.tvHead = null;
        target.imgAddMedia = null;
        target.tvRecording = null;
        target.btnSave = null;

        viewBtnSave.setOnClickListener(null);
        this.viewBtnSave = null;
        viewImgBack.setOnClickListener(null);
        this.viewImgBack = null;
    }
}
