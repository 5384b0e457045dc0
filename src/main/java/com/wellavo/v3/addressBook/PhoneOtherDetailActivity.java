/*
 * Shows the detail page of one "other" contact company, with its contact fields, participant tags
 * and business licence pictures, and lets the user call its phone number, edit it, delete it or
 * change its participants. The company is identified in one of two ways. One is an id passed in
 * the intent, loaded in onResume when the "from" extra is 1. The other is a name or phone passed
 * in the intent, matched against a fetched company list in loadContactNames, which then loads the
 * detail for the matched id. Both detail loaders store the response in companyDetail and reset the
 * shared participants list. Participant edits come back through onActivityResult and are diffed
 * against companyDetail before being sent as add and remove requests.
 */
package com.wellavo.v3.addressBook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.ContactCompany;
import com.wellavo.model.Participants;
import com.wellavo.model.PhoneCompanyDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class PhoneOtherDetailActivity extends BaseActivity {
    @BindView(R.id.rl_root)
    LinearLayout llRoot;
    /**
     * Request code checked in onActivityResult to recognise the result that carries the selected
     * members.
     */
    private static final int selectMembersRequestCode = 101;
    @BindView(R.id.tv_head)
    TextView tvhead;
    @BindView(R.id.img_back)
    ImageView imgback;
    @BindView(R.id.img_right)
    ImageView imgright;
    @BindView(R.id.cu_name)
    TextView cuname;
    @BindView(R.id.cu_phone)
    TextView cuphone;
    @BindView(R.id.cu_fax)
    TextView cufax;
    @BindView(R.id.cu_creatorName)
    TextView cucreatorname;
    @BindView(R.id.cu_location_address)
    TextView culocationaddress;
    @BindView(R.id.cu_detail_address)
    TextView cudetailaddress;

    @BindView(R.id.cu_scale)
    TextView cuscale;
    @BindView(R.id.cu_salesman)
    TextView cusalesman;
    @BindView(R.id.cu_email)
    TextView cuemail;
    @BindView(R.id.cu_currency)
    TextView cucurrency;
    @BindView(R.id.cu_bank)
    TextView cubank;

    @BindView(R.id.cu_shortname)
    TextView cushortname;
    @BindView(R.id.cu_contact)
    TextView cucontact;

    @BindView(R.id.rv_businessPic)
    PhotoRecyclerView rvBusinessPic;
    /**
     * Reused buffer of picture keys handed to rvBusinessPic; it is cleared on each detail load so
     * keys do not pile up.
     */
    private ArrayList<String> businessLicenseKeys = new ArrayList<>();
    @BindView(R.id.tfl_participant)
    TagFlowLayout tfltagFlowLayout;
    LayoutInflater inflater;

    /**
     * Id used for detail, participant and delete requests; it starts as the intent extra and is
     * overwritten by the matched id when the name or phone lookup succeeds.
     */
    private long contactCompanyId;
    /**
     * Null until a detail request succeeds; the menu and the phone call stay inactive while it is
     * null, and submitParticipantChanges dereferences it.
     */
    PhoneCompanyDetail companyDetail;
    /**
     * Working participant list shown by the tag layout; it is reset from the server on every
     * detail load and edited locally after member selection.
     */
    ArrayList<Participants.ParticipantBean> participants = new ArrayList<>();
    private long participantsCompanyId;
    /**
     * Only ever set to false, when a participant update answers with status 403; nothing in this
     * class reads it.
     */
    private boolean participantsUpdateEnabled = false;

    private DimBackgroundPopupWindow moreMenuWindow;
    private RelativeLayout shareLayout, editLayout, deleteLayout, cancelLayout;

    @OnClick({2131296695, 2131296454, 2131296453, 2131296828})
    @Override
    public void onClick(View v) {
        // Ids not handled by a case are ignored.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                // Ignoring the tap until the detail has loaded keeps the edit action from passing
                // a null detail to the edit screen.
                if (companyDetail == null) return;
                KeyboardUtils.hideKeyboard(this);
                moreMenuWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.cu_phone:
                // A call is offered only when a detail is loaded and its telephone is non-empty,
                // and it is placed only after the user confirms the dialog.
                if (companyDetail != null && !companyDetail.getTelephone().equals("")) {
                    showConfirmDialog("是否呼叫该联系人?", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            CommonUtils.callPhone(PhoneOtherDetailActivity.this, companyDetail.getTelephone());
                        }
                    });
                }

                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.phone_other_detail;
    }

    private List<ContactCompany.ContactCompanysBean.ContactUserBean> contactUsers;
    private String contactUserNames;
    private long unusedId;
    String contactName, contactPhone;
    private boolean unusedFlag = false;
    /**
     * Id of the list entry whose name or phone matched the intent extras; loadCompanyDetail
     * requests this id.
     */
    long matchedContactId;
    /**
     * Last company list response; it is written by both list loaders and never read in this class.
     */
    ContactCompany contactCompany;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields 0 for either id.
        recentCompanyId = getIntent().getLongExtra("CompanyId", 0);
        contactCompanyId = getIntent().getLongExtra("ContactCompanyId", 0);
        contactName = getIntent().getStringExtra("cuname");
        contactPhone = getIntent().getStringExtra("cuphone");
        // Passing a name or phone starts the list lookup; the detail is then loaded from the
        // matched entry rather than from the id extra alone.
        if (contactName != null || contactPhone != null) {
            loadContactNames();
        }
        tvhead.setText("其他往来单位详情");
        imgright.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.img_right_more));
        imgright.setVisibility(View.VISIBLE);

        rvBusinessPic.setupAdapterDefault(true, false);
        // The popup has to exist before the right button can call showAtLocation on it.
        setupMoreMenu();

    }

    /**
     * Builds the bottom popup once and wires its rows; the share row is hidden, so only edit,
     * delete and cancel remain usable.
     */
    private void setupMoreMenu() {
        moreMenuWindow = new DimBackgroundPopupWindow(this, R.layout.sample_detail_more_menu, -1, -2);
        View moreMenuView = moreMenuWindow.getContentView();
        moreMenuWindow.setAnimationStyle(R.style.anim_popup_window_bottom);
        shareLayout = ButterKnife.findById(moreMenuView, R.id.rl_share);
        shareLayout.setVisibility(View.GONE);
        editLayout = ButterKnife.findById(moreMenuView, R.id.rl_edit);
        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuWindow.dismiss();
                // The edit screen receives the current detail object and both ids, so it can
                // prefill the form and know which record to update.
                Bundle bundle = new Bundle();
                bundle.putInt("intentPos", 2);
                bundle.putSerializable("phoneCompanyDetail", companyDetail);
                bundle.putLong("contactcompanyId", contactCompanyId);
                bundle.putLong("companyId", recentCompanyId);
                openActivity(PhoneOtherAddActivity.class, bundle);

            }
        });
        deleteLayout = ButterKnife.findById(moreMenuView, R.id.rl_delete);
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuWindow.dismiss();
                // Deletion runs only after the confirm dialog's positive action; dismissing the
                // dialog leaves the record in place.
                showConfirmDialog("确定要删除该供应商?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        deleteContact(contactCompanyId);
                    }
                });
            }
        });
        cancelLayout = ButterKnife.findById(moreMenuView, R.id.rl_cancel);
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuWindow.dismiss();
            }
        });
    }

    /**
     * Rebuilds the participant list from the member picker and pushes the differences to the
     * server. Results with other codes, non-OK results and a null intent are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == selectMembersRequestCode) {
            List<CompanyUsers.CompanyUserBean> selectedMembers = new ArrayList<>();
            if (data != null) {
                // The picker returns the whole selection, not a delta, so the list is cast back
                // from the serialized extra.
                selectedMembers.addAll((ArrayList<CompanyUsers.CompanyUserBean>) data.getSerializableExtra("selectedMembers"));

                // Entries with changeable equal to 1 are dropped and then rebuilt from the
                // selection; entries with any other changeable value always survive.
                Iterator<Participants.ParticipantBean> iterator = participants.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getChangeable() == 1) {
                        iterator.remove();
                    }
                }
                // Members already present, such as a kept non-changeable entry, are skipped, so no
                // user id appears twice.
                for (CompanyUsers.CompanyUserBean member : selectedMembers) {
                    if (!containsParticipant(member.getUserId())) {
                        participants.add(new Participants.ParticipantBean(member.getUserId(), member.getName(), 1));
                    }
                }
                // Requires companyDetail to be loaded, because the diff uses its participants as
                // the baseline.
                submitParticipantChanges();
            }
        }
    }

    /**
     * Linear scan by user id; it returns false on an empty list.
     */
    private boolean containsParticipant(long userId) {
        for (Participants.ParticipantBean participant : participants) {
            if (participant.getUserId() == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Computes two set differences by user id against the last loaded detail and sends each
     * non-empty one as its own request. Example: server participants {1, 2} and local {2, 3} give
     * an add list [3] sent with type 1 and a remove list [1] sent with type 0.
     */
    private void submitParticipantChanges() {
        List<Participants.ParticipantBean> oldAddParticipantBeanList = new ArrayList<>(participants);
        List<Participants.ParticipantBean> oldRemoveParticipantBeanList = new ArrayList<>(companyDetail.getParticipants());

        // Leaves the added list holding only local participants whose id is absent from the server
        // list.
        Iterator<Participants.ParticipantBean> iterAdd = oldAddParticipantBeanList.iterator();
        while (iterAdd.hasNext()) {
            Participants.ParticipantBean addBean = iterAdd.next();
            for (Participants.ParticipantBean oldBean : companyDetail.getParticipants()) {
                if (addBean.getUserId() == oldBean.getUserId()) {
                    iterAdd.remove();
                    break;
                }
            }
        }

        // Leaves the removed list holding only server participants whose id is absent from the
        // local list.
        Iterator<Participants.ParticipantBean> iterRemove = oldRemoveParticipantBeanList.iterator();
        while (iterRemove.hasNext()) {
            Participants.ParticipantBean removeBean = iterRemove.next();
            for (Participants.ParticipantBean oldBean : participants) {
                if (removeBean.getUserId() == oldBean.getUserId()) {
                    iterRemove.remove();
                    break;
                }
            }
        }

        // The size checks matter because updateParticipants trims one trailing character and would
        // throw on an empty list.
        if (oldAddParticipantBeanList.size() != 0) {
            updateParticipants(oldAddParticipantBeanList, 1);
        }
        if (oldRemoveParticipantBeanList.size() != 0) {
            updateParticipants(oldRemoveParticipantBeanList, 0);
        }
    }

    /**
     * Joins the user ids into a comma-separated string and posts it with the type flag for the
     * current company. The list must be non-empty.
     */
    private void updateParticipants(List<Participants.ParticipantBean> bean, int type) {
        StringBuilder param = new StringBuilder();
        for (Participants.ParticipantBean participantBean : bean) {
            param.append(participantBean.getUserId());
            param.append(",");
        }
        Map<String, Object> params = new HashMap<>();
        // Drops the trailing comma; for ids 5 and 7 the builder holds "5,7," and the sent value is
        // "5,7".
        params.put("userIds", param.substring(0, param.length() - 1));
        params.put("type", type);

        Call<CommonResult> call = config.updateContactCompanyParticipants(contactCompanyId, CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onBusinessError(String status, String message, CommonResult body) {
                super.onBusinessError(status, message, body);
                if (status.equals("403")) {
                    participantsUpdateEnabled = false;
                }
            }

            @Override
            public void onSuccess(CommonResult result) {
                // shouldRefresh is never changed here, so each successful update reloads the
                // detail. The reload replaces the local participant list with the server's state.
                if (shouldRefresh) {
                    loadContactDetail();
                }
            }
        });
        addCall(call);
    }

    /**
     * Fetches the company list, gives each entry a sort letter, sorts it, and picks the first
     * entry whose name equals the intent name or whose telephone equals the intent phone. A match
     * updates both ids and loads that company's detail. With an empty list or no match, nothing is
     * loaded.
     */
    private void loadContactNames() {
        Call<ContactCompany> call = config.listContactCompanies(recentCompanyId, 0, "", 1, 1, 100, 3);
        call.enqueue(new ResultCallback<ContactCompany>() {
            @Override
            public void onSuccess(ContactCompany contactCompanys) {
                contactCompany = contactCompanys;
                if (contactCompanys.getContactCompanys().size() != 0) {
                    List<ContactCompany.ContactCompanysBean> contactCompanysBean = sortContactsByInitial(contactCompanys.getContactCompanys());
                    Collections.sort(contactCompanysBean, new CompanyComparator());//排序
                    for (ContactCompany.ContactCompanysBean bean : contactCompanysBean) {
                        // Because the loop stops at the first hit, the comparator order decides
                        // which entry wins when several entries share the name or phone.
                        if (contactName.equals(bean.getName()) || contactPhone.equals(bean.getTelephone())) {
                            matchedContactId = bean.getId();
                            // Later participant and delete requests then target the matched
                            // company.
                            contactCompanyId = matchedContactId;
                            loadCompanyDetail();
                            break;
                        }
                    }
                }
            }
        });
        addCall(call);
    }

    /**
     * Sets each entry's sort letter from the first character of its full pinyin name and returns a
     * new list of the same entries in the same order. Example: a name whose pinyin starts with "b"
     * gets "B". A first character outside A-Z after upper-casing is stored as it stands.
     */
    List<ContactCompany.ContactCompanysBean> sortContactsByInitial(List<ContactCompany.ContactCompanysBean> contactCompanysBean) {
        List<ContactCompany.ContactCompanysBean> contactCompanysBean1 = new ArrayList<>();
        List<String> initialList = new ArrayList<>();
        for (int i = 0; i < contactCompanysBean.size(); i++) {
            ContactCompany.ContactCompanysBean cdc = contactCompanysBean.get(i);
            String pinyin = PinyinUtils.toFullPinyin(contactCompanysBean.get(i).getName());
            String sortLetters = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortLetters.matches("[A-Z]")) {
                // The letter is already upper case at this point, so the stored value equals
                // sortLetters.
                cdc.setSortLetters(sortLetters.toUpperCase());
                if (!initialList.contains(sortLetters))
                    initialList.add(sortLetters);
            } else {
                cdc.setSortLetters(pinyin.substring(0, 1));
                if (!initialList.contains(sortLetters))
                    initialList.add(pinyin.substring(0, 1));
            }
            // The beans are mutated in place and added to the new list, so the input list's
            // entries also carry the letters.
            contactCompanysBean1.add(cdc);
        }
        // initialList is sorted but not returned, so the caller receives only the beans.
        Collections.sort(initialList);
        return contactCompanysBean1;
    }

    /**
     * Fetches the same company list as loadContactNames and finds the entry whose id equals
     * contactCompanyId. Its contact user names are joined with two spaces into contactUserNames.
     * The call is not passed to addCall, unlike the other requests.
     */
    private void loadContactUserNames() {
        Call<ContactCompany> call1 = config.listContactCompanies(recentCompanyId, 0, "", 1, 1, 100, 3);
        call1.enqueue(new ResultCallback<ContactCompany>() {
            @Override
            public void onSuccess(ContactCompany contactCompanys) {
                contactCompany = contactCompanys;
                if (contactCompanys.getContactCompanys().size() != 0) {
                    List<ContactCompany.ContactCompanysBean> contactCompanysBean = sortContactsByInitialAlt(contactCompanys.getContactCompanys());
                    Collections.sort(contactCompanysBean, new CompanyComparator());
                    for (ContactCompany.ContactCompanysBean bean : contactCompanysBean) {
                        Long beanId = bean.getId();
                        // The id is boxed so that equals compares values with the boxed bean id.
                        Long contactCompanyIdLong = new Long(contactCompanyId);
                        // The string is reset on every entry, so only the matching entry's names
                        // remain once the loop breaks.
                        contactUserNames = "";
                        if (beanId.equals(contactCompanyIdLong)) {
                            contactUsers = bean.getContactUser();
                            // Separators go only between names; users "A", "B" and "C" give "A  B
                            // C", and an empty user list leaves "".
                            for (int i = 0; i < contactUsers.size(); i++) {
                                if (i == contactUsers.size() - 1) {
                                    contactUserNames = contactUserNames + contactUsers.get(i).getContactUserName();
                                } else {
                                    contactUserNames = contactUserNames + contactUsers.get(i).getContactUserName() + "  ";
                                }
                            }
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Assigns sort letters in the same way as sortContactsByInitial, for use by
     * loadContactUserNames.
     */
    private List<ContactCompany.ContactCompanysBean> sortContactsByInitialAlt(List<ContactCompany.ContactCompanysBean> contactCompanysBean) {
        List<ContactCompany.ContactCompanysBean> contactCompanysBean1 = new ArrayList<>();
        List<String> initialList = new ArrayList<>();
        for (int i = 0; i < contactCompanysBean.size(); i++) {
            ContactCompany.ContactCompanysBean cdc = contactCompanysBean.get(i);
            String pinyin = PinyinUtils.toFullPinyin(contactCompanysBean.get(i).getName());
            String sortLetters = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortLetters.matches("[A-Z]")) {
                cdc.setSortLetters(sortLetters.toUpperCase());
                if (!initialList.contains(sortLetters))
                    initialList.add(sortLetters);
            } else {
                cdc.setSortLetters(pinyin.substring(0, 1));
                if (!initialList.contains(sortLetters))
                    initialList.add(pinyin.substring(0, 1));
            }
            contactCompanysBean1.add(cdc);
        }
        Collections.sort(initialList);
        return contactCompanysBean1;
    }

    /**
     * Read by the participant update callback to decide whether to reload the detail after a
     * successful change.
     */
    private boolean shouldRefresh = true;
    private int fromSource;

    /**
     * The detail is fetched only when the "from" extra is 1. Because this runs on every resume,
     * returning from the edit screen reloads the changes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fromSource = getIntent().getIntExtra("from", 0);
        if (fromSource == 1) {
            loadContactUserNames();
            loadContactDetail();
        }
    }

    /**
     * Loads the detail for contactCompanyId and fills every field, the participant tags and the
     * licence pictures. A business status of 403 closes the screen.
     */
    private void loadContactDetail() {
        Call<PhoneCompanyDetail> call = config.getContactCompany(contactCompanyId);
        call.enqueue(new ResultCallback<PhoneCompanyDetail>() {
            @Override
            public void onBusinessError(String status, String message, PhoneCompanyDetail body) {
                super.onBusinessError(status, message, body);
                if (status.equals("403")) {
                    finish();
                }
            }

            @Override
            public void onSuccess(PhoneCompanyDetail phoneCompanyDetail) {
                // Set first, because the menu, the phone tap and the participant diff all read
                // companyDetail.
                companyDetail = phoneCompanyDetail;
                cuname.setText(phoneCompanyDetail.getName());
                cuphone.setText(phoneCompanyDetail.getTelephone());
                cufax.setText(phoneCompanyDetail.getFax());
                cucreatorname.setText(phoneCompanyDetail.getCreatorName());
                culocationaddress.setText(phoneCompanyDetail.getProvinceName() + phoneCompanyDetail.getCityName() + phoneCompanyDetail.getAreaName());
                cudetailaddress.setText(phoneCompanyDetail.getAddress());
                // The scale is shifted by one before it is passed to
                // CommonUtils.getCompanySizeName.
                cuscale.setText(CommonUtils.getCompanySizeName(phoneCompanyDetail.getScale() + 1));
                cuemail.setText(phoneCompanyDetail.getEmail());
                cucurrency.setText(phoneCompanyDetail.getCurrencyName());
                cubank.setText(phoneCompanyDetail.getAccountsBank());
                cushortname.setText(phoneCompanyDetail.getShortName());
                cusalesman.setText(phoneCompanyDetail.getSalesmanName());
                cucontact.setText(phoneCompanyDetail.getManager());


                // The list is cleared before refilling, so repeated loads do not duplicate tags.
                // This also makes it the baseline that submitParticipantChanges compares against.
                participants.clear();
                participants.addAll(phoneCompanyDetail.getParticipants());
                inflater = LayoutInflater.from(getSelf());
                // A new adapter is set each time, over the same participants list, so the tags
                // show the freshly loaded entries.
                tfltagFlowLayout.setAdapter(new TagAdapter<Participants.ParticipantBean>(participants) {
                    @Override
                    public View getView(FlowLayout parent, int position, Participants.ParticipantBean participantBean) {
                        View participantItem = inflater.inflate(R.layout.item_partici_layout, parent, false);
                        TextView participant = ButterKnife.findById(participantItem, R.id.tv_participant);
                        participant.setText(participantBean.getUserName());
                        return participantItem;
                    }
                });

                businessLicenseKeys.clear();
                for (PhoneCompanyDetail.BusinessLicensePicBean picBean : phoneCompanyDetail.getBusinessLicensePic()) {
                    businessLicenseKeys.add(picBean.getKey());
                }
                rvBusinessPic.setRemoteData(businessLicenseKeys);
            }
        });

        addCall(call);
    }

    /**
     * Loads the detail for matchedContactId after the name or phone lookup. It fills the same
     * views as loadContactDetail, except the short name and the licence pictures. A business
     * status of 403 closes the screen.
     */
    void loadCompanyDetail() {
        Call<PhoneCompanyDetail> call = config.getContactCompany(matchedContactId);
        call.enqueue(new ResultCallback<PhoneCompanyDetail>() {
            @Override
            public void onBusinessError(String status, String message, PhoneCompanyDetail body) {
                super.onBusinessError(status, message, body);
                if (status.equals("403")) {
                    finish();
                }
            }

            @Override
            public void onSuccess(PhoneCompanyDetail phoneCompanyDetail) {
                companyDetail = phoneCompanyDetail;
                cuname.setText(phoneCompanyDetail.getName());
                cuphone.setText(phoneCompanyDetail.getTelephone());
                cufax.setText(phoneCompanyDetail.getFax());
                cucreatorname.setText(phoneCompanyDetail.getCreatorName());
                culocationaddress.setText(phoneCompanyDetail.getProvinceName() + phoneCompanyDetail.getCityName() + phoneCompanyDetail.getAreaName());
                cudetailaddress.setText(phoneCompanyDetail.getAddress());
                // The scale is mapped to a label here: 0 clears the text, and 3, for example,
                // shows the 20 to 50 people range. Values outside 0 to 5 leave the previous text
                // unchanged.
                switch (String.valueOf(phoneCompanyDetail.getScale())) {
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
                cuemail.setText(phoneCompanyDetail.getEmail());
                cucurrency.setText(phoneCompanyDetail.getCurrencyName());
                cubank.setText(phoneCompanyDetail.getAccountsBank());
                cusalesman.setText(phoneCompanyDetail.getSalesmanName());
                cucontact.setText(phoneCompanyDetail.getManager());


                // Clearing before refilling again makes the server list the baseline that
                // submitParticipantChanges compares against.
                participants.clear();
                participants.addAll(phoneCompanyDetail.getParticipants());
                inflater = LayoutInflater.from(getSelf());
                tfltagFlowLayout.setAdapter(new TagAdapter<Participants.ParticipantBean>(participants) {
                    @Override
                    public View getView(FlowLayout parent, int position, Participants.ParticipantBean participantBean) {
                        View participantItem = inflater.inflate(R.layout.item_partici_layout, parent, false);
                        TextView participant = ButterKnife.findById(participantItem, R.id.tv_participant);
                        participant.setText(participantBean.getUserName());
                        return participantItem;
                    }
                });
            }
        });

        addCall(call);
    }

    /**
     * Deletes the company by the given id. Only on success does it show a toast and close the
     * screen; failures leave the screen open.
     */
    private void deleteContact(long contactCompanyId) {
        Call<CommonResult> call = config.deleteContactCompany(contactCompanyId);
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult commonResult) {
                showToast("删除成功");
                finish();
            }
        });
        addCall(call);
    }

}
