/*
 * Shows the process transfer documents linked to one process order in a pager with a single page
 * and a tab strip. onCreate reads processOrderId from the launching intent, and initViews sets the
 * header, hides the filter image and adds one transfer fragment built with 10 and that id. The
 * activity registers with EventBus in onCreate, unregisters in onDestroy, and finishes when it
 * receives a CREATE ActionEvent.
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

public class completeRelevanceActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.tl_sale_type)
    TabLayout tlSaleType;
    @BindView(R.id.vp_sale_list)
    ViewPager vpSaleList;

    private long processOrderId;

    /**
     * Tab titles come from the complete_status array and are passed to TabPagerAdapter with the
     * fragment list.
     */
    private String[] statusTitles = ResourceUtils.getStringArray2(R.array.complete_status);
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the caller supplies no processOrderId; the value is passed unchanged
        // to the fragment.
        processOrderId = getIntent().getLongExtra("processOrderId", 0);
        initViews();
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    //订阅EventBus,接收事件
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ActionEvent actionEvent) {//接收信息
        // Runs on an EventBus background thread; only CREATE closes the screen.
        switch (actionEvent.getType()) {
            case CREATE:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解除注册
        EventBus.getDefault().unregister(this);
    }


    private void initViews() {
        tvHead.setText("查看关联单据");
        // The header text is set before this guard, so it is applied even when the guard returns
        // early.
        if (fragments.size() >= 2) return;//禁止重复添加
        imgFilter.setVisibility(View.GONE);
        // 10 goes in the slot where ProductionActivity passes tabProcessTransfer (6), and
        // processOrderId fills the long parameter that ProductionActivity sets to 0L.
        fragments.add(productionProcessTransferListDetailFragment.newInstance(10, processOrderId));
        vpSaleList.setOffscreenPageLimit(fragments.size()); //保持各fragment
        vpSaleList.setAdapter(new TabPagerAdapter<>(getSupportFragmentManager(), fragments, statusTitles));
        // setupWithViewPager builds the tab strip from the adapter's pages and titles, so it must
        // come after setAdapter.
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

    @Override
    protected int getLayoutResId() {
        // The bound views (tlSaleType, vpSaleList, tvHead, imgFilter) all come from this layout.
        return R.layout.activity_sale;
    }

    @OnClick({R.id.img_back, R.id.img_filter})
    public void onViewClicked(View view) {
        // img_filter is bound to this method but has no case; it is hidden in initViews.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
