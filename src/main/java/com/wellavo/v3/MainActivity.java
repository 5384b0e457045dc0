/*
 * Main menu screen that shows a grid of nine operations under the current company name and opens
 * the chosen operation. At start the company comes from stored preferences, using the recent one
 * first and the default one when the recent id is 0. The first four menu entries need a company.
 * Without one, the company picker is opened with request 100 and the tapped position is remembered
 * in pendingOperation, and onActivityResult opens that operation once a company comes back. Each
 * resume refreshes bound platform info into preferences, and a logout event clears user data and
 * returns to login.
 */
package com.wellavo.v3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellavo.adapter.MainMenuAdapter;
import com.wellavo.event.LogoutEvent;
import com.wellavo.function.AppManager;
import com.wellavo.interfacetool.SpacingItemDecoration;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.CompanyActivity;
import com.wellavo.main.LoginActivity;
import com.wellavo.main.R;
import com.wellavo.model.PlatformInfo;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.IntentUtils;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity {

    public static final String EXTRA_COMPANY_ID = "COMPANY_ID";
    public static final String EXTRA_COMPANY_NAME = "COMPANY_NAME";

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rv_operation)
    RecyclerView rvOperation;

    /**
     * This array and the two below line up by index, so item i of each describes adapter position
     * i. Their order decides which branch of the click handler runs.
     */
    private int[] operationIcons = new int[]{
            R.drawable.ic_main_v3_sample,
            R.drawable.ic_main_v3_contact,
            R.drawable.ic_main_v3_opp,
            R.drawable.ic_main_v3_stock,
            R.drawable.ic_main_v3_exhibition,
            R.drawable.ic_main_v3_tools,
            R.drawable.ic_main_v3_circle,
            R.drawable.ic_main_v3_service,
            R.drawable.ic_main_v3_personal
    };
    /**
     * One flag per menu item, handed to the adapter; 1 is set for positions 0, 1, 2, 7 and 8.
     */
    private int[] operationEnabled = new int[]{
            1, 1, 1, 0, 0, 0, 0, 1, 1
    };
    private String[] operationTitles = ResourceUtils.getStringArray2(R.array.main_v3_title);
    /**
     * A value of 0 means no company is chosen, which the click handler checks before opening the
     * first four operations.
     */
    long companyId;
    private String companyName;
    /**
     * Menu position waiting for a company to be picked, or -1 when nothing is waiting.
     */
    int pendingOperation = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main_v3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置默认公司id和name
        companyId = AppPreferences.getLong("mRecentCompanyId");
        companyName = AppPreferences.getString("mRecentCompanyName");
        // A stored recent id of 0 means none was saved, so the default company is used instead;
        // for example, a recent id of 0 and a default id of 42 gives a companyId of 42.
        if (companyId == 0) {
            companyId = AppPreferences.getLong("mDefaultCompanyId");
            companyName = AppPreferences.getString("mDefaultCompanyName");
        }

        initView();
        // This registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadPlatformInfo();
        // Shows the stored recent company name when this screen's own name is empty but one has
        // since been saved.
        if (TextUtils.isEmpty(companyName) && !TextUtils.isEmpty(AppPreferences.getString("mRecentCompanyName"))) {
            tvHead.setText(AppPreferences.getString("mRecentCompanyName"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        // Stored user data is cleared and every activity is finished before the login screen is
        // opened.
        AppPreferences.clearUserData();
        AppManager.finishAll();
        openActivity(LoginActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        showConfirmDialog("是否退出程序?", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                AppContext.exitApp();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result for request 100 that carries data changes the company, so a cancelled
        // picker leaves companyId unchanged. A missing id extra becomes 0.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            companyId = data.getLongExtra(EXTRA_COMPANY_ID, 0L);
            companyName = data.getStringExtra(EXTRA_COMPANY_NAME);
            tvHead.setText(TextUtils.isEmpty(companyName) ? "布管家" : companyName);

            // Completes the tap that sent the user to the picker; for example, tapping position 1
            // with no company opens the contact screen once a company is returned.
            if (pendingOperation != -1) {
                openOperation(pendingOperation);
            }
        }
    }

    private void initView() {
        tvHead.setText(TextUtils.isEmpty(companyName) ? "布管家" : companyName);
        List<String> titles = new ArrayList<>();
        Collections.addAll(titles, operationTitles);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        mLayoutManager.setAutoMeasureEnabled(true);
        rvOperation.setLayoutManager(mLayoutManager);
        rvOperation.setNestedScrollingEnabled(false);
        MainMenuAdapter menuAdapter = new MainMenuAdapter(this, titles, operationIcons, operationEnabled);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 前四项需要先选择公司
                if (position <= 3) {
                    // Returns before the switch so that the picker result, not this tap, opens the
                    // operation.
                    if (companyId == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("FROM_MAIN", true);
                        openActivityForResult(CompanyActivity.class, bundle, 100);
                        pendingOperation = position;
                        return;
                    } else {
                        openOperation(position);
                    }
                } else {
                    // Tapping any item past position 3 discards a waiting operation.
                    pendingOperation = -1;
                }
                // Only positions 4 to 8 have cases here; positions 0 to 3 were already handled
                // through openOperation above.
                switch (position) {
                    case 4:
                    case 5:
                    case 6:
                        showToast("该功能开发中,敬请期待...");
                        break;
                    case 7:
                        // Starts the call intent built for this fixed number.
                        startActivity(IntentUtils.getCallIntent("000000000000"));
                        break;
                    case 8:
                        openActivity(PersonalActivity.class);
                        break;
                }
            }
        });
        rvOperation.setAdapter(menuAdapter);
        rvOperation.addItemDecoration(new SpacingItemDecoration(this));
    }

    /**
     * Passes the current company id and name to the opened screen under the EXTRA_ keys. Position
     * 3 only shows a toast, and positions outside 0 to 3 do nothing.
     */
    void openOperation(int position) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_COMPANY_ID, companyId);
        bundle.putString(EXTRA_COMPANY_NAME, companyName);
        switch (position) {
            case 0:
                openActivity(SampleActivity.class, bundle);
                break;
            case 1:
                openActivity(ContactActivity.class, bundle);
                break;
            case 2:
                openActivity(OpportunityActivity.class, bundle);
                break;
            case 3:
                showToast("该功能开发中,敬请期待...");
                break;
        }
    }

    /**
     * 获得绑定平台
     */
    private void loadPlatformInfo() {
        Call<PlatformInfo> call = config.getPlatformInfo();
        call.enqueue(new ResultCallback<PlatformInfo>() {
            @Override
            public void onSuccess(PlatformInfo info) {
                // Only entries of type 1 whose isBind is 1 are stored; an unbound entry leaves any
                // previously stored values in place.
                if (info.getPlatform() != null && info.getPlatform().size() > 0) {
                    for (PlatformInfo.PlatformBean bean : info.getPlatform()) {
                        switch (bean.getPlatType()) {
                            case 1://微信
                                if (bean.getIsBind() == 1) {
                                    AppPreferences.put("mIsWXBound", true);
                                    AppPreferences.put("mWXUserName", (Object) bean.getAccount());

                                }
                                break;
                        }
                    }
                }
            }
        });
        // The call is queued above and then handed to addCall.
        addCall(call);
    }


}
