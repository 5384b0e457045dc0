/*
 * Binds SaleSampleActivity's eight view fields and its back button. The constructor looks each
 * view up by id under the given root, failing if one is missing or of the wrong type, and sends
 * the back button's clicks to the activity's onClick. unbind clears the fields and the listener
 * once; a second call throws.
 */
package com.wellavo.v3.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SaleSampleActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a repeated unbind is detected.
     */
    private SaleSampleActivity target;

    private View imgBackView;

    @UiThread
    public SaleSampleActivity_ViewBinding(SaleSampleActivity target) {
        // Uses the window's decor view as the root, so the content layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleSampleActivity_ViewBinding(final SaleSampleActivity target, View source) {
        this.target = target;

        View view;
        // The table and print views are not bound here; SaleSampleActivity looks them up itself in
        // order to hide them.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView'", ScrollView.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvSampleName = Utils.findRequiredViewAsType(source, R.id.tv_sample_name, "field 'tvSampleName'", TextView.class);
        target.tvSampleColor = Utils.findRequiredViewAsType(source, R.id.tv_sample_color, "field 'tvSampleColor'", TextView.class);
        target.tvSamplePrice = Utils.findRequiredViewAsType(source, R.id.tv_sample_price, "field 'tvSamplePrice'", TextView.class);
        target.tvSampleSum = Utils.findRequiredViewAsType(source, R.id.tv_sample_sum, "field 'tvSampleSum'", TextView.class);
        target.tvSampleIngredient = Utils.findRequiredViewAsType(source, R.id.tv_sample_ingredient, "field 'tvSampleIngredient'", TextView.class);
        target.ivSample = Utils.findRequiredViewAsType(source, R.id.iv_sample, "field 'ivSample'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        imgBackView = view;
        // A repeat click that arrives before the first has been processed is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The activity's onClick picks the action by view id.
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SaleSampleActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object lives on.
        target.scrollView = null;
        target.tvHead = null;
        target.tvSampleName = null;
        target.tvSampleColor = null;
        target.tvSamplePrice = null;
        target.tvSampleSum = null;
        target.tvSampleIngredient = null;
        target.ivSample = null;

        // Detaching the listener stops the button from referring to the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
