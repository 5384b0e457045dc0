/*
 * Binds a SampleAdd2Activity screen: it looks up thirty views into the activity's fields and sends
 * clicks on twelve views to the activity's single onViewClicked method. The constructor must run
 * once the layout is inflated, because every lookup is required and a missing or wrongly typed
 * view throws at once. The views with listeners are kept in this object's fields, so unbind can
 * detach every listener it set, including those on the two views the activity keeps no field for.
 * unbind clears the activity's fields and can run only once.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.main.R;

/**
 * Holds the activity only between construction and unbind; each instance can be unbound exactly
 * once.
 */
public class SampleAdd2Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings are already
   * cleared.
   */
  private SampleAdd2Activity target;

  /**
   * One field for each view that gets a click listener, twelve in all; unbind uses them to detach
   * the listeners.
   */
  private View tvRemarkView;
  private View tvPicView;
  private View tvMoreAttributeView;
  private View btnSaveView;
  private View btnSaveContinueView;
  private View tvSellmanView;
  private View tvDepartmentView;
  private View llSubclassView;
  private View llSubclass1View;
  private View llPushObjView;
  /**
   * imgBackView and llSamplePicView are the only references to img_back and ll_sample_pic, since
   * the activity has no field for either.
   */
  private View imgBackView;
  private View llSamplePicView;

  /**
   * Uses the window's decor view as the search root, so the content view has to be set first or
   * the first lookup throws.
   */
  @UiThread
  public SampleAdd2Activity_ViewBinding(SampleAdd2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom, and any failure stops binding partway with the fields above it
   * already set. The quoted field and method names appear in the thrown error message.
   */
  @UiThread
  public SampleAdd2Activity_ViewBinding(final SampleAdd2Activity target, View source) {
    this.target = target;

    View view;
    // tv_head must be an AutoFitTextView, not a plain TextView, or the typed lookup throws.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", AutoFitTextView.class);
    target.rvAttributeBasic = Utils.findRequiredViewAsType(source, R.id.rv_attribute_basic, "field 'rvAttributeBasic'", RecyclerView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark' and method 'onViewClicked'");
    target.tvRemark = Utils.castView(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    tvRemarkView = view;
    // Butter Knife's debouncing listener ignores further clicks until the re-enable step it posts
    // to the main thread has run, so a rapid double tap is handled once. Every listener here calls
    // the same onViewClicked, which has to branch on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tvPic' and method 'onViewClicked'");
    target.tvPic = Utils.castView(view, R.id.tv_pic, "field 'tvPic'", TextView.class);
    tvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", PhotoRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_attribute, "field 'tvMoreAttribute' and method 'onViewClicked'");
    target.tvMoreAttribute = Utils.castView(view, R.id.tv_more_attribute, "field 'tvMoreAttribute'", TextView.class);
    tvMoreAttributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tag input, tag option and extension attribute lists plus the scroll view are bound to
    // fields only and get no listener.
    target.rvTagInput = Utils.findRequiredViewAsType(source, R.id.rv_tag_input, "field 'rvTagInput'", RecyclerView.class);
    target.etTag = Utils.findRequiredViewAsType(source, R.id.et_tag, "field 'etTag'", EditText.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.rvTagOption = Utils.findRequiredViewAsType(source, R.id.rv_tag_option, "field 'rvTagOption'", RecyclerView.class);
    // The layout id rv_attribute fills the field rvAttributeExtension, so the two names differ;
    // renaming either side means updating this line.
    target.rvAttributeExtension = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttributeExtension'", RecyclerView.class);
    target.nsvAttribute = Utils.findRequiredViewAsType(source, R.id.nsv_attribute, "field 'nsvAttribute'", NestedScrollView.class);
    // Both save buttons go to the same onViewClicked, so that method alone decides how saving
    // differs from saving and continuing.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_continue, "field 'btnSaveContinue' and method 'onViewClicked'");
    target.btnSaveContinue = Utils.castView(view, R.id.btn_save_continue, "field 'btnSaveContinue'", Button.class);
    btnSaveContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The divider and the switch are field-only bindings with no click handling here.
    target.tvRemarkDivider = Utils.findRequiredViewAsType(source, R.id.tv_remark_divider, "field 'tvRemarkDivider'", TextView.class);
    target.swTop = Utils.findRequiredViewAsType(source, R.id.sw_top, "field 'swTop'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_sellman, "field 'tvSellman' and method 'onViewClicked'");
    target.tvSellman = Utils.castView(view, R.id.tv_sellman, "field 'tvSellman'", TextView.class);
    tvSellmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_department, "field 'tvDepartment' and method 'onViewClicked'");
    target.tvDepartment = Utils.castView(view, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    tvDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four subclass text views get no listener; of the subclass views, only the two
    // ll_subclass containers below are clickable through this binder.
    target.tvSubclass = Utils.findRequiredViewAsType(source, R.id.tv_subclass, "field 'tvSubclass'", TextView.class);
    target.tvSubclass1 = Utils.findRequiredViewAsType(source, R.id.tv_subclass1, "field 'tvSubclass1'", TextView.class);
    target.tvSubclass_1 = Utils.findRequiredViewAsType(source, R.id.tv_subclass_1, "field 'tvSubclass_1'", TextView.class);
    target.tvSubclass_2 = Utils.findRequiredViewAsType(source, R.id.tv_subclass_2, "field 'tvSubclass_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_subclass, "field 'llSubclass' and method 'onViewClicked'");
    target.llSubclass = Utils.castView(view, R.id.ll_subclass, "field 'llSubclass'", LinearLayout.class);
    llSubclassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_subclass1, "field 'llSubclass1' and method 'onViewClicked'");
    target.llSubclass1 = Utils.castView(view, R.id.ll_subclass1, "field 'llSubclass1'", LinearLayout.class);
    llSubclass1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sellman and department containers are field-only; clicks for those rows are wired to
    // tv_sellman and tv_department above.
    target.llSellman = Utils.findRequiredViewAsType(source, R.id.ll_sellman, "field 'llSellman'", LinearLayout.class);
    target.llDepartment = Utils.findRequiredViewAsType(source, R.id.ll_department, "field 'llDepartment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_push_obj, "field 'llPushObj' and method 'onViewClicked'");
    target.llPushObj = Utils.castView(view, R.id.ll_push_obj, "field 'llPushObj'", LinearLayout.class);
    llPushObjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPushObjLine = Utils.findRequiredViewAsType(source, R.id.tv_push_obj_line, "field 'tvPushObjLine'", TextView.class);
    // Bound for clicks only, with no activity field, so unbind can reach this view only through
    // imgBackView.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same as img_back: ll_sample_pic gets a listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_sample_pic, "method 'onViewClicked'");
    llSamplePicView = view;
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
    SampleAdd2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the releases below, so a repeat call fails the null check instead of touching
    // views that are already released.
    this.target = null;

    // After these assignments the activity's thirty view fields read null, so any activity code
    // that runs after unbind must not use them.
    target.tvHead = null;
    target.rvAttributeBasic = null;
    target.llRemark = null;
    target.tvRemark = null;
    target.etRemark = null;
    target.tvPic = null;
    target.rvPic = null;
    target.tvMoreAttribute = null;
    target.rvTagInput = null;
    target.etTag = null;
    target.llTag = null;
    target.rvTagOption = null;
    target.rvAttributeExtension = null;
    target.nsvAttribute = null;
    target.btnSave = null;
    target.btnSaveContinue = null;
    target.tvRemarkDivider = null;
    target.swTop = null;
    target.tvSellman = null;
    target.tvDepartment = null;
    target.tvSubclass = null;
    target.tvSubclass1 = null;
    target.tvSubclass_1 = null;
    target.tvSubclass_2 = null;
    target.llSubclass = null;
    target.llSubclass1 = null;
    target.llSellman = null;
    target.llDepartment = null;
    target.llPushObj = null;
    target.tvPushObjLine = null;

    // Each listener is an anonymous class that holds the final target parameter; removing it lets
    // the views stop referring to the activity.
    tvRemarkView.setOnClickListener(null);
    tvRemarkView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
    tvMoreAttributeView.setOnClickListener(null);
    tvMoreAttributeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSaveContinueView.setOnClickListener(null);
    btnSaveContinueView = null;
    tvSellmanView.setOnClickListener(null);
    tvSellmanView = null;
    tvDepartmentView.setOnClickListener(null);
    tvDepartmentView = null;
    llSubclassView.setOnClickListener(null);
    llSubclassView = null;
    llSubclass1View.setOnClickListener(null);
    llSubclass1View = null;
    llPushObjView.setOnClickListener(null);
    llPushObjView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llSamplePicView.setOnClickListener(null);
    llSamplePicView = null;
  }
}
