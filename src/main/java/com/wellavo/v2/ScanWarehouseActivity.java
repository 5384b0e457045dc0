/*
 * Shows a grid of seven scanning functions and two text links for label printing, and opens the
 * screen picked by the user. onCreate fills the grid straight away and then requests the user's
 * permissions for the current company; the response flips five boolean flags in place. onItemClick
 * checks the flag matching the tapped position, starting the screen or showing a toast when the
 * flag is false. Until the permission response arrives every flag is false, so the five checked
 * entries only toast.
 */
package com.wellavo.v2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.HomePageAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.Bean;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.v3.scanWarehouse.ClothLabelCheckWarehouseActivity;
import com.wellavo.v3.scanWarehouse.ClothLabelCutWarehouseActivity;
import com.wellavo.v3.scanWarehouse.ClothLabelInWarehouseActivity;
import com.wellavo.v3.scanWarehouse.ClothLabelOutWarehouseActivity;
import com.wellavo.v3.scanWarehouse.ClothLabelPrintActivity;
import com.wellavo.v3.scanWarehouse.PurchasePDAActivity;
import com.wellavo.v3.scanWarehouse.SampleLabelScanSelectWarehouseActivity;
import com.wellavo.v3.scanWarehouse.ScancodeallocatioActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 扫码仓库
 */
public class ScanWarehouseActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.gl_function_select)
    GridView glFunctionSelect;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_print_pda)
    TextView tvPrintPDA;

    /**
     * Grid items in the same order as the positions tested in onItemClick.
     */
    private List<Bean> functions = new ArrayList<>();//功能列表
    private HomePageAdapter adapter;
    /**
     * Reassigned on each loop pass in setupFunctionGrid, so after setup it holds the last item.
     */
    private Bean bean;

    /**
     * The five flags start false and are set only by the permission response, so a missing key or
     * a failed request leaves that action denied.
     */
    private boolean storeInRight = false;//入库权限
    private boolean storeOutRight = false; //出库权限
    private boolean storeDumpRight = false; //调拨权限
    private boolean storeCutRight = false; //开剪权限
    private boolean storeCheckRight = false; //盘点权限

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_scan_warehouse;
    }

    /**
     * setupFunctionGrid reads glFunctionSelect, tvPrint and tvPrintPDA, so those fields must
     * already be bound when it runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the grid at once. Permissions arrive later through loadUserAuthority.
        setupFunctionGrid();
        loadUserAuthority();
    }

    /**
     * The response is not waited for: a tap before it arrives reads the default false flags.
     */
    private void loadUserAuthority() {
        Call<UserAuthority> call = config.getUserAuthority(recentCompanyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority userAuthority) {
                List<UserAuthority.UserAuthorityItemsBean> UserAuthorityItems = userAuthority.getUserAuthorityItems();
                for (UserAuthority.UserAuthorityItemsBean authorityItemsBean : UserAuthorityItems) {
                    String key = authorityItemsBean.getKey();
                    // Keys other than these five are ignored; if a key appears twice the later
                    // item wins.
                    switch (key) {
                        case "store_in":
                            // Only a haveRight of exactly 1 grants the action; 0, 2 or any other
                            // value leaves it false.
                            storeInRight = authorityItemsBean.getHaveRight() == 1;
                            break;
                        case "store_out":
                            storeOutRight = authorityItemsBean.getHaveRight() == 1;
                            break;
                        case "store_dump":
                            storeDumpRight = authorityItemsBean.getHaveRight() == 1;
                            break;
                        case "store_cut":
                            storeCutRight = authorityItemsBean.getHaveRight() == 1;
                            break;
                        case "store_check":
                            storeCheckRight = authorityItemsBean.getHaveRight() == 1;
                            break;
                    }
                }
            }
        });
        // The call is handed to the base activity's addCall after being enqueued.
        addCall(call);
    }

    /**
     * Rebuilds the grid from scratch; clear() keeps a repeat call from doubling the seven items.
     */
    public void setupFunctionGrid() {
        functions.clear();
        // icons and iconName are parallel arrays: the loop runs icons.length times, so iconName
        // must have at least that many entries, and index i here is grid position i.
        int[] icons = new int[]{R.drawable.scan_in_warehouse, R.drawable.scan_out_warehouse,
                R.drawable.scan_cut, R.drawable.scan_allot, R.drawable.scan_check,
                R.drawable.sample_in_warehouse, R.drawable.sample_out_warehouse};
        String[] iconName = new String[]{"扫码入库", "扫码出库", "扫码开剪", "扫码调拨", "扫码盘点", "样品扫码入库", "样品扫码出库"};
        for (int i = 0; i < icons.length; i++) {
            bean = new Bean(icons[i], iconName[i]);
            functions.add(bean);
        }
        adapter = new HomePageAdapter(functions, getSelf());
        glFunctionSelect.setAdapter(adapter);
        //条目点击监听
        glFunctionSelect.setOnItemClickListener(this);

        tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getSelf(), ClothLabelPrintActivity.class);
                startActivity(intent);
            }
        });

        tvPrintPDA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getSelf(), PurchasePDAActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * A position outside 0 to 6 matches no case and does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions follow the order of icons in setupFunctionGrid. The two sample entries are not
        // checked against any permission.
        switch (position) {
            case 0: //扫码入库
                if (storeInRight) {
                    startActivity(new Intent(getSelf(), ClothLabelInWarehouseActivity.class));
                } else {
                    showToast("您没有入库权限");
                }
                break;
            case 1: //扫码出库
                if (storeOutRight) {
                    startActivity(new Intent(getSelf(), ClothLabelOutWarehouseActivity.class));
                } else {
                    showToast("您没有出库权限");
                }
                break;
            case 2: //扫码开剪
                if (storeCutRight) {
                    startActivity(new Intent(getSelf(), ClothLabelCutWarehouseActivity.class));
                } else {
                    showToast("您没有开剪权限");
                }
                break;
            case 3: //扫码调拨
                if (storeDumpRight) {
                    startActivity(new Intent(getSelf(), ScancodeallocatioActivity.class));
                } else {
                    showToast("您没有调拨权限");
                }
                break;
            case 4: //扫码盘点
                if (storeCheckRight) {
                    startActivity(new Intent(getSelf(), ClothLabelCheckWarehouseActivity.class));
                } else {
                    showToast("您没有盘点权限");
                }
                break;
            case 5: //样品扫码入库
                Bundle bundle = new Bundle();
                // Both sample entries open the same screen and differ only by isInWarehouse: 0
                // here for stock in, 1 below for stock out.
                bundle.putInt("isInWarehouse", 0);
                openActivity(SampleLabelScanSelectWarehouseActivity.class, bundle);
                break;
            case 6: //样品扫码出库
                Bundle bundle2 = new Bundle();
                bundle2.putInt("isInWarehouse", 1);
                openActivity(SampleLabelScanSelectWarehouseActivity.class, bundle2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only img_back is bound to this method, and any other id falls through without action.
     */
    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }
}
