/*
 * Shows one finished-goods store-in record. onCreate reads the record id and two summary strings
 * from the launching intent. initViews then builds an empty goods list with a row-click handler
 * and calls loadDetail. loadDetail asks the API for the record's rows, using the id and the
 * inherited recentCompanyId. On success, row 0 fills the header, the summary line joins the row
 * count with the passed-in strings, and the rows replace the list data; tapping a row opens
 * StoreInSampleActivity with that row's fields.
 */
package com.wellavo.v3.store;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.StoreInDetailAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.StoreIn;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 成品入库明细界面
 */
public class StoreinDetailActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_store_orderNo)
    TextView tvStoreOrderNo;
    @BindView(R.id.tv_store_date)
    TextView tvStoreDate;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_creatorName)
    TextView tvCreatorName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.gv_goods_detail)
    RecyclerView rvGoodsDetail;

    /**
     * Defaults to 0 when the intent carries no "storeInId" extra, and loadDetail sends it
     * unchanged.
     */
    Long storeInId;
    /**
     * packageNum and quantity arrive already formatted from the list screen and are joined into
     * the summary line as they are, so a missing extra prints as "null".
     */
    String packageNum;
    String quantity;
    String kgQuantity;//公斤数, shown after the quantity when the list passes it
    StoreInDetailAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.store_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeInId = getIntent().getLongExtra("storeInId", 0L);
        packageNum = getIntent().getStringExtra("packageNum");
        quantity = getIntent().getStringExtra("quantity");
        kgQuantity = getIntent().getStringExtra("kgQuantity");
        // Must run after the extras are read, because loadDetail sends storeInId.
        initViews();
    }

    /**
     * 逻辑处理
     */
    private void initViews() {
        tvHead.setText("成品入库单详情");
        // The adapter starts with an empty list; loadDetail later replaces it through setNewData.
        adapter = new StoreInDetailAdapter(this, new ArrayList<>());
        rvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(rvGoodsDetail);
        adapter.setOnItemClickListener((BaseQuickAdapter, view, position) -> {
            // position indexes the list most recently given to setNewData, so clicks always map to
            // the loaded rows.
            StoreIn.StoreInDetailBean storeInDetailBean = adapter.getData().get(position);
            Bundle data = new Bundle();
            data.putLong("sampleId", storeInDetailBean.getItemId());
            data.putLong("storeInId", storeInId);
            data.putLong("colorId", storeInDetailBean.getColorId());
            // The company id and storeInId are passed so the sample screen can scope its own
            // lookup the same way loadDetail does.
            data.putLong("companyId", recentCompanyId);
            data.putString("colorMark", storeInDetailBean.getMark());
            data.putString("colorName", storeInDetailBean.getColorName());
            data.putString("SamplePicKey", storeInDetailBean.getOssKey());
            data.putString("quantityUnit", storeInDetailBean.getQuantityUnit());
            data.putString("packageUnit", storeInDetailBean.getPackageUnit());
            data.putString("supplier", storeInDetailBean.getSupplier());
            openActivity(StoreInSampleActivity.class, data);
        });
        // Called last, so the click listener is in place before any rows can appear.
        loadDetail();
    }

    /**
     * 网络请求
     */
    private void loadDetail() {
        // Sized for the two keys put below.
        Map<String, Object> params = new HashMap<>(2);
        params.put("storeInId", storeInId);
        params.put("companyId", recentCompanyId);
        Call<StoreIn> call = config.listStoreInDetails(params);
        call.enqueue(new ResultCallback<StoreIn>() {

            @Override
            public void onSuccess(StoreIn data) {
                // Every header field reads row 0, so the header is only filled when the result
                // list has at least one row.
                if (!data.getDataResult().isEmpty()) {
                    tvStoreOrderNo.setText(data.getDataResult().get(0).getStoreInNo());
                    tvStoreDate.setText(data.getDataResult().get(0).getStorageTime());
                    tvWarehouse.setText(data.getDataResult().get(0).getWarehouseName());
                    tvSupplier.setText(data.getDataResult().get(0).getSupplierName());
                    tvCreatorName.setText(data.getDataResult().get(0).getOperatorName());
                    tvRemark.setText(data.getDataResult().get(0).getRemark());
                }

                // The count is the number of rows, not a sum. For example, 3 rows with packageNum
                // "5卷" and quantity "120米" show "3种,5卷,共120米", and an empty result still shows
                // "0种,…".
                tvGoodsDetail.setText(data.getDataResult().size() + "种," + packageNum + "," + "共" + quantity);

                // Runs even when the result is empty, which clears any rows shown before.
                adapter.setNewData(data.getDataResult());
            }

            @Override
            public void onFailure(Call<StoreIn> call, Throwable throwable) {
                // Leaves the header and list in their initial state and defers to ResultCallback's
                // own failure handling.
                super.onFailure(call, throwable);
            }
        });
        addCall(call);
    }

    /**
     * Sums rows per unit and joins the non-zero totals with no separator. With isQuantity true,
     * rows in 米 and 码 get their own totals and every other unit goes to 公斤. Rows of 10.5米, 20米 and
     * 5码 give "30.5米5.0码". Each row's unit must be non-null, because equals is called on it. An
     * empty list returns "".
     */
    private String formatTotals(StoreIn data, boolean isQuantity) {

        if (isQuantity) {
            float quantityM = 0;   //成品数量合计 米
            float quantityY = 0;   //成品数量合计 码
            float quantityKG = 0;   //成品数量合计 其他
            for (int j = 0; j < data.getDataResult().size(); j++) {
                if (data.getDataResult().get(j).getQuantityUnit().equals("米")) {
                    quantityM += data.getDataResult().get(j).getQuantity();
                } else if (data.getDataResult().get(j).getQuantityUnit().equals("码")) {
                    quantityY += data.getDataResult().get(j).getQuantity();
                } else {
                    quantityKG += data.getDataResult().get(j).getQuantity();
                }
            }
            String totalQuantity = "";
            // A zero total is left out, so a unit whose rows sum to exactly 0 does not appear.
            if (quantityM != 0) {
                totalQuantity += quantityM + "米";
            }
            if (quantityY != 0) {
                totalQuantity += quantityY + "码";
            }
            if (quantityKG != 0) {
                totalQuantity += quantityKG + "公斤";
            }
            return totalQuantity;
        } else {
            // The package branch works the same way in doubles: 卷 and 匹 get their own totals and
            // any other unit is labelled 件. Rows of 3卷 and 4 of another unit give "3.0卷4.0件".
            double packageNumR = 0;   //包装件数合计 卷
            double packageNumP = 0;   //包装件数合计 匹
            double packageNumO = 0;   //包装件数合计
            for (int i = 0; i < data.getDataResult().size(); i++) {
                if (data.getDataResult().get(i).getPackageUnit().equals("卷")) {
                    packageNumR += data.getDataResult().get(i).getPackageNum();
                } else if (data.getDataResult().get(i).getPackageUnit().equals("匹")) {
                    packageNumP += data.getDataResult().get(i).getPackageNum();
                } else {
                    packageNumO += data.getDataResult().get(i).getPackageNum();
                }
            }
            String PackageNum = "";
            if (packageNumR != 0) {
                PackageNum += packageNumR + "卷";
            }
            if (packageNumP != 0) {
                PackageNum += packageNumP + "匹";
            }
            if (packageNumO != 0) {
                PackageNum += packageNumO + "件";
            }
            return PackageNum;
        }
    }

    @OnClick(R.id.img_back)
    @Override
    public void onClick(View view) {
        // Only the back image is wired to this handler, and it closes the screen.
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
