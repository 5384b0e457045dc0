/*
 * Screen for choosing a customer. It sets a fixed header, wires a list and a search box, and loads
 * matching contact companies from the server. onCreate first runs initViews, which does the
 * view setup, and then searchCompanies, which sends the search request using the current search
 * text. The item click listener, the text watcher and the request callback each receive this
 * activity, so they can reach its adapter and fields.
 */
package com.wellavo.v3.scanWarehouse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.ContactNumberAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.ContactCompany;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class companySearchActivity extends BaseActivity {
    ContactNumberAdapter adapter;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_contact)
    RecyclerView rvContact;
    @BindView(R.id.tv_head)
    TextView tvHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View setup must come before the first request, because searchCompanies reads etSearch.
        // Both steps need the bound view fields to be non-null at this point.
        initViews();
        searchCompanies();
    }

    @Override
    @OnClick({R.id.img_back})
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    private void initViews() {
        tvHead.setText("选择客户");
        // The adapter starts with an empty list, so no rows show until data is supplied.
        adapter = new ContactNumberAdapter(new ArrayList<>());
        rvContact.setLayoutManager(new LinearLayoutManager(getSelf()));
        adapter.bindToRecyclerView(rvContact);
        adapter.setOnItemClickListener(new CompanySearchItemClickListener(this));
        adapter.openLoadAnimation(2);
        // The text watcher is attached last, so typing can only begin once the list and adapter
        // exist.
        etSearch.addTextChangedListener(new CompanySearchTextWatcher(this));
    }

    /**
     * Requests page 1 with a page size of 999, so a single call returns up to 999 companies
     * filtered by name for lastCompanyId. The call is enqueued and also registered through
     * addRequest.
     */
    final void searchCompanies() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", lastCompanyId);
        params.put("name", etSearch.getText().toString());
        params.put("pageNo", 1);
        params.put("pageSize", 999);
        Call<ContactCompany> call = apiService.getContactCompanies(params);
        call.enqueue(new CompanySearchCallback(this));
        addRequest(call);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_number_search;
    }
}
