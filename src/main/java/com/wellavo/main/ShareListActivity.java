/*
 * Lists shared samples in a two-column grid with paging. The Intent's isShareToMe flag, true by
 * default, picks the title and whether pages come from getSupplierShares or from getCustomerShares
 * for a companyId. loadShareList fetches page pageIndex, 10 rows at a time, and appends it. The
 * load-more listener advances pageIndex and fetches again, and the response callback rolls
 * pageIndex back on failure and marks the end after the last page. Tapping an item opens
 * ShareDetailActivity, and its child views open ShareRecordActivity or ShareViewerActivity, all
 * keyed by the sample's id.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.ShareListAdapter;
import com.wellavo.model.ShareList;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import retrofit2.Call;

public class ShareListActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rv_sample)
    RecyclerView rvSample;
    View emptyView6;
    /**
     * One-based page counter shared by loadShareList and the load-more listener; it goes up before
     * each extra fetch and back down if that fetch fails.
     */
    int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Read from the Intent only when isShareToMe is false; otherwise it stays 0, and that is the
     * value the viewer screen receives.
     */
    long companyId;
    private int spanCount = 0;
    private boolean isShareToMe = true;
    ShareListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // how many 30dp items fit into one of the two grid columns
        int screenWidth = DisplayUtils.getScreenWidth();
        // Integer division rounds down. If dpToPx(10) returns 30 and dpToPx(30) returns 90 on a
        // 1080-pixel screen, then (1080-30)/2 = 525, 525-30-90 = 405, and 405/90 = 4.
        spanCount = ((screenWidth - DisplayUtils.dpToPx(10)) / 2 - DisplayUtils.dpToPx(10) - DisplayUtils.dpToPx(30)) / DisplayUtils.dpToPx(30);

        isShareToMe = getIntent().getBooleanExtra("isShareToMe", true);
        if ( !isShareToMe ) {
            companyId = getIntent().getLongExtra("companyId", 0);
        }

        setupRecyclerView();

        loadShareList();
    }

    private void setupRecyclerView() {
        if ( isShareToMe ) {
            tvHead.setText("分享给我的样品");
        } else {
            tvHead.setText("我分享的样品");
        }
        rvSample.setLayoutManager(new GridLayoutManager(this, 2));

        createEmptyView();

        // spanCount is computed in onCreate before this runs and is passed to the adapter together
        // with isShareToMe.
        adapter = new ShareListAdapter(this, new ArrayList<ShareList.ShareBean>(), spanCount, isShareToMe);
        adapter.openLoadAnimation(2);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the clicked row from the adapter's own data, which holds every page
                // appended so far.
                bundle.putLong("sampleId", ShareListActivity.this.adapter.getData().get(position).getSampleId());
                openActivity(ShareDetailActivity.class, bundle);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_share_to_me_record:
                        Bundle bundle = new Bundle();
                        // The record screen is always told isShareToMe true here, whatever this
                        // screen's own flag is.
                        bundle.putBoolean("isShareToMe", true);
                        bundle.putLong("sampleId", ShareListActivity.this.adapter.getData().get(position).getSampleId());
                        openActivity(ShareRecordActivity.class, bundle);
                        break;
                    // rv_viewer and ll_viewer both lead to the same viewer screen.
                    case R.id.rv_viewer:
                    case R.id.ll_viewer:
                        Bundle bundle2 = new Bundle();
                        bundle2.putLong("sampleId", ShareListActivity.this.adapter.getData().get(position).getSampleId());
                        bundle2.putLong("companyId", companyId);
                        openActivity(ShareViewerActivity.class, bundle2);
                        break;
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex is advanced only when the posted runnable runs, just before the next
                // page is requested.
                rvSample.post(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex++;
                        loadShareList();
                    }
                });
            }
        }, rvSample);
        // A zero add duration makes appended pages appear without the item animator's add
        // animation.
        rvSample.getItemAnimator().setAddDuration(0);
        rvSample.setAdapter(adapter);
    }

    private void createEmptyView() {
        // Inflated against rvSample without attaching it; it is shown only when a response reports
        // zero records.
        emptyView6 = LayoutInflater.from(this).inflate(R.layout.rv_empty, rvSample, false);
        TextView tvEmpty6 = ButterKnife.findById(emptyView6, R.id.tv_empty);
        tvEmpty6.setText("暂无分享记录");
    }

    void loadShareList() {
        Call<ShareList> call;
        if ( isShareToMe ) {
            // Both branches pass an empty string and fixed filter values as given, plus the
            // current pageIndex and a pageSize of 10.
            call = config.getSupplierShares(1, "", pageIndex, pageSize);
        } else {
            call = config.getCustomerShares(companyId, "", 0, "", pageIndex, pageSize);
        }
        call.enqueue(new ResultCallback<ShareList>() {
            // A per-request flag that tells onFinish whether onSuccess ran.
            private boolean succeeded;

            @Override
            public void onSuccess(ShareList shareList) {
                succeeded = true;
                // A recordCount of 0 sets the empty view instead of appending; otherwise the page
                // is added after the rows already shown.
                if ( shareList.getRecordCount() == 0 ) {
                    adapter.setEmptyView(emptyView6);
                } else {
                    adapter.addData(shareList.getShare());
                }

                // For example, with pageCount 3, loadMoreEnd stops further requests once page 3
                // loads; a pageCount of 0 ends paging on page 1.
                if ( pageIndex >= shareList.getPageCount() ) {
                    adapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // A page that did not load is requested again on the next load-more.
                if ( !succeeded && pageIndex > 1 )
                    pageIndex--;
                // The adapter is told the load finished only while isActive() returns true.
                if ( isActive() )
                    adapter.loadMoreComplete();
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
        return R.layout.share_list;
    }
}
