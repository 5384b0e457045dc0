/*
 * Shows the sales tabs in a ViewPager and opens the search screen that matches the selected tab:
 * the order search for tab 0, the delivery search for tab 1 and the return search for tab 2. Each
 * search uses its own request code. When a search returns RESULT_OK, onActivityResult copies its
 * filter extras into a new intent with an action per type and sends it through BroadcastHelper, so
 * receivers registered for that action get the filters. currentPage is set by the page listener
 * and read by the filter click, and it links the selected tab to the search that opens.
 */
package com.wellavo.v3.sale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.TabPagerAdapter;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.BroadcastHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SaleFragment extends BaseFragment {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tl_sale_type)
    TabLayout tlSaleType;
    @BindView(R.id.vp_sale_list)
    ViewPager vpSaleList;

    private long timestamp;
    /**
     * Starts at 0, so the filter opens the order search until a page change is reported.
     */
    private int currentPage;//用于标记viewPage的当前Page


    /**
     * A new intent is built into these fields on each successful result.
     */
    private Intent orderResultIntent;
    private Intent deliverResultIntent;
    private Intent returnResultIntent;

    /**
     * These serve as request codes and select the branch in onActivityResult, so they must stay
     * distinct.
     */
    private final int TYPE_ORDER = 1;
    private final int TYPE_DELIVER = 2;
    private final int TYPE_RETURN = 3;

    /**
     * The titles are handed to the adapter together with pages, and the tab strip labels itself
     * from them.
     */
    private String[] statusTitles = ResourceUtils.getStringArray2(R.array.sale_status);
    private List<Fragment> pages = new ArrayList<>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTabs();
    }

    public static SaleFragment newInstance() {
        return new SaleFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void initTabs() {
        tvHead.setText("销售");
        imgBack.setVisibility(View.INVISIBLE);

        // Skips adapter and listener setup when pages already holds three or more fragments.
        if (pages.size() >= 3)
        {
            return;
        }

        // Asks the pager to keep as many pages alive off screen as there are pages.
        vpSaleList.setOffscreenPageLimit(pages.size());
        vpSaleList.setAdapter(new TabPagerAdapter<>(getChildFragmentManager(), pages, statusTitles));
        tlSaleType.setupWithViewPager(vpSaleList);
        // Only onPageSelected matters: it records the index that the filter click later passes to
        // openSearch.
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

    @OnClick({R.id.img_filter, R.id.img_back})
    public void onViewClicked(View view) {
        // img_back is made invisible in initTabs and has no case here, so only the filter icon
        // does anything.
        switch (view.getId()) {
            case R.id.img_filter:
                openSearch(currentPage);
                break;

        }
    }

    /**
     * type is a page index; any index other than 0 to 2 opens nothing. Each branch passes the
     * request code that onActivityResult switches on.
     */
    public void openSearch(int type) {
        switch (type) {
            case 0:
                navigateForResult(SaleListSearchActivity.class, TYPE_ORDER);
                break;
            case 1:
                navigateForResult(SaleDetailListSearchActivity.class, TYPE_DELIVER);
                break;
            case 2:
                navigateForResult(SaleReturnListSearchActivity.class, TYPE_RETURN);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without RESULT_OK are ignored, so cancelling a search sends no broadcast.
        switch (requestCode) {
            case TYPE_ORDER:
                if (resultCode == Activity.RESULT_OK) {
                    orderResultIntent = new Intent();
                    orderResultIntent.putExtra("orderNo", data.getStringExtra("orderNo"));
                    orderResultIntent.putExtra("orderDateStart", data.getStringExtra("orderDateStart"));
                    orderResultIntent.putExtra("orderDateEnd", data.getStringExtra("orderDateEnd"));
                    // Ids that are missing or unset in the result come through here as 0.
                    orderResultIntent.putExtra("customerId", data.getLongExtra("customerId", 0));
                    orderResultIntent.putExtra("sellerId", data.getLongExtra("sellerId", 0));
                    orderResultIntent.putExtra("status", data.getStringExtra("status"));
                    orderResultIntent.putExtra("type", data.getStringExtra("type"));
                    orderResultIntent.putExtra("isClosed", data.getStringExtra("isClosed"));
                    orderResultIntent.setAction("upDataSaleList");
                    BroadcastHelper.getInstance().sendBroadcast(getActivity(), orderResultIntent);
                }
                break;
            case TYPE_DELIVER:
                if (resultCode == Activity.RESULT_OK) {
                    deliverResultIntent = new Intent();
                    // These keys match the extras that SaleDetailListSearchActivity sets on
                    // submit.
                    deliverResultIntent.putExtra("deliverNo", data.getStringExtra("deliverNo"));
                    deliverResultIntent.putExtra("deliverDateStart", data.getStringExtra("deliverDateStart"));
                    deliverResultIntent.putExtra("deliverDateEnd", data.getStringExtra("deliverDateEnd"));
                    deliverResultIntent.putExtra("customerId", data.getLongExtra("customerId", 0));
                    deliverResultIntent.putExtra("sellerId", data.getLongExtra("sellerId", 0));
                    deliverResultIntent.putExtra("status", data.getStringExtra("status"));
                    deliverResultIntent.putExtra("type", data.getStringExtra("type"));
                    // The action string lets receivers tell delivery filters apart from order and
                    // return filters.
                    deliverResultIntent.setAction("upDataSaleDeliverList");
                    BroadcastHelper.getInstance().sendBroadcast(getActivity(), deliverResultIntent);
                }
                break;
            case TYPE_RETURN:
                if (resultCode == Activity.RESULT_OK) {
                    returnResultIntent = new Intent();
                    // The return result carries only the number, the date range and the two ids.
                    returnResultIntent.putExtra("returnNo", data.getStringExtra("returnNo"));
                    returnResultIntent.putExtra("returnDateStart", data.getStringExtra("returnDateStart"));
                    returnResultIntent.putExtra("returnDateEnd", data.getStringExtra("returnDateEnd"));
                    returnResultIntent.putExtra("customerId", data.getLongExtra("customerId", 0));
                    returnResultIntent.putExtra("sellerId", data.getLongExtra("sellerId", 0));
                    returnResultIntent.setAction("upDataSaleReturnList");
                    BroadcastHelper.getInstance().sendBroadcast(getActivity(), returnResultIntent);
                }
                break;
        }
    }
}
