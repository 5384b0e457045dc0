/*
 * Converts a point between the BD-09 and GCJ-02 coordinate systems; gcj02ToBd09 adds the same
 * 0.006/0.0065 offsets that bd09ToGcj02 subtracts and flips the sign of the small sin/cos
 * corrections, so the two only approximately undo each other.
 */
package com.wellavo.utils;

/**
 * 坐标系转换: BD-09 (百度) and GCJ-02 (国测局). Both take and return {latitude, longitude}.
 */
public class CoordinateUtils {
    /**
     * Scales degrees inside the sin/cos correction terms of both conversions.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static double[] bd09ToGcj02(double lat, double lng) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        // theta is measured from the x (longitude) axis, so z*sin(theta) is latitude and goes
        // first, matching the {latitude, longitude} order.
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    public static double[] gcj02ToBd09(double lat, double lng) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }
}
