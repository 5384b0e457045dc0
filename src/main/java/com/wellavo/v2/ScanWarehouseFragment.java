/*
 * Shows a grid of eight warehouse scanning functions and two text shortcuts, and opens the
 * matching screen for each tap. When the view is created, the grid is filled in a fixed order and
 * the user's rights are fetched asynchronously. The rights flags start false, so a tap made before
 * the reply arrives, or for a right the reply lacks, shows a refusal toast. Grid position is the
 * only link between a tile and its action, so the title array and the onItemClick switch must keep
 * the same order. The label reprint tile starts a scan for a result, and onActivityResult routes
 * the scanned key to one of two reprint screens.
 */
package com.wellavo.v2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.wellavo.adapter.HomePageAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.main.ScanActivity;
import com.wellavo.model.Bean;
import com.wellavo.model.UserAuthority;
import com.wellavo.v3.scanWarehouse.ClothLabelCheckWarehouseActivity;
import com.wellavo.v3.scanWarehouse.ClothLabelCutWarehouseActivity;
import com.wellavo.v3.scanWarehouse.ClothLabelInWarehouseActivity;
import com.wellavo.v3.scanWarehouse.ClothLabelOutWarehouseActivity;
import com.wellavo.v3.scanWarehouse.ClothLabelPrintActivity;
import com.wellavo.v3.scanWarehouse.PurchasePDAActivity;
import com.wellavo.v3.scanWarehouse.SampleLabelScanSelectWarehouseActivity;
import com.wellavo.v3.scanWarehouse.ScancodeallocatioActivity;
import com.wellavo.v3.scanWarehouse.SupplementClothLabelActivity;
import com.wellavo.v3.scanWarehouse.SupplementPrinterActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ScanWarehouseFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.gl_function_select)
    GridView glFunctionSelect;

    @BindView(R.id.tv_print)
    TextView tvPrint;

    @BindView(R.id.tv_print_pda)
    TextView tvPrintPDA;

    /**
     * Tile models in display order; index i here is the position that onItemClick receives for
     * that tile.
     */
    private List<Bean> functionItems = new ArrayList<>();
    private HomePageAdapter adapter;
    /**
     * Written only while the grid is built; after the loop it holds the last tile.
     */
    private Bean selectedBean;
    /**
     * Rights flags, set from the authority reply and read by onItemClick; each stays false until a
     * reply item with the matching key and a haveRight of 1 arrives.
     */
    boolean storeInRight = false;
    boolean storeOutRight = false;
    boolean allotRight = false;
    boolean cutRight = false;
    boolean checkRight = false;
    boolean sampleRight = false;
    /**
     * Stock-in/out edit rights (store_in_add_update, store_out_add_update); no tile here reads them,
     * the stock-in and stock-out screens ask for their own.
     */
    boolean hasInWarehousePermission = false;
    boolean hasOutWarehousePermission = false;


    /**
     * Returns a new fragment with no arguments bundle set.
     */
    static ScanWarehouseFragment newInstance(boolean param1) {
        ScanWarehouseFragment fragment = new ScanWarehouseFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.img_back).setVisibility(View.GONE); // 返回键归同用此布局的 ScanWarehouseActivity,扫码页内不显示
        // The grid is built before the rights request, so the tiles show at once; until the reply
        // arrives, every right reads as false.
        initFunctionGrid();
        loadUserAuthority();
    }

    private void loadUserAuthority() {
        // companyId is an inherited field; the second argument is passed as an empty string.
        Call<UserAuthority> call = getApiService().getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority dataResult) {
                // Only the six keys below are mapped and any other key is ignored. A repeated key
                // keeps the value of its last occurrence, and any haveRight other than 1, such as
                // 0 or 2, counts as no right.
                for (UserAuthority.UserAuthorityItemsBean bean : dataResult.getUserAuthorityItems()) {
                    switch (bean.getKey()) {
                        case "store_in":
                            storeInRight = bean.getHaveRight() == 1;
                            break;
                        case "store_out":
                            storeOutRight = bean.getHaveRight() == 1;
                            break;
                        case "store_dump":
                            allotRight = bean.getHaveRight() == 1;
                            break;
                        case "store_cut":
                            cutRight = bean.getHaveRight() == 1;
                            break;
                        case "store_check":
                            checkRight = bean.getHaveRight() == 1;
                            break;
                        case "sample_store":
                            sampleRight = bean.getHaveRight() == 1;
                            break;

                    }
                }
            }
        });
        addRequest(call);
    }

    public void initFunctionGrid() {
        // Clearing first keeps the list at eight tiles if this method runs again.
        functionItems.clear();
        // Icons and titles are parallel arrays and tile i takes icon i and title i; the loop runs
        // over the icon count, so titles needs at least as many entries.
        int[] iconsManager = {R.drawable.scan_in_warehouse, R.drawable.scan_out_warehouse, R.drawable.scan_cut, R.drawable.scan_allot
                , R.drawable.scan_check, R.drawable.sample_in_warehouse, R.drawable.sample_out_warehouse, R.drawable.sample_out_warehouse};
        String[] titlesProduction = {"扫码入库", "扫码出库", "扫码开剪", "扫码调拨", "扫码盘点", "样品扫码入库", "样品扫码出库", "标签补打"};

        for (int i = 0; i < iconsManager.length; i++) {
            selectedBean = new Bean(iconsManager[i], titlesProduction[i]);
            functionItems.add(selectedBean);
        }
        adapter = new HomePageAdapter(functionItems, getActivity());
        // With this fragment as item listener, every tile tap goes to onItemClick.
        glFunctionSelect.setAdapter(adapter);
        glFunctionSelect.setOnItemClickListener(this);
        // The two text shortcuts open their screens with no rights check and no extras.
        tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ClothLabelPrintActivity.class);
                startActivity(intent);
            }
        });
        tvPrintPDA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), PurchasePDAActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Ties the scan started by tile 7 to its result in onActivityResult.
     */
    private static final int SCAN_REQUEST_CODE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled scans are ignored.
        if (requestCode == SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The scanned value is forwarded unchanged under the same publicKey key.
            String publicKey = data.getStringExtra("publicKey");
            //组合跳转参数
            Bundle bundle = new Bundle();
            bundle.putString("publicKey", publicKey);
            // A key containing '#', such as "A#12", opens SupplementClothLabelActivity; a key
            // without it, such as "A12", opens SupplementPrinterActivity.
            if (publicKey.contains("#")) {
                navigateTo(SupplementClothLabelActivity.class, bundle);
            } else {
                navigateTo(SupplementPrinterActivity.class, bundle);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions follow the order of titlesProduction in initFunctionGrid. Tiles 0 to 6 each
        // check one rights flag and show a toast when it is false.
        switch (position) {
            case 0:  //扫码入库
                if (storeInRight) {
                    Intent intent = new Intent(getContext(), ClothLabelInWarehouseActivity.class);
                    startActivity(intent);
                } else {
                    showToast("您没有入库权限");
                }
                break;
            case 1:  //扫码出库
                if (storeOutRight) {
                    Intent intent = new Intent(getContext(), ClothLabelOutWarehouseActivity.class);
                    startActivity(intent);
                } else {
                    showToast("您没有出库权限");
                }
                break;
            case 2: //扫码开剪
                if (cutRight) {
                    Intent intent = new Intent(getContext(), ClothLabelCutWarehouseActivity.class);
                    startActivity(intent);
                } else {
                    showToast("您没有开剪权限");
                }
                break;
            case 3:  //扫码调拨
                if (allotRight) {
                    Intent intent = new Intent(getContext(), ScancodeallocatioActivity.class);
                    startActivity(intent);
                } else {
                    showToast("您没有调拨权限");
                }

                break;
            case 4: //扫码盘点
                if (checkRight) {
                    Intent intent = new Intent(getContext(), ClothLabelCheckWarehouseActivity.class);
                    startActivity(intent);
                } else {
                    showToast("您没有盘点权限");
                }
                break;
            // Tiles 5 and 6 share sampleRight and the same screen; the isInWarehouse extra, 0 here
            // and 1 for tile 6, tells that screen which tile opened it.
            case 5: //样品扫码入库
                if (sampleRight) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("isInWarehouse", 0);
                    navigateTo(SampleLabelScanSelectWarehouseActivity.class, bundle);
                } else {
                    showToast("您没有样品入库权限");
                }
                break;
            case 6: //样品扫码出库
                if (sampleRight) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("isInWarehouse", 1);
                    navigateTo(SampleLabelScanSelectWarehouseActivity.class, bundle);
                } else {
                    showToast("您没有样品出库权限");
                }
                break;
            // Label reprint needs no rights flag; it starts the scan screen for a result that
            // onActivityResult handles.
            case 7://标签补打
                Intent intent3 = new Intent(getContext(), ScanActivity.class);
                startActivityForResult(intent3, SCAN_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_warehouse;
    }


}
