/*
 * Holds the settings of the my-location display: icon, anchor, radius fill and stroke colours,
 * stroke width, location type, interval and a show flag. Each chained method stores its argument
 * unchanged and returns this, and the getters return the stored values; nothing is validated or
 * converted. writeToParcel writes the fields in a fixed order and ends with the show flag packed
 * into a one-element boolean array.
 */
package com.amap.api.maps2d.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class MyLocationStyle
  implements Parcelable
{
  public static final e CREATOR = new e();
  public static final String ERROR_CODE = "errorCode";
  public static final String ERROR_INFO = "errorInfo";
  public static final String LOCATION_TYPE = "locationType";
  public static final int LOCATION_TYPE_FOLLOW = 2;
  public static final int LOCATION_TYPE_FOLLOW_NO_CENTER = 6;
  public static final int LOCATION_TYPE_LOCATE = 1;
  public static final int LOCATION_TYPE_SHOW = 0;
  private float anchorU = 0.5F;
  private float anchorV = 0.5F;
  /**
   * Starts null; writeParcelable accepts null, so a style without an icon still writes.
   */
  private BitmapDescriptor icon;
  private long interval = 2000L;
  /**
   * Starts as LOCATION_TYPE_LOCATE.
   */
  private int locationType = 1;
  /**
   * Color.argb packs alpha 100 of 255 with blue 180 and no red or green, giving a partly
   * transparent blue.
   */
  private int radiusFillColor = Color.argb(100, 0, 0, 180);
  private boolean showMyLocation = true;
  /**
   * Fully opaque, with blue 220 and no red or green.
   */
  private int strokeColor = Color.argb(255, 0, 0, 220);
  private float strokeWidth = 1.0F;
  
  public MyLocationStyle() {}
  
  public MyLocationStyle anchor(float paramFloat1, float paramFloat2)
  {
    this.anchorU = paramFloat1;
    this.anchorV = paramFloat2;
    return this;
  }
  
  public float getAnchorU()
  {
    return this.anchorU;
  }
  
  public float getAnchorV()
  {
    return this.anchorV;
  }
  
  public BitmapDescriptor getIcon()
  {
    return this.icon;
  }
  
  public long getInterval()
  {
    return this.interval;
  }
  
  public int getMyLocationType()
  {
    return this.locationType;
  }
  
  public int getRadiusFillColor()
  {
    return this.radiusFillColor;
  }
  
  public int getStrokeColor()
  {
    return this.strokeColor;
  }
  
  public float getStrokeWidth()
  {
    return this.strokeWidth;
  }
  
  public boolean isShowMyLocation()
  {
    return this.showMyLocation;
  }
  
  public MyLocationStyle myLocationIcon(BitmapDescriptor paramBitmapDescriptor)
  {
    this.icon = paramBitmapDescriptor;
    return this;
  }
  
  /**
   * Any int is stored; the value is not checked against the LOCATION_TYPE constants.
   */
  public MyLocationStyle myLocationType(int paramInt)
  {
    this.locationType = paramInt;
    return this;
  }
  
  public MyLocationStyle radiusFillColor(int paramInt)
  {
    this.radiusFillColor = paramInt;
    return this;
  }
  
  public MyLocationStyle showMyLocation(boolean paramBoolean)
  {
    this.showMyLocation = paramBoolean;
    return this;
  }
  
  public MyLocationStyle strokeColor(int paramInt)
  {
    this.strokeColor = paramInt;
    return this;
  }
  
  public MyLocationStyle strokeWidth(float paramFloat)
  {
    this.strokeWidth = paramFloat;
    return this;
  }
  
  public MyLocationStyle interval(long paramLong)
  {
    this.interval = paramLong;
    return this;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // showMyLocation goes through a one-element array because it is written with
    // writeBooleanArray, which puts the array length before the value.
    boolean[] arrayOfBoolean = new boolean[1];
    // The write order is the parcel layout; changing it moves every value after the changed write.
    paramParcel.writeParcelable(this.icon, paramInt);
    paramParcel.writeFloat(this.anchorU);
    paramParcel.writeFloat(this.anchorV);
    paramParcel.writeInt(this.radiusFillColor);
    paramParcel.writeInt(this.strokeColor);
    paramParcel.writeFloat(this.strokeWidth);
    paramParcel.writeInt(this.locationType);
    paramParcel.writeLong(this.interval);
    arrayOfBoolean[0] = this.showMyLocation;
    paramParcel.writeBooleanArray(arrayOfBoolean);
  }
}
