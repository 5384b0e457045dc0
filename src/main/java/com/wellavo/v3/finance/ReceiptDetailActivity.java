/*
 * Shows one receipt. onCreate reads the order id from the launching intent, and initViews relabels
 * and trims a shared detail layout for receipt fields. loadDetail then fetches the receipt through
 * apiService and fills the bound views when the response arrives.
 * ReceiptDetailActivity_ViewBinding injects the views into the fields, and the labels are set
 * before the request so the screen is labelled while data is pending.
 */
package com.wellavo.v3.finance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.ReceiptDetail;
import com.wellavo.utils.ResourceUtils;

import retrofit2.Call;

public class ReceiptDetailActivity extends BaseActivity {
    /**
     * Fields ending in 1 hold the row labels that initViews rewrites. The matching fields without
     * the suffix receive the values in onSuccess, so tvWarehouseName shows the receipt amount
     * despite its name.
     */
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_sell_orderNo)
    TextView tvSellOrderNo;
    @BindView(R.id.tv_detail_data)
    TextView tvDetailData;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_sellman)
    TextView tvSellman;
    @BindView(R.id.tv_delivery_data)
    TextView tvDeliveryData;
    @BindView(R.id.tv_delivery_data1)
    TextView tvDeliveryData1;
    @BindView(R.id.tv_taxType)
    TextView tvTaxType;
    @BindView(R.id.tv_taxType1)
    TextView tvTaxType1;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status1)
    TextView tvStatus1;
    @BindView(R.id.tv_warehouseName)
    TextView tvWarehouseName;
    @BindView(R.id.tv_warehouseName1)
    TextView tvWarehouseName1;
    @BindView(R.id.tv_creatorName)
    TextView tvCreatorName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.ll_goods_detail)
    LinearLayout llGoodsDetail;
    @BindView(R.id.ll_goods_detail_list)
    LinearLayout llGoodsDetailList;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_11)
    TextView tv_11;
    @BindView(R.id.tv_12)
    TextView tv_12;

    private Long orderId;


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is absent; the list screen supplies it under the same
        // "orderId" key.
        orderId = getIntent().getLongExtra("orderId", 0);
        initViews();
    }

    private void initViews() {
        tvHead.setText("收款单详情");
        tvDeliveryData1.setText("账号类型");
        tvTaxType1.setText("账号名称");
        tvType1.setText("账号");
        tvStatus1.setText("币别");
        tvWarehouseName1.setText("收款金额");
        // Hides the rows and list sections of the shared layout that a receipt has no data for.
        llStartTime.setVisibility(View.GONE);
        tv_1.setVisibility(View.GONE);
        llGoodsDetail.setVisibility(View.GONE);
        llGoodsDetailList.setVisibility(View.GONE);
        tv_11.setVisibility(View.GONE);
        tv_12.setVisibility(View.GONE);

        loadDetail();
    }

    private void loadDetail() {
        // The request uses the orderId read in onCreate, which is why onCreate calls initViews
        // only after reading it.
        Call<ReceiptDetail> call = apiService.getReceipt(orderId);
        call.enqueue(new ResultCallback<ReceiptDetail>() {
            @Override
            public void onSuccess(ReceiptDetail data) {
                tvSellOrderNo.setText(data.getOrderNo());//单号
                tvDetailData.setText(data.getOrderDate());//创建日期
                tvCustomer.setText(data.getCustomerName());//客户
                tvSellman.setText(data.getSellerName());//销售员
                tvTaxType.setText(data.getCompanyAccountName());//账号名称
                tvType.setText(data.getCompanyAccountNumber());//账号
                tvStatus.setText(data.getCurrencyName());//货币
                tvCreatorName.setText(data.getCreatorName());//创建人
                tvRemark.setText(data.getRemark());//备注
                // The currency name is compared with a fixed literal. A match prefixes the amount
                // with ￥ and every other currency gets $, so an amount of 50 in any non-matching
                // currency shows as $50.
                if (data.getCurrencyName().equals("人民币")) {
                    tvWarehouseName.setText("￥" + data.getReceiptAmount());//收款金额
                }
                else {
                    tvWarehouseName.setText("$" + data.getReceiptAmount());
                }
                tvWarehouseName.setTextColor(ResourceUtils.getColor(R.color.color_red));
                // Maps the account type code to a label: 1 and 2 each have their own text, and any
                // other value, such as 0 or 3, falls through to the third label.
                if (data.getType() == 1) {
                    tvDeliveryData.setText("现金");
                }
                else if (data.getType() == 2) {
                    tvDeliveryData.setText("银行");
                }
                else {
                    tvDeliveryData.setText("网络支付平台");
                }
            }
        });
        addCall(call);
    }


    @OnClick(R.id.img_back)
    @Override
    public void onClick(View view) {
        // Only the back image is wired to this handler, by the binding class; tapping it closes
        // the screen.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

        }
    }

    @Override
    protected int getLayoutResId() {
        // The layout must contain every id bound in ReceiptDetailActivity_ViewBinding, since each
        // lookup there is required.
        return R.layout.sell_detail;
    }
}
