/*
 * Searches samples by keyword and adds chosen ones to a selection, with results loaded a page at a
 * time. onCreate reads the company id from the intent and sets up the list and its listeners. It
 * then fetches the samples already selected into existingSamples. Each page returned by
 * searchSamples is checked against that list, and matching entries are marked with setAlSelect(1).
 * A search starts from page 1 on the keyboard search action or the search button, and the
 * adapter's load-more callback fetches the pages after that. A BasketUpdateEvent posted on the
 * EventBus closes the screen.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SampleSearchV3Adapter;
import com.wellavo.event.BasketUpdateEvent;
import com.wellavo.interfacetool.DividerItemDecoration;
import com.wellavo.model.CommonResult;
import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SampleSearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_samples)
    RecyclerView rvSamples;

    /**
     * pageNo is the page most recently requested. A new search resets it to 1 and load-more
     * increases it; replies for any other page are discarded.
     */
    int pageNo = 1;
    private int pageSize = 30;
    private long companyId;
    SampleSearchV3Adapter sampleAdapter;
    /**
     * Replaced whole by the reply to loadExistingSamples and empty until then, so results that
     * arrive before that reply get no selection flag.
     */
    public List<SamplesV3.SamplesBean> existingSamples = new ArrayList<>();
    public List<SamplesV3.SamplesBean> searchResults = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the caller passes no companyId.
        companyId = getIntent().getLongExtra("companyId", 0);
        initView();
        loadExistingSamples();
        // Registered last and unregistered in onDestroy. onEvent uses POSTING mode, so finish()
        // runs on whichever thread posts the event.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(BasketUpdateEvent event) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        rvSamples.setLayoutManager(new LinearLayoutManager(this));
        showEmptyView(rvSamples, "没有找到相关的样品");
        // The adapter starts empty; data first arrives from a page-1 search through setNewData.
        sampleAdapter = new SampleSearchV3Adapter(new ArrayList<SamplesV3.SamplesBean>());
        sampleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A negative position is ignored before getData() is indexed.
                if (position < 0) return;
                Bundle bundle = new Bundle();
                bundle.putLong("sampleId", sampleAdapter.getData().get(position).getSampleId());
                bundle.putBoolean("isFromScan", false);
                openActivity(ScanResultActivity.class, bundle);
            }
        });

        sampleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < 0) return;
                switch (view.getId()) {
                    case R.id.img_add:
                        // position is the adapter index at click time; addSample removes that
                        // index when the server replies.
                        addSample(sampleAdapter.getData().get(position).getSampleId(), position);
                        break;
                    default:
                        break;
                }
            }
        });

        sampleAdapter.openLoadAnimation(2);
        sampleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more advances pageNo before the request, so pageNo names the page in
                // flight.
                pageNo++;
                searchSamples();
            }
        }, rvSamples);
        rvSamples.addItemDecoration(new DividerItemDecoration(0, DisplayUtils.dpToPx(10f), 0, 0, 0));
        rvSamples.setAdapter(sampleAdapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNo = 1;
                    searchSamples();
                    return true;
                }
                return false;
            }
        });
    }

    private void loadExistingSamples() {
        Call<SamplesV3> call = config.getSelects(companyId);
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 result) {
                existingSamples = result.getSamples();
            }
        });
        addCall(call);
    }

    /**
     * On success the row is removed from the results; nothing is added to existingSamples here.
     */
    void addSample(long sampleId, int position) {

        Call<CommonResult> call = config.addSampleSelect(sampleId);
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                showToast("添加成功");
                sampleAdapter.remove(position);
            }
        });
        addCall(call);
    }

    void searchSamples() {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("searchType", 1);
        map.put("key", etSearch.getText().toString());
        map.put("orderByType", 5);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // Captured so the callback can tell whether pageNo moved on while this request was in
        // flight. For example, page 2 is requested, then a new search sets pageNo to 1, and the
        // page-2 reply is dropped by the check below.
        final int requestPage = pageNo;
        Call<SamplesV3> call = config.listSamplesV3(map);
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 result) {
                if (requestPage != pageNo) {
                    return;
                }
                // A zero record count shows the empty view; loadMoreComplete still runs so the
                // footer leaves its loading state.
                if (result.getRecordCount() == 0) {
                    sampleAdapter.setEmptyView(emptyView);
                }
                sampleAdapter.loadMoreComplete();
                List<SamplesV3.SamplesBean> newSamples = result.getSamples();
                // flag the results by comparing them with the previously loaded samples
                for (int i = 0; i < newSamples.size(); i++) {
                    // The nested scan costs one comparison for each pair of result and existing
                    // sample; an id that matches any entry sets the flag, and a duplicate match
                    // just sets it again.
                    for (int j = 0; j < existingSamples.size(); j++) {
                        if (newSamples.get(i).getSampleId() == existingSamples.get(j).getSampleId()) {
                            newSamples.get(i).setAlSelect(1);
                        }
                    }
                }
                // Page 1 replaces the list and later pages append, so a new search never mixes
                // with the rows of the previous one.
                if (requestPage == 1) {
                    sampleAdapter.setNewData(newSamples);
                } else {
                    sampleAdapter.addData(newSamples);
                }

                // With a pageCount of 3, the page-3 reply ends load-more while pages 1 and 2 keep
                // it enabled; a pageCount of 0 ends it on page 1.
                if (requestPage >= result.getPageCount()) {
                    sampleAdapter.loadMoreEnd(true);
                } else {
                    sampleAdapter.setEnableLoadMore(true);
                }
            }
        });
        addCall(call);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sample_search;
    }

    @OnClick({R.id.img_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Behaves like the keyboard search action and also hides the keyboard.
            case R.id.tv_search:
                pageNo = 1;
                searchSamples();
                KeyboardUtils.hideKeyboard(this, etSearch);
                break;
            default:
                break;
        }
    }
}
