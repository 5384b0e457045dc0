/* Stand-in for AMap 2D SDK's internal map delegate interface (obfuscated name a_2) behind AMap: the map's state. */
package com.amap.api.interfaces;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

public interface a_2 {
    Marker addMarker(MarkerOptions options);

    void moveCamera(CameraUpdate update);

    void animateCamera(CameraUpdate update);

    void clear();

    UiSettings getUiSettings();

    void setInfoWindowAdapter(AMap.InfoWindowAdapter adapter);

    void setOnMapClickListener(AMap.OnMapClickListener listener);
}
