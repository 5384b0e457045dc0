/*
 * Connects a PersonalV2Fragment to its inflated layout using Butter Knife. The constructor assigns
 * eight views to the fragment's fields and gives eleven menu rows a debounced click listener, each
 * calling the fragment's onViewClicked with the tapped view. unbind undoes both by clearing the
 * fields and detaching every listener. It may run only once per binding; a second call throws.
 */
package com.wellavo.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.main.R;
import com.wellavo.widget.GifView;

public class PersonalV2Fragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. When it is null, the bindings have already
     * been cleared.
     */
    private PersonalV2Fragment target;

    /**
     * The row views are kept only so unbind can remove their listeners; the fragment has no fields
     * for them.
     */
    private View viewPersonalDetail;
    private View viewMyCompany;
    private View viewShareToMe;
    private View viewModifyPassword;
    private View viewBindPlatform;
    private View viewAboutUs;
    private View viewVersion;
    private View viewLogout;
    private View viewAboutUsVideo;
    private View viewImageScan;
    private View viewConnection;

    @UiThread
    public PersonalV2Fragment_ViewBinding(final PersonalV2Fragment target, View source) {
        // The views must already be inflated under source. The fragment's fields are written
        // directly, so they must not be private.
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks the id or the view has another type, naming the
        // field in the message.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", AutoFitTextView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
        target.gvGif = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gvGif'", GifView.class);
        // Rows are looked up only for their click handler, so the message names just the method.
        view = Utils.findRequiredView(source, R.id.ll_personal_detail, "method 'onViewClicked'");
        viewPersonalDetail = view;
        // Every row uses the same handler, and the fragment tells rows apart by view id. The
        // debouncing listener suppresses rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_company, "method 'onViewClicked'");
        viewMyCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_to_me, "method 'onViewClicked'");
        viewShareToMe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_modify_password, "method 'onViewClicked'");
        viewModifyPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bind_platform, "method 'onViewClicked'");
        viewBindPlatform = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onViewClicked'");
        viewAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_version, "method 'onViewClicked'");
        viewVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onViewClicked'");
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_us_video, "method 'onViewClicked'");
        viewAboutUsVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_imagescan, "method 'onViewClicked'");
        viewImageScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_connection, "method 'onViewClicked'");
        viewConnection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalV2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind fail at the check above
        // rather than reach the already-nulled row fields.
        this.target = null;

        // Nulling these fields lets the fragment drop its references to the old view tree.
        target.tvHead = null;
        target.imgHead = null;
        target.tvNickname = null;
        target.imgBack = null;
        target.tvRed = null;
        target.tvVersion = null;
        target.tvAward = null;
        target.gvGif = null;

        // Each listener reaches the fragment through target, so removing them breaks the link from
        // the views back to the fragment.
        viewPersonalDetail.setOnClickListener(null);
        viewPersonalDetail = null;
        viewMyCompany.setOnClickListener(null);
        viewMyCompany = null;
        viewShareToMe.setOnClickListener(null);
        viewShareToMe = null;
        viewModifyPassword.setOnClickListener(null);
        viewModifyPassword = null;
        viewBindPlatform.setOnClickListener(null);
        viewBindPlatform = null;
        viewAboutUs.setOnClickListener(null);
        viewAboutUs = null;
        viewVersion.setOnClickListener(null);
        viewVersion = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewAboutUsVideo.setOnClickListener(null);
        viewAboutUsVideo = null;
        viewImageScan.setOnClickListener(null);
        viewImageScan = null;
        viewConnection.setOnClickListener(null);
        viewConnection = null;
    }
}
