/*
 * Shows one contact's details and lets the user edit or delete it, call its mobile, open its
 * linked company and change its participants. onCreate either takes contactUserId and permissions
 * from the intent, or looks the contact up by name or mobile in recentCompanyId's contact list; in
 * that case setupHeader() and loadDetail() run only once a match is found. loadDetail() is the
 * only place that assigns phoneContactDetail, and the menu, call and member-selection handlers do
 * nothing until it is non-null. Member selections are compared with the server's participant list
 * in syncParticipants() and sent as add and remove requests, and each successful request reloads
 * the detail.
 */
package com.wellavo.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.ContactAdapter;
import com.wellavo.function.ContactSortComparator;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.model.CommonResult;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.ContactUser;
import com.wellavo.model.Participants;
import com.wellavo.model.PhoneContactDetail;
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
 * <b>作 用：  </b>联系人详情页面<br>
 */
public class PhoneContactDetailActivity extends BaseActivity{
    @BindView(R.id.tv_head)TextView tvHead;
    @BindView(R.id.img_right)ImageView imgRight;
    @BindView(R.id.ll_right)LinearLayout llRight;
    @BindView(R.id.tv_contactUserName)TextView tvContactUserName;
    @BindView(R.id.tv_contactCompanyName)TextView tvContactCompanyName;
    @BindView(R.id.tv_mobile)TextView tvMobile;
    @BindView(R.id.tv_email)TextView tvEmail;
    @BindView(R.id.tv_fax)TextView tvFax;
    @BindView(R.id.tv_cityName)TextView tvCityName;
    @BindView(R.id.tv_address)TextView tvAddress;
    @BindView(R.id.tv_sourceType)TextView tvSourceType;
    @BindView(R.id.rv_businessPic)PhotoRecyclerView rvBusinessPic;
    @BindView(R.id.rl_root)LinearLayout llRoot;
    @BindView(R.id.rating_bar)RatingBar ratingBar;
    @BindView(R.id.tfl_participant)TagFlowLayout tflParticipant;

