/*
 * Shows a company's name, contact person, phone, address and scope, plus a map marker at its
 * stored coordinates. The fragment forwards its lifecycle to the map view: onCreate, onResume,
 * onPause, state saving and destroy. The map's controls are configured before the company-detail
 * request is sent. On success the text fields are filled. The map is shown with a marker only when
 * both parsed coordinates are non-zero, and it is hidden otherwise. Tapping the map opens
 * UserInfoMapActivity with the marker position.
 */
package com.wellavo.v3.showroom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.wellavo.function.CommonUtils;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.main.UserInfoMapActivity;
import com.wellavo.model.ShopDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.FormatUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class contactUsFragment extends BaseFragment {

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_scope)
    TextView tvScope;

    private String companyKey;
    private AMap aMap;
    /**
     * Starting position, replaced by showMarker when the company's coordinates are usable.
     */
    private LatLng location = new LatLng(30.07121,120.63064);

    public static contactUsFragment newInstance(String companyKey) {
        contactUsFragment usFragment = new contactUsFragment();

        Bundle args = new Bundle();
        args.putString("companyKey", companyKey);
        usFragment.setArguments(args);

        return usFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map view gets its onCreate call before initMap reads the map from it.
        mapView.onCreate(savedInstanceState);

        companyKey = getArguments().getString("companyKey");
        companyId = AppPreferences.getLong("mRecentCompanyId");

        initMap();
        loadCompanyDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The null check is needed because the binding's unbind sets mapView to null.
        if (mapView != null) mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Same null guard as in onSaveInstanceState. The map is destroyed before the superclass
        // handling runs.
        if (mapView != null) mapView.onDestroy();
        super.onDestroyView();
    }

    public void loadCompanyDetail(){
        Map<String, Object> params = new HashMap<>();
        params.put("companyKey", companyKey);

        Call<ShopDetail> call = getApiService().getPublicCompanyDetail(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<ShopDetail>() {
            @Override
            public void onSuccess(ShopDetail companyDetail) {
                if (getView() == null) return; // the view is gone: a call made while the screen was closing is not held, so not cancelled
                showCompanyInfo(companyDetail.getCompany());
            }
        });
        addRequest(call);
    }

    private void showCompanyInfo(ShopDetail.CompanyBean companyBean) {

        tvCompanyName.setText(companyBean.getName());
        tvLinkman.setText(companyBean.getLinkman());
        tvMobile.setText(companyBean.getMobile());
        tvAddress.setText(companyBean.getAddress());
        tvScope.setText(companyBean.getScope());

        // Example: a result of {0, 5} counts as missing, because either value being 0 hides the
        // map and adds no marker.
        final double[] doubles = FormatUtils.parseLatLng(companyBean.getTheodolite(),true);
        if (doubles[0] != 0 && doubles[1] != 0)
            showMarker(doubles[0],doubles[1]);
        else mapView.setVisibility(View.GONE);
    }

    private void initMap() {
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);  //不显示缩放按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);  //不显示定位按钮
    }

    /**
     * Clearing first leaves exactly one marker after repeated loads. Zoom level 19 centres tightly
     * on the point. Each call replaces the map click listener.
     */
    private void showMarker(final double latitude, final double longitude) {
        mapView.setVisibility(View.VISIBLE);
        aMap.clear();

        location = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions()
                .setIcon(BitmapDescriptorFactory.defaultMarker(210))
                .setPosition(location)
                .draggable(false);
        aMap.addMarker(markerOptions);

        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 19));

        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Bundle bundle = new Bundle();
                // A new LatLng is built from the captured arguments, so it is the same point as
                // the marker.
                bundle.putParcelable("latLng",new LatLng(latitude,longitude));
                navigateTo(UserInfoMapActivity.class,bundle);
            }
        });
    }
}
