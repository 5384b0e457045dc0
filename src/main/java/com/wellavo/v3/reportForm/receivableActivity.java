/*
 * Hosts the receivables report as two swipeable tab pages, one for clients and one for salesmen,
 * under a fixed title. onCreate reads checkinId from the launching intent, builds the header and
 * pager, then registers with EventBus. onDestroy unregisters, so events arrive only between those
 * two calls. A CREATE action event or the back button closes the screen.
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

public class receivableActivity extends BaseActivity {


    @BindView(R.id.tl_sale_type)
    TabLayout tlSaleType;
    @BindView(R.id.vp_sale_list)
    ViewPager vpSaleList;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_filter)
    ImageView imgFilter;

    /**
     * Handed to the pager adapter together with the fragment list.
     */
    private String[] statusTypes = ResourceUtils.getStringArray2(R.array.receivable_type_status);//一维数组

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the index of the last page selected; it is 0 until the user switches pages.
     */
    private int selectedPage;
    private long checkinId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sale;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 0 when the intent carries no checkinId.
        checkinId = getIntent().getLongExtra("checkinId", 0);
        // This builds the header and tabs. It uses bound views, so it must run
        // after super.onCreate.
        initViews();
        EventBus.getDefault().register(this);
    }

    /**
     * Only CREATE is handled; any other event type is ignored.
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

        tvHead.setText("应收统计表");
        imgFilter.setVisibility(View.GONE);
        // This guard stops a repeated call from adding the two pages again.
        if (fragments.size() >= 2) return;

        fragments.add(receivableClientFragment.newInstance());
        fragments.add(receivableSalesmanFragment.newInstance());
        // A limit equal to the page count keeps both pages alive, so neither is destroyed while
        // the other is shown.
        vpSaleList.setOffscreenPageLimit(fragments.size());
        vpSaleList.setAdapter(new TabPagerAdapter<>(getSupportFragmentManager(), fragments, statusTypes));
        // Runs after the adapter is set so the tabs are built from the pager's pages.
        tlSaleType.setupWithViewPager(vpSaleList);
        vpSaleList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedPage = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
