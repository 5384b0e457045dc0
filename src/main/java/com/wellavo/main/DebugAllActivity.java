/*
 * Lists four debug settings by their string labels. Tapping one passes its label and this activity
 * to SearchKeywordChecker.handleDebugInput, which decides what happens next.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.wellavo.adapter.DebugAdapter;
import com.wellavo.function.SearchKeywordChecker;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;

public class DebugAllActivity extends BaseActivity {
    @BindView(R.id.rv_secret)
    RecyclerView rvSecret;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_debug_all;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // The labels are read from the same R.string ids that DebugActivity switches on, so each
        // row names one of those settings.
        final DebugAdapter adapter = new DebugAdapter(Arrays.asList(
                ResourceUtils.getString(R.string.debug_fake_api_url),
                ResourceUtils.getString(R.string.debug_fake_share_url),
                ResourceUtils.getString(R.string.debug_fake_version),
                ResourceUtils.getString(R.string.debug_fake_v3)));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Passes the label text rather than the position, so the order of the list does
                // not affect what is handled.
                SearchKeywordChecker.handleDebugInput(DebugAllActivity.this,adapter.getData().get(position));
            }
        });
        rvSecret.setLayoutManager(new LinearLayoutManager(this));
        rvSecret.setAdapter(adapter);
    }
}
