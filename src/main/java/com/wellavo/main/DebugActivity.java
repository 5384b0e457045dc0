/*
 * Lets a tester view and override one app setting, such as the API address, share address, fake V3
 * flag or version name. The setting is chosen by the "debug" intent extra, whose value is the id
 * of the string resource naming it. onCreate checks the extra, and showCurrentSetting shows the
 * current value. For the two URL settings, a spinner fills the edit box with preset values. The
 * "done" button asks for confirmation, then applyChangedSetting checks the typed text and stores
 * it through AppPreferences or AppContext.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.interfacetool.MultiLineWithDoneEditText;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.network.RetrofitClient;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.ResourceUtils;

import java.util.Arrays;
import java.util.List;

public class DebugActivity extends BaseActivity {
    @BindView(R.id.tv_current)
    TextView tvCurrent;

    @BindView(R.id.et_changed)
    MultiLineWithDoneEditText etChanged;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.spinner)
    Spinner spinner;

    /**
     * Holds an R.string id, not a plain number, which is why the switches below compare it with
     * R.string constants.
     */
    private int debugType;

    @OnClick({ R.id.img_back, R.id.tv_right })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                // The change is applied only if the user confirms; cancelling the dialog leaves
                // every setting unchanged.
                showConfirmDialog("瞎改可能会导致app无法打开,可清除数据还原\n是否继续?",new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        applyChangedSetting();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_debug;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        debugType = getIntent().getIntExtra("debug",0);
        // With no extra there is nothing to edit, so the screen closes. The return keeps
        // setupHeader from running.
        if (debugType == 0) {
            finish();
            return;
        }
        setupHeader();
    }

    private void setupHeader() {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        showCurrentSetting();
    }

    /**
     * Only the two URL settings get a spinner; the V3 flag and the version are typed by hand. Any
     * other id closes the screen.
     */
    private void showCurrentSetting() {
        switch (debugType){
            case R.string.debug_fake_api_url:
                tvCurrent.setText(AppContext.getApiUrl());
                setupSpinner(R.array.api_array,AppContext.getApiUrl());
                break;
            case R.string.debug_fake_share_url:
                tvCurrent.setText(AppContext.getShareUrl());
                setupSpinner(R.array.share_array,AppContext.getShareUrl());
                break;
            case R.string.debug_fake_v3:
                tvCurrent.setText(String.valueOf(AppContext.isFakeV3()));
                break;
            case R.string.debug_fake_version:
                tvCurrent.setText(AppContext.getVersionName());
                break;
            default:
                finish();
                break;
        }
    }

    private void setupSpinner(int array, String current) {
        spinner.setVisibility(View.VISIBLE);
        // The spinner and this list hold the same items, so a spinner position can index into
        // items directly.
        final List<String> items = Arrays.asList(ResourceUtils.getStringArray2(array));
        spinner.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, items));
        // Preselects the preset that matches the current value, ignoring case. If none matches,
        // the spinner keeps its default first item.
        int count = spinner.getCount();
        for(int position = 0; position < count; position++) {
            String item = items.get(position);
            if(item.equalsIgnoreCase(current)) {
                spinner.setSelection(position, true);
                break;
            }
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Copies the chosen preset into the edit box and moves the cursor to its end, so
                // the user can still edit it before saving.
                etChanged.setText(items.get(position));
                etChanged.setSelection(etChanged.length());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    void applyChangedSetting() {
        // Trimmed so that stray spaces do not end up in a stored URL or break the true/false
        // check.
        String changed = etChanged.getText().toString().trim();
        switch (debugType){
            case R.string.debug_fake_api_url:
                if(!changed.startsWith("http")) {
                    changed = "http://" + changed;
                }
                if(!changed.endsWith("/")) {
                    changed = changed + "/";
                }
                AppPreferences.put("mFakeApiUrl", changed);
                // Called right after the new base URL is saved, with true as its argument.
                RetrofitClient.getRetrofit(true);
                break;
            case R.string.debug_fake_share_url:
                AppPreferences.put("mFakeShareUrl", changed);
                break;
            case R.string.debug_fake_v3:
                // Only "true" or "false" are accepted, in any case; anything else shows a warning
                // and returns before the closing toast.
                if (changed.equalsIgnoreCase("false") || changed.equalsIgnoreCase("true")){
                    AppContext.setFakeV3(Boolean.valueOf(changed));
                } else {
                    showToast("这里需要一个boolean,别瞎改");
                    return;
                }
                break;
            case R.string.debug_fake_version:
                AppPreferences.put("mFakeVersion", changed);
                break;
            default:
                return;
        }
        // Shown only after a value was actually stored, because the rejected and unknown cases
        // return early.
        showToast("有些改变会在重启后生效");
    }
}
