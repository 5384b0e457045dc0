/*
 * Collects a map text label's settings: text, position, typeface, font size and colour,
 * background, alignment, offset, rotation, visibility and an arbitrary user object. Each chained
 * method stores its argument unchanged and returns this. writeToParcel flattens the position into
 * a Bundle, writes the scalars in a fixed order, and appends the user object in a second Bundle
 * only when it is Parcelable.
 */
package com.amap.api.maps2d.model;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class TextOptions
  implements Parcelable
{
  public static final m CREATOR = new m();
  private int alignX = 3;
  private int alignY = 6;
  private int backgroundColor = 0;
  private int fontColor = -16777216;
  private int fontSize = 20;
  private float offset = 0.0F;
  private LatLng position;
  private float rotation;
  private String text;
  /**
   * Starts as Typeface.DEFAULT; typeface() stores whatever is passed, null included.
   */
  private Typeface typeface = Typeface.DEFAULT;
  /**
   * Can hold any object, but only a Parcelable value is carried into the parcel.
   */
  private Object userData;
  private boolean visible = true;
  
  public TextOptions() {}
  
  public TextOptions align(int paramInt1, int paramInt2)
  {
    this.alignX = paramInt1;
    this.alignY = paramInt2;
    return this;
  }
  
  public TextOptions backgroundColor(int paramInt)
  {
    this.backgroundColor = paramInt;
    return this;
  }
  
  public int getAlignX()
  {
    return this.alignX;
  }
  
  public int getAlignY()
  {
    return this.alignY;
  }
  
  public int getBackgroundColor()
  {
    return this.backgroundColor;
  }
  
  public int getFontColor()
  {
    return this.fontColor;
  }
  
  public int getFontSize()
  {
    return this.fontSize;
  }
  
  public float getOffset()
  {
    return this.offset;
  }
  
  public LatLng getPosition()
  {
    return this.position;
  }
  
  public float getRotation()
  {
    return this.rotation;
  }
  
  public String getText()
  {
    return this.text;
  }
  
  public Typeface getTypeface()
  {
    return this.typeface;
  }
  
  public Object getUserData()
  {
    return this.userData;
  }
  
  public boolean isVisible()
  {
    return this.visible;
  }
  
  public TextOptions text(String paramString)
  {
    this.text = paramString;
    return this;
  }
  
  public TextOptions fontColor(int paramInt)
  {
    this.fontColor = paramInt;
    return this;
  }
  
  public TextOptions fontSize(int paramInt)
  {
    this.fontSize = paramInt;
    return this;
  }
  
  public TextOptions offset(float paramFloat)
  {
    this.offset = paramFloat;
    return this;
  }
  
  public TextOptions position(LatLng paramLatLng)
  {
    this.position = paramLatLng;
    return this;
  }
  
  public TextOptions rotation(float paramFloat)
  {
    this.rotation = paramFloat;
    return this;
  }
  
  public TextOptions typeface(Typeface paramTypeface)
  {
    this.typeface = paramTypeface;
    return this;
  }
  
  public TextOptions userData(Object paramObject)
  {
    this.userData = paramObject;
    return this;
  }
  
  public TextOptions visible(boolean paramBoolean)
  {
    this.visible = paramBoolean;
    return this;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // The position travels as lat and lng doubles inside a Bundle. With no position the Bundle is
    // still written, just empty, so the values after it keep their place.
    Bundle localBundle = new Bundle();
    if (this.position != null)
    {
      localBundle.putDouble("lat", this.position.latitude);
      localBundle.putDouble("lng", this.position.longitude);
    }
    paramParcel.writeBundle(localBundle);
    paramParcel.writeString(this.text);
    // Only the typeface's style int is written, not the font itself.
    paramParcel.writeInt(this.typeface.getStyle());
    paramParcel.writeFloat(this.offset);
    paramParcel.writeInt(this.alignX);
    paramParcel.writeInt(this.alignY);
    paramParcel.writeInt(this.backgroundColor);
    paramParcel.writeInt(this.fontColor);
    paramParcel.writeInt(this.fontSize);
    paramParcel.writeFloat(this.rotation);
    paramParcel.writeByte((byte)(this.visible ? 1 : 0));
    // User data goes into a second Bundle under the key obj only when it is Parcelable; any other
    // object writes nothing, so the parcel ends after the visible byte.
    if ((this.userData instanceof Parcelable))
    {
      localBundle = new Bundle();
      localBundle.putParcelable("obj", (Parcelable)this.userData);
      paramParcel.writeBundle(localBundle);
    }
  }
}
