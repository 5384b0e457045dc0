/*
 * Loads invitations for a check-in record one page at a time, filtered by visit status and an
 * optional keyword, into a list that fetches more rows on scroll. Tapping a row flips its visited
 * flag on the server. On success the change is posted on EventBus, and each registered instance,
 * the sender included, inserts, removes or replaces that row so its tab matches its filter.
 * Arguments from newInstance are read in onViewCreated before setupList and the first loadData,
 * and the EventBus subscription lasts from then until onDestroyView.
 */
package com.wellavo.v3.exhibition;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.wellavo.adapter.ExhibitionInvitationAdapter;
import com.wellavo.event.InvitationEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.DividerItemDecoration;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.ExhibitionInvitation;
import com.wellavo.network.ResultCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ExhibitionInvitationFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ExhibitionInvitationActivity activity;
    ExhibitionInvitationAdapter adapter;
    private int searchType;//1-查看接受的邀请函，2-查看受邀客户
    /**
     * -1 means no visit filter: the isVisited parameter is left out of the request, and event
     * handling replaces rows in place instead of moving them.
     */
    private int isVisited;
    private long checkinId;
    private int pageSize = 10;
    /**
     * Number of the page to request next. loadData resets it to 1 on a refresh, and load-more
     * raises it before fetching.
     */
    int pageNo = 1;
    /**
     * Increases on every refresh. A response carrying an older value is discarded, so a slow reply
     * to an earlier search cannot overwrite a newer list.
     */
    private int refreshSeq;
    /**
     * The last keyword used. Load-more reuses it so later pages match the query already shown.
     */
    String keyword = "";

    protected static ExhibitionInvitationFragment newInstance(long checkinId, int isVisited, int type) {
        ExhibitionInvitationFragment fragment = new ExhibitionInvitationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("isVisited", isVisited);
        bundle.putLong("checkinId", checkinId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This fragment can only live inside ExhibitionInvitationActivity, because any other host
        // makes this cast throw ClassCastException.
        activity = (ExhibitionInvitationActivity) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchType = getArguments().getInt("type");
        isVisited = getArguments().getInt("isVisited");
        checkinId = getArguments().getLong("checkinId");
        setupList();
        loadData(keyword, true);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvitationEvent event) {
        // Events can arrive before the list exists or after the fragment has left its activity,
        // and those are ignored.
        if (adapter == null || !isAttachedToActivity()) return;
        // The row is matched by recordId, because the event carries the updated bean and not a
        // list position.
        int eventIndex = -1;
        for (ExhibitionInvitation.InvitationBean invitation : adapter.getData()) {
            if (invitation.getRecordId() == event.getInvitation().getRecordId()) {
                eventIndex = adapter.getData().indexOf(invitation);
                break;
            }
        }
        // Worked cases. In the visited tab (1), a record that just became visited and is not yet
        // listed is inserted at the top. In the not-visited tab (0), that record is listed with
        // the other status, so it is removed. In the all tab (-1), it is replaced in place. An
        // unlisted record whose status does not match falls through to the final return, and the
        // empty view is left as it is.
        if (eventIndex == -1 && isVisited == event.getInvitation().getIsVisited()) {
            adapter.addData(0, event.getInvitation());
        } else if (eventIndex >= 0 && isVisited >= 0 && isVisited != event.getInvitation().getIsVisited()) {
            if (eventIndex >= 0) adapter.remove(eventIndex);
        } else if (eventIndex >= 0 && isVisited == -1) {
            adapter.setData(eventIndex, event.getInvitation());
        } else {
            return;
        }
        updateEmptyView();
    }

    void updateEmptyView() {
        // The empty view is shown only when no rows remain. It is first detached from any current
        // parent, because Android refuses to add a view that already has one.
        if (adapter.getData().size() > 0) return;
        if (emptyView != null && emptyView.getParent() != null)
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so events stop once the list's views are
        // gone.
        EventBus.getDefault().unregister(this);
    }

    private void setupList() {
        adapter = new ExhibitionInvitationAdapter(getContext(), new ArrayList<ExhibitionInvitation.InvitationBean>(), searchType);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExhibitionInvitation.InvitationBean bean = ExhibitionInvitationFragment.this.adapter.getData().get(position);
                toggleVisited(bean);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty text reads no related customers when searchType is 2, and no related
        // invitations otherwise.
        showEmptyView(recyclerView, "暂无相关" + (searchType == 2 ? "客户" : "邀请函"));
        adapter.bindToRecyclerView(recyclerView);
        // Load-more fires when two rows remain before the end, so the next page is requested
        // before the user reaches the bottom.
        adapter.setPreLoadNumber(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request, and the stored keyword is reused
                // so the new page continues the current query.
                pageNo++;
                loadData(keyword, false);
            }
        }, recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(0));
    }

    protected void reload() {
        pageNo = 1;
        loadData(keyword, true);
    }

    protected void loadData(String keyword, boolean isRefresh) {
        // A refresh starts from page 1 and bumps refreshSeq, which invalidates any response still
        // in flight.
        if (isRefresh) {
            pageNo = 1;
            refreshSeq++;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("expoRegisterId", checkinId);
        // The all tab sends no isVisited, so the server returns both statuses.
        if (isVisited != -1) params.put("isVisited", isVisited);
        params.put("searchType", searchType);
        if (!TextUtils.isEmpty(keyword)) params.put("key", keyword);
        // Stored so that later load-more calls repeat this keyword.
        this.keyword = keyword;
        Call<ExhibitionInvitation> call = null;
        if (searchType == 2) call = getApiService().listCustomerInvitations(params);
        else if (searchType == 1) call = getApiService().listCompanyInvitations(params);
        // Only searchType 1 or 2 chooses an endpoint. Any other value sends nothing and leaves the
        // list unchanged.
        if (call == null) return;
        // Page and sequence are captured now, because pageNo and refreshSeq may change before the
        // response arrives.
        final int requestPage = pageNo;
        final int requestSeq = refreshSeq;
        call.enqueue(new ResultCallback<ExhibitionInvitation>() {
            @Override
            public void onSuccess(ExhibitionInvitation result) {
                // Example: a search sends sequence 3, then a second search raises it to 4, and the
                // late reply for 3 is dropped here.
                if (requestSeq != refreshSeq) return;
                // Page 1 replaces the list, and every later page is appended.
                if (requestPage == 1) {
                    adapter.setNewData(result.getRecords());
                } else {
                    adapter.addData(result.getRecords());
                }
                adapter.loadMoreComplete();
                // Example: with pageCount 3, the reply for page 3 ends loading, and no further
                // load-more requests are made.
                if (requestPage >= result.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
                updateEmptyView();
            }
        });
        addRequest(call);
    }

    /**
     * 修改客户是否到访状态
     */
    void toggleVisited(final ExhibitionInvitation.InvitationBean bean) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("inviteKey", bean.getInvitedKey());
        params.put("customerId", bean.getInvitedId());
        // Sends the flipped flag: |0 - 1| gives 1 and |1 - 1| gives 0.
        params.put("isVisited", Math.abs(bean.getIsVisited() - 1));
        showMessage("请稍等...");
        Call<CommonResult> call = getApiService().updateInvite(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onSuccess(CommonResult result) {
                // The local bean is flipped only after the server confirms. It uses the same
                // formula on the unchanged value, so it matches what was sent.
                bean.setIsVisited(Math.abs(bean.getIsVisited() - 1));
                // Every registered fragment receives this event, including this one, and each
                // updates its own tab through onEvent.
                EventBus.getDefault().post(new InvitationEvent(bean));
            }
        });
        addRequest(call);
    }
}
