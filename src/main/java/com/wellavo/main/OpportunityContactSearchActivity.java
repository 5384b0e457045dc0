/*
 * Lists a company's opportunity contacts, filtered by the text in the search box, and returns the
 * tapped contact to the caller. onCreate reads the company id, sets up the list and runs a first
 * search with the box's current text. The search button repeats the search. A tap puts the
 * contact's id and name into the result intent with RESULT_OK and closes the screen.
 */
package com.wellavo.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.OpportunityContactAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.interfacetool.DividerItemDecoration;
import com.wellavo.model.OpportunityContacts;
import com.wellavo.utils.DisplayUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 添加机会-设置联系人
 */
public class OpportunityContactSearchActivity extends BaseActivity {
	@BindView(R.id.et_search)
	EditText                    etSearch;
	@BindView(R.id.rv_contact)
	RecyclerView                rvContact;
	private long                        companyId;
	OpportunityContactAdapter   adapter;

	@Override protected int getLayoutResId() {
		return R.layout.activity_opportunity_contact;
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		companyId = getIntent().getLongExtra("companyId", 0);
		setupViews();
		searchContacts();
	}

	private void setupViews() {
		rvContact.setLayoutManager(new LinearLayoutManager(this));
		showEmptyView(rvContact, "暂无相关联系人");
		// Starts empty; each search result replaces the whole data set.
		adapter = new OpportunityContactAdapter(new ArrayList<OpportunityContacts.ContactUserBean>());
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Bundle bundle = new Bundle();
				// The result keys contactUserId and contactUserName match the ones
				// OpportunityAddActivity reads for its contact request.
				bundle.putLong("contactUserId", OpportunityContactSearchActivity.this.adapter.getData()
						.get(position)
						.getContactUserId());
				bundle.putString("contactUserName", OpportunityContactSearchActivity.this.adapter.getData()
						.get(position)
						.getContactUserName());
				setResult(RESULT_OK, new Intent().putExtras(bundle));
				finish();
			}
		});
		rvContact.setAdapter(adapter);
		rvContact.addItemDecoration(new DividerItemDecoration(0, DisplayUtils.dpToPx(10.0F), 0, 0, 0));
	}

	private void searchContacts() {
		Map<String,Object> params = new HashMap<>();
		params.put("companyId",companyId);
		// Asks for at most 100 contacts. The key is the search box text, which is empty on the
		// first load.
		params.put("limit",100);
		params.put("key",etSearch.getText().toString());
		Call<OpportunityContacts> call = config.listOpportunityContacts(params);
		call.enqueue(new ResultCallback<OpportunityContacts>() {
			@Override public void onSuccess(OpportunityContacts result) {
				List<OpportunityContacts.ContactUserBean> contacts = new ArrayList<>();
				// Contacts with an empty name are dropped before display.
				for(OpportunityContacts.ContactUserBean user:result.getContactUser()){
					if(!TextUtils.isEmpty(user.getContactUserName())){
						contacts.add(user);
					}
				}
				adapter.setNewData(contacts);
				// The empty view is attached only when nothing is left after filtering.
				if (adapter.getData().size() == 0) {
					adapter.setEmptyView(emptyView);
				}
			}
		});
		addCall(call);
	}

	@OnClick({ R.id.img_back, R.id.tv_search })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_back: this.finish(); break;
			case R.id.tv_search: searchContacts(); break;
		}
	}

}
