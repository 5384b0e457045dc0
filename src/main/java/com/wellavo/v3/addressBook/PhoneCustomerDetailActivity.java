/*
 * Shows one contact company (customer) as a read-only detail screen, with a bottom popup menu for
 * editing or deleting it and a way to change its participants. onCreate reads the ids and flags
 * from the launching Intent. When a name or phone is passed, findMatchingContact lists the
 * companies, picks the first one that matches and loads it through loadMatchedCompanyDetail. When
 * the "from" extra is 1, onResume reloads the contact names and loadCompanyDetail on every resume.
 * Both load paths store companyDetail and fill the participant list, and the click handlers, the
 * edit bundle and the participant diff all read that shared state, so nothing acts until a detail
 * has arrived.
 */
package com.wellavo.v3.addressBook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.function.CompanyComparator;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.CompanyCurrency;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.ContactCompany;
import com.wellavo.model.ContactUser;
import com.wellavo.model.CustomerCharacterList;
import com.wellavo.model.Participants;
import com.wellavo.model.PhoneCompanyDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.utils.PinyinUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class PhoneCustomerDetailActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgback;
    @BindView(R.id.tv_head)
    TextView tvhead;
    @BindView(R.id.img_right)
    ImageView imgright;
    @BindView(R.id.cu_name)
    TextView cuname;
    @BindView(R.id.cu_phone)
    TextView cuphone;
    @BindView(R.id.cu_fax)
    TextView cufax;
    @BindView(R.id.cu_location_address)
    TextView culocationaddress;
    @BindView(R.id.cu_detail_address)
    TextView cudetailaddress;
    @BindView(R.id.cu_scale)
    TextView cuscale;
    @BindView(R.id.cu_email)
    TextView cuemail;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.cu_currency)
    TextView cucurrency;
    @BindView(R.id.cu_bank)
    TextView cubank;
    @BindView(R.id.cu_account)
    TextView cuaccount;
    @BindView(R.id.cu_salesman)
    TextView cusalesman;
    @BindView(R.id.cu_contact)
    TextView cucontact;
    @BindView(R.id.rl_root)
    LinearLayout llRoot;
    @BindView(R.id.tfl_participant)
    TagFlowLayout tfltagFlowLayout;
    @BindView(R.id.cu_shortname)
    TextView cushortname;
    @BindView(R.id.rv_businessPic)
    PhotoRecyclerView rvBusinessPic;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_nature)
    TextView tvNature;
    @BindView(R.id.tv_telephoneNumber)
    TextView tvTelephoneNumber;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(R.id.tv_invoiceTitle)
    TextView tvInvoiceTitle;
    @BindView(R.id.tv_taxNumber)
    TextView tvTaxNumber;
    @BindView(R.id.cu_creatorName)
    TextView cucreatorname;
    @BindView(R.id.tv_relevancy_company)
    TextView tvRelevancyCompany;

    LayoutInflater layoutInflater;

    /**
     * Storage keys of the business licence pictures. The list is cleared and refilled on each
     * loadCompanyDetail before it is handed to rvBusinessPic.
     */
    private ArrayList<String> businessPicKeys = new ArrayList<>();

    /**
     * Working copy of the participants. Each detail load replaces it with the server list, and a
     * member selection edits it in place. submitParticipantChanges then compares it with
     * companyDetail's own list to find what to add and remove.
     */
    ArrayList<Participants.ParticipantBean> participants = new ArrayList<>();

    /**
     * Last detail returned by either load method, and null until one succeeds. The phone clicks
     * and the more menu check it, and submitParticipantChanges treats it as the server-side
     * participant list.
     */
    PhoneCompanyDetail companyDetail;

    private ArrayList<ContactCompany.ContactCompanysBean> linkedCompanies = new ArrayList<>();

    private DimBackgroundPopupWindow moreMenuWindow;
    private RelativeLayout shareLayout;
    private RelativeLayout editLayout;
    private RelativeLayout deleteLayout;
    private RelativeLayout cancelLayout;

    /**
     * Starts from the "canUpdateDelete" Intent extra and is set to false when a participant update
     * answers with business error 403.
     */
    private boolean canUpdateDelete = false;

    private boolean hasPendingSave = false;
    /**
     * Starts true, and while it is true each successful participant update reloads the detail so
     * the screen and companyDetail match the server again.
     */
    private boolean refreshOnSave = true;
    private long pendingUserId;
    private long pendingCompanyId;

    /**
     * Currencies from the last non-empty getCompanyCurrency response. An empty response leaves the
     * previous list in place.
     */
    private List<CompanyCurrency.CompanyCurrencyBean> currencies = new ArrayList<>();
    /**
     * Nature tags parsed from the detail's contactNature JSON. The edit menu passes them on as
     * "customerCharacterList".
     */
    private ArrayList<CustomerCharacterList.CustomerCharacterListBean> customerCharacters = new ArrayList<>();
    /**
     * Id of the customer shown on this screen, taken from the Intent. findMatchingContact may
     * replace it with the matched company's id, so edit, delete and participant updates then act
     * on that company.
     */
    private long contactCompanyId;
    private List<ContactCompany.ContactCompanysBean.ContactUserBean> contactUsers;
    /**
     * Matched company's contact user names joined by two spaces. loadContactNames builds it and
     * the class reads it nowhere else.
     */
    private String contactNames;
    /**
     * Full company list from the last listContactCompanies response, stored by both
     * loadContactNames and findMatchingContact.
     */
    ContactCompany  contactCompany;
    /**
     * Value of the "from" Intent extra, read again on each onResume. A value of 1 makes that
     * resume reload the names and the detail.
     */
    private int fromSource;
    private ContactUser  contactUser;

    /**
     * Name and phone passed in by the caller. If either is set, onCreate starts the lookup by name
     * or phone.
     */
    String initialName;
    String initialPhone;
    /**
     * Id found by findMatchingContact, and the id that loadMatchedCompanyDetail fetches.
     */
    long matchedContactId;

    /**
     * Request code under which onActivityResult expects the "selectedMembers" result.
     */
    private static final int REQUEST_CODE_SELECT_MEMBERS = 101;

    @OnClick({2131296695, 2131296454, 2131296453, 2131296828, 2131297617})
    @Override
    public void onClick(View v) {
        // Both phone cases show a confirmation before dialing. The more menu opens only after a
        // detail has loaded, because the edit bundle and the delete id depend on it.
        switch (v.getId()) {
            case R.id.cu_phone:
                // Does nothing until the detail has loaded, and assumes the telephone is not null.
                // An empty number shows no dialog.
                if(companyDetail != null && !companyDetail.getTelephone().equals("")) {
                    showConfirmDialog("是否呼叫该联系人?", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            CommonUtils.callPhone(PhoneCustomerDetailActivity.this, companyDetail.getTelephone());
                        }
                    });
                }
                break;

            // Same guard and dialog as the cu_phone case, but for the detail's second number
            // field, telephoneNumber.
            case R.id.tv_telephoneNumber:

                if(companyDetail != null && !companyDetail.getTelephoneNumber().equals("")) {

                    showConfirmDialog("是否呼叫该联系人?", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            CommonUtils.callPhone(PhoneCustomerDetailActivity.this, companyDetail.getTelephoneNumber());
                        }
                    });
                }
                break;

            case R.id.ll_back:
                finish();
                break;

            case R.id.ll_right:
                // Without a loaded detail, edit would send a null companyDetail, so the menu is
                // not shown at all.
                if(companyDetail == null){
                    return;
                }

                // The keyboard is hidden first so the bottom-anchored popup is not drawn under it.
                KeyboardUtils.hideKeyboard(this);
                moreMenuWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);

                break;
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.phone_customer_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both ids default to 0 when the extra is missing.
        recentCompanyId = getIntent().getLongExtra("CompanyId", 0);
        contactCompanyId = getIntent().getLongExtra("ContactCompanyId", 0);
        canUpdateDelete = getIntent().getBooleanExtra("canUpdateDelete", false);
        initialName = getIntent().getStringExtra("cuname");
        initialPhone = getIntent().getStringExtra("cuphone");
        tvhead.setText("客户详情");

        imgright.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_right_more));
        imgright.setVisibility(View.VISIBLE);

        // This only sets up the popup menu. It must run before the ll_right
        // click can show the menu.
        setupMoreMenu();

        rvBusinessPic.setupAdapterDefault(true, false);

        // This lookup path runs once from onCreate. The "from" == 1 path runs in onResume instead.
        // If neither applies, nothing is loaded.
        if (initialName != null || initialPhone != null) {
            findMatchingContact();
        }
    }


    /**
     * Creates the popup once and wires its rows. The share row is hidden, so only edit, delete and
     * cancel can be used.
     */
    private void setupMoreMenu() {
        moreMenuWindow = new DimBackgroundPopupWindow(this, R.layout.sample_detail_more_menu, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View contentView = moreMenuWindow.getContentView();

        moreMenuWindow.setAnimationStyle(R.style.anim_popup_window_bottom);

        shareLayout = ButterKnife.findById(contentView, R.id.rl_share);
        shareLayout.setVisibility(View.GONE);

        editLayout = ButterKnife.findById(contentView, R.id.rl_edit);
        // Edit forwards the loaded detail, its nature tags and both ids to
        // Phone_CustomerAddActivity with intentPos 2. When "from" is 1, onResume reloads the
        // detail on return, so the edits show up.
        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("intentPos", 2);
                bundle.putSerializable("phoneCompanyDetail", companyDetail);
                bundle.putParcelableArrayList("customerCharacterList", customerCharacters);
                bundle.putLong("contactcompanyId", contactCompanyId);
                bundle.putLong("companyId", recentCompanyId);
                openActivity(Phone_CustomerAddActivity.class, bundle);
            }
        });

        deleteLayout = ButterKnife.findById(contentView, R.id.rl_delete);
        // Delete goes through a confirmation dialog and then removes contactCompanyId, which is
        // the matched id if a lookup by name or phone has run.
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuWindow.dismiss();
                showConfirmDialog("确定要删除该客户?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        deleteCustomer(contactCompanyId);
                    }
                });
            }
        });

        cancelLayout = ButterKnife.findById(contentView, R.id.rl_cancel);
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuWindow.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so the participant list stays unchanged.
        if (resultCode != RESULT_OK) { return; }

        switch (requestCode) {
            case REQUEST_CODE_SELECT_MEMBERS:

                List<CompanyUsers.CompanyUserBean> selectedMembers = new ArrayList<>();

                // Changeable participants (flag 1) are all dropped and rebuilt from the selection,
                // while fixed ones stay. Members already in the list are skipped, which also drops
                // duplicates in the selection itself. Example: with fixed user 1, changeable user
                // 2 and a selection of {1, 3}, the result is {1, 3(changeable)}.
                if(data != null) {
                    selectedMembers.addAll((ArrayList<CompanyUsers.CompanyUserBean>) data.getSerializableExtra("selectedMembers"));

                    //找出所有可变参与人并删除
                    for (Iterator<Participants.ParticipantBean> iterator = participants.iterator(); iterator.hasNext(); ) {
                        Participants.ParticipantBean participantBean = iterator.next();
                        if (participantBean.getChangeable() == 1)
                            iterator.remove();
                    }

                    for (CompanyUsers.CompanyUserBean companyUserBean : selectedMembers){
                        if (!isParticipant(companyUserBean.getUserId())){
                            participants.add(new Participants.ParticipantBean(companyUserBean.getUserId(), companyUserBean.getName(), 1));
                        }
                    }

                    submitParticipantChanges();
                }

                break;
        }
    }
    /**
     * Linear search by userId over the working participant list.
     */
    private boolean isParticipant(long userId) {
        for (Participants.ParticipantBean participantBean : participants) {
            if (participantBean.getUserId() == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Computes the set difference in both directions by userId and needs companyDetail to be
     * loaded. Example: server has {1, 2} and the working list has {2, 3}, so toAddList becomes [3]
     * (sent with type 1) and toRemoveList becomes [1] (sent with type 0).
     */
    private void submitParticipantChanges() {

        List<Participants.ParticipantBean> toAddList = new ArrayList<>(participants);
        List<Participants.ParticipantBean> toRemoveList = new ArrayList<>(companyDetail.getParticipants());

        for (Iterator<Participants.ParticipantBean> iterator = toAddList.iterator(); iterator.hasNext(); ) {
            Participants.ParticipantBean newParticipantBean = iterator.next();
            for (Participants.ParticipantBean participantBean : companyDetail.getParticipants()) {
                if (newParticipantBean.getUserId() == participantBean.getUserId()) {
                    iterator.remove();
                    break;
                }
            }
        }

        for (Iterator<Participants.ParticipantBean> iterator = toRemoveList.iterator(); iterator.hasNext(); ) {
            Participants.ParticipantBean previousParticipantBean = iterator.next();
            for (Participants.ParticipantBean participantBean : participants) {
                if (previousParticipantBean.getUserId() == participantBean.getUserId()) {
                    iterator.remove();
                    break;
                }
            }
        }

        // Add and remove are separate requests. When both run, each one reloads the detail on
        // success if refreshOnSave is set.
        if (toAddList.size() != 0){
            updateParticipants(toAddList, 1);
        }

        if (toRemoveList.size() != 0){
            updateParticipants(toRemoveList, 0);
        }

    }

    private void updateParticipants(List<Participants.ParticipantBean> list, int type) {

        StringBuilder stringBuilder = new StringBuilder();
        for (Participants.ParticipantBean participantBean : list) {
            stringBuilder.append(participantBean.getUserId());
            stringBuilder.append(",");
        }

        Map<String, Object> params = new HashMap<>();
        // The trailing comma is cut off, so two users 5 and 9 go out as "5,9". The list must not
        // be empty here, which submitParticipantChanges ensures by calling only for non-empty lists.
        params.put("userIds", stringBuilder.substring(0, stringBuilder.length() - 1));
        params.put("type", type);
        Call<CommonResult> call = config.updateContactCompanyParticipants(contactCompanyId, CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onBusinessError(String errorCode, String errorMsg, CommonResult result) {
                super.onBusinessError(errorCode, errorMsg, result);
                // A 403 answer clears the permission flag. Other errors are handled only by the
                // base ResultCallback.
                switch (errorCode) {
                    case "403":
                        canUpdateDelete = false;
                        break;
                }
            }

            @Override
            public void onSuccess(CommonResult result) {

                if (refreshOnSave) {
                    loadCompanyDetail();
                }
            }
        });
        addCall(call);

    }

    /**
     * Fetches the company list with the same query as findMatchingContact. It finds the entry
     * whose id equals contactCompanyId and joins its contact user names, so users A, B, C give "A
     * B  C". An empty list returns early and leaves contactNames as it was.
     */
    private void loadContactNames() {

        Call<ContactCompany> call = config.listContactCompanies(recentCompanyId, 0, "",  1, 1, 100, 2);
        call.enqueue(new ResultCallback<ContactCompany>() {
            @Override
            public void onSuccess(ContactCompany result) {
                contactCompany = result;
                if (result.getContactCompanys().size() == 0) {
                    return;
                } else {
                    // The helper only sets each bean's sort letter and returns the beans in input
                    // order. The actual ordering comes from CompanyComparator on the next line.
                    List<ContactCompany.ContactCompanysBean> sortedContactCompanys = sortContactCompaniesForDetail(result.getContactCompanys());
                    Collections.sort(sortedContactCompanys, new CompanyComparator());

                    for (ContactCompany.ContactCompanysBean item : sortedContactCompanys){
                        // Both ids are boxed so equals compares their values.
                        Long b = new Long(contactCompanyId);
                        Long d = new Long(item.getId());
                        // Reset on every pass, so after the loop the field holds only the matched
                        // company's names, or is empty when no id matched.
                        contactNames = "";

                        if (d.equals(b)){
                            contactUsers = item.getContactUser();
                            for (int i=0;i<contactUsers.size();i++){

                                if (i==(contactUsers.size()-1)){
                                    contactNames += contactUsers.get(i).getContactUserName();
                                }else{
                                    contactNames += contactUsers.get(i).getContactUserName() +"  ";
                                }
                            }
                            break;
                        }
                    }
                }

            }
        });
    }

    private List<ContactUser.ContactUsersBean> sortContactUsers(List<ContactUser.ContactUsersBean> datas) {
        List<ContactUser.ContactUsersBean> mSortedList = new ArrayList<>();
        ArrayList<String> indexString = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ContactUser.ContactUsersBean friendBean = datas.get(i);

            String pinyin = PinyinUtils.toFullPinyin(datas.get(i).getName());
            //获取拼音的首字母并转成大写
            String sortString = pinyin.substring(0, 1).toUpperCase();
            //正则表达式 判断首字母是否为英文字母
            if (sortString.matches("[A-Z]")) {
                friendBean.setSortLetters(sortString.toUpperCase());
                if (!indexString.contains(sortString)) {
                    indexString.add(sortString);
                }
            } else {
                friendBean.setSortLetters(pinyin.substring(0, 1));
                if (!indexString.contains(sortString)) {
                    indexString.add(pinyin.substring(0, 1));
                }

            }
            mSortedList.add(friendBean);
        }
        Collections.sort(indexString);
        return mSortedList;
    }
    /**
     * Sets each company's sort letter from the first character of its full pinyin name. The letter
     * is upper-cased when it is A–Z and otherwise used as it is. The returned new list keeps the
     * input order, and the index letter list it builds is not returned.
     */
    private List<ContactCompany.ContactCompanysBean> sortContactCompaniesForDetail(List<ContactCompany.ContactCompanysBean> datas) {
        List<ContactCompany.ContactCompanysBean> mSortedList = new ArrayList<>();
        ArrayList<String> indexString = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ContactCompany.ContactCompanysBean friendBean = datas.get(i);

            String pinyin = PinyinUtils.toFullPinyin(datas.get(i).getName());
            //获取拼音的首字母并转成大写
            String sortString = pinyin.substring(0, 1).toUpperCase();
            //正则表达式 判断首字母是否为英文字母
            if (sortString.matches("[A-Z]")) {
                friendBean.setSortLetters(sortString.toUpperCase());
                if (!indexString.contains(sortString)) {
                    indexString.add(sortString);
                }
            } else {
                friendBean.setSortLetters(pinyin.substring(0, 1));
                if (!indexString.contains(sortString)) {
                    indexString.add(pinyin.substring(0, 1));
                }

            }
            mSortedList.add(friendBean);
        }
        Collections.sort(indexString);
        return mSortedList;
    }

    /**
     * Lists the companies, sorts them and takes the first whose name equals initialName or whose
     * telephone equals initialPhone. The name and phone checks are exact String equals. If several
     * companies match, the sort order decides which one wins. If none matches, neither id is
     * changed and no detail is loaded.
     */
    private void findMatchingContact() {
        Call<ContactCompany> call = config.listContactCompanies(recentCompanyId, 0, "",  1, 1, 100, 2);
        call.enqueue(new ResultCallback<ContactCompany>() {
            @Override
            public void onSuccess(ContactCompany result) {
                contactCompany = result;
                if (result.getContactCompanys().size() == 0) {
                    return;
                } else {
                    List<ContactCompany.ContactCompanysBean> sortedContactCompanys = sortContactCompaniesForMatch(result.getContactCompanys());
                    Collections.sort(sortedContactCompanys, new CompanyComparator());

                    for (ContactCompany.ContactCompanysBean companys : sortedContactCompanys) {
                        if ((initialName != null && initialName.equals(companys.getName()))
                                || (initialPhone != null && initialPhone.equals(companys.getTelephone()))) {
                            matchedContactId = companys.getId();
                            // Both ids are set, so later edit, delete and participant updates act
                            // on the matched company.
                            contactCompanyId = companys.getId();
                            loadMatchedCompanyDetail();
                            break;
                        }
                    }
                }
            }
        });
        addCall(call);
    }

    /**
     * Same sort letter assignment as sortContactCompaniesForDetail, used before matching. The
     * returned list keeps the input order.
     */
    List<ContactCompany.ContactCompanysBean> sortContactCompaniesForMatch(List<ContactCompany.ContactCompanysBean> datas) {
        List<ContactCompany.ContactCompanysBean> mSortedList = new ArrayList<>();
        ArrayList<String> indexString = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ContactCompany.ContactCompanysBean friendBean = datas.get(i);

            String pinyin = PinyinUtils.toFullPinyin(datas.get(i).getName());
            //获取拼音的首字母并转成大写
            String sortString = pinyin.substring(0, 1).toUpperCase();
            //正则表达式 判断首字母是否为英文字母
            if (sortString.matches("[A-Z]")) {
                friendBean.setSortLetters(sortString.toUpperCase());
                if (!indexString.contains(sortString)) {
                    indexString.add(sortString);
                }
            } else {
                friendBean.setSortLetters(pinyin.substring(0, 1));
                if (!indexString.contains(sortString)) {
                    indexString.add(pinyin.substring(0, 1));
                }

            }
            mSortedList.add(friendBean);
        }
        Collections.sort(indexString);
        return mSortedList;
    }



    /**
     * The reload runs on every resume, not just the first, so returning from the edit screen shows
     * fresh data when "from" is 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fromSource = getIntent().getIntExtra("from", 0);
        if (fromSource == 1){
            loadContactNames();
            loadCompanyDetail();
        }

    }

    /**
     * Fetches contactCompanyId's detail, fills every field and rebuilds the participant tags and
     * the licence pictures. It also starts a second request for the company's currencies so the
     * currency name can be shown. A business error 403 closes the screen.
     */
    private void loadCompanyDetail() {

        Call<PhoneCompanyDetail> call = config.getContactCompany(contactCompanyId);
        call.enqueue(new ResultCallback<PhoneCompanyDetail>() {
            @Override
            public void onBusinessError(String errorCode, String errorMsg, PhoneCompanyDetail result) {
                super.onBusinessError(errorCode, errorMsg, result);
                switch (errorCode) {
                    case "403":
                        finish();
                        break;
                }
            }

            @Override
            public void onSuccess(final PhoneCompanyDetail result) {
                companyDetail = result;

                // Copied to a local because inside the nested currency callback the name result
                // refers to the currency response, not this detail.
                long companycurrencyId = result.getCompanyCurrencyId();//自定义货币ID

                String natureName = "";

                // The tags are parsed only when contactNature has content other than "[]". Their
                // names are joined with commas and the trailing comma is cut off, so tags A and B
                // show as "A,B".
                if (result.getContactNature() != null && !result.getContactNature().equals("") && !result.getContactNature().equals("[]")) {
                    customerCharacters = fromJson(result.getContactNature(), new TypeToken<List<CustomerCharacterList.CustomerCharacterListBean>>() {
                    }.getType());

                    if (customerCharacters != null) {
                        for (CustomerCharacterList.CustomerCharacterListBean item : customerCharacters) {
                            natureName += item.getTagNames() + ",";
                        }
                        natureName = natureName.substring(0, natureName.length() - 1);
                        tvNature.setText(natureName);
                    }
                }

                cuname.setText(result.getName());
                cuphone.setText(result.getTelephone());
                cufax.setText(result.getFax());
                cucreatorname.setText(result.getCreatorName());

                // The four parts are joined with no separator between them.
                culocationaddress.setText(result.getCountryName() + result.getProvinceName() + result.getCityName() + result.getAreaName());
                cudetailaddress.setText(result.getAddress());
                cuscale.setText(CommonUtils.getCompanySizeName(result.getScale()));
                cushortname.setText(result.getShortName());
                cuaccount.setText(result.getAccountsBankNumber());

                tvSource.setText(result.getSourceType());

                tvTelephoneNumber.setText(result.getTelephoneNumber());
                tvInvoiceTitle.setText(result.getInvoiceTitle());
                tvTaxNumber.setText(result.getTaxNumber());
                tvWebsite.setText(result.getWebsite());

                cuemail.setText(result.getEmail());
                tvRemark.setText(result.getRemark());

                // Here the trailing comma is kept, so linked companies X and Y show as "X,Y,".
                String linkedCompanyName = "";
                for (ContactCompany.ContactCompanysBean item : result.getLinkContactCompany()){
                    linkedCompanyName += item.getName() + ",";
                }
                tvRelevancyCompany.setText(linkedCompanyName);

                // This request starts only after the detail arrives, so the currency text can fill
                // in after the other fields. If no currency has the detail's id, or the list is
                // empty, cucurrency is left unchanged.
                Call<CompanyCurrency> call = config.getCompanyCurrency(recentCompanyId);
                call.enqueue(new ResultCallback<CompanyCurrency>() {
                    @Override
                    public void onSuccess(CompanyCurrency result) {

                        if(result.getCurrencies().size() == 0){
                            return;
                        }else {
                            currencies = result.getCurrencies();
                            for (int i=0;i<currencies.size();i++){
                                if (companycurrencyId == currencies.get(i).getCompanyCurrencyId()){
                                    String currencyName = currencies.get(i).getCurrencyName();
                                    cucurrency.setText(currencyName);
                                }
                            }

                        }
                    }
                });
                addCall(call);


                // result here is again the PhoneCompanyDetail, because this line sits outside the
                // anonymous currency callback.
                cubank.setText(result.getAccountsBank());
                cusalesman.setText(result.getSalesmanName());
                cucontact.setText(result.getManager());

                // Clearing and refilling the list drops any earlier working changes and resyncs
                // with the server before the tags are rebuilt.
                participants.clear();
                participants.addAll(result.getParticipants());

                layoutInflater = LayoutInflater.from(getSelf());
                // Each participant becomes one inflated tag showing its user name. The inflater is
                // created just above from getSelf().
                tfltagFlowLayout.setAdapter(new TagAdapter<Participants.ParticipantBean>(participants) {
                    @Override
                    public View getView(FlowLayout parent, int position, Participants.ParticipantBean participantBean) {

                        View participView = layoutInflater.inflate(R.layout.item_partici_layout, parent, false);
                        TextView tvMessage = ButterKnife.findById(participView, R.id.tv_participant);
                        tvMessage.setText(participantBean.getUserName());
                        return participView;
                    }
                });

                // Cleared before refilling so keys from an earlier load do not pile up.
                businessPicKeys.clear();
                for (PhoneCompanyDetail.BusinessLicensePicBean item : result.getBusinessLicensePic()){
                    businessPicKeys.add(item.getKey());
                }
                rvBusinessPic.setRemoteData(businessPicKeys);

            }
        });
        addCall(call);
    }

