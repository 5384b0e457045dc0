/*
 * Shows a two-field supplier search form and hands the entered values back to the activity that
 * launched it. BaseActivity supplies the layout through getLayoutResId, and the annotated fields
 * must already be bound once super.onCreate returns, because onCreate writes the title into
 * tvhead. onClick either clears the inputs, returns the name and phone as extras with RESULT_OK,
 * or closes without a result.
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

public class SupplierDetailActivity extends BaseActivity{
    @BindView(R.id.cu_name)
    EditText editname;
    @BindView(R.id.cu_phone)
    EditText editphone;
    @BindView(R.id.se_reset)
    Button   btreset;
    @BindView(R.id.se_search)
    Button   busearch;
    @BindView(R.id.tv_head)
    TextView tvhead;
    @BindView(R.id.img_back)
    ImageView imgback;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_supplier_detail;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvhead.setText("供应商查询");
    }
    @Override
    @OnClick({R.id.se_reset, R.id.se_search,R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.se_reset:
                // Reset only empties the two inputs; it neither closes the screen nor returns
                // anything.
                editname.setText("");
                editphone.setText("");
                break;
            case R.id.se_search:
                Intent intent=new Intent();
                // The extras are keyed cuname and cuphone, so the caller must read these exact
                // keys; empty inputs come back as empty strings rather than being left out.
                intent.putExtra("cuname",editname.getText().toString());
                intent.putExtra("cuphone",editphone.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.img_back:
                // Back finishes without calling setResult, so the caller receives RESULT_CANCELED
                // and no extras.
                finish();
                break;
        }
    }
}
