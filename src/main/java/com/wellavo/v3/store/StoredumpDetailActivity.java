/*
 * Shows one store dump order whose id arrives as the "id" extra, next to two preformatted summary
 * strings from the same intent. onCreate reads the extras and then builds the views. The views get
 * fixed labels and an empty row adapter, and a detail request is sent for that id and the current
 * company. On success, the first result row fills the header fields. The row count and the two
 * intent strings form the summary line, and the full row list replaces the adapter data. Tapping a
 * row opens StoreDumpSampleActivity with that row's item, color, picture and unit values plus the
 * order and company ids.
 */
package com.wellavo.v3.store;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.StoreDumpDetailAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.StoreDumpDetail;
import com.wellavo.network.ResultCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 调拨单详情
 */
public class StoredumpDetailActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_store_orderNo)
    TextView tvStoreOrderNo;
    @BindView(R.id.tv_store_date)
    TextView tvStoreDate;          //调拨日期
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;     //拨出仓库
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;      //拨入仓库
    @BindView(R.id.tv_creatorName)
    TextView tvCreatorName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.gv_goods_detail)
    RecyclerView rvGoodsDetail;
    @BindView(R.id.tv_store_orderNo1)
    TextView tvStoreOrderNo1;
    @BindView(R.id.tv_warehouse1)
    TextView tvWarehouse1;
    @BindView(R.id.tv_customer1)
    TextView tvCustomer1;

    /**
     * Package text from the "packageNum" extra, shown unchanged in the summary line.
     * getStringExtra gives null when the extra is absent, and string concatenation then prints
     * "null".
     */
    String packageNumber;
    /**
     * Quantity text from the "quantity" extra, used like packageNumber as the last part of the
     * summary line.
     */
    String totalQuantity;
    StoreDumpDetailAdapter adapter;
    /**
     * Order id for this screen. It is sent as storeDumpId in loadDetail and passed on with each
     * row tap.
     */
    Long dumpId;  //dumpId

    @Override
    protected int getLayoutResId() {
        return R.layout.store_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLongExtra returns 0 when there is no "id" extra, so a missing id is requested as
        // order 0.
        dumpId = getIntent().getLongExtra("id", 0);            //dumpId
        packageNumber = getIntent().getStringExtra("packageNum");
        totalQuantity = getIntent().getStringExtra("quantity");
        // Runs after the extras are read because loadDetail, called at the end of initViews, sends
        // dumpId.
        initViews();
    }

    private void initViews() {
        tvHead.setText("调拨单详情");
        tvStoreOrderNo1.setText("调拨单号");
        tvWarehouse1.setText("拨出仓库");
        tvCustomer1.setText("拨入仓库");

        // Starts with an empty list; real rows only arrive through setNewData in loadDetail's
        // success callback, so there is nothing to tap before the response.
        adapter = new StoreDumpDetailAdapter(this, new ArrayList<StoreDumpDetail.StoreDumpDetailBean>());
        rvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        // The layout manager is set first, and bindToRecyclerView then attaches this adapter to
        // the list.
        adapter.bindToRecyclerView(rvGoodsDetail);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's own data by position, so it must be the same
                // list that was passed to adapter.setNewData on success.
                StoreDumpDetail.StoreDumpDetailBean storeinItemBeanList = StoredumpDetailActivity.this.adapter.getData().get(position);

                Bundle bundle = new Bundle();                       //样品ID,调拨单ID,商品颜色ID,公司id,色号,色名
                // The row's item id is sent under the key "sampleId", so the receiving screen gets
                // the item id as its sample id.
                bundle.putLong("sampleId", storeinItemBeanList.getItemId());    //样品id
                bundle.putLong("storeDumpId", dumpId);    //dumpId
                bundle.putLong("colorId", storeinItemBeanList.getColorId());      //颜色id
                // recentCompanyId is the same company id that loadDetail sends with the detail
                // request.
                bundle.putLong("companyId", recentCompanyId);     //公司ID

                bundle.putString("colorMark", storeinItemBeanList.getMark());       //色号
                bundle.putString("colorName", storeinItemBeanList.getColorName());   //色名
                bundle.putString("SamplePicKey", storeinItemBeanList.getOssKey());    //图片oss

                bundle.putString("quantityUnit", storeinItemBeanList.getQuantityUnit()); //数量单位
                bundle.putString("packageUnit", storeinItemBeanList.getPackageUnit());  //包装单位
                openActivity(StoreDumpSampleActivity.class, bundle);

            }
        });

        // Called last so the adapter already exists when the success callback writes rows into it.
        loadDetail();
    }

    private void loadDetail() {

        // Capacity 2 matches the two request parameters put below.
        Map<String, Object> paramMap = new HashMap<>(2);
        paramMap.put("storeDumpId", dumpId);              //dumpId
        paramMap.put("companyId", recentCompanyId);

        Call<StoreDumpDetail> call = config.listStoreDumpDetails(paramMap);
        call.enqueue(new ResultCallback<StoreDumpDetail>() {
            @Override
            public void onSuccess(final StoreDumpDetail model) {
                // Header fields all come from entry 0, so they are left unset when the result list is empty.
                if (!model.getDataResult().isEmpty()) {
                    tvStoreOrderNo.setText(model.getDataResult().get(0).getStoreDumpNo());
                    tvStoreDate.setText(model.getDataResult().get(0).getDumpTime());

                    tvWarehouse.setText(model.getDataResult().get(0).getDumpoutWarehouseName());
                    tvSupplier.setText(model.getDataResult().get(0).getDumpinWarehouseName());

                    tvCreatorName.setText(model.getDataResult().get(0).getOperatorName());
                    tvRemark.setText(model.getDataResult().get(0).getRemark());
                }

                // Counts result rows, not distinct goods: 3 rows with packageNumber "5卷" and
                // totalQuantity "100米" give "3种,5卷,共100米". This line is set even when the list is
                // empty, giving "0种,…".
                tvGoodsDetail.setText(model.getDataResult().size() + "种," + packageNumber + ",共" + totalQuantity);

                // The adapter now holds this result list, which the row click handler indexes by
                // position.
                adapter.setNewData(model.getDataResult());

            }
        });

        addCall(call);
    }

    private String sumQuantity(StoreDumpDetail model, boolean needQuantity) {

        if (needQuantity) {

            float meterQuantity = 0;         //米
            float yardQuantity = 0;          //码
            float kgQuantity = 0;            //公斤
            String result = "";              //结果
            for (int i = 0; i < model.getDataResult().size(); i++) {
                if (model.getDataResult().get(i).getQuantityUnit().equals("米")) {
                    meterQuantity += model.getDataResult().get(i).getQuantity();
                } else if (model.getDataResult().get(i).getQuantityUnit().equals("码")) {
                    yardQuantity += model.getDataResult().get(i).getQuantity();
                } else {
                    kgQuantity += model.getDataResult().get(i).getQuantity();
                }
            }

            if (meterQuantity != 0) {
                result += meterQuantity + "米";
            }
            if (yardQuantity != 0) {
                result += yardQuantity + "码";
            }
            if (kgQuantity != 0) {
                result += kgQuantity + "公斤";
            }
            return result;

        } else {

            double rollPackageNum = 0;      //卷
            double bolaPackageNum = 0;      //匹
            double piecePackageNum = 0;     //件
            String result = "";              //结果

            for (int i = 0; i < model.getDataResult().size(); i++) {

                if (model.getDataResult().get(i).getPackageUnit().equals("卷")) {
                    rollPackageNum += model.getDataResult().get(i).getPackageNum();
                } else if (model.getDataResult().get(i).getPackageUnit().equals("匹")) {
                    bolaPackageNum += model.getDataResult().get(i).getPackageNum();
                } else {
                    piecePackageNum += model.getDataResult().get(i).getPackageNum();
                }
            }

            if (rollPackageNum != 0) {
                result += rollPackageNum + "卷";
            }
            if (bolaPackageNum != 0) {
                result += bolaPackageNum + "匹";
            }
            if (piecePackageNum != 0) {
                result += piecePackageNum + "件";
            }
            return result;
        }
    }

    @Override
    @OnClick({R.id.img_back})
    public void onClick(View v) {
        // Only img_back is routed here by the binding class; any other id falls through with no
        // effect.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