private void loadCurrencies(final long paiu) {
    Call<CompanyCurrency> call = config.getCompanyCurrency(recentCompanyId);
    call.enqueue(new ResultCallback<CompanyCurrency>() {
        @Override
        public void onSuccess(CompanyCurrency result) {

            if(result.getCurrencies().size() == 0){
                return;
            }else {
                currencies = result.getCurrencies();
                for (int i=0;i<currencies.size();i++){
                    currencies.get(i).getCompanyCurrencyId();
                }

            }
        }
    });
    addCall(call);
}

    /**
     * Creates a new Gson for each call and turns any parse exception into a null return, so every
     * caller must check for null.
     */
    public <T> T fromJson(String json, Type type) {
        Gson gson = new Gson();
        T t = null;
        try {
            t = gson.fromJson(json,type);
        } catch (Exception e) {
        }
        return t;
    }


    /**
     * Loads the company found by findMatchingContact and fills most of the same fields as
     * loadCompanyDetail. It differs in several ways: contactNature is parsed without the content
     * check and the nature text keeps its trailing comma. The location leaves out the country, the
     * scale labels are mapped inline, and the currency name is read straight from the detail.
     * Linked companies and licence pictures are not filled. A business error 403 closes the
     * screen.
     */
    void loadMatchedCompanyDetail() {
        Call<PhoneCompanyDetail> call = config.getContactCompany(matchedContactId);
        call.enqueue(new ResultCallback<PhoneCompanyDetail>() {
            @Override
            public void onBusinessError(String errorCode, String errorMsg, PhoneCompanyDetail result) {
                super.onBusinessError(errorCode, errorMsg, result);
                switch (errorCode) {
                    case "403":
                        finish();
                        break;
                }
            }

            @Override
            public void onSuccess(final PhoneCompanyDetail result) {
                companyDetail = result;

                String natureNmae = "";
                // If parsing fails, fromJson returns null, the loop is skipped and the nature text
                // is set to empty.
                customerCharacters = fromJson(result.getContactNature(), new TypeToken<List<CustomerCharacterList.CustomerCharacterListBean>>() {}.getType());
                if (customerCharacters != null) {
                    for (CustomerCharacterList.CustomerCharacterListBean item : customerCharacters) {
                        natureNmae += item.getTagNames() + ",";
                    }
                }
                tvNature.setText(natureNmae);
                cuname.setText(result.getName());
                cuphone.setText(result.getTelephone());
                cufax.setText(result.getFax());
                cucreatorname.setText(result.getCreatorName());

                culocationaddress.setText(result.getProvinceName() + result.getCityName() + result.getAreaName());
                cudetailaddress.setText(result.getAddress());
                // Maps scale codes 0–5 to labels, so a scale of 3 shows "20～50人". Any other value
                // leaves the previous text in place.
                switch (String.valueOf(result.getScale())) {
                    case "0":
                        cuscale.setText("");
                        break;
                    case "1":
                        cuscale.setText("1～10人");
                        break;

                    case "2":
                        cuscale.setText("10～20人");
                        break;
                    case "3":
                        cuscale.setText("20～50人");
                        break;

                    case "4":
                        cuscale.setText("50～100人");
                        break;

                    case "5":
                        cuscale.setText("100人以上");
                        break;

                }

                cuemail.setText(result.getEmail());
                cucurrency.setText(result.getCurrencyName());

                cubank.setText(result.getAccountsBank());
                cusalesman.setText(result.getSalesmanName());
                cucontact.setText(result.getManager());

                // Replaced with the server list so a later member selection is compared against
                // this detail.
                participants.clear();
                cushortname.setText(result.getShortName());
                participants.addAll(result.getParticipants());

                layoutInflater = LayoutInflater.from(getSelf());
                tfltagFlowLayout.setAdapter(new TagAdapter<Participants.ParticipantBean>(participants) {
                    @Override
                    public View getView(FlowLayout parent, int position, Participants.ParticipantBean participantBean) {

                        View participView = layoutInflater.inflate(R.layout.item_partici_layout, parent, false);
                        TextView tvMessage = ButterKnife.findById(participView, R.id.tv_participant);
                        tvMessage.setText(participantBean.getUserName());
                        return participView;
                    }
                });




            }
        });
        addCall(call);
    }

    /**
     * On success the screen shows a toast and closes. Failures go to the base ResultCallback
     * handling, and the screen stays open.
     */
    private void deleteCustomer(long customerId) {

        Call<CommonResult> call = config.deleteContactCompany(customerId);
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                showToast("删除成功");
                finish();
            }
        });
        addCall(call);
    }
}
