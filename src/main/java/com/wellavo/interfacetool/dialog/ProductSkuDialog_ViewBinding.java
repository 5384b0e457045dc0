/*
 * Connects ProductSkuDialog's annotated view fields to the views in its layout and disconnects
 * them again, following the Unbinder contract that ButterKnife.bind relies on. The two-argument
 * constructor looks up each id under the given root and assigns the matching package-private field
 * with a type check. The one-argument form uses the dialog window's decor view as that root.
 * unbind nulls the same fields and can run only once per binding.
 */
package com.wellavo.interfacetool.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ProductSkuDialog_ViewBinding implements Unbinder {
    private ProductSkuDialog target;

    @UiThread
    public ProductSkuDialog_ViewBinding(ProductSkuDialog target) {
        // Searches the whole window, so content must already be set on it; initView instead passes
        // its inflated view directly.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductSkuDialog_ViewBinding(ProductSkuDialog target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing or the view
        // has another type, so the layout must contain all seventeen views.
        target.ibSkuClose = Utils.findRequiredViewAsType(source, R.id.ib_sku_close, "field 'ibSkuClose'", ImageButton.class);
        target.tvSkuSampleInventory = Utils.findRequiredViewAsType(source, R.id.tv_sku_sampleInventory, "field 'tvSkuSampleInventory'", TextView.class);
        target.tvSkuSampleItemNo = Utils.findRequiredViewAsType(source, R.id.tv_sku_sample_itemno, "field 'tvSkuSampleItemNo'", TextView.class);
        target.tvSelectColor = Utils.findRequiredViewAsType(source, R.id.tv_select_color, "field 'tvSelectColor'", TextView.class);
        target.ivSkuLogo = Utils.findRequiredViewAsType(source, R.id.iv_sku_logo, "field 'ivSkuLogo'", ImageView.class);
        target.tvSkuQuantityLabel = Utils.findRequiredViewAsType(source, R.id.tv_sku_quantity_label, "field 'tvSkuQuantityLabel'", TextView.class);
        target.btnSkuQuantityMinus = Utils.findRequiredViewAsType(source, R.id.btn_sku_quantity_minus, "field 'btnSkuQuantityMinus'", TextView.class);
        target.etSkuQuantityInput = Utils.findRequiredViewAsType(source, R.id.et_sku_quantity_input, "field 'etSkuQuantityInput'", EditText.class);
        target.btnSkuQuantityPlus = Utils.findRequiredViewAsType(source, R.id.btn_sku_quantity_plus, "field 'btnSkuQuantityPlus'", TextView.class);
        target.rvColor = Utils.findRequiredViewAsType(source, R.id.rv_color, "field 'rvColor'", RecyclerView.class);
        target.rgUnit = Utils.findRequiredViewAsType(source, R.id.rg_unit, "field 'rgUnit'", RadioGroup.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
        target.rb0 = Utils.findRequiredViewAsType(source, R.id.rb_0, "field 'rb0'", RadioButton.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
        target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb4'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductSkuDialog target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is dropped before its fields, so the binding holds no reference to the dialog
        // afterwards.
        this.target = null;

        // Nulling the views lets them be collected with the layout; the dialog must not touch
        // these fields after unbind.
        target.ibSkuClose = null;
        target.tvSkuSampleInventory = null;
        target.tvSkuSampleItemNo = null;
        target.tvSelectColor = null;
        target.ivSkuLogo = null;
        target.tvSkuQuantityLabel = null;
        target.btnSkuQuantityMinus = null;
        target.etSkuQuantityInput = null;
        target.btnSkuQuantityPlus = null;
        target.rvColor = null;
        target.rgUnit = null;
        target.btnSave = null;
        target.rb0 = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rb4 = null;
    }
}
