/*
 * Shows the sales screen as three tabs: sales orders, deliveries and returns. onCreate reads the
 * check-in id and requests the user's authorities. When that request succeeds, the callback sets
 * one view flag per tab and then builds the pager, so no tabs exist until the response arrives.
 * The filter button opens the search screen that matches the selected tab. A successful search
 * result is repacked into a broadcast whose action names the list to refresh. The activity also
 * listens on EventBus and closes itself when it receives a CREATE event.
 */
package com.wellavo.v3.sale;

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
 * 销售管理
 */
public class SaleActivity extends BaseActivity {

    @BindView(R.id.tl_sale_type)
    TabLayout tlSaleType;
    @BindView(R.id.vp_sale_list)
    ViewPager vpSaleList;
    @BindView(R.id.tv_head)
    TextView tvHead;
    /**
     * Holds the last broadcast intent built for each list; each OK search result replaces it with
     * a new Intent.
     */
    private Intent saleListIntent;
    private Intent deliverListIntent;
    private Intent returnListIntent;
    /**
     * Defaults to 0 when the starting intent has no "checkinId"; the same value is handed to all
     * three tab fragments.
     */
    private long checkinId;
    /**
     * Type codes 1, 2 and 3 go to the order, delivery and return fragments, and they equal the
     * request codes used in openSearchActivity.
     */
    private final int listType = 1;
    private final int deliverType = 2;
    private final int returnType = 3;
    /**
     * Index of the selected tab. It starts at 0, is updated by onPageSelected, and decides which
     * search screen the filter button opens.
     */
    private int currentPage;
    /**
     * Titles are matched to pageFragments by index, so the array order must be orders, deliveries,
     * returns.
     */
    private String[] statusTitles = ResourceUtils.getStringArray2(R.array.sale_status);//标题
    private List<Fragment> pageFragments = new ArrayList<>();
    /**
     * All three start false and stay false when the authority response has no item with the
     * matching key.
     */
    private boolean canViewSaleList = false, canViewDeliverList = false, canViewReturnList = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sale;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkinId = getIntent().getLongExtra("checkinId", 0);
        // The authority request is only enqueued here; setupTabs runs later, from its success
        // callback.
        loadUserAuthority();
        EventBus.getDefault().register(this);
    }


    /**
     * Only CREATE events close the screen and every other event type is ignored; with BACKGROUND
     * mode the handler can run off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ActionEvent event) {
        switch (event.getType()) {
            case CREATE:
                finish();
                break;
        }
    }

    /*请求userAuthority*/
    private void loadUserAuthority() {
        // apiService, recentCompanyId and addCall are inherited from BaseActivity; the second
        // argument is passed as an empty string.
        Call<UserAuthority> call = apiService.getUserAuthority(recentCompanyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority userAuthorityResp) {
                // An item grants access only when getHaveRight() equals 1, and any other value
                // denies it. Keys other than the three below are skipped, and if a key appears
                // twice the last item wins.
                for (UserAuthority.UserAuthorityItemsBean urAuth : userAuthorityResp.getUserAuthorityItems()) {
                    switch (urAuth.getKey()) {
                        case "sell_order":
                            canViewSaleList = ((urAuth.getHaveRight() == 1) ? true : false);
                            break;
                        case "sell_deliver":
                            canViewDeliverList = ((urAuth.getHaveRight() == 1) ? true : false);
                            break;
                        case "sell_return":
                            canViewReturnList = ((urAuth.getHaveRight() == 1) ? true : false);
                            break;

                    }
                }
                // Tabs are built only after the flags are set, because each fragment receives its
                // flag through newInstance.
                setupTabs();
            }
        });
        addCall(call);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus no longer holds this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    private void setupTabs() {

        tvHead.setText("销售");
        // Once three fragments exist, a later call only resets the header, so fragments and
        // adapters are not added a second time.
        if (pageFragments.size() >= 3) {
            return;
        }
        pageFragments.add(SaleListDetailFragment.newInstance(listType, checkinId, canViewSaleList));
        pageFragments.add(SaleDeliverListFragment.newInstance(deliverType, checkinId, canViewDeliverList));
        pageFragments.add(SaleReturnListDetailFragment.newInstance(returnType, checkinId, canViewReturnList));
        // The limit equals the page count (3), so the pager keeps every list page alive instead of
        // recreating pages as the user swipes.
        vpSaleList.setOffscreenPageLimit(pageFragments.size());
        vpSaleList.setAdapter(new TabPagerAdapter<>(getSupportFragmentManager(), pageFragments, statusTitles));
        tlSaleType.setupWithViewPager(vpSaleList);
        vpSaleList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @OnClick({R.id.img_back, R.id.img_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_filter:
                // Uses the tab recorded by onPageSelected; before any swipe that is 0, the order
                // search.
                openSearchActivity(currentPage);
                break;
        }
    }

    public void openSearchActivity(int position) {
        // Each request code is the position plus 1. For example, tab 1 opens the delivery search
        // with code 2, and onActivityResult maps code 2 to the delivery broadcast. Positions
        // outside 0 to 2 open nothing.
        switch (position) {
            case 0:
                openActivityForResult(SaleListSearchActivity.class, 1);
                break;
            case 1:
                openActivityForResult(SaleDetailListSearchActivity.class, 2);
                break;
            case 2:
                openActivityForResult(SaleReturnListSearchActivity.class, 3);
                break;
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code decides which keys are copied. Missing string extras come through as
        // null and missing long extras as 0, so absent criteria still reach the list as those
        // defaults.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    saleListIntent = new Intent();
                    saleListIntent.putExtra("orderNo", data.getStringExtra("orderNo"));
                    saleListIntent.putExtra("orderDateStart", data.getStringExtra("orderDateStart"));
                    saleListIntent.putExtra("orderDateEnd", data.getStringExtra("orderDateEnd"));
                    saleListIntent.putExtra("customerId", data.getLongExtra("customerId", 0));
                    saleListIntent.putExtra("sellerId", data.getLongExtra("sellerId", 0));
                    saleListIntent.putExtra("status", data.getStringExtra("status"));
                    saleListIntent.putExtra("type", data.getStringExtra("type"));
                    saleListIntent.putExtra("isClosed", data.getStringExtra("isClosed"));
                    // The action string is what the list's receiver has to match; order searches
                    // carry status, type and isClosed.
                    saleListIntent.setAction("upDataSaleList");
                    BroadcastHelper.getInstance().sendBroadcast(SaleActivity.this, saleListIntent);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    deliverListIntent = new Intent();
                    deliverListIntent.putExtra("deliverNo", data.getStringExtra("deliverNo"));
                    deliverListIntent.putExtra("deliverDateStart", data.getStringExtra("deliverDateStart"));
                    deliverListIntent.putExtra("deliverDateEnd", data.getStringExtra("deliverDateEnd"));
                    deliverListIntent.putExtra("customerId", data.getLongExtra("customerId", 0));
                    deliverListIntent.putExtra("sellerId", data.getLongExtra("sellerId", 0));
                    deliverListIntent.putExtra("status", data.getStringExtra("status"));
                    deliverListIntent.putExtra("type", data.getStringExtra("type"));
                    deliverListIntent.putExtra("warehouseId", data.getLongExtra("warehouseId", 0));
                    // Delivery searches add warehouseId to the order-style keys and leave out
                    // isClosed.
                    deliverListIntent.setAction("upDataSaleDeliverList");
                    BroadcastHelper.getInstance().sendBroadcast(SaleActivity.this, deliverListIntent);
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    returnListIntent = new Intent();
                    returnListIntent.putExtra("returnNo", data.getStringExtra("returnNo"));
                    returnListIntent.putExtra("returnDateStart", data.getStringExtra("returnDateStart"));
                    returnListIntent.putExtra("returnDateEnd", data.getStringExtra("returnDateEnd"));
                    returnListIntent.putExtra("customerId", data.getLongExtra("customerId", 0));
                    returnListIntent.putExtra("sellerId", data.getLongExtra("sellerId", 0));
                    returnListIntent.putExtra("warehouseId", data.getLongExtra("warehouseId", 0));
                    // Return searches carry warehouseId but no status or type.
                    returnListIntent.setAction("upDataSaleReturnList");
                    BroadcastHelper.getInstance().sendBroadcast(SaleActivity.this, returnListIntent);
                }
                break;
        }
    }
}
