/*
 * Extends CommonResult with company-wide settings: two int values, imageSearch and waterMarker,
 * plus lists of strings and of WaterMarkerParamsBean. Getters return the stored lists themselves,
 * so changes a caller makes to them show up in this object.
 */
package com.wellavo.model;

import java.util.List;

public class CompanySettings extends CommonResult {

    private int imageSearch;
    private int waterMarker;
    private List<String> sampleListParams;
    private List<String> modules;
    private List<WaterMarkerParamsBean> waterMarkerParams;

    public int getImageSearch() {
        return imageSearch;
    }

    public void setImageSearch(int imageSearch) {
        this.imageSearch = imageSearch;
    }

    public int getWaterMarker() {
        return waterMarker;
    }

    public void setWaterMarker(int waterMarker) {
        this.waterMarker = waterMarker;
    }

    public List<String> getSampleListParams() {
        return sampleListParams;
    }

    public void setSampleListParams(List<String> sampleListParams) {
        this.sampleListParams = sampleListParams;
    }

    /**
     * modules has no setter and nothing here assigns it, so it reads null unless the field is
     * filled some other way.
     */
    public List<String> getModules() {
        return modules;
    }

    public List<WaterMarkerParamsBean> getWaterMarkerParams() {
        return waterMarkerParams;
    }

    public void setWaterMarkerParams(List<WaterMarkerParamsBean> waterMarkerParams) {
        this.waterMarkerParams = waterMarkerParams;
    }
}
