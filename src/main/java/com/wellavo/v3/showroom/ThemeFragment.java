/*
 * Shows one company's samples in a two-column grid, filtered by search values passed as fragment
 * arguments. onViewCreated copies each argument into a field, binds an adapter that starts with an
 * empty list, then calls loadSamples. loadSamples turns the non-empty fields into a JSON request
 * for the public sample list and fills the adapter from the reply. Tapping a sample opens
 * exhibitionSampleDetailActivity with that sample's publicKey.
 */
package com.wellavo.v3.showroom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.wellavo.adapter.SampleListAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.function.CommonUtils;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.SampleList;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ThemeFragment extends BaseFragment {

    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    private String companyKey, classify, key, itemNo, name, component, width1, width2, weight1, weight2;
    private SampleListAdapter adapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // itemNo, name, component and the four width and weight values must be non-null, because
        // loadSamples calls equals on them; an empty string means that filter is left out.
        companyKey = getArguments().getString("companyKey");
        classify = getArguments().getString("classify");
        key = getArguments().getString("key");
        itemNo = getArguments().getString("itemNo");
        name = getArguments().getString("name");
        component = getArguments().getString("component");
        width1 = getArguments().getString("width1");
        width2 = getArguments().getString("width2");
        weight1 = getArguments().getString("weight1");
        weight2 = getArguments().getString("weight2");

        // The adapter is bound before any data arrives, so the grid already exists while the
        // request is in flight; loadSamples later replaces its list.
        adapter = new SampleListAdapter(getContext(), new ArrayList<SampleList.samplesListBean>());
        rvProduct.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter.bindToRecyclerView(rvProduct);
        adapter.openLoadAnimation(2);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                SampleList.samplesListBean samplesListBean = adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("publicKey", samplesListBean.getPublicKey());
                navigateTo(exhibitionSampleDetailActivity.class, bundle);
            }
        });

        loadSamples();
    }

    public void loadSamples() {
        Map map = new HashMap();
        Map searchMap = new HashMap();
        // Text filters go under the keys "1", "2" and "3". Numeric bounds are parsed with
        // Double.valueOf, so "120" becomes 120.0, and non-numeric text throws
        // NumberFormatException before any request is sent.
        if(!itemNo.equals("")) searchMap.put("1", itemNo);
        if(!name.equals("")) searchMap.put("2", name);
        if(!component.equals("")) searchMap.put("3", component);
        if(!weight2.equals("")) searchMap.put("weightMax", Double.valueOf(weight2));
        if(!weight1.equals("")) searchMap.put("weightMin", Double.valueOf(weight1));
        if(!width2.equals("")) searchMap.put("widthMax", Double.valueOf(width2));
        if(!width1.equals("")) searchMap.put("widthMin", Double.valueOf(width1));

        map.put("companyKey", companyKey);
        // classify is optional: null or the literal "全部" sends no classify field at all.
        if(classify != null && !classify.equals("全部")) map.put("classify", classify);
        map.put("key", key);

        map.put("searchMap", searchMap);

        // One page of up to 9999 samples is requested, so the whole result comes back in a single
        // reply and no paging is done.
        map.put("pageNo", 1);
        map.put("pageSize", 9999);

        Call<SampleList> call = getApiService().getPublicSampleList(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<SampleList>() {
            @Override
            public void onSuccess(SampleList result) {
                // the view is gone: a call made while the screen was closing is not held, so not cancelled
                if (rvProduct == null) return;
                adapter.setNewData(result.getSamples());
                // On an empty reply, emptyView is cleared first and read only after showEmptyView
                // returns, so the adapter receives whatever that call leaves in the inherited
                // field.
                if(result.getSamples().size() == 0){
                    emptyView = null;
                    showEmptyView(rvProduct, "暂无样品");
                    adapter.setEmptyView(emptyView);
                }
            }
        });
        addRequest(call);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exhibition_sample;
    }
}
