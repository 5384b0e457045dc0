/*
 * Lists inventory records for one sample in a RecyclerView. newInstance puts the sample id in the
 * fragment arguments. onViewCreated and setUserVisibleHint both read it back, and
 * setUserVisibleHint also refreshes the company id from preferences. initView requests the first
 * page as soon as the view exists, and the visibility path requests it once more, guarded by the
 * loaded flag. Each response replaces the adapter's data and ends load-more once the last page is
 * reached.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.wellavo.adapter.InventoryInfoAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.InventoryInfo;
import com.wellavo.utils.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 描述：大货-样本详情-库存info
 */
public class BigGoodsInventoryInfoFragment extends BaseFragment  {
    @BindView(R.id.rv_inventoryInfo_list)
    RecyclerView rvInventoryInfoList;

    /**
     * pageNo is never advanced in this class, so every request asks for page 1 with up to 200
     * rows.
     */
    int pageNo = 1;
    private int pageSize = 200;
    private long sampleId;
    InventoryInfoAdapter adapter;
    /**
     * loaded becomes true once the visibility path has issued a request; userVisible mirrors the
     * last visibility hint received.
     */
    protected boolean loaded;
    protected boolean userVisible = false;

    /**
     * Stores sampleId in the arguments, which onViewCreated and setUserVisibleHint both read back.
     */
    protected static BigGoodsInventoryInfoFragment newInstance(long sampleId) {
        BigGoodsInventoryInfoFragment inventoryFrag = new BigGoodsInventoryInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("sampleId", sampleId);
        inventoryFrag.setArguments(bundle);
        return inventoryFrag;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing key yields 0L.
        sampleId = getArguments().getLong("sampleId", 0L);
        initView();
    }

    // Visibility callback: refreshes the company and sample ids and loads lazily once visible
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        companyId = AppPreferences.getLong("mRecentCompanyId");
        sampleId = getArguments().getLong("sampleId", 0L);
        userVisible = isVisibleToUser;

        loadIfNeeded();
    }

    /**
     * Both checks read state set just before by setUserVisibleHint; together with loaded they
     * limit the visibility path to one request per fragment instance.
     */
    private void loadIfNeeded() {
        if (!userVisible) {
            return;
        }

        if (getUserVisibleHint() && !loaded) {
            loadData();
        }
    }

    private void loadData() {
        // loaded is set right after enqueuing, not on success, so a failed request is not repeated
        // by later visibility changes.
        requestInventoryPage();
        loaded = true;
    }

    public static BigGoodsInventoryInfoFragment create() {
        return new BigGoodsInventoryInfoFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inventory_info;
    }

    private void initView() {
        // The adapter starts with an empty list that the first successful response replaces.
        adapter = new InventoryInfoAdapter(new ArrayList<>());
        rvInventoryInfoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvInventoryInfoList);
        showEmptyView(rvInventoryInfoList, "暂无库存信息");
        adapter.openLoadAnimation(2);
        requestInventoryPage();
    }

    /**
     * Builds the query from pageNo, pageSize, the current companyId and sampleId, enqueues it
     * asynchronously and registers the call via addRequest; only the success path is handled here.
     */
    private void requestInventoryPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("companyId", companyId);
        params.put("itemId", sampleId);
        params.put("qLevel", "color");
        Call<InventoryInfo> call = getApiService().listInventoryInfos(params);
        call.enqueue(new ResultCallback<InventoryInfo>() {
            @Override
            public void onSuccess(InventoryInfo inventoryInfo) {
                // Only page 1 replaces the list, and since pageNo stays 1 that is every response.
                if (pageNo == 1) {
                    adapter.setNewData(inventoryInfo.getDataResult());
                }
                adapter.loadMoreComplete();
                // E.g. pageCount 1 with pageNo 1 ends load-more; a pageCount of 0 ends it too,
                // since 1 >= 0.
                if (pageNo >= inventoryInfo.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
                // An empty result swaps in emptyView so the list shows a placeholder instead of
                // blank space.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(emptyView);
                }
            }

        });
        addRequest(call);
    }
}
