/*
 * Shows progress for one production instruction order. onCreate reads the order's header values
 * and display flags from the launching Intent, sets up a vertical list of process-order rows, and
 * then requests progress statistics for instructOrderId. When the response arrives, the Intent
 * values fill the header, and the first result entry supplies the customer, sell order number,
 * lead time and the rows handed to the adapter. The pos, mergeProcessIds and isLastProcess extras
 * decide which rows are listed and how the adapter renders them.
 */
package com.wellavo.v3.production;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.ProcessStatisticAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.ProductionProgressStatisticList;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class productionInstructProgressStatisticActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_orderDate)
    TextView tvOrderDate;
    @BindView(R.id.tv_customerName)
    TextView tvCustomerName;
    @BindView(R.id.tv_sellOrderNo)
    TextView tvSellOrderNo;
    @BindView(R.id.tv_leadTime)
    TextView tvLeadTime;
    @BindView(R.id.tv_itemNo)
    TextView tvItemNo;
    @BindView(R.id.tv_sample_color)
    TextView tvSampleColor;
    @BindView(R.id.tv_sample_name)
    TextView tvSampleName;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_sample_process)
    TextView tvSampleProcess;
    @BindView(R.id.tv_sample_completePackageNum)
    TextView tvSampleCompletePackageNum;
    @BindView(R.id.tv_sample_completeNum)
    TextView tvSampleCompleteNum;
    @BindView(R.id.gv_goods_detail)
    RecyclerView gvGoodsDetail;
    @BindView(R.id.iv_sample)
    ImageView ivSample;

    /**
     * Holds the process-order rows; it starts empty and is refilled only through setNewData in the
     * request callback.
     */
    ProcessStatisticAdapter adapter;
    /**
     * Header values copied from Intent extras in onCreate; a missing extra leaves the field null.
     */
    String instructOrderNo, orderNoDate, itemNo, color, processNum, putableNum, sampleName;
    String samplePicKey;
    /**
     * contactCustomer and productionInstructView together decide whether the real customer name is
     * shown or masked.
     */
    private boolean contactCustomer;
    private boolean isLastProcess;
    private boolean productionInstructView;
    String confirmColorMark;
    /**
     * Index of the instruct order whose process orders are listed; 0 when the extra is absent.
     */
    int pos;
    /**
     * Sent as the request key; defaults to 0L when the extra is missing.
     */
    private Long instructOrderId;
    //合并工序
    ArrayList<Integer> mergeProcessIds = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.process_statistic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every extra is read before the adapter is built, because isLastProcess is passed into
        // the adapter's constructor.
        instructOrderId = getIntent().getLongExtra("instructOrderId", 0L);
        instructOrderNo = getIntent().getStringExtra("instructOrderNo");
        orderNoDate = getIntent().getStringExtra("OrderNoDate");
        itemNo = getIntent().getStringExtra("itemNo");
        color = getIntent().getStringExtra("color");
        processNum = getIntent().getStringExtra("processNum");
        putableNum = getIntent().getStringExtra("putableNum");
        sampleName = getIntent().getStringExtra("sampleName");
        contactCustomer = getIntent().getBooleanExtra("contactCustomer", false);
        productionInstructView = getIntent().getBooleanExtra("productionInstructView", false);
        confirmColorMark = getIntent().getStringExtra("confirmColorMark");
        samplePicKey = getIntent().getStringExtra("samplePicKey");
        pos = getIntent().getIntExtra("pos", 0);
        // Only the size of this list is used later, as the number of leading rows taken from the
        // first instruct order.
        mergeProcessIds = getIntent().getIntegerArrayListExtra("mergeProcess");
        isLastProcess = getIntent().getBooleanExtra("isLastProcess", false);
        // The adapter starts with an empty list, so no rows appear until the response arrives.
        adapter = new ProcessStatisticAdapter(this, new ArrayList<ProductionProgressStatisticList.ProductionProgressStatisticListBean.instructOrdersBean.processOrdersBean>(), isLastProcess);
        gvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(gvGoodsDetail);
        // Nested scrolling is turned off so the list does not run its own nested scroll.
        gvGoodsDetail.setNestedScrollingEnabled(false);
        tvItemName.setVisibility(View.VISIBLE);
        // initViews runs last, after the adapter is bound, because the request callback fills that
        // adapter.
        initViews();
    }

    /**
     * Sets the title and starts the request.
     */
    private void initViews() {
        tvHead.setText("生产指示单进度");
        loadProgress();
    }

    /**
     * Requests page 1 with up to 99 entries for the current company and this instruct order, then
     * fills the screen in the callback. Only the first entry of the result is read.
     */
    private void loadProgress() {
        Map<String, Object> map = new HashMap<>(4);
        map.put("pageNo", 1);
        map.put("pageSize", 99);
        map.put("companyId", recentCompanyId);
        map.put("instructOrderId", instructOrderId);
        config.listProgressStatistics(map).enqueue(new ResultCallback<ProductionProgressStatisticList>() {
            @Override
            public void onSuccess(ProductionProgressStatisticList entity) {

                // TextUtils.isEmpty treats a null key and an empty key alike, so either one falls
                // back to the bundled default picture.
                Glide.with(getSelf())
                        .load(TextUtils.isEmpty(samplePicKey) ? R.drawable.sample_default_pic : samplePicKey)
                        .into(ivSample);

                // The header views are filled from the Intent values even when the result list is
                // empty.
                tvOrderNo.setText(instructOrderNo);
                tvOrderDate.setText(orderNoDate);
                tvItemNo.setText(itemNo);
                tvSampleName.setText(itemNo);
                tvItemName.setText(sampleName);
                tvSampleColor.setText("颜色:" + color);
                tvSampleProcess.setText("加工数量:" + processNum);
                tvSampleCompletePackageNum.setText("确认色号:" + confirmColorMark);
                tvSampleCompleteNum.setText("投坯量" + putableNum);
                List<ProductionProgressStatisticList.ProductionProgressStatisticListBean.instructOrdersBean.processOrdersBean> processOrdersBeen = new ArrayList<>();
                // With an empty result, the customer, sell order and lead time views keep their
                // previous text and the list stays empty.
                if (entity.getDataResult().size() > 0) {

                    // The real name appears only when contactCustomer is true and
                    // productionInstructView is false; every other combination shows a fixed mask.
                    if (contactCustomer && !productionInstructView) {
                        tvCustomerName.setText(entity.getDataResult().get(0).getCustomerName());
                    } else {
                        tvCustomerName.setText("******");
                    }

                    tvSellOrderNo.setText(entity.getDataResult().get(0).getSellOrderNo());
                    tvLeadTime.setText(entity.getDataResult().get(0).getLeadTime());

                    // For a nonzero pos, the rows are built in two parts: first the leading
                    // mergeProcessIds.size() process orders of instruct order 0, then all process
                    // orders of instruct order pos. For example, with two merge ids and pos 3
                    // whose order holds four processes, the list gets 2 + 4 = 6 rows.
                    if (pos != 0) {
                        for (int i = 0; i < mergeProcessIds.size(); i++) {
                            processOrdersBeen.add(entity.getDataResult().get(0).getInstructOrders().get(0).getProcessOrders().get(i));
                        }
                        for (int i = 0; i < entity.getDataResult().get(0).getInstructOrders().get(pos).getProcessOrders().size(); i++) {
                            processOrdersBeen.add(entity.getDataResult().get(0).getInstructOrders().get(pos).getProcessOrders().get(i));
                        }
                        adapter.setNewData(processOrdersBeen);
                    } else {
                        // With pos 0, the process-order list of the first instruct order is handed
                        // to the adapter as it is, with nothing prepended.
                        adapter.setNewData(entity.getDataResult().get(0).getInstructOrders().get(pos).getProcessOrders());
                    }

                }

            }
        });
    }

    @Override
    @OnClick(R.id.img_back)
    public void onClick(View view) {
        // Only the back button is bound to this handler, so any other view id does nothing.
        if (view.getId() == R.id.img_back) {
            this.finish();
        }
    }



}
