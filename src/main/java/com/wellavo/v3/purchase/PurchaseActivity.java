/*
 * Purchasing screen that shows three tabbed lists: purchase orders, stock-in and returns. onCreate
 * reads a check-in id, registers with EventBus and requests the user's rights asynchronously. When
 * that request succeeds, the three page fragments are built with per-tab right flags and attached
 * to the pager and tab strip. The filter button opens the search activity for the page currently
 * shown, using the tab constant as the request code. A successful search result is repackaged into
 * a broadcast whose action string is specific to that tab. A CREATE action event closes the
 * screen.
 */
package com.wellavo.v3.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.TabPagerAdapter;
import com.wellavo.event.ActionEvent;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.BroadcastHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Description:采购
 */

public class PurchaseActivity extends BaseActivity {
    /**
     * The view fields are filled in by PurchaseActivity_ViewBinding.
     */
    @BindView(R.id.tl_sale_type)
    TabLayout tlSaleType;
    @BindView(R.id.vp_sale_list)
    ViewPager vpSaleList;
    @BindView(R.id.tv_head)
    TextView tvHead;
    /**
     * The constants 1 to 3 are passed to the fragments as tab types and are also used as request
     * codes. Pager positions run from 0 to 2, so openSearchActivity maps a position onto one of
     * these constants.
     */
    private final int orderTab = 1, deliverTab = 2, returnTab = 3;
    /**
     * The title order must match the page order built in setupTabs: order, deliver, return.
     */
    private String[] statusTitles = ResourceUtils.getStringArray2(R.array.purchase_status);
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Falls back to 0 when the launching intent carries no checkinId extra.
     */
    private long checkinId;
    /**
     * Starts at 0 and changes only on page selection, so pressing filter before any swipe opens
     * the purchase order search.
     */
    private int currentTab;
    /**
     * The rights stay false for any key that the authority response leaves out.
     */
    private boolean hasOrderRight = false;
    private boolean hasStockRight = false;
    private boolean hasReturnRight = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sale;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkinId = getIntent().getLongExtra("checkinId", 0);
        loadUserAuthority();
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * In EventBus's BACKGROUND mode, an event posted from the main thread is delivered on a
     * background thread, and one posted from another thread is delivered on that thread. Event
     * types other than CREATE are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ActionEvent actionEvent) {
        switch (actionEvent.getType()) {
            case CREATE:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void loadUserAuthority() {
        // The call is passed to addCall after enqueueing. setupTabs is reached only from the
        // success path below.
        Call<UserAuthority> call = config.getUserAuthority(recentCompanyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority result) {
                // A right is granted only when haveRight equals 1; a value of 0 or any other value
                // gives false. If a key repeats in the list, its last entry wins.
                for (UserAuthority.UserAuthorityItemsBean bean : result.getUserAuthorityItems()) {
                    switch (bean.getKey()) {
                        case "purchase_order":
                            /*采购订单*/
                            hasOrderRight = bean.getHaveRight() == 1;
                            break;
                        case "purchase_stock":
                            /*采购进仓*/
                            hasStockRight = bean.getHaveRight() == 1;
                            break;
                        case "purchase_return":
                            /*采购退货*/
                            hasReturnRight = bean.getHaveRight() == 1;
                            break;
                    }
                }
                setupTabs();
            }
        });
        addCall(call);
    }

    private void setupTabs() {
        // The title is set on every call, including one cut short by the guard below.
        tvHead.setText("采购");
        // Stops a repeated call from adding three more pages to the pager.
        if (fragments.size() >= 3) {
            return;
        }
        fragments.add(PurchaseListDetailFragment.newInstance(orderTab, checkinId, hasOrderRight));
        fragments.add(PurchaseDeliverListFragment.newInstance(deliverTab, checkinId, hasStockRight));
        fragments.add(PurchaseReturnListDetailFragment.newInstance(returnTab, checkinId, hasReturnRight));
        // With a limit of 3 and only three pages, the pager keeps every fragment alive, whichever
        // page is shown.
        vpSaleList.setOffscreenPageLimit(fragments.size());
        // TabPagerAdapter pairs titles with fragments by index, so statusTitles must follow the
        // order order, deliver, return.
        vpSaleList.setAdapter(new TabPagerAdapter<>(getSupportFragmentManager(), fragments, statusTitles));
        tlSaleType.setupWithViewPager(vpSaleList);
        vpSaleList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * For example, position 1 opens the stock-in search with request code 2. Positions outside 0
     * to 2 do nothing.
     */
    public void openSearchActivity(int position) {
        switch (position) {
            case 0:
                openActivityForResult(PurchaseListSearchActivity.class, orderTab);
                break;
            case 1:
                openActivityForResult(PurchaseDetailListSearchActivity.class, deliverTab);
                break;
            case 2:
                openActivityForResult(PurchaseReturnListSearchActivity.class, returnTab);
                break;
        }
    }

    private Intent purchaseListIntent;
    private Intent stockListIntent;
    private Intent returnListIntent;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch acts only on RESULT_OK, so a cancelled search sends no broadcast.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case orderTab:
                if (resultCode == RESULT_OK) {
                    //采购订单;
                    purchaseListIntent = new Intent();
                    // Missing long extras become 0 and missing strings become null. For example, a
                    // search with no supplier chosen broadcasts supplierId 0.
                    purchaseListIntent.putExtra("orderNo", data.getStringExtra("orderNo"))
                            .putExtra("orderDateStart", data.getStringExtra("orderDateStart"))
                            .putExtra("orderDateEnd", data.getStringExtra("orderDateEnd"))
                            .putExtra("supplierId", data.getLongExtra("supplierId", 0))
                            .putExtra("purchaserId", data.getLongExtra("purchaserId", 0))
                            .putExtra("status", data.getStringExtra("status"))
                            .putExtra("isClosed", data.getStringExtra("isClosed"))
                            .setAction("upDataPurchaseList");
                    BroadcastHelper.getInstance().sendBroadcast(this, purchaseListIntent);
                }
                break;
            case deliverTab:
                if (resultCode == RESULT_OK) {
                    //采购入仓
                    stockListIntent = new Intent();
                    stockListIntent.putExtra("stockNo", data.getStringExtra("stockNo"))
                            .putExtra("stockDateStart", data.getStringExtra("stockDateStart"))
                            .putExtra("stockDateEnd", data.getStringExtra("stockDateEnd"))
                            .putExtra("supplierId", data.getLongExtra("supplierId", 0))
                            .putExtra("purchaserId", data.getLongExtra("purchaserId", 0))
                            .putExtra("warehouseId", data.getLongExtra("warehouseId", 0))
                            .putExtra("status", data.getStringExtra("status"))
                            .setAction("upDataPurchaseDeliverList");
                    BroadcastHelper.getInstance().sendBroadcast(this, stockListIntent);
                }
                break;
            case returnTab:
                if (resultCode == RESULT_OK) {
                    /*采购退货*/
                    returnListIntent = new Intent();
                    // Unlike the other two branches, the return criteria carry no status extra.
                    returnListIntent.putExtra("returnNo", data.getStringExtra("returnNo"))
                            .putExtra("returnDateStart", data.getStringExtra("returnDateStart"))
                            .putExtra("returnDateEnd", data.getStringExtra("returnDateEnd"))
                            .putExtra("supplierId", data.getLongExtra("supplierId", 0))
                            .putExtra("purchaserId", data.getLongExtra("purchaserId", 0))
                            .putExtra("warehouseId", data.getLongExtra("warehouseId", 0))
                            .setAction("upDataPurchaseReturnList");
                    BroadcastHelper.getInstance().sendBroadcast(this, returnListIntent);
                }
                break;
        }

    }

    @OnClick({R.id.img_back, R.id.img_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_filter:
                // currentTab is a pager position, which openSearchActivity translates into a
                // request code.
                openSearchActivity(currentTab);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }
}
