/*
 * Holds the colors of a new sample as Colors entries of mark, name and picture text. The outer
 * class has no members of its own and serves only as the holder of the nested type.
 */
package com.wellavo.model;

/**
 * Colors sent with a new sample.
 */
public class SampleColor {
    public static class Colors {
        private String mark;
        private String name;
        private String pic;

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
