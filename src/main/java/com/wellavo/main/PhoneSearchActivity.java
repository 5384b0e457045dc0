/*
 * Shows a searchable list for one of three data sets chosen by the "intentPos" extra: mode 1 uses
 * the CompanyUsers extra, mode 2 the ContactUser extra and mode 3 the ContactCompany extra.
 * onCreate reads the extras and hands off to initMode. initMode loads the chosen data set and sets
 * the header and hint. It then calls setupList to fill the display list and attach an adapter, and
 * installs a text watcher. The text watcher and selectFilter both rebuild the display list from
 * the full data set using the search text plus, in modes 2 and 3, the type held in selectedType,
 * so typing and tab choice combine. Tapping a row's phone view asks for confirmation and opens the
 * dialer; tapping a contact or company row opens its detail screen.
 */
package com.wellavo.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.ContactCompanyAdapter;
import com.wellavo.adapter.CompanyUserAdapter;
import com.wellavo.adapter.PhoneMemberAdapter;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.ContactCompany;
import com.wellavo.model.ContactUser;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/*
 *电话沟通界面
 *
 */
public class PhoneSearchActivity extends BaseActivity {
    /**
     * Full, unfiltered data sets, one per mode. Only the one matching mode is read from the intent
     * and the other two stay null, so each switch below touches only its own mode's set.
     */
    ContactUser contactUser;
    ContactCompany contactCompany;
    CompanyUsers companyUsers;
    /**
     * Adapters, created by setupList only for the current mode; each displays one of the filtered
     * lists below.
     */
    PhoneMemberAdapter contactUserAdapter;
    ContactCompanyAdapter contactCompanyAdapter;
    CompanyUserAdapter companyUserAdapter;
    /**
     * Display list for mode 2, handed to the adapter. Every search or tab change clears and
     * refills this same list object and then notifies the adapter, rather than assigning a new
     * list.
     */
    List<ContactUser.ContactUsersBean> contactUserList = new ArrayList<>();
    /**
     * Currently chosen type tab: 0 means no type filter, otherwise the value passed by the tapped
     * tab. It is shared by selectFilter and the text watcher, so typing keeps the chosen tab's
     * restriction.
     */
    int selectedType = 0;
    /**
     * Data-set selector from the "intentPos" extra. It is 0 when the extra is absent; no mode
     * branch then runs, so no adapter is attached and typing changes nothing.
     */
    private int mode = 0;
    List<CompanyUsers.CompanyUserBean> companyUserList = new ArrayList<>();
    List<ContactCompany.ContactCompanysBean> contactCompanyList = new ArrayList<>();
    /**
     * Forwarded unchanged to both detail screens; 0 when the extra is absent.
     */
    Long companyId;
    /**
     * Both flags are only forwarded: canUpdateDelete goes to the contact detail screen, and
     * canCompanyUpdateDelete to both the contact and company detail screens.
     */
    boolean canUpdateDelete = false;//联系人增删改权限
    boolean canCompanyUpdateDelete = false;//联系公司增删改权限

