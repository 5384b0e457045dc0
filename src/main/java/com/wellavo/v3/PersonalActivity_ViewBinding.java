/*
 * Connects a PersonalActivity to its layout and later releases it. The constructor looks up four
 * views by id into the activity's fields. It attaches a debouncing click listener to nine more
 * views, and each listener forwards the click to target.onViewClicked with the clicked view. Those
 * nine views are also kept in this object's fields so unbind can detach their listeners. unbind
 * clears the activity fields and these references, and works only once.
 */
package com.wellavo.v3;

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

public class PersonalActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect that the bindings
     * were already cleared.
     */
    private PersonalActivity target;

    /**
     * Click-target views are held only so unbind can remove their listeners; the activity itself
     * has no fields for them.
     */
    private View viewImgBack;
    private View viewPersonalDetail;
    private View viewMyCompany;
    private View viewShareToMe;
    private View viewModifyPassword;
    private View viewBindPlatform;
    private View viewAboutUs;
    private View viewVersion;
    private View viewLogout;

    @UiThread
    public PersonalActivity_ViewBinding(PersonalActivity target) {
        // The decor view is the lookup root, so the activity's content view must already be set;
        // otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error message.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", AutoFitTextView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        // Here the quoted text names the handler method instead, because this view is only needed
        // for its listener.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack = view;
        // The debouncing listener ignores a click that arrives before the previous click's reset
        // has run, so a rapid double tap produces one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine views share this one handler, so onViewClicked must tell them apart by
                // the id of v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_personal_detail, "method 'onViewClicked'");
        viewPersonalDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_company, "method 'onViewClicked'");
        viewMyCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_to_me, "method 'onViewClicked'");
        viewShareToMe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_modify_password, "method 'onViewClicked'");
        viewModifyPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bind_platform, "method 'onViewClicked'");
        viewBindPlatform = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onViewClicked'");
        viewAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_version, "method 'onViewClicked'");
        viewVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onViewClicked'");
        viewLogout = view;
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
        PersonalActivity target = this.target;
        // A second unbind, or an unbind after a failed construction left target unset, ends here
        // with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the bindings as released before the activity's fields are
        // touched.
        this.target = null;

        // Nulling these fields means the activity no longer holds views from a layout it has
        // finished with.
        target.tvHead = null;
        target.imgHead = null;
        target.tvVersion = null;
        target.tvNickname = null;

        // Each anonymous listener captures target, so a listener left on a view would keep the
        // activity reachable through that view.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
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
    }
}
