/*
 * Map construction settings, set through chainable setters that each return this and read back
 * through getters. Only the camera, map type and six gesture or control flags are written to a
 * Parcel, in that order. The logo position is never written, so it cannot be restored from a
 * parcel. CREATOR, of type b_2, is the matching reader.
 */
package com.amap.api.maps2d;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.CameraPosition;

/**
 * 地图的设置信息。 此类负责可设置如何构建地图。 对于选项的描述，其默认值假设所有未指定的设置均为其默认值。
 */
public class AMapOptions implements Parcelable {

	public static final int MAP_TYPE_NORMAL = 0;

	/**
	 * 地图类型：卫星
	 */
	public static final int MAP_TYPE_SATELLITE = 1;

	/** * 地图类型：夜晚 */
	public static final int MAP_TYPE_NIGHT = 2;

	/**
	 * 定位在底部左
	 */
	public static final int LOGO_POSITION_BOTTOM_LEFT = 0;

	/**
	 * 定位在底部中
	 */
	public static final int LOGO_POSITION_BOTTOM_CENTER = 1;


	private int logoPosition = LOGO_POSITION_BOTTOM_LEFT;

	private boolean compassEnabled = false;

	/**
	 * New options start in normal mode (0) unless mapType is called.
	 */
	private int mapType = MAP_TYPE_NORMAL;

	/**
	 * Stays null until camera() is called; writeParcelable writes a null marker in that case.
	 */
	private CameraPosition cameraPosition;

	private boolean zoomControlsEnabled = true;

	private boolean scrollGesturesEnabled = true;

	private boolean zoomGesturesEnabled = true;

	private boolean rotateGesturesEnabled = false;

	private boolean overlookEnabled = false;




	/**
	 * Stored as given, with no check against the LOGO_POSITION constants.
	 */
	public AMapOptions logoPosition(int logoPosition) {
		this.logoPosition = logoPosition;
		return this;
	}


	public AMapOptions compassEnabled(boolean enabled) {
		compassEnabled = enabled;
		return this;
	}


	public AMapOptions mapType(int type) {
		mapType = type;
		return this;
	}


	public AMapOptions camera(CameraPosition camera) {
		this.cameraPosition = camera;
		return this;
	}

	/**
	 * 是否支持地图倾斜手势
	 * @param enabled 
	 */
	public AMapOptions overlookEnabled(boolean enabled) {
		this.overlookEnabled = enabled;
		return this;
	}

	/**
	 * 是否显示缩放控件 
	 * @param enabled
	 */
	public AMapOptions zoomControlsEnabled(boolean enabled) {
		this.zoomControlsEnabled = enabled;
		return this;
	}

	/**
	 * 是否支持旋转手势
	 * @param enabled 
	 */
	public AMapOptions rotateGesturesEnabled(boolean enabled) {
		this.rotateGesturesEnabled = enabled;
		return this;
	}

	/**
	 * 是否支持滑动手势
	 * @param enabled
	 */
	public AMapOptions scrollGesturesEnabled(boolean enabled) {
		this.scrollGesturesEnabled = enabled;
		return this;
	}

	/**
	 * 是否支持缩放手势
	 * @param enabled
	 */
	public AMapOptions zoomGesturesEnabled(boolean enabled) {
		this.zoomGesturesEnabled = enabled;
		return this;
	}

	public int getLogoPosition() {
		return logoPosition;
	}

	/**
	 * Autoboxed from a primitive field, so these Boolean getters never return null.
	 */
	public Boolean getCompassEnabled() {
		return compassEnabled;
	}

	public int getMapType() {
		return mapType;
	}

	public CameraPosition getCamera() {
		return cameraPosition;
	}

	public Boolean getOverlookEnabled() {
		return overlookEnabled;
	}

	public Boolean getZoomControlsEnabled() {
		return zoomControlsEnabled;
	}

	public Boolean getRotateGesturesEnabled() {
		return rotateGesturesEnabled;
	}

	public Boolean getScrollGesturesEnabled() {
		return scrollGesturesEnabled;
	}

	public Boolean getZoomGesturesEnabled() {
		return zoomGesturesEnabled;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		// Write order is camera, then map type, then the flag array, and any reader must consume
		// them in exactly this order.
		dest.writeParcelable(cameraPosition, flags);
		dest.writeInt(mapType);
		// Array order is scroll, zoom gestures, zoom controls, compass, rotate, overlook.
		// Reordering it would swap flags for a reader that indexes into the array.
		dest.writeBooleanArray(new boolean[] { scrollGesturesEnabled, zoomGesturesEnabled,
				zoomControlsEnabled, compassEnabled,
				rotateGesturesEnabled, overlookEnabled });
	
	}

	/**
	 * Parcelable requires a public static CREATOR field, which the platform looks up when
	 * unparcelling AMapOptions.
	 */
	public static final b_2 CREATOR = new b_2();
}