    /**
     * These fields are filled by PhoneSearchActivity_ViewBinding, so they must keep non-private
     * access and these names.
     */
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_contact)
    RecyclerView rvContact;
    /**
     * Eight filter tabs, each a layout paired with a label below; clicks on them reach onClick,
     * and selectFilter restyles all of them together.
     */
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    /**
     * initMode makes this group visible only in mode 2; nothing here hides it.
     */
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.ll_six)
    LinearLayout llSix;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.ll_seven)
    LinearLayout llSeven;
    @BindView(R.id.tv_eight)
    TextView tvEight;
    @BindView(R.id.ll_eight)
    LinearLayout llEight;
    /**
     * initMode makes this group visible only in mode 3; nothing here hides it.
     */
    @BindView(R.id.ll_company)
    LinearLayout llCompany;

    @Override
    protected int getLayoutResId() {
        return R.layout.phone_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read after super.onCreate, because initMode then writes to bound views
        // such as etSearch and tvHead.
        mode = getIntent().getIntExtra("intentPos", 0);
        companyId = getIntent().getLongExtra("companyId", 0l);
        canUpdateDelete = getIntent().getBooleanExtra("canUpdateDelete", false);
        canCompanyUpdateDelete = getIntent().getBooleanExtra("canCompanyUpdateDelete", false);
        initMode(mode);
    }

    /**
     * Routes taps from the back image and the eight tabs. ll_six, ll_seven and ll_eight pass types
     * 1, 2 and 3, the same values as ll_one, ll_two and ll_three. selectFilter therefore treats a
     * tab in the second group as the same type as its partner in the first.
     */
    @Override
    @OnClick({R.id.img_back, R.id.ll_six, R.id.ll_two, R.id.ll_one, R.id.ll_four, R.id.ll_five, R.id.ll_seven, R.id.ll_three, R.id.ll_eight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_one:
                selectFilter(tvOne, llOne, 1);
                break;
            case R.id.ll_two:
                selectFilter(tvTwo, llTwo, 2);
                break;
            case R.id.ll_three:
                selectFilter(tvThree, llThree, 3);
                break;
            case R.id.ll_four:
                selectFilter(tvFour, llFour, 4);
                break;
            case R.id.ll_five:
                selectFilter(tvFive, llFive, 5);
                break;
            case R.id.ll_six:
                selectFilter(tvSix, llSix, 1);
                break;
            case R.id.ll_seven:
                selectFilter(tvSeven, llSeven, 2);
                break;
            case R.id.ll_eight:
                selectFilter(tvEight, llEight, 3);
                break;
        }
    }

    /**
     * Restyles the tabs and rebuilds the list for the chosen type. Every tab is first reset to the
     * transparent background and zhu_zi text colour. If type differs from selectedType, the tapped
     * tab is highlighted and becomes the selection; otherwise the selection is cleared to 0.
     * Example: tapping ll_two twice sets selectedType to 2 and then back to 0, leaving no tab
     * highlighted. Tapping ll_seven while ll_two is selected also clears it, since both pass 2.
     */
    private void selectFilter(TextView tv_choice, LinearLayout ll_choice, int type) {
        llOne.setBackground(ContextCompat.getDrawable(this, R.drawable.transparentlayout));
        llTwo.setBackground(ContextCompat.getDrawable(this, R.drawable.transparentlayout));
        llThree.setBackground(ContextCompat.getDrawable(this, R.drawable.transparentlayout));
        llFour.setBackground(ContextCompat.getDrawable(this, R.drawable.transparentlayout));
        llFive.setBackground(ContextCompat.getDrawable(this, R.drawable.transparentlayout));
        llSix.setBackground(ContextCompat.getDrawable(this, R.drawable.transparentlayout));
        llSeven.setBackground(ContextCompat.getDrawable(this, R.drawable.transparentlayout));
        llEight.setBackground(ContextCompat.getDrawable(this, R.drawable.transparentlayout));
        tvOne.setTextColor(ContextCompat.getColor(this, R.color.zhu_zi));
        tvTwo.setTextColor(ContextCompat.getColor(this, R.color.zhu_zi));
        tvThree.setTextColor(ContextCompat.getColor(this, R.color.zhu_zi));
        tvFour.setTextColor(ContextCompat.getColor(this, R.color.zhu_zi));
        tvFive.setTextColor(ContextCompat.getColor(this, R.color.zhu_zi));
        tvSix.setTextColor(ContextCompat.getColor(this, R.color.zhu_zi));
        tvSeven.setTextColor(ContextCompat.getColor(this, R.color.zhu_zi));
        tvEight.setTextColor(ContextCompat.getColor(this, R.color.zhu_zi));
        if (selectedType != type) {
            tv_choice.setTextColor(ContextCompat.getColor(this, R.color.zhu_se));
            ll_choice.setBackground(ContextCompat.getDrawable(this, R.drawable.transparentbluelayout));
            selectedType = type;
        } else selectedType = 0;
        // Only modes 2 and 3 re-filter here; in mode 1 a tap changes just the styling and
        // selectedType.
        switch (mode) {
            case 2:
                // Same rule as the text watcher: keep a contact whose name or mobile contains the
                // search text. String.contains is case-sensitive, and empty text matches every
                // item. When a type is chosen, sourceType + 1 must also equal it.
                contactUserList.clear();
                for (int i = 0; i < contactUser.getContactUsers().size(); i++) {
                    if (contactUser.getContactUsers().get(i).getName().contains(etSearch.getText().toString())
                            || contactUser.getContactUsers().get(i).getMobile().contains(etSearch.getText().toString())) {
                        if (selectedType == 0) {
                            contactUserList.add(contactUser.getContactUsers().get(i));
                        } else if (contactUser.getContactUsers().get(i).getSourceType() + 1 == selectedType) {
                            contactUserList.add(contactUser.getContactUsers().get(i));
                        }
                    }
                }
                // Notifying after the refill makes the RecyclerView redraw from the rebuilt list.
                contactUserAdapter.notifyDataSetChanged();
                break;
            case 3:
                contactCompanyList.clear();
                for (int i = 0; i < contactCompany.getContactCompanys().size(); i++) {
                    if (contactCompany.getContactCompanys().get(i).getName().contains(etSearch.getText().toString())
                            || contactCompany.getContactCompanys().get(i).getTelephone().contains(etSearch.getText().toString())) {
                        if (selectedType == 0) {
                            contactCompanyList.add(contactCompany.getContactCompanys().get(i));
                        } else if (contactCompany.getContactCompanys().get(i).getNature() == selectedType) {
                            contactCompanyList.add(contactCompany.getContactCompanys().get(i));
                        }
                    }
                }
                contactCompanyAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * @param mode: 1 公司成员，2 联系人，3 联系公司
     */
    private void initMode(final int mode) {
        // The data set is loaded before setupList, which reads it. The final parameter equals the
        // mode field and is captured by the text watcher below.
        switch (mode) {
            case 1:
                companyUsers = (CompanyUsers) getIntent().getSerializableExtra("ser_getUsers");
                etSearch.setHint("请输入公司员工名或手机号");
                tvHead.setText("公司成员");
                break;
            case 2:
                contactUser = (ContactUser) getIntent().getSerializableExtra("ser_contactUser");
                llContact.setVisibility(View.VISIBLE);
                etSearch.setHint("请输入联系人姓名或手机号");
                tvHead.setText("联系人");
                break;
            case 3:
                contactCompany = (ContactCompany) getIntent().getSerializableExtra("ser_contactCompany");
                llCompany.setVisibility(View.VISIBLE);
                etSearch.setHint("请输入公司名称或电话");
                tvHead.setText("联系公司");
                break;
        }
        // setupList must run before the watcher is added, since the watcher notifies the adapter
        // that setupList creates.
        setupList(mode);
        // Filters on every text change; beforeTextChanged and afterTextChanged do nothing.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each branch rebuilds its display list from the full data set instead of
                // narrowing the current list, so deleting characters widens the result again.
                if (etSearch.getText() != null) {
                    switch (mode) {
                        case 1:
                            companyUserList.clear();
                            // Mode 1 matches on name or mobile only; selectedType is never applied
                            // to company members.
                            for (int i = 0; i < companyUsers.getCompanyUsers().size(); i++) {
                                if (companyUsers.getCompanyUsers().get(i).getName().contains(etSearch.getText().toString())
                                        || companyUsers.getCompanyUsers().get(i).getMobile().contains(etSearch.getText().toString())) {
                                    companyUserList.add(companyUsers.getCompanyUsers().get(i));
                                }
                            }
                            companyUserAdapter.notifyDataSetChanged();
                            break;
                        case 2:
                            contactUserList.clear();
                            for (int i = 0; i < contactUser.getContactUsers().size(); i++) {
                                if (contactUser.getContactUsers().get(i).getName().contains(etSearch.getText().toString())
                                        || contactUser.getContactUsers().get(i).getMobile().contains(etSearch.getText().toString())) {
                                    // Applies the tab chosen in selectFilter, so typing keeps the
                                    // type restriction: with selectedType 2, only contacts whose
                                    // sourceType is 1 can appear.
                                    if (selectedType == 0) {
                                        contactUserList.add(contactUser.getContactUsers().get(i));
                                    } else if (contactUser.getContactUsers().get(i).getSourceType() + 1 == selectedType) {
                                        contactUserList.add(contactUser.getContactUsers().get(i));
                                    }
                                }
                            }
                            contactUserAdapter.notifyDataSetChanged();
                            break;
                        case 3:
                            contactCompanyList.clear();
                            for (int i = 0; i < contactCompany.getContactCompanys().size(); i++) {
                                if (contactCompany.getContactCompanys().get(i).getName().contains(etSearch.getText().toString())
                                        || contactCompany.getContactCompanys().get(i).getTelephone().contains(etSearch.getText().toString())) {
                                    if (selectedType == 0) {
                                        contactCompanyList.add(contactCompany.getContactCompanys().get(i));
                                    } else if (contactCompany.getContactCompanys().get(i).getNature() == selectedType) {
                                        contactCompanyList.add(contactCompany.getContactCompanys().get(i));
                                    }
                                }
                            }
                            contactCompanyAdapter.notifyDataSetChanged();
                            break;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still places the call, so
     * no call permission is involved. The intent is started with FLAG_ACTIVITY_NEW_TASK set.
     */
    void dial(String mobile) {
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + mobile));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Copies every item of the mode's full set into its display list, so the screen starts
     * unfiltered. It then attaches a vertical LinearLayoutManager, the adapter and its child-click
     * handler. Positions in the handlers index the filtered display list, not the full set, so
     * each lookup goes through companyUserList, contactUserList or contactCompanyList.
     */
    private void setupList(int mode) {
        switch (mode) {
            case 1:
                for (int i = 0; i < companyUsers.getCompanyUsers().size(); i++) {
                    companyUserList.add(companyUsers.getCompanyUsers().get(i));
                }
                rvContact.setLayoutManager(new LinearLayoutManager(this));
                companyUserAdapter = new CompanyUserAdapter(this, companyUserList, false);
                rvContact.setAdapter(companyUserAdapter);
                companyUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                        switch (view.getId()) {
                            case R.id.tv_mobile:
                                // The member is dialled only after the user confirms in the
                                // dialog. position is final so the anonymous callback can read it
                                // when the dialog is confirmed.
                                showConfirmDialog("是否呼叫该成员?",
                                        new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                dial(companyUserList.get(position).getMobile());
                                            }
                                        });
                                break;
                        }
                    }
                });
                break;
            case 2:
                for (int i = 0; i < contactUser.getContactUsers().size(); i++) {
                    contactUserList.add(contactUser.getContactUsers().get(i));
                }
                rvContact.setLayoutManager(new LinearLayoutManager(this));
                contactUserAdapter = new PhoneMemberAdapter(this, contactUserList);
                rvContact.setAdapter(contactUserAdapter);
                contactUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                        switch (view.getId()) {
                            case R.id.ll_item:
                                // Opens the contact detail screen with the contact id, the company
                                // id, both permission flags and "from" set to 1.
                                Bundle bundle = new Bundle();
                                bundle.putLong("contactUserId", contactUserList.get(position).getId());
                                bundle.putLong("companyId", companyId);
                                bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                                bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                                bundle.putInt("from", 1);
                                openActivity(PhoneContactDetailActivity.class, bundle);
                                break;
                            case R.id.tv_mobile:
                                // Same confirm-then-dial flow as mode 1, using the mobile of the
                                // contact at the filtered position.
                                showConfirmDialog("是否呼叫该联系人?",
                                        new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                dial(contactUserList.get(position).getMobile());
                                            }
                                        });
                                break;
                        }
                    }
                });
                break;

            case 3:
                for (int i = 0; i < contactCompany.getContactCompanys().size(); i++) {
                    contactCompanyList.add(contactCompany.getContactCompanys().get(i));
                }
                rvContact.setLayoutManager(new LinearLayoutManager(this));
                contactCompanyAdapter = new ContactCompanyAdapter(this, contactCompanyList, false);
                rvContact.setAdapter(contactCompanyAdapter);
                // Mode 3 rows react only to ll_name taps; no dial action is wired for companies.
                contactCompanyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                        switch (view.getId()) {
                            case R.id.ll_name:
                                // Opens the company detail screen with the company id and company
                                // id extras; only the company permission flag is forwarded, not
                                // canUpdateDelete.
                                Bundle bundle = new Bundle();
                                bundle.putLong("contactCompanyId", contactCompanyList.get(position).getId());
                                bundle.putLong("companyId", companyId);
                                bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                                openActivity(PhoneCompanyDetailActivity.class, bundle);
                                break;
                        }
                    }
                });
                break;
        }
    }
}
