/*
 * Drives one form that either creates a new sample or edits an existing one, chosen by the IS_ADD
 * extra and seeded from a parcelled sample detail when one is passed. onCreate reads the extras,
 * builds two attribute lists, the tag lists and the picture and remark dialogs, then starts
 * separate network loads for pictures, attributes and tags, plus groups, users and an automatic
 * item number for two hard-coded company ids. Attribute ids 1 to 7 go to a basic list, and id 7
 * also drives a two-level subclass picker. save gathers attributes, tags, groups, colors and
 * picture ids by role into one add or update request.
 */
package com.wellavo.v3;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.transition.TransitionManager;
import android.support.v4.util.LongSparseArray;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SampleAttributeAdapter3;
import com.wellavo.adapter.SampleTagAdapter;
import com.wellavo.event.SampleEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.AddTagResult;
import com.wellavo.model.AttributesV3;
import com.wellavo.model.AttributesV3.AttributeBean;
import com.wellavo.model.CommonResult;
import com.wellavo.model.CommonResultDataResult;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.Component;
import com.wellavo.model.GroupItem;
import com.wellavo.model.PicBean;
import com.wellavo.model.SampleColor;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.SampleModifyRequest;
import com.wellavo.model.TagsV3;
import com.wellavo.model.UploadPicResult;
import com.wellavo.model.UserGroup;
import com.wellavo.model.samplesColorDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.network.RetrofitClient;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.CollectionUtils;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.utils.NumberUtils;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.PictureConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 新增/编辑样品页面
 */
