/*
 * Shows the address book as a pager holding a single contact page with swiping turned off. It also
 * prepares a popup whose contacts row switches to that page. The activity registers with the
 * default EventBus in onCreate and unregisters in onDestroy; an ActionEvent of type CREATE closes
 * the screen. openStoreSearch starts the store search screen for a result, with request code 1,
 * only when it is asked for page 0.
 */
package com.wellavo.v3.addressBook;

import android.content.Intent;
import android.os.Bundle;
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
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.store.StoreinListSearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddressBookActivity extends BaseActivity {

  @BindView(R.id.vp_address_list)
  NoScrollViewPager vpAddressList;
/**
 * Found inside the popup's content view in setupAddPopup, not bound by ButterKnife.
 */
LinearLayout linkmanView;
  private final int pageLimit = 1;
  /**
   * Loaded when the instance is created and handed to the pager adapter as tab titles.
   */
  private String[] titles = ResourceUtils.getStringArray2(R.array.address_book);
  private List<Fragment> fragments = new ArrayList<>();
  DimBackgroundPopupWindow popupWindow;
  private ContactV2Fragment1 contactFragment;

  private int pageIndex;
  private long checkinId;
  private Intent intent;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_address_book;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Defaults to 0 when the launching intent carries no "checkinId".
    checkinId = getIntent().getLongExtra("checkinId", 0L);
    setupTabs();
    //注册eventBus
    EventBus.getDefault().register(this);
  }

  /**
   * Runs on a background thread; CREATE closes the screen, and every other event type is ignored.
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
  private void setupTabs() {
    contactFragment = new ContactV2Fragment1();
    setupAddPopup();
    // The list starts empty and setupTabs is called only from onCreate, so this check passes and
    // exactly one page is added.
    if (fragments.size() >= 2) return;
    fragments.add(contactFragment);
    // With one page, the limit is 1, so the single contact page is kept alive.
    vpAddressList.setOffscreenPageLimit(fragments.size());
    vpAddressList.setAdapter(new TabPagerAdapter<>(getSupportFragmentManager(), fragments, titles));
    //禁止滑动
    vpAddressList.setScroll(false);
  }
  private void setupAddPopup() {
    // The popup spans the full width and wraps its content height; dimming is switched off right
    // after.
    popupWindow = new DimBackgroundPopupWindow(this, R.layout.item_address_select,
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT);
    popupWindow.setDimEnabled(false);


    linkmanView   = (LinearLayout) ButterKnife.findById(popupWindow.getContentView(), R.id.ll_linkman);

    linkmanView.setOnClickListener(popupClickListener);
  }
  public void openStoreSearch(int pageIndex) {
    // Any other page index does nothing.
    if (pageIndex == 0) {
      openActivityForResult(StoreinListSearchActivity.class, 1);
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
      // The popup closes after any click it receives, whichever view was tapped.
      popupWindow.dismiss();
    }
  };


}
