/*
 * Same mutable shape as LabelCheckWarehouseBean plus a name string: an item's identity, the
 * operator, processor and warehouse, two unit names, a sample id and a list of ScanLabelBean. The
 * two classes are unrelated types, so one cannot stand in for the other, and copying between them
 * means moving each field by hand. Public fields and accessors expose the same state, and no
 * getter replaces null.
 */
package com.wellavo.model;

import java.util.List;

public class LabelInWarehouseBean {

    /**
     * The only field that LabelCheckWarehouseBean does not have.
     */
    public String name;
    public String itemNo;
    public String dyelot;
    public String color;
    public String operatorId;
    public String processorId;
    /**
     * A long, so it reads as 0 when it was never set, while the other ids are strings and read as
     * null.
     */
    public long warehouseId;
    public String colorId;
    public String viceUnit;
    public String primaryUnit;
    public String sampleId;
    public List<ScanLabelBean> ScanLabel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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
     * Returns the same list instance the field holds, so editing it changes this bean; it is null
     * until set.
     */
    public List<ScanLabelBean> getScanLabel() {
        return ScanLabel;
    }

    public void setScanLabel(List<ScanLabelBean> ScanLabel) {
        this.ScanLabel = ScanLabel;
    }

}
