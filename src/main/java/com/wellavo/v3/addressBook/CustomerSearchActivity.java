/*
 * Shows a customer search form with name and phone fields and hands the entered text back to the
 * activity that started it. Search returns both strings as result extras with RESULT_OK. Reset
 * empties the fields and leaves the form open, and back closes it without setting a result.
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

public class CustomerSearchActivity extends BaseActivity {

    @BindView(R.id.img_back) ImageView imgback;
    @BindView(R.id.tv_head) TextView tvhead;
    @BindView(R.id.cu_name) EditText editname;
    @BindView(R.id.cu_phone) EditText editphone;
    @BindView(R.id.se_reset) Button btreset;
    @BindView(R.id.se_search) Button busearch;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_customer_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tvhead must already be bound when super.onCreate returns, or this call throws a
        // NullPointerException.
        tvhead.setText("客户查询");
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
                // Blank fields send empty strings, not null, under the keys cuname and cuphone,
                // and the caller reads them with those same keys.
                intent.putExtra("cuname", editname.getText().toString());
                intent.putExtra("cuphone", editphone.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;

        }
    }
}
