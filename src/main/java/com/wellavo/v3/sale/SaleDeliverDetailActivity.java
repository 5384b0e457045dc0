/*
 * Shows one sales delivery note. The id, the quantity units with their totals, and the amount-view
 * permission come from the starting intent. onCreate sets up an empty goods list whose item clicks
 * open a sample screen, then initViews relabels the shared rows and starts the detail request. The
 * success callback fills the header fields, builds the quantity summary through appendNumUnit, and
 * sums four money figures over the detail lines. It then shows those sums or masks them according
 * to the permission, and finally hands the lines to the adapter.
 */
package com.wellavo.v3.sale;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SaleDeliverDetailAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.SaleDeliverDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * @desc 销售出库单详情
 */
public class SaleDeliverDetailActivity extends BaseActivity {


    @BindView(R.id.tv_sell_orderNo)
    TextView tvSellOrderNo;
    @BindView(R.id.tv_sell_orderNo1)
    TextView tvSellOrderNo1;
    @BindView(R.id.tv_contract_num)
    TextView tvContractNum;
    @BindView(R.id.tv_contract_num1)
    TextView tvContractNum1;
    @BindView(R.id.tv_detail_data)
    TextView tvDetailData;
    @BindView(R.id.tv_detail_data1)
    TextView tvDetailData1;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_sellman)
    TextView tvSellman;
    @BindView(R.id.tv_delivery_data)
    TextView tvDeliveryData;
    @BindView(R.id.tv_delivery_data1)
    TextView tvDeliveryData1;
    @BindView(R.id.tv_warehouseName)
    TextView tvWarehouseName;
    @BindView(R.id.tv_taxType)
    TextView tvTaxType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status1)
    TextView tvStatus1;
    @BindView(R.id.tv_creatorName)
    TextView tvCreatorName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.gv_goods_detail)
    RecyclerView rvGoodsDetail;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_num)
    TextView tvMoneyNum;
    @BindView(R.id.tv_noTaxPrice)
    TextView tvNoTaxPrice;
    @BindView(R.id.tv_noTaxPrice_num)
    TextView tvNoTaxPriceNum;
    @BindView(R.id.tv_taxPrice)
    TextView tvTaxPrice;
    @BindView(R.id.tv_taxPrice_num)
    TextView tvTaxPriceNum;
    @BindView(R.id.tv_taxRate)
    TextView tvTaxRate;
    @BindView(R.id.tv_taxRate_num)
    TextView tvTaxRateNum;
    @BindView(R.id.tv_head)
    TextView tvHead;
    SaleDeliverDetailAdapter goodsAdapter;
    /**
     * numUnits and nums are parallel arrays: nums[i] is the total quantity in unit numUnits[i].
     * onCreate replaces both with the intent's values.
     */
    String[] numUnits = new String[0];
    double[] nums = new double[0];
    Long deliverId;
    /**
     * When false, every money figure is replaced by a mask; the tax rate in the domestic layout is
     * still shown.
     */
    boolean viewAmount;

    /**
     * Accumulates across appendNumUnit calls, and each call returns the whole text built so far.
     */
    private String detailText = "";

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deliverId = getIntent().getLongExtra("deliverId", 0);
        numUnits = getIntent().getStringArrayExtra("NumUnit");
        nums = getIntent().getDoubleArrayExtra("Num");
        viewAmount = getIntent().getBooleanExtra("sellDeliverViewAmount", false);
        // Starts with an empty list; setNewData fills it once the detail response arrives.
        goodsAdapter = new SaleDeliverDetailAdapter(SaleDeliverDetailActivity.this, new ArrayList<>());
        rvGoodsDetail.setLayoutManager(new LinearLayoutManager(SaleDeliverDetailActivity.this));
        goodsAdapter.bindToRecyclerView(rvGoodsDetail);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked line's sample, color and unit data go to SaleDeliverSampleActivity,
                // along with deliverId and the line's position.
                SaleDeliverDetail.SaleDeliverDetailBean item = goodsAdapter.getData().get(position);
                Bundle b = new Bundle();
                b.putLong("sampleId", item.getSampleId());
                b.putString("colorMark", item.getColorMark());
                b.putString("colorName", item.getColorName());
                b.putString("SamplePicKey", item.getSamplePicKey());
                b.putLong("deliverId", deliverId);
                b.putInt("position", position);
                b.putString("numUnit", item.getNumUnit());
                b.putString("packageUnit", item.getPackageUnit());
                openActivity(SaleDeliverSampleActivity.class, b);
            }
        });
        // Runs after the adapter is bound, because the request in loadDetail fills that adapter.
        initViews();
    }

    private void initViews() {
        tvHead.setText(("销货单详情"));
        tvSellOrderNo1.setText("销货单号");
        tvContractNum1.setText("订单号");
        tvDetailData1.setText("销货日期");
        tvDeliveryData1.setText("订单交期");
        tvStatus1.setText("销货状态");
        // The request is asynchronous, so the value fields stay empty until onSuccess runs.
        loadDetail();
    }

    private void loadDetail() {
        apiService.getSaleDeliver(deliverId).enqueue(new ResultCallback<SaleDeliverDetail>() {
            @Override
            public void onSuccess(SaleDeliverDetail SaleDeliverHDetail) {
                tvSellOrderNo.setText(SaleDeliverHDetail.getDeliverNo());
                tvContractNum.setText(SaleDeliverHDetail.getSellOrderNo());
                tvDetailData.setText(SaleDeliverHDetail.getDeliverDate());
                tvCustomer.setText(SaleDeliverHDetail.getCustomerName());
                tvSellman.setText(SaleDeliverHDetail.getSellerName());
                tvDeliveryData.setText(SaleDeliverHDetail.getPayDeadline());
                tvWarehouseName.setText(SaleDeliverHDetail.getWarehouseName());
                // 0 means untaxed, 1 means tax included, and any other value is shown as tax added
                // on top.
                if (SaleDeliverHDetail.getTaxType() == 0) {
                    tvTaxType.setText("不计税");
                } else if (SaleDeliverHDetail.getTaxType() == 1) {
                    tvTaxType.setText("应税内含");
                } else {
                    tvTaxType.setText("应税外加");
                }
                if (SaleDeliverHDetail.getType() == 0) {
                    tvType.setText("剪样");
                } else {
                    tvType.setText("大货");
                }
                // Status 0 is shown in green as not yet shipped, and any other value in red as
                // shipped.
                if (SaleDeliverHDetail.getStatus() == 0) {
                    tvStatus.setText("未发货");
                    tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_green));
                } else {
                    tvStatus.setText("已发货");
                    tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_red));
                }
                tvCreatorName.setText(SaleDeliverHDetail.getCreatorName());
                tvRemark.setText(SaleDeliverHDetail.getRemark());
                //数量汇总
                String detailNums = "";
                // Only the last return value is kept, which is enough because the text is
                // cumulative. For example, units ["m","kg"] with nums [12.5, 0] give "12.5m",
                // since the zero is skipped.
                for (int i = 0; i < numUnits.length; i++) {
                    detailNums = appendNumUnit(numUnits[i], nums[i]);
                }
                // With two lines and the text above, this reads "2种,共12.5m".
                tvGoodsDetail.setText(SaleDeliverHDetail.getDetails().size() + "种" + ",共" + detailNums);
                double money = 0.0;
                // Each total is a plain sum of one field over all lines, so an empty list gives
                // 0.0, which prints as "0.00".
                for (int i = 0; i < SaleDeliverHDetail.getDetails().size(); i++) {
                    money += SaleDeliverHDetail.getDetails().get(i).getPrice();
                }
                //未税本位币
                double noTaxMoney = 0.0;
                for (int i = 0; i < SaleDeliverHDetail.getDetails().size(); i++) {
                    noTaxMoney += SaleDeliverHDetail.getDetails().get(i).getNoTaxPrice();
                }
                //税金
                double taxMoney = 0.0;
                for (int i = 0; i < SaleDeliverHDetail.getDetails().size(); i++) {
                    taxMoney += SaleDeliverHDetail.getDetails().get(i).getTaxPrice();
                }
                //外币
                double foreignMoney = 0.0;
                for (int i = 0; i < SaleDeliverHDetail.getDetails().size(); i++) {
                    foreignMoney += SaleDeliverHDetail.getDetails().get(i).getForeignPrice();
                }
                // Only the first line's foreign price decides the currency layout; a delivery
                // without lines is labelled as one empty line.
                SaleDeliverDetail.SaleDeliverDetailBean first = SaleDeliverHDetail.getDetails().isEmpty() ? new SaleDeliverDetail.SaleDeliverDetailBean() : SaleDeliverHDetail.getDetails().get(0);
                // A non-zero foreign price switches the third row to a foreign-currency total;
                // otherwise that row shows the first line's tax rate.
                if (first.getForeignPrice() != 0) {
                    tvMoney.setText("本位币:");
                    tvNoTaxPrice.setText("未税本位币:");
                    tvTaxRate.setText("外币:");
                    //金额 有权限
                    if (viewAmount) {
                        //本位币（￥）、外币（$）
                        tvMoneyNum.setText("￥" + new DecimalFormat("0.00").format(money));
                        // "0.00" always prints two decimals and an integer digit: 1234.5 →
                        // "1234.50", 0.5 → "0.50".
                        tvNoTaxPriceNum.setText("￥" + new DecimalFormat("0.00").format(noTaxMoney));
                        tvTaxPriceNum.setText("￥" + new DecimalFormat("0.00").format(taxMoney));
                        tvTaxRateNum.setText("$" + new DecimalFormat("0.00").format(foreignMoney));
                    }
                    //金额 无权限
                    else {
                        // A fixed mask that hides the value while keeping the row visible.
                        tvMoneyNum.setText("****.*");
                        tvNoTaxPriceNum.setText("****.*");
                        tvTaxPriceNum.setText("****.*");
                        tvTaxRateNum.setText("****.*");
                    }
                }
                //本币
                else {
                    //金额 有权限
                    if (viewAmount) {
                        tvMoneyNum.setText("￥" + new DecimalFormat("0.00").format(money));
                        tvNoTaxPriceNum.setText("￥" + new DecimalFormat("0.00").format(noTaxMoney));
                        tvTaxPriceNum.setText("￥" + new DecimalFormat("0.00").format(taxMoney));
                        // This shows the first line's rate only, not a value combined over all
                        // lines.
                        tvTaxRateNum.setText(first.getTaxRate() + "%");
                    }
                    //金额 无权限
                    else {
                        tvMoneyNum.setText("****.*");
                        tvNoTaxPriceNum.setText("****.*");
                        tvTaxPriceNum.setText("****.*");
                        tvTaxRateNum.setText(first.getTaxRate() + "%");
                    }
                }
                //订单详情列表适配
                goodsAdapter.setNewData(SaleDeliverHDetail.getDetails());
            }
        });
    }

    /*
    多个数量拼接-注意叠加
    * */
    public String appendNumUnit(String numUnit, double num) {
        //数量为0时不拼接
        if (num != 0) {
            // The number uses Java's default double text and no separator is added. For example,
            // appending 2 and "kg" to "12.5m" gives "12.5m2.0kg".
            detailText += num + numUnit;
        }
        return detailText;
    }


    @OnClick(R.id.img_back)
    @Override
    public void onClick(View v) {
        // The back button is the only view wired to this handler.
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        // The row captions in this layout are overwritten by initViews with delivery wording.
        return R.layout.sell_detail;
    }
}
