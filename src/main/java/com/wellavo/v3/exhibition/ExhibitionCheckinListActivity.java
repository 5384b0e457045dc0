/*
 * Hosts the user's exhibition registrations as three tabs, one ExhibitionCheckinFragment per
 * status, with titles from the exhibition_status string array. The add button opens
 * ExhibitionCheckinAddActivity. The activity subscribes to EventBus from onCreate until onDestroy
 * and closes itself when a CREATE ActionEvent arrives, which that add screen posts after a
 * successful create.
 */
package com.wellavo.v3.exhibition;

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
import com.wellavo.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：我的展会登记
 */

public class ExhibitionCheckinListActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tl_exhibition)
    TabLayout tlExhibition;
    @BindView(R.id.vp_exhibition)
    ViewPager vpExhibition;

    private long checkinId;
    private String[] statusTitles = ResourceUtils.getStringArray2(R.array.exhibition_status);
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_exhibition_checkin_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The selected register ID defaults to 0 and is passed to every tab.
        checkinId = getIntent().getLongExtra("checkinId", 0);

        initViews();
        // 注册
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.img_back, R.id.btn_add})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_add:// 添加展会登记
                openActivity(ExhibitionCheckinAddActivity.class);
                break;
        }
    }

    /**
     * Only CREATE is handled; UPDATE and DELETE events are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ActionEvent actionEvent) {
        switch (actionEvent.getType()) {
            case CREATE:// 新增展会登记后关闭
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
        tvHead.setText("我的展会登记");
        // 已创建则不重复添加fragment
        if (fragments.size() >= 3) return;
        for (int i = 0; i < 3; i++) {
            // The loop index becomes the fragment's status, so tab i asks the server for
            // startStatus i.
            fragments.add(ExhibitionCheckinFragment.newInstance(i, checkinId));
        }

        // Keeping all three pages alive means each tab loads its first page once and keeps its
        // scroll position when the user switches tabs.
        vpExhibition.setOffscreenPageLimit(fragments.size());
        vpExhibition.setAdapter(new TabPagerAdapter<>(getSupportFragmentManager(), fragments, statusTitles));
        tlExhibition.setupWithViewPager(vpExhibition);
    }

}
