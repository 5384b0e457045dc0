/*
 * Connects an ExhibitionDetailActivity to its layout. The two-argument constructor finds the
 * title, status, address, duration, description and header texts and the exhibition image in the
 * root view, then writes them into the activity's fields. It wires the select button and the back
 * image to the activity's onViewClicked through debounced listeners. unbind clears the fields and
 * listeners, and it throws if called a second time.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ExhibitionDetailActivity_ViewBinding implements Unbinder {
    private ExhibitionDetailActivity target;

    private View btnSelect;
    private View imgBack;

    @UiThread
    public ExhibitionDetailActivity_ViewBinding(ExhibitionDetailActivity target) {
        // The one-argument form searches the activity window's decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExhibitionDetailActivity_ViewBinding(final ExhibitionDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing from the layout or the view is not of the given
        // class. The string names the field for that failure message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.imgExhibition = Utils.findRequiredViewAsType(source, R.id.img_exhibition, "field 'imgExhibition'", ImageView.class);
        View view;
        // The view is stored in a field only so unbind can remove its listener. Both buttons share
        // one handler that tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.btn_select, "method 'onViewClicked'");
        btnSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBack = view;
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
        ExhibitionDetailActivity target = this.target;
        // Clearing target first makes a repeated unbind fail fast rather than act on views that
        // are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvStatus = null;
        target.tvAddress = null;
        target.tvDuration = null;
        target.tvDesc = null;
        target.tvHead = null;
        target.imgExhibition = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // into the activity.
        btnSelect.setOnClickListener(null);
        btnSelect = null;
        imgBack.setOnClickListener(null);
        imgBack = null;
    }
}
