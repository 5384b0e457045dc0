/*
 * Builds a company's home screen: an image banner, a horizontal list of hot samples, a horizontal
 * list of all its samples, and two buttons that switch the app locale between Chinese and English.
 * onViewCreated reads the company key, fires three independent requests, and configures the banner
 * and both adapters. The static isLoaded flag, which newInstance and onDestroyView reset, guards
 * this work. Each response handler returns early once the view is gone and otherwise fills the
 * banner or one adapter. Tapping a sample in either list opens exhibitionSampleDetailActivity with
 * its publicKey.
 */
package com.wellavo.v3.showroom;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SampleListAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.function.GlideImageLoader;
import com.wellavo.function.CommonUtils;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.ShopDetail;
import com.wellavo.model.SampleList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

public class companyHomeFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.rv_sample_list)
    RecyclerView rvSampleList;
    private SampleListAdapter hotAdapter, sampleAdapter;
    private String companyKey;
    /**
     * isLoaded is static, so it is shared by every instance. It is set once a view has loaded and
     * cleared again by newInstance or when that view is destroyed, so a recreated view loads anew.
     */
    private static boolean isLoaded;

    /**
     * newInstance clears the shared flag, so the next onViewCreated, of this or any other
     * instance, runs the full load.
     */
    public static companyHomeFragment newInstance(String companyKey) {
        companyHomeFragment companyHomeFragment = new companyHomeFragment();

        Bundle bundle = new Bundle();
        bundle.putString("companyKey", companyKey);
        companyHomeFragment.setArguments(bundle);

        isLoaded = false;

        return companyHomeFragment;
    }

    /**
     * onStart follows onViewCreated, so banner is already bound here; auto-play runs only between
     * onStart and onStop and pauses while the fragment is stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        // The new view holds new RecyclerViews and a new banner, so setupViews must run again to
        // attach adapters and configure the banner; if the flag stayed true they would be left
        // bare.
        super.onDestroyView();
        isLoaded = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When isLoaded is already true, this whole block is skipped: companyKey keeps its old
        // value on this instance, and no adapters or banner settings are created for the new view.
        if(!isLoaded) {
            companyKey = getArguments().getString("companyKey");

            // These loaders only enqueue requests. Their success handlers use hotAdapter,
            // sampleAdapter and the banner image loader that setupViews creates in this same
            // block, so setupViews must not be moved out of it.
            loadBanners();
            loadHotSamples();
            loadSampleList();
            setupViews();

            isLoaded = true;
        }
    }

    public void loadBanners() {
        Map map = new HashMap();
        map.put("companyKey", companyKey);

        Call<ShopDetail> call = getApiService().getPublicCompanyDetail(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<ShopDetail>() {
            @Override
            public void onSuccess(ShopDetail result) {
                if (getView() == null) return; // the view is gone: a call made while the screen was closing is not held, so not cancelled
                // The list is typed Object because it holds either the server's picture keys or,
                // in the fallback, drawable resource ids; for example, two banners give two keys,
                // and none gives the three bundled images.
                List<Object> images = new ArrayList<>();
                // getHomeBanner() is iterated without a null check, so the reply must carry a
                // banner list, possibly an empty one; each entry contributes its picKey.
                for (ShopDetail.CompanyBean.homeBannerBean homeBannerBean : result.getCompany().getHomeBanner()) {
                    images.add(homeBannerBean.getPicKey());
                }
                // Fall back to the bundled banner images
                if (images.size() == 0) {
                    images.add(Integer.valueOf(R.drawable.bannera));
                    images.add(Integer.valueOf(R.drawable.bannerb));
                    images.add(Integer.valueOf(R.drawable.bannerc));
                }
                banner.setImages(images);
                banner.start();
            }
        });
        addRequest(call);
    }

    public void loadHotSamples() {
        Map map = new HashMap();
        map.put("companyKey", companyKey);
        // The only difference from loadSampleList's request is this extra hot value of 1; neither
        // request sends a page number or page size.
        map.put("hot", 1);

        Call<SampleList> call = getApiService().getPublicSampleList(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<SampleList>() {
            @Override
            public void onSuccess(SampleList result) {
                if (getView() == null) return; // the view is gone: a call made while the screen was closing is not held, so not cancelled
                hotAdapter.setNewData(result.getSamples());
                // The inherited emptyView field is shared with loadSampleList's handler, so it is
                // cleared here and read only after showEmptyView runs for rvHot, rather than
                // reusing a view meant for the other list.
                if(result.getSamples().size() == 0){
                    emptyView = null;
                    showEmptyView(rvHot, "暂无样品");
                    hotAdapter.setEmptyView(emptyView);
                }
            }
        });
        addRequest(call);
    }

    public void loadSampleList() {
        Map map = new HashMap();
        map.put("companyKey", companyKey);
        Call<SampleList> call = getApiService().getPublicSampleList(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<SampleList>() {
            @Override
            public void onSuccess(SampleList result) {
                if (getView() == null) return; // the view is gone: a call made while the screen was closing is not held, so not cancelled
                sampleAdapter.setNewData(result.getSamples());
                if(result.getSamples().size() == 0){
                    emptyView = null;
                    showEmptyView(rvSampleList, "暂无样品");
                    sampleAdapter.setEmptyView(emptyView);
                }
            }
        });
        addRequest(call);
    }

    private void setupViews() {
        // This configuration runs in onViewCreated, before any banner reply can call setImages and
        // start, so those calls use the Glide loader and these settings.
        banner.setImageLoader(new GlideImageLoader())  //设置图片加载器
                .setBannerStyle(1)//设置banner样式
                .setIndicatorGravity(6) //设置指示器位置（当banner模式中有指示器时）
                .isAutoPlay(true)
                .setDelayTime(3000);

        hotAdapter = new SampleListAdapter(getContext(), new ArrayList<SampleList.samplesListBean>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Each sample list gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHot.setLayoutManager(linearLayoutManager);
        hotAdapter.bindToRecyclerView(rvHot);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                SampleList.samplesListBean samplesListBean = hotAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("publicKey", samplesListBean.getPublicKey());
                navigateTo(exhibitionSampleDetailActivity.class, bundle);
            }
        });
        hotAdapter.openLoadAnimation(2);

        sampleAdapter = new SampleListAdapter(getContext(), new ArrayList<SampleList.samplesListBean>());
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSampleList.setLayoutManager(linearLayoutManager2);
        sampleAdapter.bindToRecyclerView(rvSampleList);
        sampleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                SampleList.samplesListBean samplesListBean = sampleAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("publicKey", samplesListBean.getPublicKey());
                navigateTo(exhibitionSampleDetailActivity.class, bundle);
            }
        });
        sampleAdapter.openLoadAnimation(2);
    }

    /**
     * Builds a Locale from a language code such as "en" and writes it into the shared Resources
     * configuration. Strings read from resources afterwards use the new locale; text already on
     * screen is not refreshed by this method.
     */
    public void setLanguage(String l) {
        Locale locale = new Locale(l);

        Resources resources = getResources();            //获得res资源对象
        DisplayMetrics metrics = resources.getDisplayMetrics();         //获得屏幕参数：主要是分辨率，像素等。
        Configuration config = resources.getConfiguration(); //获得设置对象
        config.locale = locale;
        resources.updateConfiguration(config, metrics);  //语言更换生效！
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_main;
    }

    @OnClick({R.id.tv_cn, R.id.tv_en})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each button sets its own language and flips the helper's flag only when the flag
            // holds the other language, so the flag stays in step with the locale.
            case R.id.tv_cn:
                setLanguage("zh");
                if (!"zh".equals(LanguageHelper.getInstance().getLanguage()))
                    LanguageHelper.getInstance().toggleLanguage();
                break;
            case R.id.tv_en:
                // Example: the flag holds "zh" and tv_en is tapped; setLanguage("en") runs, the
                // flag is not "en", so toggleLanguage makes it "en"; a second tap on tv_en finds
                // "en" and leaves the flag alone.
                setLanguage("en");
                if (!"en".equals(LanguageHelper.getInstance().getLanguage()))
                    LanguageHelper.getInstance().toggleLanguage();
                break;
            default:
                break;
        }
    }

}
