/*
 * Shows one payment order by reusing the sale detail layout. initViews relabels the shared rows
 * for payment fields and hides the rows a payment does not use, then loadDetail fetches the order
 * by the orderId extra and fills in the values in its success callback. The labels are set before
 * the request, so they appear even if the request fails.
 */
package com.wellavo.v3.finance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.PaymentDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;

import retrofit2.Call;

public class PaymentDetailActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_sell_orderNo1)
    TextView tvSellOrderNo1;
    @BindView(R.id.tv_sell_orderNo)
    TextView tvSellOrderNo;
    @BindView(R.id.tv_detail_data1)
    TextView tvDetailData1;
    @BindView(R.id.tv_detail_data)
    TextView tvDetailData;
    @BindView(R.id.tv_customer1)
    TextView tvCustomer1;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_sellman1)
    TextView tvSellman1;
    @BindView(R.id.tv_sellman)
    TextView tvSellman;
    @BindView(R.id.tv_delivery_data1)
    TextView tvDeliveryData1;
    @BindView(R.id.tv_delivery_data)
    TextView tvDeliveryData;
    @BindView(R.id.tv_taxType1)
    TextView tvTaxType1;
    @BindView(R.id.tv_taxType)
    TextView tvTaxType;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_status1)
    TextView tvStatus1;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_warehouseName1)
    TextView tvWarehouseName1;
    @BindView(R.id.tv_warehouseName)
    TextView tvWarehouseName;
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

    /**
     * This is a boxed Long but is always set from getLongExtra, so it is 0 when the extra is
     * absent, and that 0 is then sent as the order id.
     */
    private Long orderId;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        orderId = getIntent().getLongExtra("orderId", 0L);

        initViews();
    }

    /**
     * 设置付款单的标签文字并隐藏多余视图，然后加载详情
     */
    private void initViews() {

        tvHead.setText("付款单详情");


        tvSellOrderNo1.setText("付款单号");
        tvDetailData1.setText("付款日期");
        tvCustomer1.setText("供应商");
        tvSellman1.setText("采购员");

        // The rows keep their sale ids in the layout but show payment data: the delivery row holds
        // the account type, the tax type row the account name, the type row the account number,
        // the status row the currency and the warehouse row the amount.
        tvDeliveryData1.setText("账户类型");
        tvTaxType1.setText("账户名称");
        tvType1.setText("付款账号");
        tvStatus1.setText("币别");
        tvWarehouseName1.setText("付款金额");
        // The start time row, both goods blocks and tv_1, tv_11 and tv_12 are set GONE for
        // payments.
        llStartTime.setVisibility(View.GONE);
        // 隐藏多余视图
        tv_1.setVisibility(View.GONE);
        llGoodsDetail.setVisibility(View.GONE);
        llGoodsDetailList.setVisibility(View.GONE);

        tv_11.setVisibility(View.GONE);
        tv_12.setVisibility(View.GONE);


        // This is called last so that the labels are in place before any data can arrive.
        loadDetail();
    }


    /**
     * 加载付款单详情
     */
    private void loadDetail() {

        // Values are filled only on success, so on failure the value views keep their layout text.
        Call<PaymentDetail> paymentDetailCall = config.getPayment(orderId);
        paymentDetailCall.enqueue(new ResultCallback<PaymentDetail>() {
            @Override
            public void onSuccess(PaymentDetail paymentDetail) {

                tvSellOrderNo.setText(paymentDetail.getOrderNo());
                tvDetailData.setText(paymentDetail.getOrderDate());
                tvCustomer.setText(paymentDetail.getSupplierName());
                tvSellman.setText(paymentDetail.getBuyerName());
                tvTaxType.setText(paymentDetail.getCompanyAccountName());
                tvType.setText(paymentDetail.getCompanyAccountNumber());
                // The currency is always shown as RMB, whatever the response holds.
                tvStatus.setText("人民币");
                tvCreatorName.setText(paymentDetail.getCreatorName());
                tvRemark.setText(paymentDetail.getRemark());
                // The amount is drawn in red as the yuan sign followed by the string form of
                // getPayAmount.
                tvWarehouseName.setText("￥"+paymentDetail.getPayAmount());
                tvWarehouseName.setTextColor(ResourceUtils.getColor(R.color.color_red));

                // Type 1 shows cash and type 2 shows bank, and any other value, including an
                // unknown one, shows the network payment platform text.
                if (paymentDetail.getType() == 1) {
                    tvDeliveryData.setText("现金");
                } else if (paymentDetail.getType() == 2) {
                    tvDeliveryData.setText("银行");
                } else {
                    tvDeliveryData.setText("网络支付平台");
                }

            }
        });

        addCall(paymentDetailCall);

    }


    /**
     * Only img_back is bound here, and finishing returns to the caller with no result set.
     */
    @OnClick(R.id.img_back)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sell_detail;
    }
}
