/*
 * Stand-in for AMap 2D SDK's com.amap.api.maps2d.MapView (the map SDK is not used here): a view
 * holding one map. Nothing is drawn; the view shows the info window of a marker, and a click on it
 * is a click on the map at its centre. The life cycle calls keep the camera across saved state.
 */
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.col.MapDelegate;
import com.amap.api.col.ag;

public class MapView extends FrameLayout {
    private final ag delegate;
    private AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new ag(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MapDelegate) delegate.a()).onMapClick();
            }
        });
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(delegate.a());
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        delegate.a(savedInstanceState);
        delegate.a(LayoutInflater.from(getContext()), this, savedInstanceState);
    }

    public void onResume() {
        delegate.c();
    }

    public void onPause() {
        delegate.d();
    }

    public void onSaveInstanceState(Bundle outState) {
        delegate.b(outState);
    }

    public void onDestroy() {
        delegate.f();
    }
}
