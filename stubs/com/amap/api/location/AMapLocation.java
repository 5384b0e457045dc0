/*
 * Stand-in for AMap location SDK's AMapLocation: a fix with its address. The fields keep the
 * obfuscated names AMapLocationCreator reads; their parcel order is the creator's. Meanings used
 * here: K province, L city, Z district, J address, S error code, T error info.
 */
package com.amap.api.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** No position could be had (no GPS, Wi-Fi or cell data). */
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;

    String K = "";
    String L = "";
    String Z = "";
    String G = "";
    String b = "";
    String J = "";
    String N = "";
    String I = "";
    int S = LOCATION_SUCCESS;
    String T = "success";
    String H = "";
    boolean ad = true;
    boolean R;
    double W;
    String U = "";
    int V;
    double X;
    boolean ab;
    String Q = "";
    String M = "";
    String a = "";
    String O = "";
    int Y;
    int aa;
    String P = "";
    String ac = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    /** 0 for a fix. */
    public int getErrorCode() {
        return S;
    }

    public String getErrorInfo() {
        return T;
    }

    public String getAddress() {
        return J;
    }

    public String getProvince() {
        return K;
    }

    public String getCity() {
        return L;
    }

    public String getDistrict() {
        return Z;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(K);
        dest.writeString(L);
        dest.writeString(Z);
        dest.writeString(G);
        dest.writeString(b);
        dest.writeString(J);
        dest.writeString(N);
        dest.writeString(I);
        dest.writeInt(S);
        dest.writeString(T);
        dest.writeString(H);
        dest.writeInt(ad ? 1 : 0);
        dest.writeInt(R ? 1 : 0);
        dest.writeDouble(W);
        dest.writeString(U);
        dest.writeInt(V);
        dest.writeDouble(X);
        dest.writeInt(ab ? 1 : 0);
        dest.writeString(Q);
        dest.writeString(M);
        dest.writeString(a);
        dest.writeString(O);
        dest.writeInt(Y);
        dest.writeInt(aa);
        dest.writeString(P);
        dest.writeString(ac);
    }

    public static final Parcelable.Creator<AMapLocation> CREATOR = new AMapLocationCreator();
}
