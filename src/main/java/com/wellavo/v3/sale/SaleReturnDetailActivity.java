/*
 * Shows one sale-return order. It reads a return id, an amount-visibility flag and parallel unit
 * and quantity arrays from the launching intent, then fetches the order and fills the header, the
 * quantity summary, the money totals and the goods list. onCreate builds the goods adapter before
 * initViews relabels the layout and starts loadDetail; the success callback fills the views and
 * then hands the detail lines to the adapter. Tapping a goods row opens SaleReturnSampleActivity
 * for that row. appendAmount builds the quantity text in the amountText field, so its result
 * accumulates across calls.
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

import com.wellavo.adapter.SaleReturnDetailAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.SaleReturnDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class SaleReturnDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        // The layout is named for a sale detail; initViews relabels its captions and hides the
        // rows that do not apply to a return.
        return R.layout.sell_detail;
    }

    @BindView(R.id.tv_sell_orderNo)
    TextView tvSellOrderNo;
    @BindView(R.id.tv_sellman)
    TextView tvSellman;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_taxType)
    TextView tvTaxType;
    @BindView(R.id.tv_contract_num)
    TextView tvContractNum;
    @BindView(R.id.tv_detail_data)
    TextView tvDetailData;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.gv_goods_detail)
    RecyclerView rvGoodsDetail;
    @BindView(R.id.tv_creatorName)
    TextView tvCreatorName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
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
    @BindView(R.id.tv_delivery_data)
    TextView tvDeliveryData;
    @BindView(R.id.tv_warehouseName)
    TextView tvWarehouseName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_sell_orderNo1)
    TextView tvSellOrderNo1;
    @BindView(R.id.tv_contract_num1)
    TextView tvContractNum1;
    @BindView(R.id.tv_detail_data1)
    TextView tvDetailData1;

    @BindView(R.id.ll_order_status)
    LinearLayout llOrderStatus;
    @BindView(R.id.ll_close_status)
    LinearLayout llCloseStatus;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    /**
     * These three labels are hidden in initViews, and their text is not set anywhere in this
     * class.
     */
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_15)
    TextView tv_15;

    SaleReturnDetailAdapter goodsAdapter;
    /**
     * Parallel to nums: entry i of each array gives one quantity and its unit. Both arrays are
     * replaced from the intent in onCreate.
     */
    String[] numUnits = new String[0];
    double[] nums = new double[0];
    /**
     * When false, every money total shows a mask instead of a figure.
     */
    boolean showAmount = false;
    /**
     * Grows with each appendAmount call and is not reset in this class, so each call returns the
     * text of all non-zero amounts added so far.
     */
    private String amountText = "";
    Long returnId;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields 0 for the id and false for the flag.
        returnId = getIntent().getLongExtra("returnId", 0);
        showAmount=getIntent().getBooleanExtra("sellReturnViewAmount",false);
        // loadDetail reads the two arrays in step, so nums must hold at least as many entries as
        // numUnits.
        numUnits = getIntent().getStringArrayExtra("NumUnit");
        nums = getIntent().getDoubleArrayExtra("Num");
        goodsAdapter = new SaleReturnDetailAdapter(this, new ArrayList<>());
        // A layout manager is needed before the RecyclerView can lay out any rows.
        rvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter.bindToRecyclerView(rvGoodsDetail);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean comes from the adapter's current data, which loadDetail's callback
                // sets, so the position matches the row the user tapped.
                SaleReturnDetail.SaleReturnDetailBean bean = goodsAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putLong("sampleId", bean.getSampleId());
                bundle.putString("colorMark", bean.getColorMark());
                bundle.putString("colorName", bean.getColorName());
                bundle.putString("SamplePicKey", bean.getSamplePicKey());
                // The return id and the row position are passed along with the sample fields.
                bundle.putLong("returnId", returnId);
                bundle.putInt("position", position);
                bundle.putString("numUnit",bean.getNumUnit());
                bundle.putString("packageUnit",bean.getPackageUnit());
                openActivity(SaleReturnSampleActivity.class, bundle);
            }
        });
        // Runs after the adapter exists, because the request started from here fills that adapter
        // on success.
        initViews();
    }

    private void initViews() {
        // Sets the title and three captions for a return order, then hides the status rows and the
        // three numbered labels.
        tvHead.setText("退货单详情");
        tvSellOrderNo1.setText("退货单号");

        tvContractNum1.setText("销货单号");
        tvDetailData1.setText("退货日期");
        llOrderStatus.setVisibility(View.GONE);
        llCloseStatus.setVisibility(View.GONE);
        llStatus.setVisibility(View.GONE);
        tv_5.setVisibility(View.GONE);
        tv_7.setVisibility(View.GONE);
        tv_15.setVisibility(View.GONE);
        loadDetail();
    }

    private void loadDetail() {
        // The request runs asynchronously; every view update below happens only in the success
        // callback.
        config.getSaleReturn(returnId)
                .enqueue(new ResultCallback<SaleReturnDetail>() {
                    @Override
                    public void onSuccess(SaleReturnDetail result) {
                        tvSellOrderNo.setText(result.getReturnNo());
                        tvContractNum.setText(result.getDeliverNo());
                        tvDetailData.setText(result.getReturnDate());
                        tvCustomer.setText(result.getCustomerName());
                        tvSellman.setText(result.getSellerName());
                        tvWarehouseName.setText(result.getWarehouseName());
                        // Tax types 0 and 1 each have their own label; any other value, such as 2
                        // or -1, gets the third.
                        if (result.getTaxType() == 0) {
                            tvTaxType.setText("不计税");
                        } else if (result.getTaxType() == 1) {
                            tvTaxType.setText("应税内含");

                        } else {
                            tvTaxType.setText("应税外加");
                        }
                        tvCreatorName.setText(result.getCreatorName());
                        tvRemark.setText(result.getRemark());

                        //显示合计数量
                        String allNum = "";
                        // Each non-zero quantity is appended to amountText, and the last return
                        // value holds all of them. With units m and kg and quantities 3.0 and 2.5,
                        // allNum becomes 3.0m2.5kg; empty arrays leave it empty.
                        for (int i = 0; i < numUnits.length; i++) {
                            allNum = appendAmount(numUnits[i], nums[i]);
                        }
                        // Shows the count of detail lines, followed by the combined quantity text.
                        tvGoodsDetail.setText(result.getDetails().size() + "种,共" + allNum);

                        //显示合计金额
                        double price = 0;
                        // Four totals are summed over all detail lines. For two lines priced 10.5
                        // and 2, price is 12.5 and displays as ￥12.50; an empty list leaves every
                        // total at 0.
                        for (int i = 0; i < result.getDetails().size(); i++) {
                            price += result.getDetails().get(i).getPrice();
                        }
                        double noTaxPrice = 0;
                        for (int i = 0; i < result.getDetails().size(); i++) {
                            noTaxPrice += result.getDetails().get(i).getNoTaxPrice();
                        }
                        double taxPrice = 0;
                        for (int i = 0; i < result.getDetails().size(); i++) {
                            taxPrice += result.getDetails().get(i).getTaxPrice();
                        }
                        double forPrice = 0;
                        for (int i = 0; i < result.getDetails().size(); i++) {
                            forPrice += result.getDetails().get(i).getForeignPrice();
                        }
                        //判断外币金额
                        SaleReturnDetail.SaleReturnDetailBean first = result.getDetails().isEmpty() ? new SaleReturnDetail.SaleReturnDetailBean() : result.getDetails().get(0);
                        // The first line decides the mode. A non-zero foreign price switches the
                        // captions to base and foreign currency and puts the foreign total in the
                        // last slot. An empty list uses a freshly built bean instead of indexing
                        // into the list.
                        if (first.getForeignPrice() != 0) {
                            tvMoney.setText("本位币:");
                            tvNoTaxPrice.setText("未税本位币:");
                            tvTaxRate.setText("外币:");
                            if (showAmount) {
                                // The "0.00" format always gives two decimals and an integer
                                // digit: 12 becomes "12.00" and 0.5 becomes "0.50".
                                tvMoneyNum.setText("￥" + new DecimalFormat("0.00").format(price));
                                tvNoTaxPriceNum.setText("￥" + new DecimalFormat("0.00").format(noTaxPrice));
                                tvTaxPriceNum.setText("￥" + new DecimalFormat("0.00").format(taxPrice));
                                tvTaxRateNum.setText("$" + new DecimalFormat("0.00").format(forPrice));
                            } else {
                                // With amounts hidden, every money slot gets the same fixed mask.
                                tvMoneyNum.setText("****.*");
                                tvNoTaxPriceNum.setText("****.*");
                                tvTaxPriceNum.setText("****.*");
                                tvTaxRateNum.setText("****.*");
                            }
                        } else {
                            if (showAmount) {
                                tvMoneyNum.setText("￥" + new DecimalFormat("0.00").format(price));
                                tvNoTaxPriceNum.setText("￥" + new DecimalFormat("0.00").format(noTaxPrice));
                                tvTaxPriceNum.setText("￥" + new DecimalFormat("0.00").format(taxPrice));
                                // Without a foreign price, the last slot shows the first line's
                                // tax rate followed by a percent sign instead of a money total.
                                tvTaxRateNum.setText(first.getTaxRate() + "%");
                            } else {
                                tvMoneyNum.setText("****.*");
                                tvNoTaxPriceNum.setText("****.*");
                                tvTaxPriceNum.setText("****.*");
                                // The tax rate stays visible even when the amounts are masked.
                                tvTaxRateNum.setText(first.getTaxRate() + "%");
                            }
                        }

                        // The adapter receives the fetched lines only after the summary views are
                        // filled.
                        goodsAdapter.setNewData(result.getDetails());
                    }

                });
    }

    /**
     * Returns the whole accumulated text, not just this amount, and a zero quantity adds nothing.
     * For example, 3.0 with unit m appends 3.0m, because a double is concatenated with its decimal
     * point.
     */
    public String appendAmount(String unit, double num) {
        if (num != 0) {
            amountText += num + unit;
        }
        return amountText;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onClick(View view) {
        // Only the back arrow is bound to this handler, and it closes the screen.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }


}
