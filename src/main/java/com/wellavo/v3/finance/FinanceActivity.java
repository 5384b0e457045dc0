/*
 * Shows a two-tab finance screen, receipts first and payments second, but only after the user's
 * rights for each tab have been fetched. onCreate reads the checkinId extra and starts the rights
 * request. The success callback sets the two right flags and then calls setupTabs, which builds
 * the fragments and links the TabLayout to the ViewPager. The page listener keeps currentPosition,
 * which the filter button uses to pick a search screen. That screen's result comes back through
 * onActivityResult, which copies the filter extras into a broadcast whose action names the list to
 * refresh, and an ActionEvent of type CREATE on the event bus closes the screen.
 */
package com.wellavo.v3.finance;

import android.app.Activity;
import android.content.Intent;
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
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.BroadcastHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Activity /财务
 */
public class FinanceActivity extends BaseActivity {

    /**
     * These views are filled by FinanceActivity_ViewBinding from the layout returned by
     * getLayoutResId, and are null again after unbind.
     */
    @BindView(R.id.tl_sale_type)
    TabLayout tlSaleType;
    @BindView(R.id.vp_sale_list)
    ViewPager vpSaleList;
    @BindView(R.id.tv_head)
    TextView tvHead;
    /**
     * 收款传入的类型常量
     */
    private final int RECEIPT_TAB = 1;
    /**
     * 付款
     */
    private final int PAYMENT_TAB = 2;
    /**
     * Tab标题文字
     */
    private String[] financeTypes = ResourceUtils.getStringArray2(R.array.finance_type);

    /**
     * fragments集合
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * These hold the last filter intents sent to the receipt and payment lists, and each is
     * replaced on every OK search result.
     */
    private Intent receiptIntent;
    private Intent paymentIntent;
    /**
     * Both flags stay false unless the rights response has a matching key with haveRight equal to
     * 1, so a missing key means the tab is built without the view right.
     */
    private boolean hasReceiptRight = false;  //收款单查看权限
    private boolean hasPaymentRight = false;  //付款单查看权限
    /**
     * 当前tab页
     */
    private int currentPosition;

    /**
     * This is read from the launching intent's checkinId extra, is 0 when the extra is absent, and
     * is passed only to the receipt fragment.
     */
    private long checkinId;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        checkinId = getIntent().getLongExtra("checkinId", 0L);
        // The tabs are built only in the rights callback, so the pager stays empty until that
        // request succeeds.
        loadUserAuthority();
        // This registration pairs with the unregister in onDestroy, and without it onEvent is
        // never delivered.
        EventBus.getDefault().register(this); //注册事件总线
    }

    /**
     * This runs on an event bus background thread, handles only the CREATE type and ignores every
     * other type.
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
        EventBus.getDefault().unregister(this);//反注册事件总线
    }

    /**
     * 查询收款/付款权限，完成后加载页面
     */
    private void loadUserAuthority() {

        // Rights are requested for recentCompanyId with an empty second argument, and setupTabs
        // runs only from onSuccess, so on failure no tabs appear.
        Call<UserAuthority> authoritycall = config.getUserAuthority(recentCompanyId, "");
        authoritycall.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority userAuthority) {
                // Items are matched by key and other keys are ignored, and a later duplicate key
                // overwrites the earlier flag; for example, items finance_receipt=1 and
                // finance_pay=0 give hasReceiptRight true and hasPaymentRight false.
                for (int i = 0; i < userAuthority.getUserAuthorityItems().size(); i++) {
                    switch (userAuthority.getUserAuthorityItems().get(i).getKey()) {
                        case "finance_receipt":
                            hasReceiptRight = userAuthority.getUserAuthorityItems().get(i).getHaveRight() == 1;
                            break;
                        case "finance_pay":
                            hasPaymentRight = userAuthority.getUserAuthorityItems().get(i).getHaveRight() == 1;
                            break;
                    }
                }
                setupTabs();
            }
        });

        addCall(authoritycall);
    }

    /**
     * 加载各个组件
     */
    private void setupTabs() {
        tvHead.setText("财务");
        // The guard stops a repeated callback from adding the two fragments again, while the
        // header text is still set each time.
        if (fragments.size() >= 2) {  //已添加过则不重复添加
            return;
        }
        // The order matters because openSearch maps position 0 to receipts and position 1 to
        // payments.
        fragments.add(ReceiptListFragment.newInstance(RECEIPT_TAB, checkinId, hasReceiptRight)); //添加收款模块
        fragments.add(PaymentListFragment.newInstance(PAYMENT_TAB, hasPaymentRight)); //添加付款模块

        // A limit equal to the fragment count, 2, keeps both pages alive when the user switches
        // tabs.
        vpSaleList.setOffscreenPageLimit(fragments.size());
        vpSaleList.setAdapter(new TabPagerAdapter<>(getSupportFragmentManager(), fragments, financeTypes));

        tlSaleType.setupWithViewPager(vpSaleList); //将TabLayout和ViewPager进行关联
        vpSaleList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // currentPosition starts at 0, matching the first page, until another tab is
                // selected.
                currentPosition = position;
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sale;
    }

    @OnClick({R.id.img_back, R.id.img_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.img_filter:
                openSearch(currentPosition);

                break;
        }
    }

    /**
     * Position 0 opens the receipt search and position 1 the payment search, each using its tab
     * constant as the request code so onActivityResult can tell them apart, and any other position
     * does nothing.
     */
    public void openSearch(int position) {
        switch (position) {
            case 0:
                openActivityForResult(ReceiptListSearchActivity.class, RECEIPT_TAB);
                break;

            case 1:
                openActivityForResult(PaymentListSearchActivity.class, PAYMENT_TAB);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes are RECEIPT_TAB (1) and PAYMENT_TAB (2); a result that is not OK sends
        // nothing, so the lists keep their current filter.
        switch (requestCode) {

            //收款请求
            case RECEIPT_TAB:
                if (resultCode == Activity.RESULT_OK) {
                    receiptIntent = new Intent();
                    // This copies the search filters, where a missing customerId or sellerId
                    // becomes 0 and a missing string becomes null, and the action
                    // upDataReceiptList is what a receiver must match.
                    receiptIntent.putExtra("orderNo", data.getStringExtra("orderNo"))
                            .putExtra("orderDateStart", data.getStringExtra("orderDateStart"))
                            .putExtra("orderDateEnd", data.getStringExtra("orderDateEnd"))
                            .putExtra("customerId", data.getLongExtra("customerId", 0L))
                            .putExtra("sellerId", data.getLongExtra("sellerId", 0L))
                            .setAction("upDataReceiptList");
                    BroadcastHelper.getInstance().sendBroadcast(this, receiptIntent);
                }
                break;

            //付款请求
            case PAYMENT_TAB:
                if (resultCode == Activity.RESULT_OK) {
                    paymentIntent = new Intent();
                    // These are the same extras as the receipt branch, but with the action
                    // upDataPaymentList, so only a receiver registered for that action reacts.
                    paymentIntent.putExtra("orderNo", data.getStringExtra("orderNo"))
                            .putExtra("orderDateStart", data.getStringExtra("orderDateStart"))
                            .putExtra("orderDateEnd", data.getStringExtra("orderDateEnd"))
                            .putExtra("customerId", data.getLongExtra("customerId", 0L))
                            .putExtra("sellerId", data.getLongExtra("sellerId", 0L))
                            .setAction("upDataPaymentList");
                    BroadcastHelper.getInstance().sendBroadcast(this, paymentIntent);
                }
                break;
        }

    }
}
