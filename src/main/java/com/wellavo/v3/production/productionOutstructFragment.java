/*
 * Shows a tab bar over a ViewPager with four outsource-order list pages, one per status code 1 to
 * 4. The tab titles come from a string array. newInstance stores the given state under status in
 * the arguments. onViewCreated builds the four pages, and initViews attaches them to the pager and
 * links the tabs.
 */
package com.wellavo.v3.production;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.wellavo.adapter.TabPagerAdapter;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class productionOutstructFragment extends BaseFragment {


    @BindView(R.id.tl_sale_type)
    TabLayout tlSaleType;
    @BindView(R.id.vp_sale_list)
    ViewPager vpSaleList;

    /**
     * Tab titles, read when the fragment object is created and handed to the adapter together with
     * the pages.
     */
    private String[] statusTypes = ResourceUtils.getStringArray2(R.array.insource_status_type);
    private List<Fragment> fragments = new ArrayList<>();

    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_productioninstruct;
    }

    protected static productionOutstructFragment newInstance(int state) {
        productionOutstructFragment orderListFragment = new productionOutstructFragment();
        Bundle args = new Bundle();
        args.putInt("status", state);
        orderListFragment.setArguments(args);
        return orderListFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added in onViewCreated and cleared first, so a recreated view starts again from these
        // four pages.
        fragments.clear();
        fragments.add(productionOutsourceListDetailFragment.newInstance(1));
        fragments.add(productionOutsourceIssuedListDetailFragment.newInstance(2));
        fragments.add(productionOutsourceProductionListDetailFragment.newInstance(3));
        fragments.add(productionOutsourceCompletedListDetailFragment.newInstance(4));
        initViews();
    }

    private void initViews() {
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // rebuild them.
        vpSaleList.setOffscreenPageLimit(fragments.size());
        // The child fragment manager owns the page fragments, tying them to this fragment's
        // lifecycle.
        vpSaleList.setAdapter(new TabPagerAdapter<>(getChildFragmentManager(),fragments,statusTypes));
        // Builds the tabs from the adapter and keeps tab selection and page swipes in step.
        tlSaleType.setupWithViewPager(vpSaleList);
        // Every callback is empty, so page changes act only through the link set up by
        // setupWithViewPager.
        vpSaleList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {}
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }
}
