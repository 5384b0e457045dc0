/*
 * Shows a screen headed "PDA扫码" whose back image closes it and whose in-warehouse button opens
 * AboutUsActivity through openActivity.
 */
package com.wellavo.v3.scanWarehouse;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.main.AboutUsActivity;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;

public class PurchasePDAActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_purchase_pda;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public void initViews() {
        tvHead.setText("PDA扫码");
    }

    /**
     * Reached through the bound click listeners; any id not in the switch is ignored.
     */
    @Override
    @OnClick({R.id.img_back, R.id.btn_in_warehouse})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_in_warehouse:
                openActivity(AboutUsActivity.class);
                break;
        }
    }
}
