/*
 * Shows a list of companies, sorted and indexed by first letter, for the user to pick one; the
 * pick is returned to the caller as a result. onCreate reads companyId and nature from the intent,
 * and onResume loads up to 50 companies through apiService. A non-empty result goes through
 * sortAndIndex, which gives each item its sort letter and fills the side bar. The list is then
 * sorted and shown, and the side bar's touches scroll the list. Tapping a row's name sets
 * RESULT_OK with the company's name and id and closes the screen.
 */
package com.wellavo.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.ContactCompanyAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.function.CompanyComparator;
import com.wellavo.interfacetool.SideBar;
import com.wellavo.model.ContactCompany;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.PinyinUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

/**
 * Desc: Activity::选择客户公司
 */
public class CompanyListActivity extends BaseActivity {

    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidebar)
    SideBar sideBar;
    @BindView(R.id.rv_company)
    RecyclerView rvCompany;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.tv_head)
    TextView tvHead;

    /**
     * Holds the sorted companies; item positions in the click handler refer to this adapter's
     * current data.
     */
    ContactCompanyAdapter contactAdapter;
    /**
     * Last server result, kept whole so it can be passed to the search screen.
     */
    ContactCompany contactCompany;
    private long companyId;
    /**
     * Picks both the title and the list that is loaded; 1 shows the first title, and any other
     * value, including the default 2, shows the second.
     */
    private int nature=2;
    private boolean canUpdateDelete = false;

    @Override protected int getLayoutResId() {
        return R.layout.phone_company;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the caller sends no companyId.
        companyId = getIntent().getLongExtra("companyId", 0L);
        nature = getIntent().getIntExtra("nature",2);
        initViews();
    }

    @Override protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the screen returns to
        // the front, for example after adding a company.
        loadCompanies();
    }

    private void initViews() {
        imgSearch.setVisibility(View.GONE);
        if(nature==1){
            tvHead.setText("请选加工商");
        }else {
            tvHead.setText("请选客户");
        }
        rvCompany.setLayoutManager(new LinearLayoutManager(this));
        // Sets up the view that is shown when the server returns no companies.
        showEmptyView(rvCompany, "暂无公司");
        contactAdapter = new ContactCompanyAdapter(this, new ArrayList<>(), true);
        contactAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int positon) {
                switch (view.getId()) {
                    case R.id.ll_name:
                        Intent intent = new Intent();
                        // Returns the tapped company's name and id to the caller.
                        intent.putExtra("customerName",contactAdapter.getData().get(positon).getName());
                        intent.putExtra("customerId", contactAdapter.getData().get(positon).getId());
                        setResult(RESULT_OK,intent);
                        finish();
                        break;

                    default:
                        break;
                }
            }
        });
        rvCompany.setAdapter(contactAdapter);
        // The add icon stays hidden unless this flag is true when the views are built.
        if (canUpdateDelete) {
            imgAdd.setVisibility(View.VISIBLE);
        }
    }

    private void loadCompanies() {
        // Asks for the first page of up to 50 companies for this companyId and nature; the other
        // arguments are fixed.
        Call<ContactCompany> call = apiService.listContactCompanies(companyId, 0, "", 0, 1, 50,nature);
        call.enqueue(new ResultCallback<ContactCompany>() {
            @Override public void onSuccess(ContactCompany result) {
                contactCompany = result;
                // An empty list hides the side bar and shows the empty view instead of an empty
                // index.
                if (result.getContactCompanys().size() != 0) {
                    sideBar.setVisibility(View.VISIBLE);
                    List<ContactCompany.ContactCompanysBean> contacts =
                            sortAndIndex(result.getContactCompanys());
                    // 根据a-z进行排序源数据
                    Collections.sort(contacts, new CompanyComparator());
                    // Replaces the whole list, so a reload on resume never duplicates rows.
                    contactAdapter.setNewData(contacts);

                    // Run after setNewData because letter lookups search the adapter's current
                    // data.
                    setupSideBar();
                } else {
                    sideBar.setVisibility(View.GONE);
                    contactAdapter.setNewData(new ArrayList<>());
                    contactAdapter.setEmptyView(emptyView);
                }
            }
        });
        // Hands the call to the base activity so that it is tracked together with the screen's
        // other requests.
        addCall(call);
    }

    /**
     * 绑定侧边栏字母索引
     */
    void setupSideBar() {
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = contactAdapter.getPositionForLetter(s.charAt(0));
                // -1 means no company starts with the touched letter, so the list stays where it
                // is.
                if (position != -1) {
                    CommonUtils.scrollToPosition(rvCompany, position);
                }
            }
        });
        sideBar.setTextView(dialog);
    }

    /**
     * 设置数据源的排序字母,并获取首字母列表用于索引
     */
    List<ContactCompany.ContactCompanysBean> sortAndIndex(
            List<ContactCompany.ContactCompanysBean> oldData) {
        // Keeps the input order; sorting is left to the caller, while the letter index is sorted
        // here.
        List<ContactCompany.ContactCompanysBean> data = new ArrayList<>();
        ArrayList<String> letters = new ArrayList<>();
        String firstLetter;
        for (int i = 0; i < oldData.size(); i++) {
            ContactCompany.ContactCompanysBean model = oldData.get(i);
            String s = PinyinUtils.toFullPinyin(oldData.get(i).getName());
            // 取出首字母并转大写
            firstLetter = s.substring(0, 1).toUpperCase();
            // A name whose pinyin starts with "b" gets the letter "B", and "B" is added to the
            // index once no matter how many names share it.
            if (firstLetter.matches("[A-Z]")) {
                model.setSortLetters(firstLetter.toUpperCase());
                if (!letters.contains(firstLetter)) {
                    letters.add(firstLetter);
                }
            } else {
                // A first character that is not A–Z, such as a digit, is used unchanged as both
                // the sort letter and the index entry.
                model.setSortLetters(s.substring(0, 1));
                if (!letters.contains(firstLetter)) {
                    letters.add(s.substring(0, 1));
                }
            }
            data.add(model);
        }
        // 进行排序
        Collections.sort(letters);
        sideBar.setIndexText(letters);
        return data;
    }

    @OnClick({ R.id.img_add, R.id.img_back, R.id.img_search })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_add:
                Bundle bundle = new Bundle();
                // Passes intentPos 1 and this screen's companyId to the add screen, which decides
                // what those values mean.
                bundle.putInt("intentPos", 1);
                bundle.putLong("companyId", companyId);
                openActivity(PhoneCompanyAddActivity.class, bundle);
                break;
            case R.id.img_search:
                if (contactCompany.getContactCompanys() == null
                        || contactCompany.getContactCompanys().size() == 0) {
                    showToast("暂无公司");
                } else {
                    Bundle bundle1 = new Bundle();
                    // Sends the full last result and the edit flag so the search screen can search
                    // the same companies.
                    bundle1.putInt("intentPos", 3);
                    bundle1.putLong("companyId", companyId);
                    bundle1.putSerializable("ser_contactCompany", contactCompany);
                    bundle1.putBoolean("canUpdateDelete", canUpdateDelete);
                    openActivity(PhoneSearchActivity.class, bundle1);
                }
                break;
            default:
                break;
        }
    }
}
