/*
 * Android Fragment that hosts a map by forwarding each lifecycle callback to a lazily created
 * delegate, an ag instance used through interface d. newInstance packs AMapOptions into a byte
 * array under "MapOptions" in the fragment arguments. onCreateView gives those arguments to the
 * delegate only when there is no saved state. getMap wraps the delegate's map object in one cached
 * AMap. RemoteExceptions are logged and swallowed everywhere except getMap, which rethrows them
 * unchecked.
 */
package com.amap.api.maps2d;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.col.ag;
import com.amap.api.col.cs;
import com.amap.api.maps2d.model.RuntimeRemoteException;

/***
 * MapFragment是 {@link android.app.Fragment} 的子类，用于把地图放在Fragment中。
 *
 * 如果希望使用{@link AMapOptions} 来构建的地图，则需要
 * 调用 {@link #newInstance(AMapOptions)}
 * 创建一个实例。
 */

public class MapFragment extends Fragment {

	/**
	 * Created on first use by getFragmentDelegate and reused for the fragment's whole life.
	 */
	private com.amap.api.interfaces.d fragmentDelegate;
	/**
	 * Cached so repeated getMap calls return the same AMap.
	 */
	private AMap map;

	public MapFragment() {

	}

	/**
	 * {@link #newInstance(AMapOptions)}.的一个快捷方式
	 */
	public static MapFragment newInstance() {
		// Default options mean the map starts in normal mode, as AMapOptions defines.
		return newInstance(new AMapOptions());
	}

	/**
	 * mapOptions 是配置地图的参数。
	 */
	public static MapFragment newInstance(AMapOptions mapOptions) {
		MapFragment fragment = new MapFragment();
		Bundle arguments = new Bundle();
		Parcel mapOptionsParcel = Parcel.obtain();
		try {

			// Written with flags 0. Marshalled Parcel bytes depend on the platform's Parcel
			// format, so they suit an in-process Bundle, not persistent storage.
			mapOptions.writeToParcel(mapOptionsParcel, 0);
			arguments.putByteArray("MapOptions", mapOptionsParcel.marshall());
		} catch (Throwable e) {
			// If writing fails, the fragment still gets its Bundle, just without a MapOptions
			// entry.
			e.printStackTrace();
		} finally {
			mapOptionsParcel.recycle();
		}

		fragment.setArguments(arguments);

		return fragment;
	}

	protected com.amap.api.interfaces.d getFragmentDelegate() {
		if (fragmentDelegate == null) {

			fragmentDelegate = new ag();
		}
		// The current Activity is re-sent on every call, so the delegate always has the latest
		// one. Before attachment getActivity() is null and this step is skipped.
		if (getActivity() != null) {
			fragmentDelegate.a(getActivity());
		}


		return fragmentDelegate;
	}

	public AMap getMap() {
		com.amap.api.interfaces.d delegate = getFragmentDelegate();
		if (delegate == null) {
			return null;
		}
		com.amap.api.interfaces.a_2 aMapDelegate;
		try {
			aMapDelegate = delegate.a();
			// Returns null, and caches nothing, while the delegate has no map object yet.
			if (aMapDelegate == null) {
				return null;
			}
			// Built once and reused even if a later delegate.a() call returns a different object.
			if (map == null) {
				map = new AMap(aMapDelegate);
			}
			return map;
		} catch (RemoteException e) {
			cs.a(e, "MapFragment", "getMap");
			// Unlike the lifecycle methods, failures here reach the caller as an unchecked
			// RuntimeRemoteException.
			throw new RuntimeRemoteException(e);
		}
	}

	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	/**
	 * Called when a fragment is being created as part of a view layout
	 * inflation, typically from setting the content view of an activity.
	 * See {@link Fragment#onInflate(Activity, AttributeSet, Bundle)}.
	 * Must be called on the main thread.
	 */
	public void onInflate(Activity activity, AttributeSet attrs,
			Bundle savedInstanceState) {
		super.onInflate(activity, attrs, savedInstanceState);
		try {
			// Fresh default options are passed; nothing is read from attrs here.
			getFragmentDelegate().a(activity, new AMapOptions(),
					savedInstanceState);
		} catch (RemoteException e) {
			cs.a(e, "MapFragment", "onInflate");
		}
	}

