/*
 * Connects SelectIngredientActivity to its layout with ButterKnife. The constructor stores tv_head
 * and table_content in the activity's fields. It gives btn_save and img_back debouncing click
 * listeners that both forward to onViewClicked, which tells them apart by id. The two clicked
 * views are kept so unbind can later detach their listeners.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SelectIngredientActivity_ViewBinding implements Unbinder {
    private SelectIngredientActivity target;

    private View btnSaveView;

    private View imgBackView;

    @UiThread
    public SelectIngredientActivity_ViewBinding(SelectIngredientActivity target) {
        // Searches the window's decor view, so the activity's layout must be set before binding.
        // Any missing required view makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectIngredientActivity_ViewBinding(final SelectIngredientActivity target, View source) {
        this.target = target;

        View view;
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tableContent = Utils.findRequiredViewAsType(source, R.id.table_content, "field 'tableContent'", TableLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectIngredientActivity target = this.target;
        // Calling unbind twice throws. Otherwise target is cleared first, then the activity's view
        // fields and both listeners, so the binding holds no views afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;
        target.tableContent = null;

        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
