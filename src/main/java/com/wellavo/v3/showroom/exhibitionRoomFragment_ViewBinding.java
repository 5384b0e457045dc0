/*
 * Looks up exhibitionRoomFragment's tab layout, pager, header text, share image and root layout in
 * the inflated view and assigns them to the fragment. unbind sets them back to null. No listeners
 * are attached here, because the fragment sets the share click handler itself.
 */
package com.wellavo.v3.showroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

/**
 * ClassName:exhibitionRoomFragment_ViewBinding
 */
public class exhibitionRoomFragment_ViewBinding implements Unbinder {
    private exhibitionRoomFragment target;

    @UiThread
    public exhibitionRoomFragment_ViewBinding(exhibitionRoomFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view type differs.
        target.tlExhibitionType = Utils.findRequiredViewAsType(source, R.id.tl_exhibition_type, "field 'tlExhibitionType'", TabLayout.class);
        target.vpExhibitionList = Utils.findRequiredViewAsType(source, R.id.vp_exhibition_list, "field 'vpExhibitionList'", ViewPager.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        exhibitionRoomFragment target = this.target;
        // Calling unbind a second time throws, because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tlExhibitionType = null;
        target.vpExhibitionList = null;
        target.tvHead = null;
        target.imgShare = null;
        target.llRoot = null;

        // Dropping the target reference marks the binding as cleared.
        this.target = null;
    }
}
