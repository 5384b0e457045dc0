/*
 * Shows one sale order: reads the order id and two parallel quantity/unit arrays from the
 * launching Intent, then fetches the order and fills the header fields, totals and a list of goods
 * lines. onCreate stores the extras and calls initViews, which sets up the list adapter before
 * calling loadDetail. The success callback of loadDetail is the only place the views get data, and
 * it replaces the adapter's list. Tapping a goods line opens SaleSampleActivity with that line's
 * sample id, colour fields and picture key.
 */
package com.wellavo.v3.sale;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SaleDetailAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.SaleDetail;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.network.RetrofitClient;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Call;

/**
 * 销售单详情
 */
public class SaleDetailActivity extends BaseActivity {
    /**
     * The bound view fields below are assigned by SaleDetailActivity_ViewBinding and set back to
     * null by its unbind, so they are only usable between those two points.
     */
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_sell_orderNo)
    TextView tvSellOrderNo;
    @BindView(R.id.tv_contract_num)
    TextView tvContractNum;
    @BindView(R.id.tv_detail_data)
    TextView tvDetailData;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_sellman)
    TextView tvSellman;
    @BindView(R.id.tv_delivery_data)
    TextView tvDeliveryData;
    @BindView(R.id.tv_taxType)
    TextView tvTaxType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_warehouseName)
    TextView tvWarehouseName;
    @BindView(R.id.tv_creatorName)
    TextView tvCreatorName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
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
    @BindView(R.id.gv_goods_detail)
    RecyclerView rvGoodsDetail;
    @BindView(R.id.ll_warehouseName)
    LinearLayout llWarehouseName;
    /**
     * Hidden in initViews together with the warehouse row.
     */
    @BindView(R.id.tv_8)
    TextView tv_8;
    /**
     * Read from the "orderId" extra, defaulting to 0 when absent, and sent as the only argument of
     * the getSale request.
     */
    private Long orderId;
    /**
     * numUnits and nums are read as a pair: entry i of each gives one quantity and its unit, so
     * nums must be at least as long as numUnits.
     */
    String[] numUnits = {};
    double[] nums = {};
    /**
     * Grows on every joinNumUnit call and is never reset, so it holds all pairs joined so far.
     */
    private String numUnitText = "";
    SaleDetailAdapter goodsAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.sell_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getLongExtra("orderId", 0);
        numUnits = getIntent().getStringArrayExtra("NumUnit");
        nums = getIntent().getDoubleArrayExtra("Num");
        initViews();
    }

    private void initViews() {
        tvHead.setText("销售单详情");
        // The warehouse row stays hidden even though loadDetail still writes the warehouse name
        // into it.
        llWarehouseName.setVisibility(View.GONE);
        tv_8.setVisibility(View.GONE);
        // Starts with an empty list; the real lines arrive through setNewData once the request
        // succeeds.
        goodsAdapter = new SaleDetailAdapter(this, new ArrayList<>());
        rvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter.bindToRecyclerView(rvGoodsDetail);
        // Lets the list scroll with its enclosing layout instead of scrolling on its own.
        rvGoodsDetail.setNestedScrollingEnabled(false);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the details list
                // passed to setNewData.
                SaleDetail.SaleDetailBean bean = goodsAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putLong("sampleId", bean.getSampleId());
                bundle.putString("colorMark", bean.getColorMark());
                bundle.putString("colorName", bean.getColorName());
                bundle.putString("SamplePicKey", bean.getSamplePicKey());
                openActivity(SaleSampleActivity.class, bundle);
            }
        });
        // Called last, so the adapter already exists when the response arrives and calls
        // setNewData.
        loadDetail();
    }

    private void loadDetail() {
        // The request is queued asynchronously; the views keep their layout defaults until
        // onSuccess runs.
        Call<SaleDetail> caller = RetrofitClient.apiService.getSale(orderId);
        caller.enqueue(new ResultCallback<SaleDetail>() {
            @Override
            public void onSuccess(SaleDetail salsDetail) {
                tvSellOrderNo.setText(salsDetail.getSellOrderNo());
                tvContractNum.setText(salsDetail.getContractNo());
                tvDetailData.setText(salsDetail.getOrderDate());
                tvCustomer.setText(salsDetail.getCustomerName());
                tvSellman.setText(salsDetail.getSellerName());
                tvDeliveryData.setText(salsDetail.getLeadTime());
                tvWarehouseName.setText(salsDetail.getWarehouseName());
                // A tax type of 0 and of 1 each get their own label; every other value, including
                // negatives, gets the third label.
                if (salsDetail.getTaxType() == 0) {
                    tvTaxType.setText("不计税");
                } else if (salsDetail.getTaxType() == 1) {
                    tvTaxType.setText("应税内含");
                } else {
                    tvTaxType.setText("应税外加");
                }
                // Any type other than 0 falls to the second label, as does any non-zero isClosed
                // value below.
                if (salsDetail.getType() == 0) {
                    tvType.setText("剪样");
                } else {
                    tvType.setText("大货");
                }
                if (salsDetail.getIsClosed() == 0) {
                    tvStatus.setText("未关闭");
                    tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_green));
                } else {
                    tvStatus.setText("已关闭");
                    tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_red));
                }
                tvCreatorName.setText(salsDetail.getCreatorName());
                tvRemark.setText(salsDetail.getRemark());
                // With numUnits {"m","kg"} and nums {2.5, 0}, the first call appends "2.5m", the
                // second skips the zero, and unit ends as "2.5m". With three details the text
                // becomes "3种,共2.5m"; with no numUnits entries unit stays "".
                String unit = "";
                for (int i = 0; i < numUnits.length; i++) {
                    unit = joinNumUnit(numUnits[i], nums[i]);
                }
                tvGoodsDetail.setText(salsDetail.getDetails().size() + "种," + "共" + unit);
                // Each total is a plain sum of one per-line value over all details; with no
                // details every total stays 0.
                double interMoney = 0.00;
                for (int i = 0; i < salsDetail.getDetails().size(); i++) {
                    interMoney += salsDetail.getDetails().get(i).getPrice();
                }
                double interNoTaxMoney = 0.00;
                for (int i = 0; i < salsDetail.getDetails().size(); i++) {
                    interNoTaxMoney += salsDetail.getDetails().get(i).getNoTaxPrice();
                }
                double interTaxMoney = 0.00;
                for (int i = 0; i < salsDetail.getDetails().size(); i++) {
                    interTaxMoney += salsDetail.getDetails().get(i).getTaxPrice();
                }
                // This sum is of the lines' foreign prices, and it is shown only under the
                // foreign-currency label.
                double interTaxRate = 0.00;
                for (int i = 0; i < salsDetail.getDetails().size(); i++) {
                    interTaxRate += salsDetail.getDetails().get(i).getForeignPrice();
                }
                // Only the first detail line's foreign price chooses the layout, so a mix of
                // domestic and foreign lines is labelled by line 0 alone; an order without lines
                // is labelled as one empty line.
                SaleDetail.SaleDetailBean first = salsDetail.getDetails().isEmpty() ? new SaleDetail.SaleDetailBean() : salsDetail.getDetails().get(0);
                if (first.getForeignPrice() == 0.00) {
                    // "0.00" always keeps two decimals and an integer digit, so 0.5 shows as "￥0.50"
                    // and 0 as "￥0.00".
                    tvMoneyNum.setText("￥" + new DecimalFormat("0.00").format(interMoney));
                    tvNoTaxPriceNum.setText("￥" + new DecimalFormat("0.00").format(interNoTaxMoney));
                    tvTaxPriceNum.setText("￥" + new DecimalFormat("0.00").format(interTaxMoney));
                    // The percentage shown is the first line's tax rate, not a value combined over
                    // all lines.
                    tvTaxRateNum.setText(first.getTaxRate() + "%");
                } else {
                    // In the foreign case three labels are renamed, and the fourth value field
                    // shows the foreign-price total instead of a tax rate.
                    tvMoney.setText("本位币:");
                    tvNoTaxPrice.setText("未税本位币:");
                    tvTaxRate.setText("外币:");
                    tvMoneyNum.setText("￥" + new DecimalFormat("0.00").format(interMoney));
                    tvNoTaxPriceNum.setText("￥" + new DecimalFormat("0.00").format(interNoTaxMoney));
                    tvTaxPriceNum.setText("￥" + new DecimalFormat("0.00").format(interTaxMoney));
                    tvTaxRateNum.setText("$" + new DecimalFormat("0.00").format(interTaxRate));
                }
                goodsAdapter.setNewData(salsDetail.getDetails());
            }
        });
        // Passed to BaseActivity's addCall after being queued.
        addCall(caller);
    }

    /**
     * Appends a non-zero quantity and its unit to the accumulated text.
     */
    public String joinNumUnit(String k, double v) {
        if (v != 0.0) {
            numUnitText = numUnitText + v + k;
        }
        return this.numUnitText;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onClick(View v) {
        // Only the back image is bound to this handler; it closes the screen.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
