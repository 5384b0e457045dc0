/*
 * Hosts seven production document lists as pages of a pager, picked from a dropdown popup that
 * opens when the header is tapped. onCreate reads checkinId, builds the popup and fragments
 * through setupTabs, and then registers with EventBus; onDestroy unregisters. The filter image
 * opens the search screen for the current page, using that page's tab constant as the request
 * code. onActivityResult copies the returned filter extras into a new intent with an action for
 * each list and sends it through BroadcastHelper. A CREATE ActionEvent closes the activity.
 */
package com.wellavo.v3.production;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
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
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.BroadcastHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductionActivity extends BaseActivity {
    /**
     * tvHead and vpStoreList are filled by ProductionActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.vp_store_list)
    NoScrollViewPager vpStoreList;

    /**
     * Each tab constant is both the first argument to its fragment's newInstance and the request
     * code for its search screen, so the values must stay distinct for onActivityResult to route
     * results. Each page index is the constant minus one; for example, page 0 is tabInstruct (1).
     */
    private final int tabInstruct = 1;//生产指示
    private final int tabOutsource = 2;//生产委外
    private final int tabMaterial = 3;//投坯
    private final int tabProcessComplete = 4;//工序完成
    private final int tabProcessStore = 5;//工序缴库
    private final int tabProcessTransfer = 6;//工序转移
    private final int tabOutsourceStore = 7;//委外缴库

    /**
     * The page titles from the store_status array are passed with the fragments to
     * TabPagerAdapter.
     */
    private String[] statusTitles = ResourceUtils.getStringArray2(R.array.store_status);
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Each intent field holds the last filter broadcast for one list and is rebuilt on every
     * RESULT_OK; storeIntent is reused by both the process-store and outsource-store results.
     */
    private Intent instructListIntent;
    private Intent outsourceListIntent;
    private Intent materialListIntent;
    private Intent completeListIntent;
    private Intent storeIntent;
    private Intent transferListIntent;
    /**
     * The dropdown is built in setupSelectPopup and shown below the header from onViewClicked; its
     * rows are the seven LinearLayouts declared below.
     */
    DimBackgroundPopupWindow selectPopup;

    LinearLayout llProductionInstruct;
    LinearLayout llOutsourceProcess;
    LinearLayout llProductionMaterial;
    LinearLayout llProcessComplete;
    LinearLayout llProcessStore;
    LinearLayout llProcessTransfer;
    LinearLayout llOutsourceStore;
    /**
     * Set from the pager's current item when the filter image is tapped, then handed to
     * openSearchActivity.
     */
    private int currentPage;
    private long checkinId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLongExtra returns 0 when the launching intent has no checkinId extra.
        checkinId = getIntent().getLongExtra("checkinId", 0);
        setupTabs();
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    //订阅EventBus,接收事件
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ActionEvent actionEvent) {
        // Runs on an EventBus background thread. Only the CREATE type finishes this screen; every
        // other type is ignored.
        switch (actionEvent.getType()) {
            case CREATE:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in onCreate, so the bus keeps no
        // reference to the destroyed activity.
        super.onDestroy();
        // 解除注册
        EventBus.getDefault().unregister(this);
    }


    private void setupTabs() {
        setupSelectPopup();

        // setupSelectPopup runs before this check, so the popup is rebuilt on every call. Only the
        // fragment list is protected from being added twice.
        if (fragments.size() >= 2) return;//避免重复添加
        //添加fragments
        fragments.add(productionInstructFragment.newInstance(tabInstruct));
        // Together with the add above, the order of insertion fixes the page indexes: 0 instruct,
        // 1 outsource, 2 material, 3 process complete, 4 process store, 5 process transfer, 6
        // outsource store. tabClickListener and openSearchActivity both rely on this order.
        fragments.add(productionOutstructFragment.newInstance(tabOutsource));
        fragments.add(productionMaterialListDetailFragment.newInstance(tabMaterial, 0L));
        fragments.add(productionProcessCompleteListDetailFragment.newInstance(tabProcessComplete, 0L));
        fragments.add(productionProcessStoreListDetailFragment.newInstance(tabProcessStore));
        // The 0L fills the same long parameter that completeRelevanceActivity sets to a
        // processOrderId for this transfer list.
        fragments.add(productionProcessTransferListDetailFragment.newInstance(tabProcessTransfer, 0L));
        fragments.add(productionOutsourceStoreListDetailFragment.newInstance(tabOutsourceStore));

        // An offscreen limit equal to the fragment count (7) keeps every page's fragment alive
        // while the user switches between them.
        vpStoreList.setOffscreenPageLimit(fragments.size()); //保持各fragment的缓存
        vpStoreList.setAdapter(new TabPagerAdapter<>(getSupportFragmentManager(), fragments, statusTitles));
        // With scrolling turned off here, this class changes pages only through setCurrentItem in
        // tabClickListener.
        vpStoreList.setScroll(false);
    }

    private void setupSelectPopup() {
        selectPopup = new DimBackgroundPopupWindow(this, R.layout.item_outsource_select, -1, -2);
        selectPopup.setDimEnabled(false);
        View contentView = selectPopup.getContentView();
        // Each row is looked up inside the popup's content view, not the activity layout, because
        // the popup inflates its own item_outsource_select layout.
        llProductionInstruct = ButterKnife.findById(contentView, R.id.ll_production_instruct);
        llOutsourceProcess = ButterKnife.findById(contentView, R.id.ll_outsource_process);
        llProductionMaterial = ButterKnife.findById(contentView, R.id.ll_production_material);
        llProcessComplete = ButterKnife.findById(contentView, R.id.ll_process_complete);
        llProcessStore = ButterKnife.findById(contentView, R.id.ll_process_store);
        llProcessTransfer = ButterKnife.findById(contentView, R.id.ll_process_transfer);
        llOutsourceStore = ButterKnife.findById(contentView, R.id.ll_outsource_store);
        // All seven rows share one listener, which tells them apart by view id.
        llProductionInstruct.setOnClickListener(tabClickListener);
        llOutsourceProcess.setOnClickListener(tabClickListener);
        llProductionMaterial.setOnClickListener(tabClickListener);
        llProcessComplete.setOnClickListener(tabClickListener);
        llProcessStore.setOnClickListener(tabClickListener);
        llProcessTransfer.setOnClickListener(tabClickListener);
        llOutsourceStore.setOnClickListener(tabClickListener);


    }

    /**
     * Field initializers run when the activity is constructed, before onCreate, so this listener
     * already exists when setupSelectPopup attaches it. Each case maps a row id to a page index
     * and a header title; for example, ll_process_complete selects page 3. The popup is dismissed
     * after any click, including one from an id not listed.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_production_instruct:
                    vpStoreList.setCurrentItem(0);
                    tvHead.setText("生产指示单");
                    break;
                case R.id.ll_outsource_process:
                    vpStoreList.setCurrentItem(1);
                    tvHead.setText("委外加工单");
                    break;
                case R.id.ll_production_material:
                    vpStoreList.setCurrentItem(2);
                    tvHead.setText("投坯单");
                    break;
                case R.id.ll_process_complete:
                    tvHead.setText("工序完工单");
                    vpStoreList.setCurrentItem(3);
                    break;
                case R.id.ll_process_store:
                    vpStoreList.setCurrentItem(4);
                    tvHead.setText("工序缴库单");
                    break;
                case R.id.ll_process_transfer:
                    vpStoreList.setCurrentItem(5);
                    tvHead.setText("工序转移单");
                    break;
                case R.id.ll_outsource_store:
                    vpStoreList.setCurrentItem(6);
                    tvHead.setText("委外缴库单");
                    break;
            }
            selectPopup.dismiss();
        }
    };

    /**
     * Takes a page index from 0 to 6 and starts the matching search screen, using the tab constant
     * as the request code; any other index starts nothing. Pages 0 and 1 open the same search
     * activity and differ only in request code (1 versus 2), which sends the result to a different
     * broadcast. Pages 4 and 6 pass an empty Bundle through startForResultWithBundle.
     */
    public void openSearchActivity(int currentPage) {
        switch (currentPage) {
            case 0:
                startForResult(productionInstructListSearchActivity.class, tabInstruct);
                break;
            case 1:
                startForResult(productionInstructListSearchActivity.class, tabOutsource);
                break;
            case 2:
                startForResult(productionMaterialListSearchActivity.class, tabMaterial);
                break;
            case 3:
                startForResult(productionProcessCompleteListSearchActivity.class, tabProcessComplete);
                break;
            case 4:
                startForResultWithBundle(productionProcessStoreListSearchActivity.class, new Bundle(), tabProcessStore);
                break;
            case 5:
                startForResult(productionProcessTransferListSearchActivity.class, tabProcessTransfer);
                break;
            case 6:
                startForResultWithBundle(productionOutsourceStoreListSearchActivity.class, new Bundle(), tabOutsourceStore);
                break;
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results without RESULT_OK, and unknown request codes, are dropped. Each case copies a
        // fixed set of keys: strings are passed through unchanged (null when absent), and longs
        // default to 0. For example, RESULT_OK with request code 3 yields action
        // upDataMaterialList carrying orderNo, the two times, processId, warehouseId and
        // processOrderId.
        switch (requestCode) {
            case tabInstruct:
                if (resultCode == RESULT_OK) {
                    instructListIntent = new Intent();
                    instructListIntent.putExtra("instructOrderNo", intent.getStringExtra("instructOrderNo"))
                            .putExtra("startTime", intent.getStringExtra("startTime"))
                            .putExtra("endTime", intent.getStringExtra("endTime"))
                            .putExtra("customerId", intent.getLongExtra("customerId", 0))
                            .putExtra("managerId", intent.getLongExtra("managerId", 0))
                            .putExtra("sellOrderNo", intent.getStringExtra("sellOrderNo"))
                            .putExtra("itemNo", intent.getStringExtra("itemNo"))
                            .putExtra("productionStatus", intent.getStringExtra("productionStatus"))
                            .setAction("upDataProductionInstructList");
                    // The action string is the only field that tells receivers which list the
                    // filter belongs to.
                    BroadcastHelper.getInstance().sendBroadcast(this, instructListIntent);
                }
                break;
            // Copies the same keys as the instruct case; only the action differs.
            case tabOutsource:
                if (resultCode == RESULT_OK) {
                    outsourceListIntent = new Intent();
                    outsourceListIntent.putExtra("instructOrderNo", intent.getStringExtra("instructOrderNo"))
                            .putExtra("startTime", intent.getStringExtra("startTime"))
                            .putExtra("endTime", intent.getStringExtra("endTime"))
                            .putExtra("customerId", intent.getLongExtra("customerId", 0))
                            .putExtra("managerId", intent.getLongExtra("managerId", 0))
                            .putExtra("sellOrderNo", intent.getStringExtra("sellOrderNo"))
                            .putExtra("itemNo", intent.getStringExtra("itemNo"))
                            .putExtra("productionStatus", intent.getStringExtra("productionStatus"))
                            .setAction("upDataOutsourceList");
                    BroadcastHelper.getInstance().sendBroadcast(this, outsourceListIntent);
                }
                break;
            case tabMaterial:
                if (resultCode == RESULT_OK) {
                    materialListIntent = new Intent();
                    materialListIntent.putExtra("orderNo", intent.getStringExtra("orderNo"))
                            .putExtra("startTime", intent.getStringExtra("startTime"))
                            .putExtra("endTime", intent.getStringExtra("endTime"))
                            .putExtra("processId", intent.getLongExtra("processId", 0))
                            .putExtra("warehouseId", intent.getLongExtra("warehouseId", 0))
                            .putExtra("processOrderId", intent.getLongExtra("processOrderId", 0))
                            .setAction("upDataMaterialList");
                    BroadcastHelper.getInstance().sendBroadcast(this, materialListIntent);
                }
                break;
            // The process-complete and process-transfer cases copy the same nine keys and differ
            // only in action.
            case tabProcessComplete:
                if (resultCode == RESULT_OK) {
                    completeListIntent = new Intent();
                    completeListIntent.putExtra("orderNo", intent.getStringExtra("orderNo"))
                            .putExtra("startTime", intent.getStringExtra("startTime"))
                            .putExtra("endTime", intent.getStringExtra("endTime"))
                            .putExtra("customerId", intent.getLongExtra("customerId", 0))
                            .putExtra("processorId", intent.getLongExtra("processorId", 0))
                            .putExtra("processId", intent.getLongExtra("processId", 0))
                            .putExtra("processOrderId", intent.getLongExtra("processOrderId", 0))
                            .putExtra("managerId", intent.getLongExtra("managerId", 0))
                            .putExtra("sellOrderId", intent.getLongExtra("sellOrderId", 0))
                            .setAction("upDataCompleteList");
                    BroadcastHelper.getInstance().sendBroadcast(this, completeListIntent);
                }
                break;
            // The process-store and outsource-store cases copy the same seven keys into the same
            // storeIntent field; only the action separates them.
            case tabProcessStore:
                if (resultCode == RESULT_OK) {
                    storeIntent = new Intent();
                    storeIntent.putExtra("orderNo", intent.getStringExtra("orderNo"))
                            .putExtra("startTime", intent.getStringExtra("startTime"))
                            .putExtra("endTime", intent.getStringExtra("endTime"))
                            .putExtra("itemNo", intent.getStringExtra("itemNo"))
                            .putExtra("processOrderId", intent.getLongExtra("processOrderId", 0))
                            .putExtra("warehouseId", intent.getLongExtra("warehouseId", 0))
                            .putExtra("processorId", intent.getLongExtra("processorId", 0))
                            .setAction("upDataStoreList");
                    BroadcastHelper.getInstance().sendBroadcast(this, storeIntent);
                }
                break;
            case tabProcessTransfer:
                if (resultCode == RESULT_OK) {
                    transferListIntent = new Intent();
                    transferListIntent.putExtra("orderNo", intent.getStringExtra("orderNo"))
                            .putExtra("startTime", intent.getStringExtra("startTime"))
                            .putExtra("endTime", intent.getStringExtra("endTime"))
                            .putExtra("customerId", intent.getLongExtra("customerId", 0))
                            .putExtra("processorId", intent.getLongExtra("processorId", 0))
                            .putExtra("processId", intent.getLongExtra("processId", 0))
                            .putExtra("processOrderId", intent.getLongExtra("processOrderId", 0))
                            .putExtra("managerId", intent.getLongExtra("managerId", 0))
                            .putExtra("sellOrderId", intent.getLongExtra("sellOrderId", 0))
                            .setAction("upDataTransferList");
                    BroadcastHelper.getInstance().sendBroadcast(this, transferListIntent);
                }
                break;
            case tabOutsourceStore:
                if (resultCode == RESULT_OK) {
                    storeIntent = new Intent();
                    storeIntent.putExtra("orderNo", intent.getStringExtra("orderNo"))
                            .putExtra("startTime", intent.getStringExtra("startTime"))
                            .putExtra("endTime", intent.getStringExtra("endTime"))
                            .putExtra("itemNo", intent.getStringExtra("itemNo"))
                            .putExtra("processOrderId", intent.getLongExtra("processOrderId", 0))
                            .putExtra("warehouseId", intent.getLongExtra("warehouseId", 0))
                            .putExtra("processorId", intent.getLongExtra("processorId", 0))
                            .setAction("upDataOutsourceStoreList");
                    BroadcastHelper.getInstance().sendBroadcast(this, storeIntent);
                }
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_production;
    }

    /**
     * Clicks arrive through the debounced listeners set up by the view binding. img_filter reads
     * the pager's current item first, so the search screen matches the page on screen.
     */
    @OnClick({R.id.img_back, R.id.img_filter, R.id.tv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_filter:
                //打开搜索界面
                currentPage = vpStoreList.getCurrentItem();//获取当前 vp的 position
                openSearchActivity(currentPage);
                break;
            case R.id.tv_head:
                //弹出具体的单据选择框
                selectPopup.showAsDropDown(view, DisplayUtils.dpToPx(-60.0F), 0);

                break;
        }
    }
}
