/*
 * Binds the sample fragment's company label, edit label, list and header by id. It routes clicks
 * on the company label, edit label and add icon to the fragment's onViewClicked, which switches on
 * the view id. The add icon is looked up only to attach its click listener, so the fragment has no
 * field for it. unbind clears fields and listeners and can run only once.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ExhibitionSampleSheetSampleFragment_ViewBinding implements Unbinder {
    private ExhibitionSampleSheetSampleFragment target;

    private View tvCompanyView;
    private View tvEditView;
    private View imgAddView;

    @UiThread
    public ExhibitionSampleSheetSampleFragment_ViewBinding(final ExhibitionSampleSheetSampleFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the layout lacks the view.
        view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
        target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
        tvCompanyView = view;
        // The debouncing listener ignores a rapid repeat click, so one tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list is found under rv_sample_code but kept in rvSample.
        target.rvSample = Utils.findRequiredViewAsType(source, R.id.rv_sample_code, "field 'rvSample'", RecyclerView.class);
        target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
        imgAddView = view;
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
        ExhibitionSampleSheetSampleFragment target = this.target;
        if (target == null) {
            // Unbinding twice is an error.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCompany = null;
        target.tvEdit = null;
        target.rvSample = null;
        target.llCompany = null;

        // Removing the listeners breaks their hold on the fragment so it can be released.
        tvCompanyView.setOnClickListener(null);
        tvCompanyView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        imgAddView.setOnClickListener(null);
        imgAddView = null;
    }
}
