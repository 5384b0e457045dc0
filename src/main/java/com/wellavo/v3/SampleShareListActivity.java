/*
 * Lists shared samples in a two-column grid: either samples shared to the user or samples the user
 * shared, as chosen by the isShareToMe extra. onCreate derives columnCount from the screen width
 * before initViews builds the adapter, so the adapter receives that value. loadShares then fetches
 * page 1. pageNo is shared between the load-more listener, which advances it, and the request
 * callback, which steps it back when no result arrived and ends paging once pageNo reaches the
 * server's pageCount. Taps on an item or its child views open the detail, viewer or record screen
 * with that entry's sampleId.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.ShareListV3Adapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.main.ShareRecordActivity;
import com.wellavo.main.ShareViewerActivity;
import com.wellavo.model.ShareListV3;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class SampleShareListActivity extends BaseActivity {
    int pageNo = 1;
    /**
     * Each request asks for up to 20 shares.
     */
    private int pageSize = 20;
    private boolean isShareToMe = true;
    View emptyView8;

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rv_sample)
    RecyclerView rvSample;
    ShareListV3Adapter adapter;
    private int columnCount = 0;
    /**
     * Set only when isShareToMe is false; otherwise it stays 0 and is still passed to the viewer
     * screen.
     */
    long companyId;

    @Override
    protected int getLayoutResId() {
        return R.layout.share_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int screenWidth = DisplayUtils.getScreenWidth();
        int padding = DisplayUtils.dpToPx(10.0f);
        int itemLayoutWidth = (screenWidth - padding) / 2;
        int textViewHeight = DisplayUtils.dpToPx(30.0f);
        int recyclerViewWidth = itemLayoutWidth - padding - textViewHeight;
        // For example, if dpToPx(10) gives 30 and dpToPx(30) gives 90 on a 1080 px screen, the
        // item width is (1080 - 30) / 2 = 525, the inner width is 525 - 30 - 90 = 405, and the
        // integer division gives 405 / 90 = 4 columns.
        columnCount = recyclerViewWidth / textViewHeight;

        isShareToMe = getIntent().getBooleanExtra("isShareToMe", true);
        if(!isShareToMe){
            companyId = getIntent().getLongExtra("companyId", 0);
        }
        initViews();
        loadShares();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    private void initViews() {
        if (isShareToMe) {
            tvHead.setText("分享给我的样品");
        } else {
            tvHead.setText("我分享的样品");
        }

        // Two spans per row, matching the halving of the screen width in onCreate.
        rvSample.setLayoutManager(new GridLayoutManager(this, 2));

        // Builds emptyView8, which onSuccess needs. The first request is made only after
        // initViews returns.
        createEmptyView();
        adapter = new ShareListV3Adapter(this, new ArrayList<>(), columnCount, isShareToMe);
        adapter.openLoadAnimation(2);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                // The key and id are taken from the adapter's data at the tapped position.
                bundle.putString("publicKey", adapter.getData().get(i).getPublicKey());
                bundle.putLong("sampleId", adapter.getData().get(i).getSampleId());
                openActivity(SampleShareDetailActivity.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.rv_viewer:
                    // Both viewer ids open the same screen with the sample and companyId.
                    case R.id.ll_viewer:
                        Bundle bundle = new Bundle();
                        bundle.putLong("sampleId", adapter.getData().get(i).getSampleId());
                        bundle.putLong("companyId", companyId);
                        openActivity(ShareViewerActivity.class, bundle);
                        break;
                    case R.id.img_share_to_me_record:
                        bundle = new Bundle();
                        // The record screen always receives isShareToMe true, whichever list this
                        // screen shows.
                        bundle.putBoolean("isShareToMe", true);
                        bundle.putLong("sampleId", adapter.getData().get(i).getSampleId());
                        openActivity(ShareRecordActivity.class, bundle);
                }

            }
        });


        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Posting to rvSample runs the request on a later turn of the main loop instead of
                // inside the adapter's load-more callback.
                rvSample.post(new Runnable() {
                    @Override
                    public void run() {
                        // pageNo advances before the request and is rolled back if it fails, so
                        // the next load asks for the same page again.
                        pageNo++;
                        loadShares();
                    }
                });
            }
        }, rvSample);

        // Appended pages show up without the default add animation; the adapter's own load
        // animation still applies.
        rvSample.getItemAnimator().setAddDuration(0L);
        rvSample.setAdapter(adapter);
    }

    private void createEmptyView() {
        emptyView8 = LayoutInflater.from(this).inflate(R.layout.rv_empty, rvSample, false);
        TextView tvEmpty = ButterKnife.findById(emptyView8, R.id.tv_empty);
        tvEmpty.setText("暂无分享记录");
    }

    void loadShares() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        // The search type and the empty key are fixed, so the request filters only by page.
        param.put("searchType", 1);
        param.put("key", "");//查询内容，默认为空
        Call<ShareListV3> caller;

        // The mode picks the endpoint; companyId is not part of the request.
        if(isShareToMe){
            caller = config.listSupplierShares(param);
        }else{
            caller = config.listCustomerShares(param);
        }


        caller.enqueue(new ResultCallback<ShareListV3>() {
            // A new callback is made per request, so this flag describes only that request.
            private boolean succeeded;

            @Override
            public void onFinish() {
                super.onFinish();
                // For example, if loading page 3 fails, pageNo returns to 2 so the next load-more
                // asks for page 3 again; a failed page 1 stays at 1.
                if (!succeeded && pageNo > 1) {
                    pageNo--;
                }
                // The adapter is touched only while isActive() holds, so a reply that arrives late
                // does not update a finished screen.
                if (isActive()) {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onSuccess(ShareListV3 data) {
                succeeded = true;
                // A count of 0 shows the empty view instead of appending an empty page.
                if (data.getRecordCount() == 0) {
                    adapter.setEmptyView(emptyView8);
                } else {
                    adapter.addData(data.getShare());
                }
                // With pageCount 3, the reply for page 3 ends paging and hides the load-more
                // footer; a pageCount of 0 also ends it at page 1.
                if (pageNo >= data.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
            }
        });
        // Registers the call with the base activity through addCall.
        addCall(caller);
    }


}
