/*
 * Connects SearchImgResultActivity to its layout with ButterKnife. The constructor finds tv_head
 * and gv_goods_detail and stores them in the activity's fields. It gives img_back and img_search
 * debouncing click listeners that both forward to onClick, which branches on the view id. The two
 * clicked views are kept so unbind can detach their listeners.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SearchImgResultActivity_ViewBinding implements Unbinder {
    private SearchImgResultActivity target;

    private View imgBackView;

    private View imgSearchView;

    @UiThread
    public SearchImgResultActivity_ViewBinding(SearchImgResultActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set. A missing required view makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchImgResultActivity_ViewBinding(final SearchImgResultActivity target, View source) {
        this.target = target;

        View view;
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.rvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'rvGoodsDetail'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
        imgSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchImgResultActivity target = this.target;
        // A second unbind fails at once. Otherwise target is cleared first, then the activity's
        // view fields and both listeners, so nothing here keeps the views referenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;
        target.rvGoodsDetail = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
    }
}
