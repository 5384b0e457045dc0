/*
 * Connects ExhibitionCheckinAddActivity to its layout. The constructor finds each required view by
 * ID, casts it to the field's type and assigns it to the activity. The five clickable views
 * (switch, delete, save, back, add) get a debouncing listener that forwards to onViewClicked.
 * unbind reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.wellavo.v3.exhibition;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ExhibitionCheckinAddActivity_ViewBinding implements Unbinder {
    private ExhibitionCheckinAddActivity target;

    /**
     * Clickable views are kept here so unbind can remove their listeners; img_back and img_add
     * have no field in the activity, so this is their only reference.
     */
    private View imgBackView;
    private View tvDeleteView;
    private View imgAddView;
    private View btnSaveView;
    private View tvSwitchView;

    @UiThread
    public ExhibitionCheckinAddActivity_ViewBinding(ExhibitionCheckinAddActivity target) {
        // Uses the window's decor view as the search root, so it must be called after the
        // activity's content view is set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExhibitionCheckinAddActivity_ViewBinding(final ExhibitionCheckinAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the ID is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
        target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
        tvSwitchView = view;
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled, so a double tap on save does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in one step.
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
        target.etStand = Utils.findRequiredViewAsType(source, R.id.et_stand, "field 'etStand'", EditText.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbSpectator = Utils.findRequiredViewAsType(source, R.id.rb_spectator, "field 'rbSpectator'", RadioButton.class);
        target.rbExhibitor = Utils.findRequiredViewAsType(source, R.id.rb_exhibitor, "field 'rbExhibitor'", RadioButton.class);
        // Back and add have only a click binding, so the view is stored just for unbinding.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
        imgAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExhibitionCheckinAddActivity target = this.target;
        // A second unbind call fails here instead of silently touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSwitch = null;
        target.tvCompany = null;
        target.rvMember = null;
        target.etStand = null;
        target.tvHead = null;
        target.tvDelete = null;
        target.btnSave = null;
        target.rbSpectator = null;
        target.rbExhibitor = null;

        // Detaching listeners stops clicks from reaching the activity after unbind.
        tvSwitchView.setOnClickListener(null);
        tvSwitchView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        imgAddView.setOnClickListener(null);
        imgAddView = null;
    }
}
