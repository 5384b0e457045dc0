/*
 * Shows one purchase receipt (进货单) read-only, reusing the sell_detail layout. onCreate reads from
 * the launching Intent the receipt id, the per-unit quantities, the status and the amount
 * permission, and builds the goods list adapter. initViews then relabels the shared layout and
 * calls loadDetail. loadDetail fetches the receipt through config and, in its success callback,
 * fills the header, the quantity summary built by appendNumSummary, the three money totals and the
 * goods list. Tapping a goods row opens PurchaseDeliverSampleActivity with that row's fields, and
 * the back image finishes the activity.
 */
package com.wellavo.v3.purchase;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.PurchaseDeliverDetailAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.PurchaseDeliverDetail;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PurchaseDeliverDetailActivity extends BaseActivity {


    @BindView(R.id.tv_head)
    TextView tvHead;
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
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_customer1)
    TextView tvCustomer1;
    @BindView(R.id.tv_sellman)
    TextView tvSellman;
    @BindView(R.id.tv_sellman1)
    TextView tvSellman1;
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
    @BindView(R.id.ll_close_status)
    LinearLayout llCloseStatus;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_detail_data1)
    TextView tvDetailData1;
    @BindView(R.id.tv_delivery_data1)
    TextView tvDeliveryData1;
    @BindView(R.id.tv_status1)
    TextView tvStatus1;

    /**
     * Created with an empty list in onCreate and filled by setNewData only when the fetch
     * succeeds, so until then the list shows no rows.
     */
    PurchaseDeliverDetailAdapter goodsAdapter;
    /**
     * Receipt status comes from the Intent, not from the fetched data: 0 shows 未进货 in green, and
     * any other value shows 已进货 in red.
     */
    int status;


    /**
     * Id of the receipt to fetch; it is 0 when the Intent has no "stockId" extra.
     */
    Long stockId;

    boolean showAmount = false;  //默认不显示金额

    @Override
    protected int getLayoutResId() {
        return R.layout.sell_detail;
    }

    /**
     * Parallel arrays from the Intent: numUnits[i] is the unit for quantity nums[i], and the
     * summary loop indexes both with the same i up to numUnits.length.
     */
    String[] numUnits = new String[]{};
    double[] nums = new double[]{};
    /**
     * Running summary text that appendNumSummary appends to; it starts empty and is never reset,
     * so it keeps growing across calls.
     */
    private String numSummary = "";


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //获取数据
        stockId = getIntent().getLongExtra("stockId", 0);                     //进货单ID
        // These Intent arrays replace the empty defaults declared above.
        numUnits = getIntent().getStringArrayExtra("NumUnit");   //数字单位
        nums = getIntent().getDoubleArrayExtra("Num");           //数量
        status = getIntent().getIntExtra("status", 0);                        //进货状态，0：未进货
        showAmount = getIntent().getBooleanExtra("purchaseStockViewAmount", false);        //金额查看权限


        // The adapter starts with an empty list; bindToRecyclerView attaches it to the list so
        // that a later setNewData redraws the rows.
        goodsAdapter = new PurchaseDeliverDetailAdapter(this, new ArrayList<PurchaseDeliverDetail.PurchaseDeliverDetailBean>());
        rvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter.bindToRecyclerView(rvGoodsDetail);

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // i is the adapter position, so it indexes the same list that setNewData supplied.
                PurchaseDeliverDetail.PurchaseDeliverDetailBean sellOrderDetailBean = goodsAdapter.getData().get(i);
                Bundle bundle = new Bundle();
                bundle.putLong("sampleId", sellOrderDetailBean.getSampleId());                         //样板ID
                bundle.putString("colorMark", sellOrderDetailBean.getColorMark());                     //大货颜色
                bundle.putString("colorName", sellOrderDetailBean.getColorName());                     //大货颜色
                bundle.putString("SamplePicKey", sellOrderDetailBean.getSamplePicKey());               //大货图片

                bundle.putLong("stockId", stockId);                                 //进货单ID
                bundle.putInt("position", i);                                                   //当前位置
                bundle.putString("numUnit", sellOrderDetailBean.getNumUnit());                         //数字单位
                bundle.putString("packageUnit", sellOrderDetailBean.getPackageUnit());                 //多单位
                // The bundle carries the tapped row's sample, color, picture and unit fields, plus
                // the receipt id and the row index.
                openActivity(PurchaseDeliverSampleActivity.class,bundle);
            }
        });

        // Called last, so the adapter and its click listener already exist when loadDetail starts
        // the request whose callback fills them.
        initViews();
    }


    /**
     * Replaces the sell-detail captions with purchase-receipt captions and hides the close-status
     * row and tv_7, then starts the load.
     */
    private void initViews() {
        tvHead.setText("进货单详情");
        tvSellOrderNo1.setText("进货单号");
        tvContractNum1.setText("采购单号");
        tvDetailData1.setText("进货日期");
        tvDeliveryData1.setText("采购交期");
        tvStatus1.setText("进货状态");
        tvCustomer1.setText("供应商");
        tvSellman1.setText("采购员");
        llCloseStatus.setVisibility(View.GONE);
        tv_7.setVisibility(View.GONE);

        loadDetail();
    }


    /**
     * The request runs asynchronously through enqueue; only onSuccess is overridden here, and
     * every view update happens inside it.
     */
    private void loadDetail() {
        config.getPurchaseDeliver(stockId)
                .enqueue(new ResultCallback<PurchaseDeliverDetail>() {
                    @Override
                    public void onSuccess(PurchaseDeliverDetail data) {
                        tvSellOrderNo.setText(data.getStockNo());
                        tvContractNum.setText(data.getOrderNo());
                        tvDetailData.setText(data.getStockDate());
                        tvCustomer.setText(data.getSupplierName());
                        tvSellman.setText(data.getPurchaserName());
                        tvDeliveryData.setText(data.getPayDeadline());
                        tvWarehouseName.setText(data.getWarehouseName());
                        // Tax type 0 gives 不计税, 1 gives 应税内含, and any other value gives 应税外加.
                        if (data.getTaxType() == 0) {
                            tvTaxType.setText("不计税");
                        } else if (data.getTaxType() == 1) {
                            tvTaxType.setText("应税内含");
                        } else {
                            tvTaxType.setText("应税外加");
                        }

                        if (status == 0) {
                            tvStatus.setText("未进货");
                            tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_green));
                        } else {
                            tvStatus.setText("已进货");
                            tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_red));
                        }

                        tvCreatorName.setText(data.getCreatorName());
                        tvRemark.setText(data.getRemark());

                        // Each call returns the whole accumulated numSummary, so the last return
                        // already holds every pair. For example, units {"米","码"} with nums {12.5,
                        // 0} yield "12.5米", because the zero quantity is skipped.
                        String finalSummary = "";
                        for (int i = 0; i < numUnits.length; i++) {
                            finalSummary = appendNumSummary(numUnits[i], nums[i]);
                        }
                        // With two detail rows and that summary, the text reads "2种,共12.5米": the
                        // row count, then the combined quantities.
                        tvGoodsDetail.setText(data.getDetails().size() + "种" + "," + "共" + finalSummary);
                        // The three totals are plain sums of each row's price, no-tax price and
                        // tax price over all detail rows; an empty list leaves all three at 0.
                        double countMoney = 0;
                        for (int i = 0; i < data.getDetails().size(); i++) {
                            countMoney = countMoney + data.getDetails().get(i).getPrice();
                        }

                        double countNoTaxPrice = 0;
                        for (int i = 0; i < data.getDetails().size(); i++) {
                            countNoTaxPrice = countNoTaxPrice + data.getDetails().get(i).getNoTaxPrice();
                        }
                        double countTaxPrice = 0;
                        for (int i = 0; i < data.getDetails().size(); i++) {
                            countTaxPrice = countTaxPrice + data.getDetails().get(i).getTaxPrice();
                        }
                        if (showAmount) {
                            // "0.00" always prints two decimals and an integer digit: 1234.5
                            // becomes "1234.50" and 0.5 becomes "0.50".
                            tvMoneyNum.setText("￥" + (new DecimalFormat("0.00")).format(countMoney));
                            tvNoTaxPriceNum.setText("￥" + (new DecimalFormat("0.00")).format(countNoTaxPrice));
                            tvTaxPriceNum.setText("￥" + (new DecimalFormat("0.00")).format(countTaxPrice));
                        } else {
                            // Without the amount permission, the totals are masked with a fixed
                            // placeholder instead of the figures.
                            tvMoneyNum.setText("****.*");
                            tvNoTaxPriceNum.setText("****.*");
                            tvTaxPriceNum.setText("****.*");
                        }
                        // Only the first detail row's rate is shown, and only when the details
                        // list is non-empty.
                        if (!data.getDetails().isEmpty()) {
                            tvTaxRateNum.setText(data.getDetails().get(0).getTaxRate() + "%");
                        }

                        // Hands the fetched rows to the adapter, which the item click listener
                        // later reads by position.
                        goodsAdapter.setNewData(data.getDetails());

                    }
                });
    }


    /**
     * Appends orderNum and then orderUnit to numSummary when orderNum is nonzero, and returns the
     * updated text. The double prints in Java's default form, so 3 with unit "米" appends "3.0米"; a
     * zero quantity adds nothing.
     */
    public String appendNumSummary(String orderUnit, double orderNum) {
        if (orderNum != 0) {
            numSummary = numSummary + orderNum + orderUnit;
        }
        return numSummary;
    }


    /**
     * Bound to img_back by the generated binding; pressing the back image closes this screen.
     */
    @Override
    @OnClick({R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

        }
    }

}
