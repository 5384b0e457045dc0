/*
 * Lets the user choose a point on an AMap map and hands it back to the caller. The start point
 * comes from the "latLng" intent extra or, when that is absent, from a fixed point with fixed
 * labels. One marker, locationMarker, is then moved by a search result from MapSearchActivity or
 * by a one-shot device location fix, and its labels are rewritten each time. Confirming builds a
 * Location from the marker's position and labels and returns it under the "location" extra with
 * RESULT_OK.
 */
package com.wellavo.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.help.Tip;
import com.wellavo.model.Location;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MapActivity extends BaseActivity implements AMapLocationListener,
        AMap.InfoWindowAdapter, EasyPermissions.PermissionCallbacks {

    private static final int PERMISSION_REQUEST_LOCATION = 100;

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.fab_my_location)
    FloatingActionButton fabMyLocation;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    AMap aMap;
    Marker locationMarker;
    GeocodeSearch geocodeSearch;
    /**
     * Not assigned in this class; while true, renderInfoWindow shows only the progress bar and
     * hides the text.
     */
    boolean infoLoading;
    private static final int REQUEST_PICK_TIP = 1;
    private AMapLocationClient locationClient;
    private LatLng latLng;
    private MarkerOptions markerOptions;
    /**
     * Cleared when no start point was passed in, so the fixed default point keeps its own labels
     * instead of being sent for reverse geocoding.
     */
    private boolean shouldReverseGeocode = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 在activity执行onCreate时创建地图
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();

        latLng = getIntent().getParcelableExtra("latLng");
        markerOptions = new MarkerOptions().setIcon(BitmapDescriptorFactory.defaultMarker(210.0F)).draggable(false);
        // Without a start point, the marker is placed at a built-in coordinate with a fixed title
        // and snippet.
        if (latLng == null) {
            shouldReverseGeocode = false;
            latLng = new LatLng(30.07121, 120.63064);
            markerOptions.setTitle("云纺宝").setSnippet("最适合你的纺织管理系统");
        }
        // The position is set after the null check so both branches share one options object,
        // which addLocationMarker later turns into the marker.
        markerOptions.setPosition(latLng);

        // Must come after the setup above, since addLocationMarker reads both markerOptions and
        // latLng.
        initMap();
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        tvHead.setText("定位");
        tvRight.setText("确定");
        tvRight.setVisibility(View.VISIBLE);
        llRight.setVisibility(View.VISIBLE);

        // 设置自定义信息窗口
        aMap.setInfoWindowAdapter(this);
        // 逆地理编码查询
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new MapGeocodeCallback(this));
        // 地图操作监听器
        aMap.setOnMapClickListener(new MapLocationChangedListener(this));

        addLocationMarker();
    }

    private void addLocationMarker() {
        locationMarker = aMap.addMarker(markerOptions);
        locationMarker.showInfoWindow();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0F));
        // Only a start point given by the caller is reverse-geocoded, and the query is built from
        // that same point.
        if (shouldReverseGeocode) {
            RegeocodeQuery query = new RegeocodeQuery(
                    new LatLonPoint(latLng.latitude, latLng.longitude),
                    200.0F, "autonavi");
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * Both labels are replaced before locationMarker.showInfoWindow() runs, and the info window
     * reads them back through getTitle() and getSnippet().
     */
    void updateMarker(String title, String snippet) {
        locationMarker.setTitle(title);
        locationMarker.setSnippet(snippet);
        locationMarker.showInfoWindow();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both codes must match, so a cancelled search or a result for another request leaves the
        // marker where it is.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_TIP) {
            Tip tip = intent.getParcelableExtra("tip");
            LatLng position = new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
            locationMarker.setPosition(position);
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(position));
            updateMarker(tip.getDistrict() + tip.getName(), tip.getAddress());
        }
    }

    public void startLocation() {
        // A client is created only when none exists, so tapping the location button again while a
        // fix is pending does nothing.
        if (locationClient == null) {
            //初始化定位
            locationClient = new AMapLocationClient(this);
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            //设置定位回调监听
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setOnceLocation(true);
            locationOption.setNeedAddress(true);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // Clearing the field lets the next startLocation build a new client.
        locationClient = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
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
    protected void onDestroy() {
        stopLocation();
        mapView.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.fab_my_location, R.id.search_view, R.id.ll_back, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_my_location:
                // Without fine-location permission, the request goes out with
                // PERMISSION_REQUEST_LOCATION, and the answer reaches the a or b callback below
                // through onRequestPermissionsResult.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    startLocation();
                } else {
                    EasyPermissions.requestPermissions(this, "获取当前位置需要定位权限",
                            PERMISSION_REQUEST_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                }
                break;
            case R.id.search_view:
                Intent intent = new Intent(MapActivity.this, MapSearchActivity.class);
                startActivityForResult(intent, REQUEST_PICK_TIP);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                // The title passed back is getTitle() with every occurrence of getSnippet() removed,
                // matching what the info window shows. Example: if getTitle() is "AB" and
                // getSnippet() is "B", the Location gets "A" and "B".
                String title = locationMarker.getTitle() == null ? "" : locationMarker.getTitle();
                String snippet = locationMarker.getSnippet() == null ? "" : locationMarker.getSnippet();
                Location location = new Location(locationMarker.getPosition().latitude,
                        locationMarker.getPosition().longitude,
                        title.replace(snippet, ""), snippet);
                Bundle bundle = new Bundle();
                bundle.putSerializable("location", location);
                setResult(RESULT_OK, new Intent().putExtras(bundle));
                finish();
                break;
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    /**
     * 自定义info窗口
     */
    @Override
    public View getInfoContents(Marker marker) {
        View view = getLayoutInflater().inflate(R.layout.layout_info_content, null);
        renderInfoWindow(marker, view);
        return view;
    }

    private void renderInfoWindow(Marker marker, View view) {
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvSnippet = (TextView) view.findViewById(R.id.tv_snippet);
        LinearLayout llContent = (LinearLayout) view.findViewById(R.id.ll_content);
        ContentLoadingProgressBar pb = (ContentLoadingProgressBar) view.findViewById(R.id.pb);
        if (infoLoading) {
            pb.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
        } else {
            pb.setVisibility(View.GONE);
            // When both strings are equal, removing one from the other would leave nothing, so the
            // full text becomes the title and the snippet line is hidden.
            if (marker.getTitle().equals(marker.getSnippet())) {
                // 设置title
                tvTitle.setText(marker.getTitle());
                tvSnippet.setVisibility(View.GONE);
            } else {
                // 设置title
                tvTitle.setText(marker.getTitle().replace(marker.getSnippet(), ""));
                // 设置描述
                tvSnippet.setText(marker.getSnippet());
                tvSnippet.setVisibility(View.VISIBLE);
            }
            llContent.setVisibility(View.VISIBLE);
        }
    }


    /**
     * AMapLocationListener 定位监听回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only a getErrorCode() of 0 moves the marker and camera; any other value shows a
            // failure toast and logs getErrorCode() and getErrorInfo().
            if (aMapLocation.getErrorCode() == 0) {
                LatLng latLng = new LatLng(aMapLocation.getLatitude(),
                        aMapLocation.getLongitude());
                locationMarker.setPosition(latLng);
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
                String title = aMapLocation.getAddress();
                String snippet = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict();
                updateMarker(title, snippet);
            } else {
                //定位失败
                showToast("定位失败");
                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
            // The client is stopped after any non-null result, success or failure, so each tap
            // yields a single fix; a null result leaves it running.
            stopLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions routes the grant or denial to a or b on this activity, which implements
        // its PermissionCallbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 申请权限回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Starts locating whatever the request code, since location is the only permission requested
     * in this class.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 申请权限成功回调
        startLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 申请权限失败回调
        if (requestCode == PERMISSION_REQUEST_LOCATION) {
            finish();
        }
    }

}
