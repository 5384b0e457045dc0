/*
 * Holds four lists of text options for filling in a sample, and each getter returns a list that is
 * never null.
 */
package com.wellavo.model;

import java.util.ArrayList;
import java.util.List;

public class SampleInputHelp extends CommonResult {

    private List<String> widthOptions;
    private List<String> weightOptions;
    private List<String> componentOptions;
    private List<String> supplierOptions;

    public List<String> getWidthOptions() {
        // A null field yields a new empty ArrayList on each call, and that list is not stored, so
        // adding to it changes nothing here; a non-null field is returned as is.
        return widthOptions == null ? new ArrayList<String>() : widthOptions;
    }

    public void setWidthOptions(List<String> widthOptions) {
        this.widthOptions = widthOptions;
    }

    public List<String> getWeightOptions() {
        return weightOptions == null ? new ArrayList<String>() : weightOptions;
    }

    public void setWeightOptions(List<String> weightOptions) {
        this.weightOptions = weightOptions;
    }

    public List<String> getComponentOptions() {
        return componentOptions == null ? new ArrayList<String>() : componentOptions;
    }

    public void setComponentOptions(List<String> componentOptions) {
        this.componentOptions = componentOptions;
    }

    public List<String> getSupplierOptions() {
        return supplierOptions == null ? new ArrayList<String>() : supplierOptions;
    }

    public void setSupplierOptions(List<String> supplierOptions) {
        // Unlike the other setters, this one stores an empty list in place of null.
        this.supplierOptions = supplierOptions==null?new ArrayList<String>():supplierOptions;
    }
}
