/*
 * Shows one purchase order's header, totals and line items by reusing the sales-detail layout: it
 * renames that layout's captions and hides rows that do not apply. onCreate reads the order id and
 * parallel quantity and unit arrays from the intent. It then calls initViews, which relabels the
 * screen, sets up the line-item list and calls loadDetail. loadDetail requests the order
 * asynchronously and, on success, fills the header texts, the status colour, the summed amounts
 * and the item list. Tapping an item opens SaleSampleActivity for that line's sample.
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

import com.wellavo.adapter.PurchaseDetailAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.PurchaseDetail;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.sale.SaleSampleActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Call;

public class PurchaseDetailActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_sell_orderNo1)
    TextView tvSellOrderNo1;
    @BindView(R.id.tv_sell_orderNo)
    TextView tvSellOrderNo;
    @BindView(R.id.tv_contract_num)
    TextView tvContractNum;
    @BindView(R.id.tv_detail_data)
    TextView tvDetailData;
    @BindView(R.id.tv_detail_data1)
    TextView tvDetailData1;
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
    @BindView(R.id.tv_delivery_data1)
    TextView tvDeliveryData1;
    @BindView(R.id.tv_taxType)
    TextView tvTaxType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status1)
    TextView tvStatus1;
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
    @BindView(R.id.ll_warehouseName)
    LinearLayout llWarehouseName;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_8)
    TextView tv_8;

    /**
     * Defaults to 0 when the intent has no "orderId" extra, and that 0 is then sent in the
     * request.
     */
    private Long orderId;
    /**
     * Parallel arrays from the intent: numUnits[i] is the unit for nums[i], so nums must be at
     * least as long as numUnits.
     */
    String[] numUnits = {};
    double[] nums = {};

    PurchaseDetailAdapter goodsAdapter;

    /**
     * This is a field, not a local, so each buildGoodsDetail call appends to the text that earlier
     * calls built during this activity's life.
     */
    private String goodsDetailText = "";


    /**
     * The captions of this layout are renamed in initViews(), so it must keep the ids bound
     * below.
     */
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
        // The extras must be read before initViews, because initViews starts the load that uses
        // them.
        orderId = getIntent().getLongExtra("orderId", 0);
        numUnits = getIntent().getStringArrayExtra("NumUnit");
        nums = getIntent().getDoubleArrayExtra("Num");

        initViews();
    }

    private void initViews() {
        tvHead.setText("采购单详情");
        tvSellOrderNo1.setText("采购单号");
        tvDetailData1.setText("采购日期");
        tvDeliveryData1.setText("采购交期");
        tvStatus1.setText("采购状态");
        tvCustomer1.setText("供应商");
        tvSellman1.setText("采购员");
        llCloseStatus.setVisibility(View.GONE);
        tv_7.setVisibility(View.GONE);
        tv_8.setVisibility(View.GONE);
        //采购的详情不用显示仓库名称
        llWarehouseName.setVisibility(View.GONE);

        // The adapter starts empty and is filled by setNewData once the response arrives.
        goodsAdapter = new PurchaseDetailAdapter(this, new ArrayList<PurchaseDetail.PurchaseeDetailBean>());
        rvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter.bindToRecyclerView(rvGoodsDetail);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the details list from
                // the last successful load.
                PurchaseDetail.PurchaseeDetailBean bean = goodsAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The keys are passed exactly as spelled here, including the differently
                // capitalised "SamplePicKey".
                bundle.putLong("sampleId", bean.getSampleId());
                bundle.putString("colorMark", bean.getColorMark());
                bundle.putString("colorName", bean.getColorName());
                bundle.putString("SamplePicKey", bean.getSamplePicKey());
                openActivity(SaleSampleActivity.class, bundle);
            }
        });
        loadDetail();
    }

    private void loadDetail() {
        Call<PurchaseDetail> call = apiService.getPurchase(orderId);
        call.enqueue(new ResultCallback<PurchaseDetail>() {
            @Override
            public void onSuccess(PurchaseDetail data) {
                tvSellOrderNo.setText(data.getOrderNo());
                tvContractNum.setText(data.getContractNo());//合同号
                tvDetailData.setText(data.getOrderDate());
                tvCustomer.setText(data.getSupplierName());
                tvSellman.setText(data.getPurchaserName());
                tvDeliveryData.setText(data.getLeadTime());//交货日期

                // Tax types 0 and 1 each get their own label. Any other value, not only 2, falls
                // through to the third label.
                if (data.getTaxType() == 0) {
                    tvTaxType.setText("不计税");
                } else if(data.getTaxType()==1){
                    tvTaxType.setText("应税内含");
                }else{
                    tvTaxType.setText("应税外加");
                }

                // Only 0 counts as open and is shown in green. Any other value shows the closed
                // text in red.
                if (data.getIsClosed() == 0) {
                    tvStatus.setText("未关闭");
                    tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_green));
                }else {
                    tvStatus.setText("已关闭");
                    tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_red));
                }
                tvCreatorName.setText(data.getCreatorName());
                tvRemark.setText(data.getRemark());//备注说明
                String goodsDetail = "";

                // Each call returns the whole accumulated field, so after the loop goodsDetail
                // holds every nonzero entry. Example: units {"a","b","c"} with nums {3.0, 0, 2.5}
                // gives "3.0a2.5c". The zero is skipped, and a double prints with at least one
                // decimal.
                for (int i = 0; i < numUnits.length; i++) {
                    goodsDetail = buildGoodsDetail(numUnits[i], nums[i]);
                }
                // The leading count is the number of detail lines, not a total quantity.
                tvGoodsDetail.setText(data.getDetails().size() + "种" + ",共" + goodsDetail);

                // Each total is a plain sum of one per-line field, with no quantity factor. For
                // example, lines priced 10.5 and 2 show "￥12.50".
                double money = 0;
                double noTaxPrice = 0;
                double taxPrice = 0;
                for (int i = 0; i < data.getDetails().size(); i++) {
                    money += data.getDetails().get(i).getPrice();
                }
                for (int i = 0; i < data.getDetails().size(); i++) {
                    noTaxPrice += data.getDetails().get(i).getNoTaxPrice();
                }

                for (int i = 0; i < data.getDetails().size(); i++) {
                    taxPrice += data.getDetails().get(i).getTaxPrice();
                }
                // "0.00" always shows two decimals: 1234.5 gives "1234.50", and 0.5 gives "0.50".
                tvMoneyNum.setText("￥" + new DecimalFormat("0.00").format(money));
                tvNoTaxPriceNum.setText("￥" + new DecimalFormat("0.00").format(noTaxPrice));
                tvTaxPriceNum.setText("￥" + new DecimalFormat("0.00").format(taxPrice));
                // The rate shown comes from the first detail line only, and is left unset when
                // there are no details.
                if (!data.getDetails().isEmpty()) {
                    tvTaxRateNum.setText(data.getDetails().get(0).getTaxRate()+"%");
                }
                // Replacing the adapter data here keeps the item positions in the click handler in
                // line with this response.
                goodsAdapter.setNewData(data.getDetails());
            }
        });
        addCall(call);
    }

    /**
     * 累加非零的数量及单位
     */
    public String buildGoodsDetail(String numUnit, double num) {
        // A zero quantity adds nothing, so its unit never appears. The return value is the full
        // text built so far, not just this call's part.
        if (num != 0) {
            goodsDetailText += num + numUnit;
        }
        return goodsDetailText;
    }

    @Override
    @OnClick({R.id.img_back})
    public void onClick(View view) {
        // Only the back button is handled, and it closes this screen.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }
}
