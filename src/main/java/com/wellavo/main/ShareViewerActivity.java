/*
 * Lists the people who viewed a shared sample, for the company and sample ids in the intent, with
 * a search bar that switches between a collapsed label and an editable field. loadViewers fetches
 * matches for the trimmed search text and replaces the whole list. Tapping a row opens
 * ShareRecordActivity for that viewer. hideSearch collapses the search bar and showSearchBar
 * expands it. Touches on the list or root, a back press and the cancel button all collapse it, and
 * pull-to-refresh clears the text and reloads.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.support.transition.TransitionManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.ShareViewerAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.model.ShareViewer;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.network.RetrofitClient;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import retrofit2.Call;

public class ShareViewerActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rv_viewer)
    RecyclerView rvViewer;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search_et)
    LinearLayout llSearchEt;
    @BindView(R.id.ll_search_container)
    LinearLayout llSearchContainer;
    @BindView(R.id.ll_search_tv)
    LinearLayout llSearchTv;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.srl_viewer)
    SwipeRefreshLayout srlViewer;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    ShareViewerAdapter adapter;
    private long companyId;
    long sampleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        companyId = getIntent().getLongExtra("companyId", 0);
        sampleId = getIntent().getLongExtra("sampleId", 0);
        // Views and listeners are set up before the first load, because loadViewers reads etSearch
        // and its callback uses adapter.
        initViews();
        loadViewers();
    }

    private void initViews() {
        tvHead.setText("分享记录");
        rvViewer.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShareViewerAdapter(this, new ArrayList<ShareViewer.ViewerBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // These extras make ShareRecordActivity use the per-customer endpoint (isShareToMe
                // false) for this sample.
                Bundle bundle = new Bundle();
                bundle.putLong("sampleId", sampleId);
                bundle.putBoolean("isShareToMe", false);
                // The position indexes the adapter's current data, so after a new search it refers
                // to the filtered list.
                bundle.putLong("customerId", ShareViewerActivity.this.adapter.getData().get(position).getId());
                openActivity(ShareRecordActivity.class, bundle);
            }
        });
        rvViewer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch event on the list collapses an open search bar. Returning false lets
                // the list still scroll and take clicks.
                if (isSearchVisible()) {
                    hideSearch();
                }
                return false;
            }
        });
        rvViewer.setAdapter(adapter);
        rlRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The root reacts only to ACTION_DOWN, so one gesture collapses the bar once.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isSearchVisible()) hideSearch();
                }
                return false;
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action, not only the search key, hides the keyboard and reloads
                // with the current text. Returning true consumes the action.
                KeyboardUtils.hideKeyboard(ShareViewerActivity.this);
                loadViewers();
                return true;
            }
        });
        srlViewer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                clearSearch();
            }
        });
    }

    private void clearSearch() {
        // The text is cleared first, so the reload that follows sends an empty filter.
        etSearch.setText("");
        if (isSearchVisible()) hideSearch();
        loadViewers();
    }

    @OnClick({R.id.ll_back, R.id.ll_search_tv, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_search_tv:
                showSearchBar();
                break;
            case R.id.tv_cancel:
                // Cancel clears the text and collapses the bar but does not reload, so a filtered
                // list stays until the next search or refresh.
                etSearch.setText("");
                hideSearch();
                break;
        }
    }

    void hideSearch() {
        // Animates the label and field visibility changes inside the search container.
        TransitionManager.beginDelayedTransition(llSearchContainer);
        llSearchTv.setVisibility(View.VISIBLE);
        llSearchEt.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(this);
    }

    private void showSearchBar() {
        TransitionManager.beginDelayedTransition(llSearchContainer);
        llSearchTv.setVisibility(View.GONE);
        llSearchEt.setVisibility(View.VISIBLE);
        // The 50 ms delay gives the field time to become visible before the keyboard is requested
        // for it.
        llSearchEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(etSearch);
            }
        }, 50);
    }

    boolean isSearchVisible() {
        // The bar counts as open exactly when the edit-field container is VISIBLE.
        return llSearchEt.getVisibility() == View.VISIBLE;
    }

    void loadViewers() {
        Call<ShareViewer> call = RetrofitClient.apiService.getShareViewers(companyId, sampleId, getEditTrimmedText(etSearch), 30);
        call.enqueue(new ResultCallback<ShareViewer>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the pull-to-refresh spinner only while the activity is active.
                if (isActive()) srlViewer.setRefreshing(false);
            }

            @Override
            public void onSuccess(ShareViewer result) {
                // Clearing before adding makes each load replace the list instead of appending to
                // it.
                adapter.getData().clear();
                adapter.addData(result.getViewer());
                // The check uses the adapter's data after the add, so an empty result hides the
                // list and shows tvEmpty.
                if (adapter.getData().size() == 0) {
                    rvViewer.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    tvEmpty.setVisibility(View.GONE);
                    rvViewer.setVisibility(View.VISIBLE);
                }
            }
        });
        addCall(call);
    }

    @Override
    public void onBackPressed() {
        // With the bar open, the first back press only collapses it, and a second press leaves the
        // screen.
        if (isSearchVisible()) {
            hideSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.share_viewer;
    }
}