	/**
	 * Called to do initial creation of a fragment.
	 * See {@link Fragment#onCreate(Bundle)}.
	 * Must be called on the main thread.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			getFragmentDelegate().a(savedInstanceState);
		} catch (RemoteException e) {
			cs.a(e, "MapFragment", "onCreate");
		}
	}

	/**
	 * Called to have the fragment instantiate its user interface
	 * view.
	 * See {@link Fragment#onCreateView(LayoutInflater, ViewGroup, Bundle)}.
	 * Must be called on the main thread.
	 */

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		try {
			Bundle viewCreatedBundle = savedInstanceState;
			// Saved state takes priority over the construction arguments, so options from
			// newInstance apply only on first creation.
			if (savedInstanceState == null) {
				viewCreatedBundle = this.getArguments();
			}
			return getFragmentDelegate().a(inflater, container,
					viewCreatedBundle);
		} catch (RemoteException e) {
			cs.a(e, "MapFragment", "onCreateView");
			return null;
		}
	}

	/**
	 * Called when the Fragment is visible to the user.
	 * See {@link Fragment#onResume()}.
	 * Must be called on the main thread.
	 */
	@Override
	public void onResume() {
		super.onResume();
		try {
			// Here super runs first and the delegate second, while destroy-side callbacks below
			// call the delegate before super.
			getFragmentDelegate().c();
		} catch (RemoteException e) {
			cs.a(e, "MapFragment", "onResume");
		}
	}

	/**
	 * Called when the Fragment is no longer resumed.
	 * See {@link Fragment#onPause()}.
	 * Must be called on the main thread.
	 */
	@Override
	public void onPause() {
		super.onPause();
		try {
			getFragmentDelegate().d();
		} catch (RemoteException e) {
			cs.a(e, "MapFragment", "onPause");
		}
	}

	/**
	 * Called when the view previously created by {@link #onCreateView} has
	 * been detached from the fragment.
	 * See {@link Fragment#onDestroyView()}.
	 * Must be called on the main thread.
	 */
	@Override
	public void onDestroyView() {
		// The delegate cleans up before super.onDestroyView(), the reverse of the resume and pause
		// order.
		try {
			getFragmentDelegate().e();
		} catch (RemoteException e) {
			cs.a(e, "MapFragment", "onDestroyView");
		}
		super.onDestroyView();
	}

	/**
	 * Called to do final cleanup of the fragment.
	 * See {@link Fragment#onDestroy()}.
	 * Must be called on the main thread.
	 */
	@Override
	public void onDestroy() {
		try {
			getFragmentDelegate().f();
		} catch (RemoteException e) {
			cs.a(e, "MapFragment", "onDestroy");
		}
		super.onDestroy();
	}

	/**
	 * Called when the system is running low on memory.
	 * See {@link Fragment#onLowMemory()}.
	 * Must be called on the main thread.
	 */
	@Override
	public void onLowMemory() {
		super.onLowMemory();

		try {
			getFragmentDelegate().g();
		} catch (RemoteException e) {
			cs.a(e, "MapFragment", "onLowMemory");
		}
	}

	/**
	 * Called to ask the fragment to save its current dynamic state.
	 * See {@link Fragment#onSaveInstanceState(Bundle)}.
	 * Must be called on the main thread.
	 *
	 * @param outState the bundle to save state to.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		try {
			// The delegate writes into outState before super saves the fragment's own state. This
			// is the bundle that onCreate and onCreateView later receive.
			getFragmentDelegate().b(outState);
		} catch (RemoteException e) {
			cs.a(e, "MapFragment", "onSaveInstanceState");
		}
		super.onSaveInstanceState(outState);
	}

	/**
	 * Supply the construction arguments for this fragment.  This can only
	 * be called before the fragment has been attached to its Activity; that
	 * is, you should call it immediately after constructing the fragment.  The
	 * arguments supplied here will be retained across fragment destroy and
	 * creation.
	 * See {@link Fragment#setArguments(Bundle)}.
	 * Must be called on the main thread.
	 */
	@Override
	public void setArguments(Bundle args) {
		super.setArguments(args);
	}
}
