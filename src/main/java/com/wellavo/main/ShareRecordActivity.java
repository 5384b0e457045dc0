/*
 * Shows a paged list of share records for one sample, using the sample and customer ids and the
 * isShareToMe flag from the launching intent. onCreate reads the extras, builds the header, list
 * and empty view, then fetches the first page. When the adapter asks for more, the page counter is
 * raised and the same fetch method runs again. isShareToMe picks which of two endpoints is called
 * and is also handed to the adapter.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.ShareRecordAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.model.ShareRecord;
import com.wellavo.utils.FormatUtils;
import com.wellavo.network.RetrofitClient;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import retrofit2.Call;

public class ShareRecordActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rv_view_record)
    RecyclerView rvViewRecord;

    ShareRecordAdapter adapter;
    View emptyView7;
    private long sampleId;//样本id
    private long customerId;
    private boolean isShareToMe = true;//是否是和我的分享记录

    int page = 1;
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras fall back to true and 0, so a launch without extras asks the share-to-me
        // endpoint for sample 0.
        isShareToMe = getIntent().getBooleanExtra("isShareToMe", true);
        sampleId = getIntent().getLongExtra("sampleId", 0);
        customerId = getIntent().getLongExtra("customerId", 0);
        // Must run before the first fetch, because the fetch callback uses adapter and emptyView7,
        // which are created here.
        initViews();
        loadRecords();
    }

    private void initViews() {
        tvHead.setText("分享记录");
        rvViewRecord.setLayoutManager(new LinearLayoutManager(this));
        // The empty view is inflated before the adapter exists; onSuccess swaps it in when a
        // response has no records.
        createEmptyView();
        adapter = new ShareRecordAdapter(this, new ArrayList<ShareRecord.RecordBean>(), isShareToMe);
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Posting to the list delays the page bump and the request until the current
                // layout pass has finished.
                rvViewRecord.post(new Runnable() {
                    @Override
                    public void run() {
                        // The page number is raised before the fetch, so after page 1 the next
                        // request asks for page 2 with 20 items.
                        page++;
                        loadRecords();
                    }
                });
            }
        }, rvViewRecord);
        rvViewRecord.setAdapter(adapter);
    }

    private void createEmptyView() {
        emptyView7 = LayoutInflater.from(this).inflate(R.layout.rv_empty, rvViewRecord, false);
        TextView tvEmpty7 = ButterKnife.findById(emptyView7, R.id.tv_empty);
        tvEmpty7.setText("暂无查看记录");
    }

    void loadRecords() {
        Call<ShareRecord> call;
        if (isShareToMe) {
            call = RetrofitClient.apiService.getSupplierShareRecords(sampleId, page, pageSize);
        } else {
            call = RetrofitClient.apiService.getSampleShareCustomerRecords(sampleId, customerId, page, pageSize);
        }
        call.enqueue(new ResultCallback<ShareRecord>() {
            private boolean succeeded;

            @Override
            public void onFinish() {
                super.onFinish();
                // A request that did not succeed gives its page back, so the next load asks again.
                if (!succeeded && page > 1) page--;
                // Runs on every finished request, but only while the activity is still active, so
                // the adapter is not touched after the screen has gone.
                if (isActive()) adapter.loadMoreComplete();
            }

            @Override
            public void onSuccess(ShareRecord result) {
                succeeded = true;
                // A response with a record count of 0 gets the empty view and no rows.
                if (result.getRecordCount() == 0) {
                    adapter.setEmptyView(emptyView7);
                } else {
                    for (ShareRecord.RecordBean recordBean : result.getRecord()) {
                        // Each record's time is rewritten in place to the relative form from
                        // FormatUtils.timeAgo, using the month/day, newline, hour:minute pattern,
                        // before the rows are added.
                        recordBean.setTime(FormatUtils.timeAgo(recordBean.getTime(), "MM/dd\nHH:mm", 1));
                    }
                    adapter.addData(result.getRecord());
                }
                // With pageCount 3, loading page 3 makes 3 >= 3 and calls adapter.loadMoreEnd(true). A
                // pageCount of 0 meets this test on page 1.
                if (page >= result.getPageCount()) adapter.loadMoreEnd(true);
            }
        });
        addCall(call);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.share_record;
    }
}
