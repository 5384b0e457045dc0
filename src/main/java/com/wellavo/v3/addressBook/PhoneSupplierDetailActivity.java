/*
 * Shows one supplier's details from the server and lets the user call its phone, edit it, delete
 * it, or change its participants. The company id comes from the launching intent; when a name or
 * phone is passed instead, loadContactNames lists the contact companies, takes the first match and
 * loads it through loadSelectedCompanyDetail. loadCompanyDetail runs on each resume when the
 * intent's "from" extra is 1, and again after a participant update succeeds. Both loaders store
 * the response in companyDetail and refill the views and the shared participants list. Participant
 * edits are diffed against companyDetail and sent as separate add and remove requests.
 */
package com.wellavo.v3.addressBook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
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

/**
 * 供应商详情界面
 */
public class PhoneSupplierDetailActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgback;
    @BindView(R.id.img_right)
    ImageView imgright;
    @BindView(R.id.tv_head)//头标题
            TextView tvhead;

    @BindView(R.id.rl_root)//根目录
            LinearLayout llRoot;
    @BindView(R.id.cu_name)//全名
            TextView cuname;
    @BindView(R.id.cu_phone)//电话
            TextView cuphone;
    @BindView(R.id.cu_fax)//传真
            TextView cufax;
    @BindView(R.id.cu_creatorName)//创建人
            TextView cucreatorname;
    @BindView(R.id.cu_location_address)//地址
            TextView culocationaddress;
    @BindView(R.id.cu_detail_address)//详细地址
            TextView cudetailaddress;
    @BindView(R.id.cu_scale)//规模
            TextView cuscale;
    @BindView(R.id.cu_email)//email
            TextView cuemail;
    @BindView(R.id.cu_currency)//币种
            TextView cucurrency;
    @BindView(R.id.cu_bank)//账号银行
            TextView cubank;

    @BindView(R.id.cu_shortname)//简称
            TextView cushortname;
    @BindView(R.id.cu_salesman)//业务员
            TextView cusalesman;
    @BindView(R.id.cu_contact)//日常联系人
            TextView cucontact;

    @BindView(R.id.rv_businessPic)//营业执照照片
            PhotoRecyclerView rvBusinessPic;
    @BindView(R.id.tfl_participant)//参与人
            TagFlowLayout tfltagFlowLayout;
    /**
     * Keys of the business licence pictures. Rebuilt on each successful loadCompanyDetail and
     * handed to rvBusinessPic.
     */
    private ArrayList<String> businessLicensePics = new ArrayList<>();
    /**
     * Working participant list. Each detail load replaces it with the server list,
     * onActivityResult edits it, and the tag layout's adapter is built over this same list object.
     */
    ArrayList<Participants.ParticipantBean> participants = new ArrayList<>();

    /**
     * Target of loadCompanyDetail, the edit bundle, participant updates and delete. Read from the
     * intent (0 when absent) and overwritten when loadContactNames finds a match.
     */
    private long contactCompanyId;//联系公司id
    private long pendingId;
    LayoutInflater inflater;
    /**
     * Last loaded detail, null until a load succeeds. The right-corner menu stays closed while it
     * is null, and submitParticipantChanges uses its participants as the baseline.
     */
    PhoneCompanyDetail companyDetail;
    private DimBackgroundPopupWindow morePopupWindow;

    private RelativeLayout shareLayout;
    private RelativeLayout editLayout;
    private RelativeLayout deleteLayout;
    private RelativeLayout cancelLayout;

    /**
     * Read from the intent; a 403 answer to a participant update sets it to false.
     */
    private boolean canUpdateDelete = false;
    private long participantOwnerId;
    private boolean loadingFlag = false;
    /**
     * Gates the detail reload after a successful participant update.
     */
    private boolean shouldRefresh = true;
    /**
     * Request code that onActivityResult matches for the member-selection result.
     */
    private static final int REQUEST_CODE_SELECT_MEMBERS = 101;
    ContactCompany contactCompany;
    private List<ContactCompany.ContactCompanysBean.ContactUserBean> contactUsers;
    private String contactUserNames;
    String contactName;
    String contactPhone;

    /**
     * Re-read from the intent on every onResume; only the value 1 triggers the reloads.
     */
    private int fromSource;


    @Override
    protected int getLayoutResId() {
        return R.layout.phone_supplier_detail;
    }

    /**
     * Back finishes the screen. The right corner opens the more-menu only after details have
     * loaded. Tapping the phone number asks for confirmation and then dials the loaded telephone.
     */
    @Override
    @OnClick({2131296695, 2131296454, 2131296453, 2131296828})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back://退出该界面
                finish();
                break;
            case R.id.ll_right://右上角点击
                // The menu's edit action passes companyDetail to the next screen, so it must not
                // open before a load has filled it.
                if (companyDetail == null) {
                    return;
                }
                KeyboardUtils.hideKeyboard(this);
                morePopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.cu_phone:
                // Only a non-empty number leads to the call dialog.
                if (companyDetail != null && !companyDetail.getTelephone().equals("")) {
                    showConfirmDialog("是否呼叫该联系人?", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog dialog) {
                            CommonUtils.callPhone(PhoneSupplierDetailActivity.this, companyDetail.getTelephone());
                        }
                    });
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing long extras default to 0 and the missing boolean to false, so by default the
        // menu actions start without update/delete rights.
        recentCompanyId = getIntent().getLongExtra("CompanyId", 0);
        contactCompanyId = getIntent().getLongExtra("ContactCompanyId", 0);
        canUpdateDelete = getIntent().getBooleanExtra("canUpdateDelete", false);
        contactName = getIntent().getStringExtra("cuname");
        contactPhone = getIntent().getStringExtra("cuphone");
        // Either a name or a phone is enough to look up the company. Without them, the intent's
        // ContactCompanyId is used and details load only in onResume when "from" is 1.
        if (contactName != null || contactPhone != null) {//两者只要有其中之一就进这个条件语句
            loadContactNames();
        }
        tvhead.setText("供应商详情");
        imgright.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_right_more));//右上角的图标
        imgright.setVisibility(View.VISIBLE);
        rvBusinessPic.setupAdapterDefault(true, false);
        // Must run during onCreate, because the right-corner click calls
        // morePopupWindow.showAtLocation.
        setupMoreMenu();
    }

    // 初始化右上角的更多菜单
    private void setupMoreMenu() {
        // The popup spans the full width, wraps its height, and is later shown anchored to the
        // bottom of llRoot.
        morePopupWindow = new DimBackgroundPopupWindow(this, R.layout.sample_detail_more_menu,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        View contentView = morePopupWindow.getContentView();
        morePopupWindow.setAnimationStyle(R.style.anim_popup_window_bottom);
        shareLayout = ButterKnife.findById(contentView, R.id.rl_share);
        // Share is hidden, so the menu offers edit, delete and cancel.
        shareLayout.setVisibility(View.GONE);
        editLayout = ButterKnife.findById(contentView, R.id.rl_edit);
        // Edit closes the menu and opens PhoneSupplierActivity with intentPos 2, the loaded detail
        // and both ids. companyDetail is non-null here because the menu only opens after a load.
        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("intentPos", 2);
                bundle.putSerializable("phoneCompanyDetail", companyDetail);
                bundle.putLong("contactcompanyId", contactCompanyId);
                bundle.putLong("companyId", recentCompanyId);
                openActivity(PhoneSupplierActivity.class, bundle);
            }
        });
        deleteLayout = ButterKnife.findById(contentView, R.id.rl_delete);
        // Delete first closes the menu, then asks for confirmation before calling
        // deleteContactCompany with the current id.
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();

                showConfirmDialog("确定要删除该供应商?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        deleteContactCompany(contactCompanyId);
                    }
                });
            }
        });
        cancelLayout = ButterKnife.findById(contentView, R.id.rl_cancel);
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
            }
        });
    }

    /**
     * Applies a member selection. Participants with changeable == 1 are dropped, fixed ones are
     * kept, and selected users not already present are added as changeable. Example: [A fixed, B
     * changeable] with selection [A, C] becomes [A] and then [A, C], and the diff is submitted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_MEMBERS) {
            List<CompanyUsers.CompanyUserBean> selectedUsers = new ArrayList<>();
            // A null intent leaves participants untouched and sends nothing.
            if (data != null) {
                selectedUsers.addAll((ArrayList<CompanyUsers.CompanyUserBean>) data.getSerializableExtra("selectedMembers"));

                Iterator<Participants.ParticipantBean> iterator = participants.iterator();
                while (iterator.hasNext()) {
                    Participants.ParticipantBean participantBean = iterator.next();
                    if (participantBean.getChangeable() == 1) {
                        iterator.remove();
                    }
                }
                for (CompanyUsers.CompanyUserBean selectedUser : selectedUsers) {
                    // Stops a fixed participant who was also selected from being added twice.
                    if (!hasParticipant(selectedUser.getUserId())) {
                        Participants.ParticipantBean tmp = new Participants.ParticipantBean(selectedUser.getUserId(), selectedUser.getName(), 1);
                        participants.add(tmp);
                    }
                }
                // The diff is taken against companyDetail's participants, not the list as it was
                // before this method.
                submitParticipantChanges();
            }
        }
    }

    /**
     * Linear search of the working list by userId.
     */
    private boolean hasParticipant(long userId) {
        for (Participants.ParticipantBean participant : participants) {
            if (participant.getUserId() == userId) {
                return true;
            }
        }
        return false;
    }

    // 比较参与人的变化并提交增加和删减的部分
    private void submitParticipantChanges() {
        List<Participants.ParticipantBean> afterChanged = new ArrayList<>(participants);
        // Copies are filtered, so neither participants nor companyDetail's list is modified by the
        // removals below.
        List<Participants.ParticipantBean> beforeChanged = new ArrayList<>(companyDetail.getParticipants());

        //变化后的与原来的比较(除去原有的就是增加了的部分)
        Iterator<Participants.ParticipantBean> afinit = afterChanged.iterator();
        while (afinit.hasNext()) {
            Participants.ParticipantBean ada = afinit.next();
            for (Participants.ParticipantBean bdb : companyDetail.getParticipants()) {
                if (ada.getUserId() == bdb.getUserId()) {
                    afinit.remove();
                    break;
                }
            }
        }
        //原有的与变化后的进行比较(除去变化后的就是删减掉的部分)
        Iterator<Participants.ParticipantBean> binit = beforeChanged.iterator();
        while (binit.hasNext()) {
            Participants.ParticipantBean ada = binit.next();
            for (Participants.ParticipantBean bdb : participants) {
                if (ada.getUserId() == bdb.getUserId()) {
                    binit.remove();
                    break;
                }
            }
        }

        // Empty sides send no request, so submitParticipantChange always gets at least one id.
        if (afterChanged.size() != 0) {
            submitParticipantChange(afterChanged, 1);
        }
        if (beforeChanged.size() != 0) {
            submitParticipantChange(beforeChanged, 0);
        }
    }

    /**
     * Joins the user ids with commas and cuts the trailing comma: ids 5 and 9 build "5,9," and
     * send "5,9". The target list must be non-empty, or the substring end index becomes -1 and
     * throws.
     */
    private void submitParticipantChange(List<Participants.ParticipantBean> target, int type) {
        StringBuilder sb = new StringBuilder();
        for (Participants.ParticipantBean participantBean : target) {
            sb.append(participantBean.getUserId());
            sb.append(",");
        }

        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("userIds", sb.substring(0, sb.length() - 1));
        reqMap.put("type", type);
        Call<CommonResult> mCall = config.updateContactCompanyParticipants(contactCompanyId, CommonUtils.toJsonRequestBody(reqMap));
        mCall.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onError(String errorCode, String message, CommonResult data) {
                super.onError(errorCode, message, data);
                // Only a "403" code clears canUpdateDelete; other errors get just the base
                // handling.
                if (errorCode.equals("403")) {
                    canUpdateDelete = false;
                }
            }

            @Override
            public void onSuccess(CommonResult response) {
                // The reload refreshes companyDetail, so the next diff starts from the server's
                // state. When both an add and a remove were sent, each success triggers its own
                // reload.
                if (shouldRefresh) {
                    loadCompanyDetail();
                }
            }
        });
        addCall(mCall);
    }


    /*按名称或电话查找联系公司*/
    private void loadContactNames() {
        Call<ContactCompany> mCall = config.listContactCompanies(recentCompanyId, 0, "", 1, 1, 100, 3);
        mCall.enqueue(new ResultCallback<ContactCompany>() {
            @Override
            public void onSuccess(ContactCompany response) {
                contactCompany = response;
                // An empty list skips matching, so no detail is loaded.
                if (contactCompany.getContactCompanys().size() != 0) {//如果该通讯录有数据
                    List<ContactCompany.ContactCompanysBean> list = sortByInitial(contactCompany.getContactCompanys());

                    Collections.sort(list, new CompanyComparator());//排序
                    for (ContactCompany.ContactCompanysBean ccb : list) {
                        // Null fields never match, so a name-only or phone-only lookup compares
                        // just the one given value.
                        if ((contactName != null && contactName.equals(ccb.getName()))
                                || (contactPhone != null && contactPhone.equals(ccb.getTelephone()))) {
                            selectedContactId = ccb.getId();
                            // Also updates contactCompanyId, so edit, delete and participant
                            // updates then act on the matched company.
                            contactCompanyId = selectedContactId;
                            loadSelectedCompanyDetail();
                            return;
                        }
                    }
                }
            }
        });
        addCall(mCall);
    }

    //排序
    List<ContactCompany.ContactCompanysBean> sortByInitial(List<ContactCompany.ContactCompanysBean> contactCompanyList) {
        List<ContactCompany.ContactCompanysBean> companys = new ArrayList<>();
        List<String> sections = new ArrayList<>();
        for (int i = 0; i < contactCompanyList.size(); i++) {
            ContactCompany.ContactCompanysBean contactCompany = contactCompanyList.get(i);
            String Word = PinyinUtils.toFullPinyin(contactCompanyList.get(i).getName());
            String sortString = Word.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                contactCompany.setSortLetters(sortString.toUpperCase());
                if (!sections.contains(sortString)) {
                    sections.add(sortString);
                }
            } else {
                contactCompany.setSortLetters(Word.substring(0, 1));
                if (!sections.contains(sortString)) {
                    sections.add(Word.substring(0, 1));
                }
            }
            companys.add(contactCompany);
        }
        Collections.sort(sections);
        return companys;
    }

    /**
     * 加载联系公司列表并拼接当前联系公司的联系人姓名
     */
    private void loadContactUsers() {
        config.listContactCompanies(recentCompanyId, 0, "", 1, 1, 100, 1).enqueue(new ResultCallback<ContactCompany>() {
            @Override
            public void onSuccess(ContactCompany response) {
                contactCompany = response;
                if (contactCompany.getContactCompanys().size() != 0) {//如果该通讯录有数据
                    List<ContactCompany.ContactCompanysBean> list = sortByInitialLetter(contactCompany.getContactCompanys());
                    Collections.sort(list, new CompanyComparator());//排序
                    for (ContactCompany.ContactCompanysBean ccb : list) {
                        contactUserNames = "";
                        // Compares the ids as boxed Long values, which gives the same result as
                        // comparing the two longs.
                        if (new Long(contactCompanyId).equals(new Long(ccb.getId()))) {
                            contactUsers = ccb.getContactUser();
                            for (int i = 0; i < contactUsers.size(); i++) {
                                // The last name gets no separator, so the result has no trailing
                                // spaces.
                                if (i == contactUsers.size() - 1) {
                                    contactUserNames = contactUserNames + contactUsers.get(i).getContactUserName();
                                } else {
                                    contactUserNames = contactUserNames + contactUsers.get(i).getContactUserName() + "  ";
                                }
                            }
                            // The first matching company ends the search.
                            return;
                        }
                    }
                }
            }
        });
    }

    //排序
    private List<ContactCompany.ContactCompanysBean> sortByInitialLetter(List<ContactCompany.ContactCompanysBean> contactCompanyList) {
        List<ContactCompany.ContactCompanysBean> companys = new ArrayList<>();
        List<String> sections = new ArrayList<>();
        for (int i = 0; i < contactCompanyList.size(); i++) {
            ContactCompany.ContactCompanysBean contactCompany = contactCompanyList.get(i);
            String Word = PinyinUtils.toFullPinyin(contactCompanyList.get(i).getName());
            String sortString = Word.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                contactCompany.setSortLetters(sortString.toUpperCase());
                if (!sections.contains(sortString)) {
                    sections.add(sortString);
                }
            } else {
                contactCompany.setSortLetters(Word.substring(0, 1));
                if (!sections.contains(sortString)) {
                    sections.add(Word.substring(0, 1));
                }
            }
            companys.add(contactCompany);
        }
        Collections.sort(sections);
        return companys;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the extra on every resume means that returning from the edit screen reloads the
        // contact names and details, but only for screens opened with "from" = 1.
        fromSource = getIntent().getIntExtra("from", 0);
        if (fromSource == 1) {
            loadContactUsers();
            loadCompanyDetail();
        }

    }


    /**
     * Fetches the detail for contactCompanyId. A "403" error closes the screen. On success it
     * stores the response, fills every text field, rebuilds the participants list and tag adapter,
     * and refreshes the licence pictures.
     */
    private void loadCompanyDetail() {
        Call<PhoneCompanyDetail> mCall = config.getContactCompany(contactCompanyId);
        mCall.enqueue(new ResultCallback<PhoneCompanyDetail>() {
            @Override
            public void onError(String errorCode, String message, PhoneCompanyDetail data) {
                super.onError(errorCode, message, data);
                if (errorCode.equals("403")) {
                    finish();
                }
            }

            @Override
            public void onSuccess(PhoneCompanyDetail response) {
                companyDetail = response;
                cuname.setText(response.getName());
                cuphone.setText(response.getTelephone());
                cufax.setText(response.getFax());
                cucreatorname.setText(response.getCreatorName());
                // Province, city and area are joined with no separator.
                culocationaddress.setText(response.getProvinceName() + response.getCityName() + response.getAreaName());
                cudetailaddress.setText(response.getAddress());

                // The scale is shifted by one before CommonUtils maps it to a size label.
                cuscale.setText(CommonUtils.getCompanySizeName(response.getScale() + 1));
                cuemail.setText(response.getEmail());
                cucurrency.setText(response.getCurrencyName());
                cubank.setText(response.getAccountsBank());
                cushortname.setText(response.getShortName());
                cusalesman.setText(response.getSalesmanName());
                cucontact.setText(response.getManager());

                //参与人
                participants.clear();
                participants.addAll(response.getParticipants());
                inflater = LayoutInflater.from(getSelf());
                tfltagFlowLayout.setAdapter(new TagAdapter<Participants.ParticipantBean>(participants) {
                    @Override
                    public View getView(FlowLayout parent, int position, Participants.ParticipantBean bean) {//参与人
                        View flow = inflater.inflate(R.layout.item_partici_layout, parent, false);
                        TextView participant = ButterKnife.findById(flow, R.id.tv_participant);
                        participant.setText(bean.getUserName());
                        return flow;
                    }
                });
                // Cleared first so that reloads do not accumulate duplicate picture keys.
                businessLicensePics.clear();
                for (PhoneCompanyDetail.BusinessLicensePicBean blpb : response.getBusinessLicensePic()) {
                    businessLicensePics.add(blpb.getKey());//营业执照照片
                }
                rvBusinessPic.setRemoteData(businessLicensePics);//营业执照照片
            }
        });
        addCall(mCall);
    }


    /**
     * Id of the company matched by loadContactNames.
     */
    long selectedContactId;

    //按查找到的联系公司id加载详情
    void loadSelectedCompanyDetail() {
        Log.e("qaq", String.valueOf(selectedContactId));
        Call<PhoneCompanyDetail> mCall = config.getContactCompany(selectedContactId);
        mCall.enqueue(new ResultCallback<PhoneCompanyDetail>() {
            @Override
            public void onError(String errorCode, String message, PhoneCompanyDetail data) {
                super.onError(errorCode, message, data);
                if (errorCode.equals("403")) {
                    finish();
                }
            }

            @Override
            public void onSuccess(PhoneCompanyDetail response) {
                companyDetail = response;
                cuname.setText(response.getName());
                cuphone.setText(response.getTelephone());
                cufax.setText(response.getFax());
                cushortname.setText(response.getShortName());
                cucreatorname.setText(response.getCreatorName());
                culocationaddress.setText(response.getProvinceName() + response.getCityName() + response.getAreaName());
                cudetailaddress.setText(response.getAddress());


                // Scale 0 shows blank and 1–5 map to fixed ranges, e.g. 3 shows "20～50人". Any
                // other value leaves the previous text in place.
                switch (String.valueOf(response.getScale())) {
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

                cuemail.setText(response.getEmail());
                cucurrency.setText(response.getCurrencyName());
                cubank.setText(response.getAccountsBank());

                cusalesman.setText(response.getSalesmanName());//业务员
                cucontact.setText(response.getManager());//日常联系人


                //参与人
                participants.clear();
                participants.addAll(response.getParticipants());
                inflater = LayoutInflater.from(getSelf());
                tfltagFlowLayout.setAdapter(new TagAdapter<Participants.ParticipantBean>(participants) {
                    @Override
                    public View getView(FlowLayout parent, int position, Participants.ParticipantBean bean) {//参与人
                        View flow = inflater.inflate(R.layout.item_partici_layout, parent, false);
                        TextView participant = ButterKnife.findById(flow, R.id.tv_participant);
                        participant.setText(bean.getUserName());
                        return flow;
                    }
                });
            }
        });
        addCall(mCall);

    }

    /**
     * The parameter shadows the field of the same name. On success a toast is shown and the screen
     * closes; errors get only the base ResultCallback handling.
     */
    private void deleteContactCompany(long contactCompanyId) {
        Call<CommonResult> mCall = config.deleteContactCompany(contactCompanyId);
        mCall.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult response) {
                showToast("删除成功");
                finish();
            }
        });
        addCall(mCall);
    }


}
