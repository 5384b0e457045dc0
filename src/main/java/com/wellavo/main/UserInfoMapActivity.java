/*
 * Shows one marker at the coordinate passed in the "latLng" extra, centres the camera on it and
 * starts an asynchronous reverse geocode of that point. When the geocode returns, the marker gets
 * the formatted address as title and a province-to-township string as snippet, and its info window
 * is opened. The activity is its own InfoWindowAdapter and builds the window content from those
 * two strings. MapView lifecycle calls are forwarded from the matching activity callbacks, and
 * mapView.onCreate must run before initViews calls getMap.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

public class UserInfoMapActivity extends BaseActivity implements AMap.InfoWindowAdapter {

    @BindView(R.id.map_view)
    MapView mapView;
    /**
     * Map controller obtained from the MapView in initViews; valid only after mapView.onCreate.
     */
    private AMap aMap;
    private LatLng lastLatLng;
    /**
     * Set by showMarker; showMarkerInfo dereferences it, so the marker must exist before the
     * geocode result is applied.
     */
    private Marker marker;
    private GeocodeSearch geocodeSearch;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_info_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view must be created here with the saved state before getMap is used in
        // initViews.
        mapView.onCreate(savedInstanceState);//在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，实现地图生命周期管理
        // The extra is required: initViews reads its latitude and longitude with no null check.
        lastLatLng = getIntent().getParcelableExtra("latLng");
        initViews();
    }

    private void initViews() {
        aMap = mapView.getMap();
        aMap.setInfoWindowAdapter(this);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // On a null result or address the marker keeps no title and its info window is
                // never opened; rCode is not checked.
                if (result == null || result.getRegeocodeAddress() == null) {
                    return;
                }
                // The snippet joins province, city, district and township. The title is the full
                // formatted address, and fillInfoWindow strips the snippet from it. For example,
                // with formatted "P C D T Tower" and snippet "P C D T", the title shows " Tower".
                String address = result.getRegeocodeAddress().getProvince() + result.getRegeocodeAddress().getCity() + result.getRegeocodeAddress().getDistrict() + result.getRegeocodeAddress().getTownship();
                String aoiName = result.getRegeocodeAddress().getFormatAddress();
                showMarkerInfo(aoiName, address);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }

        });

        // Searches within 200 around the point; "autonavi" marks the point as AMap's own
        // coordinate type rather than raw GPS.
        RegeocodeQuery query = new RegeocodeQuery(
                new LatLonPoint(lastLatLng.latitude, lastLatLng.longitude),
                200, "autonavi");

        // 逆地理编码，结果在上面的监听中返回
        geocodeSearch.getFromLocationAsyn(query);
        showMarker(lastLatLng.latitude,lastLatLng.longitude);
    }

    private void showMarker(double lat,double lng){

        mapView.setVisibility(View.VISIBLE);
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions markerOptions = new MarkerOptions()
                .setIcon(BitmapDescriptorFactory.defaultMarker(210.0F))
                .setPosition(latLng).draggable(false);
        marker = aMap.addMarker(markerOptions);
        // Jumps without animation to zoom level 19, a close street-level view.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,19));

    }


    /**
     * 给marker设置显示的信息内容
     *
     * @param title
     * @param snippet
     */
    void showMarkerInfo(String title, String snippet) {

        marker.setTitle(title);
        marker.setSnippet(snippet);
        // Shows the info window at once, so the content built in getInfoContents(Marker) appears without a tap
        // on the marker.
        marker.showInfoWindow();

    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is released before the base class's teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the default window frame; only its content is supplied by
        // getInfoContents(Marker).
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // A fresh view is inflated on every call with no parent, so the layout's root layout
        // parameters are not applied.
        View infoContent = getLayoutInflater().inflate(R.layout.layout_info_content, null);
        fillInfoWindow(marker, infoContent);
        return infoContent;
    }

    private void fillInfoWindow(Marker marker, View infoContent) {
        TextView title = infoContent.findViewById(R.id.tv_title);
        TextView snippet = infoContent.findViewById(R.id.tv_snippet);
        LinearLayout content = infoContent.findViewById(R.id.ll_content);
        // No title yet means no geocode result, so the inflated layout is returned in its default
        // state.
        if (marker.getTitle() == null) {
            return;
        }
        // An identical title and snippet are shown once, as the title alone.
        if(marker.getTitle().equals(marker.getSnippet())){
            title.setText(marker.getTitle());
            snippet.setVisibility(View.GONE);
        } else {
            // Removes every occurrence of the snippet text from the title, leaving the part
            // specific to the address.
            title.setText(marker.getTitle().replace(marker.getSnippet(), ""));
            snippet.setText(marker.getSnippet());
            snippet.setVisibility(View.VISIBLE);
        }
        content.setVisibility(View.VISIBLE);

    }



}
