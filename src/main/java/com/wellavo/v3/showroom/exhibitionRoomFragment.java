/*
 * Runs the company showroom screen. It loads the company detail, sets the header title, builds the
 * share URL, starts the logo fetch and builds four tabs: home, products, about and contact, each
 * created with the company key. The name, key and URL are set before setupViewPager, so the tabs
 * get the loaded key. A receiver for the "upDataUrl" action reloads the detail and is unregistered
 * in onDestroyView. The share icon opens a popup whose two options call WeChatShareHelper with the
 * name, URL and logo bitmap.
 */
package com.wellavo.v3.showroom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wellavo.adapter.TabPagerAdapter;
import com.wellavo.function.WeChatShareHelper;
import com.wellavo.interfacetool.window.SharePopupWindow;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.ShopDetail;
import com.wellavo.model.CompanyShop;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.BroadcastHelper;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class exhibitionRoomFragment extends BaseFragment {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tl_exhibition_type)
    TabLayout tlExhibitionType;
    @BindView(R.id.vp_exhibition_list)
    ViewPager vpExhibitionList;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_share)
    ImageView imgShare;

    private String companyName;
    private String companyKey;

    /**
     * Key of the first shop logo, read by LogoLoadThread.
     */
    private String picKey;
    /**
     * Updated whenever a page is selected.
     */
    private int currentPage;

    /**
     * The two share choices offered in the popup: single chat and moments.
     */
    private SharePopupWindow.ShareType[] shareTypes = new SharePopupWindow.ShareType[]{
            SharePopupWindow.ShareType.SHARE_WX_SINGLE,
            SharePopupWindow.ShareType.SHARE_WX_CIRCLE};
    private SharePopupWindow sharePopupWindow;
    private WeChatShareHelper shareHelper;
    private String companyDesc;
    private String shareUrl;
    /**
     * Written by LogoLoadThread. It stays null until that thread finishes, so an early share sends
     * a null thumbnail.
     */
    private Bitmap shareBitmap;
    /**
     * Passed to TabPagerAdapter together with the fragments list.
     */
    private String[] statusNames = ResourceUtils.getStringArray2(R.array.exhibition_room_status);
    /**
     * Kept across calls so pages are built once. A later setupViewPager returns early while this
     * list is non-empty.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private UpdateReceiver updateReceiver;

    public exhibitionRoomFragment() {
    }

    /**
     * 创建一个新的实例exhibitionRoomFragment
     */
    public static exhibitionRoomFragment newInstance() {
        exhibitionRoomFragment roomFragment = new exhibitionRoomFragment();
        return roomFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exhibition_room_protogenesis;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadCompanyInfo();

        try {
            IntentFilter intentFilters = new IntentFilter();
            intentFilters.addAction("upDataUrl");
            updateReceiver = new UpdateReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(), updateReceiver, intentFilters);
        } catch (Exception e) {
            e.printStackTrace();
        }

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup anchored to llRoot is built on each tap.
                sharePopupWindow = new SharePopupWindow(getActivity(), llRoot, shareTypes);
                sharePopupWindow.setOnShareListener(new SharePopupWindow.OnShareListener() {
                    @Override
                    public void onShare(SharePopupWindow.ShareType shareType) {
                        switch (shareType) {
                            case SHARE_WX_SINGLE:
                                // Single-chat sharing passes 0 as the last argument. Moments
                                // sharing below passes 1.
                                shareHelper.shareWebpageThumb(shareUrl, companyName + "样品间", "", shareBitmap, 0);
                                break;
                            case SHARE_WX_CIRCLE:
                                shareHelper.shareWebpageThumb(shareUrl, companyName + "样品间", "", shareBitmap, 1);
                                break;
                            default:
                                break;
                        }
                    }
                });
                // Created before the popup is shown, so onShare always finds a helper.
                shareHelper = new WeChatShareHelper(getContext());
                shareHelper.setShareListener(new WeChatShareHelper.ShareListener() {
                    @Override
                    public void onShareDone() {
                        showToast("分享成功");
                    }
                });
                sharePopupWindow.show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration made in onViewCreated.
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), updateReceiver);
    }


    /**
     * Example: on a reload from the receiver, the flag is still true and fragments holds four
     * pages, so only the header text changes. If the flag was stored as false, it is reset to
     * true, the list is emptied and the tabs are rebuilt.
     */
    private void setupViewPager() {
        tvHead.setText(companyName);

        // a cleared "updateRoom" flag forces the pages to be rebuilt once
        boolean isUpdate = AppPreferences.getBoolean("updateRoom",true);
        if(!isUpdate){
            AppPreferences.put("updateRoom",true);
            fragments.clear();
        }

        if(fragments.size()>0)
            return;

        fragments.add(companyHomeFragment.newInstance(companyKey));

        fragments.add(companyProductFragment.newInstance(companyKey));
        fragments.add(aboutUsFragment.newInstance(companyKey));
        fragments.add(contactUsFragment.newInstance(companyKey));

        // The limit equals the page count, 4, so every tab stays alive when off screen.
        vpExhibitionList.setOffscreenPageLimit(fragments.size());
        // Pages are managed by the activity's fragment manager, not this fragment's child manager.
        vpExhibitionList.setAdapter(new TabPagerAdapter(getActivity().getSupportFragmentManager(), fragments, statusNames));
        tlExhibitionType.setupWithViewPager(vpExhibitionList);

        vpExhibitionList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

    public void loadCompanyInfo() {
        // Uses the inherited companyId for both this request and the shop request below.
        Call<ShopDetail> call = getApiService().getCompanyDetail(companyId);
        call.enqueue(new ResultCallback<ShopDetail>() {
            @Override
            public void onSuccess(ShopDetail companyDetail) {

                companyName = companyDetail.getCompany().getName();
                tvHead.setText(companyDetail.getCompany().getName());
                companyKey = companyDetail.getCompany().getCompanyKey();

                companyDesc = companyDetail.getCompany().getCompanyDesc();
                // The share link is built from the company key in the same response.
                shareUrl = "https://www.share-site.example/shareview/exhibition/index.html?companyKey=" + companyDetail.getCompany().getCompanyKey();
                // The logo fetch is started before the tabs are built. Both depend only on fields
                // set above.
                loadShopLogo();
                setupViewPager();
            }
        });
        addRequest(call);
    }

    private void loadShopLogo() {
        Call<CompanyShop> call = getApiService().getCompanyShop(companyId);
        call.enqueue(new ResultCallback<CompanyShop>() {
            @Override
            public void onSuccess(CompanyShop companyShop) {

                // Only the first logo is used. With an empty list no thread starts and shareBitmap
                // keeps its previous value.
                if (companyShop.getCompanyShop().getShopLogo().size()>0){
                    picKey = companyShop.getCompanyShop().getShopLogo().get(0).getPicKey();
                    new LogoLoadThread().start();
                }
            }
        });
        addRequest(call);
    }

    /**
     * Glide's get() blocks until the image is ready, so it runs on its own thread. The result is a
     * 150 by 150 center-cropped bitmap. Any failure is discarded and leaves shareBitmap unchanged.
     */
    public class LogoLoadThread extends Thread {
        @Override
        public void run() {
            super.run();

            try{
                shareBitmap = Glide.with(getContext())
                        .load(picKey)
                        .asBitmap() // 指定为位图
                        .centerCrop()
                        .into(150, 150)
                        .get();
            }catch (Exception e){

            }
        }
    }

    /**
     * Each "upDataUrl" broadcast repeats the detail load, and so the header and share data are
     * refreshed.
     */
    class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadCompanyInfo();
        }
    }
}
