/*
 * Confirms a submitted sample sheet and offers three ways on: go back, start another sheet for the
 * same check-in and company, or open the submitted sheet's detail. The ids arrive as intent extras
 * in onCreate and are passed on unchanged.
 */
package com.wellavo.v3.exhibition;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;

/**
 * 提交成功
 */

public class ExhibitionSampleSheetSucceedActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    AutoFitTextView tvHead;
    private long sampleSheetId;
    private long checkinId;
    private long boundCompanyId;
    private String boundCompanyName;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_exhibition_submit_succeed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing long extras default to 0 and the name to null; they are passed on as they are.
        sampleSheetId = getIntent().getLongExtra("sampleSheetId", 0);
        checkinId = getIntent().getLongExtra("checkinId", 0);
        boundCompanyId = getIntent().getLongExtra("boundCompanyId", 0);
        boundCompanyName = getIntent().getStringExtra("boundCompanyName");
        setHeadTitle();
    }

    private void setHeadTitle() {
        tvHead.setText("提交成功");
    }

    /**
     * The trailing comma in the array is legal Java.
     */
    @OnClick({R.id.tv_continue, R.id.btn_detail, R.id.img_back, })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_continue:
                Bundle bundle = new Bundle();
                bundle.putLong("checkinId", checkinId);
                bundle.putLong("boundCompanyId", boundCompanyId);
                bundle.putString("boundCompanyName", boundCompanyName);
                // Finishing after opening the next screen removes this page, so back does not
                // return to it.
                openActivity(ExhibitionSampleSheetAddActivity.class, bundle);
                finish();
                break;
            case R.id.btn_detail:
                // The detail screen gets the sheet id and check-in id; the company values are not
                // sent.
                Bundle bundle1 = new Bundle();
                bundle1.putLong("sampleSheetId", sampleSheetId);
                bundle1.putLong("checkinId", checkinId);
                openActivity(ExhibitionSampleSheetDetailActivity.class, bundle1);
                finish();
        }
    }
}
