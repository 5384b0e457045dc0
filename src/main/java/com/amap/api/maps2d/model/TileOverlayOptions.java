/*
 * Collects a tile overlay's settings: tile provider, visibility, z-index, memory and disk cache
 * sizes, the disk cache directory and switches for both caches. Each chained method stores one
 * value and returns this; diskCacheSize is the only one that converts its argument. writeToParcel
 * writes the version first and then the remaining fields in a fixed order.
 */
package com.amap.api.maps2d.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class TileOverlayOptions
  implements Parcelable
{
  public static final aa CREATOR = new aa();
  private String diskCacheDir = null;
  /**
   * 20480 equals 20 * 1024, the value diskCacheSize(20) would store.
   */
  private int diskCacheSize = 20480;
  private final int version;
  private boolean visible = true;
  /**
   * Stored exactly as passed to memCacheSize, without the multiplication that diskCacheSize
   * applies.
   */
  private int memCacheSize = 5120;
  private boolean memoryCacheEnabled = true;
  private boolean diskCacheEnabled = true;
  private o tileProvider;
  private float zIndex;
  
  public TileOverlayOptions()
  {
    this.version = 1;
  }
  
  /**
   * Sets only version, visibility and z-index; every other field keeps its declared default, and
   * tileProvider stays null.
   */
  TileOverlayOptions(int paramInt, IBinder paramIBinder, boolean paramBoolean, float paramFloat)
  {
    this.version = paramInt;
    this.visible = paramBoolean;
    this.zIndex = paramFloat;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public TileOverlayOptions diskCacheDir(String paramString)
  {
    this.diskCacheDir = paramString;
    return this;
  }
  
  public TileOverlayOptions diskCacheEnabled(boolean paramBoolean)
  {
    this.diskCacheEnabled = paramBoolean;
    return this;
  }
  
  /**
   * For example, diskCacheSize(50) stores 51200. Any argument above 2,097,151 overflows int and
   * wraps around.
   */
  public TileOverlayOptions diskCacheSize(int paramInt)
  {
    // the size is given in kilobytes and kept in bytes
    this.diskCacheSize = (paramInt * 1024);
    return this;
  }
  
  public String getDiskCacheDir()
  {
    return this.diskCacheDir;
  }
  
  public int getDiskCacheSize()
  {
    return this.diskCacheSize;
  }
  
  public int getMemCacheSize()
  {
    return this.memCacheSize;
  }
  
  public o getTileProvider()
  {
    return this.tileProvider;
  }
  
  public float getZIndex()
  {
    return this.zIndex;
  }
  
  public boolean isDiskCacheEnabled()
  {
    return this.diskCacheEnabled;
  }
  
  public boolean isMemoryCacheEnabled()
  {
    return this.memoryCacheEnabled;
  }
  
  public boolean isVisible()
  {
    return this.visible;
  }
  
  public TileOverlayOptions memCacheSize(int paramInt)
  {
    this.memCacheSize = paramInt;
    return this;
  }
  
  public TileOverlayOptions memoryCacheEnabled(boolean paramBoolean)
  {
    this.memoryCacheEnabled = paramBoolean;
    return this;
  }
  
  public TileOverlayOptions tileProvider(o paramTileProvider)
  {
    this.tileProvider = paramTileProvider;
    return this;
  }
  
  public TileOverlayOptions visible(boolean paramBoolean)
  {
    this.visible = paramBoolean;
    return this;
  }
  
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // writeValue records a type tag before the provider, and writes a null marker when no provider
    // is set.
    paramParcel.writeInt(this.version);
    paramParcel.writeValue(this.tileProvider);
    paramParcel.writeByte((byte)(this.visible ? 1 : 0));
    paramParcel.writeFloat(this.zIndex);
    paramParcel.writeInt(this.memCacheSize);
    paramParcel.writeInt(this.diskCacheSize);
    paramParcel.writeString(this.diskCacheDir);
    paramParcel.writeByte((byte)(this.memoryCacheEnabled ? 1 : 0));
    paramParcel.writeByte((byte)(this.diskCacheEnabled ? 1 : 0));
  }
  
  public TileOverlayOptions zIndex(float paramFloat)
  {
    this.zIndex = paramFloat;
    return this;
  }
}
