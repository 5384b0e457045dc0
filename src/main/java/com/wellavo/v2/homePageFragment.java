/*
 * Builds the home screen: a grid of nine function tiles plus the recent company name, with each of
 * the first six tiles gated by a permission flag fetched from the server. onViewCreated fills the
 * grid from two parallel arrays first, then starts an asynchronous authority request whose
 * callback sets the can* flags from matching keys. onItemClick maps the tapped position back to
 * those flags, so the array order and the switch cases must stay aligned. Until the callback runs,
 * every flag is false and the gated tiles answer with the no-permission toast.
 */
package com.wellavo.v2;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.wellavo.adapter.BeanListAdapter;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.Bean;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.addressBook.AddressBookActivity;
import com.wellavo.v3.contractAndInstruction.ContractListActivity;
import com.wellavo.v3.contractAndInstruction.InstructionListActivity;
import com.wellavo.v3.purchase.PurchaseActivity;
import com.wellavo.v3.sale.SaleActivity;
import com.wellavo.v3.store.StoreActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

//首页
public class homePageFragment extends BaseFragment implements AdapterView.OnItemClickListener {


    @BindView(R.id.gl_function_select)
    GridView glFunctionSelect;
    private BeanListAdapter adapter;
    /**
     * Tile models in grid order; the list's index is the position onItemClick receives.
     */
    private List<Bean> functions = new ArrayList<>();
    private Bean currentBean;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;


    /**
     * The permission flags below all start false and are written only by the authority callback,
     * so a key missing from the response leaves its flag false.
     */
    boolean canSampleAddUpdate = false;

    boolean canViewOpp = false;

    boolean canOppAddUpdate = false;

    boolean canViewSecret=false;

    boolean canContactUpdateDelete = false;

    private boolean canViewSample = false;

    private boolean canSell = false;

    private boolean canFinanceReceivable = false;

    private boolean canViewStore=false;

    private boolean canPurchase=false;

    private boolean canProduction=false;

    private boolean canBizOpp=false;

    /**
     * Creates the fragment with no arguments Bundle; the state it needs comes from the authority
     * request once the view exists.
     */
    static homePageFragment newInstance(boolean b) {
        return new homePageFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The grid is built before the request is sent, so the tiles show right away and only
        // their click behaviour waits for the reply.
        setupFunctionGrid();
        loadAuthority();

    }

    /**
     * Rebuilds the tiles from scratch on each call; clearing first keeps a repeated onViewCreated
     * from duplicating tiles, and the adapter and click listener are replaced too.
     */
    public void setupFunctionGrid() {
        functions.clear();
        // imgs and str are parallel arrays: index i gives tile i's icon and label, and that same i
        // is the position handled in onItemClick, e.g. index 4 (inventory icon) is case 4, which
        // opens StoreActivity.
        int[] imgs = new int[]{R.drawable.sample, R.drawable.business, R.drawable.sale,
                R.drawable.purchase, R.drawable.inventory, R.drawable.finance
                ,R.drawable.ic_main_v3_contact, R.drawable.contract, R.drawable.instruction};

        String[] str = new String[]{"样品", "商机", "销售", "采购", "库存", "应收应付"
        ,"通讯录","合同","指示单"};
        // The loop runs over imgs.length, so str needs at least as many entries or str[i] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < imgs.length; i++) {
            // currentBean is overwritten on each pass and ends up holding the last tile.
            currentBean = new Bean(imgs[i], str[i]);
            functions.add(currentBean);
        }
        // Shows the company name saved under the mRecentCompanyName preference key.
        tvCompanyName.setText(AppPreferences.getString("mRecentCompanyName"));

