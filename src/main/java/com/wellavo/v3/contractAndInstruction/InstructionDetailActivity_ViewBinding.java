/*
 * Connects an InstructionDetailActivity to its layout. The constructor fills the title, root,
 * no-data and photo view fields, and routes clicks on the back and share images to the activity's
 * onClick, which switches on the view id. unbind may run only once; it nulls those fields and
 * removes both click listeners, so the views stop referring to the activity.
 */
package com.wellavo.v3.contractAndInstruction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;
import com.itheima.library.PhotoView;

public class InstructionDetailActivity_ViewBinding implements Unbinder {
  private InstructionDetailActivity target;

  /**
   * Held so unbind can remove the listener, because the back and share images have no field on the
   * activity.
   */
  private View backView;

  private View shareView;

  @UiThread
  public InstructionDetailActivity_ViewBinding(InstructionDetailActivity target) {
    // Searches the whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstructionDetailActivity_ViewBinding(final InstructionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tvNoData'", TextView.class);
    // Throws if pv_img is missing or is not a PhotoView; the quoted text names the field in the
    // error.
    target.pvImg = Utils.findRequiredViewAsType(source, R.id.pv_img, "field 'pvImg'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    // Debounced, so a rapid second tap before the first is handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
    shareView = view;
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
    InstructionDetailActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.llRoot = null;
    target.tvNoData = null;
    target.pvImg = null;

    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
