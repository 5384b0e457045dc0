/*
 * Plain mutable holder for an item's identity (number, dye lot, colour), the operator, processor
 * and warehouse involved, two unit names, a sample id and a list of ScanLabelBean. Each field is
 * public and also has a getter and setter, so both routes read and write the same state. No getter
 * substitutes a value for null, and the class is not Parcelable.
 */
package com.wellavo.model;

import java.util.List;

public class LabelCheckWarehouseBean {

    public String itemNo;
    public String dyelot;
    public String color;
    /**
     * Ids here are strings, except warehouseId, which is a long, so numeric ids must be converted
     * to text before they are set.
     */
    public String operatorId;
    public String processorId;
    /**
     * A long that stays 0 until it is set.
     */
    public long warehouseId;
    public String colorId;
    public String viceUnit;
    public String primaryUnit;
    public String sampleId;
    /**
     * Kept with its capitalised name; any serialisation that works from field names uses ScanLabel
     * exactly as written.
     */
    public List<ScanLabelBean> ScanLabel;

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getDyelot() {
        return dyelot;
    }

    public void setDyelot(String dyelot) {
        this.dyelot = dyelot;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getProcessorId() {
        return processorId;
    }

    public void setProcessorId(String processorId) {
        this.processorId = processorId;
    }

    public long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getViceUnit() {
        return viceUnit;
    }

    public void setViceUnit(String viceUnit) {
        this.viceUnit = viceUnit;
    }

    public String getPrimaryUnit() {
        return primaryUnit;
    }

    public void setPrimaryUnit(String primaryUnit) {
        this.primaryUnit = primaryUnit;
    }

    public String getSampleId() {
        return sampleId;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
    }

    /**
     * Returns the list instance itself, not a copy, and it is null until set.
     */
    public List<ScanLabelBean> getScanLabel() {
        return ScanLabel;
    }

    public void setScanLabel(List<ScanLabelBean> ScanLabel) {
        this.ScanLabel = ScanLabel;
    }
}
