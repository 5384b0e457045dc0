/*
 * Shows one scrollable address-book screen that switches among four lists (contacts, customers,
 * suppliers and other partner units) through a drop-down popup under the header. The fields
 * currentTab and currentTitle are kept in step so the search, add and refresh paths pick the
 * matching screen and loader. Each loader enqueues a Retrofit call, tags entries with an uppercase
 * pinyin initial, sorts them and fills the adapter of the current tab, while the shared SideBar
 * jumps to the entry for a touched letter. Results from search, add and detail screens come back
 * through onActivityResult, which reloads the list or, for a returned card photo, compresses it
 * and hands it to OcrCardTask. That task posts the photo to a business-card recognition service
 * off the main thread and opens the contact add screen prefilled from the parsed fields.
 */
package com.wellavo.v3.addressBook;

import top.zibin.luban.OnCompressListener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.ContactAdapter;
import com.wellavo.adapter.ContactCompanyAdapter;
import com.wellavo.adapter.ContactCompanyAdapter2;
import com.wellavo.function.CommonUtils;
import com.wellavo.function.CompanyComparator;
import com.wellavo.function.ContactSortComparator;
import com.wellavo.network.ResultCallback;
import com.wellavo.interfacetool.SideBar;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.PhoneContactAddActivity;
import com.wellavo.main.PhoneContactDetailActivity;
import com.wellavo.main.R;
import com.wellavo.model.AliCard;
import com.wellavo.model.AliCardContact;
import com.wellavo.model.CommonResult;
import com.wellavo.model.CompanyStatistic;
import com.wellavo.model.ContactCompany;
import com.wellavo.model.ContactUser;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.HttpUtils;
import com.wellavo.utils.IntentUtils;
import com.wellavo.utils.PinyinUtils;
import com.wellavo.v2.MainV2Activity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 通讯录
 */
public class ContactV2Fragment1 extends BaseFragment{
    /**
     * Single RecyclerView reused by all four tabs; each setup method gives it a new layout manager
     * and its own adapter, so whatever list was shown before is replaced, not stacked.
     */
    @BindView(R.id.rv_contact)
    RecyclerView rvContact;
    @BindView(R.id.img_search)
    ImageView imgsearch;

    @BindView(R.id.img_add)
    ImageView imgadd;

    @BindView(R.id.img_back)
    ImageView imgback;
    /**
     * Letter index shared by all four tabs; its view tag doubles as a flag recording whether a
     * letter listener is already bound, see bindContactSidebar and tabClickListener.
     */
    @BindView(R.id.sidebar)
    SideBar sidebar;
    /**
     * Overlay text that the SideBar is given in each bind method to display the letter under the
     * finger.
     */
    @BindView(R.id.tv_dialog)
    TextView tvDialog;
    /**
     * Pull-to-refresh wrapper; refreshCurrentList switches the spinner on and every loader
     * switches it off again in onFinish.
     */
    @BindView(R.id.swl_contact_list)
    SwipeRefreshLayout swlContactList;
    /**
     * Header label; tapping it opens the tab popup, and tabClickListener rewrites its text with
     * the name of the selected tab.
     */
    @BindView(R.id.tv_head)
    TextView tvhead;
    /**
     * 当前是否能操作联系人的增删改
     */
    boolean canUpdateDelete = true;
    /**
     * Passed unchanged, together with canUpdateDelete, to the detail and add screens; nothing in
     * this class ever changes either flag.
     */
    boolean canCompanyUpdateDelete = false;

    /**
     * One adapter per tab; only the adapter matching currentTab is attached to rvContact at a
     * time, and each is rebuilt from an empty list whenever its tab is selected.
     */
    ContactAdapter contactAdapter;
    private ContactCompanyAdapter contactCardAdapter;
    ContactCompanyAdapter2 customerAdapter;
    ContactCompanyAdapter2 supplierAdapter;
    ContactCompanyAdapter2 otherAdapter;

    /**
     * 当前tab：联系人
     */
    private int currentTab = 1;
    /**
     * Drop-down tab selector built in onViewCreated; whatever their ids suggest, its four rows
     * select currentTab 1 contacts, 2 customers, 3 suppliers and 4 other partner units, in that
     * order. currentTab starts at 1 to match the contacts list shown first.
     */
    DimBackgroundPopupWindow storagePopup;
    LinearLayout llInStorage;
    LinearLayout llOutStorage;
    LinearLayout llAllotStorage;
    LinearLayout llCheckStorage;
    LinearLayout llOther;
    /**
     * Creates the fragment with no arguments; everything else is set up in onViewCreated.
     */
    static ContactV2Fragment1 newInstance() {
        return new ContactV2Fragment1();
    }

    /**
     * 联系人信息
     */
    ContactUser contactUser;
    /**
     * Most recent company list response, overwritten by whichever of the customer, supplier or
     * other loaders succeeds last.
     */
    ContactCompany contactCompany;
    /**
     * Base64 text of the card photo, written by pictureCallback or by the compress listener in
     * onActivityResult and read by OcrCardTask.onPreExecute when a task starts.
     */
    String cardBase64;
    /**
     * Path of the card photo; kept so applyResult can pass it on to the add screen as the card
     * picture after recognition.
     */
    String imagePath;
    private AliCard aliCard;
    /**
     * 阿里云名片识别个数
     */
    private int remainCard;

    /**
     * The running recognition task, or null; a non-null value stops a second task from starting
     * until applyResult clears it.
     */
    OcrCardTask ocrTask;
    /**
     * Tab label that onViewClicked switches on; it must equal one of the four Chinese titles set
     * in tabClickListener, otherwise the search and add buttons do nothing.
     */
    String currentTitle;

