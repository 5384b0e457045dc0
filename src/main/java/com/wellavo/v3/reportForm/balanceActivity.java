/*
 * Hosts the receivable balance screen as two tab pages, the client and salesman balance fragments,
 * in a ViewPager whose tab titles come from a string array. It listens on the default EventBus
 * between onCreate and onDestroy. It closes itself when a CREATE action event arrives or when the
 * back image is tapped.
 */
package com.wellavo.v3.reportForm;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.TabPagerAdapter;
import com.wellavo.event.ActionEvent;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应收余额表界面
 */
public class balanceActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.tl_sale_type)
    TabLayout tlSaleType;
    @BindView(R.id.vp_sale_list)
    ViewPager vpSaleList;
    /**
     * Tab titles, handed to TabPagerAdapter together with the fragment list.
     */
    private String[] statusTypes = ResourceUtils.getStringArray2(R.array.receivable_type_status);
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected page, updated by the page listener.
     */
    private int currentPage;
    private long checkinId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sale;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to 0 when the intent carries no checkinId.
        checkinId = getIntent().getLongExtra("checkinId", 0);
        setupTabs();
        // Registered after the tabs are built and unregistered in onDestroy; EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on an EventBus background thread; a CREATE event from any sender closes the
     * screen, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ActionEvent event) {
        switch (event.getType()) {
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

    /**
     * 初始化标签页
     */
    private void setupTabs() {
        tvHead.setText("应收余额表");
        imgFilter.setVisibility(View.GONE);

        // Guard: a second call would otherwise add two more pages.
        if (fragments.size() >= 2) {
            return;
        }

        fragments.add(balanceClientFragment.newInstance());
        fragments.add(balanceSalesmanFragment.newInstance());

        // The limit equals the page count, 2, so both fragments stay attached while swiping.
        vpSaleList.setOffscreenPageLimit(fragments.size());
        vpSaleList.setAdapter(new TabPagerAdapter<>(getSupportFragmentManager(), fragments, statusTypes));
        // Tab count and titles come from the adapter set just above, so the adapter must be set
        // before this call.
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

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
