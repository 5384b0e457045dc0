/*
 * Returns the tapped search tip to the caller of MapSearchActivity. The element at the clicked
 * position of activity.adapter.getData() is put in a bundle under "tip", set as a RESULT_OK result, and
 * then the screen finishes.
 */
package com.wellavo.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MapSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MapSearchActivity activity;

    MapSearchItemClickListener(MapSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The element is cast to Parcelable, so entries that do not implement it would throw here.
        bundle.putParcelable("tip", (Parcelable) activity.adapter.getData().get(position));
        activity.setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
        activity.finish();
    }
}
