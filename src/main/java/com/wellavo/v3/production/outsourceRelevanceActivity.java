/*
 * Shows the documents linked to one process order as three swipeable tabs, each a list fragment
 * built for the order id read from the launching intent. onCreate reads that id before initViews
 * because all three fragments take it when they are created. After building its views the screen
 * registers with the default EventBus, and it unregisters in onDestroy. A CREATE action event
 * closes the screen, and the back button closes it with RESULT_OK.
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

public class outsourceRelevanceActivity extends BaseActivity {
    @BindView(R.id.tl_sale_type)
    TabLayout tlSaleType;
    @BindView(R.id.vp_sale_list)
    ViewPager vpSaleList;

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_filter)
    ImageView imgFilter;

    /**
     * Tab titles, handed to the pager adapter together with the fragment list.
     */
    private String[] statusNames = ResourceUtils.getStringArray2(R.array.outsource_status);

    private long processOrderId;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sale;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields 0, which is then passed unchanged to every tab fragment.
        processOrderId = getIntent().getLongExtra("processOrderId",0);
        initViews();
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on a background thread; any event whose type is not CREATE is ignored.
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

    private void initViews() {
        tvHead.setText("查看关联单据");
        // fragments belongs to this instance, so this guard only stops a second call on the same
        // activity from adding three more tabs.
        if (fragments.size() >= 3) {
            return;
        }
        imgFilter.setVisibility(View.GONE);
        fragments.add(productionMaterialListDetailFragment.newInstance(8, processOrderId));
        fragments.add(productionProcessCompleteListDetailFragment.newInstance( 9, processOrderId));
        fragments.add(productionProcessTransferListDetailFragment.newInstance(10, processOrderId));

        // With the limit equal to the page count (3), every tab stays built while the user swipes.
        vpSaleList.setOffscreenPageLimit(fragments.size());
        vpSaleList.setAdapter(new TabPagerAdapter<>(getSupportFragmentManager(), fragments, statusNames));
        tlSaleType.setupWithViewPager(vpSaleList);
        vpSaleList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * img_filter is hidden in initViews and has no case here, so only the back button does
     * anything.
     */
    @OnClick({R.id.img_back, R.id.img_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
