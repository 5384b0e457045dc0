/*
 * Builds a polyline's settings: vertices, width, colour, z-index, visibility, dotted and geodesic
 * flags, set through chained calls that return this. Vertices are appended to one final list by
 * add, addAll and addPoints, and getPoints returns that same list. writeToParcel reads everything
 * back through the getters and writes it in a fixed order, with the dotted and geodesic flags
 * placed after extraData.
 */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PolylineOptions
  implements Parcelable
{
  public static final y CREATOR = new y();
  String extraData;
  private int color = -16777216;
  private boolean dottedLine = false;
  private boolean geodesic = false;
  /**
   * Final, so it is never swapped out; the list returned by getPoints is this same object.
   */
  private final List<LatLng> points = new ArrayList<>();
  private float width = 10.0F;
  private boolean visible = true;
  private float zIndex = 0.0F;
  
  public PolylineOptions add(LatLng paramLatLng)
  {
    this.points.add(paramLatLng);
    return this;
  }
  
  /**
   * Collects into a temporary list before appending, so a failure midway adds nothing. For
   * example, if the iterator throws after two of five points, those two stay only in the temporary
   * list and are dropped, and the throwable is printed.
   */
  public PolylineOptions addAll(Iterable<LatLng> paramIterable)
  {
    if (paramIterable != null) {
      try
      {
        ArrayList<LatLng> localArrayList = new ArrayList<>();
        Iterator<LatLng> localIterator = paramIterable.iterator();
        // The null check on the iterator keeps an iterable that returns null from failing here; it
        // then adds nothing.
        while ((localIterator != null) && (localIterator.hasNext())) {
          localArrayList.add(localIterator.next());
        }
        this.points.addAll(localArrayList);
      }
      catch (Throwable localThrowable)
      {
        localThrowable.printStackTrace();
      }
    }
    return this;
  }
  
  /**
   * A null array makes Arrays.asList throw; null elements inside the array are appended as they
   * are.
   */
  public PolylineOptions addPoints(LatLng... paramVarArgs)
  {
    this.points.addAll(Arrays.asList(paramVarArgs));
    return this;
  }
  
  public int getColor()
  {
    return this.color;
  }
  
  /**
   * Returns the internal list, so changes made through it show up in later writes.
   */
  public List<LatLng> getPoints()
  {
    return this.points;
  }
  
  public float getWidth()
  {
    return this.width;
  }
  
  public float getZIndex()
  {
    return this.zIndex;
  }
  
  public boolean isDottedLine()
  {
    return this.dottedLine;
  }
  
  public boolean isGeodesic()
  {
    return this.geodesic;
  }
  
  public boolean isVisible()
  {
    return this.visible;
  }
  
  public PolylineOptions setColor(int paramInt)
  {
    this.color = paramInt;
    return this;
  }
  
  public PolylineOptions setDottedLine(boolean paramBoolean)
  {
    this.dottedLine = paramBoolean;
    return this;
  }
  
  public PolylineOptions setGeodesic(boolean paramBoolean)
  {
    this.geodesic = paramBoolean;
    return this;
  }
  
  public PolylineOptions setVisible(boolean paramBoolean)
  {
    this.visible = paramBoolean;
    return this;
  }
  
  public PolylineOptions setWidth(float paramFloat)
  {
    this.width = paramFloat;
    return this;
  }
  
  public PolylineOptions setZIndex(float paramFloat)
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
    // The write order is the parcel layout; adding a field after the geodesic flag keeps earlier
    // positions intact.
    paramParcel.writeTypedList(getPoints());
    paramParcel.writeFloat(getWidth());
    paramParcel.writeInt(getColor());
    paramParcel.writeFloat(getZIndex());
    paramParcel.writeByte((byte)(isVisible() ? 1 : 0));
    paramParcel.writeString(this.extraData);
    paramParcel.writeByte((byte)(isDottedLine() ? 1 : 0));
    paramParcel.writeByte((byte)(isGeodesic() ? 1 : 0));
  }
}
