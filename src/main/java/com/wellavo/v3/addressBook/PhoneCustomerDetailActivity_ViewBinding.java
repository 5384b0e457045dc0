/*
 * Fills PhoneCustomerDetailActivity's twenty-eight view fields from its layout and attaches click
 * listeners to five views: the name, phone and telephone-number texts and the back and right
 * containers. Every listener forwards to the activity's onClick, which receives the tapped view.
 * The back and right containers have no field and are found only so they can carry a listener. The
 * one-argument constructor uses the window's decor view, so the content view must be set first.
 * unbind clears all fields and listeners and may run only once.
 */
package com.wellavo.v3.addressBook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.main.R;

/**
 * <p>
 * 客户详情页面
 * </p>
 */

public class PhoneCustomerDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It becomes null after unbind, and that is what the repeat check in
     * unbind tests.
     */
    private PhoneCustomerDetailActivity target;

    /**
     * The five views that carry listeners are held here so unbind can detach those listeners, even
     * though two of the views have no field on the activity.
     */
    private View cuNameView;
    private View cuPhoneView;
    private View tvTelephoneNumberView;
    private View llBackView;
    private View llRightView;

    @UiThread
    public PhoneCustomerDetailActivity_ViewBinding(PhoneCustomerDetailActivity target) {
        // This constructor looks up views under the decor view, so calling it before the content
        // view is set makes the first required lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneCustomerDetailActivity_ViewBinding(final PhoneCustomerDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException when the id is absent, and the quoted
        // text names the field. Binding therefore succeeds only if the layout contains every id
        // looked up below.
        target.tvhead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvhead'", TextView.class);
        target.imgback = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgback'", ImageView.class);
        // For a view that is both a field and clickable, the view is found once and then cast. A
        // wrong type fails with the field name, and the listener is set on that same instance.
        View view = Utils.findRequiredView(source, R.id.cu_name, "field 'cuname' and method 'onClick'");
        target.cuname = Utils.castView(view, R.id.cu_name, "field 'cuname'", TextView.class);
        cuNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.culocationaddress = Utils.findRequiredViewAsType(source, R.id.cu_location_address, "field 'culocationaddress'", TextView.class);
        target.cudetailaddress = Utils.findRequiredViewAsType(source, R.id.cu_detail_address, "field 'cudetailaddress'", TextView.class);
        target.cuscale = Utils.findRequiredViewAsType(source, R.id.cu_scale, "field 'cuscale'", TextView.class);
        target.cubank = Utils.findRequiredViewAsType(source, R.id.cu_bank, "field 'cubank'", TextView.class);
        target.tvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'tvNature'", TextView.class);
        target.cuaccount = Utils.findRequiredViewAsType(source, R.id.cu_account, "field 'cuaccount'", TextView.class);
        target.cucurrency = Utils.findRequiredViewAsType(source, R.id.cu_currency, "field 'cucurrency'", TextView.class);
        target.cucontact = Utils.findRequiredViewAsType(source, R.id.cu_contact, "field 'cucontact'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cu_phone, "field 'cuphone' and method 'onClick'");
        target.cuphone = Utils.castView(view, R.id.cu_phone, "field 'cuphone'", TextView.class);
        cuPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cuemail = Utils.findRequiredViewAsType(source, R.id.cu_email, "field 'cuemail'", TextView.class);
        target.cufax = Utils.findRequiredViewAsType(source, R.id.cu_fax, "field 'cufax'", TextView.class);
        target.cusalesman = Utils.findRequiredViewAsType(source, R.id.cu_salesman, "field 'cusalesman'", TextView.class);
        // The field tfltagFlowLayout is filled from the id tfl_participant, and the cast checks
        // only that this view is a TagFlowLayout.
        target.tfltagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_participant, "field 'tfltagFlowLayout'", TagFlowLayout.class);
        target.rvBusinessPic = Utils.findRequiredViewAsType(source, R.id.rv_businessPic, "field 'rvBusinessPic'", PhotoRecyclerView.class);
        target.imgright = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgright'", ImageView.class);
        // The cast requires a LinearLayout under the id rl_root, so any other view type at that id
        // makes binding fail.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'llRoot'", LinearLayout.class);
        target.cucreatorname = Utils.findRequiredViewAsType(source, R.id.cu_creatorName, "field 'cucreatorname'", TextView.class);
        target.cushortname = Utils.findRequiredViewAsType(source, R.id.cu_shortname, "field 'cushortname'", TextView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_telephoneNumber, "field 'tvTelephoneNumber' and method 'onClick'");
        target.tvTelephoneNumber = Utils.castView(view, R.id.tv_telephoneNumber, "field 'tvTelephoneNumber'", TextView.class);
        tvTelephoneNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoiceTitle, "field 'tvInvoiceTitle'", TextView.class);
        target.tvTaxNumber = Utils.findRequiredViewAsType(source, R.id.tv_taxNumber, "field 'tvTaxNumber'", TextView.class);
        target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvRelevancyCompany = Utils.findRequiredViewAsType(source, R.id.tv_relevancy_company, "field 'tvRelevancyCompany'", TextView.class);
        // This view is found without a cast because no field holds it. The description names only
        // the method, and that text is what a missing ll_back reports.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        llBackView = view;
        // Debouncing drops a click that arrives before the previous one is handled. The flag is
        // shared among all such listeners, so quick taps on two different bound views also yield a
        // single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
        llRightView = view;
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
        PhoneCustomerDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity holds no views after unbind.
        target.tvhead = null;
        target.imgback = null;
        target.cuname = null;
        target.culocationaddress = null;
        target.cudetailaddress = null;
        target.cuscale = null;
        target.cubank = null;
        target.tvNature = null;
        target.cuaccount = null;
        target.cucurrency = null;
        target.cucontact = null;
        target.cuphone = null;
        target.cuemail = null;
        target.cufax = null;
        target.cusalesman = null;
        target.tfltagFlowLayout = null;
        target.rvBusinessPic = null;
        target.imgright = null;
        target.llRoot = null;
        target.cucreatorname = null;
        target.cushortname = null;
        target.tvSource = null;
        target.tvTelephoneNumber = null;
        target.tvInvoiceTitle = null;
        target.tvTaxNumber = null;
        target.tvWebsite = null;
        target.tvRemark = null;
        target.tvRelevancyCompany = null;

        // Listeners are removed and each view reference is dropped, so views that outlive the
        // activity no longer route taps into it or keep it reachable.
        cuNameView.setOnClickListener(null);
        cuNameView = null;
        cuPhoneView.setOnClickListener(null);
        cuPhoneView = null;
        tvTelephoneNumberView.setOnClickListener(null);
        tvTelephoneNumberView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
    }
}
