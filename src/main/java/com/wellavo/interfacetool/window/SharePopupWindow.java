/*
 * Shows a bottom sheet of share choices: each ShareType passed to the constructor makes its
 * matching row visible, and a tap on a row dismisses the sheet and reports that type to the share
 * listener. a() looks up the four rows and the cancel button, routes all their clicks to onClick
 * and sets the bottom animation style. show() calls showAtLocation on b_3 with bottom gravity and
 * no offset.
 */
package com.wellavo.interfacetool.window;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.wellavo.main.R;
import com.wellavo.utils.DisplayUtils;
import com.luck.picture.lib.widget.b;

public class SharePopupWindow extends b implements View.OnClickListener {

    public enum ShareType {
        SHARE_WX_SINGLE, SHARE_WX_CIRCLE, SHARE_WX_MICRO, SHARE_COPY_LINK
    }

    /**
     * These are the types whose rows are made visible; rows for types left out keep whatever
     * visibility the layout gives them.
     */
    private ShareType[] shareTypes;
    private LinearLayout wxSingleLayout, wxCircleLayout, wxMicroLayout, copyLinkLayout;
    private SharePopupWindow.OnShareListener listener;

    public SharePopupWindow(Activity context, View parentView, ShareType[] shareTypes) {
        super(context, R.layout.pw_share, parentView, DisplayUtils.getScreenWidth(), DisplayUtils.dpToPx(160.0F));
        this.shareTypes = shareTypes;
        // updateVisibility reads the four row fields that a() assigns, so they must already be set
        // here, and a null array throws.
        updateVisibility();
    }

    private void updateVisibility() {
        // Duplicates in the array do no harm, since each one only sets VISIBLE again.
        for (ShareType type : shareTypes) {
            switch (type) {
                case SHARE_WX_SINGLE:
                    wxSingleLayout.setVisibility(View.VISIBLE);
                    break;
                case SHARE_WX_CIRCLE:
                    wxCircleLayout.setVisibility(View.VISIBLE);
                    break;
                case SHARE_WX_MICRO:
                    wxMicroLayout.setVisibility(View.VISIBLE);
                    break;
                case SHARE_COPY_LINK:
                    copyLinkLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected void a() {
        wxSingleLayout = (LinearLayout) ButterKnife.findById(getContentView(), R.id.ll_wx_single);
        wxSingleLayout.setOnClickListener(this);

        wxCircleLayout = (LinearLayout) ButterKnife.findById(getContentView(), R.id.ll_wx_circle);
        wxCircleLayout.setOnClickListener(this);

        wxMicroLayout = (LinearLayout) ButterKnife.findById(getContentView(), R.id.ll_wx_micro);
        wxMicroLayout.setOnClickListener(this);

        copyLinkLayout = (LinearLayout) ButterKnife.findById(getContentView(), R.id.ll_copy_link);
        copyLinkLayout.setOnClickListener(this);

        getContentView().findViewById(R.id.btn_cancel).setOnClickListener(this);

        setAnimationStyle(R.style.anim_popup_window_bottom);
    }

    public void show() {
        showAtLocation(b_3, Gravity.BOTTOM, 0, 0);
    }

    public void setOnShareListener(OnShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Without a listener a tap does nothing, and even the cancel button does not close the
        // sheet. With a listener the sheet is dismissed first, and the cancel button, which has no
        // case below, reports nothing.
        if (listener == null) return;
        dismiss();
        switch (v.getId()) {
            case R.id.ll_wx_single:
                listener.onShare(ShareType.SHARE_WX_SINGLE);
                break;
            case R.id.ll_wx_circle:
                listener.onShare(ShareType.SHARE_WX_CIRCLE);
                break;
            case R.id.ll_wx_micro:
                listener.onShare(ShareType.SHARE_WX_MICRO);
                break;
            case R.id.ll_copy_link:
                listener.onShare(ShareType.SHARE_COPY_LINK);
                break;
        }
    }

    public interface OnShareListener {
        void onShare(SharePopupWindow.ShareType shareType);
    }

}
