/*
 * Binds the screen's views to PhoneCompanyAddActivity fields and forwards clicks to its
 * onViewClicked. The constructor looks up each id in the source view, failing when a required view
 * is missing. It assigns the typed fields and gives the area, scale, nature, back and right views
 * debouncing click listeners. unbind reverses all of this and can run only once.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.PhotoRecyclerView;

public class PhoneCompanyAddActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private PhoneCompanyAddActivity activity;
    /**
     * Click-bound views are kept so that unbind can detach their listeners.
     */
    private View areaView;
    private View scaleView;
    private View natureView;
    private View backView;
    private View rightView;

    @UiThread
    public PhoneCompanyAddActivity_ViewBinding(PhoneCompanyAddActivity activity) {
        // Binds against the window's decor view, so every id is searched within the whole window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PhoneCompanyAddActivity_ViewBinding(final PhoneCompanyAddActivity target, View source) {
        this.activity = target;

        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // One lookup serves both the field and the click listener, so the view is found untyped
        // and then cast.
        View view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        this.areaView = view;
        // The debouncing listener filters out rapid repeated clicks before forwarding the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.etFax = Utils.findRequiredViewAsType(source, R.id.et_fax, "field 'etFax'", EditText.class);
        target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
        View scale = Utils.findRequiredView(source, R.id.tv_scale, "field 'tvScale' and method 'onViewClicked'");
        target.tvScale = Utils.castView(scale, R.id.tv_scale, "field 'tvScale'", TextView.class);
        this.scaleView = scale;
        scale.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View nature = Utils.findRequiredView(source, R.id.tv_nature, "field 'tvNature' and method 'onViewClicked'");
        target.tvNature = Utils.castView(nature, R.id.tv_nature, "field 'tvNature'", TextView.class);
        this.natureView = nature;
        nature.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", PhotoRecyclerView.class);
        // The back and right views have no fields; they are bound only for clicks, so
        // onViewClicked sees ll_back and ll_right.
        View back = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View right = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
        this.rightView = right;
        right.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneCompanyAddActivity target = this.activity;
        // A second call throws, because the first call nulls activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.tvHead = null;
        target.tvRight = null;
        target.etName = null;
        target.tvArea = null;

        target.etAddress = null;
        target.etContactPhone = null;
        target.etEmail = null;
        target.etFax = null;
        target.etContactName = null;
        target.tvScale = null;
        target.tvNature = null;
        target.rvPic = null;

        // Detaching each listener removes its reference to the activity, and nulling the view
        // fields drops the views themselves.
        this.areaView.setOnClickListener(null);
        this.areaView = null;
        this.scaleView.setOnClickListener(null);
        this.scaleView = null;
        this.natureView.setOnClickListener(null);
        this.natureView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.rightView.setOnClickListener(null);
        this.rightView = null;
    }
}
