/*
 * Hosts the four production-instruction list fragments as tabs inside a ViewPager. onViewCreated
 * rebuilds the fragment list, and then initViews hands it to a TabPagerAdapter together with the
 * tab titles and links the TabLayout to the pager. The child fragment manager is used because the
 * pages are nested inside this fragment.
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

/**
 * Description :生产指示单 ProductionInstructFragment
 */

public class productionInstructFragment extends BaseFragment {

    @BindView(R.id.tl_sale_type)
    TabLayout tlSaleType;
    @BindView(R.id.vp_sale_list)
    ViewPager vpSaleList;

    private String title;
    /**
     * Tab titles, passed to the pager adapter alongside the four fragments.
     */
    private String[] statusTitles = ResourceUtils.getStringArray2(R.array.insource_status_type);

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_productioninstruct;
    }

    /**
     * Stores the position under "status" in the arguments; onViewCreated here does not read it.
     */
    protected static productionInstructFragment newInstance(int position) {

        productionInstructFragment fragment = new productionInstructFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Four tabs in this order. The list is a field and is cleared first, so every run of
        // onViewCreated starts again from these four fragments.
        fragments.clear();
        fragments.add(productionInstructListDetailFragment.newInstance(1));
        fragments.add(productionInstructIssuedListDetailFragment.newInstance(2));
        fragments.add(productionInstructProductionListDetailFragment.newInstance(3));
        fragments.add(productionInstructCompletedListDetailFragment.newInstance(4));
        initViews();

    }


    private void initViews() {

        // A limit of 4, equal to the page count, keeps every tab's view built while the user
        // swipes.
        vpSaleList.setOffscreenPageLimit(fragments.size());
        // getChildFragmentManager scopes the pages to this fragment, so they follow its lifecycle.
        vpSaleList.setAdapter(new TabPagerAdapter<>(getChildFragmentManager(), fragments, statusTitles));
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
}
