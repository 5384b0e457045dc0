/*
 * Lists the contact companies of one company with an alphabetical side bar, and opens detail, add
 * and search screens from it. onCreate reads companyId and the edit permission from the launching
 * Intent, initViews wires the list, and loadCompanies refetches on every resume. Each non-empty
 * result is tagged with pinyin first letters, sorted, shown, and then the side bar listener is
 * installed.
 */
package com.wellavo.main;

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

public class PhoneCompanyActivity extends BaseActivity {
    @BindView(R.id.sidebar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.rv_company)
    RecyclerView rvCompany;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    /**
     * Read from the Intent, 0 when absent; passed on to every screen opened here.
     */
    long companyId;
    ContactCompanyAdapter companyAdapter;
    ContactCompany contactCompany;
    /**
     * false when the extra is absent; it controls the add button and is forwarded to the detail
     * and search screens.
     */
    boolean canUpdateDelete = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.phone_company;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        companyId = getIntent().getLongExtra("companyId", 0);
        canUpdateDelete = getIntent().getBooleanExtra("canUpdateDelete", false);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadCompanies();
    }

    private void initViews() {
        rvCompany.setLayoutManager(new LinearLayoutManager(this));
        showEmptyView(rvCompany, "暂无公司");
        companyAdapter = new ContactCompanyAdapter(this, new ArrayList<ContactCompany.ContactCompanysBean>(), true);
        companyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only taps on the name area open the detail screen; other child views do nothing
                // here.
                if (view.getId() == R.id.ll_name) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("contactCompanyId", companyAdapter.getData().get(position).getId());
                    bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                    bundle.putLong("companyId", companyId);
                    openActivity(PhoneCompanyDetailActivity.class, bundle);
                }
            }
        });
        rvCompany.setAdapter(companyAdapter);
        // The add button stays hidden unless the user may edit, whereas PhoneBookFragment always
        // shows its add button.
        if (canUpdateDelete)
            imgAdd.setVisibility(View.VISIBLE);
    }

    private void loadCompanies() {
        Call<ContactCompany> call = config.listContactCompanies(companyId, 0, "", 0, 1, 50, 2);
        call.enqueue(new ResultCallback<ContactCompany>() {
            @Override
            public void onSuccess(ContactCompany data) {
                contactCompany = data;
                if (data.getContactCompanys().size() != 0) {
                    sideBar.setVisibility(View.VISIBLE);
                    // sortCompanies sets each company's sort letter and rebuilds the side bar
                    // index; CompanyComparator then orders the list.
                    List<ContactCompany.ContactCompanysBean> sourceDateList = sortCompanies(data.getContactCompanys());
                    Collections.sort(sourceDateList, new CompanyComparator());
                    companyAdapter.setNewData(sourceDateList);
                    // Runs after every non-empty load and, unlike PhoneBookFragment, has no tag
                    // guard, so the listener and text view are set again each time.
                    setupSideBar();
                } else {
                    sideBar.setVisibility(View.GONE);
                    companyAdapter.setNewData(new ArrayList<ContactCompany.ContactCompanysBean>());
                    // Clears old rows so a deleted last company is not left on screen.
                    companyAdapter.setEmptyView(emptyView);
                }
            }
        });
        addCall(call);
    }

    void setupSideBar() {
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = companyAdapter.getPositionForLetter(s.charAt(0));
                // -1 means no company starts with the touched letter.
                if (position != -1) {
                    CommonUtils.scrollToPosition(rvCompany, position);
                }
            }
        });
        sideBar.setTextView(dialog);//设置字母提示
    }

    /**
     * Same tagging as PhoneBookFragment.sortContacts: a pinyin starting with "b" gives sort letter
     * "B", each letter enters the side bar index once, and the index is sorted before being shown.
     */
    List<ContactCompany.ContactCompanysBean> sortCompanies(List<ContactCompany.ContactCompanysBean> SourceDateList) {
        List<ContactCompany.ContactCompanysBean> mSortList = new ArrayList<>();
        ArrayList<String> index = new ArrayList<>();                   // 声明基母表
        for (int i = 0; i < SourceDateList.size(); i++) {
            ContactCompany.ContactCompanysBean sortModel = SourceDateList.get(i);
            String pinyin = PinyinUtils.toFullPinyin(SourceDateList.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
                if (!index.contains(sortString)) {
                    index.add(sortString);
                }
            } else {
                sortModel.setSortLetters(pinyin.substring(0, 1));
                if (!index.contains(sortString)) {
                    index.add(pinyin.substring(0, 1));
                }
            }
            mSortList.add(sortModel);
        }
        Collections.sort(index);
        sideBar.setIndexText(index);
        return mSortList;
    }

    @OnClick({R.id.img_add, R.id.img_back, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Back simply closes this screen.
                finish();
                break;
            case R.id.img_add:
                Bundle bundle = new Bundle();
                // intentPos is 1 here and 3 for the company search, while the contact search in
                // PhoneBookFragment sends 2.
                bundle.putInt("intentPos", 1);
                bundle.putLong("companyId", companyId);
                openActivity(PhoneCompanyAddActivity.class, bundle);
                break;
            case R.id.img_search:
                // The null checks cover a search tapped before the first load returns, or a
                // response without a company list.
                if (null == contactCompany || null == contactCompany.getContactCompanys()
                        || contactCompany.getContactCompanys().size() == 0) {
                    showToast("暂无公司");
                } else {
                    bundle = new Bundle();
                    bundle.putInt("intentPos", 3);
                    bundle.putLong("companyId", companyId);
                    bundle.putSerializable("ser_contactCompany", contactCompany);
                    bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                    openActivity(PhoneSearchActivity.class, bundle);
                }
                break;
        }
    }
}
