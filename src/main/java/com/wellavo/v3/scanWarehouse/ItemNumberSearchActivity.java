/*
 * Lets the user find an item by typing and hand it back to the caller. Every change to the search
 * text sends a listSamplesV3 request with the company id, search type 1 and that text. The reply
 * fills the adapter only if the field still holds the same text. Tapping a row puts that sample's
 * id, item number, name, units and two attribute values into the result intent with RESULT_OK and
 * closes the screen.
 */
package com.wellavo.v3.scanWarehouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SamplesNumberAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;
import com.wellavo.network.RetrofitClient;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ItemNumberSearchActivity extends BaseActivity  {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_contact)
    RecyclerView rvContact;
    /**
     * Shared by the text-change search, which replaces its data, and the row click, which reads
     * the tapped position from that same data.
     */
    SamplesNumberAdapter sampleAdapter;
    /** Page of the search, kept by the extracted ItemNumberSearch listeners and callback. */
    int pageNum = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.item_number_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    @OnClick({R.id.img_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * The adapter is bound to the list before the text watcher is added, so no search reply can
     * arrive before there is an adapter to fill.
     */
    private void initViews() {

        tvHead.setText("货品编号选择");
        sampleAdapter = new SamplesNumberAdapter(new ArrayList<>());
        rvContact.setLayoutManager(new LinearLayoutManager(getSelf()));
        sampleAdapter.bindToRecyclerView(rvContact);
        // Reads the row from the adapter's current data, so it returns what is on screen even
        // while a newer search is still pending.
        sampleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("sampleId", sampleAdapter.getData().get(position).getSampleId());
                intent.putExtra("itemNo", sampleAdapter.getData().get(position).getItemNo());
                intent.putExtra("name", sampleAdapter.getData().get(position).getName());
                intent.putExtra("primaryUnit", sampleAdapter.getData().get(position).getPrimaryUnit());
                intent.putExtra("viceUnit", sampleAdapter.getData().get(position).getViceUnit());
                // The attribute key is a Long, and comparing it with 627 or 628 unboxes it, so the
                // values are compared and not the references. 627 is sent as "labelWidth" and 628
                // as "labelWeight"; if either is absent, that extra is simply left out.
                for (Map.Entry<Long, String> entry : sampleAdapter.getData().get(position).getAttributes().entrySet()) {
                    if (entry.getKey() == 627) {
                        intent.putExtra("labelWidth", entry.getValue());
                    } else if (entry.getKey() == 628) {
                        intent.putExtra("labelWeight", entry.getValue());
                    }
                }
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        sampleAdapter.openLoadAnimation(2);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change sends a new search, including when the field is cleared. A
                // response replaces the list contents only while the text is still the one sent.
                if (etSearch.getText() != null) {
                    searchItemNumbers();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Keeps the query text in a final local so the reply can tell whether it is stale. For
     * example, typing "A" then "AB" sends two requests. If the "A" reply arrives after the field
     * reads "AB", it is dropped and only the "AB" reply is shown. An empty field sends an empty
     * key as well.
     */
    void searchItemNumbers() {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", recentCompanyId);
        map.put("searchType", 1);
        final String key = etSearch.getText().toString();
        map.put("key", key);
        Call<SamplesV3> call = RetrofitClient.apiService.listSamplesV3(map);
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 samples) {
                if (etSearch.getText() == null || !key.equals(etSearch.getText().toString())) {
                    return;
                }
                sampleAdapter.setNewData(samples.getSamples());
            }
        });
        addCall(call);
    }

}
