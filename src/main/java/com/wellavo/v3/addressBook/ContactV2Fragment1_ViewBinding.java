/*
 * Connects the contact fragment to its inflated layout. The constructor looks up eight views under
 * the given source view and stores them in the fragment's fields. It also attaches click listeners
 * to the header text and to the add, search and back images, and each listener forwards to the
 * fragment's onViewClicked. The four clickable views are also kept in this object so unbind can
 * detach their listeners. The constructor must run on the UI thread after the layout exists, and
 * unbind may run only once afterwards, because a second call throws.
 */
package com.wellavo.v3.addressBook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.SideBar;
import com.wellavo.main.R;

/**
 * @describe 通讯录
 */

public class ContactV2Fragment1_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. unbind sets it to null, and that is how a repeated unbind
     * is detected.
     */
    private ContactV2Fragment1 fragment;
    /**
     * Clickable views are kept here because unbind clears the fragment's fields first, yet their
     * listeners still need removing.
     */
    private View tvHeadView;
    private View imgAddView;
    private View imgSearchView;
    private View imgBackView;

    @UiThread
    public ContactV2Fragment1_ViewBinding(final ContactV2Fragment1 fragment, View source) {
        this.fragment = fragment;
        fragment.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
        fragment.swlContactList = Utils.findRequiredViewAsType(source, R.id.swl_contact_list, "field 'swlContactList'", SwipeRefreshLayout.class);
        fragment.tvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
        fragment.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
        // Each required lookup throws IllegalStateException when the id is missing from source,
        // and the quoted text names the field or method in the message. A layout without tv_head
        // therefore fails here at bind time rather than later through a null field.
        View view = Utils.findRequiredView(source, R.id.tv_head, "field 'tvhead' and method 'onViewClicked'");
        fragment.tvhead = Utils.castView(view, R.id.tv_head, "field 'tvhead'", TextView.class);
        tvHeadView = view;
        // The debouncing listener drops a click that arrives before the previous one has finished
        // being handled, so a double tap calls onViewClicked once. The id of p0 tells the fragment
        // which of the four views was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add, "field 'imgadd' and method 'onViewClicked'");
        fragment.imgadd = Utils.castView(view, R.id.img_add, "field 'imgadd'", ImageView.class);
        imgAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_search, "field 'imgsearch' and method 'onViewClicked'");
        fragment.imgsearch = Utils.castView(view, R.id.img_search, "field 'imgsearch'", ImageView.class);
        imgSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgback' and method 'onViewClicked'");
        fragment.imgback = Utils.castView(view, R.id.img_back, "field 'imgback'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactV2Fragment1 target = fragment;
        // Clearing fragment before anything else makes a second unbind fail fast instead of
        // touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.rvContact = null;
        target.swlContactList = null;
        target.tvDialog = null;
        target.sidebar = null;
        target.tvhead = null;
        target.imgadd = null;
        target.imgsearch = null;
        target.imgback = null;

        // Removing the listener matters because each one holds the fragment. Leaving it in place
        // would keep the fragment reachable from a view that outlives it.
        tvHeadView.setOnClickListener(null);
        tvHeadView = null;
        imgAddView.setOnClickListener(null);
        imgAddView = null;
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
