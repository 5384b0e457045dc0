/*
 * Connects OpportunityAddActivity's fields to the views in its layout. It also routes clicks on
 * the back, save, time, contact and add-member views to the activity's onViewClicked. The
 * constructor looks up each required view in the source view and casts it to the field's type.
 * Each clickable view is kept in a field so that unbind can remove its listener. unbind clears the
 * fields and listeners and may be called only once.
 */
package com.wellavo.main;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.PhotoRecyclerView;

public class OpportunityAddActivity_ViewBinding implements Unbinder {

	private OpportunityAddActivity target;

	private View view2131296695;

	private View view2131297626;

	private View view2131297256;

	private View view2131296828;

	private View view2131296606;

	/**
	 * Uses the activity's decor view as the root for every lookup.
	 */
	@UiThread public OpportunityAddActivity_ViewBinding(OpportunityAddActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread public OpportunityAddActivity_ViewBinding(final OpportunityAddActivity target,
			View source) {
		this.target = target;

		View view;
		// The lookup fails when the id is missing or the view has the wrong type; the text names
		// the field in that error.
		target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'",
				TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
		target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
		view2131297626 = view;
		// DebouncingOnClickListener drops clicks that come too soon after another. Otherwise it
		// forwards the clicked view to the activity handler, whose switch on the view id chooses
		// the action.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
		target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'",
				TextView.class);
		view2131297256 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'",
				EditText.class);
		target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'",
				PhotoRecyclerView.class);
		target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'",
				TextView.class);
		target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'",
				RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
		view2131296695 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
		view2131296828 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
		view2131296606 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
	}

	/**
	 * Throws IllegalStateException if the bindings were already cleared. Otherwise it nulls every
	 * bound field and detaches each click listener, so the views no longer hold the activity.
	 */
	@CallSuper @Override public void unbind() {
		OpportunityAddActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvHead = null;
		target.tvTime = null;
		target.tvContact = null;
		target.etContent = null;
		target.rvPic = null;
		target.tvRight = null;
		target.rvMember = null;

		view2131297626.setOnClickListener(null);
		view2131297626 = null;
		view2131297256.setOnClickListener(null);
		view2131297256 = null;
		view2131296695.setOnClickListener(null);
		view2131296695 = null;
		view2131296828.setOnClickListener(null);
		view2131296828 = null;
		view2131296606.setOnClickListener(null);
		view2131296606 = null;
	}
}
