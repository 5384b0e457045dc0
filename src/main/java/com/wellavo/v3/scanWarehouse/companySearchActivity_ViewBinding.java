/*
 * Connects companySearchActivity to its layout. The constructor looks up the header, search box
 * and list, assigns them to the activity's fields, and gives the back button a click listener.
 * unbind reverses all of this and may run only once.
 */
package com.wellavo.v3.scanWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class companySearchActivity_ViewBinding implements Unbinder {
    private companySearchActivity target;
    private View viewImgBack;

    @UiThread
    public companySearchActivity_ViewBinding(companySearchActivity target) {
        // Without an explicit root, views are looked up in the window's decor view, so the layout
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public companySearchActivity_ViewBinding(companySearchActivity target, View source) {
        this.target = target;
        // The required lookups throw if an id is missing from the layout. The description string
        // names the field in that error.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewImgBack = view;
        view.setOnClickListener(new CompanySearchClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        companySearchActivity target = this.target;
        // A second unbind finds target already null and throws, so repeated unbinding fails
        // immediately instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvHead = null;
        target.etSearch = null;
        target.rvContact = null;
        // Removing the listener stops the back button from keeping a reference to the listener,
        // which in turn refers to the binding and the activity.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