public class SampleAdd2Activity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate. The save-and-continue path reuses the company, add and
     * secret keys to reopen a fresh add screen, so the other extras fall back to their defaults
     * there.
     */
    public static final String EXTRA_SAMPLE_DETAIL = "SAMPLE_DETAIL";
    public static final String EXTRA_COMPANY_ID = "COMPANY_ID";
    public static final String EXTRA_CAN_VIEW_SECRET = "CAN_VIEW_SECRET";
    public static final String EXTRA_SELECT_DEPARTMENT = "SELECT_DEPARTMENT";
    public static final String EXTRA_IS_ADD = "IS_ADD";
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_save_continue)
    Button btnSaveContinue;
    @BindView(R.id.tv_head)
    AutoFitTextView tvHead;
    @BindView(R.id.tv_more_attribute)
    TextView tvMoreAttribute;
    @BindView(R.id.rv_tag_input)
    RecyclerView rvTagInput;
    @BindView(R.id.rv_tag_option)
    RecyclerView rvTagOption;
    @BindView(R.id.rv_pic)
    PhotoRecyclerView rvPic;
    @BindView(R.id.nsv_attribute)
    NestedScrollView nsvAttribute;
    @BindView(R.id.rv_attribute)
    RecyclerView rvAttributeExtension;
    @BindView(R.id.rv_attribute_basic)
    RecyclerView rvAttributeBasic;
    @BindView(R.id.et_tag)
    EditText etTag;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_remark_divider)
    TextView tvRemarkDivider;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.sw_top)
    Switch swTop;
    @BindView(R.id.tv_sellman)
    TextView tvSellman;
    @BindView(R.id.ll_sellman)
    LinearLayout llSellman;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_subclass)
    TextView tvSubclass;
    @BindView(R.id.tv_subclass_1)
    TextView tvSubclass_1;
    @BindView(R.id.tv_subclass1)
    TextView tvSubclass1;
    @BindView(R.id.tv_subclass_2)
    TextView tvSubclass_2;
    @BindView(R.id.ll_subclass)
    LinearLayout llSubclass;
    @BindView(R.id.ll_subclass1)
    LinearLayout llSubclass1;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.ll_department)
    LinearLayout llDepartment;
    @BindView(R.id.tv_push_obj_line)
    TextView tvPushObjLine;
    @BindView(R.id.ll_push_obj)
    LinearLayout llPushObj;
    /**
     * Both lists use the same adapter class. The extension adapter holds every loaded attribute
     * whose id is not in BASIC_ATTRIBUTE_IDS, and the basic adapter holds those whose id is;
     * loadAttributes makes the split when the response arrives.
     */
    SampleAttributeAdapter3 attributeExtensionAdapter;
    SampleAttributeAdapter3 attributeBasicAdapter;
    /**
     * 标签适配器
     */
    SampleTagAdapter tagInputAdapter;
    /**
     * Tags loaded from the server for picking. Tapping one copies it into tagInputAdapter, which
     * holds the tags that save sends, unless that list already contains it.
     */
    SampleTagAdapter tagOptionAdapter;
    /**
     * 日期选择器
     */
    private DatePickerDialog datePickerDialog;
    /**
     * 图片类型对话框
     */
    AlertDialog pictureTypeDialog;
    /**
     * 备注类型对话框
     */
    private AlertDialog remarkDialog;
    /**
     * 当前的样品属性结果
     */
    AttributesV3 attributesResult;
    /**
     * 是否为新增样品
     */
    boolean isAdd = true;
    /**
     * 是否可以查看私密内容
     */
    boolean canViewSecret = false;
    /**
     * True while an addTag request is in flight. Both the editor action and the focus-loss handler
     * check it, so one typed tag is not submitted twice when the two fire close together.
     */
    boolean tagAdding = false;
    /**
     * 是否需要刷新页面
     **/
    boolean needRefresh = false;
    /**
     * Taken from EXTRA_SELECT_DEPARTMENT with default true. It decides whether the salesperson and
     * department rows appear and is forwarded to the push-target screen.
     */
    private boolean selectDepartment = true;
    /**
     * Stays true until the first ingredient result arrives. The first result appends an attribute
     * 3 entry to sampleBean; every later result overwrites the value of the existing entries
     * instead of appending again.
     */
    private boolean firstAttributeSave = true;
    /**
     * Every preloaded or uploaded picture of every role type, each with its id, path and role. The
     * grid shows only the entries of picRoleType, but save sends the ids of all of them, grouped
     * by role.
     */
    List<PicBean> picBeans = new ArrayList<>();
    /**
     * The full list is used when secret content is visible and its index equals the role type 0 to
     * 3. The short list leaves out role 1, so the dialog handler remaps its indices to role types.
     */
    private String[] picTypeNamesFull = {"公共样品图片", "内部样品图片", "私有样品图片", "详情样品图片"};
    private String[] picTypeNamesShort = {"公共样品图片", "私有样品图片", "详情样品图片"};
    String[] remarkTypeNames = {"公有备注", "私有备注"};
    /**
     * picRoleType is the role whose pictures the grid shows and which newly picked pictures
     * receive. remarkType is 0 while etRemark holds the public remark and 1 while it holds the
     * private one.
     */
    int picRoleType = 0;
    int remarkType = 0;
    private int topType = 0;
    private int sampleType = 0;
    /**
     * Hold the remark text of whichever type is not currently in etRemark, so switching types in
     * the dialog keeps both texts, and save reads the hidden type from here.
     */
    String publicRemarkDraft = "";
    String privateRemarkDraft = "";
    /**
     * sourceGroupIds comes from the intent or the department wheel; it filters the users loaded
     * for the salesperson wheel and is sent as sourceGroupId. selectedGroupIds is rebuilt on each
     * save from the checked entries of groupList.
     */
    private String sourceGroupIds = "";
    private String selectedGroupIds = "";
    /**
     * Last list returned by SelectIngredientActivity. It is handed back to that screen in the
     * bundle the next time the add icon is tapped.
     */
    public ArrayList<Component.ComponentBean> ingredientList;
    private ArrayList<samplesColorDetail.samplesColorDetailBean> colorList = new ArrayList<>();
    private ArrayList<UserGroup.GroupBean> groupList = new ArrayList<>();

    SampleDetailV3.SampleBean sampleBean;
    /**
     * Option list of the attribute whose option wheel was opened last. onConfirm looks up the
     * chosen wheel index here, so it relies on this list having the same order as the
     * comma-separated options string shown in the wheel.
     */
    private List<AttributeBean.OptionList> optionList;
    /**
     * Filled by loadAttributes with the attribute whose id is 7; only its first element is read
     * when building subclass names. subclassOptions holds first-level names under the chosen
     * category, subclass1Options second-level names under the chosen first-level subclass.
     */
    private ArrayList<AttributeBean> subclassAttributes = new ArrayList<>();
    private ArrayList<String> subclassOptions = new ArrayList<>();
    private ArrayList<String> subclass1Options = new ArrayList<>();
    /**
     * selectedSubclass and subclassItemNo are the category name and its item-number prefix from
     * the category wheel; itemNoCraft is the item number of the option chosen on attribute 495.
     * Together they build and check the item number for one company id.
     */
    private String selectedSubclass;
    private String subclassItemNo;
    private String itemNoCraft = "";
    private String dataResult = "";
    /**
     * Name-to-id lookups with matching name lists for the selection wheels. A name that occurs
     * twice keeps the last id in the map but shows up twice in the wheel.
     */
    private HashMap<String, Long> userIdsByName = new HashMap();
    private List<String> userNames = new ArrayList<>();
    private HashMap<String, Long> groupIdsByName = new HashMap();
    private List<String> groupNames = new ArrayList<>();

    /**
     * companyId comes from the intent unless sampleBean supplies one. userId starts from the
     * stored mUserId preference and is replaced when a salesperson is picked, and save sends it as
     * autoItemUserId.
     */
    private long companyId;
    long sampleId;
    private long userId;
    /**
     * Request codes for startActivityForResult; onActivityResult reads the colors, push groups or
     * ingredients back under these codes.
     */
    public static final int REQUEST_COLOR = 1;
    public static final int REQUEST_GROUP = 2;
    private static final int REQUEST_SELECT_INGREDIENT = 100;
    private static final long ATTRIBUTE_ID_1 = 1;
    private static final long ATTRIBUTE_ID_2 = 2;
    private static final long ATTRIBUTE_ID_3 = 3;
    private static final long ATTRIBUTE_ID_4 = 4;
    private static final long ATTRIBUTE_ID_5 = 5;
    private static final long ATTRIBUTE_ID_6 = 6;
    private static final long ATTRIBUTE_ID_7 = 7;

    /**
     * Ids of the attributes shown in the basic list. loadAttributes moves every attribute whose id
     * is listed here out of the full list, then sorts the moved ones by id.
     */
    static final long[] BASIC_ATTRIBUTE_IDS = new long[]{
            ATTRIBUTE_ID_1,
            ATTRIBUTE_ID_2,
            ATTRIBUTE_ID_3,
            ATTRIBUTE_ID_4,
            ATTRIBUTE_ID_5,
            ATTRIBUTE_ID_6,
            ATTRIBUTE_ID_7,
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sample_add_2_v3;
    }

    @OnClick({R.id.img_back, R.id.btn_save, R.id.btn_save_continue, R.id.tv_remark, R.id.tv_pic, R.id.ll_sample_pic, R.id.tv_more_attribute, R.id.ll_subclass, R.id.ll_subclass1, R.id.tv_sellman, R.id.ll_push_obj, R.id.tv_department})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any branch runs, so each dialog, wheel or new screen opens
        // without it.
        KeyboardUtils.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_save:
                save(false);
                break;
            case R.id.btn_save_continue:
                save(true);
                break;
            case R.id.tv_pic:
                // pictureTypeDialog is always created in initViews, while remarkDialog exists only
                // in add mode, which is why only the remark branch checks for null.
                pictureTypeDialog.show();
                break;
            case R.id.tv_remark:
                if (remarkDialog != null) {
                    remarkDialog.show();
                }
                break;
            case R.id.tv_more_attribute:
                showMoreAttributes();
                break;
            case R.id.ll_push_obj:
                // Opens the push-target picker; the checked groups come back under REQUEST_GROUP
                // and are turned into groupIds at save.
                Intent i = new Intent(getSelf(), SamplePushActivity.class);
                i.putExtra("selectDepartment", selectDepartment);
                startActivityForResult(i, REQUEST_GROUP);
                break;
            case R.id.ll_sample_pic:
                // When adding, the current color list goes to the color screen and the edited list
                // returns through onActivityResult to be sent with the add request. When editing,
                // the color screen is opened without a result and manages colors by sample id.
                if (isAdd) {
                    Intent intent = new Intent(getSelf(), SampleColorAddActivity.class);
                    intent.putExtra("sampleId", sampleId);
                    intent.putExtra("isAdd", isAdd);
                    intent.putParcelableArrayListExtra("colorList", colorList);
                    startActivityForResult(intent, REQUEST_COLOR);
                } else {
                    Intent intent = new Intent(getSelf(), SampleColorAddActivity.class);
                    intent.putExtra("sampleId", sampleId);
                    intent.putExtra("isAdd", isAdd);
                    startActivity(intent);
                }
                break;
            case R.id.tv_sellman:
                // The salesperson and department wheels open only after loadUsers or loadGroups
                // has filled a name list; with an empty list the tap does nothing.
                if (userNames.size() > 0) {
                    showUserOrGroupWheel(userNames, 1);
                }
                break;
            case R.id.tv_department:
                if (groupNames.size() > 0) {
                    showUserOrGroupWheel(groupNames, 2);
                }
                break;
            case R.id.ll_subclass:
                // Reopening the first-level wheel hides the second level and clears its text
                // first, because a second-level choice only belongs under the previously chosen
                // first-level subclass.
                llSubclass1.setVisibility(View.GONE);
                tvSubclass_2.setVisibility(View.GONE);
                tvSubclass1.setText("");
                showSubclassWheel(subclassOptions, 1);
                break;
            case R.id.ll_subclass1:
                showSubclassWheel(subclass1Options, 2);
                break;

        }
    }

    /**
     * 关闭时处理是否刷新
     */
    @Override
    protected void onDestroy() {
        // needRefresh is set only after a successful add, so closing the screen after adding posts
        // one refresh event carrying sample id 0; editing posts its own events from save instead.
        super.onDestroy();
        if (needRefresh) {
            EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.REFRESH, true, 0));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every extra is read before initViews because the header text, dialogs and adapters
        // depend on isAdd, canViewSecret and sampleBean.
        sampleBean = (SampleDetailV3.SampleBean) getIntent().getParcelableExtra(EXTRA_SAMPLE_DETAIL);
        canViewSecret = getIntent().getBooleanExtra(EXTRA_CAN_VIEW_SECRET, false);
        selectDepartment = getIntent().getBooleanExtra(EXTRA_SELECT_DEPARTMENT, true);
        isAdd = getIntent().getBooleanExtra(EXTRA_IS_ADD, false);
        companyId = getIntent().getLongExtra(EXTRA_COMPANY_ID, 0);
        userId = AppPreferences.getLong("mUserId", 0);
        sourceGroupIds = getIntent().getStringExtra("groupIds");
        topType = getIntent().getIntExtra("topType", 0);
        sampleType = getIntent().getIntExtra("type", 0);
        // An existing sample's own company and sample ids take precedence over the extras;
        // sampleId stays 0 when no sample is passed.
        if (sampleBean != null) {
            companyId = sampleBean.getCompanyId();
            sampleId = sampleBean.getSampleId();
        }
        initViews();
        loadPics();
        loadAttributes();
        loadTags();
        // Group, user and automatic item-number features run only for these two company ids. The
        // item number is requested at once only when adding, while the lists for the wheels load
        // in both modes.
        if (companyId == 8563 || companyId == 36323) {
            if (isAdd) {
                loadGroupSample();
            }
            loadGroups();
            loadUsers();
            if (selectDepartment) {
                if (sampleType == 1) {
                    llDepartment.setVisibility(View.VISIBLE);
                }
                llSellman.setVisibility(View.VISIBLE);
            }
        }

        // Restores the subclass rows from attribute 7's stored value, split on "-". "A-B-C" has
        // three parts, so tvSubclass1 shows "A" and tvSubclass "B"; "B-C" shows "B" in tvSubclass.
        // This is the reverse of how fillAttributeMap joins the value; other lengths leave the
        // rows unchanged.
        if (sampleBean != null) {
            for (int e = 0; e < sampleBean.getAttributes().size(); e++) {
                if (sampleBean.getAttributes().get(e).getAttributeId() == 7) {
                    String[] top = sampleBean.getAttributes().get(e).getValue()
                            .split("-");
                    if (top.length == 3) {
                        llSubclass.setVisibility(View.VISIBLE);
                        tvSubclass_1.setVisibility(View.VISIBLE);
                        llSubclass1.setVisibility(View.VISIBLE);
                        tvSubclass_2.setVisibility(View.VISIBLE);
                        tvSubclass.setText(top[1]);
                        tvSubclass1.setText(top[0]);
                    } else if (top.length == 2) {
                        llSubclass.setVisibility(View.VISIBLE);
                        tvSubclass_1.setVisibility(View.VISIBLE);
                        tvSubclass.setText(top[0]);
                    }
                }
            }
        }
    }

    /**
     * 初始化属性列表
     */
    private void initViews() {
        // Edit mode hides save-and-continue and relabels the save button, since continuing to a
        // fresh form only applies after adding.
        tvHead.setText(isAdd ? "新增样品" : "编辑样品");
        if (!isAdd) {
            btnSaveContinue.setVisibility(View.GONE);
            btnSave.setText("保存样品");
        }
        // The pin switch starts checked only when the topType extra is 1; save sends its state
        // back as topType 1 or 0.
        if (topType == 1) {
            swTop.setChecked(true);
        } else {
            swTop.setChecked(false);
        }
//        样品属性适配器
        SampleAttributeAdapter3.OnOptionFocusListener onOptionFocusListener = new SampleAttributeAdapter3.OnOptionFocusListener() {
            @Override
            public void onFocusChanged(final View view, boolean hasFocus, boolean isOption) {
                if (hasFocus && isOption) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            nsvAttribute.smoothScrollTo(0, ((ViewGroup) view.getParent().getParent()).getTop());
                        }
                    }, 300);
                }
            }
        };

        // Same as the basic listener, but adds the top of one more ancestor. getTop is relative to
        // the direct parent, so a row inside a nested container needs that container's offset
        // added to reach the scroll position.
        SampleAttributeAdapter3.OnOptionFocusListener nestedOnOptionFocusListener = new SampleAttributeAdapter3.OnOptionFocusListener() {
            @Override
            public void onFocusChanged(final View view, boolean hasFocus, boolean isOption) {
                if (hasFocus && isOption) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            nsvAttribute.smoothScrollTo(0, ((ViewGroup) view.getParent().getParent()).getTop() + ((ViewGroup) view.getParent().getParent().getParent()).getTop());
                        }
                    }, 300);
                }
            }
        };
        // Both adapters start empty and are filled by loadAttributes. The existing sample's
        // attributes, when there is one, are passed along so the adapters can show current values.
        attributeExtensionAdapter = new SampleAttributeAdapter3(this, new ArrayList<AttributeBean>(),
                sampleBean == null ? null : sampleBean.getAttributes(), isAdd, nestedOnOptionFocusListener, companyId);
        attributeBasicAdapter = new SampleAttributeAdapter3(this, new ArrayList<AttributeBean>(),
                sampleBean == null ? null : sampleBean.getAttributes(), isAdd, onOptionFocusListener, companyId);
        setupAttributeList(attributeExtensionAdapter, rvAttributeExtension);
        setupAttributeList(attributeBasicAdapter, rvAttributeBasic);

