/*
 * Shows one purchase return in the reused sell_detail layout. onCreate reads the return id, the
 * per-unit quantity arrays and an amount-visibility flag from the launching intent, then sets up
 * the goods list. initViews then relabels and hides parts of the layout before loadDetail fetches
 * the return. The fetch callback fills the header fields, builds a quantity summary from the
 * intent arrays through appendNumSummary, sums three money columns over the detail lines, and
 * hands those lines to the adapter. Tapping a line opens PurchaseReturnSampleActivity with that
 * line's fields.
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

import com.wellavo.adapter.PurchaseReturnDetailAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.PurchaseReturnDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PurchaseReturnDetailActivity extends BaseActivity {

    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_warehouseName)
    TextView tvWarehouseName;
    @BindView(R.id.tv_sellman)
    TextView tvSellman;
    @BindView(R.id.tv_creatorName)
    TextView tvCreatorName;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_sell_orderNo)
    TextView tvSellOrderNo;
    @BindView(R.id.tv_contract_num)
    TextView tvContractNum;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.gv_goods_detail)
    RecyclerView rvGoodsDetail;
    @BindView(R.id.tv_detail_data)
    TextView tvDetailData;
    @BindView(R.id.tv_sell_orderNo1)
    TextView tvSellOrderNo1;
    @BindView(R.id.tv_contract_num1)
    TextView tvContractNum1;
    @BindView(R.id.tv_detail_data1)
    TextView tvDetailData1;
    @BindView(R.id.tv_customer1)
    TextView tvCustomer1;
    @BindView(R.id.tv_sellman1)
    TextView tvSellman1;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_15)
    TextView tv_15;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_order_status)
    LinearLayout llOrderStatus;
    @BindView(R.id.ll_close_status)
    LinearLayout llCloseStatus;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_noTaxPrice)
    TextView tvNoTaxPrice;
    @BindView(R.id.tv_noTaxPrice_num)
    TextView tvNoTaxPriceNum;
    @BindView(R.id.tv_taxRate_num)
    TextView tvTaxRateNum;
    @BindView(R.id.tv_taxRate)
    TextView tvTaxRate;
    @BindView(R.id.tv_taxPrice)
    TextView tvTaxPrice;
    @BindView(R.id.tv_taxPrice_num)
    TextView tvTaxPriceNum;
    @BindView(R.id.tv_money_num)
    TextView tvMoneyNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_taxType)
    TextView tvTaxType;
    @BindView(R.id.tv_delivery_data)
    TextView tvDeliveryData;
    /**
     * Starts with an empty list and gets its rows only from loadDetail's callback.
     */
    PurchaseReturnDetailAdapter goodsAdapter;
    /**
     * Copied from the purchaseReturnViewAmount extra; false replaces the three money totals with a
     * mask.
     */
    boolean viewAmount = false;
    /**
     * Id of the return to show; 0 when the intent has no returnId extra. It is passed unchanged to
     * the fetch and to the sample screen.
     */
    Long returnId;
    /**
     * Parallel arrays from the intent: nums[i] is the quantity for unit numUnits[i], and
     * loadDetail walks both by the index of numUnits.
     */
    String[] numUnits = new String[]{};
    double[] nums = new double[]{};
    /**
     * Grows with every appendNumSummary call instead of being rebuilt, so its content depends on
     * all calls made on this activity so far.
     */
    private String numSummary = "";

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
        // Extras are read before initViews, because loadDetail, started from there, uses returnId,
        // both arrays and viewAmount.
        returnId = getIntent().getLongExtra("returnId", 0);
        numUnits = getIntent().getStringArrayExtra("NumUnit");
        nums = getIntent().getDoubleArrayExtra("Num");
        viewAmount = getIntent().getBooleanExtra("purchaseReturnViewAmount", false);
        goodsAdapter = new PurchaseReturnDetailAdapter(this, new ArrayList<PurchaseReturnDetail.PurchaseReturnDetailBean>());
        rvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter.bindToRecyclerView(rvGoodsDetail);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the detail list last
                // passed to setNewData.
                PurchaseReturnDetail.PurchaseReturnDetailBean bean = goodsAdapter.getData().get(position);
                // The sample screen gets the line's sample id, colour fields, picture key, units
                // and position, plus the return id.
                Bundle bundle = new Bundle();
                bundle.putLong("sampleId", bean.getSampleId());
                bundle.putString("colorMark", bean.getColorMark());
                bundle.putString("colorName", bean.getColorName());
                bundle.putString("SamplePicKey", bean.getSamplePicKey());
                bundle.putLong("returnId", returnId);
                bundle.putInt("position", position);
                bundle.putString("numUnit", bean.getNumUnit());
                bundle.putString("packageUnit", bean.getPackageUnit());
                openActivity(PurchaseReturnSampleActivity.class, bundle);
            }
        });
        initViews();
    }

    @OnClick(R.id.img_back)
    @Override
    public void onClick(View view) {
        // Only the back image is handled here; any other id does nothing.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    /**
     * The sell_detail layout is reused, so the header and row labels are rewritten for a return.
     * The status rows and three numbered labels are hidden before the fetch starts.
     */
    private void initViews() {
        tvHead.setText("退回单详情");
        tvSellOrderNo1.setText("退回单号");
        tvContractNum1.setText("进货单号");
        tvDetailData1.setText("退货日期");
        tvCustomer1.setText("供应商");
        tvSellman1.setText("采购员");
        llOrderStatus.setVisibility(View.GONE);
        llCloseStatus.setVisibility(View.GONE);
        llStatus.setVisibility(View.GONE);
        tv_5.setVisibility(View.GONE);
        tv_7.setVisibility(View.GONE);
        tv_15.setVisibility(View.GONE);
        loadDetail();
    }

    private void loadDetail() {
        // The callback only touches the views once the request for returnId succeeds.
        config.getPurchaseReturn(returnId).enqueue(new ResultCallback<PurchaseReturnDetail>() {
            @Override
            public void onSuccess(PurchaseReturnDetail detail) {
                tvSellOrderNo.setText(detail.getReturnNo());
                tvContractNum.setText(detail.getStockNo());
                tvDetailData.setText(detail.getReturnDate());
                tvCustomer.setText(detail.getSupplierName());
                tvSellman.setText(detail.getPurchaserName());
                tvWarehouseName.setText(detail.getWarehouseName());
                // Tax types 0 and 1 each have their own label, and every other value gets the
                // third label.
                if (detail.getTaxType() == 0) {
                    tvTaxType.setText("不计税");
                } else if (detail.getTaxType() == 1) {
                    tvTaxType.setText("应税内含");
                } else {
                    tvTaxType.setText("应税外加");
                }
                tvCreatorName.setText(detail.getCreatorName());
                tvRemark.setText(detail.getRemark());
                // Only the last call's return value is kept, but because numSummary accumulates,
                // that value holds every nonzero entry. For example, units {"m","kg"} with nums
                // {3.0, 0} give "3.0m", and an empty numUnits leaves summary as "".
                String summary = "";
                for (int i = 0; i < numUnits.length; i++) {
                    summary = appendNumSummary(numUnits[i], nums[i]);
                }
                // With 4 detail lines and summary "3.0m2.5kg", this reads "4种,共3.0m2.5kg".
                tvGoodsDetail.setText(detail.getDetails().size() + "种,共" + summary);
                // Each total is a plain sum of one field per line (price, pre-tax price, tax),
                // with one pass over the lines per total.
                double money = 0, totalNoTaxPrice = 0, totalTax = 0;
                for (int i = 0; i < detail.getDetails().size(); i++) {
                    money += detail.getDetails().get(i).getPrice();
                }
                for (int i = 0; i < detail.getDetails().size(); i++) {
                    totalNoTaxPrice += detail.getDetails().get(i).getNoTaxPrice();
                }
                for (int i = 0; i < detail.getDetails().size(); i++) {
                    totalTax += detail.getDetails().get(i).getTaxPrice();
                }
                if (viewAmount) {
                    // "0.00" always prints two decimals and an integer digit: 1234.5
                    // shows as "1234.50" and 0.5 as "0.50".
                    tvMoneyNum.setText("￥" + new DecimalFormat("0.00").format(money));
                    tvNoTaxPriceNum.setText("￥" + new DecimalFormat("0.00").format(totalNoTaxPrice));
                    tvTaxPriceNum.setText("￥" + new DecimalFormat("0.00").format(totalTax));
                } else {
                    // The mask has a fixed form, so it does not reveal how many digits the amount
                    // has.
                    tvMoneyNum.setText("****.*");
                    tvNoTaxPriceNum.setText("****.*");
                    tvTaxPriceNum.setText("****.*");
                }
                // The screen shows a single tax rate, taken from the first detail line when there
                // is one.
                if (!detail.getDetails().isEmpty()) {
                    tvTaxRateNum.setText(detail.getDetails().get(0).getTaxRate() + "%");
                }
                // setNewData replaces the adapter's list, so the rows and the positions used by
                // the item click now match this response.
                goodsAdapter.setNewData(detail.getDetails());
            }
        });
    }

    /**
     * Appends num then numUnit with no separator and skips zero quantities, returning the whole
     * accumulated text. After "3.0m", num 2.5 with unit "kg" returns "3.0m2.5kg"; a double such as
     * 3 prints as "3.0".
     */
    public String appendNumSummary(String numUnit, double num) {
        if (num != 0) {
            numSummary += num + numUnit;
        }
        return numSummary;
    }
}
