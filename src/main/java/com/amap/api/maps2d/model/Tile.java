/*
 * Wraps one tile's bytes with its width, height and a version number, and writes them to a Parcel
 * as three ints followed by the byte array.
 */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Tile
  implements Parcelable
{
  public static final z CREATOR = new z();
  /**
   * Public and final, but the array is stored as passed, so its contents can still be changed
   * through any reference to it.
   */
  public final byte[] data;
  private final int height;
  private final int version;
  private final int width;
  
  Tile(int paramInt1, int paramInt2, int paramInt3, byte[] paramArrayOfByte)
  {
    this.version = paramInt1;
    this.width = paramInt2;
    this.height = paramInt3;
    this.data = paramArrayOfByte;
  }
  
  /**
   * Public construction always records version 1; another version can only be set through the
   * package-private constructor.
   */
  public Tile(int paramInt1, int paramInt2, byte[] paramArrayOfByte)
  {
    this(1, paramInt1, paramInt2, paramArrayOfByte);
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeInt(this.version);
    paramParcel.writeInt(this.width);
    paramParcel.writeInt(this.height);
    paramParcel.writeByteArray(this.data);
  }
}
