/*
 * Shows one public sample. On creation it reads the "publicKey" extra and posts it as a JSON body
 * to the sample detail endpoint. When the response arrives, it loads the sample's first picture,
 * or a bundled default when there is none, into the header image. Only then does it build the two
 * tabbed pages, each created with the same key, so the tabs stay empty until the request succeeds.
 * The back button closes the screen.
 */
package com.wellavo.v3.showroom;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.TabPagerAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.PublicSample;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.FormatUtils;
import com.wellavo.utils.ResourceUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * @description 公盘详情
 */
public class exhibitionSampleDetailActivity extends BaseActivity {

    @BindView(R.id.tl_exhibition_type)
    TabLayout tlExhibitionType;
    @BindView(R.id.vp_exhibition_list)
    ViewPager vpExhibitionList;
    @BindView(R.id.iv_publicKey)
    ImageView ivPublicKey;

    private String[] tabTitles = ResourceUtils.getStringArray2(R.array.exhibition_sample_detail);
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Set in loadPublicSample before the request goes out and read later by setupViewPager when
     * creating both fragments; it is null if the launching intent carries no "publicKey" extra.
     */
    private String publicKey;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_exhibition_sample_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadPublicSample();
    }

    /**
     * 设置viewPage
     */
    private void setupViewPager() {
        // Makes setup run at most once, so a second success callback cannot add duplicate pages or
        // replace the adapter.
        if (fragments.size() > 0) {
            return;
        }
        //基本属性
        fragments.add(baseAttributeFragment.newInstance(publicKey));
        //详情图片
        fragments.add(baseDetailPicsFragment.newInstance(publicKey));
        //关联FRG和标签
        vpExhibitionList.setOffscreenPageLimit(fragments.size());
        // The offscreen limit set just above equals the page count (2), so both pages stay alive
        // while the user switches tabs.
        vpExhibitionList.setAdapter(new TabPagerAdapter<>(getSelf().getSupportFragmentManager(), fragments, tabTitles));
        // Must follow setAdapter, because the tab layout builds its tabs from the pager's adapter.
        tlExhibitionType.setupWithViewPager(vpExhibitionList);
        vpExhibitionList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

    private void loadPublicSample() {
        Map<String, Object> map = new HashMap<>();
        // Read here so the key is stored in the field before the response callback calls
        // setupViewPager.
        publicKey = getIntent().getStringExtra("publicKey");
        map.put("publicKey", publicKey);
        Call<PublicSample> call = apiService.getPublicSampleDetail(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<PublicSample>() {

            @Override
            public void onSuccess(PublicSample publicSample) {
                // An empty picture list falls back to the default drawable; otherwise only the
                // first picture's doc key is used, passed through resizeImageUrl before loading.
                if (publicSample.getSample().getPics().size() == 0) {
                    Glide.with(getSelf())
                            .load(R.drawable.sample_default_pic)
                            .into(ivPublicKey);
                } else {
                    Glide.with(getSelf())
                            .load(FormatUtils.resizeImageUrl(publicSample.getSample().getPics().get(0).getSampleDocKey()))
                            .into(ivPublicKey);
                }
                // The pages are created only on a successful response, after the header image
                // request is started.
                setupViewPager();
            }
        });
        addCall(call);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
