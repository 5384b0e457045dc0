/*
 * Hosts five stock document lists (finished-goods inbound, outbound, transfer, stocktake and
 * cutting) in a pager whose pages change through a dropdown popup opened from the title. On
 * creation it fetches the user's authority items for recentCompanyId and turns five keys into
 * permission flags, then builds the popup and pages, passing each page its type number and flag.
 * The filter button opens the search screen for the current page with request code page index plus
 * one, and onActivityResult forwards the returned criteria as a broadcast whose action names the
 * list to refresh. It finishes when a CREATE event arrives on the EventBus.
 */
package com.wellavo.v3.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.TabPagerAdapter;
import com.wellavo.event.ActionEvent;
import com.wellavo.interfacetool.NoScrollViewPager;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.BroadcastHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class StoreActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.vp_store_list)
    NoScrollViewPager vpStoreList;
    LinearLayout inStorageLayout;
    LinearLayout outStorageLayout;
    LinearLayout allotStorageLayout;
    LinearLayout checkStorageLayout;
    LinearLayout cutStorageLayout;
    DimBackgroundPopupWindow storePopup;
    private Intent inIntent, outIntent, dumpIntent, checkIntent, cutIntent;
    /**
     * Defaults to 0 when the launching intent has no "checkinId" extra.
     */
    private long checkinId;
    /**
     * Values 1 to 5 match the type numbers passed to the page fragments and the request codes used
     * in openSearchActivity.
     */
    private final int statusIn = 1;
    private final int statusOut = 2;
    private final int statusDump = 3;
    private final int statusCheck = 4;
    private final int statusCut = 5;
    private String[] statusTitles = ResourceUtils.getStringArray2(R.array.store_status);
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * All flags start false, so a key missing from the authority response leaves that page's flag
     * denied.
     */
    private boolean inRight = false, outRight = false, dumpRight = false, cutRight = false, checkRight = false;
    private int currentPage;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkinId = getIntent().getLongExtra("checkinId", 0);
        loadUserAuthority();
        EventBus.getDefault().register(this);
    }

    /**
     * Page indices 0 to 4 follow the fragment order in setupViewPager. The header text is set here
     * directly because the pager has no tab strip to show titles.
     */
    private View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_allot_storage:
                    vpStoreList.setCurrentItem(2);
                    tvHead.setText("调拨单");
                    break;
                case R.id.ll_check_storage:
                    tvHead.setText("盘点单");
                    vpStoreList.setCurrentItem(3);
                    break;
                case R.id.ll_cut_storage:
                    vpStoreList.setCurrentItem(4);
                    tvHead.setText("开剪单");
                    break;
                case R.id.ll_in_storage:
                    vpStoreList.setCurrentItem(0);
                    tvHead.setText("成品入库单");
                    break;
                case R.id.ll_out_storage:
                    vpStoreList.setCurrentItem(1);
                    tvHead.setText("出库单");
                    break;
            }
            // The popup is dismissed on every click, including ids not handled above.
            storePopup.dismiss();
        }
    };

    private void loadUserAuthority() {
        Call<UserAuthority> call = apiService.getUserAuthority(recentCompanyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority userAuthority) {
                // Only a haveRight value of exactly 1 grants a right, and any other value denies
                // it. If a key appears twice, the last item wins.
                for (UserAuthority.UserAuthorityItemsBean authorityItemsBean : userAuthority.getUserAuthorityItems()
                        ) {
                    // Keys other than the five below are ignored.
                    switch (authorityItemsBean.getKey()) {
                        case "store_in"://成品入库单
                            inRight = authorityItemsBean.getHaveRight() == 1;
                            break;
                        case "store_out"://出库单
                            outRight = authorityItemsBean.getHaveRight() == 1;
                            break;
                        case "store_dump"://调拨单
                            dumpRight = authorityItemsBean.getHaveRight() == 1;
                            break;
                        case "store_cut"://开剪单
                            cutRight = authorityItemsBean.getHaveRight() == 1;
                            break;
                        case "store_check"://盘点单
                            checkRight = authorityItemsBean.getHaveRight() == 1;
                            break;
                    }
                }
                // The popup and pages are built only after a successful authority response, so
                // each fragment gets its final flag.
                setupViewPager();
            }
        });
        addCall(call);
    }

    /**
     * 事件响应方法，收到 CREATE 事件时关闭当前Activity
     *
     * @param actionEvent 携带消息事件
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND) // 事件处理在后台
    public void onEvent(ActionEvent actionEvent) {

        // Only CREATE finishes the activity; every other event type is ignored.
        switch (actionEvent.getType()) {

            case CREATE:
                finish();
                break;

            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so the activity stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    //按权限设置各单据页面
    private void setupViewPager() {
        // This runs before the guard below, so every call creates a new popup, replaces storePopup
        // and rebinds all five rows.
        setupStoragePopup();
        // After the first run the list holds 5 fragments, so later calls return here without
        // adding pages again.
        if (fragments.size() >= 2) return;
        // The first argument is the type number from 1 to 5 and the second is the permission flag.
        // The add order fixes page indices 0 to 4, which navClickListener and openSearchActivity
        // rely on.
        fragments.add(StoreinListDetailFragment.newInstance(1, inRight));
        fragments.add(StoreoutListDetailFragment.newInstance(2, outRight));
        fragments.add(storedumpListDetailFragment.newInstance(3, dumpRight));
        fragments.add(storecheckListDetailFragment.newInstance(4, checkRight));
        fragments.add(storecutListDetailFragment.newInstance(5, cutRight));
        // With a limit of 5 for 5 pages, every page is kept alive.
        vpStoreList.setOffscreenPageLimit(fragments.size());
        vpStoreList.setAdapter(new TabPagerAdapter<>(getSupportFragmentManager(), fragments, statusTitles));
        // Page changes in this activity come from setCurrentItem calls in navClickListener.
        vpStoreList.setScroll(false);
    }

    //设置自制下拉
    private void setupStoragePopup() {
        // The popup spans the full width and wraps its content height, and background dimming is
        // turned off on the next line.
        storePopup = new DimBackgroundPopupWindow(this, R.layout.item_store_select, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        storePopup.setDimEnabled(false);
        View contentView = storePopup.getContentView();
        inStorageLayout = ButterKnife.findById(contentView, R.id.ll_in_storage);
        outStorageLayout = ButterKnife.findById(contentView, R.id.ll_out_storage);
        allotStorageLayout = ButterKnife.findById(contentView, R.id.ll_allot_storage);
        checkStorageLayout = ButterKnife.findById(contentView, R.id.ll_check_storage);
        cutStorageLayout = ButterKnife.findById(contentView, R.id.ll_cut_storage);
        inStorageLayout.setOnClickListener(navClickListener);
        outStorageLayout.setOnClickListener(navClickListener);
        allotStorageLayout.setOnClickListener(navClickListener);
        checkStorageLayout.setOnClickListener(navClickListener);
        cutStorageLayout.setOnClickListener(navClickListener);
    }

    //打开搜索界面
    public void openSearchActivity(int currentPosition) {
        // The request code is position plus one. For example, position 2 opens
        // StoredumpListSearchActivity with code 3, whose result is sent as "upDataStoreDumpList".
        // Positions outside 0 to 4 open nothing.
        switch (currentPosition) {
            case 0:
                openActivityForResult(StoreinListSearchActivity.class, 1);
                break;
            case 1:
                openActivityForResult(StoreoutListSearchActivity.class, 2);
                break;
            case 2:
                openActivityForResult(StoredumpListSearchActivity.class, 3);
                break;
            case 3:
                openActivityForResult(StorecheckListSearchActivity.class, 4);
                break;
            case 4:
                openActivityForResult(StorecutListSearchActivity.class, 5);
                break;
        }
    }

    //搜索条件返回后广播给对应列表
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case broadcasts only on RESULT_OK, so backing out of a search screen leaves the
        // list unchanged. Unknown request codes are ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    inIntent = new Intent();
                    // Missing long extras become 0 through the default value, while missing string
                    // extras are forwarded as null.
                    inIntent.putExtra("itemNo", data.getStringExtra("itemNo"))
                            .putExtra("startTime", data.getStringExtra("startTime"))
                            .putExtra("endTime", data.getStringExtra("endTime"))
                            .putExtra("warehouseId", data.getLongExtra("warehouseId", 0))
                            .putExtra("storeInNo", data.getStringExtra("storeInNo"))
                            .putExtra("colorName", data.getStringExtra("colorName"))
                            .putExtra("dyelot", data.getStringExtra("dyelot"))
                            .setAction("upDataStoreInList");
                    BroadcastHelper.getInstance().sendBroadcast(this, inIntent);
                }
                break;
            // The outbound search uses storeOutNo as its document-number key; the other keys match
            // the inbound case.
            case 2:
                if (resultCode == RESULT_OK) {
                    outIntent = new Intent();
                    outIntent.putExtra("storeOutNo", data.getStringExtra("storeOutNo"))
                            .putExtra("startTime", data.getStringExtra("startTime"))
                            .putExtra("endTime", data.getStringExtra("endTime"))
                            .putExtra("warehouseId", data.getLongExtra("warehouseId", 0))
                            .putExtra("itemNo", data.getStringExtra("itemNo"))
                            .putExtra("colorName", data.getStringExtra("colorName"))
                            .putExtra("dyelot", data.getStringExtra("dyelot"))
                            .setAction("upDataStoreOutList");
                    BroadcastHelper.getInstance().sendBroadcast(this, outIntent);
                }
                break;
            // Transfers carry two warehouse ids, one for stock going in and one for stock going
            // out, instead of a single warehouseId.
            case 3:
                if (resultCode == RESULT_OK) {
                    dumpIntent = new Intent();
                    dumpIntent.putExtra("storeDumpNo", data.getStringExtra("storeDumpNo"))
                            .putExtra("startTime", data.getStringExtra("startTime"))
                            .putExtra("endTime", data.getStringExtra("endTime"))
                            .putExtra("itemNo", data.getStringExtra("itemNo"))
                            .putExtra("colorName", data.getStringExtra("colorName"))
                            .putExtra("dyelot", data.getStringExtra("dyelot"))
                            .putExtra("dumpinWarehouseId", data.getLongExtra("dumpinWarehouseId", 0))
                            .putExtra("dumpoutWarehouseId", data.getLongExtra("dumpoutWarehouseId", 0))
                            .setAction("upDataStoreDumpList");
                    BroadcastHelper.getInstance().sendBroadcast(this, dumpIntent);
                }
                break;
            // The key is spelled "StoreCheckNo" with a capital S both when read and when
            // forwarded, so the search screen and the list receiver must use that exact spelling.
            case 4:
                if (resultCode == RESULT_OK) {
                    checkIntent = new Intent();
                    checkIntent.putExtra("StoreCheckNo", data.getStringExtra("StoreCheckNo"))
                            .putExtra("startTime", data.getStringExtra("startTime"))
                            .putExtra("endTime", data.getStringExtra("endTime"))
                            .putExtra("itemNo", data.getStringExtra("itemNo"))
                            .putExtra("colorName", data.getStringExtra("colorName"))
                            .putExtra("dyelot", data.getStringExtra("dyelot"))
                            .putExtra("warehouseId", data.getLongExtra("warehouseId", 0))
                            .setAction("upDataStoreCheckList");
                    BroadcastHelper.getInstance().sendBroadcast(this, checkIntent);
                }
                break;
            case 5:
                if (resultCode == RESULT_OK) {
                    cutIntent = new Intent();
                    cutIntent.putExtra("storeCutNo", data.getStringExtra("storeCutNo"))
                            .putExtra("startTime", data.getStringExtra("startTime"))
                            .putExtra("endTime", data.getStringExtra("endTime"))
                            .putExtra("itemNo", data.getStringExtra("itemNo"))
                            .putExtra("colorName", data.getStringExtra("colorName"))
                            .putExtra("dyelot", data.getStringExtra("dyelot"))
                            .putExtra("warehouseId", data.getLongExtra("warehouseId", 0))
                            .setAction("upDataStoreCutList");
                    BroadcastHelper.getInstance().sendBroadcast(this, cutIntent);
                }
                break;
        }

    }


    /**
     * The title text itself opens the document-type dropdown.
     */
    @OnClick({R.id.img_back, R.id.img_filter, R.id.tv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_filter:
                // The page index is saved in the field before it is mapped to a search screen.
                currentPage = vpStoreList.getCurrentItem();
                openSearchActivity(currentPage);
                break;
            case R.id.tv_head:
                // storePopup stays null until the authority response arrives, so tapping the title
                // earlier does nothing.
                if (storePopup != null) {
                    // The dropdown is anchored under the title and shifted 60dp to the left.
                    storePopup.showAsDropDown(view, DisplayUtils.dpToPx(-60f), 0);
                }
                break;
        }
    }


}
