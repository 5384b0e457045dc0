/*
 * Moves a warehouse name, its id and a list of cloth labels between Android components as a
 * Parcelable, and each label carries its own list of detail rows. Flattening runs top-down:
 * writeToParcel writes the warehouse fields, then writeTypedList has each ClothLabelBean write
 * itself, and each label writes its ClothLabelDetailBean list. Rebuilding mirrors this through the
 * three CREATOR objects. A Parcel stores no field names, so each constructor must read exactly the
 * sequence its writeToParcel wrote, with the same primitive types.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SMPInWarehouseData implements Parcelable {

    private String warehouse;

    private Long warehouseId;

    private ArrayList<ClothLabelBean> clothLabels;

    /**
     * Reads the id, then the name, then the labels, matching writeToParcel. Swapping two reads
     * would misread the bytes, for example reading a string where the long was written. A label
     * list written as null comes back null from createTypedArrayList, and an empty list comes back
     * as an empty ArrayList.
     */
    public SMPInWarehouseData(Parcel in) {
        this.warehouseId = (Long) in.readValue(Long.class.getClassLoader());
        this.warehouse = in.readString();
        this.clothLabels = in.createTypedArrayList(ClothLabelBean.CREATOR);
    }

    public String getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public ArrayList<ClothLabelBean> getClothLabels() {
        return clothLabels;
    }

    public void setClothLabels(ArrayList<ClothLabelBean> clothLabels) {
        this.clothLabels = clothLabels;
    }

    /**
     * Returns the same static CREATOR instance and adds no behaviour of its own.
     */
    public static Creator<SMPInWarehouseData> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so the name
     * must not change. createFromParcel delegates to the Parcel constructor, and newArray only
     * allocates an array of null slots.
     */
    public static final Creator<SMPInWarehouseData> CREATOR = new Creator<SMPInWarehouseData>() {
        @Override
        public SMPInWarehouseData createFromParcel(Parcel in) {
            return new SMPInWarehouseData(in);
        }

        @Override
        public SMPInWarehouseData[] newArray(int size) {
            return new SMPInWarehouseData[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence defines the layout the Parcel constructor reads back: a nullable long
        // value, a string, then a typed list.
        dest.writeValue(this.warehouseId);
        dest.writeString(this.warehouse);
        dest.writeTypedList(this.clothLabels);
    }

    /**
     * One label in the warehouse list: several identifiers, two unit strings and a list of detail
     * rows. It is written into the parent's parcel by writeTypedList, which calls this class's
     * writeToParcel for each element.
     */
    public static class ClothLabelBean implements Parcelable {

        private String jobNumber;

        private long operatorId;

        private String deviceNamber;

        private String name;

        private long sampleId;

        private String primaryUnit;

        private String viceUnit;

        private long colorId;

        private List<ClothLabelDetailBean> clothLabelDetail;

        /**
         * The Parcel order differs from the field declaration order. For example, operatorId is
         * declared second but read after sampleId. A new field must therefore go in at the same
         * position here and in writeToParcel, whatever its declaration order.
         */
        public ClothLabelBean(Parcel in) {
            this.jobNumber = in.readString();
            this.deviceNamber = in.readString();
            this.name = in.readString();
            this.sampleId = in.readLong();
            this.operatorId = in.readLong();
            this.colorId = in.readLong();
            this.primaryUnit = in.readString();
            this.viceUnit = in.readString();
            // Detail rows are rebuilt through ClothLabelDetailBean.CREATOR; a list written as null
            // reads back as null.
            this.clothLabelDetail = in.createTypedArrayList(ClothLabelDetailBean.CREATOR);
        }

        public String getJobNumber() {
            return jobNumber;
        }

        public void setJobNumber(String jobNumber) {
            this.jobNumber = jobNumber;
        }

        public String getDeviceNamber() {
            return deviceNamber;
        }

        public void setDeviceNamber(String deviceNamber) {
            this.deviceNamber = deviceNamber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getSampleId() {
            return sampleId;
        }

        public void setSampleId(long sampleId) {
            this.sampleId = sampleId;
        }

        public String getPrimaryUnit() {
            return primaryUnit;
        }

        public void setPrimaryUnit(String primaryUnit) {
            this.primaryUnit = primaryUnit;
        }

        public String getViceUnit() {
            return viceUnit;
        }

        public void setViceUnit(String viceUnit) {
            this.viceUnit = viceUnit;
        }

        public long getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(long operatorId) {
            this.operatorId = operatorId;
        }

        public long getColorId() {
            return colorId;
        }

        public void setColorId(long colorId) {
            this.colorId = colorId;
        }

        public List<ClothLabelDetailBean> getClothLabelDetail() {
            return clothLabelDetail;
        }

        public void setClothLabelDetail(List<ClothLabelDetailBean> clothLabelDetail) {
            this.clothLabelDetail = clothLabelDetail;
        }

        // Labels count as equal when job number, device number and name match
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Because the classes are compared with getClass, an instance of a subclass never
            // equals a ClothLabelBean, even when the three compared values match.
            if (o == null || getClass() != o.getClass()) return false;
            ClothLabelBean that = (ClothLabelBean) o;
            // sampleId, operatorId, colorId, the units and the detail list are ignored. Two labels
            // that differ only in those fields therefore compare equal, and List.contains or
            // remove treats them as the same label. Objects.equals lets a null value match null.
            return Objects.equals(jobNumber, that.getJobNumber()) &&
                    Objects.equals(deviceNamber, that.getDeviceNamber()) &&
                    Objects.equals(name, that.getName());
        }

        @Override
        public int hashCode() {
            return Objects.hash(jobNumber, deviceNamber, name);
        }

        public static Creator<ClothLabelBean> getCREATOR() {
            return CREATOR;
        }

        public static final Creator<ClothLabelBean> CREATOR = new Creator<ClothLabelBean>() {
            @Override
            public ClothLabelBean createFromParcel(Parcel in) {
                return new ClothLabelBean(in);
            }

            @Override
            public ClothLabelBean[] newArray(int size) {
                return new ClothLabelBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout for one label: three strings, three longs, two strings, then the detail list.
            // The Parcel constructor reads the same sequence.
            dest.writeString(this.jobNumber);
            dest.writeString(this.deviceNamber);
            dest.writeString(this.name);
            dest.writeLong(this.sampleId);
            dest.writeLong(this.operatorId);
            dest.writeLong(this.colorId);
            dest.writeString(this.primaryUnit);
            dest.writeString(this.viceUnit);
            dest.writeTypedList(this.clothLabelDetail);
        }

        /**
         * One detail row of a label, with all seven values held as strings, so kgQuantity and num
         * are neither parsed nor checked here. Six fields are public and also have accessors,
         * while boltNo is private, so callers can assign most values without the setters.
         */
        public static class ClothLabelDetailBean implements Parcelable {
            public String kgQuantity;

            public String machineNo;

            public String dyelot;

            public String workNo;

            public String defect;

            public String num;

            private String boltNo;

            /**
             * Reads the seven strings in the same order writeToParcel writes them; any of them
             * comes back null if it was written as null.
             */
            public ClothLabelDetailBean(Parcel in) {
                this.kgQuantity = in.readString();
                this.machineNo = in.readString();
                this.dyelot = in.readString();
                this.workNo = in.readString();
                this.defect = in.readString();
                this.num = in.readString();
                this.boltNo = in.readString();
            }

            public String getKgQuantity() {
                return kgQuantity;
            }

            public void setKgQuantity(String kgQuantity) {
                this.kgQuantity = kgQuantity;
            }

            public String getMachineNo() {
                return machineNo;
            }

            public void setMachineNo(String machineNo) {
                this.machineNo = machineNo;
            }

            public String getDyelot() {
                return dyelot;
            }

            public void setDyelot(String dyelot) {
                this.dyelot = dyelot;
            }

            public String getWorkNo() {
                return workNo;
            }

            public void setWorkNo(String workNo) {
                this.workNo = workNo;
            }

            public String getDefect() {
                return defect;
            }

            public void setDefect(String defect) {
                this.defect = defect;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getBoltNo() {
                return boltNo;
            }

            public void setBoltNo(String boltNo) {
                this.boltNo = boltNo;
            }

            /**
             * This nested class has no getCREATOR accessor, unlike the two enclosing classes. The
             * public field is what createTypedArrayList in ClothLabelBean's constructor uses.
             */
            public static final Creator<ClothLabelDetailBean> CREATOR = new Creator<ClothLabelDetailBean>() {
                @Override
                public ClothLabelDetailBean createFromParcel(Parcel in) {
                    return new ClothLabelDetailBean(in);
                }

                @Override
                public ClothLabelDetailBean[] newArray(int size) {
                    return new ClothLabelDetailBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes kgQuantity through boltNo, mirroring the read order in the Parcel
                // constructor.
                dest.writeString(this.kgQuantity);
                dest.writeString(this.machineNo);
                dest.writeString(this.dyelot);
                dest.writeString(this.workNo);
                dest.writeString(this.defect);
                dest.writeString(this.num);
                dest.writeString(this.boltNo);
            }
        }
    }
}
