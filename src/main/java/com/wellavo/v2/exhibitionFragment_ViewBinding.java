/*
 * Binds the four views of exhibitionFragment, including the root layout handed to the share popup.
 * Each id is looked up in the given root view and cast, and a missing or wrongly typed view fails
 * during construction. The fields are assigned directly from this class, so they cannot be
 * private.
 */
package com.wellavo.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class exhibitionFragment_ViewBinding implements Unbinder {
    private exhibitionFragment target;

    @UiThread
    public exhibitionFragment_ViewBinding(exhibitionFragment target, View source) {
        this.target = target;

        target.wvExhibitionRoom = Utils.findRequiredViewAsType(source, R.id.wv_exhibition_room, "field 'wvExhibitionRoom'", WebView.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        exhibitionFragment target = this.target;
        // unbind works only once: it sets target to null first, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvExhibitionRoom = null;
        target.tvHead = null;
        target.imgShare = null;
        target.llRoot = null;
    }
}
