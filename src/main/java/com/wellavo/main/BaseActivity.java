/*
 * Shared base for activities. onCreate sets the layout from getLayoutResId() (or its older name
 * getLayoutId()), binds ButterKnife fields, registers the activity with AppManager and reads the
 * recent company from preferences. onDestroy unbinds the views, closes realm when a subclass opened
 * it and cancels every network call registered through addCall. Navigation, dialog, progress and
 * text helpers are shared by all screens; BaseFragment reaches the dialog and progress helpers
 * through its activity.
 */
package com.wellavo.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wellavo.function.AppManager;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.network.ApiService;
import com.wellavo.network.RetrofitClient;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * 接口(the one RetrofitClient.apiService); apiService is the same instance under its other name.
     */
    public ApiService config = RetrofitClient.apiService;
    public ApiService apiService = config;

    /**
     * 当前(最近使用的)公司, read from the preferences in onCreate. lastCompanyId is the same value
     * under the name the extracted callbacks use.
     */
    public long recentCompanyId;
    public long lastCompanyId;
    public String recentCompanyName;

    protected io.realm.Realm realm;
    public View emptyView; // 空视图
    /**
     * The progress dialog of showProgress/showToastAsync, created on first use.
     */
    SweetAlertDialog confirmDialog;

    private List<Call> calls; // 待取消的请求集合
    private Unbinder unbinder;
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.addActivity(this);
        initBeforeLayout();
        int layoutResId = getLayoutResId();
        if (layoutResId != 0) {
            setContentView(layoutResId);
            unbinder = ButterKnife.bind(this);
        }
        recentCompanyId = AppPreferences.getLong(AppPreferences.KEY_RECENT_COMPANY_ID);
        lastCompanyId = recentCompanyId;
        recentCompanyName = AppPreferences.getString(AppPreferences.KEY_RECENT_COMPANY_NAME);
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        cancelRequests();
        AppManager.removeActivity(this);
        super.onDestroy();
    }

    /**
     * Runs before the layout is set (window features such as full screen); screens override it.
     */
    protected void initBeforeLayout() {
    }

    /**
     * Whether the screen wants its own status bar colour; the base keeps the theme's.
     */
    protected boolean shouldSetStatusBarColor() {
        return false;
    }

    /**
     * 布局文件Id; screens override this one or getLayoutId().
     */
    protected int getLayoutResId() {
        return getLayoutId();
    }

    /**
     * 布局文件Id (older name of getLayoutResId).
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * 点击事件; screens that bind clicks to onClick override it.
     */
    @Override
    public void onClick(View v) {
    }

    public BaseActivity getSelf() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * 当前界面是否可用(未关闭)。
     */
    public boolean isActive() {
        return !destroyed && !isFinishing();
    }

    public void showToast(String content) {
        ToastUtils.showShort(content);
    }

    /**
     * 添加一条在界面关闭时取消的请求。
     */
    public void addCall(Call call) {
        if (calls == null) {
            calls = new ArrayList<>();
        }
        calls.add(call);
    }

    public void addRequest(Call call) {
        addCall(call);
    }

    /**
     * 取消所有未完成的请求。
     */
    private void cancelRequests() {
        if (calls != null) {
            for (Call call : calls) {
                if (!call.isCanceled()) {
                    call.cancel();
                }
            }
            calls.clear();
        }
    }

    // ---- 页面跳转 ----

    public void openActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void openActivity(Class<? extends Activity> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivityForResult(Class<? extends Activity> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    public void openActivityForResult(Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startActivityTo(Class<? extends Activity> clazz) {
        openActivity(clazz);
    }

    public void startActivityTo(Class<? extends Activity> clazz, Bundle bundle) {
        openActivity(clazz, bundle);
    }

    public void launchActivity(Class<? extends Activity> clazz) {
        openActivity(clazz);
    }

    public void startActivityForResultTo(Class<? extends Activity> clazz, int requestCode) {
        openActivityForResult(clazz, requestCode);
    }

    public void startActivityForResultTo(Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        openActivityForResult(clazz, bundle, requestCode);
    }

    public void startForResult(Class<? extends Activity> clazz, int requestCode) {
        openActivityForResult(clazz, requestCode);
    }

    public void startForResultWithBundle(Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        openActivityForResult(clazz, bundle, requestCode);
    }

    // ---- 提示框 ----

    /**
     * 确认框: the message, 取消 and 确定.
     */
    public void showConfirmDialog(String message, SweetAlertDialog.OnSweetClickListener onConfirm) {
        showConfirmDialog(message, onConfirm, null);
    }

    public void showConfirmDialog(String message, SweetAlertDialog.OnSweetClickListener onConfirm,
                                  SweetAlertDialog.OnSweetClickListener onCancel) {
        showConfirmDialog(message, "确定", onConfirm, "取消", onCancel);
    }

    /**
     * 确认框 with its own button texts.
     */
    public void showConfirmDialog(String message, String confirmText, SweetAlertDialog.OnSweetClickListener onConfirm,
                                  String cancelText, SweetAlertDialog.OnSweetClickListener onCancel) {
        if (!isActive()) {
            return;
        }
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(message)
                .setConfirmText(confirmText)
                .setCancelText(cancelText)
                .showCancelButton(true)
                .setConfirmClickListener(dismissing(new AlertDialogListenerWrapper(this, onConfirm)))
                .setCancelClickListener(dismissing(new SweetAlertCallbackWrapper(this, onCancel)))
                .show();
    }

    /**
     * A button closes the dialog, then runs its listener.
     */
    private SweetAlertDialog.OnSweetClickListener dismissing(final SweetAlertDialog.OnSweetClickListener listener) {
        return new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                listener.onClick(sweetAlertDialog);
            }
        };
    }

    // ---- 加载框 ----

    public void showProgress(String message) {
        runOnUiThread(new ShowSuccessAlertRunnable(this, message));
    }

    /**
     * 加载框, from any thread.
     */
    public void showToastAsync(String message) {
        runOnUiThread(new ShowSuccessAlertRunnable(this, message));
    }

    public void dismissProgress() {
        new BaseActivityDismissTask(this).run();
    }

    /**
     * 隐藏加载框, from any thread.
     */
    public void hideProgressAsync() {
        runOnUiThread(new BaseActivityDismissTask(this));
    }

    // ---- 空视图 ----

    /**
     * 获取空视图: inflated once with the text and cached in emptyView.
     */
    public View showEmptyView(RecyclerView recyclerView, String emptyText) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.rv_empty, recyclerView, false);
            TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
            tvEmpty.setText(emptyText);
        }
        return emptyView;
    }

    // ---- 文字 ----

    /**
     * 输入框的文字,去掉首尾空格;null gives "".
     */
    public String getEditTrimmedText(EditText editText) {
        return getTrimmedTextOrEmpty(editText);
    }

    public String getTrimmedText(EditText editText) {
        return getTrimmedTextOrEmpty(editText);
    }

    public String getTextString(EditText editText) {
        return getTrimmedTextOrEmpty(editText);
    }

    public String getTrimmedTextOrEmpty(TextView textView) {
        return textView == null ? "" : textView.getText().toString().trim();
    }
}
