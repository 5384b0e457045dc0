/*
 * Lists the sample selection sheets for the check-in id passed in the intent, with keyword search,
 * and opens a sheet's detail on tap. onCreate reads checkinId, sets up views, loads with an empty
 * key and then registers for EventBus events; onDestroy unregisters. Every load replaces the whole
 * list, and a DELETE RefreshEvent2 removes the row whose form id matches, showing the empty view
 * once the list is empty.
 */
package com.wellavo.v3.exhibition;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SampleSheetListAdapter;
import com.wellavo.event.RefreshEvent2;
import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.SampleSheetList;
import com.wellavo.network.ResultCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Function: 选样单列表
 */

public class ExhibitionSampleSheetListActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    AutoFitTextView tvHead;
    @BindView(R.id.rv_sample_sheet)
    RecyclerView rvSampleSheet;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Holds the currently shown sheets, which are replaced by each loadSheets success.
     */
    SampleSheetListAdapter sheetAdapter;
    /**
     * checkinId is sent as expoRegisterId in every query and passed on to the detail screen.
     */
    long checkinId;//签到id


    @OnClick({R.id.img_back, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_search:
                // The search button and the keyboard's search action both call loadSheets with the
                // trimmed field text.
                loadSheets(getTrimmedTextOrEmpty(etSearch));
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sample_sheet_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkinId = getIntent().getLongExtra("checkinId", 0);
        initViews();
        // An empty key loads the initial list.
        loadSheets("");
        // Registration happens after initViews, so sheetAdapter already exists when onEvent runs.
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN delivery makes adapter changes run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 event) {
        switch (event.getType()) {
            case DELETE:
                // Only the first row with a matching id is removed. The break also stops the
                // for-each right after the list is changed, which would otherwise throw
                // ConcurrentModificationException.
                for (SampleSheetList.ExpoSampleSelectFormsBean formsBean : sheetAdapter.getData()) {
                    if (formsBean.getExpoSampleSelectFormId() == event.getId()) {
                        sheetAdapter.remove(sheetAdapter.getData().indexOf(formsBean));
                        break;
                    }
                }
                // After the last row is removed, the empty view is shown.
                if (sheetAdapter.getData().size() == 0)
                    sheetAdapter.setEmptyView(emptyView);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        tvHead.setText("选样单");
        sheetAdapter = new SampleSheetListAdapter(new ArrayList<SampleSheetList.ExpoSampleSelectFormsBean>());
        sheetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("checkinId", checkinId);
                // The detail screen gets this row's form id as sampleSheetId, plus the same
                // checkinId.
                bundle.putLong("sampleSheetId", sheetAdapter.getData().get(position).getExpoSampleSelectFormId());
                openActivity(ExhibitionSampleSheetDetailActivity.class, bundle);
            }
        });
        rvSampleSheet.setLayoutManager(new LinearLayoutManager(this));
        showEmptyView(rvSampleSheet, "暂无选样单");
        rvSampleSheet.setAdapter(sheetAdapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; any other action returns false and
                // keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadSheets(getTrimmedTextOrEmpty(etSearch));
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 刷新列表
     */
    void loadSheets(String key) {
        // The query sends expoRegisterId set to checkinId, formType 1 and the search key.
        Map<String, Object> params = new HashMap<>(2);
        params.put("expoRegisterId", checkinId);
        params.put("formType", 1);
        params.put("key", key);
        Call<SampleSheetList> call = config.listSampleSelectForms(params);
        call.enqueue(new ResultCallback<SampleSheetList>() {
            @Override
            public void onSuccess(SampleSheetList data) {
                // setNewData replaces the entire list, so a search result never mixes with earlier
                // rows.
                sheetAdapter.setNewData(data.getExpoSampleSelectForms());
                if (sheetAdapter.getData().size() == 0) {
                    // A View can have only one parent, so emptyView is detached before it is set
                    // again. removeAllViews clears every child of that parent, not only emptyView.
                    if (emptyView.getParent() != null){
                        ((ViewGroup) emptyView.getParent()).removeAllViews();
                    }
                    sheetAdapter.setEmptyView(emptyView);
                }
            }
        });
        addCall(call);
    }
}
