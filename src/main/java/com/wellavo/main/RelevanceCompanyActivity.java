/*
 * Shows the contact companies returned by the API in a list and, when started with fromSelect
 * true, lets the user toggle rows and send back the chosen ones. Ids passed in by the caller are
 * kept in selectedIds and reapplied to the adapter after every load, and onResume starts a load,
 * so each return to the screen refetches the list and re-marks those ids. The done button rebuilds
 * selectedIds and selectedMembers from the adapter's current selection and returns both as the
 * activity result.
 */
package com.wellavo.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.RelevanceCompanyAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.model.ContactCompany;
import com.wellavo.model.Participants;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class RelevanceCompanyActivity extends BaseActivity {
    private List<ContactCompany.ContactCompanysBean> contactCompanies;
    private RelevanceCompanyAdapter adapter;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;

    private ArrayList<Participants.ParticipantBean> participants = new ArrayList<>();

    /**
     * Read from the intent in onCreate; while it is false, row clicks do nothing and no row can be
     * selected.
     */
    private boolean fromSelect = false;// whether is selecting companies
    private ArrayList<Integer> selectedIds = new ArrayList<>();
    private ArrayList<ContactCompany.ContactCompanysBean> selectedMembers = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.relevance_company;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromSelect = getIntent().getBooleanExtra("fromSelect", false);
        // Both extras may be null when the caller omits them. The done button calls
        // selectedIds.clear(), so selectedIds keeps its empty list when the extra is absent.
        selectedMembers = getIntent().getParcelableArrayListExtra("selectedMembers");
        ArrayList<Integer> ids = getIntent().getIntegerArrayListExtra("selectedIds");
        if (ids != null) {
            selectedIds = ids;
        }
        contactCompanies = new ArrayList<>();
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate refetches the companies every time the screen
        // comes back to the foreground.
        loadCompanies();
    }

    private void initRecyclerView() {
        rvMember.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RelevanceCompanyAdapter(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is toggled in the adapter by row position; outside select mode the
                // click is ignored.
                if (fromSelect) {
                    RelevanceCompanyActivity.this.adapter.toggleSelection(position);
                }
            }
        });
        rvMember.setAdapter(adapter);
    }

    @Override
    @OnClick({R.id.img_back, R.id.img_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_done:
                // The list is cleared first so ids from the caller that the user deselected are
                // not returned; for example, arriving with [3, 7] and leaving only 7 selected
                // returns [7].
                selectedIds.clear();
                for (ContactCompany.ContactCompanysBean bean : adapter.getSelectedBeans()) {
                    // The bean id is narrowed to int to fit the Integer list that goes back to the
                    // caller.
                    selectedIds.add((int) bean.getId());
                }
                selectedMembers = adapter.getSelectedBeans();

                Intent intent = new Intent();
                intent.putIntegerArrayListExtra("selectedIds", selectedIds);
                intent.putParcelableArrayListExtra("selectedMembers", selectedMembers);
                // RESULT_OK with both extras is set only here; leaving through img_back finishes
                // without a result.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void loadCompanies() {
        // recentCompanyId and apiService come from BaseActivity; recentCompanyId, 1 and 100 are
        // passed unchanged, and addCall below hands the call to BaseActivity.
        Call<ContactCompany> call = apiService.getContactCompanies(recentCompanyId, 1, 100);
        call.enqueue(new ResultCallback<ContactCompany>() {
            @Override
            public void onSuccess(ContactCompany data) {
                // setNewData replaces the whole list, so selectByIds has to follow it to re-mark
                // the selected ids on the fresh rows.
                adapter.setNewData(data.getContactCompanys());

                adapter.selectByIds(selectedIds);
            }
        });
        addCall(call);
    }
}
