/*
 * Builds a polygon's settings: vertices plus stroke width and colour, fill colour, z-index and
 * visibility, set through chained calls that return this. The vertex list only grows here: add,
 * addAll and addPoints append to one final list, and only callers holding the list from getPoints
 * can remove from it. writeToParcel writes the vertices first and then the scalar fields in a
 * fixed order.
 */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PolygonOptions
  implements Parcelable
{
  public static final x CREATOR = new x();
  String extraData;
  private int fillColor = -16777216;
  /**
   * Final, so the list object is never replaced, but getPoints exposes it for outside changes.
   */
  private final List<LatLng> points = new ArrayList<>();
  private int strokeColor = -16777216;
  private float strokeWidth = 10.0F;
  private boolean visible = true;
  private float zIndex = 0.0F;
  
  public PolygonOptions add(LatLng paramLatLng)
  {
    this.points.add(paramLatLng);
    return this;
  }
  
  /**
   * A null iterable leaves the points unchanged. Items are gathered into a temporary list first,
   * so if iteration throws partway the points stay untouched instead of keeping part of the input;
   * the throwable is printed and the builder is still returned.
   */
  public PolygonOptions addAll(Iterable<LatLng> paramIterable)
  {
    if (paramIterable == null) {
      return this;
    }
    try
    {
      ArrayList<LatLng> localArrayList = new ArrayList<>();
      Iterator<LatLng> localIterator = paramIterable.iterator();
      while ((localIterator != null) && (localIterator.hasNext())) {
        localArrayList.add(localIterator.next());
      }
      this.points.addAll(localArrayList);
    }
    catch (Throwable localThrowable)
    {
      localThrowable.printStackTrace();
    }
    return this;
  }
  
  /**
   * Arrays.asList throws NullPointerException for a null array; null elements inside the array are
   * appended like any other.
   */
  public PolygonOptions addPoints(LatLng... paramVarArgs)
  {
    this.points.addAll(Arrays.asList(paramVarArgs));
    return this;
  }
  
  public int getFillColor()
  {
    return this.fillColor;
  }
  
  public List<LatLng> getPoints()
  {
    return this.points;
  }
  
  public int getStrokeColor()
  {
    return this.strokeColor;
  }
  
  public float getStrokeWidth()
  {
    return this.strokeWidth;
  }
  
  public float getZIndex()
  {
    return this.zIndex;
  }
  
  public boolean isVisible()
  {
    return this.visible;
  }
  
  public PolygonOptions setFillColor(int paramInt)
  {
    this.fillColor = paramInt;
    return this;
  }
  
  public PolygonOptions setStrokeColor(int paramInt)
  {
    this.strokeColor = paramInt;
    return this;
  }
  
  public PolygonOptions setStrokeWidth(float paramFloat)
  {
    this.strokeWidth = paramFloat;
    return this;
  }
  
  public PolygonOptions setVisible(boolean paramBoolean)
  {
    this.visible = paramBoolean;
    return this;
  }
  
  public PolygonOptions setZIndex(float paramFloat)
  {
    this.zIndex = paramFloat;
    return this;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // writeTypedList writes the vertex count before the vertices, followed by the scalar fields.
    paramParcel.writeTypedList(this.points);
    paramParcel.writeFloat(this.strokeWidth);
    paramParcel.writeInt(this.strokeColor);
    paramParcel.writeInt(this.fillColor);
    paramParcel.writeFloat(this.zIndex);
    // visibility is written inverted
    paramParcel.writeByte((byte)(!this.visible ? 1 : 0));
    paramParcel.writeString(this.extraData);
  }
}
