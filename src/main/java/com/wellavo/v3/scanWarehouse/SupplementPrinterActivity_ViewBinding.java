/*
 * Binds SupplementPrinterActivity's annotated fields to views in its layout and routes clicks on
 * four views to its single onClick. The constructor looks up each view by id under the given root;
 * Butter Knife's findRequiredView fails if a view is absent. It keeps the clickable views so that
 * unbind can later detach their listeners and null the activity's fields. unbind may run once; a
 * second call throws.
 */
package com.wellavo.v3.scanWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SupplementPrinterActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    private SupplementPrinterActivity target;

    /**
     * The four click targets are held only so unbind can remove their listeners.
     */
    private View viewPrintStyle;
    private View viewPairDevice;
    private View viewBack;
    private View viewPrint;

    /**
     * Uses the window's decor view as the root, so each id is searched for across the whole
     * activity window.
     */
    @UiThread
    public SupplementPrinterActivity_ViewBinding(SupplementPrinterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupplementPrinterActivity_ViewBinding(final SupplementPrinterActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_print_style1, "field 'tvPrintStyle1' and method 'onClick'");
        target.tvPrintStyle1 = Utils.castView(view, R.id.tv_print_style1, "field 'tvPrintStyle1'", TextView.class);
        viewPrintStyle = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, then forwards to the
        // activity's onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pair_device1, "field 'tvPairDevice1' and method 'onClick'");
        target.tvPairDevice1 = Utils.castView(view, R.id.tv_pair_device1, "field 'tvPairDevice1'", TextView.class);
        viewPairDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivEffectPicture = Utils.findRequiredViewAsType(source, R.id.iv_effect_picture, "field 'ivEffectPicture'", ImageView.class);
        target.etPrintNum = Utils.findRequiredViewAsType(source, R.id.et_print_num, "field 'etPrintNum'", EditText.class);
        target.btnSetDefaultTemplate = Utils.findRequiredViewAsType(source, R.id.btn_set_default_template, "field 'btnSetDefaultTemplate'", Button.class);
        target.llPrintStyle = Utils.findRequiredViewAsType(source, R.id.ll_print_style, "field 'llPrintStyle'", LinearLayout.class);
        target.tv_0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv_0'", TextView.class);
        // img_back and btn_print have no field in the activity; they are looked up only so a click
        // listener can be attached.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
        viewPrint = view;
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
        SupplementPrinterActivity target = this.target;
        // A second unbind call throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the fields drops the activity's references to its views. The listeners are then
        // removed, so the views no longer call back into the activity.
        target.tvPrintStyle1 = null;
        target.tvPairDevice1 = null;
        target.ivEffectPicture = null;
        target.etPrintNum = null;
        target.btnSetDefaultTemplate = null;
        target.llPrintStyle = null;
        target.tv_0 = null;

        viewPrintStyle.setOnClickListener(null);
        viewPrintStyle = null;
        viewPairDevice.setOnClickListener(null);
        viewPairDevice = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewPrint.setOnClickListener(null);
        viewPrint = null;
    }
}
