/* Stand-in for AMap 2D SDK's map fragment delegate interface (obfuscated name d): the life cycle of a map view. */
package com.amap.api.interfaces;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps2d.AMapOptions;

public interface d {
    /** setContext. */
    void a(Activity activity);

    /** getMap: the map's delegate. */
    a_2 a() throws RemoteException;

    /** onInflate. */
    void a(Activity activity, AMapOptions options, Bundle savedInstanceState) throws RemoteException;

    /** onCreate. */
    void a(Bundle savedInstanceState) throws RemoteException;

    /** onCreateView. */
    View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws RemoteException;

    /** onSaveInstanceState. */
    void b(Bundle outState) throws RemoteException;

    /** onResume. */
    void c() throws RemoteException;

    /** onPause. */
    void d() throws RemoteException;

    /** onDestroyView. */
    void e() throws RemoteException;

    /** onDestroy. */
    void f() throws RemoteException;

    /** onLowMemory. */
    void g() throws RemoteException;
}
