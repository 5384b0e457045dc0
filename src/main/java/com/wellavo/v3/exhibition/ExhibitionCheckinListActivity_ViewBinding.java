/*
 * Connects an ExhibitionCheckinListActivity to its layout. The two-argument constructor finds the
 * tab strip, the pager and the header text in the given root view and writes them into the
 * activity's fields. It then attaches debounced click listeners to the back image and the add
 * button, and both forward to the activity's onViewClicked. unbind undoes this and may run only
 * once.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ExhibitionCheckinListActivity_ViewBinding implements Unbinder {
    private ExhibitionCheckinListActivity target;

    private View imgBack;
    private View btnAdd;

    @UiThread
    public ExhibitionCheckinListActivity_ViewBinding(ExhibitionCheckinListActivity target) {
        // With no root view given, the activity window's decor view is searched, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExhibitionCheckinListActivity_ViewBinding(final ExhibitionCheckinListActivity target, View source) {
        this.target = target;

        target.tlExhibition = Utils.findRequiredViewAsType(source, R.id.tl_exhibition, "field 'tlExhibition'", TabLayout.class);
        target.vpExhibition = Utils.findRequiredViewAsType(source, R.id.vp_exhibition, "field 'vpExhibition'", ViewPager.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        View view;
        // findRequiredView fails when the id is absent, so the layout must contain img_back and
        // btn_add. These views are kept in fields only so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        btnAdd = view;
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
        ExhibitionCheckinListActivity target = this.target;
        // target is nulled first, so a second unbind throws instead of clearing fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlExhibition = null;
        target.vpExhibition = null;
        target.tvHead = null;

        imgBack.setOnClickListener(null);
        imgBack = null;
        btnAdd.setOnClickListener(null);
        btnAdd = null;
    }
}
