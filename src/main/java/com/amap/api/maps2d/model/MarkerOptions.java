/*
 * Collects a marker's settings through chained setters that each store one value and return the
 * same instance, and lets getters read them back. The icon list is state shared by several
 * methods: setIcon replaces its contents with one entry, setIcons swaps in the caller's own list,
 * getIcon reads its first entry, and getIcons hands out the list itself. writeToParcel flattens
 * every field into a Parcel in one fixed order, writing the first icon near the start and the
 * whole icon list again at the end.
 */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MarkerOptions
  implements Parcelable
{
  /**
   * Parcelable types expose their unmarshalling factory through a public static field named
   * CREATOR.
   */
  public static final w CREATOR = new w();
  String extraData;
  private float rotateAngle;
  private float anchorU = 0.5F;
  private float anchorV = 1.0F;
  private boolean flat = false;
  private boolean draggable = true;
  private boolean visible = true;
  /**
   * Starts empty, but setIcons can replace it with null; getIcon, setIcon and writeToParcel each
   * check for null before touching it.
   */
  private ArrayList<BitmapDescriptor> icons = new ArrayList<>();
  private int period = 20;
  private LatLng position;
  private String snippet;
  private String title;
  
  public MarkerOptions() {}
  
  public MarkerOptions anchor(float paramFloat1, float paramFloat2)
  {
    this.anchorU = paramFloat1;
    this.anchorV = paramFloat2;
    return this;
  }
  
  public MarkerOptions draggable(boolean paramBoolean)
  {
    this.draggable = paramBoolean;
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
  
  public int getPeriod()
  {
    return this.period;
  }
  
  /**
   * Returns null instead of throwing when the list is null or empty; with several icons only the
   * one at index 0 comes back.
   */
  public BitmapDescriptor getIcon()
  {
    if ((this.icons != null) && (this.icons.size() != 0)) {
      return this.icons.get(0);
    }
    return null;
  }
  
  /**
   * Returns the live list, so a caller's changes alter this builder's icons and what writeToParcel
   * later writes.
   */
  public ArrayList<BitmapDescriptor> getIcons()
  {
    return this.icons;
  }
  
  public LatLng getPosition()
  {
    return this.position;
  }
  
  public float getRotateAngle()
  {
    return this.rotateAngle;
  }
  
  public String getSnippet()
  {
    return this.snippet;
  }
  
  public String getTitle()
  {
    return this.title;
  }
  
  public boolean isDraggable()
  {
    return this.draggable;
  }
  
  public boolean isFlat()
  {
    return this.flat;
  }
  
  public boolean isVisible()
  {
    return this.visible;
  }
  
  /**
   * For example, period(0) and period(-5) both store 1, while period(20) stores 20, which is also
   * the default.
   */
  public MarkerOptions period(int paramInt)
  {
    // the period never goes below 1
    if (paramInt <= 1) {
      this.period = 1;
    } else {
      this.period = paramInt;
    }
    return this;
  }
  
  public MarkerOptions setFlat(boolean paramBoolean)
  {
    this.flat = paramBoolean;
    return this;
  }
  
  /**
   * ensureIconsList runs first because setIcons may have left the list null. A null descriptor is
   * still added as an entry. Anything thrown is swallowed, so the builder is returned either way.
   */
  public MarkerOptions setIcon(BitmapDescriptor paramBitmapDescriptor)
  {
    try
    {
      ensureIconsList();
      this.icons.clear();
      this.icons.add(paramBitmapDescriptor);
    }
    catch (Throwable localThrowable) {}
    return this;
  }
  
  /**
   * Keeps the caller's list itself, not a copy, and accepts null.
   */
  public MarkerOptions setIcons(ArrayList<BitmapDescriptor> paramArrayList)
  {
    this.icons = paramArrayList;
    return this;
  }
  
  public MarkerOptions setPosition(LatLng paramLatLng)
  {
    this.position = paramLatLng;
    return this;
  }
  
  public MarkerOptions setRotateAngle(float paramFloat)
  {
    this.rotateAngle = paramFloat;
    return this;
  }
  
  public MarkerOptions setSnippet(String paramString)
  {
    this.snippet = paramString;
    return this;
  }
  
  public MarkerOptions setTitle(String paramString)
  {
    this.title = paramString;
    return this;
  }
  
  public MarkerOptions visible(boolean paramBoolean)
  {
    this.visible = paramBoolean;
    return this;
  }
  
  private void ensureIconsList()
  {
    if (this.icons == null) {
      this.icons = new ArrayList<>();
    }
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // The write order here is the parcel layout; reordering or inserting a write shifts every
    // value after it.
    paramParcel.writeParcelable(this.position, paramInt);
    // The first icon is written only when the list has entries, so a null or empty list leaves
    // nothing at this point.
    if ((this.icons != null) && (this.icons.size() != 0)) {
      paramParcel.writeParcelable(this.icons.get(0), paramInt);
    }
    paramParcel.writeString(this.title);
    paramParcel.writeString(this.snippet);
    paramParcel.writeFloat(this.anchorU);
    paramParcel.writeFloat(this.anchorV);
    paramParcel.writeByte((byte)(this.draggable ? 1 : 0));
    paramParcel.writeByte((byte)(this.flat ? 1 : 0));
    paramParcel.writeByte((byte)(this.visible ? 1 : 0));
    paramParcel.writeString(this.extraData);
    paramParcel.writeFloat(this.rotateAngle);
    // The full list follows last, so with icons present the first one appears in the parcel twice.
    paramParcel.writeList(this.icons);
  }
}
