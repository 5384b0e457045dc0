/*
 * Connects SupplementClothLabelActivity's layout to the activity. It fills seven view fields and
 * sends clicks from four views to the activity's onClick. Each view is looked up as required in
 * the source tree, and the clickable ones are kept in private fields so their listeners can be
 * removed later. unbind clears the fields and listeners and throws if called a second time.
 */
package com.wellavo.v3.scanWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

@SuppressWarnings("unchecked")
public class SupplementClothLabelActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and a second call is rejected on that
     * null.
     */
    private SupplementClothLabelActivity target;

    /**
     * Kept so unbind can remove listeners; img_back and btn_print have no activity field, so these
     * fields are the only handle on them.
     */
    private View viewTvPrintStyle1;

    private View viewTvPairDevice1;

    private View viewImgBack;

    private View viewBtnPrint;

    @UiThread
    public SupplementClothLabelActivity_ViewBinding(SupplementClothLabelActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set, or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupplementClothLabelActivity_ViewBinding(final SupplementClothLabelActivity target, View source) {
        this.target = target;

        View view;
        // tv_print_style1 is both a field and a click source. It is found once as a View, cast,
        // and the reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_print_style1, "field 'tvPrintStyle1' and method 'onClick'");
        target.tvPrintStyle1 = Utils.castView(view, R.id.tv_print_style1, "field 'tvPrintStyle1'", TextView.class);
        viewTvPrintStyle1 = view;
        // A debouncing listener drops a repeat click that arrives before the earlier click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The printer-name view is bound the same way, since onClick reads and sets its text.
        view = Utils.findRequiredView(source, R.id.tv_pair_device1, "field 'tvPairDevice1' and method 'onClick'");
        target.tvPairDevice1 = Utils.castView(view, R.id.tv_pair_device1, "field 'tvPairDevice1'", TextView.class);
        viewTvPairDevice1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views are bound as fields only; they get no click listener.
        target.ivEffectPicture = Utils.findRequiredViewAsType(source, R.id.iv_effect_picture, "field 'ivEffectPicture'", ImageView.class);
        target.ll_print_num = Utils.findRequiredViewAsType(source, R.id.ll_print_num, "field 'll_print_num'", LinearLayout.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv_0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv_0'", TextView.class);
        target.btn_set_default_template = Utils.findRequiredViewAsType(source, R.id.btn_set_default_template, "field 'btn_set_default_template'", Button.class);
        // img_back and btn_print route clicks only and fill no activity field.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
        viewBtnPrint = view;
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
        SupplementClothLabelActivity target = this.target;
        // The target is cleared first, so a later or repeated call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrintStyle1 = null;
        target.tvPairDevice1 = null;
        target.ivEffectPicture = null;
        target.ll_print_num = null;
        target.tv_2 = null;
        target.tv_0 = null;
        target.btn_set_default_template = null;

        // The listeners' anonymous classes hold the activity, so removing them breaks that
        // reference from the views.
        viewTvPrintStyle1.setOnClickListener(null);
        viewTvPrintStyle1 = null;
        viewTvPairDevice1.setOnClickListener(null);
        viewTvPairDevice1 = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewBtnPrint.setOnClickListener(null);
        viewBtnPrint = null;
    }
}
