/*
 * Binds the invitation screen's views to an InvitationActivity and routes four tappable views to
 * its single onViewClicked handler. The constructor looks up eight display views by id and stores
 * them in the activity's fields. It then finds the edit, personal, circle and back views, keeps
 * each in a field of this binder, and attaches a debounced click listener that forwards the tapped
 * view. unbind reverses this by clearing the activity's view fields and detaching the listeners,
 * and it can run only once per binder.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class InvitationActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind sets this to null, which is how a second
     * unbind is detected.
     */
    private InvitationActivity target;

    /**
     * Clickable views are kept in this binder rather than on the activity so that unbind can
     * remove their listeners.
     */
    private View viewImgEdit;
    private View viewBtnPersonal;
    private View viewBtnCircle;
    private View viewBtnBack;

    @UiThread
    public InvitationActivity_ViewBinding(InvitationActivity target) {
        // Uses the window's decor view as the search root, so each id is looked up anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is absent from source or the
        // view is not of the given class, so the layout must contain all of these views.
        target.tvExhibition = Utils.findRequiredViewAsType(source, R.id.tv_exhibition, "field 'tvExhibition'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvStand = Utils.findRequiredViewAsType(source, R.id.tv_stand, "field 'tvStand'", TextView.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
        target.llInvitation = Utils.findRequiredViewAsType(source, R.id.ll_invitation, "field 'llInvitation'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_edit, "method 'onViewClicked'");
        viewImgEdit = view;
        // All four listeners pass the tapped view itself, so onViewClicked must tell them apart by
        // id; the debouncing ignores a rapid repeat tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_personal, "method 'onViewClicked'");
        viewBtnPersonal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_circle, "method 'onViewClicked'");
        viewBtnCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBtnBack = view;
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
        InvitationActivity target = this.target;
        // On a second call target is already null, so the call throws instead of clearing anything
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvExhibition = null;
        target.tvCompanyName = null;
        target.tvStand = null;
        target.tvContact = null;
        target.tvDuration = null;
        target.tvAddress = null;
        target.imgQrCode = null;
        target.llInvitation = null;

        // The anonymous listeners capture the activity, so they are removed before the references
        // are dropped; the views then no longer reach the activity through them.
        viewImgEdit.setOnClickListener(null);
        viewImgEdit = null;
        viewBtnPersonal.setOnClickListener(null);
        viewBtnPersonal = null;
        viewBtnCircle.setOnClickListener(null);
        viewBtnCircle = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}
