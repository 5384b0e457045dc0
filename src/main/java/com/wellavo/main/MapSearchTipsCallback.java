/*
 * Filters AMap input tips before MapSearchActivity shows them. Tips are removed from the given
 * list in place. If none remain, the activity's emptyView is passed to adapter.setEmptyView; otherwise the
 * remaining list goes to adapter.setNewData.
 */
package com.wellavo.main;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;

import java.util.Iterator;
import java.util.List;

class MapSearchTipsCallback implements Inputtips.InputtipsListener {
    final MapSearchActivity activity;

    MapSearchTipsCallback(MapSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // Drop tips without usable coordinates and bus stops
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            // Removal goes through the iterator, which keeps the loop valid while the list
            // shrinks; removing from the list inside a for-each loop would throw
            // ConcurrentModificationException.
            Tip tip = (Tip) iterator.next();
            if (tip.getPoint() == null || tip.getPoint().getLongitude() == 0.0 || tip.getPoint().getLatitude() == 0.0 || tip.getName().contains("公交站"))
                iterator.remove();
        }
        if (list.size() == 0) {
            activity.adapter.setEmptyView(activity.emptyView);
        } else {
            activity.adapter.setNewData(list);
        }
    }
}
