/*
 * Connects an ExhibitionFragment to its layout. The constructor finds each required view inside
 * the given root, casts it and stores it in the fragment's fields. It also sends clicks on seven
 * views to the fragment's single onViewClicked handler, and keeps those clickable views in this
 * object's own fields so unbind can detach their listeners later. unbind must run once, after
 * construction: it clears the fragment's view fields and the listeners, and a second call throws.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ExhibitionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private ExhibitionFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners. For img_config and
   * ll_invite the fragment has no field, so these references are the only handles on them.
   */
  private View switchView;
  private View addView;

  private View userInvitationView;

  private View sampleSheetView;

  private View companyInvitationView;

  private View configView;

  private View inviteView;

  @UiThread
  public ExhibitionFragment_ViewBinding(final ExhibitionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent from the source
    // layout, and the description string names the field and method in that error. Binding
    // therefore fails immediately if the layout and the fragment disagree.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    switchView = view;
    // Every clickable view forwards to the same onViewClicked, which must tell views apart by p0's
    // id. The debouncing listener swallows rapid repeat clicks, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get fields but no listeners, so unbind only nulls them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStand = Utils.findRequiredViewAsType(source, R.id.tv_stand, "field 'tvStand'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.llCheckin = Utils.findRequiredViewAsType(source, R.id.ll_checkin, "field 'llCheckin'", LinearLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_invitation, "field 'tvUserInvitation' and method 'onViewClicked'");
    target.tvUserInvitation = Utils.castView(view, R.id.tv_user_invitation, "field 'tvUserInvitation'", TextView.class);
    userInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sample_sheet, "field 'tvSampleSheet' and method 'onViewClicked'");
    target.tvSampleSheet = Utils.castView(view, R.id.tv_sample_sheet, "field 'tvSampleSheet'", TextView.class);
    sampleSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_invitation, "field 'tvCompanyInvitation' and method 'onViewClicked'");
    target.tvCompanyInvitation = Utils.castView(view, R.id.tv_company_invitation, "field 'tvCompanyInvitation'", TextView.class);
    companyInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // img_config and ll_invite are bound for clicks only. Their description mentions just the
    // method because the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.img_config, "method 'onViewClicked'");
    configView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite, "method 'onViewClicked'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called on a live binding. It nulls every fragment view field first and then detaches
   * and drops the click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExhibitionFragment target = this.target;
    // Clearing target before anything else makes a second unbind hit this check instead of running
    // the view calls below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSwitch = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvStand = null;
    target.tvCountDown = null;
    target.llCheckin = null;
    target.tvAdd = null;
    target.llAdd = null;
    target.tvUserInvitation = null;
    target.tvSampleSheet = null;
    target.tvCompanyInvitation = null;
    target.tvCompany = null;
    target.tvHead = null;

    // Each anonymous listener holds the fragment. Removing it stops a view that outlives the
    // fragment from keeping the fragment reachable or calling it after teardown.
    switchView.setOnClickListener(null);
    switchView = null;
    addView.setOnClickListener(null);
    addView = null;
    userInvitationView.setOnClickListener(null);
    userInvitationView = null;
    sampleSheetView.setOnClickListener(null);
    sampleSheetView = null;
    companyInvitationView.setOnClickListener(null);
    companyInvitationView = null;
    configView.setOnClickListener(null);
    configView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
