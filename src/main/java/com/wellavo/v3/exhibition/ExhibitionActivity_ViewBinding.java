/*
 * Connects ExhibitionActivity to its layout. Each annotated field is filled with the view of the
 * same id found under source, and the eight clickable views get debounced listeners that all
 * forward to onViewClicked. The clickable views are also kept in private fields so unbind can
 * later detach their listeners. unbind clears every field on the activity and every kept view; a
 * second call throws IllegalStateException because target is already null.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ExhibitionActivity_ViewBinding implements Unbinder {
  private ExhibitionActivity target;

  /**
   * The views below are held only so unbind can remove their click listeners.
   */
  private View viewSwitch;

  private View viewAdd;

  private View viewUserInvitation;

  private View viewSampleSheet;

  private View viewCompanyInvitation;

  /**
   * img_config, ll_invite and img_back have no field on the activity, so these references are the
   * only handle on them.
   */
  private View viewConfig;

  private View viewInvite;

  private View viewBack;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public ExhibitionActivity_ViewBinding(ExhibitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field or method, when an id is missing or a view has
   * the wrong type. The layout and the annotations must therefore match.
   */
  @UiThread
  public ExhibitionActivity_ViewBinding(final ExhibitionActivity target, View source) {
    this.target = target;

    View view;
    // tv_switch is both a field and a click target, so it is found once, cast into the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    viewSwitch = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler use the typed lookup directly.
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
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_invitation, "field 'tvUserInvitation' and method 'onViewClicked'");
    target.tvUserInvitation = Utils.castView(view, R.id.tv_user_invitation, "field 'tvUserInvitation'", TextView.class);
    viewUserInvitation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sample_sheet, "field 'tvSampleSheet' and method 'onViewClicked'");
    target.tvSampleSheet = Utils.castView(view, R.id.tv_sample_sheet, "field 'tvSampleSheet'", TextView.class);
    viewSampleSheet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_invitation, "field 'tvCompanyInvitation' and method 'onViewClicked'");
    target.tvCompanyInvitation = Utils.castView(view, R.id.tv_company_invitation, "field 'tvCompanyInvitation'", TextView.class);
    viewCompanyInvitation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    // img_config, ll_invite and img_back only carry a click handler, so they get a listener but no
    // field on the activity.
    view = Utils.findRequiredView(source, R.id.img_config, "method 'onViewClicked'");
    viewConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite, "method 'onViewClicked'");
    viewInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitionActivity target = this.target;
    // Copying target to a local and then nulling the field makes a second unbind throw instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references its views.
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
    target.imgFilter = null;

    // Each listener captures target, so removing it drops that reference from the view.
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewUserInvitation.setOnClickListener(null);
    viewUserInvitation = null;
    viewSampleSheet.setOnClickListener(null);
    viewSampleSheet = null;
    viewCompanyInvitation.setOnClickListener(null);
    viewCompanyInvitation = null;
    viewConfig.setOnClickListener(null);
    viewConfig = null;
    viewInvite.setOnClickListener(null);
    viewInvite = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
