/*
 * Shows a company's contacts as a list indexed by letter, and turns a photo of a business card
 * into a prefilled new-contact form. The intent extras read in onCreate decide whether tapping a
 * row returns that contact to the caller or opens a call or detail screen, and whether the add and
 * search buttons appear. Each onResume reloads the contacts, gives each one a first pinyin letter,
 * sorts them and feeds both the adapter and the side bar. A card image from onActivityResult or
 * from the picture callback is Base64-encoded, and a CardOcrTask posts it for recognition, then
 * opens PhoneContactAddActivity with the parsed fields.
 */
package com.wellavo.main;

import top.zibin.luban.OnCompressListener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.ContactUserAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.function.ContactSortComparator;
import com.wellavo.interfacetool.SideBar;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.AliCard;
import com.wellavo.model.AliCardContact;
import com.wellavo.model.ContactUser;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.HttpUtils;
import com.wellavo.utils.PinyinUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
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

public class PhoneContactActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.dialog)
    TextView dialog;

    /**
     * Letter index beside the list. It is made visible only after a non-empty load, and its
     * letters come from sortAndIndexContacts.
     */
    @BindView(R.id.sidebar)
    SideBar sideBar;
    @BindView(R.id.rv_phone_contact)
    RecyclerView rvPhoneContact;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_search)
    ImageView imgSearch;

    /**
     * Non-null while a recognition request is running. Both image entry points start a task only
     * when this is null, and onOcrResult clears it. A second image picked during recognition is
     * encoded, but it starts no second request.
     */
    private CardOcrTask cardOcrTask;
    /**
     * Path of the most recent card image. onOcrResult wraps it in a LocalMedia so the add screen
     * can show the photo.
     */
    private String cardImagePath;
    /**
     * Base64 of the card image. CardOcrTask.onPreExecute reads it on the main thread to build the
     * request body, so it must be set before the task is executed.
     */
    private String imageBase64 = "";
    /**
     * Raw recognition response. ocr writes it on a background thread and onOcrResult reads it on
     * the main thread. It is reset to null before each request, so any failure ends in the failure
     * toast.
     */
    private AliCard aliCard;
    private AliCardContact aliCardContact;
    private ContactUser contactUser;
    private ContactUserAdapter contactAdapter;
    /**
     * Shows the add button, and is passed on to the detail and search screens.
     */
    private boolean canUpdateDelete = false;
    /**
     * When true, tapping a row or its number returns the contact to the caller with RESULT_OK
     * instead of opening details or dialing, and the search button is hidden.
     */
    private boolean fromSelect = false;
    /**
     * Only passed on to PhoneContactAddActivity, both for a blank form and for one filled from a
     * card.
     */
    private boolean canCompanyUpdateDelete = false;
    /**
     * Defaults to 0 when the extra is missing. It is used for the contact query and passed to
     * every screen this activity opens.
     */
    private long companyId;

    @Override
    protected int getLayoutResId() {
        return R.layout.phone_contact;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be read before initViews, because initViews uses fromSelect and
        // canUpdateDelete.
        companyId = getIntent().getLongExtra("companyId", 0);
        canUpdateDelete = getIntent().getBooleanExtra("canUpdateDelete", false);
        canCompanyUpdateDelete = getIntent().getBooleanExtra("canCompanyUpdateDelete", false);
        fromSelect = getIntent().getBooleanExtra("fromSelect", false);
        initViews();
    }

    private void initViews() {

        rvPhoneContact.setLayoutManager(new LinearLayoutManager(this));
        showEmptyView(rvPhoneContact,fromSelect?"暂无联系人,请先创建":"暂无联系人");

        // The adapter starts empty. Rows appear only when loadContacts, run from onResume, gets a
        // response.
        contactAdapter = new ContactUserAdapter(this, new ArrayList<ContactUser.ContactUsersBean>());
        contactAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // Only the mobile-number child view reacts. In select mode it returns the id, name
                // and mobile, but unlike a row tap it sends no canUpdateDelete or companyId.
                if (view.getId() == R.id.tv_mobile) {
                    if (fromSelect){
                        Bundle bundle = new Bundle();
                        bundle.putLong("contactUserId", contactAdapter.getData().get(position).getId());
                        bundle.putString("contactUserName", contactAdapter.getData().get(position).getName());
                        bundle.putString("contactMobile", contactAdapter.getData().get(position).getMobile());
                        setResult(Activity.RESULT_OK,new Intent().putExtras(bundle));
                        finish();
                    }else {
                        // Outside select mode the number is dialed only after the user confirms in
                        // the dialog.
                        showConfirmDialog("是否呼叫该联系人?", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                CommonUtils.callPhone(PhoneContactActivity.this, contactAdapter.getData().get(position).getMobile());
                            }
                        });
                    }
                }
            }
        });
        contactAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // One bundle serves as the result extras in select mode and as the arguments for
                // the detail screen otherwise.
                Bundle bundle = new Bundle();
                bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                bundle.putLong("contactUserId", contactAdapter.getData().get(position).getId());
                bundle.putString("contactUserName", contactAdapter.getData().get(position).getName());
                bundle.putString("contactMobile", contactAdapter.getData().get(position).getMobile());
                bundle.putLong("companyId", companyId);
                if (fromSelect){
                    setResult(Activity.RESULT_OK,new Intent().putExtras(bundle));
                    finish();
                }else { //非 choose
                    openActivity(PhoneContactDetailActivity.class, bundle);
                }
            }
        });

        rvPhoneContact.setAdapter(contactAdapter);
        if (canUpdateDelete)
            imgAdd.setVisibility(View.VISIBLE);
        if (fromSelect)
            imgSearch.setVisibility(View.GONE);
    }

    /**
     * Maps a touched letter to the first adapter position of that section. A result of -1 means no
     * contact has that letter, and the list stays where it is. This runs after every non-empty
     * load and replaces the previous listener.
     */
    private void setupSideBar() {
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = contactAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    CommonUtils.scrollToPosition(rvPhoneContact, position);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 2 with non-null data is handled, and the request code is not checked.
        // The photo path comes from the "mFile" extra and is compressed with Luban before
        // encoding.
        if (data != null) {
            //商务名片的拍照
            if (resultCode == 2) {
                cardImagePath = data.getStringExtra("mFile");
                top.zibin.luban.Luban.with(PhoneContactActivity.this)
                        .load(new File(cardImagePath))
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // The progress dialog opens when compression starts. It closes
                                // either in onError or in onOcrResult after recognition.
                                showProgress("识别中...");
                            }

                            @Override
                            public void onSuccess(File file) {
                                imageBase64 = CommonUtils.fileToBase64(file);
                                if (cardOcrTask == null) {
                                    cardOcrTask = new CardOcrTask();
                                    cardOcrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression failure only closes the progress dialog; no
                                // request is sent and no message is shown.
                                e.printStackTrace();
                                dismissProgress();
                            }
                        })
                        .launch();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so it reflects changes made on the add, detail or
        // search screens.
        loadContacts();
    }

    private void loadContacts() {
        // The query is for companyId with fixed filter and paging arguments. The response replaces
        // the whole list.
        final Call<ContactUser> call = apiService.listContactUsers(companyId, "", 0,
                0, "", 1, 1, 1000);

        call.enqueue(new ResultCallback<ContactUser>() {
            @Override
            public void onSuccess(ContactUser data) {
                contactUser = data;
                if (contactUser.getContactUsers().size() != 0) {
                    sideBar.setVisibility(View.VISIBLE);
                    // The section letters must be assigned before ContactSortComparator orders the
                    // rows, so that the sort works on prepared objects.
                    List<ContactUser.ContactUsersBean> contactUsersBeen = sortAndIndexContacts(contactUser.getContactUsers());
                    Collections.sort(contactUsersBeen, new ContactSortComparator());
                    setupSideBar();
                    // A 24dp right padding keeps rows clear of the visible side bar. The empty
                    // branch sets it back to zero.
                    rvPhoneContact.setPadding(0, 0, DisplayUtils.dpToPx(24.0F), 0);
                    contactAdapter.setNewData(contactUsersBeen);
                } else {
                    sideBar.setVisibility(View.GONE);
                    contactAdapter.setNewData(new ArrayList<ContactUser.ContactUsersBean>());
                    // The empty view is attached only when the response has no contacts.
                    contactAdapter.setEmptyView(emptyView);
                    rvPhoneContact.setPadding(0, 0, 0, 0);
                }
            }
        });
        addCall(call);
    }

    /**
     * Converts each name to full pinyin and takes its first character, upper-cased, as the section
     * letter. For example, pinyin "zhang" gives "Z". If that character is not A to Z, the raw
     * first character is kept. Each distinct letter is collected for the side bar. The returned
     * list holds the same objects in input order, changed in place. Every name must give a
     * non-empty pinyin, because substring(0, 1) throws on an empty one.
     */
    private List<ContactUser.ContactUsersBean> sortAndIndexContacts(List<ContactUser.ContactUsersBean> contactUsersBeen) {

        List<ContactUser.ContactUsersBean> notificationFeeds = new ArrayList<>();

        List<String> indexList = new ArrayList<>();

        for (int i = 0; i < contactUsersBeen.size(); i++) {
            ContactUser.ContactUsersBean model = contactUsersBeen.get(i);

            String name = contactUsersBeen.get(i).getName();
            String pinyin = PinyinUtils.toFullPinyin(name);
            String sortString = pinyin.substring(0, 1).toUpperCase();

            if (sortString.matches("[A-Z]")) {
                model.setSortLetters(sortString.toUpperCase());
                if (!indexList.contains(sortString))
                    indexList.add(sortString);
            } else {
                model.setSortLetters(pinyin.substring(0, 1));
                if (!indexList.contains(sortString))
                    indexList.add(pinyin.substring(0, 1));
            }
            notificationFeeds.add(model);
        }

        // String order follows char values, so a digit such as "8" (0x38) sorts before "A" (0x41)
        // in the side bar.
        Collections.sort(indexList);
        sideBar.setIndexText(indexList);

        return notificationFeeds;
    }

    /**
     * A raw AsyncTask that runs one recognition. onPreExecute builds the headers and JSON body on
     * the main thread, doInBackground posts them through HttpUtils and parses the reply into
     * aliCard, and onPostExecute hands off to onOcrResult. A new instance is made for each image.
     */
    class CardOcrTask extends AsyncTask {
        String targetUrl = "http://dm-57.data.aliyun.com";
        String path = "/rest/160601/ocr/ocr_business_card.json";
        String method = "POST";
        String request;
        String responseStr;
        String appcode = "YOUR_APPCODE";
        Map<String, String> headers = new HashMap<String, String>();
        Map<String, String> querys = new HashMap<String, String>();
        JSONObject json = new JSONObject();
        Gson gson = new Gson();
        String bodyStr = null;

        @Override
        protected Object doInBackground(Object[] params) {
            return ocr((String[]) params);
        }

        @Override
        protected void onPostExecute(Object o) {
            onOcrResult((String) o);
        }

        @Override
        protected void onPreExecute() {
            //根据API的要求，定义相对应的Content-Type
            headers.put("Authorization", "APPCODE " + appcode);
            headers.put("Content-Type", "application/json; charset=UTF-8");

            // Builds a body of the form {"inputs":[{"image": ...}]}. The image value comes from
            // CommonUtils.buildDataJson(50, imageBase64).
            json = new JSONObject();
            try {
                JSONObject jsonObject0 = new JSONObject();
                JSONArray inputs = new JSONArray();

                jsonObject0.put("image", CommonUtils.buildDataJson(50, imageBase64));
                inputs.put(jsonObject0);
                json.put("inputs", inputs);
                request = json.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        /**
         * Always returns null; the result is passed back through the shared aliCard field. Any
         * exception, whether network or parsing, leaves aliCard null.
         */
        protected String ocr(String... params) {
            aliCard = null;
            try {
                HttpResponse response = HttpUtils.request(targetUrl, path, method, headers, querys, request);
                aliCard = gson.fromJson(EntityUtils.toString(response.getEntity()), AliCard.class);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onOcrResult(String s) {
            // The task reference is cleared before anything else, so the next image can start a
            // new request.
            cardOcrTask = null;

            LocalMedia localMedia = new LocalMedia(cardImagePath, 0L, 0L, 1);

            dismissProgress();



            // Only the first output is used. Its data value is itself a JSON string, which Gson
            // parses a second time into AliCardContact.
            if (aliCard != null
                    && aliCard.getOutputs() != null
                    && aliCard.getOutputs().size() > 0) {

                aliCardContact = gson.fromJson(aliCard.getOutputs().get(0).getOutputValue().getDataValue(), AliCardContact.class);

                Bundle bundle = new Bundle();
                // Uses the same intentPos 1 and company extras as the add button, plus the
                // recognized fields and the card picture.
                bundle.putInt("intentPos", 1);
                bundle.putSerializable("aliCardContact", aliCardContact);
                bundle.putSerializable("cardPic", localMedia);
                bundle.putLong("companyId", companyId);
                bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                openActivity(PhoneContactAddActivity.class, bundle);
            } else {
                showToast("识别失败");
            }
        }
    }

    /**
     * Callback from the picture library. The single-item overload prefers the compressed path when
     * there is one, decodes that file to a Bitmap and Base64-encodes it. The list overload does
     * nothing.
     */
    private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback pictureListener = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(LocalMedia localMedia) {
            showProgress("识别中...");
            cardImagePath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath(); // 压缩/裁剪后路径
            try {
                imageBase64 = CommonUtils.bitmapToBase64(BitmapFactory.decodeStream(new FileInputStream(cardImagePath)));//转BASE64
                /**
                 * 开始识别
                 */
                if (cardOcrTask == null) {
                    cardOcrTask = new CardOcrTask();
                    cardOcrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onSelectSuccess(List<LocalMedia> localMedia) {

        }
    };

    @Override
    protected void onDestroy() {
        // Drops the callback reference when the activity is destroyed.
        pictureListener = null;
        super.onDestroy();
    }

    /**
     * The back, add and search images are wired to this method by
     * PhoneContactActivity_ViewBinding. Add opens a blank form with intentPos 1; search passes the
     * whole loaded ContactUser with intentPos 2.
     */
    @OnClick({R.id.img_back, R.id.img_add, R.id.img_search})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_add:
                startActivity(new Intent(PhoneContactActivity.this, PhoneContactAddActivity.class)
                        .putExtra("intentPos", 1)
                        .putExtra("companyId", companyId)
                        .putExtra("canCompanyUpdateDelete", canCompanyUpdateDelete));
                break;
            case R.id.img_search:
                // the contact list may not have been loaded yet
                if (contactUser != null && contactUser.getContactUsers().size() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("intentPos", 2);
                    bundle.putSerializable("ser_contactUser", contactUser);
                    bundle.putLong("companyId", companyId);
                    bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                    openActivity(PhoneSearchActivity.class, bundle);
                } else {
                    showToast("暂无联系人");
                }
                break;
        }
    }
}
