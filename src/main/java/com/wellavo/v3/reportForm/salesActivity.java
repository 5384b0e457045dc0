/*
 * Hosts a three-tab sales statistics screen: a ViewPager holding goods, client and salesman
 * fragments, with tab titles taken from the sales_type_status array. It registers with the default
 * EventBus on create and unregisters on destroy, and it closes itself when a CREATE action event
 * arrives. The back button also closes it.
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
 * 销货统计表
 */
public class salesActivity extends BaseActivity {

    @BindView(R.id.tl_sale_type)
    TabLayout tlSaleType;
    @BindView(R.id.vp_sale_list)
    ViewPager vpSaleList;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_filter)
    ImageView imgFilter;

    /**
     * Tab titles, read when the activity is constructed; the adapter pairs them with the fragments
     * by position.
     */
    private String[] saleTypes = ResourceUtils.getStringArray2(R.array.sales_type_status);
    private List<Fragment> fragments = new ArrayList<>();
    private long checkinId;
    /**
     * Index of the selected page, updated by the page change listener.
     */
    private int currentPage;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sale;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the intent carries no checkinId.
        checkinId = getIntent().getLongExtra("checkinId", 0);
        initViews();
        // Registered after the views are set up; onDestroy unregisters it so the bus stops
        // delivering to a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * BACKGROUND mode delivers on a background thread when the event is posted from the main
     * thread; only the CREATE type is handled, and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ActionEvent actionEvent) {
        switch (actionEvent.getType()) {
            case CREATE:
                finish();
                break;
        }
    }

    private void initViews() {
        tvHead.setText("销货统计表");
        imgFilter.setVisibility(View.GONE);

        // This guard keeps the list at three fragments if the method runs again.
        if (fragments.size() >= 3) return;
        fragments.add(SalesGoodsFragment.newInstance());
        fragments.add(SalesClientFragment.newInstance());
        fragments.add(SalesSalesmanFragment.newInstance());

        // The offscreen limit equals the page count, so all three fragments stay alive while
        // switching tabs.
        vpSaleList.setOffscreenPageLimit(fragments.size());
        vpSaleList.setAdapter(new TabPagerAdapter<>(getSupportFragmentManager(), fragments, saleTypes));
        // Must come after setAdapter, because TabLayout builds its tabs from the adapter's page
        // titles.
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
}
