/*
 * Shows one status tab of the user's exhibition registrations as a paged list. newInstance stores
 * the tab's status and the selected register ID in the arguments; onViewCreated reads them, builds
 * the adapter and loads page 1. Scrolling to the end increments pageNo and loads the next page,
 * which is appended. Tapping an item from the current company saves its ID as the default
 * registration and closes the host activity.
 */
package com.wellavo.v3.exhibition;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.wellavo.adapter.ExhibitionCheckinAdapter;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.ExhibitionCheckin;
import com.wellavo.model.ExhibitionCheckinDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 功能：展会登记列表
 */

public class ExhibitionCheckinFragment extends BaseFragment {
    @BindView(R.id.rv_exhibition_checkin)
    RecyclerView rvExhibitionCheckin;

    /**
     * status is the tab position sent as startStatus; pageNo starts at 1 and is bumped before each
     * load-more request.
     */
    int status, pageNo = 1, pageSize = 20;
    private long checkinId;
    ExhibitionCheckinAdapter checkinAdapter;

    /**
     * The check-in ID is passed on to the adapter, which receives it with the list data.
     */
    protected static ExhibitionCheckinFragment newInstance(int pos, long checkinId) {
        ExhibitionCheckinFragment home = new ExhibitionCheckinFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", pos);
        bundle.putLong("checkinId", checkinId);// 传递选择的展会登记ID
        home.setArguments(bundle);
        return home;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exhibition_checkin_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        status = getArguments().getInt("status", 0);
        checkinId = getArguments().getLong("checkinId", 0);

        initViews();
        loadCheckins();
    }

    private void initViews() {
        // Starts with an empty list; loadCheckins fills it once the first page arrives.
        checkinAdapter = new ExhibitionCheckinAdapter(new ArrayList<ExhibitionCheckinDetail.ExpoRegisterBean>(), checkinId);
        rvExhibitionCheckin.setLayoutManager(new LinearLayoutManager(getActivity()));
        checkinAdapter.bindToRecyclerView(rvExhibitionCheckin);
        showEmptyView(rvExhibitionCheckin, "暂无展会登记");
        checkinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                ExhibitionCheckinDetail.ExpoRegisterBean bean = checkinAdapter.getData().get(i);
                // Registrations that belong to a different company than the current one cannot be
                // chosen; the toast tells the user which company to switch to.
                if (bean.getCompanyId() != companyId) {
                    showToast("请先将样品间切换至" + bean.getCompanyName());
                    return;
                }
                finishWithCheckin(bean.getExpoRegisterId());
            }
        });
        checkinAdapter.openLoadAnimation(2);
        checkinAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increments pageNo before the request, so the callback's pageNo check tells a
                // refresh from an append.
                pageNo++;
                loadCheckins();
            }
        }, rvExhibitionCheckin);
    }

    void finishWithCheckin(long checkinId) {
        // Saves the chosen register ID under mDefaultCheckIn, then closes the host activity to
        // return to its caller.
        AppPreferences.put("mDefaultCheckIn", checkinId);
        getActivity().finish();
    }

    void loadCheckins() {
        Map<String, Object> map = new HashMap<>(4);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("startStatus", status);
        //根据角色类型
        map.put("roleType", 1);
        Call<ExhibitionCheckin> call = getApiService().listExhibitionCheckins(map);
        call.enqueue(new ResultCallback<ExhibitionCheckin>() {
            @Override
            public void onSuccess(ExhibitionCheckin data) {
                Log.e("ExhibitionCheckin", data + "");
                // Page 1 replaces the list and later pages are appended.
                if (pageNo == 1) {
                    checkinAdapter.setNewData(data.getExpoRegisters());
                } else {
                    checkinAdapter.addData(data.getExpoRegisters());
                }
                checkinAdapter.loadMoreComplete();
                // With a page count of 3, the third load makes pageNo equal to 3, so the adapter
                // stops asking for more pages.
                if (pageNo >= data.getPageCount()) {
                    checkinAdapter.loadMoreEnd(true);
                }

                // The empty view is set only when no registrations were returned.
                if (checkinAdapter.getData().size() == 0) {
                    checkinAdapter.setEmptyView(emptyView);
                }
            }
        });
        addRequest(call);
    }
}