//        图片类型
        pictureTypeDialog = new AlertDialog.Builder(this)
                .setTitle("请选择")
                .setSingleChoiceItems(canViewSecret ? picTypeNamesFull : picTypeNamesShort, 0, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pictureTypeDialog.dismiss();
                        if (canViewSecret) {
                            setPicType(which);
                        } else {
                            setPicType(which == 1 ? 2 : which == 2 ? 3 : 0);
                        }
                    }
                })
                .create();

        if (isAdd) {
//        备注类型
            remarkDialog = new AlertDialog.Builder(this)
                    .setTitle("请选择")
                    .setSingleChoiceItems(remarkTypeNames, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Choosing the current type leaves the dialog open and changes
                            // nothing. Otherwise the text being left becomes that type's draft:
                            // switching from public to private (which is 1) stores the box text in
                            // publicRemarkDraft and loads privateRemarkDraft into the box.
                            if (which == remarkType) {
                                return;
                            }
                            dialog.dismiss();
                            switch (which) {
                                case 0:
                                    privateRemarkDraft = etRemark.getText().toString().trim();
                                    break;
                                case 1:
                                    publicRemarkDraft = etRemark.getText().toString().trim();
                                    break;
                                default:
                                    return;
                            }
                            etRemark.setText(which == 1 ? privateRemarkDraft : publicRemarkDraft);
                            etRemark.setHint(which == 1 ? "输入私有备注" : "输入公有备注");
                            tvRemark.setText(remarkTypeNames[which]);
                            remarkType = which;
                        }
                    })
                    .create();
        }
//        标签信息
        tagInputAdapter = new SampleTagAdapter(new ArrayList<SampleDetailV3.SampleBean.TagsBean>(), true);
        tagOptionAdapter = new SampleTagAdapter(new ArrayList<SampleDetailV3.SampleBean.TagsBean>(), false);
        tagOptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a click position past the end of the data, which would throw in
                // get.
                if (position >= tagOptionAdapter.getData().size()) {
                    return;
                }
                onTagSelected(tagOptionAdapter.getData().get(position), 1, position);
            }
        });
        rvTagInput.setLayoutManager(new FlexboxLayoutManager(this));
        tagInputAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position >= adapter.getData().size()) {
                    return;
                }
                // Tapping an entered tag removes it; no tag object is passed because removal needs
                // only the position.
                onTagSelected(null, -1, position);
            }
        });
        rvTagInput.setAdapter(tagInputAdapter);
        rvTagOption.setLayoutManager(new FlexboxLayoutManager(this));
        rvTagOption.setAdapter(tagOptionAdapter);
        etTag.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes every editor action, including empty ones. Text is
                // submitted only when it is non-empty, the screen is active and no add is already
                // in flight.
                if (!tagAdding && isActive() && getEditTrimmedText(etTag).length() != 0) {
                    addTag();
                }
                return true;
            }
        });
//        获得焦点时显示可选标签，失去焦点时提交输入的标签
        etTag.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Option tags show only while the field has focus and both the extension
                // attributes and tag options have loaded. In every other case they are hidden and
                // any typed text is submitted, so leaving the field adds the tag.
                if (attributeExtensionAdapter.getData().size() == 0 || !hasFocus || tagOptionAdapter.getData().size() == 0) {
                    rvTagOption.setVisibility(View.GONE);
                    if (!tagAdding && getEditTrimmedText(etTag).length() != 0) {
                        addTag();
                    }
                } else {
                    rvTagOption.setVisibility(View.VISIBLE);
                    ((LinearLayout) etTag.getParent()).postDelayed(new Runnable() {
                        public void run() {
                            // After 200 ms, scrolls so the tag block, the edit box's grandparent,
                            // sits 10 px below the top of the scroll view.
                            nsvAttribute.smoothScrollTo(0, ((LinearLayout) etTag.getParent().getParent()).getTop() - 10);
                        }
                    }, 200);
                }
            }
        });

        // Remarks are sent only with the add request, so the remark row and its divider are hidden
        // when editing.
        if (!isAdd) {
            llRemark.setVisibility(View.GONE);
            tvRemarkDivider.setVisibility(View.GONE);
        }
