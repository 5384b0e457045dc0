/*
 * Stand-in for AMap search SDK's GeocodeSearch (Gaode's servers are not reachable): names a point
 * from the place table (PlaceTable, setting wellavo.places.file) — the nearest place within the
 * query's radius, or an empty address. Answers on the main thread with code 1000 (success).
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceTable;

public class GeocodeSearch {
    /** Told the results of the searches. */
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Names the query's point, answering later. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        PlaceTable.Place place = PlaceTable.nearest(query.getPoint().getLatitude(), query.getPoint().getLongitude(), query.getRadius());
        final RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(place));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, 1000);
                }
            }
        });
    }
}
