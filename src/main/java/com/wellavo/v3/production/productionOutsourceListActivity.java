/*
 * Shows a screen headed "委外加工单" with two tabs, an unfinished fragment and a finished fragment.
 * Both receive the order number from the launching intent. The screen closes itself when a CREATE
 * action event arrives over EventBus or when the back image is tapped. The filter image is hidden.
 */
package com.wellavo.v3.production;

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

public class productionOutsourceListActivity extends BaseActivity {
    @BindView(R.id.tl_sale_type)
    TabLayout tlSaleType;
    @BindView(R.id.vp_sale_list)
    ViewPager vpSaleList;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    /**
     * Tab titles come from a string array resource and are passed to the pager adapter in fragment
     * order.
     */
    private String[] statusTypes = ResourceUtils.getStringArray2(R.array.outsource_status_type);
    private List<Fragment> fragments = new ArrayList<>();


    private String orderNo;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sale;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order number passed in by the list fragment's item click; it may be null if the intent
        // has no such extra.
        orderNo = getIntent().getStringExtra("orderNo");
        initView();
        // Registered after initView and unregistered in onDestroy, so events are received only
        // during that span.
        EventBus.getDefault().register(this);
    }

    //回复收到消息的方法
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

    private void initView() {
        tvHead.setText("委外加工单");
        // Guard against building the tabs twice if initView runs again with the list already
        // filled.
        if (fragments.size() >= 2) {
            return;
        }
        imgFilter.setVisibility(View.GONE);

        // The numbers 11 and 12 go to the two fragments together with the same order number.
        fragments.add(productionOutsourceListDetailUnfinishedFragment.newInstance(11, orderNo));
        fragments.add(productionOutsourceListDetailFinishedFragment.newInstance(12, orderNo));
        // Keeps both pages alive, so switching tabs does not recreate either fragment.
        vpSaleList.setOffscreenPageLimit(fragments.size());
        vpSaleList.setAdapter(new TabPagerAdapter<Fragment>(getSupportFragmentManager(), fragments, statusTypes));
        tlSaleType.setupWithViewPager(vpSaleList);
        vpSaleList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.img_back, R.id.img_filter})
    public void onViewClicked(View view) {
        // img_filter is also routed here but has no case, so tapping it does nothing; back returns
        // RESULT_OK before finishing.
        switch (view.getId()) {
            case R.id.img_back:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
