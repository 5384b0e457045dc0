/*
 * Lets a user create a new business opportunity or edit an existing one, with the isAdd extra
 * choosing the mode; the form holds a contact, an optional date, text content, pictures and
 * participants. onCreate reads the intent extras, setupViews fills the form and wires the date
 * dialog and picture list, and loadParticipants fills the member list. The contact and member
 * pickers report back through onActivityResult. On save, any newly added pictures go through
 * uploadPics, whose callback then calls submitCreate or submitUpdate. Both submit methods send the
 * picture ids held in bizOppPics, post an OpportunityEvent and close the screen.
 */
package com.wellavo.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.ExhibitionMemberAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.event.OpportunityEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.model.AddOpportunityResult;
import com.wellavo.model.CommonResult;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.Opportunities;
import com.wellavo.model.Participants;
import com.wellavo.model.UploadPicResult;
import com.wellavo.utils.CollectionUtils;
import com.wellavo.utils.AppPreferences;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

/**
 * 添加机会
 */
public class OpportunityAddActivity extends BaseActivity {

	@BindView(R.id.tv_head)
	TextView        tvHead;
	@BindView(R.id.tv_right)
	TextView        tvRight;
	@BindView(R.id.tv_time)
	TextView        tvTime;
	@BindView(R.id.tv_contact)
	TextView        tvContact;
	@BindView(R.id.et_content)
	EditText        etContent;
	@BindView(R.id.rv_pic)
	PhotoRecyclerView rvPic;
	@BindView(R.id.rv_member)
	RecyclerView    rvMember;
	/**
	 * isAdd selects create or edit mode. picsChanged is set by any picture pick or delete, and the
	 * save path checks for new pictures only when it is set.
	 */
	boolean isAdd                     = false;
	boolean picsChanged               = false;
	private boolean canCompanyUpdateDelete    = false;
	private boolean canUpdateDelete           = false;
	/**
	 * Server id of the opportunity being edited; it is set only in edit mode and sent by
	 * submitUpdate.
	 */
	private long    bizOppId;
	/**
	 * Zero means no contact has been chosen, and the save click refuses to submit while it stays
	 * zero.
	 */
	private long    contactUserId             = 0;
	private long    companyId;
	/**
	 * Starting entries for the picture list. In edit mode there is one per existing picture, with
	 * the picture key as its path and -1 as the marker that the save click checks.
	 */
	private List<LocalMedia> localMedia       = new ArrayList<>();
	/**
	 * Pictures that already have a server id and will be sent as bizOppPics: the existing ones
	 * plus those uploaded in this session. An entry is removed when its picture is deleted.
	 */
	List<Opportunities.BizOppsBean.BizOppPicBean> bizOppPics = new ArrayList<>();
	Opportunities.BizOppsBean bizOpp;
	DatePickerDialog dateDialog;
	/**
	 * year, month and day hold the chosen date with a 1-based month. All three are zero when no
	 * date is set, and the clear button sets them that way.
	 */
	int year;
	int month;
	int day;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
	private ExhibitionMemberAdapter memberAdapter;
	private static final int REQUEST_SELECT_MEMBERS = 103;
	/**
	 * Members shown in rvMember; in create mode the current user starts at index 0.
	 */
	private List<CompanyUsers.CompanyUserBean> participants = new ArrayList<>();
	/**
	 * Built from the stored user id and name when the activity is constructed.
	 */
	private CompanyUsers.CompanyUserBean currentUser = new CompanyUsers.CompanyUserBean(
			AppPreferences.getLong("mUserId"), AppPreferences.getString("mUserName"));

	@Override protected int getLayoutResId() {
		return R.layout.activity_opportunity_add;
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAdd = getIntent().getBooleanExtra("isAdd", true);
		canCompanyUpdateDelete = getIntent().getBooleanExtra(
				"canCompanyUpdateDelete", true);
		canUpdateDelete = getIntent().getBooleanExtra("canUpdateDelete", true);
		bizOpp = getIntent().getParcelableExtra("opportunity");
		companyId = getIntent().getLongExtra("companyId", 0);
		setupViews();
		loadParticipants();
	}

