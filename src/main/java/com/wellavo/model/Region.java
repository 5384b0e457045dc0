/*
 * Carries a list of regions on top of the CommonResult base, each with an id, a name and a level.
 */
package com.wellavo.model;

import java.util.List;

/**
 * Child regions of a region: provinces, cities or areas.
 */
public class Region extends CommonResult {
    private List<RegionsBean> regions;

    /**
     * Returns the stored list itself; null unless the field was set.
     */
    public List<RegionsBean> getRegions() {
        return regions;
    }

    public static class RegionsBean {
        private long id;
        private String name;
        /**
         * Read-only here; the class maps no meaning onto its values.
         */
        private int levelType;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLevelType() {
            return levelType;
        }
    }
}
