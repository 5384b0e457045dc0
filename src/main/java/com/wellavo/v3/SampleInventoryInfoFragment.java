/*
 * Shows the stock records of one sample in a vertical list inside a host that reports visibility
 * through setUserVisibleHint. The sample id arrives in the arguments Bundle under "sampleId".
 * onViewCreated reads it, binds an empty SampleInventoryAdapter to the RecyclerView and sends a
 * first request. setUserVisibleHint re-reads the id, refreshes companyId from AppPreferences and
 * may send one more request through loadDataIfNeeded, guarded by isLoaded. Each request sends
 * pageNo, pageSize, companyId and sampleId to listSampleStores and puts the response's records
 * into the adapter.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.wellavo.adapter.SampleInventoryAdapter;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.SampleStore;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class SampleInventoryInfoFragment extends BaseFragment {

    /**
     * Read from the arguments under "sampleId", falling back to 0 when the key is absent.
     */
    private long sampleId;
    /**
     * Set by fetchInitialData so a second visibility change does not request again; the request
     * sent from initList does not set it.
     */
    protected boolean isLoaded;

    @BindView(R.id.rv_inventoryInfo_list)
    RecyclerView rvInventoryInfoList;


    SampleInventoryAdapter adapter;
    /**
     * Nothing in this class advances pageNo, so each request asks for page 1 with up to pageSize
     * (200) records.
     */
    int pageNo = 1;
    private int pageSize = 200;

    protected static SampleInventoryInfoFragment newInstance(long sampleId) {
        SampleInventoryInfoFragment fragment = new SampleInventoryInfoFragment();
        Bundle args = new Bundle();
        args.putLong("sampleId", sampleId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sampleId = getArguments().getLong("sampleId", 0);
        initList();
    }

    protected boolean isVisibleToUser = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshed on every visibility change so the next request carries the most recently
        // chosen company.
        companyId = AppPreferences.getLong("mRecentCompanyId");
        sampleId = getArguments().getLong("sampleId", 0);
        this.isVisibleToUser = isVisibleToUser;
        loadDataIfNeeded();
    }

    //可见且尚未加载时才请求一次
    private void loadDataIfNeeded() {
        if (!isVisibleToUser) {
            return;
        }
        if (getUserVisibleHint() && !isLoaded) {
            fetchInitialData();
        }
    }


    private void fetchInitialData() {
        requestInventory();
        // Set right after enqueueing rather than on success, so a failed request is not repeated
        // by later visibility changes.
        isLoaded = true;
    }

    /**
     * Builds a fragment with no arguments Bundle; only the long overload stores a sampleId for
     * onViewCreated and setUserVisibleHint to read.
     */
    public static SampleInventoryInfoFragment newInstance() {
        SampleInventoryInfoFragment fragment = new SampleInventoryInfoFragment();
        return fragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sample_inventory_info;
    }


    private void initList() {
        adapter = new SampleInventoryAdapter(getContext(), new ArrayList<>());
        rvInventoryInfoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvInventoryInfoList);
        showEmptyView(rvInventoryInfoList, "暂无库存信息");
        adapter.openLoadAnimation(2);
        requestInventory();
    }

    private void requestInventory() {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        param.put("companyId", companyId);
        param.put("sampleId", sampleId);
        Call<SampleStore> caller = getApiService().listSampleStores(param);
        caller.enqueue(new ResultCallback<SampleStore>() {
            @Override
            public void onSuccess(SampleStore data) {
                // setNewData replaces the list instead of appending, so a repeated request leaves
                // one copy of the records on screen.
                adapter.setNewData(data.getDataResult());
            }
        });
        addRequest(caller);
    }

}
