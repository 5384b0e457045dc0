/*
 * Binds the remark fragment's views by id and routes clicks on the add icon and edit label to its
 * onViewClicked, which switches on the view id. findRequiredView fails with the given description
 * when a view is missing from the layout. unbind reverses every binding and may be called only
 * once.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ExhibitionSampleSheetRemarkFragment_ViewBinding implements Unbinder {
    private ExhibitionSampleSheetRemarkFragment target;

    private View imgAddView;
    private View tvEditView;

    @UiThread
    public ExhibitionSampleSheetRemarkFragment_ViewBinding(final ExhibitionSampleSheetRemarkFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
        // castView checks the found view against ImageView and reports a mismatch using the field
        // description.
        target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
        imgAddView = view;
        // DebouncingOnClickListener drops a rapid repeat click, so a double tap opens only one
        // screen.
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
        target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rvRemark'", RecyclerView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExhibitionSampleSheetRemarkFragment target = this.target;
        if (target == null) {
            // A second unbind is an error rather than a silent no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgAdd = null;
        target.tvEdit = null;
        target.rvRemark = null;
        target.llTitle = null;

        // Clearing the listeners drops the anonymous listeners' reference to the fragment, so the
        // views no longer keep it alive.
        imgAddView.setOnClickListener(null);
        imgAddView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
    }
}