	private void setupViews() {
		// Create mode starts with only the current user; in edit mode loadParticipants adds the
		// saved participants instead.
		if (isAdd) {participants.add(currentUser);}
		rvMember.setLayoutManager(new FlexboxLayoutManager(this));
		memberAdapter = new ExhibitionMemberAdapter(participants);
		rvMember.setAdapter(memberAdapter);
		dateDialog = new DatePickerDialog(this);
		dateDialog.setListener(new DatePickerDialog.OnDateSetListener() {
			// The picker's month arrives 0-based, as Calendar expects. Picking the third month
			// gives 2, stores 3 in the field and passes 2 to formatDate.
			@Override public void onDateSet(DatePicker datePicker, int year, int month, int day) {
				OpportunityAddActivity.this.year = year;
				OpportunityAddActivity.this.month = month + 1;
				OpportunityAddActivity.this.day = day;
				tvTime.setText(formatDate(year, month, day));
			}
		});
		dateDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "清空",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Resets the dialog and zeroes all three date fields, so that submitCreate
						// leaves the time out and submitUpdate sends it blank.
						dateDialog.setToday();
						dateDialog.cancel();
						year = 0;
						month = 0;
						day = 0;
						tvTime.setText("请选择");
					}
				});
		dateDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dateDialog.cancel();
					}
				});

		tvRight.setText("保存");
		tvRight.setVisibility(View.VISIBLE);
		if (isAdd) {
			tvHead.setText(getString(R.string.opp_create));
			dateDialog.setDateMillis(System.currentTimeMillis(), true);
		} else {
			tvHead.setText(getString(R.string.opp_update));
			if (null != bizOpp) {
				bizOppId = bizOpp.getBizOppId();
				contactUserId = bizOpp.getContactUserId();
				tvContact.setText(bizOpp.getContactUserName());
				// The contact of an existing opportunity is shown but cannot be changed.
				tvContact.setEnabled(false);
				tvContact.setKeyListener(null);
				etContent.setText(bizOpp.getBizOppContent());
				etContent.setSelection(etContent.getText().length());
				// Existing pictures count as already uploaded, so their ids are sent again
				// unchanged on save.
				bizOppPics.addAll(bizOpp.getBizOppPics());
				for (Opportunities.BizOppsBean.BizOppPicBean picBean : bizOpp.getBizOppPics()) {
					localMedia.add(new LocalMedia(picBean.getBizOppPicKey(), -1, 0, 1));
				}
				String[] dates = bizOpp.getBizOppTime().split("-");
				if (dates.length == 3) {
					try {
						year = Integer.parseInt(dates[0]);
						// Stored 0-based here to suit setDate, which notifies the date listener,
						// and that stores the month 1-based as a pick does.
						month = Integer.parseInt(dates[1]) - 1;
						day = Integer.parseInt(dates[2]);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Runs even if parsing threw, using whatever values were set before the
					// exception.
					dateDialog.setDate(year, month, day);
				}
			}
		}
		rvPic.setupAdapterWithHeader(false).setResultCallback(new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {

			@Override
			public void onSelectSuccess(List<LocalMedia> medias) {
				// New picks are appended to the shown list and mark the pictures as changed.
				rvPic.appendLocalData(medias);
				picsChanged = true;
			}

			@Override
			public void onSelectSuccess(LocalMedia media) {

			}
		}).setOnDeleteClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				Iterator<Opportunities.BizOppsBean.BizOppPicBean> iterator = bizOppPics
						.iterator();
				// Takes the deleted item's path, using the compressed path when there is one, and
				// removes the bizOppPics entry with that key so the picture's id is no longer
				// submitted. The match works because existing pictures use their key as path and
				// uploads store their file path as key.
				String path = rvPic.getLocalData().get(
						position).isCompressed() ? rvPic.getLocalData().get(
						position).getCompressPath() : rvPic.getLocalData().get(position).getPath();
				while (iterator.hasNext()) {
					Opportunities.BizOppsBean.BizOppPicBean temp = iterator.next();
					if (path.equals(temp.getBizOppPicKey())) {
						iterator.remove();
						break;
					}
				}
				rvPic.removeItem(position);
				// Passes whether more pictures can still be added after the removal.
				rvPic.updateHeader(rvPic.getLocalData().size() < rvPic.getLocalMaxSize());
				picsChanged = true;
			}
		}).setLocalData(localMedia);
	}

	/**
	 * In edit mode, copies the saved participants into the member list as CompanyUserBean entries,
	 * then refreshes the adapter in either mode.
	 */
	private void loadParticipants() {
		if (!isAdd) {
			for (Opportunities.BizOppsBean.ParticipantsBean e : bizOpp.getParticipants()) {
				participants.add(new CompanyUsers.CompanyUserBean(e.getUserId(), e.getUserName()));
			}
		}
		memberAdapter.notifyDataSetChanged();
	}

	/**
	 * Takes a 0-based month, as Calendar.MONTH does; month index 2 with day 5 formats as
	 * year-03-05.
	 */
	String formatDate(int y, int m, int d) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, y);
		calendar.set(Calendar.MONTH, m);
		calendar.set(Calendar.DATE, d);
		return dateFormat.format(calendar.getTimeInMillis());
	}

	/**
	 * Uploads the given pictures as one multipart request under the "files" part, tagged with
	 * bizType 22 and the company id; only the save click calls it.
	 */
	private void uploadPics(final List<LocalMedia> paths) {
		Map<String, Object> params = new HashMap<>();
		final List<String> filePaths = new ArrayList<>();
		showProgress("上传中...");
		for (LocalMedia localMedia : paths) {
			filePaths.add(
					localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath());
		}
		params.put("bizType", 22);
		params.put("bizId", companyId);
		Call<UploadPicResult> uploadPicResultCall = config.uploadPicture(
				CommonUtils.buildMultipartFromPaths(params, "files", filePaths));
		uploadPicResultCall.enqueue(new ResultCallback<UploadPicResult>() {
			@Override public void onFinish() {
				// Hides the progress shown when the upload started.
				super.onFinish();
				dismissProgress();
			}

			@Override
			public void onSuccess(UploadPicResult result) {
				if (null != result.getPicIds()) {
					showToast(getString(R.string.common_upload_succeed));
					// Pairs the returned ids with the sent paths by index and stops at the shorter
					// list, so three paths and two ids record only the first two pictures.
					for (int i = 0; i < result.getPicIds().size() && i < filePaths.size(); i++) {
						bizOppPics.add(new Opportunities.BizOppsBean.BizOppPicBean(result.getPicIds()
								.get(i), filePaths.get(i)));
					}
				}
				// Submission goes ahead whether or not ids came back.
				if (isAdd) {submitCreate();} else {submitUpdate();}
			}
		});
		addCall(uploadPicResultCall);
	}

	/**
	 * Sends a new opportunity with company, optional time, contact, trimmed content, picture ids
	 * and participant ids. It then posts a REFRESH event and closes.
	 */
	void submitCreate() {
		// the current user is not sent as a participant
		for (Iterator<CompanyUsers.CompanyUserBean> itr = participants.iterator(); itr.hasNext(); ) {
			if (itr.next().getUserId() == AppPreferences.getLong("mUserId")) {
				itr.remove();
				break;
			}
		}
		Map<String, Object> params = new HashMap<>();
		params.put("companyId", companyId);
		// The time is sent only when a full date is set. The month is already 1-based here and is
		// formatted with the opp_time string resource.
		if (year > 0 && month > 0 && day > 0) {
			params.put("bizOppTime",
					String.format(getString(R.string.opp_time), year, month, day));
		}
		params.put("contactUserId", contactUserId);
		params.put("content", getEditTrimmedText(etContent));
		// Joins the picture ids with commas and drops the trailing one: ids 7 and 9 give "7,9",
		// and no pictures give an empty string.
		StringBuilder builder = new StringBuilder();
		for (Opportunities.BizOppsBean.BizOppPicBean picBean : bizOppPics) {
			builder.append(picBean.getBizOppPicId()).append(",");
		}
		if (builder.length() > 0) {
			builder.deleteCharAt(builder.length() - 1);
		}
		params.put("bizOppPics", builder.toString());
		params.put("participantIds", CollectionUtils.join(participants, ","));
		Call<AddOpportunityResult> call = config.addOpportunity(CommonUtils.toJsonRequestBody(params));
		call.enqueue(new ResultCallback<AddOpportunityResult>() {
			@Override public void onSuccess(AddOpportunityResult result) {
				showToast(getString(R.string.common_create_succeed));
				EventBus.getDefault().post(new OpportunityEvent(OpportunityEvent.Type.REFRESH));
				finish();
			}
		});
		addCall(call);
	}

	/**
	 * Sends the edited opportunity and writes the same values back into bizOpp, so the MODIFY
	 * event carries the updated object to its listeners.
	 */
	void submitUpdate() {
		List<Opportunities.BizOppsBean.ParticipantsBean> users = new ArrayList<>();
		Opportunities.BizOppsBean.ParticipantsBean tempUser;
		for (int i = 0; i < participants.size(); i++) {
			tempUser = new Opportunities.BizOppsBean.ParticipantsBean();
			// Participant ids are narrowed to int for ParticipantsBean.
			tempUser.setUserId(new Long(participants.get(i).getUserId()).intValue());
			tempUser.setUserName(participants.get(i).getName());
			users.add(tempUser);
		}
		bizOpp.setParticipants(users);
		Map<String, Object> params = new HashMap<>();
		params.put("bizOppId", bizOppId);
		String time;
		if (year > 0 && month > 0 && day > 0) {
			// Converts the stored 1-based month back to the 0-based one formatDate expects. A
			// cleared date sends an empty time rather than leaving the key out.
			time = formatDate(year, month - 1, day);
			params.put("bizOppTime", time);
			bizOpp.setBizOppTime(time);
		} else {
			params.put("bizOppTime", "");
			bizOpp.setBizOppTime("");
		}
		params.put("content", getEditTrimmedText(etContent));
		bizOpp.setBizOppContent(getEditTrimmedText(etContent));
		StringBuilder builder = new StringBuilder();
		for (Opportunities.BizOppsBean.BizOppPicBean picBean : bizOppPics) {
			builder.append(picBean.getBizOppPicId()).append(",");
		}
		if (builder.length() > 0) {
			builder.deleteCharAt(builder.length() - 1);
		}
		params.put("bizOppPics", builder.toString());
		bizOpp.setBizOppPics(bizOppPics);
		// Status is passed through unchanged from the loaded opportunity.
		params.put("status", bizOpp.getStatus());
		params.put("participantIds", CollectionUtils.join(participants, ","));
		Call<CommonResult> call = config.updateOpportunity(CommonUtils.toJsonRequestBody(params));
		call.enqueue(new ResultCallback<CommonResult>() {
			@Override public void onSuccess(CommonResult result) {
				showToast(getString(R.string.common_update_succeed));
				EventBus.getDefault().post(new OpportunityEvent(OpportunityEvent.Type.MODIFY, bizOpp));
				finish();
			}
		});
		addCall(call);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker leaves the form unchanged.
		if (resultCode != RESULT_OK) {return;}
		// Request code 1 is the contact picker started from tv_contact.
		if (requestCode == 1) {
			contactUserId = data.getLongExtra("contactUserId", 0);
			tvContact.setText(data.getStringExtra(
					"contactUserName"));
			// Shows the name, followed by "(tel:number)" when a mobile number came back.
			StringBuilder builder = new StringBuilder(data.getStringExtra("contactUserName"));
			if (!TextUtils.isEmpty(data.getStringExtra("contactMobile"))) {
				builder.append("(tel:").append(data.getStringExtra("contactMobile")).append(")");
			}
			tvContact.setText(builder);
		} else if (requestCode == REQUEST_SELECT_MEMBERS) {
			ArrayList<CompanyUsers.CompanyUserBean> selectedParticipants = (ArrayList<CompanyUsers.CompanyUserBean>) data.getSerializableExtra(
					"selectedMembers");
			// Replaces the whole member list with the picker's selection.
			participants.clear();
			participants.addAll(selectedParticipants);
			// keep the current user at the top of the list
			for (CompanyUsers.CompanyUserBean user : selectedParticipants) {
				if (user.getUserId() == AppPreferences.getLong("mUserId") && participants.indexOf(
						user) != 0) {
					Collections.swap(participants, 0, participants.indexOf(user));
					break;
				}
			}
			// Adds the current user at the front if the selection left them out, so after any
			// selection the current user is listed first.
			if (!containsUser(currentUser.getUserId())) {participants.add(0, currentUser);}
			memberAdapter.notifyDataSetChanged();
		}

	}

	/**
	 * Linear scan of the member list by user id.
	 */
	private boolean containsUser(long uid) {
		for (CompanyUsers.CompanyUserBean user : participants) {
			if (user.getUserId() == uid) {return true;}
		}
		return false;
	}

	/**
	 * True when this picture's path equals the key of a recorded picture, which is how existing
	 * and already uploaded pictures are recognised.
	 */
	private boolean isUploaded(LocalMedia media) {
		String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
		for (Opportunities.BizOppsBean.BizOppPicBean picBean : bizOppPics) {
			if (path.equals(picBean.getBizOppPicKey())) {return true;}
		}
		return false;
	}

	@OnClick({ R.id.ll_back, R.id.tv_time, R.id.tv_contact, R.id.ll_right, R.id.img_add })
	public void onViewClicked(View view) {
		Intent intent;
		Bundle bundle;
		switch (view.getId()) {
		case R.id.ll_back:
			finish();
			break;
		case R.id.tv_time:
			dateDialog.show();
			break;
		case R.id.tv_contact:
			bundle = new Bundle();
			bundle.putBoolean("fromSelect", true);
			bundle.putLong("companyId", companyId);
			bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
			bundle.putBoolean("canUpdateDelete", canUpdateDelete);
			intent = new Intent(this, PhoneContactActivity.class);
			intent.putExtras(bundle);
			startActivityForResult(intent, 1);
			break;
		case R.id.ll_right:
			// Save needs a contact. When pictures changed, new ones are uploaded first and the
			// upload callback does the submit.
			if (contactUserId == 0) {
				showToast("请选择联系人");
				break;
			}
			if (picsChanged) {
				List<LocalMedia> newAdd = new ArrayList<>();
				for (LocalMedia localMedia : rvPic.getLocalData()) {
					// Pictures loaded from the server carry -1 (setupViews), so only pictures
					// added since opening and not yet uploaded are uploaded.
					if (localMedia.getLastUpdateAt() != -1 && !isUploaded(localMedia)) {
						newAdd.add(localMedia);
					}
				}
				if (newAdd.size() != 0) {
					uploadPics(newAdd);
					// Returns so that the submit runs only once, from the upload callback.
					return;
				}
			}
			if (isAdd) {
				submitCreate();
			} else {
				submitUpdate();
			}
			break;
		case R.id.img_add:
			// Passes the current members to the member picker as preselected entries.
			ArrayList<Participants.ParticipantBean> selectedBeans = new ArrayList<>();
			for (CompanyUsers.CompanyUserBean userBean : participants) {
				selectedBeans.add(new Participants.ParticipantBean(
						userBean.getUserId(), userBean.getName(),
						1));
			}
			intent = new Intent(this, PhoneMemberActivity.class);
			bundle = new Bundle();
			bundle.putBoolean("fromSelect", true);
			bundle.putLong("companyId", companyId);
			bundle.putSerializable("selectedParticipants", selectedBeans);
			intent.putExtras(bundle);
			startActivityForResult(intent, REQUEST_SELECT_MEMBERS);
			break;
		}
	}

}
