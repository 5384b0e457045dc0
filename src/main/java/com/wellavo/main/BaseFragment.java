/*
 * Shared base for fragments. onCreateView inflates getLayoutId() once and reuses that view, binds
 * ButterKnife fields, passes getArguments() to onInitArguments and reloads the company id and name from
 * preferences. onDestroyView() undoes this: it unbinds the views, closes realm when isClosed() is false and runs
 * cancelAllRequests. Subclasses register network calls through addRequest so that onDestroyView() reaches
 * them. Navigation, dialog and message helpers first check isAttachedToActivity and otherwise do
 * nothing; dialogs and messages also require getActivity() to be a BaseActivity.
 */
package com.wellavo.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.network.ApiService;
import com.wellavo.network.RetrofitClient;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment基类
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Re-read from the AppPreferences key "mRecentCompanyId" on every call of onCreateView, so it
     * follows the latest stored company rather than a value fixed at creation.
     */
    public long companyId; // 公司id
    public String companyName; // 公司名称

    /**
     * Closed in onDestroyView() only when non-null and isClosed() returns false.
     */
    protected io.realm.Realm realm;
    public View emptyView; // 空视图
    /**
     * Created lazily by addRequest and emptied by cancelAllRequests; it stays null if nothing was
     * ever added.
     */
    private List<retrofit2.Call> requests; // 待取消的请求集合
    private View rootView; // 已加载的视图
    private Unbinder unbinder; // 解绑视图

    /**
     * 获取空视图
     * @param recyclerView RecyclerView
     * @param emptyText 空文字
     * @return emptyView
     */
    public View showEmptyView(RecyclerView recyclerView, String emptyText) {
        // Installs a LinearLayoutManager only when getLayoutManager() returns null, leaving any existing manager
        // in place.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        // Inflation and setText happen only on the first call; later calls return the cached view,
        // so a different emptyText passed afterwards is ignored.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.rv_empty, recyclerView, false);
            TextView tvEmpty = ButterKnife.findById(emptyView, R.id.tv_empty);
            tvEmpty.setText(emptyText);
        }
        return emptyView;
    }

    /**
     * rootView is inflated only while null, so later calls reuse the same view tree instead of
     * rebuilding it.
     */
    @Override
    @android.support.annotation.NonNull
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.NonNull ViewGroup container,
                  @android.support.annotation.NonNull Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }

        // 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A View can have only one parent, and adding the cached view again while it is still
        // attached would make Android throw IllegalStateException.
        if (parent != null) {
            parent.removeView(rootView);
        }

        // Binding runs on every call, even for a reused rootView, because onDestroyView() unbinds and nulls
        // the fields; the new Unbinder replaces the old one.
        unbinder = ButterKnife.bind(this, rootView);
        // Runs after binding, so an override can already use bound views.
        onInitArguments(getArguments());
        companyId = AppPreferences.getLong("mRecentCompanyId");
        companyName = AppPreferences.getString("mRecentCompanyName");
        return rootView;
    }

    /**
     * After super.onDestroyView() the views are unbound, realm is closed and tracked calls are handled, so a
     * subclass's bound fields are null from here on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        cancelAllRequests();
    }

    public void showToast(String content) {
        ToastUtils.showShort(content);
    }

    /**
     * 判断当前Fragment是否依附在一个可用的Activity里。
     */
    public boolean isAttachedToActivity() {
        // Every navigation, dialog and message path depends on this (addRequest needs isAdded() only);
        // both isAdded() and isActivityAlive must hold.
        return isAdded() && isActivityAlive();
    }

    /**
     * 判断当前Fragment依附的Activity是否可用
     */
    public boolean isActivityAlive() {
        // True only when getActivity() is non-null and reports neither isDestroyed() nor isFinishing().
        return getActivity() != null
                && !getActivity().isDestroyed()
                && !getActivity().isFinishing();
    }

    /**
     * 获取EditText内部输入的文字，自动做trim。如果传入的参数为空，自动返回一个空字符串。
     *
     * @param editText EditText
     * @return string
     */
    protected String getTrimmedText(EditText editText) {
        // A null editText gives "" instead of throwing; for example "  ab " becomes "ab".
        return editText == null ? "" : editText.getText().toString().trim();
    }

    /**
     * 清空所有EditText。
     *
     * @param editTexts 传入所有待清空的EditText
     */
    protected void clearTexts(EditText... editTexts) {
        for (EditText e : editTexts) {
            e.setText("");
        }
    }

    /**
     * 基本页面跳转。
     *
     * @param clazz Class
     */
    protected void navigateTo(Class<? extends Activity> clazz) {
        // When the check fails, no Intent is built and the caller gets no feedback.
        if (isAttachedToActivity()) {
            startActivity(new Intent(getActivity(), clazz));
        }
    }

    /**
     * 带参数的页面跳转。
     *
     * @param clazz  Class
     * @param bundle Bundle
     */
    public void navigateTo(Class<? extends Activity> clazz, Bundle bundle) {
        if (isAttachedToActivity()) {
            startActivity(new Intent(getActivity(), clazz).putExtras(bundle));
        }
    }

    /**
     * 带返回值的页面跳转
     *
     * @param clazz       Class
     * @param requestCode int
     */
    protected void navigateForResult(Class<? extends Activity> clazz, int requestCode) {
        if (isAttachedToActivity()) {
            startActivityForResult(new Intent(getActivity(), clazz), requestCode);
        }
    }

    /**
     * 带参数和返回值的页面跳转
     * @param clazz Class
     * @param bundle Bundle
     * @param requestCode int
     */
    public void navigateForResult(Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        if (isAttachedToActivity()) {
            startActivityForResult(new Intent(getActivity(), clazz).putExtras(bundle), requestCode);
        }
    }

    /**
     * 提示框。
     */
    public void showAlert(String message, SweetAlertDialog.OnSweetClickListener listener) {
        // Any getActivity() that is not a BaseActivity drops the dialog silently.
        if (isAttachedToActivity() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showConfirmDialog(message, listener);
        }
    }

    /**
     * 提示框。
     */
    public void showAlert(String message, SweetAlertDialog.OnSweetClickListener onConfirm,
                          SweetAlertDialog.OnSweetClickListener onCancel) {
        if (isAttachedToActivity() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showConfirmDialog(message, onConfirm, onCancel);
        }
    }

    /**
     * 提示框。
     */
    public void showAlert(String title, String message, SweetAlertDialog.OnSweetClickListener onConfirm,
                          String confirmLabel, SweetAlertDialog.OnSweetClickListener onCancel) {
        if (isAttachedToActivity() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showConfirmDialog(title, message, onConfirm, confirmLabel, onCancel);
        }
    }

    /**
     * 通过所在的Activity显示提示信息。
     *
     * @param message 提示信息
     */
    public void showMessage(String message) {
        // Unlike showToast, which calls ToastUtils directly, this goes through the activity's
        // showToastAsync and needs attachment.
        if (isAttachedToActivity() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showToastAsync(message);
        }
    }

    /**
     * 通过所在的Activity隐藏加载框。
     */
    public void dismissLoading() {
        if (isAttachedToActivity() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgressAsync();
        }
    }

    /**
     * 添加一条待取消的请求。
     */
    public void addRequest(retrofit2.Call apiCall) {
        // Calls added while detached are not stored, so cancelAllRequests never reaches them. One added
        // while the activity finishes is stored: its onDestroyView still comes and must cancel it.
        if (isAdded()) {
            if (requests == null) {
                requests = new ArrayList<>();
            }
            requests.add(apiCall);
        }
    }

    /**
     * 取消集合中所有未取消的请求。
     */
    private void cancelAllRequests() {
        // Calls cancel() on each entry whose isCanceled() returns false, then clears the list so the same calls
        // are not visited again.
        if (requests != null && requests.size() > 0) {
            for (retrofit2.Call apiCall : requests) {
                if (!apiCall.isCanceled()) {
                    apiCall.cancel();
                }
            }
            requests.clear();
        }
    }

    /**
     * 提供获取布局文件Id的抽象方法。
     *
     * @return 布局文件Id
     */
    protected abstract int getLayoutId();

    /**
     * 提供传递参数的回调。
     */
    protected void onInitArguments(Bundle args) {

    }

    /**
     * Every fragment gets the same static RetrofitClient.apiService.
     */
    public ApiService getApiService() {
        return RetrofitClient.apiService;
    }

}
