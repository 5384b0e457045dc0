/*
 * Stand-in for AMap search SDK's Inputtips (Gaode's servers are not reachable): the tips for a
 * keyword come from the place table (PlaceTable, setting wellavo.places.file). Answers on the main
 * thread with code 1000 (success).
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;
import java.util.List;

public final class Inputtips {

    /** Told the tips found. */
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /** Finds the tips, answering later. */
    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<Tip>();
        for (PlaceTable.Place place : PlaceTable.search(query.getKeyword(), query.getCityLimit() ? query.getCity() : null)) {
            tips.add(new Tip(place.name, place.province + place.city + place.district, place.township + place.street,
                    new LatLonPoint(place.lat, place.lng)));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetInputtips(tips, 1000);
                }
            }
        });
    }
}
