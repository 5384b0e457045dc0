/*
 * Binds PhoneContactDetailActivity's views for ButterKnife. The constructor looks up each view by
 * id, stores it in the activity's fields, and sends clicks on ll_right, tv_contactCompanyName,
 * tv_mobile, ll_back and btn_add to target.onClick() through debouncing listeners. unbind() undoes
 * this: it clears the fields and detaches the listeners.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.tag.TagFlowLayout;

public class PhoneContactDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind(), which lets a second unbind() be detected.
     */
    private PhoneContactDetailActivity target;

    /**
     * The clickable views are kept here so that unbind() can remove their listeners.
     */
    private View viewLlRight;
    private View viewContactCompanyName;
    private View viewMobile;
    private View viewLlBack;
    private View viewBtnAdd;

    @UiThread
    public PhoneContactDetailActivity_ViewBinding(PhoneContactDetailActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneContactDetailActivity_ViewBinding(final PhoneContactDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the message names the field.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        View view;
        // Views that are both fields and click targets are found once, then cast and stored.
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        viewLlRight = view;
        // DebouncingOnClickListener drops a click that arrives while another debounced click is
        // still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvContactUserName = Utils.findRequiredViewAsType(source, R.id.tv_contactUserName, "field 'tvContactUserName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_contactCompanyName, "field 'tvContactCompanyName' and method 'onClick'");
        target.tvContactCompanyName = Utils.castView(view, R.id.tv_contactCompanyName, "field 'tvContactCompanyName'", TextView.class);
        viewContactCompanyName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onClick'");
        target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        viewMobile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvFax = Utils.findRequiredViewAsType(source, R.id.tv_fax, "field 'tvFax'", TextView.class);
        target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_cityName, "field 'tvCityName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvSourceType = Utils.findRequiredViewAsType(source, R.id.tv_sourceType, "field 'tvSourceType'", TextView.class);
        target.rvBusinessPic = Utils.findRequiredViewAsType(source, R.id.rv_businessPic, "field 'rvBusinessPic'", PhotoRecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'llRoot'", LinearLayout.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
        target.tflParticipant = Utils.findRequiredViewAsType(source, R.id.tfl_participant, "field 'tflParticipant'", TagFlowLayout.class);
        // ll_back and btn_add are only click targets and have no field in the activity.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
        viewBtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneContactDetailActivity target = this.target;
        // Calling unbind() a second time is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;
        target.imgRight = null;
        target.llRight = null;
        target.tvContactUserName = null;
        target.tvContactCompanyName = null;
        target.tvMobile = null;
        target.tvEmail = null;
        target.tvFax = null;
        target.tvCityName = null;
        target.tvAddress = null;
        target.tvSourceType = null;
        target.rvBusinessPic = null;
        target.llRoot = null;
        target.ratingBar = null;
        target.tflParticipant = null;

        // Detaching the listeners means the views no longer refer to the activity.
        viewLlRight.setOnClickListener(null);
        viewLlRight = null;
        viewContactCompanyName.setOnClickListener(null);
        viewContactCompanyName = null;
        viewMobile.setOnClickListener(null);
        viewMobile = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
    }
}