    private RelativeLayout rlEdit,rlShare,rlDelete,rlCancel;
    DimBackgroundPopupWindow morePopupWindow;      //更多菜单
    PhoneContactDetail phoneContactDetail;
    /**
     * Image keys from the most recently loaded detail; loadDetail() clears and refills this list,
     * then hands it to rvBusinessPic.
     */
    ArrayList<String> cardPicKeys = new ArrayList<>();
    /**
     * The list the participant tag adapter displays. loadDetail() replaces it with the server's
     * list, and onActivityResult() edits it before syncing. Only entries with changeable == 1 can
     * be removed by tapping.
     */
    ArrayList<Participants.ParticipantBean> participants = new ArrayList<>();
    /**
     * Scratch list for removing a single tag; it is cleared on every tap before reuse.
     */
    ArrayList<Participants.ParticipantBean> selectedParticipants = new ArrayList<>();
    /**
     * canUpdateDelete decides whether the more menu is built and whether edit and delete are
     * shown; canCompanyUpdateDelete is only passed on to PhoneCompanyDetailActivity.
     */
    boolean canUpdateDelete = false, canCompanyUpdateDelete = false;
    boolean refreshOnSave = true;                   //标识是否在添加参与人、保存之后刷新界面
    private static final int REQUEST_SELECT_MEMBERS = 101;
    LayoutInflater inflater;
    /**
     * contactUserId identifies the contact in every request. A contactCompanyId of 0 means no
     * company is linked, and the company-name tap then does nothing.
     */
    long companyId,contactUserId,contactCompanyId;
    private long contactId;
    private int from;
    String coName,coPhone;
    private int source;
    ContactUser contactUser;
    private ContactAdapter contactUpdater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "from" extra picks the flow: 1 carries the ids and permissions directly, any other
        // value carries "coname", "cophone" and "source", which loadContactUsers() uses to look up the
        // contact.
        from=getIntent().getIntExtra("from",0);
        if(from==1){
            companyId = getIntent().getLongExtra("companyId", 0);
            contactUserId=getIntent().getLongExtra("contactUserId",0);
            canUpdateDelete = getIntent().getBooleanExtra("canUpdateDelete", false);
            canCompanyUpdateDelete = getIntent().getBooleanExtra("canCompanyUpdateDelete", false);
            // Only the header is set up here; the detail itself is fetched in onResume(), which
            // runs after onCreate().
            setupHeader();
        }else{
            coName=getIntent().getStringExtra("coname");
            coPhone=getIntent().getStringExtra("cophone");
            source=getIntent().getIntExtra("source",0);
            Log.e("啦啦啦55","231");
            // In this path nothing loads until the lookup finds a match.
            loadContactUsers();
        }
    }
    //判断是否联系人正连接到公司联系人中，加载前一个页面传来的手机号进行查询
    private void loadContactUsers(){
        // Without a current company there is nothing to search, so the page keeps its empty views.
        if(recentCompanyId==0)	return;
        // Requests a single page of up to 1000 contacts, passing the source value from the intent.
        final Call<ContactUser> call = config.listContactUsers(recentCompanyId, "", source, 0, "", 1, 1, 1000);
        call.enqueue(new ResultCallback<ContactUser>() {
            @Override
            public void onSuccess(ContactUser result) {
                contactUser = result;
                if (result.getContactUsers().size() != 0) {
                    List<ContactUser.ContactUsersBean> mContacts = sortContacts(result.getContactUsers());
                    // After sortContacts() assigns sort letters, the comparator sets the order.
                    // The first contact in that order whose name equals coName or whose mobile
                    // equals coPhone wins, so when several match, the order decides which one is
                    // used.
                    Collections.sort(mContacts, new ContactSortComparator());

                    for (ContactUser.ContactUsersBean bean : mContacts) {
                        Log.e("啦啦啦5",bean.getName());
                        if (coName.equals(bean.getName())||coPhone.equals(bean.getMobile())) {
                            contactUserId = bean.getId();
                            companyId = recentCompanyId;
                            // A contact opened through this lookup can be edited and deleted, but
                            // its company cannot.
                            canUpdateDelete = true;
                            canCompanyUpdateDelete = false;
                            loadDetail();
                            setupHeader();
                            return;
                        }
                    }
                }
            }
        });
        addCall(call);
    }

    //为联系人设置拼音首字母
    List<ContactUser.ContactUsersBean> sortContacts(List<ContactUser.ContactUsersBean> contactUsers) {
        List<ContactUser.ContactUsersBean> mContacts = new ArrayList<>();
        ArrayList<String> letters = new ArrayList<>();
        for (int i = 0; i < contactUsers.size(); i++) {
            ContactUser.ContactUsersBean contactUsersBean = contactUsers.get(i);
            String pinyin = PinyinUtils.toFullPinyin(contactUsers.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // Only single Latin letters are uppercased; any other first character is kept as it
            // is.
            if (sortString.matches("[A-Z]")) {
                contactUsersBean.setSortLetters(sortString.toUpperCase());
                if (!letters.contains(sortString)) {
                    letters.add(sortString);
                }
            } else {
                contactUsersBean.setSortLetters(pinyin.substring(0, 1));
                if (!letters.contains(sortString)) {
                    letters.add(pinyin.substring(0, 1));
                }
            }
            mContacts.add(contactUsersBean);
        }
        Collections.sort(letters);
        return mContacts;
    }

    void setupHeader() {
        tvHead.setText("联系人详情");
        imgRight.setImageDrawable(ContextCompat.getDrawable(PhoneContactDetailActivity.this, R.drawable.img_right_more));
        imgRight.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the button's layout space. morePopupWindow is never built on this path,
        // and onClick depends on the button being hidden.
        if (!canUpdateDelete) {
            llRight.setVisibility(View.INVISIBLE);
        } else {
            setupMorePopup();
        }
        rvBusinessPic.setupAdapterDefault(true, false);
        // Must be assigned before the tag adapter inflates its first view.
        inflater = LayoutInflater.from(this);

        tflParticipant.setAdapter(new TagAdapter<Participants.ParticipantBean>(participants) {
            @Override
            public View getView(FlowLayout parent, int position, Participants.ParticipantBean participant) {
                View view = inflater.inflate(R.layout.item_contact_participant, parent, false);
                TextView tvParticipant = ButterKnife.findById(view, R.id.tv_participant);
                // Removable participants are enabled and get an " x" suffix; fixed ones are
                // disabled and shown with the name only.
                tvParticipant.setEnabled(participant.getChangeable() == 1);
                tvParticipant.setText(participant.getUserName() + (participant.getChangeable() == 1 ? "  x" : ""));
                return view;
            }
        });
        tflParticipant.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Ignores taps outside the current list, and taps on fixed participants.
                if (position >= participants.size()) {
                    return false;
                }
                if (participants.get(position).getChangeable() == 0) {
                    return false;
                }
                // Removes the tapped participant on the server with type 0. The local list is not
                // changed here; it updates when loadDetail() runs after the request succeeds.
                selectedParticipants.clear();
                selectedParticipants.add(participants.get(position));
                updateParticipants(selectedParticipants, 0);
                return true;
            }
        });
    }
    /**
     * 加载“更多”按钮选项
     */
    private void setupMorePopup() {
        // Builds the bottom menu once. Share is always hidden, and edit and delete both act on the
        // contactUserId field.
        morePopupWindow = new DimBackgroundPopupWindow(this, R.layout.sample_detail_more_menu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = morePopupWindow.getContentView();
        morePopupWindow.setAnimationStyle(R.style.anim_popup_window_bottom);
        rlShare = ButterKnife.findById(view, R.id.rl_share);
        rlShare.setVisibility(View.GONE);
        rlEdit = ButterKnife.findById(view, R.id.rl_edit);
        rlEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit page receives the loaded detail with intentPos 2 and recentCompanyId,
                // not companyId.
                morePopupWindow.dismiss();
                Bundle args  = new Bundle();
                args.putInt("intentPos",2);
                args.putSerializable("phoneContactDetail",phoneContactDetail);
                args.putLong("contactUserId",contactUserId);
                args.putLong("companyId", recentCompanyId);
                openActivity(PhoneContactAddActivity.class, args);
            }
        });
        rlDelete = ButterKnife.findById(view, R.id.rl_delete);
        rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
                // Deletion runs only after the user confirms the dialog.
                showConfirmDialog("确定要删除该联系人?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        deleteContact(contactUserId);
                    }
                });
            }
        });
        rlCancel = ButterKnife.findById(view, R.id.rl_cancel);
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
            }
        });
        rlEdit.setVisibility(canUpdateDelete ? View.VISIBLE : View.GONE);
        rlDelete.setVisibility(canUpdateDelete ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the intent's "from" value and, for from == 1, reloads the detail every time the
        // page returns to the foreground, so changes made on the edit page are shown. The lookup
        // path does not refresh here.
        from=getIntent().getIntExtra("from",0);
        if(from==1){
            loadDetail();
        }
    }


    @OnClick({R.id.ll_back,R.id.tv_contactCompanyName,R.id.tv_mobile,R.id.btn_add,R.id.ll_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                // Returns RESULT_OK so the previous page can refresh.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.ll_right  :
                // The menu needs loaded details to edit. When llRight is visible, morePopupWindow
                // was built in setupMorePopup().
                if (phoneContactDetail == null) {
                    return;
                }
                KeyboardUtils.hideKeyboard(this);
                morePopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_contactCompanyName:
                if (contactCompanyId != 0) {
                    Bundle contactBundle = new Bundle();
                    contactBundle.putLong("contactCompanyId", contactCompanyId);
                    contactBundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                    contactBundle.putLong("companyId", companyId);
                    openActivity(PhoneCompanyDetailActivity.class, contactBundle);
                }
                break;
            case R.id.tv_mobile:
                // An empty mobile number skips the call prompt.
                if(phoneContactDetail != null && !phoneContactDetail.getMobile().equals(""))
                {
                    showConfirmDialog("是否呼叫该联系人?", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog dialog) {
                            CommonUtils.callPhone(PhoneContactDetailActivity.this, phoneContactDetail.getMobile());
                        }
                    });
                }
                break;
            case R.id.btn_add:
                Intent intent = new Intent(this, PhoneMemberActivity.class);
                Bundle args = new Bundle();
                args.putBoolean("fromSelect", true);
                args.putLong("companyId", recentCompanyId);
                // The current participants go to the member picker as its preselection; the picked
                // list comes back in onActivityResult().
                args.putSerializable("selectedParticipants", participants);
                intent.putExtras(args);
                startActivityForResult(intent, REQUEST_SELECT_MEMBERS);
                break;

        }
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.phone_contact_detail;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sync compares against phoneContactDetail.getParticipants(), so results are ignored until
        // the detail has loaded.
        if (resultCode != RESULT_OK || phoneContactDetail == null) {
            return;
        }
        if (requestCode == REQUEST_SELECT_MEMBERS) {
            ArrayList<CompanyUsers.CompanyUserBean> selectedMembers = new ArrayList<>();
            if (data != null) {
                selectedMembers.addAll((ArrayList<CompanyUsers.CompanyUserBean>) data.getSerializableExtra("selectedMembers"));
                //先删除自己添加的参与人
                Iterator<Participants.ParticipantBean> iterator = participants.iterator();
                while (iterator.hasNext()) {
                    Participants.ParticipantBean participant = iterator.next();
                    if (participant.getChangeable() == 1) {
                        iterator.remove();
                    }
                }
                for (CompanyUsers.CompanyUserBean companyUser : selectedMembers) {
                    // Stops a picked member who is already a fixed participant from being added
                    // twice.
                    if (!hasParticipant(companyUser.getUserId())) {
                        participants.add(new Participants.ParticipantBean(companyUser.getUserId(), companyUser.getName(), 1));
                    }
                }
                syncParticipants();
            }
        }
    }

    /**
     * 判断添加的指定参与人是否已经存在
     */
    private boolean hasParticipant(long userId) {
        for (Participants.ParticipantBean participant : participants) {
            if (participant.getUserId() == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 同步参与人，更新服务器提交的数据
     */
    private void syncParticipants() {
        // Compares user ids only. The add list is the local list minus the server's list, and the
        // remove list is the server's list minus the local list.
        final ArrayList<Participants.ParticipantBean> addParticipants = new ArrayList<>(participants);
        final ArrayList<Participants.ParticipantBean> removeParticipants = new ArrayList<>(phoneContactDetail.getParticipants());
        Iterator<Participants.ParticipantBean> iterator = addParticipants.iterator();
        while (iterator.hasNext()) {
            Participants.ParticipantBean participant = iterator.next();
            for (Participants.ParticipantBean participantBean : phoneContactDetail.getParticipants()) {
                if (participant.getUserId() == participantBean.getUserId()) {
                    //存在参入人，在添加参入人集合中删除
                    iterator.remove();
                    break;
                }
            }
        }
        Iterator<Participants.ParticipantBean> iterator1 = removeParticipants.iterator();
        while (iterator1.hasNext()) {
            Participants.ParticipantBean participant = iterator1.next();
            for (Participants.ParticipantBean participantBean : participants) {
                if (participant.getUserId() == participantBean.getUserId()) {
                    iterator1.remove();
                    break;
                }
            }
        }
        // Adds and removals go out as separate requests, and each success reloads the detail, so
        // one sync can trigger two reloads.
        if (addParticipants.size() != 0) {
            updateParticipants(addParticipants, 1);
        }
        if (removeParticipants.size() != 0) {
            updateParticipants(removeParticipants, 0);
        }
    }

    /**
     * 更新指定的参与人
     *
     * @param updateParticipants 需要更新的指定参与人，包含ADD 和Remove
     * @param type               1,add 0,delete
     */
    void updateParticipants(List<Participants.ParticipantBean> updateParticipants, final int type) {
        // Builds "5,9," and then cuts the trailing comma to get "5,9". Both callers pass a
        // non-empty list: a tag tap passes one entry, and syncParticipants() checks the size
        // first.
        StringBuilder userIds = new StringBuilder();
        for (Participants.ParticipantBean addParticipant : updateParticipants) {
            userIds.append(addParticipant.getUserId());
            userIds.append(",");
        }
        Map<String, Object> participantParams = new HashMap<>();
        participantParams.put("userIds", userIds.substring(0, userIds.length() - 1));
        participantParams.put("type", type);

        Call<CommonResult> addCall = config.updateContactUserParticipants(contactUserId, CommonUtils.toJsonRequestBody(participantParams));
        addCall.enqueue(new ResultCallback<CommonResult>() {

            @Override
            public void onBusinessError(String code, String msg, CommonResult result) {
                super.onBusinessError(code, msg, result);
                // A 403 response clears the edit permission flag.
                if (code.equals("403")) {
                    canUpdateDelete = false;
                }
            }

            @Override
            public void onSuccess(CommonResult result) {
                //添加指定参与人成功之后需要刷新界面
                if (refreshOnSave) {
                    loadDetail();
                }
            }
        });
        addCall(addCall);
    }

    /**
     * 获取联系人信息
     */

    void loadDetail() {
        // A 403 response closes the page.
        Call<PhoneContactDetail> call = config.getContactUser(contactUserId);
        call.enqueue(new ResultCallback<PhoneContactDetail>() {
            @Override
            public void onBusinessError(String code, String msg, PhoneContactDetail result) {
                super.onBusinessError(code, msg, result);
                if (code.equals("403")) {
                    finish();
                }
            }

            @Override
            public void onSuccess(final PhoneContactDetail result) {
                phoneContactDetail = result;
                contactCompanyId = result.getContactCompanyId();
                tvContactUserName.setText(result.getContactUserName());
                tvMobile.setText(result.getMobile());
                tvFax.setText(result.getFax());
                // Province, city and area names are joined with no separator.
                tvCityName.setText(result.getProvinceName() + result.getCityName() + result.getAreaName());
                tvAddress.setText(result.getAddress());
                tvContactCompanyName.setText(result.getContactCompanyName());
                tvEmail.setText(result.getEmail());
                // The source type is shifted by one before getSourceName() looks it up.
                tvSourceType.setText(CommonUtils.getSourceName(result.getSourceType() + 1));
                cardPicKeys.clear();
                for(PhoneContactDetail.CardPicBean cardPicBean : result.getCardPic())
                {
                    cardPicKeys.add(cardPicBean.getKey());
                }
                rvBusinessPic.setRemoteData(cardPicKeys);
                // The list is refilled in place because the tag adapter holds this same list
                // object; notifyChanged() then redraws the tags.
                participants.clear();
                participants.addAll(result.getParticipants());
                tflParticipant.getAdapter().notifyChanged();
                ratingBar.setRating(result.getStarLevel());
            }
        });
        addCall(call);
    }

    /**
     * 删除联系人
     */
    void deleteContact(long contactId) {
        // Uses the contactId parameter, which hides the field of the same name. On success the
        // page closes without setting a result.
        Call<CommonResult> call = config.deleteContactUser(contactId);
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
