/*
 * Builds the reports screen: a grid of seven report tiles, each gated by a flag that one of two
 * asynchronous requests fills in. onViewCreated fills the grid, then fetches the user's
 * authorities for six report keys and the company detail, whose module list decides the
 * sample-stock tile. onItemClick maps each position to its flag, so the switch cases follow the
 * array order in setupFunctionGrid. The flags start false, so taps before the replies arrive show
 * a refusal toast.
 */
package com.wellavo.v2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.wellavo.adapter.BeanListAdapter;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.Bean;
import com.wellavo.model.ShopDetail;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.v3.reportForm.receivableActivity;
import com.wellavo.v3.reportForm.warehouseSampleListActivity;
import com.wellavo.v3.reportForm.warehouseStockListActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

//报表
public class reportFormsFragment extends BaseFragment implements AdapterView.OnItemClickListener {


    @BindView(R.id.gl_function_select)
    GridView glFunctionSelect;
    private BeanListAdapter adapter;
    private List<Bean> functions = new ArrayList<>();
    private Bean currentBean;
    /**
     * Each of these six flags matches one authority key in loadAuthority.
     */
    private boolean canSellStatistic = false;
    private boolean canReceivableStatistic = false;
    private boolean canReceivableBalance = false;
    private boolean canReceivableByOrder = false;
    private boolean canReceivableBySample = false;
    private boolean canStoreStatistic = false;

    /**
     * Set from the company's module list rather than from a user authority.
     */
    private boolean canViewSampleStore=false;

    static reportFormsFragment newInstance(boolean b) {
        return new reportFormsFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupFunctionGrid();
        // The two requests are independent, so either set of flags may be filled first.
        loadAuthority();
        loadCompanyModules();
    }

    public void setupFunctionGrid() {
        functions.clear();
        // Parallel arrays: index i gives tile i's icon and label and is the position onItemClick
        // sees, e.g. index 5 (warehousestocklist) opens warehouseStockListActivity.
        int[] imgs = new int[]{R.drawable.sales, R.drawable.receivable, R.drawable.balance,
                R.drawable.receivablestatementreceipts, R.drawable.receivablegoodsreceipts,
                R.drawable.warehousestocklist,R.drawable.warehousesamplelist};
        String[] str = new String[]{"销货统计表", "应收统计表", "应收余额表", "应收对账单/单据", "应收对账单/货品",
                "库存统计","样品库存"};
        // The loop length comes from imgs, so str needs at least as many entries or str[i] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < imgs.length; i++) {
            currentBean = new Bean(imgs[i], str[i]);
            functions.add(currentBean);
        }
        adapter = new BeanListAdapter(functions, getActivity());
        glFunctionSelect.setAdapter(adapter);
        glFunctionSelect.setOnItemClickListener(this);
    }


    private void loadAuthority() {
        final Call<UserAuthority> call = getApiService().getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority response) {
                // Only haveRight == 1 grants; other values give false, keys not listed are
                // ignored, and a repeated key lets its last item win.
                for (UserAuthority.UserAuthorityItemsBean bean : response.getUserAuthorityItems()) {
                    String key = bean.getKey();
                    // A null key would make this String switch throw NullPointerException.
                    switch (key) {
                        case "sell_statistical_table":
                            canSellStatistic = bean.getHaveRight() == 1;
                            break;
                        case "finance_receivable_statistical_table":
                            canReceivableStatistic = bean.getHaveRight() == 1;
                            break;
                        case "finance_receivable_balance_table":
                            canReceivableBalance = bean.getHaveRight() == 1;
                            break;
                        case "finance_receivable_report_by_order":
                            canReceivableByOrder = bean.getHaveRight() == 1;
                            break;
                        case "finance_receivable_report_by_sample":
                            canReceivableBySample = bean.getHaveRight() == 1;
                            break;
                        case "store_statistic":
                            canStoreStatistic = bean.getHaveRight() == 1;
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        addRequest(call);
    }

    private void loadCompanyModules() {
        final Call<ShopDetail> call = getApiService().getCompanyDetail(companyId);
        call.enqueue(new ResultCallback<ShopDetail>() {
            @Override
            public void onSuccess(ShopDetail response) {
                // Grants the sample-stock tile only when the company's modules contain
                // "sampleStore"; the user's authorities play no part in this flag.
                canViewSampleStore=response.getCompany().getModules().contains("sampleStore");
            }
        });
        addRequest(call);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Even with the right granted, cases 0, 2, 3 and 4 only show a maintenance toast; only
        // cases 1, 5 and 6 open screens.
        switch (position) {
            case 0://销货统计
                if (canSellStatistic) {
                    showToast("此功能维护中。。。");
                } else {
                    showToast("您没有此权限,请联系所有者开通此功能");
                }
                break;
            case 1://应收统计表
                if (canReceivableStatistic) {
                    navigateTo(receivableActivity.class);
                } else {
                    showToast("您没有此权限,请联系所有者开通此功能");
                }
                break;
            case 2://应收余额表
                if (canReceivableBalance) {
                    showToast("此功能维护中。。。");
                } else {
                    showToast("您没有此权限,请联系所有者开通此功能");
                }
                break;
            case 3://应收对账单/单据
                if (canReceivableByOrder) {
                    showToast("此功能维护中。。。");
                } else {
                    showToast("您没有此权限,请联系所有者开通此功能");
                }
                break;
            case 4://应收对账单/货品
                if (canReceivableBySample) {
                    showToast("此功能维护中。。。");
                } else {
                    showToast("您没有此权限,请联系所有者开通此功能");
                }
                break;
            case 5://库存统计
                if (canStoreStatistic) {
                    navigateTo(warehouseStockListActivity.class);
                } else {
                    showToast("您没有此权限,请联系所有者开通此功能");
                }
                break;
            case 6://样品库存
                if (canViewSampleStore) {
                    navigateTo(warehouseSampleListActivity.class);
                } else {
                    // This refusal differs from the others: it reports a module the company has
                    // not bought, matching the module-based flag.
                    showToast("您没有购买此模块，请联系销售购买");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain gl_function_select, or the required lookup in the view binding
        // fails.
        return R.layout.fragment_report_forms_page;
    }

    @Override
    public void onDestroyView() {
        // Adds nothing beyond the superclass; the flags persist on the instance until the next
        // onViewCreated refetches them.
        super.onDestroyView();

    }
}
