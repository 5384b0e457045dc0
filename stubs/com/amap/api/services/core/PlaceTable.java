/*
 * Part of the stand-ins for the AMap search and location SDKs (not served): the small table of
 * places that the geocoder, the input tips and the location client answer from. The file is named
 * by the system property wellavo.places.file and read at each call; UTF-8, one place a line:
 *   lat|lng|name|province|city|district|township|street
 * Blank lines and lines starting with # are skipped. No file means no places.
 */
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PlaceTable {
    public static final String SETTING = "wellavo.places.file";

    /** One place of the table. */
    public static final class Place {
        public final double lat;
        public final double lng;
        public final String name;
        public final String province;
        public final String city;
        public final String district;
        public final String township;
        public final String street;

        Place(String[] f) {
            lat = Double.parseDouble(f[0].trim());
            lng = Double.parseDouble(f[1].trim());
            name = f[2].trim();
            province = f[3].trim();
            city = f[4].trim();
            district = f[5].trim();
            township = f[6].trim();
            street = f[7].trim();
        }

        /** The full address, as AMap formats it: province, city, district, township, street, name. */
        public String formatAddress() {
            return province + city + district + township + street + name;
        }

        /** Distance in metres to a point. */
        public double distanceTo(double latitude, double longitude) {
            double r = 6371008.8D;
            double dLat = Math.toRadians(latitude - lat);
            double dLng = Math.toRadians(longitude - lng);
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 2 * r * Math.asin(Math.min(1.0D, Math.sqrt(h)));
        }
    }

    private PlaceTable() {
    }

    /** Every place of the file the setting names (none when it is unset or unreadable). */
    public static List<Place> load() {
        List<Place> places = new ArrayList<Place>();
        String path = System.getProperty(SETTING);
        if (path == null || path.trim().isEmpty() || !new File(path).isFile()) {
            return places;
        }
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                    continue;
                }
                String[] fields = line.split("\\|", -1);
                if (fields.length >= 8) {
                    places.add(new Place(fields));
                }
            }
        } catch (IOException | NumberFormatException e) {
            throw new IllegalStateException("Unreadable places file " + path + ": " + e.getMessage(), e);
        }
        return places;
    }

    /** The place nearest to a point within maxMetres, or null. */
    public static Place nearest(double latitude, double longitude, double maxMetres) {
        Place best = null;
        double bestDistance = maxMetres;
        for (Place place : load()) {
            double distance = place.distanceTo(latitude, longitude);
            if (distance <= bestDistance) {
                best = place;
                bestDistance = distance;
            }
        }
        return best;
    }

    /** Places whose name, street or area contains the keyword, within the city when one is given. */
    public static List<Place> search(String keyword, String city) {
        List<Place> found = new ArrayList<Place>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        String key = keyword.trim();
        for (Place place : load()) {
            boolean inCity = city == null || city.isEmpty() || place.city.contains(city);
            boolean matches = place.name.contains(key) || place.street.contains(key) || place.township.contains(key)
                    || place.district.contains(key);
            if (inCity && matches) {
                found.add(place);
            }
        }
        return found;
    }
}
