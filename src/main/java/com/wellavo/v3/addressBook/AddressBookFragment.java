/*
 * Fragment form of the address book. Each time its view is created, it rebuilds a non-swipeable
 * pager holding one new contact page under the child fragment manager, plus a popup whose contacts
 * row switches to that page. It registers with the default EventBus only if it is not already
 * registered, since onViewCreated can run again for the same instance, and it unregisters in
 * onDestroy. ActionEvent of type CREATE is received but does nothing. openStoreSearch starts the
 * store search for a result, with request code 1, when given page 0.
 */
package com.wellavo.v3.addressBook;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellavo.adapter.TabPagerAdapter;
import com.wellavo.event.ActionEvent;
import com.wellavo.interfacetool.NoScrollViewPager;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.store.StoreinListSearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddressBookFragment extends BaseFragment {

  @BindView(R.id.vp_address_list)
  NoScrollViewPager vpAddressList;
/**
 * Found inside the popup's content view in initPopup, not bound by ButterKnife.
 */
LinearLayout linkmanView;
  private final int pageLimit = 1;
  private String[] titles = ResourceUtils.getStringArray2(R.array.address_book);
  /**
   * Replaced on every setupTabs, so a recreated view starts with an empty page list.
   */
  private List<Fragment> fragments ;
  private DimBackgroundPopupWindow popupWindow;
  private ContactV2Fragment1 contactFragment;

  private int pageIndex;
  private long checkinId;
  private Intent intent;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_address_book;
  }

  /**
   * 获取实例
   */
  public static AddressBookFragment newInstance(boolean isLogo) {
    // The isLogo argument is not read, and the instance gets no arguments bundle.
    AddressBookFragment fragment = new AddressBookFragment();
    return fragment;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs on every view creation, so the pager and popup are built again for each new view.
    setupTabs();
    //注册eventBus
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(ActionEvent event) {
    switch (event.getType()) {
      case CREATE:
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
  private void setupTabs() {
    fragments = new ArrayList<>();
    // Clears child views left in the pager before a new adapter is set on it.
    vpAddressList.removeAllViews();

    contactFragment = new ContactV2Fragment1();
    initPopup();
    if (fragments.size() >= 2) return;
    fragments.add(contactFragment);
    vpAddressList.setOffscreenPageLimit(fragments.size());
    // The child fragment manager makes the contact page belong to this fragment rather than to the
    // host activity.
    vpAddressList.setAdapter(new TabPagerAdapter<>(getChildFragmentManager(), fragments, titles));
    //禁止滑动
    vpAddressList.setScroll(false);
  }
  private void initPopup() {
    // Uses getActivity() as the popup context, so this must run while the fragment is attached.
    popupWindow = new DimBackgroundPopupWindow(getActivity(), R.layout.item_address_select,
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT);
    popupWindow.setDimEnabled(false);


    linkmanView   = (LinearLayout) ButterKnife.findById(popupWindow.getContentView(), R.id.ll_linkman);

    linkmanView.setOnClickListener(popupClickListener);
  }
  public void openStoreSearch(int pageIndex) {
    if (pageIndex == 0) {
      // Any other page index does nothing.
      navigateForResult(StoreinListSearchActivity.class, 1);
    }
  }
  private View.OnClickListener popupClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      switch (v.getId()){
        case R.id.ll_linkman:
          vpAddressList.setCurrentItem(0);
          break;
        default:
          break;
      }
      // The popup closes after any click it receives.
      popupWindow.dismiss();
    }
  };


}
