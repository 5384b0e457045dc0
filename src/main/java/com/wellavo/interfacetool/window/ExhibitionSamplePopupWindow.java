/*
 * Shows a form popup for an exhibition sample with seven text inputs, a reset button and a commit
 * button. It is sized to the full screen width and to the screen height minus 48 dp and the status
 * bar. ExhibitionSamplePopupWindow_ViewBinding fills the input and button fields and routes both
 * button clicks to onViewClicked. The popup itself never reads the inputs, and callers learn of a
 * commit only through the close listener.
 */
package com.wellavo.interfacetool.window;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.interfacetool.Callback;
import com.wellavo.interfacetool.listener.DoneCallback;
import com.wellavo.main.R;
import com.wellavo.utils.DisplayUtils;
import com.luck.picture.lib.widget.b;

public class ExhibitionSamplePopupWindow extends b {

    @BindView(R.id.et_item_no)
    EditText etItemNo;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_component)
    EditText etComponent;
    @BindView(R.id.et_width1)
    EditText etWidth1;
    @BindView(R.id.et_width2)
    EditText etWidth2;
    @BindView(R.id.et_weight1)
    EditText etWeight1;
    @BindView(R.id.et_weight2)
    EditText etWeight2;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private DoneCallback itemListener;
    private Callback closeListener;

    public ExhibitionSamplePopupWindow(Activity context, View parent) {
        super(context, R.layout.pw_exhibition_sample, parent, DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight() - DisplayUtils.dpToPx(48.0F) - DisplayUtils.getStatusBarHeight());
        a(false);
    }

    @Override
    protected void a() {
    }

    /**
     * 清空输入框内容
     */
    public void clearInputs() {
        // This needs the bindings in place, because after unbind the fields are null and these
        // calls throw.
        etItemNo.setText("");
        etName.setText("");
        etComponent.setText("");
        etWeight1.setText("");
        etWeight2.setText("");
        etWidth1.setText("");
        etWidth2.setText("");
    }

    public void show() {
        setAnimationStyle(R.style.anim_popup_window_right);
        showAsDropDown(b_3);
    }

    @OnClick({R.id.btn_reset, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit: //关闭
                // The popup is dismissed before the close listener runs, and when no listener is
                // set the callback is simply skipped.
                dismiss();
                if (closeListener != null) {
                    closeListener.call();
                }
                break;
            case R.id.btn_reset: //重置
                clearInputs();
                break;
        }
    }

    public void setCloseListener(Callback closeListener) {
        this.closeListener = closeListener;
    }

    public void setItemListener(DoneCallback itemListener) {
        this.itemListener = itemListener;
    }
}