//  图片列表
        rvPic.setupAdapterWithHeader(false).setResultCallback(new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(LocalMedia media) {
            }

            @Override
            public void onSelectSuccess(List<LocalMedia> medias) {
                uploadPics(medias, picRoleType);
            }
        }).setOnDeleteClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                showConfirmDialog("确认要删除吗?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Removes the first PicBean whose path matches the item's compressed or
                        // original path and whose role is the shown role. A file kept under two
                        // roles therefore loses only the entry of the visible role.
                        for (Iterator<PicBean> iterator = picBeans.iterator(); iterator.hasNext(); ) {
                            PicBean picBean = iterator.next();
                            if ((picBean.getPicPath().equals(rvPic.getLocalData().get(position).getCompressPath())
                                    || picBean.getPicPath().equals(rvPic.getLocalData().get(position).getPath()))
                                    && picBean.getRoleType() == picRoleType) {
                                iterator.remove();
                                break;
                            }
                        }
                        rvPic.removeItem(position);
                        refreshPicCount();
                    }
                });
            }
        });
        // The push-target row and its divider show only when the stored mSampleFilter flag is
        // true.
        if (!AppPreferences.getBoolean("mSampleFilter")) {
            tvPushObjLine.setVisibility(View.GONE);
            llPushObj.setVisibility(View.GONE);
        }

    }

    /**
     * 设置属性列表
     */
    private void setupAttributeList(final SampleAttributeAdapter3 attributeAdapter,
                                    RecyclerView recyclerView) {
        // The lists live inside the NestedScrollView, so nested scrolling is turned off and the
        // layout manager auto-measures, letting the outer view do all the scrolling.
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        attributeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_datetime_clear:
                        attributeAdapter.clearDateTime();
                        break;
                    case R.id.tv_value_option:
                        // Any option tap resets both subclass rows and their text, including for
                        // attributes other than 7.
                        llSubclass.setVisibility(View.GONE);
                        tvSubclass_1.setVisibility(View.GONE);
                        llSubclass1.setVisibility(View.GONE);
                        tvSubclass_2.setVisibility(View.GONE);
                        tvSubclass.setText("");
                        tvSubclass1.setText("");
                        // optionList is captured before the wheel opens because onConfirm indexes
                        // into it. The wheel type is 1 for the category (attribute 7), 2 for the
                        // craft (attribute 495) and 0 for any other option attribute.
                        optionList = attributeAdapter.getData().get(position).getOptionList();
                        if (attributeAdapter.getData().get(position).getAttributeId() == ATTRIBUTE_ID_7) {
                            showOptionWheel(view, attributeAdapter.getData().get(position).getOptions().split(","), 1);
                        } else if (attributeAdapter.getData().get(position).getAttributeId() == 495) {
                            showOptionWheel(view, attributeAdapter.getData().get(position).getOptions().split(","), 2);
                        } else {
                            showOptionWheel(view, attributeAdapter.getData().get(position).getOptions().split(","), 0);
                        }
                        break;
                    case R.id.tv_value_date:
                        showDatePicker(view);
                        break;
                    case R.id.tv_value_time:
                        showTimePicker(view);
                        break;
                    case R.id.iv_add:
                        // Opens the ingredient picker with the previous selection; its result
                        // arrives under REQUEST_SELECT_INGREDIENT and fills attribute 3.
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("ingredientList", ingredientList);
                        openActivityForResult(SelectIngredientActivity.class, bundle, REQUEST_SELECT_INGREDIENT);
                        break;
                    default:
                        break;
                }
            }
        });
        // Listeners and the layout manager are set before binding the adapter to its list.
        attributeAdapter.bindToRecyclerView(recyclerView);
    }

    /**
     * 加载图片
     */
    private void loadPics() {
        // In edit mode every existing picture is recorded in picBeans with its role, but only role
        // 0 goes to the grid, which matches the starting picRoleType of 0. In add mode the grid
        // starts empty.
        List<LocalMedia> localMedias = new ArrayList<>();
        if (sampleBean != null && !isAdd) {
            for (SampleDetailV3.SampleBean.PicsBean pic : sampleBean.getPics()) {
                for (SampleDetailV3.SampleBean.PicsBean.PicBean picBean : pic.getPic()) {
                    picBeans.add(new PicBean(picBean.getDocId(), picBean.getSampleDocKey(), pic.getRoleType()));
                    if (pic.getRoleType() == 0) {
                        localMedias.add(new LocalMedia(picBean.getSampleDocKey(), 0, 0, 1));
                    }
                }
            }
        }
        rvPic.appendLocalData(localMedias);
        refreshPicCount();

        // Existing tags are loaded into the entered-tag list only in edit mode and only when there
        // is at least one.
        if (!isAdd && sampleBean != null && sampleBean.getTags() != null && sampleBean.getTags().size() > 0) {
            tagInputAdapter.addData(sampleBean.getTags());
            rvTagInput.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示选项
     */
    void showOptionWheel(final View anchor, String[] options, final int type) {
        // Builds a selection wheel over the option strings. Cancel and the right button just close
        // it, while confirm writes the chosen text into the tapped view.
        final WheelDialogFragment wheelDialog = WheelDialogFragment
                .newInstance(options, ResourceUtils.getString(R.string.common_cancel), "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String selectedString, int index) {
                wheelDialog.dismiss();
            }

            @Override
            public void onRightClick(String selectedString, int index) {
                wheelDialog.dismiss();
            }

            @Override
            public void onValueChanged(String selectedString, int index) {

            }

            @Override
            public void onConfirm(String selectedString, int index) {
                // Category wheel: first-level names are attribute 7 options whose upperName ends
                // with the chosen category and contains no comma. The row becomes visible only if
                // at least one matches. The category's item-number prefix is read from optionList
                // at the same index.
                if (type == 1) {
                    subclassOptions.clear();
                    selectedSubclass = selectedString;
                    subclassItemNo = optionList.get(index).getItemNoSet();
                    for (int i = 0; i < subclassAttributes.get(0).getOptionList().size(); i++) {
                        if (subclassAttributes.get(0).getOptionList().get(i).getUpperName().endsWith(selectedString)
                                && !subclassAttributes.get(0).getOptionList().get(i).getUpperName().contains(",")) {
                            subclassOptions.add(subclassAttributes.get(0).getOptionList().get(i).getName());
                            llSubclass.setVisibility(View.VISIBLE);
                            tvSubclass_1.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (type == 2) {
                    // Craft wheel: stores the chosen option's item number, which
                    // loadSampleByClassify inserts after the category prefix and save checks for.
                    itemNoCraft = optionList.get(index).getItemNoSet();
                }
                wheelDialog.dismiss();
                ((TextView) anchor).setText(selectedString);
                // Only for this company id, once a category is chosen, every wheel selection
                // requests a new item number built from the current category, craft and subclass
                // item number.
                if (companyId == 36067 && subclassItemNo != null) {
                    loadSampleByClassify(selectedSubclass, itemNoCraft, subclassItemNo);
                }
            }
        });
        wheelDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Requests the first page of 50 company users with an empty keyword and keeps only users who
     * belong to a group whose id equals sourceGroupIds. Both collections are cleared first because
     * a department change calls this again.
     */
    private void loadUsers() {
        userIdsByName.clear();
        userNames.clear();
        if (userNames.size() <= 0) {
            Call<CompanyUsers> call = RetrofitClient.apiService.searchCompanyUsers(companyId, 1, 50, "");
            call.enqueue(new ResultCallback<CompanyUsers>() {
                @Override
                public void onSuccess(CompanyUsers companyUsers) {
                    for (int i = 0; i < companyUsers.getCompanyUsers().size(); i++) {
                        for (CompanyUsers.CompanyUserBean.groupsBean gBean : companyUsers.getCompanyUsers().get(i).getGroups()) {
                            if (gBean.getGroupId().equals(sourceGroupIds)) {
                                userIdsByName.put(companyUsers.getCompanyUsers().get(i).getName(), companyUsers.getCompanyUsers().get(i).getUserId());
                                userNames.add(companyUsers.getCompanyUsers().get(i).getName());
                            }
                        }
                    }
                }
            });
            addCall(call);
        }
    }

    /**
     * Fetches an item-number string for the category, inserts the craft number right after the
     * category prefix, and loads it as attribute 1 with the category as attribute 7. For example,
     * returned "AB0012" with prefix "AB" and craft "X" gives "ABX0012". The returned string must
     * be at least as long as the prefix, or insert throws.
     */
    private void loadSampleByClassify(String classify, final String itemNoCraft, final String attrItemNo) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("companyId", companyId);
        requestMap.put("classify", classify);
        Call<CommonResultDataResult> call = RetrofitClient.apiService.getAttributeClassifyItems(requestMap);
        call.enqueue(new ResultCallback<CommonResultDataResult>() {
            @Override
            public void onSuccess(CommonResultDataResult commonResultDataResult) {
                StringBuffer stringBuffer = new StringBuffer(commonResultDataResult.getDataResult());
                dataResult = commonResultDataResult.getDataResult();
                // sampleBean is replaced by a new bean holding only these two attributes, and
                // loadValues fills just those fields in the basic list.
                sampleBean = new SampleDetailV3.SampleBean(Parcel.obtain());
                SampleDetailV3.SampleBean.AttributesBean attributesBean1 = new SampleDetailV3.SampleBean.AttributesBean(Parcel.obtain());
                attributesBean1.setAttributeId(ATTRIBUTE_ID_1);
                attributesBean1.setValue(stringBuffer.insert(attrItemNo.length(), itemNoCraft).toString());
                SampleDetailV3.SampleBean.AttributesBean attributesBean2 = new SampleDetailV3.SampleBean.AttributesBean(Parcel.obtain());
                attributesBean2.setAttributeId(ATTRIBUTE_ID_7);
                attributesBean2.setValue(classify);
                List<SampleDetailV3.SampleBean.AttributesBean> attributesBeans = new ArrayList<>();
                attributesBeans.add(attributesBean1);
                attributesBeans.add(attributesBean2);
                sampleBean.setAttributes(attributesBeans);
                attributeBasicAdapter.loadValues(sampleBean.getAttributes());
            }
        });
        addCall(call);
    }

    private void showUserOrGroupWheel(List<String> selectLists, final int type) {
        // Shows the salesperson (type 1) or department (type 2) names in a wheel; the chosen name
        // is turned back into an id through the matching map.
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(selectLists.toArray(new String[selectLists.size()]), "取消", "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String selectedString, int index) {
                wheelDialog.dismiss();
            }

            @Override
            public void onRightClick(String selectedString, int index) {
                wheelDialog.dismiss();
            }

            @Override
            public void onValueChanged(String selectedString, int index) {

            }

            @Override
            public void onConfirm(String selectedString, int index) {
                wheelDialog.dismiss();
                // Picking a salesperson requests a new automatic item number for that user.
                // Picking a department reloads the salesperson list so it only holds members of
                // the new group.
                switch (type) {
                    case 1:
                        tvSellman.setText(selectedString);
                        userId = userIdsByName.get(selectedString);
                        loadGroupSample();
                        break;
                    case 2:
                        tvDepartment.setText(selectedString);
                        sourceGroupIds = groupIdsByName.get(selectedString).toString();
                        loadUsers();
                        break;
                    default:
                        break;
                }
            }
        });
        showWheel(wheelDialog);
    }

    private void showWheel(WheelDialogFragment wheelDialog) {
        wheelDialog.show(getSupportFragmentManager(), "");
    }

    private void showSubclassWheel(List<String> subclassOptions, final int type) {
        // With no names to choose from, the user is told to pick a category first and no wheel
        // opens.
        if (subclassOptions.size() == 0) {
            showToast("请先选择分类");
            return;
        }
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(subclassOptions.toArray(new String[subclassOptions.size()]), "取消", "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String selectedString, int index) {
                wheelDialog.dismiss();
            }

            @Override
            public void onRightClick(String selectedString, int index) {
                wheelDialog.dismiss();
            }

            @Override
            public void onValueChanged(String selectedString, int index) {

            }

            @Override
            public void onConfirm(String selectedString, int index) {
                wheelDialog.dismiss();
                switch (type) {
                    case 1:
                        subclass1Options.clear();

                        // Second-level names are options whose upperName has a comma and whose
                        // part before the first comma ends with the chosen first-level name. For
                        // an upperName "X,Y", the name is listed when X ends with the choice.
                        for (int i = 0; i < subclassAttributes.get(0).getOptionList().size(); i++) {
                            if (subclassAttributes.get(0).getOptionList().get(i).getUpperName().contains(",")) {
                                if (subclassAttributes.get(0).getOptionList().get(i).getUpperName().split(",")[0].endsWith(selectedString)) {
                                    subclass1Options.add(subclassAttributes.get(0).getOptionList().get(i).getName());
                                    llSubclass1.setVisibility(View.VISIBLE);
                                    tvSubclass_2.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        tvSubclass.setText(selectedString);
                        break;
                    case 2:
                        tvSubclass1.setText(selectedString);
                        break;
                    default:
                        break;
                }
            }
        });
        showWheel(wheelDialog);
    }

    /**
     * 显示日期选择器
     */
    void showDatePicker(final View dateView) {
        // A single DatePickerDialog is created on first use and reused, with a new listener bound
        // to the tapped view on each call.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(this);
        }
        datePickerDialog
                .setListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        ((TextView) dateView).setText(ResourceUtils.getString
                                (R.string.sample_add_date_format, new Object[]{year, month + 1, day}));
                    }
                });
        datePickerDialog.show();
    }

    /**
     * 显示时间选择器
     */
    void showTimePicker(final View timeView) {
        // Opens a 24-hour time picker starting at 00:00 that writes the formatted hour and minute
        // into the tapped view.
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                ((TextView) timeView).setText(ResourceUtils.getString(R.string.sample_add_time_format,
                        new Object[]{hour, minute}));
            }
        }, 0, 0, true).show();
    }

    /**
     * 刷新图片
     */
    void refreshPicCount() {
        // Passes whether the grid holds fewer than nine pictures: eight gives true, nine gives
        // false.
        rvPic.updateHeader(rvPic.getLocalData().size() < 9);
    }

    protected String getFirstPicPath() {
        // Returns the path of the first public or internal picture in picBeans order, or "" if
        // there is none; it goes into the modify event after an edit.
        for (PicBean picBean : picBeans) {
            if (picBean.getRoleType() == 0 || picBean.getRoleType() == 1) {
                return picBean.getPicPath();
            }
        }
        return "";
    }

    /**
     * 设置图片类型
     */
    void setPicType(int type) {
        // Rebuilds the grid from picBeans filtered by the requested role. Without secret access
        // only roles 0, 2 and 3 change the label and picRoleType; any other value leaves them as
        // they were.
        List<LocalMedia> localMedias = new ArrayList<>();
        for (PicBean picBean : picBeans) {
            if (type == picBean.getRoleType()) {
                localMedias.add(new LocalMedia(picBean.getPicPath(), 0, 0, 1));
            }
        }
        if (canViewSecret) {
            switch (type) {
                case 0:
                    tvPic.setText("公共样品图片");
                    picRoleType = 0;
                    break;
                case 1:
                    tvPic.setText("内部样品图片");
                    picRoleType = 1;
                    break;
                case 2:
                    tvPic.setText("私有样品图片");
                    picRoleType = 2;
                    break;
                case 3:
                    tvPic.setText("详情样品图片");
                    picRoleType = 3;
                    break;
                default:
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    tvPic.setText("公共样品图片");
                    picRoleType = 0;
                    break;
                case 2:
                    tvPic.setText("私有样品图片");
                    picRoleType = 2;
                    break;
                case 3:
                    tvPic.setText("详情样品图片");
                    picRoleType = 3;
                    break;
                default:
                    break;
            }
        }
        rvPic.setLocalData(localMedias);
        refreshPicCount();
    }

    /**
     * 标签被选中
     */
    void onTagSelected(SampleDetailV3.SampleBean.TagsBean tag, int tagType, int positon) {
        // Type -1 removes the entered tag at the position and hides the list once it is empty.
        // Type 1 adds the tag unless contains finds an equal one already there; the position is
        // not used for adding.
        switch (tagType) {
            case -1:
                tagInputAdapter.remove(positon);
                tagInputAdapter.notifyDataSetChanged();
                if (tagInputAdapter.getData().size() == 0) {
                    rvTagInput.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (!tagInputAdapter.getData().contains(tag)) {
                    tagInputAdapter.addData(tag);
                    if (rvTagInput.getVisibility() == View.GONE) {
                        rvTagInput.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * 加载属性
     */
    private void loadAttributes() {
        // Requests the company's attributes with isUsed 1. A progress dialog stays up until the
        // response arrives.
        showProgress("加载中...");
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("companyId", companyId);
        requestMap.put("isUsed", 1);
        Call<AttributesV3> attributesCall = RetrofitClient.apiService.getAttributesV3(requestMap);
        attributesCall.enqueue(new ResultCallback<AttributesV3>() {
            @Override
            public void onSuccess(AttributesV3 attributesResultV3) {
                attributesResult = attributesResultV3;
//                把基础属性移到基础信息列表
                Iterator<AttributeBean> iterator = attributesResultV3.getAttributes().iterator();
                List<AttributeBean> list_r = new ArrayList<>();
                while (iterator.hasNext()) {
                    AttributeBean attribute = iterator.next();
                    for (long r : BASIC_ATTRIBUTE_IDS) {
                        if (r == attribute.getAttributeId()) {
                            list_r.add(attribute);
                            if (attribute.getAttributeId() == ATTRIBUTE_ID_7) {
                                subclassAttributes.add(attribute);
                            }
                            iterator.remove();
                        }
                    }
                }
//                基础属性按id排序
                Collections.sort(list_r, new Comparator() {
                    @Override
                    public int compare(Object o, Object o2) {
                        AttributeBean p1 = (AttributeBean) o;
                        AttributeBean p2 = (AttributeBean) o2;
                        // Sorts by id difference; ids 1 to 7 give differences from -6 to 6, so the
                        // int cast cannot overflow here.
                        return (int) (p1.getAttributeId() - p2.getAttributeId());
                    }
                });
                dismissProgress();
                nsvAttribute.setVisibility(View.VISIBLE);
                attributeBasicAdapter.setNewData(list_r);

                attributeExtensionAdapter.setNewData(attributesResultV3.getAttributes());
                // Saving only becomes possible once attributes have loaded; validateRequired also
                // refuses while attributesResult is null.
                btnSave.setClickable(true);
                btnSaveContinue.setClickable(true);
                // In edit mode the tags and extension attributes are expanded at once so existing
                // values are visible.
                if (!isAdd && sampleBean != null) {
                    showMoreAttributes();
                }
            }
        });
        addCall(attributesCall);
    }


    /**
     * 重置表单
     */
    void resetForm() {
        // Clears entered values, pictures, tags and remark drafts. Since picBeans is emptied
        // first, setPicType(0) leaves the grid empty and the public label shown.
        attributeExtensionAdapter.clearValues();
        attributeBasicAdapter.clearValues();
        picBeans.clear();
        setPicType(0);
        tagInputAdapter.getData().clear();
        tagInputAdapter.notifyDataSetChanged();
        rvAttributeBasic.scrollToPosition(0);
        publicRemarkDraft = "";
        privateRemarkDraft = "";
        etRemark.setText("");
    }

    /**
     * 验证必填字段是否已经设置
     */
    private boolean validateRequired() {
        // No attributes loaded means nothing can be checked, so saving is refused.
        if (attributesResult == null) {
            return false;
        }
        // A required attribute fails when its value is missing or empty. In the basic list
        // attribute 7 is exempt, because its saved value is assembled from the subclass rows; the
        // first failure shows a toast naming the field and stops.
        for (AttributeBean attribute : attributeBasicAdapter.getData()) {
            if (attribute.getIsRequired() == 1 && (attributeBasicAdapter.getValues().get(attribute.getAttributeId()) == null ||
                    attributeBasicAdapter.getValues().get(attribute.getAttributeId()).length() == 0) && attribute.getAttributeId() != 7) {
                showToast(attribute.getPrettyName() + " 不能为空");
                return false;
            }
        }
        for (AttributeBean attribute : attributeExtensionAdapter.getData()) {
            if (attribute.getIsRequired() == 1 && (attributeExtensionAdapter.getValues().get(attribute.getAttributeId()) == null ||
                    attributeExtensionAdapter.getValues().get(attribute.getAttributeId()).length() == 0)) {
                showToast(attribute.getPrettyName() + " 不能为空");
                return false;
            }
        }
        return true;
    }

    /**
     * 收集属性数据
     */
    private HashMap<Long, String> collectAttributes() {
        // Extension values are written first and basic ones second, so a basic value would win for
        // an id present in both lists.
        HashMap<Long, String> attributes = new HashMap<>();
        fillAttributeMap(attributes, attributeExtensionAdapter, rvAttributeExtension);
        fillAttributeMap(attributes, attributeBasicAdapter, rvAttributeBasic);
        return attributes;
    }

    private void fillAttributeMap(Map<Long, String> attributes,
                                  SampleAttributeAdapter3 attributeAdapter, RecyclerView recyclerView) {
        // Nothing is added while the adapter is missing or has no attributes yet.
        if (attributeAdapter == null || attributeAdapter.getData().size() == 0) {
            return;
        }
        LongSparseArray<CharSequence> values = attributeAdapter.getValues();
        int size = attributeAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            if (isAdd || attributeAdapter.getData().get(i).getAttributeId() != 1 || isAdd ||
                    attributeAdapter.getData().get(0).getIsChangeable() == 1) {
                long attributeId = attributeAdapter.getData().get(i).getAttributeId();
                switch (attributeAdapter.getItemViewType(i)) {
                    case 0:
                    case 1:
                        // Text item types read the adapter's stored value, or "" if absent. A
                        // numeric value of attribute 5 gets "g/㎡" appended and one of attribute 4
                        // gets "cm", so "120" becomes "120g/㎡".
                        String value = values.get(attributeId, "").toString();
                        if (attributeId == 5 && NumberUtils.isNumeric(value)) {
                            value = value + "g/㎡";
                        } else if (attributeId == 4 && NumberUtils.isNumeric(value)) {
                            value = value + "cm";
                        }
                        attributes.put(attributeId, value);
                        break;
                    case 2:
                        // Attribute 7 joins the subclass rows in front of the option text: "A-B-C"
                        // when both rows are set, "B-C" with only the first level, or just the
                        // option text.
                        if (attributeId == 7) {
                            if (!tvSubclass1.getText().toString().equals("")) {
                                attributes.put(attributeId, tvSubclass1.getText().toString() + "-" +
                                        tvSubclass.getText().toString() + "-" + getTrimmedTextOrEmpty((TextView) attributeAdapter.getViewByPosition(recyclerView, i, R.id.tv_value_option)));
                            } else if (!tvSubclass.getText().toString().equals("")) {
                                attributes.put(attributeId, tvSubclass.getText().toString() + "-" + getTrimmedTextOrEmpty((TextView) attributeAdapter.getViewByPosition(recyclerView, i, R.id.tv_value_option)));
                            } else {
                                attributes.put(attributeId, getTrimmedTextOrEmpty((TextView) attributeAdapter.getViewByPosition(recyclerView, i, R.id.tv_value_option)));
                            }
                        } else {
                            attributes.put(attributeId, getTrimmedTextOrEmpty((TextView) attributeAdapter.getViewByPosition
                                    (recyclerView, i, R.id.tv_value_option)));
                        }
                        break;
                    case 3:
                        // The date and time text views are merged through a format string and
                        // trimmed, so an empty time does not leave trailing spaces.
                        final String date = getTrimmedTextOrEmpty((TextView) attributeAdapter.getViewByPosition
                                (recyclerView, i, R.id.tv_value_date));
                        final String time = getTrimmedTextOrEmpty((TextView) attributeAdapter.getViewByPosition
                                (recyclerView, i, R.id.tv_value_time));
                        final String value2 = ResourceUtils.getString(R.string.sample_add_datetime_format,
                                new Object[]{date, time});
                        attributes.put(attributeId, value2.trim());
                        break;
                }
            }
        }
    }

    /**
     * 显示更多属性
     */
    void showMoreAttributes() {
        // Animates the scroll view's layout change as the tag block and extension list appear and
        // the "more" link hides.
        TransitionManager.beginDelayedTransition(nsvAttribute);
        llTag.setVisibility(View.VISIBLE);
        rvAttributeExtension.setVisibility(View.VISIBLE);
        tvMoreAttribute.setVisibility(View.GONE);
    }

    private void loadGroupSample() {
        // Asks the server for an automatic item number for the company, source group and user.
        // sampleBean is replaced by a bean holding only attribute 1 with that number, which is
        // loaded into the basic list.
        Call<GroupItem> call = RetrofitClient.apiService.getGroupItem(companyId, sourceGroupIds, userId);
        call.enqueue(new ResultCallback<GroupItem>() {
            @Override
            public void onSuccess(GroupItem data) {
                sampleBean = new SampleDetailV3.SampleBean(Parcel.obtain());
                SampleDetailV3.SampleBean.AttributesBean attributesBean1 = new SampleDetailV3.SampleBean.AttributesBean(Parcel.obtain());
                attributesBean1.setAttributeId(ATTRIBUTE_ID_1);
                attributesBean1.setValue(data.getDataResult());
                List<SampleDetailV3.SampleBean.AttributesBean> attributesBeans = new ArrayList<>();
                attributesBeans.add(attributesBean1);
                sampleBean.setAttributes(attributesBeans);
                attributeBasicAdapter.loadValues(sampleBean.getAttributes());
            }
        });
        addCall(call);
    }

    private void loadGroups() {
        // Fills the department name lookup and wheel list from the company's user groups; a
        // department choice then turns its name back into a group id.
        Call<UserGroup> call = RetrofitClient.apiService.getCompanyUserGroups(companyId);
        call.enqueue(new ResultCallback<UserGroup>() {
            @Override
            public void onSuccess(UserGroup data) {
                for (int i = 0; i < data.getGroups().size(); i++) {
                    groupIdsByName.put(data.getGroups().get(i).getName(), data.getGroups().get(i).getGroupId());
                    groupNames.add(data.getGroups().get(i).getName());
                }
            }
        });
        addCall(call);
    }

    /**
     * 加载标签
     */
    private void loadTags() {
        // Loads tag options for the company. An empty response, or one arriving after the screen
        // is no longer active, leaves the options unchanged.
        Call<TagsV3> call = RetrofitClient.apiService.getTagsV3(companyId, 15, "");
        call.enqueue(new ResultCallback<TagsV3>() {
            @Override
            public void onSuccess(TagsV3 data) {
                if (data.getTags() == null || data.getTags().size() == 0 || !isActive()) {
                    return;
                }
                tagOptionAdapter.addData(data.getTags());
            }
        });
        addCall(call);
    }

    /**
     * 上传图片
     */
    void uploadPics(final List<LocalMedia> picPaths, final int roleType) {
        // Uploads the chosen files in one multipart request, preferring each file's compressed
        // path. Progress is dismissed in onFinish whether the request succeeds or fails.
        Map<String, Object> requestMap = new HashMap<>();
        final List<String> paths = new ArrayList<>();
        showProgress("上传中...");
        for (LocalMedia media : picPaths) {
            paths.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
        }
        // A new sample has no id yet, so uploads are tied to the company (type 10). Edits are tied
        // to the sample id read when the screen opened (type 11).
        requestMap.put("bizType", isAdd ? 10 : 11);
        requestMap.put("bizId", isAdd ? companyId : sampleId);
        Call<UploadPicResult> call = RetrofitClient.apiService.uploadPicture(CommonUtils.buildMultipartFromPaths(requestMap,
                "files", paths));
        call.enqueue(new ResultCallback<UploadPicResult>() {

            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(UploadPicResult data) {
                // Without returned ids no PicBean is recorded and no success toast appears.
                if (data.getPicIds() == null) {
                    return;
                }
                showToast("上传成功");
                // Ids are paired with paths by index up to the shorter list; with three paths and
                // two ids only the first two paths get PicBean entries under roleType.
                int size = Math.min(paths.size(), data.getPicIds().size());
                for (int i = 0; i < size; i++) {
                    picBeans.add(new PicBean(data.getPicIds().get(i), paths.get(i), roleType));
                }
                rvPic.appendLocalData(picPaths);
                refreshPicCount();
            }
        });
        addCall(call);
    }

    /**
     * 添加标签
     */
    void addTag() {
        // Sends the trimmed tag text to the server. tagAdding is cleared in onFinish, so a failed
        // request also allows new attempts.
        tagAdding = true;
        Map requestMap = new HashMap<>();
        requestMap.put("tagName", getEditTrimmedText(etTag));
        Call<AddTagResult> call = RetrofitClient.apiService.addSampleTags(CommonUtils.toJsonRequestBody(requestMap));
        call.enqueue(new ResultCallback<AddTagResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                tagAdding = false;
            }

            @Override
            public void onSuccess(AddTagResult data) {
                // The tag name is read from the edit box again when the response arrives, then the
                // new tag is appended to the entered list and the box is cleared.
                SampleDetailV3.SampleBean.TagsBean tagsBean = new SampleDetailV3.SampleBean.TagsBean(data.getTagId(),
                        getEditTrimmedText(etTag));
                onTagSelected(tagsBean, 1, tagInputAdapter.getData().size());
                etTag.setText("");
            }
        });
        addCall(call);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled; cancelled screens keep the previous colors, groups
        // and ingredients.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_COLOR:
                    colorList = data.getParcelableArrayListExtra("samplesColorDetailBeanList");
                    break;
                case REQUEST_GROUP:
                    groupList = data.getParcelableArrayListExtra("groupBeanlist");
                    break;
                case REQUEST_SELECT_INGREDIENT:
                    // The first ingredient result appends an attribute 3 entry to sampleBean,
                    // creating the bean when none exists; later results update the existing
                    // entry's value. Either way the basic list reloads its values afterwards.
                    if (firstAttributeSave) {
                        SampleDetailV3.SampleBean.AttributesBean attributesBean1 = new SampleDetailV3.SampleBean.AttributesBean(Parcel.obtain());
                        attributesBean1.setAttributeId(ATTRIBUTE_ID_3);
                        attributesBean1.setValue(data.getStringExtra("tableInput"));
                        List<SampleDetailV3.SampleBean.AttributesBean> attributesBeans;
                        if (sampleBean != null) {
                            attributesBeans = sampleBean.getAttributes();
                        } else {
                            sampleBean = new SampleDetailV3.SampleBean(Parcel.obtain());
                            attributesBeans = new ArrayList<>();
                        }
                        attributesBeans.add(attributesBean1);
                        sampleBean.setAttributes(attributesBeans);
                        firstAttributeSave = false;
                    } else {
                        for (SampleDetailV3.SampleBean.AttributesBean bean : sampleBean.getAttributes()) {
                            if (bean.getAttributeId() == ATTRIBUTE_ID_3) {
                                bean.setValue(data.getStringExtra("tableInput"));
                            }
                        }
                    }
                    ingredientList = data.getParcelableArrayListExtra("ingredientList");
                    attributeBasicAdapter.loadValues(sampleBean.getAttributes());
                    break;
            }
        }
    }

    private void save(boolean saveAndAdd) {
        // Nothing is sent unless every required attribute has a value.
        if (!validateRequired()) {
            return;
        }

        Map requestMap = new HashMap<>();
        List<SampleColor.Colors> colors = new ArrayList<>();
        final HashMap<Long, String> attributes = collectAttributes();
        // These two company ids also send the selected salesperson so the server can assign the
        // automatic item number.
        if (companyId == 8563 || companyId == 36323) {
            requestMap.put("autoItemUserId", userId);
        }
        requestMap.put("companyId", companyId);
        requestMap.put("customAttribute", attributes);
        // For this company the item number must contain the category prefix directly followed by
        // the craft number: prefix "AB" and craft "X" need "ABX" somewhere in attribute 1,
        // otherwise a toast is shown and nothing is saved.
        if (companyId == 36067) {
            requestMap.put("itemNoCraft", attributes.get(ATTRIBUTE_ID_1));
            String itemNo = attributes.get(ATTRIBUTE_ID_1);
            if (!(itemNo == null ? "" : itemNo).contains((subclassItemNo == null ? "" : subclassItemNo) + itemNoCraft)) {
                showToast("分类或工艺编号未对应");
                return;
            }
        }
        // Entered tags are joined with commas into tagIds.
        requestMap.put("tagIds", CollectionUtils.join(tagInputAdapter.getData(), ","));
        // Checked groups are concatenated with a trailing comma, so groups 3 and 5 give "3,5,",
        // and no checked group gives "".
        selectedGroupIds = "";
        for (UserGroup.GroupBean group : groupList) {
            if (group.isCheck()) {
                selectedGroupIds = selectedGroupIds.concat(group.getGroupId() + ",");
            }
        }
        requestMap.put("groupIds", selectedGroupIds);
        requestMap.put("sourceGroupId", sourceGroupIds);
        // Colors are sent only with an add request; editing handles colors in the color screen.
        if (isAdd) {
            for (int i = 1; i < colorList.size(); i++) {
                SampleColor.Colors colors1 = new SampleColor.Colors();
                colors1.setMark(colorList.get(i).getMark());
                colors1.setName(colorList.get(i).getName());
                colors1.setPic(colorList.get(i).getPic());
                colors.add(colors1);
            }
            requestMap.put("colors", colors);
        }
        requestMap.put("topType", swTop.isChecked() ? 1 : 0);
        List<SampleModifyRequest.PicsBean> picsBeans = new ArrayList<>();
        StringBuilder picIdsPublic = new StringBuilder();
        StringBuilder picIdsInner = new StringBuilder();
        StringBuilder picIdsPrivate = new StringBuilder();
        StringBuilder picIdsDetail = new StringBuilder();
        // Collects picture ids per role as comma-separated strings.
        for (PicBean picBean : picBeans) {
            switch (picBean.getRoleType()) {
                case 0:
                    picIdsPublic.append(picBean.getPicId());
                    picIdsPublic.append(",");
                    break;
                case 1:
                    picIdsInner.append(picBean.getPicId());
                    picIdsInner.append(",");
                    break;
                case 2:
                    picIdsPrivate.append(picBean.getPicId());
                    picIdsPrivate.append(",");
                    break;
                case 3:
                    picIdsDetail.append(picBean.getPicId());
                    picIdsDetail.append(",");
                    break;
            }
        }
        // The trailing comma is dropped from each list, so ids 11 and 12 give "11,12". Four
        // entries for roles 0 to 3 are always sent, with "" for a role that has no pictures.
        picsBeans.add(new SampleModifyRequest.PicsBean(0, picIdsPublic.length() > 0 ? picIdsPublic.deleteCharAt(picIdsPublic.length() - 1).toString() : ""));
        picsBeans.add(new SampleModifyRequest.PicsBean(1, picIdsInner.length() > 0 ? picIdsInner.deleteCharAt(picIdsInner.length() - 1).toString() : ""));
        picsBeans.add(new SampleModifyRequest.PicsBean(2, picIdsPrivate.length() > 0 ? picIdsPrivate.deleteCharAt(picIdsPrivate.length() - 1).toString() : ""));
        picsBeans.add(new SampleModifyRequest.PicsBean(3, picIdsDetail.length() > 0 ? picIdsDetail.deleteCharAt(picIdsDetail.length() - 1).toString() : ""));
        requestMap.put("pics", picsBeans);
        Call<CommonResult> call;
        if (isAdd) {
            // The remark type shown in the box is read live and the other type comes from its
            // draft.
            requestMap.put("publicRemark", remarkType == 0 ? etRemark.getText().toString() : publicRemarkDraft);
            requestMap.put("privateRemark", remarkType == 1 ? etRemark.getText().toString() : privateRemarkDraft);
            Log.e("v3params", requestMap + "");
            call = RetrofitClient.apiService.addSample(CommonUtils.toJsonRequestBody(requestMap));
            call.enqueue(new ResultCallback<CommonResult>() {
                @Override
                public void onSuccess(CommonResult data) {
                    showToast("添加成功");
                    needRefresh = true;
                    // A plain save closes the screen; save-and-continue closes it and opens a
                    // fresh add screen for the same company and secret setting. needRefresh makes
                    // onDestroy post a list refresh.
                    if (!saveAndAdd) {
                        KeyboardUtils.hideKeyboard(SampleAdd2Activity.this);
                        finish();
                    } else {
                        finish();
                        Bundle bundle = new Bundle();
                        bundle.putLong(SampleAdd2Activity.EXTRA_COMPANY_ID, companyId);
                        bundle.putBoolean(SampleAdd2Activity.EXTRA_IS_ADD, true);
                        bundle.putBoolean(SampleAdd2Activity.EXTRA_CAN_VIEW_SECRET, canViewSecret);
                        openActivity(SampleAdd2Activity.class, bundle);
                    }
                }
            });
        } else {
            call = RetrofitClient.apiService.updateSample(
                    sampleId, CommonUtils.toJsonRequestBody(requestMap));
            call.enqueue(new ResultCallback<CommonResult>() {
                @Override
                public void onSuccess(CommonResult data) {
                    showToast("修改成功");
                    // An edit posts a refresh and a modify event for this sample id, carrying the
                    // saved attributes and the first public or internal picture path, then closes.
                    EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.REFRESH, true, sampleId));
                    EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true, sampleId, attributes, getFirstPicPath()));
                    KeyboardUtils.hideKeyboard(SampleAdd2Activity.this);
                    finish();
                }
            });
        }
        addCall(call);
    }
}
