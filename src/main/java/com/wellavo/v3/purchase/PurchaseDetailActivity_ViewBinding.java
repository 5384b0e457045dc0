/*
 * Binds the purchase-detail screen's views into PurchaseDetailActivity's fields and routes the
 * back button to its onClick. Construction resolves every listed id under the given root and
 * assigns the matching field, throwing if any view is absent or of the wrong type. unbind clears
 * those fields and the back button's listener. The ids here mirror the @BindView and @OnClick
 * annotations on the activity, so a field added there needs a matching line both here and in
 * unbind.
 */
package com.wellavo.v3.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class PurchaseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null state is what makes a second unbind fail.
     */
    private PurchaseDetailActivity target;

    /**
     * Held only so that unbind can detach the click listener set on it.
     */
    private View viewImgBack;

    @UiThread
    public PurchaseDetailActivity_ViewBinding(PurchaseDetailActivity target) {
        // The decor view is the window's root, so this form works only after the activity has set
        // its content view. Here that is the layout returned by getLayoutResId.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseDetailActivity_ViewBinding(final PurchaseDetailActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description appears only in the exception text when a lookup fails.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvSellOrderNo1 = Utils.findRequiredViewAsType(source, R.id.tv_sell_orderNo1, "field 'tvSellOrderNo1'", TextView.class);
        target.tvSellOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_sell_orderNo, "field 'tvSellOrderNo'", TextView.class);
        target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
        target.tvDetailData = Utils.findRequiredViewAsType(source, R.id.tv_detail_data, "field 'tvDetailData'", TextView.class);
        target.tvDetailData1 = Utils.findRequiredViewAsType(source, R.id.tv_detail_data1, "field 'tvDetailData1'", TextView.class);
        target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        target.tvCustomer1 = Utils.findRequiredViewAsType(source, R.id.tv_customer1, "field 'tvCustomer1'", TextView.class);
        target.tvSellman = Utils.findRequiredViewAsType(source, R.id.tv_sellman, "field 'tvSellman'", TextView.class);
        target.tvSellman1 = Utils.findRequiredViewAsType(source, R.id.tv_sellman1, "field 'tvSellman1'", TextView.class);
        target.tvDeliveryData = Utils.findRequiredViewAsType(source, R.id.tv_delivery_data, "field 'tvDeliveryData'", TextView.class);
        target.tvDeliveryData1 = Utils.findRequiredViewAsType(source, R.id.tv_delivery_data1, "field 'tvDeliveryData1'", TextView.class);
        target.tvTaxType = Utils.findRequiredViewAsType(source, R.id.tv_taxType, "field 'tvTaxType'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tvStatus1'", TextView.class);
        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouseName, "field 'tvWarehouseName'", TextView.class);
        target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creatorName, "field 'tvCreatorName'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
        target.tvNoTaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_noTaxPrice, "field 'tvNoTaxPrice'", TextView.class);
        target.tvNoTaxPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_noTaxPrice_num, "field 'tvNoTaxPriceNum'", TextView.class);
        target.tvTaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_taxPrice, "field 'tvTaxPrice'", TextView.class);
        target.tvTaxPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_taxPrice_num, "field 'tvTaxPriceNum'", TextView.class);
        target.tvTaxRate = Utils.findRequiredViewAsType(source, R.id.tv_taxRate, "field 'tvTaxRate'", TextView.class);
        target.tvTaxRateNum = Utils.findRequiredViewAsType(source, R.id.tv_taxRate_num, "field 'tvTaxRateNum'", TextView.class);
        // The id gv_goods_detail must resolve to a RecyclerView, or this lookup throws a type
        // error.
        target.rvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'rvGoodsDetail'", RecyclerView.class);
        target.llCloseStatus = Utils.findRequiredViewAsType(source, R.id.ll_close_status, "field 'llCloseStatus'", LinearLayout.class);
        target.llWarehouseName = Utils.findRequiredViewAsType(source, R.id.ll_warehouseName, "field 'llWarehouseName'", LinearLayout.class);
        target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
        target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
        // Only img_back gets a listener, matching the single id in the activity's @OnClick.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewImgBack = view;
        // Debounced, so a fast double tap on back calls onClick once.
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
        PurchaseDetailActivity target = this.target;
        // unbind works only once: a second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity's view fields read null, so they must not be used
        // past unbind.
        target.tvHead = null;
        target.tvSellOrderNo1 = null;
        target.tvSellOrderNo = null;
        target.tvContractNum = null;
        target.tvDetailData = null;
        target.tvDetailData1 = null;
        target.tvCustomer = null;
        target.tvCustomer1 = null;
        target.tvSellman = null;
        target.tvSellman1 = null;
        target.tvDeliveryData = null;
        target.tvDeliveryData1 = null;
        target.tvTaxType = null;
        target.tvType = null;
        target.tvStatus = null;
        target.tvStatus1 = null;
        target.tvWarehouseName = null;
        target.tvCreatorName = null;
        target.tvRemark = null;
        target.tvGoodsDetail = null;
        target.tvMoney = null;
        target.tvMoneyNum = null;
        target.tvNoTaxPrice = null;
        target.tvNoTaxPriceNum = null;
        target.tvTaxPrice = null;
        target.tvTaxPriceNum = null;
        target.tvTaxRate = null;
        target.tvTaxRateNum = null;
        target.rvGoodsDetail = null;
        target.llCloseStatus = null;
        target.llWarehouseName = null;
        target.tv_7 = null;
        target.tv_8 = null;

        // Removing the listener breaks the link from the view to the anonymous listener, which
        // holds the activity.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
