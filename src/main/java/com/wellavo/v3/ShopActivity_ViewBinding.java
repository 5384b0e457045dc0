/*
 * Connects ShopActivity to its layout with ButterKnife. The constructor stores tv_head as an
 * AutoFitTextView and rv_public_sample in the activity's fields. It gives img_back a debouncing
 * listener that calls the no-argument onViewClicked. unbind later clears those fields and detaches
 * the listener.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.main.R;

public class ShopActivity_ViewBinding implements Unbinder {
    private ShopActivity target;

    private View imgBackView;

    @UiThread
    public ShopActivity_ViewBinding(ShopActivity target) {
        // Uses the decor view as the root, so the layout must be set first. A missing required
        // view makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopActivity_ViewBinding(final ShopActivity target, View source) {
        this.target = target;

        View view;
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", AutoFitTextView.class);
        target.rvPublicSample = Utils.findRequiredViewAsType(source, R.id.rv_public_sample, "field 'rvPublicSample'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopActivity target = this.target;
        // A second unbind throws. Otherwise the target, both fields and the back listener are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;
        target.rvPublicSample = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
