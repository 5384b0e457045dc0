/*
 * Shows a stock-check order: header fields taken from the first detail record and a list of its
 * items, each opening StoreCheckSampleActivity. onCreate reads the check id and a lossNum text
 * from the intent, and setupGoodsList sets up the adapter and then starts the request. Its success
 * callback fills the header, the item count line and the adapter's data. The request is passed to
 * addCall after it is enqueued.
 */
package com.wellavo.v3.store;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.StoreCheckDetailAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.StoreCheckDetail;
import com.wellavo.network.ResultCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class StorecheckDetailActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_store_orderNo)
    TextView tvStoreOrderNo;//单号
    @BindView(R.id.tv_store_date)
    TextView tvStoreDate;//日期
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;//仓库
    @BindView(R.id.tv_remark)
    TextView tvRemark;//备注
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;//货品详情
    @BindView(R.id.gv_goods_detail)
    RecyclerView rvGoodsDetail;//货品详情列表

    /**
     * Starts with an empty list and gets the server records through setNewData.
     */
    private StoreCheckDetailAdapter goodsAdapter;

    private Long checkId;
    /**
     * Shown as-is after the item count in tvGoodsDetail; it is never parsed.
     */
    private String lossNum;


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing id is read as 0, which is then sent as the storeCheckId.
        checkId = getIntent().getLongExtra("id", 0);//盘点单ID
        lossNum = getIntent().getStringExtra("lossNum");
        setupGoodsList();
    }

    private void setupGoodsList() {
        tvHead.setText("盘点单详情");
        // The adapter must exist before loadCheckDetail runs, since the callback hands data to it.
        goodsAdapter = new StoreCheckDetailAdapter(this, new ArrayList<StoreCheckDetail.StoreCheckDetailBean>());
        rvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter.bindToRecyclerView(rvGoodsDetail);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, the records from the last
                // successful load.
                StoreCheckDetail.StoreCheckDetailBean bean = goodsAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putLong("sampleId", bean.getItemId());//样品Id
                bundle.putLong("storeCheckId", checkId);//盘点单Id
                bundle.putLong("colorId", bean.getColorId());
                // Passes the same company id used in the list request.
                bundle.putLong("companyId", recentCompanyId);
                bundle.putString("colorName", bean.getColorName());
                bundle.putString("SamplePicKey", bean.getOssKey());
                bundle.putString("quantityUnit", bean.getQuantityUnit());
                bundle.putString("packageUnit", bean.getPackageUnit());
                openActivity(StoreCheckSampleActivity.class, bundle);

            }
        });

        loadCheckDetail();
    }

    private void loadCheckDetail() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("storeCheckId", checkId);
        map.put("companyId", recentCompanyId);
        Call<StoreCheckDetail> storeInDtl1Call = config.listStoreCheckDetails(map);
        storeInDtl1Call.enqueue(new ResultCallback<StoreCheckDetail>() {

            @Override
            public void onSuccess(StoreCheckDetail data) {
                // The header is set only when at least one record came back; the count line and
                // list are updated even when the list is empty.
                if (!data.getDataResult().isEmpty()) {
                    tvStoreOrderNo.setText(data.getDataResult().get(0).getStoreCheckNo());//获取单号
                    tvStoreDate.setText(data.getDataResult().get(0).getCheckTime());//获取日期
                    tvWarehouse.setText(data.getDataResult().get(0).getWarehouseName());//获取仓库名字
                }
                tvRemark.setText("盘点单");
                // The count is the number of records, so 3 records give "3种,共" followed by
                // lossNum.
                tvGoodsDetail.setText(data.getDataResult().size() + "种,共" + lossNum);
                goodsAdapter.setNewData(data.getDataResult());
            }
        });
        addCall(storeInDtl1Call);
    }

    @Override
    @OnClick({R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
		this.finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.storecheck_detail;
    }
}
