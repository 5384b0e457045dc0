/*
 * Shows one outbound stock order: header fields, a one-line goods summary and a list of goods
 * lines, each of which opens a detail screen. onCreate reads the order id and the summary strings
 * from the intent. It then calls initViews, which sets up fixed labels and the list and starts
 * loadDetail. loadDetail fetches the order by id and the inherited recentCompanyId and fills both
 * the header and the adapter. formatTotal turns an order's entries into strings of totals per
 * unit.
 */
package com.wellavo.v3.store;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.StoreOutDetailAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.StoreOutDetail;
import com.wellavo.network.ResultCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import retrofit2.Call;

//出库单详情
public class StoreOutDetailActivity extends BaseActivity {
    /**
     * Starts empty; loadDetail replaces its data with the server's list, which the click handler
     * then indexes by position.
     */
    StoreOutDetailAdapter adapter;     //货物列表adapter
    Long storeOutId;     //出库单id
    /**
     * Passed in already formatted and shown as they are in the summary line.
     */
    String quantity, packageNum, kgQuantity;//quantity总数量，packageNum件数，kgQuantity公斤数

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_store_orderNo)
    TextView tvStoreOrderNo;
    @BindView(R.id.tv_store_date)
    TextView tvStoreDate;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_creatorName)
    TextView tvCreatorName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.gv_goods_detail)
    RecyclerView rvGoodsDetail;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_store_orderNo1)
    TextView tvStoreOrderNo1;
    @BindView(R.id.ll_supplier)
    LinearLayout llSupplier;
    @BindView(R.id.tv_3)
    TextView tv_3;

    @Override
    protected int getLayoutResId() {
        return R.layout.store_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default for the id extra, so a missing id gives 0.
        Long tip = new Long(0);
        storeOutId = this.getIntent().getLongExtra("id", tip);//出库单id
        quantity = this.getIntent().getStringExtra("quantity");//总数量，无单位
        packageNum = this.getIntent().getStringExtra("packageNum");//件数
        kgQuantity = this.getIntent().getStringExtra("kgQuantity");//公斤数
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initViews() {
        tvHead.setText("出库单详情");
        tvStoreOrderNo1.setText("出库单号");//单号标题
        // The shared layout carries supplier fields, which this screen hides.
        llSupplier.setVisibility(View.GONE);//供应商不需要，隐藏
        tv_3.setVisibility(View.GONE);//供应商不需要，隐藏
        //----------------------------------货物列表----------------------------------
        adapter = new StoreOutDetailAdapter(this, new ArrayList<>());
        rvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(rvGoodsDetail);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//打开出库货品详情界面
                // Reads from the activity's adapter field, whose data is the list last set by
                // loadDetail, so the position matches the list on screen.
                StoreOutDetail.StoreOutDetailBean data = StoreOutDetailActivity.this.adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putLong("sampleId", data.getItemId());     //款式id
                bundle.putLong("storeOutId", storeOutId);     //出库单id
                bundle.putLong("colorId", data.getColorId());     //颜色id
                // recentCompanyId is not declared here and comes from the BaseActivity hierarchy;
                // loadDetail sends the same value with its request.
                bundle.putLong("companyId", recentCompanyId);     //公司id
                bundle.putString("colorMark", data.getMark());//颜色
                bundle.putString("colorName", data.getColorName());//颜色名称
                bundle.putString("SamplePicKey", data.getOssKey());//款式图图片key
                // The entry's quantity unit is passed under the key quantity, not quantityUnit.
                bundle.putString("quantity", data.getQuantityUnit());//数量单位
                bundle.putString("packageUnit", data.getPackageUnit());     //匹数单位
                openActivity(StoreOutSampleActivity.class, bundle);
            }
        });

        loadDetail();//调接口，填数据
    }

    private void loadDetail() {
        Call<StoreOutDetail> call = config.getStoreOutDetail(storeOutId, recentCompanyId);
        call.enqueue(new ResultCallback<StoreOutDetail>() {
            @Override
            public void onSuccess(StoreOutDetail response) {
                // Header fields come from the first entry, so they are filled only when the result
                // holds at least one entry.
                if (!response.getDataResult().isEmpty()) {
                    tvStoreOrderNo.setText(response.getDataResult().get(0).getStoreOutNo());//单号
                    tvStoreDate.setText(response.getDataResult().get(0).getStorageTime());//时间
                    tvWarehouse.setText(response.getDataResult().get(0).getWarehouseName());//仓库
                    tvCreatorName.setText(response.getDataResult().get(0).getOperatorName());//操作人
                    tvRemark.setText(response.getDataResult().get(0).getRemark());//备注
                }
                // Combines the entry count with the two intent strings; for example, 3 entries
                // with packageNum 5 and quantity 120 give 3种,5,共120. It runs even for an empty
                // list, which gives 0种.
                tvGoodsDetail.setText(response.getDataResult().size() + "种," + packageNum + ",共" + quantity);//货品信息
                // setNewData replaces the list, so a repeated load shows only the latest result.
                adapter.setNewData(response.getDataResult());//加载数据
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
        addCall(call);
    }

    //格式化总额 是否是整个总额
    private String formatTotal(StoreOutDetail list, boolean isTotalQuantity) {
        String total = "";
        if (isTotalQuantity) {
            float meter = 0;
            float code = 0;
            float kilogram = 0;
            for (int i = 0; i < list.getDataResult().size(); i++) {
                // equals is called on the unit itself, so each entry needs a non-null unit.
                if (list.getDataResult().get(i).getQuantityUnit().equals("米")) {
                    meter += list.getDataResult().get(i).getQuantity();
                } else if (list.getDataResult().get(i).getQuantityUnit().equals("码")) {
                    code += list.getDataResult().get(i).getQuantity();
                } else {
                    kilogram += list.getDataResult().get(i).getQuantity();
                }
            }

            // Zero sums are left out, so a unit appears only when its entries add up to a non-zero
            // value.
            if (meter != 0) {
                total = total + meter + "米";
            }
            if (code != 0) {
                total = total + code + "码";
            }
            if (kilogram != 0) {
                total = total + kilogram + "公斤";
            }
        } else {
            // Package sums use double, so for example 2 rolls print as 2.0卷.
            double juan = 0;
            double pi = 0;
            double jian = 0;
            for (int i = 0; i < list.getDataResult().size(); i++) {
                if (list.getDataResult().get(i).getPackageUnit().equals("卷")) {
                    juan += list.getDataResult().get(i).getPackageNum();
                } else if (list.getDataResult().get(i).getPackageUnit().equals("匹")) {
                    pi += list.getDataResult().get(i).getPackageNum();
                } else {
                    jian += list.getDataResult().get(i).getPackageNum();
                }
            }

            if (juan != 0) {
                total = total + juan + "卷";
            }
            if (pi != 0) {
                total = total + pi + "匹";
            }
            if (jian != 0) {
                total = total + jian + "件";
            }
        }
        return total;
    }

    @OnClick(R.id.img_back)
    @Override
    public void onClick(View v) {
        // Only the back view is bound to this method, so other ids are ignored.
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }
}