    /**
     * Routes header taps: the title opens the tab popup, search opens the search screen for the
     * current tab with request codes 0 to 3, and add opens its add screen with codes 9, 6, 7 and
     * 8. onActivityResult keys on these codes, so changing one here means changing its case there
     * as well.
     */
    @OnClick({R.id.img_search, R.id.img_add, R.id.img_back,R.id.tv_head})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_head:
                // The popup is anchored under the tapped title and shifted 60dp to the left.
                storagePopup.showAsDropDown(view, DisplayUtils.dpToPx(-60), 0);
                break;
            case R.id.img_search:
                switch (currentTitle) {
                    case "联系人":
                        intent = new Intent(getActivity(), ContactSearchActivity.class);
                        startActivityForResult(intent,0);
                        break;
                    case "客户":
                        intent = new Intent(getActivity(), CustomerSearchActivity.class);
                        startActivityForResult(intent,1);
                        break;
                    case "供应商":
                        intent = new Intent(getActivity(), SupplierDetailActivity.class);
                        startActivityForResult(intent,2);
                        break;
                    case "其他往来单位":
                        intent = new Intent(getActivity(), OtherSearchActivity.class);
                        startActivityForResult(intent,3);
                        break;
                }
                break;
            case R.id.img_add:
                switch (currentTitle) {
                    case "联系人":
                        // Only the contact add screen also receives canCompanyUpdateDelete; the
                        // three company add screens get just intentPos and companyId.
                        intent = new Intent(getActivity(), PhoneContactAddActivity.class).putExtra("intentPos", 1).putExtra("companyId", companyId).putExtra("canCompanyUpdateDelete", canCompanyUpdateDelete);
                        startActivityForResult(intent,9);
                        break;
                    case "客户":
                        intent = new Intent(getActivity(), Phone_CustomerAddActivity.class).putExtra("intentPos", 1).putExtra("companyId", companyId);
                        startActivityForResult(intent,6);
                        break;
                    case "供应商":
                        intent = new Intent(getActivity(), PhoneSupplierActivity.class).putExtra("intentPos", 1).putExtra("companyId", companyId);
                        startActivityForResult(intent,7);
                        break;
                    case "其他往来单位":
                        intent = new Intent(getActivity(), PhoneOtherAddActivity.class).putExtra("intentPos", 1).putExtra("companyId", companyId);
                        startActivityForResult(intent,8);
                        break;
                }
                break;
            case R.id.img_back:
                // The back button starts the main activity instead of popping this fragment.
                intent = new Intent(getActivity(), MainV2Activity.class);
                startActivity(intent);
                break;
        }
    }
    /**
     * Builds the tab popup and wires its four rows first, because tabClickListener is the only
     * path that changes tabs. The contact adapter is created before the first load so the reply
     * has an adapter to fill, and that load is skipped when the fragment is not attached to an
     * activity.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The popup spans the full screen width, wraps its height, and has background dimming
        // turned off.
        storagePopup = new DimBackgroundPopupWindow(getActivity(), R.layout.item_partici_select, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        storagePopup.setDimEnabled(false);
        View viewPopup = storagePopup.getContentView();
        llInStorage = ButterKnife.findById(viewPopup, R.id.ll_in_storage);
        llOutStorage = ButterKnife.findById(viewPopup, R.id.ll_out_storage);
        llAllotStorage = ButterKnife.findById(viewPopup, R.id.ll_allot_storage);
        llCheckStorage = ButterKnife.findById(viewPopup, R.id.ll_check_storage);
        llInStorage.setOnClickListener(tabClickListener);
        llOutStorage.setOnClickListener(tabClickListener);
        llAllotStorage.setOnClickListener(tabClickListener);
        llCheckStorage.setOnClickListener(tabClickListener);

        // Starts on the contacts tab, matching the initial currentTab value of 1.
        currentTitle = "联系人";
        setupContactList();
        // Fetches the remaining recognition count alongside the contact load; neither request
        // waits on the other.
        loadRemainCard();
        if (isAttachedToActivity()) {
            loadContacts(0, 0, "");
        }
    }
    /**
     * Stores the company's remaining business-card recognition count in remainCard; with companyId
     * 0 no request is sent. A failed call leaves the previous value, and the call is registered
     * through addRequest like the contact load.
     */
    private void loadRemainCard() {
        if (companyId == 0) return;
        Call<CompanyStatistic> call = getApiService().getCompanyStatistic(companyId);
        call.enqueue(new ResultCallback<CompanyStatistic>() {
            @Override
            public void onSuccess(CompanyStatistic companyStatistic) {
                remainCard = companyStatistic.getRemainCard();
            }
        });
        addRequest(call);
    }
    /**
     * Reloads contacts each time the page becomes visible, but only while the contacts tab is
     * current and the fragment is attached; the company tabs keep their data until refreshed or
     * reselected.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (isAttachedToActivity()) {
            if (visible && currentTab == 1) {
                loadContacts(0, 0, "");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Drops the picture selection callback so this fragment no longer holds it once its view
        // is gone.
        pictureCallback = null;
        super.onDestroyView();
    }

    /**
     * 设置联系人列表
     */
    private void setupContactList() {
        // Runs on every switch to the contacts tab: a fresh adapter over an empty list replaces
        // the previous one, and the click listeners below are bound to that new adapter.
        rvContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Prepares the empty-state view with the contacts message; the loader attaches it to the
        // adapter only when a load returns no entries.
        showEmptyView(rvContact, "暂无联系人");
        contactAdapter = new ContactAdapter(getActivity(), new ArrayList<ContactUser.ContactUsersBean>());
        contactAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_call:
                        // A contact whose mobile number is empty opens the detail screen with
                        // request code 5 instead of dialling; otherwise a confirmation dialog
                        // precedes the dial intent.
                        if (contactAdapter.getData().get(position).getMobile().equals("")) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("contactUserId", contactAdapter.getData().get(position).getId());
                            bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                            bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                            bundle.putLong("companyId", companyId);
                            bundle.putInt("from", 1);
                            // Same extras and request code as a row tap, so both routes open the
                            // same detail screen and refresh the list on return.
                            navigateForResult(PhoneContactDetailActivity.class, bundle, 5);
                        } else {
                            showAlert("是否呼叫该联系人?", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sd) {
                                    // The number is read again by position when the dialog is
                                    // confirmed, so it dials whatever entry sits at that position
                                    // at that moment.
                                    ContactV2Fragment1.this.startActivity(IntentUtils.getCallIntent(contactAdapter.getData().get(position).getMobile()));
                                }
                            });
                        }
                        break;
                }
            }
        });
        contactAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("contactUserId", contactAdapter.getData().get(position).getId());
                bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                bundle.putLong("companyId", companyId);
                bundle.putInt("from", 1);
                navigateForResult(PhoneContactDetailActivity.class, bundle, 5);
            }
        });
        rvContact.setAdapter(contactAdapter);
        // The refresh listener reads currentTab when the pull happens, so it reloads whichever tab
        // is showing, not only contacts.
        swlContactList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCurrentList();
            }
        });
    }
    /**
     * Turns the spinner on and reloads the current tab with no filter and an empty keyword; a
     * currentTab outside 1 to 4 does nothing. Each loader turns the spinner off again in its
     * onFinish.
     */
    private void refreshCurrentList() {
        switch (currentTab) {
            case 1:
                swlContactList.setRefreshing(true);
                loadContacts(0, 0, "");
                break;
            case 2:
                swlContactList.setRefreshing(true);
                loadCustomers(0, "");
                break;
            case 3:
                swlContactList.setRefreshing(true);
                loadSuppliers(0, "");
                break;
            case 4:
                swlContactList.setRefreshing(true);
                loadOthers(0, "");
                break;
        }
    }
    /**
     * 设置客户列表
     */
    void setupCustomerList() {
        // Rebuilt on each switch to the customers tab; customers, suppliers and other units all
        // use the item_customer row layout.
        rvContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        showEmptyView(rvContact, "暂无客户");
        customerAdapter = new ContactCompanyAdapter2(R.layout.item_customer, new ArrayList<ContactCompany.ContactCompanysBean>(), getActivity(), true);
        customerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_call:
                        // Company rows are checked with getTelephone, not getMobile; an empty
                        // number opens the customer detail screen with request code 10, otherwise
                        // a confirmation dialog dials it.
                        if (customerAdapter.getData().get(position).getTelephone().equals("")) {
                            Bundle bundle = new Bundle();
                            // Company detail screens read the keys ContactCompanyId and CompanyId
                            // with capital initials, unlike the contactUserId and companyId keys
                            // given to the contact detail screen.
                            bundle.putLong("ContactCompanyId", customerAdapter.getData().get(position).getId());
                            bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                            bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                            bundle.putLong("CompanyId", companyId);
                            bundle.putInt("from", 1);
                            navigateForResult(PhoneCustomerDetailActivity.class, bundle, 10);
                        } else {
                            showAlert("是否呼叫该客户?", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sd) {
                                    ContactV2Fragment1.this.startActivity(IntentUtils.getCallIntent(customerAdapter.getData().get(position).getTelephone()));
                                }
                            });
                        }
                        break;
                }
            }
        });
        customerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("ContactCompanyId", customerAdapter.getData().get(position).getId());
                bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                bundle.putLong("CompanyId", companyId);
                bundle.putInt("from", 1);
                navigateForResult(PhoneCustomerDetailActivity.class, bundle, 10);
            }
        });


        rvContact.setAdapter(customerAdapter);
    }
    /**
     * 设置供应商列表
     */
    void setupSupplierList() {
        // Same wiring as the customer list, except that rows open the supplier detail screen with
        // request code 11.
        rvContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        showEmptyView(rvContact, "暂无供应商");
        supplierAdapter = new ContactCompanyAdapter2(R.layout.item_customer, new ArrayList<ContactCompany.ContactCompanysBean>(), getActivity(), true);
        supplierAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_call:
                        if (supplierAdapter.getData().get(position).getTelephone().equals("")) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("ContactCompanyId", supplierAdapter.getData().get(position).getId());
                            bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                            bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                            bundle.putLong("CompanyId", companyId);
                            bundle.putInt("from", 1);
                            navigateForResult(PhoneSupplierDetailActivity.class, bundle, 11);
                        } else {
                            showAlert("是否呼叫该供应商?", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sd) {
                                    ContactV2Fragment1.this.startActivity(IntentUtils.getCallIntent(supplierAdapter.getData().get(position).getTelephone()));
                                }
                            });
                        }
                        break;
                }
            }
        });
        supplierAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("ContactCompanyId", supplierAdapter.getData().get(position).getId());
                bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                bundle.putLong("CompanyId", companyId);
                bundle.putInt("from", 1);
                navigateForResult(PhoneSupplierDetailActivity.class, bundle, 11);
            }
        });
        rvContact.setAdapter(supplierAdapter);
    }
    /**
     * Same wiring as the customer list, except that rows open the other-unit detail screen with
     * request code 12.
     */
    void setupOtherList() {
        rvContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        showEmptyView(rvContact, "暂无其他往来单位");
        otherAdapter = new ContactCompanyAdapter2(R.layout.item_customer, new ArrayList<ContactCompany.ContactCompanysBean>(), getActivity(), true);
        otherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_call:
                        if (otherAdapter.getData().get(position).getTelephone().equals("")) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("ContactCompanyId", otherAdapter.getData().get(position).getId());
                            bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                            bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                            bundle.putLong("CompanyId", companyId);
                            bundle.putInt("from", 1);
                            navigateForResult(PhoneOtherDetailActivity.class, bundle, 12);
                        } else {
                            showAlert("是否呼叫该其他往来单位?", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sd) {
                                    ContactV2Fragment1.this.startActivity(IntentUtils.getCallIntent(otherAdapter.getData().get(position).getTelephone()));
                                }
                            });
                        }
                        break;
                }
            }
        });
        otherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("ContactCompanyId", otherAdapter.getData().get(position).getId());
                bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                bundle.putLong("CompanyId", companyId);
                bundle.putInt("from", 1);
                navigateForResult(PhoneOtherDetailActivity.class, bundle, 12);
            }
        });

        rvContact.setAdapter(otherAdapter);
    }
    /**
     * Handles two independent concerns. The switch on requestCode reloads lists after search, add
     * and detail screens. The trailing block runs for any request whose result code is 2 with
     * non-null data and starts card recognition. A search that does not return RESULT_OK reloads
     * nothing, while requests 4 to 12 refresh the current tab whatever their result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    // A contact search with both fields empty reloads the chosen source
                    // unfiltered; the five checks differ only in the source value they accept, 0
                    // to 4, so an empty search from any other source loads nothing.
                    if (data.getStringExtra("coname").equals("") && data.getStringExtra("cophone").equals("") && data.getExtras().getInt("source") == 0) {           //当搜索返回条件都为空时
                        loadContacts(data.getExtras().getInt("source"), 0, "");
                    }
                    if (data.getStringExtra("coname").equals("") && data.getStringExtra("cophone").equals("") && data.getExtras().getInt("source") == 1) {           //当搜索返回条件都为空时
                        loadContacts(data.getExtras().getInt("source"), 0, "");
                    }
                    if (data.getStringExtra("coname").equals("") && data.getStringExtra("cophone").equals("") && data.getExtras().getInt("source") == 2) {           //当搜索返回条件都为空时
                        loadContacts(data.getExtras().getInt("source"), 0, "");
                    }
                    if (data.getStringExtra("coname").equals("") && data.getStringExtra("cophone").equals("") && data.getExtras().getInt("source") == 3) {           //当搜索返回条件都为空时
                        loadContacts(data.getExtras().getInt("source"), 0, "");
                    }
                    if (data.getStringExtra("coname").equals("") && data.getStringExtra("cophone").equals("") && data.getExtras().getInt("source") == 4) {           //当搜索返回条件都为空时
                        loadContacts(data.getExtras().getInt("source"), 0, "");
                    }
                    // Contact filter codes: 1 searches by name and 3 by phone. With both fields
                    // filled the name wins; e.g. coname "Li" and cophone "123" loads filter 1 with
                    // keyword "Li".
                    if (!data.getStringExtra("coname").equals("") && !data.getStringExtra("cophone").equals("")) {    //当搜索返回条件都不为空时
                        loadContacts(data.getExtras().getInt("source"), 1, data.getStringExtra("coname"));
                    }
                    if (data.getStringExtra("coname").equals("") && !data.getStringExtra("cophone").equals("")) {    //当只返回电话时
                        loadContacts(data.getExtras().getInt("source"), 3, data.getStringExtra("cophone"));
                    }
                    if (!data.getStringExtra("coname").equals("") && data.getStringExtra("cophone").equals("")) {    //当只返回名称时
                        loadContacts(data.getExtras().getInt("source"), 1, data.getStringExtra("coname"));
                    }
                }

                break;
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // Company searches use filter 2 for phone, not the contact code 3; the name
                    // again wins when both fields are given, and two empty fields trigger no
                    // reload.
                    if (!data.getStringExtra("cuname").equals("") && !data.getStringExtra("cuphone").equals("")) {    //当搜索返回条件都不为空时
                        loadCustomers(1, data.getStringExtra("cuname"));
                    }
                    if (data.getStringExtra("cuname").equals("") && !data.getStringExtra("cuphone").equals("")) {    //当只返回电话时
                        loadCustomers(2, data.getStringExtra("cuphone"));
                    }
                    if (!data.getStringExtra("cuname").equals("") && data.getStringExtra("cuphone").equals("")) {    //当只返回名称时
                        loadCustomers(1, data.getStringExtra("cuname"));
                    }
                }

                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    if (!data.getStringExtra("cuname").equals("") && !data.getStringExtra("cuphone").equals("")) {    //当搜索返回条件都不为空时
                        // Supplier results come back under the same cuname and cuphone keys as
                        // customer results, and follow the same filter codes.
                        loadSuppliers(1, data.getStringExtra("cuname"));
                    }
                    if (data.getStringExtra("cuname").equals("") && !data.getStringExtra("cuphone").equals("")) {    //当只返回电话时
                        loadSuppliers(2, data.getStringExtra("cuphone"));
                    }
                    if (!data.getStringExtra("cuname").equals("") && data.getStringExtra("cuphone").equals("")) {    //当只返回名称时
                        loadSuppliers(1, data.getStringExtra("cuname"));
                    }
                }
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    if (!data.getStringExtra("cuname").equals("") && !data.getStringExtra("cuphone").equals("")) {    //当搜索返回条件都不为空时
                        loadOthers(1, data.getStringExtra("cuname"));
                    }
                    if (data.getStringExtra("cuname").equals("") && !data.getStringExtra("cuphone").equals("")) {    //当只返回电话时
                        loadOthers(2, data.getStringExtra("cuphone"));
                    }
                    if (!data.getStringExtra("cuname").equals("") && data.getStringExtra("cuphone").equals("")) {    //当只返回名称时
                        loadOthers(1, data.getStringExtra("cuname"));
                    }
                }
                break;
            case 4:
                // Requests 4 to 12 come from add and detail screens; each one reloads the list of
                // the tab held in currentTab.
                refreshCurrentList();
                break;
            case 5:
                refreshCurrentList();
                break;
            case 6:
                refreshCurrentList();
                break;
            case 7:
                refreshCurrentList();
                break;
            case 8:
                refreshCurrentList();
                break;
            case 9:
                refreshCurrentList();
                break;
            case 10:
                refreshCurrentList();
                break;
            case 11:
                refreshCurrentList();
                break;
            case 12:
                refreshCurrentList();
                break;
        }

        // Result code 2 carries a card photo path in the mFile extra, whatever the request code.
        // Luban compresses the file first; onSuccess encodes the compressed file to Base64 and
        // starts recognition unless a task is already running, and onError only hides the loading
        // indicator.
        if (data != null) {
            if (resultCode == 2) {
                imagePath = data.getStringExtra("mFile");
                top.zibin.luban.Luban.with(getActivity()).load(new File(imagePath)).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showMessage("识别中...");
                    }

                    @Override
                    public void onSuccess(File file) {
                        cardBase64 = CommonUtils.fileToBase64(file);
                        // While ocrTask is non-null the new Base64 text is still stored, but no
                        // second request is started.
                        if (ocrTask == null) {
                            ocrTask = new OcrCardTask();
                            ocrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissLoading();
                    }
                }).launch();
            }
        }
    }

    // region 处理联系人
    List<ContactUser.ContactUsersBean> sortContactUsers(List<ContactUser.ContactUsersBean> lists) {
        // Tags each contact with an index letter and gives the sidebar the sorted set of distinct
        // letters; the returned list holds the same bean objects in input order, and the caller
        // sorts it. The letter is the uppercased first character of the full pinyin when that is A
        // to Z, else that first character unchanged; e.g. pinyin "zhangsan" gives "Z" and "8hao"
        // gives "8". An empty pinyin string makes substring throw StringIndexOutOfBoundsException.
        List<ContactUser.ContactUsersBean> mContactUsersBeens = new ArrayList<>();
        List<String> sortLetters = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            ContactUser.ContactUsersBean newContactUsersBean = lists.get(i);
            String pinyin = PinyinUtils.toFullPinyin(lists.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                newContactUsersBean.setSortLetters(sortString.toUpperCase());
                if (!sortLetters.contains(sortString)) {
                    sortLetters.add(sortString);
                }
            } else {
                newContactUsersBean.setSortLetters(pinyin.substring(0, 1));
                if (!sortLetters.contains(sortString)) {
                    sortLetters.add(pinyin.substring(0, 1));
                }
            }
            mContactUsersBeens.add(newContactUsersBean);
        }

        // Natural String order puts digits and symbols before A to Z; e.g. ["Z", "A", "8"] becomes
        // ["8", "A", "Z"].
        Collections.sort(sortLetters);
        sidebar.setIndexText(sortLetters);
        return mContactUsersBeens;
    }

    /**
     * Binds the sidebar to the contact adapter at most once per tab switch: a true tag means a
     * list is already bound, and only tabClickListener clears it. Touching a letter scrolls to the
     * position the adapter reports for it, and -1 means no entry carries that letter.
     */
    void bindContactSidebar() {
        if (sidebar.getTag() != null && (Boolean) sidebar.getTag())
            return;
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched label is used for the lookup.
                int position = contactAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    CommonUtils.scrollToPosition(rvContact, position);
                }
            }
        });
        sidebar.setTextView(tvDialog);
        sidebar.setTag(true);
    }

    /**
     * 加载联系人
     *
     * @param filterId 过滤器类型
     * @param keyword 关键字
     */
    private void loadContacts(int type, int filterId, String keyword) {
        // With companyId 0 there is nothing to fetch, so only the spinner is stopped; the null
        // check covers calls made while the refresh view is not bound.
        if (companyId == 0) {
            if (swlContactList != null) swlContactList.setRefreshing(false);
            return;
        }
        // Fetches the company's contacts for the given source type, filter code and keyword in a
        // single request.
        Call<ContactUser> call = getApiService().listContactUsers(companyId, "", type, filterId, keyword, 1 / 1, 1, 999);
        call.enqueue(new ResultCallback<ContactUser>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (swlContactList != null) swlContactList.setRefreshing(false);
            }

            @Override
            public void onSuccess(ContactUser contactUser) {
                // Keeps the whole latest response in the contactUser field.
                ContactV2Fragment1.this.contactUser = contactUser;
                if (contactUser.getContactUsers().size() != 0) {
                    sidebar.setVisibility(View.VISIBLE);
                    // sortContactUsers runs before the sort, the sidebar binding and setNewData,
                    // because it sets each entry's sort letter and the sidebar index first.
                    List<ContactUser.ContactUsersBean> lists = sortContactUsers(contactUser.getContactUsers());
                    Collections.sort(lists, new ContactSortComparator());
                    bindContactSidebar();
                    contactAdapter.setNewData(lists);
                    // A 24dp right padding keeps rows clear of the visible sidebar; the empty
                    // branch removes it again when the sidebar is hidden.
                    rvContact.setPadding(0, 0, DisplayUtils.dpToPx(24), 0);
                } else {
                    sidebar.setVisibility(View.GONE);
                    contactAdapter.setNewData(new ArrayList<ContactUser.ContactUsersBean>());
                    // An Android view can have only one parent, so the shared empty view is
                    // detached from wherever it was attached before the adapter takes it; this
                    // empties that whole parent, not just the one view.
                    if (emptyView.getParent() != null)
                        ((ViewGroup) emptyView.getParent()).removeAllViews();
                    contactAdapter.setEmptyView(emptyView);
                    rvContact.setPadding(0, 0, 0, 0);
                }
            }
        });
        addRequest(call);
    }

    /**
     * Receives one selected card image: it takes the compressed path when the picker compressed
     * the image, decodes it to a Bitmap and Base64 text, then starts recognition unless a task is
     * already running. A missing file shows a read-failure message, and the multi-select overload
     * is empty, so picking several images does nothing here.
     */
    private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback pictureCallback = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(LocalMedia media) {
            showMessage("识别中...");
            imagePath = media.isCompressed() ? media.getCompressPath() : media.getPath();
            // try-with-resources closes the stream whether decoding succeeds or throws.
            try (FileInputStream in = new FileInputStream(imagePath)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                cardBase64 = CommonUtils.bitmapToBase64(bitmap);
                if (ocrTask == null) {
                    ocrTask = new OcrCardTask();
                    ocrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                showMessage("图片读取失败");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSelectSuccess(List<LocalMedia> medias) {
        }
    };
    // endregion

    // 供应商
    void loadSuppliers(int filterId, String keyword) {
        // Supplier loader; its trailing argument 1 is the only argument that differs from the
        // customer (2) and other (3) loaders. Unlike loadContacts it has no companyId check.
        Call<ContactCompany> call = getApiService().listContactCompanies(companyId, filterId, keyword, 1 / 1, 1, 100, 1);
        call.enqueue(new ResultCallback<ContactCompany>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (swlContactList != null) swlContactList.setRefreshing(false);
            }

            @Override
            public void onSuccess(ContactCompany contactCompany) {
                // Shares the contactCompany field with the other two company loaders.
                ContactV2Fragment1.this.contactCompany = contactCompany;
                if (contactCompany.getContactCompanys().size() != 0) {
                    sidebar.setVisibility(View.VISIBLE);
                    // Same order as in loadContacts: tag and index, sort, bind the sidebar, then
                    // show; unlike contacts, no right padding is added.
                    List<ContactCompany.ContactCompanysBean> lists = sortSuppliers(contactCompany.getContactCompanys());
                    Collections.sort(lists, new CompanyComparator());
                    bindSupplierSidebar();
                    supplierAdapter.setNewData(lists);
                } else {
                    sidebar.setVisibility(View.GONE);
                    supplierAdapter.setNewData(new ArrayList<ContactCompany.ContactCompanysBean>());
                    if (emptyView.getParent() != null)
                        ((ViewGroup) emptyView.getParent()).removeAllViews();
                    supplierAdapter.setEmptyView(emptyView);
                }
            }
        });
    }

    /**
     * Supplier version of bindContactSidebar; because all lists share one tag, whichever list
     * binds first after a tab switch keeps the letter listener until the tag is cleared again.
     */
    void bindSupplierSidebar() {
        if (sidebar.getTag() != null && (Boolean) sidebar.getTag())
            return;
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = supplierAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    CommonUtils.scrollToPosition(rvContact, position);
                }
            }
        });
        sidebar.setTextView(tvDialog);
        sidebar.setTag(true);
    }

    /**
     * Same tagging as sortContactUsers, but for company entries: each gets its pinyin initial, and
     * the sidebar index is replaced by the distinct initials of this list.
     */
    List<ContactCompany.ContactCompanysBean> sortSuppliers(List<ContactCompany.ContactCompanysBean> lists) {
        List<ContactCompany.ContactCompanysBean> mContactCompanysBeens = new ArrayList<>();
        List<String> sortLetters = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            ContactCompany.ContactCompanysBean newContactCompanysBean = lists.get(i);
            String pinyin = PinyinUtils.toFullPinyin(lists.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                newContactCompanysBean.setSortLetters(sortString.toUpperCase());
                if (!sortLetters.contains(sortString)) {
                    sortLetters.add(sortString);
                }
            } else {
                newContactCompanysBean.setSortLetters(pinyin.substring(0, 1));
                if (!sortLetters.contains(sortString)) {
                    sortLetters.add(pinyin.substring(0, 1));
                }
            }
            mContactCompanysBeens.add(newContactCompanysBean);
        }

        Collections.sort(sortLetters);
        sidebar.setIndexText(sortLetters);
        return mContactCompanysBeens;
    }

    // 客户
    void loadCustomers(int filterId, String keyword) {
        // Customer loader with trailing argument 2; otherwise identical to loadSuppliers.
        Call<ContactCompany> call = getApiService().listContactCompanies(companyId, filterId, keyword, 1 / 1, 1, 100, 2);
        call.enqueue(new ResultCallback<ContactCompany>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (swlContactList != null) swlContactList.setRefreshing(false);
            }

            @Override
            public void onSuccess(ContactCompany contactCompany) {
                ContactV2Fragment1.this.contactCompany = contactCompany;
                if (contactCompany.getContactCompanys().size() != 0) {
                    sidebar.setVisibility(View.VISIBLE);
                    List<ContactCompany.ContactCompanysBean> lists = sortCustomers(contactCompany.getContactCompanys());
                    Collections.sort(lists, new CompanyComparator());
                    bindCustomerSidebar();
                    customerAdapter.setNewData(lists);
                } else {
                    sidebar.setVisibility(View.GONE);
                    customerAdapter.setNewData(new ArrayList<ContactCompany.ContactCompanysBean>());
                    if (emptyView.getParent() != null)
                        ((ViewGroup) emptyView.getParent()).removeAllViews();
                    customerAdapter.setEmptyView(emptyView);
                }
            }
        });
    }

    /**
     * Customer version of the sidebar binding, looking up positions in customerAdapter.
     */
    void bindCustomerSidebar() {
        if (sidebar.getTag() != null && (Boolean) sidebar.getTag())
            return;
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = customerAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    CommonUtils.scrollToPosition(rvContact, position);
                }
            }
        });
        sidebar.setTextView(tvDialog);
        sidebar.setTag(true);
    }

    /**
     * Same tagging as sortSuppliers; e.g. entries whose pinyin begins "beijing" and "anhui" give
     * the sidebar ["A", "B"] after sorting.
     */
    List<ContactCompany.ContactCompanysBean> sortCustomers(List<ContactCompany.ContactCompanysBean> lists) {
        List<ContactCompany.ContactCompanysBean> mContactCompanysBeens = new ArrayList<>();
        List<String> sortLetters = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            ContactCompany.ContactCompanysBean newContactCompanysBean = lists.get(i);
            String pinyin = PinyinUtils.toFullPinyin(lists.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                newContactCompanysBean.setSortLetters(sortString.toUpperCase());
                if (!sortLetters.contains(sortString)) {
                    sortLetters.add(sortString);
                }
            } else {
                newContactCompanysBean.setSortLetters(pinyin.substring(0, 1));
                if (!sortLetters.contains(sortString)) {
                    sortLetters.add(pinyin.substring(0, 1));
                }
            }
            mContactCompanysBeens.add(newContactCompanysBean);
        }

        Collections.sort(sortLetters);
        sidebar.setIndexText(sortLetters);
        return mContactCompanysBeens;
    }

    /**
     * Other-unit loader with trailing argument 3; otherwise identical to loadSuppliers.
     */
    void loadOthers(int filterId, String keyword) {
        Call<ContactCompany> call = getApiService().listContactCompanies(companyId, filterId, keyword, 1 / 1, 1, 100, 3);
        call.enqueue(new ResultCallback<ContactCompany>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (swlContactList != null) swlContactList.setRefreshing(false);
            }

            @Override
            public void onSuccess(ContactCompany contactCompany) {
                ContactV2Fragment1.this.contactCompany = contactCompany;
                if (contactCompany.getContactCompanys().size() != 0) {
                    sidebar.setVisibility(View.VISIBLE);
                    List<ContactCompany.ContactCompanysBean> lists = sortOthers(contactCompany.getContactCompanys());
                    Collections.sort(lists, new CompanyComparator());
                    bindOtherSidebar();
                    otherAdapter.setNewData(lists);
                } else {
                    sidebar.setVisibility(View.GONE);
                    otherAdapter.setNewData(new ArrayList<ContactCompany.ContactCompanysBean>());
                    if (emptyView.getParent() != null)
                        ((ViewGroup) emptyView.getParent()).removeAllViews();
                    otherAdapter.setEmptyView(emptyView);
                }
            }
        });
    }

    /**
     * Binds the sidebar to otherAdapter under the same shared-tag rule as the other bind methods.
     */
    void bindOtherSidebar() {
        if (sidebar.getTag() != null && (Boolean) sidebar.getTag())
            return;
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = otherAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    CommonUtils.scrollToPosition(rvContact, position);
                }
            }
        });
        sidebar.setTextView(tvDialog);
        sidebar.setTag(true);
    }

    /**
     * Same tagging as sortSuppliers, applied to the other-unit list.
     */
    List<ContactCompany.ContactCompanysBean> sortOthers(List<ContactCompany.ContactCompanysBean> lists) {
        List<ContactCompany.ContactCompanysBean> mContactCompanysBeens = new ArrayList<>();
        List<String> sortLetters = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            ContactCompany.ContactCompanysBean newContactCompanysBean = lists.get(i);
            String pinyin = PinyinUtils.toFullPinyin(lists.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                newContactCompanysBean.setSortLetters(sortString.toUpperCase());
                if (!sortLetters.contains(sortString)) {
                    sortLetters.add(sortString);
                }
            } else {
                newContactCompanysBean.setSortLetters(pinyin.substring(0, 1));
                if (!sortLetters.contains(sortString)) {
                    sortLetters.add(pinyin.substring(0, 1));
                }
            }
            mContactCompanysBeens.add(newContactCompanysBean);
        }

        Collections.sort(sortLetters);
        sidebar.setIndexText(sortLetters);
        return mContactCompanysBeens;
    }

    /**
     * Sends cardBase64 to a business-card recognition endpoint. onPreExecute builds the headers
     * and JSON body on the main thread, recognize posts them on a worker thread and stores the
     * parsed reply in aliCard, and applyResult reads aliCard back on the main thread. The String
     * result is always null; aliCard carries the outcome instead. Each instance runs once, since
     * an AsyncTask can be executed only once.
     */
    class OcrCardTask extends AsyncTask<String, Void, String> {
        /**
         * 阿里云识别请求地址
         */
        String apiHost = "http://dm-57.data.aliyun.com";
        String apiPath = "/rest/160601/ocr/ocr_business_card.json";
        /**
         * 请求方式
         */
        String httpMethod = "POST";
        /**
         * 阿里云的APPCODE
         */
        String appCode = "YOUR_ALIYUN_APPCODE";

        /**
         * Filled in onPreExecute; every run uses a new task instance with fresh maps, so headers
         * never pile up across runs.
         */
        Map<String, String> headers = new HashMap<>();
        /**
         * 阿里云请求参数
         */
        Map<String, String> queryParams = new HashMap<>();
        /**
         * 阿里云请求参数
         */
        JSONObject requestBody;
        /**
         * 阿里云请求JSON
         */
        String requestJson;
        /**
         * Google的Gson转化工具类
         */
        Gson gson = new Gson();

        String extraInfo;

        String errorMessage = null;

        /**
         * Runs recognize on a worker thread; the varargs array is empty because the task is
         * started with no parameters.
         */
        @Override
        protected String doInBackground(String... strings) {
            return recognize(strings);
        }

        /**
         * Runs on the main thread after recognize returns, so the UI work in applyResult is
         * allowed there.
         */
        @Override
        protected void onPostExecute(String s) {
            applyResult(s);
        }

        @Override
        protected void onPreExecute() {
            // The Authorization header carries the app code after an APPCODE prefix.
            headers.put("Authorization", "APPCODE " + appCode);
            headers.put("Content-Type", "application/json; charset=UTF-8");
            requestBody = new JSONObject();
            try {
                //设置图片Base64
                JSONObject image = new JSONObject();
                JSONArray inputs = new JSONArray();
                // The body has the shape {"inputs":[{"image": ...}]}, with the image entry built
                // by CommonUtils.buildDataJson from the Base64 text.
                image.put("image", CommonUtils.buildDataJson(50, cardBase64));
                inputs.put(image);
                requestBody.put("inputs", inputs);
                // If building the JSON fails, requestJson stays null for this new task, and
                // recognize still runs with it.
                requestJson = requestBody.toString();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Clears aliCard first so a failed request or an unparsable reply leaves it null, which
         * applyResult treats as failure; any exception is printed and swallowed.
         */
        protected String recognize(String... strings) {
            aliCard = null;
            try {
                HttpResponse response = HttpUtils.request(apiHost, apiPath, httpMethod, headers, queryParams, requestJson);
                String responseStr = EntityUtils.toString(response.getEntity());
                aliCard = gson.fromJson(responseStr, AliCard.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void applyResult(String result) {
            // Clears ocrTask before anything else so the next photo can start a new task, even
            // when this recognition failed.
            ocrTask = null;
            // Wraps imagePath as a LocalMedia for the cardPic extra of the add screen.
            LocalMedia media = new LocalMedia(imagePath, 0, 0, 1);
            dismissLoading();
            // A null reply, missing outputs or an empty outputs list all count as a failed
            // recognition.
            if (aliCard == null || aliCard.getOutputs() == null || aliCard.getOutputs().size() <= 0) {
                showToast("识别失败");
                return;
            }
            // One recognition is charged as soon as the reply has at least one output, before its
            // data value is parsed.
            consumeRemainCard();
            // Only the first output is used; its data value is itself a JSON string parsed into an
            // AliCardContact.
            AliCardContact aliCardContact = gson.fromJson(aliCard.getOutputs().get(0).getOutputValue().getDataValue(), AliCardContact.class);
            Bundle bundle = new Bundle();
            bundle.putInt("intentPos", 1);
            bundle.putSerializable("aliCardContact", aliCardContact);
            bundle.putSerializable("cardPic", media);
            bundle.putLong("companyId", companyId);
            bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
            navigateTo(PhoneContactAddActivity.class, bundle);
        }
    }

    /**
     * Asks the server to charge one recognition to the company and, once it confirms, lowers the
     * local remainCard by one; nothing is sent when companyId is 0.
     */
    private void consumeRemainCard() {
        if (companyId == 0) return;
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        Call<CommonResult> call = getApiService().reduceRemainCard(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult commonResult) {
                remainCard--;
            }
        });
        addRequest(call);
    }

    @Override
    protected int getLayoutId() {
        // Layout for this fragment; it supplies the views bound by the @BindView fields above.
        return R.layout.fragment_phone_book11;
    }

    /**
     * Switches tabs from the popup rows. Clearing the sidebar tag first lets the next load bind
     * the letter listener to the new list's adapter. Each branch sets currentTab, the header and
     * currentTitle together, clears emptyView before the setup method calls showEmptyView with the
     * new message, and enqueues the load before the setup call; the reply reads the adapter field
     * only when it arrives, after setup has replaced it.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // 切换列表后重新绑定侧边栏到当前列表
            sidebar.setTag(null);
            switch (view.getId()) {
                case R.id.ll_in_storage: {
                    currentTab = 1;
                    emptyView = null;
                    tvhead.setText("联系人");
                    currentTitle="联系人";
                    rvContact.setAdapter(contactAdapter);
                    loadContacts(0, 0, "");
                    setupContactList();
                    imgadd.setVisibility(View.VISIBLE);

                    break;
                }
                case R.id.ll_out_storage: {
                    currentTab = 2;
                    emptyView = null;
                    tvhead.setText("客户");
                    currentTitle = "客户";
                    loadCustomers(0, "");
                    setupCustomerList();
                    imgadd.setVisibility(View.VISIBLE);

                    break;
                }
                case R.id.ll_allot_storage: {
                    currentTab = 3;
                    emptyView = null;
                    tvhead.setText("供应商");
                    currentTitle="供应商";
                    loadSuppliers(0, "");
                    setupSupplierList();
                    imgadd.setVisibility(View.VISIBLE);

                    break;
                }
                case R.id.ll_check_storage:{
                    currentTab = 4;
                    emptyView = null;
                    tvhead.setText("其他往来单位");
                    currentTitle="其他往来单位";
                    loadOthers(0, "");
                    setupOtherList();
                    imgadd.setVisibility(View.VISIBLE);
                    break;
                }

            }
            // The popup closes after any tap on it, including one whose id matches no branch.
            storagePopup.dismiss();
        }
    };
}
