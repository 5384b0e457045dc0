/*
 * Shows a paged list of send records (type 1) or quote records (any other type) for one company
 * and sample, and loads only once the page is both visible and has its view. Arguments stored by
 * newInstance are read in onViewCreated. Both onViewCreated and setUserVisibleHint call
 * loadIfVisible, so whichever happens last starts the first load, and the loaded flag keeps it to
 * one. Page 1 replaces the adapter data, and later pages requested by load-more are appended.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.wellavo.adapter.SampleRecordAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.SampleRecord;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * 样品详情记录
 */
public class SampleDetailRecordFragment extends BaseFragment {
    public static final int TYPE_SEND = 1;//寄样记录
    public static final int TYPE_QUOTE = 2;//报价记录

    /**
     * Read from the arguments; a missing value gives 0, which loadRecords treats as a quote list.
     */
    private int type;//记录类型
    private long sampleId;
    private long companyId;
    SampleRecordAdapter adapter;
    int pageNo = 1;
    private int pageSize = 15;
    @BindView(R.id.rv_record) RecyclerView rvRecord;
    protected boolean loaded;
    protected boolean userVisible = false;

    protected static SampleDetailRecordFragment newInstance(long companyId, long sampleId, int type) {
        SampleDetailRecordFragment fragment = new SampleDetailRecordFragment();
        Bundle args = new Bundle();
        args.putLong("companyId", companyId);
        args.putLong("sampleId", sampleId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        companyId = getArguments().getLong("companyId", 0);
        sampleId = getArguments().getLong("sampleId", 0);
        type = getArguments().getInt("type", 0);
        loadIfVisible();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_sample_record;
    }

    /**
     * 懒加载
     */
    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        loadIfVisible();
    }

    //可见且尚未加载时才初始化并请求数据
    private void loadIfVisible() {
        // rvRecord is null until the view is bound, so a visibility hint that arrives before
        // onViewCreated waits for it.
        if (!userVisible || rvRecord == null) return;
        if (!getUserVisibleHint() || loaded) return;
        initViewsAndLoad();
    }

    private void initViewsAndLoad() {
        setupAdapter();
        loadRecords();
        // Set as soon as the request is sent, not when it succeeds, so becoming visible again does
        // not rebuild the adapter.
        loaded = true;
    }

    private void setupAdapter() {
        adapter = new SampleRecordAdapter(new ArrayList<>(), type, sampleId);
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override public void onLoadMoreRequested() {
                // The page number is raised before the request goes out, so loadRecords sends the
                // new page.
                pageNo++;
                loadRecords();
            }
        }, rvRecord);
        rvRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        showEmptyView(rvRecord, "暂无相关记录");
        rvRecord.setAdapter(adapter);
    }

    //加载寄样或者报价记录
    void loadRecords() {
        String orderType = type == TYPE_SEND ? "send" : "quote";
        HashMap<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("sampleId", sampleId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Call<SampleRecord> call = getApiService().getContactRecords(orderType, params);
        call.enqueue(new ResultCallback<SampleRecord>() {
            @Override public void onSuccess(SampleRecord result) {
                if (pageNo == 1) {
                    adapter.setNewData(result.getRecords());
                } else {
                    adapter.addData(result.getRecords());
                }
                adapter.loadMoreComplete();
                //数据全部加载完毕，没有下拉框
                if (pageNo >= result.getPageCount()) {
                    // For example, with a page count of 3 the callback for page 3 ends load-more,
                    // and the true argument hides its footer.
                    adapter.loadMoreEnd(true);
                }
                //数据为空时，显示空白布局
                if (adapter.getData().size() == 0 && adapter.getEmptyViewCount() == 0) {
                    // The empty view is added only when no rows are shown and none is attached
                    // yet, so repeated empty results do not add it again.
                    adapter.setEmptyView(emptyView);
                }
            }
        });
        addRequest(call);
    }

}