        adapter = new BeanListAdapter(functions, getActivity());
        glFunctionSelect.setAdapter(adapter);
        glFunctionSelect.setOnItemClickListener(this);
    }

    private void loadAuthority() {
        // Asks for the user's authorities in the current companyId with an empty second argument;
        // the reply arrives later through enqueue, and the call is also passed to addRequest.
        final Call<UserAuthority> call = getApiService().getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority response) {
                // Each item has a key and a haveRight value; only haveRight == 1 grants, so 0 or
                // any other number yields false. Keys not listed fall to default and are ignored,
                // and a repeated key lets its last item win.
                for (UserAuthority.UserAuthorityItemsBean bean : response.getUserAuthorityItems()) {
                    String key = bean.getKey();

                    // A switch on a String throws NullPointerException if an item's key is null.
                    switch (key) {
                        case "sample"://样品
                            canViewSample = bean.getHaveRight() == 1;
                            break;
                        case "sample_add_update"://样品添加修改
                            canSampleAddUpdate = bean.getHaveRight() == 1;
                            break;
                        case "company_screat_view"://查看涉密
                            canViewSecret = bean.getHaveRight() == 1;
                            break;
                        case "biz_opp"://商机
                            canBizOpp = bean.getHaveRight() == 1;
                            break;
                        case "biz_opp_view":
                            canViewOpp = bean.getHaveRight() == 1;
                            break;
                        case "biz_opp_add_update"://商机添加修改
                            canOppAddUpdate = bean.getHaveRight() == 1;
                            break;
                        case "contact_company_update_delete"://通讯录修改删除
                            canContactUpdateDelete = bean.getHaveRight() == 1;
                            break;
                        case "sell"://销售
                            canSell = bean.getHaveRight() == 1;
                            break;
                        case "finance_receivable":
                            canFinanceReceivable = bean.getHaveRight() == 1;
                            break;
                        case "store":
                            canViewStore=bean.getHaveRight()==1;
                            break;
                        case "purchase"://采购
                            canPurchase=bean.getHaveRight()==1;
                            break;
                        case "production":
                            canProduction=bean.getHaveRight()==1;
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        addRequest(call);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Cases 0–5 check a flag first; cases 6–8 open their screens with no permission check.
        switch (position) {
            case 0://样品
                // The flags are read at click time, so a tap before the authority reply arrives
                // sends false extras or shows the refusal toast.
                if (canViewSample) {
                    Intent intent = new Intent();
                    intent.putExtra("canAddUpdate", canSampleAddUpdate);
                    intent.putExtra("canViewSecret", canViewSecret);
                    intent.setClass(getContext(), SampleV2Activity.class);
                    startActivity(intent);
                } else {
                    showToast("您没有此权限,请联系所有者开通此功能");
                }
                break;
            case 1://商机
                if (canBizOpp) {
                    // canBizOpp gates entry, while the view, add/update and contact update/delete
                    // rights travel along as boolean extras under the keys shown.
                    Intent intent = new Intent();
                    intent.putExtra("canViewOpp", canViewOpp);
                    intent.putExtra("canAddUpdate", canOppAddUpdate);
                    intent.putExtra("canCompanyUpdateDelete", canContactUpdateDelete);
                    intent.setClass(getContext(), OpportunityV2Activity.class);
                    startActivity(intent);
                } else {
                    showToast("您没有此权限,请联系所有者开通此功能");
                }
                break;
            case 2://销售
                if (canSell) {
                    navigateTo(SaleActivity.class);
                } else {
                    showToast("您没有此权限,请联系所有者开通此功能");
                }
                break;
            case 3://采购
                if (canPurchase) {
                    navigateTo(PurchaseActivity.class);
                } else {
                    showToast("您没有此权限,请联系所有者开通此功能");
                }
                break;
            case 4://库存
                if (canViewStore) {
                    navigateTo(StoreActivity.class);
                } else {
                    showToast("您没有此权限,请联系所有者开通此功能");
                }
                break;
            case 5://应收
                if (canFinanceReceivable) {
                    // Holding the receivable right only produces a maintenance toast; no screen
                    // opens for this tile.
                    showToast("此功能维护中。。。");
                } else {
                    showToast("您没有此权限,请联系所有者开通此功能");
                }
                break;
            case 6://通讯录
                navigateTo(AddressBookActivity.class);
                break;
            case 7://合同
                navigateTo(ContractListActivity.class);
                break;
            case 8://指示单
                navigateTo(InstructionListActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain gl_function_select and tv_companyName, or the view binding's
        // required lookups fail.
        return R.layout.fragment_home_page;
    }

    @Override
    public void onDestroyView() {
        // Adds nothing beyond the superclass; the flags and tile list stay on the instance, and a
        // new view rebuilds the tiles through onViewCreated.
        super.onDestroyView();

    }
}
