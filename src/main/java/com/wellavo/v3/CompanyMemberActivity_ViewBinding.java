/*
 * Connects CompanyMemberActivity to its layout with Butter Knife. The constructor finds the member
 * list, container and button views by id, assigns them to the activity's fields and sends clicks
 * on six views to onClick, while unbind clears the fields and detaches those listeners.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class CompanyMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled in unbind, which is how a second unbind call is detected.
   */
  private CompanyMemberActivity target;

  /**
   * Click targets are kept apart from the activity's fields so their listeners can be removed in
   * unbind; img_back has no field of its own.
   */
  private View viewImgBack;

  private View viewLlAdd;

  private View viewImgSearch;

  private View viewImgDone;

  private View viewImgSelectAll;

  private View viewTvSelectAll;

  @UiThread
  public CompanyMemberActivity_ViewBinding(CompanyMemberActivity target) {
    // The single-argument form searches under the window's decor view, so the layout must already
    // be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMemberActivity_ViewBinding(final CompanyMemberActivity target, View source) {
    this.target = target;

    View view;
    // rvMember and llRoot are looked up without a click handler; a missing id makes the lookup
    // throw with the field name in its message.
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    // The same found view serves both the llAdd field and the click listener, so the cast and the
    // listener refer to one object.
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    viewLlAdd = view;
    // Each click is forwarded to the activity's onClick, whose switch on the view id decides the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_done, "field 'imgDone' and method 'onClick'");
    target.imgDone = Utils.castView(view, R.id.img_done, "field 'imgDone'", ImageView.class);
    viewImgDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_select_all, "field 'imgSelectAll' and method 'onClick'");
    target.imgSelectAll = Utils.castView(view, R.id.img_select_all, "field 'imgSelectAll'", ImageView.class);
    viewImgSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    viewTvSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    viewImgSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button is bound only for clicks; the activity never stores it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMemberActivity target = this.target;
    // Unbinding a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMember = null;
    target.llAdd = null;
    target.llRoot = null;
    target.imgDone = null;
    target.imgSelectAll = null;
    target.tvSelectAll = null;
    target.imgSearch = null;

    // Detaching each listener means taps on these views no longer reach the activity after unbind
    // returns.
    viewLlAdd.setOnClickListener(null);
    viewLlAdd = null;
    viewImgDone.setOnClickListener(null);
    viewImgDone = null;
    viewImgSelectAll.setOnClickListener(null);
    viewImgSelectAll = null;
    viewTvSelectAll.setOnClickListener(null);
    viewTvSelectAll = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
