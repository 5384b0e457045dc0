/*
 * Lets the user type a keyword and request AMap input tips for it, showing the results in a list.
 * onCreate sets up the search box, the empty list and its adapter, and tapping the search icon or
 * the keyboard action starts a query. The query is built in searchInputTips from the trimmed text
 * in etSearch, and MapSearchTipsCallback receives the answer. Item taps go to
 * MapSearchItemClickListener, which is given this activity.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.wellavo.adapter.MapSearchResultAdapter;

import java.util.ArrayList;

/**
 * 地图搜索
 */
public class MapSearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;

    MapSearchResultAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews only wires up the views and listeners. It reads
        // etSearch and rvResult, so those fields must already be bound when it runs.
        initViews();
    }

    private void initViews() {
        etSearch.setOnEditorActionListener(new MapSearchEditorActionListener(this));
        // The adapter starts with an empty list, so showEmptyView supplies the "no results" text
        // until items are added.
        adapter = new MapSearchResultAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new MapSearchItemClickListener(this));
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.setAdapter(adapter);
        showEmptyView(rvResult, "暂无搜索结果");
    }

    final void searchInputTips() {
        String keyWord = etSearch.getText().toString().trim();
        // The keyword is trimmed, so surrounding spaces never reach the query, and the second
        // argument is passed as null.
        InputtipsQuery query = new InputtipsQuery(keyWord, null);
        query.setCityLimit(true);
        Inputtips inputtips = new Inputtips(this, query);
        // The tips reply goes to MapSearchTipsCallback, which holds a reference to this activity.
        inputtips.setInputtipsListener(new MapSearchTipsCallback(this));
        inputtips.requestInputtipsAsyn();
    }

    @OnClick({R.id.img_back, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_search:
                searchInputTips();
                break;
        }
    }
}
