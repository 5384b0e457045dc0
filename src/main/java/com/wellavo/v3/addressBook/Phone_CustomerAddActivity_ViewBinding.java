/*
 * Connects Phone_CustomerAddActivity's fields to the widgets of its customer-entry layout and
 * sends clicks on nine views to the activity's onViewClicked. The constructor resolves each id
 * under the given root, casts the view to the field's declared type and stores it on the target.
 * The nine clickable views also get a debouncing listener and are remembered in this class's own
 * View fields. Those fields exist so that unbind, which must follow construction and may run once,
 * can remove the listeners after nulling every bound field on the activity.
 */
package com.wellavo.v3.addressBook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.CancelableRatingBar;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.main.R;

public class Phone_CustomerAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null state to reject a second call.
   */
  private Phone_CustomerAddActivity target;

  /**
   * One of nine View fields holding the click sources; each is set in the constructor and cleared
   * in unbind, and nothing else here reads it.
   */
  private View areaView;

  private View scaleView;

  private View currencyNameView;

  private View salesmanNameView;

  private View addView;

  private View relevanceCompanyView;

  private View managerView;

  private View saveView;

  private View backView;

  @UiThread
  public Phone_CustomerAddActivity_ViewBinding(Phone_CustomerAddActivity target) {
    // The decor view is the lookup root, so the content layout must already be set on the window
    // when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Phone_CustomerAddActivity_ViewBinding(final Phone_CustomerAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Every required lookup throws IllegalStateException, naming the field, if the id is absent
    // under source or the widget is not of the requested class. A layout edit that removes or
    // retypes any of these ids therefore fails immediately at bind time.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etSourceName = Utils.findRequiredViewAsType(source, R.id.et_sourceName, "field 'etSourceName'", EditText.class);
    target.etCompanyWeb = Utils.findRequiredViewAsType(source, R.id.et_company_web, "field 'etCompanyWeb'", EditText.class);
    target.etShortName = Utils.findRequiredViewAsType(source, R.id.et_shortName, "field 'etShortName'", EditText.class);
    // tv_area is both a field and a click source: it is found once, cast to TextView for the
    // field, and the same view gets the listener, so onViewClicked receives this exact object and
    // can branch on its id.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvarea' and method 'onViewClicked'");
    target.tvarea = Utils.castView(view, R.id.tv_area, "field 'tvarea'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etaddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etaddress'", EditText.class);
    // Bound as a clickable TextView, unlike the neighbouring EditText fields; if the layout widget
    // under this id is changed to something that is not a TextView, castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.et_scale, "field 'etscale' and method 'onViewClicked'");
    target.etscale = Utils.castView(view, R.id.et_scale, "field 'etscale'", TextView.class);
    scaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etphone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etphone'", EditText.class);
    target.etSpecialPhone = Utils.findRequiredViewAsType(source, R.id.et_special_phone, "field 'etSpecialPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etFax = Utils.findRequiredViewAsType(source, R.id.et_fax, "field 'etFax'", EditText.class);
    target.etInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'etInvoiceTitle'", EditText.class);
    target.etInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.et_invoice_number, "field 'etInvoiceNumber'", EditText.class);
    target.etaccountsBank = Utils.findRequiredViewAsType(source, R.id.et_accountsBank, "field 'etaccountsBank'", EditText.class);
    target.etAccounts = Utils.findRequiredViewAsType(source, R.id.et_accounts, "field 'etAccounts'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_currencyName, "field 'etcurrencyName' and method 'onViewClicked'");
    target.etcurrencyName = Utils.castView(view, R.id.et_currencyName, "field 'etcurrencyName'", TextView.class);
    currencyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etmanager is an EditText bound to et_manager, while tvManager further down is a separate
    // clickable TextView on tv_manager; the two fields do not share a view.
    target.etmanager = Utils.findRequiredViewAsType(source, R.id.et_manager, "field 'etmanager'", EditText.class);
    target.etReamrk = Utils.findRequiredViewAsType(source, R.id.et_reamrk, "field 'etReamrk'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_salesmanName, "field 'etsalesmanName' and method 'onViewClicked'");
    target.etsalesmanName = Utils.castView(view, R.id.et_salesmanName, "field 'etsalesmanName'", TextView.class);
    salesmanNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Containers such as the tag layout, photo list and the two RecyclerViews are only assigned
    // here; filling them is left to the activity.
    target.tflPermission = Utils.findRequiredViewAsType(source, R.id.tfl_permission, "field 'tflPermission'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", PhotoRecyclerView.class);
    target.llParticipant = Utils.findRequiredViewAsType(source, R.id.ll_participant, "field 'llParticipant'", LinearLayout.class);
    target.tvParticipantDivider = Utils.findRequiredViewAsType(source, R.id.tv_participant_divider, "field 'tvParticipantDivider'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_relevance_company, "field 'tvRelevanceCompany' and method 'onViewClicked'");
    target.tvRelevanceCompany = Utils.castView(view, R.id.tv_relevance_company, "field 'tvRelevanceCompany'", TextView.class);
    relevanceCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
    managerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The save button shares onViewClicked with the eight other click sources, so the handler has
    // to distinguish it by view id, and any new click source needs its own case there.
    view = Utils.findRequiredView(source, R.id.cu_baocun, "field 'cubaocun' and method 'onViewClicked'");
    target.cubaocun = Utils.castView(view, R.id.cu_baocun, "field 'cubaocun'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvTagOption = Utils.findRequiredViewAsType(source, R.id.rv_tag_option, "field 'rvTagOption'", RecyclerView.class);
    target.rvCharacterInput = Utils.findRequiredViewAsType(source, R.id.rv_character_input, "field 'rvCharacterInput'", RecyclerView.class);
    // The lookup checks that the widget under rating_bar is a CancelableRatingBar, so a plain
    // rating bar in the layout would make binding throw.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", CancelableRatingBar.class);
    // ll_back has no field on the activity; it is looked up only so the back area can be given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Phone_CustomerAddActivity target = this.target;
    // Clearing target first means any later unbind call sees null and throws, which rules out a
    // double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, including the clickable ones, so a
    // field added to the constructor must also be added to this list.
    target.tvHead = null;
    target.tvRight = null;
    target.etName = null;
    target.etSourceName = null;
    target.etCompanyWeb = null;
    target.etShortName = null;
    target.tvarea = null;
    target.etaddress = null;
    target.etscale = null;
    target.etphone = null;
    target.etSpecialPhone = null;
    target.etEmail = null;
    target.etFax = null;
    target.etInvoiceTitle = null;
    target.etInvoiceNumber = null;
    target.etaccountsBank = null;
    target.etAccounts = null;
    target.etcurrencyName = null;
    target.etmanager = null;
    target.etReamrk = null;
    target.etsalesmanName = null;
    target.tflPermission = null;
    target.btnAdd = null;
    target.rvPic = null;
    target.llParticipant = null;
    target.tvParticipantDivider = null;
    target.tvRelevanceCompany = null;
    target.tvManager = null;
    target.cubaocun = null;
    target.rvTagOption = null;
    target.rvCharacterInput = null;
    target.ratingBar = null;

    // Each listener captures target, so detaching it stops a view that outlives the activity from
    // keeping the activity alive; the nine removals match the nine listeners installed in the
    // constructor.
    areaView.setOnClickListener(null);
    areaView = null;
    scaleView.setOnClickListener(null);
    scaleView = null;
    currencyNameView.setOnClickListener(null);
    currencyNameView = null;
    salesmanNameView.setOnClickListener(null);
    salesmanNameView = null;
    addView.setOnClickListener(null);
    addView = null;
    relevanceCompanyView.setOnClickListener(null);
    relevanceCompanyView = null;
    managerView.setOnClickListener(null);
    managerView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
