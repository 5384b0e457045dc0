/*
 * A form screen that creates a phone contact when started with intentPos 1, or edits one when
 * started with intentPos 2. onCreate reads the mode and companyId, setupViews fills the fields
 * from a recognised business card or an existing contact, and three list requests fill the company
 * picker. The save button checks that name and phone are filled in, uploads any new pictures, adds
 * their server ids to cardPics, and then sends the add or update request. cardPics, participants,
 * companies and the region ids are shared by the pickers, the activity results and the submit
 * methods.
 */
package com.wellavo.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.CancelableRatingBar;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.tag.FlowLayout;
import com.wellavo.interfacetool.tag.TagAdapter;
import com.wellavo.interfacetool.tag.TagFlowLayout;
import com.wellavo.model.AddContactResult;
import com.wellavo.model.AliCardContact;
import com.wellavo.model.CommonResult;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.ContactCompany;
import com.wellavo.model.Participants;
import com.wellavo.model.PhoneContactDetail;
import com.wellavo.model.Region;
import com.wellavo.model.UploadPicResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class PhoneContactAddActivity extends BaseActivity {
    /**
     * Request codes that let onActivityResult tell a company creation result apart from a member
     * selection result.
     */
    private static final int REQUEST_CODE_ADD_COMPANY = 100;
    private static final int REQUEST_CODE_SELECT_MEMBERS = 101;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rating_bar)
    CancelableRatingBar ratingBar;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.cu_baocun)
    Button cubaocun;
    @BindView(R.id.rv_pic)
    PhotoRecyclerView rvPic;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tfl_permission)
    TagFlowLayout tflPermission;
    @BindView(R.id.ll_participant)
    LinearLayout llParticipant;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_participant_divider)
    TextView tvParticipantDivider;
    @BindView(R.id.et_fax)
    EditText etFax;

    /**
     * Wheel entries for the contact source; the chosen index is stored in sourceType and sent as
     * is.
     */
    String[] sourceOptions = ResourceUtils.getStringArray2(R.array.contact_source);
    /**
     * Index into sourceOptions. It stays 0 for a new contact unless the source picker is
     * confirmed.
     */
    int sourceType = 0;
    /**
     * The committed region ids sent on submit. They are set from contactDetail in edit mode, or
     * when the area picker reaches a level 3 region.
     */
    long provinceId;
    long cityId;
    long areaId;
    /**
     * Partial picks made while walking the province, city and area wheels. They are copied into
     * the committed ids only at level 3, so an unfinished walk leaves the sent ids unchanged.
     */
    long tempProvinceId;
    long tempCityId;
    long tempAreaId;
    /**
     * Parent id used for the first level of the region wheel.
     */
    private long rootRegionId = 100000;
    /**
     * Collects the display text, such as "P/C/D", while the region wheels are walked. It is
     * replaced with a new buffer each time the area field is tapped.
     */
    StringBuffer regionNameBuilder = new StringBuffer();
    /**
     * 1 selects add mode and 2 selects edit mode. For any other value no title is set and the save
     * button sends no request.
     */
    int intentPos = 0;
    /**
     * Owning company id. It is passed to the company list, participant, upload, company creation
     * and member selection requests.
     */
    private long companyId;
    /**
     * Id of the contact being edited. It is used only by the update request.
     */
    private long contactUserId;
    /**
     * 0 means no company was chosen; the submit methods send this id only when it is not 0.
     */
    long contactCompanyId;
    LayoutInflater inflater;
    /**
     * Filled by the three company list requests and by company creation results. Its order must
     * match the wheel built in showCompanyPicker.
     */
    List<ContactCompany.ContactCompanysBean> companies = new ArrayList<>();
    /**
     * When true, the company name field keeps the recognised text and stays editable instead of
     * opening the picker.
     */
    private boolean fromAliCard = false;
    /**
     * Set by adding or deleting a picture and by a card photo. While it is false, saving skips the
     * upload scan.
     */
    boolean picsChanged = false;
    /**
     * The initial list given to the picture view: the card photo in add mode, or the existing
     * pictures in edit mode.
     */
    private List<LocalMedia> selectedPics = new ArrayList<>();
    /**
     * Pictures already uploaded on this screen. A second save therefore does not upload them
     * again, since their ids are already in cardPics.
     */
    private List<LocalMedia> uploadedPics = new ArrayList<>();
    /**
     * Server picture ids that the submit methods join into a list. Entries from an existing
     * contact use the picture key, which is also the local path given to the picture view.
     */
    List<PhoneContactDetail.CardPicBean> cardPics = new ArrayList<>();
    PhoneContactDetail contactDetail;
    /**
     * Kept as an ArrayList so it can be put into the member selection Bundle as Serializable.
     * Entries with changeable 1 can be removed by the user; entries with 0 are fixed.
     */
    ArrayList<Participants.ParticipantBean> participants = new ArrayList<>();
    TagAdapter participantAdapter;
    private AliCardContact aliCardContact;


    @Override
    protected int getLayoutResId() {
        return R.layout.phone_contact_add;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is missing, and that value leads to no submit.
        intentPos = getIntent().getIntExtra("intentPos", 0);
        companyId = getIntent().getLongExtra("companyId", 0);

        // Views are bound and the participant adapter is built here before any network callback
        // can use them.
        setupViews(intentPos);
        // Starts three company list requests; loadCompanyType1 enqueues the next one itself.
        loadCompanyType1();
    }

    /**
     * Sets the title and fills the fields for the mode, then wires the picture list, the
     * participant tags and the company name field. In add mode it also requests the default
     * participants.
     */
    private void setupViews(int intentPos) {
        inflater = LayoutInflater.from(this);
        switch (intentPos) {
            case 1:
                tvHead.setText("新增联系人");
                // A recognised card brings its photo as the first picture, and picsChanged makes
                // sure that photo is uploaded on save.
                aliCardContact = (AliCardContact) getIntent().getSerializableExtra("aliCardContact");
                if (aliCardContact != null) {
                    LocalMedia media = (LocalMedia) getIntent().getSerializableExtra("cardPic");
                    selectedPics.add(media);
                    picsChanged = true;
                    fromAliCard = true;
                    fillAliCardData();
                }
                break;
            case 2:
                // The existing contact comes as a Serializable extra and is copied into the fields
                // by fillEditData.
                contactDetail = (PhoneContactDetail) getIntent().getSerializableExtra("phoneContactDetail");
                contactUserId = getIntent().getLongExtra("contactUserId", 0);
                tvHead.setText("编辑联系人");
                fillEditData();
                break;
        }
        btnAdd.setVisibility(View.VISIBLE);
        // New pictures from the selector are appended to the view's local data and mark the
        // pictures as changed.
        rvPic.setupAdapterWithHeader(false).setResultCallback(new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(LocalMedia media) {
            }

            @Override
            public void onSelectSuccess(List<LocalMedia> mediaList) {
                rvPic.appendLocalData(mediaList);
                picsChanged = true;
                // Adding stays enabled while the list holds fewer than 9 items.
                rvPic.updateHeader(rvPic.getLocalData().size() < 9);
            }
        }).setOnDeleteClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the matching cardPics entry, so a server picture deleted here is left
                // out of the submitted ids. This lookup reads the item at position and so must run
                // before removeItem.
                for (Iterator<PhoneContactDetail.CardPicBean> iterator = cardPics.iterator(); iterator.hasNext(); ) {
                    PhoneContactDetail.CardPicBean next = iterator.next();
                    if (rvPic.getLocalData().get(position).getPath().equals(next.getKey())) {
                        iterator.remove();
                        // Stops at the first match, so only one id is dropped per deleted picture.
                        break;
                    }
                }
                rvPic.removeItem(position);
                picsChanged = true;
                rvPic.updateHeader(rvPic.getLocalData().size() < 9);
            }
        }).setLocalData(selectedPics);

        // Draws each participant as a tag. Changeable entries are enabled and end with "  x";
        // fixed entries are shown disabled.
        participantAdapter = new TagAdapter<Participants.ParticipantBean>(participants) {

            @Override
            public View getView(FlowLayout parent, int position, Participants.ParticipantBean participantBean) {
                View convertView = inflater.inflate(R.layout.item_contact_participant, parent, false);
                TextView tv = ButterKnife.findById(convertView, R.id.tv_participant);
                tv.setEnabled(participantBean.getChangeable() == 1);
                tv.setText(participantBean.getUserName() +
                        (participantBean.getChangeable() == 1 ? "  x" : ""));
                return convertView;
            }
        };
        tflPermission.setAdapter(participantAdapter);
        tflPermission.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (position > participants.size()) {
                    return false;
                }
                // Fixed participants ignore taps. Returning false leaves the tap unconsumed.
                if (participants.get(position).getChangeable() == 0) {
                    return false;
                }
                // The tag is removed from the shared list, and notifyChanged redraws the flow
                // layout from it.
                participants.remove(position);
                participantAdapter.notifyChanged();
                return true;
            }
        });
        cubaocun.setText("保存");
        cubaocun.setTextColor(ContextCompat.getColor(this, R.color.white));

        // Only add mode loads and shows participants. Edit mode hides the section, and
        // submitEditContact sends no participants.
        if (intentPos == 1) {
            loadParticipants();
        } else {
            llParticipant.setVisibility(View.GONE);
            tvParticipantDivider.setVisibility(View.GONE);
        }

        // Without a card, the company name can only be set through the picker, which also sets
        // contactCompanyId. With a card, typed text is sent as contactCompanyName, and no id is
        // sent unless one is chosen later.
        if (!fromAliCard) {
            etCompanyName.setKeyListener(null);
            etCompanyName.setFocusable(false);
            etCompanyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCompanyPicker();
                }
            });
        }
    }


    /**
     * Every wheel on this screen is shown with an empty fragment tag.
     */
    private void showWheelDialog(WheelDialogFragment wheelDialogFragment) {
        wheelDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Opens company creation in its add mode for the same owning company. The new company comes
     * back in onActivityResult under REQUEST_CODE_ADD_COMPANY.
     */
    void openCompanyAdd() {
        Intent intent = new Intent(PhoneContactAddActivity.this,
                PhoneCompanyAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("intentPos", 1);
        bundle.putLong("companyId", companyId);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_ADD_COMPANY);
    }

    /**
     * An empty list, which also covers the time before the list requests return, leads to an offer
     * to create a company instead of an empty wheel.
     */
    void showCompanyPicker() {
        if (companies == null || companies.size() == 0) {
            showConfirmDialog("暂无联系公司,是否去创建?", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    openCompanyAdd();
                }
            });
            return;
        }
        // The options are built in the same order as companies, so the wheel position indexes
        // companies directly.
        String[] options = new String[companies.size()];
        for (int i = 0, size = companies.size(); i < size; i++) {
            options[i] = companies.get(i).getName();
        }
        final WheelDialogFragment wheel = WheelDialogFragment.newInstance(options, ResourceUtils.getString(R.string.common_cancel),
                ResourceUtils.getString(R.string.common_create), true, true, false);
        wheel.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String value, int position) {
                wheel.dismiss();
            }

            @Override
            public void onRightClick(String value, int position) {
                wheel.dismiss();
                openCompanyAdd();
            }

            @Override
            public void onValueChanged(String value, int position) {

            }

            @Override
            public void onConfirm(String value, int position) {
                wheel.dismiss();
                if (position < 0 || position >= companies.size()) {
                    return;
                }
                contactCompanyId = companies.get(position).getId();
                etCompanyName.setText(value);
            }
        });
        showWheelDialog(wheel);
    }

    /**
     * 来源
     */
    private void showSourcePicker() {
        final WheelDialogFragment wheel = WheelDialogFragment.newInstance(sourceOptions, ResourceUtils.getString(R.string.common_cancel),
                "", true, true, false);
        wheel.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String value, int position) {
                wheel.dismiss();
            }

            @Override
            public void onRightClick(String value, int position) {

            }

            @Override
            public void onValueChanged(String value, int position) {

            }

            @Override
            public void onConfirm(String value, int position) {
                wheel.dismiss();
                if (position < 0 || position >= sourceOptions.length) {
                    return;
                }
                sourceType = position;
                tvSource.setText(sourceOptions[position]);
            }
        });
        showWheelDialog(wheel);

    }

    /**
     * 填充阿里云识别数据
     */
    private void fillAliCardData() {
        if (!aliCardContact.getName().equals("")) {
            etName.setText(aliCardContact.getName());
        }

        if (aliCardContact.getAddr().size() != 0) {
            etAddress.setText(aliCardContact.getAddr().get(0));
        }
        if (aliCardContact.getTel_cell().size() != 0) {
            etPhone.setText(aliCardContact.getTel_cell().get(0));
        }
        if (aliCardContact.getEmail().size() != 0) {
            etEmail.setText(aliCardContact.getEmail().get(0));
        }
        if (aliCardContact.getCompany().size() != 0) {
            etCompanyName.setText(aliCardContact.getCompany().get(0));
        }
        // Puts the cursor after any copied name.
        etName.setSelection(etName.getText().length());
    }

    /**
     * 填充需要编辑的数据
     */
    private void fillEditData() {
        provinceId = contactDetail.getProvinceId();
        cityId = contactDetail.getCityId();
        areaId = contactDetail.getAreaId();
        tempProvinceId = provinceId;
        tempCityId = cityId;
        tempAreaId = areaId;
        sourceType = contactDetail.getSourceType();
        etName.setText(contactDetail.getContactUserName());
        etName.setSelection(etName.getText().length());
        etPhone.setText(contactDetail.getMobile());
        etFax.setText(contactDetail.getFax());
        // The three names are joined without separators, unlike the "/" used by the region picker.
        tvArea.setText(contactDetail.getProvinceName() +
                contactDetail.getCityName() + contactDetail.getAreaName());
        etAddress.setText(contactDetail.getAddress());
        if (contactDetail.getContactCompanyName().equals("")) {
            etCompanyName.setHint("选择所属公司");
        } else {
            etCompanyName.setText(contactDetail.getContactCompanyName());
        }
        etEmail.setText(contactDetail.getEmail());
        // The source label is shown only when the stored index fits sourceOptions; sourceType
        // keeps the stored value either way.
        if (sourceType >= 0 && sourceType < sourceOptions.length) {
            tvSource.setText(sourceOptions[sourceType]);
        }
        cardPics.addAll(contactDetail.getCardPic());
        // Each existing picture key becomes a LocalMedia path, which is what the delete handler
        // compares against cardPics keys.
        for (PhoneContactDetail.CardPicBean card : contactDetail.getCardPic()) {
            selectedPics.add(new LocalMedia(card.getKey()));
        }
        participants.addAll(contactDetail.getParticipants());
        // Star levels above 5 are shown as 5, and the submit methods send the rating bar value
        // cast to int.
        ratingBar.setRating(Math.min(contactDetail.getStarLevel(), 5));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ADD_COMPANY:
                    if (data != null) {
                        etCompanyName.setText(data.getStringExtra("companyName"));
                        contactCompanyId = data.getLongExtra("contactCompanyId", 0);
                        // A newly created company is also added to companies, so it appears in the
                        // picker at once. The id is cast to int for the constructor.
                        companies.add(new ContactCompany.ContactCompanysBean((int) contactCompanyId,
                                data.getStringExtra("companyName")));
                    }
                    break;
                case REQUEST_CODE_SELECT_MEMBERS:
                    List<CompanyUsers.CompanyUserBean> selectedMembers = new ArrayList<>();
                    if (data != null) {
                        selectedMembers.addAll((ArrayList<CompanyUsers.CompanyUserBean>) data.getSerializableExtra("selectedMembers"));

                        // All changeable participants are dropped, and the returned selection
                        // becomes the new changeable set. Example: [A fixed, B changeable] with
                        // selection [B, C] becomes [A], then [A, B, C].
                        for (Iterator<Participants.ParticipantBean> iterator = participants.iterator(); iterator.hasNext(); ) {
                            Participants.ParticipantBean next = iterator.next();
                            if (next.getChangeable() == 1) {
                                iterator.remove();
                            }
                        }
                        for (CompanyUsers.CompanyUserBean member : selectedMembers) {
                            // A selected member who already exists, such as a fixed participant,
                            // is not added a second time.
                            if (!isParticipantExists(member.getUserId())) {
                                participants.add(new Participants.ParticipantBean(member.getUserId(), member.getName(), 1));
                            }
                        }
                        participantAdapter.notifyChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Linear search of participants by userId.
     */
    private boolean isParticipantExists(long userId) {
        for (Participants.ParticipantBean participant : this.participants) {
            if (participant.getUserId() == userId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showConfirmDialog("是否退出?", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    finish();
                }
            });
        }
        return false;
    }


    //==================================================================================
    // Network 网络数据
    //==================================================================================

    /**
     * 加载区域数据
     *
     * @param id 上级区域 id
     */
    void loadRegions(long id) {
        Call<Region> call = config.getRegions(id);
        call.enqueue(new ResultCallback<Region>() {
            @Override
            public void onSuccess(final Region region) {
                String[] options = new String[region.getRegions().size()];
                for (int i = 0; i < region.getRegions().size(); i++) {
                    options[i] = region.getRegions().get(i).getName();
                }
                final WheelDialogFragment wheel = WheelDialogFragment.newInstance(options, "取消", "", true, true, false);
                wheel.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
                    @Override
                    public void onCancel(String value, int position) {
                        wheel.dismiss();
                    }

                    @Override
                    public void onRightClick(String value, int position) {

                    }

                    @Override
                    public void onValueChanged(String value, int position) {

                    }

                    @Override
                    public void onConfirm(String value, int position) {
                        wheel.dismiss();
                        switch (region.getRegions().get(position).getLevelType()) {
                            case 1:
                                tempProvinceId = region.getRegions().get(position).getId();
                                regionNameBuilder.append(value).append("/");
                                loadRegions(tempProvinceId);
                                break;
                            case 2:
                                tempCityId = region.getRegions().get(position).getId();
                                regionNameBuilder.append(value).append("/");
                                loadRegions(tempCityId);
                                break;
                            case 3:
                                tempAreaId = region.getRegions().get(position).getId();
                                provinceId = tempProvinceId;
                                cityId = tempCityId;
                                areaId = tempAreaId;
                                regionNameBuilder.append(value);
                                tvArea.setText(regionNameBuilder.toString());
                                break;
                        }
                    }
                });
                showWheelDialog(wheel);
            }
        });
        addCall(call);
    }

    /**
     * 联系公司一
     */
    private void loadCompanyType1() {
        // The three list requests differ only in the last argument (1, 2 or 3). The results are
        // appended to the same companies list.
        Call<ContactCompany> call = config.listContactCompanies(companyId, 1, "", 0, 1, 1000, 1);
        call.enqueue(new ResultCallback<ContactCompany>() {
            @Override
            public void onSuccess(ContactCompany contactCompany) {
                companies.addAll(contactCompany.getContactCompanys());
            }
        });
        addCall(call);
        // The next request is started right after this one is enqueued, not from its callback. The
        // three requests therefore run at the same time, and companies takes the order in which
        // the responses arrive.
        loadCompanyType2();
    }

    /**
     * 联系公司二
     */

    private void loadCompanyType2() {
        Call<ContactCompany> call = config.listContactCompanies(companyId, 1, "", 0, 1, 1000, 2);
        call.enqueue(new ResultCallback<ContactCompany>() {
            @Override
            public void onSuccess(ContactCompany contactCompany) {
                companies.addAll(contactCompany.getContactCompanys());
            }
        });
        addCall(call);
        loadCompanyType3();
    }

    /**
     * 联系公司三
     */
    private void loadCompanyType3() {
        Call<ContactCompany> call = config.listContactCompanies(companyId, 1, "", 0, 1, 1000, 3);
        call.enqueue(new ResultCallback<ContactCompany>() {
            @Override
            public void onSuccess(ContactCompany contactCompany) {
                companies.addAll(contactCompany.getContactCompanys());
            }
        });
        addCall(call);
    }

    /**
     * 加载参与者数据
     */
    private void loadParticipants() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        Call<Participants> call = config.addContactUserParticipants(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<Participants>() {
            @Override
            public void onSuccess(Participants participaints) {
                if (contactDetail == null) {
                    participants.addAll(participaints.getParticipants());
                    participantAdapter.notifyChanged();
                }
            }
        });
        addCall(call);
    }

    /**
     * 提交添加联系人数据
     */
    void submitAddContact() {
        Map<String, Object> params = new HashMap<>();

        StringBuilder cardPicIds = new StringBuilder();
        StringBuilder participantIds = new StringBuilder();
        for (PhoneContactDetail.CardPicBean card : cardPics) {
            cardPicIds.append(card.getId()).append(",");
        }
        for (Participants.ParticipantBean participant : participants) {
            participantIds.append(participant.getUserId()).append(",");
        }
        params.put("name", getEditTrimmedText(etName));
        params.put("companyId", companyId);
        // The company id and the company name are sent separately, each only when set.
        if (contactCompanyId != 0) {
            params.put("contactCompanyId", contactCompanyId);
        }
        if (!TextUtils.isEmpty(etCompanyName.getText().toString())){
            params.put("contactCompanyName",etCompanyName.getText().toString());
        }

        params.put("mobile", getEditTrimmedText(etPhone));
        params.put("starLevel", (int) ratingBar.getRating());
        params.put("email", getEditTrimmedText(etEmail));
        params.put("fax", getEditTrimmedText(etFax));
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("areaId", areaId);
        params.put("address", getEditTrimmedText(etAddress));
        if (cardPicIds.length() > 0) {
            params.put("cardPicIds", cardPicIds.substring(0, cardPicIds.length() - 1));
        } else {
            params.put("cardPicIds", "");
        }
        // Both the add and the edit request send the wheel position.
        params.put("sourceType", sourceType);
        if (participantIds.length() > 0) {
            params.put("participants", participantIds.substring(0, participantIds.length() - 1));
        } else {
            params.put("participants", "");
        }
        // The form is sent as a JSON body built from the map.
        Call<AddContactResult> call = config.addContactUser(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<AddContactResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(AddContactResult addContactResult) {
                showToast("添加成功");
                setResult(RESULT_OK);
                finish();
            }
        });
        addCall(call);
    }

    /**
     * 提交编辑联系人数据
     */
    void submitEditContact() {
        Map<String, Object> params = new HashMap<>();
        StringBuilder cardPicIds = new StringBuilder();
        for (PhoneContactDetail.CardPicBean card : cardPics) {
            cardPicIds.append(card.getId()).append(",");
        }
        params.put("name", getEditTrimmedText(etName));
        params.put("mobile", getEditTrimmedText(etPhone));
        params.put("starLevel", (int) ratingBar.getRating());
        params.put("email", getEditTrimmedText(etEmail));
        params.put("fax", getEditTrimmedText(etFax));
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("areaId", areaId);
        params.put("address", getEditTrimmedText(etAddress));
        if (cardPicIds.length() > 0) {
            params.put("cardIds", cardPicIds.substring(0, cardPicIds.length() - 1));
        } else {
            params.put("cardIds", "");
        }
        params.put("sourceType", sourceType);
        // An edit without a new company choice sends no contactCompanyId.
        if (contactCompanyId != 0) {
            params.put("contactCompanyId", contactCompanyId);
        }
        Call<CommonResult> call = config.updateContactUser(contactUserId, CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(CommonResult commonResult) {
                showToast("编辑成功");
                finish();
            }
        });
        addCall(call);
    }

    /**
     * 上传图片
     *
     * @param images 待上传图片
     */
    private void uploadPics(final List<LocalMedia> images) {
        Map<String, Object> params = new HashMap<>();
        List<String> paths = new ArrayList<>();
        // The progress dialog opened here is closed by the onFinish of the add or edit request
        // that follows the upload, or by this upload's onFinish when no request follows.
        showProgress("上传中...");
        for (LocalMedia image : images) {
            // The compressed file is sent when one exists.
            paths.add(image.isCompressed() ? image.getCompressPath() : image.getPath());
        }
        params.put("bizType", 20);
        params.put("bizId", companyId);
        Call<UploadPicResult> call = config.uploadPicture(CommonUtils.buildMultipartFromPaths(params, "files", paths));
        call.enqueue(new ResultCallback<UploadPicResult>() {
            // Set only when the submit request is started from onSuccess. That request then owns
            // closing the progress dialog.
            private boolean submitted;

            @Override
            public void onFinish() {
                super.onFinish();
                if (!submitted) {
                    dismissProgress();
                }
            }

            // New ids are stored with an empty key, so they never match a local path in the item
            // click handler. The contact is submitted only when picIds is not null; otherwise
            // nothing is sent and this onFinish dismisses the progress dialog.
            @Override
            public void onSuccess(UploadPicResult uploadPicResult) {
                if (uploadPicResult.getPicIds() != null) {
                    submitted = true;
                    // Marks these pictures as uploaded before submitting, so a later save does not
                    // send them again.
                    uploadedPics.addAll(images);
                    for (Long cardPic : uploadPicResult.getPicIds()) {
                        cardPics.add(new PhoneContactDetail.CardPicBean(cardPic, ""));
                    }
                    switch (intentPos) {
                        case 1:
                            submitAddContact();
                            break;
                        case 2:
                            submitEditContact();
                            break;
                    }
                }
            }
        });
        addCall(call);
    }


    /**
     * Only the trimmed name and phone are required; all other fields may be empty.
     */
    private boolean isFormValid() {
        return StringUtils.allNotEmpty(getEditTrimmedText(etName), getEditTrimmedText(etPhone));
    }

    @OnClick({R.id.ll_back, R.id.ll_company, R.id.btn_add, R.id.tv_source,
            R.id.tv_area, R.id.cu_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                showConfirmDialog("是否退出?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                    }
                });
                break;
            case R.id.ll_company:
                showCompanyPicker();
                break;
            case R.id.btn_add:
                Intent intent = new Intent(PhoneContactAddActivity.this, PhoneMemberActivity.class);
                Bundle bundle = new Bundle();
                // Opens the member list in selection mode, passing the current participants. The
                // selection returns under REQUEST_CODE_SELECT_MEMBERS.
                bundle.putBoolean("fromSelect", true);
                bundle.putLong("companyId", companyId);
                bundle.putSerializable("selectedParticipants", participants);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_SELECT_MEMBERS);
                break;
            case R.id.tv_source:
                showSourcePicker();
                break;
            case R.id.tv_area:
                // Starts a new region name, so text from an earlier or unfinished walk is not
                // repeated.
                regionNameBuilder = new StringBuffer();
                loadRegions(rootRegionId);
                break;
            case R.id.cu_baocun:
                if (!isFormValid()) {
                    showToast("信息未填写完整");
                    return;
                }
                // Only items whose lastUpdateAt is not -1 and that were not uploaded yet are
                // uploaded. If any remain, submission
                // waits for the upload so that the new picture ids are in cardPics before the
                // request is built. Otherwise the save request is sent straight away.
                if (picsChanged) {
                    // Scans the current items of the picture view, not selectedPics, so deleted
                    // pictures are left out.
                    List<LocalMedia> uploadPics = new ArrayList<>();
                    for (LocalMedia localImage : rvPic.getLocalData()) {
                        if (localImage.getLastUpdateAt() != -1 && !uploadedPics.contains(localImage)) {
                            uploadPics.add(localImage);
                        }
                    }
                    if (uploadPics.size() != 0) {
                        uploadPics(uploadPics);
                    } else {
                        switch (intentPos) {
                            case 1:
                                submitAddContact();
                                break;
                            case 2:
                                submitEditContact();
                                break;
                        }
                    }
                } else {
                    switch (intentPos) {
                        case 1:
                            submitAddContact();
                            break;
                        case 2:
                            submitEditContact();
                            break;
                    }
                }
                break;
        }
    }


}
