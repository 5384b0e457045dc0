/*
 * Wraps a list of sample entries, each a bolt number, dye lot, package number and quantity kept as
 * plain Strings with getter and setter pairs.
 */
package com.wellavo.model;

import java.util.List;

public class SampleBean {

    /**
     * Public as well as reachable through the accessors; it is null until set, and both accessors
     * pass the same list reference through.
     */
    public List<SampleDetailBean> samples;

    public List<SampleDetailBean> getSamples() {
        return samples;
    }

    public void setSamples(List<SampleDetailBean> samples) {
        this.samples = samples;
    }

    public static class SampleDetailBean {
        private String boltNo;
        private String dyelot;
        private String packageNo;
        private String num;

        public String getBoltNo() {
            return boltNo;
        }

        public String getDyelot() {
            return dyelot;
        }

        public String getPackageNo() {
            return packageNo;
        }

        public String getNum() {
            return num;
        }

        public void setBoltNo(String boltNo) {
            this.boltNo = boltNo;
        }

        public void setDyelot(String dyelot) {
            this.dyelot = dyelot;
        }

        public void setPackageNo(String packageNo) {
            this.packageNo = packageNo;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

}
