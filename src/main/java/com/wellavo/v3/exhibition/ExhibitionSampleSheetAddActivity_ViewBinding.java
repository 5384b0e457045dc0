/*
 * Binds ExhibitionSampleSheetAddActivity's @BindView fields to views found under a root view. It
 * sends clicks on seven views to onViewClicked through ButterKnife's DebouncingOnClickListener.
 * Each clickable view is also kept in a field here so unbind can detach its listener; the other
 * views are only assigned to the activity. unbind clears every assigned field and listener and can
 * run just once per binding.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ExhibitionSampleSheetAddActivity_ViewBinding implements Unbinder {
    private ExhibitionSampleSheetAddActivity target;

    /**
     * References to the clicked views, held so unbind can call setOnClickListener(null) on each.
     * img_back has no activity field, so viewImgBack is its only reference.
     */
    private View viewLlAddUser;
    private View viewTvUserEdit;
    private View viewLlUserInfo;
    private View viewCbSelectAll;
    private View viewBtnSubmit;
    private View viewBtnRemove;
    private View viewImgBack;

    @UiThread
    public ExhibitionSampleSheetAddActivity_ViewBinding(ExhibitionSampleSheetAddActivity target) {
        // Uses the window's decor view as root, so every id is looked up in the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExhibitionSampleSheetAddActivity_ViewBinding(final ExhibitionSampleSheetAddActivity target,
            View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once, cast to the field type,
        // stored for unbind, then given its listener. findRequiredView and castView throw if the
        // id is missing or the type differs, naming the field in the message.
        view = Utils.findRequiredView(source, R.id.ll_add_user, "field 'llAddUser' and method 'onViewClicked'");
        target.llAddUser = Utils.castView(view, R.id.ll_add_user, "field 'llAddUser'", LinearLayout.class);
        viewLlAddUser = view;
        // DebouncingOnClickListener ignores further clicks posted in the same frame, then forwards
        // the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_edit, "field 'tvUserEdit' and method 'onViewClicked'");
        target.tvUserEdit = Utils.castView(view, R.id.tv_user_edit, "field 'tvUserEdit'", TextView.class);
        viewTvUserEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Display-only views are found and type-checked in one call and get no listener.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_user_info, "field 'llUserInfo' and method 'onViewClicked'");
        target.llUserInfo = Utils.castView(view, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
        viewLlUserInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tlSampleSheet = Utils.findRequiredViewAsType(source, R.id.tl_sample_sheet, "field 'tlSampleSheet'", TabLayout.class);
        target.vpSampleSheet = Utils.findRequiredViewAsType(source, R.id.vp_sample_sheet, "field 'vpSampleSheet'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll' and method 'onViewClicked'");
        target.cbSelectAll = Utils.castView(view, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
        viewCbSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_remove, "field 'btnRemove' and method 'onViewClicked'");
        target.btnRemove = Utils.castView(view, R.id.btn_remove, "field 'btnRemove'", Button.class);
        viewBtnRemove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        // The back image is needed only for its click, so it is found without a cast and not
        // stored on the activity.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clearing this.target first makes a second unbind throw IllegalStateException instead of
     * running again. Afterwards the activity's bound fields are null and must not be used.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExhibitionSampleSheetAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAddUser = null;
        target.tvUserEdit = null;
        target.tvName = null;
        target.tvMobile = null;
        target.tvCompany = null;
        target.llUserInfo = null;
        target.tlSampleSheet = null;
        target.vpSampleSheet = null;
        target.cbSelectAll = null;
        target.tvNum = null;
        target.btnSubmit = null;
        target.btnRemove = null;
        target.tvHead = null;

        // Listeners are removed through the kept view references, which otherwise would keep the
        // anonymous listeners and, through them, the activity.
        viewLlAddUser.setOnClickListener(null);
        viewLlAddUser = null;
        viewTvUserEdit.setOnClickListener(null);
        viewTvUserEdit = null;
        viewLlUserInfo.setOnClickListener(null);
        viewLlUserInfo = null;
        viewCbSelectAll.setOnClickListener(null);
        viewCbSelectAll = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewBtnRemove.setOnClickListener(null);
        viewBtnRemove = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
