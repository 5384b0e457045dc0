/*
 * Collects search criteria for exhibition samples in seven text fields: item number, name,
 * component, two width bounds and two weight bounds. Commit returns all seven as string extras
 * with RESULT_OK and closes the screen. Reset empties the fields. Back closes without calling
 * setResult, so the caller receives a cancelled result and no data.
 */
package com.wellavo.v3.showroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;

/**
 * @description 公盘样品搜索
 */
public class exhibitionSearchActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.et_item_no)
    EditText etItemNo;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_component)
    EditText etComponent;
    @BindView(R.id.et_width1)
    EditText etWidth1;
    @BindView(R.id.et_width2)
    EditText etWidth2;
    @BindView(R.id.et_weight1)
    EditText etWeight1;
    @BindView(R.id.et_weight2)
    EditText etWeight2;

    @Override
    protected int getLayoutResId() {
        return R.layout.pw_exhibition_sample;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle();
    }

    private void setHeaderTitle() {
        // Relies on tvHead already being bound when super.onCreate returns, or this line would
        // throw.
        tvHead.setText("搜索");
    }

    /**
     * Sets every field to an empty string rather than null, so a commit after a reset sends ""
     * under each key.
     */
    public void clearInputs() {
        etItemNo.setText("");
        etName.setText("");
        etComponent.setText("");
        etWidth1.setText("");
        etWidth2.setText("");
        etWeight1.setText("");
        etWeight2.setText("");

    }

    @OnClick({R.id.btn_reset, R.id.btn_commit, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reset:
                clearInputs();
                break;
            case R.id.btn_commit:
                Intent intent = new Intent();
                // Each value is the raw field text and may be empty. Nothing here parses numbers
                // or checks that width1/width2 or weight1/weight2 are in order, so the caller must
                // handle empty or non-numeric bounds.
                intent.putExtra("itemNo", etItemNo.getText().toString()).
                        putExtra("name", etName.getText().toString()).
                        putExtra("component", etComponent.getText().toString()).
                        putExtra("width1", etWidth1.getText().toString()).
                        putExtra("width2", etWidth2.getText().toString()).
                        putExtra("weight1", etWeight1.getText().toString()).
                        putExtra("weight2", etWeight2.getText().toString());
                // The result has to be set before finish, or the caller would not receive these
                // extras.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;

        }

    }
}
