/*
 * Shows a search form for other business units with name and phone fields and returns the entered
 * text to its caller. It uses the same extra keys and result code as CustomerSearchActivity, so a
 * caller can read both results alike. Reset clears the fields, and back closes the form without a
 * result.
 */
package com.wellavo.v3.addressBook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;

public class OtherSearchActivity extends BaseActivity {
    @BindView(R.id.img_back) ImageView imgback;
    @BindView(R.id.tv_head) TextView tvhead;
    @BindView(R.id.cu_name) EditText editname;
    @BindView(R.id.cu_phone) EditText editphone;
    @BindView(R.id.se_reset) Button btreset;
    @BindView(R.id.se_search) Button busearch;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_other_search;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tvhead must be bound by the time super.onCreate returns, or this call throws.
        tvhead.setText("其他往来单位查询");
    }

    @Override
    @OnClick({R.id.img_back, R.id.se_reset, R.id.se_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.se_reset:
                editname.setText("");
                editphone.setText("");
                break;
            case R.id.se_search:
                Intent intent = new Intent();
                intent.putExtra("cuname", editname.getText().toString());
                intent.putExtra("cuphone", editphone.getText().toString());
                // RESULT_OK is set only here. Closing with back leaves the caller with the default
                // canceled result and no extras.
                setResult(RESULT_OK, intent);
                finish();
                break;

        }
    }
}
