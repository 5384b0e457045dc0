/*
 * Looks up contactUsFragment's five text views and its map view in the inflated layout and assigns
 * them to the fragment. unbind sets them back to null. No click listeners are attached here.
 */
package com.wellavo.v3.showroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.wellavo.main.R;

public class contactUsFragment_ViewBinding implements Unbinder {
    private contactUsFragment target;

    @UiThread
    public contactUsFragment_ViewBinding(contactUsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view type differs.
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'tvScope'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        contactUsFragment target = this.target;
        // Calling unbind a second time throws, because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCompanyName = null;
        target.tvLinkman = null;
        target.tvMobile = null;
        target.tvAddress = null;
        target.tvScope = null;
        // The fragment checks mapView for null because this line clears it.
        target.mapView = null;

        this.target = null;
    }
}
