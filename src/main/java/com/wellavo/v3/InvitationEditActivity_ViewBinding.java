/*
 * Connects InvitationEditActivity's six view fields to views found by id and forwards taps on the
 * back image and save button to its onViewClicked. The constructor fills the fields and installs
 * debounced listeners that pass the tapped view. unbind nulls the fields and removes the
 * listeners, and a second call throws.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class InvitationEditActivity_ViewBinding implements Unbinder {
  private InvitationEditActivity target;

  /**
   * Clickable views are held here so unbind can detach their listeners.
   */
  private View viewImgBack;

  private View viewBtnSave;

  @UiThread
  public InvitationEditActivity_ViewBinding(InvitationEditActivity target) {
    // Searches the whole window content for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationEditActivity_ViewBinding(final InvitationEditActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes the lookup throw with the field named in the
    // message.
    target.tvExhibition = Utils.findRequiredViewAsType(source, R.id.tv_exhibition, "field 'tvExhibition'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    target.etStand = Utils.findRequiredViewAsType(source, R.id.et_stand, "field 'etStand'", EditText.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    // Both listeners call the same method with the tapped view, so the activity branches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    InvitationEditActivity target = this.target;
    // The first unbind nulls target, so this check makes any later call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExhibition = null;
    target.etCompanyName = null;
    target.etContactName = null;
    target.etContactPhone = null;
    target.etStand = null;
    target.tvHead = null;

    // Removing the listeners drops their hold on the activity, which they capture.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
