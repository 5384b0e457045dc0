/*
 * Stand-in for AMap 2D SDK's map fragment delegate (obfuscated name ag), used by MapFragment and
 * MapView: owns the map (MapDelegate), the view it shows in, and keeps the camera over saved state.
 */
package com.amap.api.col;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.interfaces.a_2;
import com.amap.api.interfaces.d;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.model.CameraPosition;

public class ag implements d {
    private static final String KEY_CAMERA = "camera";

    private final MapDelegate map = new MapDelegate();
    private Context context;
    private ViewGroup host;

    public ag() {
    }

    /** A delegate whose map shows in the given view (a MapView). */
    public ag(ViewGroup host) {
        this.host = host;
        this.context = host.getContext();
        map.attach(host);
    }

    @Override
    public void a(Activity activity) {
        if (activity != null) {
            context = activity;
        }
    }

    @Override
    public a_2 a() {
        return map;
    }

    @Override
    public void a(Activity activity, AMapOptions options, Bundle savedInstanceState) {
        context = activity;
        apply(options);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        restore(savedInstanceState);
    }

    /** The map's view; a fragment's arguments may carry the AMapOptions it was made with. */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (host == null) {
            host = new FrameLayout(context != null ? context : inflater.getContext());
            map.attach(host);
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("MapOptions")) {
            byte[] bytes = savedInstanceState.getByteArray("MapOptions");
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            apply(AMapOptions.CREATOR.createFromParcel(parcel));
            parcel.recycle();
        }
        restore(savedInstanceState);
        return host;
    }

    @Override
    public void b(Bundle outState) {
        if (outState != null) {
            outState.putParcelable(KEY_CAMERA, map.getCameraPosition());
        }
    }

    /** onResume: nothing is drawn, so there is nothing to start. */
    @Override
    public void c() {
    }

    /** onPause: nothing is drawn, so there is nothing to stop. */
    @Override
    public void d() {
    }

    @Override
    public void e() {
        map.detach();
    }

    @Override
    public void f() {
        map.clear();
    }

    /** onLowMemory: there are no tiles to drop. */
    @Override
    public void g() {
    }

    private void apply(AMapOptions options) {
        if (options != null && options.getCamera() != null) {
            map.setCameraPosition(options.getCamera());
        }
    }

    private void restore(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            CameraPosition camera = savedInstanceState.getParcelable(KEY_CAMERA);
            if (camera != null) {
                map.setCameraPosition(camera);
            }
        }
    }
}
